#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml) and does what Maven can't:
# - installs Debian's aapt and framework-res when they are missing;
# - unpacks the AARs that copy-dependencies left in target/aar-files: their classes go into target/classes
#   (so they are on the compile and test class path), their res/ go to aapt;
# - makes R for the app, for the packages the code imports R from, and for each AAR, plus the resource APK;
# - copies src/main/java, stubs/java and src/test/java, less the files listed in build/out-of-build.txt, to target/src-in (the compiled
#   source roots), so that a file that is out is never pulled in through the source path;
# - writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# classes of files that are now out must not linger from an earlier build
rm -rf $T/aar $T/generated-sources/r $T/src-in $T/res $T/classes $T/test-classes
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
for f in $T/aar-files/*.aar; do
    n=$(basename $f .aar)
    unzip -q -o $f -d $T/aar/$n
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
        # unzip exits 11 where a jar has no META-INF to leave out
        if [ -f $j ]; then unzip -q -o $j -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
    if [ -d $T/aar/$n/res ] && [ -n "$(ls -A $T/aar/$n/res)" ]; then RES+=(-S $T/aar/$n/res); fi
done

# R packages: the app's, the names the code imports R under, and each AAR's that its classes read.
EXTRA=velrato.android.common:velrato.android.library.ui:com.facebook
for m in $T/aar/*/AndroidManifest.xml; do
    d=$(dirname $m)
    if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
        EXTRA=$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1)
    fi
done
# One setting picks the API host: res/values/api_host.xml names it, the build writes the chosen one (default: the
# stand-in server on this machine; mvn -Dapi.host=... for another).
API_HOST=${1:-http://localhost:8089}
cp -r src/main/res $T/res
sed -i "s#http://localhost:8089#$API_HOST#g" $T/res/values/api_host.xml
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    -S $T/res "${RES[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) -I $FRAMEWORK -F $T/app.ap_ --extra-packages $EXTRA

mkdir -p $T/src-in/src/main $T/src-in/stubs
cp -r src/main/java $T/src-in/src/main/
if [ -d src/test/java ]; then mkdir -p $T/src-in/src/test && cp -r src/test/java $T/src-in/src/test/; fi
if [ -d stubs/java ]; then cp -r stubs/java $T/src-in/stubs/; fi
{ grep -v -e '^#' -e '^$' build/out-of-build.txt || true; } | while read -r p; do rm -rf "$T/src-in/$p"; done

cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=velrato.android.virtuagym.pro.goetfit
CONF

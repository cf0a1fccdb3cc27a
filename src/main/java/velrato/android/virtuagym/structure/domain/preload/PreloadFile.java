/*
 * Names the three JSON asset files the preloaders read. BasePreloader.openAsset formats each
 * fileName into the localized preload asset path.
 */
package velrato.android.virtuagym.structure.domain.preload;

public enum PreloadFile {

    ACTIVITY_DEFINITIONS("act-definitions.json"),
    BODYMETRIC_DEFINITIONS("bodymetricdefs.json"),
    PLATFORM_PLAN_DEFINITIONS("plans.json");

    String fileName;

    PreloadFile(String fileName) {
        this.fileName = fileName;
    }

}

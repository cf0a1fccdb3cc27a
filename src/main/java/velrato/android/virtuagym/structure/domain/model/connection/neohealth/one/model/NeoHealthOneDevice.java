/*
 * Describes the NEO Health One tracker to the rest of the app. It reports the tracker's name
 * pattern, image, buy link and body-metric types, and whether the phone and club allow it. Paired
 * MAC address, last sync time, device name and daily step target are read from Virtuagym.settings
 * under "device.neo_health_one.*" keys. The @Inject fields are empty until
 * NeoHealthOneMembersInjector fills them, so getBuyUrl and isSupported must not run before
 * injection.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model;

import android.content.pm.PackageManager;
import android.os.Build;

import javax.inject.Inject;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

public final class NeoHealthOneDevice extends NeoHealthDevice {

    @Override
    public int getNameResId() {
        return R.string.neo_health_one_full_name;
    }

    @Override
    public DateTime getLastSync() {
        return DateTime.ofMillis(Virtuagym.settings.getLong("device.neo_health_one.last_sync"));
    }

    @Inject
    ResourceProvider formatter;

    @Override
    public String getBuyUrl() {
        return formatter.getString2(R.string.neo_health_one_buy_url);
    }

    @Override
    public String getMacAddress() {
        return Virtuagym.settings.getString("device.neo_health_one.mac_address", null);
    }

    @Override
    public String getName() {
        // Returns a regular expression rather than a literal name. It matches any name that starts
        // with NH- or NEO-.
        return "(NH-|NEO-).*";
    }




    @Inject
    ClubFeatures club;

    @Inject
    PackageManager packageManager;

    @Override
    public final String[] getBodyMetricTypes() {
        return new String[]{"steps", "steps_distance", "steps_kcal", "hours_active", "hours_sleep"};
    }

    @Override
    public int getImageResId() {
        return R.drawable.neo_health_one;
    }


    @Inject
    UserProfile2 configuration;

    @Override
    public boolean isSupported() {
        // FEATURE_BLUETOOTH_LE exists only from API 18 (JELLY_BEAN_MR2), so older phones are
        // treated as having no BLE.
        int currentSdkVersion = Build.VERSION.SDK_INT;

        boolean btLE;
        if (currentSdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            btLE = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        } else {
            btLE = false;
        }

        if (btLE) {
            // Users without a club always get the device. Club members get it only if the club has
            // the feature enabled.
            if (!BaseApplication.settings.hasClub()) {
                return true;
            }

            return ClubFeatures.isNeoHealthOneEnabled();
        }
        return false;
    }

    public static String getDefaultName() {
        return Virtuagym.settings.getString("device.neo_health_one.name", getFallbackName());
    }

    public static String getFallbackName() {
        // Produces "NEO-Unknown".
        return String.format("%s%s", "NEO-", "Unknown");
    }

    public static String getDisplayName() {
        String defaultName = NeoHealthOneDevice.getDefaultName();

        // replaceAll strips every NH- or NEO- occurrence, not just a leading one. For example,
        // "NEO-Unknown" becomes "Unknown", which has 7 characters and is kept.
        defaultName = defaultName.replaceAll("(NH-|NEO-)", "");
        if (defaultName.length() > 10) {
            // Names still longer than 10 characters after stripping are shown as an empty string.
            defaultName = "";
        }
        return defaultName;
    }

    public static int getDailyTarget() {
        // Falls back to 10000 steps when no target has been saved.
        return Virtuagym.settings.getInt("device.neo_health_one.daily_target", 10000);
    }
}

/*
 * Describes the NeoHealth Onyx scale as a NeoHealthDevice: the metric types it reports, its image
 * and name resources, and its stored MAC address, last sync time and buy link. Settings are read
 * from the app-wide store under keys prefixed device.neo_health_onyx, and static methods keep the
 * daily target there without needing an instance. The package-private fields are set by the
 * members injector; getBuyUrl and isSupported need them set first.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model;

import android.content.pm.PackageManager;
import android.os.Build;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

/**
 * The NeoHealth Onyx scale.
 */
public final class OnyxScale extends NeoHealthDevice {

    ClubFeatures club;

    PackageManager packageManager;

    UserProfile2 sessionManager;

    ResourceProvider stringProvider;

    @Override
    public String[] getBodyMetricTypes() {
        // Each call returns a new array of twelve type keys, so a caller may change it without
        // affecting later calls.
        return new String[]{"weight", "bmi", "fat", "fat_free_mass", "fat_mass", "visceral", "muscle_perc",
                "musclemass", "metabolicrate", "bonemass_percent", "bonemass", "bodywater"};
    }

    @Override
    public int getImageResId() {
        return R.drawable.neo_health_onyx;
    }

    @Override
    public int getNameResId() {
        return R.string.neo_health_onyx_full_name;
    }

    @Override
    public String getMacAddress() {
        return Virtuagym.settings.getString("device.neo_health_onyx.mac_address", null);
    }

    @Override
    public DateTime getLastSync() {
        return DateTime.ofMillis(Virtuagym.settings.getLong("device.neo_health_onyx.last_sync"));
    }

    @Override
    public String getName() {
        return "Onyx Scale";
    }

    @Override
    public String getBuyUrl() {
        return stringProvider.getString2(R.string.neo_health_onyx_buy_url);
    }

    /**
     * @return whether the phone supports bluetooth LE and, for club apps, the club has the scale enabled
     */
    @Override
    public boolean isSupported() {
        boolean hasBlueTooth = false;
        // FEATURE_BLUETOOTH_LE exists from API level 18, so older devices are treated as lacking
        // Bluetooth LE and the scale counts as unsupported.
        if (Build.VERSION.SDK_INT >= 18) {
            hasBlueTooth = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }

        boolean hasOnyx;
        if (!hasBlueTooth) {
            hasOnyx = false;
        } else {
            // Outside club apps Bluetooth LE alone is enough; in club apps the static club feature
            // flag decides.
            hasOnyx = BaseApplication.settings.isClubApp() ? ClubFeatures.isNeoHealthOnyxEnabled() : true;
        }

        return hasOnyx;
    }

    /**
     * @return the stored daily target; LEVEL_TWO is stored and returned when the stored value is unknown.
     */
    public static ActivityLevel loadDailyTarget() {
        // The stored int, or 1 when nothing is stored, is mapped through fromValue; a null result
        // means the value matches no level.
        ActivityLevel activityLevel= ActivityLevel.fromValue(BaseApplication.settings.getInt("device.neo_health_onyx.daily_target", 1));

        boolean isNullOrInvalid = (activityLevel == null);
        if (isNullOrInvalid) {
            activityLevel = ActivityLevel.LEVEL_TWO;
            saveDailyTarget(activityLevel);
        }

        return activityLevel;
    }

    public static void saveDailyTarget(ActivityLevel level) {
        BaseApplication.settings.putInt("device.neo_health_onyx.daily_target", level.value);
    }
}

/*
 * Reads three sound switches from BaseApplication.prefs, each falling back to a boolean resource
 * default when its key has never been stored. The values are read again on every call, so a
 * changed preference applies to the next sound.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Settings for sound.
 */
public final class SoundSettings {

    /**
     * Supplies the defaults, so it must be injected before any switch is read.
     */
    ResourceProvider resources;

    public SoundSettings() {
    }

    public final boolean isCountdownEnabled() {
        // Example: with "sound.countdown" never written, this returns setting_play_countdown from
        // resources.
        return BaseApplication.prefs.getBoolean("sound.countdown",
                resources.getBoolean(R.bool.setting_play_countdown));
    }

    public final boolean isMotivationEnabled() {
        return BaseApplication.prefs.getBoolean("sound.motivation",
                resources.getBoolean(R.bool.setting_play_motivation));
    }

    public final boolean isProgressEnabled() {
        return BaseApplication.prefs.getBoolean("sound.progress",
                resources.getBoolean(R.bool.setting_play_progress));
    }

}

package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.dialog;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

/**
 * An event to indicate an update of the activity level
 */
public final class ActivityLevelEvent {
    /**
     * The level the user picked; SettingsPresenter saves it as the OnyxScale daily target.
     */
    public ActivityLevel activityLevel;

    public ActivityLevelEvent(ActivityLevel activityLevel) {
        this.activityLevel = activityLevel;
    }
}

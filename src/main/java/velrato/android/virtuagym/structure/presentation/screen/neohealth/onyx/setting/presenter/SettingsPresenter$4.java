package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.dialog.ActivityLevelEvent;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.ActivityLevelPickerDialog;

public final class SettingsPresenter$4 implements ActivityLevelPickerDialog.OnLevelSelectedListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$4(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public final void onLevelSelected(ActivityLevel activityLevel) {
        // The bus routes this to onEditActivityLevelDialogOkClicked, which stores the daily target
        // and re-checks the measure button.
        presenter.eventBus.post(new ActivityLevelEvent(activityLevel));
    }
}

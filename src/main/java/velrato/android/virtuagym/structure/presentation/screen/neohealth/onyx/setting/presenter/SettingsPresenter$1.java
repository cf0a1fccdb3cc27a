package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataHolder;

public final class SettingsPresenter$1 implements GenderPickerDialog.OnGenderSelectedListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$1(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public final void onGenderSelected(Gender gender) {
        // Does not save directly. onEditGenderOkClicked receives this DataHolder through the bus,
        // but only while the presenter is registered there.
        presenter.eventBus.post(new DataHolder(gender));
    }
}

package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataHolder;

/**
 * Gender dialog has its own interface, just bus this data.
 */
public final class SettingsPresenter$7 implements GenderPickerDialog.GenderPickedListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$7(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGenderPicked(Gender gender) {
        // The gender is posted as soon as it is picked. onEditGenderOkClicked stores it and
        // refreshes the label.
        presenter.bus.post(new DataHolder(gender));
    }
}

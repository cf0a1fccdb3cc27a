package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.CalendarHolder;

import java.util.Calendar;

public final class SettingsPresenter$6 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$6(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // The picked date is posted unchanged. onDateDialogOkClicked stores it as the birth date,
        // then refreshes the birthday text and the sync button.
        Calendar date = ((DatePickerDialog) dialog).getSelectedDate();
        presenter.bus.post(new CalendarHolder(date));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}

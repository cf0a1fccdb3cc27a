package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.picker.DatePickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.CalendarHolder;

import java.util.Calendar;

public final class SettingsPresenter$2 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$2(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // Assumes this listener is only attached to a DatePickerDialog; any other dialog throws
        // ClassCastException here.
        DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
        Calendar selectedDate = datePickerDialog.getSelectedDate();
        // Otto delivers synchronously, so the birthday is saved and shown before the dialog is
        // dismissed.
        presenter.eventBus.post(new CalendarHolder(selectedDate));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        // cancel() rather than dismiss(), so a cancel listener on the dialog also runs.
        dialog.cancel();
    }
}

package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.StringHolder;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

/**
* Generic Okay button handler, we get the string and post it on the bus.
*/
public final class SettingsPresenter$3 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$3(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        String name = ((EditTextDialog) dialog).getInputText();
        // The raw input is posted unchecked. The empty and length checks happen in
        // onEditDeviceNameOkClicked.
        presenter.bus.post(new StringHolder(name));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        // cancel() rather than dismiss(), so any cancel listener set on the dialog also runs.
        dialog.cancel();
    }
}

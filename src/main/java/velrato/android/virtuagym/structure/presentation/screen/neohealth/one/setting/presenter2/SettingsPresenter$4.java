package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.IntHolder;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

public final class SettingsPresenter$4 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$4(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        String target = ((EditTextDialog) dialog).getInputText();
        int targetInt;
        // Empty, non-numeric or out-of-range input becomes 0. That shows "-" and keeps sync
        // disabled. A negative number parses as is.
        try {
            targetInt = Integer.parseInt(target);
        } catch (NumberFormatException e) {
            targetInt = 0;
        }
        presenter.bus.post(new IntHolder(targetInt));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}

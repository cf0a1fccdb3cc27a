package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.units.Length;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataFieldHolder;

public final class SettingsPresenter$3 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$3(SettingsPresenter settingsPresenter) {
        presenter = settingsPresenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // Assumes this listener is only attached to a HeightDialog; any other dialog throws
        // ClassCastException here.
        HeightDialog heightDialog = (HeightDialog) dialog;
        Length height = heightDialog.getHeight();
        // Otto delivers synchronously, so the height is saved and the button re-checked before the
        // dialog is dismissed.
        presenter.eventBus.post(new DataFieldHolder(height));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        // cancel() rather than dismiss(), so a cancel listener on the dialog also runs.
        dialog.cancel();
    }
}

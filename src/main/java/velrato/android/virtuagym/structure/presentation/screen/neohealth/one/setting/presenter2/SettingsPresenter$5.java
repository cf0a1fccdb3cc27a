package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.height.HeightDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data.DataFieldHolder;

public final class SettingsPresenter$5 implements OkCancelDialog.OkCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$5(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // The height is posted as the dialog returns it. onEditHeightMetricDialogOkClicked stores
        // it and rechecks the sync button.
        presenter.bus.post(new DataFieldHolder(((HeightDialog) dialog).getHeight()));
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}

package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.content.DialogInterface;

public final class SettingsPresenter$1 implements DialogInterface.OnCancelListener {
    final SettingsPresenter presenter;

    public SettingsPresenter$1(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Any cancel of the dialog this listener is attached to ends the sync through cancelSync.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {

        /**
          Cancelling the dialog stops the sync and clears our command queue. */
        presenter.cancelSync();
    }
}

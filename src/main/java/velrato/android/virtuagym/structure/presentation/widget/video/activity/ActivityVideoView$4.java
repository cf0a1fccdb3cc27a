package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Pro upgrade dialog listener. OK opens the upgrade screen and dismisses; cancel uses cancel so a
 * cancel listener on the dialog also runs.
 */
final class ActivityVideoView$4 implements OkCancelDialog.OkCancelListener {

    final ActivityVideoView activityVideoView;

    ActivityVideoView$4(ActivityVideoView activityVideoView) {
        this.activityVideoView = activityVideoView;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        activityVideoView.presenter.dialogHelper.openBecomePro();
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}

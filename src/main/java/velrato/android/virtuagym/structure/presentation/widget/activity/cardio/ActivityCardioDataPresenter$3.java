package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Applies the edited calories.
 */
final class ActivityCardioDataPresenter$3 implements OkCancelDialog.Listener {
  final ActivityCardioDataPresenter presenter;

  ActivityCardioDataPresenter$3(ActivityCardioDataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    // Rounded to whole kcal, for example 249.6 becomes 250. Entering 0 makes bindActivity show the
    // calculated value again.
    int round = Math.round(((NumberPickerDialog) dialog).picker.getInputValue());
    presenter.activity.setKcal(round);
    presenter.refreshActivity();
    dialog.dismiss();
  }

  @Override
  public final void onCancelClicked(Dialog dialog) {
    dialog.cancel();
  }
}

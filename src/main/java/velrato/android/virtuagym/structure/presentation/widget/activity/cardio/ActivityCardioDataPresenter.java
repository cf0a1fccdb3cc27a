package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;
import android.text.format.DateUtils;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ActivityCardioDataPresenter {
  /**
   * Set by bindActivity. Every method below needs both view and activity set first.
   */
  ActivityCardioDataView view;

  DialogFactory dialogManager;
  ColorProvider settings;
  public TooltipManager tooltipManager;
  SpeedUnit speedUnit;
  DistanceUnit distanceUnit;
  WorkoutCalculator calorieCalculator;
  ResourceProvider stringFormatter;
  CardioDataBus cardioDataBus;
  PlaybackEvents activityRepository;

  public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  WorkoutEntry activity;

  /**
   * Rebinds the view to the edited activity and publishes it
   */
  final void refreshActivity() {
    view.bindActivity(activity);
    CardioDataBus.publish(activity);
  }

  public final void showRemainingDuration(Duration duration) {
    // Shown as elapsed time, for example 125 seconds as "02:05" and 3725 seconds as "1:02:05".
    view.setMainStatValueText(DateUtils.formatElapsedTime(duration.totalSeconds()));
  }

  final void showEditDialog(Dialog dialog){
    // Activities with a description are not editable here. A warning is shown, the given dialog is
    // dropped and no clear signal is sent.
    if(activity.hasDescription()) {
      ActivityCardioDataView.showDialog(dialogManager.createDialog(R.string.activity_player_edit_external_activity_warning_title, R.string.activity_player_edit_external_activity_warning));
    } else {
      ActivityCardioDataView.showDialog(dialog);
      // Published after showing the dialog, so subscribers get the clear signal once an edit
      // dialog is opened.
      CardioDataBus.clear();
    }
  }

  /**
   * Used by the edit actions to mark the tooltip as seen when clicked/opened
   */
  final void markTooltipSeen(){
    // The key must match the one registered in ActivityCardioDataView.getTooltips.
    tooltipManager.dismiss("activity_player_edit_cardio");
  }
}

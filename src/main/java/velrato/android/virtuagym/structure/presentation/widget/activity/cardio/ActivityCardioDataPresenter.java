/*
 * Holds the cardio WorkoutEntry shown by ActivityCardioDataView and applies edits made in picker
 * dialogs to it. The view's click handlers build a dialog, attach one of the nested listeners and
 * pass it to showEditDialog. On OK, the listener writes the picked value into the entry and
 * rederives the dependent speed, distance, duration or kcal; refreshActivity then redraws the view
 * and publishes the entry on CardioDataBus. ActivityCardioDataView.bindActivity sets the view and
 * activity fields, and they must be set before any listener or showRemainingDuration runs; the
 * members injector fills the other fields.
 */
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
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import java.util.concurrent.TimeUnit;

public final class ActivityCardioDataPresenter {
  /**
   * Assigned by ActivityCardioDataView.bindActivity, not by the members injector.
   */
  ActivityCardioDataView view;

  /**
   * Also supplies the Context for the duration picker, creates the number pickers and builds the
   * external-activity warning dialog.
   */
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

  /**
   * The entry being edited; the listeners change it in place, so the object passed to bindActivity
   * is the one that gets modified and published.
   */
  WorkoutEntry activity;

  /**
   * Rebinds the view to the edited activity and publishes it
   */
  final void refreshActivity() {
    // Redraws every stat from the changed entry; bindActivity also reassigns view and activity
    // here, to the same objects.
    view.bindActivity(activity);
    // publish is static, so every CardioDataBus subscriber receives the entry, not only those
    // connected to this presenter.
    CardioDataBus.publish(activity);
  }

  public final void showRemainingDuration(Duration duration) {
    // Above an hour the text is H:MM:SS, e.g. 3725 seconds shows as 1:02:05.
    view.setMainStatValueText(DateUtils.formatElapsedTime(duration.totalSeconds()));
  }

  final void showEditDialog(Dialog dialog){
    // An entry with a description gets a warning dialog instead; the passed dialog is never shown,
    // so no edit listener can run for it.
    if(activity.hasDescription()) {
      ActivityCardioDataView.showDialog(dialogManager.createDialog(R.string.activity_player_edit_external_activity_warning_title, R.string.activity_player_edit_external_activity_warning));
    } else {
      ActivityCardioDataView.showDialog(dialog);
      // The clear stream emits only when the edit dialog is actually shown.
      CardioDataBus.clear();
    }
  }

  /**
   * Used by the edit actions to mark the tooltip as seen when clicked/opened
   */
  final void markTooltipSeen(){
    // The key must match the id of the Tooltip created in ActivityCardioDataView.getTooltips.
    tooltipManager.dismiss("activity_player_edit_cardio");
  }

  /**
   * Applies an edited duration and recalculates speed or distance and the calories.
   */
  static final class DurationListener implements OkCancelDialog.Listener {
    final ActivityCardioDataPresenter presenter;

    DurationListener(ActivityCardioDataPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      // The cast holds because onDurationClicked attaches this listener only to a
      // DurationPickerDialog.
      Duration duration = ((DurationPickerDialog) dialog).getDuration();
      presenter.activity.applyProfile(duration);
      // A zero duration zeroes kcal, distance and speed, using the injected units, instead of
      // dividing by zero below.
      if (duration.totalSeconds() == 0) {
        presenter.activity.setKcal(0);
        presenter.activity.setDistance(new Distance(0.0F, presenter.distanceUnit));
        presenter.activity.setSpeed(new Speed(0.0F, presenter.speedUnit));
      } else {
        // Only distance activities rederive speed or distance; other activities only get their
        // kcal recalculated.
        if (presenter.activity.activityDefinition.hasDistance) {
          // With a distance kept, speed is rederived in the speed's current unit: 3 over 1200
          // seconds gives 3 / 0.333 = 9. The division reads workout.duration after applyProfile,
          // not the picked duration directly.
          if (presenter.activity.workout.distance.value > 0.0F) {
            float speedValue = presenter.activity.workout.distance.value / (presenter.activity.workout.duration.totalSeconds() / 3600.0F);
            SpeedUnit speedUnit = presenter.activity.workout.speed.unit;
            Speed speed = new Speed(speedValue, speedUnit);
            presenter.activity.setSpeed(speed);
          } else if (presenter.activity.workout.speed.value > 0.0F) {
            float distanceValue = presenter.activity.workout.speed.value * (presenter.activity.workout.duration.totalSeconds() * 1.0F / 3600.0F);
            DistanceUnit distanceUnit = presenter.activity.workout.distance.unit;
            Distance distance = new Distance(distanceValue, distanceUnit);
            presenter.activity.setDistance(distance);
          }
        }
        // Calories are recalculated for every non-zero duration, with or without distance.
        presenter.activity.setKcal(WorkoutCalculator.calculateCalories(presenter.activity));
      }
      presenter.refreshActivity();
      dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
      // Cancelling leaves the entry unchanged and skips refreshActivity.
      dialog.cancel();
    }
  }

  /**
   * Applies an edited speed and recalculates the distance, or the duration and calories.
   */
  static final class SpeedListener implements OkCancelDialog.Listener {
    final ActivityCardioDataPresenter presenter;

    SpeedListener(ActivityCardioDataPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      // The picked value is stored in the injected speed unit, whatever unit the entry held
      // before.
      float inputValue = ((NumberPickerDialog) dialog).picker.getInputValue();
      presenter.activity.setSpeed(new Speed(inputValue, presenter.speedUnit));
      int seconds = presenter.activity.workout.duration.totalSeconds();
      // With a duration, the distance follows: 1800 seconds at 10 gives 0.5 × 10 = 5. Kcal is not
      // recalculated on this path, and a speed of 0 sets the distance to 0.
      if (seconds > 0) {
        float distanceValue = seconds / 3600.0F * presenter.activity.workout.speed.value;
        Distance distance = new Distance(distanceValue, presenter.distanceUnit);
        presenter.activity.setDistance(distance);
      } else if (presenter.activity.workout.distance.value > 0.0F && presenter.activity.workout.speed.value > 0.0F) {
        float distanceValue = presenter.activity.workout.distance.value;
        float speedValue = presenter.activity.workout.speed.value;
        Duration duration = new Duration((int) (distanceValue / speedValue * 3600.0F), TimeUnit.SECONDS);
        presenter.activity.applyProfile(duration);
        // Kcal is recalculated here because the duration changed.
        presenter.activity.setKcal(WorkoutCalculator.calculateCalories(presenter.activity));
      }
      presenter.refreshActivity();
      dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
      dialog.cancel();
    }
  }

  /**
   * Applies the edited calories.
   */
  static final class CaloriesListener implements OkCancelDialog.Listener {
    final ActivityCardioDataPresenter presenter;

    CaloriesListener(ActivityCardioDataPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      // Rounds half up to whole kcal, e.g. 249.5 becomes 250; no other field is rederived.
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

  /**
   * Applies an edited distance and recalculates the speed, or the duration and calories.
   */
  static final class DistanceListener implements OkCancelDialog.Listener {
    final ActivityCardioDataPresenter presenter;

    DistanceListener(ActivityCardioDataPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      Distance distance = new Distance(((NumberPickerDialog) dialog).picker.getInputValue(), presenter.distanceUnit);
      presenter.activity.setDistance(distance);
      // With a duration, speed follows in the injected speed unit: 5 over 1800 seconds gives 10.
      if (presenter.activity.workout.duration.totalSeconds() > 0) {
        float speedValue = distance.value / (presenter.activity.workout.duration.totalSeconds() / 3600.0F);
        SpeedUnit speedUnit = presenter.speedUnit;
        Speed speed = new Speed(speedValue, speedUnit);
        presenter.activity.setSpeed(speed);
      } else if (presenter.activity.workout.speed.value > 0.0F) {
        float speedPerSecond = presenter.activity.workout.speed.value / 3600.0F;
        long seconds = Math.round(distance.value / speedPerSecond);
        Duration duration = new Duration(seconds, TimeUnit.SECONDS);
        presenter.activity.applyProfile(duration);
        presenter.activity.setKcal(WorkoutCalculator.calculateCalories(presenter.activity));
      }
      presenter.refreshActivity();
      dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
      dialog.cancel();
    }
  }

  /**
   * Adapts an rx stream to showRemainingDuration; as a raw Action1 it casts each item, so an item
   * that is not a Duration throws ClassCastException.
   */
  public static final class RemainingDurationAction implements rx.functions.Action1 {
    final ActivityCardioDataPresenter presenter;

    @Override
    public final void call(Object o) {
      Duration d = (Duration) o;
      presenter.showRemainingDuration(d);
    }

    public RemainingDurationAction(ActivityCardioDataPresenter presenter) {
      this.presenter = presenter;
    }
  }
}

package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.concurrent.TimeUnit;

/**
 * Applies an edited distance and recalculates the speed, or the duration and calories.
 */
final class ActivityCardioDataPresenter$4 implements OkCancelDialog.Listener {
  final ActivityCardioDataPresenter presenter;

  ActivityCardioDataPresenter$4(ActivityCardioDataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    // Stored in the injected distance unit.
    Distance distance = new Distance(((NumberPickerDialog) dialog).picker.getInputValue(), presenter.distanceUnit);
    presenter.activity.setDistance(distance);
    // With a duration, speed follows in its existing unit: 5 over 1800 seconds gives 10.
    if (presenter.activity.workout.duration.totalSeconds() > 0) {
      float speedValue = distance.value / (presenter.activity.workout.duration.totalSeconds() / 3600.0F);
      SpeedUnit speedUnit = presenter.activity.workout.speed.unit;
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

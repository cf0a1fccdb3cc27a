package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;

/**
 * Applies an edited duration and recalculates speed or distance and the calories.
 */
final class ActivityCardioDataPresenter$1 implements OkCancelDialog.Listener {
  final ActivityCardioDataPresenter presenter;

  ActivityCardioDataPresenter$1(ActivityCardioDataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    Duration duration = ((DurationPickerDialog) dialog).getDuration();
    // Set first: the speed and distance below are derived from the new duration, read back from
    // workout.
    presenter.activity.applyProfile(duration);
    // A zero duration zeroes kcal, distance and speed, which also keeps the divisions below from
    // dividing by zero.
    if (duration.totalSeconds() == 0) {
      presenter.activity.setKcal(0);
      presenter.activity.setDistance(new Distance(0.0F, presenter.distanceUnit));
      presenter.activity.setSpeed(new Speed(0.0F, presenter.speedUnit));
    } else {
      if (presenter.activity.activityDefinition.hasDistance) {
        // Distance wins over speed. Speed is derived from it and keeps the existing speed unit: 5
        // over 1800 seconds gives 5 / 0.5 = 10.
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
      // Recalculated after duration, distance and speed are set, so it sees the edited values and
      // replaces any kcal entered by hand.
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

package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.concurrent.TimeUnit;

/**
 * Applies an edited speed and recalculates the distance, or the duration and calories.
 */
final class ActivityCardioDataPresenter$2 implements OkCancelDialog.Listener {
  final ActivityCardioDataPresenter presenter;

  ActivityCardioDataPresenter$2(ActivityCardioDataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOkClicked(Dialog dialog) {
    float inputValue = ((NumberPickerDialog) dialog).picker.getInputValue();
    // Stored in the injected speed unit, whatever unit the entry held before.
    presenter.activity.setSpeed(new Speed(inputValue, presenter.speedUnit));
    int seconds = presenter.activity.workout.duration.totalSeconds();
    // With a duration, distance follows from speed: 1800 seconds at speed 10 gives 0.5 × 10 = 5.
    if (seconds > 0) {
      float distanceValue = seconds / 3600.0F * presenter.activity.workout.speed.value;
      Distance distance = new Distance(distanceValue, presenter.distanceUnit);
      presenter.activity.setDistance(distance);
    } else if (presenter.activity.workout.distance.value > 0.0F && presenter.activity.workout.speed.value > 0.0F) {
      float distanceValue = presenter.activity.workout.distance.value;
      float speedValue = presenter.activity.workout.speed.value;
      Duration duration = new Duration((int) (distanceValue / speedValue * 3600.0F), TimeUnit.SECONDS);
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

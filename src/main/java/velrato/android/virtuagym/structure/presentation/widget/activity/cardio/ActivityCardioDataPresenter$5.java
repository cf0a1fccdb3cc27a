package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.domain.conversion.Duration;

/**
 * Writes each received Duration to the main stat. Any other value throws ClassCastException.
 */
public final class ActivityCardioDataPresenter$5 implements rx.functions.Action1 {
  final ActivityCardioDataPresenter presenter;

  @Override
  public final void call(Object o) {
    Duration d = (Duration) o;
    presenter.showRemainingDuration(d);
  }

  public ActivityCardioDataPresenter$5(ActivityCardioDataPresenter presenter) {
    this.presenter = presenter;
  }
}

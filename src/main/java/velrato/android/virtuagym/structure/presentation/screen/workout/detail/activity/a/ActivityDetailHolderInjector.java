package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

/**
 * Assigns only settings. activity is left null and is filled later by StoreActivityFunc.
 */
public final class ActivityDetailHolderInjector implements b.a_2<ActivityDetailHolder> {
  private final c.a.a_2<WorkoutDataLoader> settingsProvider;

  @Override
  public final void a(ActivityDetailHolder instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.a();
  }

  private ActivityDetailHolderInjector(c.a.a_2<WorkoutDataLoader> settingsProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on first injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static b.a_2<ActivityDetailHolder> create(
      c.a.a_2<WorkoutDataLoader> settingsProvider) {
    return new ActivityDetailHolderInjector(settingsProvider);
  }
}

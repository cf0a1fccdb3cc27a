/*
 * Dagger members injector for ActivityDetailHolder: it fills only the settings field, taking a
 * value from the WorkoutDataLoader provider on each injectMembers call, and leaves the activity
 * field null until StoreActivityFunc sets it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

public final class ActivityDetailHolderInjector implements dagger.MembersInjector<ActivityDetailHolder> {
  private final javax.inject.Provider<WorkoutDataLoader> settingsProvider;

  @Override
  public final void injectMembers(ActivityDetailHolder instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  private ActivityDetailHolderInjector(javax.inject.Provider<WorkoutDataLoader> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.MembersInjector<ActivityDetailHolder> create(
      javax.inject.Provider<WorkoutDataLoader> settingsProvider) {
    return new ActivityDetailHolderInjector(settingsProvider);
  }
}

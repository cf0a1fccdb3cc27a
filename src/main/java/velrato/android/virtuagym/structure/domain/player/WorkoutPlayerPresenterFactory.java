/*
 * Dagger factory for WorkoutPlayerPresenter: each get() constructs a new presenter with its
 * no-argument constructor and runs the members injector on it before returning, so callers receive
 * a presenter with sound player and event fields already set. Instances come only from create.
 */
package velrato.android.virtuagym.structure.domain.player;

public final class WorkoutPlayerPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector;

  @Override
  public Object get() {
    WorkoutPlayerPresenter instance = new WorkoutPlayerPresenter();
    // Injection must precede return so no caller sees unset fields.
    workoutPlayerPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutPlayerPresenterFactory(
      dagger.MembersInjector<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector) {  
    // The assert only runs when JVM assertions are enabled. Otherwise a null injector fails only
    // when get() is called.
    assert workoutPlayerPresenterMembersInjector != null;
    this.workoutPlayerPresenterMembersInjector = workoutPlayerPresenterMembersInjector;
  }

  public static dagger.internal.Factory<WorkoutPlayerPresenter> create(
      dagger.MembersInjector<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector) {
    return new WorkoutPlayerPresenterFactory(workoutPlayerPresenterMembersInjector);
  }
}

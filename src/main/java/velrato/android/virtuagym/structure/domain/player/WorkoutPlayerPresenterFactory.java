package velrato.android.virtuagym.structure.domain.player;

/**
 * Returns a new presenter on every call, with its members injected before it is handed out.
 */
public final class WorkoutPlayerPresenterFactory implements b.a.a_2 {
  private final b.a_2<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector;

  @Override
  public Object a() {
    WorkoutPlayerPresenter instance = new WorkoutPlayerPresenter();
    workoutPlayerPresenterMembersInjector.a(instance);
    return instance;
  }

  private WorkoutPlayerPresenterFactory(
      b.a_2<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector) {  
    // The assert only runs when JVM assertions are enabled. Otherwise a null injector fails only
    // when a() is called.
    assert workoutPlayerPresenterMembersInjector != null;
    this.workoutPlayerPresenterMembersInjector = workoutPlayerPresenterMembersInjector;
  }

  public static b.a.a_2<WorkoutPlayerPresenter> create(
      b.a_2<WorkoutPlayerPresenter> workoutPlayerPresenterMembersInjector) {
    return new WorkoutPlayerPresenterFactory(workoutPlayerPresenterMembersInjector);
  }
}

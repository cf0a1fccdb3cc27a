package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

/**
 * Each call builds a new presenter and runs member injection before returning it, so callers never
 * get a presenter with unset fields.
 */
public final class WorkoutDetailPresenterFactory implements b.a.a_2<WorkoutDetailPresenter> {
  private final b.a_2<WorkoutDetailPresenter> membersInjector;

  @Override
  public final WorkoutDetailPresenter a() {
    WorkoutDetailPresenter instance = new WorkoutDetailPresenter();
    membersInjector.a(instance);
    return instance;
  }

  private WorkoutDetailPresenterFactory(b.a_2<WorkoutDetailPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<WorkoutDetailPresenter> create(
      b.a_2<WorkoutDetailPresenter> membersInjector) {
    return new WorkoutDetailPresenterFactory(membersInjector);
  }
}

/*
 * Supplies WorkoutDetailPresenter instances for Dagger: each get() call builds a fresh presenter
 * and has the members injector fill its fields before handing it out.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

public final class WorkoutDetailPresenterFactory implements dagger.internal.Factory<WorkoutDetailPresenter> {
  private final dagger.MembersInjector<WorkoutDetailPresenter> membersInjector;

  @Override
  public final WorkoutDetailPresenter get() {
    WorkoutDetailPresenter instance = new WorkoutDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutDetailPresenterFactory(dagger.MembersInjector<WorkoutDetailPresenter> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<WorkoutDetailPresenter> create(
      dagger.MembersInjector<WorkoutDetailPresenter> membersInjector) {
    return new WorkoutDetailPresenterFactory(membersInjector);
  }
}

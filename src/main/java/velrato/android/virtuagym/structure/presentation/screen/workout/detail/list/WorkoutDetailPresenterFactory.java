/*
 * Dagger factory that creates a new WorkoutDetailPresenter on every get() and injects its fields
 * before returning it, so the repository and dependencies are present when callers use it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutDetailPresenterFactory implements Factory<WorkoutDetailPresenter> {
  private final MembersInjector<WorkoutDetailPresenter> membersInjector;

  @Override
  public WorkoutDetailPresenter get() {
    WorkoutDetailPresenter instance = new WorkoutDetailPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only with assertions enabled; otherwise a null injector fails at get().
   */
  private WorkoutDetailPresenterFactory(
      MembersInjector<WorkoutDetailPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutDetailPresenter> create(
      MembersInjector<WorkoutDetailPresenter> membersInjector) {
    return new WorkoutDetailPresenterFactory(membersInjector);
  }
}

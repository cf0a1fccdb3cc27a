/*
 * Produces WorkoutInteractor instances. get() runs the empty constructor, then the stored members
 * injector, so the repository, store, settings and calculator fields are filled before callers
 * such as saveWorkout or NotDoneSaver use them.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class contains factory methods for creating injected instances of {@link WorkoutInteractor}
 */
public final class WorkoutInteractorFactory implements Factory {
  private final MembersInjector<WorkoutInteractor> membersInjector;

  private WorkoutInteractorFactory(MembersInjector<WorkoutInteractor> workoutInteractorMembersInjector) {
    assert workoutInteractorMembersInjector != null;
    this.membersInjector = workoutInteractorMembersInjector;
  }

  @Override
  public WorkoutInteractor get() {
    WorkoutInteractor instance = new WorkoutInteractor();
    // The interactor's save methods dereference workoutStore, so this step must come before any of
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutInteractor> create(MembersInjector<WorkoutInteractor> workoutInteractorMembersInjector) {
    return new WorkoutInteractorFactory(workoutInteractorMembersInjector);
  }
}

/*
 * Creates WorkoutHistory objects by calling the empty constructor, then injecting its single
 * repository field through the stored members injector. Once get() returns, the history's weight
 * query has a repository to run against.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class contains factory methods for creating injected instances of {@link WorkoutHistory}
 */
public final class WorkoutHistoryFactory implements Factory {
  private final MembersInjector<WorkoutHistory> membersInjector;

  private WorkoutHistoryFactory(MembersInjector<WorkoutHistory> workoutHistoryMembersInjector) {
    assert workoutHistoryMembersInjector != null;
    this.membersInjector = workoutHistoryMembersInjector;
  }

  @Override
  public WorkoutHistory get() {
    WorkoutHistory instance = new WorkoutHistory();
    // Without this step workoutRepository stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutHistory> create(MembersInjector<WorkoutHistory> workoutHistoryMembersInjector) {
    return new WorkoutHistoryFactory(workoutHistoryMembersInjector);
  }
}

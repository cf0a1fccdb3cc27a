/*
 * Builds WorkoutCalculator instances for Dagger's graph. get() calls the empty constructor, then
 * passes the new object to the stored members injector, which fills its three @Inject fields, so
 * every calculator returned is wired before a caller sees it.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class contains factory methods for creating injected instances of {@link WorkoutCalculator}
 */
public final class WorkoutCalculatorFactory implements Factory {
  private final MembersInjector<WorkoutCalculator> membersInjector;

  private WorkoutCalculatorFactory(MembersInjector<WorkoutCalculator> workoutCalculatorMembersInjector) {
    assert workoutCalculatorMembersInjector != null;
    this.membersInjector = workoutCalculatorMembersInjector;
  }

  @Override
  public WorkoutCalculator get() {
    WorkoutCalculator instance = new WorkoutCalculator();
    // Injection has to come after construction because the no-argument constructor sets nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutCalculator> create(MembersInjector<WorkoutCalculator> workoutCalculatorMembersInjector) {
    return new WorkoutCalculatorFactory(workoutCalculatorMembersInjector);
  }
}

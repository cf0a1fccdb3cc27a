/*
 * Dagger members injector for WorkoutDetailManager that holds one Provider per injected field and
 * writes each provider's value into its field on injectMembers. Provider names differ from field
 * names and are paired by type: loadWorkoutProvider fills workoutUseCase,
 * statisticsUseCaseProvider fills exerciseUseCase, exerciseRepositoryProvider fills
 * scheduleRepository, and workoutFactoryProvider fills exerciseFactory.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class WorkoutDetailManagerMembersInjector implements MembersInjector<WorkoutDetailManager> {
  private final Provider<PlanRepository> loadWorkoutProvider;
  /**
   * Supplies the PlanDefinitionEditor whose repository WorkoutLoader queries for the plan and the
   * next order value.
   */
  private final Provider<PlanDefinitionEditor> workoutRepositoryProvider;
  private final Provider<PlanDao> statisticsUseCaseProvider;
  /**
   * Supplies the ActivityInstanceQueries that WorkoutLoader asks for the plan's stored instances.
   */
  private final Provider<ActivityInstanceQueries> exerciseRepositoryProvider;
  private final Provider<ActivityInstanceLoader> workoutFactoryProvider;
  /**
   * Supplies the ActivityInstanceStore that saves the merged instances in WorkoutLoader.
   */
  private final Provider<ActivityInstanceStore> sortUseCaseProvider;

  @Override
  public final void injectMembers(WorkoutDetailManager instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in this order; if one throws, the fields after it keep
    // their previous values.
    instance.workoutUseCase = loadWorkoutProvider.get();
    instance.workoutRepository = workoutRepositoryProvider.get();
    instance.exerciseUseCase = statisticsUseCaseProvider.get();
    instance.scheduleRepository = exerciseRepositoryProvider.get();
    instance.exerciseFactory = workoutFactoryProvider.get();
    instance.sortUseCase = sortUseCaseProvider.get();
  }

  private WorkoutDetailManagerMembersInjector(Provider<PlanRepository> loadWorkoutProvider, Provider<PlanDefinitionEditor> workoutRepositoryProvider, Provider<PlanDao> statisticsUseCaseProvider, Provider<ActivityInstanceQueries> exerciseRepositoryProvider, Provider<ActivityInstanceLoader> workoutFactoryProvider, Provider<ActivityInstanceStore> sortUseCaseProvider) {
    // The asserts only check with assertions enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert loadWorkoutProvider != null;
    this.loadWorkoutProvider = loadWorkoutProvider;
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert exerciseRepositoryProvider != null;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    assert workoutFactoryProvider != null;
    this.workoutFactoryProvider = workoutFactoryProvider;
    assert sortUseCaseProvider != null;
    this.sortUseCaseProvider = sortUseCaseProvider;
  }

  /**
   * Arguments are passed positionally to the private constructor, so their order must match the
   * field pairing described above.
   */
  public static MembersInjector<WorkoutDetailManager> create(Provider<PlanRepository> loadWorkoutProvider, Provider<PlanDefinitionEditor> workoutRepositoryProvider, Provider<PlanDao> statisticsUseCaseProvider, Provider<ActivityInstanceQueries> exerciseRepositoryProvider, Provider<ActivityInstanceLoader> workoutFactoryProvider, Provider<ActivityInstanceStore> sortUseCaseProvider) {
    return new WorkoutDetailManagerMembersInjector(loadWorkoutProvider, workoutRepositoryProvider, statisticsUseCaseProvider, exerciseRepositoryProvider, workoutFactoryProvider, sortUseCaseProvider);
  }
}

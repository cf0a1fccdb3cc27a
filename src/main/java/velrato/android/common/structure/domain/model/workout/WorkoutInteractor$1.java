package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.e_2;
import rx.functions.Func1;

/**
 * Loads the workout's activity definition, marks the workout as not done and stores it
 */
public final class WorkoutInteractor$1 implements Func1<Activity2, e_2<Integer>> {
  /**
   * This reference is how the function reaches setRepository and workoutStore.
   */
  final WorkoutInteractor interactor;

  public WorkoutInteractor$1(WorkoutInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public e_2<Integer> call(final Activity2 workout) {
    // The definition is loaded first because the WorkoutEntry constructor needs it. The workout is
    // then marked not done and saved.
    return interactor.setRepository.getById(workout.activityDefinitionId)
      .a(new Func1<ActivityDefinition, e_2<Integer>>() {
        @Override
        public e_2<Integer> call(ActivityDefinition actDef) {
          WorkoutEntry entry = new WorkoutEntry(workout, actDef);
          entry.workout.markNotDone();

          return interactor.workoutStore.saveAndUpdateDuration(entry.workout);
        }
      });
  }
}

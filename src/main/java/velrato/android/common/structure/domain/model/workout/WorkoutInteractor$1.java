package velrato.android.common.structure.domain.model.workout;

import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the workout's activity definition, marks the workout as not done and stores it
 */
public final class WorkoutInteractor$1 implements Func1<Activity2, Observable<Integer>> {
  /**
   * This reference is how the function reaches setRepository and workoutStore.
   */
  final WorkoutInteractor interactor;

  public WorkoutInteractor$1(WorkoutInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public Observable<Integer> call(final Activity2 workout) {
    // The definition is loaded first because the WorkoutEntry constructor needs it. The workout is
    // then marked not done and saved.
    return interactor.setRepository.getById(workout.activityDefinitionId)
      .flatMap(new Func1<ActivityDefinition, Observable<Integer>>() {
        @Override
        public Observable<Integer> call(ActivityDefinition actDef) {
          WorkoutEntry entry = new WorkoutEntry(workout, actDef);
          entry.workout.markNotDone();

          return interactor.workoutStore.saveAndUpdateDuration(entry.workout);
        }
      });
  }
}

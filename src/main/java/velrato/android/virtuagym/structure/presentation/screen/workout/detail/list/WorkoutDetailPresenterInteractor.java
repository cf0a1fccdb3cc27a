package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * What the workout detail screen loads through: the plan (kept in planDefinition and workout once
 * loaded) and the rows of its activity list.
 */
public final class WorkoutDetailPresenterInteractor {

    /** Loads the plan and builds the header and day rows. */
    public WorkoutDetailPresenter dayRepository;
    public QueryHelper queryHelper;

    public PlanDefinition planDefinition;
    public PlanDefinition workout;

    public final Observable<PlanDefinition> loadWorkout(long id) {
        return dayRepository.loadWorkout(id).map(new Func1<PlanDefinition, PlanDefinition>() {
            @Override
            public PlanDefinition call(PlanDefinition plan) {
                planDefinition = plan;
                workout = plan;
                return plan;
            }
        });
    }

    public final boolean hasMultipleDays() {
        return dayRepository.hasMultipleDays();
    }

    /**
     * Joins the plan with its activity rows: a header first, then the rows, with day headers when
     * the plan spans more than one day.
     */
    public final class ActivityListMerger implements Func2 {
        @Override
        public Object call(Object plan, Object activityItems) {
            return dayRepository.new ItemsBuilder().call(plan, activityItems);
        }
    }

    /**
     * Maps the number of saved activity instances to the choice the screen acts on: 1 when the
     * plan spans more than one day (the rest of the plan can be scheduled), 0 otherwise.
     */
    public final class ScheduleResultHandler implements Func1<Integer, Integer> {
        @Override
        public Integer call(Integer savedCount) {
            return hasMultipleDays() ? 1 : 0;
        }
    }
}

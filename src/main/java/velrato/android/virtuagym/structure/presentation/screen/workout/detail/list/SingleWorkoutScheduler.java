package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.injection.VirtuagymComponent;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Schedules one workout of a plan on a single day: the activities of the plan's first workout day
 * become activity instances on the selected date.
 */
public final class SingleWorkoutScheduler {

    public ActivityInstanceQueries activityRepository;

    public SingleWorkoutScheduler() {
        // Injected as WorkoutScheduler is, so the queries have their activity mapper.
        VirtuagymComponent.builder().applicationComponent(AppModule.instance).build().injectSingleWorkoutScheduler(this);
    }

    /**
     * Takes the plan's unscheduled activities and loads instances of its first workout day (the
     * lowest day id) dated on the selected day. A plan without activities gives an empty list.
     */
    public final class CreateInstancesFunc implements Func1<List<Activity2>, Observable<List<Activity2>>> {
        final PlanDefinition planDefinition;
        final DateTime selectedDate;

        public CreateInstancesFunc(PlanDefinition planDefinition, DateTime selectedDate) {
            this.planDefinition = planDefinition;
            this.selectedDate = selectedDate;
        }

        @Override
        public Observable<List<Activity2>> call(List<Activity2> activities) {
            if (activities.isEmpty()) {
                return Observable.just(Collections.<Activity2>emptyList());
            }
            int firstDay = Integer.MAX_VALUE;
            for (Activity2 activity : activities) {
                firstDay = Math.min(firstDay, activity.dayId == null ? 0 : activity.dayId);
            }
            return ActivityInstanceLoader.loadForPlanAndDay(planDefinition.id, firstDay, selectedDate);
        }
    }
}

package velrato.android.common.structure.domain.model.activity.loader;

import java.util.List;

import rx.functions.Func3;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

/**
 * Prepares the entry the planner adds for an exercise: the caller combines the definition, all
 * instances of that definition and the instances already on the chosen day with one of the
 * functions below. The new entry takes its values from the newest completed instance, as
 * ActivityInstanceLoader does, and goes after the day's last one. All fields are set by
 * WorkoutEntryLoaderMembersInjector.
 */
public final class WorkoutEntryLoader {
    public ActivityDefinitionQuery definitionRepository;
    public ActivityInstanceQueries activityRepository;
    public ActivityInstanceLoader instanceLoader;

    /**
     * The newest completed instance of a list ordered newest first, or null when none is done.
     */
    static Activity2 lastCompleted(List<Activity2> history) {
        for (Activity2 activity : history) {
            if (activity != null && activity.done) {
                return activity;
            }
        }
        return null;
    }

    /**
     * One more than the highest order on the day, or 1 for an empty day.
     */
    static int nextOrdinal(List<Activity2> dayActivities) {
        int highest = 0;
        for (Activity2 activity : dayActivities) {
            if (activity != null && activity.order > highest) {
                highest = activity.order;
            }
        }
        return highest + 1;
    }

    /** Builds the entry for a day of a plan definition (workout flow). */
    public final class PlanDayEntryFunction implements Func3<ActivityDefinition, List<Activity2>, List<Activity2>, WorkoutEntry> {
        private final long planDefinitionLocalId;
        private final int planDayId;

        public PlanDayEntryFunction(long planDefinitionLocalId, int planDayId) {
            this.planDefinitionLocalId = planDefinitionLocalId;
            this.planDayId = planDayId;
        }

        @Override
        public WorkoutEntry call(ActivityDefinition definition, List<Activity2> history, List<Activity2> dayActivities) {
            return (WorkoutEntry) instanceLoader.new ActivityInstanceBuilder(planDefinitionLocalId, planDayId)
                    .call(definition, lastCompleted(history), nextOrdinal(dayActivities));
        }
    }

    /** Builds the entry for a calendar day (diary flow). */
    public final class DayEntryFunction implements Func3<ActivityDefinition, List<Activity2>, List<Activity2>, WorkoutEntry> {
        private final DateTime day;

        public DayEntryFunction(DateTime day) {
            this.day = day;
        }

        @Override
        public WorkoutEntry call(ActivityDefinition definition, List<Activity2> history, List<Activity2> dayActivities) {
            return (WorkoutEntry) instanceLoader.new ActivityInstanceTransformer(day)
                    .call(definition, lastCompleted(history), nextOrdinal(dayActivities));
        }
    }
}

/*
 * Builds, for one plan, an observable that loads each plan day's activity instances with a
 * calendar date per day and merges them into one list. WeeklyScheduleMapper counts the distinct
 * day ids, steps a calendar from the start date so each group of perWeek days lands in consecutive
 * weeks, requests each day's instances, and zips the results through ScheduleListMerger. The
 * constructor fills the injected fields from a newly built component.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.injection.VirtuagymComponent;

public final class WorkoutScheduleLoader {

    @Inject
    public ActivityInstanceQueries scheduleRepository;

    @Inject
    ActivityInstanceLoader workoutFactory;

    @Inject
    PlanRepository workoutRepository;

    public WorkoutScheduleLoader() {
        VirtuagymComponent.builder().applicationComponent(AppModule.instance).build().injectWorkoutDetailFragment(this);
    }

    /**
     * Concatenates the zipped lists in source order, so day 0's instances come first; lists of
     * sizes 2, 0 and 3 give one list of 5.
     */
    final class ScheduleListMerger implements FuncN<List> {
        @Override
        public final List call(Object... lists) {
            List workouts = new ArrayList<>();
            for (Object obj: lists) {
                workouts.addAll((List) obj);
            }
            return workouts;
        }
    }

    public final class WeeklyScheduleMapper implements Func1<List<Activity2>, Observable> {
        /**
         * Start date for day 0; a Calendar is made from it on each call.
         */
        private DateTime dateFormatter;

        private PlanDefinition workout;

        @Override
        public final Observable call(List<Activity2> activities) {
            List eSubscriptions = new ArrayList<>();
            // perWeek must not be zero: the modulo below runs for day 0 too, and a long division
            // by zero throws ArithmeticException.
            long daysPerWeek = workout.perWeek;
            // Only the count is taken from the activities; days are then numbered 0 to count-1,
            // not by their dayId values.
            int uniquePlanDays = countDistinctDays(activities);
            Calendar calendar = DateTime.toCalendar(dateFormatter);
            // With perWeek 3 and 5 distinct days: day 0 is the start, days 1 and 2 add one day
            // each, day 3 goes back to the week's start and adds a week (start+7), and day 4 is
            // start+8.
            for (int dayCounter = 0; dayCounter < uniquePlanDays; dayCounter++) {
                boolean firstDay = dayCounter == 0;
                boolean newWeek = (dayCounter % daysPerWeek) == 0;
                if (!firstDay) {
                    if (!newWeek) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                    } else {
                        // Going back perWeek-1 days returns to the current week's first plan day,
                        // and adding a week reaches the next week's first day.
                        calendar.add(Calendar.DAY_OF_YEAR, 1 - (int) daysPerWeek);
                        calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    }
                }
                DateTime date = DateTime.ofMillis(calendar.getTimeInMillis());
                PlanDefinition eWorkoutWeek = workout;
                eSubscriptions.add(ActivityInstanceLoader.loadForPlanAndDay(eWorkoutWeek.id.longValue(), dayCounter, date));
            }
            return Observable
                    .zip(eSubscriptions, new ScheduleListMerger())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }

        public WeeklyScheduleMapper(PlanDefinition workout, DateTime minutes) {
            this.dateFormatter = minutes;
            this.workout = workout;
        }

        private int countDistinctDays(List<Activity2> schedules) {
            Set<Object> dayIds = new HashSet<>();
            for (Activity2 schedule : schedules) {
                // Duplicate day ids count once; an empty list gives zero, so no day is requested.
                dayIds.add(schedule.dayId);
            }
            return dayIds.size();
        }
    }
}

/*
 * Creates dated activity instances for a plan by mapping its workout days onto chosen weekdays
 * within a date range. schedule stores the plan, range and weekdays in fields and returns an
 * observable. ScheduleAction reads those fields only when the observable is subscribed, so calling
 * schedule again before that changes what the earlier observable uses. On subscription it counts
 * the plan's days, walks the range one day at a time and loads one activity list per matching
 * date. It then merges the lists with ListMerger and hands the result to
 * SaveActivityInstancesFunc.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import android.text.format.DateUtils;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.write.SaveActivityInstancesFunc;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.VirtuagymComponent;
import fenterix.android.common.flags.SqliteUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public final class WorkoutScheduler {

    ActivityInstanceStore dayUseCase;

    ActivityInstanceLoader workoutRepository;

    /**
     * Holds Calendar.DAY_OF_WEEK values (1..7). Only those values can match the walk below.
     * Entries are replaced on each schedule call.
     */
    final Set<Integer> weekdays = new HashSet<>(7);

    private int workoutCount = 0;

    DateTime startDate;

    DateTime endDate;

    long planId;

    /**
     * Builds a component from the shared application module and has it inject this instance's
     * fields.
     */
    public WorkoutScheduler() {
        VirtuagymComponent.builder().applicationComponent(AppModule.instance).build().injectWorkoutDetailAdapter(this);
    }


    /**
     * Concatenates the lists in argument order. zip passes them in the order of parts, so the
     * result follows the dates walked.
     */
    final class ListMerger implements FuncN {
        @Override
        public final Object call(Object... objects) {
            List<Activity2> merged = new ArrayList<>();

            for (Object o : objects) {
                List<Activity2> part = (List<Activity2>) o;
                merged.addAll(part);
            }

            return merged;
        }
    }

    final class ScheduleAction implements Observable.OnSubscribe {
        private int dayCount;

        @Override
        public final void call(Object value) {
            Subscriber subscriber = (Subscriber) value;

            // Selected weekdays, ordered from the locale's first day of the week.
            List<Integer> days = new ArrayList<>(7);
            int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                // Maps position i to a DAY_OF_WEEK value, starting at the locale's first day and
                // wrapping after 7. With first day 2 (Monday), i = 0 gives 2, i = 5 gives 7 and i
                // = 6 gives 1.
                int weekday1 = (i + firstDayOfWeek - 1) % 7 + 1;

                if (weekdays.contains(weekday1)) {
                    days.add(weekday1);
                }
            }

            long planId1 = planId;
            String sql = "select count(distinct dayid) from actinst where plan_definition_local_id=? and timestamp IS NULL";
            String[] args = new String[] { String.valueOf(planId1) };
            // Counts distinct day ids among the plan's rows that have no timestamp. A result of 0
            // stops the walk before it starts, which also keeps the modulo below from dividing by
            // zero.
            dayCount = (int) SqliteUtils.longForQuery(Virtuagym.database.getReadableDatabase(), sql, args);

            List<Observable<List<Activity2>>> parts = new ArrayList<>();

            DateTime tempDate = startDate;
            int currentWeekDay = 0;
            int workoutDay = 0;

            // Walk through the date range and put the next workout day on each selected weekday.
            while(!tempDate.isAfter(endDate) && dayCount != 0 && days.size() > 0) {
                // Only the weekday at currentWeekDay can match, so dates before the first selected
                // weekday in the ordered list are skipped. Example: days Mon and Thu with 3
                // workout days give Mon day 0, Thu day 1, Mon day 2, then Thu day 0 again.
                Integer scheduledWeekDay = days.get(currentWeekDay);
                if (DateTime.toCalendar(tempDate).get(Calendar.DAY_OF_WEEK) == scheduledWeekDay) {
                    String weekdayString = DateUtils.getDayOfWeekString(scheduledWeekDay, DateUtils.LENGTH_MEDIUM);
                    String printedDate = String.valueOf(startDate.toDate());

                    StringBuilder message = new StringBuilder("scheduleWorkout: ")
                            .append(printedDate)
                            .append(", workoutday=")
                            .append(workoutDay)
                            .append(", weekday=")
                            .append(weekdayString);

                    // One observable per matched date, loading the activities for that workout day
                    // dated tempDate.
                    Observable<List<Activity2>> planDefinitionWorkouts =
                            ActivityInstanceLoader.loadForPlanAndDay(planId, workoutDay, tempDate);
                    parts.add(planDefinitionWorkouts);

                    currentWeekDay = (currentWeekDay + 1) % weekdays.size();
                    workoutDay = (workoutDay + 1) % dayCount;
                }

                // Advances one calendar day through Calendar, so month and year boundaries roll
                // over correctly.
                Calendar tempCalendar = DateTime.toCalendar(tempDate);
                tempCalendar.add(Calendar.DAY_OF_YEAR, 1);
                tempDate = DateTime.ofMillis(tempCalendar.getTimeInMillis());
            }

            // zip combines the list from every part into a single merged list.
            Observable<List<Activity2>> joined = Observable.zip(parts, new ListMerger());
            Observable<List<Activity2>> processed = joined
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
            // unsafeSubscribe hands the incoming subscriber to the chain without wrapping it
            // again.
            processed.unsafeSubscribe(subscriber);
        }
    }

    public final Observable<Integer> schedule(long plan, DateTime startDateTime, DateTime endDateTime, Set<Integer> weekDays) {
        startDate = startDateTime;
        endDate = endDateTime;
        planId = plan;
        weekdays.clear();
        weekdays.addAll(weekDays);

        // flatMap saves the merged activities; the work is subscribed on an IO thread and results
        // arrive on the main thread.
        return Observable.create(new ScheduleAction())
                .flatMap(new SaveActivityInstancesFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}

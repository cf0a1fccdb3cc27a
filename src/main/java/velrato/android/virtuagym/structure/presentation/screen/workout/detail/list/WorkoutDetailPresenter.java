/*
 * Loads a workout plan and turns it, together with a list of activity rows, into the ordered rows
 * of the detail screen. loadWorkout fetches the plan on an IO thread and stores it in workout on
 * the main thread. ItemsBuilder takes the plan and the activity rows, writes the number of
 * distinct days into the shared dayCount field, builds one header row and then appends the
 * activity rows. It adds day headers only when more than one day is present. hasMultipleDays and
 * WorkoutCountFunc read dayCount, so they reflect a plan only after ItemsBuilder has run.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import android.graphics.Color;
import android.text.TextUtils;

import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.model.plandefinition.PlanDifficulty;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Loads a workout and builds the list items shown on its detail screen.
 */
public final class WorkoutDetailPresenter {
    public PlanRepository workoutProvider;

    public PlanDao summaryProvider;

    /**
     * Number of distinct day ids in the last list given to ItemsBuilder; it is 0 until that runs.
     */
    int dayCount;

    public PlanDefinition workout;

    PlanDefinitionEditor settings;

    public QueryHelper queries;

    DetailDependencies dependencies;

    /**
     * Stores the emitted plan in the outer field and passes the same object on, so subscribers and
     * later readers of workout see one instance.
     */
    private final class SummaryStoreFunc implements Func1 {
        @Override
        public final Object call(Object workout) {
            WorkoutDetailPresenter.this.workout = (PlanDefinition) workout;
            return WorkoutDetailPresenter.this.workout;
        }
    }

    /**
     * Loads the workout with the given id and keeps it in {@link #workout}.
     *
     * @param id The workout id
     * @return An observable emitting the workout that has id.
     */
    public final Observable<PlanDefinition> loadWorkout(long id) {
        Observable<PlanDefinition> fetch = workoutProvider.findPlanById(id);
        // subscribeOn moves the repository query to an IO thread, and observeOn makes the map, and
        // with it the field write, run on the main thread.
        return fetch
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SummaryStoreFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @return whether the workout spans more than one day.
     */
    public final boolean hasMultipleDays() {
        return dayCount > 1;
    }

    /**
     * Ignores its input and returns the day count left by the last ItemsBuilder run.
     */
    public final class WorkoutCountFunc implements Func1 {
        @Override
        public final Object call(Object workouts) {
            return dayCount;
        }
    }

    public final class ItemsBuilder implements Func2 {
        /**
         * Always starts with a header for day 1, then adds a header before each row whose day id
         * differs from the previous row's, showing day id plus one. Example: day ids 0, 0, 1 give
         * header 1, two rows, header 2, one row. lastDay starts at 0, so a first row of day 0 gets
         * no second header.
         */
        private List<ListItem> addDayHeaders(List<ActivityListItem> source) {
            List<ListItem> result = new ArrayList<>();
            int lastDay = 0;

            result.add(new DayHeaderItem(1));

            for (ActivityListItem item : source) {
                if (item.dayId != lastDay) {
                    int day = item.dayId + 1; // offset by one so that the first value is not day 0.
                    result.add(new DayHeaderItem(day));
                }
                result.add(item);
                lastDay = item.dayId;
            }

            return result;
        }

        private int countDistinctDays(List<ActivityListItem> work) {
            Set<Integer> distinctDayCount = new HashSet<>();

            for (ActivityListItem workoutFuncA : work) {
                distinctDayCount.add(workoutFuncA.dayId);
            }

            return distinctDayCount.size();
        }

        @Override
        public final Object call(Object summary, Object workouts) {
            PlanDefinition definition = (PlanDefinition) summary;
            List<ActivityListItem> complexWorkouts = (List<ActivityListItem>) workouts;
            List<ListItem> headerAndWorkouts = new ArrayList<>();

            // This has to run first, because both the duration text choice and hasMultipleDays
            // below read the shared count.
            dayCount = countDistinctDays(complexWorkouts);

            DetailDependencies deps = dependencies;
            int dayCountFunc = dayCount;

            // The plan stores its duration in seconds, while the formatter is given minutes.
            long duration = definition.duration;
            Duration duration2 = new Duration(duration, TimeUnit.SECONDS);
            int minutes = duration2.minutes;
            long newMinutes;
            // Durations above 15 minutes are rounded up to the next multiple of five.
            if (minutes > 15) {
                // Worked example: 23 minutes gives remainder 3, so 23 - 3 + 5 = 25; 20 gives
                // remainder 0 and stays 20. At 15 minutes or less the original duration is
                // formatted unchanged.
                long remainder = minutes % 5;
                long amendment = 0;
                if (!(remainder == 0)) {
                    amendment = 5;
                }
                long min = (long) minutes;
                min = min - remainder;
                min = min + amendment;
                newMinutes = min;
                duration2 = new Duration(newMinutes, TimeUnit.MINUTES);
            }
            String duration_formatter = deps.durationFormatter.formatDuration(duration2, TimeUnit.MINUTES);

            String durationString;
            int day_count = dayCountFunc;
            // With more than one day, the formatted minutes are followed by two resource strings,
            // and the second one is filled in with the day count.
            if (day_count > 1) {

                //noinspection ConstantConditions
                durationString = duration_formatter + String.format(" %s %s",
                        deps.resources.getString2(R.string.workout_duration_distributed_over),
                        deps.resources.getFormattedString(R.string.workouts_per_week, day_count)
                );
            } else {
                durationString = duration_formatter;
            }

            String description = definition.description;
            PlanDifficulty level = definition.difficulty;
            String equipment = definition.equipment;
            String equipmentString;
            // Null or empty equipment falls back to a localized no-equipment string.
            if (TextUtils.isEmpty(equipment)) {
                equipmentString = deps.resources.getString2(R.string.workouts_no_equipment);
            } else {
                equipmentString = equipment;
            }

            int color = Color.parseColor("#424242");

            // The duration text becomes the title and the description becomes the subtitle; the
            // color is the same for every plan.
            HeaderItem item = new HeaderItem(durationString, description, level, equipmentString, color);

            headerAndWorkouts.add(item);

            // With one day or none, the rows are appended without any day headers.
            if (hasMultipleDays()) {
                List<ListItem> complexWithDays = addDayHeaders(complexWorkouts);
                headerAndWorkouts.addAll(complexWithDays);
            } else {
                headerAndWorkouts.addAll(complexWorkouts);
            }

            return headerAndWorkouts;
        }
    }
}

package velrato.android.virtuagym.structure.domain.model.activity;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.db.observable.SourceZipper;
import velrato.android.virtuagym.injection.VirtuagymComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.e_2;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Copies the workouts for the given ids onto one day and places them after the activities already
 * on that day.
 */
public final class ActivityInserter {

    SQLiteDatabase database;
    WorkoutDataLoader user;
    WorkoutCalculator club;
    ActivityInstanceStore activityRepository;

    private final List<Long> ids;
    private final DateTime day;

    public ActivityInserter(List<Long> ids, DateTime day) {
        this.ids = ids;
        this.day = day;

        // Fills database, user, club and activityRepository. All four must be set before
        // insertActivities runs.
        VirtuagymComponent.create().appModule(AppModule.instance).build().inject(this);
    }

    public final e_2<Integer> insertActivities() {
        // Order slots are computed once up front, and each copy gets maxOrder + i. With a highest
        // ord of 4, three ids get 5, 6 and 7.
        int maxOrder = (int) getNextOrder(day);

        List<e_2<Activity>> workoutObservables = new ArrayList<e_2<Activity>>();

        for (int i = 0; i < ids.size(); i++) {
            long id = ids.get(i);
            e_2<Activity> workoutObservable = user
                    .loadWorkout(id)
                    .b(new ActivityCopier(day, maxOrder + i));
            workoutObservables.add(workoutObservable);
        }

        return e_2
                .a(new SourceZipper(workoutObservables))
                .a(new ActivityListSaver())
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one more than the highest ord from the start to the end of the given day, with both
     * bounds inclusive.
     */
    private synchronized long getNextOrder(DateTime day) {
        SQLiteStatement s = database.compileStatement("select max(ord) from actinst where timestamp>=? and timestamp<=?");
        s.bindLong(1, day.withTime(0, 0, 0).toMillis());
        s.bindLong(2, day.atEndOfDay().toMillis());
        return s.simpleQueryForLong() + 1;
    }

    private final class ActivityListSaver implements Func1<List<Activity>, e_2<Integer>> {
        @Override
        public final e_2<Integer> call(List<Activity> copies) {
            return activityRepository.saveAll(copies);
        }
    }

    /**
     * Builds a new activity from a loaded workout entry. It keeps the entry's fields but takes the
     * target day, the given order and a fresh random UUID.
     */
    private final class ActivityCopier implements Func1<WorkoutEntry, Activity> {

        private final DateTime day;
        private final int offset;

        public ActivityCopier(DateTime day, int offset) {
            this.day = day;
            this.offset = offset;
        }

        @Override
        public Activity call(WorkoutEntry entry) {
            Activity nullActivity = null;
            // A missing entry yields null rather than a copy.
            if (entry == null) {
                return nullActivity;
            }

            Activity original = entry.workout;

            int calories = original.calories.value;
            boolean isDone = false;

            // Days up to the end of today count as done and get recalculated calories. Later days
            // keep the original calories and stay not done.
            if (day.isBefore(DateTime.now().atEndOfDay())) {
                calories = WorkoutCalculator.calculateCalories(entry);
                isDone = true;
            }

            return new Activity(
                    null, null,
                    original.activityDefinitionId,
                    original.instRestPeriod, original.instRestAfterExercise,
                    original.steps, original.duration, isDone, calories,
                    original.speed, original.distance,
                    original.planInstanceId, original.planDefinitionLocalId, original.planId, original.dayId,
                    offset, day,
                    original.modified,
                    original.sets, original.coachNote, original.externalActivityId, original.externalOrigin,
                    UUID.randomUUID().toString(), true, false);
        }
    }
}

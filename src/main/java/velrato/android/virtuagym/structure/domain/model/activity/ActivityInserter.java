/*
 * Copies stored workouts onto a chosen day as new activity records and saves them as one batch.
 * The constructor fills the package-private fields through the injection component, and
 * insertActivities needs them. insertActivities reads the day's highest order once, then builds
 * one stream per id: each stream loads the workout and turns it into a fresh copy with a
 * consecutive order. SourceZipper joins these streams into one list, and ActivityListSaver passes
 * that list to the store's saveAll. The work runs on the io scheduler and delivers its result on
 * the Android main thread.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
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
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ActivityInserter {

    /**
     * Filled by the injector during construction; getNextOrder reads it synchronously before any
     * stream exists.
     */
    SQLiteDatabase database;
    WorkoutDataLoader user;
    WorkoutCalculator club;
    ActivityInstanceStore activityRepository;

    private final List<Long> ids;
    private final DateTime day;

    public ActivityInserter(List<Long> ids, DateTime day) {
        this.ids = ids;
        this.day = day;

        // Injection runs here, so all four injected fields are set before insertActivities can be
        // called.
        VirtuagymComponent.builder().applicationComponent(AppModule.component).build().injectActivityInserter(this);
    }

    /**
     * getNextOrder runs at once on the caller's thread, but the loading and saving wait for a
     * subscriber. The copy for ids[i] gets order maxOrder + i. For example, if the day's highest
     * ord is 4, ids [10, 20, 30] get orders 5, 6 and 7.
     */
    public final Observable<Integer> insertActivities() {
        int maxOrder = (int) getNextOrder(day);

        List<Observable<Activity2>> workoutObservables = new ArrayList<Observable<Activity2>>();

        for (int i = 0; i < ids.size(); i++) {
            long id = ids.get(i);
            Observable<Activity2> workoutObservable = user
                    .loadWorkout(id)
                    .map(new ActivityCopier(day, maxOrder + i));
            workoutObservables.add(workoutObservable);
        }

        return Observable
                .create(new SourceZipper(workoutObservables))
                .flatMap(new ActivityListSaver())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counts only instance rows whose timestamp lies between the start of the given day and its
     * end, both bounds included, and returns the highest ord plus one. The statement is closed in
     * finally even when the query throws.
     */
    private synchronized long getNextOrder(DateTime day) {
        SQLiteStatement s = database.compileStatement("select max(ord) from actinst where timestamp>=? and timestamp<=?");
        try {
            s.bindLong(1, day.withTime(0, 0, 0).toMillis());
            s.bindLong(2, day.atEndOfDay().toMillis());
            return s.simpleQueryForLong() + 1;
        } finally {
            s.close();
        }
    }

    /**
     * Receives the whole list of copies that SourceZipper emits and saves them with a single
     * saveAll call. Its Integer result becomes the value of insertActivities.
     */
    private final class ActivityListSaver implements Func1<List<Activity2>, Observable<Integer>> {
        @Override
        public final Observable<Integer> call(List<Activity2> copies) {
            return activityRepository.saveAll(copies);
        }
    }

    private final class ActivityCopier implements Func1<WorkoutEntry, Activity2> {

        private final DateTime day;
        private final int offset;

        public ActivityCopier(DateTime day, int offset) {
            this.day = day;
            this.offset = offset;
        }

        @Override
        public Activity2 call(WorkoutEntry entry) {
            Activity2 nullActivity = null;
            if (entry == null) {
                return nullActivity;
            }

            Activity2 original = entry.workout;

            int calories = original.calories.first;
            boolean isDone = false;

            if (day.isBefore(DateTime.now().atEndOfDay())) {
                calories = WorkoutCalculator.calculateCalories(entry);
                isDone = true;
            }

            return new Activity2(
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

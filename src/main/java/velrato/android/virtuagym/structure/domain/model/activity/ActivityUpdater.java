/*
 * Moves stored workouts to a chosen day by editing each loaded workout in place and saving it on
 * its own. The constructor injects the package-private fields. updateActivities reads the day's
 * highest order once, then gives each id a stream that loads the workout and passes it to
 * ActivityOrderUpdater. That updater sets the done state, calories, order and noon timestamp, then
 * calls saveAndUpdateDuration. ListSizeEmitter combines these per-workout streams, and the result
 * is delivered on the main thread after io-scheduled work.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.injection.VirtuagymComponent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ActivityUpdater {

    SQLiteDatabase database;
    WorkoutDataLoader user;
    WorkoutCalculator club;
    ActivityInstanceStore activityRepository;

    private final List<Long> ids;
    private final DateTime day;

    public ActivityUpdater(List<Long> ids, DateTime day) {
        this.ids = ids;
        this.day = day;

        VirtuagymComponent.builder().applicationComponent(AppModule.component).build().injectActivityUpdater(this);
    }

    public final Observable<Integer> updateActivities() {
        // This runs synchronously at call time. The workout for ids[i] gets order maxOrder + i, so
        // an empty day-range query result plus one decides where the block starts.
        int maxOrder = (int) getNextOrder(day);

        List<Observable<Integer>> activities = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            long id = ids.get(i);

            Observable<Integer> activitySource = user.loadWorkout(id)
                    .flatMap(new ActivityOrderUpdater(day, maxOrder + i));
            activities.add(activitySource);
        }
        return Observable
                .create(new ListSizeEmitter(activities))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same day-range query as in ActivityInserter: the highest ord between the start and end of
     * the day, inclusive, plus one.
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

    private final class ActivityOrderUpdater implements Func1<WorkoutEntry, Observable<Integer>> {

        private final DateTime day;
        private final int offset;

        public ActivityOrderUpdater(DateTime day, int offset) {
            this.day = day;
            this.offset = offset;
        }

        @Override
        public Observable<Integer> call(WorkoutEntry entry) {
            if (entry == null) {
                return Observable.just(0);
            }
            Activity2 workout = entry.workout;

            if (day.isAfter(DateTime.now())) {
                workout.markNotDone();
            } else {
                workout.markDone();
                workout.setCalories(WorkoutCalculator.calculateCalories(entry));
            }

            workout.setOrder(offset);
            workout.timestamp = day.atNoon();
            workout.markDirty();

            return activityRepository.saveAndUpdateDuration(workout);
        }
    }
}

/*
 * Carries one plan-and-day load: the plan id, day id and date, plus the repository and workout
 * loader injected into it on construction. Its inner functions run in turn: cursor rows become
 * ids, ids and the next ordinal become per-template loaders, and those are zipped into one list
 * without nulls. The inner classes are non-static and read the query's date and loader, so they
 * are made through a query instance.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.component.ModelComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ActivityInstanceQuery {
    ActivityInstanceQueries activityInstanceRepository;
    WorkoutDataLoader workoutDataLoader;
    WorkoutCalculator calculator;
    final long planDefinitionLocalId;
    final int dayId;
    final DateTime dateTime;

    /**
     * Builds a ModelComponent from the static AppModule.appComponent and injects this instance; if
     * that component is null, it throws NullPointerException("applicationComponent").
     */
    ActivityInstanceQuery(long planDefinitionLocalId, int dayId, DateTime dateTime) {
        this.planDefinitionLocalId = planDefinitionLocalId;
        this.dayId = dayId;
        this.dateTime = dateTime;
        ModelComponent.Builder newBuilder = ModelComponent.newBuilder();
        AppComponent appComponent = AppModule.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("applicationComponent");
        } else {
            newBuilder.appComponent = appComponent;
            if (newBuilder.appComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            } else {
                new ModelComponent(newBuilder, (byte) 0).inject(this);
            }
        }
    }

    final class CursorIdCollector implements rx.functions.Func1 {
        CursorIdCollector() {
        }

        @Override
        public final Object call(Object obj) {
            Cursor cursor = (Cursor) obj;
            List<Long> arrayList = new ArrayList<>();
            // Reads the _id of every row in cursor order and closes the cursor once all rows are
            // read; an empty cursor gives an empty list.
            while (cursor.moveToNext()) {
                arrayList.add(Long.valueOf(CursorHelper.getLong(cursor, "_id")));
            }
            cursor.close();
            return arrayList;
        }
    }

    final class ActivityInstanceMerger implements rx.functions.Func2 {

        // Schedules a copy of a plan entry's activity on the query's date.
        final class ActivityMapper implements rx.functions.Func1 {
            /**
             * Added to each source order, so a next ordinal of 4 and template orders 0, 1 and 2
             * give 4, 5 and 6.
             */
            private final Integer ordinalOffset;

            ActivityMapper(Integer ordinalOffset) {
                this.ordinalOffset = ordinalOffset;
            }

            @Override
            public final Object call(Object obj) {
                Activity2 activity2;
                WorkoutEntry workoutEntry = (WorkoutEntry) obj;
                // A missing workout maps to null, which NonNullActivityCombiner later drops.
                if (workoutEntry == null) {
                    activity2 = null;
                } else {
                    Activity2 source = workoutEntry.workout;
                    // True for today and past dates, because midnight of the target date is then
                    // before now; only then are calories computed, otherwise they stay 0.
                    boolean isBefore = ActivityInstanceQuery.this.dateTime.withTime(0, 0, 0).isBefore(DateTime.now());
                    int calories = 0;
                    if (isBefore) {
                        calories = WorkoutCalculator.calculateCalories(workoutEntry);
                    }
                    // The copy keeps the template's plan and day links and its sets, takes a fresh
                    // UUID and is placed at the target date's noon.
                    activity2 = new Activity2(null, null, source.activityDefinitionId, source.instRestPeriod, source.instRestAfterExercise, source.steps, source.duration, isBefore, calories, source.speed, source.distance, source.planInstanceId, null, source.planId, source.dayId, ordinalOffset.intValue() + source.order, ActivityInstanceQuery.this.dateTime.atNoon(), source.modified, source.sets, source.coachNote, null, null, UUID.randomUUID().toString(), true, false);
                }
                return activity2;
            }
        }

        ActivityInstanceMerger() {
        }

        /**
         * Takes the template ids and the next ordinal and returns one unsubscribed observable per
         * id that loads the workout and remaps it.
         */
        @Override
        public final Object call(Object obj, Object obj2) {
            List list = (List) obj;
            Integer num = (Integer) obj2;
            List arrayList = new ArrayList();
            for (Long id : (List<Long>) list) {
                arrayList.add(ActivityInstanceQuery.this.workoutDataLoader.loadWorkout(id.longValue()).map(new ActivityMapper(num)));
            }
            return arrayList;
        }
    }

    final class ListCombiner implements rx.functions.Func1 {

        private final class NonNullActivityCombiner implements rx.functions.FuncN {
            @SuppressWarnings("unchecked")
            @Override
            public final Object call(Object[] objArr) {
                List arrayList = new ArrayList();
                for (Object obj : objArr) {
                    if (obj != null) {
                        arrayList.add((Activity2) obj);
                    }
                }
                return arrayList;
            }
        }

        ListCombiner() {
        }

        /**
         * Zips the per-template observables into one list that emits after every template has
         * loaded, in template order.
         */
        @Override
        public final Object call(Object obj) {
            return rx.Observable.zip((List) obj, new NonNullActivityCombiner());
        }
    }
}

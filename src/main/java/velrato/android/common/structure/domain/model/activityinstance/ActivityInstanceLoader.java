/*
 * Builds new workout entries and activities from activity definitions, from each definition's last
 * completed instance, or from a plan's template rows. Each load method first asks the instance
 * repository for a next ordinal. It then flatMaps that ordinal into one zip per definition id,
 * with ordinals running upward by one. A final zip gathers the per-id results into one list in id
 * order. The two builder classes take most values from the last completed instance first, then the
 * definition, then fixed defaults. The injected repositories and units must be set, as the factory
 * does, before any instance method runs.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public final class ActivityInstanceLoader {
    /**
     * Public and assigned by the members injector; the load methods dereference both, so a loader
     * made with new and never injected throws on first use.
     */
    public ActivityDefinitionQuery activityDefinitionRepository;
    public ActivityInstanceQueries activityInstanceRepository;
    /**
     * Package-private so the injector in this package can assign them; the builders use these
     * units for the zero speeds, distances and default-set weights they create.
     */
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    WeightUnit weightUnit;
    UserProfile2 userProfile;

    /**
     * Returns entries tied to a timestamp and day id for the given definition ids. With a next
     * ordinal of 5 and ids [7, 9, 4], the entries get ordinals 5, 6 and 7. Each id's definition,
     * last completed instance and ordinal are zipped into ActivityInstanceBuilder, which fires
     * only once all three have emitted.
     */
    public final rx.Observable<List<WorkoutEntry>> loadForIdsAndDay(final List<Long> ids, final long timestamp, final int dayId) {
        rx.Observable nextOrdinal = this.activityInstanceRepository.getNextOrdinalForDay(timestamp, dayId);
        rx.functions.Func1 toWorkoutEntries = new rx.functions.Func1() {
            @Override
            public final Object call(Object obj) {
                Integer num = (Integer) obj;
                List arrayList = new ArrayList();
                for (Long id : ids) {
                    arrayList.add(rx.Observable.zip(ActivityInstanceLoader.this.activityDefinitionRepository.getById(id.longValue()), ActivityInstanceLoader.this.activityInstanceRepository.findLastCompletedByActivityDefinition(id.longValue()), rx.Observable.just(num), new ActivityInstanceBuilder(timestamp, dayId)));
                    // Advanced after each id, so ordinals follow the order of the ids list.
                    num = Integer.valueOf(num.intValue() + 1);
                }
                // The outer zip emits once every per-id observable has emitted and keeps the ids'
                // order; NonNullListCombiner skips null results.
                return rx.Observable.zip(arrayList, new NonNullListCombiner());
            }
        };
        // flatMap starts the per-id queries only after the next ordinal arrives.
        return nextOrdinal.flatMap(toWorkoutEntries);
    }

    /**
     * Makes a copy of an activity at a new timestamp. It keeps the definition, rest values, steps,
     * duration, speed, distance, order and coach note, and takes a fresh UUID and the current
     * time. Each set keeps its reps and unit, but its weight drops to zero.
     */
    public static Activity2 copyWithTimestamp(Activity2 activity2, long timestamp) {
        new Placeholder();
        Integer dayId = Integer.valueOf(0);
        // A null day id becomes 0 in the copy.
        if (activity2.dayId != null) {
            dayId = activity2.dayId;
        }
        List arrayList = new ArrayList();
        for (ActivitySet activitySet : activity2.sets) {
            arrayList.add(new ActivitySet(activitySet.reps, new Weight(0.0f, activitySet.weight.unit)));
        }
        return new Activity2(null, null, activity2.activityDefinitionId, activity2.instRestPeriod, activity2.instRestAfterExercise, activity2.steps, activity2.duration, false, 0, activity2.speed, activity2.distance, null, timestamp, null, dayId, activity2.order, null, DateTime.now(), arrayList, activity2.coachNote, null, null, UUID.randomUUID().toString(), true, false);
    }

    /**
     * Same flow as loadForIdsAndDay, but for a calendar date: the starting ordinal comes from
     * getNextOrdinalBetween(dateTime), and ActivityInstanceTransformer builds each entry at that
     * date's noon with a calorie estimate.
     */
    public final rx.Observable<List<WorkoutEntry>> loadForIds(final List<Long> list, final DateTime dateTime) {
        rx.Observable nextOrdinal = this.activityInstanceRepository.getNextOrdinalBetween(dateTime);
        rx.functions.Func1 toWorkoutEntries = new rx.functions.Func1() {
            @Override
            public final Object call(Object obj) {
                Integer num = (Integer) obj;
                List arrayList = new ArrayList();
                // Ordinals run upward by one from the repository's value, in the list's order.
                for (Long id : list) {
                    arrayList.add(rx.Observable.zip(ActivityInstanceLoader.this.activityDefinitionRepository.getById(id.longValue()), ActivityInstanceLoader.this.activityInstanceRepository.findLastCompletedByActivityDefinition(id.longValue()), rx.Observable.just(num), new ActivityInstanceTransformer(dateTime)));
                    num = Integer.valueOf(num.intValue() + 1);
                }
                return rx.Observable.zip(arrayList, new NonNullListCombiner());
            }
        };
        return nextOrdinal.flatMap(toWorkoutEntries);
    }

    // Loads the plan's activity instances of a day and schedules copies of them on the given date.
    public static rx.Observable<List<Activity2>> loadForPlanAndDay(long planDefinitionLocalId, int day, DateTime dateTime) {
        // Creating the query injects it from AppModule.appComponent, so that component must be
        // set, or this throws NullPointerException before any observable exists.
        ActivityInstanceQuery query = new ActivityInstanceQuery(planDefinitionLocalId, day, dateTime);
        long planDefinitionLocalId2 = query.planDefinitionLocalId;
        int dayId = query.dayId;
        // Zips the template row ids with the date's next ordinal. ActivityInstanceMerger turns
        // them into one loading observable per id, and ListCombiner zips those into the final
        // list. Template rows have a null timestamp, this plan and day, and deleted = 0.
        // Subscription and delivery both use the io scheduler, so results arrive on an io thread,
        // not the caller's.
        return rx.Observable.zip(
                new CursorQueryTask(new QueryBuilder().select(new String[]{"_id"}).appendClauseWithValues("FROM", new String[]{"actinst"}).appendClause("WHERE", "timestamp").isNull().appendClause("AND", "plan_definition_local_id").whereEquals(Long.valueOf(planDefinitionLocalId2)).appendClause("AND", "dayid").whereEquals(Integer.valueOf(dayId)).appendClause("AND", "deleted").whereEquals(Integer.valueOf(0)).build())
                        .observe().map(query.new CursorIdCollector()), query.activityInstanceRepository.getNextOrdinalBetween(query.dateTime), query.new ActivityInstanceMerger())
                        .flatMap(query.new ListCombiner()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Collects the zipped results in source order, skipping nulls; the cast expects every non-null
     * item to be a WorkoutEntry.
     */
    private final class NonNullListCombiner implements rx.functions.FuncN {
        private NonNullListCombiner() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object call(Object[] objArr) {
            List arrayList = new ArrayList();
            for (Object obj : objArr) {
                if (obj != null) {
                    arrayList.add((WorkoutEntry) obj);
                }
            }
            return arrayList;
        }
    }

    /**
     * Builds a dated entry for loadForIds from a definition, its last completed instance (which
     * may be null) and an ordinal.
     */
    public final class ActivityInstanceTransformer implements rx.functions.Func3 {
        private DateTime dateTime;

        public ActivityInstanceTransformer(DateTime dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public final Object call(Object obj, Object obj2, Object obj3) {
            ActivityDefinition activityDefinition = (ActivityDefinition) obj;
            Activity2 activity2 = (Activity2) obj2;
            Integer num = (Integer) obj3;
            long activityDefinitionId = activityDefinition.id;
            // Rest comes from the last instance when hasInstRestPeriod() is true, else from a
            // positive definition value, else 30; with no last instance and a definition rest of
            // 0, the result is 30.
            int restPeriod = 30;
            if (activity2 != null && activity2.hasInstRestPeriod()) {
                restPeriod = activity2.instRestPeriod.intValue();
            } else if (activityDefinition.restPeriod > 0) {
                restPeriod = activityDefinition.restPeriod;
            }
            // Same chain for rest after exercise, with a default of 45; a last-instance value
            // counts only when it is above zero.
            int restAfterExercise = 45;
            if (activity2 != null && activity2.instRestAfterExercise != null && activity2.instRestAfterExercise.intValue() > 0) {
                restAfterExercise = activity2.instRestAfterExercise.intValue();
            } else if (activityDefinition.restAfterExercise > 0) {
                restAfterExercise = activityDefinition.restAfterExercise;
            }
            Duration duration;
            // Only cardio gets a duration: the last instance's if positive, else the definition's
            // if positive, else 1800 seconds. Other types get zero seconds.
            if (activityDefinition.isCardio()) {
                if (activity2 != null && activity2.duration != null && activity2.duration.totalSeconds() > 0) {
                    duration = activity2.duration;
                } else if (activityDefinition.duration.totalSeconds() > 0) {
                    duration = activityDefinition.duration;
                } else {
                    duration = new Duration(1800L, TimeUnit.SECONDS);
                }
            } else {
                duration = new Duration(0L, TimeUnit.SECONDS);
            }
            // Body weight and the definition's MET value feed the calorie formulas below.
            float metricWeight = UserProfile2.getMetricWeight();
            float met = activityDefinition.met;
            List arrayList;
            // Strength sets come from the last instance as they are. Without one, each definition
            // rep count becomes a zero-weight set in the injected weight unit. Non-strength types
            // get no sets.
            if (activityDefinition.isStrength()) {
                if (activity2 != null) {
                    arrayList = activity2.sets;
                } else if (!activityDefinition.reps.isEmpty()) {
                    arrayList = new ArrayList();
                    Weight weight = new Weight(0.0f, ActivityInstanceLoader.this.weightUnit);
                    for (Integer reps : activityDefinition.reps) {
                        arrayList.add(new ActivitySet(reps.intValue(), weight));
                    }
                } else {
                    // Default strength sets: 12, 10 and 8 reps.
                    arrayList = new ArrayList();
                    Weight weight2 = new Weight(0.0f, ActivityInstanceLoader.this.weightUnit);
                    arrayList.add(new ActivitySet(12, weight2));
                    arrayList.add(new ActivitySet(10, weight2));
                    arrayList.add(new ActivitySet(8, weight2));
                }
            } else {
                arrayList = new ArrayList();
            }
            int calculateCaloriesForTime;
            // Strength calories use a duration estimated from the sets, with the fixed argument
            // 30. Cardio uses the chosen duration in seconds. Any other type gets 0.
            if (activityDefinition.isStrength()) {
                calculateCaloriesForTime = WorkoutCalculator.calculateCaloriesForTime(metricWeight, WorkoutCalculator.estimateTotalDuration(30, arrayList), met);
            } else if (activityDefinition.isCardio()) {
                calculateCaloriesForTime = WorkoutCalculator.calculateCaloriesForDuration(metricWeight, duration.totalSeconds(), met);
            } else {
                calculateCaloriesForTime = 0;
            }
            Speed speed;
            // Cardio reuses the last instance's speed and distance; without one, or for
            // non-cardio, both start at zero in the injected units.
            if (activityDefinition.isCardio()) {
                speed = activity2 != null ? activity2.speed : new Speed(0.0f, ActivityInstanceLoader.this.speedUnit);
            } else {
                speed = new Speed(0.0f, ActivityInstanceLoader.this.speedUnit);
            }
            Distance distance;
            if (activityDefinition.isCardio()) {
                distance = activity2 != null ? activity2.distance : new Distance(0.0f, ActivityInstanceLoader.this.distanceUnit);
            } else {
                distance = new Distance(0.0f, ActivityInstanceLoader.this.distanceUnit);
            }
            // The boolean argument is true when midnight of the target date is before now, so
            // today and past dates set it and future dates do not. The date is passed as its noon,
            // and num as the ordinal.
            return new WorkoutEntry(new Activity2(null, null, activityDefinitionId, restPeriod, restAfterExercise, 0, duration, this.dateTime.withTime(0, 0, 0).isBefore(DateTime.now()), calculateCaloriesForTime, speed, distance, null, null, null, null, num, this.dateTime.atNoon(), DateTime.now(), arrayList, null, null, null, UUID.randomUUID().toString(), true, false), activityDefinition);
        }
    }

    /**
     * Builds an entry for loadForIdsAndDay tied to a timestamp and day id. It picks rest,
     * duration, speed, distance and sets as ActivityInstanceTransformer does, but passes 0
     * calories and a false flag.
     */
    public final class ActivityInstanceBuilder implements rx.functions.Func3 {
        private final long timestamp;
        private final int dayId;

        public ActivityInstanceBuilder(long timestamp, int dayId) {
            this.timestamp = timestamp;
            this.dayId = dayId;
        }

        @Override
        public final Object call(Object obj, Object obj2, Object obj3) {
            ActivityDefinition activityDefinition = (ActivityDefinition) obj;
            Activity2 activity2 = (Activity2) obj2;
            Integer num = (Integer) obj3;
            long activityDefinitionId = activityDefinition.id;
            // The defaults 30 and 45 apply when neither the last instance nor a positive
            // definition value supplies one.
            int restPeriod = 30;
            if (activity2 != null && activity2.hasInstRestPeriod()) {
                restPeriod = activity2.instRestPeriod.intValue();
            } else if (activityDefinition.restPeriod > 0) {
                restPeriod = activityDefinition.restPeriod;
            }
            int restAfterExercise = 45;
            if (activity2 != null && activity2.instRestAfterExercise != null && activity2.instRestAfterExercise.intValue() > 0) {
                restAfterExercise = activity2.instRestAfterExercise.intValue();
            } else if (activityDefinition.restAfterExercise > 0) {
                restAfterExercise = activityDefinition.restAfterExercise;
            }
            Duration duration;
            if (activityDefinition.isCardio()) {
                if (activity2 != null && activity2.duration != null && activity2.duration.totalSeconds() > 0) {
                    duration = activity2.duration;
                } else if (activityDefinition.duration.totalSeconds() > 0) {
                    duration = activityDefinition.duration;
                } else {
                    duration = new Duration(1800L, TimeUnit.SECONDS);
                }
            } else {
                duration = new Duration(0L, TimeUnit.SECONDS);
            }
            Speed speed;
            if (activityDefinition.isCardio()) {
                speed = activity2 != null ? activity2.speed : new Speed(0.0f, ActivityInstanceLoader.this.speedUnit);
            } else {
                speed = new Speed(0.0f, ActivityInstanceLoader.this.speedUnit);
            }
            Distance distance;
            if (activityDefinition.isCardio()) {
                distance = activity2 != null ? activity2.distance : new Distance(0.0f, ActivityInstanceLoader.this.distanceUnit);
            } else {
                distance = new Distance(0.0f, ActivityInstanceLoader.this.distanceUnit);
            }
            long timestamp = this.timestamp;
            int dayId = this.dayId;
            DateTime now = DateTime.now();
            List<ActivitySet> list;
            if (activityDefinition.isStrength()) {
                if (activity2 != null) {
                    list = activity2.sets;
                } else if (!activityDefinition.reps.isEmpty()) {
                    list = new ArrayList<>();
                    Weight weight = new Weight(0.0f, ActivityInstanceLoader.this.weightUnit);
                    for (Integer reps : activityDefinition.reps) {
                        list.add(new ActivitySet(reps.intValue(), weight));
                    }
                } else {
                    // Default strength sets: 12, 10 and 8 reps.
                    list = new ArrayList<>();
                    Weight weight2 = new Weight(0.0f, ActivityInstanceLoader.this.weightUnit);
                    list.add(new ActivitySet(12, weight2));
                    list.add(new ActivitySet(10, weight2));
                    list.add(new ActivitySet(8, weight2));
                }
            } else {
                list = new ArrayList<>();
            }
            // Copies the sets with their weights reset.
            List<ActivitySet> newList = new ArrayList<>();
            // Each new set keeps its reps and its own weight unit, so sets carried over from the
            // last instance lose their weights but keep their units. The new list and set objects
            // leave the last instance's list untouched here.
            for (ActivitySet activitySet : list) {
                Weight weight = new Weight(0.0f, activitySet.weight.unit);
                newList.add(new ActivitySet(activitySet.reps, weight));
            }
            list = newList;
            // The timestamp is boxed as Long, and the time taken once above is used for the whole
            // entry.
            return new WorkoutEntry(new Activity2(null, null, activityDefinitionId, restPeriod, restAfterExercise, 0, duration, false, 0, speed, distance, null, Long.valueOf(timestamp), null, dayId, num, null, now, list, null, null, null, UUID.randomUUID().toString(), true, false), activityDefinition);
        }
    }
}

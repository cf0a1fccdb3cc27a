/*
 * Recalculates and stores plan definition durations after activity instances change. A caller
 * passes the changed activities to durationUpdateFunction and flatMaps a write's Integer result
 * through the returned function. For each distinct plan definition of an unscheduled activity,
 * that function runs two cursor queries over actinst joined with activitydef. It combines their
 * results into one Duration and writes it to the plan row through PlanUpdateOperation. When no
 * activities are given, the write result passes through untouched.
 */
package velrato.android.common.structure.domain.activityinstance;

import android.content.ContentValues;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.plan.PlanSql;
import velrato.android.common.structure.domain.sync.plan.store.PlanUpdateOperation;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.conversion.Duration;
import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ActivityDurationUpdater {
  /**
   * Set by ActivityDurationUpdaterMembersInjector. The query mappers TotalDuration,
   * SumDurationPlusOne and SumDurations are inner classes of PlanSql and are created from this
   * instance.
   */
  PlanSql database;

  public ActivityDurationUpdater() {
  }

  public final Func1<Integer, Observable<Integer>> durationUpdateFunction(
        Activity2 activity2) {
    // Arrays.asList on a single null activity yields a one-element list holding null, and the
    // filter in call() skips that entry.
    return durationUpdateFunction(Arrays.asList(activity2));
  }

  public final Func1<Integer, Observable<Integer>> durationUpdateFunction(
        List<Activity2> activity2s) {
    return new DurationUpdateFunction(activity2s);
  }

  /**
   * Recalculates and stores the duration of every plan definition that holds one of the
   * given unscheduled activities.
   */
  final class DurationUpdateFunction implements Func1 {
    private List<Activity2> activities = new ArrayList<>();

    @Override
    public final Object call(Object obj) {
      Integer result = (Integer) obj;
      Observable observable;
      if (this.activities.isEmpty()) {
        observable = Observable.just(result);
      } else {
        List<Activity2> activities = this.activities;
        // A set ensures each plan definition is recalculated once per call; for example, three
        // activities of plan 7 and one of plan 9 yield two updates.
        Set<Long> planDefinitionIds = new HashSet<>();
        for (Activity2 activity2 : activities) {
          // Null entries, activities with a timestamp and activities without a plan definition id
          // are all skipped.
          boolean isUpdatable = activity2 != null && activity2.timestamp == null
              && activity2.planDefinitionLocalId != null;
          if (isUpdatable) {
            planDefinitionIds.add(activity2.planDefinitionLocalId);
          }
        }
        List updates = new ArrayList<>();
        for (Long planDefinitionId : planDefinitionIds) {
          PlanSql planSql = ActivityDurationUpdater.this.database;
          if (planDefinitionId == null) {
            Observable.just(Duration.DEFAULT);
          }
          String repetitionJoin = PlanSql.activityInstanceColumn("actdefid") + " = "
              + PlanSql.activityDefinitionColumn("actdefid");
          // Rows with activitytype 1 supply reps and rest periods, which PlanSql's TotalDuration
          // maps to a Duration.
          Observable repetitionDuration = PlanSql.queryCursor(new QueryBuilder()
              .select(new String[]{"reps", "inst_rest_period", "inst_rest_after_exercise"})
              .from("actinst", "activitydef").appendClause("WHERE", repetitionJoin)
              .appendClause("AND", "activitytype").whereEquals(1)
              .appendClause("AND", "plan_definition_local_id").whereEquals(planDefinitionId)
              .appendClause("AND", "timestamp").isNull()
              .appendClause("AND", "deleted").whereEquals(0).build())
              .map(planSql.new TotalDuration());
          String summedJoin = PlanSql.activityInstanceColumn("actdefid") + " = "
              + PlanSql.activityDefinitionColumn("actdefid");
          // Selects the summed duration of the matching activities.
          QueryBuilder summedQueryBuilder = new QueryBuilder();
          // The select list is appended by hand as the literal text sum(duration); the filters
          // that follow match the first query except that they use activitytype 0.
          summedQueryBuilder.parts.add("SELECT");
          summedQueryBuilder.parts.add(" ");
          summedQueryBuilder.parts.add(new StringBuilder("sum(").append("duration").append(")").toString());
          // SumDurations zips the two per-plan results into one Duration, and DurationUpdater then
          // writes it for this plan definition id.
          updates.add(Observable.zip(repetitionDuration,
              PlanSql.queryCursor(summedQueryBuilder.from("actinst", "activitydef")
                  .appendClause("WHERE", summedJoin).appendClause("AND", "activitytype").whereEquals(0)
                  .appendClause("AND", "plan_definition_local_id").whereEquals(planDefinitionId)
                  .appendClause("AND", "timestamp").isNull()
                  .appendClause("AND", "deleted").whereEquals(0).build())
                  .map(planSql.new SumDurationPlusOne()),
              planSql.new SumDurations()).flatMap(new DurationUpdater(planDefinitionId)));
        }
        observable = Observable.create(new ListSizeEmitter(updates));
      }
      return observable;
    }

    public DurationUpdateFunction(List<Activity2> activity2s) {
      if (activity2s != null) {
        // A null list keeps the empty default, so call() then just re-emits its input.
        this.activities = activity2s;
      }
    }

    /**
     * Writes a calculated duration to the plan definition row and marks it dirty.
     */
    private final class DurationUpdater implements Func1 {
      private Long planDefinitionId;

      @Override
      public final Object call(Object obj) {
        Duration duration = (Duration) obj;
        ContentValues values = new ContentValues();
        // Stores the duration in seconds, the modification time in milliseconds and dirty = 1 on
        // the plan definition row.
        values.put("duration", Integer.valueOf(duration.totalSeconds()));
        values.put("modified", Long.valueOf(DateTime.now().toMillis()));
        values.put("dirty", Integer.valueOf(1));
        // The id is bound to the _id = ? placeholder as a string argument instead of being
        // concatenated into the clause.
        String[] whereArgs = {String.valueOf(planDefinitionId)};
        return new PlanUpdateOperation(values, "_id = ?", whereArgs).observe();
      }

      public DurationUpdater(Long planDefinitionId) {
        this.planDefinitionId = planDefinitionId;
      }
    }
  }
}

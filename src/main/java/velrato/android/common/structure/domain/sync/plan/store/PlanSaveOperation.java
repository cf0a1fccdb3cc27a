/*
 * Stores each plan and rebuilds its activity rows. The plan row is inserted or updated and its
 * local _id is written back onto the plan. The plan's rows in actinst with a null timestamp are
 * deleted, then every activity of every day is inserted again, linked by local id, remote id and
 * day index. The constructor injects the mappers through a freshly built application component.
 */
package velrato.android.common.structure.domain.sync.plan.store;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

/**
 * Saves a list of plans to persistent storage
 * The return value is the number of items that were stored
 */
public final class PlanSaveOperation extends ListCountTask<PlanDefinition> {

  PlanDefinitionMapper planContentMapper;
  ActivityMapper activityContentMapper;

  @Override public int countItem(PlanDefinition plan) {
    long id;
    // A plan with neither a local nor a remote id is new and is inserted directly.
    if (plan.id == null && plan.planId == null) {
      id = database.insert("plan", null, PlanDefinitionMapper.toContentValues(plan));
    } else if (database.update("plan", PlanDefinitionMapper.toContentValues(plan),
        "planid = ? AND planid IS NOT NULL", new String[] {String.valueOf(plan.planId)}) > 0) {
      // the plan was already present and has been updated, look up its local id
      QueryBuilder.Query query = new QueryBuilder()
          .select(new String[] {"_id"})
          .appendClauseWithValues("FROM", new String[] {"plan"})
          .appendClause("WHERE", "planid")
          .whereEquals(plan.planId)
          .limit(1)
          .build();
      // The row read back is the one the update just matched by the same planid, so its _id
      // becomes the plan's local id.
      Cursor c = database.rawQuery(query.sql, null);
      c.moveToFirst();
      id = c.getLong(c.getColumnIndex("_id"));
      c.close();
    } else {
      // Reached when an id is set but no row has this planid, including a plan with only a local
      // id. String.valueOf turns a null planid into the text null, and the IS NOT NULL guard keeps
      // rows without a remote id from matching.
      id = database.insert("plan", null, PlanDefinitionMapper.toContentValues(plan));
    }
    // SQLiteDatabase.insert returns -1 on failure, so only a positive id counts as saved; a failed
    // insert leaves the plan's activity rows untouched.
    boolean saved = id > 0;
    if (saved) {
      // The delete and the inserts below read plan.id, so they come after setId.
      plan.setId(id);
      // remove existing activities
      String[] remoteIds = {String.valueOf(plan.id)};
      String where = "plan_definition_local_id = ? "
          + "AND plan_definition_local_id IS NOT NULL "
          + "AND timestamp IS NULL";
      // Only rows with a null timestamp are removed, so rows that carry a timestamp survive the
      // rebuild alongside the newly inserted ones.
      database.delete("actinst", where, remoteIds);
      // add new records and link them to the parent plan via the local and remote ID.
      List<List<Activity2>> planDays = plan.activities;
      // The outer list index becomes dayid. For a plan whose activities hold two inner lists, each
      // activity in the second list is stored with dayid 1.
      for (int i = 0; i < planDays.size(); i++) {
        List<Activity2> actinsts = planDays.get(i);
        for (Activity2 act : actinsts) {
          ContentValues vals = ActivityMapper.toContentValues(act);
          vals.put("plan_definition_local_id", plan.id);
          vals.put("planid", plan.planId);
          vals.put("dayid", i);
          // Insert results are not checked here, so the plan counts as saved whatever happens to
          // its activity inserts.
          database.insert("actinst", null, vals);
        }
      }
    }
    return saved ? 1 : 0;
  }

  public PlanSaveOperation(List<PlanDefinition> planDefinitions) {
    super(planDefinitions);
    ApplicationComponentImpl.builder()
            .appModule(Injector.appModule)
            .build()
            .inject(this);
  }
}

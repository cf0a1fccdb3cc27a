/*
 * Deletes plans by their local _id, one plan per countItem call, together with their activity rows
 * that still have a null timestamp.
 */
package velrato.android.common.structure.domain.sync.plan.store;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.Arrays;
import java.util.List;

public final class PlanDeleteOperation extends ListCountTask<PlanDefinition> {

    public PlanDeleteOperation(PlanDefinition plan) {
        // Wraps a single plan in a one-element list so both constructors feed the same
        // ListCountTask.
        this(Arrays.asList(plan));
    }

    public PlanDeleteOperation(List<PlanDefinition> planDefinitions) {
        super(planDefinitions);
    }

    @Override
    public int countItem(PlanDefinition plan) {
        // Unboxing plan.id throws NullPointerException for a plan that has no local id.
        long planId = plan.id;
        int affectedRows = database.delete("plan", whereClause("_id", planId), whereArgs(planId));
        // delete activities that belong to this plan
        long id = plan.id;
        String where = whereClause("plan_definition_local_id", id) + " AND timestamp IS NULL";
        database.delete("actinst", where, whereArgs(id));

        // Only the plan rows removed are returned. Activity rows deleted in the second step are
        // not counted, so a plan with no matching row yields 0 even if activities were removed.
        return affectedRows;
    }
}

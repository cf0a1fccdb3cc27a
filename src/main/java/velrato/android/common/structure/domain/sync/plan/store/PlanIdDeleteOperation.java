/*
 * Deletes plans keyed on the remote planid. It removes the plan row whose planid matches and the
 * actinst rows with that planid and a null timestamp, returning only the plan row count.
 */
package velrato.android.common.structure.domain.sync.plan.store;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

public final class PlanIdDeleteOperation extends ListCountTask<PlanDefinition> {

    public PlanIdDeleteOperation(List<PlanDefinition> planDefinitions) {
        super(planDefinitions);
    }

    @Override
    public int countItem(PlanDefinition plan) {
        // Unboxing plan.planId throws NullPointerException for a plan that has no remote id.
        long planId = plan.planId;
        int affectedRows = database.delete("plan", whereClause("planid", planId), whereArgs(planId));
        // delete activities that belong to this plan
        long id = plan.planId;
        String where = whereClause("planid", id) + " AND timestamp IS NULL";
        database.delete("actinst", where, whereArgs(id));

        return affectedRows;
    }
}

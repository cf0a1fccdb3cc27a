/*
 * For each activity definition handed to countItem, deletes its row from activitydef and then its
 * rows from instructions, both matched on actdefid. The returned number counts only activitydef
 * rows, so removed instructions never add to the total.
 */
package velrato.android.common.structure.domain.activitydefinition.store;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

/**
 * Delete a list of {@link ActivityDefinition}s (and their instructions) from the database.
 */
public final class ActivityDefinitionDelete extends ListCountTask<ActivityDefinition> {

    @Override
    public final int countItem(ActivityDefinition activityDefinition) {
        long activityDefinitionId = activityDefinition.id;

        // The definition's own delete count is kept before instructions are touched; an id with no
        // stored row yields 0 here.
        int deleteCount = database.delete(
                "activitydef",
                whereClause("actdefid", activityDefinitionId),
                whereArgs(activityDefinitionId));

        activityDefinitionId = activityDefinition.id;

        // Instruction rows are removed even when no activitydef row matched, so orphaned
        // instructions for that id are also cleared.
        database.delete(
                "instructions",
                whereClause("actdefid", activityDefinitionId),
                whereArgs(activityDefinitionId));

        return deleteCount;
    }

    public ActivityDefinitionDelete(List<ActivityDefinition> activityDefinitions) {
        super(activityDefinitions);
    }
}

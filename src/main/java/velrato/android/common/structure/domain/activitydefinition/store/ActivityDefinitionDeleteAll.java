package velrato.android.common.structure.domain.activitydefinition.store;

import velrato.android.common.structure.data.db.query.TransactionTask;

/**
 * Delete all of the activity definitions (and their instructions) from the database.
 */
public final class ActivityDefinitionDeleteAll extends TransactionTask {

    @Override
    protected final int count() {
        // Instructions are cleared too, but only the number of activitydef rows deleted is
        // returned.
        database.delete("instructions", null, null);

        return database.delete("activitydef", null, null);
    }
}

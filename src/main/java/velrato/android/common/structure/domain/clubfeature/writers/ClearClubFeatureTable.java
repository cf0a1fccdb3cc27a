package velrato.android.common.structure.domain.clubfeature.writers;

import velrato.android.common.structure.data.db.query.TransactionTask;

/**
 * Delete all data from the features table.
 */
public final class ClearClubFeatureTable extends TransactionTask {
    @Override
    protected final int count() {
        // A null where clause removes every feature row; returns rows deleted.
        return this.database.delete("club_feature", null, null);
    }
}

package velrato.android.common.structure.domain.club.writers;

import velrato.android.common.structure.data.db.query.TransactionTask;

/**
 * Delete all data from the club table.
 */
public final class ClubTableClearer extends TransactionTask {
    @Override
    protected final int count() {
        // A null where clause deletes every row; returns rows removed.
        return this.database.delete("club", null, null);
    }
}

package velrato.android.virtuagym.structure.domain.store.challenge.cleanup;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class ChallengeTableCleaner extends TransactionTask {
    // Deletes every row of the challenge table
    @Override
    protected int count() {
        // Null where clause and arguments: no filter, so no row is kept.
        return database.delete("challenge", null, null);
    }
}

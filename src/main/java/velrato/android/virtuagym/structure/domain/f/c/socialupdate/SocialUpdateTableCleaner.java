/*
 * Transaction task whose count() deletes rows of the "socialupdate" table with no where-clause and
 * returns delete's result.
 */
package velrato.android.virtuagym.structure.domain.f.c.socialupdate;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class SocialUpdateTableCleaner extends TransactionTask {
    @Override
    protected final int count() {
        return this.database.delete("socialupdate", null, null);
    }
}

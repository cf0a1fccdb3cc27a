/*
 * Transaction task whose count() deletes rows of the "fitgroup" table with no where-clause and
 * returns delete's result.
 */
package velrato.android.virtuagym.structure.domain.f.b.cleanup;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class FitGroupTableCleaner extends TransactionTask {
    @Override
    protected final int count() {
        return this.database.delete("fitgroup", null, null);
    }
}

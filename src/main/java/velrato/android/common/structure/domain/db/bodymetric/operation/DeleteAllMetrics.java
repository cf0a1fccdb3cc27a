/*
 * Removes every row of the bodymetrics table by passing no where clause to the inherited database
 * handle, and returns what that delete reports as the task's count.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class DeleteAllMetrics extends TransactionTask {

    @Override
    protected final int count() {
        return database.delete("bodymetrics", null, null);
    }
}

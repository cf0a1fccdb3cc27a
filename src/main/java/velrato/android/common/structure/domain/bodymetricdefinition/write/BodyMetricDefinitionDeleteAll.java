/*
 * Deletes all rows of bodymetricdef as a TransactionTask; a null where clause matches every row
 * and delete returns how many were removed.
 */
package velrato.android.common.structure.domain.bodymetricdefinition.write;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class BodyMetricDefinitionDeleteAll extends TransactionTask {
    @Override
    protected final int count() {
        return this.database.delete("bodymetricdef", null, null);
    }
}

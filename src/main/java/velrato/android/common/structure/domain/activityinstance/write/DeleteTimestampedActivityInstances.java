/*
 * Transaction task that deletes every actinst row whose timestamp is above zero and returns how
 * many went; rows with zero, negative or NULL timestamps stay.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class DeleteTimestampedActivityInstances extends TransactionTask {
    @Override
    protected final int count() {
        return this.database.delete("actinst", "timestamp > 0", null);
    }
}

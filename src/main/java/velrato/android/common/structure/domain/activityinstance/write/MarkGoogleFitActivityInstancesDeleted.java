/*
 * Transaction task that flags Google Fit activity instances within a time window as deleted.
 * count() first purges rows that have no actinstid and are already flagged deleted. It then marks
 * each actinst row whose external_origin is google_fit and whose timestamp lies within the
 * inclusive start and end range as deleted and dirty, with a fresh modified time.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionTask;
import velrato.android.common.structure.data.units.DateTime;

public final class MarkGoogleFitActivityInstancesDeleted extends TransactionTask {
    private DateTime endTimestamp;
    private DateTime startTimestamp;

    public MarkGoogleFitActivityInstancesDeleted(DateTime startTimestamp, DateTime endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    protected final int count() {
        // Rows never synced to the server can be removed outright; Google Fit rows in range are flagged for sync.
        this.database.delete("actinst", "actinstid IS NULL AND deleted= 1", null);
        // The purge's row count is discarded; only rows updated below count toward the result.
        ContentValues contentValues = new ContentValues();
        contentValues.put("deleted", Integer.valueOf(1));
        contentValues.put("dirty", Integer.valueOf(1));
        // Wall-clock milliseconds taken once per count() call and shared by every row updated in
        // it.
        contentValues.put("modified", Long.valueOf(System.currentTimeMillis()));
        // Both bounds are inclusive: start 1000 and end 2000 match timestamps 1000 through 2000.
        // Rows marked here that have a NULL actinstid are the ones the purge removes on the next
        // call.
        return this.database.update("actinst", contentValues, "timestamp >= ? AND timestamp <= ? AND external_origin = ?", new String[]{"" + this.startTimestamp.toMillis(), "" + this.endTimestamp.toMillis(), "google_fit"});
    }
}

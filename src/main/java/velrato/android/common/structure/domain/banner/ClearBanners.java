/*
 * Deletes every row of the banner table by passing no where clause to the inherited database
 * handle, and returns what that delete reports as the task's count.
 */
package velrato.android.common.structure.domain.banner;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class ClearBanners extends TransactionTask {

    @Override
    protected final int count() {
        return database.delete("banner", null, null);
    }
}

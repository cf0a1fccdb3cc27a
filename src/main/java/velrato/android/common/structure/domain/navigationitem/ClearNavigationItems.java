/*
 * Deletes every row of the navigation_item table and returns from count() how many rows were
 * removed.
 */
package velrato.android.common.structure.domain.navigationitem;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class ClearNavigationItems extends TransactionTask {
    @Override
    protected final int count() {
        return this.database.delete("navigation_item", null, null);
    }
}

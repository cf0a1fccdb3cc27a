/*
 * Clears custom_home_screen_settings: a null where clause deletes every row, and count returns how
 * many rows were removed.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class HomeScreenDelete extends TransactionTask {

    @Override protected int count() {
        return database.delete("custom_home_screen_settings", null, null);
    }

}

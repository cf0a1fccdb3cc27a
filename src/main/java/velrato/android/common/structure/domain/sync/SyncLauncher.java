/*
 * Starts SyncService for a given action. The intent's action string is the enum constant's name,
 * and SyncService turns it back into the enum with valueOf.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.domain.sync.SyncService.SyncAction;

public final class SyncLauncher {

    private Context context;

    public SyncLauncher(Context context) {
        this.context = context;
    }

    public final void startSync(SyncAction action) {
        Intent syncIntent = new Intent(context, SyncService.class);
        syncIntent.setAction(action.toString());
        context.startService(syncIntent);
    }
}

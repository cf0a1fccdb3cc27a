/*
 * Builds the command intent that asks the service to clear its queue; it carries only an action.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command;

import android.content.Context;

public class ClearQueueCommand extends NeoHealthOneCommand {
    public ClearQueueCommand(Context context) {
        super(context);
        setAction("action_clear_queue");
    }
}

/*
 * Builds the command intent that asks the service to disconnect; like the clear-queue command, it
 * carries no extras.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command;

import android.content.Context;

public class DisconnectCommand extends NeoHealthOneCommand {
    public DisconnectCommand(Context context) {
        super(context);
        setAction("action_disconnect");
    }
}

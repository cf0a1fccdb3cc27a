/*
 * Builds the command intent that asks the service to connect, passing the device address in the
 * "extra_mac_address" extra.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.command;

import android.content.Context;

public class ConnectCommand extends NeoHealthOneCommand {
    public ConnectCommand(Context context, String address) {
        super(context);
        putExtra("extra_mac_address", address);
        setAction("action_connect");
    }
}

/*
 * Abstract contract for an external connection: whether it is connected, and when it last synced.
 */
package velrato.android.virtuagym.structure.domain.model.connection;

import velrato.android.common.structure.data.units.DateTime;

public abstract class Connection {

    public abstract boolean isConnected();

    public abstract DateTime getLastSync();

}

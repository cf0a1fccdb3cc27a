/*
 * Fills the connection and bluetooth fields of a ScaleConnector from two Dagger providers, asking
 * each provider again on every injectMembers call. handler and pollTask are not set here;
 * MeasureFragment.onResume creates them, so they stay null until then.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;

public final class ScaleConnector_MembersInjector implements MembersInjector<ScaleConnector> {
    private final Provider<GattConnection> connectionProvider;
    private final Provider<BluetoothController> bluetoothProvider;

    private ScaleConnector_MembersInjector(Provider<GattConnection> connectionProvider, Provider<BluetoothController> bluetoothProvider) {
        super();
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert bluetoothProvider != null;
        this.bluetoothProvider = bluetoothProvider;
    }

    public static MembersInjector<ScaleConnector> create(Provider<GattConnection> connectionProvider, Provider<BluetoothController> bluetoothProvider) {
        return new ScaleConnector_MembersInjector(connectionProvider, bluetoothProvider);
    }

    @Override public final void injectMembers(ScaleConnector scaleConnector) {
        // A null target is rejected before either provider is asked for a value.
        if(scaleConnector == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // connection is assigned before bluetooth; if the first provider throws, neither field is
        // set.
        scaleConnector.connection = this.connectionProvider.get();
        scaleConnector.bluetooth = this.bluetoothProvider.get();
    }
}

package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale;

import android.os.Handler;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;

/**
 * handler and pollTask are only set by MeasureFragment.onResume and stay null before it runs.
 */
public final class ScaleConnector {
    public GattConnection connection;
    public BluetoothController bluetooth;
    public Handler handler;
    public Runnable pollTask;
}

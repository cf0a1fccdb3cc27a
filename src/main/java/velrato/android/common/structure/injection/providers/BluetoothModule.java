package velrato.android.common.structure.injection.providers;

import android.content.Context;

/**
 * The application context from which BluetoothAdapterProvider reaches the Bluetooth adapter.
 */
public final class BluetoothModule extends ContextHolder {

    public BluetoothModule(Context context) {
        super(context);
    }
}

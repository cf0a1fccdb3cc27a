/*
 * Supplies the device's BluetoothAdapter, using the Context from a ContextHolder to reach the
 * system Bluetooth service.
 */
package velrato.android.common.structure.injection.providers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import dagger.internal.Factory;

public final class BluetoothAdapterProvider implements Factory<BluetoothAdapter> {
    private final ContextHolder module;

    private BluetoothAdapterProvider(ContextHolder module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BluetoothAdapter get() {
        final ContextHolder mod = module;

        // The static default adapter is the result below API 18. From API 18 on, the
        // BluetoothManager service's adapter replaces it.
        BluetoothAdapter provided = BluetoothAdapter.getDefaultAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) mod.context.getSystemService(Context.BLUETOOTH_SERVICE);
            provided = bluetoothManager.getAdapter();
        }

        // A device without Bluetooth gives a null adapter, which ends in a NullPointerException
        // rather than a null binding.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BluetoothAdapter> create(ContextHolder module) {
        return new BluetoothAdapterProvider(module);
    }
}

/*
 * Keeps one Context in a package-private field, which BluetoothAdapterProvider reads.
 */
package velrato.android.common.structure.injection.providers;

import android.content.Context;

public class ContextHolder {
    Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

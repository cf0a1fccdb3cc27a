/*
 * Wraps a single Context in a private field that only the constructor sets.
 */
package velrato.android.virtuagym.injection2;

import android.content.Context;

public final class ContextHolder {
    private Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

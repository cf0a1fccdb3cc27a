/*
 * Shares one FragmentActivity with the factories in this package, which read its package-visible
 * field directly.
 */
package velrato.android.virtuagym.injection2;

import android.support.v4.app.FragmentActivity;

public final class ActivityHolder {
    FragmentActivity activity;

    public ActivityHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}

/*
 * Keeps one FragmentActivity in a package-private field that the providers in this package read.
 */
package velrato.android.common.structure.injection.providers;

import android.support.v4.app.FragmentActivity;

public class ActivityHolder {
    FragmentActivity activity;

    public ActivityHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}

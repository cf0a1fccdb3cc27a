/*
 * Plain base class, not an Android Fragment, that holds the injected activity. requestPermissions
 * asks ActivityCompat on that activity, so results come back to the activity's
 * onRequestPermissionsResult.
 */
package velrato.android.common.structure.presentation.e;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

public abstract class PermissionFragment {

    FragmentActivity activity;

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    protected final void requestPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

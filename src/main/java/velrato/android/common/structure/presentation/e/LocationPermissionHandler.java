/*
 * Same flow as the camera handler, for coarse location. An existing grant calls onGranted at once.
 * Otherwise the callback is stored, a listener joins PermissionBus, and the request goes out with
 * code 1.
 */
package velrato.android.common.structure.presentation.e;

import velrato.android.common.structure.presentation.permission.PermissionResult;
import android.Manifest;

import rx.functions.Action1;

public final class LocationPermissionHandler extends PermissionFragment {

    PermissionCallback callback;
    rx.Subscription subscription;
    PermissionChecker permissionChecker;

    public void requestPermission(PermissionCallback callback) {
        if (permissionChecker.isCoarseLocationGranted()) {
            // Permission has already been granted
            callback.onGranted();
        } else {
            this.callback = callback;
            subscription = PermissionBus.getInstance().subscribe(new LocationResultListener());
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    final class LocationResultListener implements Action1 {

        @Override
        public void call(Object o) {
            PermissionResult event = (PermissionResult) o;
            // Results with other codes, such as the camera's 2 on the same bus, are ignored, and
            // the subscription stays open until code 1 arrives.
            if (event.requestCode == 1) {
                if (event.isGranted()) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
                subscription.unsubscribe();
            }
        }
    }
}

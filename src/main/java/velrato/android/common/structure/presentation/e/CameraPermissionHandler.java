/*
 * Requests the camera permission and reports the outcome to a PermissionCallback. If the
 * permission is already held, the callback runs at once. Otherwise the callback is stored, a
 * listener subscribes to PermissionBus, and the system request goes out with request code 2. The
 * listener answers only results that carry that code, then unsubscribes.
 */
package velrato.android.common.structure.presentation.e;

import velrato.android.common.structure.presentation.permission.PermissionResult;
import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import rx.functions.Action1;

public final class CameraPermissionHandler extends PermissionFragment {

    PermissionCallback callback;
    rx.Subscription subscription;
    PermissionChecker permissionChecker;

    public void requestPermission(PermissionCallback callback) {
        // permissionChecker must have been injected first. Its context is used directly because
        // PermissionChecker only checks location.
        if (ActivityCompat.checkSelfPermission(permissionChecker.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission has already been granted
            callback.onGranted();
        } else {
            this.callback = callback;
            subscription = PermissionBus.getInstance().subscribe(new PermissionResultListener());
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
        }
    }

    final class PermissionResultListener implements Action1 {

        @Override
        public void call(Object o) {
            PermissionResult event = (PermissionResult) o;
            if (event.requestCode == 2) {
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

/*
 * Tells whether coarse location is granted, checked against the context that
 * PermissionCheckerMembersInjector sets; the camera handler reads that same context directly.
 */
package velrato.android.common.structure.presentation.e;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public final class PermissionChecker {

    Context context;

    public boolean isCoarseLocationGranted() {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}

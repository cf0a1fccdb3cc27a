package velrato.android.common.structure.presentation.permission;

import android.content.pm.PackageManager;

/**
 * The answer to one runtime permission request, as the activity receives it in
 * onRequestPermissionsResult and posts it on the PermissionBus.
 */
public final class PermissionResult {
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    /**
     * True when the request was answered and every asked permission was granted; a cancelled
     * request comes back with no results and counts as denied.
     */
    public boolean isGranted() {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

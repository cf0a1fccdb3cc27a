/*
 * Backup agent that backs up one SharedPreferences file. Both the file name and the backup key
 * come from the app's meta-data, read through PackageUtils when the agent is created.
 */
package velrato.android.virtuagym;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.os.Bundle;

import fenterix.android.common.flags.PackageUtils;

public class BackupHelper extends BackupAgentHelper {

    @Override
    public void onCreate() {
        Context context = getApplicationContext();
        Bundle bundle = PackageUtils.getAppMetaData(context);
        // No meta-data bundle means no helper is added, so nothing is backed up.
        if (bundle != null) {
            String preferencesName = bundle.getString(
                    "velrato.virtuagym.preferences.name");
            String backupKey = bundle.getString(
                    "velrato.virtuagym.preferences.backup_key");
            // Both values are needed; if either key is missing no helper is registered.
            if (preferencesName != null && backupKey != null) {
                addHelper(backupKey, new SharedPreferencesBackupHelper(this,
                        preferencesName));
            }
        }
    }
}

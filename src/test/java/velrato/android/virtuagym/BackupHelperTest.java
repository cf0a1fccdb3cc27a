/*
 * Checks the backup agent named in the manifest: it is created by class name through Robolectric's
 * controller, its single helper's preference file names are read by reflection, and a value
 * written through Virtuagym.prefs is found in the first of those files on disk.
 */
package velrato.android.virtuagym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The manifest's backup agent backs up the file that holds the app's preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class BackupHelperTest {
    @Test
    public void theBackupAgentsHelperBacksUpTheAppsPreferencesFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class name comes from the application info; the cast fails if the agent is not a
        // BackupAgentHelper.
        BackupAgentHelper agent = (BackupAgentHelper) Class.forName(app.getApplicationInfo().backupAgentName).newInstance();
        BackupAgentController.of(agent).create();

        // mHelpers is the dispatcher's private map, read by reflection; exactly one helper is
        // registered.
        Map<String, ?> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        assertEquals(1, helpers.size());
        SharedPreferencesBackupHelper helper = (SharedPreferencesBackupHelper) helpers.values().iterator().next();
        String[] files = ReflectionHelpers.getField(helper, "mPrefGroups");
        // commit writes synchronously, so the file read next already holds the value.
        Virtuagym.prefs.prefs.edit().putString("profile.username", "ann").commit();
        // Reads the XML file stored under the helper's first preferences name.
        String saved = new String(Files.readAllBytes(app.getSharedPreferencesPath(files[0]).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("<string name=\"profile.username\">ann</string>"));
    }
}

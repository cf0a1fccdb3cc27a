package velrato.android.virtuagym.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/** The app's start: the launcher opens the access screen for a new user, and the home screen once a login has succeeded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class AppStartTest {
    private LoggedInApp app;

    @Before
    public void startServer() throws Exception {
        app = new LoggedInApp();
    }

    @After
    public void closeAppAndServer() {
        app.close();
    }

    @Test
    public void launcherOpensAccessForANewUserThenHomeAfterLoginAgainstTheServer() {
        Activity home = app.login();
        View drawer = home.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        assertNotNull(home.findViewById(R.id.menu));
        assertTrue(home.findViewById(R.id.content).isShown());
    }
}

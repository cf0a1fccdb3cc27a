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

import stubs.server.ApiServer;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/** The app's start: the launcher opens the access screen for a new user, and the home screen once a login has succeeded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class AppStartTest {
    private AppHost host;
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        host = new AppHost();
        server = host.startServer();
    }

    @After
    public void closeAppAndServer() {
        host.close();
        server.stop();
    }

    @Test
    public void launcherOpensAccessForANewUserThenHomeAfterLoginAgainstTheServer() throws Exception {
        Activity access = host.start(host.launcherIntent());
        assertTrue(String.valueOf(access), access instanceof AccessActivity);

        // A login is followed by onboarding; leaving it, done or not, opens the home screen.
        Activity onboarding = host.logIn("start@example.org", "secret-1");
        assertTrue(String.valueOf(onboarding), onboarding instanceof OnboardingActivity);
        host.back();

        Activity home = host.top();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        View drawer = home.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        assertNotNull(home.findViewById(R.id.menu));
        assertTrue(home.findViewById(R.id.content).isShown());
    }
}

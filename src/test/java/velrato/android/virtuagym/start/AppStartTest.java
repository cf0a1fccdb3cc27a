package velrato.android.virtuagym.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/** The app's start: the launcher opens the access screen for a new user, and the home screen once a login has succeeded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class AppStartTest {
    @Rule
    public final AppSession app = new AppSession();

    @Test
    public void launcherOpensAccessForANewUserThenHomeAfterLoginAgainstTheServer() throws Exception {
        AppHost host = app.host;
        Activity access = app.launch();
        assertTrue(String.valueOf(access), access instanceof AccessActivity);

        app.logIn();
        // A login is followed by onboarding; leaving it, done or not, opens the home screen.
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);
        host.back();

        Activity home = host.top();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        View drawer = home.findViewById(R.id.drawer_layout);
        assertNotNull(drawer);
        assertNotNull(home.findViewById(R.id.menu));
        assertTrue(home.findViewById(R.id.content).isShown());
    }
}

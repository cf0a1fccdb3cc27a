package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * Getting in from the access screen: registering logs in and leads through onboarding to home, an address in use
 * offers to log in instead, and onboarding saves the user's height and weight.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class AccessTest extends LaunchedApp {
    private void register(String email, String password) {
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.register_button).performClick();
        host.settle();
    }

    private View topWindow() {
        List<View> windows = host.windows();
        return windows.get(windows.size() - 1);
    }

    @Test
    public void registeringANewAddressLogsInAndLeadsThroughOnboardingToHome() {
        register("new@example.org", "secret-1");
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);
        assertTrue(Virtuagym.prefs.isLoggedIn());

        host.back();
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
    }

    @Test
    public void anAddressInUseOffersToLogInWithIt() {
        host.createAccount("taken@example.org", "secret-1");
        register("taken@example.org", "secret-1");
        View dialog = topWindow();
        assertEquals(access.getString(R.string.signup_already_email_exists),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.findViewById(R.id.button_ok).performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);
    }

    @Test
    public void onboardingSavesHeightAndWeightWithAWeightMetricThenOpensHome() {
        Activity onboarding = host.logIn("onboarding@example.org", "secret-1");
        onboarding.findViewById(R.id.male_icon_inactive).performClick();
        ((EditText) onboarding.findViewById(R.id.age)).setText("1 Jan 1990");
        ((EditText) onboarding.findViewById(R.id.height_cm)).setText("172");
        EditText weight = (EditText) onboarding.findViewById(R.id.weight);
        onboarding.findViewById(R.id.onboarding_done_button).performClick();
        host.settle();
        assertEquals(onboarding.getString(R.string.please_enter_weight), String.valueOf(weight.getError()));
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);

        weight.setText("63.5");
        onboarding.findViewById(R.id.onboarding_done_button).performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        assertEquals(172f, BaseApplication.prefs.getFloat("profile.length"), 0.001f);
        assertEquals(63.5f, BaseApplication.prefs.getFloat("profile.weight"), 0.001f);
        Cursor weights = Virtuagym.database.getReadableDatabase()
                .rawQuery("SELECT value FROM bodymetrics WHERE type = ?", new String[]{"weight"});
        try {
            assertTrue(weights.moveToFirst());
            assertEquals(63.5, weights.getDouble(0), 0.001);
        } finally {
            weights.close();
        }
    }
}

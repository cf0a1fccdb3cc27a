/*
 * Runs the sign-up and onboarding flow end to end through the AppSession rule, whose host keeps
 * the activities in one task and runs the app until it is idle after every click. Each test starts
 * on the access screen, fills views by id, clicks and settles. It then checks the top activity,
 * the login state, the preferences that hold the profile and the bodymetrics rows. The first test
 * also reopens the weight tracker, before and after clearing the last sync time, to see that the
 * onboarded values outlast a sync and that the profile weight returns through a later one.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.start.AppSession.texts;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * Getting in from the access screen: registering logs in and leads through onboarding to home, and the profile
 * onboarded then outlasts the next sync; an address in use offers to log in instead, and onboarding saves the user's
 * height and weight.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class AccessTest {
    /**
     * As a JUnit rule, the session is set up before each test and torn down after it.
     */
    @Rule
    public final AppSession app = new AppSession();
    private Activity access;

    @Before
    public void launch() {
        access = app.launch();
    }

    /**
     * Settling after the click lets the registration request finish and the next activity start
     * before any assert runs.
     */
    private void register(String email, String password) {
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.register_button).performClick();
        app.host.settle();
    }

    @Test
    public void registeringANewAddressLogsInAndLeadsThroughOnboardingToHome() throws Exception {
        // A new address should log in and put onboarding on top.
        register("new@example.org", "secret-1");
        Activity onboarding = app.host.top();
        assertTrue(String.valueOf(onboarding), onboarding instanceof OnboardingActivity);
        assertTrue(Virtuagym.prefs.isLoggedIn());

        // Details in ft / in and lbs: the weight body metric is kept in kg, the tracker shows it in lbs.
        ((Spinner) onboarding.findViewById(R.id.height_unit_spinner)).setSelection(1);
        ((Spinner) onboarding.findViewById(R.id.weight_unit_spinner)).setSelection(1);
        // Settling after the unit changes lets them take effect before the fields are filled.
        app.host.settle();
        onboarding.findViewById(R.id.male_icon_inactive).performClick();
        ((EditText) onboarding.findViewById(R.id.age)).setText("1 Jan 1990");
        ((EditText) onboarding.findViewById(R.id.height_feet)).setText("5");
        ((EditText) onboarding.findViewById(R.id.height_inch)).setText("6");
        ((EditText) onboarding.findViewById(R.id.weight)).setText("154");
        onboarding.findViewById(R.id.onboarding_done_button).performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof MainActivity);
        // 154 lb × 0.4536 ≈ 69.85 kg, which rounds to 69.9: the metric row is kept in kg whatever
        // unit was entered.
        assertEquals("value=69.9\n", AppSession.rows("SELECT round(value, 1) AS value FROM bodymetrics WHERE type = ?", "weight"));
        // Opening the tracker syncs the user first: the onboarded units and height outlast it.
        Activity main = app.open("progresstracker/weight");
        // texts lists the strings shown under the content view; 154.1 lbs is 69.9 kg converted
        // back (69.9 × 2.2046 ≈ 154.1), not the 154 that was entered.
        List<String> graph = texts(main.findViewById(R.id.content));
        assertTrue(graph.toString(), graph.contains("154.1 lbs"));
        // 5 ft 6 in is 66 inches, the profile height expected after the sync, within 0.1.
        assertEquals(66f, BaseApplication.prefs.getFloat("profile.length"), 0.1f);
        // Once the metric is uploaded, a later sync brings the profile's weight (what calories are counted by) back.
        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
        // With the last sync cleared, reopening the tracker syncs again, and the profile weight
        // read afterwards is 154.1.
        app.open("progresstracker/weight");
        assertEquals(154.1f, BaseApplication.prefs.getFloat("profile.weight"), 0.1f);
    }

    @Test
    public void aPasswordWhoseCredentialsEncodeWithAPlusLogsIn() {
        // A password containing a character other than letters and digits must still log in and
        // reach onboarding.
        register("new@example.org", "pass>word");
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof OnboardingActivity);
        assertTrue(Virtuagym.prefs.isLoggedIn());
    }

    @Test
    public void anAddressInUseOffersToLogInWithIt() {
        // Registering the session's own existing account brings up the dialog saying the address
        // is in use.
        register(AppSession.EMAIL, AppSession.PASSWORD);
        View dialog = app.topWindow();
        assertEquals(access.getString(R.string.signup_already_email_exists),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // OK in that dialog logs in with the typed credentials, which leads to onboarding.
        dialog.findViewById(R.id.button_ok).performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof OnboardingActivity);
    }

    @Test
    public void onboardingSavesHeightAndWeightWithAWeightMetricThenOpensHome() {
        // logIn returns the onboarding activity; the height is typed in cm here.
        Activity onboarding = app.logIn();
        onboarding.findViewById(R.id.male_icon_inactive).performClick();
        ((EditText) onboarding.findViewById(R.id.age)).setText("1 Jan 1990");
        ((EditText) onboarding.findViewById(R.id.height_cm)).setText("172");
        EditText weight = (EditText) onboarding.findViewById(R.id.weight);
        // Without a weight, the done button sets an error on the weight field and onboarding stays
        // on top.
        onboarding.findViewById(R.id.onboarding_done_button).performClick();
        app.host.settle();
        assertEquals(onboarding.getString(R.string.please_enter_weight), String.valueOf(weight.getError()));
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof OnboardingActivity);

        weight.setText("63.5");
        onboarding.findViewById(R.id.onboarding_done_button).performClick();
        app.host.settle();
        assertTrue(String.valueOf(app.host.top()), app.host.top() instanceof MainActivity);
        // Metric input is stored as entered: 172 in profile.length, and 63.5 in profile.weight and
        // in the bodymetrics weight row.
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

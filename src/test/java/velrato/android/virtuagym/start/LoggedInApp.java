package velrato.android.virtuagym.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.server.ApiServer;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.domain.auth.email.RegisterRequester;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * What the tests of the logged-in app share: the API stand-in, a new account on it, a login through
 * the access screen from the launcher, and taps on what the windows show.
 */
final class LoggedInApp {
    final AppHost host = new AppHost();
    final Application application = RuntimeEnvironment.getApplication();
    final String email = "member@example.org", password = "secret-1";
    private final String server = application.getString(R.string.hostname_live);
    private ApiServer stub;

    /** Starts the stand-in and registers the account. */
    LoggedInApp() throws Exception {
        stub = host.startServer();
        RegisterRequester accounts = new RegisterRequester();
        accounts.api = new ApiRequest(new OkHttpClient(), server + "/api");
        accounts.register(email, password).toBlocking().single();
    }

    /** Launches the app, logs in on the access screen, leaves onboarding and gives the home screen. */
    MainActivity login() {
        // Shown the drawer once already, so the home page doesn't open and close it by itself a few seconds on.
        BaseApplication.appSettings.setBoolean("peeked", true);
        Activity access = host.start(host.launcherIntent());
        assertTrue(String.valueOf(access), access instanceof AccessActivity);
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.login_button).performClick();
        host.settle();
        // A login is followed by onboarding; leaving it, done or not, opens the home screen.
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);
        host.back();
        return (MainActivity) host.top();
    }

    /** Ends the app, and stops the stand-in even when the app fails to end. */
    void close() {
        try {
            host.close();
        } finally {
            stub.stop();
        }
    }

    /** Calls the stand-in as the given login name with the account's password; gives the answer's result. */
    JSONObject call(String login, String method, String path, String json) throws Exception {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(server + "/api/v1/" + path)
                .header("Authorization", Credentials.basic(login, password)).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            assertTrue(answer.toString(), response.isSuccessful());
            return answer.getJSONObject("result");
        }
    }

    void openMenu(MainActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
        host.settle();
    }

    /** Opens the side menu and taps its settings icon; gives the screen it shows. */
    Fragment openSettings(MainActivity home) {
        openMenu(home);
        home.findViewById(R.id.settings_inner_container).performClick();
        host.settle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The shown text view with this text, in the topmost window on screen that has one, or null. */
    TextView onScreen(String text) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text's row (its nearest ancestor that handles clicks) once it shows, and lets the app settle. */
    void tap(String text) {
        for (int i = 0; i < 20 && onScreen(text) == null; i++) {
            host.settle();
        }
        View row = onScreen(text);
        assertNotNull("Nothing on screen reads " + text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.settle();
    }

    /** Clicks the view and gives the intent the app then sends to another app, before the host would take it. */
    Intent sentOut(View view) {
        view.performClick();
        // The click's messages wait behind the window's next layout, which comes with the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertNotNull("no intent was sent", intent);
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

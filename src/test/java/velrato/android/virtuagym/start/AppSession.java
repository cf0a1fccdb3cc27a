package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.ApiServer;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.domain.auth.email.RegisterRequester;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.ui.MainActivity;

/**
 * What the tests driven from the app's start share, as a rule around each test: the API server stand-in and the
 * app's host, started before the test and ended after it, with a member who has an account on the stand-in; the
 * launch, the member's login on the access screen and the home screen after onboarding; deep links; taps on what the
 * windows show; calls to the stand-in as a member; and reads of the app's database. An exception no one catches on
 * one of the app's threads, which on a device ends the app, fails the test.
 */
final class AppSession extends ExternalResource {
    static final String EMAIL = "member@example.org", PASSWORD = "secret-1";

    final Application application = RuntimeEnvironment.getApplication();
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    AppHost host;
    private ApiServer server;

    /** Starts the stand-in and registers the member through the app's own register request. */
    @Override
    protected void before() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        host = new AppHost();
        server = host.startServer();
        RegisterRequester accounts = new RegisterRequester();
        accounts.api = new ApiRequest(new OkHttpClient(), onServer("/api"));
        accounts.register(EMAIL, PASSWORD).toBlocking().single();
    }

    /** Ends the app, and stops the stand-in even when the app fails to end. */
    @Override
    protected void after() {
        try {
            host.close();
        } finally {
            server.stop();
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertEquals("crashes", Collections.emptyList(), crashes);
    }

    /**
     * Launches the app as the launcher does and gives the first screen (the access screen, as nobody is logged in
     * yet). The app has shown its side menu once already on this device, so the home page doesn't open and close the
     * drawer by itself a few seconds on.
     */
    Activity launch() {
        BaseApplication.appSettings.setBoolean("peeked", true);
        return host.start(host.launcherIntent());
    }

    /** Logs the member in on the access screen on top; gives the screen that follows, onboarding. */
    Activity logIn() {
        Activity access = host.top();
        assertTrue(String.valueOf(access), access instanceof AccessActivity);
        ((EditText) access.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) access.findViewById(R.id.password)).setText(PASSWORD);
        access.findViewById(R.id.login_button).performClick();
        for (int i = 0; i < 20 && !(host.top() instanceof OnboardingActivity); i++) {
            host.settle();
        }
        assertTrue(String.valueOf(host.top()), host.top() instanceof OnboardingActivity);
        return host.top();
    }

    /** Launches the app, logs in and leaves onboarding; leaving it, done or not, opens the home screen. */
    MainActivity home() {
        launch();
        logIn();
        host.back();
        return (MainActivity) host.top();
    }

    /** Opens a deep link of the app's site, by its path below /fitness/ (e.g. "user/100"), as a browser would. */
    Activity open(String path) throws PackageManager.NameNotFoundException {
        return host.start(host.intentFor("https://example.org/fitness/" + path));
    }

    /** The address of a path on the stand-in. */
    static String onServer(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + path;
    }

    /**
     * Calls the stand-in's API as a member (login name: e-mail address or username, with the member's password) or,
     * with no login, as no one; asserts that it succeeded and gives the answer, its "result" within.
     */
    JSONObject call(String login, String method, String path, String json) throws IOException, JSONException {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        return send(login, new Request.Builder().url(onServer("/api/v0/" + path)).method(method, body));
    }

    /** Sends a request to the stand-in as a member, as {@link #call} does. */
    static JSONObject send(String login, Request.Builder request) throws IOException, JSONException {
        if (login != null) {
            request.header("Authorization", Credentials.basic(login, PASSWORD));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            assertTrue(answer.toString(), response.isSuccessful());
            return answer;
        }
    }

    void openMenu(Activity home) {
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

    /** The window on top, such as a dialog. */
    View topWindow() {
        List<View> windows = host.windows();
        return windows.get(windows.size() - 1);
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

    /** The shown view with this id, in the topmost window on screen that has one, or null. */
    View onScreen(int id) {
        List<View> windows = host.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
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

    /** The first view of this type in the tree, or null. */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The icon a floating action button shows on its circle, or null; the clans buttons keep it beside the image view's. */
    static Drawable icon(View button) {
        return button instanceof com.github.clans.fab.FloatingActionButton ? ReflectionHelpers.getField(button, "mIcon") : ((ImageView) button).getDrawable();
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

    /** Taps the view with this id on the top activity, lets the app settle and gives the activity then on top. */
    Activity tap(int id) {
        host.top().findViewById(id).performClick();
        host.settle();
        return host.top();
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

    /** The texts shown in a view and its children, as the start runner prints them. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The rows of a query on the app's database, each as "column=value" pairs. */
    static String rows(String sql, String... args) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(i == 0 ? "" : " ").append(cursor.getColumnName(i)).append('=').append(cursor.getString(i));
                }
                rows.append('\n');
            }
        }
        return rows.toString();
    }
}

package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.EditText;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;

/**
 * What the tests driven from the app's start share: the API stand-in, a member registered on it,
 * the app run by AppHost, the member's log-in through the access screen, calls to the stand-in as
 * that member, and reads of the app's database.
 */
abstract class SignedInApp {
    final String email = "member@example.org", password = "secret-1";
    private final OkHttpClient http = new OkHttpClient();
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    AppHost host;
    ApiServer server;

    @Before
    public void startServerAndRegister() throws Exception {
        // An exception no one catches ends the app's thread, on a device the app: it fails the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        host = new AppHost();
        server = host.startServer();
        call("POST", "user/register", new JSONObject().put("email", email).put("password", password));
    }

    @After
    public void closeAppAndServer() {
        host.close();
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("crashes", Collections.emptyList(), crashes);
    }

    /** An API call to the stand-in as this member; gives the answer's "result". */
    Object call(String method, String endpoint, JSONObject body) throws IOException, JSONException {
        String api = RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + "/api/v0/";
        Request request = new Request.Builder().url(api + endpoint)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .header("Authorization", Credentials.basic(email, password)).build();
        return new JSONObject(http.newCall(request).execute().body().string()).opt("result");
    }

    /** An exercise planned on the stand-in (not done), which the app's sync brings in. */
    void planOnServer(long actId, long timestampSeconds, int order) throws IOException, JSONException {
        call("PUT", "activity", new JSONObject().put("act_id", actId).put("timestamp", timestampSeconds).put("order", order).put("done", 0));
    }

    /** Launches the app, logs in on the access screen and leaves onboarding: the home screen. */
    Activity logIn() {
        Activity access = host.start(host.launcherIntent());
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText(password);
        access.findViewById(R.id.login_button).performClick();
        // A login is followed by onboarding; leaving it, done or not, opens the home screen.
        for (int i = 0; i < 20 && !(host.top() instanceof OnboardingActivity); i++) {
            host.settle();
        }
        host.back();
        return host.top();
    }

    /** Opens a deep link of the app's site (path from /fitness/) as a browser would. */
    Activity open(String path) throws Exception {
        return host.start(host.intentFor(RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + "/fitness/" + path));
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

    /** A field the app keeps to itself (a view's listener, a screen's presenter). */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }
}

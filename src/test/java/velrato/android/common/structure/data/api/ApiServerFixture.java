package velrato.android.common.structure.data.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;
import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.auth.email.RegisterRequester;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * What the tests against the API server stand-in (stubs/server) share: the server, started for
 * each test class on the host the app's resources name; fresh preferences; the app's ApiRequest on
 * that host; and new accounts made through the app's register call.
 */
public abstract class ApiServerFixture {
    private static ApiServer server;
    private static int accounts;

    protected Application app;
    protected AppPreferences prefs;
    protected ApiRequest api;

    @BeforeClass
    public static void startServer() throws IOException {
        // The port of the host the build wrote into the app's resources (-Dapi.host, passed on by surefire).
        int port = java.net.URI.create(System.getProperty("api.host", "http://localhost:" + ApiServer.DEFAULT_PORT)).getPort();
        server = ApiServer.start(port == -1 ? ApiServer.DEFAULT_PORT : port, java.nio.file.Paths.get(ApiServer.DEFAULT_DATA));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpPreferencesAndApi() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferences store = app.getSharedPreferences("test.prefs", Context.MODE_PRIVATE);
        store.edit().clear().commit();
        prefs = new AppPreferences(store, "secret-key");
        BaseApplication.prefs = prefs;
        BaseApplication.settings = prefs;
        api = new ApiRequest(new OkHttpClient(), app.getString(R.string.hostname_live) + "/api");
    }

    protected static String newEmail(String name) {
        return name + (++accounts) + "@example.org";
    }

    protected RegisterRequester registerRequester() {
        RegisterRequester registerRequester = new RegisterRequester();
        registerRequester.api = api;
        return registerRequester;
    }

    /** Registers an account and gives its user id. */
    protected int register(String email, String password) throws JSONException {
        String body = registerRequester().register(email, password).toBlocking().single().body;
        return new JSONObject(body).getJSONObject("result").getInt("user_id");
    }

    /** Keeps the credentials as a basic-auth login does, so that the app's requests send them. */
    protected void storeLogin(String email, String password) {
        prefs.setString("profile.authtype", "authtype.basicauth");
        prefs.setEncryptedString("profile.email", email);
        prefs.setEncryptedString("profile.password", password);
    }
}

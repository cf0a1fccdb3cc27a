/*
 * Runs the real UserService against a local JDK HttpServer and checks both what it sends and what
 * it returns. setUp clears the preferences and stores basic-auth credentials in them, then
 * installs them as the app-wide prefs. It then starts the server and builds the service by hand
 * through its generated factory and members injectors, with an ApiRequest pointed at the server.
 * The server records every request and answers with the status and body held in the fields. Each
 * test therefore sets answer, and status if it should not be 200, before calling the service, then
 * inspects the recorded requests in order.
 */
package velrato.android.common.structure.domain.api.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenterix.android.common.encoding.BasicAuth;
import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector;
import velrato.android.common.structure.domain.api.user.requester.UserService;
import velrato.android.common.structure.domain.api.user.requester.UserServiceFactory;
import velrato.android.common.structure.domain.api.user.requester.UserServiceMembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

/**
 * The user sync reads the signed-in user from "user/current" with the stored credentials and sends
 * profile changes back there.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentUserServiceTest {
    private HttpServer server;
    /**
     * One entry per request, in arrival order, as method, URI, Authorization header and body
     * separated by single spaces.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * HTTP status the server replies with; 200 unless a test changes it.
     */
    private int status = 200;
    /**
     * Body the server replies with; it stays null until a test sets it, so every test assigns it
     * before calling the service.
     */
    private String answer;
    private UserService service;

    @Before
    public void setUp() throws Exception {
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("user.prefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the store is empty before the values below go in and
        // nothing from an earlier test carries over.
        store.edit().clear().commit();
        // The email and password are written with setEncryptedString under this key; the auth type
        // is written as plain text.
        AppPreferences prefs = new AppPreferences(store, "secret-key");
        prefs.setString("profile.authtype", "authtype.basicauth");
        prefs.setEncryptedString("profile.email", "ann@example.com");
        prefs.setEncryptedString("profile.password", "s3cret");
        // Both static fields get the same store, so code reading either one sees the credentials
        // set above.
        BaseApplication.prefs = prefs;
        BaseApplication.settings = prefs;

        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The request body is read to the end before answering, so the recorded entry holds
            // the full PUT payload.
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body.toString(StandardCharsets.UTF_8.name()));
            // The reply length is sent with the headers, so the client reads exactly these bytes.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Base URL without a version; the recorded URIs show the requests adding /v0/ and the
        // endpoint path.
        final String api = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";

        // The providers are lambdas, so each get builds a new ApiRequest, parser and mapper; the
        // final get yields the ready service.
        service = UserServiceFactory.create(UserServiceMembersInjector.create(
                ApiRepositoryMembersInjector.create(() -> new ApiRequest(new OkHttpClient(), api)),
                UserCurrentApiRequest::new, UserMapper::new)).get();
    }

    @After
    public void tearDown() {
        // Stops at once, with no grace period for open exchanges.
        server.stop(0);
    }

    @Test
    public void currentUserIsFetchedWithStoredCredentialsAndChangesArePutBack() throws Exception {
        answer = "{\"statuscode\":200,\"timestamp\":1500,\"result\":{\"user_id\":42,\"username\":\"ann\","
                + "\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"gender\":\"f\",\"premium\":1,\"club_ids\":[7],"
                + "\"height\":170,\"height_unit\":\"cm\",\"last_updated\":1400}}";

        // toBlocking().first() waits for the first emitted user and throws if the call errors.
        User user = service.fetchUser().toBlocking().first();

        assertEquals(42L, user.userId);
        // fullName joins firstname and lastname with one space, so "Ann" and "Lee" give "Ann Lee".
        assertEquals("Ann Lee", user.fullName);
        // The wire gender "f" maps to the shared Gender.FEMALE constant, and premium 1 becomes
        // isPremium true.
        assertSame(Gender.FEMALE, user.gender);
        assertTrue(user.isPremium);
        // The expected header is "Basic " plus BasicAuth's encoding of the stored email and
        // password.
        String auth = "Basic " + BasicAuth.basicAuthHeader("ann@example.com", "s3cret");
        // A GET sends no body, so the recorded entry ends with the space that comes before the
        // empty body.
        assertEquals("GET /api/v0/user/current " + auth + " ", requests.get(0));

        user.city = "12-05-1990";
        service.saveUser(user).toBlocking().first();

        // The PUT is the second request, after the GET above.
        String put = requests.get(1);
        assertTrue(put, put.startsWith("PUT /api/v0/user/current " + auth + " "));
        // The JSON payload starts at the first brace; the method, URI and Basic header before it
        // contain none.
        JSONObject sent = new JSONObject(put.substring(put.indexOf('{')));
        assertEquals("12-05-1990", sent.getString("birthday"));
        assertEquals("f", sent.getString("gender"));
        // Values the user was fetched with go back unchanged: the integer height 170 is sent as
        // 170.0, and last_updated stays 1400.
        assertEquals(170.0, sent.getDouble("height"), 0.001);
        assertEquals(1400L, sent.getLong("last_updated"));
    }

    @Test
    public void refusedCredentialsReachTheCallerAsApiException() {
        // The server refuses the request with 401 and a status message but no result.
        status = 401;
        answer = "{\"statuscode\":401,\"statusmessage\":\"Unauthorized\"}";

        try {
            // Uses getUser rather than fetchUser; the refusal is expected to surface from first()
            // as an ApiException carrying the server's response.
            service.getUser().toBlocking().first();
            fail("a refused login must not give a user");
        } catch (ApiException e) {
            // The exception keeps the response, so callers can branch on its status code.
            assertEquals(401, e.response.statusCode);
        }
    }
}

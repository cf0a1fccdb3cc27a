/*
 * Checks what ClubSearchRequest and MoveClubRequest put on the wire by sending them through
 * ApiClient to a local JDK HttpServer. The server records the method, URI, Authorization header
 * and body of the latest request and answers every path with an empty result list. setUp starts it
 * on a free port, fills a fresh preference store with a basic-auth login and points
 * BaseApplication.helper at the server; each test sends one request and inspects what was
 * recorded.
 */
package velrato.android.virtuagym.club.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.virtuagym.api.ApiClient;

/** The club finder searches the visible map area and adds a found club through the OkHttp ApiClient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClubRequestsTest {
    private HttpServer server;
    /**
     * Written on the server's thread and read by the test after execute returns, so they are
     * volatile.
     */
    private volatile String method;
    private volatile String uri;
    private volatile String authorization;
    private volatile String requestBody;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below when building the requester.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI().toString();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads the whole body in 1024-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                read.write(buffer, 0, n);
            }
            requestBody = new String(read.toByteArray(), StandardCharsets.UTF_8);
            // The same empty result answers every request; only what was sent is checked.
            byte[] bytes = "{\"statuscode\":200,\"result\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream os = exchange.getResponseBody();
            os.write(bytes);
            os.close();
        });
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences store = context.getSharedPreferences("club.test", Context.MODE_PRIVATE);
        // Cleared first so no earlier login remains, then basic auth is chosen as the sign-in
        // type.
        store.edit().clear().putString("profile.authtype", "authtype.basicauth").commit();
        AppPreferences prefs = new AppPreferences(store, "key");
        // Stored encrypted; the Authorization check below decodes back to exactly these two
        // values.
        prefs.setEncryptedString("profile.email", "anna@example.com");
        prefs.setEncryptedString("profile.password", "pw");
        BaseApplication.prefs = prefs;
        BaseApplication.helper = new ApiRequester(context, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void theSearchSendsTheMapBoundsAndEachServiceFilterAsTheSignedInUser() throws Exception {
        // Arguments are club 12, north 52.5, south 52.0, east 5.25, west 4.75 and two services.
        Response response = ApiClient.getInstance().newCall(new ClubSearchRequest(12, 52.5, 52.0, 5.25, 4.75,
                new ArrayList<>(Arrays.asList("sauna", "pool"))).build()).execute();
        // Closed straight away since only the recorded request matters.
        response.close();

        assertEquals("GET", method);
        Uri sent = Uri.parse(uri);
        assertTrue(sent.getPath().endsWith("/club/search"));
        assertEquals("12", sent.getQueryParameter("club_id"));
        assertEquals("52.5", sent.getQueryParameter("north_latitude"));
        assertEquals("52.0", sent.getQueryParameter("south_latitude"));
        assertEquals("5.25", sent.getQueryParameter("east_longitude"));
        assertEquals("4.75", sent.getQueryParameter("west_longitude"));
        // Each service is sent as its own services[] parameter, in list order, at the end of the
        // query.
        assertTrue(uri, uri.endsWith("&services[]=sauna&services[]=pool"));
        // The header after "Basic " decodes to the stored email and password joined by a colon.
        assertEquals("anna@example.com:pw",
                new String(Base64.getUrlDecoder().decode(authorization.substring("Basic ".length())), StandardCharsets.UTF_8));
    }

    @Test
    public void addingAClubPutsTheOldAndTheNewClubAsJson() throws Exception {
        // First argument is the club to move to, second the club left.
        Response response = ApiClient.getInstance().newCall(new MoveClubRequest(31, 7).build()).execute();
        response.close();

        assertEquals("PUT", method);
        assertTrue(Uri.parse(uri).getPath().endsWith("/user/current/clubs"));
        // Body is JSON with club_id 31 for the new club and from_club_id 7 for the old one.
        JSONObject json = new JSONObject(requestBody);
        assertEquals(31, json.getLong("club_id"));
        assertEquals(7, json.getLong("from_club_id"));
    }
}

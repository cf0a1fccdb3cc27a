/*
 * Tests ApiRequester against a local HTTP server on a free port. The server records each request's
 * method and URI and its Authorization header, and answers with the current status and body,
 * gzipped when the client asks for gzip. The tests check URL building, basic-auth headers, parsing
 * into Response, retries of unparseable bodies, and how Response takes its status from the body in
 * both API shapes.
 */
package velrato.android.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.ApiClient;
import velrato.android.common.BaseApplication;
import velrato.android.common.connection.ApiHelper;
import velrato.android.virtuagym.pro.goetfit.R;

/** Every social and club screen talks to the API through ApiRequester and reads its Response. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequesterTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    /**
     * Volatile because the server handler runs on its own thread while the test thread sets and
     * reads these fields.
     */
    private volatile String authorization;
    private volatile int status = 200;
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which host() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Replies are gzipped only when Accept-Encoding is exactly gzip, so such a client must
            // decode Content-Encoding gzip.
            boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Accept-Encoding"));
            if (gzip) {
                java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
                GZIPOutputStream out = new GZIPOutputStream(zipped);
                out.write(bytes);
                out.close();
                bytes = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream os = exchange.getResponseBody();
            os.write(bytes);
            os.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void getSendsCredentialsInTheUrlAndHeaderAndParsesTheBody() {
        Context context = RuntimeEnvironment.getApplication();
        ApiRequester requester = new ApiRequester(context, host());
        BaseApplication.helper = requester;
        // A basic-auth login hands the new credentials to the application's requester.
        BaseApplication.loginListener.onBasicAuthLogin("anna@example.com", "pw");
        // A reply in the top-level shape, with statuscode and result side by side.
        body = "{\"statuscode\":200,\"statusmessage\":\"OK\",\"timestamp\":1234,\"result_count\":1,\"result\":{\"id\":5}}";

        String url = requester.buildUrl("user/5", 0, "x=1");
        String template = context.getString(R.string.vitalence_api_url, host(), context.getString(R.string.vitalence_api_key), "user/5", "0");
        // buildUrl fills the vitalence_api_url template with host, API key, path and "0". It then
        // appends userid=0 and x=1, joined with ? or & depending on whether the template already
        // has a query.
        assertEquals(template + (template.contains("?") ? "&" : "?") + "userid=0&x=1", url);

        ApiRequester.Response response = requester.get(url);
        assertTrue(response.isSuccessful());
        assertEquals(1234, response.timestamp);
        assertEquals(5, ((JSONObject) response.data).optInt("id"));
        assertTrue(authorization.startsWith("Basic "));
        // The header carries the login's email:pw in Base64, decoded here with the URL-safe
        // alphabet.
        assertEquals("anna@example.com:pw", new String(Base64.getUrlDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8));

        // ApiHelper.request goes through the installed BaseApplication.helper and gives the same
        // data as an ApiClient.ApiResponse.
        ApiClient.ApiResponse copy = ApiHelper.request(url);
        assertTrue(copy.isSuccessful());
        assertEquals(5, ((JSONObject) copy.data).optInt("id"));

        // After a Facebook login no Authorization header is sent, and post reaches the server as a
        // PUT.
        BaseApplication.loginListener.onFacebookLogin();
        requester.post(url, "{\"like\":1}");
        assertNull(authorization);
        assertEquals("PUT", requests.get(requests.size() - 1).split(" ")[0]);
    }

    @Test
    public void unparseableBodiesAreRetriedAndHttpErrorsAreNot() {
        ApiRequester requester = new ApiRequester(RuntimeEnvironment.getApplication(), host());
        body = "<html>not json</html>";
        status = 404;
        // A 404 with a non-JSON body reads as -5, and the request is made three times in all.
        ApiRequester.Response response = requester.get(host() + "/api/v0/x");
        assertEquals(-5, response.statusCode);
        assertEquals(3, requests.size());

        requests.clear();
        status = 503;
        // A 503 keeps its HTTP status and is not repeated.
        response = requester.get(host() + "/api/v0/x");
        assertEquals(503, response.statusCode);
        assertEquals(1, requests.size());
    }

    @Test
    public void responseStatusComesFromTheBodyInEitherApiShape() {
        // A statuscode in the body replaces the HTTP 500; a missing statusmessage gets a fixed
        // text, and nextPage stays null.
        ApiRequester.Response v0 = new ApiRequester.Response(new StringBuilder("{\"statuscode\":200,\"result\":[1,2]}"), 500, "Server Error");
        assertEquals(200, v0.statusCode);
        assertEquals("No statusMessage in result", v0.statusMessage);
        assertNull(v0.nextPage);

        // In the version 1 shape the status sits under status, and results_remaining 7 sets
        // resultsRemaining with an empty nextPage.
        ApiRequester.Response v1 = new ApiRequester.Response(new StringBuilder(
                "{\"status\":{\"statuscode\":404,\"statusmessage\":\"gone\",\"results_remaining\":7}}"), 200, "OK", 1);
        assertEquals(404, v1.statusCode);
        assertEquals("gone", v1.statusMessage);
        assertEquals("", v1.nextPage);
        assertEquals(7, v1.resultsRemaining);

        assertEquals(401, new ApiRequester.Response(new StringBuilder("{\"statuscode\":200}"), 401, "Unauthorized").statusCode);
        // No statuscode gives -4, while an array or broken JSON gives -5; an unknown host gives -2
        // and a timeout -3.
        assertEquals(-4, new ApiRequester.Response(new StringBuilder("{}"), 200, "OK").statusCode);
        assertEquals(-5, new ApiRequester.Response(new StringBuilder("[1]"), 200, "OK").statusCode);
        assertEquals(-5, new ApiRequester.Response(new StringBuilder("{oops"), 200, "OK").statusCode);
        assertEquals(-2, new ApiRequester.Response(new UnknownHostException()).statusCode);
        assertEquals(-3, new ApiRequester.Response(new SocketTimeoutException()).statusCode);
    }
}

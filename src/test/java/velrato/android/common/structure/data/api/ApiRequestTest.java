/*
 * Tests ApiRequest against a local HttpServer that records each request's method, URI, body and
 * Authorization header, then answers with the status and body held in this test's fields. Each
 * test builds a request builder, runs it through executeRequest and blocks for the single result.
 * It then checks what the server received and what came back: either the response or the
 * ApiException. The handler reads status and answer only when a request arrives, so a test sets
 * them before sending and may change them between requests.
 */
package velrato.android.common.structure.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fenterix.android.common.encoding.BasicAuth;
import okhttp3.OkHttpClient;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.request.DeleteRequestBuilder;
import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.user.credentials.BasicAuthCredentials;
import velrato.android.common.structure.domain.api.user.request.BasicAuthRequest;

/**
 * Jobs 66 and 67: every sync request goes through the API service, which puts the version in
 * front of the request's path, sends its method and body, and turns any status that is not a
 * success (or no answer at all) into an ApiException for the sync's error handling.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private HttpServer server;
    /**
     * One entry per request, in arrival order, as "METHOD URI body". A request without a body ends
     * in a trailing space, and the expected strings keep that space.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Read at answer time. Together with answer it defaults to a 200 carrying a JSON timestamp.
     */
    private int status = 200;
    private String answer = "{\"timestamp\":5}";
    /**
     * Overwritten on every request, so it holds the header of the last request, or null if that
     * request sent none.
     */
    private String authorization;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which api() reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the body in 4096-byte chunks until read reports end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // With the empty answer of the 401 case the length is 0, which makes HttpServer send a
            // chunked body. Closing the stream then ends that body with no bytes.
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            // Closing the response body completes the exchange; until then the client keeps
            // waiting for the answer.
            out.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ApiRequest api() {
        // The base ends in /api, and ApiRequest inserts the version segment after it, as in
        // /api/v0/activity.
        return new ApiRequest(new OkHttpClient(), "http://localhost:" + server.getAddress().getPort() + "/api");
    }

    /**
     * Overrides only the path, so the builder's default API version applies, which the first test
     * shows to be v0.
     */
    private static ApiRequestBuilder get(final String path) {
        return new GetRequestBuilder() {
            @Override
            protected String getPath() {
                return path;
            }
        };
    }

    @Test
    public void aGetGoesToTheVersionedPathAndEmitsTheResponse() {
        TimestampedApiResponse response = api().executeRequest(get("activity?sync_from=5&max_results=100&page=2"))
                .toBlocking().single();

        // The trailing space is the empty body of a GET.
        assertEquals("GET /api/v0/activity?sync_from=5&max_results=100&page=2 ", received.get(0));
        assertTrue(response.isSuccess());
        // The body is the server's raw text, not parsed.
        assertEquals("{\"timestamp\":5}", response.body);
    }

    @Test
    public void aPutSendsItsJsonToTheVersionItNamesAndADeleteSendsNoBody() throws Exception {
        // Serialises to {"code":"abc"}, the exact body the server must record.
        final JSONObject json = new JSONObject().put("code", "abc");
        api().executeRequest(new PutRequestBuilder() {
            @Override
            protected JSONObject getJson() {
                return json;
            }

            @Override
            protected String getPath() {
                return "qr_code";
            }

            // Naming V1 moves the request to /api/v1 instead of the default v0.
            @Override
            protected ApiVersion getApiVersion() {
                return ApiVersion.V1;
            }
        }).toBlocking().single();
        // No version override, so this request goes to v0.
        api().executeRequest(new DeleteRequestBuilder() {
            @Override
            protected String getPath() {
                return "activity/42";
            }
        }).toBlocking().single();

        assertEquals("PUT /api/v1/qr_code {\"code\":\"abc\"}", received.get(0));
        assertEquals("DELETE /api/v0/activity/42 ", received.get(1));
    }

    /** Job 1: a login checks the e-mail and password typed in, not the stored ones. */
    @Test
    public void aLoginSendsTheTypedCredentials() {
        // The credentials' third value arrives as the ip_address query parameter of user/current.
        api().executeRequest(new BasicAuthRequest(new BasicAuthCredentials("ann@example.com", "secret", "10.0.0.7")))
                .toBlocking().single();

        assertEquals("GET /api/v0/user/current?ip_address=10.0.0.7 ", received.get(0));
        // Compares against the header BasicAuth builds from the same e-mail and password, prefixed
        // with "Basic ".
        assertEquals("Basic " + BasicAuth.basicAuthHeader("ann@example.com", "secret"), authorization);
    }

    @Test
    public void errorStatusesArriveAsApiExceptionsWithTheServersMessage() {
        status = 404;
        answer = "{\"statusCode\":404,\"statusMessage\":\"Activity not found\"}";
        // The 404 becomes an exception for which isNotFound holds, and whose message comes from
        // statusMessage in the JSON body.
        ApiException notFound = failure(get("activity/42"));
        assertTrue(notFound.isNotFound());
        assertFalse(notFound.response.isAuthError());
        assertEquals("Activity not found", notFound.response.getStatusMessage());

        status = 401;
        // With an empty body the 401 is still recognised as an auth error, so that check does not
        // depend on a JSON answer.
        answer = "";
        ApiException unauthorized = failure(get("user/current"));
        assertTrue(unauthorized.response.isAuthError());
        assertFalse(unauthorized.isNotFound());
    }

    @Test
    public void noAnswerAtAllIsAServerTimeout() {
        // With the server stopped before the request, nothing answers, and ApiException reports
        // status 599.
        server.stop(0);
        ApiException timeout = failure(get("activity"));
        assertEquals(599, timeout.response.statusCode);
        assertFalse(timeout.response.isSuccess());
    }

    /**
     * Returns the ApiException thrown while blocking. If none is thrown, fail throws an
     * AssertionError naming the path built on an empty base, and the return after it only
     * satisfies the compiler.
     */
    private ApiException failure(ApiRequestBuilder request) {
        try {
            api().executeRequest(request).toBlocking().single();
        } catch (ApiException e) {
            return e;
        }
        fail("no ApiException for " + request.buildUrl(""));
        return null;
    }
}

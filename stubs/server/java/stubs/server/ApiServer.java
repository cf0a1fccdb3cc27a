package stubs.server;

// Stand-in for the app's own HTTP API server, which can't be had. It is written from the app's
// request code (ApiRequester, the request builders, the club screens' requests and the social
// AsyncTasks) and does the work itself: accounts, what the app sends and serves back, and the
// catalogue from the data file beside it (stubs/server/catalogue.json). Everything is kept in
// memory for as long as the server runs. It listens on localhost only.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves {@code /api/v0/...} and {@code /api/v1/...} (see the resource vitalence_api_url), the
 * images by file name under /static/uploads/ and /static/thumb/, and the exercise videos (the files
 * in the folder "videos" beside the data file) under {@code /static/videos/}. Every API answer is the
 * envelope that ApiRequester.Response, BaseApiResponse and TimestampedApiResponse read; v1 answers also carry
 * the "status" object that ApiRequester reads for v1 URLs. The HTTP status equals the statuscode.
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/catalogue.json";

    private static final Pattern API_PATH = Pattern.compile("^/api/v(\\d+)/(.*)$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Api api;
    private final Path videos;

    private ApiServer(HttpServer http, Api api, Path videos) {
        this.http = http;
        this.api = api;
        this.videos = videos;
    }

    /** Starts a server on localhost:port with the catalogue read from dataFile. */
    public static ApiServer start(int port, Path dataFile) throws IOException {
        Api api = new Api(Catalogue.load(dataFile));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, api, dataFile.toAbsolutePath().resolveSibling("videos").normalize());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** Starts a server on the default port with the default data file (paths from the project root). */
    public static ApiServer start() throws IOException {
        return start(DEFAULT_PORT, Paths.get(DEFAULT_DATA));
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        start(port, data);
        System.out.println("API server on http://localhost:" + port + " (catalogue " + data + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Matcher matcher = API_PATH.matcher(path);
            if (matcher.matches()) {
                serveApi(exchange, Integer.parseInt(matcher.group(1)), matcher.group(2));
            } else if ((path.startsWith("/static/uploads/") || path.startsWith("/static/thumb/")) && "GET".equals(exchange.getRequestMethod())) {
                // The app asks for an image by its file name under /static/thumb/<kind>/<size>/.
                byte[] image = api.upload(path.substring(path.lastIndexOf('/') + 1));
                send(exchange, image == null ? 404 : 200, "image/jpeg", image);
            } else if (path.startsWith("/static/videos/") && "GET".equals(exchange.getRequestMethod())) {
                Path video = videos.resolve(path.substring("/static/videos/".length())).normalize();
                boolean found = video.startsWith(videos) && Files.isRegularFile(video);
                send(exchange, found ? 200 : 404, "video/mp4", found ? Files.readAllBytes(video) : null);
            } else {
                // Other static files and web pages are not served.
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, int version, String endpoint) throws IOException {
        Api.Call call = new Api.Call();
        call.method = exchange.getRequestMethod();
        call.version = version;
        call.now = System.currentTimeMillis();
        for (String segment : endpoint.split("/")) {
            if (!segment.isEmpty()) {
                call.path.add(URLDecoder.decode(segment, "UTF-8"));
            }
        }
        call.query = parseQuery(exchange.getRequestURI().getRawQuery());
        call.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        call.body = readAll(exchange.getRequestBody());
        String host = exchange.getRequestHeaders().getFirst("Host");
        call.baseUrl = "http://" + (host == null ? "localhost:" + http.getAddress().getPort() : host);

        Api.Reply reply;
        try {
            reply = api.handle(call);
        } catch (Api.ApiError e) {
            reply = new Api.Reply(e.status, e.getMessage(), null);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            // A body field of the wrong kind, e.g. a text where a number belongs.
            reply = new Api.Reply(400, "Invalid request: " + e.getMessage(), null);
        }
        send(exchange, reply.status, "application/json; charset=utf-8",
                GSON.toJson(envelope(call, reply)).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(Api.Call call, Api.Reply reply) {
        // v0 counts in seconds, v1 in milliseconds (TimestampedApiResponse.getTimestamp).
        long timestamp = call.version == 0 ? call.now / 1000 : call.now;
        int count = reply.result == null ? 0 : reply.result.isJsonArray() ? ((JsonArray) reply.result).size() : 1;
        JsonObject status = new JsonObject();
        status.addProperty("timestamp", timestamp);
        status.addProperty("statuscode", reply.status);
        status.addProperty("statusmessage", reply.message);
        status.addProperty("result_count", count);
        JsonObject envelope = status.deepCopy();
        // ResponseData reads the message under this name.
        envelope.addProperty("statusMessage", reply.message);
        if (reply.result != null) {
            envelope.add("result", reply.result);
        }
        if (call.version >= 1) {
            status.addProperty("next_page", reply.remaining > 0 ? String.valueOf(reply.page + 1) : "");
            status.addProperty("results_remaining", reply.remaining);
            envelope.add("status", status);
        }
        return envelope;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) throws IOException {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = body == null || body.length == 0;
        exchange.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static JsonElement parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(text);
    }
}

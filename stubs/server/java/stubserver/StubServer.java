// Stand-in for the app's API server, which can't be had: a small working replacement on the JDK's
// HttpServer and Gson. It serves the HttpResult envelope {status, message, data} from the seed data in
// stubs/server/data and computes each answer from the request. Started in-process by the start and the
// tests on 127.0.0.1 and a free port; the app is pointed at it through the "trip.api.url" setting.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    /** A route: computes the envelope's data from the request, or throws {@link Fail}. */
    public interface Route {
        Object answer(Request request) throws Fail;
    }

    /** A refused request: the envelope carries this status and message. */
    public static class Fail extends Exception {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What a route sees of a request: method, path rest, query and form fields, headers, body. */
    public static class Request {
        public final String method;
        public final String path;
        /** the part of the path after the route's prefix, e.g. "12" for hotel/item/12 */
        public final String rest;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        /** the envelope's message on success; a route may set it, as a server says what it did */
        public String message = "";

        Request(String method, String path, String rest, byte[] body) {
            this.method = method;
            this.path = path;
            this.rest = rest;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** things that happened once (a device's first start, ...), for answers that depend on them */
    public final Set<String> marks = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonElement> seed = new LinkedHashMap<>();
    private HttpServer server;

    public StubServer() {
        StartupRoutes.register(this);
        ProductRoutes.register(this);
        HotelRoutes.register(this);
        LineRoutes.register(this);
        SpotRoutes.register(this);
        CarRoutes.register(this);
        VisaRoutes.register(this);
        PlaneRoutes.register(this);
        TrainRoutes.register(this);
        MemberRoutes.register(this);
        OrderRoutes.register(this);
        OldRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The seed file stubs/server/data/NAME.json (a fresh copy each time: routes may change state). */
    public synchronized JsonElement seed(String name) {
        JsonElement element = seed.get(name);
        if (element == null) {
            InputStream in = StubServer.class.getResourceAsStream("/server/" + name + ".json");
            if (in == null) {
                throw new IllegalArgumentException("no seed data " + name);
            }
            element = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            seed.put(name, element);
        }
        return element;
    }

    public JsonArray seedArray(String name) {
        return seed(name).getAsJsonArray();
    }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The base URL, without a trailing slash, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject envelope = new JsonObject();
        try {
            String prefix = path;
            Route route = routes.get(prefix);
            while (route == null && prefix.contains("/")) {
                prefix = prefix.substring(0, prefix.lastIndexOf('/'));
                route = routes.get(prefix);
            }
            byte[] body = readAll(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), path,
                    path.length() > prefix.length() ? path.substring(prefix.length() + 1) : "", body);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseFields(exchange.getRequestURI().getRawQuery(), request.params);
            String type = request.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseFields(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(type, body, request.params);
            }
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + path);
            }
            envelope.addProperty("status", 0);
            envelope.add("data", GSON.toJsonTree(route.answer(request)));
            envelope.addProperty("message", request.message);
        } catch (Fail fail) {
            envelope.addProperty("status", fail.status);
            envelope.addProperty("message", fail.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            envelope.addProperty("status", 500);
            envelope.addProperty("message", String.valueOf(e));
            envelope.add("data", null);
        }
        if (path.startsWith("old/")) {
            // the older version's envelope (ResponseBean): {status, msg, content}
            envelope.add("msg", envelope.remove("message"));
            envelope.add("content", envelope.remove("data"));
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            key = URLDecoder.decode(key, StandardCharsets.UTF_8);
            // an array field (name[]) sent more than once keeps all its values, comma-separated
            into.put(key, key.endsWith("[]") && into.containsKey(key) ? into.get(key) + "," + value : value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One page of a list, as the app's ListData pages: page (1-based) and size from the request. */
    public static <T> List<T> page(List<T> all, Request request) {
        int size = request.intParam("size", request.intParam("pageSize", 10));
        int page = Math.max(1, request.intParam("page", request.intParam("pageCurr", 1)));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}

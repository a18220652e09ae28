/*
 * The constructor merges the categories and items arrays of every .json file in root into one
 * in-memory store, then binds a localhost HTTP server whose single context sends every request to
 * handle. handle joins query and form-body parameters into one map, a body value replacing a query
 * value of the same name. It then serves a file from root/files, returns the fixed not-signed-in
 * body for account paths, or wraps answer's result in a code, msg and data envelope that carries
 * 404 in its body under HTTP status 200. Feedback, logs and ad events live only in memory while
 * the server runs.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the maker's content server, which can't be had: it answers the content endpoints of
 * NetService from the sample store stubs/content/*.json (each holds "categories" and "items"), and serves the
 * files under stubs/content/files.
 * It also stands in for the log server (LogManager: log ids and ad events are received, printed and kept) and
 * for the account (sign-in) service, which answers every account call "not signed in".
 * Start it alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.ContentServer
 */
public class ContentServer {
    private static final String API = "/api/merchants/v3/";
    // the feedback sent while it runs (member/opinion/*)
    private final JsonArray feedback = new JsonArray();

    private final HttpServer server;
    private final Path root;
    private final JsonObject store;
    private final Random random = new Random();
    private final List<JsonObject> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> adEvents = Collections.synchronizedList(new ArrayList<>());

    public ContentServer(int port, Path root) throws IOException {
        this.root = root;
        store = new JsonObject();
        store.add("categories", new JsonArray());
        store.add("items", new JsonArray());
        try (java.nio.file.DirectoryStream<Path> files = Files.newDirectoryStream(root, "*.json")) {
            for (Path file : files) {
                try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                    JsonObject part = new Gson().fromJson(reader, JsonObject.class);
                    for (String list : new String[]{"categories", "items"}) {
                        if (part.has(list)) {
                            store.getAsJsonArray(list).addAll(part.getAsJsonArray(list));
                        }
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The ad events received on log/ad, in order. */
    public List<JsonObject> adEvents() {
        return new ArrayList<>(adEvents);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(System.getProperty("content.store", "stubs/content")));
        System.out.println("content server: " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            query.putAll(parse(new String(readAll(exchange), StandardCharsets.UTF_8)));
        }
        try {
            if (path.startsWith("/files/")) {
                Path file = root.resolve("files").resolve(path.substring("/files/".length())).normalize();
                if (file.startsWith(root.resolve("files")) && Files.isRegularFile(file)) {
                    send(exchange, 200, Files.readAllBytes(file));
                } else {
                    send(exchange, 404, new byte[0]);
                }
                return;
            }
            if (path.matches(API + "(member/(member|vip|vip-extra|mobile)|order|common/pay|site|third-party)/.*")) {
                // the account server: no account is signed in here
                System.out.println("account server: not signed in, " + path);
                send(exchange, 200, "{\"code\":401,\"message\":\"not signed in\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement data = answer(path.startsWith(API) ? path.substring(API.length()) : path, query, exchange);
            JsonObject body = new JsonObject();
            body.addProperty("code", data == null ? 404 : 200);
            body.addProperty("msg", data == null ? "not found" : "success");
            body.add("data", data == null ? new JsonObject() : data);
            send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String endpoint, Map<String, String> query, HttpExchange exchange) {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (endpoint) {
            case "member/opinion/create": {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", feedback.size() + 1);
                for (String field : new String[]{"type", "content", "contact_way", "user"}) {
                    entry.addProperty(field, query.get(field));
                }
                entry.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                feedback.add(entry);
                return entry;
            }
            case "member/opinion/index":
                return page(filter(feedback, "user", query.get("user"), host), query);
            case "article/article/cate":
                return filter(store.getAsJsonArray("categories"), "pid", query.get("pid"), host);
            case "article/article/cate-info":
                return first(store.getAsJsonArray("categories"), "id", query.get("id"), host);
            case "article/article/index":
                return page(filter(store.getAsJsonArray("items"), "cate_id", query.get("cate_id"), host), query);
            case "article/article/random": {
                JsonArray items = filter(store.getAsJsonArray("items"), "type", query.get("type"), host);
                List<JsonElement> list = new ArrayList<>();
                items.forEach(list::add);
                Collections.shuffle(list, random);
                JsonArray shuffled = new JsonArray();
                list.forEach(shuffled::add);
                return page(shuffled, query);
            }
            case "article/article/info":
                return first(store.getAsJsonArray("items"), "id", query.get("id"), host);
            case "log/index": {
                // a new log (one app run of one device); its id tags the ad events that follow
                JsonObject log = fields(query);
                log.addProperty("id", String.valueOf(logs.size() + 1));
                logs.add(log);
                System.out.println("log server: log " + log);
                JsonObject data = new JsonObject();
                data.addProperty("id", log.get("id").getAsString());
                return data;
            }
            case "log/ad": {
                int id = Integer.parseInt(query.getOrDefault("log_id", "0"));
                if (id < 1 || id > logs.size()) {
                    return null;
                }
                JsonObject event = fields(query);
                adEvents.add(event);
                System.out.println("log server: ad event " + event);
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** The entries whose field equals value, with file paths made into URLs of this server. */
    private static JsonArray filter(JsonArray entries, String field, String value, String host) {
        JsonArray result = new JsonArray();
        for (JsonElement entry : entries) {
            JsonElement v = entry.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                result.add(withUrls(entry.getAsJsonObject(), host));
            }
        }
        return result;
    }

    private static JsonObject first(JsonArray entries, String field, String value, String host) {
        JsonArray found = filter(entries, field, value, host);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject fields(Map<String, String> query) {
        JsonObject object = new JsonObject();
        query.forEach(object::addProperty);
        return object;
    }

    /** page is counted from 1; page_size defaults to 20. */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "20")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static JsonObject withUrls(JsonObject entry, String host) {
        JsonObject copy = entry.deepCopy();
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            JsonElement v = field.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("files/")) {
                copy.add(field.getKey(), new JsonPrimitive(host + v.getAsString()));
            }
        }
        return copy;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

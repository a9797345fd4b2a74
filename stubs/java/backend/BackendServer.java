/*
 * A stand-in for the app's backend ("education-web-app"), which can't be had here. It is a small
 * in-memory server on the JDK's HttpServer and Gson, seeded from stubs/backend-data.json, that
 * answers every path the app calls, whatever the host: the app reaches it through the proxy
 * setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so request lines carry absolute
 * URLs. Every API reply is the envelope RequestData reads:
 * {"header":{"status":0,"msg":"","count":n},"data":...}.
 * This file holds the HTTP plumbing, the parameters (query string, urlencoded, multipart and JSON
 * bodies), the envelope, the file store and the data store; Handlers.java holds the paths and the
 * views/*.jsp pages.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String DATA_FILE = "stubs/backend-data.json";

    /** A handler: returns the reply's data (any object Gson can write), or throws Fail. */
    interface H {
        Object run(Req r) throws Exception;
    }

    /** A reply with a non-zero status: 1 for a user's mistake, 2 for a missing log-in. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its path, parameters (query and body), headers and the base URL it came by. */
    static class Req {
        String method, path, base;
        Headers headers;
        JsonElement json;
        final JsonArray files = new JsonArray();
        final Map<String, String> p = new LinkedHashMap<>();

        /** The parameter, trimmed; missing, bare and "null" all read as "". */
        String s(String k) {
            String v = p.get(k);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The parameter as a number, NaN when it is missing or not a number. */
        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        String need(String k, String msg) {
            if (s(k).isEmpty()) throw new Fail(1, msg);
            return s(k);
        }

        /** The log-in token: "Authentication" (RequestData's request()) or "token" (the other forms). */
        String token() {
            String t = headers.getFirst("Authentication");
            if (t == null || t.isEmpty()) t = headers.getFirst("token");
            return t == null ? "" : t.trim();
        }
    }

    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), lastSms = new ConcurrentHashMap<>();
    final Map<String, H> routes = new HashMap<>();
    final Map<String, Integer> lastIds = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final AtomicInteger uploads = new AtomicInteger();
    final Handlers handlers;
    HttpServer server;
    ExecutorService pool;

    BackendServer(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            db.put(e.getKey(), rows);
        }
        handlers = new Handlers(this);
        handlers.register(routes);
    }

    /** Starts a server on the port (0 = a free one), seeded from the data file. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(loadSeed());
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.server.createContext("/", s::handle);
            s.pool = Executors.newCachedThreadPool();
            s.server.setExecutor(s.pool);
            s.server.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on port " + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
    }

    /** The seed: -Dbackend.data=<file>, else stubs/backend-data.json from here or a parent directory, else the class path. */
    static JsonObject loadSeed() throws Exception {
        String prop = System.getProperty("backend.data");
        Path file = prop != null ? Paths.get(prop) : null;
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve(DATA_FILE))) file = dir.resolve(DATA_FILE);
        }
        InputStream in = file != null ? Files.newInputStream(file) : BackendServer.class.getResourceAsStream("/backend-data.json");
        if (in == null) throw new IllegalStateException(DATA_FILE + " not found");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "/" : uri.getPath().replaceAll("/{2,}", "/");
            String host = uri.getHost() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = path;
            r.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            r.headers = ex.getRequestHeaders();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (r.method.equals("PUT")) {
                // An object upload (the Aliyun OSS stand-in): the body is stored under the path.
                String key = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
                files.put(key, body);
                envelope(ex, 200, 0, "", handlers.fileInfo(r, "file", key, body.length));
                return;
            }
            parseQuery(uri.getRawQuery(), r.p);
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body, r);
            String key = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
            if (path.startsWith("/files/") && !key.equals("upload") || files.containsKey(key)) {
                serveFile(ex, key);
            } else if (path.contains("/views/")) {
                String html = handlers.page(path.substring(path.lastIndexOf('/') + 1), r);
                send(ex, html == null ? 404 : 200, "text/html; charset=UTF-8", (html == null ? "<p>404 " + path + "</p>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                envelope(ex, 400, 1, "请求有误: " + e, "");
            } catch (Exception ignored) {
                // the reply had already started
            }
        } finally {
            ex.close();
        }
    }

    void api(HttpExchange ex, Req r) throws Exception {
        // An upload form may also come to the root (as an OSS form upload does) or to /files/upload.
        String path = r.path.equals("/") || r.path.equals("/files/upload") ? "file/upload" : r.path.replaceFirst("^(/education-web-app)?/app/", "");
        H h = routes.get(path);
        if (h == null) {
            envelope(ex, 404, 1, "没有这个接口: " + r.path, "");
            return;
        }
        try {
            Object data;
            synchronized (this) {
                if (r.json != null && r.json.isJsonArray()) {
                    // A JSON array body (postJson2): the path runs once per element.
                    JsonArray out = new JsonArray();
                    for (JsonElement item : r.json.getAsJsonArray()) {
                        Req one = new Req();
                        one.method = r.method;
                        one.path = r.path;
                        one.base = r.base;
                        one.headers = r.headers;
                        one.p.putAll(r.p);
                        if (item.isJsonObject()) putJson(item.getAsJsonObject(), one.p);
                        out.add(GSON.toJsonTree(h.run(one)));
                    }
                    data = out;
                } else {
                    data = h.run(r);
                }
            }
            envelope(ex, 200, 0, "", data);
        } catch (Fail f) {
            envelope(ex, 200, f.status, f.getMessage(), "");
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, 500, 1, "服务器错误: " + e, "");
        }
    }

    /** Writes the envelope; the header's count is the list's size or a page's total (list mode reads it). */
    void envelope(HttpExchange ex, int code, int status, String msg, Object data) throws Exception {
        JsonElement d = GSON.toJsonTree(data == null ? "" : data);
        int count = d.isJsonArray() ? d.getAsJsonArray().size()
                : d.isJsonObject() && d.getAsJsonObject().has("total") ? d.getAsJsonObject().get("total").getAsInt() : 0;
        JsonObject header = new JsonObject();
        header.addProperty("status", status);
        header.addProperty("msg", msg);
        header.addProperty("count", count);
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        reply.add("data", d);
        send(ex, code, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
    }

    /** Serves a stored file (with "Range: bytes=n-" for resumed downloads); img/ keys never stored are drawn, app/ keys are a stand-in package. */
    void serveFile(HttpExchange ex, String key) throws Exception {
        byte[] b = files.get(key);
        if (b == null && key.startsWith("img/")) b = placeholder(key);
        if (b == null && key.startsWith("app/")) b = ("stand-in package " + key).getBytes(StandardCharsets.UTF_8);
        if (b == null) {
            send(ex, 404, "text/plain; charset=UTF-8", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
                "mp4", "video/mp4", "apk", "application/vnd.android.package-archive", "txt", "text/plain").getOrDefault(ext, "application/octet-stream");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), b.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
            byte[] rest = new byte[b.length - from];
            System.arraycopy(b, from, rest, 0, rest.length);
            send(ex, 206, type, rest);
        } else {
            send(ex, 200, type, b);
        }
    }

    /** A 64x64 PNG in a colour taken from the key, for seed images that have no file. */
    static byte[] placeholder(String key) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (key.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- parameters ----

    static void parseQuery(String raw, Map<String, String> p) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void putJson(JsonObject o, Map<String, String> p) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    /** Body fields join the query's: urlencoded, JSON (an object's members; an array is kept whole) and multipart. */
    void parseBody(String type, byte[] body, Req r) {
        if (body.length == 0) return;
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/form-data")) {
            String boundary = type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            multipart(body, boundary, r);
        } else if (t.contains("json") || !t.contains("urlencoded") && (body[0] == '{' || body[0] == '[')) {
            r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (r.json.isJsonObject()) putJson(r.json.getAsJsonObject(), r.p);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
    }

    /**
     * Text parts become parameters. Each file part is stored (under the "key" field when one file
     * comes with one, as in an OSS form upload, else under upload/) and its parameter holds the
     * stored keys, comma-joined; r.files lists the stored files.
     */
    void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<String[]> stored = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceFirst("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*\\bfilename=\".*")) {
                stored.add(new String[]{name, head.replaceFirst("(?is).*\\bfilename=\"([^\"]*)\".*", "$1")});
                contents.add(content);
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        Map<String, String> keys = new LinkedHashMap<>();
        for (int n = 0; n < stored.size(); n++) {
            String field = stored.get(n)[0], file = stored.get(n)[1].replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.\\-]", "_");
            String key = stored.size() == 1 && !r.s("key").isEmpty() ? r.s("key") : "upload/" + uploads.incrementAndGet() + "_" + file;
            files.put(key, contents.get(n));
            keys.merge(field, key, (a, b) -> a + "," + b);
            r.files.add(handlers.fileInfo(r, field, key, contents.get(n).length));
        }
        r.p.putAll(keys);
    }

    static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = from; i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- data store ----

    List<JsonObject> rows(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject find(String table, long id) {
        for (JsonObject o : rows(table)) if (l(o, "id") == id) return o;
        return null;
    }

    /** Adds the row with a new id (never one used before in the table) and returns the id. */
    int insert(String table, JsonObject row) {
        int id = lastIds.getOrDefault(table, 0);
        for (JsonObject o : rows(table)) id = Math.max(id, (int) l(o, "id"));
        lastIds.put(table, id + 1);
        row.addProperty("id", id + 1);
        rows(table).add(row);
        return id + 1;
    }

    /** The full URL of a stored key ("" stays ""; absolute URLs and views/ pages are kept or resolved). */
    static String url(Req r, String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) return key == null ? "" : key;
        if (key.startsWith("views/")) return r.base + "/education-web-app/" + key;
        if (key.startsWith("files/")) return r.base + "/" + key;
        return r.base + "/files/" + key;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], GSON.toJsonTree(kv[n + 1] == null ? "" : kv[n + 1]));
        return o;
    }
}

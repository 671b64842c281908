// Stand-in for the app's back-end server, which can't be had: a small working replacement on
// 127.0.0.1 (JDK com.sun.net.httpserver and gson). One handler per ApiInterface path that the app
// calls, answering in the shapes of the app's response models from what the Store holds, seeded
// from stubs/backend/seed.json. Each part of the app registers its own paths (see register()).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Backend {

    /** What a path answers: the request in, the response object (serialised with gson) out. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One call: its JSON body (for @Body calls), its multipart parts, its query parameters. */
    public static class Request {
        public final String path;
        public final String body;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> fileUrls = new LinkedHashMap<>();

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        /** The body parsed as a JSON object (empty when there is none). */
        public JsonObject json() {
            if (body == null || body.trim().isEmpty()) return new JsonObject();
            JsonElement e = new JsonParser().parse(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A value of the body, a multipart field or a query parameter, in that order ("" when absent). */
        public String get(String key) {
            JsonObject j = json();
            if (j.has(key) && !j.get(key).isJsonNull()) {
                JsonElement e = j.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (fields.containsKey(key)) return fields.get(key);
            return query.getOrDefault(key, "");
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final File uploads;

    public Backend(int port) throws IOException {
        store = Store.seeded();
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        register();
    }

    /** Each part of the app adds its paths here, one line a part. */
    private void register() {
        CoreApi.register(this);
        PermitApi.register(this);
        ConditionSurveyApi.register(this);
        DigestApi.register(this);
        ProcurementApi.register(this);
        DashboardApi.register(this);
        FeedbackApi.register(this);
        WipApi.register(this);
        SnapitApi.register(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Answers DeleteImage for the images of one TagName; other tags go on to the parts registered before. */
    public void onDeleteImage(String tag, Handler handler) {
        Handler others = routes.get("DeleteImage");
        on("DeleteImage", r -> tag.equals(r.get("TagName")) ? handler.handle(r) : others != null ? others.handle(r) : CoreApi.message("Unknown image type"));
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    /** The base URL the app takes as its BASEURLAPI preference. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    public String keepFile(String name, byte[] data) throws IOException {
        String safe = System.nanoTime() + "_" + new File(name == null || name.isEmpty() ? "file" : name).getName();
        Files.write(new File(uploads, safe).toPath(), data);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + safe;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(uploads, new File(path.substring(7)).getName());
                send(ex, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0], "application/octet-stream");
                return;
            }
            String name = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Handler h = routes.get(name);
            if (h == null) {
                send(ex, 404, ("no such path: " + name).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Request r;
            if (type != null && type.startsWith("multipart/")) {
                r = new Request(name, "");
                Multipart.parse(this, type, raw, r);
            } else {
                r = new Request(name, new String(raw, StandardCharsets.UTF_8));
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    String[] p = kv.split("=", 2);
                    r.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            Object out;
            synchronized (store) {
                out = h.handle(r);
            }
            String json = out instanceof String ? (String) out : GSON.toJson(out);
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), name.endsWith(".aspx") ? "text/html" : "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** Starts the stand-in alone: mvn exec or java -cp ... backend.Backend [port] */
    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in at " + b.url());
    }
}

// Stand-in for the app maker's server: a small HTTP router answering the app's API from the Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes "path without leading slash" to a handler. Handlers are grouped by area in
 * separate classes, each with a static register(BackendServer) called from start().
 * Replies use the app's envelope {"status": 1, "msg": "...", "data": ...}; status 3 means
 * "not logged in", any other status is an error whose msg the app shows.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Computes a reply from the request and the store. */
    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BackendServer server = new BackendServer(http, Store.load());
        BaseHandlers.register(server);
        LoginHandlers.register(server);
        // Further areas register here, one line each (e.g. RentHandlers.register(server);).
        RentHandlers.register(server);
        AccountHandlers.register(server);
        // Requests are served one at a time on the server's own thread (no executor set).
        http.createContext("/", server::dispatch);
        http.start();
        return server;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Registers a handler for an exact path, given without leading slash (case matters). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a handler for every path starting with prefix, e.g. "uploads/". */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, handler);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // From the raw target, so that "//apis/..." is not read as a host name.
            String target = ex.getRequestURI().toString().replaceFirst("[?#].*", "");
            String path = URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            Handler handler = routes.get(path);
            if (handler == null) {
                handler = prefixRoutes.entrySet().stream().filter(e -> path.startsWith(e.getKey()))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
            }
            reply = handler == null ? Reply.error(0, "接口不存在: " + path) : handler.handle(Request.read(this, ex, path));
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(0, "服务器内部错误: " + e).withHttpStatus(500);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.httpStatus, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // ---- replies ----

    /** What goes back over HTTP: normally a JSON envelope, raw bytes for files and pages. */
    public record Reply(int httpStatus, String contentType, byte[] body) {
        static final String JSON = "application/json; charset=utf-8";

        /** {"status":1,"msg":msg,key:data} */
        public static Reply envelope(String msg, String key, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("msg", msg);
            o.add(key, GSON.toJsonTree(data));
            return new Reply(200, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        /** {"status":status,"msg":msg}, no payload. */
        public static Reply error(int status, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("msg", msg);
            return new Reply(200, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply raw(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        public Reply withHttpStatus(int status) {
            return new Reply(status, contentType, body);
        }
    }

    public static Reply ok(Object data) {
        return Reply.envelope("success", "data", data);
    }

    public static Reply ok(String msg, Object data) {
        return Reply.envelope(msg, "data", data);
    }

    /** Thrown by handlers to answer {"status":status,"msg":message}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An error the app shows to the user (status 0); use as "throw error(...)". */
    public static ApiError error(String msg) {
        return new ApiError(0, msg);
    }

    /** A new object with just the named fields of source (JSON null for absent ones). */
    public static JsonObject pick(JsonObject source, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement v = source.get(f);
            out.add(f, v == null ? null : v.deepCopy());
        }
        return out;
    }

    /** The first pageSize-sized slice of items for "page" (or "p"), 1-based; pageSize defaults to 20. */
    public static <T> List<T> page(List<T> items, Request req) {
        int page = Math.max(1, req.intParam("page", req.intParam("p", 1)));
        int size = Math.max(1, Math.min(100, req.intParam("pageSize", 20)));
        int from = (int) Math.min(items.size(), (long) (page - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    // ---- requests ----

    /** A file part of a multipart request. */
    public record Part(String filename, String contentType, byte[] bytes) { }

    /** Method, path and parameters of one request: query string and body merged (body wins). */
    public static final class Request {
        private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

        public final BackendServer server;
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Part> files = new HashMap<>();

        private Request(BackendServer server, String method, String path) {
            this.server = server;
            this.method = method;
            this.path = path;
        }

        static Request read(BackendServer server, HttpExchange ex, String path) throws IOException {
            Request req = new Request(server, ex.getRequestMethod(), path);
            req.parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length == 0) {
                return req;
            }
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (type != null && type.startsWith("multipart/") && boundary.find()) {
                req.parseMultipart(body, boundary.group(1));
            } else {
                req.parseForm(new String(body, StandardCharsets.UTF_8));
            }
            return req;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (!key.isEmpty()) {
                    params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2; // skip the CRLF (or "--" of the last delimiter)
                int next = indexOf(body, delimiter, start);
                int headerEnd = indexOf(body, blank, start);
                if (next < 0 || headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                Matcher name = NAME.matcher(headers);
                Matcher filename = FILENAME.matcher(headers);
                Matcher partType = PART_TYPE.matcher(headers);
                if (name.find()) {
                    if (filename.find()) {
                        files.put(name.group(1), new Part(filename.group(1),
                                partType.find() ? partType.group(1) : "application/octet-stream", content));
                    } else {
                        params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                at = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        public Store store() {
            return server.store();
        }

        /** The parameter, trimmed; null when missing or blank. */
        public String param(String name) {
            String v = params.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null ? fallback : v;
        }

        /** The parameter, or status 0 "缺少参数: name". */
        public String require(String name) {
            String v = param(name);
            if (v == null) {
                throw error("缺少参数: " + name);
            }
            return v;
        }

        /** The parameter as an int; fallback when missing; status 0 when not a number. */
        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw error("参数错误: " + name);
            }
        }

        public int requireInt(String name) {
            require(name);
            return intParam(name, 0);
        }

        /** The user whose token is the "jwt" parameter, or null. */
        public JsonObject user() {
            return store().userByToken(param("jwt"));
        }

        /** The logged-in user, or status 3 "请先登录". */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new ApiError(3, "请先登录");
            }
            return user;
        }
    }
}

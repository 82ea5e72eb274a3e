// Stand-in for the app maker's server: the in-memory data store, seeded from /backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Holds every record as a JsonObject shaped like the app's beans. Each top-level array of the
 * seed file becomes a table (users, stores, areas, dicts, banners, orders, ...); the "defaults"
 * object gives, per kind, the value of every bean field a record leaves out (see complete).
 * All methods are synchronized, so tests may read the store while the server runs.
 */
public final class Store {
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    static final long SMS_CODE_MILLIS = 10L * 60 * 1000;

    record Session(int userId, int expireTime) { }
    record SmsCode(String code, long sentAt) { }
    record Upload(String contentType, byte[] bytes) { }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject defaults;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    private Store(JsonObject seed) {
        JsonObject d = seed.getAsJsonObject("defaults");
        defaults = d == null ? new JsonObject() : d;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
            }
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- tables ----

    /** The live rows of a table (created empty when unknown); lock on the store to iterate while others write. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A snapshot of the rows matching where, in table order. */
    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> where) {
        return table(table).stream().filter(where).collect(Collectors.toList());
    }

    /** The first row whose field, read as a string, equals value; null when none. */
    public synchronized JsonObject find(String table, String field, Object value) {
        String wanted = String.valueOf(value);
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(wanted)) {
                return row;
            }
        }
        return null;
    }

    /** Next free numeric id of a table: one more than the largest value of the id field. */
    public synchronized int nextId(String table, String idField) {
        int max = 0;
        for (JsonObject row : table(table)) {
            if (row.has(idField)) {
                max = Math.max(max, row.get(idField).getAsInt());
            }
        }
        return max + 1;
    }

    /** A copy of the defaults of kind ("user", "store", "bill", "order") overlaid with the record. */
    public synchronized JsonObject complete(String kind, JsonObject record) {
        JsonObject base = defaults.has(kind) ? defaults.getAsJsonObject(kind).deepCopy() : new JsonObject();
        if (record != null) {
            overlay(base, record);
        }
        return base;
    }

    private static void overlay(JsonObject base, JsonObject top) {
        for (Map.Entry<String, JsonElement> e : top.entrySet()) {
            JsonElement old = base.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                overlay(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                base.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    // ---- users and sessions ----

    public synchronized JsonObject userById(int userId) {
        return find("users", "user_id", userId);
    }

    public synchronized JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** Adds a user with the next user_id and the user defaults; returns the stored row. */
    public synchronized JsonObject addUser(JsonObject fields) {
        JsonObject user = complete("user", fields);
        user.addProperty("user_id", nextId("users", "user_id"));
        table("users").add(user);
        return user;
    }

    /** Removes the user and every token issued to it. */
    public synchronized void removeUser(int userId) {
        table("users").removeIf(u -> u.get("user_id").getAsInt() == userId);
        sessions.values().removeIf(s -> s.userId() == userId);
    }

    /** Issues a new random token for the user, valid TOKEN_SECONDS. */
    public synchronized String issueToken(int userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, new Session(userId, (int) (System.currentTimeMillis() / 1000 + TOKEN_SECONDS)));
        return token;
    }

    public synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expireTime() < System.currentTimeMillis() / 1000) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    /** The user a live token belongs to, or null. */
    public synchronized JsonObject userByToken(String token) {
        Session s = session(token);
        return s == null ? null : userById(s.userId());
    }

    // ---- SMS codes ----

    /** Issues a fresh 6-digit code for the mobile, replacing any earlier one. */
    public synchronized String issueSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new SmsCode(code, System.currentTimeMillis()));
        return code;
    }

    /** The last unexpired, unused code sent to the mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null || System.currentTimeMillis() - c.sentAt() > SMS_CODE_MILLIS ? null : c.code();
    }

    /** True when code is the mobile's current code; a matching code is used up. */
    public synchronized boolean useSmsCode(String mobile, String code) {
        String current = lastSmsCode(mobile);
        if (current == null || !current.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    // ---- uploads ----

    /** Keeps the bytes and returns the path they are served at, e.g. "/uploads/3.jpg". */
    public synchronized String saveUpload(String ext, String contentType, byte[] bytes) {
        String path = "/uploads/" + (uploads.size() + 1) + "." + ext;
        uploads.put(path, new Upload(contentType, bytes));
        return path;
    }

    /** The upload stored under path (with leading slash), or null. */
    public synchronized Upload upload(String path) {
        return uploads.get(path);
    }
}

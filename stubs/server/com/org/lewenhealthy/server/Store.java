/* Part of the backend stand-in (see StubServer): the state in memory, seeded from seed.json. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    /** Tables by name: users, posts, ... each a list of JSON rows with an "id". */
    public final JsonObject data;
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by their path under /files/. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store seeded() {
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public synchronized JsonObject row(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId());
        }
        table(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, Predicate<JsonObject> filter) {
        JsonArray t = table(table);
        boolean any = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (filter.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                any = true;
            }
        }
        return any;
    }

    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public void revokeTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public Long userOfToken(String token) {
        return tokens.get(token);
    }

    /** One page of rows in the shape the app's paging beans read. */
    public static Map<String, Object> page(List<? extends JsonElement> rows, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", from < to ? rows.subList(from, to) : new ArrayList<>());
        page.put("total", rows.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", size == 0 ? 0 : (rows.size() + size - 1) / size);
        return page;
    }
}

// Part of the back-end stand-in: the server's data, in memory, as tables of JSON objects,
// seeded from stubs/backend/seed.json (one top-level key a table).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Store {
    private final JsonObject tables;

    Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store seeded() throws IOException {
        Path seed = Paths.get("stubs/backend/seed.json");
        if (!Files.exists(seed)) seed = Paths.get(System.getProperty("backend.seed", "seed.json"));
        return new Store(new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A table's rows, made empty on first use. */
    public JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    /** The rows of a table that the test accepts. */
    public List<JsonObject> find(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The rows of a table whose key holds the value (compared as text, ignoring case). */
    public List<JsonObject> where(String name, String key, String value) {
        return find(name, o -> o.has(key) && !o.get(key).isJsonNull() && str(o, key).equalsIgnoreCase(value));
    }

    /** Adds a row, or replaces the one whose key holds the same value; answers the row. */
    public JsonObject upsert(String name, String key, JsonObject row) {
        JsonArray t = table(name);
        for (int i = 0; i < t.size(); i++) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (row.has(key) && o.has(key) && str(o, key).equals(str(row, key))) {
                for (String k : row.keySet()) o.add(k, row.get(k));
                return o;
            }
        }
        t.add(row);
        return row;
    }

    /** The next free number in a table's key. */
    public int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) try { max = Math.max(max, o.get(key).getAsInt()); } catch (RuntimeException ignored) { }
        }
        return max + 1;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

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

    /** Whether the row's key holds the wanted value (ignoring case); nothing wanted lets every row through. */
    public static boolean matches(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || str(o, key).equalsIgnoreCase(wanted);
    }

    /** Rows as the JSON list an answer carries. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** Removes the first row whose key holds the value; answers whether there was one. */
    public boolean remove(String name, String key, String value) {
        JsonArray t = table(name);
        for (int i = 0; i < t.size(); i++) {
            if (str(t.get(i).getAsJsonObject(), key).equals(value)) {
                t.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps an uploaded photo (the request's FileName part) as a row of the app's *_MobileToWeb
     * image models under the case, with where it was taken and what it shows; answers the row.
     */
    public JsonObject keepImage(String name, String type, Backend.Request r, String caseId, String caseDate) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", nextId(name, "Id"));
        row.addProperty("Type", type);
        row.addProperty("Project_Code", r.get("ProjectCode"));
        row.addProperty("Precinct_Name", r.get("Precinct"));
        row.addProperty("Block_Name", r.get("Block"));
        row.addProperty("Unit_No", r.get("Unit"));
        row.addProperty("Case_Id", caseId);
        row.addProperty("Case_Date", caseDate);
        row.addProperty("Photo_For", r.get("TagName"));
        row.addProperty("Photo_Name", r.get("PhotoName"));
        row.addProperty("Image_Saved", "YES");
        row.addProperty("Path", r.fileUrls.get("FileName"));
        row.addProperty("Sync_Status", "Synced");
        table(name).add(row);
        return row;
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

// Part of the back-end stand-in: the paths the app's start calls (login, password reset, mail,
// module counts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

final class CoreApi {
    private CoreApi() {
    }

    /** The store tables whose rows ModuleCount counts, by module code; each row's "Status" is its status. */
    static final Map<String, String> MODULE_TABLES = new LinkedHashMap<>();

    /** Modules whose rows are worked out from the store, not kept: a user's rows (by User_Code), each with its "Status". */
    static final Map<String, BiFunction<Store, String, List<JsonObject>>> MODULE_ROWS = new LinkedHashMap<>();

    static {
        MODULE_TABLES.put("CSY", "surveys");
        MODULE_TABLES.put("WT", "waterTests");
        MODULE_TABLES.put("WIP", "wips");
        MODULE_TABLES.put("FB", "feedbacks");
        MODULE_TABLES.put("HND", "handovers");
        MODULE_TABLES.put("HSY", "handoverSurveys");
        MODULE_TABLES.put("SNP", "snapits");
    }

    static void register(Backend b) {
        b.on("login", r -> login(b.store, r));
        b.on("forgot-password", r -> {
            boolean known = !b.store.where("users", "U_Email", r.get("email")).isEmpty();
            return result(!known, known ? "A password reset link has been sent to " + r.get("email") : "Email not registered");
        });
        b.on("sendMail", r -> {
            JsonObject mail = new JsonObject();
            mail.addProperty("subject", r.get("subject"));
            mail.addProperty("message", r.get("message"));
            b.store.table("mails").add(mail);
            return result(false, "Mail sent");
        });
        b.on("ModuleCount", r -> moduleCounts(b.store, r.get("User_Code")));
    }

    private static JsonObject login(Store store, Backend.Request r) {
        List<JsonObject> users = store.find("users", u -> Store.str(u, "U_UserID").equalsIgnoreCase(r.get("Username").trim())
                && Store.str(u, "Password").equals(r.get("Password")));
        JsonObject out = result(users.isEmpty(), users.isEmpty() ? "Invalid Username or Password" : "Success");
        JsonArray list = new JsonArray();
        if (!users.isEmpty()) {
            JsonObject user = users.get(0);
            user.addProperty("DeviceId", r.get("Token"));
            user.addProperty("IsAndroid", r.get("IsAndriod"));
            JsonObject shown = user.deepCopy();
            shown.remove("Password");
            // The app reads every user's permit level; a user with no permit has an empty one.
            if (!shown.has("permit") || shown.get("permit").isJsonNull()) {
                shown.add("permit", new JsonObject());
                shown.getAsJsonObject("permit").addProperty("level", "");
            }
            list.add(shown);
        }
        out.add("MA_UserCreation", list);
        return out;
    }

    /** One entry per module and status: the number of the module's rows of that user in that status. */
    private static JsonObject moduleCounts(Store store, String userCode) {
        JsonArray counts = new JsonArray();
        Map<String, List<JsonObject>> modules = new LinkedHashMap<>();
        MODULE_TABLES.forEach((module, table) -> modules.put(module, store.find(table, o -> !o.has("User_Code") || Store.str(o, "User_Code").equalsIgnoreCase(userCode))));
        MODULE_ROWS.forEach((module, rows) -> modules.put(module, rows.apply(store, userCode)));
        for (Map.Entry<String, List<JsonObject>> m : modules.entrySet()) {
            Map<String, Integer> byStatus = new TreeMap<>();
            for (JsonObject row : m.getValue()) {
                byStatus.merge(Store.str(row, "Status"), 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> s : byStatus.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("Module", m.getKey());
                c.addProperty("Status", s.getKey());
                c.addProperty("CNT", s.getValue());
                counts.add(c);
            }
        }
        JsonObject out = result(false, "Success");
        out.add("ModuleCounts", counts);
        return out;
    }

    /** The answer most paths give: IsError and Message. */
    static JsonObject result(boolean isError, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsError", isError);
        o.addProperty("Message", message);
        return o;
    }

    static JsonObject message(String text) {
        return result(false, text);
    }

    static JsonObject success() {
        return message("Success");
    }

    static JsonObject refuse(String text) {
        return result(true, text);
    }

    /** The answer of the paths whose models read status and message. */
    static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }
}

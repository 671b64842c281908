// Part of the back-end stand-in: the paths the project digest, the project metrics with its
// non-compliance lists, and the notification history call. Tables: ncrSnapits (SnapIT rows;
// Snapit_Type Internal or External, IssueStatus 1 pending, 2 completed, 3 closed), ncrFeedbacks
// (FeedBack_details rows; Category Safety or Defects for LoadNCRFeedback, any other for
// LoadNCRFeedbackOthers; FeedStatus as IssueStatus), ncrHandovers (Handover rows; Handover_Status
// HPY handed over or FIL failed), notifications (id, User_Code, data, nread 0 unread or 1 read).
package backend;

import static backend.CoreApi.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class DigestApi {
    private DigestApi() {
    }

    /** The lists of the metrics screen, by Type: table, status key and the status each list opens with. */
    private static final String[][] METRICS = {
            {"Internal", "ncrSnapits", "IssueStatus", "1"}, {"External", "ncrSnapits", "IssueStatus", "1"},
            {"Safety", "ncrFeedbacks", "FeedStatus", "1"}, {"Others", "ncrFeedbacks", "FeedStatus", "1"},
            {"Handover", "ncrHandovers", "Handover_Status", "HPY"}};

    static void register(Backend b) {
        Store s = b.store;
        b.on("LoadNCRExternal", r -> list(r, "SnapIT", r.get("precinct"), r.get("block"), () -> rows(s, "External", r.get("precinct"), r.get("block"), r.get("type"))));
        b.on("LoadNCRInternal", r -> list(r, "SnapIT", r.get("precinct"), r.get("block"), () -> rows(s, "Internal", r.get("precinct"), r.get("block"), r.get("type"))));
        b.on("LoadNCRFeedback", r -> list(r, "FeedBack_details", r.get("precinct"), r.get("block"), () -> rows(s, "Safety", r.get("precinct"), r.get("block"), r.get("type"))));
        b.on("LoadNCRFeedbackOthers", r -> list(r, "FeedBack_details", r.get("precinct"), r.get("block"), () -> rows(s, "Others", r.get("precinct"), r.get("block"), r.get("type"))));
        b.on("LoadHandoverDetails", r -> list(r, "Handover", r.get("PRECINCT"), r.get("BLOCK"), () -> rows(s, "Handover", r.get("PRECINCT"), r.get("BLOCK"), r.get("TYP"))));
        b.on("LoadProjectMetrics", r -> list(r, "Metrics", r.get("precinct"), r.get("block"), () -> {
            JsonArray counts = new JsonArray();
            for (String[] m : METRICS) counts.add(count(m[0], rows(s, m[0], r.get("precinct"), r.get("block"), m[3]).size()));
            return counts;
        }));
        b.on("LoadFeedbackCategory", r -> {
            JsonArray categories = new JsonArray();
            for (String c : s.find("ncrFeedbacks", o -> true).stream().map(o -> Store.str(o, "Category")).distinct().sorted().collect(Collectors.toList())) {
                JsonObject o = new JsonObject();
                o.addProperty("Category", c);
                categories.add(o);
            }
            JsonObject out = CoreApi.result(false, "Success");
            out.add("FeedbackCategories", categories);
            return out;
        });
        b.on("LoadDigest", r -> list(r, "Digests", r.get("precinct"), r.get("block"), () -> digest(s, r)));
        b.on("getNotification", r -> {
            JsonObject out = status(!r.get("User_Code").isEmpty(), r.get("User_Code").isEmpty() ? "User_Code is required" : "Success");
            JsonArray list = new JsonArray();
            for (JsonObject n : s.where("notifications", "User_Code", r.get("User_Code"))) {
                JsonObject o = n.deepCopy();
                o.remove("User_Code");
                list.add(o);
            }
            out.add("notification", list);
            return out;
        });
        b.on("updateNotification", r -> {
            List<JsonObject> n = s.find("notifications", o -> Store.str(o, "id").equals(r.get("notifyid")) && Store.str(o, "User_Code").equalsIgnoreCase(r.get("User_Code")));
            if (n.isEmpty()) return status(false, "Unknown notification");
            n.get(0).addProperty("nread", 1);
            return status(true, "Notification marked as read");
        });
    }

    /** A list answer under the given key; refused, with an empty list, without a user, precinct or block. */
    private static JsonObject list(Backend.Request r, String key, String precinct, String block, java.util.function.Supplier<JsonArray> rows) {
        String missing = r.get("User_Code").isEmpty() ? "User_Code" : precinct.isEmpty() ? "precinct" : block.isEmpty() ? "block" : null;
        JsonObject out = CoreApi.result(missing != null, missing != null ? missing + " is required" : "Success");
        out.add(key, missing != null ? new JsonArray() : rows.get());
        return out;
    }

    /** The rows of a non-compliance list of a precinct and block in a status. */
    private static JsonArray rows(Store s, String type, String precinct, String block, String status) {
        Predicate<JsonObject> test;
        if (type.equals("Internal") || type.equals("External")) {
            test = o -> is(o, "PrecintName", precinct) && is(o, "Block", block) && is(o, "Snapit_Type", type) && is(o, "IssueStatus", status);
        } else if (type.equals("Handover")) {
            test = o -> is(o, "Precinct_name", precinct) && is(o, "BlockNo", block) && is(o, "Handover_Status", status);
        } else {
            test = o -> is(o, "PrecintName", precinct) && is(o, "Block", block) && is(o, "FeedStatus", status)
                    && type.equals("Safety") == (is(o, "Category", "Safety") || is(o, "Category", "Defects"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : s.find(table(type), test)) out.add(o);
        return out;
    }

    private static String table(String type) {
        return type.equals("Handover") ? "ncrHandovers" : type.equals("Safety") || type.equals("Others") ? "ncrFeedbacks" : "ncrSnapits";
    }

    /**
     * The digest of a precinct and block over from_date..to_date (yyyy-MM-dd). Handover (DU): INDPRE
     * handovers in the precinct, INDBLK in the block, INDUNT units of the block, TOTHDR handed over,
     * TOTHPY with a happy shot, TOTPDFED feedbacks raised in the block. Feedback (FB), of the category
     * ("%" all): TOTPRE in the precinct, TOTBLK in the block, TOTFED raised in the block up to to_date,
     * PEN3 and PEN7 pending in the block for more than 3 or 7 days at to_date.
     */
    private static JsonArray digest(Store s, Backend.Request r) {
        String precinct = r.get("precinct"), block = r.get("block"), from = r.get("from_date"), to = r.get("to_date");
        JsonArray out = new JsonArray();
        List<JsonObject> feedbacks = s.find("ncrFeedbacks", o -> is(o, "PrecintName", precinct)
                && (r.get("category").equals("%") || is(o, "Category", r.get("category"))));
        Predicate<JsonObject> fbInBlock = o -> is(o, "Block", block);
        if (r.get("module").equals("DU")) {
            List<JsonObject> handovers = s.find("ncrHandovers", o -> is(o, "Precinct_name", precinct) && within(o, "Handover_Date", from, to));
            List<JsonObject> inBlock = handovers.stream().filter(o -> is(o, "BlockNo", block)).collect(Collectors.toList());
            out.add(count("INDPRE", handovers.size()));
            out.add(count("INDBLK", inBlock.size()));
            out.add(count("INDUNT", (int) inBlock.stream().map(o -> Store.str(o, "UnitNo")).distinct().count()));
            out.add(count("TOTHDR", (int) inBlock.stream().filter(o -> is(o, "Handover_Status", "HPY")).count()));
            out.add(count("TOTHPY", (int) inBlock.stream().filter(o -> !Store.str(o, "Happy_Shots_Path").isEmpty()).count()));
            out.add(count("TOTPDFED", (int) feedbacks.stream().filter(fbInBlock.and(o -> within(o, "CaseDate", from, to))).count()));
        } else {
            out.add(count("TOTPRE", (int) feedbacks.stream().filter(o -> within(o, "CaseDate", from, to)).count()));
            out.add(count("TOTBLK", (int) feedbacks.stream().filter(fbInBlock.and(o -> within(o, "CaseDate", from, to))).count()));
            out.add(count("TOTFED", (int) feedbacks.stream().filter(fbInBlock.and(o -> within(o, "CaseDate", "", to))).count()));
            for (int days : new int[]{3, 7}) {
                String before = LocalDate.parse(to).minusDays(days).toString();
                out.add(count("PEN" + days, (int) feedbacks.stream().filter(fbInBlock.and(o -> is(o, "FeedStatus", "1")
                        && date(o, "CaseDate").compareTo(before) < 0)).count()));
            }
        }
        return out;
    }

    private static boolean is(JsonObject o, String key, String value) {
        return Store.str(o, key).equalsIgnoreCase(value);
    }

    private static String date(JsonObject o, String key) {
        String d = Store.str(o, key);
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    private static boolean within(JsonObject o, String key, String from, String to) {
        return date(o, key).compareTo(from) >= 0 && date(o, key).compareTo(to) <= 0;
    }

    private static JsonObject count(String category, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("CATEGORY", category);
        o.addProperty("CNT", String.valueOf(n));
        return o;
    }
}

// Part of the back-end stand-in: the procurement paths (batches the CSS fills and the RTO
// verifies, material issue to units, suppliers, metrics, material on site and projection).
// Tables: procBatches, procBatchDetails (branch_id is the batch), procIssued (quantities issued to
// units), procCategories, procItems, procVendors. Metrics, stock on site, units and projection are
// worked out from the batches and what was issued.
package backend;

import static backend.CoreApi.status;
import static backend.Store.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProcurementApi {
    private ProcurementApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        // ModuleCount counts the batches by their "Status" (module "MBC", the batch list's tab badges).
        CoreApi.MODULE_TABLES.put("MBC", "procBatches");
        for (JsonObject batch : s.find("procBatches", o -> true)) setStatus(batch, num(batch, "status"));
        b.on("getbatchlist", r -> batchList(s, r));
        b.on("itemlist", r -> {
            JsonObject out = status(true, "Success");
            out.add("categories", s.table("procCategories"));
            out.add("itemlist", s.table("procItems"));
            return out;
        });
        b.on("validateProcuredQty", r -> validateQty(s, r));
        b.on("updatebatchDetails", r -> updateDetails(s, r));
        b.on("updatebatchstatus", r -> updateStatus(s, r));
        b.on("UploadItemFiles", r -> {
            if (r.fileUrls.isEmpty()) return status(false, "No file received");
            String url = r.fileUrls.values().iterator().next();
            JsonObject out = status(true, "File uploaded");
            out.addProperty("uploadedpath", url);
            return out;
        });
        b.on("RemoveItemFiles", r -> removeFile(s, r));
        b.on("itemissuelist", r -> issueList(s, r.get("userid"), r.get("batchid")));
        // ModuleCount counts the user's batches to issue (module "MII", the Material Issue badge):
        // 0 while some item is still to issue, 1 once all are, as IssueItemList's tabs show them.
        CoreApi.MODULE_ROWS.put("MII", (st, userCode) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.where("users", "U_Code", userCode)) {
                for (JsonElement e : issueList(st, Store.str(u, "userid"), "").getAsJsonArray("batch")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Status", num(e.getAsJsonObject(), "tot_issued") == num(e.getAsJsonObject(), "tot_item_count") ? "1" : "0");
                    rows.add(row);
                }
            }
            return rows;
        });
        b.on("updateissuerecord", r -> issue(s, r));
        b.on("vendorsdetails", r -> {
            JsonObject out = status(true, "Success");
            out.add("items", array(s.find("procVendors", v -> matches(v, "supplier", r.get("supplier")) && matches(v, "id", r.get("item")))));
            return out;
        });
        b.on("procurereports", r -> reports(s, r));
        b.on("getMaterialsonsite", r -> onSite(s, r));
        b.on("getMaterialsUnitList", r -> units(s, r));
        b.on("getMaterialsProjection", r -> projection(s, r));
    }

    static void setStatus(JsonObject batch, int status) {
        batch.addProperty("status", status);
        batch.addProperty("Status", "" + status);
    }

    /** A filter value of 0 or nothing lets every row through. */
    static boolean matches(JsonObject row, String key, String value) {
        return value.isEmpty() || value.equals("0") || Store.str(row, key).equals(value);
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(Store.str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    static JsonObject batch(Store s, int id) {
        List<JsonObject> rows = s.where("procBatches", "id", "" + id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static List<JsonObject> details(Store s, int batchid) {
        return s.where("procBatchDetails", "branch_id", "" + batchid);
    }

    static final String[] DETAIL_TEXTS = {"file_path", "file_path2", "file_path3", "file_path4", "file_path5", "folder_path",
            "folder_path2", "folder_path3", "folder_path4", "folder_path5", "document", "doc_folder_path", "remarks", "rto_remarks",
            "updated_at"};

    static final String[] CAPTIONS = {"Rejected", "Pending", "Verified", "To be Verified"};

    /** The batches of the user (as its CSS or RTO), or the one asked for, with their items. */
    private static JsonObject batchList(Store s, Backend.Request r) {
        String user = r.get("userid");
        JsonArray list = new JsonArray();
        for (JsonObject b : s.find("procBatches", b -> (Store.str(b, "css").equals(user) || Store.str(b, "rto").equals(user))
                && matches(b, "id", r.get("batchid")))) {
            JsonObject shown = b.deepCopy();
            shown.addProperty("status_caption", CAPTIONS[num(b, "status")]);
            for (String k : new String[]{"created_by", "procured_by", "approved_by"}) shown.addProperty(k, num(b, k));
            JsonArray rows = new JsonArray();
            for (JsonObject d : s.find("procBatchDetails", d -> Store.str(d, "branch_id").equals(Store.str(b, "id"))
                    && matches(d, "item_category", r.get("category")))) {
                JsonObject o = d.deepCopy();
                // What the CSS has not filled in yet is answered as empty, as the server's rows hold it.
                for (String k : DETAIL_TEXTS) if (!o.has(k)) o.addProperty(k, "");
                for (String k : new String[]{"qty_pro", "actual_qty", "previous_qty"}) if (!o.has(k)) o.addProperty(k, 0);
                if (!o.has("status")) o.addProperty("status", 2);
                rows.add(o);
            }
            shown.add("batch_details", rows);
            list.add(shown);
        }
        JsonObject out = status(true, "Success");
        out.add("batchlist", list);
        return out;
    }

    static JsonObject detail(Store s, String batchid, String item) {
        List<JsonObject> rows = s.find("procBatchDetails", d -> Store.str(d, "branch_id").equals(batchid) && Store.str(d, "item").equals(item));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A procured quantity must be a number, at least the stock already there, at most the demand. */
    private static JsonObject validateQty(Store s, Backend.Request r) {
        JsonObject d = detail(s, r.get("batchid"), r.get("item"));
        if (d == null) return status(false, "No such item in the batch");
        int qty;
        try {
            qty = Integer.parseInt(r.get("qty").trim());
        } catch (NumberFormatException e) {
            return status(false, "Enter the procured quantity");
        }
        if (qty > num(d, "demand_qty")) return status(false, "Procured qty must not exceed the demand (" + num(d, "demand_qty") + ")");
        if (qty < num(d, "previous_qty")) return status(false, "Available qty must be greater than Stock");
        return status(true, "Quantity is valid");
    }

    static final String[][] ANSWER_KEYS = {{"qty", "actual_qty"}, {"remarks", "remarks"},
            {"image_fullpath", "file_path"}, {"image_fullpath2", "file_path2"}, {"image_fullpath3", "file_path3"},
            {"image_fullpath4", "file_path4"}, {"image_fullpath5", "file_path5"}, {"image_folderpath", "folder_path"},
            {"image_folderpath2", "folder_path2"}, {"image_folderpath3", "folder_path3"}, {"image_folderpath4", "folder_path4"},
            {"image_folderpath5", "folder_path5"}, {"doc_fullpath", "document"}, {"doc_folderpath", "doc_folder_path"}};

    /** The CSS's answers: each item's quantity, remarks and files, and the batch's status and signature. */
    private static JsonObject updateDetails(Store s, Backend.Request r) {
        JsonObject req = r.json();
        JsonObject b = batch(s, num(req, "batchid"));
        if (b == null) return status(false, "No such batch");
        if (!req.has("itemqty") || !req.get("itemqty").isJsonArray()) return status(false, "No items sent");
        for (JsonElement e : req.getAsJsonArray("itemqty")) {
            JsonObject a = e.getAsJsonObject();
            for (JsonObject d : s.where("procBatchDetails", "id", Store.str(a, "id"))) {
                for (String[] k : ANSWER_KEYS) {
                    if (a.has(k[0]) && !a.get(k[0]).isJsonNull()) d.add(k[1], a.get(k[0]));
                }
                d.addProperty("qty_pro", 1);
                d.addProperty("updated_at", today());
            }
        }
        setStatus(b, num(req, "status"));
        b.addProperty("procured_by", Store.str(req, "userid"));
        b.addProperty("procured_date", Store.str(req, "procured_date"));
        b.addProperty("procured_sign", Store.str(req, "procured_sign"));
        b.addProperty("procured_user_name", Store.str(b, "css_name"));
        b.addProperty("updated_at", today());
        return status(true, "Procurement saved");
    }

    /** The RTO's verdict on each item, and the batch verified (2) or rejected (0, with a reason). */
    private static JsonObject updateStatus(Store s, Backend.Request r) {
        JsonObject req = r.json();
        JsonObject b = batch(s, num(req, "batchid"));
        if (b == null) return status(false, "No such batch");
        int status = num(req, "status");
        if (status == 0 && Store.str(req, "rejected_remarks").trim().isEmpty()) return status(false, "Enter the reason for rejection");
        if (req.has("itemverify") && req.get("itemverify").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("itemverify")) {
                JsonObject v = e.getAsJsonObject();
                for (JsonObject d : s.where("procBatchDetails", "id", Store.str(v, "id"))) {
                    d.add("status", v.get("verified"));
                    d.addProperty("rto_remarks", Store.str(v, "remarks"));
                }
            }
        }
        setStatus(b, status);
        b.addProperty("rejected_remarks", Store.str(req, "rejected_remarks"));
        b.addProperty("approved_by", Store.str(req, "userid"));
        b.addProperty("approved_date", Store.str(req, "approved_date"));
        b.addProperty("approved_sign", Store.str(req, "approved_sign"));
        b.addProperty("approved_user_name", Store.str(b, "rto_name"));
        b.addProperty("updated_at", today());
        return status(true, status == 0 ? "Batch rejected" : "Batch verified");
    }

    static final String[][] SLOTS = {{"document", "doc_folder_path"}, {"file_path", "folder_path"}, {"file_path2", "folder_path2"},
            {"file_path3", "folder_path3"}, {"file_path4", "folder_path4"}, {"file_path5", "folder_path5"}};

    /** Clears one file (slot 0 the document, 1 to 5 the photos) of the item that holds it. */
    private static JsonObject removeFile(Store s, Backend.Request r) {
        int slot = num(r.json(), "slot");
        if (slot < 0 || slot > 5) return status(false, "No such file");
        String folder = r.get("folderpath");
        List<JsonObject> rows = s.find("procBatchDetails", d -> Store.str(d, "file_docid").equals(r.get("file_docid"))
                && Store.str(d, SLOTS[slot][1]).equals(folder));
        if (rows.isEmpty() || folder.isEmpty()) return status(false, "No such file");
        rows.get(0).addProperty(SLOTS[slot][0], "");
        rows.get(0).addProperty(SLOTS[slot][1], "");
        return status(true, "File removed");
    }

    static int issued(Store s, String batchid, String unit, String item) {
        int n = 0;
        for (JsonObject i : s.find("procIssued", o -> Store.str(o, "batchid").equals(batchid) && Store.str(o, "unit_id").equals(unit)
                && Store.str(o, "item").equals(item))) {
            n += num(i, "issued_qty");
        }
        return n;
    }

    /** Verified batches are the ones to issue (the user's, as its CSS or RTO): per item and per unit, what was procured and issued. */
    private static JsonObject issueList(Store s, String user, String batchid) {
        JsonArray list = new JsonArray();
        Map<String, Boolean> blockDone = new LinkedHashMap<>();
        for (JsonObject b : s.where("procBatches", "status", "2")) {
            String id = Store.str(b, "id");
            Map<String, JsonObject> all = new LinkedHashMap<>();
            Map<String, JsonObject> units = new LinkedHashMap<>();
            for (JsonObject d : details(s, num(b, "id"))) {
                String item = Store.str(d, "item"), unit = Store.str(d, "unit_id");
                int actual = num(d, "actual_qty"), issued = issued(s, id, unit, item);
                JsonObject a = all.computeIfAbsent(item, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("item", num(d, "item"));
                    o.addProperty("itemname", Store.str(d, "item_name"));
                    o.addProperty("item_img", Store.str(d, "item_img"));
                    o.addProperty("supname", Store.str(d, "supname"));
                    o.addProperty("yettoissue", 0);
                    return o;
                });
                a.addProperty("actual_qty", num(a, "actual_qty") + actual);
                a.addProperty("demand_qty", num(a, "demand_qty") + num(d, "demand_qty"));
                a.addProperty("issued_qty", num(a, "issued_qty") + issued);
                a.addProperty("bal_qty", num(a, "bal_qty") + actual - issued);
                JsonObject u = units.computeIfAbsent(unit, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("unit_id", num(d, "unit_id"));
                    o.addProperty("unit_no", Store.str(d, "unit_code"));
                    o.add("items", new JsonArray());
                    return o;
                });
                JsonObject i = new JsonObject();
                i.addProperty("item", num(d, "item"));
                i.addProperty("itemname", Store.str(d, "item_name"));
                i.addProperty("unit_id", num(d, "unit_id"));
                i.addProperty("actual_qty", actual);
                i.addProperty("demand_qty", num(d, "demand_qty"));
                i.addProperty("issued_qty", issued);
                i.addProperty("bal_qty", actual - issued);
                u.getAsJsonArray("items").add(i);
            }
            int done = 0, actualSum = 0, issuedSum = 0;
            for (JsonObject a : all.values()) {
                done += num(a, "bal_qty") <= 0 ? 1 : 0;
                actualSum += num(a, "actual_qty");
                issuedSum += num(a, "issued_qty");
            }
            String block = Store.str(b, "block");
            JsonObject o = new JsonObject();
            o.addProperty("id", num(b, "id"));
            o.addProperty("batch_code", Store.str(b, "batch_code"));
            o.addProperty("block_name", Store.str(b, "block_name"));
            o.addProperty("precinct_name", Store.str(b, "precinct_name"));
            o.addProperty("issued_date", Store.str(b, "approved_date"));
            o.addProperty("units", Store.str(b, "unitids"));
            // A batch can be issued once the earlier batches of its block are fully issued.
            o.addProperty("proceed", blockDone.getOrDefault(block, true) ? 1 : 0);
            o.addProperty("tot_issued", done);
            o.addProperty("tot_item_count", all.size());
            o.addProperty("completion", actualSum == 0 ? 0 : issuedSum * 100 / actualSum);
            o.add("all_data", array(new ArrayList<>(all.values())));
            o.add("unit", array(new ArrayList<>(units.values())));
            blockDone.put(block, blockDone.getOrDefault(block, true) && done == all.size());
            if ((Store.str(b, "css").equals(user) || Store.str(b, "rto").equals(user)) && matches(o, "id", batchid)) list.add(o);
        }
        JsonObject out = status(true, "Success");
        out.add("batch", list);
        return out;
    }

    /** Unit 0: each quantity spread over the batch's units (at most their balance); a unit: the quantity now issued to it. */
    private static JsonObject issue(Store s, Backend.Request r) {
        JsonObject req = r.json();
        String batchid = Store.str(req, "batchid");
        JsonArray items = req.has("items") && req.get("items").isJsonArray() ? req.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) return status(false, "Enter the quantity to issue");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            String item = Store.str(i, "item"), toUnit = Store.str(i, "unit_id");
            boolean spread = toUnit.equals("0");
            int qty = num(i, "issued_qty");
            List<JsonObject> targets = s.find("procBatchDetails", d -> Store.str(d, "branch_id").equals(batchid) && Store.str(d, "item").equals(item)
                    && (spread || Store.str(d, "unit_id").equals(toUnit)));
            if (targets.isEmpty()) return status(false, "No such item in the batch");
            for (JsonObject d : targets) {
                String unit = Store.str(d, "unit_id");
                int already = issued(s, batchid, unit, item);
                if (!spread && qty > num(d, "actual_qty")) return status(false, "Not greater than Procured Quantity");
                int give = spread ? Math.min(qty, num(d, "actual_qty") - already) : qty - already;
                qty -= spread ? give : 0;
                JsonObject row = new JsonObject();
                row.addProperty("batchid", batchid);
                row.addProperty("unit_id", unit);
                row.addProperty("item", item);
                row.addProperty("issued_qty", give);
                row.addProperty("issued_by", Store.str(req, "userid"));
                row.addProperty("issued_date", today());
                rows.add(row);
            }
            if (spread && qty > 0) return status(false, "Not greater than Balance Quantity");
        }
        rows.forEach(s.table("procIssued")::add);
        return status(true, "Material issued");
    }

    /** The items of the batches in the filters (0 for all), by item. */
    static Map<String, JsonObject> byItem(Store s, Backend.Request r, boolean verifiedOnly) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject b : s.find("procBatches", b -> matches(b, "precinct", r.get("precinct")) && matches(b, "block", r.get("block"))
                && (!verifiedOnly || num(b, "status") == 2))) {
            for (JsonObject d : s.find("procBatchDetails", d -> Store.str(d, "branch_id").equals(Store.str(b, "id"))
                    && matches(d, "item_category", r.get("category")) && matches(d, "item", r.get("material")))) {
                String key = Store.str(b, "precinct") + "/" + Store.str(b, "block") + "/" + Store.str(d, "item");
                JsonObject o = out.computeIfAbsent(key, k -> new JsonObject());
                o.addProperty("precinct_name", Store.str(b, "precinct_name"));
                o.addProperty("block_name", Store.str(b, "block_name"));
                o.addProperty("itemname", Store.str(d, "item_name"));
                o.addProperty("item_img", Store.str(d, "item_img"));
                o.addProperty("supname", Store.str(d, "supname"));
                o.addProperty("demand_qty", num(o, "demand_qty") + num(d, "demand_qty"));
                o.addProperty("actual_qty", num(o, "actual_qty") + num(d, "actual_qty"));
                o.addProperty("issued", num(o, "issued") + issued(s, Store.str(b, "id"), Store.str(d, "unit_id"), Store.str(d, "item")));
            }
        }
        return out;
    }

    /** Demand against what was procured, per item. */
    private static JsonObject reports(Store s, Backend.Request r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : byItem(s, r, false).values()) {
            JsonObject p = rows.computeIfAbsent(Store.str(o, "itemname"), k -> new JsonObject());
            p.addProperty("itemname", Store.str(o, "itemname"));
            p.addProperty("item_img", Store.str(o, "item_img"));
            p.addProperty("supname", Store.str(o, "supname"));
            p.addProperty("demand_qty", num(p, "demand_qty") + num(o, "demand_qty"));
            p.addProperty("actual_qty", num(p, "actual_qty") + num(o, "actual_qty"));
        }
        for (JsonObject p : rows.values()) {
            int demand = num(p, "demand_qty"), bal = demand - num(p, "actual_qty");
            p.addProperty("bal_qty", bal);
            p.addProperty("bal_in_percentage", demand == 0 ? 0 : bal * 100 / demand);
        }
        JsonObject out = status(true, "Success");
        out.add("procuredreport", array(new ArrayList<>(rows.values())));
        out.addProperty("asondate", today());
        return out;
    }

    /** Verified and not yet issued, per precinct, block and item. */
    private static JsonObject onSite(Store s, Backend.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject o : byItem(s, r, true).values()) {
            JsonObject row = new JsonObject();
            row.addProperty("p_name", Store.str(o, "precinct_name"));
            row.addProperty("block_no", Store.str(o, "block_name"));
            row.addProperty("item", Store.str(o, "itemname"));
            row.addProperty("stock", "" + (num(o, "actual_qty") - num(o, "issued")));
            list.add(row);
        }
        JsonObject out = status(true, "Success");
        out.add("list", list);
        return out;
    }

    /** The units of the batches in the filters. */
    private static JsonObject units(Store s, Backend.Request r) {
        Map<String, JsonObject> units = new LinkedHashMap<>();
        for (JsonObject b : s.find("procBatches", b -> matches(b, "precinct", r.get("precinct")) && matches(b, "block", r.get("block")))) {
            for (JsonObject d : details(s, num(b, "id"))) {
                JsonObject u = new JsonObject();
                u.addProperty("unit", Store.str(d, "unit_code"));
                u.addProperty("pkey", num(d, "unit_id"));
                units.put(Store.str(d, "unit_id"), u);
            }
        }
        JsonObject out = status(true, "Success");
        out.add("units", array(new ArrayList<>(units.values())));
        return out;
    }

    /** Per unit (all, or those asked for) and item: demand, stock on site and what is still to procure. */
    private static JsonObject projection(Store s, Backend.Request r) {
        JsonObject req = r.json();
        List<String> wanted = new ArrayList<>();
        if (req.has("unit") && req.get("unit").isJsonArray()) req.getAsJsonArray("unit").forEach(e -> wanted.add(e.getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject b : s.find("procBatches", b -> matches(b, "precinct", r.get("precinct")) && matches(b, "block", r.get("block")))) {
            for (JsonObject d : s.find("procBatchDetails", d -> Store.str(d, "branch_id").equals(Store.str(b, "id"))
                    && matches(d, "item_category", r.get("category")) && matches(d, "item", r.get("material"))
                    && (wanted.isEmpty() || wanted.contains(Store.str(d, "unit_id"))))) {
                int actual = num(d, "actual_qty"), demand = num(d, "demand_qty");
                JsonObject row = new JsonObject();
                row.addProperty("p_name", Store.str(b, "precinct_name"));
                row.addProperty("block_no", Store.str(b, "block_name"));
                row.addProperty("unit_no", Store.str(d, "unit_code"));
                row.addProperty("item", Store.str(d, "item_name"));
                row.addProperty("category", Store.str(d, "item_category"));
                row.addProperty("uom", Store.str(d, "uom"));
                row.addProperty("demand_qty", demand);
                row.addProperty("stock", actual - issued(s, Store.str(b, "id"), Store.str(d, "unit_id"), Store.str(d, "item")));
                row.addProperty("balance", Math.max(demand - actual, 0));
                list.add(row);
            }
        }
        JsonObject out = status(true, "Success");
        out.add("list", list);
        return out;
    }
}

// Part of the back-end stand-in: the permit-to-work paths (PTW dashboard caches and counts,
// permit requests and their stages, checklists, workers, uploads, the monthly chart).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class PermitApi {
    private PermitApi() {
    }

    static final String[] CAPTIONS = {"Rejected", "Waiting for Assessment", "Waiting for Endorsement", "Waiting for Approval",
            "Approved", "Completed", "Revoked", "Completed", "Closed"};

    static void register(Backend b) {
        Store s = b.store;
        b.on("npermitTypes", r -> ok("permitlist", s.table("ptw_permit_types")));
        b.on("dailyTypes", r -> ok("dailytypes", s.table("ptw_daily_types")));
        b.on("getppelist", r -> ok("sitelayouts", s.table("ptw_ppe")));
        b.on("getsitelayouts", r -> ok("sitelayouts", s.table("ptw_site_layouts")));
        b.on("workerslist", r -> ok("workers", s.table("ptw_workers")));
        b.on("safetychecklist", r -> ok("permitlist", r.get("ptid").isEmpty() ? s.table("ptw_safety") : Store.array(s.where("ptw_safety", "ptid", r.get("ptid")))));
        b.on("permitChecklist", r -> template(s, "permit", r.get("ptid")));
        b.on("dailyChecklist", r -> template(s, "daily", r.get("ptid")));
        b.on("otherChecklist", r -> template(s, "other", "0"));
        b.on("nsavePermitChecklist", r -> saveChecklist(s, r, 2));
        b.on("nsaveDailyChecklist", r -> saveChecklist(s, r, 1));
        b.on("saveOtherChecklist", r -> saveChecklist(s, r, 3));
        b.on("getpermitchecklist", r -> submitted(s, r, 2));
        b.on("getdailychecklist", r -> submitted(s, r, 1));
        // OkHttp drops the trailing space of the annotated paths "getotherchecklist " and
        // "nsavePermitRequest ", so they arrive without it.
        b.on("getotherchecklist", r -> submitted(s, r, 3));
        b.on("requestforapproval", r -> {
            List<JsonObject> found = s.where("ptw_submitted", "id", r.get("templateid"));
            if (found.isEmpty()) return CoreApi.status(false, "No such checklist");
            found.get(0).addProperty("status", r.get("status"));
            found.get(0).addProperty("approved_signature", r.get("appr_sign"));
            return CoreApi.status(true, "Checklist approved");
        });
        b.on("nsaveSafetyChecklist", r -> {
            JsonObject row = r.json();
            row.addProperty("id", s.nextId("ptw_safety_answers", "id"));
            s.table("ptw_safety_answers").add(row);
            JsonObject o = CoreApi.status(true, "Safety checklist saved");
            o.add("id", row.get("id"));
            return o;
        });
        b.on("nsavePermitRequest", r -> savePermit(s, r.json()));
        b.on("getPermitRequestList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("ptw_permits")) {
                JsonObject p = e.getAsJsonObject();
                if (!r.get("applicant").isEmpty() && !Store.str(p, "requested_from").equals(r.get("applicant"))) continue;
                if (!r.get("status").isEmpty() && !Store.str(p, "status").equals(r.get("status"))) continue;
                // With no status, a level's list holds the permits past that level's stage, rejected and revoked ones left out.
                if (r.get("status").isEmpty() && !r.get("levelid").isEmpty() && (p.get("status").getAsInt() <= Integer.parseInt(r.get("levelid")) || p.get("status").getAsInt() == 6)) continue;
                out.add(listRow(s, p));
            }
            return ok("permit_request_list", out);
        });
        b.on("nPermitRequestdetails", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.where("ptw_permits", "id", r.get("requestid"))) out.add(details(s, p));
            return ok("permit_request_list", out);
        });
        b.on("nupdateRequestStatus", r -> updateStatus(s, r.json()));
        b.on("updateRequestStatus", r -> updateStatus(s, r.json()));
        b.on("Dashboardcount", r -> {
            int[] byStatus = new int[9];
            int applied = 0;
            for (JsonElement e : s.table("ptw_permits")) {
                JsonObject p = e.getAsJsonObject();
                byStatus[p.get("status").getAsInt()]++;
                if (Store.str(p, "requested_from").equals(r.get("userid"))) applied++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("applied", applied);
            c.addProperty("needtoassess", byStatus[1]);
            c.addProperty("needtoendorse", byStatus[2]);
            c.addProperty("needtoapprove", byStatus[3]);
            c.addProperty("approved", byStatus[4]);
            c.addProperty("completed", byStatus[5] + byStatus[8]);
            c.addProperty("assessed", byStatus[2] + byStatus[3] + byStatus[4] + byStatus[5] + byStatus[8]);
            c.addProperty("endorsed", byStatus[3] + byStatus[4] + byStatus[5] + byStatus[8]);
            c.addProperty("rejected", byStatus[0]);
            c.addProperty("revoked", byStatus[6]);
            JsonObject o = CoreApi.status(true, "Success");
            o.add("dashboard_count", c);
            return o;
        });
        b.on("Chartdata", r -> {
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                int applied = 0, approved = 0, rejected = 0;
                for (JsonElement e : s.table("ptw_permits")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!Store.str(p, "requested_from").equals(r.get("userid")) || Integer.parseInt(Store.str(p, "from_date").substring(5, 7)) != m) continue;
                    int st = p.get("status").getAsInt();
                    applied++;
                    if (st == 4 || st == 5 || st == 8) approved++;
                    if (st == 0 || st == 6) rejected++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("month", m);
                row.addProperty("applied", applied);
                row.addProperty("approved", approved);
                row.addProperty("rejected", rejected);
                months.add(row);
            }
            JsonObject chart = new JsonObject();
            chart.add("applicant_chart", months);
            chart.add("assess_chart", new JsonArray());
            chart.add("endorse_chart", new JsonArray());
            chart.add("approval_chart", new JsonArray());
            JsonObject o = CoreApi.status(true, "Success");
            o.add("chart_data", chart);
            return o;
        });
    }

    static JsonObject ok(String key, JsonElement list) {
        JsonObject o = CoreApi.status(true, "Success");
        o.add(key, list);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The user's name, company and designation, from the login users. */
    static JsonObject user(Store s, String userid) {
        List<JsonObject> u = s.where("users", "userid", userid);
        return u.isEmpty() ? new JsonObject() : u.get(0);
    }

    static JsonObject template(Store s, String kind, String ptid) {
        for (JsonObject t : s.where("ptw_checklists", "kind", kind)) {
            if (Store.str(t, "ptid").equals(ptid)) return ok("permitlist", t.get("permitlist"));
        }
        return ok("permitlist", new JsonArray());
    }

    /** Keeps a filled checklist (filter 1 daily, 2 permit, 3 Covid) with its template's name. */
    static JsonObject saveChecklist(Store s, Backend.Request r, int filter) {
        JsonObject in = r.json();
        if (!in.has("checklist") || in.getAsJsonArray("checklist").size() == 0) return CoreApi.status(false, "No answers given");
        String kind = filter == 1 ? "daily" : filter == 2 ? "permit" : "other";
        String ptid = filter == 3 ? "0" : r.get("templateid");
        List<JsonObject> types = filter == 1 ? s.where("ptw_daily_types", "id", ptid) : s.where("ptw_permit_types", "ptid", ptid);
        JsonObject row = in.deepCopy();
        int id = s.nextId("ptw_submitted", "id");
        row.addProperty("id", id);
        row.addProperty("dckno", "DC-" + (1000 + id));
        row.addProperty("kind", kind);
        row.addProperty("ptid", ptid);
        row.addProperty("filter", filter);
        row.addProperty("status", "1");
        row.addProperty("inspected_date", now());
        row.addProperty("checklist_name", types.isEmpty() ? "Covid-19" : Store.str(types.get(0), filter == 1 ? "daily_checklist" : "type"));
        row.addProperty("shortname", types.isEmpty() ? "C19" : Store.str(types.get(0), "shortname"));
        s.table("ptw_submitted").add(row);
        JsonObject o = CoreApi.status(true, "Checklist saved");
        o.addProperty("id", id);
        return o;
    }

    /** Submitted checklists of one kind; with a templateid, that one with its answers. */
    static JsonObject submitted(Store s, Backend.Request r, int filter) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("ptw_submitted", "filter", "" + filter)) {
            if (!r.get("templateid").isEmpty() && !Store.str(c, "id").equals(r.get("templateid"))) continue;
            JsonObject row = c.deepCopy();
            row.remove("checklist");
            row.add("subchecklist", answered(s, c.get("kind").getAsString(), Store.str(c, "ptid"), c.getAsJsonArray("checklist")));
            out.add(row);
        }
        return ok("permitlist", out);
    }

    /** A template's categories with each question's given answer. */
    static JsonArray answered(Store s, String kind, String ptid, JsonArray answers) {
        JsonArray cats = template(s, kind, ptid).getAsJsonArray("permitlist").deepCopy();
        for (JsonElement cat : cats) {
            for (JsonElement q : cat.getAsJsonObject().getAsJsonArray("sub_checklist")) {
                JsonObject question = q.getAsJsonObject();
                // A submitted checklist carries the preset answer as a number, "no preset" as 0.
                if (Store.str(question, "default_value").isEmpty()) question.addProperty("default_value", 0);
                question.add("subchecklist", question.has("sub_checklist1") ? question.get("sub_checklist1") : new JsonArray());
                for (JsonElement a : answers) {
                    JsonObject answer = a.getAsJsonObject();
                    if (Store.str(answer, "cid").equals(Store.str(question, "cid"))) {
                        question.addProperty("responsevalue", Store.str(answer, "response"));
                        question.addProperty("responseimage", Store.str(answer, "image"));
                        question.addProperty("responseremark", Store.str(answer, "remark"));
                    }
                }
            }
        }
        return cats;
    }

    static JsonObject savePermit(Store s, JsonObject in) {
        List<JsonObject> types = s.where("ptw_permit_types", "ptid", Store.str(in, "permit"));
        if (types.isEmpty()) return CoreApi.status(false, "Unknown permit type");
        if (Store.str(in, "location").trim().isEmpty()) return CoreApi.status(false, "Location is required");
        JsonObject p = in.deepCopy();
        int id = s.nextId("ptw_permits", "id");
        p.addProperty("id", id);
        p.addProperty("permit_no", String.format("PTW-%04d", id));
        p.addProperty("permit_type", Store.str(types.get(0), "type"));
        p.addProperty("docno", Store.str(types.get(0), "dcno"));
        p.addProperty("from_date", Store.str(in, "fromdate"));
        p.addProperty("to_date", Store.str(in, "todate"));
        p.addProperty("status", 1);
        p.addProperty("is_closure_assessor", 0);
        p.addProperty("is_closure_approval_pm", 0);
        s.table("ptw_permits").add(p);
        return CoreApi.status(true, "Permit " + Store.str(p, "permit_no") + " submitted");
    }

    static JsonObject listRow(Store s, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "permit", "pricinct", "location", "from_date", "to_date", "permit_no", "permit_type", "status",
                "is_closure_assessor", "is_closure_approval_pm"}) o.add(k, p.get(k));
        o.addProperty("precinct", "Precinct " + Store.str(p, "pricinct"));
        o.addProperty("applicant", Store.str(user(s, Store.str(p, "requested_from")), "U_Name"));
        o.addProperty("statuscaption", CAPTIONS[p.get("status").getAsInt()]);
        return o;
    }

    /** A stored permit in the shape of the full permit view, its lists resolved. */
    static JsonObject details(Store s, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject applicant = user(s, Store.str(p, "requested_from"));
        o.addProperty("status", Store.str(p, "status"));
        o.addProperty("precinct", "Precinct " + Store.str(p, "pricinct"));
        o.addProperty("applicant", Store.str(applicant, "U_Name"));
        o.addProperty("company", Store.str(applicant, "companyName"));
        o.addProperty("designation", Store.str(applicant, "G_Name"));
        JsonArray layouts = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("site_layout")) {
            JsonObject l = new JsonObject();
            List<JsonObject> site = s.where("ptw_site_layouts", "id", Store.str(e.getAsJsonObject(), "id"));
            l.addProperty("sitename", site.isEmpty() ? "" : Store.str(site.get(0), "site_name"));
            l.add("image", e.getAsJsonObject().get("image"));
            layouts.add(l);
        }
        o.add("site_layout", layouts);
        o.add("daily_checklist", attached(s, p.getAsJsonArray("daily_checklist")));
        o.add("permit_checklist", attached(s, p.getAsJsonArray("permit_checklist")));
        JsonArray ppe = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("ppe")) {
            for (JsonObject item : s.where("ptw_ppe", "id", e.getAsString())) {
                JsonObject i = new JsonObject();
                i.add("pid", item.get("id"));
                i.add("equipment", item.get("equipment"));
                i.add("image", item.get("image"));
                ppe.add(i);
            }
        }
        o.add("ppe", ppe);
        List<JsonObject> safety = s.where("ptw_safety_answers", "id", Store.str(p, "safetychecklist"));
        JsonArray cats = new JsonArray();
        for (JsonObject t : s.where("ptw_safety", "ptid", Store.str(p, "permit"))) cats = t.getAsJsonArray("checklist").deepCopy();
        for (JsonElement cat : cats) {
            for (JsonElement q : cat.getAsJsonObject().getAsJsonArray("sub_checklist")) {
                q.getAsJsonObject().addProperty("responsevalue", "");
                for (JsonObject answers : safety) {
                    for (JsonElement a : answers.getAsJsonArray("checklist")) {
                        if (Store.str(a.getAsJsonObject(), "cid").equals(Store.str(q.getAsJsonObject(), "cid"))) {
                            q.getAsJsonObject().addProperty("responsevalue", Store.str(a.getAsJsonObject(), "response"));
                        }
                    }
                }
            }
        }
        o.add("safety_checklist", cats);
        if (!o.has("lifting_data") || o.get("lifting_data").isJsonNull()) o.add("lifting_data", new JsonArray());
        return o;
    }

    static JsonArray attached(Store s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonObject c : s.where("ptw_submitted", "id", id.getAsString())) {
                JsonObject a = new JsonObject();
                a.add("id", c.get("id"));
                a.add("dckno", c.get("dckno"));
                out.add(a);
            }
        }
        return out;
    }

    /**
     * One stage of a permit: 2 assessed, 3 endorsed, 4 approved, 5 notified, 7 closure verified,
     * 8 closure approved; 0 rejects, 6 revokes. A step is taken only from the stage before it.
     */
    static JsonObject updateStatus(Store s, JsonObject in) {
        List<JsonObject> found = s.where("ptw_permits", "id", Store.str(in, "requestid"));
        if (found.isEmpty()) return CoreApi.status(false, "No such permit");
        JsonObject p = found.get(0);
        int from = p.get("status").getAsInt(), to = in.get("status").getAsInt();
        boolean closing = from == 5 && (to == 7 && p.get("is_closure_assessor").getAsInt() == 1 || to == 8 && p.get("is_closure_approval_pm").getAsInt() == 1);
        boolean allowed = to == 0 ? from >= 1 && from <= 3 : to == 6 ? from == 4 || from == 5 : to == from + 1 && to <= 5 || closing;
        if (!allowed) return CoreApi.status(false, "The permit is not waiting for this step");
        JsonObject detail = in.has("appr_details") && in.getAsJsonArray("appr_details").size() > 0 ? in.getAsJsonArray("appr_details").get(0).getAsJsonObject() : new JsonObject();
        String by = Store.str(user(s, Store.str(in, "userid")), "U_Name");
        String date = Store.str(in, "approved_date").isEmpty() ? now() : Store.str(in, "approved_date");
        String[] keys = to == 2 ? new String[]{"assessment", "assess_date", "assess_detail"}
                : to == 3 ? new String[]{"endorse", "endorse_date", "endorse_details"}
                : to == 4 ? new String[]{"approval", "approval_date", "approval_detail"}
                : to == 5 ? new String[]{"notification", "noti_date", "notified_data"}
                : to == 7 ? new String[]{null, "closure_assessor_date", "closure_assessor_detail"}
                : to == 8 ? new String[]{null, "closure_approval_pm_date", "closure_approval_pm_detail"}
                : new String[]{"rejected_from", "rejecteddatetime", null};
        if (keys[0] != null) p.addProperty(keys[0], by);
        p.addProperty(keys[1], date);
        if (keys[2] != null) p.add(keys[2], detail);
        if (to == 0 || to == 6) p.addProperty("rejectedcomments", Store.str(in, "rejectedcomment"));
        if (to == 5) p.addProperty("is_closure_assessor", 1);
        if (to == 7) {
            p.addProperty("is_closure_assessor", 2);
            p.addProperty("is_closure_approval_pm", 1);
        }
        if (to == 8) p.addProperty("is_closure_approval_pm", 2);
        if (to != 7) p.addProperty("status", to);
        return CoreApi.status(true, "Permit " + Store.str(p, "permit_no") + " " + CAPTIONS[to].toLowerCase());
    }
}

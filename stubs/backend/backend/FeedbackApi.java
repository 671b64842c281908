// Part of the back-end stand-in: the paths of the feedback and handover modules. Feedback cases,
// their trades and trade details, the feedback masters, unit handovers and handover surveys live
// in the store's tables feedbacks, feedbackTrades, feedbackDetails, feedbackMasters, handovers,
// handoverSurveys and handoverSigns; a saved appointment's block and unit numbers are read by its
// keys from the tables blocks and units.
package backend;

import static backend.Store.matches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class FeedbackApi {
    private FeedbackApi() {
    }

    private static final int LIMIT = 10;

    /** The keys of a case as LoadFeedbackDetails answers it (FeedbackVOresponse.TBLFeedBack). */
    private static final String[] CASE_KEYS = {"CaseID", "PrecintValue", "PrecintName", "BlockKey", "Block", "UnitKey", "UnitNo",
            "FlatOwner", "Technician_Name", "RTO_Name", "PhoneNumber", "CategoryKey", "Category", "SubCategory", "Location", "RTOAssigned",
            "TechnicianCode", "Trades", "CaseDate", "OriginOfFeedback", "Priority", "ResidentType", "Comments", "AppointmentDate",
            "JointInspectionRequest", "JoinedInspectionDate", "WorkStartDate", "WorkEndDate", "VerificationDate", "CompletionDate",
            "AcknowledgementDate", "CustomerFeedback", "CompletedBy", "Photos", "CreatedDate", "Status", "SyncStatus", "AttendID", "AttendedBy"};
    /** The keys of an appointment as LoadFeedbackAppointmentInfo answers it. */
    private static final String[] APPOINTMENT_KEYS = {"PrecintValue", "PrecintName", "CaseID", "BlockKey", "Block", "UnitKey", "UnitNo",
            "ResidentName", "PhoneNumber", "RTOAssigned", "TechnicianCode", "Technician_Name", "RTO_Name", "Trade_id", "Trades", "CaseDate",
            "CustomerFeedback", "Reply_Date", "Follow_UP", "Category", "SubCategory", "Replay_Date", "Orgin_of_Feedback", "Priority", "Remark",
            "priority_check", "AppointmentDate", "File_Name", "File_Path", "Closed", "ClosedDate", "ClosedBy", "ClosedByRemarks",
            "Closed_by_user", "Close_by_group", "AttendBy"};
    /** The keys of a trade detail (FeedBackDetailVOresponse.FeedBackDetail); FlatOwner and Pkey are not text. */
    private static final String[] DETAIL_KEYS = {"UnitKey", "UnitNo", "CaseID", "PrecintValue", "PrecintName", "BlockKey", "Block",
            "SubCategory", "FlatFile", "OwnerName", "PhoneNumber", "CategoryKey", "Category", "Location", "PROComments", "TechnicianComments",
            "CaseDate", "CompletionDate", "BeforePhoto", "AfterPhoto", "CreatedDate", "FeedStatus", "TradeType", "StarRating", "Resident_sign",
            "CSSSign", "RTOSign", "TradeId", "SyncStatus", "AttendID", "AttendedBy", "ImageSaved", "RTOAssigned"};
    /** The keys of a unit handover (LoadHandoverAppointmentResponceModel.WIPDetail); Id is a number. */
    private static final String[] HANDOVER_KEYS = {"Wip_Code", "Wip_Date", "CSS_Name", "RTO_Name", "Project_Name", "Precinct_Name", "Block_No",
            "Floor_No", "Unit_No", "Owner_Name", "Program_Days", "Package_Name", "Start_Date", "End_Date", "Schedule_Date", "Completion_Date",
            "Tech_Assigned", "Rto_Assigned", "Remarks", "Handover_Status", "Handover_By", "Handover_Date", "Handover_Remarks", "Rating",
            "Foto_Path", "Sync_Status", "Extra2", "Extra3", "Extra4", "Extra5"};
    /** Appointment form parts kept as they come (FeedbackAppointmentInsertUpdate). */
    private static final String[] FORM_KEYS = {"PrecintValue", "BlockKey", "UnitKey", "ResidentName", "PhoneNumber", "TechnicianCode",
            "RTOAssigned", "CaseDate", "CustomerFeedback", "Reply_Date", "Follow_UP", "Category", "CauseDefects", "SubCategory",
            "Replay_Date", "Orgin_of_Feedback", "Remark", "priority_check", "AppointmentDate", "AttendBy"};
    /** An appointment's dates: stored as dd-MM-yyyy HH:mm:ss, answered as the app's form reads them (yyyy-MM-dd HH:mm:ss). */
    private static final List<String> DATE_KEYS = Arrays.asList("CaseDate", "Reply_Date", "Replay_Date", "AppointmentDate", "ClosedDate");

    static void register(Backend b) {
        Store s = b.store;
        b.on("LoadFeedbackDetails", r -> page(s, r, "TBL_FeedBack", "list"));
        b.on("LoadFeedbackAppointmentList", r -> page(s, r, "list"));
        b.on("LoadFeedbackTrade", r -> {
            JsonObject out = CoreApi.result(false, "Success");
            out.add("TBL_FeedBack", ofCases(s, "feedbackTrades", userCases(s, user(r))));
            return out;
        });
        b.on("LoadFeedbackMobileDetails", r -> {
            JsonArray details = new JsonArray();
            for (JsonElement e : ofCases(s, "feedbackDetails", userCases(s, user(r)))) details.add(detail(e.getAsJsonObject()));
            JsonObject out = CoreApi.result(false, "Success");
            out.add("FeedBack_details", details);
            return out;
        });
        b.on("LoadFeedbackImgDetails", r -> {
            JsonArray images = new JsonArray();
            for (JsonElement e : ofCases(s, "feedbackDetails", userCases(s, user(r)))) {
                JsonObject d = e.getAsJsonObject();
                if (Store.str(d, "BeforePhoto").isEmpty() && Store.str(d, "AfterPhoto").isEmpty()) continue;
                JsonObject i = new JsonObject();
                i.addProperty("CaseID", Store.str(d, "CaseID"));
                i.addProperty("TradeID", Store.str(d, "TradeId"));
                i.addProperty("BeforeUrl", Store.str(d, "BeforePhoto"));
                i.addProperty("AfterPhoto", Store.str(d, "AfterPhoto").replaceAll(".*/", ""));
                i.addProperty("AfterUrl", Store.str(d, "AfterPhoto"));
                images.add(i);
            }
            JsonObject out = CoreApi.result(false, "Success");
            out.add("FeedBack_MobileToWeb", images);
            return out;
        });
        b.on("LoadFeedbackMasters", r -> {
            JsonObject out = CoreApi.result(false, "Success");
            out.add("Details", s.table("feedbackMasters").get(0));
            return out;
        });
        b.on("getCSSRTO", r -> {
            if (r.get("precinct").isEmpty() || r.get("block").isEmpty()) return CoreApi.result(true, "Precinct and block are required");
            JsonObject out = CoreApi.result(false, "Success");
            out.add("RTO", staff(s, "RTO"));
            out.add("CSS", staff(s, "CSS"));
            return out;
        });
        b.on("FeedbackAppointmentInsertUpdate", r -> saveAppointment(s, r));
        b.on("LoadFeedbackAppointmentInfo", r -> appointmentInfo(s, r.get("Pkey")));
        b.on("FeedbackSetPriority", r -> {
            JsonObject out = new JsonObject();
            for (JsonElement e : r.json().getAsJsonArray("Details")) {
                List<JsonObject> rows = s.where("feedbacks", "Pkey", Store.str(e.getAsJsonObject(), "pkey"));
                out.addProperty("IsError", rows.isEmpty());
                out.addProperty("Status", rows.isEmpty() ? "Unknown case" : "Priority updated");
                if (rows.isEmpty()) return out;
                rows.get(0).addProperty("Priority", Store.str(e.getAsJsonObject(), "Priority"));
            }
            return out;
        });
        b.on("FeedbackInsertUpdate", r -> {
            for (JsonElement e : r.json().getAsJsonArray("FeedBack_details")) {
                JsonObject d = e.getAsJsonObject();
                List<JsonObject> cases = s.where("feedbacks", "CaseID", Store.str(d, "CaseID"));
                List<JsonObject> trades = s.find("feedbackTrades", t -> Store.str(t, "CaseID").equals(Store.str(d, "CaseID"))
                        && Store.str(t, "Trade").equals(Store.str(d, "TradeType")));
                if (cases.isEmpty() || trades.isEmpty()) return CoreApi.result(true, "Unknown case or trade");
                d.addProperty("TradeId", Store.str(trades.get(0), "Pkey"));
                d.remove("Pkey");
                d.addProperty("SyncStatus", "Synced");
                JsonObject stored = s.upsert("feedbackDetails", "TradeId", d);
                if (!stored.has("Pkey")) stored.addProperty("Pkey", s.nextId("feedbackDetails", "Pkey"));
                cases.get(0).addProperty("Status", Store.str(d, "FeedStatus"));
                cases.get(0).addProperty("CompletionDate", Store.str(d, "CompletionDate"));
            }
            return CoreApi.result(false, "Success");
        });
        b.on("FeedBackUserImage", r -> {
            List<JsonObject> details = s.where("feedbackDetails", "TradeId", r.get("TradeID"));
            if (details.isEmpty() || r.fileUrls.get("FileName") == null) return CoreApi.result(true, "Unknown trade or no file");
            details.get(0).addProperty(r.get("TagName"), r.fileUrls.get("FileName"));
            return CoreApi.result(false, "Image uploaded");
        });
        b.on("LoadHandOver", r -> {
            String code = r.get("User_Code");
            List<JsonObject> rows = s.find("handovers", h -> Store.str(h, "Rto_Assigned").equalsIgnoreCase(code) || Store.str(h, "Tech_Assigned").equalsIgnoreCase(code));
            JsonObject out = paged(rows, r.get("Page"), HANDOVER_KEYS, "Id");
            out.add("WIP_Details", out.remove("rows"));
            return out;
        });
        b.on("HandOverUserImage", r -> {
            List<JsonObject> rows = s.where("handovers", "Wip_Code", r.get("WIP_code"));
            if (rows.isEmpty()) return CoreApi.result(true, "Unknown WIP code");
            JsonObject h = rows.get(0);
            for (String k : new String[]{"Handover_Status", "Handover_Date", "Handover_Remarks", "Rating"}) h.addProperty(k, r.get(k));
            h.addProperty("Status", r.get("Handover_Status"));
            if (!"NoImage".equals(r.get("ImageName"))) h.addProperty("Foto_Path", r.fileUrls.get("FileName"));
            return CoreApi.result(false, "Handover updated");
        });
        b.on("HandOverSurvey_UserImage", r -> {
            if (s.where("handovers", "Wip_Code", r.get("WipCode")).isEmpty()) return CoreApi.result(true, "Unknown WIP code");
            JsonObject sign = new JsonObject();
            for (String k : new String[]{"Pkey", "WipCode", "TagName", "User_Code"}) sign.addProperty(k, r.get(k));
            sign.addProperty("Path", r.fileUrls.get("FileName"));
            s.table("handoverSigns").add(sign);
            return CoreApi.result(false, "Signature uploaded");
        });
        b.on("HandoverInsertUpdate", r -> {
            JsonArray surveys = r.json().getAsJsonArray("HandOver_Survey");
            if (surveys == null || surveys.size() == 0) return CoreApi.result(true, "No survey given");
            for (JsonElement e : surveys) {
                e.getAsJsonObject().addProperty("User_Code", r.get("User_Code"));
                s.table("handoverSurveys").add(e);
            }
            return CoreApi.result(false, "Success");
        });
    }

    private static String user(Backend.Request r) {
        return r.get("User_Code").isEmpty() ? r.get("user_code") : r.get("User_Code");
    }

    /** The cases a user works on: as RTO, CSS or the one who added the appointment; a Consultant PM oversees all. */
    private static List<JsonObject> userCases(Store s, String code) {
        boolean all = s.find("users", u -> Store.str(u, "U_Code").equalsIgnoreCase(code) && Store.str(u, "G_Name").equals("Consultant PM")).size() > 0;
        return s.find("feedbacks", c -> all || code.equalsIgnoreCase(Store.str(c, "RTOAssigned"))
                || code.equalsIgnoreCase(Store.str(c, "TechnicianCode")) || code.equalsIgnoreCase(Store.str(c, "AddedBy")));
    }

    /** The rows of a table that belong to the given cases. */
    private static JsonArray ofCases(Store s, String table, List<JsonObject> cases) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : cases) ids.add(Store.str(c, "CaseID"));
        return Store.array(s.find(table, row -> ids.contains(Store.str(row, "CaseID"))));
    }

    /** One page of the user's cases, filtered by the request's Status, Precinct, Block and Unit when given. */
    private static JsonObject page(Store s, Backend.Request r, String... listKeys) {
        String code = user(r);
        if (code.isEmpty()) return CoreApi.result(true, "User_Code is required");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : userCases(s, code)) {
            if (matches(c, "Status", r.get("Status")) && matches(c, "PrecintName", r.get("Precinct"))
                    && matches(c, "Block", r.get("Block")) && matches(c, "UnitNo", r.get("Unit"))) rows.add(c);
        }
        JsonObject out = paged(rows, r.get("Page"), CASE_KEYS, "Pkey");
        JsonElement list = out.remove("rows");
        for (String k : listKeys) out.add(k, list);
        return out;
    }

    /** The asked page (the first when none is given) of the rows, each with every key of its model. */
    private static JsonObject paged(List<JsonObject> rows, String page, String[] keys, String idKey) {
        int p = 1;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException ignored) {
        }
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * LIMIT; i < Math.min(rows.size(), p * LIMIT); i++) {
            JsonObject row = shape(rows.get(i), keys);
            row.addProperty(idKey, rows.get(i).get(idKey).getAsInt());
            out.add(row);
        }
        JsonObject result = CoreApi.result(false, "Success");
        result.addProperty("Total_Pages", String.valueOf((rows.size() + LIMIT - 1) / LIMIT));
        result.addProperty("Current_Page", String.valueOf(p));
        result.addProperty("Records_Limit", String.valueOf(LIMIT));
        result.add("rows", out);
        return result;
    }

    /** A copy of the row holding every key of the model, text ones empty when the row has none. */
    private static JsonObject shape(JsonObject row, String[] keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.addProperty(k, Store.str(row, k));
        return out;
    }

    private static JsonObject detail(JsonObject row) {
        JsonObject d = shape(row, DETAIL_KEYS);
        d.addProperty("Pkey", row.get("Pkey").getAsInt());
        d.addProperty("FlatOwner", false);
        if (Store.str(d, "StarRating").isEmpty()) d.addProperty("StarRating", "0");
        return d;
    }

    /** The store's users of a group, as getCSSRTO answers them. */
    private static JsonArray staff(Store s, String group) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.where("users", "G_Name", group)) {
            JsonObject o = new JsonObject();
            o.addProperty(group + "_Code", Store.str(u, "U_Code"));
            o.addProperty(group + "_Name", Store.str(u, "U_Name"));
            out.add(o);
        }
        return out;
    }

    /** A name from a list of the masters whose code key holds the code ("" when none does). */
    private static String master(Store s, String list, String codeKey, String code, String nameKey) {
        for (JsonElement e : s.table("feedbackMasters").get(0).getAsJsonObject().getAsJsonArray(list)) {
            if (Store.str(e.getAsJsonObject(), codeKey).equalsIgnoreCase(code)) return Store.str(e.getAsJsonObject(), nameKey);
        }
        return "";
    }

    private static String userName(Store s, String code) {
        List<JsonObject> users = s.where("users", "U_Code", code);
        return users.isEmpty() ? "" : Store.str(users.get(0), "U_Name");
    }

    /** Adds an appointment (pkey "0") or updates one: a case of status "1" with one trade. */
    private static JsonObject saveAppointment(Store s, Backend.Request r) {
        if (r.get("ResidentName").isEmpty() || r.get("PhoneNumber").isEmpty() || r.get("Trades").isEmpty()) {
            return CoreApi.result(true, "Resident name, phone number and trade are required");
        }
        JsonObject c;
        if ("0".equals(r.get("pkey"))) {
            int pkey = s.nextId("feedbacks", "Pkey");
            c = new JsonObject();
            c.addProperty("Pkey", pkey);
            c.addProperty("CaseID", "FB-" + (1000 + pkey));
            c.addProperty("Status", "1");
            c.addProperty("AddedBy", r.get("User_Code"));
            s.table("feedbacks").add(c);
        } else {
            List<JsonObject> rows = s.where("feedbacks", "Pkey", r.get("pkey"));
            if (rows.isEmpty()) return CoreApi.result(true, "Unknown case");
            c = rows.get(0);
        }
        // The form sends back its dates as it shows them (dd-MM-yyyy HH:mm).
        for (String k : FORM_KEYS) c.addProperty(k, DATE_KEYS.contains(k) ? r.get(k).replaceAll("^(\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d)$", "$1:00") : r.get(k));
        String trade = master(s, "Trades", "T_Code", r.get("Trades"), "T_Name");
        c.addProperty("PrecintName", master(s, "Precincts", "P_Code", r.get("PrecintValue"), "P_Name"));
        List<JsonObject> block = s.where("blocks", "Block_Code", r.get("BlockKey")), unit = s.where("units", "UniteCode", r.get("UnitKey"));
        c.addProperty("Block", block.isEmpty() ? "" : Store.str(block.get(0), "Block_No"));
        c.addProperty("UnitNo", unit.isEmpty() ? "" : Store.str(unit.get(0), "Flore_No") + "-" + Store.str(unit.get(0), "UnitNo"));
        c.addProperty("ClosedBy", master(s, "ClosedBys", "G_Code", r.get("ClosedBy"), "G_Name"));
        c.addProperty("Trade_id", r.get("Trades"));
        c.addProperty("Trades", trade);
        c.addProperty("OriginOfFeedback", r.get("Orgin_of_Feedback"));
        c.addProperty("PD", r.get("PD"));
        c.addProperty("RepeatedCase", r.get("RepeatedCase"));
        c.addProperty("AttendID", r.get("AttendBy"));
        c.addProperty("Technician_Name", userName(s, r.get("TechnicianCode")));
        c.addProperty("RTO_Name", userName(s, r.get("RTOAssigned")));
        if (r.fileUrls.containsKey("FileName")) {
            c.addProperty("File_Path", r.fileUrls.get("FileName"));
            c.addProperty("File_Name", r.fileUrls.get("FileName").replaceAll(".*/", ""));
        }
        String caseId = Store.str(c, "CaseID");
        if (s.find("feedbackTrades", t -> Store.str(t, "CaseID").equals(caseId) && Store.str(t, "TradeID").equals(r.get("Trades"))).isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("Pkey", s.nextId("feedbackTrades", "Pkey"));
            t.addProperty("CaseID", caseId);
            t.addProperty("Category", r.get("Category"));
            t.addProperty("SubCategory", r.get("SubCategory"));
            t.addProperty("Trade", trade);
            t.addProperty("TradeID", r.get("Trades"));
            s.table("feedbackTrades").add(t);
        }
        JsonObject out = CoreApi.result(false, "Success");
        out.addProperty("CaseID", caseId);
        return out;
    }

    private static JsonObject appointmentInfo(Store s, String pkey) {
        List<JsonObject> rows = s.where("feedbacks", "Pkey", pkey);
        if (rows.isEmpty()) return CoreApi.result(true, "Unknown case");
        JsonObject c = rows.get(0);
        JsonObject feedback = shape(c, APPOINTMENT_KEYS);
        feedback.addProperty("pkey", c.get("Pkey").getAsInt());
        for (String k : DATE_KEYS) feedback.addProperty(k, Store.str(c, k).replaceAll("^(\\d\\d)-(\\d\\d)-(\\d{4})", "$3-$2-$1"));
        for (String k : new String[]{"PD", "RepeatedCase"}) feedback.addProperty(k, "1".equals(Store.str(c, k)) ? 1 : 0);
        JsonObject priorities = new JsonObject();
        for (String k : new String[]{"Minor", "Major", "Critical"}) priorities.addProperty(k, k);
        JsonObject details = new JsonObject();
        details.add("feedback", feedback);
        details.add("priorities", priorities);
        details.add("feedbackDetails", ofCases(s, "feedbackTrades", rows));
        JsonObject out = CoreApi.result(false, "Success");
        out.add("Details", details);
        return out;
    }
}

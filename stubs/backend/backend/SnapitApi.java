// Part of the back-end stand-in: the paths the SnapIt and water-test screens call.
// Tables: snapits (SnapIT rows, one per issue, counted by ModuleCount as SNP), snapitImages
// (SnapIT_MobileToWeb rows), snapitTitles, snapitLocations, snapitInspectors (who inspects for
// whom), waterTests (MA_WaterTest rows, counted as WT), waterTestDetails (WaterTest_Details rows),
// waterTestImages (Watertest_MobileToWeb rows).
package backend;

import static backend.CoreApi.message;
import static backend.CoreApi.refuse;
import static backend.CoreApi.success;
import static backend.Store.array;
import static backend.Store.matches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class SnapitApi {
    private SnapitApi() {
    }

    /** Every key of a SnapIT row, so the app never reads a missing one as null. */
    private static final String[] SNAPIT_KEYS = {"CaseID", "CaseDate", "PrecintName", "Block", "UnitNo", "Snapit_Type",
            "Catagory", "Element", "Description", "Location", "BlockPlan", "SafetyOffComments", "CSSComments", "Priority",
            "SendTO", "RaisedBy", "InspectedBy", "CompleteIn", "CompletionDate", "IssueId", "IssueDate", "IssueStatus",
            "CaseStatus", "SyncStatus", "NCRStatus", "PhotoName", "ImageSaved", "Notification_Status", "CSSSign", "RTOSign",
            "title", "ClosedBy"};
    private static final String[] WATER_TEST_KEYS = {"Test_Code", "Test_Date", "Appointment_Date", "Project_Id", "Project_Name",
            "Precinct_Id", "Precinct_Name", "Block_Id", "Block_No", "Floor_No", "Unit_Id", "Unit_No", "Owner_Name",
            "Test_Conducted_Time", "Test_Inspected_Time", "Master_Toilet", "Remarks", "Common_Toilet", "Remarks1", "Common_Toilet2",
            "Remarks2", "Toilet_Bathroom", "Remarks3", "CSS_Name", "RTO_Name", "WD_Pkey", "Contractor_Date", "WT_Detail_Code",
            "Toilet_Type", "Version", "Consultant_Name", "Technician_Name", "Technician_Assigned", "Rto_Assigned", "Created_By",
            "Created_Date", "Status", "Sync_Status"};
    private static final String[] SNAPIT_IMAGE_KEYS = {"CaseID", "CaseDate", "PrecintName", "Block", "UnitNo", "Snapit_Type",
            "BeforeRemark", "BeforePhotoName", "BeforePhoto", "AfterRemark", "AfterPhotoName", "AfterPhoto", "issueid", "SyncStatus"};
    private static final String[] DETAIL_KEYS = {"Test_Code", "Test_Date", "Appointment_Date", "Project_Id", "Project_Name",
            "Precinct_Id", "Precinct_Name", "Block_Id", "Block_No", "Floor_No", "Unit_Id", "Unit_No", "Owner_Name", "Owner_Sign",
            "Owner_Date", "Consultant_Name", "Consultant_Sign", "Consultant_Date", "Contractor_Name", "Contractor_Sign",
            "Contractor_Date", "Rto_Assigned", "Rto_Sign", "Technician_Assigned", "Css_Sign", "Master_Toilet", "Common_Toilet",
            "Common_Toilet2", "Toilet_Bathroom", "Test_Conducted_Time", "Test_Inspected_Time", "KT_Start_Date", "KT_End_Date",
            "MT_Start_Date", "MT_End_Date", "CT1_Start_Date", "CT1_End_Date", "CT2_Start_Date", "CT2_End_Date",
            "Other_KT_Remarks1", "Other_MT_Remarks1", "Other_CT1_Remarks1", "Other_CT2_Remarks1", "Remarks", "Remarks1",
            "Remarks2", "Remarks3", "Status", "Sync_Status", "Created_By", "Created_Date", "WT_Detail_Code", "Toilet_Type",
            "Version", "Extra2", "Extra3", "Extra4"};

    static void register(Backend b) {
        Store s = b.store;
        b.on("LoadSnapItMobileDetails", r -> {
            String user = r.get("User_Code");
            if (user.isEmpty()) return refuse("User_Code is required");
            List<JsonObject> rows = s.find("snapits", o -> (Store.str(o, "User_Code").equalsIgnoreCase(user)
                    || Store.str(o, "RaisedBy").equalsIgnoreCase(user) || Store.str(o, "SendTO").equalsIgnoreCase(user))
                    && matches(o, "Snapit_Type", r.get("Type")) && matches(o, "IssueStatus", r.get("Status"))
                    && matches(o, "PrecintName", r.get("Precinct")) && matches(o, "Block", r.get("Block"))
                    && matches(o, "UnitNo", r.get("Unit")));
            return page(rows, r.get("Page"), "SnapIT", SNAPIT_KEYS);
        });
        b.on("LoadSnapItImageDetails", r -> {
            JsonObject out = success();
            out.add("SnapIT_MobileToWeb", array(s.where("snapitImages", "User_Code", r.get("User_Code"))));
            return out;
        });
        b.on("SNAPIT_TITLE", r -> {
            JsonObject out = success();
            out.add("Snapit_title", array(s.find("snapitTitles", o -> "%".equals(r.get("TYPE")) || matches(o, "TYPE", r.get("TYPE")))));
            return out;
        });
        b.on("SNAPIT_lOC", r -> {
            JsonObject out = success();
            out.add("Snapit_location", array(s.where("snapitLocations", "TYPE", r.get("TYPE"))));
            return out;
        });
        b.on("INSPECTEDBY", r -> {
            JsonObject out = success();
            out.add("INSPECTDBY", array(s.where("snapitInspectors", "User_Code", r.get("User_Code"))));
            return out;
        });
        // One row per issue, kept under its IssueId. The app sends the case title in the
        // ImageSaved slot (both of its senders do), which is where the title is taken from.
        b.on("SnapitInsertUpdate", r -> {
            JsonArray issues = r.json().getAsJsonArray("SnapIT");
            if (issues == null || issues.size() == 0) return refuse("No SnapIt details");
            for (JsonElement e : issues) {
                JsonObject in = e.getAsJsonObject();
                if (Store.str(in, "CaseID").isEmpty() || Store.str(in, "IssueId").isEmpty()) return refuse("CaseID and IssueId are required");
                List<JsonObject> old = s.where("snapits", "IssueId", Store.str(in, "IssueId"));
                JsonObject row = old.isEmpty() ? blank(SNAPIT_KEYS) : old.get(0);
                for (String k : in.keySet()) if (!k.equals("Pkey")) row.add(k, in.get(k));
                if (old.isEmpty()) {
                    row.addProperty("Pkey", s.nextId("snapits", "Pkey"));
                    row.addProperty("User_Code", r.get("User_Code"));
                    s.table("snapits").add(row);
                }
                row.addProperty("title", Store.str(in, "ImageSaved"));
                row.addProperty("Status", Store.str(in, "IssueStatus"));
            }
            return message("Success");
        });
        b.on("SnapItUserImage", r -> {
            List<JsonObject> issue = s.where("snapits", "IssueId", r.get("IssueId"));
            if (issue.isEmpty() || !r.fileUrls.containsKey("FileName")) return refuse("Unknown SnapIt issue or no file");
            String url = r.fileUrls.get("FileName");
            String tag = r.get("TagName");
            if (tag.equals("CSSSign") || tag.equals("RTOSign") || tag.equals("BlockPlan")) {
                issue.get(0).addProperty(tag, url);
            } else if (tag.equals("BeforePhoto") || tag.equals("AfterPhoto")) {
                String side = tag.equals("BeforePhoto") ? "Before" : "After";
                JsonObject row = blank(SNAPIT_IMAGE_KEYS);
                row.addProperty("Pkey", s.nextId("snapitImages", "Pkey"));
                row.addProperty("CaseID", r.get("CaseID"));
                row.addProperty("CaseDate", r.get("CaseDate"));
                row.addProperty("PrecintName", r.get("Precinct"));
                row.addProperty("Block", r.get("Block"));
                row.addProperty("UnitNo", r.get("Unit"));
                row.addProperty("Snapit_Type", r.get("Category"));
                row.addProperty(side + "Remark", r.get("Remark"));
                row.addProperty(side + "PhotoName", r.get("PhotoName"));
                row.addProperty(side + "Photo", url);
                row.addProperty("issueid", r.get("IssueId"));
                row.addProperty("SyncStatus", "Synced");
                row.addProperty("User_Code", r.get("User_Code"));
                s.table("snapitImages").add(row);
            } else {
                return refuse("Unknown image type " + tag);
            }
            return message("Image uploaded");
        });
        b.onDeleteImage("Snapit", r -> {
            for (JsonObject o : s.where("snapitImages", "Pkey", r.get("Pkey"))) {
                String side = r.get("PhotoFor").startsWith("Before") ? "Before" : "After";
                o.addProperty(side + "Photo", "");
                o.addProperty(side + "PhotoName", "");
                return message("Image deleted");
            }
            return message("Image not found");
        });
        b.onDeleteImage("WT", r -> message(s.remove("waterTestImages", "Id", r.get("Pkey")) ? "Image deleted" : "Image not found"));

        b.on("LoadWaterTestDetails", r -> {
            String user = r.get("User_Code");
            if (user.isEmpty()) return refuse("User_Code is required");
            List<JsonObject> rows = s.find("waterTests", o -> assigned(o, user) && matches(o, "Status", r.get("Status"))
                    && matches(o, "Precinct_Name", r.get("Precinct")) && matches(o, "Block_No", r.get("Block"))
                    && matches(o, "Unit_No", r.get("Unit")));
            return page(rows, r.get("Page"), "MA_WaterTest", WATER_TEST_KEYS);
        });
        b.on("LoadWatertestMobileDetails", r -> {
            JsonObject out = success();
            out.add("WaterTest_Details", array(s.find("waterTestDetails", o -> matches(o, "Test_Code", r.get("WaterTest_code"))
                    && !s.find("waterTests", t -> Store.str(t, "Test_Code").equals(Store.str(o, "Test_Code")) && assigned(t, r.get("User_Code"))).isEmpty())));
            return out;
        });
        b.on("LoadWatertestMobileImage", r -> {
            JsonObject out = success();
            out.add("Watertest_MobileToWeb", array(s.find("waterTestImages", o -> matches(o, "Case_Id", r.get("WaterTest_code"))
                    && !s.find("waterTests", t -> Store.str(t, "Test_Code").equals(Store.str(o, "Case_Id")) && assigned(t, r.get("User_Code"))).isEmpty())));
            return out;
        });
        // A test keeps one detail (Version "0") or one per detail code; the test takes the
        // detail's status (2 saved by the CSS, 3 verified by the RTO).
        b.on("WaterTestInsertUpdate", r -> {
            JsonArray details = r.json().getAsJsonArray("WaterTest_Details");
            if (details == null || details.size() == 0) return refuse("No water test details");
            for (JsonElement e : details) {
                JsonObject in = e.getAsJsonObject();
                List<JsonObject> test = s.where("waterTests", "Test_Code", Store.str(in, "Test_Code"));
                if (test.isEmpty()) return refuse("Unknown water test " + Store.str(in, "Test_Code"));
                JsonObject t = test.get(0);
                String key = "0".equals(Store.str(t, "Version")) ? "Test_Code" : "WT_Detail_Code";
                List<JsonObject> old = s.where("waterTestDetails", key, Store.str(in, key));
                JsonObject row = old.isEmpty() ? blank(DETAIL_KEYS) : old.get(0);
                for (String k : in.keySet()) if (!k.equals("Id")) row.add(k, in.get(k));
                for (String k : new String[]{"Test_Date", "Version", "Test_Conducted_Time", "Test_Inspected_Time"}) row.add(k, t.get(k));
                if (old.isEmpty()) {
                    row.addProperty("Id", s.nextId("waterTestDetails", "Id"));
                    s.table("waterTestDetails").add(row);
                }
                t.addProperty("Status", Store.str(in, "Status"));
            }
            return message("Success");
        });
        b.on("WatertestUserImage", r -> {
            List<JsonObject> test = s.where("waterTests", "Test_Code", r.get("Case_id"));
            if (test.isEmpty() || !r.fileUrls.containsKey("FileName")) return refuse("Unknown water test or no file");
            String url = r.fileUrls.get("FileName");
            JsonObject row = s.keepImage("waterTestImages", "WT", r, r.get("Case_id"), r.get("Case_date"));
            row.addProperty("Day", r.get("WT_Detail_Code"));
            row.addProperty("Defect_Id", "");
            row.addProperty("Photo", "");
            String sign = r.get("TagName").equals("PMSign") ? "Css_Sign" : r.get("TagName").equals("RTOSign") ? "Rto_Sign" : null;
            if (sign != null) for (JsonObject d : s.where("waterTestDetails", "Test_Code", r.get("Case_id"))) d.addProperty(sign, url);
            return message("Image uploaded");
        });
    }

    private static boolean assigned(JsonObject test, String user) {
        return Store.str(test, "Technician_Assigned").equalsIgnoreCase(user) || Store.str(test, "Rto_Assigned").equalsIgnoreCase(user);
    }

    /** One page (10 rows) of a list, or all of it when no page is asked for; keys a row lacks go out as "". */
    private static JsonObject page(List<JsonObject> rows, String page, String listKey, String[] keys) {
        int limit = 10;
        int pages = Math.max(1, (rows.size() + limit - 1) / limit);
        int p = page.isEmpty() ? 0 : Math.max(1, Integer.parseInt(page));
        if (p > 0) rows = rows.subList(Math.min(rows.size(), (p - 1) * limit), Math.min(rows.size(), p * limit));
        JsonObject out = success();
        out.addProperty("Total_Pages", String.valueOf(pages));
        out.addProperty("Current_Page", String.valueOf(Math.max(p, 1)));
        out.addProperty("Records_Limit", String.valueOf(limit));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = blank(keys);
            for (String k : row.keySet()) o.add(k, row.get(k));
            list.add(o);
        }
        out.add(listKey, list);
        return out;
    }

    private static JsonObject blank(String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, "");
        return o;
    }
}

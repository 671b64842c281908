// Part of the back-end stand-in: the paths the condition-survey screens call (survey list and
// details, survey photos, checklist categories/answers, cover form, endorsements, preview PDF).
// Tables: surveys (MA_Survey rows, counted by ModuleCount as CSY), preconDetails (PreconSurvey_Details rows), preconImages
// (PreconSync_MobileToWeb rows), checklistCategories, checklistSubcategories, checklistAnswers,
// checklistCovers.
package backend;

import static backend.CoreApi.message;
import static backend.CoreApi.refuse;
import static backend.CoreApi.success;
import static backend.Store.array;
import static backend.Store.matches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class ConditionSurveyApi {
    private ConditionSurveyApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("LoadPreconDetails", r -> {
            if (r.get("User_Code").isEmpty()) return refuse("User_Code is required");
            List<JsonObject> rows = s.find("surveys", o ->
                    matches(o, "Status", r.get("Status")) && matches(o, "Precinct_Name", r.get("Precinct"))
                            && matches(o, "Block_No", r.get("Block")) && matches(o, "Unit_No", r.get("Unit")));
            int limit = 10;
            int pages = Math.max(1, (rows.size() + limit - 1) / limit);
            if (!r.get("Page").isEmpty()) {
                // The app asks for page 0 when it holds none of a status yet: that is the first.
                int page = Math.max(1, Integer.parseInt(r.get("Page")));
                rows = rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit));
            }
            JsonObject out = success();
            out.addProperty("Total_Pages", String.valueOf(pages));
            out.addProperty("Current_Page", r.get("Page").isEmpty() ? "1" : String.valueOf(Math.max(1, Integer.parseInt(r.get("Page")))));
            out.addProperty("Records_Limit", String.valueOf(limit));
            out.add("MA_Survey", array(rows));
            return out;
        });
        b.on("LoadPreconMobileDetails", r -> {
            JsonObject out = success();
            out.add("PreconSurvey_Details", array(s.find("preconDetails", o -> matches(o, "Survey_Code", r.get("surveyCode")))));
            return out;
        });
        b.on("LoadPreconMobileImages", r -> {
            JsonObject out = success();
            out.add("PreconSync_MobileToWeb", array(s.find("preconImages", o -> matches(o, "Case_Id", r.get("surveyCode")))));
            return out;
        });
        // The survey form's submit: each detail is kept under its survey code and the survey takes
        // its status (1 signed by the CSS, 2 by the RTO).
        b.on("PreConInsertUpdate", r -> {
            JsonArray details = r.json().getAsJsonArray("PreconSurvey_Details");
            if (details == null || details.size() == 0) return refuse("No survey details");
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                List<JsonObject> survey = s.where("surveys", "Survey_Code", Store.str(d, "Survey_Code"));
                if (survey.isEmpty()) return refuse("Unknown survey " + Store.str(d, "Survey_Code"));
                d.addProperty("Id", survey.get(0).get("Pkey").getAsInt());
                // Columns the request has no key for are kept empty, as the detail rows answer them.
                for (String k : new String[]{"Structural_Cracks_Remarks", "Spalling_Concrete_Remarks", "Extra4", "RCCB_Fault_Answer", "Created_At", "Updated_At"}) {
                    if (!d.has(k)) d.addProperty(k, "");
                }
                s.upsert("preconDetails", "Survey_Code", d);
                survey.get(0).addProperty("Status", Store.str(d, "Survey_Status"));
            }
            return message("Success");
        });
        b.on("PostUserImage", r -> {
            String caseId = r.get("Case_id");
            if (s.where("surveys", "Survey_Code", caseId).isEmpty() || !r.fileUrls.containsKey("FileName")) return refuse("Unknown survey or no file");
            s.keepImage("preconImages", "CS", r, caseId, r.get("Case_date")).addProperty("Photo", "");
            return message("Image uploaded");
        });
        b.onDeleteImage("CS", r -> message(s.remove("preconImages", "Id", r.get("Pkey")) ? "Image deleted" : "Image not found"));
        b.on("LoadChecklistCategoryList", r -> {
            JsonArray categories = new JsonArray();
            for (JsonObject c : s.where("checklistCategories", "roomtype", r.get("roomtype"))) {
                JsonObject o = new JsonObject();
                o.add("Id", c.get("Id"));
                o.add("Name", c.get("Name"));
                categories.add(o);
            }
            JsonObject out = success();
            out.add("Category", categories);
            return out;
        });
        b.on("LoadChecklistResponses", r -> {
            JsonObject checklist = new JsonObject();
            checklist.add("subcategory", array(s.where("checklistSubcategories", "Category", r.get("Category"))));
            JsonArray list = new JsonArray();
            list.add(checklist);
            JsonObject out = success();
            out.add("Checklist", list);
            return out;
        });
        b.on("LoadPreconChecklistDetails", r -> {
            JsonObject out = success();
            out.add("SurveyChecklistDetails", array(s.where("checklistAnswers", "Survey_Code", r.get("Survey_Code"))));
            return out;
        });
        // A category's answers replace those saved before for it; the category keeps one master
        // checklist id.
        b.on("PreconChecklistResponseInsertUpdate", r -> {
            JsonObject req = r.json();
            String survey = r.get("Survey_Code");
            String category = r.get("Category_Id");
            JsonArray details = req.getAsJsonArray("responsedetails");
            if (s.where("surveys", "Survey_Code", survey).isEmpty()) return refuse("Unknown survey " + survey);
            if (details == null || details.size() == 0) return refuse("No checklist answers");
            String master = r.get("checklist_master_id");
            if (master.isEmpty()) master = String.valueOf(s.nextId("checklistAnswers", "checklist_master_id"));
            JsonArray t = s.table("checklistAnswers");
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject o = t.get(i).getAsJsonObject();
                if (Store.str(o, "Survey_Code").equals(survey) && Store.str(o, "Category_Id").equals(category)) t.remove(i);
            }
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                JsonObject row = d.deepCopy();
                row.addProperty("Survey_Code", survey);
                row.addProperty("checklist_master_id", Integer.parseInt(master));
                row.addProperty("Category_Id", category);
                t.add(row);
            }
            return message("Success");
        });
        b.on("LoadChecklistCoverDetails", r -> {
            JsonObject cover = cover(s, r.get("Survey_Code"));
            if (cover == null) return refuse("Unknown survey " + r.get("Survey_Code"));
            JsonArray list = new JsonArray();
            list.add(cover);
            JsonObject out = success();
            out.add("SurveyChecklistCover", list);
            return out;
        });
        b.on("PreconChecklistCoverDetailsUpdate", r -> {
            JsonObject cover = cover(s, r.get("Survey_Code"));
            if (cover == null) return refuse("Unknown survey " + r.get("Survey_Code"));
            JsonObject req = r.json();
            for (String k : new String[]{"Batch", "Survey_Date", "Flat", "Lessee1", "Lessee1_nric", "Lessee1_Phone", "Lessee1_Office",
                    "Lessee1_Mobile", "Lessee1_Email", "Lessee2", "Lessee2_Co_Lessee", "Lessee2_Phone", "Other_Person",
                    "Other_Relationship", "Other_Phone", "Require_Special_Care_Type", "Spare_Tiles_Kitchen_Type", "Request", "Others"}) {
                if (req.has(k)) cover.addProperty(k, Store.str(req, k));
            }
            cover.addProperty("Require_Special_Care", "1".equals(r.get("Require_Special_Care")) ? 1 : 0);
            cover.addProperty("Spare_Tiles_Kitchen", "1".equals(r.get("Spare_Tiles_Kitchen")) ? 1 : 0);
            s.upsert("checklistCovers", "Survey_Code", cover);
            return message("Success");
        });
        b.on("PreconChecklistCoverEndorsementsUpdate", r -> {
            JsonObject cover = cover(s, r.get("Survey_Code"));
            if (cover == null) return refuse("Unknown survey " + r.get("Survey_Code"));
            JsonObject req = r.json();
            for (String k : new String[]{"Lessee1", "Lessee1_Sign", "Lessee1_Sign_Date", "Witness_Contractor_Representative_Sign",
                    "Witness_Contractor_Representative_Name", "Witness_Contractor_Representative_Date", "Witness_Consultant_Representative_Sign",
                    "Witness_Consultant_Representative_Name", "Witness_Consultant_Representative_Date"}) {
                if (req.has(k)) cover.addProperty(k, Store.str(req, k));
            }
            s.upsert("checklistCovers", "Survey_Code", cover);
            return message("Success");
        });
        // The preview: a PDF made from the stored cover and answers, kept and answered as a URL.
        b.on("ChecklistResponsePDF", r -> {
            JsonObject cover = cover(s, r.get("Survey_Code"));
            if (cover == null) return refuse("Unknown survey " + r.get("Survey_Code"));
            StringBuilder text = new StringBuilder("Condition survey " + r.get("Survey_Code") + " lessee " + Store.str(cover, "Lessee1"));
            for (JsonObject a : s.where("checklistAnswers", "Survey_Code", r.get("Survey_Code"))) {
                text.append(" / ").append(Store.str(a, "subcategory_id")).append(": ").append(Store.str(a, "response_detail_id"));
            }
            JsonObject out = success();
            out.addProperty("Url", b.keepFile(r.get("Survey_Code") + ".pdf", pdf(text.toString())));
            return out;
        });
        // A signature or attachment: the file is kept and its URL answered.
        b.on("UploadFiles", r -> {
            JsonObject out = new JsonObject();
            String url = r.fileUrls.get("filetoupload");
            out.addProperty("status", url != null);
            out.addProperty("message", url == null ? "No file" : "Uploaded");
            out.addProperty("uploadedpath", url == null ? "" : url);
            if (url != null) {
                JsonObject kept = new JsonObject();
                kept.addProperty("User_Code", r.get("User_Code"));
                kept.addProperty("url", url);
                s.table("uploads").add(kept);
            }
            return out;
        });
    }

    /** The stored cover of a survey, or a new one filled from the survey; null for no survey. */
    private static JsonObject cover(Store s, String surveyCode) {
        List<JsonObject> covers = s.where("checklistCovers", "Survey_Code", surveyCode);
        if (!covers.isEmpty()) return covers.get(0);
        List<JsonObject> surveys = s.where("surveys", "Survey_Code", surveyCode);
        if (surveyCode.isEmpty() || surveys.isEmpty()) return null;
        JsonObject survey = surveys.get(0);
        JsonObject c = new JsonObject();
        c.addProperty("Survey_Code", surveyCode);
        c.addProperty("Precinct_Name", Store.str(survey, "Precinct_Name"));
        c.addProperty("Block_No", Store.str(survey, "Block_No"));
        c.addProperty("Flat", Store.str(survey, "Unit_No"));
        for (String k : new String[]{"Batch", "Survey_Date", "Lessee1", "Lessee1_nric", "Lessee1_Phone", "Lessee1_Office", "Lessee1_Mobile",
                "Lessee1_Email", "Lessee2", "Lessee2_Co_Lessee", "Lessee2_Phone", "Other_Person", "Other_Relationship", "Other_Phone",
                "Require_Special_Care_Type", "Spare_Tiles_Kitchen_Type", "Request", "Others", "Lessee1_Sign", "Lessee1_Sign_Date",
                "Witness_Contractor_Representative_Sign", "Witness_Contractor_Representative_Name", "Witness_Contractor_Representative_Date",
                "Witness_Consultant_Representative_Sign", "Witness_Consultant_Representative_Name", "Witness_Consultant_Representative_Date"}) {
            c.addProperty(k, "");
        }
        c.addProperty("Require_Special_Care", 0);
        c.addProperty("Spare_Tiles_Kitchen", 0);
        return c;
    }

    /** A one-page PDF showing the text. */
    private static byte[] pdf(String text) {
        String t = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 10 Tf 20 800 Td (" + t + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

// Part of the back-end stand-in: the paths the internal works (WIP) screens call (schedule counts
// and lists, day checklists with their questions and answers, day photos, water tests).
// Tables: wips (WIP_Schedule rows; "Status" mirrors WIPStatus for ModuleCount), wipDetails
// (WIP_Details rows, each with its answers in "Questions"), wipQuestions (checklist questions of a
// programme day: Qid, Question, Day, ProgramDays), wipImages (WIP_MobileToWeb rows), wipWaterTests
// (WIP_WaterTest rows).
package backend;

import static backend.CoreApi.message;
import static backend.CoreApi.refuse;
import static backend.CoreApi.success;
import static backend.Store.array;
import static backend.Store.matches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WipApi {
    private static final int PAGE_SIZE = 10;

    private WipApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        // The user's schedules by working day.
        b.on("LoadWorkScheduleDetailsCount", r -> {
            if (r.get("User_Code").isEmpty()) return refuse("User_Code is required");
            Map<String, Integer> byDay = new TreeMap<>();
            for (JsonObject o : schedules(s, r.get("User_Code"))) byDay.merge(Store.str(o, "Working_day"), 1, Integer::sum);
            JsonArray counts = new JsonArray();
            for (Map.Entry<String, Integer> e : byDay.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("Working_Day", e.getKey());
                c.addProperty("CNT", e.getValue());
                counts.add(c);
            }
            JsonObject out = success();
            out.add("WIP_Count", counts);
            return out;
        });
        // A page of the user's schedules of one working day (Day) or status (Status), or those of
        // a precinct, block and unit (the filter).
        b.on("LoadWorkScheduleDetails", r -> {
            if (r.get("User_Code").isEmpty()) return refuse("User_Code is required");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : schedules(s, r.get("User_Code"))) {
                if (matches(o, "Working_day", r.get("Day")) && matches(o, "WIPStatus", r.get("Status"))
                        && matches(o, "Precinct_name", r.get("Precinct")) && matches(o, "BlockNo", r.get("Block"))
                        && matches(o, "UnitNo", r.get("Unit"))) rows.add(o);
            }
            int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            String page = r.get("Page").isEmpty() ? "1" : r.get("Page");
            int p = Integer.parseInt(page);
            rows = rows.subList(Math.min(rows.size(), (p - 1) * PAGE_SIZE), Math.min(rows.size(), p * PAGE_SIZE));
            JsonObject out = success();
            out.addProperty("Total_Pages", String.valueOf(pages));
            out.addProperty("Current_Page", page);
            out.addProperty("Records_Limit", String.valueOf(PAGE_SIZE));
            out.add("WIP_Schedule", array(rows));
            return out;
        });
        // The questions of the programme's days up to the one asked for.
        b.on("LoadWIPQuestions", r -> {
            if (r.get("Day").isEmpty() || r.get("ProgramDays").isEmpty()) return refuse("Day and ProgramDays are required");
            int day = Integer.parseInt(r.get("Day"));
            JsonObject out = success();
            out.add("Questions", array(s.find("wipQuestions", o -> Store.str(o, "ProgramDays").equals(r.get("ProgramDays"))
                    && Integer.parseInt(Store.str(o, "Day")) <= day)));
            return out;
        });
        b.on("LoadWIPMobile", r -> {
            JsonObject out = success();
            out.add("WIP_Details", array(s.find("wipDetails", o -> matches(o, "WIP_code", r.get("WIP_Code"))
                    && !schedules(s, r.get("User_Code"), Store.str(o, "WIP_code")).isEmpty())));
            return out;
        });
        b.on("LoadWIPMobileImage", r -> {
            JsonObject out = success();
            out.add("WIP_MobileToWeb", array(s.find("wipImages", o -> matches(o, "Case_Id", r.get("WIP_Code"))
                    && !schedules(s, r.get("User_Code"), Store.str(o, "Case_Id")).isEmpty())));
            return out;
        });
        b.on("Wip_WaterTest", r -> {
            JsonObject out = success();
            out.add("WIP_WaterTest", array(s.find("wipWaterTests", o -> matches(o, "Wip_Code", r.get("WIP_Code"))
                    && !schedules(s, r.get("User_Code"), Store.str(o, "Wip_Code")).isEmpty())));
            return out;
        });
        // A day's checklist: the detail is kept under its WIP code, its answers replace those of
        // the same question and day, and the schedule takes its status.
        b.on("WIPInsertUpdate", r -> {
            JsonArray details = r.json().getAsJsonArray("WIP_Details");
            if (details == null || details.size() == 0) return refuse("No WIP details");
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                List<JsonObject> schedule = s.where("wips", "WIP_code", Store.str(d, "WIP_code"));
                if (schedule.isEmpty()) return refuse("Unknown WIP " + Store.str(d, "WIP_code"));
                List<JsonObject> stored = s.where("wipDetails", "WIP_code", Store.str(d, "WIP_code"));
                JsonArray answers = stored.isEmpty() || !stored.get(0).has("Questions") ? new JsonArray() : stored.get(0).getAsJsonArray("Questions");
                JsonArray given = d.has("Questions") ? d.getAsJsonArray("Questions") : new JsonArray();
                for (JsonElement a : given) {
                    JsonObject answer = a.getAsJsonObject();
                    for (int i = answers.size() - 1; i >= 0; i--) {
                        JsonObject old = answers.get(i).getAsJsonObject();
                        if (Store.str(old, "Qid").equals(Store.str(answer, "Qid")) && Store.str(old, "Day").equals(Store.str(answer, "Day"))) answers.remove(i);
                    }
                    answers.add(answer);
                }
                d.add("Questions", answers);
                if (Store.str(d, "Pkey").equals("0")) d.addProperty("Pkey", stored.isEmpty() ? s.nextId("wipDetails", "Pkey") : stored.get(0).get("Pkey").getAsInt());
                s.upsert("wipDetails", "WIP_code", d);
                schedule.get(0).addProperty("WIPStatus", Store.str(d, "WIPStatus"));
                schedule.get(0).addProperty("Status", Store.str(d, "WIPStatus"));
            }
            return message("Success");
        });
        // A day's water test, kept under its WIP code and day.
        b.on("WIP_WaterTestInsertUpdate", r -> {
            JsonArray tests = r.json().getAsJsonArray("WIP_WaterTest");
            if (tests == null || tests.size() == 0) return refuse("No water test details");
            for (JsonElement e : tests) {
                JsonObject t = e.getAsJsonObject();
                if (s.where("wips", "WIP_code", Store.str(t, "Wip_Code")).isEmpty()) return refuse("Unknown WIP " + Store.str(t, "Wip_Code"));
                List<JsonObject> stored = s.find("wipWaterTests", o -> Store.str(o, "Wip_Code").equals(Store.str(t, "Wip_Code"))
                        && Store.str(o, "Day").equals(Store.str(t, "Day")));
                if (stored.isEmpty()) {
                    if (Store.str(t, "Id").equals("0")) t.addProperty("Id", s.nextId("wipWaterTests", "Id"));
                    s.table("wipWaterTests").add(t);
                } else {
                    for (String k : t.keySet()) if (!k.equals("Id")) stored.get(0).add(k, t.get(k));
                }
            }
            return message("Success");
        });
        // A day photo, signature or water-test photo: the file is kept and listed under its WIP.
        b.on("WipUserImage", r -> {
            String wipCode = r.get("CaseID");
            if (s.where("wips", "WIP_code", wipCode).isEmpty() || !r.fileUrls.containsKey("FileName")) return refuse("Unknown WIP or no file");
            s.keepImage("wipImages", "WIP", r, wipCode, r.get("CaseDate")).addProperty("Day", r.get("DayPhoto"));
            return message("Image uploaded");
        });
        b.onDeleteImage("WIP", r -> message(s.remove("wipImages", "Id", r.get("Pkey")) ? "Image deleted" : "Image not found"));
    }

    /** The schedules assigned to the user, as technician or RTO (of one WIP code when given). */
    private static List<JsonObject> schedules(Store s, String userCode, String... wipCode) {
        return s.find("wips", o -> (Store.str(o, "TechAssigned_Id").equalsIgnoreCase(userCode) || Store.str(o, "RTOAssigned_Id").equalsIgnoreCase(userCode))
                && (wipCode.length == 0 || Store.str(o, "WIP_code").equals(wipCode[0])));
    }
}

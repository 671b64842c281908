package com.cylaVan.modules.wip;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.laidOut;
import static com.cylaVan.CoreTestHelper.next;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.rowWith;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.suggest;
import static com.cylaVan.CoreTestHelper.takePhoto;
import static com.cylaVan.CoreTestHelper.tool;
import static com.cylaVan.CoreTestHelper.visibleText;
import static com.cylaVan.CoreTestHelper.waitFor;
import static com.cylaVan.CoreTestHelper.withText;
import static com.cylaVan.modules.wip.WipTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.wip.activity.SingleWIPActivity;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.modules.wip.activity.WipListRecyclerActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.modules.wip.activity.WipWaterTestActivity;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

/** Internal works: the tiles and lists, a unit's schedule, a day's checklist, defects, water test. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
public class WipTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /** The CSS user's tiles count the schedules by working day; a tile lists them; the filter narrows the list, online and offline. */
    @Test
    public void tilesCountByDayAndTheListFiltersByPrecinctBlockAndUnit() throws Exception {
        login("U002", "Mei Lim", "CSS");
        Intent fromDashboard = new Intent(context(), WipTileActivity.class).putExtra("status", 5).putExtra("Edit", "1");
        WipTileActivity tiles = Robolectric.buildActivity(WipTileActivity.class, fromDashboard).setup().get();
        TextView day2 = tiles.findViewById(R.id.count2);
        waitFor("day counts", () -> "2".contentEquals(day2.getText()));
        assertEquals("1", ((TextView) tiles.findViewById(R.id.countOver)).getText().toString());

        tiles.findViewById(R.id.day2).performClick();
        WipListRecyclerActivity list = next(tiles, WipListRecyclerActivity.class);
        RecyclerView units = list.findViewById(R.id.recyclerView);
        waitFor("the day's schedules", () -> units.getAdapter().getItemCount() == 2);
        assertTrue(visibleText(laidOut(units)).contains("Unit : 05 | Block : 101"));

        filter(list, "102", "11-11");
        waitFor("the filtered list", () -> units.getAdapter().getItemCount() == 1);
        String shown = visibleText(laidOut(units));
        assertTrue(shown, shown.contains("Unit : 11 | Block : 102"));
        assertFalse(shown.contains("Unit : 05"));

        // Offline the stored schedules are filtered by the picked place's codes.
        offline();
        filter(list, "101", "05-05");
        shown = visibleText(laidOut(units));
        assertTrue(shown, shown.contains("Unit : 05 | Block : 101"));
        assertFalse(shown.contains("Unit : 11"));
    }

    /** Opens the list's filter, picks the stand-in's precinct, the block and the unit from their suggestions, and applies it. */
    private static void filter(WipListRecyclerActivity list, String block, String unit) {
        list.findViewById(R.id.filterText).performClick();
        View filter = list.getWindow().getDecorView();
        pick(filter.findViewById(R.id.spinner1), "Tampines GreenView");
        suggest(filter.findViewById(R.id.spinner2), block);
        suggest(filter.findViewById(R.id.spinner3), unit);
        filter.findViewById(R.id.save).performClick();
    }

    /** A unit's schedule shows its days with the ticks of what was answered, and opens only the days worked so far. */
    @Test
    public void scheduleShowsEachDaysStateAndOpensTheDaysWorked() throws Exception {
        login("U002", "Mei Lim", "CSS");
        SingleWIPActivity schedule = openSchedule(2, "Unit : 05", "Day 4", () -> true);
        View table = schedule.findViewById(R.id.data_table);
        waitFor("the answered day", () -> ((View) withText(table, "Day 1").getParent()).findViewById(R.id.rtoTickMark).getVisibility() == View.VISIBLE);
        assertEquals(4, ((ViewGroup) table).getChildCount());
        View day2 = (View) withText(table, "Day 2").getParent();
        assertEquals(View.INVISIBLE, day2.findViewById(R.id.cssTickMark).getVisibility());

        withText(table, "Day 3").performClick();
        assertEquals("Not Allowed to Work On Future Days", ShadowToast.getTextOfLatestToast());
        withText(table, "Day 2").performClick();
        Intent day = shadowOf(schedule).getNextStartedActivity();
        assertEquals(WipDetailFormActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("Day 2", day.getStringExtra("day"));
        assertEquals("WIP001", day.getStringExtra("wipCode"));
    }

    /** The CSS ticks a day's question, takes a photo, writes a remark and saves: all reach the server. */
    @Test
    public void dayChecklistIsSavedAndUploadedWithItsPhoto() throws Exception {
        login("U002", "Mei Lim", "CSS");
        WipDetailFormActivity form = openDay(2, "Unit : 05", "Day 2", () -> DBHelper.getInstance(context())
                .getWIPQuesByQuery("Extra1 = 'WIP001' AND Day = '2'").size() == 1);
        View questions = form.findViewById(R.id.dyn_ques_lay);
        waitFor("the day's question", () -> withText(questions, "Waterproofing membrane applied") != null);
        questions.findViewById(R.id.checkboxcss10).performClick();
        ((TextView) form.findViewById(R.id.edt_remarks)).setText("Membrane cured");

        form.findViewById(R.id.img_add).performClick();
        pick("Take Photo");
        takePhoto(form);
        tool(form, "Save");
        RecyclerView photos = form.findViewById(R.id.photos_recyclerview);
        waitFor("the photo in the grid", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);

        form.findViewById(R.id.txt_save_complete).performClick();
        waitFor("the upload", () -> backend.store.where("wipImages", "Case_Id", "WIP001").size() == 1);
        JsonObject saved = backend.store.where("wipDetails", "WIP_code", "WIP001").get(0);
        assertEquals("Membrane cured", Store.str(saved, "Remarks"));
        assertTrue(saved.get("Questions").toString(), saved.get("Questions").toString().contains("{\"Day\":\"2\",\"Qid\":\"3\",\"Status\":\"10\"}"));
        assertEquals("Day2", Store.str(backend.store.where("wipImages", "Case_Id", "WIP001").get(0), "Day"));
    }

    /** A day's defect is raised (the list shows it collapsed, or empty before), assigned to a CSS and saved. */
    @Test
    public void defectIsRaisedAssignedAndShownInTheDaysList() throws Exception {
        login("U002", "Mei Lim", "CSS");
        WipDetailFormActivity form = openDay(2, "Unit : 05", "Day 2", () -> true);
        form.findViewById(R.id.txt_defects).performClick();
        RecyclerView defects = form.findViewById(R.id.defect_recyclerview);
        assertEquals("No defects raised for this day\n", visibleText(laidOut(defects)));

        form.findViewById(R.id.fab).performClick();
        WipDefectVO raised = DBHelper.getInstance(form).getWipDefects("day = 'Day2'").get(0);
        View card = rowWith(defects, "Defect: " + raised.defectId);
        assertFalse(visibleText(card).contains("Update Observation"));
        form.findViewById(R.id.expand).performClick();
        card = rowWith(defects, "Defect: " + raised.defectId);
        assertTrue(visibleText(card).contains("Update Observation"));
        card.findViewById(R.id.spinner_trade_type).performClick();
        pick("Plumbing");
        card.findViewById(R.id.spinner_assigned_to).performClick();
        pick("Ali Hassan");
        card.findViewById(R.id.txt_raise_defect).performClick();

        WipDefectVO saved = DBHelper.getInstance(form).getWipDefects("day = 'Day2'").get(0);
        assertEquals("saved", saved.defectStatus);
        assertEquals("U003", saved.techAssigned);
        assertEquals("Plumbing", saved.tradeType);
        card = rowWith(defects, "Defect: " + raised.defectId);
        assertEquals("Ali Hassan", ((TextView) card.findViewById(R.id.spinner_assigned_to)).getText().toString());
    }

    /**
     * The water test of day 5: a toilet left unanswered is refused; answered, with a failed
     * toilet's remark and a photo, it is saved and uploaded.
     */
    @Test
    public void waterTestResultsRemarksAndPhotoAreSavedAndUploaded() throws Exception {
        login("U002", "Mei Lim", "CSS");
        SingleWIPActivity schedule = openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> true);
        withText(schedule.findViewById(R.id.data_table), "Day 5 - Water Test").performClick();
        WipWaterTestActivity test = next(schedule, WipWaterTestActivity.class);
        waitFor("the form", () -> "Pending".contentEquals(((TextView) test.findViewById(R.id.txt_status)).getText()));
        test.findViewById(R.id.mbrt_pass).performClick();
        test.findViewById(R.id.kt_fail).performClick();
        test.findViewById(R.id.spinner_remarks_kt).performClick();
        pick("Droplets");
        test.findViewById(R.id.ct1_NA).performClick();

        test.findViewById(R.id.txt_save).performClick();
        waitFor("the refusal", () -> withText(test.getWindow().getDecorView(), "Values are missing!") != null);
        assertEquals(0, backend.store.table("wipWaterTests").size());

        test.findViewById(R.id.img_add).performClick();
        pick("Take Photo");
        takePhoto(test);
        tool(test, "Save");
        RecyclerView photos = test.findViewById(R.id.photos_recyclerview);
        waitFor("the photo in the grid", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        test.findViewById(R.id.ct2_pass).performClick();
        test.findViewById(R.id.txt_save).performClick();

        waitFor("the upload", () -> backend.store.where("wipImages", "Case_Id", "WIP002").size() == 1);
        JsonObject saved = backend.store.where("wipWaterTests", "Wip_Code", "WIP002").get(0);
        assertEquals("Day5WT", Store.str(saved, "Day"));
        assertEquals("2", Store.str(saved, "Status"));
        assertEquals("1", Store.str(saved, "Master_Toilet"));
        assertEquals("2", Store.str(saved, "Toilet_Bathroom"));
        assertEquals("Droplets", Store.str(saved, "Remarks3"));
        assertEquals("3", Store.str(saved, "Common_Toilet"));
        assertEquals("Day5WT", Store.str(backend.store.where("wipImages", "Case_Id", "WIP002").get(0), "Day"));
    }

    /** A schedule whose date is stored without a time still goes out whole, that date as stored. */
    @Test
    public void scheduleJsonKeepsEveryKeyWhenADateIsOutOfPattern() throws Exception {
        WipDetailVO wip = new WipDetailVO();
        wip.wipDate = "2026-12-01";
        wip.endDate = "12-12-2026 17:00";
        wip.remarks = "Grout";
        JSONObject json = wip.toJSON();
        assertEquals("2026-12-01", json.getString("WIP_date"));
        assertEquals("Grout", json.getString("Remarks"));
        assertEquals("12-12-2026 17:00", json.getString("EndDate"));
    }

    /** A start date in the server's year-first layout goes out as stored, not read as day 2026 of a month. */
    @Test
    public void scheduleJsonSendsAYearFirstDateAsStored() throws Exception {
        WipDetailVO wip = new WipDetailVO();
        wip.startDate = "2026-12-01 08:00:00";
        assertEquals("2026-12-01 08:00:00", wip.toJSON().getString("StartDate"));
    }

    /** The RTO's "WIP Complete" leaves a 10-day schedule pending while its day 5 water test is open, though day 10's is closed. */
    @Test
    public void wipStaysPendingWhileAnEarlierWaterTestIsOpen() throws Exception {
        login("U001", "Ravi Tan", "RTO");
        JsonObject detail = new JsonObject();
        detail.addProperty("Pkey", 2);
        for (String[] kv : new String[][]{{"WIP_code", "WIP002"}, {"Day", "10"}, {"WIPStatus", "1"}, {"SyncStatus", "Synced"}}) detail.addProperty(kv[0], kv[1]);
        for (int day = 1; day <= 10; day++) for (int slot = 1; slot <= 8; slot++) detail.addProperty("Day" + day + "_" + slot, "11");
        detail.add("Questions", new JsonArray());
        backend.store.table("wipDetails").add(detail);
        JsonObject test = new JsonObject();
        for (String[] kv : new String[][]{{"Wip_Code", "WIP002"}, {"Day", "Day10WT"}, {"Status", "3"}, {"Sync_Status", "Synced"}}) test.addProperty(kv[0], kv[1]);
        backend.store.table("wipWaterTests").add(test);

        SingleWIPActivity schedule = openSchedule(-2, "Unit : 08", "Day 10 - Water Test", () -> true);
        View table = schedule.findViewById(R.id.data_table);
        waitFor("day 10's closed water test", () -> ((View) withText(table, "Day 10 - Water Test").getParent()).findViewById(R.id.rtoTickMark).getVisibility() == View.VISIBLE);
        schedule.findViewById(R.id.txt_wip_complete).performClick();
        assertEquals("1", DBHelper.getInstance(context()).getWipSchedule("wipCode = 'WIP002'").wipStatus);
    }

    /** A day's checklist stays open when the device turns (the system recreates the form and its tab). */
    @Test
    public void dayChecklistSurvivesTheFormBeingRecreated() throws Exception {
        login("U002", "Mei Lim", "CSS");
        SingleWIPActivity schedule = openSchedule(2, "Unit : 05", "Day 2", () -> true);
        withText(schedule.findViewById(R.id.data_table), "Day 2").performClick();
        ActivityController<WipDetailFormActivity> form = Robolectric.buildActivity(WipDetailFormActivity.class, shadowOf(schedule).getNextStartedActivity()).setup();
        form.recreate();
        assertEquals("Day 2", ((TextView) form.get().findViewById(R.id.txt_day)).getText().toString());
        assertTrue(form.get().findViewById(R.id.txt_save_complete).isShown());
    }

    /** The schedule stops waiting when the server's details reply holds no list: the image and water test pulls still run. */
    @Test
    public void scheduleStopsWaitingWhenTheDetailsReplyHasNoList() throws Exception {
        login("U002", "Mei Lim", "CSS");
        backend.on("LoadWIPMobile", r -> success());
        openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The schedule stops waiting when a pulled detail cannot be stored (this one has no answers list): the later pulls still run. */
    @Test
    public void scheduleStopsWaitingWhenAPulledDetailCannotBeStored() throws Exception {
        login("U002", "Mei Lim", "CSS");
        JsonObject detail = new JsonObject();
        detail.addProperty("Pkey", 2);
        detail.addProperty("WIP_code", "WIP002");
        detail.addProperty("Day", "10");
        detail.addProperty("WIPStatus", "1");
        backend.store.table("wipDetails").add(detail);
        openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The schedule stops waiting when the server's water test reply holds no list. */
    @Test
    public void scheduleStopsWaitingWhenTheWaterTestReplyHasNoList() throws Exception {
        login("U002", "Mei Lim", "CSS");
        backend.on("Wip_WaterTest", r -> success());
        openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The schedule stops waiting when a pulled water test cannot be stored (the server's has no sync status, the unit is opened again). */
    @Test
    public void scheduleStopsWaitingWhenAPulledWaterTestCannotBeStored() throws Exception {
        login("U002", "Mei Lim", "CSS");
        backend.store.table("wipWaterTests").add(waterTestWithoutSyncStatus());
        openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
        openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The water test form stops waiting and shows the stored test when the pulled one cannot be stored. */
    @Test
    public void waterTestFormStopsWaitingWhenThePulledTestCannotBeStored() throws Exception {
        login("U002", "Mei Lim", "CSS");
        backend.store.table("wipWaterTests").add(waterTestWithoutSyncStatus());
        SingleWIPActivity schedule = openSchedule(-2, "Unit : 08", "Day 5 - Water Test", () -> !ShadowDialog.getLatestDialog().isShowing());
        withText(schedule.findViewById(R.id.data_table), "Day 5 - Water Test").performClick();
        WipWaterTestActivity test = next(schedule, WipWaterTestActivity.class);
        waitFor("the form", () -> "Completed".contentEquals(((TextView) test.findViewById(R.id.txt_status)).getText())
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Day 5's water test of WIP002 as the server may hold it: completed, all toilets passed, with no sync status. */
    private static JsonObject waterTestWithoutSyncStatus() {
        JsonObject test = new JsonObject();
        for (String key : new String[]{"Wip_Date", "Css_Sign", "Rto_Sign", "Remarks", "Remarks1", "Remarks2", "Remarks3", "KT_Start_Date", "KT_End_Date",
                "MT_Start_Date", "MT_End_Date", "CT1_Start_Date", "CT1_End_Date", "CT2_Start_Date", "CT2_End_Date",
                "Other_KT_Remarks1", "Other_MT_Remarks1", "Other_CT1_Remarks1", "Other_CT2_Remarks1"}) test.addProperty(key, "");
        for (String[] kv : new String[][]{{"Wip_Code", "WIP002"}, {"Day", "Day5WT"}, {"Status", "2"}, {"Master_Toilet", "1"},
                {"Common_Toilet", "1"}, {"Common_Toilet2", "1"}, {"Toilet_Bathroom", "1"}}) test.addProperty(kv[0], kv[1]);
        return test;
    }

    /** The CSS unticks a question answered before and saves: its answer is dropped, not sent again. */
    @Test
    public void untickedQuestionIsNotSentAgain() throws Exception {
        login("U002", "Mei Lim", "CSS");
        JsonObject answer = new JsonObject();
        for (String[] kv : new String[][]{{"Qid", "3"}, {"Day", "2"}, {"Status", "10"}}) answer.addProperty(kv[0], kv[1]);
        backend.store.where("wipDetails", "WIP_code", "WIP001").get(0).getAsJsonArray("Questions").add(answer);
        StringBuilder sent = saves();
        WipDetailFormActivity form = openDay(2, "Unit : 05", "Day 2", () -> asked("2") == 1 && answered("3") == 1);
        form.findViewById(R.id.dyn_ques_lay).findViewById(R.id.checkboxcss10).performClick();
        form.findViewById(R.id.txt_save_complete).performClick();
        waitFor("the save", () -> sent.length() > 0);
        assertFalse(sent.toString(), sent.toString().contains("\"Qid\":\"3\""));
    }

    /** The RTO unticks a question verified before and saves: it goes back to done by the CSS alone. */
    @Test
    public void rtoUntickedQuestionGoesBackToCssDone() throws Exception {
        login("U001", "Ravi Tan", "RTO");
        StringBuilder sent = saves();
        WipDetailFormActivity form = openDay(2, "Unit : 05", "Day 1", () -> asked("1") == 2 && answered("1") == 1);
        form.findViewById(R.id.dyn_ques_lay).findViewById(R.id.checkboxrto11).performClick();
        form.findViewById(R.id.txt_save_complete).performClick();
        waitFor("the save", () -> sent.length() > 0);
        assertTrue(sent.toString(), sent.toString().contains("{\"Day\":\"1\",\"Qid\":\"1\",\"Status\":\"10\"}"));
    }

    /** The CSS saves a day again after the RTO verified it: the RTO's ticks stay and are sent as such. */
    @Test
    public void cssSavingAVerifiedDayKeepsTheRtoTicks() throws Exception {
        login("U002", "Mei Lim", "CSS");
        StringBuilder sent = saves();
        WipDetailFormActivity form = openDay(2, "Unit : 05", "Day 1", () -> asked("1") == 2 && answered("1") == 1);
        form.findViewById(R.id.txt_save_complete).performClick();
        waitFor("the save", () -> sent.length() > 0);
        assertTrue(sent.toString(), sent.toString().contains("{\"Day\":\"1\",\"Qid\":\"1\",\"Status\":\"11\"}"));
    }

    /** The bodies of the day saves that reach the server from now on. */
    private StringBuilder saves() {
        StringBuilder sent = new StringBuilder();
        backend.on("WIPInsertUpdate", r -> {
            sent.append(r.body);
            return success();
        });
        return sent;
    }

    /** How many of WIP001's questions of the day are stored. */
    private static int asked(String day) {
        return DBHelper.getInstance(context()).getWIPQuesByQuery("Extra1 = 'WIP001' AND Day = '" + day + "'").size();
    }

    /** How many answers to WIP001's question are stored. */
    private static int answered(String qid) {
        return DBHelper.getInstance(context()).getWipAnswerByQuery("WipCode = 'WIP001' AND qid = '" + qid + "'").size();
    }

    /** Lists a working day's schedules as its tile does and opens the unit's row, once it shows the label. */
    private SingleWIPActivity openSchedule(int workingDay, String unit, String label, BooleanSupplier ready) throws Exception {
        WipListRecyclerActivity list = Robolectric.buildActivity(WipListRecyclerActivity.class,
                new Intent(context(), WipListRecyclerActivity.class).putExtra("workingday", workingDay)).setup().get();
        RecyclerView units = list.findViewById(R.id.recyclerView);
        waitFor("the day's schedules", () -> units.getAdapter().getItemCount() > 0);
        rowWith(units, unit).performClick();
        SingleWIPActivity schedule = next(list, SingleWIPActivity.class);
        View table = schedule.findViewById(R.id.data_table);
        waitFor("the days", () -> withText(table, label) != null && ready.getAsBoolean());
        return schedule;
    }

    /** Opens the unit's schedule and taps the day. */
    private WipDetailFormActivity openDay(int workingDay, String unit, String day, BooleanSupplier ready) throws Exception {
        SingleWIPActivity schedule = openSchedule(workingDay, unit, day, ready);
        withText(schedule.findViewById(R.id.data_table), day).performClick();
        return next(schedule, WipDetailFormActivity.class);
    }

    /** A reply of the stand-in's that says Success and holds nothing else. */
    private static JsonObject success() {
        JsonObject ok = new JsonObject();
        ok.addProperty("IsError", false);
        ok.addProperty("Message", "Success");
        return ok;
    }
}

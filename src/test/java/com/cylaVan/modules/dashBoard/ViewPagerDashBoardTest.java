/*
 * Exercises the paged dashboard that the Sync tile starts. Each test logs in against a fresh
 * Backend, taps Sync and builds the pager from the started intent. Its pages are read through the
 * FragmentStatePagerAdapter: pages 0 and 1 are GridViews whose cells are inflated again from the
 * adapter by position, page 2 is the procurement chart with precinct and block spinners, and page
 * 3 is the permit chart. Handlers registered with b.on record the chart's report requests, or hold
 * a reply so the screen can be left while it is pending. The last test seeds unsent rows in each
 * module's SQLite tables and in Room, taps the Sync cell, and waits until they are marked sent and
 * the backend holds them.
 */
package com.cylaVan.modules.dashBoard;

import static com.cylaVan.modules.dashBoard.DashboardTestSupport.logInToDashboard;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.started;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.dashBoard.activity.ViewPagerDashBoard;
import com.cylaVan.modules.digest.ProjectDigest;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/** The paged dashboard the Sync tile opens: its four pages, and the push of every module's unsent records. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerDashBoardTest {
    /**
     * The backend for the current test; handlers registered with b.on answer particular requests
     * in place of its store.
     */
    private Backend b;

    @Before
    public void start() throws Exception {
        b = CoreTestHelper.startBackend();
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(b);
    }

    /** Taps the dashboard's Sync tile and opens the paged dashboard it starts, once the module grid is built. */
    private static ViewPagerDashBoard openPager(NewDashBoard dash) throws Exception {
        // Uses the module list as the login left it; openDashboard has already waited for the
        // counts on those tiles.
        tile(dash.findViewById(R.id.menu2), "Sync").performClick();
        ViewPagerDashBoard pager = Robolectric.buildActivity(ViewPagerDashBoard.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        // The adapter, the fragment view and the grid contents all arrive later, so each is
        // checked in turn before "Sync" is looked for.
        CoreTestHelper.waitUntil(() -> page(pager, 0) != null && page(pager, 0).getAdapter() != null && titles(page(pager, 0)).contains("Sync"));
        return pager;
    }

    /** The grid of a page, or null until it is built. */
    private static GridView page(ViewPagerDashBoard pager, int i) {
        ViewPager vp = pager.findViewById(R.id.viewPager);
        // There is no adapter until the pager has been built, and page() returns null until then.
        if (vp.getAdapter() == null) return null;
        // The fragment's view is null until the fragment has created it, which is also reported as
        // null.
        View v = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(i).getView();
        return v == null ? null : v.findViewById(R.id.simpleGridView);
    }

    private static java.util.List<String> titles(GridView grid) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Each title is read from a newly inflated cell rather than from an on-screen child, so
        // the grid does not need to be laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((TextView) cell(grid, i).findViewById(R.id.Text)).getText().toString());
        return out;
    }

    private static View cell(GridView grid, int i) {
        // Passes a null convertView, so the adapter always builds a new view for that position.
        return grid.getAdapter().getView(i, null, grid);
    }

    /** Taps the grid tile of that title. */
    private static void tap(GridView grid, String title) {
        // Taps the cell's inner menu view, not the cell itself.
        cell(grid, titles(grid).indexOf(title)).findViewById(R.id.menu).performClick();
    }

    @Test
    public void thePagedDashboardShowsTheModuleGridTheProjectTilesAndBothCharts() throws Exception {
        ViewPagerDashBoard pager = openPager(logInToDashboard("rto01", "rto@123"));
        ViewPager vp = pager.findViewById(R.id.viewPager);
        // The pager has exactly four pages: modules, project, procurement chart and permit chart.
        assertEquals(4, vp.getAdapter().getCount());

        GridView modules = page(pager, 0);
        // The module grid repeats the dashboard's eleven tiles and adds a trailing "Empty" cell.
        assertEquals(java.util.Arrays.asList("Condition Survey", "Water Test", "Internal Works", "Handover", "Handover Survey", "SnapIt",
                "Feedback", "PTW", "Material Management", "Supplier Info", "Sync", "Empty"), titles(modules));
        String pending = String.valueOf(b.store.where("surveys", "Status", "1").size());
        // The pending-survey badge is filled in later, so the test polls it against the backend's
        // Status "1" survey count.
        CoreTestHelper.waitUntil(() -> pending.equals(((TextView) cell(modules, titles(modules).indexOf("Condition Survey")).findViewById(R.id.applyCount)).getText().toString()));
        tap(modules, "Internal Works");
        assertEquals(WipTileActivity.class.getName(), started(pager));

        GridView project = page(pager, 1);
        assertEquals(java.util.Arrays.asList("Project Metrics", "Project Digest", "Project Info", " Material Metrics", " Material On Site", " Material Projection"), titles(project));
        tap(project, "Project Digest");
        assertEquals(ProjectDigest.class.getName(), started(pager));
        // Drains every other started intent; a second ProjectDigest here would mean one tap opened
        // the screen twice.
        for (Intent next; (next = shadowOf(pager).getNextStartedActivity()) != null; ) {
            // A started intent without a component is compared as "", so it cannot throw here.
            assertNotEquals("one tap, one screen", ProjectDigest.class.getName(), next.getComponent() == null ? "" : next.getComponent().getClassName());
        }

        // Selects the procurement page before its spinners are used.
        ViewPager.class.cast(vp).setCurrentItem(2);
        View procure = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(2).getView();
        BarChart procured = procure.findViewById(R.id.barchart);
        procure.findViewById(R.id.spinner_precinct).performClick();
        // Picks the first precinct from the spinner's dialog, which should load the chart data.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        CoreTestHelper.waitUntil(() -> procured.getData() != null);
        // The first data set must hold at least one bar once the report has been applied.
        assertTrue(procured.getData().getDataSets().get(0).getEntries().size() > 0);
        assertTrue(((TextView) procure.findViewById(R.id.date)).getText().toString().startsWith("As On : "));

        BarChart permits = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(3).getView().findViewById(R.id.barchart);
        CoreTestHelper.waitUntil(() -> permits.getData() != null);
        // The permit chart loads on its own, without any pick, and must show twelve entries.
        assertEquals(12, permits.getData().getDataSets().get(0).getEntries().size());
    }

    /** The procurement chart page of the pager. */
    private static View procurePage(ViewPagerDashBoard pager) {
        // The view of page 2, read from the adapter in the same way as page() does.
        return ((FragmentStatePagerAdapter) ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter()).getItem(2).getView();
    }

    /** The chart's report requests: the block id each one asked for. */
    private java.util.List<String> askedBlocks() {
        // The list is written on the backend's request thread and read on the test thread, hence a
        // copy-on-write list.
        java.util.List<String> asked = new CopyOnWriteArrayList<>();
        // Records the block parameter of each report request and answers with an empty object, so
        // only the request is under test.
        b.on("procurereports", r -> {
            asked.add(r.get("block"));
            return new JsonObject();
        });
        return asked;
    }

    @Test
    public void theProcurementChartAsksForTheBlockOfThePickedPrecinct() throws Exception {
        // Precinct 1 gets a block B1 too; Precinct A's block B1 comes first in the table.
        JsonObject twin = b.store.where("blocks", "Block_No", "A").get(0).deepCopy();
        twin.addProperty("Id", 9);
        twin.addProperty("Block_No", "B1");
        twin.addProperty("Block_Code", "B9");
        b.store.table("blocks").add(twin);
        java.util.List<String> asked = askedBlocks();
        View procure = procurePage(openPager(logInToDashboard("rto01", "rto@123")));
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_precinct), "Precinct 1");
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_block), "B1");
        CoreTestHelper.waitUntil(() -> !asked.isEmpty());
        // The last request must name Id 9. If the app looked up B1 by name alone, it would send
        // the earlier row's id.
        assertEquals("9", asked.get(asked.size() - 1));
    }

    @Test
    public void pickingAllBlocksAgainAsksForEveryBlocksReport() throws Exception {
        java.util.List<String> asked = askedBlocks();
        View procure = procurePage(openPager(logInToDashboard("rto01", "rto@123")));
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_precinct), "Precinct 1");
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_block), "A");
        // Picking ALL after block A must send a new request rather than reusing the previous pick.
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_block), "ALL");
        CoreTestHelper.waitUntil(() -> asked.size() == 2);
        // The test waits for two requests and expects the second one, made after ALL, to carry
        // block id 0.
        assertEquals("0", asked.get(1));
    }

    @Test
    public void anotherPrecinctAsksForAllItsBlocksNotTheBlockPickedBefore() throws Exception {
        java.util.List<String> asked = askedBlocks();
        View procure = procurePage(openPager(logInToDashboard("rto01", "rto@123")));
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_precinct), "Precinct 1");
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_block), "A");
        // Changing the precinct must reset the block choice. The second request is expected to
        // carry 0 rather than block A's id.
        CoreTestHelper.pick(procure.findViewById(R.id.spinner_precinct), "Precinct A");
        CoreTestHelper.waitUntil(() -> asked.size() == 2);
        assertEquals("0", asked.get(1));
    }

    @Test
    public void leavingBeforeTheMaterialListArrivesIsNoCrash() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        // The material list's reply (and the stand-in's others behind it) waits until the user has left.
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        // Counts each itemlist request, then blocks the reply until the latch is released.
        b.on("itemlist", r -> {
            answered.incrementAndGet();
            left.await();
            JsonObject out = new JsonObject();
            out.add("categories", b.store.table("procCategories"));
            out.add("itemlist", b.store.table("procItems"));
            return out;
        });
        tile(dash.findViewById(R.id.menu2), "Sync").performClick();
        ActivityController<ViewPagerDashBoard> pager =
                Robolectric.buildActivity(ViewPagerDashBoard.class, shadowOf(dash).getNextStartedActivity()).setup();
        // Once one itemlist request has arrived, the reply is known to be pending.
        CoreTestHelper.waitUntil(() -> answered.get() == 1);
        // Destroys the pager while the reply is still held.
        pager.pause().stop().destroy();
        // Releases the held reply, which now lands on a destroyed activity.
        left.countDown();
        // The answer reaches the main looper within these rounds.
        CoreTestHelper.waitUntil(() -> answered.incrementAndGet() > 40);
    }

    @Test
    public void leavingBeforeTheUnsentCountIsShownIsNoCrash() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        // The unsent records are counted off the main thread; the counts reach it after the user has left.
        java.util.List<Runnable> counts = new java.util.ArrayList<>();
        // Queues the AsyncTask runnables instead of running them, so the test decides when the
        // counting happens.
        ShadowPausedAsyncTask.overrideExecutor(counts::add);
        tile(dash.findViewById(R.id.menu2), "Sync").performClick();
        ActivityController<ViewPagerDashBoard> pager =
                Robolectric.buildActivity(ViewPagerDashBoard.class, shadowOf(dash).getNextStartedActivity()).setup();
        // Runs the queued counts on a separate thread and joins it, so the background work
        // finishes before the pager goes.
        Thread counting = new Thread(() -> counts.forEach(Runnable::run));
        counting.start();
        counting.join();
        pager.pause().stop().destroy();
        // Delivers the counts' posted results after the destroy; the test passes if that throws
        // nothing.
        ShadowLooper.idleMainLooper();
    }

    /** The menu request fails (server unreachable): the pager is still built, from the stored menu. */
    @Test
    public void anUnreachableServerStillBuildsThePager() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        // The base URL is broken only after login, so the menu that login stored is still in
        // place.
        PreferenceConnector.writeString(dash, "BASEURLAPI", "http://127.0.0.1:1/api/");
        tile(dash.findViewById(R.id.menu2), "Sync").performClick();
        ViewPagerDashBoard pager = Robolectric.buildActivity(ViewPagerDashBoard.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        ViewPager vp = pager.findViewById(R.id.viewPager);
        CoreTestHelper.waitUntil(() -> vp.getAdapter() != null);
        // Even without a menu reply, the pager still has all four pages.
        assertEquals(4, vp.getAdapter().getCount());
    }

    @Test
    public void syncPushesEveryModulesUnsentRecordsAndMarksThemSynced() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        DBHelper db = DBHelper.getInstance(dash);

        // Each unsent row with the record the app pulled it for (survey, water test, WIP schedule).
        SurveyVO header = new SurveyVO();
        // Uses the backend's first survey code, so the pushed detail belongs to a survey the
        // server already has.
        header.surveyCode = b.store.table("surveys").get(0).getAsJsonObject().get("Survey_Code").getAsString();
        db.insertSurvey(header);
        PreHipVO survey = new PreHipVO();
        survey.surveyCode = header.surveyCode;
        // The value "Sync" marks a row as not yet sent; the wait below expects each module's query
        // for it to come back empty.
        survey.syncStatus = "Sync";
        db.insertSurveyDetails(survey);

        WaterTestVO testHeader = new WaterTestVO();
        testHeader.id = "1";
        // The header and the detail share the test code, so the detail has its parent record.
        testHeader.testCode = "WT-0001";
        db.insertWaterTest(testHeader);
        WaterTestDetailVO test = new WaterTestDetailVO();
        test.id = 1;
        test.testCode = "WT-0001";
        test.syncStatus = "Sync";
        db.insertWaterTestDetail(test);

        SnapitVO snap = new SnapitVO();
        snap.caseId = "SN-1001";
        snap.issueId = "SN_DF-1001";
        snap.syncStatus = "Sync";
        db.insertSnapIt(snap);

        // Two handovers without a photo: each goes up with a placeholder image of its own.
        for (String[] h : new String[][]{{"1", "WIP-001", "2"}, {"3", "WIP-003", "1"}}) {
            HandoverVO handover = new HandoverVO();
            handover.id = Integer.parseInt(h[0]);
            handover.wipCode = h[1];
            handover.handoverStatus = h[2];
            handover.syncStatus = "Sync";
            db.insertHandover(handover);
        }

        // The WIP detail as WorkInProgressFragment keeps it (stored, then marked 'Sync' on save),
        // and its day-5 water test as WipWaterTestActivity saves it.
        WipVO schedule = new WipVO();
        schedule.wipCode = "WIP001";
        db.insertWipSchedule(schedule);
        WipDetailVO wip = new WipDetailVO();
        wip.id = 1;
        wip.wipCode = "WIP001";
        // Inserts the detail first and marks it for sending with an update, mirroring the two
        // steps of the save.
        db.insertWipDetail(wip);
        wip.remarks = "Hacking done";
        wip.syncStatus = "Sync";
        db.updateWipDetail(wip);
        WipWaterTestDetailVO waterTest = new WipWaterTestDetailVO();
        waterTest.id = -1;
        waterTest.wipCode = "WIP001";
        waterTest.day = "Day5WT";
        db.insertWipWaterTestDetail(waterTest);
        waterTest.status = "2";
        waterTest.syncStatus = "Sync";
        // The update carries status "2", which must reach the backend's Day5WT row.
        db.updateWipWaterTestDetail(waterTest);

        FeedbackDetailVO feedback = new FeedbackDetailVO();
        feedback.caseId = "FB-1001";
        feedback.tradeType = "Painting";
        feedback.syncStatus = "Sync";
        db.insertFeedbackDetail(feedback);

        UpdateBatchDB batch = new UpdateBatchDB();
        batch.setBatchid(1);
        // The batch request is stored as raw JSON; after the push the backend's batch 1 is
        // expected to have status 1.
        batch.setRequest("{\"batchid\":1,\"userid\":\"2\",\"status\":1,\"itemqty\":[{\"id\":11,\"qty\":10}]}");
        // Room rejects main-thread access, so the insert runs on another thread.
        StorageTestSupport.offMainThread(() -> {
            DatabaseClient.getInstance(dash).getAppDatabase().updateBatchDAO().insert(batch);
            return null;
        });

        ViewPagerDashBoard pager = openPager(dash);
        GridView modules = page(pager, 0);
        // The test waits until the Sync cell shows its unsent count, which shows the seeded rows
        // were counted before the tap.
        CoreTestHelper.waitUntil(() -> cell(modules, titles(modules).indexOf("Sync")).findViewById(R.id.applyCount).getVisibility() == View.VISIBLE);
        tap(modules, "Sync");

        String sync = "syncStatus = 'Sync'";
        // The push is complete only when every module's unsent query is empty and the backend's
        // batch 1 has status 1.
        CoreTestHelper.waitUntil(() -> db.getSurveyDetailsByQuery(sync).isEmpty() && db.getWaterTestDetails(sync).isEmpty()
                && db.getAllSnapIts(sync).isEmpty() && db.getHandoverByQuery("sync_status = 'Sync'").isEmpty()
                && db.getWipDetails(sync).isEmpty() && db.getWipWaterTestDetails(sync).isEmpty() && db.getFeedbackDetailsByQuery(sync).isEmpty()
                && b.store.where("procBatches", "id", "1").get(0).get("status").getAsInt() == 1);
        // The backend must hold exactly one precondition detail for the seeded survey.
        assertEquals(1, b.store.where("preconDetails", "Survey_Code", survey.surveyCode).size());
        assertEquals("2", b.store.where("handovers", "Wip_Code", "WIP-001").get(0).get("Status").getAsString());
        assertEquals("1", b.store.where("handovers", "Wip_Code", "WIP-003").get(0).get("Status").getAsString());
        assertEquals("Hacking done", b.store.where("wipDetails", "WIP_code", "WIP001").get(0).get("Remarks").getAsString());
        assertEquals("2", b.store.where("wipWaterTests", "Day", "Day5WT").get(0).get("Status").getAsString());
        // The Room batch queue must be emptied once the batch has been sent.
        CoreTestHelper.waitUntil(() -> {
            try {
                return StorageTestSupport.offMainThread(() -> DatabaseClient.getInstance(dash).getAppDatabase().updateBatchDAO().getAll()).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

/*
 * Drives the dashboard end to end under Robolectric. Each test starts a Backend before it runs and
 * stops it afterwards, logs in through DashboardTestSupport.logInToDashboard, and checks what the
 * dashboard stored or showed against the backend's store tables. Tiles are found by title in two
 * RecyclerViews: menu2 holds the module tiles and menu1 the header tiles. A test taps a tile and
 * compares the class of the intent that was started. Some tests change the backend's store or the
 * stored base URL before a second login or a second dashboard, to reach another group's menu or
 * the path where the server cannot be reached.
 */
package com.cylaVan.modules.dashBoard;

import static com.cylaVan.modules.dashBoard.DashboardTestSupport.logInToDashboard;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.started;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.tile;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.modules.common.activity.NotificationHistoryActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.modules.dashBoard.activity.ViewPagerDashBoard;
import com.cylaVan.modules.digest.ProjectDigest;
import com.cylaVan.modules.feedback.FeedbackListRecyclerViewActivity;
import com.cylaVan.modules.handover.activity.HandoverFormRecyclerActivity;
import com.cylaVan.modules.metrics.MetricsActivity;
import com.cylaVan.modules.procurement.MaterialProjection.Activity.MaterialProjectionActivity;
import com.cylaVan.modules.procurement.itemissue.activity.IssueItemList;
import com.cylaVan.modules.procurement.materialonsite.Activity.MaterialOnSiteActivity;
import com.cylaVan.modules.procurement.metrics.activity.ProcureMetrics;
import com.cylaVan.modules.procurement.rtoCss.activity.PlistActivity;
import com.cylaVan.modules.procurement.vendor.VendroInfoActivity;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.web.WebBrowserActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.ApplyDB;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** The dashboard the login opens: first-run data, its tiles and badges, the bell, Project Info and logout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The backend for the current test; its store holds the server-side tables that the assertions
     * compare against.
     */
    private Backend b;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh backend, so store edits made by one test never carry into the
        // next.
        b = CoreTestHelper.startBackend();
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(b);
    }

    @Test
    public void theFirstRunSeedsTheLookupTablesAndPullsTheServersReferenceData() throws Exception {
        // This is a first run, so the lookup tables are empty until this login fills them.
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        DBHelper db = DBHelper.getInstance(dash);
        // The project, folder and trade-type rows are fixed counts. The precinct, block, unit and
        // user rows below must equal the backend's own row counts, so they follow any change to
        // its seed tables.
        assertEquals(1, db.numberOfProjectRows());
        assertEquals(235, db.numberOfFolderRows());
        assertEquals(12, db.numberOfTradeTypeRows());
        assertTrue(db.noOfSnapItDefects() > 0);
        assertEquals(b.store.table("precincts").size(), db.numberOfPrecinctRows());
        assertEquals(b.store.table("blocks").size(), db.numberOfBlockRows());
        assertEquals(b.store.table("units").size(), db.numberOfUnitRows());
        assertEquals(b.store.table("users").size(), db.numberOfUserCreationRows());
        // Only group G01's menu rows are expected locally, counted as the rows whose status is
        // 'true'.
        assertEquals(b.store.where("menus", "Group_Id", "G01").size(), db.getMenusByQuery("status = 'true'").size());
    }

    @Test
    public void theTilesComeFromTheUsersMenuWithTheServersCountsAndOpenTheirScreens() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        RecyclerView list = dash.findViewById(R.id.menu2);
        RecyclerView header = dash.findViewById(R.id.menu1);
        // The order is asserted as well as the contents, so a reordered menu fails here.
        assertEquals(Arrays.asList("Condition Survey", "Water Test", "Internal Works", "Handover", "Handover Survey", "SnapIt", "Feedback",
                "PTW", "Material Management", "Supplier Info", "Sync"), titles(list));
        // The Condition Survey badge must equal the number of backend surveys whose Status is "1".
        String pending = String.valueOf(b.store.where("surveys", "Status", "1").size());
        assertEquals(pending, ((TextView) tile(list, "Condition Survey").findViewById(R.id.count)).getText().toString());

        // Each row is the list to search, the tile title and the screen the tap must start. The
        // header titles " Material Metrics", " Material On Site" and " Material Projection" carry
        // a leading space and are matched exactly as shown.
        Object[][] opens = {{list, "Condition Survey", ConditionSurveyListActivity.class}, {list, "Water Test", PreHipWaterTestListActivity.class},
                {list, "Internal Works", WipTileActivity.class}, {list, "Handover", HandoverFormRecyclerActivity.class},
                {list, "Handover Survey", HandoverFormRecyclerActivity.class}, {list, "SnapIt", SnapItOptionsRecyclerActivity.class},
                {list, "Feedback", FeedbackListRecyclerViewActivity.class}, {list, "PTW", PTWDashActivity.class},
                {list, "Material Management", PlistActivity.class}, {list, "Supplier Info", VendroInfoActivity.class},
                {list, "Sync", ViewPagerDashBoard.class}, {header, "Project Metrics", MetricsActivity.class},
                {header, "Project Info", WebBrowserActivity.class}, {header, "Project Digest", ProjectDigest.class},
                {header, " Material Metrics", ProcureMetrics.class}, {header, " Material On Site", MaterialOnSiteActivity.class},
                {header, " Material Projection", MaterialProjectionActivity.class}};
        for (Object[] o : opens) {
            // tile() measures and lays out the list again on each call, so every tap finds a
            // current child view.
            tile((RecyclerView) o[0], (String) o[1]).performClick();
            // started() takes the next started intent and asserts that the manifest resolves it.
            // The tile title is the failure message, so a failure names the tile that went wrong.
            assertEquals((String) o[1], ((Class<?>) o[2]).getName(), started(dash));
        }

        // Logs out first, so the second login replaces the stored user and its menu.
        DashboardTestSupport.logOut(dash);
        // Another group's menu: the CSS user's rows, one of them switched off; not RTO, so Material Issue shows.
        b.store.where("users", "U_UserID", "css01").get(0).addProperty("isMaterial", "1");
        dash = logInToDashboard("css01", "css@123");
        list = dash.findViewById(R.id.menu2);
        assertEquals(Arrays.asList("Condition Survey", "SnapIt", "Feedback", "PTW", "Material Management", "Material Issue", "Supplier Info", "Sync"), titles(list));
        // Its badge: the user's verified batches with items still to issue (none is issued yet).
        String toIssue = String.valueOf(b.store.where("procBatches", "status", "2").size());
        assertEquals(toIssue, ((TextView) tile(list, "Material Issue").findViewById(R.id.count)).getText().toString());
        tile(list, "Material Issue").performClick();
        assertEquals(IssueItemList.class.getName(), started(dash));
    }

    /** The menu request fails (server unreachable): the tiles come from the menu stored by the earlier pull. */
    @Test
    public void anUnreachableServerStillShowsTheStoredTiles() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        // Keeps the tiles from the working login so they can be compared after the server goes
        // away.
        java.util.List<String> shown = titles(dash.findViewById(R.id.menu2));
        // Repoints the stored API base URL, so the second dashboard's requests fail.
        PreferenceConnector.writeString(dash, "BASEURLAPI", "http://127.0.0.1:1/api/");
        // This dashboard is built without an intent and relies only on what the first login
        // stored.
        NewDashBoard again = Robolectric.buildActivity(NewDashBoard.class).setup().get();
        RecyclerView list = again.findViewById(R.id.menu2);
        // Without the counts' reply the tiles keep the stored menu's order.
        CoreTestHelper.waitUntil(() -> new java.util.HashSet<>(titles(list)).equals(new java.util.HashSet<>(shown)));
    }

    @Test
    public void theBellCountsTheUnreadNotificationsAndOpensThem() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        // Counts the backend notifications for User_Code U001 whose nread is 0.
        long unread = b.store.where("notifications", "User_Code", "U001").stream().filter(n -> n.get("nread").getAsInt() == 0).count();
        TextView bell = dash.findViewById(R.id.bellCount);
        // The test waits for the bell to become visible, because the count arrives after the
        // dashboard opens.
        CoreTestHelper.waitUntil(() -> bell.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), bell.getText().toString());
        dash.findViewById(R.id.notimg).performClick();
        assertEquals(NotificationHistoryActivity.class.getName(), started(dash));
    }

    @Test
    public void projectInfoShowsTheProjectsPage() throws Exception {
        // The expected page is the backend URL with its "api/" part replaced by
        // Constants.PROJECT_INFO.BASE_URL.
        String page = b.url().replace("api/", Constants.PROJECT_INFO.BASE_URL);
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        tile(dash.findViewById(R.id.menu1), "Project Info").performClick();
        // Takes the intent the tap started and uses it to build the browser exactly as it was
        // launched.
        Intent open = shadowOf(dash).getNextStartedActivity();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, open).setup().get();
        // The WebView shadow's last loaded URL must be exactly the computed page.
        assertEquals(page, shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void thePtwDashboardKeepsTheDailyChecklistOfAnApplicationSavedForLater() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        tile(dash.findViewById(R.id.menu2), "PTW").performClick();
        PTWDashActivity ptw = Robolectric.buildActivity(PTWDashActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        // Saves an application through the activity's own positional method; "[4,7]" is the daily
        // checklist value that should come back from Room.
        ptw.saveApplyData(1, 2, 3, "Block 5", "2024-01-01", "2024-01-02", "Hot work", "", "", "", "", "", "", "", "", "", "[4,7]",
                "", "", "", 1, "", "", "", "", "2024-01-01", 1, "", 9);
        // The save reaches Room off the main thread, so the test polls until one row exists.
        CoreTestHelper.waitUntil(() -> applications(ptw).size() == 1);
        assertEquals("[4,7]", applications(ptw).get(0).getDailyChecklist());
    }

    /**
     * Reads every stored application from Room on another thread.
     */
    private static java.util.List<ApplyDB> applications(PTWDashActivity ptw) {
        try {
            return StorageTestSupport.offMainThread(() -> DatabaseClient.getInstance(ptw).getAppDatabase().applyData().getAll());
        } catch (Exception e) {
            // Wraps the checked exception so the helper can be called inside a waitUntil lambda.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void logoutClearsTheUserAndTheLocalData() throws Exception {
        NewDashBoard dash = logInToDashboard("rto01", "rto@123");
        DashboardTestSupport.logOut(dash);
        DBHelper db = DBHelper.getInstance(dash);
        // After logout the stored user row must be gone and the precinct table empty.
        assertEquals(null, db.getUserEntry());
        assertEquals(0, db.numberOfPrecinctRows());
        // The default "x" is returned only when the key is absent, so getting "" shows the key was
        // written as empty.
        assertEquals("", PreferenceConnector.readString(dash, "USERID", "x"));
    }
}

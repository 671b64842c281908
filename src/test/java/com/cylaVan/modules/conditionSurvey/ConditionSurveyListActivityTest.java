/*
 * Tests the survey list opened as the dashboard's tile opens it, signed in as a CSS user against a
 * fresh Backend whose "surveys" table the tests read and extend. open builds the activity and
 * keeps it and its RecyclerView in fields, so a test can seed the store before calling it. The
 * tests cover paging with tab badges, pull-to-refresh caching for offline checklists, the place
 * filter online and offline, and opening a survey from a scanned code.
 */
package com.cylaVan.modules.conditionSurvey;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.rowWith;
import static com.cylaVan.CoreTestHelper.rows;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.storePlaces;
import static com.cylaVan.CoreTestHelper.suggest;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.login;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.ChecklistMainListFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** The survey list the dashboard's Condition Survey tile opens. */
@RunWith(RobolectricTestRunner.class)
public class ConditionSurveyListActivityTest {
    private Backend backend;
    /**
     * Set by open, so it is only valid after a test calls it.
     */
    private ConditionSurveyListActivity list;
    private RecyclerView rows;

    @Before
    public void signIn() throws Exception {
        backend = startBackend();
        login("U002", "Mei Lim", "CSS");
    }

    /** Opens the list as the dashboard's tile does. */
    private void open() {
        list = Robolectric.buildActivity(ConditionSurveyListActivity.class,
                new Intent(context(), ConditionSurveyListActivity.class).putExtra("Edit", "1")).setup().get();
        rows = list.findViewById(R.id.recyclerView);
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /**
     * Clones survey Pkey 1 and changes its key, code and unit, so each copy keeps row 1's status
     * and place. For example, id 20 gives Pkey 20, Survey_Code "CS-0120" and Unit_No "10-20".
     * deepCopy keeps the original row unchanged.
     */
    private static JsonObject pendingSurvey(Backend b, int id) {
        JsonObject row = b.store.where("surveys", "Pkey", "1").get(0).deepCopy();
        row.addProperty("Pkey", id);
        row.addProperty("Survey_Code", "CS-01" + id);
        row.addProperty("Unit_No", "10-" + id);
        return row;
    }

    @Test
    public void browsesByStatusTabPagedWithBadges() throws Exception {
        // Adds eleven pending surveys, ids 20 to 30, to the two already pending, giving the 13
        // checked below.
        for (int id = 20; id < 31; id++) backend.store.table("surveys").add(pendingSurvey(backend, id));
        open();
        // The first page holds 10 rows, so the 13 pending surveys fill one page and leave 3 for
        // the next.
        waitFor("the first page of pending surveys", () -> rows.getAdapter().getItemCount() == 10);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Tab badges count the whole status, not just the loaded page: 13 pending and 1 completed.
        waitFor("the tab badges", () -> tabs.getTabAt(0).getBadge().getNumber() == 13);
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());
        assertEquals("15", ((TextView) list.findViewById(R.id.prehipCount)).getText().toString());

        // Scrolling to the last loaded row, position 9, loads the next page with the remaining 3
        // rows.
        rows.scrollToPosition(9);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 13);

        tabs.getTabAt(1).select();
        // The completed tab lists unit 07-103 and no longer shows the pending 05-101.
        waitFor("the completed survey", () -> rows(rows).contains("07-103"));
        assertFalse(rows(rows).contains("05-101"));
    }

    @Test
    public void pullToRefreshCachesChecklistsForOfflineUse() throws Exception {
        open();
        waitFor("the pending surveys", () -> rows.getAdapter().getItemCount() == 2);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, in place of a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // The cachedSubcategories counts for keys 11 and 12 must both be above zero before the
        // test goes offline.
        waitFor("the checklist caches", () -> ConditionSurveyTestSupport.cachedSubcategories("11") > 0
                && ConditionSurveyTestSupport.cachedSubcategories("12") > 0);

        // Once offline, the checklist can only list Kitchen and Living Room from those caches.
        offline();
        rowWith(rows, "05-101").findViewById(R.id.checklistButton).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ChecklistMainListFormActivity.class.getName(), started.getComponent().getClassName());
        Activity checklist = Robolectric.buildActivity(ChecklistMainListFormActivity.class, started).setup().get();
        RecyclerView categories = checklist.findViewById(R.id.main_cat_list_recycle);
        waitFor("the cached categories", () -> categories.getAdapter() != null && rows(categories).contains("Kitchen"));
        assertTrue(rows(categories).contains("Living Room"));
    }

    @Test
    public void filtersByPrecinctBlockAndUnit() throws Exception {
        // Places are stored before open, so the filter dialog can offer them.
        storePlaces();
        open();
        waitFor("the pending surveys", () -> rows.getAdapter().getItemCount() == 2);

        list.findViewById(R.id.filterText).performClick();
        // The precinct is picked from a list, while block and unit are entered through suggest.
        pick(list.getWindow().getDecorView().findViewById(R.id.spinner1), "Tampines GreenView");
        suggest(list.getWindow().getDecorView().findViewById(R.id.spinner2), "101");
        suggest(list.getWindow().getDecorView().findViewById(R.id.spinner3), "06-102");
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();

        // Online, the filter leaves the single survey at unit 06-102.
        waitFor("the filtered list", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows(rows).contains("06-102"));

        // Offline the stored surveys are filtered by the picked place's codes.
        offline();
        list.findViewById(R.id.filterText).performClick();
        pick(list.getWindow().getDecorView().findViewById(R.id.spinner1), "Tampines GreenView");
        suggest(list.getWindow().getDecorView().findViewById(R.id.spinner2), "101");
        suggest(list.getWindow().getDecorView().findViewById(R.id.spinner3), "05-101");
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // There is no wait here: offline, the stored surveys are filtered as soon as save is
        // pressed.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(rows(rows).contains("05-101"));
    }

    @Test
    public void opensSurveyByQrCode() throws Exception {
        open();
        waitFor("the pending surveys", () -> rows.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.fab).performClick();
        // The fab starts a scan for a result, and its request intent is kept so receiveResult can
        // answer it.
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;

        // The scanned text is precinct/block/unit. A match opens the form with surveyId 1, the
        // survey at 05-101.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "Tampines GreenView/101/05-101"));
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(ConditionSurveyFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("surveyId", -1));

        // A unit with no survey ends in this toast instead of opening a form.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "Tampines GreenView/101/99-999"));
        assertEquals("No valid survey entry found!", toast());
    }
}

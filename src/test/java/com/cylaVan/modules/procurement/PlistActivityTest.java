/*
 * Exercises the batch list screen for both user groups, each test against a backend started in
 * setUp and stopped in tearDown. For the CSS it checks three things. It checks the three tabs and
 * the count badge on the second tab. It checks how many batches each tab lists. It checks that
 * tapping a row opens the CSS form with that batch's int id. A second screen is built after
 * offline(), and it must show the row that the first, online load cached. For the RTO it checks
 * that the single listed batch awaits verification and opens the RTO form.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.laidOut;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.PlistActivity;
import com.cylaVan.modules.procurement.rtoCss.activity.ProCssForm;
import com.cylaVan.modules.procurement.rtoCss.activity.RTOproFrom;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The batches of the user's group in its tabs, kept for offline use. */
@RunWith(RobolectricTestRunner.class)
public class PlistActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, stopped again in tearDown.
        backend = startBackend();
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void cssBrowsesBatchesByTabAndOpensOneOfflineToo() throws Exception {
        login("CSS");
        PlistActivity screen = Robolectric.buildActivity(PlistActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tabs and rows both arrive after setup returns, so both are awaited together; rows lays
        // the list out before it counts the adapter's items.
        waitUntil(() -> tabs.getTabCount() == 3 && rows(list) == 1);
        assertTrue(text(list).contains("Batch: B-001"));
        // The badge is set apart from the rows, so it is awaited on its own before its number is
        // read.
        waitUntil(() -> tabs.getTabAt(1).getBadge() != null);
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber()); // one batch completed, to be verified
        tabs.getTabAt(1).select();
        assertEquals(1, rows(list));
        assertTrue(text(list).contains("Batch: B-002"));
        tabs.getTabAt(2).select();
        assertEquals(2, rows(list)); // rejected and verified
        // Switching tabs swaps the rows, so the list is laid out again to have child views before
        // the first row is clicked.
        tabs.getTabAt(0).select();
        laidOut(list);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProCssForm.class.getName(), opened.getComponent().getClassName());
        // The id travels as an int extra; reading it with a default of 0 would show up an intent
        // that lacked it.
        assertEquals(1, opened.getIntExtra("batchid", 0));

        // Offline, the list comes from what the last pull cached.
        offline();
        // This screen is built only after offline(), so its single row can come only from what the
        // first screen stored.
        PlistActivity offline = Robolectric.buildActivity(PlistActivity.class).setup().get();
        RecyclerView cached = offline.findViewById(R.id.recycler);
        waitUntil(() -> rows(cached) == 1);
        assertTrue(text(cached).contains("Batch: B-001"));
    }

    @Test
    public void rtoSeesBatchesToVerify() throws Exception {
        login("RTO");
        ActivityController<PlistActivity> c = Robolectric.buildActivity(PlistActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 1);
        // The RTO's list holds just the batch awaiting verification, shown with that status text.
        assertTrue(text(list).contains("To be Verified"));
        // No separate laidOut is needed here, because rows already laid the list out inside
        // waitUntil.
        list.getChildAt(0).performClick();
        assertEquals(RTOproFrom.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Exercises the procurement issue screens against a fresh local backend after signing in as "CSS".
 * IssueItemList lists verified batches and opens All_IssueActivity with the batch's id.
 * All_IssueActivity shows the batch's items on a first tab and per unit on a second tab, refuses
 * quantities above an item's balance, and on save sends the issues to the backend's procIssued
 * table. The tests add up issued_qty per item from that table, because one item's issue can be
 * stored as several rows.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.itemissue.activity.All_IssueActivity;
import com.cylaVan.modules.procurement.itemissue.activity.IssueItemList;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Material of a verified batch issued to its units and recorded on the server. */
@RunWith(RobolectricTestRunner.class)
public class IssueItemListTest {
    /**
     * Started before each test and stopped after it; procIssued in its store is where saved issues
     * land.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        login("CSS");
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void issuesMaterialOfABatchToItsUnits() throws Exception {
        IssueItemList batches = Robolectric.buildActivity(IssueItemList.class).setup().get();
        RecyclerView list = batches.findViewById(R.id.recycler);
        // One verified batch, none of its 2 items issued yet.
        waitUntil(() -> rows(list) == 1);
        assertTrue(text(list).contains("Items Issued: 0/2"));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(batches).getNextStartedActivity();
        // The batch row opens the issue screen with its id as an int extra, here 4; the default of
        // 0 would mean no id was sent.
        assertEquals(4, opened.getIntExtra("batchid", 0));

        All_IssueActivity issue = Robolectric.buildActivity(All_IssueActivity.class, opened).setup().get();
        RecyclerView items = issue.findViewById(R.id.recycler);
        // The batch has two items, water closets first and switch boards second.
        waitUntil(() -> rows(items) == 2);
        View closet = items.getChildAt(0);
        EditText qty = closet.findViewById(R.id.iQ);
        // More than the balance of 8 is refused and cleared.
        qty.setText("9");
        // Entering 9 against a balance of 8 shows the toast and empties the field.
        assertEquals("Not greater than Balance Quantity", ShadowToast.getTextOfLatestToast());
        assertEquals("", qty.getText().toString());
        qty.setText("5");
        // Entering 5 leaves a balance of 8 - 5 = 3.
        assertEquals("3", ((TextView) closet.findViewById(R.id.bQ)).getText().toString());
        // The switch boards keep their whole balance of 3 as the quantity to issue.
        issue.findViewById(R.id.save).performClick();
        // The stand-in stores the issue before it replies; the reply goes back to the list.
        waitUntil(() -> shadowOf(issue).peekNextStartedActivity() != null);
        // Three procIssued rows are stored for the two items.
        assertEquals(3, backend.store.table("procIssued").size());
        // Indexed by item id, so the array is sized 4 to hold item 3.
        int[] issued = new int[4];
        for (int item : new int[]{1, 3}) {
            for (JsonObject o : backend.store.where("procIssued", "item", "" + item)) issued[item] += num(o, "issued_qty");
        }
        // Water closets get the 5 entered and switch boards their balance of 3.
        assertEquals(5, issued[1]);
        assertEquals(3, issued[3]);
        // After saving, the screen goes back to the batch list.
        assertEquals(IssueItemList.class.getName(), shadowOf(issue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overlongIssueQuantityIsClearedForAllAndPerUnit() throws Exception {
        All_IssueActivity issue = Robolectric.buildActivity(All_IssueActivity.class,
                new Intent(context(), All_IssueActivity.class).putExtra("batchid", 4)).setup().get();
        RecyclerView items = issue.findViewById(R.id.recycler);
        waitUntil(() -> rows(items) == 2);
        EditText qty = items.getChildAt(0).findViewById(R.id.iQ);
        // 99999999999 is larger than an int can hold, and the field is still refused and cleared.
        qty.setText("99999999999");
        assertEquals("Not greater than Balance Quantity", ShadowToast.getTextOfLatestToast());
        assertEquals("", qty.getText().toString());

        TabLayout tabs = issue.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Waits until the unit tab has bound new rows, so the field read next is not the one from
        // the first tab.
        waitUntil(() -> rows(items) > 0 && items.getChildAt(0).findViewById(R.id.iQ) != qty);
        EditText unitQty = items.getChildAt(0).findViewById(R.id.iQ);
        unitQty.setText("99999999999");
        // On the unit tab only the clearing is checked.
        assertEquals("", unitQty.getText().toString());
    }

    @Test
    public void entriesIncludingZeroStayWhenTheAllTabIsShownAgain() throws Exception {
        All_IssueActivity issue = Robolectric.buildActivity(All_IssueActivity.class,
                new Intent(context(), All_IssueActivity.class).putExtra("batchid", 4)).setup().get();
        RecyclerView items = issue.findViewById(R.id.recycler);
        waitUntil(() -> rows(items) == 2);
        ((EditText) items.getChildAt(0).findViewById(R.id.iQ)).setText("0");
        ((EditText) items.getChildAt(1).findViewById(R.id.iQ)).setText("2");
        TabLayout tabs = issue.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        // Leaving the first tab and coming back rebinds its rows, and both entries, including the
        // zero, are shown again.
        waitUntil(() -> rows(items) == 2);
        assertEquals("0", ((EditText) items.getChildAt(0).findViewById(R.id.iQ)).getText().toString());
        assertEquals("2", ((EditText) items.getChildAt(1).findViewById(R.id.iQ)).getText().toString());
        // Only the second item is issued, with the 2 entered.
        issue.findViewById(R.id.save).performClick();
        waitUntil(() -> shadowOf(issue).peekNextStartedActivity() != null);
        // An entry of zero sends nothing for that item.
        assertEquals(0, backend.store.where("procIssued", "item", "1").size());
        int issued = 0;
        for (JsonObject o : backend.store.where("procIssued", "item", "3")) issued += num(o, "issued_qty");
        assertEquals(2, issued);
    }

    @Test
    public void issueIsNotOfferedWhileNoBatchIsLoaded() throws Exception {
        // With the network off, the batch cannot load.
        CoreTestHelper.offline();
        All_IssueActivity issue = Robolectric.buildActivity(All_IssueActivity.class,
                new Intent(context(), All_IssueActivity.class).putExtra("batchid", 4)).setup().get();
        assertEquals("Connect to internet", ShadowToast.getTextOfLatestToast());
        // Without a loaded batch the save button is hidden, so no issue can be sent.
        assertEquals(View.GONE, issue.findViewById(R.id.save).getVisibility());
    }

    @Test
    public void unitQuantityInARowScrolledOffIsIssued() throws Exception {
        // Unit U-101 of batch 4 gets forty more items, more than the screen shows at once.
        for (int i = 0; i < 40; i++) {
            // Each copy of batch detail 43 gets a new id and item from 500 up, so the unit shows 2
            // + 40 = 42 items.
            JsonObject more = row(backend, "procBatchDetails", 43).deepCopy();
            more.addProperty("id", 500 + i);
            more.addProperty("item", 500 + i);
            backend.store.table("procBatchDetails").add(more);
        }
        All_IssueActivity issue = Robolectric.buildActivity(All_IssueActivity.class,
                new Intent(context(), All_IssueActivity.class).putExtra("batchid", 4)).setup().get();
        RecyclerView items = issue.findViewById(R.id.recycler);
        // The tab is selected only once the adapter is set.
        waitUntil(() -> items.getAdapter() != null);
        ((TabLayout) issue.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil(() -> items.getChildCount() > 0 && items.getAdapter().getItemCount() == 42);
        // The unit's water closets: 3 of its 4.
        ((EditText) items.getChildAt(0).findViewById(R.id.iQ)).setText("3");
        // Scrolling to the last row pushes the first row off screen until its holder is gone.
        items.scrollToPosition(41);
        waitUntil(() -> items.findViewHolderForAdapterPosition(0) == null);
        issue.findViewById(R.id.save).performClick();
        waitUntil(() -> shadowOf(issue).peekNextStartedActivity() != null);
        int issued = 0;
        for (JsonObject o : backend.store.where("procIssued", "item", "1")) issued += num(o, "issued_qty");
        // The 3 entered in the row that scrolled off still reaches the server for item 1.
        assertEquals(3, issued);
    }
}

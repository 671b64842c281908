/*
 * Drives the screen where the CSS reopens a batch after the RTO has judged it, against a fresh
 * backend with the CSS signed in. Batch 4 opens read only: the save button is gone, the quantity
 * field is disabled and the RTO's signature line is shown. Batch 3 shows its rejection reason and
 * the row's remark, and it accepts a new quantity. After a save it is back at status 3 with the
 * new actual quantity on detail 31.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.UpdatedProcureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The CSS views a verified batch (read only) and corrects a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class UpdatedProcureActivityTest {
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

    /**
     * Opens the screen for the given batch, passed as an int extra, and returns once at least one
     * row is listed, whatever the batch's size.
     */
    private UpdatedProcureActivity open(int batchid) throws Exception {
        UpdatedProcureActivity screen = Robolectric.buildActivity(UpdatedProcureActivity.class,
                new Intent(context(), UpdatedProcureActivity.class).putExtra("batchid", batchid)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) > 0);
        return screen;
    }

    @Test
    public void verifiedBatchIsReadOnly() throws Exception {
        UpdatedProcureActivity screen = open(4);
        // A verified batch hides save entirely rather than disabling it.
        assertEquals(View.GONE, screen.findViewById(R.id.save).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tvRtoSignDate)).getText().toString().startsWith("RTO: Ravi Tan"));
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertFalse(list.getChildAt(0).findViewById(R.id.enterCount).isEnabled());
    }

    @Test
    public void clearedOrOverlongQuantityIsAddedAsZero() throws Exception {
        UpdatedProcureActivity screen = open(3);
        RecyclerView list = screen.findViewById(R.id.recycler);
        View row = list.getChildAt(0);
        EditText qty = row.findViewById(R.id.enterCount);
        // The field is focused before text is set, the order a user's typing would give.
        qty.requestFocus();
        qty.setText("99999999999");
        // The eleven-digit value is refused, so the field is left empty.
        assertEquals("", qty.getText().toString());
        // Add on the empty field stores 0 and relabels the button Update, the same rule the CSS
        // form follows.
        row.findViewById(R.id.add).performClick();
        assertEquals("Update", ((TextView) row.findViewById(R.id.add)).getText().toString());
        assertEquals(0, (int) screen.batchDetailsAns.get(0).getQty());
    }

    @Test
    public void rejectedBatchIsCorrectedAndSentAgain() throws Exception {
        UpdatedProcureActivity screen = open(3);
        // The reason is shown with a Rejected prefix, and the remark of the row appears in the
        // list below.
        assertEquals("Rejected: Photos missing", ((TextView) screen.findViewById(R.id.rejectedReason)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(text(list).contains("Count short"));
        EditText qty = list.getChildAt(0).findViewById(R.id.enterCount);
        qty.requestFocus();
        qty.setText("7");
        screen.findViewById(R.id.save).performClick();
        // Saving the correction moves batch 3 to status 3, the status a first CSS save gives too;
        // it is polled because the save is asynchronous.
        waitUntil(() -> num(row(backend, "procBatches", 3), "status") == 3);
        assertEquals(7, num(row(backend, "procBatchDetails", 31), "actual_qty"));
    }
}

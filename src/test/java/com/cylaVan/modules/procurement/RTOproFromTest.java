/*
 * Drives the RTO verification form for batch 2, whose details are rows 21 and 22, against a fresh
 * backend with the RTO signed in. The first test ticks the form-level yes, which must mark every
 * row. It then saves remarks and a signature and reads the backend. The batch should reach status
 * 2, both details status 1, and the signature should be an uploaded URL. The second test gives
 * both rows the same item and answers them differently, checking that each row keeps its own
 * verdict and remarks.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.laidOut;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Store;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.RTOproFrom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The RTO verifies a completed batch, every item at once, with remarks and signature. */
@RunWith(RobolectricTestRunner.class)
public class RTOproFromTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        login("RTO");
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void rtoVerifiesBatch() throws Exception {
        RTOproFrom form = Robolectric.buildActivity(RTOproFrom.class,
                new Intent(context(), RTOproFrom.class).putExtra("batchid", 2)).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 2);
        assertTrue(text(list).contains("Delivered"));
        ((RadioButton) form.findViewById(R.id.yes)).setChecked(true);
        // The list is laid out again so the rows are redrawn and the second row's own yes button
        // shows the change.
        laidOut(list);
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.yes)).isChecked());
        ((EditText) list.getChildAt(0).findViewById(R.id.rtoRemarks)).setText("Counted on site");
        form.findViewById(R.id.img_rto).performClick();
        sign(form);
        form.findViewById(R.id.save).performClick();
        // The batch's status is polled until it reads 2, and only then are the detail rows read,
        // so they hold the saved values.
        waitUntil(() -> num(row(backend, "procBatches", 2), "status") == 2);
        // A yes verdict leaves status 1 on each detail, here on both rows 21 and 22.
        assertEquals(1, num(row(backend, "procBatchDetails", 21), "status"));
        assertEquals(1, num(row(backend, "procBatchDetails", 22), "status"));
        assertEquals("Counted on site", Store.str(row(backend, "procBatchDetails", 21), "rto_remarks"));
        // The signature is stored on the batch, not the details, as an uploaded http URL.
        assertTrue(Store.str(row(backend, "procBatches", 2), "approved_sign").startsWith("http"));
    }

    @Test
    public void eachUnitKeepsItsOwnVerdictForTheSameItem() throws Exception {
        // Both units of batch 2 got water closets.
        row(backend, "procBatchDetails", 22).addProperty("item", 1);
        // Row 22 was given item 1 before the form opened, so both rows share an item and their
        // verdicts must still stay apart.
        RTOproFrom form = Robolectric.buildActivity(RTOproFrom.class,
                new Intent(context(), RTOproFrom.class).putExtra("batchid", 2)).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 2);
        ((RadioButton) list.getChildAt(1).findViewById(R.id.yes)).setChecked(true);
        ((RadioButton) list.getChildAt(0).findViewById(R.id.no)).setChecked(true);
        ((EditText) list.getChildAt(0).findViewById(R.id.rtoRemarks)).setText("Two cracked");
        form.findViewById(R.id.img_rto).performClick();
        sign(form);
        form.findViewById(R.id.save).performClick();
        waitUntil(() -> num(row(backend, "procBatches", 2), "status") == 2);
        // Row 21, answered no, gets status 0 and its remarks, while row 22, answered yes, gets
        // status 1 and empty remarks. Verdict and remarks stay per row.
        assertEquals(0, num(row(backend, "procBatchDetails", 21), "status"));
        assertEquals("Two cracked", Store.str(row(backend, "procBatchDetails", 21), "rto_remarks"));
        assertEquals(1, num(row(backend, "procBatchDetails", 22), "status"));
        assertEquals("", Store.str(row(backend, "procBatchDetails", 22), "rto_remarks"));
    }
}

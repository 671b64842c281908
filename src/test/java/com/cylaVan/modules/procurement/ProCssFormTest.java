/*
 * Drives the CSS form for batch 1, whose two detail rows are awaited by openBatch, against a
 * backend started with the CSS signed in before each test. The main test walks a whole fill. It
 * checks the quantity against the demand of 10, adds remarks and a camera photo that gets
 * uploaded, and finds the save held back until signed, then checks the backend rows afterwards.
 * The other tests check four things. An empty or overlong quantity is added as zero. An offline
 * save lands in the local queue table and leaves the server's batch untouched. Quantities stay
 * with their own row when both units share one item, and so do photos.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.takePhoto;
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
import backend.Store;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.modules.procurement.rtoCss.activity.PlistActivity;
import com.cylaVan.modules.procurement.rtoCss.activity.ProCssForm;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The CSS fills a pending batch: quantity checked against the demand, remarks, a photo, signature, save (or queue offline). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoreTestHelper.PhotoCamera.class)
public class ProCssFormTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        // Signed in before each test, so every form here opens as the CSS user.
        login("CSS");
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void cssFillsBatchAndSendsItForVerification() throws Exception {
        ProCssForm form = openBatch();
        RecyclerView list = form.findViewById(R.id.recycler);
        View row = list.getChildAt(0);
        EditText qty = row.findViewById(R.id.enterCount);

        // More than the 10 due is refused on the field; 8 is accepted.
        qty.setText("12");
        // Validate compares the typed 12 with the demand of 10 and puts the refusal on the field
        // itself as its error text.
        row.findViewById(R.id.validate).performClick();
        waitUntil(() -> qty.getError() != null);
        assertEquals("Procured qty must not exceed the demand (10)", qty.getError().toString());
        qty.setText("8");
        row.findViewById(R.id.validate).performClick();
        // Once 8 passes, the only feedback is a toast, so the test waits on the latest toast's
        // text.
        waitUntil(() -> "Quantity is valid".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) row.findViewById(R.id.CssRemarks)).setText("Delivered in full");

        // A photo from the camera.
        row.findViewById(R.id.img_add).performClick();
        // pick(0) takes the first entry of the chooser that opens, the camera, before takePhoto
        // supplies the picture.
        pick(0);
        takePhoto(form);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img1).getVisibility());
        // The upload completes asynchronously, so the test waits until the first row's path is an
        // http URL.
        waitUntil(() -> form.batchDetailsAns.get(0).getImageFullpath().startsWith("http"));

        // Saving without a signature is held back; signed, the batch goes to the RTO.
        form.findViewById(R.id.save).performClick();
        // Without a signature nothing is sent, so batch 1 keeps the status 1 it had before the
        // save.
        assertEquals(1, num(row(backend, "procBatches", 1), "status"));
        form.findViewById(R.id.img_css).performClick();
        sign(form);
        form.findViewById(R.id.save).performClick();
        // The stand-in stores the batch before it replies; the reply goes back to the list.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        // After the signed save the batch goes from status 1 to 3. Detail 11 holds the checked 8,
        // the remarks and an uploaded photo URL, and the batch holds the uploaded signature URL.
        assertEquals(3, num(row(backend, "procBatches", 1), "status"));
        JsonObject detail = row(backend, "procBatchDetails", 11);
        assertEquals(8, num(detail, "actual_qty"));
        assertEquals("Delivered in full", Store.str(detail, "remarks"));
        assertTrue(Store.str(detail, "file_path").startsWith("http"));
        assertTrue(Store.str(row(backend, "procBatches", 1), "procured_sign").startsWith("http"));
        // peekNextStartedActivity only looked at the intent; getNextStartedActivity takes it, and
        // it must point back at the list.
        assertEquals(PlistActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrOverlongQuantityIsAddedAsZero() throws Exception {
        ProCssForm form = openBatch();
        RecyclerView list = form.findViewById(R.id.recycler);
        View row = list.getChildAt(0);
        EditText qty = row.findViewById(R.id.enterCount);
        qty.setText("99999999999");
        // The eleven-digit value is refused outright rather than cut short, so the field ends up
        // empty.
        assertEquals("", qty.getText().toString());
        // Add on the empty field stores 0 as the row's qty and relabels the button Update, as the
        // next two checks show.
        row.findViewById(R.id.add).performClick();
        assertEquals("Update", ((TextView) row.findViewById(R.id.add)).getText().toString());
        assertEquals(0, (int) form.batchDetailsAns.get(0).getQty());
    }

    @Test
    public void offlineSaveIsQueuedForTheDashboardToSend() throws Exception {
        ProCssForm form = openBatch();
        RecyclerView list = form.findViewById(R.id.recycler);
        ((EditText) list.getChildAt(0).findViewById(R.id.enterCount)).setText("6");
        // Going offline after typing but before signing leaves only the save itself facing the
        // missing network.
        offline();
        form.findViewById(R.id.img_css).performClick();
        sign(form);
        form.findViewById(R.id.save).performClick();
        // The form closes itself once the request has been queued.
        waitUntil(form::isFinishing);
        // The DAO is read through offMainThread; the first queued entry must be batch 1 with the
        // typed 6 inside its JSON request.
        UpdateBatchDB queued = StorageTestSupport.offMainThread(() ->
                DatabaseClient.getInstance(context()).getAppDatabase().updateBatchDAO().getAll()).get(0);
        assertEquals(1, (int) queued.getBatchid());
        assertTrue(queued.getRequest().contains("\"qty\":6"));
        // The server's batch still shows status 1, so nothing reached it and the queued request
        // waits for the dashboard.
        assertEquals(1, num(row(backend, "procBatches", 1), "status"));
    }

    @Test
    public void eachUnitKeepsItsOwnQuantityForTheSameItem() throws Exception {
        // Both units of batch 1 get water closets.
        row(backend, "procBatchDetails", 12).addProperty("item", 1);
        // Row 12 was given item 1, the item of row 11, before the form opened, so the two rows
        // share an item and must be kept apart by unit.
        ProCssForm form = openBatch();
        RecyclerView list = form.findViewById(R.id.recycler);
        ((EditText) list.getChildAt(0).findViewById(R.id.enterCount)).setText("8");
        ((EditText) list.getChildAt(1).findViewById(R.id.enterCount)).setText("3");
        form.findViewById(R.id.img_css).performClick();
        sign(form);
        form.findViewById(R.id.save).performClick();
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Each detail gets its own figure, 8 on row 11 and 3 on row 12, not one value for the
        // shared item.
        assertEquals(8, num(row(backend, "procBatchDetails", 11), "actual_qty"));
        assertEquals(3, num(row(backend, "procBatchDetails", 12), "actual_qty"));
    }

    @Test
    public void aPhotoGoesToItsOwnUnitsRowOnly() throws Exception {
        // Both units of batch 1 get water closets.
        row(backend, "procBatchDetails", 12).addProperty("item", 1);
        ProCssForm form = openBatch();
        RecyclerView list = form.findViewById(R.id.recycler);
        list.getChildAt(0).findViewById(R.id.img_add).performClick();
        pick(0);
        takePhoto(form);
        waitUntil(() -> form.batchDetailsAns.get(0).getImageFullpath().startsWith("http"));
        // The second row, on the same item, keeps an empty path, so the photo went only to the row
        // whose add button was tapped.
        assertEquals("", form.batchDetailsAns.get(1).getImageFullpath());
    }

    /** Opens batch 1's form and waits for its two rows. */
    private static ProCssForm openBatch() throws InterruptedException {
        // The batch id goes in as an int extra, the same form the list screen sends.
        ProCssForm form = Robolectric.buildActivity(ProCssForm.class,
                new Intent(context(), ProCssForm.class).putExtra("batchid", 1)).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler);
        // Both rows are awaited so the tests can use getChildAt(0) and getChildAt(1) at once.
        waitUntil(() -> rows(list) == 2);
        return form;
    }
}

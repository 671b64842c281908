/*
 * Drives the feedback list and its forms against a fresh backend in each test. Each test stores
 * the backend in the field b, which the @After method stops, signs in a user of one role and opens
 * FeedbackListRecyclerViewActivity with status 10. The role decides what the screen allows: the
 * RTO gets no add button, the PRO adds and edits appointments, the Consultant PM sets only the
 * priority, and the CSS works a trade and uploads it. Loads are asynchronous, so each step waits
 * through waitUntil before checking the views and the backend store rows the screens wrote.
 */
package com.cylaVan.modules.feedback;

import static com.cylaVan.CoreTestHelper.*;
import static com.cylaVan.modules.feedback.FeedbackTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;
import backend.Store;

/** The feedback module's jobs, from the screen the dashboard's "Feedback" tile opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    /**
     * Each test assigns this before anything else, and stop() reads it after the test, including
     * one that failed partway through.
     */
    private Backend b;

    @After
    public void stop() throws InterruptedException {
        // Runs after every test, so a backend started in a test that then failed is still stopped.
        CoreTestHelper.stopBackend(b);
    }

    private FeedbackListRecyclerViewActivity openList() {
        // Every list in this class opens with status 10 and an empty Edit extra; the rotation test
        // builds the same Intent itself because it needs the controller.
        Intent intent = new Intent(context(), FeedbackListRecyclerViewActivity.class).putExtra("status", 10).putExtra("Edit", "");
        // setup() runs create, start and resume, so the list has begun loading when this returns
        // and callers must still wait for its rows.
        return Robolectric.buildActivity(FeedbackListRecyclerViewActivity.class, intent).setup().get();
    }

    /** Signs in the CSS and opens the trades of the one feedback case on the list. */
    private FeedbackRecyclerViewActivity openCssTrade() throws Exception {
        // Assigns the field so stop() can end this backend after the test.
        b = startBackend();
        login("U002", "Mei Lim", "CSS");
        storeSiteData();
        FeedbackListRecyclerViewActivity list = openList();
        // Both conditions must hold before the click: exactly one case is listed, and the local
        // database already returns trade rows for case FB-1001.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 1
                && !db().getFeedBackTradeListByQuery("case_id = 'FB-1001'").isEmpty());
        // getChildAt(0) is the first laid-out row, which is the only case on the list.
        rows(list, R.id.recyclerView).getChildAt(0).performClick();
        // next returns the activity the click started, typed as the trade screen.
        return next(list, FeedbackRecyclerViewActivity.class);
    }

    /** An RTO's cases come in page by page, each status tab asks for its own, and the filter narrows the list to a block. */
    @Test
    public void listShowsCasesByStatusPagedAndFiltered() throws Exception {
        b = startBackend();
        login("U001", "Ravi Tan", "RTO");
        // Ten copies of the case with Pkey 1, given Pkeys 100 to 109, case ids FB-20 to FB-29 and
        // block B9, bring the first tab to the 11 rows expected below.
        for (int i = 0; i < 10; i++) {
            JsonObject c = b.store.where("feedbacks", "Pkey", "1").get(0).deepCopy();
            c.addProperty("Pkey", 100 + i);
            c.addProperty("CaseID", "FB-2" + i);
            c.addProperty("Block", "B9");
            b.store.table("feedbacks").add(c);
        }
        FeedbackListRecyclerViewActivity list = openList();
        // The RTO is given no add button; the PRO tests below expect it to be visible.
        assertEquals(View.GONE, list.findViewById(R.id.fab).getVisibility());
        // Keeps waiting until all 11 cases are in, however many loads that takes.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 11);
        assertTrue(text(rows(list, R.id.recyclerView)).contains("Block B1 / Unit 01-01"));

        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Tab 1 asks for its own cases, and only FB-1002 is expected there.
        tabs.getTabAt(1).select();
        waitUntil(() -> text(rows(list, R.id.recyclerView)).contains("FB-1002"));
        assertEquals(1, rows(list, R.id.recyclerView).getAdapter().getItemCount());

        tabs.getTabAt(0).select();
        // Returning to tab 0 must bring back all 11 rows before the filter is applied, so the
        // narrowing below is measured from the full list.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 11);
        list.findViewById(R.id.filterText).performClick();
        // spinner4 and the save button are searched for from the window's decor view after the
        // filter text is clicked.
        AutoCompleteTextView block = list.getWindow().getDecorView().findViewById(R.id.spinner4);
        block.setText("B1");
        // After typing B1, the first suggestion is taken, as a user would choose it.
        suggest(block, 0);
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // Only FB-1001 lies in block B1, so the ten B9 copies drop out and one row remains.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 1);
        assertTrue(text(rows(list, R.id.recyclerView)).contains("FB-1001"));
    }

    /** The PRO's button opens a new appointment; save refuses a form without a resident, then records the case with its trade. */
    @Test
    public void proAddsAnAppointment() throws Exception {
        b = startBackend();
        login("U003", "Pam Ong", "PRO");
        storeSiteData();
        FeedbackListRecyclerViewActivity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.fab).getVisibility());
        list.findViewById(R.id.fab).performClick();
        FeedbackAppoinmentInsert form = next(list, FeedbackAppoinmentInsert.class);
        // The form is only filled once its precinct field shows Precinct A, meaning its data has
        // loaded.
        waitUntil(() -> shows(form, R.id.pretxt, "Precinct A"));

        // Save with no resident name is refused with a toast, and the form stays open for the
        // fields below.
        form.findViewById(R.id.txt_save).performClick();
        assertEquals("Please Enter Resident Name", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.restxt)).setText("Lee Mei Ling");
        ((EditText) form.findViewById(R.id.contxt)).setText("98887777");
        // Block and unit are chosen in that order from their suggestion lists.
        suggest(form.findViewById(R.id.blktxt), 0);
        suggest(form.findViewById(R.id.unitTitletxt), 0);
        // Once rtotxt shows None, the RTO choices have loaded; index 1 is the first real RTO,
        // which is saved as U001.
        waitUntil(() -> shows(form, R.id.rtotxt, "None"));
        pick(form.findViewById(R.id.rtotxt), 1);
        form.findViewById(R.id.txt_save).performClick();
        // The new case's id arrives as a toast once the save has gone through.
        waitUntil(() -> "FB-1003".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // The form finishes and starts the list again, which must show the new case with its block
        // and unit.
        FeedbackListRecyclerViewActivity back = next(form, FeedbackListRecyclerViewActivity.class);
        waitUntil(() -> text(rows(back, R.id.recyclerView)).contains("FB-1003"));
        assertTrue(visibleText(rowWith(rows(back, R.id.recyclerView), "FB-1003")).contains("Block B1 / Unit 01-01"));
        // The stored case must hold the resident name, RTO U001 and block key BK01, and a
        // feedbackTrades row with trade Painting.
        JsonObject saved = b.store.where("feedbacks", "CaseID", "FB-1003").get(0);
        assertEquals("Lee Mei Ling", Store.str(saved, "ResidentName"));
        assertEquals("U001", Store.str(saved, "RTOAssigned"));
        assertEquals("BK01", Store.str(saved, "BlockKey"));
        assertEquals("Painting", Store.str(b.store.where("feedbackTrades", "CaseID", "FB-1003").get(0), "Trade"));
    }

    /** A block number that another precinct also has gives the picked precinct's block and units. */
    @Test
    public void newAppointmentTakesTheBlockOfThePickedPrecinct() throws Exception {
        b = startBackend();
        login("U003", "Pam Ong", "PRO");
        storeSiteData();
        // storeBlock adds a block B1 in Precinct B with key PB-B1, so the block number B1 now
        // exists in two precincts.
        storeBlock("Precinct B", "B1", "PB-B1");
        FeedbackListRecyclerViewActivity list = openList();
        list.findViewById(R.id.fab).performClick();
        FeedbackAppoinmentInsert form = next(list, FeedbackAppoinmentInsert.class);
        waitUntil(() -> shows(form, R.id.pretxt, "Precinct A"));
        suggest(form.findViewById(R.id.blktxt), "B1");
        waitUntil(() -> shows(form, R.id.rtotxt, "None"));
        // selectedblock must be BK01, the key of Precinct A's B1, not PB-B1 from the other
        // precinct.
        assertEquals("BK01", form.selectedblock);
        assertEquals("01-01", ((AutoCompleteTextView) form.findViewById(R.id.unitTitletxt)).getAdapter().getItem(0));
    }

    /** A PRO edits an appointment from the list; a Consultant PM sets its priority. */
    @Test
    public void appointmentIsEditedAndItsPrioritySet() throws Exception {
        b = startBackend();
        login("U003", "Pam Ong", "PRO");
        storeSiteData();
        FeedbackListRecyclerViewActivity list = openList();
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 1);
        // Tapping the row opens the edit form in the same activity, so its fields are read from
        // list.
        rows(list, R.id.recyclerView).getChildAt(0).performClick();
        waitUntil(() -> shows(list, R.id.restxt, "Tan Ah Kow"));
        waitUntil(() -> shows(list, R.id.pctxt, "Urgent"));
        // The date field shows minutes only, while the store keeps seconds, as the assertion after
        // the save shows.
        assertTrue(shows(list, R.id.fdtxt, "15-12-2026 09:00"));
        ((EditText) list.findViewById(R.id.contxt)).setText("96665555");
        list.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> "FB-1001".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = b.store.where("feedbacks", "Pkey", "1").get(0);
        // Joins phone and case date so that one assertion checks both; the date is stored with
        // seconds appended.
        assertEquals("96665555/15-12-2026 09:00:00", Store.str(saved, "PhoneNumber") + "/" + Store.str(saved, "CaseDate"));

        // Signing in again reuses the same backend and its saved case; a new list is opened for
        // the new role.
        login("U004", "Kumar Raj", "Consultant PM");
        FeedbackListRecyclerViewActivity pmList = openList();
        waitUntil(() -> rows(pmList, R.id.recyclerView).getAdapter().getItemCount() == 1);
        rows(pmList, R.id.recyclerView).getChildAt(0).performClick();
        waitUntil(() -> shows(pmList, R.id.pctxt, "Major"));
        // The resident name is disabled for this role, so the PM can change only the priority.
        assertFalse(pmList.findViewById(R.id.restxt).isEnabled());
        // Index 2 of the priority picker stores Critical, as the store check below confirms.
        pick(pmList.findViewById(R.id.pctxt), 2);
        pmList.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> "Priority updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Critical", Store.str(b.store.where("feedbacks", "Pkey", "1").get(0), "Priority"));
    }

    /** Editing an appointment, a block number that another precinct also has gives the case's precinct's units. */
    @Test
    public void editedAppointmentTakesTheBlockOfThePickedPrecinct() throws Exception {
        b = startBackend();
        login("U003", "Pam Ong", "PRO");
        storeSiteData();
        storeBlock("Precinct B", "B1", "PB-B1");
        FeedbackListRecyclerViewActivity list = openList();
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 1);
        rows(list, R.id.recyclerView).getChildAt(0).performClick();
        waitUntil(() -> shows(list, R.id.pctxt, "Urgent"));
        // The case's own precinct decides which B1's units are loaded, even though the block
        // number B1 exists in two precincts.
        suggest(list.findViewById(R.id.blktxt), "B1");
        waitUntil(() -> shows(list, R.id.rtotxt, "None"));
        assertEquals("01-01", ((AutoCompleteTextView) list.findViewById(R.id.unitTitletxt)).getAdapter().getItem(0));
    }

    /** The appointment's edit form comes back with its case after the screen is rotated. */
    @Test
    public void appointmentEditSurvivesRotation() throws Exception {
        b = startBackend();
        login("U003", "Pam Ong", "PRO");
        storeSiteData();
        Intent intent = new Intent(context(), FeedbackListRecyclerViewActivity.class).putExtra("status", 10).putExtra("Edit", "");
        // The controller is kept, unlike in openList, because recreate() needs it; screen.get()
        // then returns whichever activity instance is current.
        ActivityController<FeedbackListRecyclerViewActivity> screen = Robolectric.buildActivity(FeedbackListRecyclerViewActivity.class, intent).setup();
        waitUntil(() -> rows(screen.get(), R.id.recyclerView).getAdapter().getItemCount() == 1);
        rows(screen.get(), R.id.recyclerView).getChildAt(0).performClick();
        waitUntil(() -> shows(screen.get(), R.id.pctxt, "Urgent"));
        // recreate runs a configuration change; the edit form must come back showing the same
        // case's resident and priority.
        screen.recreate();
        waitUntil(() -> shows(screen.get(), R.id.restxt, "Tan Ah Kow") && shows(screen.get(), R.id.pctxt, "Urgent"));
    }

    /** A CSS works one trade: before photo through the camera and editor, surveyor signature, remarks, then Update uploads it all. */
    @Test
    @Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
    public void cssWorksATradeAndUploadsIt() throws Exception {
        // openCssTrade assigns b, so stop() still ends this backend.
        FeedbackRecyclerViewActivity trade = openCssTrade();
        RecyclerView sections = rows(trade, R.id.recyclerView);
        assertTrue(text(sections).contains("Painting"));

        // Row 1 holds the photo buttons; pick(0) takes the first entry that the click offers.
        sections.getChildAt(1).findViewById(R.id.beforePhoto).performClick();
        pick(0);
        // The PhotoCamera and FileImageDecoder shadows from @Config are in effect while the photo
        // is taken and the editor's Save runs.
        takePhoto(trade);
        tool(trade, "Save");
        // The path saved for trade 11 is read back through DBHelper, and the file must exist on
        // disk.
        assertTrue(new File(db().getFeedbackDetailByTrade("11").beforePhoto).exists());

        // Each row is fetched again from the RecyclerView rather than reused, since the rows may
        // have been rebound by then: row 3 holds the signature, row 2 the remarks and row 5 the
        // action button.
        rows(trade, R.id.recyclerView).getChildAt(3).findViewById(R.id.signatureImage).performClick();
        sign(trade);
        ((EditText) rows(trade, R.id.recyclerView).getChildAt(2).findViewById(R.id.remarksEditText)).setText("Wall repainted");
        Button update = rows(trade, R.id.recyclerView).getChildAt(5).findViewById(R.id.actionButton1);
        assertEquals("Update", update.getText().toString());
        update.performClick();

        // Update works asynchronously, so the test waits until an activity has been started before
        // reading it.
        waitUntil(() -> shadowOf(trade).peekNextStartedActivity() != null);
        assertEquals("com.cylaVan.modules.dashBoard.activity.NewDashBoard", shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
        // Trade 11's backend row must now carry the remarks, FeedStatus 2 and a BeforePhoto URL on
        // the local server, and the case's Status must be 2.
        JsonObject detail = b.store.where("feedbackDetails", "TradeId", "11").get(0);
        assertEquals("Wall repainted", Store.str(detail, "TechnicianComments"));
        assertEquals("2", Store.str(detail, "FeedStatus"));
        assertTrue(Store.str(detail, "BeforePhoto").startsWith("http://127.0.0.1"));
        assertEquals("2", Store.str(b.store.where("feedbacks", "CaseID", "FB-1001").get(0), "Status"));
        // The local signature file is still on disk after the upload.
        assertTrue(new File(db().getFeedbackDetailByTrade("11").surveyorSign).exists());
    }

    /** The before photo's file is gone when Update is pressed: the after photo still goes up and the dashboard opens. */
    @Test
    @Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
    public void updateSendsTheAfterPhotoWhenTheBeforePhotoIsGone() throws Exception {
        FeedbackRecyclerViewActivity trade = openCssTrade();
        rows(trade, R.id.recyclerView).getChildAt(1).findViewById(R.id.beforePhoto).performClick();
        pick(0);
        takePhoto(trade);
        tool(trade, "Save");
        // The after photo goes through the same chooser, camera and editor steps as the before
        // photo.
        rows(trade, R.id.recyclerView).getChildAt(1).findViewById(R.id.afterPhoto).performClick();
        pick(0);
        takePhoto(trade);
        tool(trade, "Save");
        // delete returns true only if the file existed, so this also proves the before photo had
        // been saved.
        assertTrue(new File(db().getFeedbackDetailByTrade("11").beforePhoto).delete());

        // Update runs with the before photo missing, and the test expects the upload to carry on.
        rows(trade, R.id.recyclerView).getChildAt(5).findViewById(R.id.actionButton1).performClick();
        waitUntil(() -> shadowOf(trade).peekNextStartedActivity() != null);
        assertEquals("com.cylaVan.modules.dashBoard.activity.NewDashBoard", shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
        // AfterPhoto must hold a URL on the local server, showing that the after photo was sent.
        assertTrue(Store.str(b.store.where("feedbackDetails", "TradeId", "11").get(0), "AfterPhoto").startsWith("http://127.0.0.1"));
    }
}

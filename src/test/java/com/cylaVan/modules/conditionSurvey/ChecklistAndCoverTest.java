/*
 * Covers the checklist reached from a survey row and the cover form behind it, with each test
 * signing in as a CSS user against a fresh Backend. openChecklist and openCover retrace the path a
 * user takes: list, row button, checklist, then cover. Each started intent becomes the next
 * activity through next, with a wait for server data at every step. Assertions read what the
 * backend stored in checklistAnswers, checklistCovers and uploads, or, offline, the rows queued in
 * the Room database through room. Unit 05-101 goes with case CS-0001 throughout.
 */
package com.cylaVan.modules.conditionSurvey;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.next;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.rowWith;
import static com.cylaVan.CoreTestHelper.rows;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.login;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.room;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.AddCoverFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ChecklistMainListFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.activity.WebViewPDF;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.Backend;

/** The category checklist a survey row's Checklist button opens, and the cover form it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistAndCoverTest {
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = startBackend();
        login("U002", "Mei Lim", "CSS");
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /** The list as the dashboard opens it, then the checklist of survey 05-101. */
    private Activity openChecklist() throws Exception {
        // The extra Edit=1 is the one the dashboard tile passes, so the list opens in the same
        // mode as in use.
        Activity list = Robolectric.buildActivity(ConditionSurveyListActivity.class,
                new Intent(context(), ConditionSurveyListActivity.class).putExtra("Edit", "1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows load from the server, so the row must be present before rowWith can find it.
        waitFor("the pending surveys", () -> rows(rows).contains("05-101"));
        rowWith(rows, "05-101").findViewById(R.id.checklistButton).performClick();
        return next(list, ChecklistMainListFormActivity.class);
    }

    /** The checklist's cover form, opened once the categories are shown and filled for 05-101. */
    private Activity openCover() throws Exception {
        Activity checklist = openChecklist();
        // Waiting for Kitchen makes sure the checklist has finished its first load before the
        // cover button is pressed.
        waitFor("the categories", () -> rows(checklist.findViewById(R.id.main_cat_list_recycle)).contains("Kitchen"));
        checklist.findViewById(R.id.add_coverform).performClick();
        Activity cover = next(checklist, AddCoverFormActivity.class);
        // The cover form counts as ready once its unit field is filled with 05-101.
        waitFor("the cover form", () -> ((EditText) cover.findViewById(R.id.flat_no)).getText().toString().equals("05-101"));
        return cover;
    }

    @Test
    public void answersCategoryAndMarksItCompleted() throws Exception {
        Activity checklist = openChecklist();
        RecyclerView categories = checklist.findViewById(R.id.main_cat_list_recycle);
        // The adapter is checked before rows is read, so the wait holds off until the list has
        // one.
        waitFor("the categories", () -> categories.getAdapter() != null && rows(categories).contains("Kitchen"));

        // Tapping the category name shows its subcategory pages inside that same row, where the
        // next line looks for them.
        rowWith(categories, "Living Room").findViewById(R.id.main_cat_text).performClick();
        RecyclerView pages = rowWith(categories, "Living Room").findViewById(R.id.sub_cat_recycle_item);
        waitFor("the subcategory pages", () -> pages.getAdapter() != null && rows(pages).contains("Ceiling"));
        View ceiling = rowWith(pages, "Ceiling");
        RadioGroup single = ceiling.findViewById(R.id.responsesA);
        // Child 1 of the single-choice group and the first cell of the multiple-choice grid give
        // two answers for Ceiling, matching the two stored rows asserted below.
        single.getChildAt(1).performClick();
        GridView multi = ceiling.findViewById(R.id.responsesB);
        multi.getAdapter().getView(0, null, multi).performClick();
        ((EditText) ceiling.findViewById(R.id.remarks)).setText("Water stain near the light");
        ceiling.findViewById(R.id.save).performClick();

        // The stand-in stores the answers before it replies; the screen reopens on the reply.
        waitFor("the saved answers", () -> shadowOf(checklist).peekNextStartedActivity() != null);
        // There are two rows, one per response picked. Response 1002 carries subcategory 111 and
        // the remarks, and 2001 is the other.
        assertEquals(2, backend.store.where("checklistAnswers", "Survey_Code", "CS-0001").size());
        List<JsonObject> answers = backend.store.where("checklistAnswers", "response_detail_id", "1002");
        assertEquals("111", answers.get(0).get("subcategory_id").getAsString());
        assertEquals("Water stain near the light", answers.get(0).get("remarks").getAsString());
        assertEquals(1, backend.store.where("checklistAnswers", "response_detail_id", "2001").size());

        // The save reply starts the checklist again, and it is rebuilt here from that intent.
        Activity reopened = next(checklist, ChecklistMainListFormActivity.class);
        RecyclerView marked = reopened.findViewById(R.id.main_cat_list_recycle);
        waitFor("the categories again", () -> marked.getAdapter() != null && rows(marked).contains("Kitchen"));
        View livingRoom = rowWith(marked, "Living Room").findViewById(R.id.main_cat_text);
        // A finished category gets the layback_finding_completed background, checked through the
        // drawable's resource id.
        assertEquals(R.drawable.layback_finding_completed, shadowOf(livingRoom.getBackground()).getCreatedFromResId());
    }

    @Test
    public void endorsementsAreUploadedAndPdfPreviewed() throws Exception {
        Activity checklist = openChecklist();
        waitFor("the categories", () -> rows(checklist.findViewById(R.id.main_cat_list_recycle)).contains("Kitchen"));

        // Preview starts WebViewPDF with the PDF location in "getpdf", whose file name ends with
        // the survey code.
        checklist.findViewById(R.id.preview).performClick();
        waitFor("the preview", () -> shadowOf(checklist).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(checklist).getNextStartedActivity();
        assertEquals(WebViewPDF.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("getpdf").endsWith("CS-0001.pdf"));

        ((EditText) checklist.findViewById(R.id.lessee_name)).setText("Tan Ah Kow");
        checklist.findViewById(R.id.lessee_image).performClick();
        sign(checklist);
        // The signature's URL is taken from the upload's reply, which closes the "Sending Images..." dialog.
        Dialog sending = ShadowDialog.getLatestDialog();
        waitFor("the uploaded signature", () -> !sending.isShowing());
        assertEquals(1, backend.store.table("uploads").size());
        checklist.findViewById(R.id.txt_save).performClick();

        waitFor("the endorsement", () -> shadowOf(checklist).peekNextStartedActivity() != null);
        JsonObject cover = backend.store.where("checklistCovers", "Lessee1", "Tan Ah Kow").get(0);
        // The stored signature is a URL on the local backend, which shows the upload's reply was
        // used.
        assertTrue(cover.get("Lessee1_Sign").getAsString().startsWith("http://127.0.0.1"));
        // After the endorsement is saved, the screen returns to the survey list.
        assertEquals(ConditionSurveyListActivity.class.getName(), shadowOf(checklist).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coverFormIsEditedAndSaved() throws Exception {
        Activity cover = openCover();

        cover.findViewById(R.id.txt_save).performClick();
        // Saving with an empty lessee name is refused with this toast.
        assertEquals("Please Enter Lessee Name", toast());

        ((EditText) cover.findViewById(R.id.name_lessee)).setText("Tan Ah Kow");
        ((EditText) cover.findViewById(R.id.lessee_name)).setText("Tan Ah Kow");
        ((EditText) cover.findViewById(R.id.other_name)).setText("Lim Bee Hoon");
        ((EditText) cover.findViewById(R.id.other_name1)).setText("Ong Kim Seng");
        // Ticking Elderly must store Require_Special_Care_Type as "Elderly".
        cover.findViewById(R.id.eldery_check).performClick();
        cover.findViewById(R.id.txt_save).performClick();
        waitFor("the saved cover and endorsement", () -> shadowOf(cover).peekNextStartedActivity() != null);
        assertEquals(ChecklistMainListFormActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());

        JsonObject saved = backend.store.where("checklistCovers", "Survey_Code", "CS-0001").get(0);
        assertEquals("Tan Ah Kow", saved.get("Lessee1").getAsString());
        assertEquals("Elderly", saved.get("Require_Special_Care_Type").getAsString());
        // A fresh cover form, built with no intent, must show the saved values again, including
        // both other names.
        Activity again = Robolectric.buildActivity(AddCoverFormActivity.class).setup().get();
        waitFor("the saved cover", () -> ((EditText) again.findViewById(R.id.name_lessee)).getText().toString().equals("Tan Ah Kow"));
        assertEquals("Lim Bee Hoon", ((EditText) again.findViewById(R.id.other_name)).getText().toString());
        assertEquals("Ong Kim Seng", ((EditText) again.findViewById(R.id.other_name1)).getText().toString());
    }

    @Test
    public void coverSavedOfflineIsQueued() throws Exception {
        Activity checklist = openChecklist();
        waitFor("the categories", () -> rows(checklist.findViewById(R.id.main_cat_list_recycle)).contains("Kitchen"));
        // offline() is called after the checklist has loaded, so only the cover save runs without
        // a connection.
        offline();
        checklist.findViewById(R.id.add_coverform).performClick();
        Activity cover = next(checklist, AddCoverFormActivity.class);

        ((EditText) cover.findViewById(R.id.name_lessee)).setText("Tan Ah Kow");
        cover.findViewById(R.id.lessee_image).performClick();
        sign(cover);
        cover.findViewById(R.id.witness1_image).performClick();
        sign(cover);
        cover.findViewById(R.id.txt_save).performClick();
        waitFor("the dashboard", () -> shadowOf(cover).peekNextStartedActivity() != null);
        // Offline, saving goes to the dashboard rather than back to the checklist, and the cover
        // and endorsement are queued in Room.
        assertEquals(NewDashBoard.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
        assertTrue(room(db -> db.addCoverReqDAO().getAll()).get(0).getName().contains("Tan Ah Kow"));
        assertEquals("CS-0001", room(db -> db.addEndrosementSignDAO().getAll()).get(0).getSurvey_Code());
        // Each signature signed offline keeps its own file.
        JsonObject queued = new Gson().fromJson(room(db -> db.addEndrosementSignDAO().getAll()).get(0).getName(), JsonObject.class);
        String lessee = queued.get("Lessee1_Sign").getAsString();
        assertTrue(new File(lessee).exists());
        // Two pads signed in turn must give two different paths.
        assertNotEquals(lessee, queued.get("Witness_Contractor_Representative_Sign").getAsString());
    }

    @Test
    public void specialCareUntickedIsNotSaved() throws Exception {
        Activity cover = openCover();

        ((EditText) cover.findViewById(R.id.name_lessee)).setText("Tan Ah Kow");
        cover.findViewById(R.id.eldery_check).performClick();
        // Other is ticked and then unticked. After these clicks, the stored care type is expected
        // to be empty.
        cover.findViewById(R.id.other_check).performClick();
        cover.findViewById(R.id.other_check).performClick();
        cover.findViewById(R.id.txt_save).performClick();
        waitFor("the saved cover and endorsement", () -> shadowOf(cover).peekNextStartedActivity() != null);
        assertEquals("", backend.store.where("checklistCovers", "Survey_Code", "CS-0001").get(0).get("Require_Special_Care_Type").getAsString());
    }
}

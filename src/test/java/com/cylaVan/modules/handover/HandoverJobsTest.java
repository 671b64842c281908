/*
 * Drives the handover screens under Robolectric against a local backend started fresh for each
 * test, after a sign-in and the site data the dashboard would have stored. Each test opens
 * HandoverFormRecyclerActivity with a "survey" extra, "no" for the units to hand over and "yes"
 * for the satisfaction survey. It waits for the server's units to load and works the row buttons
 * and popups. It then checks what the backend's store recorded in its handovers, handoverSurveys
 * and handoverSigns tables and, where it matters, the local DBHelper rows.
 */
package com.cylaVan.modules.handover;

import static com.cylaVan.CoreTestHelper.*;
import static com.cylaVan.modules.feedback.FeedbackTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.handover.activity.HandOverFormActivity;
import com.cylaVan.modules.handover.activity.HandoverFormRecyclerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** The handover module's jobs, from the screens the dashboard's "Hand Over" and handover-survey tiles open. */
@RunWith(RobolectricTestRunner.class)
public class HandoverJobsTest {
    /**
     * Started in setUp and stopped after each test; its store holds whatever the screens send.
     */
    private Backend b;

    @Before
    public void setUp() throws Exception {
        // The backend comes first so the screens have a server to load units from; sign-in and
        // site data then fill the local database as a dashboard would before a module opens.
        b = startBackend();
        login("U001", "Ravi Tan", "RTO");
        storeSiteData();
    }

    @After
    public void stop() throws InterruptedException {
        // Stops the backend of this test so the next test starts its own.
        CoreTestHelper.stopBackend(b);
    }

    private HandoverFormRecyclerActivity open(String survey) {
        Intent intent = new Intent(context(), HandoverFormRecyclerActivity.class).putExtra("survey", survey);
        // setup() runs the screen through create, start and resume, so its load from the server
        // has already begun when the test gets it.
        return Robolectric.buildActivity(HandoverFormRecyclerActivity.class, intent).setup().get();
    }

    /** The list's row of that unit. */
    private static View row(Activity list, String unit) {
        // Only laid-out children are searched, so a unit whose row is off screen is not found and
        // ends in the AssertionError.
        RecyclerView units = rows(list, R.id.recyclerView);
        for (int i = 0; i < units.getChildCount(); i++) {
            // Matching on "Unit : " plus the unit means "01-01" finds the row showing "Unit :
            // 01-01".
            if (text(units.getChildAt(i)).contains("Unit : " + unit)) return units.getChildAt(i);
        }
        throw new AssertionError("no row of unit " + unit);
    }

    /** The handover popup on screen. */
    private static View choices(Activity list) {
        // The popup's content is taken as the parent of its radio group, found from the screen's
        // decor view.
        return (View) list.getWindow().getDecorView().findViewById(R.id.radioGroup).getParent();
    }

    private static JsonObject handover(Backend b, String wipCode) {
        // Takes the first stored handover with that Wip_Code; with none stored, get(0) throws.
        return b.store.where("handovers", "Wip_Code", wipCode).get(0);
    }

    /** The units to hand over come from the server; the filter keeps one precinct's. */
    @Test
    public void unitListIsFilteredByPrecinct() throws Exception {
        HandoverFormRecyclerActivity list = open("no");
        // Both units from the server must be bound before any row is read.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 2);
        assertTrue(text(rows(list, R.id.recyclerView)).contains("Unit : 07-01"));

        // The filter button opens a popup with a precinct spinner, whose save applies the pick.
        list.findViewById(R.id.filterText).performClick();
        pick(list.getWindow().getDecorView().findViewById(R.id.spinner1), "Precinct A");
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // Idling the main looper lets the filtered list bind before it is counted.
        ShadowLooper.idleMainLooper();
        RecyclerView units = rows(list, R.id.recyclerView);
        assertEquals(2, units.getAdapter().getItemCount());
        assertTrue(text(units).contains("Unit : 01-01") && text(units).contains("Unit : 01-02"));
        // Unit 07-01 was in the first list; after the filter only Precinct A's two units remain.
        assertTrue(!text(units).contains("07-01"));
    }

    /** Handed over with a rating, or not with a reason: each outcome reaches the server, and editing a "not yet" shows its reason. */
    @Test
    public void handoverOutcomeIsRecorded() throws Exception {
        HandoverFormRecyclerActivity list = open("no");
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 2);
        // A unit not yet handed over shows "Update" on its button.
        Button update = row(list, "01-01").findViewById(R.id.actionButton);
        assertEquals("Update", update.getText().toString());
        update.performClick();
        ((RatingBar) choices(list).findViewById(R.id.ratingBar)).setRating(4);
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // The stand-in stores the outcome before it replies; the reply marks the row synced and opens the dashboard.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Status "1" marks a unit handed over, saved with the rating of 4 set on the bar.
        assertEquals("1", Store.str(handover(b, "WIP-001"), "Handover_Status"));
        assertEquals("4", Store.str(handover(b, "WIP-001"), "Rating"));
        assertEquals("Synced", db().getHandoverData("WIP-001").syncStatus);

        HandoverFormRecyclerActivity again = open("no");
        // With 01-01 handed over, the reopened list holds a single unit, whose record is WIP-003.
        waitUntil(() -> rows(again, R.id.recyclerView).getAdapter().getItemCount() == 1);
        rows(again, R.id.recyclerView).getChildAt(0).findViewById(R.id.actionButton).performClick();
        again.getWindow().getDecorView().findViewById(R.id.markNo).performClick();
        pick(again.getWindow().getDecorView().findViewById(R.id.reasonSpinner), "Works Incomplete");
        again.getWindow().getDecorView().findViewById(R.id.save).performClick();
        // Choosing "no" with a reason saves status "2" and carries the reason as Handover_Remarks.
        waitUntil(() -> "2".equals(Store.str(handover(b, "WIP-003"), "Handover_Status")));
        assertEquals("Works Incomplete", Store.str(handover(b, "WIP-003"), "Handover_Remarks"));

        Button pending = rows(again, R.id.recyclerView).getChildAt(0).findViewById(R.id.actionButton);
        // The unit's button now reads "Pending", and reopening its popup has "no" checked again.
        assertEquals("Pending", pending.getText().toString());
        pending.performClick();
        assertTrue(((RadioButton) again.getWindow().getDecorView().findViewById(R.id.markNo)).isChecked());
    }

    /** A unit answered NO is not handed over, so no handover date reaches the server. */
    @Test
    public void notHandedOverUnitIsSentWithoutADate() throws Exception {
        HandoverFormRecyclerActivity list = open("no");
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 2);
        row(list, "01-01").findViewById(R.id.actionButton).performClick();
        list.getWindow().getDecorView().findViewById(R.id.markNo).performClick();
        pick(list.getWindow().getDecorView().findViewById(R.id.reasonSpinner), "Works Incomplete");
        list.getWindow().getDecorView().findViewById(R.id.save).performClick();
        waitUntil(() -> "2".equals(Store.str(handover(b, "WIP-001"), "Handover_Status")));
        // A unit with status "2" reaches the server with an empty Handover_Date.
        assertEquals("", Store.str(handover(b, "WIP-001"), "Handover_Date"));
    }

    /** A handed-over unit gets its happy shot through the camera and editor, uploaded with status 3. */
    @Test
    @Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
    public void happyShotOfAHandedOverUnit() throws Exception {
        HandoverFormRecyclerActivity list = open("no");
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 2);
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView handedOver = rows(list, R.id.recyclerView);
        // The second tab lists only the unit already handed over, WIP-002.
        assertEquals(1, handedOver.getAdapter().getItemCount());
        handedOver.getChildAt(0).findViewById(R.id.fotoButton).performClick();
        // The camera and image decoder shadows named in @Config serve the photo picked here, taken
        // and then saved from the editor.
        pick(0);
        takePhoto(list);
        tool(list, "Save");
        // Status "3" marks a handed-over unit whose photo has been uploaded.
        waitUntil(() -> "3".equals(Store.str(handover(b, "WIP-002"), "Handover_Status")));
        // The server keeps a path on the local backend's own address, while the local row keeps a
        // .jpg file path.
        assertTrue(Store.str(handover(b, "WIP-002"), "Foto_Path").startsWith("http://127.0.0.1"));
        assertTrue(db().getHandoverData("WIP-002").fotoPath.endsWith(".jpg"));
    }

    /** The survey of a handed-over unit: offline it is kept to send later; online, ratings with a reason, a signature and the date are uploaded. */
    @Test
    public void satisfactionSurveyIsSavedAndUploaded() throws Exception {
        HandoverFormRecyclerActivity list = open("yes");
        // The survey list holds the one handed-over unit, 01-02.
        waitUntil(() -> rows(list, R.id.recyclerView).getAdapter().getItemCount() == 1);
        row(list, "01-02").performClick();
        // The intent is peeked, not taken, so the same one can open a second form once the network
        // is back.
        Intent surveyIntent = shadowOf(list).peekNextStartedActivity();

        HandOverFormActivity offline = next(list, HandOverFormActivity.class);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is cleared, so it can be restored for the online
        // half of the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // A date and time are chosen before saving.
        pickDate(offline);
        offline.findViewById(R.id.txt_save).performClick();
        // Offline, the survey is kept locally with syncStatus 'Sync' and nothing reaches the
        // server's handoverSurveys.
        assertEquals("Data stored in offline", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db().getHandOverSurveyDataByQuery("syncStatus = 'Sync'").size());
        assertEquals(0, b.store.table("handoverSurveys").size());
        shadowOf(cm).setActiveNetworkInfo(network);

        HandOverFormActivity survey = Robolectric.buildActivity(HandOverFormActivity.class, surveyIntent).setup().get();
        survey.findViewById(R.id.angryemoji).performClick();
        // The lowest rating shows the reason field for that question; that rating is sent as Q1
        // "1".
        assertEquals(View.VISIBLE, survey.findViewById(R.id.reason_1_lay).getVisibility());
        ((EditText) survey.findViewById(R.id.reason_1)).setText("Paint marks on the floor");
        // This rating is sent as Q2A "4".
        survey.findViewById(R.id.greatemoji1).performClick();
        ((EditText) survey.findViewById(R.id.own_name)).setText("Tan Ah Kow");
        pickDate(survey);
        survey.findViewById(R.id.img_css).performClick();
        sign(survey);
        // The signature is uploaded on its own, tagged CSSSign, carrying the unit's WipCode before
        // the survey is saved.
        waitUntil(() -> !b.store.where("handoverSigns", "TagName", "CSSSign").isEmpty());
        assertEquals("WIP-002", Store.str(b.store.table("handoverSigns").get(0).getAsJsonObject(), "WipCode"));

        survey.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> b.store.table("handoverSurveys").size() == 1);
        JsonObject sent = b.store.table("handoverSurveys").get(0).getAsJsonObject();
        assertEquals("1", Store.str(sent, "Q1"));
        assertEquals("Paint marks on the floor", Store.str(sent, "Q1_Reason"));
        assertEquals("4", Store.str(sent, "Q2A"));
        assertEquals("Tan Ah Kow", Store.str(sent, "Owner_Name"));
        // The server gives the sent survey a Survey_ID.
        assertFalse(Store.str(sent, "Survey_ID").isEmpty());
    }

    /** Confirms today's date and the time as the form's date and time dialogs offer them. */
    private static void pickDate(Activity survey) {
        // The date field opens a date dialog and then a time dialog, each confirmed with its
        // positive button.
        survey.findViewById(R.id.date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after each confirm lets the next dialog appear and the chosen value reach the
        // form.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}

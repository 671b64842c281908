/*
 * Robolectric tests drive the permit-to-work screens, mostly starting from the PTW dashboard's
 * tiles, against a Backend that signIn starts and the @After method stops. Each test signs in with
 * a user code, clicks through screens, waits with waitFor for work that finishes later, and then
 * checks toasts, view contents or the records in backend.store that the app sent. The static
 * helpers open lists and pickers, answer a pending gallery request, build question JSON and lay
 * out an off-screen RecyclerView for the scrolling tests. The backend field is the only state
 * shared between a test and stop.
 */
package com.cylaVan.modules.workPermit;

import static com.cylaVan.modules.workPermit.PtwTestSupport.answers;
import static com.cylaVan.modules.workPermit.PtwTestSupport.count;
import static com.cylaVan.modules.workPermit.PtwTestSupport.dashboard;
import static com.cylaVan.modules.workPermit.PtwTestSupport.next;
import static com.cylaVan.modules.workPermit.PtwTestSupport.row;
import static com.cylaVan.modules.workPermit.PtwTestSupport.sign;
import static com.cylaVan.modules.workPermit.PtwTestSupport.signIn;
import static com.cylaVan.modules.workPermit.PtwTestSupport.tile;
import static com.cylaVan.modules.workPermit.PtwTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.modules.workPermit.activity.ApplyViewActivity;
import com.cylaVan.modules.workPermit.activity.AssessActivity;
import com.cylaVan.modules.workPermit.activity.CheckListActivity;
import com.cylaVan.modules.workPermit.activity.CheckListTabActivity;
import com.cylaVan.modules.workPermit.activity.DailyCheckListActivity;
import com.cylaVan.modules.workPermit.activity.OffLineActivity;
import com.cylaVan.modules.workPermit.activity.SubmittedCovidCheckListActivity;
import com.cylaVan.modules.workPermit.activity.SubmittedDailyCheckListActivity;
import com.cylaVan.modules.workPermit.activity.Submitted_CheckListTabActivity;
import com.cylaVan.modules.workPermit.activity.RevokedActivity;
import com.cylaVan.modules.workPermit.activity.StackedBar;
import com.cylaVan.modules.workPermit.activity.CovidCheckFormActivity;
import com.cylaVan.modules.workPermit.adapter.CheckListSubCatAdapter;
import com.cylaVan.modules.workPermit.adapter.CovidCheckListSubCatAdapter;
import com.cylaVan.modules.workPermit.adapter.DailyCheckListSubCatAdapter;
import com.cylaVan.modules.workPermit.adapter.SafetyCheckListSubCatAdapter;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Base64;

import backend.Backend;

/** The permit-to-work jobs, each from the PTW dashboard, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PermitToWorkTest {
    /**
     * Set by each test from signIn; stop reads it to shut the server down, and tests read its
     * store for what was sent or register replies on it with on().
     */
    Backend backend;

    /**
     * JUnit 4 runs this after every test, failing ones included, on a fresh instance, so it stops
     * only the backend that test started.
     */
    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /** The applicant's counts, and the cached permit types offered by "Apply". */
    @Test
    public void dashboardShowsCountsAndCachedPermitTypes() throws Exception {
        // User code 4 is the applicant in every test that uses it.
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        // Only the My Permit count is waited for; Approved is read at once, so it must already be
        // filled by the time My Permit shows 2.
        waitFor(() -> count(dash, "My Permit").equals("2"));
        assertEquals("1", count(dash, "Approved"));
        // The picker's spinner holds the permit types; two entries, with Hot Work at position 0.
        Spinner types = openApplyPicker(dash);
        assertEquals(2, types.getCount());
        assertEquals("Hot Work", types.getItemAtPosition(0));
    }

    /** The dashboard offline on the first run: no count is cached yet, and the applicant still gets the grid. */
    @Test
    public void dashboardOpensOfflineBeforeAnyCountIsCached() throws Exception {
        backend = signIn("4");
        // Offline before the dashboard is built, so its first start has no network and nothing
        // cached to fall back on.
        CoreTestHelper.offline();
        PTWDashActivity dash = Robolectric.buildActivity(PTWDashActivity.class).setup().get();
        GridView grid = dash.findViewById(R.id.simpleGridView);
        // The grid gets its adapter later, so the test waits for at least one tile before reading
        // counts.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // With nothing cached, the count shows 0 rather than being left blank.
        assertEquals("0", count(dash, "My Permit"));
        // Finding the Apply tile is the check; the returned view is not clicked.
        tile(dash, "Apply");
    }

    /** A Hot Work permit with PPE, safety answer, worker, photo and signature is sent. */
    @Test
    public void applyingSendsThePermit() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        // The dialog's positive button takes the spinner's current selection, position 0, which is
        // Hot Work.
        openApplyPicker(dash);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApplyActivity apply = next(dash);
        // The click leaves a gallery request waiting for a result; pickPhoto reads that request,
        // so it must come after the click or it finds no request.
        apply.findViewById(R.id.Decphoiv).performClick();
        pickPhoto(apply);
        // The imgcss click opens the signature capture that sign() then completes.
        apply.findViewById(R.id.imgcss).performClick();
        sign();
        RecyclerView ppe = apply.findViewById(R.id.recycler1), safety = apply.findViewById(R.id.SafetychecklistRecycler),
                workers = apply.findViewById(R.id.workerRecycler);
        // The three lists fill after their data arrives, so all three adapters are awaited before
        // any row is touched.
        waitFor(() -> ppe.getAdapter() != null && safety.getAdapter() != null && workers.getAdapter() != null);
        ((EditText) apply.findViewById(R.id.locationpermit)).setText("Block A level 2 railing");
        ((EditText) apply.findViewById(R.id.descriptionPermit)).setText("Welding");
        // First PPE item ticked; the sent permit's ppe field is later checked to be [1].
        row(ppe, 0).findViewById(R.id.slctSubCheck).performClick();
        // The safety list nests a question list in each row; yes on the first question is later
        // stored with response 1.
        row(row(safety, 0).findViewById(R.id.SafetyCheckListRecycler), 0).findViewById(R.id.yes).performClick();
        row(workers, 0).findViewById(R.id.check).performClick();
        // answers() counts stored safety answers; waiting for one makes sure the yes was recorded
        // before submitting.
        waitFor(() -> answers() == 1);
        // The photo's and the signature's URLs come with the uploads' replies, which show nothing.
        waitFor(() -> !ReflectionHelpers.<String>getField(apply, "requestedFromPic").isEmpty()
                && !ReflectionHelpers.<String>getField(apply, "requestedFromSign").isEmpty());
        // The declaration box is ticked before submit is pressed.
        apply.findViewById(R.id.checkAppln).performClick();
        apply.findViewById(R.id.submit).performClick();
        // Permits 1 and 2 already exist in the store, so the new one gets id 3 and number
        // PTW-0003.
        waitFor(() -> "Permit PTW-0003 submitted".equals(ShadowToast.getTextOfLatestToast()));
        // Looked up by the id the toast implies, then checked field by field against what was
        // entered.
        JsonObject sent = backend.store.where("ptw_permits", "id", "3").get(0);
        assertEquals("Block A level 2 railing", sent.get("location").getAsString());
        assertEquals("[1]", sent.get("ppe").toString());
        assertTrue(sent.get("requested_from_sign").getAsString().contains("NewSig"));
        assertTrue(sent.get("requested_from_pic").getAsString().contains("photo"));
        assertEquals("Ali Hassan", sent.getAsJsonArray("workforce").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("1", backend.store.table("ptw_safety_answers").get(0).getAsJsonObject().getAsJsonArray("checklist").get(0).getAsJsonObject().get("response").getAsString());
    }

    /** The assessor's list of permits waiting, and one permit shown in full. */
    @Test
    public void assessListOpensThePermit() throws Exception {
        // User code 1 acts as assessor here.
        backend = signIn("1");
        // Only the first row of the Assess list is opened, and it must be PTW-0001.
        ApplyViewActivity view = openFromList("Assess", "PTW-0001");
        assertEquals("Hot Work", ((TextView) view.findViewById(R.id.WorkPermitTit)).getText().toString());
        assertEquals("Block A level 2", ((EditText) view.findViewById(R.id.locationpermit)).getText().toString());
        // Workers are shown as child views of parent_linear_layout1; the first child's name field
        // holds the chosen worker.
        assertEquals("Ali Hassan", ((EditText) ((ViewGroup) view.findViewById(R.id.parent_linear_layout1)).getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Safety Helmet", ((TextView) row(view.findViewById(R.id.recycler1), 0).findViewById(R.id.equipment)).getText().toString());
    }

    /** Assessing needs both checks answered yes; then the signed assessment is sent. */
    @Test
    public void assessingMovesThePermitOn() throws Exception {
        backend = signIn("1");
        ApplyViewActivity view = openFromList("Assess", "PTW-0001");
        // Saving before signing and answering both checks yes is refused with the Not Allowed
        // toast.
        view.findViewById(R.id.assesssave).performClick();
        assertEquals("Not Allowed", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.imgcss).performClick();
        sign();
        // The signature dialog must close before the yes buttons under it are clicked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        view.findViewById(R.id.assessyes).performClick();
        view.findViewById(R.id.assessyes1).performClick();
        ((EditText) view.findViewById(R.id.assesscomments)).setText("Fire watch in place");
        view.findViewById(R.id.assesssave).performClick();
        // The wait below reads this same object, so it sees the new status only if the store
        // updates the record in place.
        JsonObject permit = backend.store.where("ptw_permits", "id", "1").get(0);
        // Status 2 is what an assessed permit carries.
        waitFor(() -> permit.get("status").getAsInt() == 2);
        assertEquals("Fire watch in place", permit.getAsJsonObject("assess_detail").get("comment").getAsString());
        assertTrue(permit.getAsJsonObject("assess_detail").get("signature").getAsString().contains("NewSig"));
        // Once saved, the screen starts another activity.
        waitFor(() -> shadowOf(view).getNextStartedActivity() != null);
    }

    /** The approver's Approved list holds the approved permit, whose revoking needs a reason. */
    @Test
    public void revokingNeedsAReason() throws Exception {
        // User code 3 acts as approver.
        backend = signIn("3");
        PTWDashActivity dash = dashboard();
        tile(dash, "Approved").performClick();
        AssessActivity list = next(dash);
        RecyclerView rows = list.findViewById(R.id.assessRecycler);
        waitFor(() -> rows.getAdapter() != null);
        // Only the approved permit is listed: PTW-0001 still waits for assessment.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The revoke button on the approved row starts RevokedActivity.
        row(rows, 0).findViewById(R.id.assess_Revoke).performClick();
        RevokedActivity revoke = next(list);
        // Revoking with an empty reason is refused with a toast and changes nothing.
        revoke.findViewById(R.id.approval_revoke).performClick();
        assertEquals("Please Enter the reason for Revoke!!", ShadowToast.getTextOfLatestToast());
        ((EditText) revoke.findViewById(R.id.approval_comments)).setText("Harness anchor found loose");
        revoke.findViewById(R.id.approval_revoke).performClick();
        JsonObject permit = backend.store.where("ptw_permits", "id", "2").get(0);
        // Status 6 marks the revoked permit, and its reason is stored in rejectedcomments.
        waitFor(() -> permit.get("status").getAsInt() == 6);
        assertEquals("Harness anchor found loose", permit.get("rejectedcomments").getAsString());
    }

    /** A daily checklist is filled and sent, then shown among the submitted ones. */
    @Test
    public void dailyChecklistIsFilledAndShown() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        tile(dash, "Daily CheckList").performClick();
        CheckListTabActivity hub = next(dash);
        RecyclerView types = hub.findViewById(R.id.recycler1);
        // Exactly one daily checklist type is expected.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 1);
        row(types, 0).findViewById(R.id.slctSubCheck).performClick();
        DailyCheckListActivity form = next(hub);
        // The lessee field is filled from data the screen loads on start.
        assertEquals("MC", ((TextView) form.findViewById(R.id.txt_lessee)).getText().toString());
        RecyclerView questions = form.findViewById(R.id.recycler);
        waitFor(() -> questions.getAdapter() != null);
        RecyclerView crane = row(questions, 0).findViewById(R.id.recyclerSub);
        // One yes and one no in the first section give two stored answers, awaited before saving.
        row(crane, 0).findViewById(R.id.yes).performClick();
        row(crane, 1).findViewById(R.id.no).performClick();
        waitFor(() -> answers() == 2);
        ((EditText) form.findViewById(R.id.name)).setText("Tan Ah Kow");
        // The addmore2 click has to come before the defects field is filled.
        form.findViewById(R.id.addmore2).performClick();
        ((EditText) form.findViewById(R.id.defects)).setText("Load chart faded");
        // The acknowledgement box must be ticked for the save to go through.
        form.findViewById(R.id.ackCheck).performClick();
        form.findViewById(R.id.save).performClick();
        // The form closes itself once saved; the toast is checked only after that.
        waitFor(form::isFinishing);
        assertEquals("Checklist saved", ShadowToast.getTextOfLatestToast());

        // The same dashboard instance is reused after the form finished.
        tile(dash, "Submitted CheckList").performClick();
        Submitted_CheckListTabActivity submitted = next(dash);
        RecyclerView sent = submitted.findViewById(R.id.recycler1);
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 1);
        row(sent, 0).findViewById(R.id.slctSubCheck).performClick();
        SubmittedDailyCheckListActivity shown = next(submitted);
        // The submitted form fills its fields after loading, so the name is waited for before area
        // and defects are read.
        waitFor(() -> "Tan Ah Kow".contentEquals(((TextView) shown.findViewById(R.id.name)).getText()));
        assertEquals("Precinct 1", ((TextView) shown.findViewById(R.id.area)).getText().toString());
        assertEquals("Load chart faded", ((EditText) shown.findViewById(R.id.defects)).getText().toString());
    }

    /** Two quick answers to one permit checklist question keep one stored answer, the last. */
    @Test
    public void quickAnswersKeepOneAnswer() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        tile(dash, "Permit CheckList").performClick();
        CheckListTabActivity hub = next(dash);
        RecyclerView types = hub.findViewById(R.id.recycler1);
        // Rows arrive later; the first checklist type is opened.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        row(types, 0).findViewById(R.id.slctSubCheck).performClick();
        CheckListActivity form = next(hub);
        RecyclerView questions = form.findViewById(R.id.recycler);
        waitFor(() -> questions.getAdapter() != null);
        View question = row(row(questions, 0).findViewById(R.id.recyclerSub), 0);
        // Yes then no on the same question: yes stores response 1, no stores 2, so the kept answer
        // must read 2.
        question.findViewById(R.id.yes).performClick();
        question.findViewById(R.id.no).performClick();
        // The Updated toast marks the second answer as handled.
        waitFor(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, answers());
        assertEquals(2, (int) PtwTestSupport.cached(db -> db.checkListDAO().getAll().get(0).getResponse()));
    }

    /** An application made without network waits offline and is sent from the list. */
    @Test
    public void offlineApplicationIsSentLater() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        // The current network info is kept so it can be restored after the offline part.
        ShadowConnectivityManager network = shadowOf(dash.getSystemService(ConnectivityManager.class));
        NetworkInfo online = dash.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network the app treats the submission as offline and keeps it locally.
        network.setActiveNetworkInfo(null);
        openApplyPicker(dash);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApplyActivity apply = next(dash);
        // No photo, signature or worker is given; only location and one safety answer.
        RecyclerView safety = apply.findViewById(R.id.SafetychecklistRecycler);
        waitFor(() -> safety.getAdapter() != null);
        ((EditText) apply.findViewById(R.id.locationpermit)).setText("Basement pump room");
        row(row(safety, 0).findViewById(R.id.SafetyCheckListRecycler), 0).findViewById(R.id.yes).performClick();
        waitFor(() -> answers() == 1);
        apply.findViewById(R.id.checkAppln).performClick();
        apply.findViewById(R.id.submit).performClick();
        // The screen finishing is the sign that the offline save completed.
        waitFor(apply::isFinishing);

        // Network back before the Offline list is opened, so sending from it can reach the server.
        network.setActiveNetworkInfo(online);
        tile(dash, "Offline").performClick();
        OffLineActivity offline = next(dash);
        RecyclerView rows = offline.findViewById(R.id.offlineRecycler);
        // Exactly the one saved application is expected in the list.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("Hot Work", ((TextView) row(rows, 0).findViewById(R.id.Assess_header)).getText().toString());
        // The status button sends the entry; the list empties once it is gone from local storage.
        row(rows, 0).findViewById(R.id.assess_status).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        JsonObject sent = backend.store.where("ptw_permits", "id", "3").get(0);
        assertEquals("Basement pump room", sent.get("location").getAsString());
        // The safety answer travels as the string 1 in safetychecklist.
        assertEquals("1", sent.get("safetychecklist").getAsString());
    }

    /** The applicant's permits of each month, as stacked bars (rejected, approved, applied). */
    @Test
    public void monthlyChartShowsTheApplicantsPermits() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        tile(dash, "Permit Chart").performClick();
        StackedBar chart = next(dash);
        BarChart bars = chart.findViewById(R.id.barchart);
        // Twelve entries, one per month, are awaited before any is read.
        waitFor(() -> bars.getData().getDataSets().get(0).getEntries().size() == 12);
        // The third entry stacks rejected 0, approved 1, applied 2, compared with zero tolerance.
        assertArrayEquals(new float[]{0, 1, 2}, bars.getData().getDataSets().get(0).getEntries().get(2).getYVals(), 0);
    }

    /** Opens a dashboard tile's list and the permit with this number from it. */
    static ApplyViewActivity openFromList(String tileTitle, String permitNo) throws Exception {
        // A new dashboard is built each call, so the list opens from a fresh screen.
        PTWDashActivity dash = dashboard();
        tile(dash, tileTitle).performClick();
        AssessActivity list = next(dash);
        RecyclerView rows = list.findViewById(R.id.assessRecycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View permit = row(rows, 0);
        // The first row is asserted to be the wanted permit rather than searched for.
        assertEquals(permitNo, ((TextView) permit.findViewById(R.id.permitno)).getText().toString());
        permit.findViewById(R.id.assess_view).performClick();
        ApplyViewActivity view = next(list);
        // The detail screen fills after loading, so the helper returns only once its permit number
        // shows.
        waitFor(() -> permitNo.contentEquals(((TextView) view.findViewById(R.id.permitNo)).getText()));
        return view;
    }

    static Spinner openApplyPicker(PTWDashActivity dash) throws InterruptedException {
        tile(dash, "Apply").performClick();
        // The dialog and its spinner entries appear later; the wait ends when the spinner has at
        // least one type.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.spinner) != null
                && ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner)).getCount() > 0);
        // The dialog stays open so the caller can press its button.
        return ShadowDialog.getLatestDialog().findViewById(R.id.spinner);
    }

    /** Hands the gallery pick a photo file, as the gallery would. */
    static void pickPhoto(Activity screen) throws Exception {
        // The file lives in the screen's cache directory and is named photo.png.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The Base64 text is decoded and written as the file's bytes.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        // Takes the activity-for-result request the screen made; it is null unless a pick was
        // started first.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Replies to that request with OK and the file's Uri, as the gallery's result would.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** A safety answer and its remarks stay on their own question when the list is scrolled and its rows reused. */
    @Test
    public void safetyAnswerStaysOnItsQuestionWhenScrolled() throws Exception {
        // Code 4 is signed in, then ApplyActivity is built directly, not from the dashboard.
        backend = signIn("4");
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        // Thirty questions with no default value feed the adapter, hosted in a 600 px list so most
        // rows start off screen.
        RecyclerView list = shortList(apply, new SafetyCheckListSubCatAdapter(apply, new Gson().fromJson(questions(30, null),
                new TypeToken<ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist.SubChecklist>>() {}.getType())));
        answerFirstAndScroll(list);
    }

    /** Answers to permit, daily and Covid checklist questions stay on their own questions when the lists are scrolled. */
    @Test
    public void checklistAnswersStayOnTheirQuestionsWhenScrolled() throws Exception {
        backend = signIn("4");
        // One row type serves all three adapters below.
        Type rows = new TypeToken<ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist>>() {}.getType();
        CheckListActivity permit = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        // Each of the three screens gets the same thirty questions with an empty default.
        answerFirstAndScroll(shortList(permit, new CheckListSubCatAdapter(permit, new Gson().fromJson(questions(30, ""), rows), "1")));
        DailyCheckListActivity daily = Robolectric.buildActivity(DailyCheckListActivity.class).setup().get();
        answerFirstAndScroll(shortList(daily, new DailyCheckListSubCatAdapter(daily, new Gson().fromJson(questions(30, ""), rows), "1")));
        CovidCheckFormActivity covid = Robolectric.buildActivity(CovidCheckFormActivity.class).setup().get();
        answerFirstAndScroll(shortList(covid, new CovidCheckListSubCatAdapter(covid, new Gson().fromJson(questions(30, ""), rows), "1")));
        // A preset answer the user changed is not saved back over the change when the row is shown again.
        CheckListActivity preset = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        RecyclerView list = shortList(preset, new CheckListSubCatAdapter(preset, new Gson().fromJson(questions(30, "1"), rows), "1"));
        // Changing question 1 to no stores response 2.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.no).performClick();
        waitFor(() -> PtwTestSupport.cached(db -> db.checkListDAO().getData(1).size() == 1 && db.checkListDAO().getData(1).get(0).getResponse() == 2));
        // Scrolling away and back rebinds row 0 with its preset.
        list.scrollBy(0, 4000);
        list.scrollBy(0, -4000);
        // Tasks posted to the serial executor run in order, so the flag task finishing means
        // earlier ones are done; a second round drains tasks queued while the first ran.
        for (int i = 0; i < 2; i++) {
            boolean[] done = {false};
            AsyncTask.SERIAL_EXECUTOR.execute(() -> done[0] = true);
            waitFor(() -> done[0]);
        }
        // Still 2: rebinding did not write the preset 1 back over the user's answer.
        assertEquals(2, (int) PtwTestSupport.cached(db -> db.checkListDAO().getData(1).get(0).getResponse()));
    }

    /** Answers the first question with remarks, scrolls away and back: no other row shows the remarks, the first keeps them and its edit button. */
    private static void answerFirstAndScroll(RecyclerView list) {
        // Row 0 is on screen after the initial layout, so its holder exists.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.no).performClick();
        first.findViewById(R.id.editBtn).performClick();
        ((EditText) first.findViewById(R.id.edit_remarks)).setText("Q1 note");
        // scrollBy stops at the list's end; the scroll moves row 0 away so its view can be reused
        // for other rows.
        list.scrollBy(0, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row now on screen must show empty remarks, so a reused view does not carry Q1's
            // note.
            assertEquals("", ((EditText) list.getChildAt(i).findViewById(R.id.edit_remarks)).getText().toString());
        }
        list.scrollBy(0, -4000);
        // The holder is fetched again, since row 0 may now sit in a different view.
        first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Q1 note", ((EditText) first.findViewById(R.id.edit_remarks)).getText().toString());
        // The edit button stays enabled for the answered question.
        assertTrue(first.findViewById(R.id.editBtn).isEnabled());
    }

    /** An approver's signature that the server does not store is reported, not taken as uploaded. */
    @Test
    public void failedCovidSignatureUploadIsReported() throws Exception {
        backend = signIn("3");
        // Every UploadFiles call now gets a reply with status false, so the app must treat the
        // upload as failed.
        backend.on("UploadFiles", r -> java.util.Map.of("status", false, "message", "Disk full"));
        SubmittedCovidCheckListActivity covid = Robolectric.buildActivity(SubmittedCovidCheckListActivity.class).setup().get();
        covid.findViewById(R.id.img_app).performClick();
        sign();
        waitFor(() -> "Upload failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A stage signature or a revoke signature that the server does not store is reported, not taken as uploaded. */
    @Test
    public void failedPermitSignatureUploadIsReported() throws Exception {
        backend = signIn("1");
        backend.on("UploadFiles", r -> java.util.Map.of("status", false, "message", "Disk full"));
        ApplyViewActivity view = openFromList("Assess", "PTW-0001");
        view.findViewById(R.id.imgcss).performClick();
        sign();
        waitFor(() -> "Upload failed".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing toasts keeps the first Upload failed toast from satisfying the next wait.
        ShadowToast.reset();
        RevokedActivity revoke = Robolectric.buildActivity(RevokedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RevokedActivity.class).putExtra("id", 2)).setup().get();
        revoke.findViewById(R.id.img_css).performClick();
        sign();
        waitFor(() -> "Upload failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Questions 1..n as the server sends them, each with the given default answer (or none). */
    private static String questions(int n, String defaultValue) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            // For n 2 and value 1 this yields
            // [{"cid":1,"english_title":"Q1","default_value":"1","sub_checklist1":[]},{"cid":2,...}];
            // with null each item holds only cid and english_title.
            json.append(i > 1 ? "," : "").append("{\"cid\":").append(i).append(",\"english_title\":\"Q").append(i)
                    .append(defaultValue == null ? "\"" : "\",\"default_value\":\"" + defaultValue + "\",\"sub_checklist1\":[]").append("}");
        }
        // An n of zero gives [].
        return json + "]";
    }

    /** A list of the adapter's rows on a screen 600 px high, laid out. */
    private static RecyclerView shortList(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Exact 1000 by 600 measure specs fix the list's size regardless of its parent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // Layout makes the LinearLayoutManager create holders for the visible rows; without it
        // findViewHolderForAdapterPosition finds none.
        list.layout(0, 0, 1000, 600);
        return list;
    }
}

/*
 * Covers the SnapIt flow with an RTO signed in and a fresh backend for each test. It runs from the
 * category overview with its open-case badges to the Quality case list and its status filter, the
 * entry form that creates a case, the issue list of a case and the screen that closes an issue.
 * Two helpers chain the screens as the app does. The first opens the Quality list with category 0,
 * and the second replays the intent that tapping SN-1001's row starts. Several tests read the
 * local store through DBHelper by issue or case id to check which block, unit or plan was kept.
 * The final test reads the backend's tables to confirm the upload.
 */
package com.cylaVan.modules.snapit;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.laidOut;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.storeBlock;
import static com.cylaVan.CoreTestHelper.takePhoto;
import static com.cylaVan.CoreTestHelper.tap;
import static com.cylaVan.CoreTestHelper.tool;
import static com.cylaVan.CoreTestHelper.visibleText;
import static com.cylaVan.CoreTestHelper.waitFor;
import static com.cylaVan.modules.snapit.SnapitTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.snapit.fragment.ScannerViewFragment;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The SnapIt screens, from the category overview the dashboard's tile opens to a closed issue. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
public class SnapitScreensTest {
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = startBackend();
        login("U001", "Ravi Tan", "RTO");
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /** The case list of the Quality card, as the overview opens it, with the server's cases shown. */
    private Activity qualityCases() throws Exception {
        // Category 0 is the Quality card, the same extra the overview sends when its first card is
        // tapped.
        Activity list = Robolectric.buildActivity(SnapitListRecyclerViewActivity.class,
                new Intent(context(), SnapitListRecyclerViewActivity.class).putExtra("category", 0)).setup().get();
        // SN-1003 is awaited as the mark that the server's cases have reached the screen.
        waitFor("the Quality cases", () -> visibleText(laidOut(list)).contains("SN-1003"));
        return list;
    }

    /** The issues of case SN-1001, as a tap on its row in the case list opens them. */
    private Activity issuesOfFirstCase() throws Exception {
        Activity list = qualityCases();
        SnapitTestSupport.tapRow(list.findViewById(R.id.recyclerView), "SN-1001");
        // The intent the row tap started is built into a real activity, so the issue list receives
        // exactly the extras the case list sent.
        return Robolectric.buildActivity(SnapitRecyclerViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void overviewCountsOpenCasesPerCategory() throws Exception {
        Activity overview = Robolectric.buildActivity(SnapItOptionsRecyclerActivity.class).setup().get();
        RecyclerView cards = overview.findViewById(R.id.recyclerView);
        waitFor("the category cards", () -> visibleText(laidOut(overview)).contains("Environment"));

        // Two open Quality cases; the Safety case is completed, so its badge is hidden.
        assertEquals("Quality\n2\nSafety\nEnvironment\n", visibleText(cards));

        // The first card must open the case list with category 0, the value qualityCases passes as
        // well.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(overview).getNextStartedActivity();
        assertEquals(SnapitListRecyclerViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("category", -1));
    }

    @Test
    public void overviewStoresCasesWithTheBlockOfTheirPrecinct() throws Exception {
        // A BLK-5 of Precinct B is stored first. The saved case must still carry BL5, so that
        // stored block, being of another precinct, is not the one taken.
        storeBlock("Precinct B", "BLK-5", "PB-5");
        Activity overview = Robolectric.buildActivity(SnapItOptionsRecyclerActivity.class).setup().get();
        waitFor("the category cards", () -> visibleText(laidOut(overview)).contains("Environment"));
        assertEquals("BL5", DBHelper.getInstance(context()).getSnapIt("issueId = 'SN_DF-1001'").blockId);
    }

    @Test
    public void overviewShowsLocalCountsWhenTheServerIsUnreachable() throws Exception {
        // With the backend stopped before the screen opens, every request fails, yet the cards
        // must appear from local counts.
        CoreTestHelper.stopBackend(backend);
        Activity overview = Robolectric.buildActivity(SnapItOptionsRecyclerActivity.class).setup().get();
        waitFor("the category cards", () -> visibleText(laidOut(overview)).contains("Environment"));
        // The latest dialog is read without a null check, so one must have been shown; it must be
        // dismissed once loading gives up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void caseFromTheServerTakesTheBlockOfItsPrecinct() throws Exception {
        // The same precinct rule as the overview test, this time for cases stored as the case list
        // loads them.
        storeBlock("Precinct B", "BLK-5", "PB-5");
        qualityCases();
        assertEquals("BL5", DBHelper.getInstance(context()).getSnapIt("issueId = 'SN_DF-1001'").blockId);
    }

    @Test
    public void caseListShowsCategoryAndFiltersByStatus() throws Exception {
        Activity list = qualityCases();
        String shown = visibleText(laidOut(list));
        // Only the two open Quality cases are listed by default, so SN-1002 is missing until the
        // filter asks for completed ones.
        assertTrue(shown, shown.contains("Total Count - 2"));
        assertTrue(shown, shown.contains("Block : BLK-5\nUnit : 05-101"));
        assertTrue(shown, shown.contains("Type : Tiling"));
        assertFalse(shown, shown.contains("SN-1002"));

        list.findViewById(R.id.filterText).performClick();
        View dialog = laidOut(list);
        pick(dialog.findViewById(R.id.stat_spin), "Completed");
        tap(dialog, "Apply");
        // After Apply with Completed, SN-1002 appears and SN-1001 drops out of the list.
        waitFor("the completed cases", () -> visibleText(laidOut(list)).contains("SN-1002"));
        assertFalse(visibleText(list.findViewById(R.id.recyclerView)).contains("SN-1001"));
    }

    @Test
    public void newCaseTakesItsPlaceFromTheEntryForm() throws Exception {
        Activity list = qualityCases();
        list.findViewById(R.id.fab).performClick();
        View form = laidOut(list);
        // The form counts as ready only when its title field exists and has an adapter, meaning
        // its lists have arrived.
        waitFor("the entry form's titles", () -> !visibleText(laidOut(list)).isEmpty()
                && form.findViewById(R.id.auto_comp_title) != null
                && ((AutoCompleteTextView) form.findViewById(R.id.auto_comp_title)).getAdapter() != null);

        // Next before a block is chosen is refused.
        tap(form, "Next");
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // Precinct, block and unit are picked in that order, since each list depends on the choice
        // above it.
        pick(form.findViewById(R.id.spinner_precinct), "Tampines GreenView");
        pick(form.findViewById(R.id.spinner_block), "101");
        pick(form.findViewById(R.id.spinner_units), "05-101");
        ((EditText) form.findViewById(R.id.locationEditText)).setText("Kitchen");
        tap(form, "Next");

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SnapitRecyclerViewActivity.class.getName(), next.getComponent().getClassName());
        Activity issues = Robolectric.buildActivity(SnapitRecyclerViewActivity.class, next).setup().get();
        assertEquals("Block 101 / Unit 05-101", ((TextView) issues.findViewById(R.id.titleText)).getText().toString());
        SnapitVO saved = DBHelper.getInstance(context())
                .getSnapIt("caseId = '" + next.getStringExtra("snapItCaseId") + "'");
        // The case found by the intent's case id holds ids P1, B101 and U1 for the names chosen,
        // plus the typed location and the Quality category.
        assertEquals("P1/B101/U1/Kitchen/Quality", saved.precinctId + "/" + saved.blockId + "/" + saved.unitId + "/" + saved.location + "/" + saved.categoryOption);
    }

    @Test
    public void entryFormSurvivesRotation() throws Exception {
        ActivityController<SnapitListRecyclerViewActivity> screen = Robolectric.buildActivity(SnapitListRecyclerViewActivity.class,
                new Intent(context(), SnapitListRecyclerViewActivity.class).putExtra("category", 0)).setup();
        waitFor("the Quality cases", () -> visibleText(laidOut(screen.get())).contains("SN-1003"));
        screen.get().findViewById(R.id.fab).performClick();
        pick(laidOut(screen.get()).findViewById(R.id.spinner_precinct), "Precinct A");
        // recreate rebuilds the activity as a rotation would; the form is opened again and its
        // lists must still load in the new instance.
        screen.recreate();
        waitFor("the Quality cases", () -> visibleText(laidOut(screen.get())).contains("SN-1003"));
        screen.get().findViewById(R.id.fab).performClick();
        pick(laidOut(screen.get()).findViewById(R.id.spinner_precinct), "Precinct A");
        // Passes only if both of the rebuilt form's lists get their adapters.
        waitFor("the entry form's lists", () -> listsLoaded(laidOut(screen.get())));
    }

    /** Whether the entry form has its titles and locations from the server. */
    private static boolean listsLoaded(View form) {
        // True only when both the title field and the location field have adapters.
        return ((AutoCompleteTextView) form.findViewById(R.id.auto_comp_title)).getAdapter() != null
                && ((AutoCompleteTextView) form.findViewById(R.id.locationEditText)).getAdapter() != null;
    }

    @Test
    public void scanPageRebuiltByTheSystemStartsTheScanner() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment at once, so it exists before the host is recreated.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new ScannerViewFragment().newInstance(host.get(), DBHelper.getInstance(context()), "SN-1001")).commitNow();
        // recreate leaves the fragment manager to rebuild the fragment itself, and the rebuilt
        // fragment's scan button must still start CaptureActivity.
        host.recreate();
        host.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.scan).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterOpensAfterANewCaseIsLeftUnfilled() throws Exception {
        Activity list = qualityCases();
        list.findViewById(R.id.fab).performClick();
        // The entry form is closed unfilled first; the filter must still open and Apply without
        // failing, which is this test's only check.
        tap(laidOut(list), "Close");

        list.findViewById(R.id.filterText).performClick();
        tap(laidOut(list), "Apply");
    }

    @Test
    public void entryFormSavesTheUnitOfTheChosenBlock() throws Exception {
        Activity list = qualityCases();
        list.findViewById(R.id.fab).performClick();
        View form = laidOut(list);
        pick(form.findViewById(R.id.spinner_precinct), "Precinct A");
        pick(form.findViewById(R.id.spinner_block), "BLK-5");
        pick(form.findViewById(R.id.spinner_units), "05-101");

        // Another block drops the unit of the first one.
        pick(form.findViewById(R.id.spinner_block), "BLK-6");
        tap(form, "Next");
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // Unit 101 of floor 05 is also in block 101; the one of BLK-5 is saved.
        pick(form.findViewById(R.id.spinner_block), "BLK-5");
        pick(form.findViewById(R.id.spinner_units), "05-101");
        tap(form, "Next");
        SnapitVO saved = DBHelper.getInstance(context())
                .getSnapIt("caseId = '" + shadowOf(list).getNextStartedActivity().getStringExtra("snapItCaseId") + "'");
        // 05-101 exists in block 101 too, and the saved BL5/UN1 shows the unit was taken from
        // BLK-5.
        assertEquals("BL5/UN1", saved.blockId + "/" + saved.unitId);
    }

    @Test
    public void entryFormTakesTheBlockOfTheChosenPrecinct() throws Exception {
        // A block named 101 is stored for Precinct A first; the case still saves B101, so the
        // block of the chosen precinct is the one taken.
        storeBlock("Precinct A", "101", "PA-101");
        Activity list = qualityCases();
        list.findViewById(R.id.fab).performClick();
        View form = laidOut(list);
        waitFor("the entry form's lists", () -> listsLoaded(form));
        pick(form.findViewById(R.id.spinner_precinct), "Tampines GreenView");
        pick(form.findViewById(R.id.spinner_block), "101");
        pick(form.findViewById(R.id.spinner_units), "05-101");
        tap(form, "Next");
        SnapitVO saved = DBHelper.getInstance(context())
                .getSnapIt("caseId = '" + shadowOf(list).getNextStartedActivity().getStringExtra("snapItCaseId") + "'");
        assertEquals("B101/U1", saved.blockId + "/" + saved.unitId);
    }

    @Test
    public void caseShowsItsIssuesAndTakesAnother() throws Exception {
        Activity issues = issuesOfFirstCase();
        RecyclerView rows = issues.findViewById(R.id.recyclerView);
        String shown = visibleText(laidOut(issues));
        assertTrue(shown, shown.contains("Block BLK-5 / Unit 05-101"));
        // The issue row shows its id, its status and its location text in that order.
        assertTrue(shown, shown.contains("SN_DF-1001\nPending\nFloor Wall - Joints, Pointing"));

        issues.findViewById(R.id.fab).performClick();
        shown = visibleText(laidOut(issues));
        // The fab adds a second issue carrying the same location text, so the adapter holds two
        // rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        // split with limit -1 keeps a trailing empty piece, so the pieces minus one count the
        // matches: two matches give three pieces, 3 - 1 = 2.
        assertEquals(shown, 2, shown.split("Floor Wall - Joints, Pointing", -1).length - 1);

        SnapitTestSupport.tapRow(rows, "SN_DF-1001");
        Intent next = shadowOf(issues).getNextStartedActivity();
        assertEquals(SnapitCaseActivity.class.getName(), next.getComponent().getClassName());
        // The chosen issue's id is passed as a string extra named issueid.
        assertEquals("SN_DF-1001", next.getStringExtra("issueid"));
    }

    @Test
    public void anotherIssueIgnoresTheBlockPlanOfAnotherPrecinctsBlock() throws Exception {
        // A plan image is stored for Precinct B's BLK-5, while the case's BLK-5 lies in another
        // precinct, so the new issue must not take that plan.
        File layout = new File(context().getCacheDir(), "layout.jpg");
        Files.write(layout.toPath(), CoreTestHelper.PhotoCamera.JPEG);
        BlockVO other = new BlockVO();
        other.blockNo = "BLK-5";
        other.precinctName = "Precinct B";
        other.blockLayout = layout.toURI().toString();
        DBHelper.getInstance(context()).insertBlock(other);
        Activity issues = issuesOfFirstCase();
        issues.findViewById(R.id.fab).performClick();
        List<SnapitVO> saved = DBHelper.getInstance(context()).getAllSnapIts("caseId = 'SN-1001'");
        assertEquals(2, saved.size());
        // The second saved row is the issue the fab added, and its plan stays empty.
        assertEquals("", saved.get(1).blockPlan);
    }

    @Test
    public void issueWorkedToItsCloseIsUploaded() throws Exception {
        Activity issues = issuesOfFirstCase();
        SnapitTestSupport.tapRow(issues.findViewById(R.id.recyclerView), "SN_DF-1001");
        Activity issue = Robolectric.buildActivity(SnapitCaseActivity.class, shadowOf(issues).getNextStartedActivity()).setup().get();
        MaterialSpinner inspectors = issue.findViewById(R.id.spinner_inspected_by);
        // The inspector spinner fills from the server, and its text stays empty until then.
        waitFor("the inspectors", () -> inspectors.getText().length() > 0);

        // The photo before rectification, taken with the camera and saved from the editor.
        issue.findViewById(R.id.dyn_lay_con).findViewById(R.id.img_before).performClick();
        pick(0);
        takePhoto(issue);
        // Save in the editor's toolbar keeps the camera picture as the photo before rectification.
        tool(issue, "Save");

        ((EditText) issue.findViewById(R.id.edt_rto_comments)).setText("Re-grout the joints");
        pick(inspectors, "Mei Lim");
        issue.findViewById(R.id.img_rto).performClick();
        sign(issue);
        tap(laidOut(issue), "Mark As Closed");

        // The upload runs before the screen moves on, so the started activity is awaited before
        // the backend's rows are read.
        waitFor("the closed issue, uploaded", () -> shadowOf(issue).peekNextStartedActivity() != null);
        Intent back = shadowOf(issue).getNextStartedActivity();
        assertEquals(SnapitListRecyclerViewActivity.class.getName(), back.getComponent().getClassName());
        // Closing returns to the case list with reload set to yes.
        assertEquals("yes", back.getStringExtra("reload"));
        JsonObject closed = backend.store.where("snapits", "IssueId", "SN_DF-1001").get(0);
        assertEquals("3", closed.get("IssueStatus").getAsString());
        assertEquals("Re-grout the joints", closed.get("SafetyOffComments").getAsString());
        // The spinner shows an inspector's name, but the backend receives that person's user code.
        assertEquals("U002", closed.get("InspectedBy").getAsString());
        assertTrue(closed.get("RTOSign").getAsString().startsWith("http://127.0.0.1"));
        // The before photo is stored in its own table by issue id, as an uploaded http URL.
        assertTrue(backend.store.where("snapitImages", "issueid", "SN_DF-1001").get(0).get("BeforePhoto").getAsString().startsWith("http"));
    }
}

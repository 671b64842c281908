/*
 * Drives the water-test list and test screens in Robolectric against a local backend started
 * before and stopped after each test, checking both what they show and what the backend's store
 * holds afterwards. Each test signs a user in through SnapitTestSupport.login, opens the list as
 * the dashboard tile does with pendingTests, and reaches a test through open, which taps a row and
 * builds the activity the list tried to start. The checks cover tab badges and filters (online and
 * offline), QR lookup, saved times, and a CSS save followed by an RTO verification.
 */
package com.cylaVan.modules.waterTest;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.laidOut;
import static com.cylaVan.CoreTestHelper.offline;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.suggest;
import static com.cylaVan.CoreTestHelper.takePhoto;
import static com.cylaVan.CoreTestHelper.tap;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.CoreTestHelper.tool;
import static com.cylaVan.CoreTestHelper.visibleText;
import static com.cylaVan.CoreTestHelper.waitFor;
import static com.cylaVan.modules.snapit.SnapitTestSupport.login;
import static com.cylaVan.modules.snapit.SnapitTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.utility.sqlite.DBHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import backend.Store;

/** The water-test list the dashboard's tile opens and the test a row of it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
public class WaterTestScreensTest {
    // Started in start and stopped in stop, so each test gets its own backend; the tests read its
    // store to check what was uploaded.
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = startBackend();
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    /** The list as the dashboard's tile opens it, with the server's pending tests shown. */
    private Activity pendingTests() throws Exception {
        // The "Edit" extra of "1" matches what the dashboard tile passes; setup runs the activity
        // through to resumed so its first load has begun.
        Activity list = Robolectric.buildActivity(PreHipWaterTestListActivity.class,
                new Intent(context(), PreHipWaterTestListActivity.class).putExtra("Edit", "1")).setup().get();
        // The list fills asynchronously from the server, so WT-0001 showing up is the sign that
        // the first load has finished.
        waitFor("the pending tests", () -> visibleText(laidOut(list)).contains("WT-0001"));
        return list;
    }

    /** The test of the given row, opened from the list and drawn from the server's details. */
    private Activity open(Activity list, String testCode) throws Exception {
        tapRow(list.findViewById(R.id.recyclerView), testCode);
        // Robolectric does not launch started activities by itself, so the intent the row click
        // queued is taken from the list and built here, keeping the extras the row set.
        Activity test = Robolectric.buildActivity(PreHipWaterTestActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The case field matching the code shows that the server's details have been drawn, not
        // just that the layout exists.
        waitFor("the test drawn", () -> ((TextView) test.findViewById(R.id.txt_case)).getText().toString().equals(testCode));
        shadowOf(test).clearNextStartedActivities(); // the camera and storage permission request
        return test;
    }

    @Test
    public void listShowsTestsByStatusWithBadgesFindsByQrAndFilters() throws Exception {
        login("U002", "Mei Lim", "CSS");
        Activity list = pendingTests();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // The badges are set after the list loads, so the first is waited for; once it reads 3 the
        // second, which reads 1, can be asserted directly.
        waitFor("the counts", () -> tabs.getTabAt(0).getBadge().getNumber() == 3);
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());
        String shown = visibleText(laidOut(list));
        // A pending row shows its code, then on the next line the precinct and block joined by " /
        // ".
        assertTrue(shown, shown.contains("WT-0001\nPrecinct A / BLK-5"));
        assertFalse(shown, shown.contains("WT-0003"));

        tabs.getTabAt(1).select();
        waitFor("the completed tests", () -> visibleText(laidOut(list)).contains("WT-0003"));
        assertFalse(visibleText(laidOut(list)).contains("WT-0001"));

        tabs.getTabAt(0).select();
        list.findViewById(R.id.filterText).performClick();
        View dialog = laidOut(list);
        pick(dialog.findViewById(R.id.spinner1), "Precinct B");
        tap(dialog, "Apply");
        // The filtered reply arrives asynchronously, so the wait is for WT-0001 to leave the list;
        // only then is WT-0004 of Precinct B checked.
        waitFor("the tests of Precinct B", () -> !visibleText(laidOut(list)).contains("WT-0001"));
        assertTrue(visibleText(laidOut(list)).contains("WT-0004"));

        // Offline the stored tests are filtered by the picked precinct's code.
        offline();
        // Offline there is no wait: the stored rows are expected to be filtered before Apply's
        // click returns.
        list.findViewById(R.id.filterText).performClick();
        pick(laidOut(list).findViewById(R.id.spinner1), "Precinct A");
        tap(laidOut(list), "Apply");
        shown = visibleText(laidOut(list));
        assertTrue(shown, shown.contains("WT-0001") && shown.contains("WT-0002"));
        assertFalse(shown, shown.contains("WT-0004"));

        // The unit's QR code opens its test.
        list.findViewById(R.id.fab).performClick();
        Intent scanner = shadowOf(list).getNextStartedActivity();
        // The scanned text is precinct, block and unit joined by "/"; it should resolve to the
        // stored test with id "2", opened with TTP "0".
        shadowOf(list).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "Precinct A/BLK-5/05-102"));
        Intent test = shadowOf(list).getNextStartedActivity();
        assertEquals(PreHipWaterTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("2", test.getStringExtra("waterTestId"));
        assertEquals("0", test.getStringExtra("TTP"));
    }

    /** A filter of only a precinct, after one of a block, sends no block: the precinct's tests show. */
    @Test
    public void filterOfOnlyAPrecinctDropsTheBlockOfAnEarlierFilter() throws Exception {
        login("U002", "Mei Lim", "CSS");
        Activity list = pendingTests();
        list.findViewById(R.id.filterText).performClick();
        View dialog = laidOut(list);
        // The first filter picks Precinct A and block BLK-5, which hides WT-0004; the second picks
        // only Precinct B, and if the earlier block were still sent, WT-0004 would never show.
        pick(dialog.findViewById(R.id.spinner1), "Precinct A");
        suggest(dialog.findViewById(R.id.spinner2), "BLK-5");
        tap(dialog, "Apply");
        waitFor("the tests of BLK-5", () -> !visibleText(laidOut(list)).contains("WT-0004"));

        list.findViewById(R.id.filterText).performClick();
        pick(laidOut(list).findViewById(R.id.spinner1), "Precinct B");
        tap(laidOut(list), "Apply");
        waitFor("the tests of Precinct B", () -> visibleText(laidOut(list)).contains("WT-0004"));
    }

    /** A picked time and the start four hours before it still show as picked once the test is saved. */
    @Test
    public void pickedTimesShowAsPickedAfterSave() throws Exception {
        login("U002", "Mei Lim", "CSS");
        Activity test = open(pendingTests(), "WT-0002");
        // All four toilets are passed and the CSS signs first, so the save gets past its checks
        // and the picked times are what is under test.
        for (int id : new int[]{R.id.mbrt_pass, R.id.kt_pass, R.id.ct1_pass, R.id.ct2_pass}) test.findViewById(id).performClick();
        test.findViewById(R.id.img_css).performClick();
        sign(test);
        test.findViewById(R.id.StartTime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so 11 is the twelfth month, which the saved field
        // shows as 12.
        date.updateDate(2026, 11, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time dialog opens only after the date dialog's callback runs on the main looper, so
        // the looper is idled before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        test.findViewById(R.id.txt_save).performClick();
        // Picking 14:30 puts the picked time in STedit, and ENedit gets 10:30:00, four hours
        // earlier and with seconds.
        assertEquals("15-12-2026 14:30", ((TextView) test.findViewById(R.id.STedit)).getText().toString());
        assertEquals("15-12-2026 10:30:00", ((TextView) test.findViewById(R.id.ENedit)).getText().toString());
        // Peek leaves the intent queued; a started activity shows that the upload finished and the
        // screen moved on.
        waitFor("the saved test, uploaded", () -> shadowOf(test).peekNextStartedActivity() != null);
    }

    @Test
    public void testSavedByCssThenVerifiedByRtoIsUploaded() throws Exception {
        login("U002", "Mei Lim", "CSS");
        Activity test = open(pendingTests(), "WT-0002");

        // Saving before signing is refused.
        test.findViewById(R.id.txt_save).performClick();
        // Saving is refused with this toast before any answer or signature is given.
        assertEquals("Put CSS signature", toast());

        test.findViewById(R.id.mbrt_fail).performClick();
        pick(test.findViewById(R.id.spinner_remarks_mbrt), "Droplets");
        test.findViewById(R.id.kt_pass).performClick();
        test.findViewById(R.id.ct1_NA).performClick();
        test.findViewById(R.id.ct2_pass).performClick();
        test.findViewById(R.id.img_add).performClick();
        // Picks the first option of the dialog that img_add opens, then takes the photo and saves
        // it from the toolbar.
        pick(0);
        takePhoto(test);
        tool(test, "Save");
        RecyclerView photos = test.findViewById(R.id.photos_recyclerview);
        waitFor("the photo", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        test.findViewById(R.id.img_css).performClick();
        sign(test);
        test.findViewById(R.id.txt_save).performClick();

        waitFor("the saved test, uploaded", () -> shadowOf(test).peekNextStartedActivity() != null);
        assertEquals("yes", shadowOf(test).getNextStartedActivity().getStringExtra("reload"));
        JsonObject detail = backend.store.where("waterTestDetails", "Test_Code", "WT-0002").get(0);
        // Traced from the clicks above: mbrt_fail gives Master_Toilet 2 with remark Droplets,
        // kt_pass gives Toilet_Bathroom 1, ct1_NA gives Common_Toilet 3 and ct2_pass gives
        // Common_Toilet2 1, while the test's Status becomes 2.
        assertEquals("2/2/Droplets/1/3/1", Store.str(detail, "Status") + "/" + Store.str(detail, "Master_Toilet") + "/" + Store.str(detail, "Remarks")
                + "/" + Store.str(detail, "Toilet_Bathroom") + "/" + Store.str(detail, "Common_Toilet") + "/" + Store.str(detail, "Common_Toilet2"));
        // Two image rows reach the server for the case: the photo taken above along with the
        // signature.
        assertEquals(2, backend.store.where("waterTestImages", "Case_Id", "WT-0002").size());

        // The RTO verifies it from the Completed tab.
        DBHelper.getInstance(context()).deleteWhileLogout();
        login("U001", "Ravi Tan", "RTO");
        Activity list = pendingTests();
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The saved test has moved to the Completed tab, the second one.
        waitFor("the completed tests", () -> visibleText(laidOut(list)).contains("WT-0002"));
        Activity verify = open(list, "WT-0002");
        assertTrue(((TextView) verify.findViewById(R.id.txt_status)).getText().toString().equals("Completed"));
        verify.findViewById(R.id.img_rto).performClick();
        sign(verify);
        verify.findViewById(R.id.txt_verified).performClick();

        waitFor("the verified test, uploaded", () -> shadowOf(verify).peekNextStartedActivity() != null);
        // After the RTO signs and verifies, the test's Status on the server becomes 3, and the RTO
        // signature is uploaded as exactly one image.
        assertEquals("3", Store.str(backend.store.where("waterTests", "Test_Code", "WT-0002").get(0), "Status"));
        assertEquals(1, backend.store.where("waterTestImages", "Photo_For", "RTOSign").size());
    }
}

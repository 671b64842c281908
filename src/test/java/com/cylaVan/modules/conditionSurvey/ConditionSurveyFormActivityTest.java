/*
 * Tests the survey form opened from the list, signed in as a CSS user against a fresh Backend.
 * openFirstSurvey builds the list from the given intent and taps row 05-101. It then builds the
 * form from the intent that tap started and waits until case CS-0001 is shown. The Config shadows
 * replace the camera and the image decoder with CoreTestHelper's shadows, so takePhoto and the
 * photo editor run under Robolectric.
 */
package com.cylaVan.modules.conditionSurvey;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.rowWith;
import static com.cylaVan.CoreTestHelper.rows;
import static com.cylaVan.CoreTestHelper.sign;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.takePhoto;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.login;
import static com.cylaVan.modules.conditionSurvey.ConditionSurveyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The survey form a row of the survey list opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreTestHelper.PhotoCamera.class, CoreTestHelper.FileImageDecoder.class})
public class ConditionSurveyFormActivityTest {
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

    /** Opens the list as the intent asks, then the form of survey 05-101 as a tap on its row does. */
    private Activity openFirstSurvey(Intent listIntent) throws Exception {
        Activity list = Robolectric.buildActivity(ConditionSurveyListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the pending surveys", () -> rows(rows).contains("05-101"));
        // A tap on the row itself, not on its checklist button, opens the form.
        rowWith(rows, "05-101").performClick();
        // The list's started intent is reused as it is, so its extras reach the form.
        Activity form = Robolectric.buildActivity(ConditionSurveyFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor("the survey details", () -> ((TextView) form.findViewById(R.id.txt_case)).getText().toString().equals("CS-0001"));
        return form;
    }

    @Test
    public void takesRoomPhotoSignsAndSubmitsAsCss() throws Exception {
        Activity form = openFirstSurvey(new Intent(context(), ConditionSurveyListActivity.class).putExtra("Edit", "1"));

        form.findViewById(R.id.txt_save).performClick();
        // Submitting before the CSS signature is taken is refused with this toast.
        assertEquals("Pls Sign to Submit", toast());

        form.findViewById(R.id.img_add).performClick();
        // The first option is chosen, and takePhoto then delivers the camera result to the form.
        pick(0);
        takePhoto(form);
        waitFor("the photo editor", () -> form.getWindow().getDecorView().findViewById(R.id.cancelImage) != null);
        // Cancelling the editor still leaves the photo in the list, as the wait below expects one
        // item.
        form.getWindow().getDecorView().findViewById(R.id.cancelImage).performClick();

        waitFor("the photo editor to close", () -> form.getWindow().getDecorView().findViewById(R.id.photoEditorView) == null);
        // The signature comes from the img_css pad and is later expected as the one SSSign image.
        form.findViewById(R.id.img_css).performClick();
        sign(form);
        RecyclerView photos = form.findViewById(R.id.photos_recyclerview);
        waitFor("the room photo", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);

        // The switch's state is awaited rather than read right after toggle.
        SwitchButton waterLeak = form.findViewById(R.id.sbtn_wlKt);
        waterLeak.toggle();
        waitFor("the switch to turn on", waterLeak::isChecked);
        ((EditText) form.findViewById(R.id.edt_comments)).setText("Hairline crack at the door frame");
        form.findViewById(R.id.txt_save).performClick();

        // The wait covers the detail row, one signature image, one MainEntrance photo and the next
        // screen together, since these arrive separately.
        waitFor("the submitted survey", () -> !backend.store.where("preconDetails", "Survey_Code", "CS-0001").isEmpty()
                && backend.store.where("preconImages", "Photo_For", "SSSign").size() == 1
                && backend.store.where("preconImages", "Photo_For", "MainEntrance").size() == 1
                && shadowOf(form).peekNextStartedActivity() != null);
        JsonObject detail = backend.store.where("preconDetails", "Survey_Code", "CS-0001").get(0);
        // On submit, Survey_Status and the list row's Status both become "1", and the turned-on
        // switch stores Water_Leak_KT as "1".
        assertEquals("1", detail.get("Survey_Status").getAsString());
        assertEquals("1", detail.get("Water_Leak_KT").getAsString());
        assertEquals("Hairline crack at the door frame", detail.get("Comments").getAsString());
        assertEquals("1", backend.store.where("surveys", "Survey_Code", "CS-0001").get(0).get("Status").getAsString());
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(ConditionSurveyListActivity.class.getName(), back.getComponent().getClassName());
        // The form returns to the list with reload=yes, and that intent is reused below to open
        // the list again.
        assertEquals("yes", back.getStringExtra("reload"));

        // Opened again, the form shows the kitchen-toilet water leak as found, and its photo can be added.
        Activity again = openFirstSurvey(back);
        assertTrue(((SwitchButton) again.findViewById(R.id.sbtn_wlKt)).isChecked());
        again.findViewById(R.id.img_add_wlKt).performClick();
        pick(0);
        // The water-leak row's add button starts an activity whose filePath extra lies in a /WLKT/
        // folder.
        assertTrue(shadowOf(again).getNextStartedActivity().getStringExtra("filePath").contains("/WLKT/"));
    }

    @Test
    public void showsStoredSurveyWhenServerIsUnreachable() throws Exception {
        Activity list = Robolectric.buildActivity(ConditionSurveyListActivity.class,
                new Intent(context(), ConditionSurveyListActivity.class).putExtra("Edit", "1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the pending surveys", () -> rows(rows).contains("05-101"));
        rowWith(rows, "05-101").performClick();
        // The backend stops after the tap but before the form is built, so the form can only show
        // the survey from local storage.
        CoreTestHelper.stopBackend(backend);
        Activity form = Robolectric.buildActivity(ConditionSurveyFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor("the stored survey", () -> ((TextView) form.findViewById(R.id.txt_case)).getText().toString().equals("CS-0001"));
        // The unit number is shown with a leading '#'.
        assertEquals("#05-101", ((TextView) form.findViewById(R.id.txt_unit)).getText().toString());
    }
}

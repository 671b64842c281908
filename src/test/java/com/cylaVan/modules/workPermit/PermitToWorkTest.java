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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import backend.Backend;

/** The permit-to-work jobs, each from the PTW dashboard, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PermitToWorkTest {
    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    /** Job 1: the applicant's counts, and the cached permit types offered by "Apply". */
    @Test
    public void dashboardShowsCountsAndCachedPermitTypes() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        waitFor(() -> count(dash, "My Permit").equals("2"));
        assertEquals("1", count(dash, "Approved"));
        Spinner types = openApplyPicker(dash);
        assertEquals(2, types.getCount());
        assertEquals("Hot Work", types.getItemAtPosition(0));
    }

    /** Job 2: a Hot Work permit with PPE, safety answer, worker, photo and signature is sent. */
    @Test
    public void applyingSendsThePermit() throws Exception {
        backend = signIn("4");
        PTWDashActivity dash = dashboard();
        openApplyPicker(dash);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApplyActivity apply = next(dash);
        apply.findViewById(R.id.Decphoiv).performClick();
        pickPhoto(apply);
        apply.findViewById(R.id.imgcss).performClick();
        sign();
        RecyclerView ppe = apply.findViewById(R.id.recycler1), safety = apply.findViewById(R.id.SafetychecklistRecycler),
                workers = apply.findViewById(R.id.workerRecycler);
        waitFor(() -> ppe.getAdapter() != null && safety.getAdapter() != null && workers.getAdapter() != null);
        ((EditText) apply.findViewById(R.id.locationpermit)).setText("Block A level 2 railing");
        ((EditText) apply.findViewById(R.id.descriptionPermit)).setText("Welding");
        row(ppe, 0).findViewById(R.id.slctSubCheck).performClick();
        row(row(safety, 0).findViewById(R.id.SafetyCheckListRecycler), 0).findViewById(R.id.yes).performClick();
        row(workers, 0).findViewById(R.id.check).performClick();
        waitFor(() -> answers() == 1);
        apply.findViewById(R.id.checkAppln).performClick();
        apply.findViewById(R.id.submit).performClick();
        waitFor(() -> backend.store.table("ptw_permits").size() == 3);
        JsonObject sent = backend.store.where("ptw_permits", "id", "3").get(0);
        assertEquals("Block A level 2 railing", sent.get("location").getAsString());
        assertEquals("[1]", sent.get("ppe").toString());
        assertTrue(sent.get("requested_from_sign").getAsString().contains("NewSig"));
        assertTrue(sent.get("requested_from_pic").getAsString().contains("photo"));
        assertEquals("Ali Hassan", sent.getAsJsonArray("workforce").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("1", backend.store.table("ptw_safety_answers").get(0).getAsJsonObject().getAsJsonArray("checklist").get(0).getAsJsonObject().get("response").getAsString());
        assertEquals("Permit PTW-0003 submitted", ShadowToast.getTextOfLatestToast());
    }

    static Spinner openApplyPicker(PTWDashActivity dash) throws InterruptedException {
        tile(dash, "Apply").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.spinner) != null
                && ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner)).getCount() > 0);
        return ShadowDialog.getLatestDialog().findViewById(R.id.spinner);
    }

    /** Hands the gallery pick a photo file, as the gallery would. */
    static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}

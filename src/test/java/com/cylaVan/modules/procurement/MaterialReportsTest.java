/*
 * Opens the material metrics, material on site and material projection screens under Robolectric,
 * with a fresh local backend, a "CSS" sign-in and a stored precinct. Each test waits until the
 * category spinner shows "ALL" before picking. It then drives the filters through pick, by index
 * or by text, and compares the list's text or row count with the expected rows.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.pick;
import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.MaterialProjection.Activity.MaterialProjectionActivity;
import com.cylaVan.modules.procurement.materialonsite.Activity.MaterialOnSiteActivity;
import com.cylaVan.modules.procurement.metrics.activity.ProcureMetrics;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Material metrics, material on site and material projection, filtered by precinct, block, category and material. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReportsTest {
    /**
     * Started before each test and stopped after it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        login("CSS");
        // The stored precinct is the one the precinct filters offer after ALL.
        storePrecinct();
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void metricsShowDemandAgainstProcuredPerMaterial() throws Exception {
        ProcureMetrics screen = Robolectric.buildActivity(ProcureMetrics.class).setup().get();
        MaterialSpinner category = screen.findViewById(R.id.spinner_cat);
        // Picks wait until the category spinner reads ALL.
        waitUntil(() -> category.getText().toString().equals("ALL"));
        // Index 1 is the first precinct after ALL, and likewise for the block.
        pick(screen.findViewById(R.id.spinner_precinct), 1);
        pick(screen.findViewById(R.id.spinner_block), 1);
        RecyclerView list = screen.findViewById(R.id.recy);
        waitUntil(() -> rows(list) == 2);
        // The header reads "Total Demand" and then the "As On : " date.
        assertTrue(((TextView) screen.findViewById(R.id.date1)).getText().toString().startsWith("Total Demand\nAs On : "));
        pick(category, 2); // Electrical
        // Switch boards: demand 5 + 4 + 2 + 3 = 14 and procured 0 + 4 + 2 + 3 = 9, leaving 14 - 9
        // = 5; 5 of 14 is 35.7 %, shown as 35 %.
        waitUntil(() -> rows(list) == 1);
        // Switch boards: 5 + 4 + 2 + 3 demanded, 0 + 4 + 2 + 3 procured.
        assertEquals("Switch Board\n14.0\n9.0\n5.0\n35 %\n", text(list));
    }

    @Test
    public void materialOnSiteIsWhatVerifiedBatchesBroughtByCategory() throws Exception {
        MaterialOnSiteActivity screen = openOnSiteForAllPrecincts();
        MaterialSpinner category = screen.findViewById(R.id.spinner_cat);
        RecyclerView list = screen.findViewById(R.id.recyle_meterial);
        // Index 1 is the first category after ALL.
        pick(category, 1); // Sanitary, the first category
        waitUntil(() -> rows(list) == 1);
        // A single row: precinct, block, material and the quantity of 8 on site.
        assertEquals("Precinct 1\nA\nWater Closet\n8\n", text(list));
    }

    @Test
    public void onSiteCategoryChangeDropsThePickedMaterial() throws Exception {
        MaterialOnSiteActivity screen = openOnSiteForAllPrecincts();
        MaterialSpinner category = screen.findViewById(R.id.spinner_cat);
        RecyclerView list = screen.findViewById(R.id.recyle_meterial);
        // Picking a material first narrows the list to that one row.
        pick(screen.findViewById(R.id.spinner_mat), "Switch Board");
        waitUntil(() -> rows(list) == 1);
        // Changing the category to Sanitary drops the picked switch board, so the single row shown
        // is now water closets.
        pick(category, "Sanitary");
        waitUntil(() -> text(list).contains("Water Closet"));
        assertEquals(1, rows(list));
    }

    @Test
    public void projectionForAllUnitsOrThePickedOnes() throws Exception {
        MaterialProjectionActivity screen = Robolectric.buildActivity(MaterialProjectionActivity.class).setup().get();
        waitUntil(() -> ((TextView) screen.findViewById(R.id.spinner_cat)).getText().toString().equals("ALL"));
        // Index 0 of each spinner is ALL.
        pick(screen.findViewById(R.id.spinner_precinct), 0);
        pick(screen.findViewById(R.id.spinner_block), 0);
        RecyclerView list = screen.findViewById(R.id.recyle_projection);
        screen.findViewById(R.id.auto_radio).performClick();
        // Auto lists all the block's units, nine rows in all.
        waitUntil(() -> rows(list) == 9);

        // Manual: the block's units load; picking U-102 shows its rows only.
        screen.findViewById(R.id.manual_radio).performClick();
        View units = screen.findViewById(R.id.unit_spinner);
        // The unit spinner is clicked again until its dialog lists both units, because they load
        // from the server after "manual" is chosen.
        waitUntil(() -> {
            units.performClick();
            ShadowLooper.idleMainLooper();
            return unitChoices().getCount() == 2;
        });
        ListView choices = unitChoices();
        // Choice 1 is U-102, and the dialog's positive button applies it.
        choices.performItemClick(choices.getChildAt(1), 1, 1); // U-102
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only U-102's four rows remain.
        waitUntil(() -> rows(list) == 4);
        assertTrue(text(list).contains("Unit: U-102"));
        assertFalse(text(list).contains("U-101"));
    }

    private static ListView unitChoices() {
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        // The choices are the second child of the first view in the dialog's custom panel, so this
        // depends on that layout.
        return (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    /** Opens material on site, picks every precinct and waits for both rows. */
    private static MaterialOnSiteActivity openOnSiteForAllPrecincts() throws InterruptedException {
        MaterialOnSiteActivity screen = Robolectric.buildActivity(MaterialOnSiteActivity.class).setup().get();
        MaterialSpinner category = screen.findViewById(R.id.spinner_cat);
        waitUntil(() -> category.getText().toString().equals("ALL"));
        // Index 0 picks ALL precincts, after which both material rows are listed.
        pick(screen.findViewById(R.id.spinner_precinct), 0); // ALL
        RecyclerView list = screen.findViewById(R.id.recyle_meterial);
        waitUntil(() -> rows(list) == 2);
        return screen;
    }
}

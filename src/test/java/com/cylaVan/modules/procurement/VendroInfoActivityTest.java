/*
 * Loads the supplier info screen for the CSS and checks its filter against the two supplier rows.
 * Choosing one supplier narrows the list to one row showing material and brand. Tapping the item
 * name shows a view naming the supplier. The reset button restores both rows and clears the
 * supplier field.
 */
package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.startBackend;
import static com.cylaVan.CoreTestHelper.text;
import static com.cylaVan.CoreTestHelper.waitUntil;
import static com.cylaVan.modules.procurement.ProcurementTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.vendor.VendroInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Supplier info, filtered by supplier, with the item's image and supplier. */
@RunWith(RobolectricTestRunner.class)
public class VendroInfoActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        login("CSS");
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(backend);
    }

    @Test
    public void filtersSuppliersAndPreviewsTheItem() throws Exception {
        VendroInfoActivity screen = Robolectric.buildActivity(VendroInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 2);
        AutoCompleteTextView supplier = screen.findViewById(R.id.SupplierSpin);
        ListView choices = new ListView(screen);
        choices.setAdapter(supplier.getAdapter());
        // The dropdown's order is not fixed here, so the supplier's index is searched for; the
        // loop relies on that entry being present.
        int volt = 0;
        while (!supplier.getAdapter().getItem(volt).equals("Volt Traders")) volt++;
        // The click listener is called directly with the found position and id, as a tap on the
        // dropdown would, using a throwaway ListView as the parent.
        supplier.getOnItemClickListener().onItemClick(choices, null, volt, volt);
        waitUntil(() -> rows(list) == 1);
        assertTrue(text(list).contains("Material: Switch Board"));
        assertTrue(text(list).contains("Brand: Voltex"));
        list.getChildAt(0).findViewById(R.id.ItemName).performClick();
        // The whole window's text is read because the supplier line shows up outside the list
        // after the item name is tapped.
        assertTrue(text(screen.getWindow().getDecorView()).contains("Supplier: Volt Traders"));
        screen.findViewById(R.id.butt).performClick();
        waitUntil(() -> rows(list) == 2);
        // Reset must clear the typed supplier as well as bring back both rows.
        assertEquals("", supplier.getText().toString());
    }
}

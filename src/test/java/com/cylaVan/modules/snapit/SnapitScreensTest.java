package com.cylaVan.modules.snapit;

import static com.cylaVan.modules.snapit.SnapitTestSupport.backend;
import static com.cylaVan.modules.snapit.SnapitTestSupport.choose;
import static com.cylaVan.modules.snapit.SnapitTestSupport.context;
import static com.cylaVan.modules.snapit.SnapitTestSupport.laidOut;
import static com.cylaVan.modules.snapit.SnapitTestSupport.login;
import static com.cylaVan.modules.snapit.SnapitTestSupport.tap;
import static com.cylaVan.modules.snapit.SnapitTestSupport.text;
import static com.cylaVan.modules.snapit.SnapitTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The SnapIt screens, from the category overview the dashboard's tile opens to a closed issue. */
@RunWith(RobolectricTestRunner.class)
public class SnapitScreensTest {
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = backend();
        login("U001", "Ravi Tan", "RTO");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The case list of the Quality card, as the overview opens it, with the server's cases shown. */
    private Activity qualityCases() throws Exception {
        Activity list = Robolectric.buildActivity(SnapitListRecyclerViewActivity.class,
                new Intent(context(), SnapitListRecyclerViewActivity.class).putExtra("category", 0)).setup().get();
        waitFor("the Quality cases", () -> text(laidOut(list)).contains("SN-1003"));
        return list;
    }

    @Test
    public void overviewCountsOpenCasesPerCategory() throws Exception {
        Activity overview = Robolectric.buildActivity(SnapItOptionsRecyclerActivity.class).setup().get();
        RecyclerView cards = overview.findViewById(R.id.recyclerView);
        waitFor("the category cards", () -> text(laidOut(overview)).contains("Environment"));

        // Two open Quality cases; the Safety case is completed, so its badge is hidden.
        assertEquals("Quality\n2\nSafety\nEnvironment\n", text(cards));

        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(overview).getNextStartedActivity();
        assertEquals(SnapitListRecyclerViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("category", -1));
    }

    @Test
    public void caseListShowsCategoryAndFiltersByStatus() throws Exception {
        Activity list = qualityCases();
        String shown = text(laidOut(list));
        assertTrue(shown, shown.contains("Total Count - 2"));
        assertTrue(shown, shown.contains("Block : BLK-5\nUnit : 05-101"));
        assertTrue(shown, shown.contains("Type : Tiling"));
        assertFalse(shown, shown.contains("SN-1002"));

        list.findViewById(R.id.filterText).performClick();
        View dialog = laidOut(list);
        choose(dialog.findViewById(R.id.stat_spin), "Completed");
        tap(dialog, "Apply");
        waitFor("the completed cases", () -> text(laidOut(list)).contains("SN-1002"));
        assertFalse(text(list.findViewById(R.id.recyclerView)).contains("SN-1001"));
    }
}

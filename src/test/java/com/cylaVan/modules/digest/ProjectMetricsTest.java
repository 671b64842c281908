/*
 * Drives the metrics screen in a signed-in session: picking the first precinct and block fills its
 * count rows, and tapping a row starts a non-compliance list. The helper open() checks which list
 * the started Intent names and builds that activity from it. The lists' spinners then filter by
 * status. The other tests remove keys from SnapIt data, or answer LoadNCRExternal with a fixed
 * reply, and check that such a row still shows. Every wait goes through settle() or pick(), so
 * assertions read loaded data, and each test stops its backend in finally.
 */
package com.cylaVan.modules.digest;

import static com.cylaVan.CoreTestHelper.rows;
import static com.cylaVan.CoreTestHelper.toast;
import static com.cylaVan.modules.digest.DigestTestSupport.pick;
import static com.cylaVan.modules.digest.DigestTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.metrics.MetricsActivity;
import com.cylaVan.modules.metrics.NonComplianceFeedbackRecyclerViewActivity;
import com.cylaVan.modules.metrics.NonComplianceHandoverRecyclerViewActivity;
import com.cylaVan.modules.metrics.NonComplianceRecyclerViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

/** The dashboard's "Project Metrics" and the non-compliance lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMetricsTest {

    /**
     * The expected counts are those the signed-in backend returns for the first precinct and block
     * on the spinners.
     */
    @Test
    public void countsOfABlockOpenItsListsWhichFilterByStatus() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            MetricsActivity metrics = Robolectric.buildActivity(MetricsActivity.class,
                    new Intent().putExtra("status", 4).putExtra("Edit", "true")).setup().get();
            // Each pick waits through settle, so the counts asserted next are the ones the backend
            // answered with.
            pick(metrics.findViewById(R.id.spinner_precinct), 0);
            pick(metrics.findViewById(R.id.spinner_block), 0);
            assertEquals("SnapIt External : 1", text(metrics, R.id.metricExternal));
            assertEquals("Feedback Others : 1", text(metrics, R.id.metricOthers));

            // SnapIt external cases of the block that are pending.
            Activity snapits = open(metrics, R.id.metricExternal, NonComplianceRecyclerViewActivity.class);
            // The title confirms the list opened for external cases before its rows are read.
            assertEquals("External", text(snapits, R.id.menuTitle));
            String shown = rows(snapits.findViewById(R.id.recyclerView));
            assertTrue(shown, shown.contains("SN-0002") && shown.contains("Loose railing") && shown.contains("Pending"));
            // SN-0003 must not appear, which shows the list keeps only the block's pending cases.
            assertFalse(shown.contains("SN-0003"));

            // Other feedback: one pending; none completed in this block, which the list says.
            Activity others = open(metrics, R.id.metricOthers, NonComplianceFeedbackRecyclerViewActivity.class);
            RecyclerView list = others.findViewById(R.id.recyclerView);
            assertTrue(rows(list).contains("Leaking tap"));
            pick(others.findViewById(R.id.spinner_Type), 1);
            // A count of zero shows that the pending row was dropped when the status changed, not
            // kept beside an empty result.
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals("No data available!", toast());

            // Handover: the handed-over unit, then the failed one.
            Activity handovers = open(metrics, R.id.metricHandover, NonComplianceHandoverRecyclerViewActivity.class);
            list = handovers.findViewById(R.id.recyclerView);
            assertTrue(rows(list).contains("Keys collected"));
            // Index 1 of the handover type spinner replaces the handed-over unit with the failed
            // one; both its remark and its status label are checked.
            pick(handovers.findViewById(R.id.spinner_Type), 1);
            shown = rows(list);
            assertTrue(shown, shown.contains("Owner rejected the tiles") && shown.contains("Failed To Handed Over"));

            // Back returns to the metrics of the same block.
            handovers.onBackPressed();
            // Back starts a new MetricsActivity. Its Intent is fed into a fresh activity, so the
            // block comes back only through what that Intent carries.
            Intent back = shadowOf(handovers).getNextStartedActivity();
            assertEquals(MetricsActivity.class.getName(), back.getComponent().getClassName());
            MetricsActivity again = Robolectric.buildActivity(MetricsActivity.class, back).setup().get();
            settle();
            // A handover count of 1 with no new picks shows that the same block's metrics were
            // reloaded.
            assertEquals("Handover : 1", text(again, R.id.metricHandover));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    @Test
    public void aSnapItWithoutPhotosIsListed() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            // find returns the row held in the store, so removing keys from it changes what the
            // backend answers next.
            JsonObject row = b.store.find("ncrSnapits", o -> Store.str(o, "CaseID").equals("SN-0002")).get(0);
            row.remove("BeforePhoto");
            row.remove("AfterPhoto");
            assertTrue(rows(external().findViewById(R.id.recyclerView)).contains("Loose railing"));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    @Test
    public void aSnapItWithoutAnIssueStatusIsListed() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            // deepCopy leaves the stored row untouched; only the fixed answer below lacks
            // IssueStatus.
            JsonObject row = b.store.find("ncrSnapits", o -> Store.str(o, "CaseID").equals("SN-0002")).get(0).deepCopy();
            row.remove("IssueStatus");
            JsonObject answer = new JsonObject();
            answer.addProperty("IsError", false);
            answer.add("SnapIT", new JsonArray());
            answer.getAsJsonArray("SnapIT").add(row);
            // b.on makes every LoadNCRExternal request return this answer: IsError false and a
            // SnapIT array holding the one copied row.
            b.on("LoadNCRExternal", r -> answer);
            assertTrue(rows(external().findViewById(R.id.recyclerView)).contains("Loose railing"));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    @Test
    public void aSnapItWithoutAnElementIsListed() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            // Element is removed straight from the stored row, so the next load returns the case
            // without it.
            b.store.find("ncrSnapits", o -> Store.str(o, "CaseID").equals("SN-0002")).get(0).remove("Element");
            assertTrue(rows(external().findViewById(R.id.recyclerView)).contains("Loose railing"));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    /** The external SnapIt list of block 101, once its first answer is in. */
    private static Activity external() throws Exception {
        // The extras give the list its precinct, block and type directly, without going through
        // MetricsActivity.
        Activity list = Robolectric.buildActivity(NonComplianceRecyclerViewActivity.class, new Intent().putExtra("precinct", "Tampines GreenView")
                .putExtra("block", "101").putExtra("Type", "External")).setup().get();
        // Waits for the first load's progress dialog to close before the caller reads the rows.
        settle();
        return list;
    }

    /** Taps a row of the metrics screen and shows the list it starts, once its first answer is in. */
    private static Activity open(MetricsActivity metrics, int row, Class<? extends Activity> expected) throws Exception {
        // Under Robolectric the click only records the started Intent; the shadow hands it back,
        // so the test checks its target class and builds the activity itself.
        metrics.findViewById(row).performClick();
        Intent started = shadowOf(metrics).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building from the started Intent keeps the extras the metrics screen put in, so the list
        // sees the same block.
        Activity list = Robolectric.buildActivity(expected, started).setup().get();
        settle();
        return list;
    }

    /**
     * Casts to TextView, so an id that names any other kind of view throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

package com.cylaVan.modules.digest;

import static com.cylaVan.modules.digest.DigestTestSupport.pick;
import static com.cylaVan.modules.digest.DigestTestSupport.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** The dashboard's "Project Digest": handover and feedback counts of a block over a period. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDigestTest {

    @Test
    public void countsOfTheChosenBlockPeriodAndCategory() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            String today = LocalDate.now().toString(), fiveDaysAgo = LocalDate.now().minusDays(5).toString();
            b.store.table("ncrHandovers").add(row("Precinct_name", "BlockNo", "UnitNo", "08-104", "Handover_Date", today, "Handover_Status", "HPY", "Happy_Shots_Path", "http://127.0.0.1/h.jpg"));
            b.store.table("ncrHandovers").add(row("Precinct_name", "BlockNo", "UnitNo", "09-105", "Handover_Date", today, "Handover_Status", "FIL", "Happy_Shots_Path", ""));
            b.store.table("ncrFeedbacks").add(row("PrecintName", "Block", "UnitNo", "08-104", "CaseDate", fiveDaysAgo, "Category", "Safety", "FeedStatus", "1"));

            ProjectDigest screen = Robolectric.buildActivity(ProjectDigest.class,
                    new Intent().putExtra("status", 6).putExtra("Edit", "true")).setup().get();
            settle();
            TextView dus = screen.findViewById(R.id.tvDus), signed = screen.findViewById(R.id.tvDusSigned), shots = screen.findViewById(R.id.tvHappyShots);

            pick(screen.findViewById(R.id.spinner_precinct), 0);
            assertEquals("Tampines Street 81", ((TextView) screen.findViewById(R.id.streetNameText)).getText().toString());

            // Today's handovers of block 101: two units, one handed over, one happy shot.
            pick(screen.findViewById(R.id.spinner_block), 0);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.cardView).getVisibility());
            assertEquals("2 1 1", dus.getText() + " " + signed.getText() + " " + shots.getText());

            // Feedback of the month in the Safety category: two raised in the block so far, both
            // pending for more than three days, one (the seed's) for more than seven.
            screen.findViewById(R.id.rbFeedback).performClick();
            settle();
            screen.findViewById(R.id.rbMonthly).performClick();
            settle();
            pick(screen.findViewById(R.id.spinner_category), 1);
            assertEquals("Safety", ((TextView) screen.findViewById(R.id.spinner_category)).getText().toString());
            assertEquals("Accumulated FeedBack", ((TextView) screen.findViewById(R.id.title3)).getText().toString());
            assertEquals("1", ((TextView) screen.findViewById(R.id.tvBlock)).getText().toString());
            assertEquals("2 2 1", dus.getText() + " " + signed.getText() + " " + shots.getText());
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    /** Offline, picking a precinct and a block tells the user and leaves no progress bar over the screen. */
    @Test
    public void offlinePicksLeaveTheScreenFree() throws Exception {
        Backend b = DigestTestSupport.signIn();
        try {
            ProjectDigest screen = Robolectric.buildActivity(ProjectDigest.class).setup().get();
            settle();
            CoreTestHelper.offline();
            pick(screen.findViewById(R.id.spinner_precinct), 0);
            pick(screen.findViewById(R.id.spinner_block), 0);
            assertEquals("Connect to internet to get project metrics", ShadowToast.getTextOfLatestToast());
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }

    /** A stand-in row of precinct Tampines GreenView, block 101, with the given further keys and values. */
    private static JsonObject row(String precinctKey, String blockKey, String... keysAndValues) {
        JsonObject o = new JsonObject();
        o.addProperty(precinctKey, "Tampines GreenView");
        o.addProperty(blockKey, "101");
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }
}

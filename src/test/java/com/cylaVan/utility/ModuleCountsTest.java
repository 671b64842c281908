/*
 * Seeds the backend's waterTests table with four rows, three of them for user U001. The test then
 * checks that pullModuleCounts stores the signed-in user's count for each status in a preference
 * named ws followed by the status.
 */
package com.cylaVan.utility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cylaVan.CoreTestHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The dashboard's badges: the server's per-module, per-status counts land in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class ModuleCountsTest {
    @Test
    public void countsOfTheUsersRowsAreStoredPerModuleAndStatus() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Backend b = CoreTestHelper.startBackend(screen);
        try {
            // U001 has two rows of status 1 and one of status 3, and the U002 row must not be
            // counted, giving ws1 = 2, ws3 = 1 and no ws2.
            for (String[] row : new String[][]{{"U001", "1"}, {"U001", "1"}, {"U001", "3"}, {"U002", "1"}}) {
                JsonObject test = new JsonObject();
                test.addProperty("User_Code", row[0]);
                test.addProperty("Status", row[1]);
                b.store.table("waterTests").add(test);
            }
            PreferenceConnector.writeString(screen, "U_Code", "U001");
            new Utility(screen).pullModuleCounts(screen);
            // The counts arrive after the call returns, so the test waits until ws3 is written
            // before reading any key.
            CoreTestHelper.waitUntil(() -> !PreferenceConnector.readString(screen, "ws3", "").isEmpty());
            assertEquals("2", PreferenceConnector.readString(screen, "ws1", ""));
            // A status with no rows writes nothing, so ws2 keeps the empty default.
            assertEquals("", PreferenceConnector.readString(screen, "ws2", ""));
            assertEquals("1", PreferenceConnector.readString(screen, "ws3", ""));
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }
}

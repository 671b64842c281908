package com.cylaVan.utility.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The local SQLite store: the signed-in user and a record waiting to be synced. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private DBHelper db;

    @Before
    public void setUp() throws Exception {
        StorageTestSupport.resetSingletons();
        db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Login stores the user as in LoginActivity; a later login replaces it in the one row read back. */
    @Test
    public void userStoredAtLoginReadsBackAndNextLoginReplacesIt() {
        db.insertUserEntry(new UserVO("U01", "Ann", "ann", "91234567", "ann@site.test", "true", "G2", "RTO"));
        UserVO user = db.getUserEntry();
        assertEquals("U01", user.getCode());
        assertEquals("ann", user.userID);
        assertEquals("RTO", user.gName);

        db.insertUserEntry(new UserVO("U02", "Bob", "bob", "98765432", "bob@site.test", "true", "G3", "CSS"));
        assertEquals(1, db.numberOfUserEntries());
        assertEquals("Bob", db.getUserEntry().name);
        assertEquals("CSS", db.getUserEntry().gName);
    }

    /**
     * A handover written offline is counted by the dashboard's pending-sync query with the names
     * its list shows, and leaves that query once marked synced.
     */
    @Test
    public void handoverWaitingForSyncIsFoundThenMarkedSynced() {
        db.insertHandover(new HandoverVO(7, "WIP-7", "2024-05-02", "Carol (CSS)", "P1", "B12", "03", "03-115",
                "Dan (RTO)", "10", "PKG", "2024-05-01", "2024-05-10", "", "", "T1", "R1", "", "1", "", "", "", "",
                "", "Sync", "", "", "", ""));
        db.insertHandover(new HandoverVO(8, "WIP-8", "2024-05-03", "", "P1", "B12", "03", "03-116",
                "", "10", "PKG", "", "", "", "", "", "", "", "2", "", "", "", "", "", "Synced", "", "", "", ""));

        List<HandoverVO> pending = db.getHandoverByQuery(String.format("%s = '%s'", "sync_status", "Sync"));
        assertEquals(1, pending.size());
        assertEquals("WIP-7", pending.get(0).wipCode);
        assertEquals("Carol (CSS)", pending.get(0).css_Name);
        assertEquals("Dan (RTO)", pending.get(0).RTOName);

        db.markHandoverAsSyncedByWipCode("WIP-7");
        assertTrue(db.getHandoverByQuery(String.format("%s = '%s'", "sync_status", "Sync")).isEmpty());
        assertEquals("Synced", db.getHandoverData("WIP-7").syncStatus);
    }
}

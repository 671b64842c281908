/*
 * Exercises the app's Room database through the DatabaseClient singleton. setUp resets the shared
 * singletons and takes the database once. The test then checks that the same instance comes back,
 * writes and reads rows through two DAOs inside offMainThread, and deletes one row by its
 * generated id. Last, it confirms that a query made on the main thread throws.
 */
package com.cylaVan.roomDb;

import static com.cylaVan.StorageTestSupport.offMainThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cylaVan.StorageTestSupport;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.UpdateBatchDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Room database the screens reach through DatabaseClient. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseClientTest {
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // Resets the shared singletons before taking the database, so the instance held here is
        // the one the client hands out for the rest of the test.
        StorageTestSupport.resetSingletons();
        db = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
    }

    /**
     * Rows written through a generated DAO (UpdateBatchDAO) and a hand-written one (AddCoverReqDAO)
     * read back, and a sent cover form is deleted by its id; queries on the main thread are refused.
     */
    @Test
    public void rowsWrittenThroughDaosReadBackOffTheMainThread() throws Exception {
        // A second getInstance call must give back the very same database object, which shows the
        // client keeps it rather than building a new one.
        assertSame(db, DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase());

        UpdateBatchDB batch = new UpdateBatchDB();
        batch.setBatchid(42);
        batch.setRequest("{\"batchid\":42}");
        batch.setSyncStatus("Sync");
        // Insert and read run in one background call; getData(42) must return exactly the one row
        // with that batch id.
        List<UpdateBatchDB> batches = offMainThread(() -> {
            db.updateBatchDAO().insert(batch);
            return db.updateBatchDAO().getData(42);
        });
        assertEquals(1, batches.size());
        assertEquals("{\"batchid\":42}", batches.get(0).getRequest());

        List<AddCoverReqDB> covers = offMainThread(() -> {
            db.addCoverReqDAO().insert(new AddCoverReqDB("{\"cover\":1}", "SC-1"));
            db.addCoverReqDAO().insert(new AddCoverReqDB("{\"cover\":2}", "SC-2"));
            return db.addCoverReqDAO().getAll();
        });
        assertEquals(2, covers.size());
        assertEquals("SC-1", covers.get(0).getSurvey_Code());
        // The id comes from the row Room returned, since the test never sets one. Deleting SC-1 by
        // that id must leave only the second cover, whose JSON is read back through getName.
        int sent = covers.get(0).getId();
        List<AddCoverReqDB> left = offMainThread(() -> {
            db.addCoverReqDAO().deletebyId(sent);
            return db.addCoverReqDAO().getAll();
        });
        assertEquals(1, left.size());
        assertEquals("{\"cover\":2}", left.get(0).getName());

        // Run directly on the test's main thread, Room throws an IllegalStateException whose
        // message mentions the main thread, which is why every other query here goes through
        // offMainThread.
        try {
            db.addCoverReqDAO().getAll();
            fail("Room ran a query on the main thread");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("main thread"));
        }
    }
}

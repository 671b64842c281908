package com.cylaVan;

import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.utility.sqlite.DBHelper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Test helpers for the local stores. Robolectric gives every test a new application and data
 * directory but keeps static fields, so the DBHelper and DatabaseClient singletons are dropped
 * before a test opens them.
 */
public final class StorageTestSupport {
    private StorageTestSupport() {
    }

    /** Forgets the DBHelper and DatabaseClient built by an earlier test. */
    public static void resetSingletons() throws Exception {
        clear(DBHelper.class);
        clear(DatabaseClient.class);
    }

    private static void clear(Class<?> type) throws Exception {
        Field f = type.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs a Room call on a worker thread, as the app's background tasks do, and returns its result. */
    public static <T> T offMainThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }
}

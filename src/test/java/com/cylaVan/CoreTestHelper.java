package com.cylaVan;

import static org.junit.Assert.fail;

import android.content.Context;

import com.cylaVan.utility.PreferenceConnector;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helpers of the core part: the stand-in on a free loopback port, and waiting for callbacks. */
public final class CoreTestHelper {
    private CoreTestHelper() {
    }

    /** Starts the back-end stand-in and points the app's BASEURLAPI at it. */
    public static Backend startBackend(Context ctx) throws IOException {
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(ctx, "BASEURLAPI", b.url());
        return b;
    }

    /** Runs the main looper until the condition holds (Retrofit callbacks arrive there), or fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }
}

/*
 * Drives the crash path end to end: ExceptionHandler is handed an uncaught exception and must
 * start CrashActivity. The test then builds that activity from the very intent it received, checks
 * that its title is shown once, and waits for the backend to record a mail carrying the exception
 * text. The backend is stopped in finally, so a failed assertion still frees it.
 */
package com.cylaVan.modules.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.Backend;

/** An uncaught exception opens the crash screen, which shows and mails the report. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    @Test
    public void crashScreenShowsAndMailsTheReport() throws Exception {
        // A plain Activity serves only as the context the handler starts the crash screen from.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Backend b = CoreTestHelper.startBackend(screen);
        try {
            new ExceptionHandler(screen).uncaughtException(Thread.currentThread(), new IllegalStateException("boom at survey save"));
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());

            CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, started).setup().get();
            ArrayList<View> shown = new ArrayList<>();
            crash.getWindow().getDecorView().findViewsWithText(shown, crash.getString(R.string.crash_title), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shown.size());

            // The mail arrives after the screen opens, so the test polls until exactly one row is
            // in the "mails" table.
            CoreTestHelper.waitUntil(() -> b.store.table("mails").size() == 1);
            JsonObject mail = b.store.table("mails").get(0).getAsJsonObject();
            assertTrue(mail.get("message").getAsString().contains("IllegalStateException: boom at survey save"));
            // The mail's subject is expected to equal the backend's URL.
            assertEquals(b.url(), mail.get("subject").getAsString());
        } finally {
            CoreTestHelper.stopBackend(b);
        }
    }
}

/*
 * Checks under Robolectric that the app starts as expected: the application object is
 * MyApplication, and Firebase's default app, Crashlytics and Messaging can all be obtained.
 */
package com.cylaVan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host starts the app: MyApplication runs and Firebase's default app and services exist. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsFirebase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // FirebaseApp.getInstance() throws rather than returning null when no default app exists,
        // so the test fails here if startup did not set Firebase up.
        assertNotNull(FirebaseApp.getInstance());
        assertNotNull(FirebaseCrashlytics.getInstance());
        // getToken() returns a Task, so this checks only that a token request was made, not that a
        // token arrived.
        assertNotNull(FirebaseMessaging.getInstance().getToken());
    }
}

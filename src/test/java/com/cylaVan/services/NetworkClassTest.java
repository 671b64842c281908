/*
 * Checks in order how the Retrofit base URL is chosen: with nothing set, the default main server;
 * after Cont is set, the contractor's server through Utils; and last, BASEURLAPI, which wins even
 * with Cont still set.
 */
package com.cylaVan.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cylaVan.utility.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which server the app talks to: BASEURLAPI when set, else the row of the contractor code. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClassTest {
    @Test
    public void baseUrlComesFromBaseUrlApiElseTheContractorRow() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("https://main.example/api/", new NetworkClass().callretrofit(ctx).baseUrl().toString());
        PreferenceConnector.writeString(ctx, "Cont", "g27b");
        assertEquals("https://contractor01.example/api/", Utils.callRetrofit(ctx).baseUrl().toString());
        PreferenceConnector.writeString(ctx, "BASEURLAPI", "http://127.0.0.1:1/api/");
        assertEquals("http://127.0.0.1:1/api/", new NetworkClass().callretrofit(ctx).baseUrl().toString());
    }
}

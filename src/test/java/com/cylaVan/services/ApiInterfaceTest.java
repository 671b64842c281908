/*
 * Checks the login call end to end. setUp starts the local backend through CoreTestHelper and
 * builds ApiInterface from NetworkClass's Retrofit, which reads the backend's address from
 * preferences. Each call runs synchronously with execute(), and tearDown stops the backend.
 */
package com.cylaVan.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.services.Model.Response.LoginResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The app reaches its server: ApiInterface through NetworkClass, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {
    private Backend b;
    private ApiInterface api;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        b = CoreTestHelper.startBackend(ctx);
        api = new NetworkClass().callretrofit(ctx).create(ApiInterface.class);
    }

    @After
    public void tearDown() throws InterruptedException {
        CoreTestHelper.stopBackend(b);
    }

    @Test
    public void loginAnswersTheUserForHisPasswordAndRefusesAWrongOne() throws Exception {
        // The right password answers Success with the seeded user U001, whose permit level is the
        // string 4 and whose status is true.
        LoginResponseModel ok = api.getLoginDetails("{\"Username\":\"rto01\",\"Password\":\"rto@123\",\"Token\":\"\",\"IsAndriod\":\"1\"}").execute().body();
        assertEquals("Success", ok.getMessage());
        assertEquals("U001", ok.getMAUserCreation().get(0).getUCode());
        assertEquals("4", ok.getMAUserCreation().get(0).getPermit().getLevel());
        assertTrue(ok.getMAUserCreation().get(0).getUStatus());

        // A password differing by one character still gets a parsed body rather than a failure,
        // carrying the error message and an empty user list.
        LoginResponseModel refused = api.getLoginDetails("{\"Username\":\"rto01\",\"Password\":\"rto@124\",\"Token\":\"\",\"IsAndriod\":\"1\"}").execute().body();
        assertEquals("Invalid Username or Password", refused.getMessage());
        assertTrue(refused.getMAUserCreation().isEmpty());
    }
}

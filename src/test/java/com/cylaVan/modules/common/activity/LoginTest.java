/*
 * Exercises the login screen against a Backend started before each test and stopped after it, so
 * users and menus come from its store. Each login goes through typeLogin, which takes a username
 * and password and yields the LoginActivity. Field errors are read at once. Server replies are
 * awaited with CoreTestHelper.waitUntil, since they land after the click.
 */
package com.cylaVan.modules.common.activity;

import static com.cylaVan.modules.dashBoard.DashboardTestSupport.launch;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.openDashboard;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.started;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.titles;
import static com.cylaVan.modules.dashBoard.DashboardTestSupport.typeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** The app's start: the launcher's login screen against the back-end stand-in, the dashboard it opens, and the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend b;

    @Before
    public void start() throws Exception {
        b = CoreTestHelper.startBackend();
    }

    @After
    public void stop() throws InterruptedException {
        CoreTestHelper.stopBackend(b);
    }

    @Test
    public void emptyFieldsAreFlaggedAndAWrongPasswordShowsTheServersMessage() throws Exception {
        // The username error is read with no wait, so the empty field is caught on the screen
        // itself.
        LoginActivity login = typeLogin("", "rto@123");
        assertEquals("Please Enter UserName", ((EditText) login.findViewById(R.id.edt_username)).getError().toString());
        login = typeLogin("rto01", "");
        assertEquals("Please Enter Password", ((EditText) login.findViewById(R.id.edt_password)).getError().toString());

        // This password differs from the right one by one character. The server's message appears
        // as a toast, and the login screen stays open.
        LoginActivity wrong = typeLogin("rto01", "rto@124");
        CoreTestHelper.waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void theRightPasswordStoresTheUserAndOpensTheDashboard() throws Exception {
        LoginActivity login = typeLogin("rto01", "rto@123");
        // Success is detected by the login screen finishing; only then is the started intent
        // inspected.
        CoreTestHelper.waitUntil(login::isFinishing);
        // Using peek rather than get leaves the intent queued for started(login) on the next line,
        // and the same intent later builds the dashboard.
        Intent open = shadowOf(login).peekNextStartedActivity();
        assertEquals(NewDashBoard.class.getName(), started(login));

        UserVO user = DBHelper.getInstance(login).getUserEntry();
        assertEquals("Ravi Tan", user.name);
        assertEquals("RTO", user.gName);
        // Each pair is a preference key and the value the login must have written from the
        // server's user row. assertEquals uses the key as its failure message.
        String[][] prefs = {{"USERID", "rto01"}, {"U_Code", "U001"}, {"G_Code", "RTO"}, {"Company", "Placeholder Builders"},
                {"UserId_code", "1"}, {"PerLev", "4"}, {"UserName", "Ravi Tan"}, {"isMaterial", "1"}, {"CovidLev", "1"}};
        for (String[] p : prefs) assertEquals(p[0], p[1], PreferenceConnector.readString(login, p[0], ""));

        // The dashboard the login opened: a tile for each of the user's menu rows on the server.
        NewDashBoard dash = openDashboard(open);
        List<String> tiles = titles(dash.findViewById(R.id.menu1));
        tiles.addAll(titles(dash.findViewById(R.id.menu2)));
        // Every menu row of group G01 in the server store must appear as a tile in one of the two
        // menu grids. The feature name doubles as the failure message.
        for (JsonObject m : b.store.where("menus", "Group_Id", "G01")) assertTrue(m.get("Feature").getAsString(), tiles.contains(m.get("Feature").getAsString()));

        // A user with no permit logs in too, with no permit level.
        LoginActivity pro = typeLogin("pro01", "pro@123");
        CoreTestHelper.waitUntil(pro::isFinishing);
        // The default "x" shows that the key was written: an absent key would read back as "x", so
        // "" means it was stored empty.
        assertEquals("", PreferenceConnector.readString(pro, "PerLev", "x"));
    }

    @Test
    public void aPasswordResetIsSentToTheTypedEmail() throws Exception {
        LoginActivity login = launch();
        TextView reset = login.findViewById(R.id.reset_pass);
        TypedValue screen = new TypedValue();
        login.getTheme().resolveAttribute(android.R.attr.colorBackground, screen, true);
        // Compares the link's text colour with the theme's background colour, so the link must not
        // blend into the screen.
        assertNotEquals("Forgot Password? stands out from the screen", screen.data, reset.getCurrentTextColor());
        reset.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is not looked up by id here; editText searches its view tree for the
        // first EditText.
        editText(dialog.getWindow().getDecorView()).setText("rto01@site.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreTestHelper.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A password reset link has been sent to rto01@site.example", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search returning the first EditText in v or its descendants, in child order, or
     * null when there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}

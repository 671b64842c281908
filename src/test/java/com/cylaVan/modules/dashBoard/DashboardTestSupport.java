package com.cylaVan.modules.dashBoard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.modules.common.activity.LoginActivity;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.utility.PreferenceConnector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the dashboard part: log in through the login screen, open the dashboard, find and tap its tiles. */
public final class DashboardTestSupport {
    private DashboardTestSupport() {
    }

    /** Starts the app as its launcher does (the manifest's launcher activity, the login screen). */
    public static LoginActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (LoginActivity) Robolectric.buildActivity(screen, launch).setup().get();
    }

    /** Types the credentials on the login screen and taps Login. */
    public static LoginActivity typeLogin(String user, String password) throws Exception {
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.edt_username)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        return login;
    }

    /** Logs in and opens the dashboard the login starts. */
    public static NewDashBoard logInToDashboard(String user, String password) throws Exception {
        LoginActivity login = typeLogin(user, password);
        CoreTestHelper.waitUntil(login::isFinishing);
        return openDashboard(shadowOf(login).getNextStartedActivity());
    }

    /** Opens the dashboard of that intent, once its list of tiles carries the server's counts. */
    public static NewDashBoard openDashboard(Intent open) throws Exception {
        NewDashBoard dash = Robolectric.buildActivity(NewDashBoard.class, open).setup().get();
        RecyclerView list = dash.findViewById(R.id.menu2);
        // The counts' reply puts them on the tiles and keeps them as preferences (CSY1, ...); a
        // preference alone may be an earlier login's or that of the app's second counts request.
        CoreTestHelper.waitUntil(() -> titles(list).contains("Sync") && PreferenceConnector.readString(dash, "CSY1", "")
                .equals(((TextView) tile(list, "Condition Survey").findViewById(R.id.count)).getText().toString()));
        return dash;
    }

    /** Taps logout on the dashboard and confirms. */
    public static void logOut(Activity dash) {
        dash.findViewById(R.id.home).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of a tile list, every item laid out. */
    public static List<String> titles(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return out;
    }

    /** The tile of that title. */
    public static View tile(RecyclerView rv, String title) {
        int i = titles(rv).indexOf(title);
        if (i < 0) fail("no tile " + title + " in " + titles(rv));
        return rv.getChildAt(i);
    }

    /** The screen the activity started last, which the manifest must declare. */
    public static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertNotNull(next.getComponent() + " is not in the manifest",
                from.getPackageManager().resolveActivity(next, 0));
        return next.getComponent().getClassName();
    }
}

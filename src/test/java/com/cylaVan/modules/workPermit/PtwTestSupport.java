package com.cylaVan.modules.workPermit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.roomDb.AppDatabase;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.Backend;
import backend.Store;

/** The PTW tests' shared steps: a signed-in user, the stand-in, waiting, finding views. */
public final class PtwTestSupport {
    private PtwTestSupport() {
    }

    /** Starts the stand-in and signs the seed's user of the given permit level in as LoginActivity does. */
    public static Backend signIn(String perLev) throws Exception {
        StorageTestSupport.resetSingletons();
        // A spinner set to the item it already shows tells no listener, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Context ctx = RuntimeEnvironment.getApplication();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(ctx, "BASEURLAPI", b.url());
        // The seed's user who holds this permit level.
        JsonObject u = b.store.find("users", o -> o.get("permit").isJsonObject() && perLev.equals(Store.str(o.getAsJsonObject("permit"), "level"))).get(0);
        DBHelper.getInstance(ctx).insertUserEntry(new UserVO(Store.str(u, "U_Code"), Store.str(u, "U_Name"), Store.str(u, "U_UserID"), Store.str(u, "U_MobileNo"), Store.str(u, "U_Email"), "true", Store.str(u, "G_Code"), Store.str(u, "G_Name")));
        PreferenceConnector.writeString(ctx, "USERID", Store.str(u, "U_UserID"));
        PreferenceConnector.writeString(ctx, "U_Code", Store.str(u, "U_Code"));
        PreferenceConnector.writeString(ctx, "G_Code", Store.str(u, "G_Name"));
        PreferenceConnector.writeString(ctx, "Company", Store.str(u, "companyName"));
        PreferenceConnector.writeString(ctx, "UserId_code", Store.str(u, "userid"));
        PreferenceConnector.writeString(ctx, "PerLev", perLev);
        PreferenceConnector.writeString(ctx, "UserName", Store.str(u, "U_Name"));
        if (u.get("otherchecklist").isJsonObject()) PreferenceConnector.writeString(ctx, "CovidLev", Store.str(u.getAsJsonObject("otherchecklist"), "level"));
        PrecinctVO precinct = new PrecinctVO();
        precinct.id = 1;
        precinct.name = "Precinct 1";
        DBHelper.getInstance(ctx).insertPrecinct(precinct);
        return b;
    }

    /**
     * Runs the main looper (Retrofit callbacks, AsyncTask results, layout frames) until the
     * condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The screen the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * The PTW dashboard as the dashboard's PTW tile opens it, once its tiles are built and its start
     * has filled the caches its screens read. The PPE list is the last of the chain (permit types,
     * daily types, PPE); the app's tasks run one at a time, so a screen's read comes after its writes.
     */
    public static PTWDashActivity dashboard() throws InterruptedException {
        PTWDashActivity dash = Robolectric.buildActivity(PTWDashActivity.class).setup().get();
        GridView grid = dash.findViewById(R.id.simpleGridView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0 && cached(db -> db.PPEDao().getAll().size()) > 0);
        return dash;
    }

    /** The tile of the dashboard grid with this title, as its adapter makes it. */
    public static View tile(Activity dash, String title) {
        GridView grid = dash.findViewById(R.id.simpleGridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            if (withText(v, title) != null) return v.findViewById(R.id.menu);
        }
        throw new AssertionError("no tile " + title);
    }

    /** The count a dashboard tile shows. */
    public static String count(Activity dash, String title) {
        return ((TextView) tile(dash, title).findViewById(R.id.applyCount)).getText().toString();
    }

    /** Draws a stroke on the signature pad of the dialog just opened and saves it. */
    public static void sign() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View pad = dialog.findViewById(R.id.signaturePad);
        waitFor(() -> pad.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 60, 0));
        dialog.findViewById(R.id.saveButton).performClick();
    }

    /** How many checklist answers the open form has stored so far. */
    public static int answers() {
        return cached(db -> db.checkListDAO().getAll().size());
    }

    /** Reads the app's Room database off the main thread, as its tasks do. */
    static <T> T cached(Function<AppDatabase, T> query) {
        try {
            return StorageTestSupport.offMainThread(() -> query.apply(DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Row i of a list, laid out. */
    public static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}

package com.cylaVan.modules.procurement;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import backend.Backend;
import backend.Store;

import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the procurement tests share: the stand-in, a signed-in user, waiting, reading screens. */
final class ProcurementTestSupport {
    private ProcurementTestSupport() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in and points the app at it, on fresh local stores. */
    static Backend startBackend() throws Exception {
        StorageTestSupport.resetSingletons();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(ctx(), "BASEURLAPI", b.url());
        return b;
    }

    /** Signs in the seed's CSS (U002, user 2) or RTO (U001, user 1) as LoginActivity does. */
    static void login(String group) {
        boolean css = group.equals("CSS");
        String code = css ? "U002" : "U001", id = css ? "2" : "1", name = css ? "Mei Lim" : "Ravi Tan";
        DBHelper.getInstance(ctx()).insertUserEntry(new UserVO(code, name, css ? "css01" : "rto01", "90000000",
                "user@site.example", "true", css ? "G02" : "G01", group));
        PreferenceConnector.writeString(ctx(), "USERID", css ? "css01" : "rto01");
        PreferenceConnector.writeString(ctx(), "U_Code", code);
        PreferenceConnector.writeString(ctx(), "G_Code", group);
        PreferenceConnector.writeString(ctx(), "UserId_code", id);
        PreferenceConnector.writeString(ctx(), "UserName", name);
        PreferenceConnector.writeString(ctx(), "isMaterial", "1");
    }

    /** The seed's precinct 1 with its block A, as the dashboard stores them. */
    static void storePrecinct() {
        PrecinctVO p = new PrecinctVO();
        p.id = 1;
        p.name = "Precinct 1";
        DBHelper.getInstance(ctx()).insertPrecinct(p);
        BlockVO b = new BlockVO();
        b.id = 1;
        b.blockNo = "A";
        b.precinctName = "Precinct 1";
        DBHelper.getInstance(ctx()).insertBlock(b);
    }

    /** Runs the main looper until the condition holds (Retrofit answers arrive on it). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lays out a list so its rows exist, as on a screen. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    static int rows(RecyclerView list) {
        layOut(list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** All the text a view shows, its children's included. */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Opens a drop-down (a MaterialSpinner) and taps the entry at index. */
    static void pick(View spinner, int index) {
        spinner.performClick();
        pickDialogItem(index);
    }

    /** Taps the entry at index of the list dialog on screen. */
    static void pickDialogItem(int index) {
        ShadowLooper.idleMainLooper();
        android.widget.ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the signature view, draws a stroke on the pad and saves it. */
    static void sign(android.app.Activity screen, int signatureView) {
        screen.findViewById(signatureView).performClick();
        ShadowLooper.idleMainLooper();
        View pad = screen.getWindow().getDecorView().findViewById(R.id.signaturePad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        long t = android.os.SystemClock.uptimeMillis();
        float[][] stroke = {{20, 20}, {120, 80}, {220, 60}, {320, 150}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, stroke[i][0], stroke[i][1], 0));
        }
        ((View) pad.getParent()).findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** One row of a stand-in table, by id. */
    static JsonObject row(Backend b, String table, int id) {
        return b.store.where(table, "id", "" + id).get(0);
    }

    static int num(JsonObject o, String key) {
        return Integer.parseInt(Store.str(o, key));
    }
}

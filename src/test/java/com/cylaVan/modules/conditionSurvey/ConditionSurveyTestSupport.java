package com.cylaVan.modules.conditionSurvey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.roomDb.AppDatabase;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.Backend;

/** What the condition-survey tests share: the signed-in user, the stand-in, waiting and finding. */
final class ConditionSurveyTestSupport {
    private ConditionSurveyTestSupport() {
    }

    /**
     * Robolectric's image decoder lacks SDK 35's file-descriptor entry, which ImageView.setImageURI
     * takes for a file: this one reads the file through the decoder's byte-array entry.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 34)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            byte[] data = new FileInputStream(fd).readAllBytes();
            return nCreate(data, 0, data.length, preferAnimation, src);
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in and points the app at it, with fresh local databases. */
    static Backend backend() throws Exception {
        StorageTestSupport.resetSingletons();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(context(), "BASEURLAPI", b.url());
        return b;
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * the condition-survey menu row and the photo folder rows the dashboard stores on its start.
     */
    static void login(String userCode, String name, String group) {
        Context c = context();
        DBHelper db = DBHelper.getInstance(c);
        db.insertUserEntry(new UserVO(userCode, name, userCode, "", "", "true", "G", group));
        PreferenceConnector.writeString(c, "USERID", userCode);
        PreferenceConnector.writeString(c, "U_Code", userCode);
        PreferenceConnector.writeString(c, "G_Code", group);
        PreferenceConnector.writeString(c, "UserName", name);
        PreferenceConnector.writeString(c, "UserId_code", userCode);
        MenuVO menu = new MenuVO();
        menu.menuId = "2";
        menu.feature = "Condition Survey";
        db.insertMenu(menu);
        for (String type : new String[]{"MainEntrance", "LivingRoom", "StoreRoom", "SurveyForm", "SSSign", "RTOSign", "FloorPlan",
                "UpvcPipeSurvey", "RCCB", "SpallingConcrete", "StructuralCracks", "PLKitchen", "PLKitchenToilet", "PLMBT", "PLCT1",
                "PLCT2", "WLKT", "WLMBT", "WLCT1", "WLCT2", "WaterHeater"}) {
            db.insertFolderVO(new FolderVO("", "PreHIP", "PreConSurvey", type, "/PREHIP/PreConSurvey/" + type));
        }
        MyApplication.ClearItem();
        MyApplication.ClearItem_view();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper, its clock going on (for animations), until the condition holds
     * (server answers come from OkHttp's threads).
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The visible text of a view and all its children. */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The laid-out rows of a list, as text. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return text(list);
    }

    /** Picks an item of the list dialog shown last (the spinner's or the camera options). */
    static void pick(int index) {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && ((AlertDialog) shown.get(i)).getListView() != null && shown.get(i).isShowing()) {
                ListView items = ((AlertDialog) shown.get(i)).getListView();
                items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no list dialog shown");
    }

    /**
     * Draws a stroke on the signature pad shown last (in the screen or in a dialog) and presses
     * its save button.
     */
    static void sign(Activity screen) {
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        if (!shown.isEmpty() && shown.get(shown.size() - 1).isShowing()
                && shown.get(shown.size() - 1).getWindow().getDecorView().findViewById(R.id.signaturePad) != null) {
            root = shown.get(shown.size() - 1).getWindow().getDecorView();
        }
        View pad = root.findViewById(R.id.signaturePad);
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 150, 0));
        View save = root.findViewById(R.id.saveButton) != null ? root.findViewById(R.id.saveButton) : root.findViewById(R.id.save);
        save.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The laid-out row of a list that shows the text. */
    static View rowWith(RecyclerView list, String shown) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** The text of the latest toast, plain or with the app's own toast layout. */
    static String toast() {
        ShadowLooper.idleMainLooper();
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : text(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Room refuses the main thread, so the test reads it from another one. */
    static <T> T room(Function<AppDatabase, T> query) throws Exception {
        AppDatabase db = DatabaseClient.getInstance(context()).getAppDatabase();
        return Executors.newSingleThreadExecutor().submit(() -> query.apply(db)).get();
    }

    static int cachedSubcategories(String category) {
        try {
            return room(db -> db.conSubCatDAO().getAllData(category).size());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

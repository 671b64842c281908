package com.cylaVan.modules.feedback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the feedback and handover tests share: the stand-in, a signed-in user, the screens' gestures. */
public final class FeedbackTestSupport {
    private FeedbackTestSupport() {
    }

    /** The host's camera, handing over a real (small) JPEG when a picture is taken. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** SDK 35's ImageView.setImageURI decodes a file through a descriptor entry Robolectric lacks: read the bytes instead. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 34)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            byte[] data = new FileInputStream(fd).readAllBytes();
            return nCreate(data, 0, data.length, preferAnimation, src);
        }
    }

    public static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    public static DBHelper db() {
        return DBHelper.getInstance(ctx());
    }

    /** A fresh local store and the stand-in, the app pointed at it. */
    public static Backend start() throws Exception {
        StorageTestSupport.resetSingletons();
        return CoreTestHelper.startBackend(ctx());
    }

    /** Signs a user in as LoginActivity does: the user row and its preferences (G_Code holds the group name). */
    public static void login(String code, String name, String group) {
        db().insertUserEntry(new UserVO(code, name, name.toLowerCase().replace(' ', '.'), "90000000", "user@site.example", "true", "G-" + group, group));
        PreferenceConnector.writeString(ctx(), "USERID", name);
        PreferenceConnector.writeString(ctx(), "U_Code", code);
        PreferenceConnector.writeString(ctx(), "G_Code", group);
        PreferenceConnector.writeString(ctx(), "UserName", name);
    }

    /** What the dashboard stores before a module opens: the seed's precinct and block, the Feedback photo folders, the Handover menu. */
    public static void storeSiteData() {
        PrecinctVO p = new PrecinctVO();
        p.id = 1;
        p.code = "PR01";
        p.name = "Precinct A";
        db().insertPrecinct(p);
        BlockVO b = new BlockVO();
        b.id = 1;
        b.blockCode = "BK01";
        b.blockNo = "B1";
        b.precinctName = "Precinct A";
        db().insertBlock(b);
        db().insertFolderVO(new FolderVO("F1", "Feedback", "BeforePhoto", "jpg", "Feedback/Before"));
        db().insertFolderVO(new FolderVO("F2", "Feedback", "AfterPhoto", "jpg", "Feedback/After"));
        MenuVO handover = new MenuVO();
        handover.menuId = "4";
        handover.feature = "Handover";
        handover.extra = "1";
        db().insertMenu(handover);
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        CoreTestHelper.waitUntil(condition);
    }

    /** Starts the screen the last activity asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list's rows, laid out as on a tall screen. */
    public static RecyclerView rows(Activity screen, int list) {
        RecyclerView r = screen.findViewById(list);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 20000);
        return r;
    }

    /** Whether the screen shows a text view of that id holding exactly that text. */
    public static boolean shows(Activity screen, int id, String value) {
        View v = screen.findViewById(id);
        return v instanceof TextView && ((TextView) v).getText().toString().equals(value);
    }

    /** All the text a view shows, its children's included. */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Taps the entry at index of the list dialog on screen (a drop-down or an options list). */
    public static void pickDialogItem(int index) {
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        ShadowLooper.idleMainLooper();
    }

    /** Opens a drop-down (a MaterialSpinner) and taps the entry showing that label. */
    public static void pick(View spinner, String label) {
        spinner.performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) pickDialogItem(i);
        }
    }

    /** Opens a drop-down (a MaterialSpinner) and taps the entry at index. */
    public static void pick(View spinner, int index) {
        spinner.performClick();
        pickDialogItem(index);
    }

    /** Opens a field's suggestions and taps the one at index. */
    public static void suggest(AutoCompleteTextView field, int index) {
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        field.setListSelection(index);
        field.performCompletion();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the photo editor's tool of that name. */
    public static void tool(Activity screen, String name) {
        RecyclerView tools = screen.getWindow().getDecorView().findViewById(R.id.rvConstraintTools);
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 200);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (text(tools.getChildAt(i)).trim().equals(name)) tools.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Draws a stroke on the signature pad on screen and taps its save button. */
    public static void sign(Activity screen, int saveButton) {
        ShadowLooper.idleMainLooper();
        View pad = screen.getWindow().getDecorView().findViewById(R.id.signaturePad);
        if (pad == null) pad = ShadowDialog.getLatestDialog().findViewById(R.id.signaturePad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 20}, {120, 80}, {220, 60}, {320, 150}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, stroke[i][0], stroke[i][1], 0));
        }
        ((View) pad.getParent()).findViewById(saveButton).performClick();
        ShadowLooper.idleMainLooper();
    }
}

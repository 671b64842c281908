package com.cylaVan.modules.snapit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the SnapIt and water-test tests share: the signed-in user, the stand-in, waiting and finding. */
public final class SnapitTestSupport {
    private SnapitTestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in and points the app at it. */
    public static Backend backend() throws Exception {
        StorageTestSupport.resetSingletons();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(context(), "BASEURLAPI", b.url());
        return b;
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * what the dashboard stores on its start: the menu rows of both modules, the photo folders,
     * the precincts, blocks, units and users it pulls, and the SnapIt defect catalogue.
     */
    public static void login(String userCode, String name, String group) {
        Context c = context();
        DBHelper db = DBHelper.getInstance(c);
        db.insertUserEntry(new UserVO(userCode, name, userCode, "", "", "true", "G", group));
        PreferenceConnector.writeString(c, "USERID", userCode);
        PreferenceConnector.writeString(c, "U_Code", userCode);
        PreferenceConnector.writeString(c, "G_Code", group);
        PreferenceConnector.writeString(c, "UserName", name);
        PreferenceConnector.writeString(c, "UserId_code", userCode);
        for (String id : new String[]{"16", "17"}) {
            MenuVO menu = new MenuVO();
            menu.id = Integer.parseInt(id);
            menu.menuId = id;
            menu.extra = "1";
            db.insertMenu(menu);
        }
        for (String type : new String[]{"AfterPhoto", "BeforePhoto", "CSSSign", "RTOSign", "BlockPlan"}) {
            db.insertFolderVO(new FolderVO("", "Snapit", "Snapit", type, "Snapit/" + type));
        }
        for (String type : new String[]{"Photos", "PMSign", "RTOSign"}) {
            db.insertFolderVO(new FolderVO("", "PreHIP", "WaterTest", type, "/PREHIP/WaterTest/" + type));
        }
        String[][] places = {{"PR1", "Precinct A", "BL5", "BLK-5", "UN1", "101"}, {"PR1", "Precinct A", "BL6", "BLK-6", "UN3", "201"},
                {"PR2", "Precinct B", "BL7", "BLK-7", "UN4", "301"}};
        for (int i = 0; i < places.length; i++) {
            String[] p = places[i];
            if (i != 1) {
                PrecinctVO precinct = new PrecinctVO();
                precinct.id = i + 1;
                precinct.code = p[0];
                precinct.name = p[1];
                db.insertPrecinct(precinct);
            }
            BlockVO block = new BlockVO();
            block.id = i + 1;
            block.blockCode = p[2];
            block.blockNo = p[3];
            block.precinctName = p[1];
            block.extra1 = p[1];
            db.insertBlock(block);
            UnitVO unit = new UnitVO();
            unit.id = i + 1;
            unit.unitCode = p[4];
            unit.unitNo = p[5];
            unit.floorNo = "0" + (5 + i);
            unit.precinctName = p[1];
            unit.blockNo = p[2];
            db.insertUnit(unit);
        }
        String[][] users = {{"U001", "Ravi Tan", "RTO"}, {"U002", "Mei Lim", "CSS"}};
        for (int i = 0; i < users.length; i++) {
            UserCreationVO user = new UserCreationVO();
            user.id = i + 1;
            user.code = users[i][0];
            user.name = users[i][1];
            user.gName = users[i][2];
            db.insertUserCreation(user);
        }
        for (String description : new String[]{"Joints, Pointing", "Crack,Chipping,Dent,Scratches"}) {
            SnapitDefectVO defect = new SnapitDefectVO();
            defect.type = "SnapIt";
            defect.category = "Quality";
            defect.element = "Floor Wall";
            defect.description = description;
            db.insertSnapitDefect(defect);
        }
    }

    /** Runs the main looper until the condition holds (callbacks come from OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lays a screen out as the device would, so lists and dialogs get their rows. */
    public static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The visible text of a view and all its children. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Taps the row of a list that shows the given text. */
    public static void tapRow(RecyclerView rows, String shown) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (text(row).contains(shown)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** The device's camera: a 2 KB picture when the shutter is pressed. */
    @Implements(Camera.class)
    public static class Camera2k extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            byte[] picture = new byte[2048];
            Arrays.fill(picture, (byte) 7);
            jpeg.onPictureTaken(picture, null);
        }
    }

    /**
     * The host's image decoder, with the file form SDK 35 calls (ImageView.setImageURI of a
     * file), which Robolectric's shadow lacks, read as the stream form it has.
     */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    /** Taps the first shown view whose text is the given one. */
    public static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows " + label);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a spinner and picks the item with the given text. */
    public static void choose(MaterialSpinner spinner, String item) {
        spinner.performClick();
        ShadowLooper.idleMainLooper();
        ListView items = lastListDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).equals(item)) {
                pick(i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** Picks an item of the list dialog shown last (a spinner's or the photo options). */
    public static void pick(int index) {
        ListView items = lastListDialog().getListView();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog lastListDialog() {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && ((AlertDialog) shown.get(i)).getListView() != null && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no list dialog shown");
    }

    /** Draws a stroke on the signature pad the screen shows and presses its save button. */
    public static void sign(Activity screen) {
        View root = laidOut(screen);
        View pad = root.findViewById(R.id.signaturePad);
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 150, 0));
        ((View) pad.getParent()).findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, plain or with the app's own toast layout. */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : text(ShadowToast.getLatestToast().getView()).trim();
    }
}

package com.cylaVan.modules.wip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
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
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the WIP tests share: the signed-in user, the stand-in, the camera, waiting and finding. */
public final class WipTestSupport {
    private WipTestSupport() {
    }

    /** The host's camera, handing over a real photo (a noisy picture, some kilobytes) when one is taken. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            Random random = new Random(7);
            for (int x = 0; x < 320; x++) {
                for (int y = 0; y < 240; y++) picture.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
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

    /** Starts the stand-in and points the app at it. */
    static Backend backend() throws Exception {
        StorageTestSupport.resetSingletons();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(context(), "BASEURLAPI", b.url());
        return b;
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * what the dashboard stores on its start: the WIP menu row, the WIP photo folders, trades, the
     * users, precincts, blocks and units.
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
        menu.menuId = "5";
        menu.feature = "Internal Works";
        menu.extra = "1";
        db.insertMenu(menu);
        for (int day = 1; day <= 10; day++) {
            for (String[] f : new String[][]{{"Defects", "AfterPhoto"}, {"Defects", "BeforePhoto"}, {"Defects", "DefectLoc"}, {"Photo", "Photo"}}) {
                db.insertFolderVO(new FolderVO("", "Day" + day, f[0], f[1], String.format("/WIP/Day%d/%s/%s", day, f[0], f[1])));
            }
        }
        for (String f : new String[]{"Photos", "RTOSign", "SSSign"}) db.insertFolderVO(new FolderVO("", "Day5WT", f, f, "/WIP/Day5WT/" + f));
        TradeVO trade = new TradeVO();
        trade.id = 1;
        trade.tName = "Plumbing";
        db.insertTrade(trade);
        user(db, 1, "U001", "Ravi Tan", "RTO", "Plumbing");
        user(db, 2, "U002", "Mei Lim", "CSS", "Plumbing");
        user(db, 3, "U003", "Ali Hassan", "CSS", "Plumbing");
        PrecinctVO precinct = new PrecinctVO();
        precinct.id = 1;
        precinct.code = "P1";
        precinct.name = "Tampines GreenView";
        db.insertPrecinct(precinct);
        for (String[] b : new String[][]{{"B101", "101"}, {"B102", "102"}}) {
            BlockVO block = new BlockVO();
            block.id = Integer.parseInt(b[1]);
            block.blockCode = b[0];
            block.blockNo = b[1];
            block.precinctName = precinct.name;
            block.extra1 = precinct.name;
            db.insertBlock(block);
        }
        for (String[] u : new String[][]{{"U05", "B101", "05"}, {"U08", "B102", "08"}, {"U11", "B102", "11"}}) {
            UnitVO unit = new UnitVO();
            unit.id = Integer.parseInt(u[2]);
            unit.unitCode = u[0];
            unit.blockNo = u[1];
            unit.floorNo = u[2];
            unit.unitNo = u[2];
            unit.precinctName = precinct.name;
            db.insertUnit(unit);
        }
    }

    private static void user(DBHelper db, int id, String code, String name, String group, String trade) {
        UserCreationVO user = new UserCreationVO();
        user.id = id;
        user.code = code;
        user.name = name;
        user.gName = group;
        user.tName = trade;
        db.insertUserCreation(user);
    }

    /** Runs the main looper until the condition holds (callbacks come from OkHttp's threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The visible text of a view and all its children. */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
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

    /** The row of a list that shows the text. */
    static View rowWith(RecyclerView list, String wanted) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(wanted)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + wanted + " in " + text(list));
    }

    /** The first view under root showing exactly the text. */
    static View withText(View root, String wanted) {
        if (root instanceof TextView && wanted.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the option of the dialog list that is open (an options menu or a spinner's list). */
    static void choose(String option) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** The activity the given one started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Takes the photo the form asked the camera for: the camera screen opens and its button is pressed. */
    static void takePhoto(Activity form) {
        SurfaceViewUtil camera = next(form, SurfaceViewUtil.class);
        camera.findViewById(R.id.capture).performClick();
        ShadowLooper.idleMainLooper();
    }
}

package com.cylaVan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadBlockResponseModel;
import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;
import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.Backend;

/**
 * What the tests share: the stand-in on a free loopback port, a signed-in user,
 * waiting for callbacks, the device's camera, and a user's gestures and reading of a screen.
 */
public final class CoreTestHelper {
    private CoreTestHelper() {
    }

    /** The device's camera: a speckled 80x80 JPEG when the shutter is pressed. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        public static final byte[] JPEG = speckled();

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(JPEG.clone(), null);
        }

        private static byte[] speckled() {
            BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
            Random random = new Random(1);
            for (int x = 0; x < 80; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, random.nextInt());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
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

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the back-end stand-in and points the app's BASEURLAPI at it. */
    public static Backend startBackend(Context ctx) throws IOException {
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(ctx, "BASEURLAPI", b.url());
        return b;
    }

    /** Starts the stand-in for the application, on fresh local stores. */
    public static Backend startBackend() throws Exception {
        StorageTestSupport.resetSingletons();
        return startBackend(context());
    }

    /**
     * Stops the stand-in once no answer is on its way to the app: no OkHttp call is running (each
     * posts its callback to the main looper before it ends) and no AsyncTask is at work, twice in a
     * row, the main looper run between looks. A callback left in flight could reach the main looper
     * while Robolectric sets up the next test, and run there before that test has an application.
     */
    public static void stopBackend(Backend b) throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 2 && i < 400; i++) {
            ShadowLooper.idleMainLooper();
            quiet = appAtWork() ? 0 : quiet + 1;
            Thread.sleep(25);
        }
        b.stop();
    }

    private static boolean appAtWork() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        if (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }

    /**
     * Signs a user in as LoginActivity leaves it: the user row and the preferences it writes
     * (USERID, U_Code, G_Code, UserName, UserId_code), the given key, value pairs written over them.
     */
    public static void signIn(String code, String name, String group, String... prefs) {
        Map<String, String> p = new LinkedHashMap<>();
        for (String[] kv : new String[][]{{"USERID", code}, {"U_Code", code}, {"G_Code", group}, {"UserName", name}, {"UserId_code", code}}) p.put(kv[0], kv[1]);
        for (int i = 0; i < prefs.length; i += 2) p.put(prefs[i], prefs[i + 1]);
        DBHelper.getInstance(context()).insertUserEntry(new UserVO(code, name, p.get("USERID"), "", "", "true", "G", group));
        p.forEach((k, v) -> PreferenceConnector.writeString(context(), k, v));
    }

    /**
     * Stores the places the dashboard's first run pulls (NewDashBoard's pullPrecincts, pullBlocks,
     * pullUnits): the stand-in's replies to the signed-in user, each row stored as the dashboard does.
     */
    public static void storePlaces() throws IOException {
        DBHelper db = DBHelper.getInstance(context());
        ApiInterface ai = new NetworkClass().callretrofit(context()).create(ApiInterface.class);
        String user = "{\"User_Code\": \"" + PreferenceConnector.readString(context(), "U_Code", "") + "\"}";
        for (LoadPrecientResponseModel.PrecinctMaster p : ai.loadPrecient(user).execute().body().getPrecinctMaster()) db.insertPrecinct(new PrecinctVO(p));
        for (LoadBlockResponseModel.BlockMaster b : ai.loadBlock(user).execute().body().getBlockMaster()) db.insertBlock(new BlockVO(b));
        for (LoadUnitResponseModel.UniteMaster u : ai.loadUnit(user).execute().body().getUniteMaster()) db.insertUnit(new UnitVO(u));
    }

    /** Stores one more block: that number and code in that precinct, named in both precinct fields. */
    public static void storeBlock(String precinct, String blockNo, String blockCode) {
        BlockVO block = new BlockVO();
        block.blockCode = blockCode;
        block.blockNo = blockNo;
        block.precinctName = precinct;
        block.extra1 = precinct;
        DBHelper.getInstance(context()).insertBlock(block);
    }

    /** The device loses its network. */
    public static void offline() {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor("the condition", 0, condition);
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, 0, condition);
    }

    /**
     * Runs the main looper until the condition holds (Retrofit callbacks arrive there from OkHttp's
     * threads), its clock going on by clockStep ms a round (for animations), or fails after 10 s.
     */
    public static void waitFor(String what, long clockStep, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(clockStep, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** All the text a view holds, its children's included, shown or not. */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The text a view and its children show (hidden views left out). */
    public static String visibleText(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(visibleText(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Lays a list out as on a tall screen, so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Lays a screen out as the device would, so lists and dialogs get their rows. */
    public static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The laid-out rows of a list, as text. */
    public static String rows(RecyclerView list) {
        return text(laidOut(list));
    }

    /** The laid-out row of a list that shows the text. */
    public static View rowWith(RecyclerView list, String shown) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(shown)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + shown + " in " + visibleText(list));
    }

    /** The first shown view under root whose text is exactly the given one (null if none). */
    public static View withText(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first shown view whose text is the given one. */
    public static void tap(View root, String label) {
        View v = withText(root, label);
        assertNotNull("nothing shows " + label, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the photo editor's tool of that name. */
    public static void tool(Activity screen, String name) {
        RecyclerView tools = screen.getWindow().getDecorView().findViewById(R.id.rvConstraintTools);
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 200);
        tap(tools, name);
    }

    /** The list dialog shown last (a drop-down's or an options list). */
    private static ListView listDialog() {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && ((AlertDialog) shown.get(i)).getListView() != null && shown.get(i).isShowing()) {
                return ((AlertDialog) shown.get(i)).getListView();
            }
        }
        throw new AssertionError("no list dialog shown");
    }

    /** Taps the entry at index of the list dialog on screen. */
    public static void pick(int index) {
        ListView items = listDialog();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the entry showing that label in the list dialog on screen. */
    public static void pick(String label) {
        ListView items = listDialog();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                pick(i);
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** Opens a drop-down (a MaterialSpinner) or an options list and taps the entry at index. */
    public static void pick(View opener, int index) {
        opener.performClick();
        pick(index);
    }

    /** Opens a drop-down (a MaterialSpinner) or an options list and taps the entry showing that label. */
    public static void pick(View opener, String label) {
        opener.performClick();
        pick(label);
    }

    /** Opens a field's suggestions and taps the one at index. */
    public static void suggest(AutoCompleteTextView field, int index) {
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        field.setListSelection(index);
        field.performCompletion();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a field's suggestions and taps the one showing that label. */
    public static void suggest(AutoCompleteTextView field, String label) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(field.getAdapter().getItem(i)))) {
                suggest(field, i);
                return;
            }
        }
        throw new AssertionError(label + " is not suggested");
    }

    /** Draws a stroke on the signature pad on screen (in the screen or a dialog) and taps its save button. */
    public static void sign(Activity screen) {
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.signaturePad) != null) root = dialog.getWindow().getDecorView();
        View pad = root.findViewById(R.id.signaturePad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 300, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 150, 0));
        View box = (View) pad.getParent();
        View save = box.findViewById(R.id.saveButton);
        (save != null ? save : box.findViewById(R.id.save)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, plain or with the app's own toast layout ("" if none). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        String plain = ShadowToast.getTextOfLatestToast();
        Toast latest = ShadowToast.getLatestToast();
        return plain != null ? plain : latest == null || latest.getView() == null ? "" : text(latest.getView()).trim();
    }

    /** The activity the given one started last, which must be of that type, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Takes the photo the screen asked the camera for: the camera screen opens and its button is pressed. */
    public static void takePhoto(Activity screen) {
        next(screen, SurfaceViewUtil.class).findViewById(R.id.capture).performClick();
        ShadowLooper.idleMainLooper();
    }
}

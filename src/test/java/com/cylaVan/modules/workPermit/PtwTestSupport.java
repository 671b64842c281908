package com.cylaVan.modules.workPermit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** The PTW tests' shared steps: a signed-in user, the stand-in, waiting, finding views. */
public final class PtwTestSupport {
    private PtwTestSupport() {
    }

    /** Starts the stand-in and signs a user in as LoginActivity does, at the given permit level. */
    public static Backend signIn(String perLev) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend b = Backend.start(0);
        PreferenceConnector.writeString(ctx, "BASEURLAPI", b.url());
        DBHelper.getInstance(ctx).insertUserEntry(new UserVO("U007", "Sam Tan", "sam", "81234567", "sam@site.test", "1", "G2", "Supervisor"));
        PreferenceConnector.writeString(ctx, "USERID", "sam");
        PreferenceConnector.writeString(ctx, "U_Code", "U007");
        PreferenceConnector.writeString(ctx, "G_Code", "Supervisor");
        PreferenceConnector.writeString(ctx, "Company", "Cyla Builders");
        PreferenceConnector.writeString(ctx, "UserId_code", "7");
        PreferenceConnector.writeString(ctx, "PerLev", perLev);
        PreferenceConnector.writeString(ctx, "UserName", "Sam Tan");
        PreferenceConnector.writeString(ctx, "CovidLev", "1");
        return b;
    }

    /** Runs the main looper (Retrofit callbacks, AsyncTask results) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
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

    /** Row i of a list, laid out. */
    public static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}

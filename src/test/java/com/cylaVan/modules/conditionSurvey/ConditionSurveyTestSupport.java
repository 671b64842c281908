package com.cylaVan.modules.conditionSurvey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.cylaVan.MyApplication;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the condition-survey tests share: the signed-in user, the stand-in, waiting and finding. */
final class ConditionSurveyTestSupport {
    private ConditionSurveyTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in and points the app at it. */
    static Backend backend() throws Exception {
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

    /** Runs the main looper until the condition holds (callbacks come from OkHttp's threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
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

    /** The activity the given one started last, built and shown. */
    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}

package com.cylaVan.modules.conditionSurvey;

import static com.cylaVan.CoreTestHelper.context;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.MyApplication;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.roomDb.AppDatabase;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;

import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** What the condition-survey tests share beyond CoreTestHelper: the signed-in user's data, waiting with animations, Room. */
final class ConditionSurveyTestSupport {
    private ConditionSurveyTestSupport() {
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * the condition-survey menu row and the photo folder rows the dashboard stores on its start.
     */
    static void login(String userCode, String name, String group) {
        CoreTestHelper.signIn(userCode, name, group);
        DBHelper db = DBHelper.getInstance(context());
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

    /** Runs the main looper, its clock going on (for animations), until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        CoreTestHelper.waitFor(what, 25, condition);
    }

    /** Room refuses the main thread, so the test reads it from another one. */
    static <T> T room(Function<AppDatabase, T> query) throws Exception {
        AppDatabase db = DatabaseClient.getInstance(context()).getAppDatabase();
        return StorageTestSupport.offMainThread(() -> query.apply(db));
    }

    static int cachedSubcategories(String category) {
        try {
            return room(db -> db.conSubCatDAO().getAllData(category).size());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

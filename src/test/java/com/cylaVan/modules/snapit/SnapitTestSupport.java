package com.cylaVan.modules.snapit;

import static com.cylaVan.CoreTestHelper.context;
import static com.cylaVan.CoreTestHelper.visibleText;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;

import java.io.IOException;

/** What the SnapIt and water-test tests share beyond CoreTestHelper: the signed-in user's data, tapping a row. */
public final class SnapitTestSupport {
    private SnapitTestSupport() {
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * what the dashboard stores on its start: the menu rows of both modules, the photo folders,
     * the precincts, blocks, units and users it pulls, and the SnapIt defect catalogue.
     */
    public static void login(String userCode, String name, String group) throws IOException {
        CoreTestHelper.signIn(userCode, name, group);
        DBHelper db = DBHelper.getInstance(context());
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
        CoreTestHelper.storePlaces();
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

    /** Taps the row of a list that shows the given text. */
    public static void tapRow(RecyclerView rows, String shown) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (visibleText(row).contains(shown)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }
}

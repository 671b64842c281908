package com.cylaVan.modules.wip;

import static com.cylaVan.CoreTestHelper.context;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;

import java.io.IOException;

/** What the WIP tests share beyond CoreTestHelper: the signed-in user with what the dashboard stores. */
public final class WipTestSupport {
    private WipTestSupport() {
    }

    /**
     * Signs in a seeded user as LoginActivity leaves it (the user row and its preferences), with
     * what the dashboard stores on its start: the WIP menu row, the WIP photo folders, trades, the
     * users, and the stand-in's precincts, blocks and units.
     */
    static void login(String userCode, String name, String group) throws IOException {
        CoreTestHelper.signIn(userCode, name, group);
        DBHelper db = DBHelper.getInstance(context());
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
        CoreTestHelper.storePlaces();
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
}

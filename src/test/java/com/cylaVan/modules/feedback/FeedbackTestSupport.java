package com.cylaVan.modules.feedback;

import static com.cylaVan.CoreTestHelper.context;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;

import java.io.IOException;

/** What the feedback and handover tests share beyond CoreTestHelper: a signed-in user, the site data, the screens' lists and fields' text. */
public final class FeedbackTestSupport {
    private FeedbackTestSupport() {
    }

    public static DBHelper db() {
        return DBHelper.getInstance(context());
    }

    /** Signs a user in as LoginActivity does: the user row and its preferences (G_Code holds the group name). */
    public static void login(String code, String name, String group) {
        CoreTestHelper.signIn(code, name, group, "USERID", name);
    }

    /** What the dashboard stores before a module opens: the stand-in's places, the Feedback photo folders, the Handover menu. */
    public static void storeSiteData() throws IOException {
        CoreTestHelper.storePlaces();
        db().insertFolderVO(new FolderVO("F1", "Feedback", "BeforePhoto", "jpg", "Feedback/Before"));
        db().insertFolderVO(new FolderVO("F2", "Feedback", "AfterPhoto", "jpg", "Feedback/After"));
        MenuVO handover = new MenuVO();
        handover.menuId = "4";
        handover.feature = "Handover";
        handover.extra = "1";
        db().insertMenu(handover);
    }

    /** The list's rows, laid out as on a tall screen. */
    public static RecyclerView rows(Activity screen, int list) {
        return CoreTestHelper.laidOut((RecyclerView) screen.findViewById(list));
    }

    /** Whether the screen shows a text view of that id holding exactly that text. */
    public static boolean shows(Activity screen, int id, String value) {
        View v = screen.findViewById(id);
        return v instanceof TextView && ((TextView) v).getText().toString().equals(value);
    }
}

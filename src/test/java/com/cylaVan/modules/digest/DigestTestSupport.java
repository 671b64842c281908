package com.cylaVan.modules.digest;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.R;
import com.cylaVan.StorageTestSupport;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** What the digest, metrics and notification tests share: a signed-in user, the stand-in, picking and reading. */
final class DigestTestSupport {
    private DigestTestSupport() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in the seed's RTO (U001) as LoginActivity leaves it, with the precinct and blocks the
     * dashboard pulls, and starts the stand-in.
     */
    static Backend signIn() throws Exception {
        StorageTestSupport.resetSingletons();
        Context c = ctx();
        DBHelper db = DBHelper.getInstance(c);
        db.insertUserEntry(new UserVO("U001", "Ravi Tan", "rto01", "90000001", "rto01@site.example", "true", "G01", "RTO"));
        String[][] prefs = {{"USERID", "rto01"}, {"U_Code", "U001"}, {"G_Code", "RTO"}, {"Company", "Placeholder Builders"},
                {"UserId_code", "1"}, {"PerLev", "1"}, {"UserName", "Ravi Tan"}, {"isMaterial", "1"}};
        for (String[] p : prefs) PreferenceConnector.writeString(c, p[0], p[1]);
        PrecinctVO precinct = new PrecinctVO();
        precinct.id = 1;
        precinct.name = "Tampines GreenView";
        precinct.description = "Tampines Street 81";
        db.insertPrecinct(precinct);
        for (String no : new String[]{"101", "102"}) {
            BlockVO block = new BlockVO();
            block.id = Integer.parseInt(no);
            block.blockNo = no;
            block.precinctName = precinct.name;
            db.insertBlock(block);
        }
        return CoreTestHelper.startBackend(c);
    }

    /** Runs the main looper until the progress dialog of the last call is gone (the answer has been shown). */
    static void settle() throws InterruptedException {
        CoreTestHelper.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    /** Opens a drop-down (MaterialSpinner), taps the entry at index and waits for what it asks. */
    static void pick(View spinner, int index) throws InterruptedException {
        spinner.performClick();
        ShadowLooper.idleMainLooper();
        ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        settle();
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The rows of a list, laid out as on a screen, as text. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return text(list);
    }

    /** The message of the last toast, plain or the app's error toast. */
    static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        return t.getView() != null ? ((TextView) t.getView().findViewById(R.id.toast_text_view)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}

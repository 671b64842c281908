package com.cylaVan.modules.digest;

import static com.cylaVan.CoreTestHelper.context;

import android.app.Dialog;
import android.view.View;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** What the digest, metrics and notification tests share beyond CoreTestHelper: a signed-in user, waiting for an answer shown, picking. */
final class DigestTestSupport {
    private DigestTestSupport() {
    }

    /**
     * Starts the stand-in and signs in the seed's RTO (U001) as LoginActivity leaves it, with the
     * precinct and blocks the dashboard pulls.
     */
    static Backend signIn() throws Exception {
        Backend b = CoreTestHelper.startBackend();
        CoreTestHelper.signIn("U001", "Ravi Tan", "RTO", "USERID", "rto01", "UserId_code", "1", "Company", "Placeholder Builders",
                "PerLev", "1", "isMaterial", "1");
        DBHelper db = DBHelper.getInstance(context());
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
        return b;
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
        CoreTestHelper.pick(spinner, index);
        settle();
    }
}

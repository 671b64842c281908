package com.cylaVan.modules.procurement;

import static com.cylaVan.CoreTestHelper.context;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Store;

import com.cylaVan.CoreTestHelper;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.google.gson.JsonObject;

/** What the procurement tests share beyond CoreTestHelper: a signed-in user, the seed's precinct, counting rows, the stand-in's rows. */
final class ProcurementTestSupport {
    private ProcurementTestSupport() {
    }

    /** Signs in the seed's CSS (U002, user 2) or RTO (U001, user 1) as LoginActivity does. */
    static void login(String group) {
        boolean css = group.equals("CSS");
        CoreTestHelper.signIn(css ? "U002" : "U001", css ? "Mei Lim" : "Ravi Tan", group,
                "USERID", css ? "css01" : "rto01", "UserId_code", css ? "2" : "1", "isMaterial", "1");
    }

    /** The seed's precinct 1 with its block A, as the dashboard stores them. */
    static void storePrecinct() {
        PrecinctVO p = new PrecinctVO();
        p.id = 1;
        p.name = "Precinct 1";
        DBHelper.getInstance(context()).insertPrecinct(p);
        BlockVO b = new BlockVO();
        b.id = 1;
        b.blockNo = "A";
        b.precinctName = "Precinct 1";
        DBHelper.getInstance(context()).insertBlock(b);
    }

    /** How many rows a list holds, once laid out as on a screen. */
    static int rows(RecyclerView list) {
        CoreTestHelper.laidOut(list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** One row of a stand-in table, by id. */
    static JsonObject row(Backend b, String table, int id) {
        return b.store.where(table, "id", "" + id).get(0);
    }

    static int num(JsonObject o, String key) {
        return Integer.parseInt(Store.str(o, key));
    }
}

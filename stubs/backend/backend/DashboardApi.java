// Part of the back-end stand-in: the reference data the dashboard pulls on its first run
// (precincts, blocks, units, the project's users), the menu a user's group may see and the
// project's page.
// Tables: precincts (Precinct_Master rows), blocks (Block_Master rows), units (Unite_Master rows),
// menus (Screen_Mapping_Mobile rows, one set per group code); users (the login table) answers the
// user list.
package backend;

import static backend.CoreApi.refuse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class DashboardApi {
    private DashboardApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.on("LoadPrecinct", r -> answer(s, r, "Precinct_Master", s.find("precincts", o -> true)));
        b.on("LoadBlock", r -> answer(s, r, "Block_Master", s.find("blocks", o -> true)));
        b.on("LoadUnit", r -> answer(s, r, "Unite_Master", s.find("units", o -> true)));
        // The project's users: those of the caller's company, in MA_UserCreation's keys.
        b.on("UserCreation", r -> {
            JsonObject caller = user(s, r);
            if (caller == null) return refuse("Unknown user");
            JsonArray list = new JsonArray();
            for (JsonObject u : s.where("users", "companyId", Store.str(caller, "companyId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", u.get("userid").getAsInt());
                o.addProperty("User_Id", Store.str(u, "U_UserID"));
                o.addProperty("Name", Store.str(u, "U_Name"));
                o.addProperty("Email", Store.str(u, "U_Email"));
                o.addProperty("Mobile_No", Store.str(u, "U_MobileNo"));
                o.addProperty("Code", Store.str(u, "U_Code"));
                o.addProperty("C_Code", Store.str(u, "companyId"));
                o.addProperty("C_Name", Store.str(u, "companyName"));
                o.addProperty("G_Code", Store.str(u, "G_Code"));
                o.addProperty("G_Name", Store.str(u, "G_Name"));
                o.addProperty("T_Code", Store.str(u, "T_Code"));
                o.addProperty("T_Name", Store.str(u, "T_Name"));
                o.addProperty("Status", Store.str(u, "U_Status"));
                list.add(o);
            }
            JsonObject out = CoreApi.result(false, "Success");
            out.add("MA_UserCreation", list);
            return out;
        });
        // The project page the dashboards' Project Info opens (at the server's root): the project, its precincts and their blocks.
        b.on("ProjectInfo.aspx", r -> {
            StringBuilder page = new StringBuilder("<html><body>");
            s.find("users", o -> true).stream().map(u -> Store.str(u, "projectName")).distinct().forEach(p -> page.append("<h1>").append(p).append("</h1>"));
            for (JsonObject p : s.find("precincts", o -> true)) {
                page.append("<h2>").append(Store.str(p, "Name")).append(" (").append(Store.str(p, "Description")).append(")</h2><ul>");
                for (JsonObject bl : s.where("blocks", "Precinct_Name", Store.str(p, "Name"))) {
                    page.append("<li>Block ").append(Store.str(bl, "Block_No")).append(", ").append(Store.str(bl, "Street_Name"))
                            .append(", houses: ").append(Store.str(bl, "No_Of_House")).append("</li>");
                }
                page.append("</ul>");
            }
            return page.append("</body></html>").toString();
        });
        // The menu rows of the caller's group.
        b.on("Mobile_Menu_Visible", r -> {
            JsonObject caller = user(s, r);
            if (caller == null) return refuse("Unknown user");
            return answer(s, r, "Screen_Mapping_Mobile", s.where("menus", "Group_Id", Store.str(caller, "G_Code")));
        });
    }

    private static JsonObject user(Store s, Backend.Request r) {
        List<JsonObject> u = s.where("users", "U_Code", r.get("User_Code"));
        return u.isEmpty() ? null : u.get(0);
    }

    /** The rows under their list key, for a known caller only. */
    private static JsonObject answer(Store s, Backend.Request r, String key, List<JsonObject> rows) {
        if (user(s, r) == null) return refuse("Unknown user");
        JsonObject out = CoreApi.success();
        out.add(key, Store.array(rows));
        return out;
    }
}

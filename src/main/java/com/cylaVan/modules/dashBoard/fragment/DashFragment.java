/*
 * Builds the dashboard's grid of menu tiles from menu rows stored in the local SQLite database and
 * opens the matching screen when a tile is chosen. menuView reads the rows whose status is true,
 * maps three known menu ids to titled tiles with a sort order, and adds three material tiles when
 * a stored flag contains "1". It then pads the list to an even count, sorts it by order and hands
 * it to CustomAdapter. MenuIntent receives a tile title and a context that is cast to
 * ViewPagerDashBoard, and starts the activity whose title matches exactly, including the leading
 * space of the material titles.
 */
package com.cylaVan.modules.dashBoard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.ViewPagerDashBoard;
import com.cylaVan.modules.dashBoard.adapter.CustomAdapter;
import com.cylaVan.modules.dashBoard.model.MenuModel;
import com.cylaVan.modules.digest.ProjectDigest;
import com.cylaVan.modules.metrics.MetricsActivity;
import com.cylaVan.modules.procurement.MaterialProjection.Activity.MaterialProjectionActivity;
import com.cylaVan.modules.procurement.materialonsite.Activity.MaterialOnSiteActivity;
import com.cylaVan.modules.procurement.metrics.activity.ProcureMetrics;
import com.cylaVan.modules.web.WebBrowserActivity;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.MenuVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Both menuView and MenuIntent depend on the host being a ViewPagerDashBoard, because each casts
 * the activity or context to it.
 */
public class DashFragment extends Fragment {

    /**
     * Reused across calls and cleared at the start of menuView, so rebuilding the grid does not
     * duplicate tiles.
     */
    ArrayList<MenuModel> menuModels = new ArrayList<>();
    /**
     * Set on each MenuIntent call and used to start the chosen activity.
     */
    Context context;
    GridView simpleGrid;
    View rootview;
    DBHelper dbHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        rootview = inflater.inflate(R.layout.activity_work__permit__dash_board, container, false);

        simpleGrid = (GridView) rootview.findViewById(R.id.simpleGridView);
        // The cast requires this fragment to be hosted by ViewPagerDashBoard.
        dbHelper = DBHelper.getInstance((ViewPagerDashBoard) getActivity());
        menuView();

        return rootview;
    }

    public void menuView() {

        // The query is the where clause status = 'true', so only enabled menus are read.
        List<MenuVO> list = dbHelper.getMenusByQuery(String.format("%s = '%s'", "status", "true"));

        menuModels.clear();
        for (int i = 0; i < list.size(); i++) {

            // Ids are compared as strings. The last constructor argument is the sort order:
            // Metrics 1, Digest 2, Info 3. Rows with any other id add no tile.
            if (list.get(i).menuId.equalsIgnoreCase("9")) {
                menuModels.add(new MenuModel("Project Info", getResources().getDrawable(R.drawable.project_info),-1,3));
            }else if(list.get(i).menuId.equalsIgnoreCase("1")){
                menuModels.add(new MenuModel("Project Metrics", getResources().getDrawable(R.drawable.ic_speedometer),-1,1));
            }else if(list.get(i).menuId.equalsIgnoreCase("20")){
                menuModels.add(new MenuModel("Project Digest", getResources().getDrawable(R.drawable.project_digest),-1,2));
            }

        }

        // Matches any stored value that contains "1" as a substring. The empty default leaves the
        // material tiles out.
        if(PreferenceConnector.readString(getActivity(), "isMaterial", "").contains("1")) {

            menuModels.add(new MenuModel(" Material Metrics", getResources().getDrawable(R.drawable.ic_speedometer), -1, 4));
            menuModels.add(new MenuModel(" Material On Site", getResources().getDrawable(R.drawable.ic_speedometer), -1, 5));
            menuModels.add(new MenuModel(" Material Projection", getResources().getDrawable(R.drawable.ic_speedometer), -1, 6));
        }
        // pad to an even count so the two-column grid stays filled
        if (menuModels.size() % 2 != 0)
            menuModels.add(new MenuModel("Empty", getResources().getDrawable(R.drawable.ic_camera),-100,100));


        // Sorts ascending by order. For ids 1, 9 and 20 the three tiles get a padding tile, giving
        // the order 1, 2, 3, 100, so the padding tile always sorts last.
        Collections.sort(menuModels, new Comparator<MenuModel>() {
            @Override
            public int compare(MenuModel o1, MenuModel o2) {
                return o1.getOrder() < o2.getOrder() ? -1 : (o1.getOrder() > o2.getOrder() ? 1 : 0);
            }

        });

        CustomAdapter customAdapter = new CustomAdapter((ViewPagerDashBoard) getActivity(), menuModels, 0);
        simpleGrid.setAdapter(customAdapter);

    }

    /**
     * Titles must match exactly, including the leading space of the material entries; an unmatched
     * title such as "Empty" starts nothing.
     */
    public void MenuIntent(String menumodel, Context mContext) {
        context = mContext;
        if (menumodel.equals("Project Info")) {
            Intent intent = new Intent(context, WebBrowserActivity.class);

            // Base URL from preferences; it is an empty string when nothing is stored.
            String url = PreferenceConnector.readString((ViewPagerDashBoard) context, "BASEURLProjectInfo", "");
            intent.putExtra("url", url);
            // If WebBrowserActivity is already in the task, the activities above it are cleared
            // instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (menumodel.equals("Project Metrics")) {

            Intent intent = new Intent(context, MetricsActivity.class);
            intent.putExtra("status", 4);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (menumodel.equals("Project Digest")) {

            Intent intent = new Intent(context, ProjectDigest.class);
            intent.putExtra("status", 6);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (menumodel.equals(" Material Metrics")) {

            Intent intent = new Intent(context, ProcureMetrics.class);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        } else if (menumodel.equals(" Material On Site")) {

            Intent intent = new Intent(context, MaterialOnSiteActivity.class);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        } else if (menumodel.equals(" Material Projection")) {

            Intent intent = new Intent(context, MaterialProjectionActivity.class);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        }
    }

}

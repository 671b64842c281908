/*
 * Builds the dashboard's grid of menu tiles from MenuModel entries, each with an icon, a title, a
 * count badge and an optional sync icon. In sync mode the sync icon is shown first and then hidden
 * unless local storage still holds records for that tile's module; Sync chooses the check by exact
 * title. Some checks query DBHelper straight away. Condition Survey and Material Management
 * instead run chains of AsyncTask Room queries, each starting the next from onPostExecute. In
 * those chains, a step after the first can only make the icon visible, so it ends up visible if
 * any of the queried tables has rows. Tile taps are sent to the handlers chosen by the sync flag.
 */
package com.cylaVan.modules.dashBoard.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.modules.dashBoard.fragment.DashFragment;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.modules.dashBoard.model.MenuModel;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.AddEndrosementSignDB;
import com.cylaVan.roomDb.model.CondCheckSubReqDB;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.roomDb.model.UpdateBatchStatusDB;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends BaseAdapter {
    Context context;
    ArrayList<MenuModel> logos;
    LayoutInflater inflter;
    DBHelper dbHelper;
    /**
     * Each tile tap forwards the tile title to these objects; the module grid's (sync != 0) to
     * HipFragment, the others to PTWDashActivity and DashFragment, so a title that two of them
     * know opens one screen.
     */
    PTWDashActivity delivFrag = new PTWDashActivity();
    HipFragment hipFragment = new HipFragment();
    DashFragment secondFragment = new DashFragment();
    /**
     * Zero means the ordinary menu, with sync icons GONE and taps going to the activity and
     * DashFragment; any other value shows sync icons and sends taps to HipFragment.
     */
    int sync=0 ;

    public CustomAdapter(Context applicationContext, ArrayList<MenuModel> objects,int sync) {
        context = applicationContext;
        logos = objects;
        this.sync = sync;
        dbHelper = DBHelper.getInstance(applicationContext);
        inflter = (LayoutInflater.from(applicationContext));
    }
    @Override
    public int getCount() {
        return logos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new tile and, in sync mode, starts its checks again, so every bind
        // of a sync tile runs new queries.
        View view = inflter.inflate(R.layout.dash_menu_lay_item, null);
        ImageView icon = (ImageView) view.findViewById(R.id.Image);

        TextView Name = (TextView) view.findViewById(R.id.Text);
        LinearLayout linearLayoutMenu = (LinearLayout) view.findViewById(R.id.menu);
        TextView applyCount = (TextView) view.findViewById(R.id.applyCount);
        View vButtom = view.findViewById(R.id.vbottom);
        ImageView syncIcon = (ImageView) view.findViewById(R.id.sync_ic);
        if(sync==0){
            syncIcon.setVisibility(View.GONE);
        }else {
            syncIcon.setVisibility(View.VISIBLE);
             // The icon is made visible before Sync runs, so it only disappears when a check finds
             // nothing, either at once or later in onPostExecute.
             Sync(logos.get(position).getTitle(),context,syncIcon);
        }

        // The last two tiles hide their bottom divider; with a single tile, position 0 is both
        // size-1 and hidden.
        if(position == logos.size()-1 || position == logos.size()-2){
            vButtom.setVisibility(View.INVISIBLE);
        }
        else {
            vButtom.setVisibility(View.VISIBLE);
        }
        icon.setImageDrawable(logos.get(position).getImg());
        // MULTIPLY with black sets every colour channel to zero while keeping the image's alpha,
        // so the icon becomes a black silhouette.
        icon.setColorFilter(icon.getContext().getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        Name.setText(logos.get(position).getTitle());
        applyCount.setText(logos.get(position).getCount() + "");
        // A negative count hides the badge; INVISIBLE keeps its space, so tiles keep the same
        // layout.
        if (logos.get(position).getCount() < 0) {
            applyCount.setVisibility(View.INVISIBLE);
        }
        linearLayoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The early return keeps the module grid from also reaching the activity and
                // DashFragment handlers.
                if (sync != 0) {
                    hipFragment.MenuIntent(logos.get(position).getTitle(), context,logos.get(position).getIsEdit());
                    return;
                }
                delivFrag.MenuIntent(logos.get(position).getTitle(), context);
                secondFragment.MenuIntent(logos.get(position).getTitle(), context);
            }
        });

        // This handler is attached in both modes, but with sync 0 the icon is GONE and cannot be
        // tapped.
        syncIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hipFragment.Sync(logos.get(position).getTitle(), context);
            }
        });
        // A title of "empty" in any letter case marks a placeholder; it is hidden but still takes
        // its place in the grid.
        if (logos.get(position).getTitle().equalsIgnoreCase("empty")) {
            linearLayoutMenu.setVisibility(View.INVISIBLE);
        } else {
            linearLayoutMenu.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Titles are matched exactly and with case, unlike the "empty" check in getView. A title that
     * matches none of them, or "Material Issue", leaves the icon visible. "Handover" and "Handover
     * Survey" share the same check, and "PTW", "Sync" and "Supplier Info" always hide the icon.
     */
    public void Sync(String title, Context context, ImageView sync) {
        if (title.equals("Condition Survey")) {
            prepareConditionSurveyArray(sync);
        } else if (title.equals("Water Test")) {
            syncwatertest(sync);
        } else if (title.equals("SnapIt")) {
            syncSnapit(sync);
        } else if (title.equals("Handover")) {

            synchandover(sync);
        } else if (title.equals("Internal Works")) {
            prepareWipArray(sync);
        } else if (title.equals("Feedback")) {
            syncFeedback(sync);
        } else if (title.equals("Handover Survey")) {
            synchandover(sync);
        } else if (title.equals("PTW")) {
            sync.setVisibility(View.INVISIBLE);
        } else if (title.equals("Sync")) {
            sync.setVisibility(View.INVISIBLE);
        }else if (title.equals("Material Management")) {
            getUpdateBatch(sync);
        }else if (title.equals("Material Issue")) {
            // sync icon is left as it is
        }
        else if (title.equals("Supplier Info")) {
            sync.setVisibility(View.INVISIBLE);
        }

    }
    public void prepareConditionSurveyArray(ImageView syncView) {
        getconsubreq(syncView);
    }

    public void prepareWipArray(ImageView syncView) {
        // Selects rows whose syncStatus column is 'Sync'; no WIP rows in that state hides the icon
        // at once.
        String whereConditionWIP = String.format("%s = '%s'", "syncStatus", "Sync");
        if (dbHelper.getWipDetails(whereConditionWIP).size() == 0) {

            syncView.setVisibility(View.INVISIBLE);
            return;
        }
        String whereCondition1 = String.format("%s = '%s'", "syncStatus", "Sync");
        dbHelper.getWipWaterTestDetails(whereCondition1);


    }

    /**
     * Runs synchronously on the calling thread; like the other SQLite checks, it only ever hides
     * the icon and never shows it.
     */
    public void syncwatertest(ImageView sync) {
        String whereCondition1 = String.format("%s = '%s'", "syncStatus", "Sync");
        if (dbHelper.getWaterTestDetails(whereCondition1).size() == 0) {
            sync.setVisibility(View.INVISIBLE);
        }
    }

    public void syncSnapit(ImageView sync) {
        String whereConditionSnapit = String.format("%s = '%s'", "syncStatus", "Sync");
        if (dbHelper.getAllSnapIts(whereConditionSnapit).size() == 0)
            sync.setVisibility(View.INVISIBLE);
    }

    public void syncFeedback(ImageView sync) {
        String whereConditionFeedback = String.format("%s = '%s'", "syncStatus", "Sync");
        if (dbHelper.getFeedbackDetailsByQuery(whereConditionFeedback).size() == 0)
            sync.setVisibility(View.INVISIBLE);
    }

    public void synchandover(ImageView sync) {
        // The handover table is filtered on a column named sync_status, not syncStatus as in the
        // other tables.
        String whereCondition = String.format("%s = '%s'", "sync_status", "Sync");
        if (dbHelper.getHandoverByQuery(whereCondition).size() == 0) {
            sync.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * First link of the Condition Survey chain: condition subcategory requests, then cover
     * requests, then endorsement signs, then survey details from SQLite. Each Room query runs in
     * doInBackground, and each next step starts only from the previous onPostExecute, so the steps
     * run strictly in order.
     */
    private void getconsubreq(ImageView sync) {

        class GetTasks extends AsyncTask<Void, Void, List<CondCheckSubReqDB>> {

            @Override
            protected List<CondCheckSubReqDB> doInBackground(Void... voids) {
                List<CondCheckSubReqDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondCheckSubReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                // Only this first step hides the icon outright, which resets whatever state the
                // view had before the chain began.
                if (tasks.size() == 0)
                    sync.setVisibility(View.INVISIBLE);
                else
                    sync.setVisibility(View.VISIBLE);
                getCoverreq( sync);
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }
    private void getCoverreq(ImageView sync) {

        class GetTasks extends AsyncTask<Void, Void, List<AddCoverReqDB>> {

            @Override
            protected List<AddCoverReqDB> doInBackground(Void... voids) {
                List<AddCoverReqDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddCoverReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                if (tasks.size() == 0) {
                    // An empty table hides the icon only if an earlier step has not already shown
                    // it. For example, no subcategory requests but two cover requests makes it
                    // visible, and zero endorsement signs then leaves it visible.
                    if(sync.getVisibility()!=View.VISIBLE)
                    sync.setVisibility(View.INVISIBLE);
                }else{
                    sync.setVisibility(View.VISIBLE);

                }
                getEndReq(sync);
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }
    private void getEndReq(ImageView sync) {

        class GetTasks extends AsyncTask<Void, Void, List<AddEndrosementSignDB>> {

            @Override
            protected List<AddEndrosementSignDB> doInBackground(Void... voids) {
                List<AddEndrosementSignDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddEndrosementSignDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                if (tasks.size() == 0) {
                    if(sync.getVisibility()!=View.VISIBLE)
                        sync.setVisibility(View.INVISIBLE);
                }else{
                    sync.setVisibility(View.VISIBLE);

                }
                String whereCondition = String.format("%s = '%s'", "syncStatus", "Sync");
                // The survey-details check runs on the main thread inside onPostExecute and is the
                // chain's last step.
                dbHelper = DBHelper.getInstance(context);
                if (dbHelper.getSurveyDetailsByQuery(whereCondition).size() == 0){
                    if(sync.getVisibility()!=View.VISIBLE)
                        sync.setVisibility(View.INVISIBLE);
                }else{
                    sync.setVisibility(View.VISIBLE);

                }

            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }
    /**
     * First link of the Material Management chain: batch updates, then batch status updates,
     * following the same pattern as the Condition Survey chain.
     */
    private void getUpdateBatch(ImageView sync) {

        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchDB>> {

            @Override
            protected List<UpdateBatchDB> doInBackground(Void... voids) {
                List<UpdateBatchDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                // As in the other chain, the first step sets visibility both ways, and the status
                // step can then only turn it on.
                if (tasks.size() == 0)
                    sync.setVisibility(View.INVISIBLE);
                else
                    sync.setVisibility(View.VISIBLE);
                getUpdateBatchStatus( sync);
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }
    private void getUpdateBatchStatus(ImageView sync) {

        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchStatusDB>> {

            @Override
            protected List<UpdateBatchStatusDB> doInBackground(Void... voids) {
                List<UpdateBatchStatusDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchStatusDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                // With this last step, the icon stays visible if either batch table has rows, and
                // hidden only if both are empty.
                if (tasks.size() == 0) {
                    if(sync.getVisibility()!=View.VISIBLE)
                        sync.setVisibility(View.INVISIBLE);
                }else{
                    sync.setVisibility(View.VISIBLE);

                }

            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();

    }


}

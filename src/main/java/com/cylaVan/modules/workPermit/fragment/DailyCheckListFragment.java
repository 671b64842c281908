/*
 * Lists the daily checklist types kept in the local Room database. onCreateView inflates the
 * activity_daily_type layout, prepares an empty list and calls getDailyType. Its task loads all
 * DailyChecklistTypeDB rows in the background. Back on the main thread, it converts each row into
 * a Dailytype from its sid, daily_checklist and shortname. The filled list then backs a new
 * DailyCheckListTypesAdapter shown as a vertical list.
 */
package com.cylaVan.modules.workPermit.fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.DailyCheckListTypesAdapter;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.DailyChecklistTypeDB;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DailyCheckListFragment extends Fragment {


    public DBHelper dbHelper;
    public Utility utility;
    NetworkClass networkClass = new NetworkClass();
    SwipeRefreshLayout refresh;
    JSONObject jsondata;
    View rootview;
    ImageView back;
    private RecyclerView recyclerView;
    TextView view;
    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes;
    private DailyCheckListTypesAdapter chooseTypeAdapter;

    public DailyCheckListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.activity_daily_type, container, false);
        utility = new Utility(getActivity());
        recyclerView = rootview.findViewById(R.id.recycler1);
        view = rootview.findViewById(R.id.slctSubCheck);
        back = rootview.findViewById(R.id.back);
        // Created before getDailyType so onPostExecute has a list to clear and fill.
        dailytypes = new ArrayList<>();

        getDailyType();

        return rootview;
    }

    /**
     * The annotation silences lint about the local task class keeping the fragment referenced
     * until the task finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private void getDailyType(){
        class GetDailyType extends AsyncTask<Void, Void, List<DailyChecklistTypeDB>>{

            @Override
            protected List<DailyChecklistTypeDB> doInBackground(Void... voids) {
                // The DAO query runs here, away from the main thread, since Room refuses
                // main-thread queries unless configured otherwise.
                List<DailyChecklistTypeDB> taskList = DatabaseClient.getInstance(getActivity()).getAppDatabase().dailycheckDao().getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<DailyChecklistTypeDB> tasks) {
                super.onPostExecute(tasks);
                // Emptying the list first keeps one entry per database row when the load runs
                // again; a table with no rows gives an empty list.
                dailytypes.clear();
                for (int i = 0; i<tasks.size(); i++){
                    dailytypes.add(new ChooseTypeDailyResponseModel.Dailytype(tasks.get(i).getSid(),tasks.get(i).getDaily_checklist(), tasks.get(i).getShortname()));
                }
                // Each load attaches a new adapter rather than updating the old one, so the
                // RecyclerView rebinds from scratch.
                chooseTypeAdapter = new DailyCheckListTypesAdapter(getActivity(), dailytypes);
                recyclerView.setAdapter(chooseTypeAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            }
        }

        GetDailyType gt = new GetDailyType();
        gt.execute();
    }








}

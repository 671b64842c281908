/*
 * Lists the permit types stored in the local Room database. onCreateView inflates the screen,
 * creates an empty list and starts a background task. That task reads every PermitTypeDB row off
 * the main thread. Back on the main thread, it rebuilds the list from each row's ptid, type and
 * shortname and attaches a new CheckListTypesAdapter with a vertical layout. Data comes only from
 * the database here.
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
import com.cylaVan.modules.workPermit.adapter.CheckListTypesAdapter;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.PermitTypeDB;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckListFragment extends Fragment {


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
    private CheckListTypesAdapter chooseTypeAdapter;

    public CheckListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.activity_check_type, container, false);
        // Must exist before getPermitType runs, because onPostExecute clears and fills this list.
        dailytypes = new ArrayList<>();
        utility = new Utility(getActivity());
        recyclerView = rootview.findViewById(R.id.recycler1);
        view = rootview.findViewById(R.id.slctSubCheck);
        back = rootview.findViewById(R.id.back);
        // Returns at once, and the list stays empty until the background query finishes.
        getPermitType();

        return rootview;
    }

    /**
     * The lint suppression covers the local AsyncTask class, which holds a reference to the
     * fragment while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    private void getPermitType() {
        class GetDailyType extends AsyncTask<Void, Void, List<PermitTypeDB>> {

            @Override
            protected List<PermitTypeDB> doInBackground(Void... voids) {
                // Runs on a worker thread because Room by default rejects queries on the main
                // thread.
                List<PermitTypeDB> taskList = DatabaseClient.getInstance(getActivity()).getAppDatabase().permitDao().getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<PermitTypeDB> tasks) {
                super.onPostExecute(tasks);
                // Clearing first means a repeated load replaces the entries instead of appending
                // duplicates.
                dailytypes.clear();
                for (int i = 0; i < tasks.size(); i++) {
                    dailytypes.add(new ChooseTypeDailyResponseModel.Dailytype(tasks.get(i).getPtid(), tasks.get(i).getType(), tasks.get(i).getShortname()));
                }
                // A fresh adapter is built over the filled list on each load instead of notifying
                // an existing one.
                chooseTypeAdapter = new CheckListTypesAdapter(getActivity(), dailytypes);
                recyclerView.setAdapter(chooseTypeAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            }
        }
        GetDailyType gt = new GetDailyType();
        gt.execute();
    }


}

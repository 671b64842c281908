/*
 * Lists permit applications saved on the device so they can be viewed without a network. onCreate
 * binds the views, shows the stored user id with today's date, and starts getApply. Its background
 * task reads every saved application, plus a map of permit type ids to names, from the Room
 * database. Back on the main thread, each saved row becomes an
 * AssessResponseModel.PermitRequestList carrying a precinct name from the SQLite helper, and the
 * list is shown through OfflineAdapter.
 */
package com.cylaVan.modules.workPermit.activity;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.adapter.OfflineAdapter;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.ApplyDB;
import com.cylaVan.roomDb.model.PermitTypeDB;
import com.cylaVan.services.Model.Response.AssessResponseModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class OffLineActivity extends AppCompatActivity {
    TextView menuTitle;
    ImageView back;
    ImageView home;
    JSONObject jsondata;
    public Utility utility;
    RecyclerView offlineRecyclerdata;
    NetworkClass networkClass = new NetworkClass();
    private OfflineAdapter offlineAdapter;
    /**
     * Passed to OfflineAdapter and checked after loading; it keeps the int default of 0 unless
     * assigned.
     */
    int Status;
    /**
     * Rows built from local data; the list is cleared before each refill.
     */
    private ArrayList<AssessResponseModel.PermitRequestList> assessData;
    private ArrayList<GetPPElistResponseModel.Sitelayout> sitelayouts;

    private OfflineAdapter OfflineAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line);
        assessData = new ArrayList<>();

        utility = new Utility(this);
        TextView textView = findViewById(R.id.username);
        textView.setText(PreferenceConnector.readString(this, "USERID", "") + " " + utility.getCurrentDateWithOutTime());

        offlineRecyclerdata =findViewById(R.id.offlineRecycler);
        menuTitle =findViewById(R.id.menuTitle);
        back =findViewById(R.id.back);
        home =findViewById(R.id.home);



        // Loading is asynchronous, so the list appears only after the background query finishes,
        // which may be after the listeners below are set.
        getApply();


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OffLineActivity.this, NewDashBoard.class);
                // NEW_TASK with CLEAR_TASK removes the existing activities, so the dashboard
                // becomes the task's only screen and Back does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
    }




    private void getApply() {
        class GetApply extends AsyncTask<Void, Void, List<ApplyDB>> {
            /**
             * Filled on the worker thread in doInBackground and read in onPostExecute, which
             * AsyncTask runs after the background work has completed.
             */
            final HashMap<Integer, String> types = new HashMap<>();

            @Override
            protected List<ApplyDB> doInBackground(Void... voids) {
                // Type ids map to names; if an id appears twice, the name from the last row read
                // wins.
                for (PermitTypeDB type : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().permitDao().getAll()) {
                    types.put(type.getPtid(), type.getType());
                }

                return DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .applyData()
                        .getAll();


            }


            @Override
            protected void onPostExecute(List<ApplyDB> tasks) {
                super.onPostExecute(tasks);
                assessData.clear();
                // For each saved row the precinct id is quoted by sqlEscapeString, so precinct 5
                // gives the clause id = '5'; when no precinct matches, the name is left empty.
                for (int i = 0; i < tasks.size(); i++) {
                    // A saved permit has no number yet; type and precinct names come from the
                    // local tables, the applicant is the signed-in user.
                    PrecinctVO precinct = DBHelper.getInstance(OffLineActivity.this).getPrecinctByQuery(String.format("%s = %s", "id",
                            DatabaseUtils.sqlEscapeString(String.valueOf(tasks.get(i).getPricinct()))));
                    // A permit type id missing from the map puts null in the type name; the
                    // lifting data and both saved JSON request models are passed on to the row.
                    assessData.add(new AssessResponseModel.PermitRequestList(tasks.get(i).getId(), tasks.get(i).getPermit(),tasks.get(i).getPricinct(),
                            tasks.get(i).getLocation(), tasks.get(i).getFromdate(), tasks.get(i).getTodate(),
                            "", precinct == null ? "" : precinct.getName(), types.get(tasks.get(i).getPermit()),
                            PreferenceConnector.readString(OffLineActivity.this, "USERID", ""), tasks.get(i).getLifingData(),  tasks.get(i).getJson_SafetyRequestModel(),
                            tasks.get(i).getJson_savePermitRequestModel()));
                }
                OffLineActivity.this.offlineAdapter = new OfflineAdapter(OffLineActivity.this, assessData, Status);
                OffLineActivity.this.offlineRecyclerdata.setAdapter(offlineAdapter);
                offlineRecyclerdata.setLayoutManager(new LinearLayoutManager(OffLineActivity.this, RecyclerView.VERTICAL, false));

                // With Status at its default of 0 the else branch runs and toasts the number of
                // saved rows, for example "3"; the values -1, 10 and 11 suppress that toast.
                if(Status == -1 || Status == 10 || Status==11){

                }else {
                    Toast.makeText(OffLineActivity.this, ""+tasks.size(), Toast.LENGTH_SHORT).show();
                }

            }
        }

        // Each call starts a new task, whose result is applied to this activity's views on the
        // main thread.
        new GetApply().execute();
    }
}

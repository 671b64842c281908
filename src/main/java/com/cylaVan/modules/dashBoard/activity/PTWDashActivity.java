/*
 * Builds the permit-to-work dashboard. On create it shows the signed-in user and today's date,
 * then starts several Retrofit requests that refresh Room tables: permit counts, site layouts, the
 * safety checklist, submitted checklists, permit types with their settings, daily checklist types
 * and the PPE list. Each request writes its JSON body into the shared jsondata field and enqueues
 * the call. On success it clears the matching table and inserts the new rows through small
 * AsyncTask classes, which run one after another in the order they were started. Some syncs are
 * chained: permit types lead to daily types, and daily types lead to PPE. The tile grid is built
 * from cached counts, and MenuIntent maps a tile label to the screen it opens.
 */
package com.cylaVan.modules.dashBoard.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.adapter.CustomAdapter;
import com.cylaVan.modules.dashBoard.model.MenuModel;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.modules.workPermit.activity.AssessActivity;
import com.cylaVan.modules.workPermit.activity.CheckListTabActivity;
import com.cylaVan.modules.workPermit.activity.OffLineActivity;
import com.cylaVan.modules.workPermit.activity.StackedBar;
import com.cylaVan.modules.workPermit.activity.Submitted_CheckListTabActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.ApplyDB;
import com.cylaVan.roomDb.model.CheckQuestionDB;
import com.cylaVan.roomDb.model.CountDB;
import com.cylaVan.roomDb.model.DailyChecklistTypeDB;
import com.cylaVan.roomDb.model.PPEDB;
import com.cylaVan.roomDb.model.PermitChecklistTypeDB;
import com.cylaVan.roomDb.model.PermitSettingsTypeDB;
import com.cylaVan.roomDb.model.PermitTypeDB;
import com.cylaVan.roomDb.model.SatetyQuestDB;
import com.cylaVan.roomDb.model.SiteLayoutDB;
import com.cylaVan.roomDb.model.SubmittedCheckDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.Model.Response.DashboardcountResponseModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.PermitTypeResponseModel;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class PTWDashActivity extends AppCompatActivity {
    TextView daily;
    ImageView applyCount;
    private Spinner spinner;
    /**
     * Permit type names for the Apply dialog. getPermittype clears and refills this list on each
     * call, and the dialog's spinner adapter reads this same list object.
     */
    private ArrayList<String> PermitNames = new ArrayList<>();
    Button ok,dismiss;
    GridView simpleGrid;
    DBHelper dbHelper;
    public Utility utility;
    /**
     * Supplies the Retrofit instance. Every request method asks it for a fresh ApiInterface
     * through callretrofit.
     */
    NetworkClass networkClass = new NetworkClass();
    /**
     * Tiles for the dashboard grid. getCount clears and rebuilds this list on each run, then hands
     * it to a new CustomAdapter.
     */
    ArrayList<MenuModel> menuModels = new ArrayList<>();

    /**
     * Request body shared by every request method. Each method overwrites it and serialises it
     * into its call before returning, so a call's body is fixed when it is enqueued and later
     * overwrites do not change calls already made.
     */
    JSONObject jsondata;
    /**
     * Holds the last daily checklist types received by chooseDailytype. A non-empty response
     * replaces the whole list.
     */
    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes;
    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> ProjecName;
    /**
     * Never assigned in the shown code, so it keeps Java's default 0 when onCreate passes it to
     * safetyCheckListRecycler.
     */
    int PermitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptw_activity);
        ButterKnife.bind(this);

        ProjecName = new ArrayList<>();

        dailytypes = new ArrayList<>();
        // The SQLite helper supplies the signed-in user. All cached dashboard data goes through
        // the separate Room DatabaseClient instead.
        dbHelper = DBHelper.getInstance(PTWDashActivity.this);
        utility = new Utility(PTWDashActivity.this);

        spinner = findViewById(R.id.spinner);

        // The next lines read name from this entry without a null check, so this screen expects a
        // stored user, that is, a completed login.
        UserVO UserVO = dbHelper.getUserEntry();
        TextView username = (TextView)findViewById(R.id.username);
        // The header reads as the user's name, a bar, then today's date in words from Utility.
        username.setText(UserVO.name+" | "+utility.getCurrentDateWords());
        // The requests start in this order, but each callback runs only when its response arrives,
        // so the tables fill in whatever order the server answers. getCountMethod also builds the
        // grid; offline or on error it uses the cached counts.
        getCountMethod();
        chooseSiteLayouts();
        safetyCheckListRecycler(PermitId);

        // Submitted checklists are wiped only when online. The delete is queued on the serial
        // AsyncTask executor now, so it runs before any insert that chooseChecklist or
        // chooseDailyChecklist queue later. Offline, the cached rows are kept.
        if(NetworkClass.isNetworkAvailable(this)) {
            deleteSubmittedCheck();
        }
        // chooseChecklist stores its rows with filter "2" and chooseDailyChecklist with filter
        // "1", both in the same submitted-check table.
        chooseChecklist();
        chooseDailyChecklist();
        // Starts the chain that also refreshes the daily checklist types and then the PPE list.
        permitTypeSettings();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, so the progress indicator opened by a request whose
        // callback has not yet run is not left open when the activity goes away.
        utility.dismissProgressBar();
        super.onDestroy();
    }


    // Fetches the dashboard permit counts and caches them locally
    private void getCountMethod() {
        try {
            // The body carries projectId 1 plus the user code and user id read from preferences. A
            // missing preference is sent as an empty string.
            jsondata = new JSONObject().put("projectId",1).put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                            .put("userid",PreferenceConnector.readString(this,"UserId_code",""));
            Log.e("JSONCountPTW", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);
        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                utility.updateProgressBar("Loading");
                Call<DashboardcountResponseModel> call = ai.DashboardcountResponse(jsondata.toString());
                // On Android, Retrofit delivers onResponse and onFailure on the main thread. That
                // is what lets these callbacks start AsyncTasks and touch views directly.
                call.enqueue(new Callback<DashboardcountResponseModel>() {
                    @Override
                    public void onResponse(Call<DashboardcountResponseModel> call, final retrofit2.Response<DashboardcountResponseModel> response) {
                        Log.e("Count", new Gson().toJson(response.body()));
                        // On success the old row is deleted, the new counts are inserted, and
                        // getCount reads them. The three AsyncTasks run in the order they are
                        // queued, so the grid shows the fresh counts rather than the old ones.
                        if (response.isSuccessful()) {
                                deleteCount();
                                // The ten counts are passed in the order saveCount expects:
                                // applied, need to assess, need to endorse, need to approve,
                                // completed, approved, assessed, endorsed, rejected, revoked.
                                saveCount(response.body().getDashboardCount().getApplied(),
                                        response.body().getDashboardCount().getNeedtoassess(),
                                        response.body().getDashboardCount().getNeedtoendorse(),
                                        response.body().getDashboardCount().getNeedtoapprove(),
                                        response.body().getDashboardCount().getCompleted(),
                                        response.body().getDashboardCount().getApproved(),
                                        response.body().getDashboardCount().getAssessed(),
                                        response.body().getDashboardCount().getEndorsed(),
                                        response.body().getDashboardCount().getRejected(),
                                        response.body().getDashboardCount().getRevoked());
                                getCount();
                        } else {
                            // On an HTTP error, the grid is drawn from whatever counts were cached
                            // last time.
                            getCount();
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardcountResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        // On a network failure the grid is drawn from the cache and the daily-type
                        // sync is started too. Its callbacks then request the PPE list.
                        getCount();
                        chooseDailytype();
                        Log.e("CountFailure", "" + t.getMessage());

                    }
                });
            } else {
                // Offline, the grid comes from the cache only, and nothing further in this chain
                // runs.
                getCount();
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Maps a dashboard label to a destination. Most labels open AssessActivity with an integer
     * status extra: Rejected 0, Assess 1, Endrose 2, Approve 3, Approved 4, Completed 5, Revoked
     * 6, Assessed 10, Endrosed 11, Closure Verification 17, Closure Approval 18, My Permit -1, All
     * Permits 1234. The checklist labels open CheckListTabActivity with a string status instead.
     * Matching is exact and case-sensitive except for the two closure labels, and an unknown label
     * such as "Empty" does nothing.
     */
    public void MenuIntent(String Menu, Context context){
        // Apply does not open a screen directly. It first loads the cached permit types and asks
        // the user to pick one in a dialog.
        if(Menu.equals("Apply")) {
            getPermittype(context);
        }

        else if(Menu.equals("Assess")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 1);
            context.startActivity(intent);
        }

        else if(Menu.equals("Endrose")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 2);
            context.startActivity(intent);
        }

        else if(Menu.equals("Approve")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 3);
            context.startActivity(intent);
        }

        else if(Menu.equals("Approved")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 4);
            context.startActivity(intent);
        }

        else if(Menu.equals("My Permit")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", -1);
            context.startActivity(intent);
        }

        else if(Menu.equals("Completed")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 5);
            context.startActivity(intent);
        }

        else if(Menu.equals("Assessed")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 10);
            context.startActivity(intent);
        }

        else if(Menu.equals("Endrosed")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 11);
            context.startActivity(intent);
        }

        else if(Menu.equals("Revoked")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 6);
            context.startActivity(intent);
        }

        else if(Menu.equals("Rejected")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 0);
            context.startActivity(intent);
        }

        else if(Menu.equals("All Permits")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 1234);
            context.startActivity(intent);
        }

        else if(Menu.equals("Offline")) {
            context.startActivity(new Intent(context, OffLineActivity.class));
        }

        else if(Menu.equals("Permit CheckList")) {
            Intent intent = new Intent(context, CheckListTabActivity.class);
            intent.putExtra("status", "Permit");
            context.startActivity(intent);
        }

        else if(Menu.equals("Submitted CheckList")) {
            context.startActivity(new Intent(context, Submitted_CheckListTabActivity.class));
        }

        else if(Menu.equals("Permit Chart")) {
            context.startActivity(new Intent(context, StackedBar.class));
        }

        else if(Menu.equals("Daily CheckList")) {
            Intent intent = new Intent(context, CheckListTabActivity.class);
            intent.putExtra("status", "Daily");
            context.startActivity(intent);
        }

        else if(Menu.contains("Closure Verification")) {
            // Uses contains rather than equals, so a longer label that includes this phrase still
            // opens status 17. The same holds for Closure Approval and status 18 below.
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 17);
            context.startActivity(intent);
        }

        else if(Menu.contains("Closure Approval")) {
            Intent intent = new Intent(context, AssessActivity.class);
            intent.putExtra("status", 18);
            context.startActivity(intent);
        }

        else if(Menu.equals("Covid-19 Checklist")) {
            // A Covid level containing "1" opens the CovidADD tab set. Any other value, including
            // an empty preference, opens the Covid set. getCount shows this tile only when the
            // level contains "1" or "2".
            if(PreferenceConnector.readString(context,"CovidLev", "").contains("1")) {
                Intent intent = new Intent(context, CheckListTabActivity.class);
                intent.putExtra("status", "CovidADD");
                context.startActivity(intent);
            }
            else {
                Intent intent = new Intent(context, CheckListTabActivity.class);
                intent.putExtra("status", "Covid");
                context.startActivity(intent);
            }
        }
    }

    /**
     * Downloads all permit types with their feature settings and replaces both cached tables when
     * the list is non-empty. Every callback path starts chooseDailytype, whether the response
     * succeeded, was empty, was an HTTP error or failed outright. Offline, only a toast is shown
     * and the chain stops.
     */
    private void permitTypeSettings() {
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);
        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                utility.updateProgressBar("Loading");
                // This request takes no body, unlike the other requests on this screen.
                Call<PermitTypeResponseModel> call = ai.PermitTypesResponse();
                call.enqueue(new Callback<PermitTypeResponseModel>() {
                    @Override
                    public void onResponse(Call<PermitTypeResponseModel> call, final retrofit2.Response<PermitTypeResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                // The daily-type sync starts before the tables are rewritten. It
                                // neither reads nor writes these two tables, so the order does not
                                // matter to it.
                                chooseDailytype();
                                if (response.body().getPermitlist().size() > 0) {
                                    // Both tables are cleared first. The delete tasks are queued
                                    // ahead of the inserts below, and the serial executor keeps
                                    // that order, so no stale rows survive a non-empty download.
                                    deletePermittype();
                                    deleteSettings();
                                    // Example: two permit types with three and two settings queue
                                    // five settings inserts and two permit-type inserts. Each
                                    // settings row is tagged with its parent's ptid so it can be
                                    // joined back to its type.
                                    for (int i = 0; i < response.body().getPermitlist().size(); i++) {
                                        for (int j = 0; j < response.body().getPermitlist().get(i).
                                                getPermitSettings().size(); j++) {
                                            saveSettings(response.body().getPermitlist().get(i).getPtid(),
                                                    response.body().getPermitlist().get(i). getPermitSettings().get(j).getFid(),
                                                    response.body().getPermitlist().get(i). getPermitSettings().get(j).getFeatures(),
                                                    response.body().getPermitlist().get(i). getPermitSettings().get(j).getDescription(),
                                                    response.body().getPermitlist().get(i). getPermitSettings().get(j).getStatus());

                                        }
                                            // Each permit type row is queued after the settings
                                            // rows of that same type.
                                            savePermittype(response.body().getPermitlist().get(i).getPtid(),
                                                response.body().getPermitlist().get(i).getType(),
                                                response.body().getPermitlist().get(i).getDcno(),
                                                response.body().getPermitlist().get(i).getShortname());


                                    }
                                } else {
                                    chooseDailytype();
                                }
                            }
                        }
                        else {
                            chooseDailytype();
                        }
                    }

                    @Override
                    public void onFailure(Call<PermitTypeResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        chooseDailytype();
                        Log.e("PermitSetFailure", "" + t.getMessage());

                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Inserts one settings row on a background AsyncTask. The values are stored exactly as
     * received, and the boxed Integer arguments are passed as they are, null or not.
     */
    private void saveSettings(Integer ptid, Integer fid, String features, String description, Integer status) {
        class SaveSettings extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                PermitSettingsTypeDB Settings = new PermitSettingsTypeDB();
                Settings.setPtid(ptid);
                Settings.setFid(fid);
                Settings.setFeatures(features);
                Settings.setDescription(description);
                Settings.setStatus(status);
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .settingsDao()
                        .insert(Settings);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveSettings st = new SaveSettings();
        // execute() uses AsyncTask's default serial executor, so this insert runs only after every
        // task queued before it, such as deleteSettings.
        st.execute();
    }
    /**
     * Hands the five values to settingsDao().update on a background thread. Which row changes is
     * decided by that DAO query.
     */
    public void updateSettings(Integer ptid, Integer fid, String features, String description, Integer status) {
        class updateSettings extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .settingsDao()
                        .update(ptid, fid,features,description,status);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        updateSettings st = new updateSettings();
        st.execute();
    }
    /**
     * Loads every settings row off the main thread and delivers the list to onPostExecute on the
     * main thread.
     */
    private void getSettings() {
        class GetSettings extends AsyncTask<Void, Void, List<PermitSettingsTypeDB> > {
            @Override
            protected List<PermitSettingsTypeDB> doInBackground(Void... voids) {
                List<PermitSettingsTypeDB> SettingsTable = DatabaseClient
                        .getInstance(PTWDashActivity.this)
                        .getAppDatabase()
                        .settingsDao()
                        .getAll();
                return SettingsTable;
            }
            @Override
            protected void onPostExecute(List<PermitSettingsTypeDB> tasks) {
                super.onPostExecute(tasks);
                for(int i = 0;i<tasks.size();i++){
                }
            }
        }
        GetSettings gt = new GetSettings();
        gt.execute();
    }
    /**
     * Clears the settings table. permitTypeSettings queues this before the new settings, so the
     * table holds only the latest download.
     */
    private void deleteSettings() {
        class DeletSettingse extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .settingsDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeletSettingse dt = new DeletSettingse();
        dt.execute();
    }


    /**
     * Stores ptid, type, dcno and the short name as given. getPermittype reads the type names back
     * to fill the Apply picker; the checklists show the short name.
     */
    public void savePermittype(int ptid, String type, String dcno, String shortname) {
        class savePermit extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                PermitTypeDB Permit = new PermitTypeDB();
                Permit.setPtid(ptid);
                Permit.setType(type);
                Permit.setDcno(dcno);
                Permit.setShortname(shortname);
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitDao()
                        .insert(Permit);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        savePermit st = new savePermit();
        st.execute();
    }
    /**
     * Stores one row. safetyCheckListRecycler passes the whole safety checklist response as JSON
     * text in english_title with filter 3, so the table holds one serialised document rather than
     * one row per question.
     */
    public void saveSatetyQuest(String english_title, int filter) {
        class SaveSatetyQuest extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                SatetyQuestDB Satety = new SatetyQuestDB();
                Satety.setEnglish_title(english_title);
                Satety.setFilter(filter);
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .safettyQuestDao()
                        .insert(Satety);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveSatetyQuest st = new SaveSatetyQuest();
        st.execute();
    }
    /**
     * Empties the safety question table. safetyCheckListRecycler queues this before the new JSON
     * row, which leaves exactly one row after a sync.
     */
    private void deleteSateyQuestion() {
        class DeleteSateyQuestion extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .safettyQuestDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeleteSateyQuestion dt = new DeleteSateyQuestion();
        dt.execute();
    }



    /**
     * Stores the submitted checklists from chooseDailyChecklist, one SubmittedCheckDB row each,
     * all inside a single background task. Server fields are remapped: id goes to ptid, area to
     * status, dckno to permitName and the checklist name to permitType. Filter "1" tells these
     * rows apart from the ones saveSubmittedPermitCheck writes.
     */
    public void saveSubmittedCheck(ArrayList<GetSubmittedDaily.Permitlist> Permit) {
        class SaveSubmittedCheck extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
            // An empty list inserts nothing, and callers pass only non-empty lists.
            for (int i = 0; i < Permit.size(); i++) {
                SubmittedCheckDB Satety = new SubmittedCheckDB();
                Satety.setPtid(Permit.get(i).getId());
                Satety.setStatus(Permit.get(i).getArea());
                Satety.setPermitName(Permit.get(i).getDckno());
                Satety.setPermitType(Permit.get(i).getChecklistName());
                Satety.setFilter("1");
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .submittedDao()
                        .insert(Satety);
            }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveSubmittedCheck st = new SaveSubmittedCheck();
        st.execute();
    }

    /**
     * Uses the same field mapping as saveSubmittedCheck but tags each row with filter "2".
     * chooseChecklist supplies these rows, so both kinds share one table and are told apart only
     * by filter.
     */
    public void saveSubmittedPermitCheck(ArrayList<GetSubmittedDaily.Permitlist> Permit) {
        class SaveSubmittedCheck extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < Permit.size(); i++) {
                SubmittedCheckDB Satety = new SubmittedCheckDB();
                Satety.setPtid(Permit.get(i).getId());
                Satety.setStatus(Permit.get(i).getArea());
                Satety.setPermitName(Permit.get(i).getDckno());
                Satety.setPermitType(Permit.get(i).getChecklistName());
                Satety.setFilter("2");
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .submittedDao()
                        .insert(Satety);
            }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveSubmittedCheck st = new SaveSubmittedCheck();
        st.execute();
    }

    /**
     * Wipes rows of both filters at once. onCreate calls this only when online, so offline users
     * keep the last lists downloaded.
     */
    private void deleteSubmittedCheck() {
        class DeleteSateyQuestion extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .submittedDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeleteSateyQuestion dt = new DeleteSateyQuestion();
        dt.execute();
    }

    /**
     * Sends the new type name and ptid to permitDao().update, run off the main thread.
     */
    public void updatePermittype(int ptid, String type) {
        class UpdatePermittype extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitDao()
                        .update(type, ptid);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        UpdatePermittype st = new UpdatePermittype();
        st.execute();
    }
    /**
     * Reads all cached permit types in the background, then on the main thread fills PermitNames
     * and shows a "Select the Permit" dialog with a spinner. OK opens ApplyActivity with the
     * chosen name. The list comes only from the Room cache, so it reflects the last successful
     * permitTypeSettings download, or is empty if none has succeeded.
     */
    public void getPermittype(final Context context) {
        class GetPermittype extends AsyncTask<Void, Void, List<PermitTypeDB> > {
            @Override
            protected List<PermitTypeDB> doInBackground(Void... voids) {
                List<PermitTypeDB> PermittypeTable = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .permitDao()
                        .getAll();
                return PermittypeTable;
            }
            @Override
            protected void onPostExecute(final List<PermitTypeDB> tasks) {
                super.onPostExecute(tasks);

                // Cleared before refilling because this field outlives each dialog. Without the
                // clear, names from earlier taps on Apply would appear again.
                PermitNames.clear();
                for (int i = 0; i < tasks.size(); i++)  {
                    PermitNames.add(tasks.get(i).getType());
                }
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                // The cast requires context to be a PTWDashActivity. Any other Context throws
                // ClassCastException here, after the database read has already run.
                View mView = ((PTWDashActivity)context).getLayoutInflater().inflate(R.layout.dialog_spinner, null);
                mBuilder.setTitle("Select the Permit");
                final Spinner mSpinner = (Spinner) mView.findViewById(R.id.spinner);
                // The spinner lists the type names in the order the DAO returns them, and
                // preselects the first one by default.
                ArrayAdapter dailyAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, PermitNames);
                dailyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpinner.setAdapter(dailyAdapter);
                mBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no cached types the spinner has no selection, so OK only closes the
                        // dialog and opens nothing.
                        if (mSpinner.getSelectedItem() == null) {
                            return;
                        }
                        Intent intent = new Intent(context, ApplyActivity.class);
                        // The name is trimmed before it is passed on. ApplyActivity receives the
                        // type text, not the ptid.
                        intent.putExtra("permitTypeName", mSpinner.getSelectedItem().toString().trim());
                        context.startActivity(intent);
                    }
                });

                mBuilder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.setView(mView);
                AlertDialog dialog = mBuilder.create();
                dialog.show();
            }
        }
        GetPermittype gt = new GetPermittype();
        gt.execute();
    }
    /**
     * Clears the cached permit types. permitTypeSettings queues this ahead of its savePermittype
     * calls.
     */
    private void deletePermittype() {
        class DeletePermittype extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeletePermittype dt = new DeletePermittype();
        dt.execute();
    }

    //DailyChecklistTypeDB
    private void saveDailyType(Integer sid, String daily_checklist, String shortname) {
        // Inserts one daily checklist type, keyed by the server's id as sid, with its short name.
        class SaveDailyType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                DailyChecklistTypeDB DailyType = new DailyChecklistTypeDB();
                DailyType.setSid(sid);
                DailyType.setDaily_checklist(daily_checklist);
                DailyType.setShortname(shortname);

                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .dailycheckDao()
                        .insert(DailyType);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveDailyType st = new SaveDailyType();
        st.execute();
    }

    /**
     * Passes sid and the new checklist name to dailycheckDao().update on a background thread.
     */
    public void updateDailyType(Integer sid, String daily_checklist) {
        class UpdateDailyType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .dailycheckDao()
                        .update(sid, daily_checklist);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        UpdateDailyType st = new UpdateDailyType();
        st.execute();
    }
    /**
     * Empties the daily checklist types. chooseDailytype queues this before re-inserting, so types
     * dropped on the server also drop from the cache.
     */
    private void deleteDailyType() {
        class DeletDailyType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .dailycheckDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }
        DeletDailyType dt = new DeletDailyType();
        dt.execute();
    }
    //PermitChecklistTypeDB
    private void savePermitCheckType(Integer piId, String Pcis, String ptis) {
        // Maps the arguments onto PermitChecklistTypeDB (piId to ptid, Pcis to dcno, ptis to type)
        // and inserts the row in the background.
        class SavePermitCheckType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                PermitChecklistTypeDB PermitCheckType = new PermitChecklistTypeDB();
                PermitCheckType.setPtid(piId);
                PermitCheckType.setDcno(Pcis);
                PermitCheckType.setType(ptis);

                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitcheckDao()
                        .insert(PermitCheckType);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SavePermitCheckType st = new SavePermitCheckType();
        st.execute();
    }

    /**
     * Forwards piId, Pcis and ptis to permitcheckDao().update on a background thread. The DAO
     * decides which row matches.
     */
    public void updatePermitCheckType(Integer piId, String Pcis, String ptis) {
        class UpdatePermitCheckType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitcheckDao()
                        .update(piId, Pcis, ptis);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        UpdatePermitCheckType st = new UpdatePermitCheckType();
        st.execute();
    }
    /**
     * Reads every permit checklist type row off the main thread and hands the list to
     * onPostExecute.
     */
    private void getPermitCheckType() {
        class GetPermitCheckType extends AsyncTask<Void, Void, List<PermitChecklistTypeDB> > {
            @Override
            protected List<PermitChecklistTypeDB> doInBackground(Void... voids) {
                List<PermitChecklistTypeDB> PermitCheckTypeTable = DatabaseClient
                        .getInstance(PTWDashActivity.this)
                        .getAppDatabase()
                        .permitcheckDao()
                        .getAll();
                return PermitCheckTypeTable;
            }
            @Override
            protected void onPostExecute(List<PermitChecklistTypeDB> tasks) {
                super.onPostExecute(tasks);
                for(int i = 0;i<tasks.size();i++) {
                }
            }
        }
        GetPermitCheckType gt = new GetPermitCheckType();
        gt.execute();
    }
    /**
     * Clears the permit checklist type table in the background, in queue order with the other
     * tasks.
     */
    private void deletePermitCheckType() {
        class DeletPermitCheckType extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .permitcheckDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }
        DeletPermitCheckType dt = new DeletPermitCheckType();
        dt.execute();
    }
    //CheckQuestionDB
    private void saveCheckQuestion(Integer cid, Integer ptid, String english_title, String chinese_title, Integer default_value, Integer status, Integer filter) {
        // Copies all seven values onto a CheckQuestionDB, including both titles and the filter,
        // and inserts it off the main thread.
        class SaveCheckQuestion extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                CheckQuestionDB CheckQuestion = new CheckQuestionDB();
                CheckQuestion.setCid(cid);
                CheckQuestion.setPtid(ptid);
                CheckQuestion.setEnglish_title(english_title);
                CheckQuestion.setChinese_title(chinese_title);
                CheckQuestion.setDefault_value(default_value);
                CheckQuestion.setStatus(status);
                CheckQuestion.setFilter(filter);

                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .checkquestion()
                        .insert(CheckQuestion);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveCheckQuestion st = new SaveCheckQuestion();
        st.execute();
    }
    /**
     * Forwards the same seven values to checkquestion().update on a background thread. The DAO
     * query decides which row matches.
     */
    public void updateCheckQuestion(Integer cid, Integer ptid, String english_title, String chinese_title, Integer default_value, Integer status, Integer filter) {
        class UpdateCheckQuestion extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .checkquestion()
                        .update(cid, ptid, english_title,chinese_title,default_value,status,filter);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        UpdateCheckQuestion st = new UpdateCheckQuestion();
        st.execute();
    }
    /**
     * Loads every cached check question in the background and hands the list to onPostExecute.
     */
    private void getCheckQuestion() {
        class GetCheckQuestion extends AsyncTask<Void, Void, List<CheckQuestionDB> > {
            @Override
            protected List<CheckQuestionDB> doInBackground(Void... voids) {
                List<CheckQuestionDB> CheckQuestions = DatabaseClient
                        .getInstance(PTWDashActivity.this)
                        .getAppDatabase()
                        .checkquestion()
                        .getAll();
                return CheckQuestions;
            }
            @Override
            protected void onPostExecute(List<CheckQuestionDB> tasks) {
                super.onPostExecute(tasks);
                for(int i = 0;i<tasks.size();i++){
                }
            }
        }
        GetCheckQuestion gt = new GetCheckQuestion();
        gt.execute();
    }
    /**
     * Empties the check question table in the background.
     */
    private void deleteCheckQuestion() {
        class DeleteCheckQuestion extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .checkquestion()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeleteCheckQuestion dt = new DeleteCheckQuestion();
        dt.execute();
    }


    /**
     * Fetches daily checklist types for the user and project 1, and replaces the cached types when
     * the list is non-empty. Every callback path starts choosetype to refresh the PPE list. No
     * progress bar is opened here; choosetype's callbacks dismiss the one that earlier requests
     * left open.
     */
    private void chooseDailytype() {
        try {
            // Overwrites the shared jsondata. The call below serialises it straight away, before
            // any other request method can run on this thread.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("projectId",1);
            Log.e("JSON", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);

        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {

                Call<ChooseTypeDailyResponseModel> call = ai.ChooseTypeResponse(jsondata.toString());
                call.enqueue(new Callback<ChooseTypeDailyResponseModel>() {
                    @Override
                    public void onResponse(Call<ChooseTypeDailyResponseModel> call, final retrofit2.Response<ChooseTypeDailyResponseModel> response) {
                        Log.e("success_choosetype", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                choosetype();
                                if (response.body().getDailytypes().size() > 0) {
                                    // The response list is cast to ArrayList. That works because
                                    // Gson builds an ArrayList for a List field by default.
                                    dailytypes = (ArrayList<ChooseTypeDailyResponseModel.Dailytype>) response.body().getDailytypes();
                                    // The delete is queued before the inserts, so the table ends
                                    // up with these types and no older ones. For example, three
                                    // types from the server leave three rows.
                                    deleteDailyType();

                                    for (int i = 0; i < dailytypes.size(); i++) {
                                        saveDailyType(dailytypes.get(i).getId(),
                                                dailytypes.get(i).getDailyChecklist(), dailytypes.get(i).getShortName());
                                    }

                                } else {
                                    choosetype();
                                }
                            }
                        } else {
                            choosetype();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChooseTypeDailyResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        choosetype();
                        Log.e("ChooseDailyTypeFailure", "" + t.getMessage());
                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Downloads the safety checklist for project 1. When its permit list is non-empty, it caches
     * the whole response as a single JSON string row with filter 3, replacing the previous row. An
     * empty list, an HTTP error or a failure keeps the old row.
     */
    private void safetyCheckListRecycler(int ptid) {
        try {
            jsondata = new JSONObject().put("projetId",1).put("User_Code",
                    PreferenceConnector.readString(this,"U_Code","")).put("ptid","");
            Log.e("Saf_JSON", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);

        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                // previewProgressBar and updateProgressBar open the loading indicator, and every
                // callback branch below dismisses it.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<SafetyCheckListResponseModel> call = ai.SafetyCheckListResponse(jsondata.toString());
                call.enqueue(new Callback<SafetyCheckListResponseModel>() {
                    @Override
                    public void onResponse(Call<SafetyCheckListResponseModel> call, final retrofit2.Response<SafetyCheckListResponseModel> response) {
                        Log.e("Saf_success", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                if (response.body().getPermitlist().size() > 0) {
                                    // The whole body is re-serialised with Gson, so the cache
                                    // holds the response as one JSON string rather than as
                                    // separate rows.
                                    String res = new Gson().toJson(response.body());

                                    deleteSateyQuestion();
                                    saveSatetyQuest(res, 3);
                                    utility.dismissProgressBar();
                                } else {
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                        else {
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<SafetyCheckListResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("SafetyCheckListFailure", "" + t.getMessage());
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Downloads the PPE list, whose items come back under getSitelayouts. When the list is
     * non-empty it replaces the cached PPE rows, keeping each item's id, equipment, image, base64
     * image and status. Every callback branch dismisses the progress bar.
     */
    private void choosetype() {
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);
        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                // This request takes no body.
                Call<GetPPElistResponseModel> call = ai.GetPpeListResponse();
                call.enqueue(new Callback<GetPPElistResponseModel>() {
                    @Override
                    public void onResponse(Call<GetPPElistResponseModel> call, final retrofit2.Response<GetPPElistResponseModel> response) {
                        Log.e("success_ppe", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                if (response.body().getSitelayouts().size() > 0) {
                                    // The delete is queued first, then one insert task per item.
                                    // For example, 20 items queue 21 background tasks, which run
                                    // one after another.
                                    deletePPE();
                                    for (int i = 0; i < response.body().getSitelayouts().size(); i++) {
                                        savePPE(response.body().getSitelayouts().get(i).getId(),
                                                response.body().getSitelayouts().get(i).getEquipment(),
                                                response.body().getSitelayouts().get(i).getImage(),
                                                response.body().getSitelayouts().get(i).getBase64image(),
                                                response.body().getSitelayouts().get(i).getStatus());
                                    }
                                    utility.dismissProgressBar();
                                } else {
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                        else {
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPPElistResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("Failure", "" + t.getMessage());
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Inserts one PPE row off the main thread, storing both the image reference and its base64
     * text as given.
     */
    public void savePPE(int sid, String equipment, String image, String base64image, Integer status) {
        class SavePPE extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                PPEDB ppe = new PPEDB();
                ppe.setSid(sid);
                ppe.setEquipment(equipment);
                ppe.setImage(image);
                ppe.setBase64image(base64image);
                ppe.setStatus(status);


                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .PPEDao()
                        .insert(ppe);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SavePPE st = new SavePPE();
        st.execute();
    }
    /**
     * Empties the PPE table. choosetype queues this ahead of its savePPE inserts.
     */
    private void deletePPE() {
        class DeletePPE extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .PPEDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeletePPE dt = new DeletePPE();
        dt.execute();
    }

    /**
     * Builds an ApplyDB from all twenty-nine arguments, id included, and inserts it on a
     * background thread. Each argument goes to the setter of the same name.
     */
    public void saveApplyData(int projetId, int permit, int pricinct, String location,
                              String fromdate, String todate, String description, String siteLayout,
                              String generalRemark, String safetyChecklist, String addDocs,
                              String sitePhotos, String permitRemarks, String permitChecklist,
                              String prermitNewset, String dailyNewset, String dailyChecklist,
                              String checklistRemarks, String ppe, String setPpeRemarks,
                              int requestedFrom, String workforce, String requestedFromPic,
                              String requestedFromSign, String declarationRemarks, String requestedDate,
                              int agreed, String lifingData, int id) {
        class saveApplyData extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                ApplyDB ApplyData = new ApplyDB();

                ApplyData.setProjetId(projetId);
                ApplyData.setPermit(permit);
                ApplyData.setPricinct(pricinct);
                ApplyData.setLocation(location);
                ApplyData.setFromdate(fromdate);
                ApplyData.setTodate(todate);
                ApplyData.setDescription(description);
                ApplyData.setSiteLayout(siteLayout);
                ApplyData.setGeneralRemark(generalRemark);
                ApplyData.setSafetyChecklist(safetyChecklist);
                ApplyData.setAddDocs(addDocs);
                ApplyData.setSitePhotos(sitePhotos);
                ApplyData.setPermitRemarks(permitRemarks);
                ApplyData.setPermitChecklist(permitChecklist);
                ApplyData.setDailyNewset(dailyNewset);
                ApplyData.setPrermitNewset(prermitNewset);
                ApplyData.setDailyChecklist(dailyChecklist);
                ApplyData.setChecklistRemarks(checklistRemarks);
                ApplyData.setPpe(ppe);
                ApplyData.setSetPpeRemarks(setPpeRemarks);
                ApplyData.setRequestedFrom(requestedFrom);
                ApplyData.setWorkforce(workforce);
                ApplyData.setRequestedFromPic(requestedFromPic);
                ApplyData.setRequestedFromSign(requestedFromSign);
                ApplyData.setDeclarationRemarks(declarationRemarks);
                ApplyData.setRequestedDate(requestedDate);
                ApplyData.setAgreed(agreed);
                ApplyData.setLifingData(lifingData);
                // The caller supplies the id, so what happens when it matches an existing row
                // depends on the DAO's insert conflict strategy.
                ApplyData.setId(id);


                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .applyData()
                        .insert(ApplyData);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        saveApplyData st = new saveApplyData();
        st.execute();
    }
    /**
     * Calls applyData().delete() in the background. Which rows it removes is up to that DAO query.
     */
    private void deleteApplyData() {
        class deleteApplyData extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .applyData()
                        .delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        deleteApplyData dt = new deleteApplyData();
        dt.execute();
    }

    /**
     * Inserts the ten counts as one CountDB row. getCountMethod deletes the old row first, so the
     * table normally holds one row, which getCount reads as element 0.
     */
    public void saveCount(int applied, int needtoassess, int needtoendorse, int needtoapprove, int completed, int approved, int assessed, int endorsed, int rejected, int revoked) {
        class SaveCOUNT extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                CountDB count = new CountDB();
                count.setApplied(applied);
                count.setNeedtoassess(needtoassess);
                count.setNeedtoendorse(needtoendorse);
                count.setNeedtoapprove(needtoapprove);
                count.setCompleted(completed);
                count.setApproved(approved);
                count.setAssessed(assessed);
                count.setEndorsed(endorsed);
                count.setRejected(rejected);
                count.setRevoked(revoked);

                //adding to database
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .countDAO()
                        .insert(count);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveCOUNT st = new SaveCOUNT();
        st.execute();
    }
    /**
     * Reads the cached counts in the background, then rebuilds the grid on the main thread. The
     * PerLev preference picks a tile set, and four checklist and chart tiles follow for every
     * level. A Covid tile is added when CovidLev contains "1" or "2". Tiles without a stored count
     * carry -1 or -2 instead.
     */
    private void getCount() {
        class GetCount extends AsyncTask<Void, Void, List<CountDB> > {
            @Override
            protected List<CountDB> doInBackground(Void... voids) {
                List<CountDB> SiteLayoutTable = DatabaseClient
                        .getInstance(PTWDashActivity.this)
                        .getAppDatabase()
                        .countDAO()
                        .getAll();
                return SiteLayoutTable;
            }
            @Override
            protected void onPostExecute(final List<CountDB> tasks) {
                super.onPostExecute(tasks);

                final String PermitLevel = PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "");
                // Cleared so each rebuild starts from an empty tile list rather than appending to
                // the last one.
                menuModels.clear();
                    // PerLev is tested with contains() in the order 1, 2, 3, 4, so a value holding
                    // several digits gets the first matching menu. For example, "24" shows the
                    // endorse menu and "43" shows the approve menu.
                    // With no cached count row yet, the tiles show zero counts.
                    if (tasks.isEmpty()) tasks.add(new CountDB());
                    if (PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "").contains("1")) {
                        menuModels.add(new MenuModel("Assess", getResources().getDrawable(R.drawable.to_assess),
                                tasks.get(0).getNeedtoassess()));
                        menuModels.add(new MenuModel("Assessed", getResources().getDrawable(R.drawable.assessed),
                                tasks.get(0).getAssessed()));
                        menuModels.add(new MenuModel("Rejected", getResources().getDrawable(R.drawable.rejected),
                                tasks.get(0).getRejected()));
                        // Closure Verification and All Permits carry fixed values (-2 and -1)
                        // instead of a cached count. CustomAdapter decides how those values are
                        // shown.
                        menuModels.add(new MenuModel("Closure Verification", getResources().getDrawable(R.drawable.to_assess), -2));
                        menuModels.add(new MenuModel("All Permits", getResources().getDrawable(R.drawable.all_permits), -1));
                    } else if (PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "").contains("2")) {
                        menuModels.add(new MenuModel("Endrose", getResources().getDrawable(R.drawable.to_endrose),
                                tasks.get(0).getNeedtoendorse()));
                        menuModels.add(new MenuModel("Endrosed", getResources().getDrawable(R.drawable.endrosed),
                                tasks.get(0).getEndorsed()));
                        menuModels.add(new MenuModel("Rejected", getResources().getDrawable(R.drawable.rejected),
                                tasks.get(0).getRejected()));
                        menuModels.add(new MenuModel("All Permits", getResources().getDrawable(R.drawable.all_permits), -1));
                    } else if (PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "").contains("3")) {
                        menuModels.add(new MenuModel("Approve", getResources().getDrawable(R.drawable.to_approve),
                                tasks.get(0).getNeedtoapprove()));
                        menuModels.add(new MenuModel("Approved", getResources().getDrawable(R.drawable.approved),
                                tasks.get(0).getApproved()));
                        menuModels.add(new MenuModel("Rejected", getResources().getDrawable(R.drawable.rejected),
                                tasks.get(0).getRejected()));
                        menuModels.add(new MenuModel("All Permits", getResources().getDrawable(R.drawable.all_permits), -1));
                        menuModels.add(new MenuModel("Closure Approval", getResources().getDrawable(R.drawable.to_assess), -2));
                        menuModels.add(new MenuModel("Revoked", getResources().getDrawable(R.drawable.rejected),
                                tasks.get(0).getRevoked()));
                    } else if (PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "").contains("4")) {
                        // Level 4 gets Apply, which opens the permit-type dialog through
                        // MenuIntent, and Offline, which opens OffLineActivity. Both carry -1
                        // rather than a count.
                        menuModels.add(new MenuModel("Apply", getResources().getDrawable(R.drawable.apply), -1));
                        menuModels.add(new MenuModel("Approved", getResources().getDrawable(R.drawable.approved),
                                tasks.get(0).getApproved()));
                        menuModels.add(new MenuModel("Completed", getResources().getDrawable(R.drawable.completed_permit),
                                tasks.get(0).getCompleted()));
                        menuModels.add(new MenuModel("My Permit", getResources().getDrawable(R.drawable.my_permit),
                                tasks.get(0).getApplied()));
                        menuModels.add(new MenuModel("Rejected", getResources().getDrawable(R.drawable.rejected),
                                tasks.get(0).getRejected()));
                        menuModels.add(new MenuModel("Revoked", getResources().getDrawable(R.drawable.revoked),
                                tasks.get(0).getRevoked()));
                        menuModels.add(new MenuModel("Offline", getResources().getDrawable(R.drawable.my_permit), -1));

                    } else if (PreferenceConnector.readString(PTWDashActivity.this, "PerLev", "").contains("5")) {
                    }

                    // Every level sees the checklists (applicants also fill them) and the monthly chart.
                    menuModels.add(new MenuModel("Permit CheckList", getResources().getDrawable(R.drawable.all_permits), -1));
                    menuModels.add(new MenuModel("Daily CheckList", getResources().getDrawable(R.drawable.all_permits), -1));
                    menuModels.add(new MenuModel("Submitted CheckList", getResources().getDrawable(R.drawable.completed_permit), -1));
                    menuModels.add(new MenuModel("Permit Chart", getResources().getDrawable(R.drawable.assessed), -1));
                    if (PreferenceConnector.readString(PTWDashActivity.this, "CovidLev", "").contains("1")
                            || PreferenceConnector.readString(PTWDashActivity.this, "CovidLev", "").contains("2")) {
                        menuModels.add(new MenuModel("Covid-19 Checklist", getResources().getDrawable(R.drawable.to_assess), -1));
                    }

                    // pad the grid to an even number of tiles
                    if (menuModels.size() % 2 != 0) {
                        // With the four tiles every level gets, level 1 builds nine (one "Empty"
                        // tile makes ten), levels 2, 3 and 4 build eight, ten and eleven, plus one
                        // for the Covid checklist.
                        menuModels.add(new MenuModel("Empty", getResources().getDrawable(R.drawable.ic_camera)
                                , -100, 100));
                    }
                    // The grid is looked up again and given a new CustomAdapter, which replaces
                    // any earlier one, so the grid shows this menuModels list.
                    simpleGrid = (GridView) findViewById(R.id.simpleGridView); // init GridView
                    // Create an object of CustomAdapter and set Adapter to GirdView
                    final CustomAdapter customAdapter = new CustomAdapter(PTWDashActivity.this, menuModels, 0);
                    simpleGrid.setAdapter(customAdapter);
            }
        }
        GetCount gt = new GetCount();
        gt.execute();
    }

    /**
     * Removes the cached counts through countDAO().delete(). getCountMethod queues this before
     * saveCount, so the new row replaces the old one.
     */
    private void deleteCount() {
        class DeleteCount extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .countDAO()
                        .delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeleteCount dt = new DeleteCount();
        dt.execute();
    }

    /**
     * Downloads site layouts for project 1 and stores each site's id, name, layout and base64
     * layout. Every callback branch dismisses the progress bar opened below.
     */
    private void chooseSiteLayouts() {
        try {
            jsondata = new JSONObject().put("User_Code",
                    PreferenceConnector.readString(this,"U_Code","")).put("projetId",1);
            Log.e("JSON", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);

        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<SitelayoutResponseModel> call = ai.SitelayoutResponse(jsondata.toString());
                call.enqueue(new Callback<SitelayoutResponseModel>() {
                    @Override
                    public void onResponse(Call<SitelayoutResponseModel> call, final retrofit2.Response<SitelayoutResponseModel> response) {
                        Log.e("success_choosetype", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Unlike the other syncs, this table is cleared on any successful
                            // response, before the size check. An empty list therefore leaves no
                            // cached layouts.
                            deleteSitelayout();
                            {
                                if (response.body().getSitelayouts().size() > 0) {
                                    // The indicator closes before the layouts are written; saving
                                    // continues in the background after the dialog is gone.
                                    utility.dismissProgressBar();
                                    // All layouts are inserted in one background task, which runs
                                    // after the delete queued above.
                                    saveSitelayout((ArrayList<SitelayoutResponseModel.Sitelayout>) response.body().getSitelayouts());
                                } else {
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                        else {
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<SitelayoutResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("ChooseSitelayFailure", "" + t.getMessage());
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Inserts one row per layout within a single background task, mapping id to sid and
     * base64layout to base64image.
     */
    public void saveSitelayout(ArrayList<SitelayoutResponseModel.Sitelayout> sitelayouts) {
        class SaveSitelayout extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < sitelayouts.size(); i++) {
                    SiteLayoutDB Sitelayout = new SiteLayoutDB();

                    Sitelayout.setSid(sitelayouts.get(i).getId());
                    Sitelayout.setSite_name(sitelayouts.get(i).getSiteName());
                    Sitelayout.setLayout(sitelayouts.get(i).getLayout());
                    Sitelayout.setBase64image(sitelayouts.get(i).getBase64layout());
                    Sitelayout.setStatus(sitelayouts.get(i).getStatus());

                    //adding to database
                    DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                            .siteDao()
                            .insert(Sitelayout);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveSitelayout st = new SaveSitelayout();
        st.execute();
    }
    /**
     * Empties the site layout table in the background.
     */
    private void deleteSitelayout() {
        class DeletSitelayout extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PTWDashActivity.this).getAppDatabase()
                        .siteDao()
                        .deleteAll();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        DeletSitelayout dt = new DeletSitelayout();
        dt.execute();
    }


    /**
     * Fetches the daily checklists already submitted and stores them with filter "1" through
     * saveSubmittedCheck. Online, onCreate has already queued the wipe, so an empty or failed
     * response leaves no rows of this kind.
     */
    private void chooseDailyChecklist() {
        try {
            jsondata = new JSONObject().put("projetId",1).put("User_Code",
                    PreferenceConnector.readString(this,"U_Code",""))
                    .put("userid","");
            Log.e("DailyJSON", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);

        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<GetSubmittedDaily> call = ai.getsubmittedDaily(jsondata.toString());
                call.enqueue(new Callback<GetSubmittedDaily>() {
                    @Override
                    public void onResponse(Call<GetSubmittedDaily> call, final retrofit2.Response<GetSubmittedDaily> response) {
                        Log.e("success_Daily", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                // Rows are written only for a non-empty list, and the indicator is
                                // dismissed right after the save is queued, without waiting for
                                // the inserts.
                                if (response.body().getPermitlist().size() > 0) {

                                    saveSubmittedCheck((ArrayList<GetSubmittedDaily.Permitlist>) response.body().getPermitlist());
                                    utility.dismissProgressBar();

                                } else {
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                        else {
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("Daily failure", "" + t.getMessage());
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


    /**
     * Uses the same request shape as chooseDailyChecklist but calls getsubmittedCheckList and
     * stores the rows with filter "2" through saveSubmittedPermitCheck. Both responses are parsed
     * with the GetSubmittedDaily model.
     */
    private void chooseChecklist() {
        try {
            jsondata = new JSONObject().put("projetId",1).put("User_Code",
                    PreferenceConnector.readString(this,"U_Code",""))
                    .put("userid","");
            Log.e("DailyJSON", ""+jsondata.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai = networkClass.callretrofit(PTWDashActivity.this).create(ApiInterface.class);

        try {
            if(NetworkClass.isNetworkAvailable(PTWDashActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<GetSubmittedDaily> call = ai.getsubmittedCheckList(jsondata.toString());
                call.enqueue(new Callback<GetSubmittedDaily>() {
                    @Override
                    public void onResponse(Call<GetSubmittedDaily> call, final retrofit2.Response<GetSubmittedDaily> response) {
                        Log.e("success_Daily", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            {
                                // As in chooseDailyChecklist, an empty list writes nothing, so
                                // after the onCreate wipe this kind has no rows until a later sync
                                // succeeds.
                                if (response.body().getPermitlist().size() > 0) {

                                    saveSubmittedPermitCheck((ArrayList<GetSubmittedDaily.Permitlist>) response.body().getPermitlist());
                                    utility.dismissProgressBar();

                                } else {
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                        else {
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("ChooseCheckFailure", "" + t.getMessage());
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(PTWDashActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
}

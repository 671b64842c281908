/*
 * Runs the home screen shown after login. On creation it fills several local reference tables with
 * fixed rows the first time, creates the project's picture folder, and then starts a chain of
 * server pulls: precincts, blocks, units, user creations and menu visibility. Each link in the
 * chain starts the next one whether it skipped, succeeded or failed. The menu step stores the
 * visible menus, and menuView turns them into a horizontal header strip and a vertical tile list;
 * pullModuleCounts later writes server counts onto those tiles, caches them in preferences and
 * re-sorts them. A second path uploads queued local records, deletes each one the server accepts
 * and recounts what is still pending into the static syncCount shown on the Sync tile. Tile titles
 * are the shared keys between menuView, MenuIntent, pullModuleCounts and the sync-count code, so
 * they must be spelled the same in all of them.
 */
package com.cylaVan.modules.dashBoard.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.common.activity.NotificationHistoryActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.cylaVan.modules.dashBoard.adapter.DashMenu2Adapter;
import com.cylaVan.modules.dashBoard.adapter.DashMenuHeaderAdapter;
import com.cylaVan.modules.dashBoard.model.MenuModel;
import com.cylaVan.modules.digest.ProjectDigest;
import com.cylaVan.modules.feedback.FeedbackListRecyclerViewActivity;
import com.cylaVan.modules.handover.activity.HandoverFormRecyclerActivity;
import com.cylaVan.modules.metrics.MetricsActivity;
import com.cylaVan.modules.procurement.MaterialProjection.Activity.MaterialProjectionActivity;
import com.cylaVan.modules.procurement.itemissue.activity.IssueItemList;
import com.cylaVan.modules.procurement.materialonsite.Activity.MaterialOnSiteActivity;
import com.cylaVan.modules.procurement.metrics.activity.ProcureMetrics;
import com.cylaVan.modules.procurement.rtoCss.activity.PlistActivity;
import com.cylaVan.modules.procurement.vendor.VendroInfoActivity;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.web.WebBrowserActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.modules.workPermit.activity.CheckListTabActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.AddEndrosementSignDB;
import com.cylaVan.roomDb.model.CondCheckSubReqDB;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.roomDb.model.UpdateBatchStatusDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.ConditionSurveyAddChecklistRequestModel;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.LoadBlockResponseModel;
import com.cylaVan.services.Model.Response.LoadMenuDetailsDashBoardResponce;
import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;
import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.Model.Response.UserCreationResponseModel;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit delivers enqueue callbacks on the Android main thread, so every callback in this class
 * runs on the UI thread alongside the AsyncTask onPostExecute methods. Only the doInBackground
 * bodies run elsewhere, and they only read or delete database rows. This is why the tile lists and
 * views below can be changed from callbacks without extra locking.
 */
public class NewDashBoard extends AppCompatActivity {

    TextView name,count;
    /**
     * menu1 shows the header strip built from menuModels and menu2 shows the module list built
     * from menuModels2; each gets a new adapter whenever its list is rebuilt.
     */
    RecyclerView menu1,menu2;
    ImageView notimg;
    /**
     * Badge over the bell icon. pullNotification writes the unread count here and makes it visible
     * only when that count is above zero.
     */
    TextView bellCount;
    /**
     * Header-strip entries (project info, metrics, digest and the material views). menuView
     * appends to this list without clearing it first, unlike menuModels2.
     */
    ArrayList<MenuModel> menuModels=new ArrayList<>();
    /**
     * Module tiles for menu2. menuView rebuilds this list from empty, and pullModuleCounts and the
     * sync-count code replace single entries in place by matching their titles case-insensitively,
     * so a tile's title acts as its identity.
     */
    ArrayList<MenuModel> menuModels2=new ArrayList<>();
    /**
     * Logged-in user row, loaded in onCreate. menuView reads its gName when material tiles are
     * enabled, so it has to be loaded before any path that can reach menuView.
     */
    private UserVO userVO;
    DashMenuHeaderAdapter assessTypeAdapter;
    DashMenu2Adapter dashMenu2Adapter;
    /**
     * Source of the Retrofit instance that every request method builds its ApiInterface from.
     */
    NetworkClass networkClass=new NetworkClass();
    DBHelper dbHelper;
    Utility utility;
    /**
     * Request body shared by the pull methods. Each one rebuilds it and converts it to a string
     * for its call straight away, so a later overwrite by another method does not change a request
     * that has already been made.
     */
    JSONObject jsondata;
    /**
     * Pending-upload lists filled by prepareSyncCount from DBHelper; their sizes make up the first
     * part of the Sync tile's count.
     */
    List<PreHipVO> surveyDetailVOList = new ArrayList<>();
    List<WipDetailVO> wipDetailVOList = new ArrayList<>();
    List<WipWaterTestDetailVO> wipwaterTestDetailVOList = new ArrayList<>();
    List<WaterTestDetailVO> waterTestDetailVOList = new ArrayList<>();
    List<FeedbackDetailVO> feedbackDetailVOList = new ArrayList<>();
    List<HandoverVO> handoverVOList = new ArrayList<>();
    /**
     * Queued request rows read through DatabaseClient's DAOs. The getters below fill these fields
     * asynchronously, after prepareSyncCount has already returned.
     */
    List<CondCheckSubReqDB> condCheckSubReqDBList = new ArrayList<>();
    List<AddCoverReqDB> addCoverReqDBList = new ArrayList<>();
    List<AddEndrosementSignDB> addEndrosementSignDBList = new ArrayList<>();
    /**
     * Pending-upload total shown on the Sync tile. Because it is static, every instance of this
     * screen shares one value. prepareSyncCount assigns it, and the background getters add to it
     * as they finish.
     */
    public static int syncCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dashboard);
        // Utility owns the progress dialog that the pull and upload methods open and dismiss, and
        // it runs a module-count pull of its own.
        utility = new Utility(this);
        bellCount=findViewById(R.id.bellCount);

        notimg=findViewById(R.id.notimg);
        // Tapping the bell opens the notification history screen. The badge count itself comes
        // from pullNotification.
        notimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewDashBoard.this, NotificationHistoryActivity.class);
                startActivity(intent);
            }
        });
        // The helper is set before any seed or pull step, because each of those steps starts by
        // reading a row count from it.
        dbHelper = DBHelper.getInstance(this);
        menu1=findViewById(R.id.menu1);
        menu2=findViewById(R.id.menu2);

        name=findViewById(R.id.name);
        // Shows the stored USERID preference; clearData blanks this same key on logout.
        name.setText(PreferenceConnector.readString(this, "USERID", ""));

        ImageView home=findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is offered only while a network is available. Offline the user gets a
                // toast and no dialog, and nothing is deleted.
                if (NetworkClass.isNetworkAvailable(NewDashBoard.this)) {
                    new AlertDialog.Builder(NewDashBoard.this).setTitle("Logout")
                            .setMessage("Are you sure want to logout?")
                            .setPositiveButton("Confirm",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Runs only after Confirm. Cancel is given a null
                                            // listener, so that button just closes the dialog.
                                            clearData();
                                        }
                                    })
                            .setNegativeButton("Cancel", null)
                            .setIcon(android.R.drawable.ic_dialog_alert).show();

                } else {
                    Toast.makeText(NewDashBoard.this, "Logout not possible in offline", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The seed steps run in this order because createRootProjectFolder looks up the project
        // row that prepareProjectData inserts on a first run. Each seed step returns early when
        // its table already has rows, so later launches add nothing.
        prepareProjectData();
        createRootProjectFolder();
        prepareFolderSettingsData();
        prepareTradeData();
        prepareElementsMockData();
        // menuView() may run synchronously from the pull chain when offline, so the user entry is loaded first
        userVO = dbHelper.getUserEntry();
        // Starts the pull chain. Each link calls the next: pullBlocks, pullUnits, pullUserCreation
        // and then pullMenuVisible, which builds the dashboard.
        pullPrecincts();
    }

    /**
     * Last link of the chain. It fetches which menus this user may see, upserts them into the
     * local menu table, then asks for module counts and builds the tiles through menuView. On a
     * request failure or with no connection, menuView still runs on the menus already stored, so
     * the dashboard shows the last known set.
     */
    private void pullMenuVisible(){
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                // The U_Code preference saved at login identifies whose menus to return; when that
                // preference is absent, an empty string is sent.
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(NewDashBoard.this, "U_Code",""));

                Call<LoadMenuDetailsDashBoardResponce> call = ai.LoadMenuDetails(jsondata.toString());
                call.enqueue(new Callback<LoadMenuDetailsDashBoardResponce>() {
                    @Override
                    public void onResponse(Call<LoadMenuDetailsDashBoardResponce> call, final Response<LoadMenuDetailsDashBoardResponce> response) {

                        // Gson serialises a null body as the text null, so this log line also
                        // works for error responses.
                        Log.e("success_menu", new Gson().toJson(response.body()));
                        // The notification pull starts on every response, successful or not,
                        // before the body is inspected.
                        pullNotification();
                        if(response.isSuccessful()){

                                if (response.body() != null) {
                                    if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                        try{

                                            // A Success reply with no mapping list returns here,
                                            // without building the tiles or pulling counts.
                                            if(response.body().getScreenMappingMobile() ==null){
                                                return;
                                            }else {
                                                // The cast relies on the list being an ArrayList,
                                                // which is the type Gson builds for a List field by
                                                // default.
                                                ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile> menu = (ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile>) response.body().getScreenMappingMobile();
                                                for(int i = 0; i< response.body().getScreenMappingMobile().size(); i++){
                                                    MenuVO menuVO = new MenuVO(menu.get(i));
                                                    // Upsert keyed on the menu id: a new id is inserted
                                                    // and a known id is updated in place. Menus that are
                                                    // missing from the response keep their stored rows
                                                    // and visibility.
                                                    if(!dbHelper.isMenuExist(menuVO.id)){
                                                        dbHelper.insertMenu(menuVO);
                                                    }else{
                                                        dbHelper.updateMenu(menuVO);
                                                    }
                                                }
                                                // pullModuleCounts runs before menuView here. Its
                                                // callback still fires later on the main thread,
                                                // after menuView has refilled menuModels2, so the
                                                // counts land on the new tiles whenever the network
                                                // check inside it passes.
                                                pullModuleCounts();
                                                menuView();
                                                // A second count pull, run by Utility, separate from
                                                // this activity's pullModuleCounts.
                                                utility.pullModuleCounts(NewDashBoard.this);
                                            }
                                        }catch (Exception e){
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();
                                            Log.e("PrecientError",e.toString());
                                        }

                                    }else {
                                        // A message other than Success shows an error. The stored
                                        // menus stay unchanged and the tiles are not built on this
                                        // path.
                                        Utility.showErrorMessage(NewDashBoard.this,"Unable to pull menu visiblity");
                                    }
                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to pull menu visiblity");
                                }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to pull menu visiblity");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadMenuDetailsDashBoardResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("MenuVis Failure", t.getMessage(),t);
                        // On a request failure the tiles are still built from the stored menus, so
                        // the screen is not left without any tiles.
                        utility.dismissProgressBar();
                        menuView();
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // Offline branch: closes the progress bar left open by the earlier links, then
                // builds the tiles from the stored menus.
                utility.dismissProgressBar();
                menuView();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            // An exception while building the request is recorded. The chain ends here and the
            // tiles are not built.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Turns the stored visible menus into tiles. Each menu id produces at most one main tile and
     * at most one header item, and ids 9, 1 and 20 appear only in the header strip. Preference
     * flags then add the material, PTW and Sync tiles, and both RecyclerViews get new adapters
     * over the updated lists.
     */
    public void menuView(){
        // Builds the where clause status = 'true', so only menus marked visible by the last upsert
        // are read.
        String query = String.format("%s = '%s'", "status", "true");
        List<MenuVO> menuList = dbHelper.getMenusByQuery(query);
        // Clearing first lets menuView be called again without doubling the tiles in the main
        // list.
        menuModels2.clear();
        for (int i=0;i<menuList.size();i++)
        {
            if(menuList.get(i).menuId.equalsIgnoreCase("2")){
                // The arguments follow the same order pullModuleCounts uses when it rebuilds a
                // tile: title, icon, badge count, sort key and the edit flag taken from the menu
                // row. The count starts at 0, and the sort key 4 is kept on every refresh, so
                // Condition Survey sorts ahead of Water Test (5).
                menuModels2.add(new MenuModel("Condition Survey",getResources().getDrawable(R.drawable.ic_survey),0,4,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("17")){
                // Sort key 5. The title must stay Water Test, because MenuIntent and the count
                // refresh both look the tile up by that text.
                menuModels2.add(new MenuModel("Water Test",getResources().getDrawable(R.drawable.ic_drop),0,5,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("16")){
                // SnapIt keeps sort key 8, and its count is refreshed only from status-1 SNP
                // entries.
                menuModels2.add(new MenuModel("SnapIt",getResources().getDrawable(R.drawable.ic_camera),0,8,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("9") || menuList.get(i).menuId.equalsIgnoreCase("1")){
                // shown in the header menu below
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("4")){
                // Handover and Handover Survey share sort key 7. Collections.sort is stable, so
                // after sorting they keep the order in which they were added.
                menuModels2.add(new MenuModel("Handover",getResources().getDrawable(R.drawable.ic_handover),0,7,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("5")){
                // Menu id 5 becomes the Internal Works tile, which MenuIntent opens as
                // WipTileActivity with sort key 6.
                menuModels2.add(new MenuModel("Internal Works",getResources().getDrawable(R.drawable.wip_new),0,6,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("8")){
                // Feedback uses sort key 9, so it follows SnapIt (8) after sorting.
                menuModels2.add(new MenuModel("Feedback",getResources().getDrawable(R.drawable.feedback),0,9,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("19")){
                // Handover Survey comes from menu id 19 and shares key 7 with Handover.
                menuModels2.add(new MenuModel("Handover Survey",getResources().getDrawable(R.drawable.hand_survey),0,7,menuList.get(i).getExtra()));
            }
            else if(menuList.get(i).menuId.equalsIgnoreCase("20"))
            {
                // shown in the header menu below
            }



            // A second pass over the same row adds header items with count -1 and keys 3, 1 and 2.
            // A menu id that matches neither chain adds no tile at all.
            if(menuList.get(i).menuId.equalsIgnoreCase("9")){
                menuModels.add(new MenuModel("Project Info",getResources().getDrawable(R.drawable.project_info),-1,3));
            }else if(menuList.get(i).menuId.equalsIgnoreCase("1")){
                menuModels.add(new MenuModel("Project Metrics",getResources().getDrawable(R.drawable.ic_speedometer),-1,1));
            }else if(menuList.get(i).menuId.equalsIgnoreCase("20")){
                menuModels.add(new MenuModel("Project Digest",getResources().getDrawable(R.drawable.project_digest),-1,2));
            }
        }

        // An isMaterial flag containing 1 adds three header items. Their titles start with a
        // space, and MenuIntent compares against the same spaced text, so trimming only one side
        // would stop them from opening anything.
        if (PreferenceConnector.readString(this,"isMaterial","").contains("1"))
        {
            menuModels.add(new MenuModel(" Material Metrics",getResources().getDrawable(R.drawable.ic_speedometer),-1,4));
            menuModels.add(new MenuModel(" Material On Site",getResources().getDrawable(R.drawable.ic_speedometer),-1,5));
            menuModels.add(new MenuModel(" Material Projection",getResources().getDrawable(R.drawable.ic_speedometer),-1,6));
        }

        // Any non-empty PerLev preference adds the PTW tile with edit flag 1, whatever the
        // preference's value is.
        if(!PreferenceConnector.readString(this,"PerLev","").isEmpty())
        menuModels2.add(new MenuModel("PTW",getResources().getDrawable(R.drawable.ptw_icon),-1,10,"1"));


        if(PreferenceConnector.readString(this,"CovidLev","").contains("1") || PreferenceConnector.readString(this,"CovidLev","").contains("2")){
        }

        // The same isMaterial check controls the material tiles in the main list; these tiles
        // start with count 0 so pullModuleCounts can fill them in.
        if (PreferenceConnector.readString(this, "isMaterial", "").contains("1")) {
            menuModels2.add(new MenuModel("Material Management",getResources().getDrawable(R.drawable.materialmanagement3),0,95,"1"));
            // Users whose group name contains RTO do not get Material Issue. This line reads
            // userVO, which onCreate loads before the chain starts.
            if (!userVO.gName.contains("RTO")) {
                menuModels2.add(new MenuModel("Material Issue",getResources().getDrawable(R.drawable.itemissue1),0,96,"1"));
            }
            // Supplier Info shares key 96 with Material Issue; when both are present, they keep
            // this insertion order after sorting.
            menuModels2.add(new MenuModel("Supplier Info",getResources().getDrawable(R.drawable.vendor),-1,96,"1"));
        }


        // Sync is added on every call, last, with key 97. prepareSyncCount later replaces it with
        // an entry that carries the pending count.
        menuModels2.add(new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync),-1,97,"1"));

        // New adapters are created instead of notifying the old ones, so the lists' current
        // contents are shown as they stand.
        dashMenu2Adapter=new DashMenu2Adapter(this,menuModels2);
        menu2.setAdapter(dashMenu2Adapter);
        menu2.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // The header strip scrolls horizontally and is not re-sorted anywhere in this class.
        assessTypeAdapter=new DashMenuHeaderAdapter(this,menuModels);
        menu1.setAdapter(assessTypeAdapter);
        menu1.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));

    }

    /**
     * Logs out by deleting local data, blanking the stored user id and ending the process. Ending
     * the process also discards in-memory state such as the static syncCount. If an exception is
     * thrown before the process ends, it is recorded and the screen stays open.
     */
    private void clearData() {

        try {
            dbHelper.deleteWhileLogout();
            PreferenceConnector.writeString(this,"USERID","");
            android.os.Process.killProcess(android.os.Process.myPid());
            finish();
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Seeds a single project row on a first run only; later launches find rows and leave the table
     * untouched. Utility builds the entry from the project code passed here, and
     * createRootProjectFolder reads that same code back.
     */
    private void prepareProjectData(){

        if(dbHelper.numberOfProjectRows() > 0){
            Log.d("projectData", "Project entries exist!");
            return;
        }

        ProjectVO projectVO = utility.prepareProjectEntry("PC00001");
        dbHelper.insertProject(projectVO);
    }

    /**
     * Creates the project's picture directory inside the app's external files area, named after
     * the stored project code, e.g. <pictures dir>/PC00001. It returns early when there is no
     * project row.
     */
    private void createRootProjectFolder(){

        if(dbHelper.numberOfProjectRows() == 0){
            Log.d("", "No project entries!");
            return;
        }

        try{
            ProjectVO projectVO = dbHelper.getProjectEntry("PC00001");
            // getExternalFilesDir can return null when shared storage is unavailable. That null,
            // or a null project entry, surfaces as the NullPointerException caught below, which is
            // logged and recorded so onCreate carries on.
            File projectDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(String.format("%s/%s",projectDirectory.getAbsolutePath(),projectVO.projectCode));
            // mkdirs also creates any missing parent directories, and an existing directory is
            // left as it is.
            if(!file.exists()){
                file.mkdirs();
            }
        }catch (NullPointerException e){
            Log.e(e.getMessage(), e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // This line is logged whether or not the NullPointerException path ran.
        Log.d("", "Project root directory done!");
    }

    /**
     * Seeds the folder table with fixed rows on a first run. Once any folder row exists the method
     * returns, so new entries added here reach only installs whose table is still empty. Each
     * FolderVO takes an empty first argument, three name parts and a relative path.
     */
    private void prepareFolderSettingsData() {

        if(dbHelper.numberOfFolderRows() > 0){
            return;
        }

        List<FolderVO> folderVOS = new ArrayList<>();

        // PreHIP rows. Each path string is stored exactly as it is written here.
        folderVOS.add(new FolderVO("", "PreHIP", "DecisionForm", "HICSDecisionForm", "PREHIP/DecisionForm/HICSDecisionForm"));
        folderVOS.add(new FolderVO("", "PreHIP", "DecisionForm", "MaterialSelectionDuringPoll", "PREHIP/DecisionForm/MaterialSelectionDuringPoll"));
        folderVOS.add(new FolderVO("", "PreHIP", "DecisionForm", "ProxyForms", "PREHIP/DecisionForm/ProxyForms"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "CDRLoadTest", "PREHIP/InspectionSurveys/CDRLoadTest"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "Defects", "PREHIP/InspectionSurveys/Defects"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "SafetyEnviroInspections", "PREHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "SurveyForm", "PREHIP/InspectionSurveys/SurveyForm"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "UpvcPipeSurvey", "PREHIP/InspectionSurveys/UpvcPipeSurvey"));
        folderVOS.add(new FolderVO("", "PreHIP", "InspectionSurveys", "WaterTestForm", "PREHIP/InspectionSurveys/WaterTestForm"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "AdvisorLetter", "PREHIP/Notices/AdvisorLetter"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "CDRInstallNotice", "PREHIP/Notices/CDRInstallNotice"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "CommencementLetter", "PREHIP/Notices/CommencementLetter"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "NoticesToResidents", "PREHIP/Notices/NoticesToResidents"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "PDLetter", "PREHIP/Notices/PDLetter"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "PMLetter", "PREHIP/Notices/PMLetter"));
        folderVOS.add(new FolderVO("", "PreHIP", "Notices", "ServiceCard", "PREHIP/Notices/ServiceCard"));
        folderVOS.add(new FolderVO("", "PreHIP", "Others", "Others", "PREHIP/Others"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Balcony", "PREHIP/PreConSurvey/Balcony"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Bedroom2", "PREHIP/PreConSurvey/Bedroom2"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Bedroom3", "PREHIP/PreConSurvey/Bedroom3"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "MainEntrance", "PREHIP/PreConSurvey/MainEntrance"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "StoreRoom", "PREHIP/PreConSurvey/StoreRoom"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "CommonRoom", "PREHIP/PreConSurvey/CommonRoom"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "OtherRooms", "PREHIP/PreConSurvey/OtherRooms"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "CommercialRoom", "PREHIP/PreConSurvey/CommercialRoom"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "CommonToilet", "PREHIP/PreConSurvey/CommonToilet"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Kitchen", "PREHIP/PreConSurvey/Kitchen"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "KitchenToilet", "PREHIP/PreConSurvey/KitchenToilet"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "LivingRoom", "PREHIP/PreConSurvey/LivingRoom"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "MBR", "PREHIP/PreConSurvey/MBR"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "MBRToilet", "PREHIP/PreConSurvey/MBRToilet"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Others", "PREHIP/PreConSurvey/Others"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "OwnerSig", "PREHIP/PreConSurvey/OwnerSig"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "SurveyForm", "PREHIP/PreConSurvey/SurveyForm"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "SSSign", "PREHIP/PreConSurvey/SSSign"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "RTOSign", "PREHIP/PreConSurvey/RTOSign"));
        folderVOS.add(new FolderVO("", "PreHIP", "SampleUnitAudit", "HDBAudit", "PREHIP/PreConSurvey/HDBAudit"));
        folderVOS.add(new FolderVO("", "PreHIP", "SampleUnitAudit", "QPInspectio", "PREHIP/PreConSurvey/QPInspectio"));
        // Feedback rows: photo and signature folders, all stored under /Feedback.
        folderVOS.add(new FolderVO("", "Feedback", "AfterPhoto", "AfterPhoto", "/Feedback/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Feedback", "BeforePhoto", "BeforePhoto", "/Feedback/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Feedback", "OtherFeedBack", "OtherFeedBack", "/Feedback/OtherFeedBack"));
        folderVOS.add(new FolderVO("", "Feedback", "OwnerSign", "OwnerSign", "/Feedback/OwnerSign"));
        folderVOS.add(new FolderVO("", "Feedback", "RTOSign", "RTOSign", "/Feedback/RTOSign"));
        folderVOS.add(new FolderVO("", "Feedback", "SSsign", "SSsign", "/Feedback/SSsign"));
        // POSTHIP rows for forms, inspection surveys, notices and others.
        folderVOS.add(new FolderVO("", "POSTHIP", "Forms", "EASEInspectio", "/POSTHIP/Forms/EASEInspectio"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Forms", "HandoverForm", "/POSTHIP/Forms/HandoverForm"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "CustomerSatisfactionSurvey", "/POSTHIP/InspectionSurveys/CustomerSatisfactionSurvey"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "Happyshots", "POSTHIP/InspectionSurveys/Happyshots"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "HDBAudit", "/POSTHIP/InspectionSurveys/HDBAudit"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "SafetyEnviroInspections", "/POSTHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "SkidResistanceTest", "/POSTHIP/InspectionSurveys/SkidResistanceTest"));
        folderVOS.add(new FolderVO("", "POSTHIP", "InspectionSurveys", "WallTilePullOutTest", "/POSTHIP/InspectionSurveys/WallTilePullOutTest"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Notices", "NoticesToResidents", "/POSTHIP/Notices/NoticesToResidents"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Notices", "OtherNotices", "/POSTHIP/Notices/OtherNotices"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Notices", "PDLetter", "/POSTHIP/Notices/PDLetter"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Notices", "PMLetter", "/POSTHIP/Notices/PMLetter"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Notices", "ServiceCard", "/POSTHIP/Notices/ServiceCard"));
        folderVOS.add(new FolderVO("", "POSTHIP", "Others", "Others", "/POSTHIP/Others"));
        // Single-level folders repeat one name in all three name fields.
        folderVOS.add(new FolderVO("", "QRCODE", "QRCODE", "QRCODE", "/QRCODE"));
        folderVOS.add(new FolderVO("", "QuikUpload", "QuikUpload", "QuikUpload", "/QuikUpload"));
        folderVOS.add(new FolderVO("", "Snapit", "Snapit", "AfterPhoto", "Snapit/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Snapit", "Snapit", "BeforePhoto", "Snapit/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Snapit", "Snapit", "CSSSign", "Snapit/CSSSign"));
        folderVOS.add(new FolderVO("", "Snapit", "Snapit", "RTOSign", "Snapit/RTOSign"));
        folderVOS.add(new FolderVO("", "Snapit", "Snapit", "BlockPlan", "Snapit/BlockPlan"));

        // WIP daily folders
        folderVOS.add(new FolderVO("", "Day1", "Defects", "AfterPhoto", "/WIP/Day1/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day1", "Defects", "BeforePhoto", "/WIP/Day1/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day1", "Defects", "DefectLoc", "/WIP/Day1/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day1", "Photo", "Photo", "/WIP/Day1/Photo"));
        folderVOS.add(new FolderVO("", "Day1", "RTOSig", "RTOSig", "/WIP/Day1/RTOSig"));
        folderVOS.add(new FolderVO("", "Day1", "SSSig", "SSSig", "/WIP/Day1/SSSig"));

        // Every WIP day from Day1 to Day20 gets the same six folders (three defect folders, Photo
        // and two signature folders), 120 rows in all.
        folderVOS.add(new FolderVO("", "Day2", "Defects", "AfterPhoto", "/WIP/Day2/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day2", "Defects", "BeforePhoto", "/WIP/Day2/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day2", "Defects", "DefectLoc", "/WIP/Day2/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day2", "Photo", "Photo", "/WIP/Day2/Photo"));
        folderVOS.add(new FolderVO("", "Day2", "RTOSig", "RTOSig", "/WIP/Day2/RTOSig"));
        folderVOS.add(new FolderVO("", "Day2", "SSSig", "SSSig", "/WIP/Day2/SSSig"));

        folderVOS.add(new FolderVO("", "Day3", "Defects", "AfterPhoto", "/WIP/Day3/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day3", "Defects", "BeforePhoto", "/WIP/Day3/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day3", "Defects", "DefectLoc", "/WIP/Day3/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day3", "Photo", "Photo", "/WIP/Day3/Photo"));
        folderVOS.add(new FolderVO("", "Day3", "RTOSig", "RTOSig", "/WIP/Day3/RTOSig"));
        folderVOS.add(new FolderVO("", "Day3", "SSSig", "SSSig", "/WIP/Day3/SSSig"));

        folderVOS.add(new FolderVO("", "Day4", "Defects", "AfterPhoto", "/WIP/Day4/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day4", "Defects", "BeforePhoto", "/WIP/Day4/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day4", "Defects", "DefectLoc", "/WIP/Day4/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day4", "Photo", "Photo", "/WIP/Day4/Photo"));
        folderVOS.add(new FolderVO("", "Day4", "RTOSig", "RTOSig", "/WIP/Day4/RTOSig"));
        folderVOS.add(new FolderVO("", "Day4", "SSSig", "SSSig", "/WIP/Day4/SSSig"));

        folderVOS.add(new FolderVO("", "Day5", "Defects", "AfterPhoto", "/WIP/Day5/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day5", "Defects", "BeforePhoto", "/WIP/Day5/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day5", "Defects", "DefectLoc", "/WIP/Day5/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day5", "Photo", "Photo", "/WIP/Day5/Photo"));
        folderVOS.add(new FolderVO("", "Day5", "RTOSig", "RTOSig", "/WIP/Day5/RTOSig"));
        folderVOS.add(new FolderVO("", "Day5", "SSSig", "SSSig", "/WIP/Day5/SSSig"));

        // Days 5, 10, 15 and 20 also get a WT group of three folders, adding 12 rows.
        folderVOS.add(new FolderVO("", "Day5WT", "Photos", "Photos", "/WIP/Day5WT/Photos"));
        folderVOS.add(new FolderVO("", "Day5WT", "RTOSign", "RTOSign", "/WIP/Day5WT/RTOSign"));
        folderVOS.add(new FolderVO("", "Day5WT", "SSSign", "SSSign", "/WIP/Day5WT/SSSign"));

        folderVOS.add(new FolderVO("", "Day6", "Defects", "AfterPhoto", "/WIP/Day6/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day6", "Defects", "BeforePhoto", "/WIP/Day6/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day6", "Defects", "DefectLoc", "/WIP/Day6/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day6", "Photo", "Photo", "/WIP/Day6/Photo"));
        folderVOS.add(new FolderVO("", "Day6", "RTOSig", "RTOSig", "/WIP/Day6/RTOSig"));
        folderVOS.add(new FolderVO("", "Day6", "SSSig", "SSSig", "/WIP/Day6/SSSig"));

        folderVOS.add(new FolderVO("", "Day7", "Defects", "AfterPhoto", "/WIP/Day7/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day7", "Defects", "BeforePhoto", "/WIP/Day7/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day7", "Defects", "DefectLoc", "/WIP/Day7/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day7", "Photo", "Photo", "/WIP/Day7/Photo"));
        folderVOS.add(new FolderVO("", "Day7", "RTOSig", "RTOSig", "/WIP/Day7/RTOSig"));
        folderVOS.add(new FolderVO("", "Day7", "SSSig", "SSSig", "/WIP/Day7/SSSig"));

        folderVOS.add(new FolderVO("", "Day8", "Defects", "AfterPhoto", "/WIP/Day8/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day8", "Defects", "BeforePhoto", "/WIP/Day8/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day8", "Defects", "DefectLoc", "/WIP/Day8/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day8", "Photo", "Photo", "/WIP/Day8/Photo"));
        folderVOS.add(new FolderVO("", "Day8", "RTOSig", "RTOSig", "/WIP/Day8/RTOSig"));
        folderVOS.add(new FolderVO("", "Day8", "SSSig", "SSSig", "/WIP/Day8/SSSig"));

        folderVOS.add(new FolderVO("", "Day9", "Defects", "AfterPhoto", "/WIP/Day9/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day9", "Defects", "BeforePhoto", "/WIP/Day9/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day9", "Defects", "DefectLoc", "/WIP/Day9/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day9", "Photo", "Photo", "/WIP/Day9/Photo"));
        folderVOS.add(new FolderVO("", "Day9", "RTOSig", "RTOSig", "/WIP/Day9/RTOSig"));
        folderVOS.add(new FolderVO("", "Day9", "SSSig", "SSSig", "/WIP/Day9/SSSig"));

        folderVOS.add(new FolderVO("", "Day10", "Defects", "AfterPhoto", "/WIP/Day10/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day10", "Defects", "BeforePhoto", "/WIP/Day10/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day10", "Defects", "DefectLoc", "/WIP/Day10/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day10", "Photo", "Photo", "/WIP/Day10/Photo"));
        folderVOS.add(new FolderVO("", "Day10", "RTOSig", "RTOSig", "/WIP/Day10/RTOSig"));
        folderVOS.add(new FolderVO("", "Day10", "SSSig", "SSSig", "/WIP/Day10/SSSig"));

        folderVOS.add(new FolderVO("", "Day10WT", "Photos", "Photos", "/WIP/Day10WT/Photos"));
        folderVOS.add(new FolderVO("", "Day10WT", "RTOSign", "RTOSign", "/WIP/Day10WT/RTOSign"));
        folderVOS.add(new FolderVO("", "Day10WT", "SSSign", "SSSign", "/WIP/Day10WT/SSSign"));

        folderVOS.add(new FolderVO("", "Day11", "Defects", "AfterPhoto", "/WIP/Day11/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day11", "Defects", "BeforePhoto", "/WIP/Day11/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day11", "Defects", "DefectLoc", "/WIP/Day11/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day11", "Photo", "Photo", "/WIP/Day11/Photo"));
        folderVOS.add(new FolderVO("", "Day11", "RTOSig", "RTOSig", "/WIP/Day11/RTOSig"));
        folderVOS.add(new FolderVO("", "Day11", "SSSig", "SSSig", "/WIP/Day11/SSSig"));

        folderVOS.add(new FolderVO("", "Day12", "Defects", "AfterPhoto", "/WIP/Day12/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day12", "Defects", "BeforePhoto", "/WIP/Day12/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day12", "Defects", "DefectLoc", "/WIP/Day12/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day12", "Photo", "Photo", "/WIP/Day12/Photo"));
        folderVOS.add(new FolderVO("", "Day12", "RTOSig", "RTOSig", "/WIP/Day12/RTOSig"));
        folderVOS.add(new FolderVO("", "Day12", "SSSig", "SSSig", "/WIP/Day12/SSSig"));

        folderVOS.add(new FolderVO("", "Day13", "Defects", "AfterPhoto", "/WIP/Day13/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day13", "Defects", "BeforePhoto", "/WIP/Day13/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day13", "Defects", "DefectLoc", "/WIP/Day13/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day13", "Photo", "Photo", "/WIP/Day13/Photo"));
        folderVOS.add(new FolderVO("", "Day13", "RTOSig", "RTOSig", "/WIP/Day13/RTOSig"));
        folderVOS.add(new FolderVO("", "Day13", "SSSig", "SSSig", "/WIP/Day13/SSSig"));

        folderVOS.add(new FolderVO("", "Day14", "Defects", "AfterPhoto", "/WIP/Day14/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day14", "Defects", "BeforePhoto", "/WIP/Day14/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day14", "Defects", "DefectLoc", "/WIP/Day14/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day14", "Photo", "Photo", "/WIP/Day14/Photo"));
        folderVOS.add(new FolderVO("", "Day14", "RTOSig", "RTOSig", "/WIP/Day14/RTOSig"));
        folderVOS.add(new FolderVO("", "Day14", "SSSig", "SSSig", "/WIP/Day14/SSSig"));

        folderVOS.add(new FolderVO("", "Day15", "Defects", "AfterPhoto", "/WIP/Day15/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day15", "Defects", "BeforePhoto", "/WIP/Day15/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day15", "Defects", "DefectLoc", "/WIP/Day15/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day15", "Photo", "Photo", "/WIP/Day15/Photo"));
        folderVOS.add(new FolderVO("", "Day15", "RTOSig", "RTOSig", "/WIP/Day15/RTOSig"));
        // The Day15WT rows are inserted between Day15's RTOSig and SSSig rows; this changes only
        // the insertion order, and Day15 still gets all six of its folders.
        folderVOS.add(new FolderVO("", "Day15WT", "Photos", "Photos", "/WIP/Day15WT/Photos"));
        folderVOS.add(new FolderVO("", "Day15WT", "RTOSign", "RTOSign", "/WIP/Day15WT/RTOSign"));
        folderVOS.add(new FolderVO("", "Day15WT", "SSSign", "SSSign", "/WIP/Day15WT/SSSign"));
        folderVOS.add(new FolderVO("", "Day15", "SSSig", "SSSig", "/WIP/Day15/SSSig"));

        folderVOS.add(new FolderVO("", "Day16", "Defects", "AfterPhoto", "/WIP/Day16/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day16", "Defects", "BeforePhoto", "/WIP/Day16/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day16", "Defects", "DefectLoc", "/WIP/Day16/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day16", "Photo", "Photo", "/WIP/Day16/Photo"));
        folderVOS.add(new FolderVO("", "Day16", "RTOSig", "RTOSig", "/WIP/Day16/RTOSig"));
        folderVOS.add(new FolderVO("", "Day16", "SSSig", "SSSig", "/WIP/Day16/SSSig"));

        folderVOS.add(new FolderVO("", "Day17", "Defects", "AfterPhoto", "/WIP/Day17/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day17", "Defects", "BeforePhoto", "/WIP/Day17/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day17", "Defects", "DefectLoc", "/WIP/Day17/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day17", "Photo", "Photo", "/WIP/Day17/Photo"));
        folderVOS.add(new FolderVO("", "Day17", "RTOSig", "RTOSig", "/WIP/Day17/RTOSig"));
        folderVOS.add(new FolderVO("", "Day17", "SSSig", "SSSig", "/WIP/Day17/SSSig"));

        folderVOS.add(new FolderVO("", "Day18", "Defects", "AfterPhoto", "/WIP/Day18/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day18", "Defects", "BeforePhoto", "/WIP/Day18/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day18", "Defects", "DefectLoc", "/WIP/Day18/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day18", "Photo", "Photo", "/WIP/Day18/Photo"));
        folderVOS.add(new FolderVO("", "Day18", "RTOSig", "RTOSig", "/WIP/Day18/RTOSig"));
        folderVOS.add(new FolderVO("", "Day18", "SSSig", "SSSig", "/WIP/Day18/SSSig"));

        folderVOS.add(new FolderVO("", "Day19", "Defects", "AfterPhoto", "/WIP/Day19/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day19", "Defects", "BeforePhoto", "/WIP/Day19/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day19", "Defects", "DefectLoc", "/WIP/Day19/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day19", "Photo", "Photo", "/WIP/Day19/Photo"));
        folderVOS.add(new FolderVO("", "Day19", "RTOSig", "RTOSig", "/WIP/Day19/RTOSig"));
        folderVOS.add(new FolderVO("", "Day19", "SSSig", "SSSig", "/WIP/Day19/SSSig"));

        folderVOS.add(new FolderVO("", "Day20", "Defects", "AfterPhoto", "/WIP/Day20/Defects/AfterPhoto"));
        folderVOS.add(new FolderVO("", "Day20", "Defects", "BeforePhoto", "/WIP/Day20/Defects/BeforePhoto"));
        folderVOS.add(new FolderVO("", "Day20", "Defects", "DefectLoc", "/WIP/Day20/Defects/DefectLoc"));
        folderVOS.add(new FolderVO("", "Day20", "Photo", "Photo", "/WIP/Day20/Photo"));
        folderVOS.add(new FolderVO("", "Day20", "RTOSig", "RTOSig", "/WIP/Day20/RTOSig"));
        folderVOS.add(new FolderVO("", "Day20", "SSSig", "SSSig", "/WIP/Day20/SSSig"));

        folderVOS.add(new FolderVO("", "Day20WT", "Photos", "Photos", "/WIP/Day20WT/Photos"));
        folderVOS.add(new FolderVO("", "Day20WT", "RTOSign", "RTOSign", "/WIP/Day20WT/RTOSign"));
        folderVOS.add(new FolderVO("", "Day20WT", "SSSign", "SSSign", "/WIP/Day20WT/SSSign"));


        // WIP form folders. One name contains spaces (EASE Items Record), and its path keeps those
        // spaces.
        folderVOS.add(new FolderVO("", "WIP", "Forms", "CDRPullOutTestRecord", "/WIP/Forms/CDRPullOutTestRecord"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "EASE Items Record", "/WIP/Forms/EASE Items Record"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "HOToiletAccessory", "/WIP/Forms/HOToiletAccessory"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "KeysHandoverRecord", "/WIP/Forms/KeysHandoverRecord"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "LEWForm", "/WIP/Forms/LEWForm"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "PipeReplacementForm", "/WIP/Forms/PipeReplacementForm"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "SpallingConcreteRecord", "/WIP/Forms/SpallingConcreteRecord"));
        folderVOS.add(new FolderVO("", "WIP", "Forms", "StructuralCrackRecord", "/WIP/Forms/StructuralCrackRecord"));
        folderVOS.add(new FolderVO("", "WIP", "InspectionTests", "Defects", "/WIP/InspectionTests/Defects"));
        folderVOS.add(new FolderVO("", "WIP", "InspectionTests", "SafetyEnviroInspections", "/WIP/InspectionTests/SafetyEnviroInspections"));
        folderVOS.add(new FolderVO("", "WIP", "InspectionTests", "WaterTests", "/WIP/InspectionTests/WaterTests"));
        folderVOS.add(new FolderVO("", "WIP", "InspectionTests", "WorksSchedule", "/WIP/InspectionTests/WorksSchedule"));
        folderVOS.add(new FolderVO("", "WIP", "NoticesLetters", "NoticeToResidents", "/WIP/NoticesLetters/NoticeToResidents"));
        folderVOS.add(new FolderVO("", "WIP", "NoticesLetters", "PMLetters", "/WIP/NoticesLetters/PMLetters"));
        folderVOS.add(new FolderVO("", "WIP", "NoticesLetters", "ServiceCards", "/WIP/NoticesLetters/ServiceCards"));
        folderVOS.add(new FolderVO("", "WIP", "NoticesLetters", "UpgradeUpdate", "/WIP/NoticesLetters/UpgradeUpdate"));
        folderVOS.add(new FolderVO("", "WIP", "Others", "Others", "/WIP/Others"));

        // PreHIP water-test folders. The PMSign and PMSig rows both carry the path
        // /PREHIP/WaterTest/PMSign.
        folderVOS.add(new FolderVO("", "PreHIP", "WaterTest", "Forms", "/PREHIP/WaterTest/Forms"));
        folderVOS.add(new FolderVO("", "PreHIP", "WaterTest", "Photos", "/PREHIP/WaterTest/Photos"));
        folderVOS.add(new FolderVO("", "PreHIP", "WaterTest", "PMSign", "/PREHIP/WaterTest/PMSign"));
        folderVOS.add(new FolderVO("", "PreHIP", "WaterTest", "PMSig", "/PREHIP/WaterTest/PMSign"));
        folderVOS.add(new FolderVO("", "PreHIP", "WaterTest", "RTOSign", "/PREHIP/WaterTest/RTOSign"));

        // PreHIP survey folder structure
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "Photos", "/PREHIP/PreConSurvey/Photos"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "FloorPlan", "/PREHIP/PreConSurvey/FloorPlan"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "UpvcPipeSurvey", "/PREHIP/PreConSurvey/UpvcPipeSurvey"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "RCCB", "/PREHIP/PreConSurvey/RCCB"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "SpallingConcrete", "/PREHIP/PreConSurvey/SpallingConcrete"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "StructuralCracks", "/PREHIP/PreConSurvey/StructuralCracks"));

        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "PLKitchen", "/PREHIP/PreConSurvey/PLKitchen"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "PLKitchenToilet", "/PREHIP/PreConSurvey/PLKitchenToilet"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "PLMBT", "/PREHIP/PreConSurvey/PLMBT"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "PLCT1", "/PREHIP/PreConSurvey/PLCT1"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "PLCT2", "/PREHIP/PreConSurvey/PLCT2"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "WLKT", "/PREHIP/PreConSurvey/WLKT"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "WLMBT", "/PREHIP/PreConSurvey/WLMBT"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "WLCT1", "/PREHIP/PreConSurvey/WLCT1"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "WLCT2", "/PREHIP/PreConSurvey/WLCT2"));
        folderVOS.add(new FolderVO("", "PreHIP", "PreConSurvey", "WaterHeater", "/PREHIP/PreConSurvey/WaterHeater"));


        // The rows are inserted one at a time, in list order.
        for (FolderVO folderVO : folderVOS){
            dbHelper.insertFolderVO(folderVO);
        }
    }

    /**
     * Seeds twelve trade rows on a first run: ids 2 to 13, codes TM1001 to TM1012 and 1 as the
     * seventh argument. The trailing empty strings fill the remaining constructor fields. Some
     * names have leading or trailing spaces, which are stored as written.
     */
    private void prepareTradeData() {

        if(dbHelper.numberOfTradeTypeRows() > 0){
            return;
        }

        List<TradeVO> tradeVOList = new ArrayList<>();

        tradeVOList.add(new TradeVO(2, "", "", "TM1001", "Tiler", "Tiler","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(3, "", "", "TM1002", "Plumber", "Plumber","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(4, "", "", "TM1003", "Window Vent", "Window Vent","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(5, "", "", "TM1004", " PVC Door", " PVC Door","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(6, "", "", "TM1005", " Spalling Concrete ", " Spalling Concrete ","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(7, "", "", "TM1006", "Painter", "Painter","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(8, "", "", "TM1007", "Electrical", "Electrical","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(9, "", "", "TM1008", " Anti-Slip", " Anti-Slip","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(10, "", "", "TM1009", "Ramp", "Ramp","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(11, "", "", "TM1010", "Hopper", "Hopper","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(12, "", "", "TM1011", "CDR", "CDR","1", "","","","","","","","","",""));
        tradeVOList.add(new TradeVO(13, "", "", "TM1012", "Main Door", "Main Door","1", "","","","","","","","","",""));

        // Each trade is inserted on its own, in list order.
        for (TradeVO tradeVO : tradeVOList){
            dbHelper.insertTrade(tradeVO);
        }



    }

    /**
     * Seeds the defect catalogue on a first run. Each call adds one row made of type, category,
     * element and description. Rows with an empty type come first, followed by rows typed SnapIt.
     * The whole set is skipped once any defect row exists, so changing these calls affects fresh
     * installs only.
     */
    void prepareElementsMockData(){

        if(dbHelper.noOfSnapItDefects() > 0){
            return;
        }

        // Earth Control Measures group. Each Environment group in this first block ends with an
        // Others/Others row.
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "Opening in hoardings");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "Damaged Drains/Drains not cleared");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "No ECM at entrance / Exit of site");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "QECP Plan not updated");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "No Endorsement of QECP");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "ECM not in accordance To QECP Plan");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "TSS not working / Wrong Readings");
        prepareIndividualDefectData("", "Environment", "Earth Control Measures", "Slit Trap Dammaged");
        prepareIndividualDefectData("", "Environment", "Others", "Others");


        prepareIndividualDefectData("", "Environment", "Vector Control", "Stagnant Water");
        prepareIndividualDefectData("", "Environment", "Vector Control", "Mosquito Breeding");
        prepareIndividualDefectData("", "Environment", "Vector Control", "Other Vectors Found");
        // The same Environment/Others/Others tuple is passed after several groups, so it is
        // attempted more than once; whether repeats are kept is up to insertSnapitDefect.
        prepareIndividualDefectData("", "Environment", "Others", "Others");


        // Noise Control rows. The SnapIt block further down has its own, longer list for the same
        // element.
        prepareIndividualDefectData("", "Environment", "Noise Control", "Weekday noise limit");
        prepareIndividualDefectData("", "Environment", "Noise Control", "Weekend noise limit(Saturday)");
        prepareIndividualDefectData("", "Environment", "Noise Control", "Working on Sunday");
        prepareIndividualDefectData("", "Environment", "Noise Control", "Working on Public Holiday");
        prepareIndividualDefectData("", "Environment", "Others", "Others");


        prepareIndividualDefectData("", "Environment", "Housekeeping", "Untidy");
        prepareIndividualDefectData("", "Environment", "Housekeeping", "No Dedicated Storage");
        prepareIndividualDefectData("", "Environment", "Housekeeping", "No Cover");
        // Untidy appears twice in this group, so that insert is attempted twice, just like the
        // repeated Others rows.
        prepareIndividualDefectData("", "Environment", "Housekeeping", "Untidy");
        prepareIndividualDefectData("", "Environment", "Housekeeping", "Not Cleared / Full");
        prepareIndividualDefectData("", "Environment", "Housekeeping", "Littering Found");
        prepareIndividualDefectData("", "Environment", "Others", "Others");

        // Quality rows, split into Floor Wall, Ceiling and Door Window & M&E Fittings, each
        // closing with Others.
        prepareIndividualDefectData("", "Quality", "Floor Wall", "Stains,Painting / Coating Defects, Tonality, Patchy & Roughness");
        prepareIndividualDefectData("", "Quality", "Floor Wall", "Alignment, Unevenness,Squareness");
        prepareIndividualDefectData("", "Quality", "Floor Wall", "Joints, Pointing");
        prepareIndividualDefectData("", "Quality", "Others", "Others");
        prepareIndividualDefectData("", "Quality", "Floor Wall", "Crack,Chipping,Dent,Scratches");

        prepareIndividualDefectData("", "Quality", "Ceiling", "Stains,Painting / Coating Defects, Patchy");
        prepareIndividualDefectData("", "Quality", "Ceiling", "Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("", "Quality", "Ceiling", "Joints, Pointing");
        prepareIndividualDefectData("", "Quality", "Floor Wall", "Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("", "Quality", "Others", "Others");

        prepareIndividualDefectData("", "Quality", "Door Window & M&E Fittings", "Joints,Gaps Etc Too Big , Inconsistant ,Improper Seal");
        prepareIndividualDefectData("", "Quality", "Door Window & M&E Fittings", "Crack,Chipping,Dent,Scratches,Defects,Finishing, Tonality");
        prepareIndividualDefectData("", "Quality", "Door Window & M&E Fittings", "Movement,Funcationality,Cannot be opened or Closed properly");
        prepareIndividualDefectData("", "Quality", "Door Window & M&E Fittings", "Missing Items,Improper Fixing,Stains,Corrosion,Other Damages");
        prepareIndividualDefectData("", "Quality", "Others", "Others");

        // From here on the type is SnapIt, which separates these rows from the empty-typed ones
        // above for any lookup that filters on type.
        prepareIndividualDefectData("SnapIt", "Quality", "Electrical items", "Trunking");
        prepareIndividualDefectData("SnapIt", "Quality", "Electrical items", "wiring");
        prepareIndividualDefectData("SnapIt", "Quality", "Electrical items", "casing");
        prepareIndividualDefectData("SnapIt", "Quality", "Electrical items", "cleaning");
        prepareIndividualDefectData("SnapIt", "Quality", "Electrical items", "Electrical panels");

        prepareIndividualDefectData("SnapIt", "Quality", "CSR", "rebar,formwork,concrete");
        prepareIndividualDefectData("SnapIt", "Quality", "CSR", "briclwork,plastering,painting");
        prepareIndividualDefectData("SnapIt", "Quality", "CSR", "double slab");
        prepareIndividualDefectData("SnapIt", "Quality", "CSR", "doors&louver");
        prepareIndividualDefectData("SnapIt", "Quality", "CSR", "Reinstatement");

        prepareIndividualDefectData("SnapIt", "Quality", "ESS", "rebar,formwork,concrete");
        prepareIndividualDefectData("SnapIt", "Quality", "ESS", "briclwork,plastering,painting");
        prepareIndividualDefectData("SnapIt", "Quality", "ESS", "double slab");
        prepareIndividualDefectData("SnapIt", "Quality", "ESS", "doors&louver");
        prepareIndividualDefectData("SnapIt", "Quality", "ESS", "Reinstatement");

        prepareIndividualDefectData("SnapIt", "Quality", "UPS", "pipe joint");
        prepareIndividualDefectData("SnapIt", "Quality", "UPS", "Reinstatement");

        // Safety rows for hoardings, electrical, trench, UPS and ESS works.
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Hoarding dented/damage");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Hoarding not properly installed");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Hoarding toppled");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Fencing dented/ damage");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Fencing not toppled");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Barricades damaged");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Barricades not installed properly");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Barricades toppled");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Orange netting not properly installed");
        prepareIndividualDefectData("SnapIt", "Safety", "Hoardings, Fencing, Barricades, orange netting", "Orange netting torn");

        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "Cable on the floor - tripping hazard");
        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "Cable damaged");
        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "Electrical tools without LEW");
        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "Expired LEW");
        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "A-frame ladder damaged");
        prepareIndividualDefectData("SnapIt", "Safety", "Electrical works", "Complaints due to poor housekeeping");

        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Insufficient PPE in placed");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "working on high risk activities without PTW");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Poor housekeeping");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Lack of protection on HDB walls");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Excavation without PPE");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Excavation without noise barrier/ meter");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Lack of protection/ barricades near trench");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Insufficient lights/ ventilation");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Lack / improper access method to trench");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Excavation/ dumper operation without extinguisher");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Excavation/dumper keys left unattended");
        prepareIndividualDefectData("SnapIt", "Safety", "CSR Trench works", "Excavation/ dumper checklist unchecked");

        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Insufficient PPE in placed");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Lack of Traffic Controller on site");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Excavation park without barricades/netting");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Working tools misplaced everywhere");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Insufficient lighting / ventilation");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Poor housekeeping on site");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Insufficient orange barrier on road");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Unsafe working conditions");
        prepareIndividualDefectData("SnapIt", "Safety", "UPS Works", "Demolition / excavation PTW not applied");

        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Insufficient PPE in placed");
        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Unsafe working condition");
        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Hacking tools without/ invalid LEW stickers");
        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Insufficient protection for cables inside ESS");
        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Permit to work not applied");
        prepareIndividualDefectData("SnapIt", "Safety", "ESS Works", "Poor housekeeping on site");

        // SnapIt Environment rows. Here Others is an element-level description inside each group,
        // not a separate Others element.
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "Untidy");
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "No dedicated storage");
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "No cover");
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "Not cleared/ full");
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "Littering found");
        prepareIndividualDefectData("SnapIt", "Environment", "Housekeeping", "Others");


        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Weekday noise limit");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Weekend noise limit (Saturday)");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Working on Sunday");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Working on Public Holiday");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Noise barrier/ meter not installed");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Complaints from residents");
        prepareIndividualDefectData("SnapIt", "Environment", "Noise Control", "Others");

        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Stagnant Water");
        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Mosquito Breeding spot");
        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Oiling not done");
        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Termite infestation");
        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Rodent and Pest infestation");
        prepareIndividualDefectData("SnapIt", "Environment", "Vector Control", "Others");

        prepareIndividualDefectData("SnapIt", "Environment", "Trees and Plants", "Trees use as barricades");
        prepareIndividualDefectData("SnapIt", "Environment", "Trees and Plants", "Trees protection not in placed");
        prepareIndividualDefectData("SnapIt", "Environment", "Trees and Plants", "Materials placed on top of plants");
        prepareIndividualDefectData("SnapIt", "Environment", "Trees and Plants", "Trees or plants damaged due to cvil works");

        // One N/A row closes the catalogue.
        prepareIndividualDefectData("SnapIt", "Environment", "N/A", "N/A");

    }

    /**
     * Builds one SnapitDefectVO from the four strings and inserts it. A true result is logged; a
     * false one passes without notice, so seeding continues past a row that failed to insert.
     */
    private void prepareIndividualDefectData(String type, String category, String element, String description){
        SnapitDefectVO defectVO = new SnapitDefectVO();
        defectVO.type = type;
        defectVO.category = category;
        defectVO.element = element;
        defectVO.description = description;
        if(dbHelper.insertSnapitDefect(defectVO)){
            Log.d("", "Snap Defect Added!");
        }
    }

    /**
     * First link of the pull chain. If precinct rows are already stored, it skips the request and
     * goes straight to pullBlocks; otherwise it fetches the user's precincts, inserts them and
     * continues. The next link starts after any response, after a failure and after an exception,
     * but with no network and an empty table the chain stops here after a toast.
     */
    private void pullPrecincts(){

        if(dbHelper.numberOfPrecinctRows() > 0){
            Log.e("pullPrecincts", "Skipping precinct persistance");
            pullBlocks();
            return;
        }
        try{
            // The same user code is sent under two spellings of the key, User_Code and user_code.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""));

            Log.e("JSON_pre",""+jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);

        }
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                // The progress bar opened here is not dismissed by this method's callbacks; it
                // stays up until a later link calls dismissProgressBar.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<LoadPrecientResponseModel> call = ai.loadPrecient(jsondata.toString());
                call.enqueue(new Callback<LoadPrecientResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadPrecientResponseModel> call, final Response<LoadPrecientResponseModel> response) {

                        Log.e("success_prcient", new Gson().toJson(response.body()));
                        // pullBlocks starts before this body is parsed. Its skip check reads the
                        // block table, so the precinct inserts below do not affect it, and its own
                        // callback runs only after this one returns.
                        pullBlocks();
                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                // getMessage is compared with Success ignoring case, and rows are
                                // stored only on that match.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try{

                                        // A null list returns without inserting anything; the
                                        // chain has already been moved on above.
                                        if(response.body().getPrecinctMaster() ==null){
                                            return;
                                        }else {
                                            ArrayList<LoadPrecientResponseModel.PrecinctMaster> precientList = (ArrayList<LoadPrecientResponseModel.PrecinctMaster>) response.body().getPrecinctMaster();
                                            for(int i = 0; i< response.body().getPrecinctMaster().size(); i++){
                                                // Each precinct is inserted rather than upserted,
                                                // because this path is reached only when the table
                                                // was empty as the method started.
                                                PrecinctVO precinctVO = new PrecinctVO(precientList.get(i));
                                                dbHelper.insertPrecinct(precinctVO);
                                            }
                                        }
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError",e.toString());
                                    }

                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to pull precient");
                                }
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to pull precient");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to pull precient");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPrecientResponseModel> call, Throwable t) {
                        // On a failure the chain still moves on, so later tables and the menu are
                        // still loaded.
                        pullBlocks();
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("Precinct Failure", t.getMessage(),t);
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // Offline with an empty precinct table: the progress bar is closed and no further
                // link is called from here.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            // An exception while preparing the request also moves the chain on.
            pullBlocks();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());

            e.printStackTrace();
        }
    }

    /**
     * Second link, following the same pattern as pullPrecincts for blocks and then calling
     * pullUnits. It skips the request when block rows exist, moves on after a response, a failure
     * or an exception, and stops after a toast when offline with an empty table.
     */
    private void pullBlocks(){
        if(dbHelper.numberOfBlockRows() > 0){
            Log.e("Blocks", "Skipping blocks persistance");
            pullUnits();
            return;
        }
        try{
            // The same two spellings of the user-code key as in pullPrecincts.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""));

            Log.e("JSON_Blocks",""+jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);

        }
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){

                Call<LoadBlockResponseModel> call = ai.loadBlock(jsondata.toString());
                call.enqueue(new Callback<LoadBlockResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadBlockResponseModel> call, final Response<LoadBlockResponseModel> response) {

                        Log.e("success_block", new Gson().toJson(response.body()));

                        // As in pullPrecincts, the next link starts before this response is
                        // parsed.
                        pullUnits();
                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try{

                                        if(response.body().getBlockMaster() ==null){
                                            return;
                                        }else {
                                            ArrayList<LoadBlockResponseModel.BlockMaster> blockList = (ArrayList<LoadBlockResponseModel.BlockMaster>) response.body().getBlockMaster();
                                            for(int i = 0; i< response.body().getBlockMaster().size(); i++){
                                                // Each block is converted and inserted in the order
                                                // the server sent it.
                                                BlockVO blockVO = new BlockVO(blockList.get(i));
                                                dbHelper.insertBlock(blockVO);
                                            }
                                        }
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError",e.toString());
                                    }

                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to pull block");
                                }
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to pull block");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to pull block");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadBlockResponseModel> call, Throwable t) {
                        // A failure still reaches pullUnits, so one failed table does not block
                        // the ones after it.
                        pullUnits();
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("Block Failure", t.getMessage(),t);
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // Dismissing here closes the progress bar that pullPrecincts may have opened.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){

            FirebaseCrashlytics.getInstance().recordException(e);
            pullUnits();
            Log.e("loginCatch",e.toString());

            e.printStackTrace();
        }
    }

    /**
     * Third link: fetches units for the user code and then calls pullUserCreation. It skips the
     * request when unit rows exist, and otherwise follows the same continue-on-anything pattern,
     * stopping only when offline with an empty table.
     */
    private void pullUnits(){
        if(dbHelper.numberOfUnitRows() > 0){
            Log.e("units", "Skipping units persistance");
            pullUserCreation();
            return;
        }
        try{
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""));

            Log.e("JSON_Units",""+jsondata.toString());
        } catch (JSONException e) {
            // A JSON error is only logged here; jsondata then keeps whatever the previous link put
            // into it.
            Log.e("Json Format Exception :", "" + e);

        }
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){


                Call<LoadUnitResponseModel> call = ai.loadUnit(jsondata.toString());
                call.enqueue(new Callback<LoadUnitResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadUnitResponseModel> call, final Response<LoadUnitResponseModel> response) {

                        Log.e("success_unit", new Gson().toJson(response.body()));
                        // The next link starts first; the unit rows are inserted after it within
                        // this callback.
                        pullUserCreation();
                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try{

                                        if(response.body().getUniteMaster() ==null){
                                            return;
                                        }else {
                                            ArrayList<LoadUnitResponseModel.UniteMaster> unitModelList = (ArrayList<LoadUnitResponseModel.UniteMaster>) response.body().getUniteMaster();
                                            for(int i = 0; i< response.body().getUniteMaster().size(); i++){
                                                // Each unit is converted and inserted; on this path
                                                // the table was empty when the method started.
                                                UnitVO unitVO = new UnitVO(unitModelList.get(i));
                                                dbHelper.insertUnit(unitVO);
                                            }
                                        }
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError",e.toString());
                                    }

                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to pull unit");
                                }
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to pull unit");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to pull unit");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadUnitResponseModel> call, Throwable t) {
                        // pullUserCreation runs even after a failed unit request.
                        pullUserCreation();
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("Units Failure", t.getMessage(),t);
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // Offline with no unit rows, the progress bar is closed and the chain goes no
                // further from here.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            pullUserCreation();
            Log.e("loginCatch",e.toString());

            e.printStackTrace();
        }
    }

    /**
     * Fourth link: fetches user-creation rows for the stored user code and then calls
     * pullMenuVisible. Unlike the earlier links it also moves on when offline, so every path
     * through this method reaches the menu step.
     */
    private void pullUserCreation(){
        if(dbHelper.numberOfUserCreationRows() > 0){
            // pullMenuVisible is started before the log call; since its request is asynchronous,
            // this order has no effect.
            pullMenuVisible();
            Logger.d("Skipping user creations");
            return;
        }
        try{
            // Only User_Code is sent here, not the lower-case spelling the earlier links also add.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(NewDashBoard.this, "U_Code", ""));

            Log.e("JSON_userCreation",""+jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);

        }
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){


                Call<UserCreationResponseModel> call = ai.loadUserCreation(jsondata.toString());
                call.enqueue(new Callback<UserCreationResponseModel>() {
                    @Override
                    public void onResponse(Call<UserCreationResponseModel> call, final Response<UserCreationResponseModel> response) {

                        Log.e("success_userCre", new Gson().toJson(response.body()));
                        // The menu step starts before this response is parsed, as in the other
                        // links.
                        pullMenuVisible();
                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try{

                                        if(response.body().getMAUserCreation() ==null){
                                            return;
                                        }else {
                                            ArrayList<UserCreationResponseModel.MAUserCreation> userCreationList = (ArrayList<UserCreationResponseModel.MAUserCreation>) response.body().getMAUserCreation();
                                            for(int i = 0; i< response.body().getMAUserCreation().size(); i++){
                                                // Each user-creation entry is converted and inserted
                                                // in server order.
                                                UserCreationVO userCreationVO = new UserCreationVO(userCreationList.get(i));
                                                dbHelper.insertUserCreation(userCreationVO);
                                            }
                                        }
                                    }catch (Exception e){
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("UserCreation Error",e.toString());
                                    }

                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to pull userCreation");
                                }
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to pull userCreation");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to pull userCreation");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCreationResponseModel> call, Throwable t) {
                        // A failure still leads to the menu step, which builds the dashboard.
                        pullMenuVisible();
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("UserCreation Failure", "" + t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                // Offline, the chain continues to pullMenuVisible, whose own offline branch builds
                // the tiles from the stored menus.
                utility.dismissProgressBar();
                pullMenuVisible();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            // An exception also reaches the menu step, so the menu step is reached on every path
            // through this method.
            pullMenuVisible();
            Log.e("loginCatch",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Fetches the notification list and shows how many are unread on the bell badge. It is started
     * on each menu-visibility response and changes no stored data.
     */
    private void pullNotification(){
        Retrofit retrofit = networkClass.callretrofit(this);

        try{

            // projectId is sent as the fixed value 1; userid comes from the UserId_code preference
            // and User_Code from U_Code.
            jsondata = new JSONObject()
                    .put("projectId", 1)
                    .put("userid", PreferenceConnector.readString(this, "UserId_code", ""))
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
            Log.e("JSON_noti",""+jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);

        }
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                Call<NotificationlistResponse> call = ai.loadNotilist(jsondata.toString());
                call.enqueue(new Callback<NotificationlistResponse>() {
                    @Override
                    public void onResponse(Call<NotificationlistResponse> call, final Response<NotificationlistResponse> response) {

                        Log.e("success_Noti", new Gson().toJson(response.body()));
                        if(response.isSuccessful()){


                                // Streams need API level 24 (N). On older devices, or when there
                                // is no body or no list, the badge is left as it was.
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N && response.body() != null && response.body().getNotification() != null){
                                    // unread notifications have nread == 0
                                    List<NotificationlistResponse.Notification> filteredList = response.body().getNotification().stream()
                                            .filter(s->String.valueOf(s.getNread()).matches("0"))
                                            .collect(Collectors.toList());
                                    // The filter keeps only items whose nread prints exactly as 0,
                                    // because matches needs the whole string to match; e.g. nread
                                    // values 0, 1, 0 keep two items and set the text to 2.
                                    NewDashBoard.this.bellCount.setText("" + filteredList.size());
                                    // The badge is hidden first, so a count of zero leaves it
                                    // hidden.
                                    bellCount.setVisibility(View.GONE);

                                    if(filteredList.size()!=0)
                                    {
                                        // Blink effect: alpha from 0 to 1 over 1000 ms with a 500
                                        // ms start offset, reversing and repeating forever, until
                                        // the view is cleared or the screen goes away.
                                        Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
                                        blinkAnimation.setDuration(1000);
                                        blinkAnimation.setStartOffset(500);
                                        blinkAnimation.setRepeatMode(Animation.REVERSE);
                                        blinkAnimation.setRepeatCount(Animation.INFINITE);

                                        bellCount.startAnimation(blinkAnimation);
                                        // The badge is made visible only once the animation is
                                        // attached, so it appears already blinking.
                                        bellCount.setVisibility(View.VISIBLE);

                                    }
                                }


                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationlistResponse> call, Throwable t) {
                        // A failed notification request also closes any progress bar that is
                        // showing.
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("UserCreation Failure", "" + t.getMessage());
                    }
                });
            }else{
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            Log.e("loginCatch",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen for a tapped tile by comparing the title exactly and case-sensitively, so
     * these strings must match the ones built in menuView, leading spaces included. The edit value
     * goes to most module screens as the Edit extra; a title with no branch does nothing.
     */
    public void MenuIntent(String menu, String edit){
        if (menu.equals("Condition Survey")){
            Intent intent = new Intent(NewDashBoard.this, ConditionSurveyListActivity.class);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            // Most branches slide the new screen in using the same pair of animations.
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }else if (menu.equals("Water Test")){
            Intent intent = new Intent(NewDashBoard.this, PreHipWaterTestListActivity.class);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }
        else if(menu.equals("Sync")){
            // The uploads live in ViewPagerDashBoard: its module grid pushes each module's unsent
            // records (the sync icon on a tile) and its Sync tile pushes them all.
            if (NetworkClass.isNetworkAvailable(this)) {
                startActivity(new Intent(this, ViewPagerDashBoard.class));
            } else {
                Toast.makeText(this, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        }
        else if(menu.equals("SnapIt")){
            Intent intent = new Intent(NewDashBoard.this, SnapItOptionsRecyclerActivity.class);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }
        else if(menu.equals("Project Info")){
            Intent intent = new Intent(this, WebBrowserActivity.class);
            // The page address comes from the BASEURLProjectInfo preference; when that preference
            // is unset, an empty string is passed.
            intent.putExtra("url", PreferenceConnector.readString(this,"BASEURLProjectInfo",""));
            // CLEAR_TOP brings an existing WebBrowserActivity in the back stack forward and closes
            // the screens above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }else if (menu.equals("Project Metrics")){
            Intent intent= new Intent(this, MetricsActivity.class);
            // Each module screen gets its own status extra; MetricsActivity receives 4.
            intent.putExtra("status",4);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if (menu.equals("Handover")){
            Intent intent= new Intent(this, HandoverFormRecyclerActivity.class);
            // Handover and Handover Survey open the same screen and differ only in the survey
            // extra (no or yes) and the status extra (-1 or 11).
            Bundle extras = new Bundle();
            extras.putString("survey", "no");
            intent.putExtras(extras);
            intent.putExtra("status",-1);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if (menu.equals("Internal Works")) {
            Intent intent= new Intent(this, WipTileActivity.class);
            intent.putExtra("status",5);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }else if (menu.equals("Feedback")) {
            Intent intent= new Intent(this, FeedbackListRecyclerViewActivity.class);
            intent.putExtra("status",10);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if (menu.equals("Handover Survey")){
            Intent intent= new Intent(this, HandoverFormRecyclerActivity.class);
            intent.putExtra("status",11);
            Bundle extras = new Bundle();
            extras.putString("survey", "yes");
            intent.putExtras(extras);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

        }else if (menu.equals("Project Digest")){
            Intent intent=new Intent(this, ProjectDigest.class);
            intent.putExtra("status",6);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if(menu.equals("PTW")){
            Intent intent= new Intent(this, PTWDashActivity.class);
            intent.putExtra("Edit",edit);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if (menu.equals("Covid-19 Checklist")){
            // A CovidLev value containing 1 opens the checklist with status CovidADD; any other
            // value opens it with Covid.
            if(PreferenceConnector.readString(this,"CovidLev","").contains("1")){
                Intent intent = new Intent(this, CheckListTabActivity.class);
                intent.putExtra("status","CovidADD");
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, CheckListTabActivity.class);
                intent.putExtra("status","Covid");
                startActivity(intent);
            }
        }else if (menu.equals("Material Management"))
        {
             // The material screens receive no Edit extra, and only the three header-strip
             // material items use the slide animation.
             Intent intent=new Intent(this, PlistActivity.class);
             startActivity(intent);
        }
        else if(menu.equals("Material Issue"))
        {
          startActivity(new Intent(this, IssueItemList.class));
        }
        else if(menu.equals("Supplier Info"))
        {
            startActivity(new Intent(this, VendroInfoActivity.class));
        }else if (menu.equals(" Material Metrics"))
        {
            startActivity(new Intent(this, ProcureMetrics.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        } else if (menu.equals(" Material On Site"))
        {
            startActivity(new Intent(this, MaterialOnSiteActivity.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }else if (menu.equals(" Material Projection"))
        {
            startActivity(new Intent(this, MaterialProjectionActivity.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        }
    }


    /**
     * Uploads one stored condition-survey checklist. The saved JSON is parsed into the request
     * model and posted, and on an HTTP success the local row with id Surveycode is deleted, which
     * triggers a recount of pending work. Offline nothing is sent and the row stays queued; the
     * toast only reports that.
     */
    private void Add_Checklist(int Surveycode,String response) {
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            Gson gson = new Gson();
            // Parsing happens before the network check, so malformed JSON lands in the catch below
            // even when offline.
            ConditionSurveyAddChecklistRequestModel model = gson.fromJson(response, ConditionSurveyAddChecklistRequestModel.class);
            if(NetworkClass.isNetworkAvailable(this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<ConditionSurveyAddCoverFormResponseModel> call = ai.CONDITION_SURVEY_ADD_CHECKLIST_REQUEST_MODEL_CALL(model);
                Log.e("saveRequest",  new Gson().toJson(model));
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {

                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        // Any 2xx response counts as synced here; the body's message is not read.
                        if(response.isSuccessful()){
                            utility.dismissProgressBar();
                            // The deletion runs in the background and recounts afterwards, so the
                            // Sync badge drops only once the row is gone.
                            DeleteCheckListReq(Surveycode);
                            Utility.showSuccessMessage(NewDashBoard.this, "Synced");
                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Try Again Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }else{
                Toast.makeText(this, "Data Saved in Offline", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Deletes the queued checklist row with this id away from the main thread, then recounts on
     * the main thread in onPostExecute so the Sync tile reflects the removal.
     */
    public void DeleteCheckListReq(final int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(NewDashBoard.this).getAppDatabase()
                        .condCheckSubReqDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                prepareSyncCount();
            }
        }

        DeleteBatchList deletebatchres = new DeleteBatchList();
        deletebatchres.execute();
    }

    /**
     * Posts a stored cover-form JSON string unchanged. The local row is deleted only when the
     * body's message equals Success, ignoring case; any other outcome leaves the row queued for
     * another attempt.
     */
    private void Add_coverForm(int id,String json) {
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please wait...");
                Call<ConditionSurveyAddCoverFormResponseModel> call = ai.CONDITION_SURVEY_ADD_COVER_FORM_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    // The progress bar is closed before the background delete
                                    // starts; the recount that follows the delete may open it
                                    // again through pullModuleCounts.
                                    utility.dismissProgressBar();
                                    Deletecover(id);

                                }else {
                                    Utility.showErrorMessage(NewDashBoard.this,"Unable to load condition survey");
                                }
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to load condition survey");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }else{
                Toast.makeText(this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Deletes one queued cover-form row in the background, then recounts pending uploads once the
     * delete has finished.
     */
    public void Deletecover(final int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(NewDashBoard.this).getAppDatabase()
                        .addCoverReqDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                prepareSyncCount();
            }
        }

        DeleteBatchList deletebatchres = new DeleteBatchList();
        deletebatchres.execute();
    }

    /**
     * Posts a stored endorsement-sign JSON string. Unlike the cover form, any non-null body on an
     * HTTP success deletes the local row, whatever its message says.
     */
    private void Add_endrosment_signs(int id,String json) {
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please Wait...");
                Call<ConditionSurveyAddCoverFormResponseModel> call = ai.CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));



                        if(response.isSuccessful()){

                            if (response.body() != null) {
                                // The deletion is queued before the progress bar closes; the row
                                // is removed in the background and the recount follows it.
                                Deleteendrose(id);
                                utility.dismissProgressBar();
                            }else {
                                Utility.showErrorMessage(NewDashBoard.this,"Unable to load condition survey");
                            }


                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }else{
                Toast.makeText(this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Deletes one queued endorsement-sign row in the background, then recounts pending uploads.
     */
    public void Deleteendrose(final int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(NewDashBoard.this).getAppDatabase()
                        .addEndrosementSignDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                prepareSyncCount();
            }
        }

        DeleteBatchList deletebatchres = new DeleteBatchList();
        deletebatchres.execute();
    }

    /**
     * Replays one stored batch-details update. The JSON is parsed into the request model and
     * posted, and the local batch row is deleted when the body's status is true. A false status or
     * a non-2xx code keeps the row and shows Please Try Later.
     */
    public void saveChecklistCSS(String json,int batch){
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            if(NetworkClass.isNetworkAvailable(this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Gson gson = new Gson();
                // Here parsing comes after the network check, unlike in Add_Checklist, so an
                // offline call never reads the JSON.
                updatebatchDetailsRequestModel model = gson.fromJson(json, updatebatchDetailsRequestModel.class);
                Call<updatebatchDetailsResponseModel> call = ai.updatebatchDetails(model);
                Log.e("saveRequest",  new Gson().toJson(model));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));
                        if(response.isSuccessful()){
                            if(response.body().getStatus()){
                                DeleteUpdateBatch(batch);
                                utility.dismissProgressBar();
                            }else{
                                Utility.showErrorMessage(NewDashBoard.this,"Please Try Later");
                                utility.dismissProgressBar();
                            }
                        }else {
                            Utility.showErrorMessage(NewDashBoard.this,"Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }
                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }else{
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as saveChecklistCSS for batch-status updates: parse into
     * updatebatchstatusRequestModel, post to updatebatchstatus, and delete the local status row
     * when the body's status is true. Both methods share the response model.
     */
    public void saveChecklistRTO(String json,int batch) {
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                Gson gson = new Gson();
                updatebatchstatusRequestModel model = gson.fromJson(json, updatebatchstatusRequestModel.class);
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<updatebatchDetailsResponseModel> call = ai.updatebatchstatus(model);
                Log.e("saveRequestSaveCheck", new Gson().toJson(model));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Only a true status removes the queued row; the batch id given by the
                            // caller selects which row goes.
                            if (response.body().getStatus()) {
                                DeleteUpdateBatchStatus(batch);
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(NewDashBoard.this, "Please Try Later");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(NewDashBoard.this, "Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Removes a sent batch-details row in the background and recounts afterwards, so the Sync tile
     * loses that row.
     */
    public void DeleteUpdateBatch(final int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(NewDashBoard.this).getAppDatabase()
                        .updateBatchDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                prepareSyncCount();
            }
        }

        DeleteBatchList deletebatchres = new DeleteBatchList();
        deletebatchres.execute();
    }
    /**
     * Removes a sent batch-status row in the background and recounts afterwards.
     */
    public void DeleteUpdateBatchStatus(final int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(NewDashBoard.this).getAppDatabase()
                        .updateBatchStatusDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                prepareSyncCount();
            }
        }

        DeleteBatchList deletebatchres = new DeleteBatchList();
        deletebatchres.execute();
    }


    /**
     * Recomputes the pending-upload total for the Sync tile. Six counts of DBHelper rows marked
     * Sync are read synchronously and assigned to syncCount, then five background reads add the
     * queued request rows as each one finishes. The assignment always comes before any
     * onPostExecute, so the total grows in steps: e.g. 2 surveys plus 1 handover give 3 at once, 2
     * cover rows then raise it to 5, and 1 batch row to 6.
     */
    public void prepareSyncCount(){
        dbHelper = DBHelper.getInstance(this);

        // Each filter matches rows whose syncStatus text equals Sync; handovers use the
        // sync_status column instead.
        String query = String.format("%s = '%s'", "syncStatus", "Sync");
        surveyDetailVOList = dbHelper.getSurveyDetailsByQuery(query);

        String queryWip = String.format("%s = '%s'", "syncStatus", "Sync");
        wipDetailVOList = dbHelper.getWipDetails(queryWip);

        String queryWipWaterTest = String.format("%s = '%s'", "syncStatus", "Sync");
        wipwaterTestDetailVOList = dbHelper.getWipWaterTestDetails(queryWipWaterTest);

        String queryPreHipWaterTest = String.format("%s = '%s'", "syncStatus", "Sync");
        waterTestDetailVOList = dbHelper.getWaterTestDetails(queryPreHipWaterTest);

        String queryFeedbackDetail = String.format("%s = '%s'", "syncStatus", "Sync");
        feedbackDetailVOList = dbHelper.getFeedbackDetailsByQuery(queryFeedbackDetail);

        String queryHandoverDetail = String.format("%s = '%s'", "sync_status", "Sync");
        handoverVOList = dbHelper.getHandoverByQuery(queryHandoverDetail);

        // These getters start background reads and return straight away with new empty lists. The
        // fields are replaced with the real rows later, in onPostExecute, and only then do those
        // counts reach syncCount.
        condCheckSubReqDBList = getconsubreq();
        addCoverReqDBList = getCoverreq();
        addEndrosementSignDBList = getEndReq();

        // The two batch reads fill no list fields; they only add their row counts to the total.
        getUpdateBatch();
        getUpdateBatchStatus();

        // Only these six lists are summed at this point; the queued-request counts are added later
        // by the getters.
        syncCount = surveyDetailVOList.size() + wipDetailVOList.size() + waterTestDetailVOList.size() + wipwaterTestDetailVOList.size() + feedbackDetailVOList.size()+ handoverVOList.size();

        for(int i=0;i<menuModels2.size();i++){
            if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")) {
                // The Sync entry is replaced with sort key 100 and no edit argument, so it stays
                // last after the next sort.
                menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
            }
        }
        // A count refresh re-sorts menuModels2 and gives menu2 a new adapter when it completes,
        // and that is what shows the new Sync number.
        pullModuleCounts();
    }

    /**
     * Starts a background read of all queued checklist rows and returns the field's new empty list
     * at once. When the read finishes with rows, the field is replaced, their count is added to
     * syncCount, the Sync entry is rebuilt and counts are pulled again; an empty result changes
     * nothing.
     */
    private List<CondCheckSubReqDB> getconsubreq() {
        condCheckSubReqDBList = new ArrayList<>();
        class GetTasks extends AsyncTask<Void, Void, List<CondCheckSubReqDB>> {

            @Override
            protected List<CondCheckSubReqDB> doInBackground(Void... voids) {
                List<CondCheckSubReqDB> taskList = DatabaseClient
                        .getInstance(NewDashBoard.this)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondCheckSubReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns",""+tasks.size());
                if(tasks.size()!=0) {
                    condCheckSubReqDBList =tasks;
                    // The count is added, not assigned, because prepareSyncCount and the other
                    // tasks feed the same total.
                    syncCount = syncCount + condCheckSubReqDBList.size();
                    for(int i=0;i<menuModels2.size();i++){
                        if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")){
                            menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    // Each getter that finishes with rows triggers its own pullModuleCounts, so
                    // one recount can start up to six count requests.
                    pullModuleCounts();
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        return condCheckSubReqDBList;
    }

    /**
     * Same pattern as getconsubreq, for queued cover-form rows.
     */
    private List<AddCoverReqDB> getCoverreq() {
        addCoverReqDBList = new ArrayList<>();
        class GetTasks extends AsyncTask<Void, Void, List<AddCoverReqDB>> {

            @Override
            protected List<AddCoverReqDB> doInBackground(Void... voids) {
                List<AddCoverReqDB> taskList = DatabaseClient
                        .getInstance(NewDashBoard.this)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddCoverReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns",""+tasks.size());
                if(tasks.size()!=0) {
                    addCoverReqDBList =tasks;
                    // Adds this table's rows to the running total, e.g. a syncCount of 3 and two
                    // cover rows give 5.
                    syncCount = syncCount + addCoverReqDBList.size();
                    for(int i=0;i<menuModels2.size();i++){
                        if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")){
                            menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    pullModuleCounts();
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        return addCoverReqDBList;
    }

    /**
     * Same pattern as getconsubreq, for queued endorsement-sign rows.
     */
    private List<AddEndrosementSignDB> getEndReq() {
        addEndrosementSignDBList = new ArrayList<>();
        class GetTasks extends AsyncTask<Void, Void, List<AddEndrosementSignDB>> {

            @Override
            protected List<AddEndrosementSignDB> doInBackground(Void... voids) {
                List<AddEndrosementSignDB> taskList = DatabaseClient
                        .getInstance(NewDashBoard.this)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddEndrosementSignDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns",""+tasks.size());
                if(tasks.size()!=0) {
                    addEndrosementSignDBList =tasks;
                    // The addition runs on the main thread in onPostExecute, as do the other
                    // getters', so these updates to the shared total happen one after another.
                    syncCount = syncCount + addEndrosementSignDBList.size();
                    for(int i=0;i<menuModels2.size();i++){
                        if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")){
                            menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    pullModuleCounts();
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        return addEndrosementSignDBList;
    }

    /**
     * Counts queued batch-detail rows in the background and adds them to syncCount. Unlike the
     * three getters above, it also adds a count of zero and always triggers a count refresh.
     */
    private void getUpdateBatch() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchDB>> {

            @Override
            protected List<UpdateBatchDB> doInBackground(Void... voids) {
                List<UpdateBatchDB> taskList = DatabaseClient
                        .getInstance(NewDashBoard.this)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns",""+tasks.size());

                // Adding zero leaves the total as it is, but the Sync entry is still rebuilt and
                // the counts are still refreshed.
                syncCount = syncCount + tasks.size();
                for(int i=0;i<menuModels2.size();i++){
                    if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")){
                        menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                    }
                }
                pullModuleCounts();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }
    /**
     * Same as getUpdateBatch, for queued batch-status rows.
     */
    private void getUpdateBatchStatus() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchStatusDB>> {

            @Override
            protected List<UpdateBatchStatusDB> doInBackground(Void... voids) {
                List<UpdateBatchStatusDB> taskList = DatabaseClient
                        .getInstance(NewDashBoard.this)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchStatusDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns",""+tasks.size());

                syncCount = syncCount + tasks.size();
                for(int i=0;i<menuModels2.size();i++){
                    if(menuModels2.get(i).getTitle().equalsIgnoreCase("Sync")){
                        menuModels2.set(i, new MenuModel("Sync",getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                    }
                }
                pullModuleCounts();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Refreshes the badge counts on the module tiles. Online, it posts the user code and, for each
     * returned module, caches counts per status in preferences (e.g. CSY1, ws2, mmPen) and puts
     * the status-1 count, or the pending count for the material modules, on the matching tile.
     * Offline, it restores the cached status-1 counts. Both paths sort menuModels2 by sort key and
     * give menu2 a new adapter.
     */
    private void pullModuleCounts(){
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try{
            System.out.println("==============Login=========");
            if(NetworkClass.isNetworkAvailable(this)){
                // Each online call opens the progress bar; every response and failure path below
                // closes it again.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(this, "U_Code",""));
                Log.e("JsonUcode",jsondata.toString());

                Call<ModuleCountResponseModel> call = ai.MODULE_COUNT_RESPONSE_MODEL_CALL(jsondata.toString());
                call.enqueue(new Callback<ModuleCountResponseModel>() {
                    @Override
                    public void onResponse(Call<ModuleCountResponseModel> call, final Response<ModuleCountResponseModel> response) {

                        Log.e("success_Module", new Gson().toJson(response.body()));
                        // With no body or no count list, the tiles keep their current counts and
                        // are not re-sorted.
                        if(response.body() == null || response.body().getModuleCounts() == null){
                            utility.dismissProgressBar();
                            return;
                        }
                        for(int i=0;i<response.body().getModuleCounts().size();i++){
                            // The branches are tried in this order using contains, so a module
                            // code that holds more than one key goes to the first one matched;
                            // e.g. a code containing both CSY and WT is treated as CSY.
                            if(response.body().getModuleCounts().get(i).getModule().contains("CSY")) {
                                // The status checks are separate ifs, not else-ifs, so one status
                                // string can feed several keys. E.g. CSY with status 1 and CNT 7
                                // stores CSY1 = 7 and sets the Condition Survey badge to 7,
                                // keeping sort key 4 and the tile's edit flag.
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"CSY1",""+response.body().getModuleCounts().get(i).getCNT());
                                    for(int j=0;j<menuModels2.size();j++){
                                        if(menuModels2.get(j).getTitle().equalsIgnoreCase("Condition Survey")) {
                                            // The tile is replaced in place, so it keeps its
                                            // position until the sort below.
                                            menuModels2.set(j, new MenuModel("Condition Survey", getResources().getDrawable(R.drawable.ic_survey), response.body().getModuleCounts().get(i).getCNT(), 4,menuModels2.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    // Status 2 and 3 counts are only cached here; no tile in this
                                    // class shows them.
                                    PreferenceConnector.writeString(NewDashBoard.this,"CSY2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"CSY3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("WT")) {
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    // The water-test status-1 count is cached as ws1, which is the
                                    // key the offline branch reads back.
                                    PreferenceConnector.writeString(NewDashBoard.this, "ws1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels2.size(); j++) {
                                        if (menuModels2.get(j).getTitle().equalsIgnoreCase("Water Test")) {
                                            menuModels2.set(j, new MenuModel("Water Test", getResources().getDrawable(R.drawable.ic_drop), response.body().getModuleCounts().get(i).getCNT(), 5,menuModels2.get(j).getIsEdit()));
                                        }
                                    }

                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"ws2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"ws3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("WIP")) {
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    // wip1 is cached here, but the offline branch below leaves the
                                    // Internal Works tile as it is.
                                    PreferenceConnector.writeString(NewDashBoard.this,"wip1",""+response.body().getModuleCounts().get(i).getCNT());
                                    for(int j=0;j<menuModels2.size();j++){
                                        if(menuModels2.get(j).getTitle().equalsIgnoreCase("Internal Works")) {
                                            menuModels2.set(j, new MenuModel("Internal Works", getResources().getDrawable(R.drawable.wip_new), response.body().getModuleCounts().get(i).getCNT(), 6,menuModels2.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"wip2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"wip3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("FB")) {
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    // Feedback counts go to Fb1, Fb2 and Fb3 under the same status
                                    // rules.
                                    PreferenceConnector.writeString(NewDashBoard.this,"Fb1",""+response.body().getModuleCounts().get(i).getCNT());
                                    for(int j=0;j<menuModels2.size();j++){
                                        if(menuModels2.get(j).getTitle().equalsIgnoreCase("Feedback")) {
                                            menuModels2.set(j, new MenuModel("Feedback", getResources().getDrawable(R.drawable.feedback), response.body().getModuleCounts().get(i).getCNT(), 9,menuModels2.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"Fb2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"Fb3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("HND")) {
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    // Handover counts are cached under h1 to h3; Handover Survey
                                    // uses hs1 to hs3 below.
                                    PreferenceConnector.writeString(NewDashBoard.this,"h1",""+response.body().getModuleCounts().get(i).getCNT());

                                    for(int j=0;j<menuModels2.size();j++){
                                        if(menuModels2.get(j).getTitle().equalsIgnoreCase("Handover")) {
                                            menuModels2.set(j, new MenuModel("Handover", getResources().getDrawable(R.drawable.ic_handover), response.body().getModuleCounts().get(i).getCNT(), 7,menuModels2.get(j).getIsEdit()));
                                        }
                                    }

                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"h2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"h3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("HSY")) {
                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"hs1",""+response.body().getModuleCounts().get(i).getCNT());
                                    for(int j=0;j<menuModels2.size();j++){
                                        if(menuModels2.get(j).getTitle().equalsIgnoreCase("Handover Survey")) {
                                            menuModels2.set(j, new MenuModel("Handover Survey", getResources().getDrawable(R.drawable.hand_survey), response.body().getModuleCounts().get(i).getCNT(), 7,menuModels2.get(j).getIsEdit()));
                                        }
                                    }

                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"hs2",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    PreferenceConnector.writeString(NewDashBoard.this,"hs3",""+response.body().getModuleCounts().get(i).getCNT());
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("SNP")) {
                                // The SNP, MBC and MII branches check the status for null first;
                                // the earlier modules call contains on it directly.
                                if(response.body().getModuleCounts().get(i).getStatus() != null) {

                                    if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "s1", "" + response.body().getModuleCounts().get(i).getCNT());

                                        for (int j = 0; j < menuModels2.size(); j++) {
                                            if (menuModels2.get(j).getTitle().equalsIgnoreCase("SnapIt")) {
                                                menuModels2.set(j, new MenuModel("SnapIt", getResources().getDrawable(R.drawable.ic_camera), response.body().getModuleCounts().get(i).getCNT(), 8,menuModels2.get(j).getIsEdit()));
                                            }
                                        }

                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("2")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "s2", "" + response.body().getModuleCounts().get(i).getCNT());
                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("3")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "s3", "" + response.body().getModuleCounts().get(i).getCNT());
                                    }
                                }
                            }else if(response.body().getModuleCounts().get(i).getModule().contains("MBC")) {
                                if(response.body().getModuleCounts().get(i).getStatus() != null) {
                                     // RTO users see status 3 as pending, others status 1
                                     if(PreferenceConnector.readString(NewDashBoard.this,"G_Code","").equalsIgnoreCase("RTO")){

                                         if (response.body().getModuleCounts().get(i).getStatus().contains("3")) {
                                             PreferenceConnector.writeString(NewDashBoard.this, "mmPen", "" + response.body().getModuleCounts().get(i).getCNT());
                                             for (int j = 0; j < menuModels2.size(); j++) {
                                                 if (menuModels2.get(j).getTitle().equalsIgnoreCase("Material Management")) {
                                                     menuModels2.set(j, new MenuModel("Material Management", getResources().getDrawable(R.drawable.materialmanagement3), response.body().getModuleCounts().get(i).getCNT(), 95,menuModels2.get(j).getIsEdit()));
                                                 }
                                             }

                                         }


                                     }else {
                                         if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                             PreferenceConnector.writeString(NewDashBoard.this, "mmPen", "" + response.body().getModuleCounts().get(i).getCNT());
                                             for (int j = 0; j < menuModels2.size(); j++) {
                                                 if (menuModels2.get(j).getTitle().equalsIgnoreCase("Material Management")) {
                                                     menuModels2.set(j, new MenuModel("Material Management", getResources().getDrawable(R.drawable.materialmanagement3), response.body().getModuleCounts().get(i).getCNT(), 95,menuModels2.get(j).getIsEdit()));
                                                 }
                                             }

                                         }
                                     }

                                    // Status 2 goes to mmApp and status 0 to mmRej for every
                                    // group; only the pending key depends on the user's group.
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("2")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "mmApp", "" + response.body().getModuleCounts().get(i).getCNT());
                                    }


                                    if (response.body().getModuleCounts().get(i).getStatus().contains("0")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "mmRej", "" + response.body().getModuleCounts().get(i).getCNT());
                                    }

                                }
                            }
                            else if(response.body().getModuleCounts().get(i).getModule().contains("MII")) {
                                if(response.body().getModuleCounts().get(i).getStatus() != null) {

                                    // For material issue, the pending count is status 0 (miPen),
                                    // shown on the Material Issue tile; status 1 is cached as
                                    // miComp.
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("0")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "miPen", "" + response.body().getModuleCounts().get(i).getCNT());

                                        for (int j = 0; j < menuModels2.size(); j++) {
                                            if (menuModels2.get(j).getTitle().equalsIgnoreCase("Material Issue")) {
                                                menuModels2.set(j, new MenuModel("Material Issue", getResources().getDrawable(R.drawable.itemissue1), response.body().getModuleCounts().get(i).getCNT(), 96,menuModels2.get(j).getIsEdit()));
                                            }
                                        }
                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                        PreferenceConnector.writeString(NewDashBoard.this, "miComp", "" + response.body().getModuleCounts().get(i).getCNT());
                                    }
                                }
                            }
                        }

                        // Stable ascending sort by sort key: equal keys keep their list order,
                        // e.g. Handover and Handover Survey (both 7). Header items are in a
                        // different list and are not sorted here.
                        Collections.sort(menuModels2, new Comparator<MenuModel>() {
                            @Override
                            public int compare(MenuModel o1, MenuModel o2) {
                                return o1.getOrder()<o2.getOrder() ? -1 : o1.getOrder()>o2.getOrder() ? 1 : 0;
                            }
                        });

                        // A new adapter is set instead of notifying the old one, and the layout
                        // manager is replaced each time as well.
                        dashMenu2Adapter=new DashMenu2Adapter(NewDashBoard.this,menuModels2);
                        menu2.setAdapter(dashMenu2Adapter);
                        menu2.setLayoutManager(new LinearLayoutManager(NewDashBoard.this,RecyclerView.VERTICAL,false));
                        utility.dismissProgressBar();
                    }

                    @Override
                    public void onFailure(Call<ModuleCountResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure====="+t.getMessage());
                        Log.e("Failure", t.getMessage(),t);
                        Toast.makeText(NewDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }else{

                // offline: restore counts cached from the last successful pull
                for(int i=0;i<menuModels2.size();i++) {
                    // Only tiles with a cached status-1 count are changed; an empty preference
                    // leaves the tile's count as it was built.
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Condition Survey")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"CSY1","")))){
                            // The cached value was written above as the text of an int, so
                            // parseInt reads it back, e.g. "7" becomes 7.
                            menuModels2.set(i, new MenuModel("Condition Survey", getResources().getDrawable(R.drawable.ic_survey), Integer.parseInt(PreferenceConnector.readString(this,"CSY1","")), 4,menuModels2.get(i).getIsEdit()));
                        }
                    }
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Water Test")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"ws1","")))){
                            menuModels2.set(i, new MenuModel("Water Test", getResources().getDrawable(R.drawable.ic_drop), Integer.parseInt(PreferenceConnector.readString(this,"ws1","")), 5,menuModels2.get(i).getIsEdit()));
                        }
                    }
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Internal Works")){
                    }
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Feedback")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"Fb1","")))){
                            menuModels2.set(i, new MenuModel("Feedback", getResources().getDrawable(R.drawable.feedback), Integer.parseInt(PreferenceConnector.readString(this,"Fb1","")), 9,menuModels2.get(i).getIsEdit()));
                        }
                    }
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Handover")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"h1","")))){

                            menuModels2.set(i, new MenuModel("Handover", getResources().getDrawable(R.drawable.ic_handover), Integer.parseInt(PreferenceConnector.readString(this,"h1","")), 7,menuModels2.get(i).getIsEdit()));
                        }
                    }
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("Handover Survey")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"hs1","")))){

                            menuModels2.set(i, new MenuModel("Handover Survey", getResources().getDrawable(R.drawable.hand_survey), Integer.parseInt(PreferenceConnector.readString(this,"hs1","")), 7,menuModels2.get(i).getIsEdit()));
                        }
                    }
                    // SnapIt restores its count from s1, the key written by the SNP branch.
                    if (menuModels2.get(i).getTitle().equalsIgnoreCase("SnapIt")){
                        if(!TextUtils.isEmpty((PreferenceConnector.readString(this,"s1","")))){

                            menuModels2.set(i, new MenuModel("SnapIt", getResources().getDrawable(R.drawable.ic_camera), Integer.parseInt(PreferenceConnector.readString(this,"s1","")), 8,menuModels2.get(i).getIsEdit()));
                        }
                    }
                }

                if(PreferenceConnector.readString(this,"CovidLev","").contains("1")){
                }else if(PreferenceConnector.readString(this,"CovidLev","").contains("2")){
                }


                // The same sort and adapter rebuild as the online path, done at once because no
                // request is made.
                Collections.sort(menuModels2, new Comparator<MenuModel>() {
                    @Override
                    public int compare(MenuModel o1, MenuModel o2) {
                        return o1.getOrder()<o2.getOrder() ? -1 : o1.getOrder()>o2.getOrder() ? 1 : 0;
                    }
                });

                dashMenu2Adapter=new DashMenu2Adapter(NewDashBoard.this,menuModels2);
                menu2.setAdapter(dashMenu2Adapter);
                menu2.setLayoutManager(new LinearLayoutManager(NewDashBoard.this,RecyclerView.VERTICAL,false));
                utility.dismissProgressBar();
            }

        }catch (Exception e){
            // Any exception while building the request or applying counts is recorded, and the
            // progress bar is closed so it does not stay on screen.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Catch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
}

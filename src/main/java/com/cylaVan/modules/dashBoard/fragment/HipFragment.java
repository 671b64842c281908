/*
 * Runs the "General" page of the dashboard pager: it builds a grid of module tiles from the
 * enabled menu rows and preferences, opens a module's screen when a tile is tapped, and pushes
 * unsent local records and their files to the server. Tile badges come from two sources.
 * prepareSyncCount adds up local rows marked "Sync", plus Room tables read on background tasks,
 * into the static syncCount. pullModuleCounts asks the server for per-module counts, caches them
 * in preferences, sorts the tiles and sets a new grid adapter. Each of the four Insert methods
 * posts one record and, only on a "Success" message, marks it synced, starts its multipart file
 * uploads and recounts.
 */
package com.cylaVan.modules.dashBoard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyListActivity;
import com.cylaVan.modules.dashBoard.activity.PTWDashActivity;
import com.cylaVan.modules.dashBoard.activity.ViewPagerDashBoard;
import com.cylaVan.modules.dashBoard.adapter.CustomAdapter;
import com.cylaVan.modules.dashBoard.model.MenuModel;
import com.cylaVan.modules.digest.ProjectDigest;
import com.cylaVan.modules.feedback.FeedbackListRecyclerViewActivity;
import com.cylaVan.modules.handover.activity.HandoverFormRecyclerActivity;
import com.cylaVan.modules.metrics.MetricsActivity;
import com.cylaVan.modules.procurement.itemissue.activity.IssueItemList;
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
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WIP_waterTestInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WaterTestInsertUpdateRequestModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every cast of getActivity() or of a passed Context to ViewPagerDashBoard assumes that activity
 * hosts this fragment or started the call. Any other host makes those casts throw
 * ClassCastException, and the same holds for calls to the activity's sync methods.
 */
public class HipFragment extends Fragment {
    View rootview;
    ImageView logout;
    /**
     * Static, so all instances of the fragment share the value and it outlives a recreated view.
     * prepareSyncCount overwrites it with the local pending total, and the background count tasks
     * later add their table sizes to it before redrawing the Sync tile.
     */
    public static int syncCount;
    /**
     * The tiles behind the grid. menuView fills it, and the count code swaps individual tiles by
     * title with equalsIgnoreCase. pullModuleCounts sorts it and hands it to a new adapter. Tile
     * titles are the keys that Sync, MenuIntent and the count updates match on, so a renamed title
     * must be renamed in all of them.
     */
    ArrayList<MenuModel> menuModels = new ArrayList<>();
    /**
     * Assigned only in MenuIntent. The other methods take their own Context parameter or call
     * getActivity() directly.
     */
    Context context;
    GridView simpleGridView;
    /**
     * Progress-bar helper shared by most of the network methods, which show and dismiss the bar
     * through this field. InsertDatasPrecon replaces it with a new instance, so a callback that is
     * still pending dismisses whichever instance the field holds when that callback runs.
     */
    public Utility utility;
    TextView Title;
    /**
     * Helper for the local SQLite tables. It is fetched again in prepareSyncCount because that
     * method can run from network callbacks.
     */
    DBHelper dbHelper;
    /**
     * The logged-in user row. It is loaded in onCreateView before menuView reads its gName.
     */
    private UserVO userVO;
    // SnapIt uploads started and not yet answered.
    private int pendingSnapItUploads;
    /**
     * Used only by pullModuleCounts to build its Retrofit service. The upload methods each create
     * their own NetworkClass.
     */
    NetworkClass networkClass = new NetworkClass();
    /**
     * Request body of the last module-count call, rebuilt on each pullModuleCounts call.
     */
    JSONObject jsondata;
    Utils utils = new Utils();
    /**
     * Sent unchanged as the question list of every WIP detail that InsertWIP posts; no code in
     * this class adds entries to it.
     */
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();
    /**
     * These six lists are refilled by prepareSyncCount from the local tables, and their sizes add
     * up to the Sync badge.
     */
    List<PreHipVO> preHipVOList = new ArrayList<>();
    List<WipDetailVO> wipDetailVOS = new ArrayList<>();
    List<WipWaterTestDetailVO> wipWaterTestDetailVOS = new ArrayList<>();
    List<WaterTestDetailVO> waterTestDetailVOS = new ArrayList<>();
    List<FeedbackDetailVO> feedbackDetailVOS = new ArrayList<>();
    List<HandoverVO> handoverVOS = new ArrayList<>();
    /**
     * The next three lists are replaced by the background tasks in getconsubreq, getCoverreq and
     * getEndReq once their Room reads finish.
     */
    List<CondCheckSubReqDB> condCheckSubReqDBS = new ArrayList<>();
    List<AddCoverReqDB> addCoverReqDBS = new ArrayList<>();
    List<AddEndrosementSignDB> addEndrosementSignDBS= new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with another dashboard screen, so the header text is overwritten
        // with "General" below.
        rootview = inflater.inflate(R.layout.activity_work__permit__dash_board, container, false);
        utility = new Utility((ViewPagerDashBoard) getActivity());
        simpleGridView = (GridView) rootview.findViewById(R.id.simpleGridView);
        Title = rootview.findViewById(R.id.Title);
        Title.setText("General");
        // getInstance suggests a shared helper, so the same database object serves every module
        // query made here.
        dbHelper = DBHelper.getInstance((ViewPagerDashBoard) getActivity());
        utility = new Utility((ViewPagerDashBoard) getActivity());
        // Read before menuView, because menuView checks the user's group name to decide whether
        // the Material Issue tile appears.
        userVO = dbHelper.getUserEntry();
        // menuView only fills the list. The grid receives its adapter later in pullModuleCounts,
        // which runs from onResume, so the tiles appear only after that request answers or the
        // offline branch runs.
        menuView();
        return rootview;
    }

    public void menuView() {
        // Only menu rows whose status column holds the text 'true' become tiles. The WHERE
        // fragment is formatted here as status = 'true'.
        List<MenuVO> menus = dbHelper.getMenusByQuery(String.format("%s = '%s'", "status", "true"));
        // Clearing first lets menuView run again without duplicating tiles.
        menuModels.clear();

        for (int i = 0; i < menus.size(); i++) {
            // Each enabled menu id maps to one tile title. Ids "9", "1" and "20" are matched but
            // add nothing, and unknown ids are skipped. The row's extra value goes in the last
            // slot, the same slot that pullModuleCounts refills from getIsEdit when it replaces a
            // tile, so a tile keeps that value across count updates.
            if (menus.get(i).menuId.equalsIgnoreCase("2")) {
                menuModels.add(new MenuModel("Condition Survey", getResources().getDrawable(R.drawable.ic_survey), 0, 4, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("17")) {
                menuModels.add(new MenuModel("Water Test", getResources().getDrawable(R.drawable.ic_drop), 0, 5, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("16")) {
                menuModels.add(new MenuModel("SnapIt", getResources().getDrawable(R.drawable.ic_camera), 0, 8, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("9")) {
            } else if (menus.get(i).menuId.equalsIgnoreCase("4")) {
                menuModels.add(new MenuModel("Handover", getResources().getDrawable(R.drawable.ic_handover), 0, 7, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("5")) {
                menuModels.add(new MenuModel("Internal Works", getResources().getDrawable(R.drawable.wip_new), 0, 6, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("8")) {
                menuModels.add(new MenuModel("Feedback", getResources().getDrawable(R.drawable.feedback), 0, 9, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("1")) {
            } else if (menus.get(i).menuId.equalsIgnoreCase("19")) {
                menuModels.add(new MenuModel("Handover Survey", getResources().getDrawable(R.drawable.hand_survey), 0, 7, menus.get(i).getExtra()));
            } else if (menus.get(i).menuId.equalsIgnoreCase("20")) {

            }
        }

        // The PTW tile depends on a static flag of the host activity rather than on a menu row, so
        // it appears whenever that flag is set, whatever the menu table holds.
        if (ViewPagerDashBoard.ptw) {
            menuModels.add(new MenuModel("PTW", getResources().getDrawable(R.drawable.ptw_icon), -1, 10, "1"));

        }
        // The material tiles appear when the stored isMaterial preference contains "1" anywhere in
        // the text, so "1" and "10" both enable them and an empty value does not.
        if (PreferenceConnector.readString(getActivity(), "isMaterial", "").contains("1")) {
            menuModels.add(new MenuModel("Material Management", getResources().getDrawable(R.drawable.materialmanagement3), 0, 95, "1"));
            // Any group name containing "RTO" hides the Material Issue tile. Material Management
            // and Supplier Info are still added.
            if (!userVO.gName.contains("RTO")){
                menuModels.add(new MenuModel("Material Issue", getResources().getDrawable(R.drawable.itemissue1), 0, 96, "1"));
            }
            menuModels.add(new MenuModel("Supplier Info", getResources().getDrawable(R.drawable.vendor), -1, 96, "1"));
        }
        // The Sync tile is always present. prepareSyncCount later replaces it, by title, with one
        // that carries the pending total.
        menuModels.add(new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), -1, 97, "1"));

        // Pads the tile count to an even number with a placeholder titled "Empty". For example, 7
        // tiles become 8, while 6 stay 6.
        if (menuModels.size() % 2 != 0) {
            menuModels.add(new MenuModel("Empty", getResources().getDrawable(R.drawable.ic_camera), -100, 100, "1"));
        }


    }

    // function for syncing data
    public void Sync(String Menu, Context context) {

        // Dispatches on the tile title. Every module branch except Material Management checks
        // connectivity first and shows a toast instead of calling the activity when offline. The
        // pushing itself happens in the host activity's methods.
        if (Menu.equals("Condition Survey")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).prepareConditionSurveyArray();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("Water Test")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).syncwatertest();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("Sync")) {

            // The Sync tile calls the activity's combined push, the same call MenuIntent makes
            // when that tile is tapped.
            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).prepareConditionSurveyArray1();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("SnapIt")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).syncSnapit();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("Handover")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).synchandover();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("Internal Works")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).prepareWipArray();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }


        } else if (Menu.equals("Feedback")) {

            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).syncFeedback();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }


        } else if (Menu.equals("Handover Survey")) {

            // Handover Survey calls the same activity method as Handover, so both tiles push the
            // same handover data.
            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).synchandover();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        }else if(Menu.equals("Material Management")){

            ((ViewPagerDashBoard) context).getUpdateBatch();
            ((ViewPagerDashBoard) context).getUpdateBatchStatus();

        } else if(Menu.equals("Material Issue")){


        } else if(Menu.equals("Supplier Info")){


        }
    }

    /**
     * Opens the module screen for a tapped tile by matching its title. Most module screens receive
     * isEdit as the "Edit" extra, and all open with the same slide animation. Project Info, the
     * Covid checklist and the three material screens are started without it.
     */
    public void MenuIntent(String Menu, Context context, String isEdit) {
        // Stored in the field as well, although each branch here uses the parameter.
        this.context = context;
        if (Menu.equals("Condition Survey")) {
            Intent i2 = new Intent(context, ConditionSurveyListActivity.class);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Water Test")) {

            Intent i2 = new Intent(context, PreHipWaterTestListActivity.class);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Sync")) {

            // The Sync tile's badge counts every module's unsent records, and a tap pushes them
            // all.
            if (NetworkClass.isNetworkAvailable(context)) {

                ((ViewPagerDashBoard) context).prepareConditionSurveyArray1();
            } else {

                Toast.makeText((ViewPagerDashBoard) context, "Connect to internet to sync", Toast.LENGTH_SHORT).show();
            }
        } else if (Menu.equals("SnapIt")) {
            Intent i2 = new Intent(context, SnapItOptionsRecyclerActivity.class);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Project Info")) {
            // The page address comes from the BASEURLProjectInfo preference. An empty preference
            // yields an empty url extra. CLEAR_TOP brings an existing browser screen to the front
            // instead of stacking a new one.
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("url", PreferenceConnector.readString((ViewPagerDashBoard) context, "BASEURLProjectInfo", ""));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ((ViewPagerDashBoard) context).startActivity(intent);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Project Metrics")) {

            Intent i2 = new Intent(context, MetricsActivity.class);
            i2.putExtra("status", 4);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Handover")) {
            // Handover and Handover Survey open the same activity. They differ in the "survey"
            // bundle value ("no" or "yes") and the status extra (-1 or 11).
            Intent i2 = new Intent(context, HandoverFormRecyclerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("survey", "no");
            i2.putExtras(bundle);
            i2.putExtra("status", -1);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Internal Works")) {

            Intent i2 = new Intent(context, WipTileActivity.class);
            i2.putExtra("status", 5);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        } else if (Menu.equals("Feedback")) {
            Intent i2 = new Intent(context, FeedbackListRecyclerViewActivity.class);
            i2.putExtra("status", 10);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Handover Survey")) {
            Intent i2 = new Intent(context, HandoverFormRecyclerActivity.class);
            i2.putExtra("status", 11);
            Bundle bundle = new Bundle();
            bundle.putString("survey", "yes");
            i2.putExtras(bundle);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Project Digest")) {

            Intent i2 = new Intent(context, ProjectDigest.class);
            i2.putExtra("status", 6);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("PTW")) {
            Intent i2 = new Intent(context, PTWDashActivity.class);
            i2.putExtra("Edit", isEdit);
            ((ViewPagerDashBoard) context).startActivity(i2);
            ((ViewPagerDashBoard) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        } else if (Menu.equals("Covid-19 Checklist")) {
            // The checklist mode depends on whether CovidLev contains "1". For example, "1" opens
            // it with status "CovidADD", while "2" or an empty value opens it with "Covid".
            if (PreferenceConnector.readString(context, "CovidLev", "").contains("1")) {
                Intent i2 = new Intent(context, CheckListTabActivity.class);
                i2.putExtra("status", "CovidADD");
                context.startActivity(i2);
            } else {
                Intent i2 = new Intent(context, CheckListTabActivity.class);
                i2.putExtra("status", "Covid");
                context.startActivity(i2);
            }

        }
        else if (Menu.equals("Material Management")){
            Intent i2 = new Intent(context, PlistActivity.class);
            context.startActivity(i2);

        }
        else if (Menu.equals("Material Issue")){
            Intent i2 = new Intent(context, IssueItemList.class);
            context.startActivity(i2);
        }
        else if (Menu.equals("Supplier Info")){
            Intent i2 = new Intent(context, VendroInfoActivity.class);
            context.startActivity(i2);
        }
    }

    /**
     * Posts one condition survey row. On success it marks the row synced, uploads its attachments
     * and refreshes the counts. On any other outcome the row keeps its unsynced state, so a later
     * sync sends it again.
     */
    private void InsertDatasPrecon(PreHipVO mpreHipVO, Context context) {
        ApiInterface apiInterface = Utils.callRetrofit(context).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            boolean isConnectedOrConnecting = NetworkClass.isNetworkAvailable(context);
            // When offline it only closes any open bar and shows a toast; nothing is sent and
            // nothing is marked.
            if (!isConnectedOrConnecting) {
                utility.dismissProgressBar();
                Toast.makeText((ViewPagerDashBoard) getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            } else {
                // A new helper built from the passed context replaces the shared field, so the
                // dismiss calls in the callbacks below act on this instance.
                utility = new Utility(context);
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Condition Survey Details...");

                PreconSurveyRequest preconSurveyRequest = new PreconSurveyRequest();
                ArrayList<PreconSurveyRequest.PreconSurveyDetail> preconSurveyDetailArrayList = new ArrayList<>();
                // A positive local id is sent as is and any other id is sent as 0; for example, 42
                // stays 42 and -1 becomes 0. The created time is the current time in the Constants
                // PHP format. The completed date is converted only when non-empty, and the record
                // goes out already stamped "Synced".
                preconSurveyDetailArrayList.add(new PreconSurveyRequest.PreconSurveyDetail(mpreHipVO.id > 0 ? mpreHipVO.id : 0,
                        mpreHipVO.surveyCode,
                        Constants.yyyyMMddHHmmss_php.format(new Date()),
                        "",
                        "",
                        "",
                        mpreHipVO.precinctName,
                        "",
                        mpreHipVO.blockNo,
                        "",
                        mpreHipVO.unitNo,
                        "",
                        mpreHipVO.unitType,
                        mpreHipVO.appointmentDate,
                        "",
                        mpreHipVO.technicianAssigned,
                        "",
                        mpreHipVO.rtoAssigned,
                        mpreHipVO.proName,
                        mpreHipVO.remarks,
                        mpreHipVO.surveyDoneBy,
                        mpreHipVO.technicianRemarks,
                        mpreHipVO.roomName,
                        mpreHipVO.photoPath,
                        "",
                        "",
                        String.valueOf(mpreHipVO.Structural_Cracks),
                        String.valueOf(mpreHipVO.Spalling_Concrete),
                        mpreHipVO.lesseeSign,
                        mpreHipVO.cssSign,
                        mpreHipVO.rtoSign,
                        mpreHipVO.completedDate.length() > 0 ? Utility.formatDDMMtoyyddForDB(mpreHipVO.completedDate) : "",
                        mpreHipVO.surveyStatus,
                        "Synced",
                        "0",
                        mpreHipVO.planLayout,
                        String.valueOf(mpreHipVO.RCCB_fault),
                        mpreHipVO.rccbPhoto,
                        mpreHipVO.rccbComments,
                        String.valueOf(mpreHipVO.uPVCPipeLeakKitchen),
                        String.valueOf(mpreHipVO.uPVCPipeLeakKt),
                        String.valueOf(mpreHipVO.uPVCPipeLeakMBT),
                        String.valueOf(mpreHipVO.uPVCPipeLeakCT1),
                        String.valueOf(mpreHipVO.uPVCPipeLeakCT2),
                        String.valueOf(mpreHipVO.WaterLeakKT),
                        String.valueOf(mpreHipVO.WaterLeakMBT),
                        String.valueOf(mpreHipVO.WaterLeakCT1),
                        String.valueOf(mpreHipVO.WaterLeakCT2),
                        mpreHipVO.comments,
                        String.valueOf(mpreHipVO.WaterHeater),
                        "",
                        ""
                ));
                // The same stored user code fills both user-code properties of the request.
                preconSurveyRequest.setUser_Code(PreferenceConnector.readString(context, "U_Code", ""));
                preconSurveyRequest.setUserCode(PreferenceConnector.readString(context, "U_Code", ""));
                preconSurveyRequest.setPreconSurveyDetails(preconSurveyDetailArrayList);

                Log.e("request", new Gson().toJson(preconSurveyRequest));
                Call<SuccessResponce> call = apiInterface.submitPreconDetails(preconSurveyRequest);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            // The server message is compared to "Success" ignoring case. Any other
                            // message is shown as a toast and the row stays unsynced.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // The row is marked synced before its files go out. A failed file
                                // upload does not undo the mark; the files are left for the next
                                // attachment pass.
                                dbHelper.markSurveyDetailAsSyncedByID(String.valueOf(mpreHipVO.id));
                                prepareConditionSurveyImageArray(mpreHipVO, context);
                                // Recounting here lowers the Sync badge by this row and also
                                // triggers a module-count refresh through pullModuleCounts.
                                prepareSyncCount();
                            } else {
                                Toast.makeText(((ViewPagerDashBoard) getActivity()), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            Utility.showErrorMessage(((ViewPagerDashBoard) getActivity()), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Uploads the attachments of every survey row sharing this surveyCode: the floor plan, the
     * folder photos for each survey photo tag, then the uPVC, form, RCCB and two signature files,
     * then the checklist folders. An attachment is skipped when an image reference for the survey
     * code and tag exists and is not marked "NO". Each file is its own request, and the requests
     * run in parallel.
     */
    private void prepareConditionSurveyImageArray(PreHipVO mpreHipVO, Context context) {
        // The method goes ahead for any survey detail count of zero or more and skips only when
        // the count is negative.
        if (dbHelper.numberOfSurveyDetails() < 0) {
            Logger.d("Skipping data syncing");
        } else {
            String surveyQ = String.format("%s = '%s'", "surveyCode", mpreHipVO.surveyCode);
            // All rows with the same surveyCode are fetched, so a survey stored as several rows
            // has every row's files considered.
            List<PreHipVO> surveyDetailVO = dbHelper.getSurveyDetailsByQuery(surveyQ);
            for (PreHipVO mmpreHipVO : surveyDetailVO) {

                String scQuery = String.format("%s = '%s'", "surveyCode", mmpreHipVO.surveyCode);
                // The survey header row supplies the names sent with each file, and the precinct,
                // block and unit ids used to build the folder paths.
                SurveyVO surveyData = dbHelper.getSurveyDataByQuery(scQuery);
                if (mmpreHipVO.planLayout.length() > 0) {
                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "FloorPlan");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    // A file is sent when no reference exists for this survey code and tag, or
                    // when the reference's imageSaved is exactly "NO" (a case-sensitive match).
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photoPath = mmpreHipVO.planLayout;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                // The floor plan is compressed and base64-encoded into imageVO1.
                                // The upload call sends the file at the original path, and the
                                // photo-name part carries the compressed file's name.
                                File compressedPhotoFile = utility.prepareCompressedImage(context, photoFile);
                                String encodedString = utility.convertFileToBase64(context, compressedPhotoFile);
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "FloorPlan";
                                imageVO1.photo = encodedString;
                                imageVO1.photoName = photoFile.getName();
                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "FloorPlan", compressedPhotoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (IOException ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                // Each configured survey photo tag is looked up as a folder entry with process
                // PreHIP, user function PreConSurvey and the tag as file type. A missing folder
                // entry or a missing survey header skips that tag.
                for (String folderName : Constants.Prehip.surveyPhotoPaths) {
                    File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String fQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                            "process", "PreHIP",
                            "userfunction", "PreConSurvey",
                            "fileType", folderName);

                    FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
                    if (folderVO == null || surveyData == null) {

                        continue;
                    }

                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", folderName);
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {

                        // Builds the folder from the app's Pictures directory and the survey's
                        // ids. For example, precinct 12, block 34 and unit 56 give
                        // <Pictures>/12/34/56/<folder path>.
                        String photosLocation = String.format("%s/%s/%s/%s/%s",
                                externalFilesDir.getAbsolutePath(), surveyData.precinctId, surveyData.blockId, surveyData.unitId, folderVO.path);

                        File photoDirectory = new File(photosLocation);
                        try {
                            // A folder that was never created means no photos for this tag, and
                            // the loop moves to the next tag.
                            if (!(photoDirectory.exists() && photoDirectory.isDirectory())) {
                                continue;
                            }

                            File[] photos = photoDirectory.listFiles();
                            // Every file in the folder gets its own upload request. The requests
                            // run in parallel, and each one removes its file on success.
                            for (File photoFile : photos) {
                                if (!photoFile.exists()) {
                                    continue;
                                }

                                try {
                                    ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                    if (surveyData != null)
                                        imageVO1.projectCode = surveyData.projectName;
                                    imageVO1.photoFor = folderName;
                                    imageVO1.photo = photoFile.getAbsolutePath();
                                    imageVO1.photoName = photoFile.getName();

                                    uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, folderName, photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                                } catch (Exception ex) {
                                    Logger.e(ex.getMessage(), ex);
                                }
                            }

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            Logger.e(ex.getMessage(), ex);
                        }
                    }
                }

                // The single-file attachments below all follow one pattern. Each needs a non-empty
                // stored path, no saved reference (or one marked "NO") for its tag, and an
                // existing file on disk before an upload is started.
                if (mmpreHipVO.upvcPhotoPath.length() > 0) {
                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "UpvcPipeSurvey");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photoPath = mmpreHipVO.upvcPhotoPath;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "UpvcPipeSurvey";
                                imageVO1.photo = photoFile.getAbsolutePath();
                                imageVO1.photoName = photoFile.getName();

                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "UpvcPipeSurvey", photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (Exception ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                if (mmpreHipVO.formPath.length() > 0) {
                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "SurveyForm");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photoPath = mmpreHipVO.formPath;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "SurveyForm";
                                imageVO1.photo = photoFile.getAbsolutePath();
                                imageVO1.photoName = photoFile.getName();

                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "SurveyForm", photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (Exception ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                if (mmpreHipVO.rccbPhoto.length() > 0) {
                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "RCCB");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photoPath = mmpreHipVO.rccbPhoto;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "RCCB";
                                imageVO1.photo = photoFile.getAbsolutePath();
                                imageVO1.photoName = photoFile.getName();

                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "RCCB", photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (Exception ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                // The supervisor signature path is uploaded under the tag "SSSign".
                if (mmpreHipVO.cssSign.length() > 0) {
                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "SSSig");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {

                        String photoPath = mmpreHipVO.cssSign;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "SSSign";
                                imageVO1.photo = photoFile.getAbsolutePath();
                                imageVO1.photoName = photoFile.getName();

                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "SSSign", photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (Exception ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                // The RTO signature path is uploaded under the tag "RTOSign".
                if (mmpreHipVO.rtoSign.length() > 0) {

                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", "RTOSig");
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photoPath = mmpreHipVO.rtoSign;
                        File photoFile = new File(photoPath);
                        if (photoFile.exists()) {
                            try {
                                ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                if (surveyData != null)
                                    imageVO1.projectCode = surveyData.projectName;
                                imageVO1.photoFor = "RTOSign";
                                imageVO1.photo = photoFile.getAbsolutePath();
                                imageVO1.photoName = photoFile.getName();

                                uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, "RTOSign", photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                            } catch (Exception ex) {
                                Logger.e(ex.getMessage(), ex);
                            }
                        }
                    }
                }

                // Checklist photos are gathered the same way as the survey photo folders, with one
                // folder lookup per checklist tag and every file in that folder sent.
                String[] checklistTags = Constants.CHECKLIST_ALIAS;
                for (String photoFor : checklistTags) {
                    File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String fQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                            "process", "PreHIP",
                            "userfunction", "PreConSurvey",
                            "fileType", photoFor);
                    FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
                    if (folderVO == null || surveyData == null) {
                        continue;
                    }

                    String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mmpreHipVO.surveyCode, "photoFor", photoFor);
                    ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                    if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                        String photosLocation = String.format("%s/%s/%s/%s/%s",
                                externalFilesDir.getAbsolutePath(), surveyData.precinctId, surveyData.blockId, surveyData.unitId, folderVO.path);

                        File photoDirectory = new File(photosLocation);
                        try {
                            if (!(photoDirectory.exists() && photoDirectory.isDirectory())) {

                                continue;
                            }

                            File[] photos = photoDirectory.listFiles();
                            for (File photoFile : photos) {
                                if (!photoFile.exists()) {

                                    continue;
                                }

                                try {
                                    ImageVO imageVO1 = new ImageVO(mmpreHipVO);
                                    if (surveyData != null)
                                        imageVO1.projectCode = surveyData.projectName;
                                    imageVO1.photoFor = photoFor;
                                    imageVO1.photo = photoFile.getAbsolutePath();
                                    imageVO1.photoName = photoFile.getName();
                                    uploadFile(photoFile.getAbsolutePath(), surveyData.precinctName, surveyData.blockNo, surveyData.unitNo, photoFor, photoFile.getName(), surveyData.projectName, surveyData.surveyCode, surveyData.appointmentDate, context);
                                } catch (Exception ex) {
                                    Logger.e(ex.getMessage(), ex);
                                }
                            }
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            Logger.e(ex.getMessage(), ex);
                        }
                    }
                }
            }
        }
    }


    /**
     * Multipart upload of one condition survey file. Each call creates its own Utility and bar,
     * and its callbacks dismiss that same instance, so several uploads in flight each close their
     * own bar.
     */
    private void uploadFile(String mediaPath, String precient, String block, String unit, String tagName, String Photoname, String sProjectCode, String sCase_id, String sCase_date, Context context) {
        File file = new File(mediaPath);
        final Utility utility = new Utility(context);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        RequestBody mufile_name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody folder_name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody spercient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody sblock = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody sunit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody sTagName = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody sPhotoname = RequestBody.create(MediaType.parse("text/plain"), Photoname);
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_ids = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_dates = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody usercode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(context, "U_Code", ""));
        // finally, execute the request
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit(context).create(ApiInterface.class);

        Log.e("check_multipart_CS", new Gson().toJson(body));
        // The parts are passed positionally to the interface method, with unit before block. The
        // argument order here has to match the ApiInterface declaration.
        Call<ImagePostResponseModel> call = apiInterface.uploadFileConditionSurvey(
                body, spercient, sunit, sblock, sTagName, sPhotoname, sProjectCodes, sCase_ids, sCase_dates, usercode);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("check_img_CS_responce", new Gson().toJson(response.body()));
                // A null body, as on an error status or an unparsed reply, only closes this call's
                // bar and leaves the file on disk.
                if (resp != null) {
                    if (resp.getIsError()) {
                        utility.dismissProgressBar();
                        Toast.makeText(context, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // On success the local file is deleted. The folder scans in
                        // prepareConditionSurveyImageArray send every file they find, so deleting
                        // the file is what stops a second upload. No image reference is written
                        // here.
                        file.delete();
                        utility.dismissProgressBar();
                        Toast.makeText(context, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    utility.dismissProgressBar();

                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /********************
     * Wip Details ****************************/


    private void InsertWIP(WipDetailVO wipDetailVO) {
        // Posts one WIP detail row and, on success, marks it synced, uploads its day photos and
        // refreshes the counts.
        ApiInterface apiInterface = Utils.callRetrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            boolean isConnectedOrConnecting = NetworkClass.isNetworkAvailable((ViewPagerDashBoard) getActivity());
            if (!isConnectedOrConnecting) {
                utility.dismissProgressBar();
                Toast.makeText((ViewPagerDashBoard) getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            } else {
                // Unlike InsertDatasPrecon, this method keeps the shared helper and shows the bar
                // through the field.
                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIPInsertUpdateRequest wipInsertUpdateRequest = new WIPInsertUpdateRequest();
                ArrayList<WIPInsertUpdateRequest.WIPDetail> wipDetailArrayList = new ArrayList<>();
                // The WIP schedule row, looked up by wipCode, supplies the technician and RTO ids
                // sent with the detail. The detail itself carries every day step field straight
                // from the local row.
                WipVO wipSchedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode));
                wipDetailArrayList.add(new WIPInsertUpdateRequest.WIPDetail(wipDetailVO.id > 0 ? wipDetailVO.id : 0,
                        wipDetailVO.wipCode,
                        wipDetailVO.wipDate,
                        wipDetailVO.projectName,
                        wipDetailVO.precinctName,
                        wipDetailVO.blockNo,
                        wipDetailVO.unitNo,
                        wipDetailVO.ownerName,
                        wipDetailVO.day,
                        wipDetailVO.day1_1,
                        wipDetailVO.day1_2,
                        wipDetailVO.day1_3,
                        wipDetailVO.day1_4,
                        wipDetailVO.day1_5,
                        wipDetailVO.day2_1,
                        wipDetailVO.day2_2,
                        wipDetailVO.day2_3,
                        wipDetailVO.day3_1,
                        wipDetailVO.day3_2,
                        wipDetailVO.day3_3,
                        wipDetailVO.day3_4,
                        wipDetailVO.day4_1,
                        wipDetailVO.day4_2,
                        wipDetailVO.day4_3,
                        wipDetailVO.day4_4,
                        wipDetailVO.day4_5,
                        wipDetailVO.day5_1,
                        wipDetailVO.day5_2,
                        wipDetailVO.day5_3,
                        wipDetailVO.day5_4,
                        wipDetailVO.day6_1,
                        wipDetailVO.day7_1,
                        wipDetailVO.day7_2,
                        wipDetailVO.day8_1,
                        wipDetailVO.day9_1,
                        wipDetailVO.day9_2,
                        wipDetailVO.day9_3,
                        wipDetailVO.day9_4,
                        wipDetailVO.day9_5,
                        wipDetailVO.day9_6,
                        wipDetailVO.day9_7,
                        wipDetailVO.day9_8,
                        wipDetailVO.day10_1,
                        wipDetailVO.day10_2,
                        wipDetailVO.day10_3,
                        wipDetailVO.day10_4,
                        wipDetailVO.startDate,
                        wipDetailVO.endDate,
                        wipDetailVO.tradeType,
                        wipSchedule.techAssignedId,
                        wipSchedule.rtoAssignedId,
                        wipDetailVO.remarks,
                        wipDetailVO.doNotShow,
                        wipDetailVO.wipStatus,
                        wipDetailVO.endDate,
                        wipDetailVO.extra4,
                        wipDetailVO.defaultId,
                        "Synced",
                        questions
                ));

                wipInsertUpdateRequest.setUserCode(PreferenceConnector.readString((ViewPagerDashBoard) getActivity(), "U_Code", ""));
                wipInsertUpdateRequest.setWIPDetails(wipDetailArrayList);

                Log.e("request_wip", new Gson().toJson(wipInsertUpdateRequest));
                Call<SuccessResponce> call = apiInterface.WIPInsertUpdate(wipInsertUpdateRequest);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            // A "Success" message (case-insensitive) marks the row, starts the
                            // photo uploads and recounts. Any other message is shown as a toast,
                            // and the row stays pending for the next sync.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                dbHelper.markWipDetailsAsSyncedByID(String.valueOf(wipDetailVO.id));
                                prepareWipDetailImagesArray(wipDetailVO);
                                prepareSyncCount();
                                Toast.makeText((ViewPagerDashBoard) getActivity(), "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(((ViewPagerDashBoard) getActivity()), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            Utility.showErrorMessage(((ViewPagerDashBoard) getActivity()), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(((ViewPagerDashBoard) getActivity()), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    private void prepareWipDetailImagesArray(WipDetailVO wipDetailVO) {
        // A negative WIP row count skips the upload; zero or more goes on.
        if (dbHelper.noOfWipDetailRows() < 0) {
            Logger.d("Skipping data syncing");
        } else {

            WipVO wipSchedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode));

            // The day field must be decimal text, or parseInt throws NumberFormatException. For
            // example, "3" makes the loop look up the folder entries with process "Day1", "Day2"
            // and "Day3" and user function "Photo".
            int days = Integer.parseInt(wipDetailVO.day);
            for (int i = 1; i <= days; i++) {

                String dayName = String.format("Day %d", i);
                String process = String.format("Day%d", i);
                File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String fQuery = String.format("%s = '%s' AND %s = '%s'", "process", process, "userfunction", "Photo");
                FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
                // A day without a folder entry is skipped, and the later days are still tried.
                if (folderVO == null) {
                    continue;
                }

                // Photos live under <Pictures>/<precinctId>/<blockId>/<unitId>/<folder path>,
                // using the ids from the schedule row rather than from the detail row.
                String photosLocation = String.format("%s/%s/%s/%s/%s",
                        externalFilesDir.getAbsolutePath(),
                        wipSchedule.precinctId,
                        wipSchedule.blockId,
                        wipSchedule.unitId,
                        folderVO.path);

                File photoDirectory = new File(photosLocation);
                try {
                    if (photoDirectory.exists() && photoDirectory.isDirectory()) {
                        File[] photos = photoDirectory.listFiles();
                        for (File photoFile : photos) {

                            // A photo is skipped when any image reference exists with this wipCode
                            // and the same file name. The imageSaved flag is not consulted here.
                            ImageVO imageServer = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", wipDetailVO.wipCode, "photoName", photoFile.getName()));
                            if (imageServer != null)
                                continue;

                            if (photoFile.exists()) {
                                try {
                                    // Each photo is sent with tag "Photo", key "0" and the day
                                    // process name (e.g. "Day2") as the day-photo field.
                                    uploadFileWip(photoFile, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, "Photo", wipDetailVO.projectName, wipDetailVO.wipCode, wipDetailVO.wipDate, "0", process);
                                } catch (Exception ex) {
                                    Logger.e(ex.getMessage(), ex);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    Logger.e(ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Uploads one WIP photo through the shared bar. Concurrent calls all use the same helper
     * instance, so the first response to arrive closes the bar for all of them.
     */
    private void uploadFileWip(final File file, String precient, String block, String unit, String tagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, String dayPhoto) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        // The part name here is "image"; the water-test variant below sends to the same endpoint
        // under "video".
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        RequestBody spercient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody sblock = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody sunit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody sTagName = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody sImagename = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_ids = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_dates = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody spkey = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody sDayPhoto = RequestBody.create(MediaType.parse("text/plain"), dayPhoto);
        RequestBody usercode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(body));
        Call<ImagePostResponseModel> call = apiInterface.WipUserImage(body, spkey, sProjectCodes, spercient, sblock, sunit, sTagName, sImagename, sCase_ids, sCase_dates, sDayPhoto, usercode);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (resp != null) {
                    // Successful uploads delete the file, so the next folder scan for that day no
                    // longer finds it. An error response leaves the file and shows the server
                    // message.
                    if (!resp.getIsError()) {
                        try {
                            file.delete();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                    } else {
                        Toast.makeText((ViewPagerDashBoard) getActivity(), "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText((ViewPagerDashBoard) getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /********************* Wip Water Test ******************************************************************/

    private void InsertWIPWaterTest(WipWaterTestDetailVO wipWaterTestDetailVO) {
        // Posts one WIP water test row. Its success path mirrors InsertWIP, with the sign and
        // photo uploads handled by prepareWipWaterTestDetailImagesArray.
        ApiInterface apiInterface = Utils.callRetrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            boolean isConnectedOrConnecting = NetworkClass.isNetworkAvailable((ViewPagerDashBoard) getActivity());
            if (!isConnectedOrConnecting) {
                utility.dismissProgressBar();
                Toast.makeText((ViewPagerDashBoard) getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            } else {
                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIP_waterTestInsertUpdateRequest wip_waterTestInsertUpdateRequest = new WIP_waterTestInsertUpdateRequest();
                ArrayList<WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail> wipWaterTestdetailArrayList = new ArrayList<>();
                // The schedule row, looked up by wipCode, supplies the assigned technician and RTO
                // ids.
                WipVO wipSchedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipWaterTestDetailVO.wipCode));
                // wipDate fills several date slots of the detail. Each toilet's start and end
                // dates pass through formatDDMMtoyyddForDB1 before sending.
                wipWaterTestdetailArrayList.add(new WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail(wipWaterTestDetailVO.id > 0 ? wipWaterTestDetailVO.id : 0,
                        wipWaterTestDetailVO.wipCode,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.projectName,
                        wipWaterTestDetailVO.precinctName,
                        wipWaterTestDetailVO.blockNo,
                        wipWaterTestDetailVO.floorNo,
                        wipWaterTestDetailVO.unitNo,
                        wipWaterTestDetailVO.ownerName,
                        wipWaterTestDetailVO.day,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.masterToilet,
                        wipWaterTestDetailVO.remarks,
                        wipWaterTestDetailVO.commonToilet,
                        wipWaterTestDetailVO.remarks1,
                        wipWaterTestDetailVO.commonToilet2,
                        wipWaterTestDetailVO.remarks2,
                        wipWaterTestDetailVO.toiletBathroom,
                        wipWaterTestDetailVO.remarks3,
                        wipWaterTestDetailVO.ownerSign,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.contractorSign,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.contractorName,
                        wipWaterTestDetailVO.consultantSign,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.consultantName,
                        wipSchedule.techAssignedId,
                        wipSchedule.rtoAssignedId,
                        wipWaterTestDetailVO.createdBy,
                        wipWaterTestDetailVO.createdDate,
                        wipWaterTestDetailVO.status,
                        wipWaterTestDetailVO.extra1,
                        wipWaterTestDetailVO.extra2,
                        wipWaterTestDetailVO.wipDate,
                        wipWaterTestDetailVO.extra4,
                        "Synced",
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.KTStartDate),
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.KTEndDate),
                        wipWaterTestDetailVO.OtherKTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.MTStartDate),
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.MTEndDate),
                        wipWaterTestDetailVO.OtherMTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.CT1StartDate),
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.CT1EndDate),
                        wipWaterTestDetailVO.OtherCT1Remarks1,
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.CT2StartDate),
                        Utility.formatDDMMtoyyddForDB1(wipWaterTestDetailVO.CT2EndDate),
                        wipWaterTestDetailVO.OtherCT2Remarks1
                ));

                // This request carries the WIP code at the top level, and no user code is set on
                // it here.
                wip_waterTestInsertUpdateRequest.setWIPCode(wipWaterTestDetailVO.wipCode);

                wip_waterTestInsertUpdateRequest.setWIPWaterTestdetails(wipWaterTestdetailArrayList);

                Log.e("request_wip", new Gson().toJson(wip_waterTestInsertUpdateRequest));
                Call<SuccessResponce> call = apiInterface.WIP_WaterTestInsertUpdate(wip_waterTestInsertUpdateRequest);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, Response<SuccessResponce> response) {
                        Log.e("success_WaterTest", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            // On "Success" (case-insensitive) the row is marked synced, its files
                            // are uploaded and the counts are refreshed; any other message only
                            // shows a toast.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                dbHelper.markWipWaterTestAsSyncedByID(String.valueOf(wipWaterTestDetailVO.id));
                                prepareWipWaterTestDetailImagesArray(wipWaterTestDetailVO);
                                prepareSyncCount();
                                Toast.makeText((ViewPagerDashBoard) getActivity(), "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(((ViewPagerDashBoard) getActivity()), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            Utility.showErrorMessage(((ViewPagerDashBoard) getActivity()), "Try Again Later");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(((ViewPagerDashBoard) getActivity()), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    private void prepareWipWaterTestDetailImagesArray(WipWaterTestDetailVO wipWaterTestDetailVO) {
        // The check reuses the WIP detail row count; a negative count skips every upload below.
        if (dbHelper.noOfWipDetailRows() < 0) {
            Logger.d("Skipping data syncing");
        } else {
            if (wipWaterTestDetailVO.cssSign.length() > 0) {
                // A signature value containing "htt", as any http or https address does, is not
                // uploaded. Only local paths are sent, and they go out without an existence check.
                if (!wipWaterTestDetailVO.cssSign.contains("htt")) {
                    File photoFile = new File(wipWaterTestDetailVO.cssSign);
                    // Signatures use tag "SSSign" or "RTOSign" with key "0", and the record's day
                    // value fills the day-photo field.
                    uploadFileWipWater(photoFile, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "SSSign", wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode, wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
                }
            }

            if (wipWaterTestDetailVO.rtoSign.length() > 0) {
                if (!wipWaterTestDetailVO.rtoSign.contains("htt")) {
                    File photoFile = new File(wipWaterTestDetailVO.rtoSign);
                    uploadFileWipWater(photoFile, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "RTOSign", wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode, wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
                }
            }


            WipVO wipSchedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipWaterTestDetailVO.wipCode));
            int days = Integer.parseInt(wipWaterTestDetailVO.day);
            String process = String.format("Photos");
            File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The folder entry is found by using the record's day value itself as the process,
            // with user function "Photos". For example, day "2" queries process = '2'.
            String fQuery = String.format("%s = '%s' AND %s = '%s'", "process", wipWaterTestDetailVO.day, "userfunction", process);
            FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
            if (folderVO != null) {

                String photoLocation = String.format("%s/%s/%s/%s/%s",
                        externalFilesDir.getAbsolutePath(),
                        wipSchedule.precinctId,
                        wipSchedule.blockId,
                        wipSchedule.unitId,
                        folderVO.path);

                File photoDirectory = new File(photoLocation);
                try {
                    if (photoDirectory.exists() && photoDirectory.isDirectory()) {
                        File[] photos = photoDirectory.listFiles();
                        for (File photoFile : photos) {

                            // Photos whose file name already has an image reference under this
                            // wipCode are skipped.
                            ImageVO imageServer = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", wipWaterTestDetailVO.wipCode, "photoName", photoFile.getName()));
                            if (imageServer != null)
                                continue;

                            if (photoFile.exists()) {
                                try {
                                    uploadFileWipWater(photoFile, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "Photos", wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode, wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
                                } catch (Exception ex) {
                                    Logger.e(ex.getMessage(), ex);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    Logger.e(ex.getMessage(), ex);
                }

            }
        }
    }

    /**
     * Uploads one WIP water test file to the same endpoint as uploadFileWip, but under the part
     * name "video". On success it deletes the file.
     */
    private void uploadFileWipWater(final File file, String precient, String block, String unit, String tagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, String dayPhoto) {


        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        RequestBody mufile_name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody folder_name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody spercient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody sblock = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody sunit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody sTagName = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody sImagename = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_ids = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_dates = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody spkey = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody sDayPhoto = RequestBody.create(MediaType.parse("text/plain"), dayPhoto);
        RequestBody usercode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(body));
        Call<ImagePostResponseModel> call = apiInterface.WipUserImage(body, spkey, sProjectCodes, spercient, sblock, sunit, sTagName, sImagename, sCase_ids, sCase_dates, sDayPhoto, usercode);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (resp != null) {
                    if (!resp.getIsError()) {
                        try {
                            file.delete();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                    } else {
                        Toast.makeText((ViewPagerDashBoard) getActivity(), "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText((ViewPagerDashBoard) getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /***************************** Water Test **************************************/

    private void InsertDatasWaterTest(WaterTestDetailVO waterTestDetailVO) {
        // Posts one pre-HIP water test row. On success it marks the row synced, refreshes the
        // counts, then uploads the signatures and starts the photo chain.
        ApiInterface apiInterface = Utils.callRetrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            boolean isConnectedOrConnecting = NetworkClass.isNetworkAvailable((ViewPagerDashBoard) getActivity());
            if (!isConnectedOrConnecting) {
                utility.dismissProgressBar();
                Toast.makeText((ViewPagerDashBoard) getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            } else {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                WaterTestInsertUpdateRequestModel requestModel = new WaterTestInsertUpdateRequestModel();
                ArrayList<WaterTestInsertUpdateRequestModel.WaterTestDetail> waterTestDetailArrayList = new ArrayList<>();
                // The technician and the RTO are each sent twice, filling two request slots
                // apiece. The completed time comes from getCurrDateTimeForCompleted, and the
                // detail code and toilet type close the list.
                waterTestDetailArrayList.add(new WaterTestInsertUpdateRequestModel.WaterTestDetail(waterTestDetailVO.id > 0 ? waterTestDetailVO.id : 0,
                        waterTestDetailVO.testCode,
                        waterTestDetailVO.projectId,
                        waterTestDetailVO.projectName,
                        waterTestDetailVO.precinctId,
                        waterTestDetailVO.precinctName,
                        waterTestDetailVO.blockId,
                        waterTestDetailVO.blockNo,
                        waterTestDetailVO.floorNo,
                        waterTestDetailVO.unitId,
                        waterTestDetailVO.unitNo,
                        waterTestDetailVO.ownerName,
                        waterTestDetailVO.appointmentDate,
                        waterTestDetailVO.masterToilet,
                        waterTestDetailVO.remarks,
                        waterTestDetailVO.commonToilet,
                        waterTestDetailVO.remarks1,
                        waterTestDetailVO.commonToilet2,
                        waterTestDetailVO.remarks2,
                        waterTestDetailVO.toiletBathroom,
                        waterTestDetailVO.remarks3,
                        waterTestDetailVO.technicianAssigned,
                        waterTestDetailVO.technicianAssigned,
                        waterTestDetailVO.rtoAssigned,
                        waterTestDetailVO.rtoAssigned,
                        waterTestDetailVO.createdBy,
                        getCurrDateTimeForCompleted(),
                        waterTestDetailVO.status,
                        "Synced",
                        "",
                        "",
                        "",
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTStartDate),
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTEndDate),
                        waterTestDetailVO.OtherKTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTStartDate),
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTEndDate),
                        waterTestDetailVO.OtherMTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1StartDate),
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1EndDate),
                        waterTestDetailVO.OtherCT1Remarks1,
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2StartDate),
                        Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2EndDate),
                        waterTestDetailVO.OtherCT2Remarks1,
                        waterTestDetailVO.WT_Detail_Code,
                        waterTestDetailVO.Toilet_Type
                ));

                requestModel.setUserCode(PreferenceConnector.readString((ViewPagerDashBoard) getActivity(), "U_Code", ""));
                requestModel.setWaterTestDetails(waterTestDetailArrayList);

                Log.e("request", new Gson().toJson(requestModel));
                Call<SuccessResponce> call = apiInterface.WaterTestInsertUpdate(requestModel);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            // "Success" (case-insensitive) marks the row and triggers the uploads;
                            // any other message only shows a toast and leaves the row pending.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                dbHelper.markPrehipWaterTestDetailsAsSyncedByID(String.valueOf(waterTestDetailVO.id));
                                prepareSyncCount();
                                preparePrehipWaterTestImageArray(waterTestDetailVO);
                            } else {
                                Toast.makeText(((ViewPagerDashBoard) getActivity()), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            Utility.showErrorMessage(((ViewPagerDashBoard) getActivity()), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(((ViewPagerDashBoard) getActivity()), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Uploads at most one photo from the water test folder per call. The upload callback deletes
     * that photo and calls this method again, so the folder drains one file at a time.
     */
    private void waterTestImageUploadIterator(WaterTestDetailVO mwaterTestDetailVO) {
        File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder entry is matched by process PreHIP, user function WaterTest and file type
        // Photos. Without that entry the chain never starts.
        String fQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP",
                "userfunction", "WaterTest",
                "fileType", "Photos");
        FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
        if (folderVO == null) {
            return;
        }

        String photosLocation = String.format("%s/%s/%s/%s/%s",
                externalFilesDir.getAbsolutePath(),
                mwaterTestDetailVO.precinctId,
                mwaterTestDetailVO.blockId,
                mwaterTestDetailVO.unitId,
                folderVO.path);

        File photoDirectory = new File(photosLocation);
        try {
            if (!(photoDirectory.exists() && photoDirectory.isDirectory())) {
                return;
            }

            File[] photos = photoDirectory.listFiles();
            // An empty folder ends the chain, which is the normal stop once every photo has been
            // uploaded and deleted.
            if (photos.length <= 0)
                return;

            // uploads one photo at a time; the upload callback calls back here for the next one
            File photoFile = photos[0];
            // If the first listed photo already has a reference for this test code and file name,
            // the whole chain stops there, because each call only looks at the first entry that
            // listFiles returns.
            ImageVO imageServer = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", mwaterTestDetailVO.testCode, "photoName", photoFile.getName()));
            if (imageServer != null)
                return;

            if (photoFile.exists()) {
                try {
                    // Passing true tells the callback to delete this file and call back here for
                    // the next one. For example, with files a and b, a is sent and deleted, then b
                    // becomes the first entry and is sent.
                    uploadFileWaterTest(true, photoFile, mwaterTestDetailVO.precinctName, mwaterTestDetailVO.blockNo, mwaterTestDetailVO.unitNo, "Photos", mwaterTestDetailVO.projectName, mwaterTestDetailVO.testCode, mwaterTestDetailVO.appointmentDate, "0", mwaterTestDetailVO, mwaterTestDetailVO.WT_Detail_Code, mwaterTestDetailVO.Toilet_Type);
                } catch (Exception ex) {
                    Logger.e(ex.getMessage(), ex);
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);
        }
    }

    private void preparePrehipWaterTestImageArray(WaterTestDetailVO mwaterTestDetailVO) {

        // A negative water test row count skips all uploads.
        if (dbHelper.numberOfWaterTestRows() < 0) {
            Logger.d("Skipping data syncing");
        } else {
            if (mwaterTestDetailVO.cssSign.length() > 0) {
                String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mwaterTestDetailVO.testCode, "photoFor", "SSSign");
                ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                // A signature is sent when there is no reference for its tag or the reference is
                // marked "NO", and the file exists.
                if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                    File photoFile = new File(mwaterTestDetailVO.cssSign);
                    if (photoFile.exists()) {
                        try {
                            utility.prepareCompressedImage(((ViewPagerDashBoard) getActivity()), photoFile);
                            ImageVO imageVO1 = new ImageVO(mwaterTestDetailVO);
                            imageVO1.projectCode = "PC00001";
                            imageVO1.photoFor = "PMSign";
                            imageVO1.photo = photoFile.getAbsolutePath();
                            imageVO1.photoName = photoFile.getName();

                            // The supervisor signature is uploaded under the tag "PMSign". Passing
                            // false keeps the file on disk and does not advance the photo chain.
                            uploadFileWaterTest(false, photoFile, mwaterTestDetailVO.precinctName, mwaterTestDetailVO.blockNo, mwaterTestDetailVO.unitNo, "PMSign", mwaterTestDetailVO.projectName, mwaterTestDetailVO.testCode, mwaterTestDetailVO.appointmentDate, "0", mwaterTestDetailVO, mwaterTestDetailVO.WT_Detail_Code, mwaterTestDetailVO.Toilet_Type);
                        } catch (IOException ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    }
                }
            }

            if (mwaterTestDetailVO.rtoSign.length() > 0) {
                String pQuery = String.format("%s = '%s' AND %s = '%s'", "caseId", mwaterTestDetailVO.testCode, "photoFor", "RTOSign");
                ImageVO imageReference = dbHelper.getImageReferenceByQuery(pQuery);
                if (imageReference == null || imageReference.imageSaved.equals("NO")) {
                    File photoFile = new File(mwaterTestDetailVO.rtoSign);
                    if (photoFile.exists()) {
                        try {
                            utility.prepareCompressedImage(((ViewPagerDashBoard) getActivity()), photoFile);
                            ImageVO imageVO1 = new ImageVO(mwaterTestDetailVO);
                            imageVO1.projectCode = "PC00001";
                            imageVO1.photoFor = "RTOSign";
                            imageVO1.photo = photoFile.getAbsolutePath();
                            imageVO1.photoName = photoFile.getName();

                            uploadFileWaterTest(false, photoFile, mwaterTestDetailVO.precinctName, mwaterTestDetailVO.blockNo, mwaterTestDetailVO.unitNo, "RTOSign", mwaterTestDetailVO.projectName, mwaterTestDetailVO.testCode, mwaterTestDetailVO.appointmentDate, "0", mwaterTestDetailVO, mwaterTestDetailVO.WT_Detail_Code, mwaterTestDetailVO.Toilet_Type);
                        } catch (IOException ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    }
                }
            }

            // The photo chain starts right after the signature requests are enqueued, so the
            // signatures and the first photo are in flight at the same time.
            waterTestImageUploadIterator(mwaterTestDetailVO);
        }
    }

    /**
     * isWaterTestImage separates chained folder photos (deleted and followed by the next one on
     * success) from signatures (kept, with no follow-up). The water test detail is carried only so
     * the callback can restart the chain.
     */
    private void uploadFileWaterTest(final boolean isWaterTestImage, final File file, String precient, String block, String unit, String tagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, WaterTestDetailVO mmpreHipVO, String WT_Detail_Code, String Toilet_Type) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        RequestBody mufile_name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody folder_name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody spercient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody sblock = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody sunit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody sTagName = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody sImagename = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_ids = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_dates = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody spkey = RequestBody.create(MediaType.parse("text/plain"), pkey);
        // The detail code and toilet type go out as extra plain-text parts that the other upload
        // methods do not send.
        RequestBody sTestCode = RequestBody.create(MediaType.parse("text/plain"), WT_Detail_Code);
        RequestBody sToiletType = RequestBody.create(MediaType.parse("text/plain"), Toilet_Type);
        RequestBody usercode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));
        // finally, execute the request
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(body));
        Call<ImagePostResponseModel> call = apiInterface.uploadFileWaterTest(body, spercient, sunit, sblock, sTagName, sImagename, sProjectCodes, sCase_ids, sCase_dates, spkey, sTestCode, sToiletType, usercode);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // A null body ends the call with no follow-up, so the photo chain stops until the
                // next sync.
                if (resp == null) {
                    return;
                }
                // An error reply shows the server message and also stops the chain, leaving that
                // photo in the folder.
                if (resp.getIsError()) {
                    Toast.makeText((ViewPagerDashBoard) getActivity(), "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (isWaterTestImage) {
                        try {
                            file.delete();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }

                        waterTestImageUploadIterator(mmpreHipVO);
                    }
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText((ViewPagerDashBoard) getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /****************************** Snap It ***************************************/

    private String getCurrDateTimeForCompleted() {
        // The pattern has no zone marker and formats in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Eight hours are added to the current instant before formatting. For example, a device
        // clock at 14:30 gives "…T22:30:00", and one at 20:00 rolls over to 04:00 of the next day.
        return df.format(new Date(System.currentTimeMillis() + (8 * (60 * 60 * 1000))));
    }

    /**
     * Sends the photos of one pending SnapIt image row at a time. Rows are taken with SyncStatus
     * 'Sync' and the issue's id, and the upload callback calls back here once every request for
     * the row has answered successfully.
     */
    private void prepareSnapItImageArray(SnapitVO snapitVO) {
        String query = String.format("%s = '%s' AND %s = '%s' ", "SyncStatus", "Sync", "issueid", snapitVO.issueId);
        List<Snapit_image_VO> images = dbHelper.getSnapItImageByQuery(query);
        // No pending rows ends the chain.
        if (images.size() == 0) {
            Logger.d("Skipping data syncing");
        } else {

            if (!images.isEmpty()) {
                // Only the first row is handled per call. A successful upload deletes that row, so
                // the next call's query returns the following row.
                Snapit_image_VO snapit_image_VO = images.get(0);
                try {
                    if (snapit_image_VO.beforePhoto.length() > 0) {

                        // A before or after photo whose path contains "htt", as an http or https
                        // address does, is not uploaded. When both photos are local, two requests
                        // start together and the pending counter reaches 2.
                        if (!snapit_image_VO.beforePhoto.contains("htt")) {
                            File beforePhotoFile = new File(snapit_image_VO.beforePhoto);
                            uploadFileSnapIt(beforePhotoFile, snapit_image_VO.pkey, snapit_image_VO.precintName, snapit_image_VO.block, snapit_image_VO.unitNo, "BeforePhoto", snapit_image_VO.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_VO.caseDate), snapit_image_VO.beforeRemark, snapit_image_VO.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                        }
                    }
                    if (snapit_image_VO.afterPhoto.length() > 0) {
                        if (!snapit_image_VO.afterPhoto.contains("htt")) {
                            File afterPhotoFile = new File(snapit_image_VO.afterPhoto);
                            uploadFileSnapIt(afterPhotoFile, snapit_image_VO.pkey, snapit_image_VO.precintName, snapit_image_VO.block, snapit_image_VO.unitNo, "AfterPhoto", snapit_image_VO.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_VO.caseDate), snapit_image_VO.afterRemark, snapit_image_VO.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                        }
                    }

                    if (snapit_image_VO.beforePhoto.isEmpty() || snapit_image_VO.afterPhoto.isEmpty()) {
                    }
                } catch (Exception ex) {
                    Logger.e(ex.getMessage(), ex);
                }
            }
        }
    }

    private void uploadFileSnapIt(final File file, String pkey, String precient, String block, String unit, String tagName, String sCase_id, String sCase_date, String sRemark, String sIssueId, String sIssueDate, String sCategory, SnapitVO snapitVO) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        // The file part is sent with an empty part name. The other fields go out as plain-text
        // parts.
        MultipartBody.Part body = MultipartBody.Part.createFormData("", file.getName(), requestFile);
        RequestBody mufile_name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody folder_name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        String Pkey_Id = "0";

        // Only a positive key is sent; for example "12" stays "12", while "0" or "-3" is sent as
        // "0". A non-numeric key throws here, before any request is made.
        if (Integer.parseInt(pkey) > 0) {
            Pkey_Id = pkey;
        } else {
            Pkey_Id = "0";
        }

        RequestBody spkey = RequestBody.create(MediaType.parse("text/plain"), Pkey_Id);
        RequestBody spercient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody sblock = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody sunit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody sTagName = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody sImageName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sCase_ids = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_dates = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody sBeforeRemark = RequestBody.create(MediaType.parse("text/plain"), sRemark);
        RequestBody sissueId = RequestBody.create(MediaType.parse("text/plain"), sIssueId);
        RequestBody sIssueDates = RequestBody.create(MediaType.parse("text/plain"), sIssueDate);
        RequestBody sCategorys = RequestBody.create(MediaType.parse("text/plain"), sCategory);
        RequestBody usercode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));
        // finally, execute the request
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        Log.e("Snap_pkey", Pkey_Id);
        Log.e("Snap_precient", precient);
        Log.e("Snap_block", block);
        Log.e("Snap_unit", unit);
        Log.e("Snap_Case_id", sCase_id);
        Log.e("Snap_sCase_date", sCase_date);
        Log.e("Snap_ sRemark", sRemark);
        Log.e("Snap_ sIssueId", sIssueId);
        Log.e("Snap_ sIssueDate", sIssueDate);
        Log.e("Snap_ sCategory", sCategory);
        Log.e("Snap_multipartName", file.getName());
        Log.e("Snap_TagName", tagName);
        // Integer division gives whole kilobytes for the log. For example, 2560 bytes log as 2KB,
        // and files under 1024 bytes log as 0KB.
        int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
        Log.e("Snap_fileSize", file_size + "KB");
        Call<ImagePostResponseModel> call = apiInterface.uploadFileSnapIT(body,
                spkey,
                spercient,
                sunit,
                sblock,
                sTagName,
                sImageName,
                sCase_ids,
                sCase_dates,
                sBeforeRemark,
                sissueId,
                sIssueDates,
                sCategorys,
                usercode);
        // Counted before enqueue, so the tally already includes this request when any callback of
        // the same row runs.
        pendingSnapItUploads++;
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // Every answer lowers the counter, error replies included, so it returns to zero
                // once each request of the row has answered.
                pendingSnapItUploads--;
                if (resp != null) {


                    if (resp.getIsError()) {
                        Toast.makeText(((ViewPagerDashBoard) getActivity()), "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {

                        // The row is deleted by its local key. This class passes only BeforePhoto
                        // and AfterPhoto as tags, so here a success always deletes the row. With
                        // two uploads the counter goes 2, 1, 0, and only the answer that reaches 0
                        // re-queries for the next row.
                        if (!(tagName.equalsIgnoreCase("CSSSign") || tagName.equalsIgnoreCase("RTOSign")))
                            dbHelper.deleteSnapit_image_rowbyId(pkey);

                        // The chain continues only after a successful response, once every upload
                        // started for the row has answered, except for the two signature tags.
                        // An error, unparsed response or onFailure does not continue it.
                        if (!(tagName.equalsIgnoreCase("CSSSign") || tagName.equalsIgnoreCase("RTOSign")) && pendingSnapItUploads <= 0)
                            prepareSnapItImageArray(snapitVO);
                    }
                } else {
                    Toast.makeText(((ViewPagerDashBoard) getActivity()), "" + response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                Call<ImagePostResponseModel> clone = call.clone();
                utility.dismissProgressBar();
                // A failed request lowers the counter without continuing the chain, so the rest of
                // the rows wait for another sync.
                pendingSnapItUploads--;
                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(((ViewPagerDashBoard) getActivity()), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Recomputes the Sync badge from local pending rows, then starts the background Room reads,
     * which add to the count as they finish, and refreshes the grid through pullModuleCounts.
     */
    public void prepareSyncCount() {
        dbHelper = DBHelper.getInstance((ViewPagerDashBoard) getActivity());
        // Pending rows are those with syncStatus 'Sync'. The handover table uses the sync_status
        // column instead.
        String preHipQuery = String.format("%s = '%s'", "syncStatus", "Sync");
        preHipVOList = dbHelper.getSurveyDetailsByQuery(preHipQuery);
        String wipQuery = String.format("%s = '%s'", "syncStatus", "Sync");
        wipDetailVOS = dbHelper.getWipDetails(wipQuery);
        String wipWaterTestQuery = String.format("%s = '%s'", "syncStatus", "Sync");
        wipWaterTestDetailVOS = dbHelper.getWipWaterTestDetails(wipWaterTestQuery);
        String waterTestQuery = String.format("%s = '%s'", "syncStatus", "Sync");
        waterTestDetailVOS = dbHelper.getWaterTestDetails(waterTestQuery);
        String feedBackQuery = String.format("%s = '%s'", "syncStatus", "Sync");
        feedbackDetailVOS = dbHelper.getFeedbackDetailsByQuery(feedBackQuery);
        String handOverQuery = String.format("%s = '%s'", "sync_status", "Sync");
        handoverVOS = dbHelper.getHandoverByQuery(handOverQuery);
        // These calls only start background reads and return empty lists. The filled lists and
        // their sizes arrive in onPostExecute, which runs on the main thread after this method
        // returns, so the static count set below is in place before they add to it.
        condCheckSubReqDBS = getconsubreq();
        addCoverReqDBS = getCoverreq();
        addEndrosementSignDBS = getEndReq();
        // The two batch tables are counted only through their tasks' onPostExecute. Nothing is
        // returned to this method.
        getUpdateBatch();
        getUpdateBatchStatus();
        // Sums six local lists. For example, 2 surveys, 1 WIP detail, 0 water tests, 0 WIP water
        // tests, 3 feedback rows and 0 handovers give 6.
        int syncCount = preHipVOList.size() + wipDetailVOS.size() + waterTestDetailVOS.size() + wipWaterTestDetailVOS.size() + feedbackDetailVOS.size() + handoverVOS.size() ;
        // The local variable shadows the static field, so the field is set explicitly. Each call
        // resets it, discarding what earlier background tasks had added.
        HipFragment.syncCount = syncCount;
        for (int i = 0; i < menuModels.size(); i++) {
            if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                // The Sync tile is rebuilt with the four-argument constructor, so unlike the
                // module tiles it takes no isEdit value from the previous tile.
                menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
            }
        }
        // Tile changes show only after a new adapter is set, which pullModuleCounts does on a
        // usable online answer and in the offline branch.
        pullModuleCounts();
    }

    /**
     * Fetches server counts per module, updates tiles and cached counts, then sorts the tiles and
     * sets a new grid adapter. When offline it restores the cached counts instead.
     */
    private void pullModuleCounts() {
        Call<ModuleCountResponseModel> call;
        ApiInterface apiInterface = networkClass.callretrofit((ViewPagerDashBoard) getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            boolean isConnectedOrConnecting = NetworkClass.isNetworkAvailable((ViewPagerDashBoard) getActivity());
            if (isConnectedOrConnecting) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                // The body is a JSON object holding only the stored user code under "User_Code".
                jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString((ViewPagerDashBoard) getActivity(), "U_Code", ""));

                Log.e("JsonUcode", jsondata.toString());
                call = apiInterface.MODULE_COUNT_RESPONSE_MODEL_CALL(jsondata.toString());
                call.enqueue(new Callback<ModuleCountResponseModel>() {
                    @Override
                    public void onResponse(Call<ModuleCountResponseModel> call, Response<ModuleCountResponseModel> response) {

                        Log.e("success_Module", new Gson().toJson(response.body()));
                        // A detached fragment, a non-2xx status or an empty body only closes the
                        // bar. The grid keeps its previous adapter, or none on the first load.
                        if (getActivity() == null || !response.isSuccessful() || response.body() == null) {
                            utility.dismissProgressBar();
                            return;
                        }
                        for (int i = 0; i < (response.body().getModuleCounts().size()); i++) {
                            // Module names are matched by substring, tested in the order CSY, WT,
                            // WIP, FB, HND, HSY, SNP, MBC, MII, and the first match wins.
                            if (response.body().getModuleCounts().get(i).getModule().contains("CSY")) {
                                // The status is matched by substring too. Status "1" updates the
                                // tile and caches its count under CSY1, while "2" and "3" are only
                                // cached. A status such as "12" would match both "1" and "2".
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    // These cached values are what the offline branch reads back
                                    // to fill the badges when no connection is available.
                                    PreferenceConnector.writeString(getActivity(), "CSY1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Condition Survey")) {
                                            menuModels.set(j, new MenuModel("Condition Survey", getResources().getDrawable(R.drawable.ic_survey), response.body().getModuleCounts().get(i).getCNT(), 4, menuModels.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "CSY2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "CSY3", "" + response.body().getModuleCounts().get(i).getCNT());
                            } else if (response.body().getModuleCounts().get(i).getModule().contains("WT")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    PreferenceConnector.writeString(getActivity(), "ws1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Water Test")) {
                                            menuModels.set(j, new MenuModel("Water Test", getResources().getDrawable(R.drawable.ic_drop), response.body().getModuleCounts().get(i).getCNT(), 5, menuModels.get(j).getIsEdit()));

                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "ws2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "ws3", "" + response.body().getModuleCounts().get(i).getCNT());
                            } else if (response.body().getModuleCounts().get(i).getModule().contains("WIP")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    PreferenceConnector.writeString(getActivity(), "wip1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Internal Works")) {
                                            menuModels.set(j, new MenuModel("Internal Works", getResources().getDrawable(R.drawable.wip_new), response.body().getModuleCounts().get(i).getCNT(), 6, menuModels.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "wip2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "wip3", "" + response.body().getModuleCounts().get(i).getCNT());
                            } else if (response.body().getModuleCounts().get(i).getModule().contains("FB")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    PreferenceConnector.writeString(getActivity(), "Fb1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Feedback")) {
                                            menuModels.set(j, new MenuModel("Feedback", getResources().getDrawable(R.drawable.feedback), response.body().getModuleCounts().get(i).getCNT(), 9, menuModels.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "Fb2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "Fb3", "" + response.body().getModuleCounts().get(i).getCNT());

                            } else if (response.body().getModuleCounts().get(i).getModule().contains("HND")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    PreferenceConnector.writeString(getActivity(), "h1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Handover")) {
                                            menuModels.set(j, new MenuModel("Handover", getResources().getDrawable(R.drawable.ic_handover), response.body().getModuleCounts().get(i).getCNT(), 7, menuModels.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "h2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "h3", "" + response.body().getModuleCounts().get(i).getCNT());
                            } else if (response.body().getModuleCounts().get(i).getModule().contains("HSY")) {
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                    PreferenceConnector.writeString(getActivity(), "hs1", "" + response.body().getModuleCounts().get(i).getCNT());
                                    for (int j = 0; j < menuModels.size(); j++) {
                                        if (menuModels.get(j).getTitle().equalsIgnoreCase("Handover Survey")) {
                                            menuModels.set(j, new MenuModel("Handover Survey", getResources().getDrawable(R.drawable.hand_survey), response.body().getModuleCounts().get(i).getCNT(), 7, menuModels.get(j).getIsEdit()));
                                        }
                                    }
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                    PreferenceConnector.writeString(getActivity(), "hs2", "" + response.body().getModuleCounts().get(i).getCNT());
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                    PreferenceConnector.writeString(getActivity(), "hs3", "" + response.body().getModuleCounts().get(i).getCNT());
                            } else if (response.body().getModuleCounts().get(i).getModule().contains("SNP")) {
                                // Only the SnapIt, material and material issue entries guard
                                // against a null status.
                                if (response.body().getModuleCounts().get(i).getStatus() != null) {
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                        PreferenceConnector.writeString(getActivity(), "s1", "" + response.body().getModuleCounts().get(i).getCNT());
                                        for (int j = 0; j < menuModels.size(); j++) {
                                            if (menuModels.get(j).getTitle().equalsIgnoreCase("SnapIt")) {
                                                menuModels.set(j, new MenuModel("SnapIt", getResources().getDrawable(R.drawable.ic_camera), response.body().getModuleCounts().get(i).getCNT(), 8, menuModels.get(j).getIsEdit()));
                                            }
                                        }
                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                        PreferenceConnector.writeString(getActivity(), "s2", "" + response.body().getModuleCounts().get(i).getCNT());
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("3"))
                                        PreferenceConnector.writeString(getActivity(), "s3", "" + response.body().getModuleCounts().get(i).getCNT());
                                }
                            }
                            else if (response.body().getModuleCounts().get(i).getModule().contains("MBC")){
                                if (response.body().getModuleCounts().get(i).getStatus() != null){
                                    // For a stored group code equal to "RTO" (ignoring case), the
                                    // pending badge comes from status "3"; for other users it
                                    // comes from status "1". Status "2" is cached as the approved
                                    // count and "0" as the rejected count.
                                    if (PreferenceConnector.readString(getActivity(),"G_Code","").equalsIgnoreCase("RTO")) {
                                        if (response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                            PreferenceConnector.writeString(getActivity(), "mmPen", "" + response.body().getModuleCounts().get(i).getCNT());
                                            for (int j = 0; j < menuModels.size(); j++) {
                                                if (menuModels.get(j).getTitle().equalsIgnoreCase("Material Management")) {
                                                    menuModels.set(j, new MenuModel("Material Management", getResources().getDrawable(R.drawable.materialmanagement3), response.body().getModuleCounts().get(i).getCNT(), 95, menuModels.get(j).getIsEdit()));
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                            PreferenceConnector.writeString(getActivity(), "mmPen", "" + response.body().getModuleCounts().get(i).getCNT());
                                            for (int j = 0; j < menuModels.size(); j++) {
                                                if (menuModels.get(j).getTitle().equalsIgnoreCase("Material Management")) {
                                                    menuModels.set(j, new MenuModel("Material Management", getResources().getDrawable(R.drawable.materialmanagement3), response.body().getModuleCounts().get(i).getCNT(), 95, menuModels.get(j).getIsEdit()));
                                                }
                                            }
                                        }
                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("2"))
                                        PreferenceConnector.writeString(getActivity(), "mmApp", "" + response.body().getModuleCounts().get(i).getCNT());
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("0"))
                                        PreferenceConnector.writeString(getActivity(), "mmRej", "" + response.body().getModuleCounts().get(i).getCNT());
                                }


                            }
                            else if(response.body().getModuleCounts().get(i).getModule().contains("MII")){

                                if (response.body().getModuleCounts().get(i).getStatus() != null){

                                    // For material issue, status "0" is the pending count shown on
                                    // the tile, and "1" is cached as the completed count.
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("0")){

                                        PreferenceConnector.writeString(getActivity(), "miPen", "" + response.body().getModuleCounts().get(i).getCNT());

                                        for (int j = 0; j< menuModels.size(); j++) {

                                            if (menuModels.get(j).getTitle().equalsIgnoreCase("Material Issue")) {
                                                menuModels.set(j, new MenuModel("Material Issue", getResources().getDrawable(R.drawable.itemissue1), response.body().getModuleCounts().get(i).getCNT(), 96, menuModels.get(j).getIsEdit()));
                                            }
                                        }
                                    }
                                    if (response.body().getModuleCounts().get(i).getStatus().contains("1"))
                                        PreferenceConnector.writeString(getActivity(), "miComp", "" + response.body().getModuleCounts().get(i).getCNT());


                                }

                            }
                        }


                        // Sorts ascending by getOrder. Collections.sort is stable, so tiles with
                        // equal order keep their list order; Handover and Handover Survey, both 7,
                        // stay in the order menuView added them.
                        Collections.sort(menuModels, new Comparator<MenuModel>() {

                            @Override
                            public int compare(MenuModel o1, MenuModel o2) {
                                return o1.getOrder() < o2.getOrder() ? -1 : o1.getOrder() > o2.getOrder() ? 1 : 0;
                            }
                        });
                        // A new adapter is built on every refresh so the grid shows the replaced
                        // tiles and counts.
                        CustomAdapter customAdapter = new CustomAdapter((ViewPagerDashBoard) getActivity(), menuModels, 1);
                        simpleGridView.setAdapter(customAdapter);
                        utility.dismissProgressBar();
                    }

                    @Override
                    public void onFailure(Call<ModuleCountResponseModel> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("Failure", t.getMessage(), t);
                        // The toast is skipped when the fragment has been detached, but the bar is
                        // still closed.
                        if (getActivity() != null) {
                            Toast.makeText((ViewPagerDashBoard) getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // Offline, the badges of six tiles are restored from their cached status-1 counts,
                // and a tile with no cached value keeps its current count. The cached text goes
                // through Integer.parseInt.
                for (int i = 0; i < menuModels.size(); i++) {
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Condition Survey") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "CSY1", ""))) {
                        menuModels.set(i, new MenuModel("Condition Survey", getResources().getDrawable(R.drawable.ic_survey), Integer.parseInt(PreferenceConnector.readString(getActivity(), "CSY1", "")), 4, menuModels.get(i).getIsEdit()));
                    }
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Water Test") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "ws1", ""))) {
                        menuModels.set(i, new MenuModel("Water Test", getResources().getDrawable(R.drawable.ic_drop), Integer.parseInt(PreferenceConnector.readString(getActivity(), "ws1", "")), 5, menuModels.get(i).getIsEdit()));
                    }
                    // Internal Works has no cached restore here and keeps whatever count it
                    // already had.
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Internal Works")) {

                    }
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Feedback") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "Fb1", ""))) {
                        menuModels.set(i, new MenuModel("Feedback", getResources().getDrawable(R.drawable.feedback), Integer.parseInt(PreferenceConnector.readString(getActivity(), "Fb1", "")), 9, menuModels.get(i).getIsEdit()));
                    }
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Handover") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "h1", ""))) {
                        menuModels.set(i, new MenuModel("Handover", getResources().getDrawable(R.drawable.ic_handover), Integer.parseInt(PreferenceConnector.readString(getActivity(), "h1", "")), 7, menuModels.get(i).getIsEdit()));
                    }
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Handover Survey") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "hs1", ""))) {
                        menuModels.set(i, new MenuModel("Handover Survey", getResources().getDrawable(R.drawable.hand_survey), Integer.parseInt(PreferenceConnector.readString(getActivity(), "hs1", "")), 7, menuModels.get(i).getIsEdit()));
                    }
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("SnapIt") && !TextUtils.isEmpty(PreferenceConnector.readString(getActivity(), "s1", ""))) {
                        menuModels.set(i, new MenuModel("SnapIt", getResources().getDrawable(R.drawable.ic_camera), Integer.parseInt(PreferenceConnector.readString(getActivity(), "s1", "")), 8, menuModels.get(i).getIsEdit()));
                    }
                }
                if (PreferenceConnector.readString(getActivity(), "CovidLev", "").contains("1")) {

                } else {
                    if (PreferenceConnector.readString(getActivity(), "CovidLev", "").contains("2")) {

                    }
                }
                // Pads only when the count is odd, so a list that menuView already evened out is
                // left as is.
                if (menuModels.size() % 2 != 0) {
                    menuModels.add(new MenuModel("Empty", getResources().getDrawable(R.drawable.ic_camera), -100, 100, "1"));
                }
                Collections.sort(menuModels, new Comparator<MenuModel>() {

                    @Override
                    public int compare(MenuModel o1, MenuModel o2) {
                        return o1.getOrder() < o2.getOrder() ? -1 : o1.getOrder() > o2.getOrder() ? 1 : 0;
                    }
                });
                CustomAdapter customAdapter = new CustomAdapter((ViewPagerDashBoard) getActivity(), menuModels, 1);
                simpleGridView.setAdapter(customAdapter);
                utility.dismissProgressBar();
                // The toast follows the redraw, so cached counts are on screen when the user sees
                // it.
                Toast.makeText((ViewPagerDashBoard) getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("Catch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The counts are requested here and again at the end of prepareSyncCount, and once more
        // from each background count task that refreshes the Sync tile.
        pullModuleCounts();
        prepareSyncCount();

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes any bar still open through the shared field before the fragment goes away.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**************** Condition Check *********************************************************/
    private List<CondCheckSubReqDB> getconsubreq() {
        // Reset before the read, so until the task finishes, the field and the return value are an
        // empty list.
        condCheckSubReqDBS = new ArrayList<>();

        class GetTasks extends AsyncTask<Void, Void, List<CondCheckSubReqDB>> {

            @Override
            protected List<CondCheckSubReqDB> doInBackground(Void... voids) {
                // The Room read runs on AsyncTask's background thread, and every row in the table
                // counts as pending.
                List<CondCheckSubReqDB> taskList = DatabaseClient
                        .getInstance(getActivity())
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondCheckSubReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // An empty table adds nothing and leaves the tiles as they are.
                if (tasks.size() != 0) {
                    condCheckSubReqDBS = tasks;
                    // Adds to the static count that prepareSyncCount has already reset. For
                    // example, a local total of 6 plus 2 rows here gives 8.
                    syncCount = syncCount + tasks.size();
                    // The pager may have been left while the rows were read.
                    if (getActivity() == null) {
                        return;
                    }

                    // The Sync tile is replaced with the new total, and pullModuleCounts then sets
                    // a fresh adapter so the new number shows.
                    for (int i = 0; i < menuModels.size(); i++) {
                        if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                            menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    pullModuleCounts();


                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        // Returns the empty list created above, because the task has only been queued at this
        // point.
        return condCheckSubReqDBS;
    }

    /**
     * Same background read as getconsubreq, over the cover request table.
     */
    private List<AddCoverReqDB> getCoverreq() {
        addCoverReqDBS = new ArrayList<>();

        class GetTasks extends AsyncTask<Void, Void, List<AddCoverReqDB>> {

            @Override
            protected List<AddCoverReqDB> doInBackground(Void... voids) {
                // Every stored cover request row counts toward the Sync badge.
                List<AddCoverReqDB> taskList = DatabaseClient
                        .getInstance(getActivity())
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddCoverReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // Only a non-empty table adds to the count and triggers a tile refresh.
                if (tasks.size() != 0) {
                    addCoverReqDBS = tasks;
                    syncCount = syncCount + tasks.size();
                    if (getActivity() == null) {
                        return;
                    }
                    for (int i = 0; i < menuModels.size(); i++) {
                        if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                            menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    pullModuleCounts();

                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        // Returns the empty list created above; the filled list reaches the field only in
        // onPostExecute.
        return addCoverReqDBS;
    }

    /**************** Endro Sign *********************************************************/
    private List<AddEndrosementSignDB> getEndReq() {
        // Same background read pattern, over the endorsement sign table.
        addEndrosementSignDBS = new ArrayList<>();

        class GetTasks extends AsyncTask<Void, Void, List<AddEndrosementSignDB>> {

            @Override
            protected List<AddEndrosementSignDB> doInBackground(Void... voids) {
                List<AddEndrosementSignDB> taskList = DatabaseClient
                        .getInstance(getActivity())
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddEndrosementSignDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // Only a non-empty table adds to the count and triggers a tile refresh.
                if (tasks.size() != 0) {
                    addEndrosementSignDBS = tasks;
                    syncCount = syncCount + tasks.size();
                    if (getActivity() == null) {
                        return;
                    }
                    for (int i = 0; i < menuModels.size(); i++) {
                        if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                            menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                        }
                    }
                    pullModuleCounts();
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
        // Returns the empty list created above; the filled list reaches the field only in
        // onPostExecute.
        return addEndrosementSignDBS;
    }


    /**************** Batch Update ****************/

    private void getUpdateBatch() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchDB>> {

            @Override
            protected List<UpdateBatchDB> doInBackground(Void... voids) {
                // Reads all stored batch update rows; their number is the only thing kept from the
                // read.
                List<UpdateBatchDB> taskList = DatabaseClient
                        .getInstance(getActivity())
                        .getAppDatabase()
                        .updateBatchDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // Unlike the three tasks above, this task and the next one add to the count and
                // refresh the tiles even when the table is empty, so each of them always triggers
                // a module count request while the pager is open.
                syncCount = syncCount + tasks.size();
                if (getActivity() == null) {
                    return;
                }
                for (int i = 0; i < menuModels.size(); i++) {
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                        menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                    }
                }
                pullModuleCounts();

            }
        }

        // Queued without a return value; the result affects only the static count and the Sync
        // tile.
        GetTasks gt = new GetTasks();
        gt.execute();

    }

    private void getUpdateBatchStatus() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchStatusDB>> {

            @Override
            protected List<UpdateBatchStatusDB> doInBackground(Void... voids) {
                // Reads all stored batch status rows; as with the batch update task, only their
                // number is used.
                List<UpdateBatchStatusDB> taskList = DatabaseClient
                        .getInstance(getActivity())
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchStatusDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                syncCount = syncCount + tasks.size();
                if (getActivity() == null) {
                    return;
                }
                for (int i = 0; i < menuModels.size(); i++) {
                    if (menuModels.get(i).getTitle().equalsIgnoreCase("Sync")) {
                        menuModels.set(i, new MenuModel("Sync", getResources().getDrawable(R.drawable.ic_cloud_sync), syncCount, 100));
                    }
                }
                pullModuleCounts();

            }
        }

        // Queued without a return value; its count reaches the Sync tile through onPostExecute.
        GetTasks gt = new GetTasks();
        gt.execute();

    }


}

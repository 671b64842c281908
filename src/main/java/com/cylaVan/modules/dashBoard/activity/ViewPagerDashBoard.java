/*
 * Hosts the dashboard pager and runs this screen's bulk sync work. onCreate fills empty SQLite
 * tables with fixed project, folder, trade and defect rows. It then starts a chain of Retrofit
 * pulls (precincts, blocks, units, user creations, menu visibility), where each step starts the
 * next from its callback and the last one builds the fragment pages. The public sync methods read
 * rows marked 'Sync' and post each one as a JSON request. On a 'Success' reply they mark the row
 * synced and upload its image files as multipart requests. All steps share dbHelper, the utility
 * progress bar and hipFragment, whose sync count is refreshed after each accepted push.
 */
package com.cylaVan.modules.dashBoard.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.common.activity.ExceptionHandler;
import com.cylaVan.modules.common.activity.NotificationHistoryActivity;
import com.cylaVan.modules.dashBoard.fragment.ChardFragment;
import com.cylaVan.modules.dashBoard.fragment.DashFragment;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.modules.dashBoard.fragment.ProcureChartFragment;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import com.cylaVan.modules.dashBoard.Animate.CubeInDepthTransformation;
import com.cylaVan.modules.snapit.SnapitListRecyclerViewActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.AddEndrosementSignDB;
import com.cylaVan.roomDb.model.CondCheckSubReqDB;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.roomDb.model.UpdateBatchStatusDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.ConditionSurveyAddChecklistRequestModel;
import com.cylaVan.services.Model.Request.FeedbackInsertRequestModel;
import com.cylaVan.services.Model.Request.InsertSnapItDetailsRequestModel;
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WIP_waterTestInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WaterTestInsertUpdateRequestModel;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.LoadBlockResponseModel;
import com.cylaVan.services.Model.Response.LoadMenuDetailsDashBoardResponce;
import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;
import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.Model.Response.UserCreationResponseModel;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit delivers enqueue callbacks on the Android main thread, so every callback in this class
 * may touch views and the shared fields directly. The only background work is done by the local
 * AsyncTask classes, which read and delete the Room request queues.
 */
public class ViewPagerDashBoard extends AppCompatActivity {

    /**
     * name shows the USERID preference. bellCount is the unread-notification badge that
     * pullNotification fills and makes blink.
     */
    TextView name,bellCount;
    Intent intent;
    ImageView notimg;
    /**
     * Replaced by a fresh adapter each time addingFragmentsTOpagerAdapter runs. The instance
     * created in onCreate is therefore never the one attached to viewPager.
     */
    MyPagerAdapter pagerAdapter;
    private UserVO userVO;
    DBHelper dbHelper;
    Utility utility;
    /**
     * One instance is reused by the startup pulls and the Room-queue pushes. The multipart upload
     * methods create their own NetworkClass on each call.
     */
    NetworkClass networkClass = new NetworkClass();
    ViewPager viewPager;
    /**
     * Assigned only when the pager is built in addingFragmentsTOpagerAdapter. Every accepted push
     * calls its prepareSyncCount so the pending count on that page is refreshed, so a push must
     * not complete before the pager exists.
     */
    HipFragment hipFragment;
    /**
     * Scratch request body shared by every pull and by pullNotification. Each caller overwrites it
     * just before sending its own call, and none of the callbacks read it.
     */
    JSONObject jsondata;

    /**
     * Starts true and is cleared in onCreate when the PerLev preference is empty. Because the
     * field is static, the value outlives this activity instance. While true, the ChardFragment
     * page is added after the other pages.
     */
    public static Boolean ptw = true;
    /**
     * Static so that checkToggle can flip the first tab without an instance. Both buttons are
     * assigned in onCreate, so checkToggle needs onCreate to have run first.
     */
    static RadioButton togletabs, offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds and before any findViewById below, or
        // the lookups return null.
        setContentView(R.layout.activity_view_pager_dash_board);
        ButterKnife.bind(this);
        // Installed before the seeding and pulls below, so an uncaught exception on a thread
        // without its own handler reaches ExceptionHandler for this activity instead of the
        // platform default.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ViewPagerDashBoard.this));

        togletabs = findViewById(R.id.search);
        offer = findViewById(R.id.offer);

        // An empty PerLev leaves the ChardFragment page out when the pager is built later. A
        // non-empty value leaves ptw as it already was, which may be false from an earlier
        // instance.
        if(PreferenceConnector.readString(ViewPagerDashBoard.this,"PerLev","").isEmpty()){
            ptw = false;
        }

        utility = new Utility(this);
        // dbHelper must be set before the seed methods and the pull chain below, because each of
        // them first reads a table count through it.
        dbHelper = DBHelper.getInstance(this);
        // Placeholder adapter only; pullModuleCounts replaces it before anything is attached to
        // viewPager.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        // A null user row means no local login. clearData then wipes local data and ends the
        // process, so the rest of onCreate does not get to run.
        userVO = dbHelper.getUserEntry();
        viewPager = findViewById(R.id.viewPager);
        // The pager has at most four pages: Hip, Dash and the two optional ones. A limit of four
        // keeps every page alive while the user swipes, so no page is destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(4);
        name = findViewById(R.id.name);
        bellCount = findViewById(R.id.bellCount);
        notimg = findViewById(R.id.notimg);
        // Opens the notification history. On return, onResume runs pullNotification again under
        // the same preference test, so the badge is recounted.
        notimg.setOnClickListener((View view)-> {
         Intent intent = new Intent(ViewPagerDashBoard.this, NotificationHistoryActivity.class);
            startActivity(intent);
        });
        if(userVO == null) {
            clearData();
        }

        // Shows the stored USERID, or an empty label when the preference has never been written.
        name.setText(PreferenceConnector.readString(ViewPagerDashBoard.this,"USERID",""));

        // The progress bar opened here stays up through the whole pull chain. It is closed by
        // pullSurverys at the end, or by one of the offline branches that end the chain early.
        utility.previewProgressBar();
        ImageView logoutFab = findViewById(R.id.home);
        logoutFab.setOnClickListener(v -> {
            // Logout is offered only with a connection. Offline, the dialog never appears and
            // nothing is deleted.
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                new AlertDialog.Builder(ViewPagerDashBoard.this)
                        .setTitle("Logout")
                        .setMessage("Are you sure want to logout?")
                        .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming runs clearData, which deletes local data and ends the
                                // process rather than returning to a login screen in this
                                // activity.
                                clearData();
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                // Plain toast; the logout icon stays active, so the user can try again once back
                // online.
                Toast.makeText(this, "Logout not possible in offline", Toast.LENGTH_SHORT).show();
            }
        });

        // Seed order matters. createRootProjectFolder needs the project row inserted just before
        // it, and the pull chain starts last so the seeded tables already exist when any fragment
        // is built.
        prepareProjectData();
        createRootProjectFolder();
        prepareFolderSettingsData();
        prepareTradeData();
        prepareElementsMockData();
        // Starts the asynchronous pull chain; onCreate finishes long before any reply arrives.
        pullPrecincts();
        // The first tab is checked before its listener is attached below, so it is selected
        // without moving the pager, which has no adapter at this point anyway.
        togletabs.setChecked(true);
        togletabs.setTextColor(getColor(R.color.white));
        offer.setTextColor(getColor(R.color.black));

        //TABS CLICK LISTENER
        togletabs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The toggle knows only two targets. Checked goes to page 0 and unchecked goes to
                // page 1, even when the pager holds three or four pages.
                if(b){
                    viewPager.setCurrentItem(0,true);
                    togletabs.setTextColor(getColor(R.color.white));
                    offer.setTextColor(getColor(R.color.black));
                }else{
                    viewPager.setCurrentItem(1,true);
                    togletabs.setTextColor(getColor(R.color.black));
                    offer.setTextColor(getColor(R.color.white));
                }
            }
        });


//      SWIPE PAGE LISTENER
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 checks the first tab; every other page checks offer. setChecked fires the
                // tab listener only on a real change. Swiping from page 1 to page 2 leaves
                // togletabs already false, so no extra setCurrentItem runs. Swiping back to page 0
                // sets it true, and the listener asks for page 0, which is already current.
                if (i == 0){
                    togletabs.setChecked(true);
                    offer.setChecked(false);
                    togletabs.setTextColor(getColor(R.color.white));
                    offer.setTextColor(getColor(R.color.black));
                }else{
                    togletabs.setChecked(false);
                    offer.setChecked(true);
                    togletabs.setTextColor(getColor(R.color.black));
                    offer.setTextColor(getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    /**
     * Used for logout and for a missing user row. It deletes local data through deleteWhileLogout,
     * blanks the USERID preference and ends the app process. Any exception along the way is
     * printed and reported to Crashlytics, and the process then keeps running.
     */
    private void clearData() {
        try {
            dbHelper.deleteWhileLogout();
            PreferenceConnector.writeString(this, "USERID", "");

            /* for closing the application */
            android.os.Process.killProcess(android.os.Process.myPid());
            ViewPagerDashBoard.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Builds a new adapter with the pages in a fixed order: HipFragment at 0, DashFragment at 1,
     * ProcureChartFragment when isMaterial contains '1', then ChardFragment when ptw is true.
     * Example: isMaterial '1' with ptw false gives three pages, the third being the procurement
     * chart. Called only from pullModuleCounts, which attaches the result.
     */
    private void addingFragmentsTOpagerAdapter() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // Kept in a field because the sync callbacks call hipFragment.prepareSyncCount after each
        // accepted push.
        hipFragment = new HipFragment();

        pagerAdapter.addFragments(hipFragment);

        pagerAdapter.addFragments(new DashFragment());

        // contains, not equals: any value with a '1' in it, such as '10' or '0,1', adds this page.
        if (PreferenceConnector.readString(ViewPagerDashBoard.this, "isMaterial", "").contains("1"))
            pagerAdapter.addFragments(new ProcureChartFragment());

        // ptw was settled in onCreate from the PerLev preference and is not re-read here.
        if (ptw)
            pagerAdapter.addFragments(new ChardFragment());
    }

    /**
     * Stores today's date in Memory.currentdate using the pattern 'dd MMM, yyyy'. The device's
     * default locale applies, so the month abbreviation follows the device language.
     */
    private void storeDate() {
        Memory.currentdate=new SimpleDateFormat("dd MMM, yyyy").format(new Date(System.currentTimeMillis()));
    }


    /**
     * Formats the current time as MM/dd/yyyy HH:mm:ss with a 24-hour clock. The locale is fixed to
     * English and the time zone is the device default.
     */
    private String getCurrDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date);
    }

    /**
     * Inserts the single project row with code PC00001 on first run only. Any existing project
     * row, whatever its code, skips the insert.
     */
    private void prepareProjectData() {

        if (dbHelper.numberOfProjectRows() > 0) {
            Log.d("projectData", "Project entries exist!");
            return;
        }

        // createRootProjectFolder reads this same code back, and the water-test upload code also
        // uses PC00001, so these literals must stay in step.
        ProjectVO projectVO = utility.prepareProjectEntry("PC00001");
        dbHelper.insertProject(projectVO);
    }
    /**
     * Creates <app external Pictures dir>/<projectCode> if it is missing. getExternalFilesDir
     * returns null when shared storage is unavailable, and a missing project row also leaves
     * projectVO null. Both cases end in the NullPointerException catch, which logs the error and
     * reports it to Crashlytics.
     */
    private void createRootProjectFolder() {

        /* folder creation needs the project entry */
        if (dbHelper.numberOfProjectRows() == 0) {
            Log.d("", "No project entry!");
            return;
        }

        try {
            ProjectVO projectVO = dbHelper.getProjectEntry("PC00001");

            File projectFolder;
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Example: a Pictures dir ending in files/Pictures and code PC00001 give
            // files/Pictures/PC00001.
            projectFolder = new File(String.format("%s/%s", dir.getAbsolutePath(),
                    projectVO.projectCode));
            if (!projectFolder.exists()) {
                // mkdirs also creates any missing parent directories. Its boolean result is not
                // checked.
                projectFolder.mkdirs();
            }
        } catch (NullPointerException e) {
            Log.e(e.getMessage(), e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Logged even when the catch above ran, so this message alone does not prove the folder
        // exists.
        Log.d("", "Project root directory done!");
    }

    /**
     * Seeds the folder table with the fixed list of capture folders. The uploaders later find a
     * folder by its process, userfunction and fileType values and append its path under
     * <Pictures>/<precinctId>/<blockId>/<unitId>. The whole list is skipped once any folder row
     * exists, so a row added to this list never reaches devices that already hold folders.
     */
    private void prepareFolderSettingsData() {
        if(dbHelper.numberOfFolderRows()>0){
            return;
        }
        List<FolderVO>  folderVOList = new ArrayList<>();

        // Paths are later joined with String.format('%s/%s/...'). A path with a leading slash
        // yields a double slash, which java.io.File collapses, so '/WIP/Day1/Photo' and
        // 'WIP/Day1/Photo' name the same directory.
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","HICSDecisionForm","PREHIP/DecisionForm/HICSDecisionForm"));
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","MaterialSelectionDuringPoll","PREHIP/DecisionForm/MaterialSelectionDuringPoll"));
        folderVOList.add(new FolderVO("","PreHIP","DecisionForm","ProxyForms","PREHIP/DecisionForm/ProxyForms"));

        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","CDRLoadTest","PREHIP/InspectionSurveys/CDRLoadTest"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","Defects","PREHIP/InspectionSurveys/Defects"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","SafetyEnviroInspections","PREHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","SurveyForm","PREHIP/InspectionSurveys/SurveyForm"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","UpvcPipeSurvey","PREHIP/InspectionSurveys/UpvcPipeSurvey"));
        folderVOList.add(new FolderVO("","PreHIP","InspectionSurveys","WaterTestForm","PREHIP/InspectionSurveys/WaterTestForm"));

        folderVOList.add(new FolderVO("","PreHIP","Notices","AdvisorLetter","PREHIP/Notices/AdvisorLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","CDRInstallNotice","PREHIP/Notices/CDRInstallNotice"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","CommencementLetter","PREHIP/Notices/CommencementLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","NoticesToResidents","PREHIP/Notices/NoticesToResidents"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","PDLetter","PREHIP/Notices/PDLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","PMLetter","PREHIP/Notices/PMLetter"));
        folderVOList.add(new FolderVO("","PreHIP","Notices","ServiceCard","PREHIP/Notices/ServiceCard"));

        folderVOList.add(new FolderVO("","PreHIP","Others","Others","PREHIP/Others"));

        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Balcony","PREHIP/PreConSurvey/Balcony"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Bedroom2","PREHIP/PreConSurvey/Bedroom2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Bedroom3","PREHIP/PreConSurvey/Bedroom3"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MainEntrance","PREHIP/PreConSurvey/MainEntrance"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","StoreRoom","PREHIP/PreConSurvey/StoreRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommonRoom","PREHIP/PreConSurvey/CommonRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","OtherRooms","PREHIP/PreConSurvey/OtherRooms"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommercialRoom","PREHIP/PreConSurvey/CommercialRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","CommonToilet","PREHIP/PreConSurvey/CommonToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Kitchen","PREHIP/PreConSurvey/Kitchen"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","KitchenToilet","PREHIP/PreConSurvey/KitchenToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","LivingRoom","PREHIP/PreConSurvey/LivingRoom"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MBR","PREHIP/PreConSurvey/MBR"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","MBRToilet","PREHIP/PreConSurvey/MBRToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Others","PREHIP/PreConSurvey/Others"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","OwnerSig","PREHIP/PreConSurvey/OwnerSig"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SurveyForm","PREHIP/PreConSurvey/SurveyForm"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SSSign","PREHIP/PreConSurvey/SSSign"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","RTOSign","PREHIP/PreConSurvey/RTOSign"));

        folderVOList.add(new FolderVO("","PreHIP","SampleUnitAudit","HDBAudit","PREHIP/PreConSurvey/HDBAudit"));
        folderVOList.add(new FolderVO("","PreHIP","SampleUnitAudit","QPInspectio","PREHIP/PreConSurvey/QPInspectio"));

        folderVOList.add(new FolderVO("","Feedback","AfterPhoto","AfterPhoto","/Feedback/AfterPhoto"));
        folderVOList.add(new FolderVO("","Feedback","BeforePhoto","BeforePhoto","/Feedback/BeforePhoto"));
        folderVOList.add(new FolderVO("","Feedback","OtherFeedBack","OtherFeedBack","/Feedback/OtherFeedBack"));
        folderVOList.add(new FolderVO("","Feedback","OwnerSign","OwnerSign","/Feedback/OwnerSign"));
        folderVOList.add(new FolderVO("","Feedback","RTOSign","RTOSign","/Feedback/RTOSign"));
        folderVOList.add(new FolderVO("","Feedback","SSsign","SSsign","/Feedback/SSsign"));

        folderVOList.add(new FolderVO("","POSTHIP","Forms","EASEInspectio","/POSTHIP/Forms/EASEInspectio"));
        folderVOList.add(new FolderVO("","POSTHIP","Forms","HandoverForm","/POSTHIP/Forms/HandoverForm"));

        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","CustomerSatisfactionSurvey","/POSTHIP/InspectionSurveys/CustomerSatisfactionSurvey"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","Happyshots","POSTHIP/InspectionSurveys/Happyshots"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","HDBAudit","/POSTHIP/InspectionSurveys/HDBAudit"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","SafetyEnviroInspections","/POSTHIP/InspectionSurveys/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","SkidResistanceTest","/POSTHIP/InspectionSurveys/SkidResistanceTest"));
        folderVOList.add(new FolderVO("","POSTHIP","InspectionSurveys","WallTilePullOutTest","/POSTHIP/InspectionSurveys/WallTilePullOutTest"));

        folderVOList.add(new FolderVO("","POSTHIP","Notices","NoticesToResidents","/POSTHIP/Notices/NoticesToResidents"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","OtherNotices","/POSTHIP/Notices/OtherNotices"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","PDLetter","/POSTHIP/Notices/PDLetter"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","PMLetter","/POSTHIP/Notices/PMLetter"));
        folderVOList.add(new FolderVO("","POSTHIP","Notices","ServiceCard","/POSTHIP/Notices/ServiceCard"));

        folderVOList.add(new FolderVO("","POSTHIP","Others","Others","/POSTHIP/Others"));

        folderVOList.add(new FolderVO("","QRCODE","QRCODE","QRCODE","/QRCODE"));
        folderVOList.add(new FolderVO("","QuikUpload","QuikUpload","QuikUpload","/QuikUpload"));

        folderVOList.add(new FolderVO("","Snapit","Snapit","AfterPhoto","Snapit/AfterPhoto"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","BeforePhoto","Snapit/BeforePhoto"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","CSSSign","Snapit/CSSSign"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","RTOSign","Snapit/RTOSign"));
        folderVOList.add(new FolderVO("","Snapit","Snapit","BlockPlan","Snapit/BlockPlan"));

        // Each WIP day N has Defects (AfterPhoto, BeforePhoto, DefectLoc), Photo, RTOSig and SSSig
        // rows. prepareWipDetailImagesArray looks up the DayN row built with 'Photo' and uploads
        // that folder.
        folderVOList.add(new FolderVO("","Day1","Defects","AfterPhoto","/WIP/Day1/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day1","Defects","BeforePhoto","/WIP/Day1/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day1","Defects","DefectLoc","/WIP/Day1/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day1","Photo","Photo","/WIP/Day1/Photo"));
        folderVOList.add(new FolderVO("","Day1","RTOSig","RTOSig","/WIP/Day1/RTOSig"));
        folderVOList.add(new FolderVO("","Day1","SSSig","SSSig","/WIP/Day1/SSSig"));

        folderVOList.add(new FolderVO("","Day2","Defects","AfterPhoto","/WIP/Day2/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day2","Defects","BeforePhoto","/WIP/Day2/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day2","Defects","DefectLoc","/WIP/Day2/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day2","Photo","Photo","/WIP/Day2/Photo"));
        folderVOList.add(new FolderVO("","Day2","RTOSig","RTOSig","/WIP/Day2/RTOSig"));
        folderVOList.add(new FolderVO("","Day2","SSSig","SSSig","/WIP/Day2/SSSig"));

        folderVOList.add(new FolderVO("","Day3","Defects","AfterPhoto","/WIP/Day3/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day3","Defects","BeforePhoto","/WIP/Day3/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day3","Defects","DefectLoc","/WIP/Day3/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day3","Photo","Photo","/WIP/Day3/Photo"));
        folderVOList.add(new FolderVO("","Day3","RTOSig","RTOSig","/WIP/Day3/RTOSig"));
        folderVOList.add(new FolderVO("","Day3","SSSig","SSSig","/WIP/Day3/SSSig"));

        folderVOList.add(new FolderVO("","Day4","Defects","AfterPhoto","/WIP/Day4/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day4","Defects","BeforePhoto","/WIP/Day4/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day4","Defects","DefectLoc","/WIP/Day4/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day4","Photo","Photo","/WIP/Day4/Photo"));
        folderVOList.add(new FolderVO("","Day4","RTOSig","RTOSig","/WIP/Day4/RTOSig"));
        folderVOList.add(new FolderVO("","Day4","SSSig","SSSig","/WIP/Day4/SSSig"));

        folderVOList.add(new FolderVO("","Day5","Defects","AfterPhoto","/WIP/Day5/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day5","Defects","BeforePhoto","/WIP/Day5/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day5","Defects","DefectLoc","/WIP/Day5/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day5","Photo","Photo","/WIP/Day5/Photo"));
        folderVOList.add(new FolderVO("","Day5","RTOSig","RTOSig","/WIP/Day5/RTOSig"));
        folderVOList.add(new FolderVO("","Day5","SSSig","SSSig","/WIP/Day5/SSSig"));

        // The DayNWT rows exist only for days 5, 10, 15 and 20 here, and they use 'Photos' rather
        // than 'Photo'. prepareWaterTestWipDetailImagesArray looks up a water-test record's day
        // with 'Photos', so only a day value equal to one of these names finds a folder.
        folderVOList.add(new FolderVO("","Day5WT","Photos","Photos","/WIP/Day5WT/Photos"));
        folderVOList.add(new FolderVO("","Day5WT","RTOSign","RTOSign","/WIP/Day5WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day5WT","SSSign","SSSign","/WIP/Day5WT/SSSign"));

        folderVOList.add(new FolderVO("","Day6","Defects","AfterPhoto","/WIP/Day6/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day6","Defects","BeforePhoto","/WIP/Day6/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day6","Defects","DefectLoc","/WIP/Day6/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day6","Photo","Photo","/WIP/Day6/Photo"));
        folderVOList.add(new FolderVO("","Day6","RTOSig","RTOSig","/WIP/Day6/RTOSig"));
        folderVOList.add(new FolderVO("","Day6","SSSig","SSSig","/WIP/Day6/SSSig"));

        folderVOList.add(new FolderVO("","Day7","Defects","AfterPhoto","/WIP/Day7/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day7","Defects","BeforePhoto","/WIP/Day7/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day7","Defects","DefectLoc","/WIP/Day7/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day7","Photo","Photo","/WIP/Day7/Photo"));
        folderVOList.add(new FolderVO("","Day7","RTOSig","RTOSig","/WIP/Day7/RTOSig"));
        folderVOList.add(new FolderVO("","Day7","SSSig","SSSig","/WIP/Day7/SSSig"));

        folderVOList.add(new FolderVO("","Day8","Defects","AfterPhoto","/WIP/Day8/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day8","Defects","BeforePhoto","/WIP/Day8/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day8","Defects","DefectLoc","/WIP/Day8/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day8","Photo","Photo","/WIP/Day8/Photo"));
        folderVOList.add(new FolderVO("","Day8","RTOSig","RTOSig","/WIP/Day8/RTOSig"));
        folderVOList.add(new FolderVO("","Day8","SSSig","SSSig","/WIP/Day8/SSSig"));

        folderVOList.add(new FolderVO("","Day9","Defects","AfterPhoto","/WIP/Day9/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day9","Defects","BeforePhoto","/WIP/Day9/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day9","Defects","DefectLoc","/WIP/Day9/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day9","Photo","Photo","/WIP/Day9/Photo"));
        folderVOList.add(new FolderVO("","Day9","RTOSig","RTOSig","/WIP/Day9/RTOSig"));
        folderVOList.add(new FolderVO("","Day9","SSSig","SSSig","/WIP/Day9/SSSig"));

        folderVOList.add(new FolderVO("","Day10","Defects","AfterPhoto","/WIP/Day10/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day10","Defects","BeforePhoto","/WIP/Day10/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day10","Defects","DefectLoc","/WIP/Day10/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day10","Photo","Photo","/WIP/Day10/Photo"));
        folderVOList.add(new FolderVO("","Day10","RTOSig","RTOSig","/WIP/Day10/RTOSig"));
        folderVOList.add(new FolderVO("","Day10","SSSig","SSSig","/WIP/Day10/SSSig"));

        folderVOList.add(new FolderVO("","Day10WT","Photos","Photos","/WIP/Day10WT/Photos"));
        folderVOList.add(new FolderVO("","Day10WT","RTOSign","RTOSign","/WIP/Day10WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day10WT","SSSign","SSSign","/WIP/Day10WT/SSSign"));

        folderVOList.add(new FolderVO("","Day11","Defects","AfterPhoto","/WIP/Day11/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day11","Defects","BeforePhoto","/WIP/Day11/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day11","Defects","DefectLoc","/WIP/Day11/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day11","Photo","Photo","/WIP/Day11/Photo"));
        folderVOList.add(new FolderVO("","Day11","RTOSig","RTOSig","/WIP/Day11/RTOSig"));
        folderVOList.add(new FolderVO("","Day11","SSSig","SSSig","/WIP/Day11/SSSig"));

        folderVOList.add(new FolderVO("","Day12","Defects","AfterPhoto","/WIP/Day12/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day12","Defects","BeforePhoto","/WIP/Day12/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day12","Defects","DefectLoc","/WIP/Day12/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day12","Photo","Photo","/WIP/Day12/Photo"));
        folderVOList.add(new FolderVO("","Day12","RTOSig","RTOSig","/WIP/Day12/RTOSig"));
        folderVOList.add(new FolderVO("","Day12","SSSig","SSSig","/WIP/Day12/SSSig"));

        folderVOList.add(new FolderVO("","Day13","Defects","AfterPhoto","/WIP/Day13/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day13","Defects","BeforePhoto","/WIP/Day13/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day13","Defects","DefectLoc","/WIP/Day13/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day13","Photo","Photo","/WIP/Day13/Photo"));
        folderVOList.add(new FolderVO("","Day13","RTOSig","RTOSig","/WIP/Day13/RTOSig"));
        folderVOList.add(new FolderVO("","Day13","SSSig","SSSig","/WIP/Day13/SSSig"));

        folderVOList.add(new FolderVO("","Day14","Defects","AfterPhoto","/WIP/Day14/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day14","Defects","BeforePhoto","/WIP/Day14/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day14","Defects","DefectLoc","/WIP/Day14/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day14","Photo","Photo","/WIP/Day14/Photo"));
        folderVOList.add(new FolderVO("","Day14","RTOSig","RTOSig","/WIP/Day14/RTOSig"));
        folderVOList.add(new FolderVO("","Day14","SSSig","SSSig","/WIP/Day14/SSSig"));

        folderVOList.add(new FolderVO("","Day15","Defects","AfterPhoto","/WIP/Day15/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day15","Defects","BeforePhoto","/WIP/Day15/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day15","Defects","DefectLoc","/WIP/Day15/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day15","Photo","Photo","/WIP/Day15/Photo"));
        folderVOList.add(new FolderVO("","Day15","RTOSig","RTOSig","/WIP/Day15/RTOSig"));
        folderVOList.add(new FolderVO("","Day15WT","Photos","Photos","/WIP/Day15WT/Photos"));
        folderVOList.add(new FolderVO("","Day15WT","RTOSign","RTOSign","/WIP/Day15WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day15WT","SSSign","SSSign","/WIP/Day15WT/SSSign"));
        folderVOList.add(new FolderVO("","Day15","SSSig","SSSig","/WIP/Day15/SSSig"));

        folderVOList.add(new FolderVO("","Day16","Defects","AfterPhoto","/WIP/Day16/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day16","Defects","BeforePhoto","/WIP/Day16/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day16","Defects","DefectLoc","/WIP/Day16/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day16","Photo","Photo","/WIP/Day16/Photo"));
        folderVOList.add(new FolderVO("","Day16","RTOSig","RTOSig","/WIP/Day16/RTOSig"));
        folderVOList.add(new FolderVO("","Day16","SSSig","SSSig","/WIP/Day16/SSSig"));

        folderVOList.add(new FolderVO("","Day17","Defects","AfterPhoto","/WIP/Day17/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day17","Defects","BeforePhoto","/WIP/Day17/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day17","Defects","DefectLoc","/WIP/Day17/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day17","Photo","Photo","/WIP/Day17/Photo"));
        folderVOList.add(new FolderVO("","Day17","RTOSig","RTOSig","/WIP/Day17/RTOSig"));
        folderVOList.add(new FolderVO("","Day17","SSSig","SSSig","/WIP/Day17/SSSig"));

        folderVOList.add(new FolderVO("","Day18","Defects","AfterPhoto","/WIP/Day18/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day18","Defects","BeforePhoto","/WIP/Day18/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day18","Defects","DefectLoc","/WIP/Day18/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day18","Photo","Photo","/WIP/Day18/Photo"));
        folderVOList.add(new FolderVO("","Day18","RTOSig","RTOSig","/WIP/Day18/RTOSig"));
        folderVOList.add(new FolderVO("","Day18","SSSig","SSSig","/WIP/Day18/SSSig"));

        folderVOList.add(new FolderVO("","Day19","Defects","AfterPhoto","/WIP/Day19/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day19","Defects","BeforePhoto","/WIP/Day19/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day19","Defects","DefectLoc","/WIP/Day19/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day19","Photo","Photo","/WIP/Day19/Photo"));
        folderVOList.add(new FolderVO("","Day19","RTOSig","RTOSig","/WIP/Day19/RTOSig"));
        folderVOList.add(new FolderVO("","Day19","SSSig","SSSig","/WIP/Day19/SSSig"));

        folderVOList.add(new FolderVO("","Day20","Defects","AfterPhoto","/WIP/Day20/Defects/AfterPhoto"));
        folderVOList.add(new FolderVO("","Day20","Defects","BeforePhoto","/WIP/Day20/Defects/BeforePhoto"));
        folderVOList.add(new FolderVO("","Day20","Defects","DefectLoc","/WIP/Day20/Defects/DefectLoc"));
        folderVOList.add(new FolderVO("","Day20","Photo","Photo","/WIP/Day20/Photo"));
        folderVOList.add(new FolderVO("","Day20","RTOSig","RTOSig","/WIP/Day20/RTOSig"));
        folderVOList.add(new FolderVO("","Day20","SSSig","SSSig","/WIP/Day20/SSSig"));

        folderVOList.add(new FolderVO("","Day20WT","Photos","Photos","/WIP/Day20WT/Photos"));
        folderVOList.add(new FolderVO("","Day20WT","RTOSign","RTOSign","/WIP/Day20WT/RTOSign"));
        folderVOList.add(new FolderVO("","Day20WT","SSSign","SSSign","/WIP/Day20WT/SSSign"));

        folderVOList.add(new FolderVO("","WIP","Forms","CDRPullOutTestRecord","/WIP/Forms/CDRPullOutTestRecord"));

        // The space in 'EASE Items Record' is part of the stored path, so the directory on disk
        // has a space in its name too.
        folderVOList.add(new FolderVO("","WIP","Forms","EASE Items Record","/WIP/Forms/EASE Items Record"));
        folderVOList.add(new FolderVO("","WIP","Forms","HOToiletAccessory","/WIP/Forms/HOToiletAccessory"));
        folderVOList.add(new FolderVO("","WIP","Forms","KeysHandoverRecord","/WIP/Forms/KeysHandoverRecord"));
        folderVOList.add(new FolderVO("","WIP","Forms","LEWForm","/WIP/Forms/LEWForm"));
        folderVOList.add(new FolderVO("","WIP","Forms","PipeReplacementForm","/WIP/Forms/PipeReplacementForm"));
        folderVOList.add(new FolderVO("","WIP","Forms","SpallingConcreteRecord","/WIP/Forms/SpallingConcreteRecord"));
        folderVOList.add(new FolderVO("","WIP","Forms","StructuralCrackRecord","/WIP/Forms/StructuralCrackRecord"));


        folderVOList.add(new FolderVO("","WIP","InspectionTests","Defects","/WIP/InspectionTests/Defects"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","SafetyEnviroInspections","/WIP/InspectionTests/SafetyEnviroInspections"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","WaterTests","/WIP/InspectionTests/WaterTests"));
        folderVOList.add(new FolderVO("","WIP","InspectionTests","WorksSchedule","/WIP/InspectionTests/WorksSchedule"));

        folderVOList.add(new FolderVO("","WIP","NoticesLetters","NoticeToResidents","/WIP/NoticesLetters/NoticeToResidents"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","PMLetters","/WIP/NoticesLetters/PMLetters"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","ServiceCards","/WIP/NoticesLetters/ServiceCards"));
        folderVOList.add(new FolderVO("","WIP","NoticesLetters","UpgradeUpdate","/WIP/NoticesLetters/UpgradeUpdate"));

        folderVOList.add(new FolderVO("","WIP","Others","Others","/WIP/Others"));

        // These PreHIP WaterTest rows back the PreHIP water test uploads.
        // waterTestImageUploadIterator queries process PreHIP, userfunction WaterTest and fileType
        // Photos, and builds its folder from the matching path.
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","Forms","/PREHIP/WaterTest/Forms"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","Photos","/PREHIP/WaterTest/Photos"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","PMSign","/PREHIP/WaterTest/PMSign"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","PMSig","/PREHIP/WaterTest/PMSign"));
        folderVOList.add(new FolderVO("","PreHIP","WaterTest","RTOSign","/PREHIP/WaterTest/RTOSign"));

        // Extra PreConSurvey rows keyed by the condition-survey photo tags.
        // prepareConditionSurveyImageArray looks them up by fileType and uploads everything found
        // in each folder.
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","Photos","/PREHIP/PreConSurvey/Photos"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","FloorPlan","/PREHIP/PreConSurvey/FloorPlan"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","UpvcPipeSurvey","/PREHIP/PreConSurvey/UpvcPipeSurvey"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","RCCB","/PREHIP/PreConSurvey/RCCB"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","SpallingConcrete","/PREHIP/PreConSurvey/SpallingConcrete"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","StructuralCracks","/PREHIP/PreConSurvey/StructuralCracks"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLKitchen","/PREHIP/PreConSurvey/PLKitchen"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLKitchenToilet","/PREHIP/PreConSurvey/PLKitchenToilet"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLMBT","/PREHIP/PreConSurvey/PLMBT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLCT1","/PREHIP/PreConSurvey/PLCT1"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","PLCT2","/PREHIP/PreConSurvey/PLCT2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLKT","/PREHIP/PreConSurvey/WLKT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLMBT","/PREHIP/PreConSurvey/WLMBT"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLCT1","/PREHIP/PreConSurvey/WLCT1"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WLCT2","/PREHIP/PreConSurvey/WLCT2"));
        folderVOList.add(new FolderVO("","PreHIP","PreConSurvey","WaterHeater","/PREHIP/PreConSurvey/WaterHeater"));
        // Rows are inserted one by one in list order. The method has no transaction, so each
        // insert stands on its own.
        for(FolderVO vo:folderVOList){
            dbHelper.insertFolderVO(vo);
        }

    }

    /**
     * Seeds twelve trade types when the trade table is empty: ids 2 to 13 with codes TM1001 to
     * TM1012. Names are stored exactly as written, so ' PVC Door', ' Anti-Slip' and ' Spalling
     * Concrete ' keep their leading and trailing spaces, and any lookup by name must use the same
     * text.
     */
    private void prepareTradeData() {

        if (dbHelper.numberOfTradeTypeRows() > 0) {
            return;
        }
        List<TradeVO> t = new ArrayList<>();
        t.add(new TradeVO(2,"","","TM1001","Tiler","Tiler","1","","","","","","","","","",""));
        t.add(new TradeVO(3,"","","TM1002","Plumber","Plumber","1","","","","","","","","","",""));
        t.add(new TradeVO(4,"","","TM1003","Window Vent","Window Vent","1","","","","","","","","","",""));
        t.add(new TradeVO(5,"","","TM1004"," PVC Door"," PVC Door","1","","","","","","","","","",""));
        t.add(new TradeVO(6,"","","TM1005"," Spalling Concrete "," Spalling Concrete ","1","","","","","","","","","",""));
        t.add(new TradeVO(7,"","","TM1006","Painter","Painter","1","","","","","","","","","",""));
        t.add(new TradeVO(8,"","","TM1007","Electrical","Electrical","1","","","","","","","","","",""));
        t.add(new TradeVO(9,"","","TM1008"," Anti-Slip"," Anti-Slip","1","","","","","","","","","",""));
        t.add(new TradeVO(10,"","","TM1009","Ramp","Ramp","1","","","","","","","","","",""));
        t.add(new TradeVO(11,"","","TM1010","Hopper","Hopper","1","","","","","","","","","",""));
        t.add(new TradeVO(12,"","","TM1011","CDR","CDR","1","","","","","","","","","",""));
        t.add(new TradeVO(13,"","","TM1012","Main Door","Main Door","1","","","","","","","","","",""));

        // Each TradeVO is inserted on its own; the result of insertTrade is not checked.
        for (TradeVO t1: t) {
            dbHelper.insertTrade(t1);
        }
    }

    /**
     * Seeds the defect catalogue once, when no defect row exists. Each call passes type, category,
     * element and description. Rows with an empty type and rows with type 'SnapIt' form two
     * separate lists over overlapping categories. Some tuples, such as ('', 'Environment',
     * 'Others', 'Others'), are passed more than once.
     */
    void prepareElementsMockData() {
        if (dbHelper.noOfSnapItDefects() > 0) {
            return;
        }

        prepareIndividualDefectData("","Environment","Earth Control Measures","Opening in hoardings");
        prepareIndividualDefectData("","Environment","Earth Control Measures","Damaged Drains/Drains not cleared");
        prepareIndividualDefectData("","Environment","Earth Control Measures","No ECM at entrance / Exit of site");
        prepareIndividualDefectData("","Environment","Earth Control Measures","QECP Plan not updated");
        prepareIndividualDefectData("","Environment","Earth Control Measures","No Endorsement of QECP");
        prepareIndividualDefectData("","Environment","Earth Control Measures","ECM not in accordance To QECP Plan");
        prepareIndividualDefectData("","Environment","Earth Control Measures","TSS not working / Wrong Readings");
        prepareIndividualDefectData("","Environment","Earth Control Measures","Slit Trap Dammaged");
        prepareIndividualDefectData("","Environment","Others","Others");


        prepareIndividualDefectData("","Environment","Vector Control","Stagnant Water");
        prepareIndividualDefectData("","Environment","Vector Control","Mosquito Breeding");
        prepareIndividualDefectData("","Environment","Vector Control","Other Vectors Found");
        prepareIndividualDefectData("","Environment","Others","Others");

        prepareIndividualDefectData("","Environment","Noise Control","Weekday noise limit");
        prepareIndividualDefectData("","Environment","Noise Control","Weekend noise limit(Saturday)");
        prepareIndividualDefectData("","Environment","Noise Control","Working on Sunday");
        prepareIndividualDefectData("","Environment","Noise Control","Working on Public Holiday");
        prepareIndividualDefectData("","Environment","Others","Others");

        prepareIndividualDefectData("","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("","Environment","Housekeeping","No Dedicated Storage");
        prepareIndividualDefectData("","Environment","Housekeeping","No Cover");
        prepareIndividualDefectData("","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("","Environment","Housekeeping","Not Cleared / Full");
        prepareIndividualDefectData("","Environment","Housekeeping","Littering Found");
        prepareIndividualDefectData("","Environment","Others","Others");

        // The empty-type Quality rows group walls and floors together under Floor Wall. The SnapIt
        // Quality rows below split Floor, Wall and Ceiling into separate elements, each with the
        // same eight descriptions.
        prepareIndividualDefectData("","Quality","Floor Wall","Stains,Painting / Coating Defects, Tonality, Patchy & Roughness");
        prepareIndividualDefectData("","Quality","Floor Wall","Alignment, Unevenness,Squareness");
        prepareIndividualDefectData("","Quality","Floor Wall","Joints, Pointing");
        prepareIndividualDefectData("","Quality","Others","Others");

        prepareIndividualDefectData("","Quality","Floor Wall","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Ceiling","Stains,Painting / Coating Defects, Patchy");
        prepareIndividualDefectData("","Quality","Ceiling","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Ceiling","Joints, Pointing");
        prepareIndividualDefectData("","Quality","Floor Wall","Crack,Chipping,Dent,Scratches");
        prepareIndividualDefectData("","Quality","Others","Others");

        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Joints,Gaps Etc Too Big , Inconsistant ,Improper Seal");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Crack,Chipping,Dent,Scratches,Defects,Finishing, Tonality");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Movement,Funcationality,Cannot be opened or Closed properly");
        prepareIndividualDefectData("","Quality","Door Window & M&E Fittings","Missing Items,Improper Fixing,Stains,Corrosion,Other Damages");
        prepareIndividualDefectData("","Quality","Others","Others");

        // From here on every row has type 'SnapIt'. The descriptions keep their stored spelling,
        // so any code that matches on description text must use the same strings.
        prepareIndividualDefectData("SnapIt","Quality","Floor","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Floor","Others");

        prepareIndividualDefectData("SnapIt","Quality","Wall","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Wall","Others");

        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Stains / Patchy");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Painting / Coating Defacts");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Tonality / Roughness");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Alignment / Unevenness");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Hollowness / Delamination");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Cracks / Damages");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Joint / Pointing");
        prepareIndividualDefectData("SnapIt","Quality","Ceiling","Others");

        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Timber Door","Others");

        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Metal Gate","Others");

        prepareIndividualDefectData("SnapIt","Quality","CDR","Others");

        prepareIndividualDefectData("SnapIt","Quality","Window","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","Window","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","Window","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","Window","Defects/Finishing/Tonality");
        prepareIndividualDefectData("SnapIt","Quality","Window","Others");

        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Joints, Gap etc too Big");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Inconsistent / Improper Seal");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Cracks/Damages/Scratches/Chipping");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Defects/Finishing");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Functionality");
        prepareIndividualDefectData("SnapIt","Quality","M&E Fittings","Others");

        prepareIndividualDefectData("SnapIt","Quality","Window","Others");
        prepareIndividualDefectData("SnapIt","Quality","Refuse Chute Hopper","Others");


        // Safety rows exist only with type 'SnapIt'. Their descriptions are full sentences and are
        // stored verbatim, including the trailing periods and commas.
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No hoarding at 1st level that debris / materials may strike people");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No netting that prevent debris from falling out of window openings");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No use of overhead shelter at critical entry/ exit points of building");
        prepareIndividualDefectData("SnapIt","Safety","Fencing, hoardings, nettings, overhead shelter","No use of netting at corridor where moving mobile platforms are");

        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No proper access to Temporary Toilet.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of Ramps, Ramps too steep, Ramps too slippery, no handrail, etc.,");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of overhead shelter to temporary toilet location. Electrical cables and termination boxes found exposed to weather.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No povision of ventilation fan.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Water heater should not be installed inside the toilet as as safety concern");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","No provision of protective enclosure to house water heater. No provision of proper termination box.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Temporary toilet -shaky and not properly secured.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Temporary toilet waste pipe on floor poses tripping hazard.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Opening at IC covered with plank is not strong enough to withstand human load.");
        prepareIndividualDefectData("SnapIt","Safety","Toilet at Void Decks","Poor maintenance resulting slippery floor outside the toilet.");

        prepareIndividualDefectData("SnapIt","Safety","Building Materials","Placement of materials, tools (including trolley) that young children at risk of climbing and fall over parapet walls");
        prepareIndividualDefectData("SnapIt","Safety","Building Materials","Placement of dismantled items (eg wash basin, pedestal pans) at corridors that sharp edges/ corners may pose a hazard");


        prepareIndividualDefectData("SnapIt","Safety","Electrical Items","No proper securing of electrical wiring, SOA, DB box etc");
        prepareIndividualDefectData("SnapIt","Safety","Electrical Items","Dangling wirings, cables that prohibits movement of people");


        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No regular check by technicians/ No COS certification by PE");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Not installed properly as per requirements (including bracket system at roof)");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Inadequate provision of life lines and fall-arrest system");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Poor and unsafe access to MCWP\u00a0\u00a0 (e.g. step with hand rails, proper demarcation at ground level)");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Openings at netting or platforms that debris may fall through the gaps");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Unsafe transfer of materials from MCWP to corridor and vice-versa");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No application of WAH permit");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","No safety induction, tool box meetings");
        prepareIndividualDefectData("SnapIt","Safety","WAH Equipment (MCWP, Gondola, Boom lifts)","Inadequate display of signboards (including SWL)");

        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No application for permit-to-lift");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No application for permit-to-move a lorry crane");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No proper demarcation at lifting zone/ location where lorry crane is parked");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No use of lock to steering wheel to prevent accidental moving of lorry crane");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","Inadequate provision of traffic controllers");
        prepareIndividualDefectData("SnapIt","Safety","Lifting Equipment","No approved Traffic Management System");
        prepareIndividualDefectData("SnapIt","Safety","Others","Others");

        // Each SnapIt Environment group ends with its own 'Others' description. The empty-type
        // groups above use a separate 'Others' element instead.
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Untidy");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","No dedicated storage");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","No cover");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Not cleared/ full");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Littering found");
        prepareIndividualDefectData("SnapIt","Environment","Housekeeping","Others");

        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Weekday noise limit");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Weekend noise limit (Saturday)");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Working on Sunday");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Working on Public Holiday");
        prepareIndividualDefectData("SnapIt","Environment","Noise Control","Others");

        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Stagnant Water");
        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Mosquito Breeding");
        prepareIndividualDefectData("SnapIt","Environment","Vector Control","Others");

        prepareIndividualDefectData("SnapIt","Environment","Others","Others");
    }

    /**
     * Builds one SnapitDefectVO from the four strings and inserts it. A false result from
     * insertSnapitDefect only skips the debug log; nothing is retried or reported.
     */
    private void prepareIndividualDefectData(String type,String category,String element,String description) {
        SnapitDefectVO sv = new SnapitDefectVO();
        sv.type = type;
        sv.category = category;
        sv.element = element;
        sv.description = description;

        boolean isInserted = dbHelper.insertSnapitDefect(sv);

        if (isInserted) {
            Log.d("","Snap Defect Added!");
        }
    }

    /**
     * First link of the startup pull chain. If precinct rows already exist, no request is made and
     * pullBlocks runs at once. Otherwise the user code is posted, and pullBlocks is started from
     * both callbacks and from the catch block. The chain therefore continues whether the request
     * succeeds, fails or throws.
     */
    private void pullPrecincts() {
        if (dbHelper.numberOfPrecinctRows()>0){
            Log.e("pullPrecincts", "Skipping precinct persistance");
            pullBlocks();
            return;
        }
        try {
            // Both 'User_Code' and 'user_code' carry the same U_Code preference value. An empty
            // preference sends two empty strings rather than leaving the keys out.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // enqueue returns at once. The reply is handled later on the main thread, after
                // onCreate has returned.
                ai.loadPrecient(jsondata.toString()).enqueue(new Callback<LoadPrecientResponseModel>() {
                                                                 @Override
                                                                 public void onResponse
                                                                         (Call<LoadPrecientResponseModel> call, final Response<LoadPrecientResponseModel> response) {
                                                                     Log.e("success_prcient", new Gson().toJson(response.body()));
                                                                     // Called before the body is examined, so the block
                                                                     // pull starts even on an HTTP error or a
                                                                     // non-'Success' message. The inserts below still run
                                                                     // in this same callback, before the block reply can
                                                                     // be handled.
                                                                     pullBlocks();
                                                                     if (response.isSuccessful()) {
                                                                         if (response.body() != null) {
                                                                             // The message is compared ignoring case, so
                                                                             // 'SUCCESS' and 'success' both pass. Any other text
                                                                             // shows the error dialog and stores nothing.
                                                                             if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                 try {
                                                                                     // A null list returns after pullBlocks was already
                                                                                     // started. The chain goes on with no precincts
                                                                                     // stored, and the next launch tries again because
                                                                                     // the table is still empty.
                                                                                     if (response.body().getPrecinctMaster()==null) return;
                                                                                     // The cast works because Gson fills List fields with
                                                                                     // ArrayList by default. Any other list type throws
                                                                                     // ClassCastException, which is caught below, and
                                                                                     // nothing is inserted.
                                                                                     ArrayList<LoadPrecientResponseModel.PrecinctMaster> precinctMaster = (ArrayList<LoadPrecientResponseModel.PrecinctMaster>) response.body().getPrecinctMaster();
                                                                                     // One PrecinctVO row per element. This loop does no
                                                                                     // duplicate check of its own; the table was empty
                                                                                     // when the pull began.
                                                                                     for (int i = 0; i < response.body().getPrecinctMaster().size(); i++) {
                                                                                         PrecinctVO vo = new PrecinctVO(precinctMaster.get(i));
                                                                                         dbHelper.insertPrecinct(vo);
                                                                                     }
                                                                                 } catch (Exception e) {
                                                                                     FirebaseCrashlytics.getInstance().recordException(e);
                                                                                     e.printStackTrace();
                                                                                     // An exception part-way through the loop keeps the
                                                                                     // rows already inserted, and the count check then
                                                                                     // skips this pull on the next launch.
                                                                                     Log.e("PrecientError", e.toString());
                                                                                 }
                                                                             } else {
                                                                                 Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                         }
                                                                     } else {
                                                                         Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull precient");
                                                                     }
                                                                 }

                                                                 @Override
                                                                 public void onFailure(Call<LoadPrecientResponseModel> call, Throwable t) {
                                                                     // A network or parse failure still moves the chain
                                                                     // on to blocks. The precinct table stays empty, so
                                                                     // the next launch retries this pull.
                                                                     pullBlocks();
                                                                     t.printStackTrace();
                                                                     System.out.println("============failure=====" + t.getMessage());
                                                                     Log.e("Precinct Failure", t.getMessage(),t);
                                                                     // The toast shows the Throwable's message, which can
                                                                     // be null; string concatenation then prints 'null'.
                                                                     Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                                 }
                                                             }
                ); } else {
                // No pullBlocks here. With no connection and no stored precincts, the chain ends:
                // the progress bar is closed and the pager is not built on this launch.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A synchronous error while building or queueing the call still hands over to the
            // block pull.
            pullBlocks();
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Second link of the chain, following the same pattern as pullPrecincts for the block table.
     * It hands over to pullUnits from the skip path, from both callbacks and from the catch block.
     * Offline with an empty block table, the chain ends here and the pager is not built.
     */
    private void pullBlocks() {
        if (dbHelper.numberOfBlockRows()>0){
            Log.e("Blocks", "Skipping blocks persistance");
            pullUnits();
            return;
        }
        try {
            // Same pair of user-code keys as the precinct pull, read again from the preference.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadBlock(jsondata.toString()).enqueue(new Callback<LoadBlockResponseModel>() {
                                                              @Override
                                                              public void onResponse
                                                                      (Call<LoadBlockResponseModel> call, final Response<LoadBlockResponseModel> response) {
                                                                  Log.e("success_block", new Gson().toJson(response.body()));
                                                                  // Starts the unit pull before this body is checked,
                                                                  // just as the precinct step does for blocks.
                                                                  pullUnits();
                                                                  if (response.isSuccessful()) {
                                                                      if (response.body() != null) {
                                                                          if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                              try {
                                                                                  // A null list returns after pullUnits was already
                                                                                  // started, leaving the block table empty for a retry
                                                                                  // on the next launch.
                                                                                  if (response.body().getBlockMaster()==null) return;
                                                                                  ArrayList<LoadBlockResponseModel.BlockMaster> blockMaster = (ArrayList<LoadBlockResponseModel.BlockMaster>) response.body().getBlockMaster();
                                                                                  for (int i = 0; i < response.body().getBlockMaster().size(); i++) {
                                                                                      BlockVO vo = new BlockVO(blockMaster.get(i));
                                                                                      // One BlockVO row per BlockMaster element, inserted
                                                                                      // in reply order.
                                                                                      dbHelper.insertBlock(vo);
                                                                                  }
                                                                              } catch (Exception e) {
                                                                                  FirebaseCrashlytics.getInstance().recordException(e);
                                                                                  e.printStackTrace();
                                                                                  Log.e("PrecientError", e.toString());
                                                                              }
                                                                          } else {
                                                                              Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                          }
                                                                      } else {
                                                                          Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                      }
                                                                  } else {
                                                                      Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull block");
                                                                  }
                                                              }

                                                              @Override
                                                              public void onFailure(Call<LoadBlockResponseModel> call, Throwable t) {
                                                                  // A failure still continues to units; the empty
                                                                  // block table means this pull is retried on the next
                                                                  // launch.
                                                                  pullUnits();
                                                                  t.printStackTrace();
                                                                  System.out.println("============failure=====" + t.getMessage());
                                                                  Log.e("Block Failure", t.getMessage(),t);
                                                                  Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                              }
                                                          }
                ); } else {
                // Offline with no stored blocks: the chain stops and the pager is not built.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullUnits();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Third link of the chain. It fills the unit table when empty and hands over to
     * pullUserCreation from the skip path, both callbacks and the catch block. Offline with no
     * stored units it stops, like the two steps before it.
     */
    private void pullUnits() {
        if (dbHelper.numberOfUnitRows()>0){
            Log.e("units", "Skipping units persistance");
            pullUserCreation();
            return;
        }
        try {
            // Same two user-code keys again. Unlike the earlier pulls, a JSONException here is
            // only logged, not sent to Crashlytics.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")).put("user_code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadUnit(jsondata.toString()).enqueue(new Callback<LoadUnitResponseModel>() {
                                                             @Override
                                                             public void onResponse
                                                                     (Call<LoadUnitResponseModel> call, final Response<LoadUnitResponseModel> response) {
                                                                 Log.e("success_unit", new Gson().toJson(response.body()));
                                                                 // Starts the user-creation pull before the unit body
                                                                 // is examined, so the chain does not wait on these
                                                                 // inserts.
                                                                 pullUserCreation();
                                                                 if (response.isSuccessful()) {
                                                                     if (response.body() != null) {
                                                                         if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                             try {
                                                                                 // A null list returns with the chain already moved
                                                                                 // on, so the unit table stays empty until a later
                                                                                 // launch.
                                                                                 if(response.body().getUniteMaster()==null) return;
                                                                                 ArrayList<LoadUnitResponseModel.UniteMaster> uniteMaster = (ArrayList<LoadUnitResponseModel.UniteMaster>) response.body().getUniteMaster();
                                                                                 for (int i = 0; i < response.body().getUniteMaster().size(); i++) {
                                                                                     UnitVO vo = new UnitVO(uniteMaster.get(i));
                                                                                     // One UnitVO row per UniteMaster element, inserted
                                                                                     // in reply order.
                                                                                     dbHelper.insertUnit(vo);
                                                                                 }
                                                                             } catch (Exception e) {
                                                                                 FirebaseCrashlytics.getInstance().recordException(e);
                                                                                 e.printStackTrace();
                                                                                 Log.e("PrecientError", e.toString());
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                         }
                                                                     } else {
                                                                         Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                     }
                                                                 } else {
                                                                     Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull unit");
                                                                 }
                                                             }

                                                             @Override
                                                             public void onFailure(Call<LoadUnitResponseModel> call, Throwable t) {
                                                                 // A failure still continues to user creations,
                                                                 // leaving units for the next launch.
                                                                 pullUserCreation();
                                                                 t.printStackTrace();
                                                                 System.out.println("============failure=====" + t.getMessage());
                                                                 Log.e("Units Failure", t.getMessage(),t);
                                                                 Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                             }
                                                         }
                ); } else {
                // Offline with no stored units: the chain ends and the pager is not built on this
                // launch.
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullUserCreation();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Fifth link. It has no table-count guard, so it refreshes the menu rows on every launch that
     * has a connection. An exception raised in this method before the call is queued goes to the
     * catch below, which closes the progress bar and does not call pullModuleCounts.
     */
    private void pullMenuVisible() {
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // Relabels the progress bar that onCreate opened; pullSurverys closes it later.
                utility.updateProgressBar("Loading....");
                // Only 'User_Code' is sent here, unlike the first three pulls, which also send
                // 'user_code'.
                jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
                ai.LoadMenuDetails(jsondata.toString()).enqueue(new Callback<LoadMenuDetailsDashBoardResponce>() {
                                                                    @Override
                                                                    public void onResponse
                                                                            (Call<LoadMenuDetailsDashBoardResponce> call, final Response<LoadMenuDetailsDashBoardResponce> response) {
                                                                        Log.e("success_menu", new Gson().toJson(response.body()));

                                                                        if (response.isSuccessful()) {
                                                                            if (response.body() != null) {
                                                                                // Compared ignoring case. Any other message shows
                                                                                // the error dialog and still builds the pager below.
                                                                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                    try {
                                                                                        if (response.body().getScreenMappingMobile()==null) return;

                                                                                        ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile> screenMappingMobile = (ArrayList<LoadMenuDetailsDashBoardResponce.ScreenMappingMobile>) response.body().getScreenMappingMobile();
                                                                                        for (int i = 0; i < response.body().getScreenMappingMobile().size(); i++) {
                                                                                            MenuVO vo = new MenuVO(screenMappingMobile.get(i));
                                                                                            // Upsert keyed on the menu id: a new id inserts, and
                                                                                            // an existing one updates the stored row in place.
                                                                                            // Repeated launches therefore never duplicate menus.
                                                                                            if (!dbHelper.isMenuExist(vo.id))
                                                                                                dbHelper.insertMenu(vo);
                                                                                            else
                                                                                                dbHelper.updateMenu(vo);
                                                                                        }
                                                                                        // The pager is built after a successful menu
                                                                                        // response with a non-null list, after an error
                                                                                        // reply or a network failure, or through the
                                                                                        // offline branch below. A null list leaves the
                                                                                        // ViewPager without an adapter.
                                                                                        pullModuleCounts();
                                                                                    } catch (Exception e) {
                                                                                        // An exception while storing menus lands here and
                                                                                        // skips pullModuleCounts, because that call sits at
                                                                                        // the end of the try.
                                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                                        e.printStackTrace();
                                                                                        Log.e("PrecientError", e.toString());
                                                                                    }
                                                                                } else {
                                                                                    Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                                    pullModuleCounts();
                                                                                }
                                                                            } else {
                                                                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                                pullModuleCounts();
                                                                            }
                                                                        } else {
                                                                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull menu visiblity");
                                                                            pullModuleCounts();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<LoadMenuDetailsDashBoardResponce> call, Throwable t) {
                                                                        t.printStackTrace();
                                                                        System.out.println("============failure=====" + t.getMessage());
                                                                        Log.e("MenuVis Failure", t.getMessage(),t);
                                                                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        // The pager is still built after a network failure,
                                                                        // using whatever menu rows are already stored.
                                                                        pullModuleCounts();
                                                                    }
                                                                }
                ); } else {
                utility.dismissProgressBar();
                // The offline path goes straight to building the pages, after closing the progress
                // bar.
                pullModuleCounts();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }

    /**
     * Final step of the startup chain, despite its name. It builds the pages, sets the cube
     * transformer, attaches the adapter and then closes the progress bar through pullSurverys.
     * Each run replaces both the adapter and hipFragment with new instances.
     */
    private void pullModuleCounts() {
        addingFragmentsTOpagerAdapter();
        CubeInDepthTransformation transformation = new CubeInDepthTransformation();
        // Stores the launching intent in the field; it is not read again within these methods.
        intent = getIntent();
        // true draws the pages in reverse order while CubeInDepthTransformation animates them
        // during a swipe.
        viewPager.setPageTransformer(true, transformation);
        // Attaching here gives the pager its pages. Until this point, the tab listeners had no
        // pages to move between.
        viewPager.setAdapter(pagerAdapter);
        pullSurverys();
    }

    /**
     * Static hook that sets the first tab's checked state. A change fires the tab listener, which
     * moves the pager to page 0 for true or page 1 for false. Setting the state it already has
     * does nothing.
     */
    public static void checkToggle(Boolean check) {
        togletabs.setChecked(check);

    }

    /**
     * Fourth link of the chain. It fills the user-creation table when empty, then hands over to
     * pullMenuVisible. Unlike the three pulls before it, the offline branch also continues, so the
     * menu step and the pager setup still run without a connection.
     */
    private void pullUserCreation() {
        if (dbHelper.numberOfUserCreationRows()>0){
            pullMenuVisible();
            Logger.d(  "Skipping user creations");
            return;
        }
        try {
            // Only 'User_Code' is sent for this pull.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                ai.loadUserCreation(jsondata.toString()).enqueue(new Callback<UserCreationResponseModel>() {
                                                                     @Override
                                                                     public void onResponse
                                                                             (Call<UserCreationResponseModel> call, final Response<UserCreationResponseModel> response) {
                                                                         Log.e("success_userCre", new Gson().toJson(response.body()));
                                                                         // The menu pull starts before this body is examined,
                                                                         // so a failed or empty reply does not hold up the
                                                                         // pager.
                                                                         pullMenuVisible();
                                                                         if (response.isSuccessful()) {
                                                                             if (response.body() != null) {
                                                                                 if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                                                                     try {
                                                                                         // A null list returns with the menu pull already
                                                                                         // started; the table stays empty and is retried on
                                                                                         // the next launch.
                                                                                         if (response.body().getMAUserCreation()==null) return;

                                                                                         ArrayList<UserCreationResponseModel.MAUserCreation> maUserCreation = (ArrayList<UserCreationResponseModel.MAUserCreation>) response.body().getMAUserCreation();
                                                                                         for (int i = 0; i < response.body().getMAUserCreation().size(); i++) {
                                                                                             UserCreationVO vo = new UserCreationVO(maUserCreation.get(i));
                                                                                             // Rows are only inserted, never updated. Because the
                                                                                             // pull runs only while the table is empty, later
                                                                                             // server changes are not picked up until the table
                                                                                             // is cleared.
                                                                                             dbHelper.insertUserCreation(vo);
                                                                                         }
                                                                                     } catch (Exception e) {
                                                                                         FirebaseCrashlytics.getInstance().recordException(e);
                                                                                         e.printStackTrace();
                                                                                         Log.e("UserCreation Error", e.toString());
                                                                                     }
                                                                                 } else {
                                                                                     Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                                 }
                                                                             } else {
                                                                                 Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                             }
                                                                         } else {
                                                                             Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to pull userCreation");
                                                                         }

                                                                     }

                                                                     @Override
                                                                     public void onFailure(Call<UserCreationResponseModel> call, Throwable t) {
                                                                         // A failure still continues to the menu pull and
                                                                         // then to the pager.
                                                                         pullMenuVisible();
                                                                         t.printStackTrace();
                                                                         System.out.println("============failure=====" + t.getMessage());
                                                                         Log.e("UserCreation Failure", "" + t.getMessage());
                                                                         Toast.makeText(ViewPagerDashBoard.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();

                                                                     }
                                                                 }
                ); } else {
                utility.dismissProgressBar();
                // Offline, the progress bar closes here, then pullMenuVisible's own offline branch
                // builds the pager.
                pullMenuVisible();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A synchronous error still continues to the menu step.
            pullMenuVisible();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Counts unread notifications for the badge. It posts projectId 1 with the UserId_code and
     * U_Code preferences and shows a progress bar of its own. On a successful reply it sets
     * bellCount to the number of entries whose nread value, read as a string, is exactly '0'. The
     * badge is hidden, then shown blinking only when that count is above zero.
     */
    private void pullNotification() {
        Retrofit retrofit = networkClass.callretrofit(ViewPagerDashBoard.this);
        try {
            // projectId is the fixed number 1. 'userid' is read from the UserId_code preference,
            // which is different from the U_Code value sent as 'User_Code'.
            jsondata = new JSONObject().put("projectId",1)
                    .put("userid",PreferenceConnector.readString(ViewPagerDashBoard.this,"UserId_code",""))
                    .put("User_Code",PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // This local Utility hides the field of the same name inside the callbacks. They
                // open and close this instance's progress bar, not the one from onCreate.
                Utility utility=new Utility(this);
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                ai.loadNotilist((jsondata).toString()).enqueue(new Callback<NotificationlistResponse>() {
                    @Override
                    public void onResponse
                            (Call<NotificationlistResponse> call, final Response<NotificationlistResponse> response) {
                        Log.e("success_Noti", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()){
                            // The stream API needs API level 24 (N). Below it, the reply is
                            // ignored and the badge keeps its previous text and visibility.
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                // unread notifications
                                List<NotificationlistResponse.Notification> count=response.body().getNotification().stream().filter(notification -> String.valueOf((notification.getNread())).matches("0")).collect(
                                        Collectors.toList());
                                // matches('0') is a whole-string regex, so '0' counts while '00'
                                // or ' 0' do not. Example: nread values 0, 1, 0 give a count of 2
                                // and the badge shows '2'.
                                bellCount.setText(""+count.size());
                                // Hidden first so that a count dropping to zero clears an earlier
                                // badge. The branch below shows it again when needed.
                                bellCount.setVisibility(View.GONE);
                                if (count.size()!=0){

                                    // Alpha goes from 0 to 1 over 1000 ms after a 500 ms offset,
                                    // reversing and repeating without end, so the badge blinks for
                                    // as long as the view is shown.
                                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                                    anim.setDuration(1000); //You can manage the time of the blink with this parameter
                                    anim.setStartOffset(500);
                                    anim.setRepeatMode(Animation.REVERSE);
                                    anim.setRepeatCount(Animation.INFINITE);
                                    bellCount.startAnimation(anim);
                                    bellCount.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure (Call<NotificationlistResponse> call, Throwable t){
                        // On failure the badge keeps whatever it showed before; only the local
                        // progress bar is closed.
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("UserCreation Failure", "" + t.getMessage());
            }
        }
                ); } else {
                // The offline branch closes the field's progress bar. The local Utility is never
                // created on this path.
                this.utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // A synchronous error here falls back to pullMenuVisible. That pulls the menu again
            // and rebuilds the pager with new fragment instances.
            pullMenuVisible();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Closes the progress bar opened in onCreate. The startup chain reaches it through
     * pullModuleCounts, so any work added here runs once per pager build.
     */
    private void pullSurverys() {
        utility.dismissProgressBar();

    }

    @Override
    protected void onResume() {
        // Refreshes the badge on every return to the screen, but only when isMaterial contains '1'
        // or PerLev is non-empty. Otherwise bellCount keeps the state it has in the layout.
        if (PreferenceConnector.readString(ViewPagerDashBoard.this,"isMaterial", "").contains("1") || !PreferenceConnector.readString(ViewPagerDashBoard.this,"PerLev", "").isEmpty()){
            pullNotification();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes any progress bar still showing, so no dialog stays attached to the destroyed
        // window.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Full sync. When HipFragment.syncCount is zero it only shows a toast. Otherwise it starts the
     * Room-queue chain, which ends with the condition surveys. Without waiting for that chain, it
     * pushes every WIP detail, WIP water test, PreHIP water test, SnapIt, handover and feedback
     * row marked 'Sync', then replays the stored batch requests. Each push is queued separately,
     * so replies and uploads arrive in no fixed order.
     */
    public void prepareConditionSurveyArray1() {
        // The static count is read as it stands; it is not recomputed before deciding.
        if (HipFragment.syncCount == 0) {
            Toast.makeText(this, "No data to Sync", Toast.LENGTH_SHORT).show();

        } else {

            // Runs on background threads and reports back on the main thread later, so its
            // requests interleave with the pushes below.
            getconsubreq();

            // Only rows whose syncStatus is exactly 'Sync' are selected.
            String selectionClause = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipDetailVO> wipDetailsList = dbHelper.getWipDetails(selectionClause);

            for (WipDetailVO wipDetailVO : wipDetailsList) {
                String selectionClause1 = String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode);
                // Each WIP detail is sent with its schedule row, looked up by wipCode. The
                // schedule supplies the technician and RTO ids.
                InsertWIP(wipDetailVO, dbHelper.getWipSchedule(selectionClause1));
            }

            String selectionClause12 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipWaterTestDetailVO> waterTestList = dbHelper.getWipWaterTestDetails(selectionClause12);

            for (WipWaterTestDetailVO wipWaterTestDetailVO : waterTestList) {
                // Each WIP water test is pushed on its own call; offline, each one shows its own
                // 'Data saved Locally' toast.
                InsertWIPWaterTest(wipWaterTestDetailVO);

            }

           String selectionClause3 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WaterTestDetailVO> waterTestDetailVOList = dbHelper.getWaterTestDetails(selectionClause3);

            for (WaterTestDetailVO waterTestDetailVO : waterTestDetailVOList) {
                // Offline, the first of these calls opens the water test list and finishes this
                // activity. The loop itself keeps running for the remaining rows.
                InsertDatasWaterTest(waterTestDetailVO);
            }

            String selection = String.format("%s = '%s'", "syncStatus", "Sync");
            List<SnapitVO> SnapITDetailsList = dbHelper.getAllSnapIts(selection);

            for (SnapitVO snapitVO : SnapITDetailsList) {
                // Each SnapIt push also queues its signature uploads before the case request.
                InsertSnapitDatas(snapitVO);
            }



            // Handover rows are selected through the column sync_status, spelled differently from
            // the syncStatus used by the other tables.
            String selection1 = String.format("%s = '%s'", "sync_status", "Sync");
            List<HandoverVO> HandoverList = dbHelper.getHandoverByQuery(selection1);
            for (HandoverVO handoverVO : HandoverList) {

                // A non-empty fotoPath pointing to a missing local file is not uploaded at all,
                // and the row stays pending.
                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {

                    // Photos already on the server are skipped
                    if (!handoverVO.fotoPath.contains("http")) {
                        File image = new File(handoverVO.fotoPath);
                        if (image.exists()) {
                            uploadFileHandover(image, String.valueOf(handoverVO.id),

                                    handoverVO.wipCode,
                                    handoverVO.wipDate,
                                    handoverVO.css_Name,
                                    handoverVO.precinctName,
                                    handoverVO.blockNo,
                                    handoverVO.unitNo,
                                    handoverVO.startDate,
                                    handoverVO.endDate,
                                    handoverVO.completionDate,
                                    handoverVO.techAssigned,
                                    handoverVO.rtoAssigned,
                                    handoverVO.handoverStatus,
                                    handoverVO.handoverDate,
                                    handoverVO.remarks,
                                    handoverVO.rating
                            );
                        }
                    }
                } else {
                    // No photo taken: upload a placeholder image instead
                    File imageDir = this.getApplicationContext().getFilesDir();
                    // Each record writes the placeholder to a file of its own, so no upload still
                    // reading one is cut short by the next record rewriting it.
                    File imagePath = new File(imageDir, "NoImage" + handoverVO.id + ".jpg");

                    // The happy_shot drawable is decoded and written to the per-record file, so
                    // the multipart request always has a file part.
                    Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.happy_shot);
                    File noImage = utility.saveImageFromBitmap(this, icon, imagePath);
                    // Status '2' is sent as '2'; any other status, such as '3' or '0', is sent as
                    // '1'. For both values, uploadFileHandover then sends the image name
                    // 'NoImage'.
                    if (handoverVO.handoverStatus.equalsIgnoreCase("2")) {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "2",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    } else {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "1",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    }
                }
            }

            String selection11 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<FeedbackDetailVO> feedbackDetailVOList = dbHelper.getFeedbackDetailsByQuery(selection11);

            for (FeedbackDetailVO feedbackDetailVO : feedbackDetailVOList) {
                // Each feedback push uploads at most one photo directly; a second photo follows
                // only through the upload callback.
                InsertDatasFeedback(feedbackDetailVO);
            }

            // Replays the stored batch-detail and batch-status requests from Room. Each row is
            // deleted only after the server reports status true.
            getUpdateBatch();
            getUpdateBatchStatus();


        }
    }

    /**
     * Condition-survey-only sync. It runs the Room-queue chain, which ends by pushing the survey
     * detail rows marked 'Sync' together with their images.
     */
    public void prepareConditionSurveyArray() {

        getconsubreq();

    }

    /**
     * Pushes WIP details, then WIP water tests. The water tests go only when at least one WIP
     * detail is pending. With no pending WIP detail, a toast is shown and any pending water tests
     * wait for another sync.
     */
    public void prepareWipArray() {


        String selectionClause = String.format("%s = '%s'", "syncStatus", "Sync");
        List<WipDetailVO> wipDetailsList = dbHelper.getWipDetails(selectionClause);
        if(wipDetailsList.size()!=0) {

            for (WipDetailVO wipDetailVO : wipDetailsList) {
                String selectionClause1 = String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode);
                // The schedule row is looked up with the code in plain quotes, unlike InsertWIP's
                // own answer query, which uses sqlEscapeString.
                InsertWIP(wipDetailVO, dbHelper.getWipSchedule(selectionClause1));
            }

            String selectionClause12 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipWaterTestDetailVO> waterTestList = dbHelper.getWipWaterTestDetails(selectionClause12);

            for (WipWaterTestDetailVO wipWaterTestDetailVO : waterTestList) {
                InsertWIPWaterTest(wipWaterTestDetailVO);

            }
        }
        else
        {
            Toast.makeText(this,"No Item To Sync",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Pushes every PreHIP water test detail marked 'Sync', or shows a toast when there are none.
     * Offline, the first InsertDatasWaterTest call opens the water test list and finishes this
     * activity.
     */
    public void syncwatertest() {
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<WaterTestDetailVO> waterTestDetailVOList = dbHelper.getWaterTestDetails(selectionClause2);
        if(waterTestDetailVOList.size()!=0) {
            for (WaterTestDetailVO waterTestDetailVO : waterTestDetailVOList) {
                InsertDatasWaterTest(waterTestDetailVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Pushes every SnapIt marked 'Sync'. Each push uploads its signatures and, after a 'Success'
     * reply, its before and after photos.
     */
    public void syncSnapit(){
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<SnapitVO> SnapITDetailsList = dbHelper.getAllSnapIts(selectionClause2);
        if(SnapITDetailsList.size()!=0) {
            for (SnapitVO snapitVO : SnapITDetailsList) {
                InsertSnapitDatas(snapitVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Pushes every feedback row marked 'Sync'; each accepted row then uploads its local before or
     * after photo.
     */
    public void syncFeedback(){
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<FeedbackDetailVO> feedbackDetailVOList =  dbHelper.getFeedbackDetailsByQuery(selectionClause2);
        if(feedbackDetailVOList.size()!=0) {
            for (FeedbackDetailVO feedbackDetailVO : feedbackDetailVOList) {
                InsertDatasFeedback(feedbackDetailVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Handover-only sync using the same photo rules as the full sync. A local photo is uploaded if
     * its file exists, a URL is skipped, and a row without a photo gets a generated file with
     * status '2' or '1'.
     */
    public void synchandover(){
        String selectionClause16 = String.format("%s = '%s'", "sync_status", "Sync");
        List<HandoverVO> HandoverList = dbHelper.getHandoverByQuery(selectionClause16);
        if(HandoverList.size()!=0) {
            for (final HandoverVO handoverVO : HandoverList) {



                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {

                    // Photos already on the server are skipped
                    if (!handoverVO.fotoPath.contains("http")) {
                        File image = new File(handoverVO.fotoPath);
                        if (image.exists()) {
                            uploadFileHandover(image, String.valueOf(handoverVO.id),

                                    handoverVO.wipCode,
                                    handoverVO.wipDate,
                                    handoverVO.css_Name,
                                    handoverVO.precinctName,
                                    handoverVO.blockNo,
                                    handoverVO.unitNo,
                                    handoverVO.startDate,
                                    handoverVO.endDate,
                                    handoverVO.completionDate,
                                    handoverVO.techAssigned,
                                    handoverVO.rtoAssigned,
                                    handoverVO.handoverStatus,
                                    handoverVO.handoverDate,
                                    handoverVO.remarks,
                                    handoverVO.rating
                            );
                        }
                    }
                } else {
                    // No photo taken: upload a placeholder image instead
                    File imageDir = this.getApplicationContext().getFilesDir();
                    // One file per record id, e.g. id 42 writes NoImage42.jpg in the app's files
                    // directory.
                    File imagePath = new File(imageDir, "NoImage" + handoverVO.id + ".jpg");

                    Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.happy_shot);
                    File noImage = utility.saveImageFromBitmap(this, icon, imagePath);
                    if (handoverVO.handoverStatus.equalsIgnoreCase("2")) {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "2",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    } else {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "1",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    }
                }
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pushes one condition survey. The row is read again by surveyCode so the request carries its
     * stored state. It is packed into a single PreconSurveyDetail, whose long positional argument
     * list must match that class's constructor. On 'Success' the row is marked synced and
     * DeleteSurveyDetailById is called with its unitNo. Any other message is shown as a toast and
     * the row stays pending.
     */
    private void InsertDatasPrecon(PreHipVO preHipVO) {
        final ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            PreHipVO finalPreHipVO;
            String selectionArgs = String.format("%s = '%s'", "surveyCode", preHipVO.surveyCode);
            finalPreHipVO = dbHelper.getSurveyDetailByQuery(selectionArgs);

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                // Opened before the request is built; the reply, the failure callback or the catch
                // closes it.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                PreconSurveyRequest  preconSurveyRequest = new PreconSurveyRequest();
                ArrayList<PreconSurveyRequest.PreconSurveyDetail> preconSurveyDetails = new ArrayList<>();
                int surveyId = 0;
                String createdDate = "";
                String date;
                // Ids above zero are sent as they are; zero or negative ids go as 0.
                if (finalPreHipVO.id > 0)
                    surveyId = finalPreHipVO.id;
                // "ecms" and "Ngt100" backends expect the VB date format
                if (!(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("ecms")||PreferenceConnector.readString(this,"BASEURLAPI","").contains("Ngt100")))
                    date = Constants.yyyyMMddHHmmss_php.format(new Date());
                else
                    date = Constants.yyyyMMddHHmmss_VB.format(new Date());


                // completedDate is converted with formatDDMMtoyyddForDB only when non-empty. An
                // empty value sends an empty created date.
                if (finalPreHipVO.completedDate.length() > 0)
                    createdDate = Utility.formatDDMMtoyyddForDB(finalPreHipVO.completedDate);
                // The fixed 'Synced' and '0' literals in this list are sent whatever the local row
                // holds.
                preconSurveyDetails.add(new PreconSurveyRequest.PreconSurveyDetail(
                        surveyId,finalPreHipVO. surveyCode, date,"","","",finalPreHipVO. precinctName,"",finalPreHipVO. blockNo,"",finalPreHipVO. unitNo,"",finalPreHipVO. unitType,
                        finalPreHipVO.appointmentDate,"",finalPreHipVO. technicianAssigned,"",finalPreHipVO. rtoAssigned, finalPreHipVO.proName,
                        finalPreHipVO.remarks, finalPreHipVO.surveyDoneBy, finalPreHipVO.technicianRemarks,
                        finalPreHipVO.roomName, finalPreHipVO.photoPath,"","", String.valueOf(finalPreHipVO.Structural_Cracks), String.valueOf(finalPreHipVO.Spalling_Concrete), finalPreHipVO.lesseeSign,
                        "","",createdDate,finalPreHipVO.surveyStatus, "Synced","0","", String.valueOf(finalPreHipVO.RCCB_fault)
                        , finalPreHipVO.rccbPhoto, finalPreHipVO.rccbComments,  String.valueOf(finalPreHipVO.uPVCPipeLeakKitchen), String.valueOf(finalPreHipVO.uPVCPipeLeakKt), String.valueOf(finalPreHipVO.uPVCPipeLeakMBT),String.valueOf(finalPreHipVO.uPVCPipeLeakCT1), String.valueOf(finalPreHipVO.uPVCPipeLeakCT2)
                        , String.valueOf(finalPreHipVO.WaterLeakKT),  String.valueOf(finalPreHipVO.WaterLeakMBT), String.valueOf(finalPreHipVO.WaterLeakCT1), String.valueOf(finalPreHipVO.WaterLeakCT2), finalPreHipVO.comments, String.valueOf(finalPreHipVO.WaterHeater),"",""

                ));

                // Both setters get the same U_Code value, so the request carries the user code
                // under two names.
                preconSurveyRequest.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
                preconSurveyRequest.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                preconSurveyRequest.setPreconSurveyDetails(preconSurveyDetails);
                Log.e("request", new Gson().toJson(preconSurveyRequest));


                apiInterface.submitPreconDetails(preconSurveyRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // Marked by the numeric id first, then the detail is removed
                                // through DeleteSurveyDetailById using the unit number.
                                dbHelper.markSurveyDetailAsSyncedByID(String.valueOf(finalPreHipVO.id));
                                dbHelper.DeleteSurveyDetailById(finalPreHipVO.unitNo);

                                Toast.makeText(ViewPagerDashBoard.this, "SucessFully Submitted", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");

                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        // Failure keeps the row marked 'Sync', so the next sync sends it again.
                        utility.dismissProgressBar();
                    }
                });

            } else
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    //    ---------------------------- uploadFile Image to server --------------------------------
    private void uploadFile(String mediaPath, String precient, String block, String unit, String tagName, String Photoname, String sProjectCode, String sCase_id, String sCase_date) {
        File file = new File(mediaPath);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        // 'FileName' is the form-field name and file.getName() is the name sent with the bytes,
        // e.g. IMG_1.jpg.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("FileName", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody path = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody pre_code = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody block_code = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody unit_code = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody tage_code = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody f_name = RequestBody.create(MediaType.parse("text/plain"), Photoname);
        RequestBody fprojectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody fcase_id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody fcase_date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        // The user code part is read from the U_Code preference at call time.
        RequestBody fU_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
        NetworkClass retro = new NetworkClass();
        // The interface call below takes precinct, then unit, then block. Swapping these arguments
        // would send the unit number in the block field.
        ApiInterface apiInterface = retro.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("check_multipart_CS", new Gson().toJson( fileToUpload));
        //Executing the file upload request
        apiInterface.uploadFileConditionSurvey(fileToUpload, pre_code, unit_code, block_code, tage_code, f_name, fprojectCode, fcase_id, fcase_date, fU_Code)
                .enqueue(new retrofit2.Callback<ImagePostResponseModel>() {
                    @Override
                    public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                        // A null body, from an HTTP error or an unparsable reply, only logs the
                        // response and keeps the file.
                        ImagePostResponseModel responseBody = response.body();
                        Log.e("check_img_CS_responce", new Gson().toJson( response.body ()));
                        utility.dismissProgressBar();
                        if (responseBody != null) {

                            if (responseBody.getIsError()) {
                                Toast.makeText(getApplicationContext(), "" + responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // uploaded successfully, the local copy is no longer needed
                                file.delete();
                                utility.dismissProgressBar();
                                Toast.makeText(getApplicationContext(), "" + responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Log.v("Response", response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                        // A network failure keeps the file, so a later sync finds and sends it
                        // again.
                        utility.dismissProgressBar();
                        Log.e("error", "" + t.getMessage());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //    ----------------------------------------------------------------------------------------------
    private void prepareConditionSurveyImageArray(PreHipVO data) {
        // Uploads the image files of one condition survey: floor plan, the
        // Constants.Prehip.surveyPhotoPaths folders, uPVC, survey form, RCCB, the two signatures
        // and the checklist folders. Each part is skipped when an image reference exists for the
        // survey code and tag and is not marked 'NO'. Every upload is queued on its own, without
        // waiting for the survey data push started just before.
        int totalSurveyDetailsRegistered = dbHelper.numberOfSurveyDetails();
        if (totalSurveyDetailsRegistered < 0) {
            Logger.d("Skipping data syncing");
            return;
        }
        String query = String.format("%s = '%s'", "surveyCode", data.surveyCode);
        for (PreHipVO obj :
                dbHelper.getSurveyDetailsByQuery(query)) {
            SurveyVO surveyVO = dbHelper.
                    getSurveyDataByQuery(String.format("%s = '%s'", "surveyCode", obj.surveyCode));
            // Detail rows without a matching survey header are skipped, because the precinct,
            // block, unit, project and date fields all come from the header.
            if (surveyVO == null) continue;
            if (!TextUtils.isEmpty(obj.planLayout)) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "FloorPlan"));
                // A reference with imageSaved 'NO' is sent again, exactly as if there were no
                // reference at all.
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.planLayout);
                    if (file.exists()) {
                        try {
                            // An IOException from compressing or encoding stops only the
                            // floor-plan upload; the other parts of this survey still run.
                            File upcFile = utility.prepareCompressedImage(this, file);
                            String upcBase64 = utility.convertFileToBase64(this, upcFile);
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "FloorPlan";
                            image.photo = upcBase64;
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "FloorPlan", upcFile.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // For each tag, the folder row with process PreHIP, userfunction PreConSurvey and that
            // fileType gives the relative path. A tag without such a row is skipped.
            for (String photoTag : Constants.Prehip.surveyPhotoPaths) {
                File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String folderQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey", "fileType", photoTag);
                FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
                if (null == folderVO) {
                    continue;
                }
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", obj.surveyCode, "photoFor", photoTag));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    // Example: precinctId 7, blockId 12, unitId 305 and path
                    // /PREHIP/PreConSurvey/Kitchen give
                    // <Pictures>/7/12/305//PREHIP/PreConSurvey/Kitchen, which File reads with a
                    // single slash.
                    String folderPath = String.format("%s/%s/%s/%s/%s", externalFilesDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folderVO.path);
                    try {
                        File file = new File(folderPath);
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                // Every file in the folder is sent, whatever its name or type. If
                                // listFiles returns null on an I/O error, the loop throws inside
                                // this try and only this tag is abandoned.
                                final File[] files = file.listFiles();
                                for (File imageFile : files) {
                                    try {
                                        if (imageFile.exists()) {

                                            ImageVO image = new ImageVO(obj);
                                            if (surveyVO != null) {
                                                image.projectCode = surveyVO.projectName;
                                            }
                                            image.photoFor = photoTag;
                                            image.photo = imageFile.getAbsolutePath();
                                            image.photoName = imageFile.getName();
                                            uploadFile(imageFile.getAbsolutePath(),
                                                    surveyVO.precinctName,
                                                    surveyVO.blockNo,
                                                    surveyVO.unitNo,
                                                    photoTag,
                                                    imageFile.getName(),
                                                    surveyVO.projectName,
                                                    surveyVO.surveyCode,
                                                    surveyVO.appointmentDate);
                                        }

                                    } catch (Exception e) {
                                        Logger.e(e.getMessage(), e);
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
            // upvcPhotoPath, formPath, rccbPhoto, cssSign and rtoSign are read with length(), so
            // each must be non-null. An empty string skips that part.
            if (obj.upvcPhotoPath.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "UpvcPipeSurvey"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.upvcPhotoPath);
                    if (file.exists()) {
                        try {

                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "UpvcPipeSurvey";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "UpvcPipeSurvey", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            if (obj.formPath.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "SurveyForm"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.formPath);
                    if (file.exists()) {
                        try {

                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "SurveyForm";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "SurveyForm", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // --------   for RCCB Photo api implemented ------//
            if (obj.rccbPhoto.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "RCCB"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.rccbPhoto);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "RCCB";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "RCCB", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // --------   for RCCB Photo api implemented ------//
            //-------- for css sign api implemented ------//
            if (obj.cssSign.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "SSSig"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.cssSign);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "SSSign";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "SSSign", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            //-------- for css sign api implemented ------//
            //-------- for rto sign api implemented ------//
            if (obj.rtoSign.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "RTOSig"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.rtoSign);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "RTOSign";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "RTOSign", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            //-------- for rto sign api implemented ------//
            for (String photoTag : Constants.CHECKLIST_ALIAS) {
                // Same folder scan as the surveyPhotoPaths loop, this time over the checklist tags
                // in Constants.CHECKLIST_ALIAS.
                File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String folderQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey", "fileType", photoTag);
                FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
                if (null == folderVO) {
                    continue;
                }
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", obj.surveyCode, "photoFor", photoTag));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    String folderPath = String.format("%s/%s/%s/%s/%s", externalFilesDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folderVO.path);
                    try {
                        File file = new File(folderPath);
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                final File[] files = file.listFiles();
                                for (File f : files) {
                                    try {
                                        if (f.exists()) {
                                            ImageVO image = new ImageVO(obj);
                                            if (surveyVO != null) {
                                                image.projectCode = surveyVO.projectName;
                                            }
                                            image.photoFor = photoTag;
                                            image.photo = f.getAbsolutePath();
                                            image.photoName = f.getName();
                                            uploadFile(f.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, photoTag, f.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                                        }
                                    } catch (Exception e) {
                                        Logger.e(e.getMessage(), e);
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

    }

    /**
     * Pushes one WIP detail together with its answers. The answer rows are selected by the
     * schedule's WipCode, each day label loses its 'Day ' prefix, and all of them go as Question
     * entries inside one WIPDetail. On 'Success' the detail is marked synced, its day photos are
     * uploaded and the HipFragment sync count is refreshed. Other messages are shown and the row
     * stays pending.
     */
    private void InsertWIP(WipDetailVO wipDetailVO, WipVO wipVO) {
        ApiInterface apiInterface = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIPInsertUpdateRequest modelRequest = new WIPInsertUpdateRequest();

                ArrayList<WIPInsertUpdateRequest.WIPDetail> wipDetailModelArrayList = new ArrayList<>();
                int id = 0;
                // Ids above zero are sent; others go as 0.
                if (wipDetailVO.id > 0) {
                    id = wipDetailVO.id;
                }
                // sqlEscapeString quotes the code and doubles any single quote. For example, W'01
                // becomes 'W''01', giving the clause WipCode = 'W''01'.
                List<WipAnsVO> wipAnsVOList = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipVO.wipCode))));
                ArrayList<WIPInsertUpdateRequest.Question> questionArrayList = new ArrayList<>();
                questionArrayList.clear();
                for (int i = 0; i < wipAnsVOList.size(); i++) {
                    // Example: day 'Day 3', qid 14 and answer 'Yes' become Question('3', '14',
                    // 'Yes').
                    WIPInsertUpdateRequest.Question question = new WIPInsertUpdateRequest.Question(wipAnsVOList.get(i).getDay().replace("Day ", ""), String.valueOf(wipAnsVOList.get(i).getQid()), wipAnsVOList.get(i).getAnswer());
                    questionArrayList.add(question);
                }

                // Technician and RTO ids come from the schedule row wipVO, not from the detail. A
                // null wipVO already throws at the answer query above, and the catch then closes
                // the progress bar.
                WIPInsertUpdateRequest.WIPDetail wipDetailModel = new WIPInsertUpdateRequest.WIPDetail(id, wipDetailVO.wipCode, wipDetailVO.wipDate, wipDetailVO.projectName, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, wipDetailVO.ownerName, wipDetailVO.day, wipDetailVO.day1_1, wipDetailVO.day1_2, wipDetailVO.day1_3, wipDetailVO.day1_4, wipDetailVO.day1_5, wipDetailVO.day2_1, wipDetailVO.day2_2, wipDetailVO.day2_3, wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3, wipDetailVO.day3_4, wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3, wipDetailVO.day4_4, wipDetailVO.day4_5, wipDetailVO.day5_1, wipDetailVO.day5_2, wipDetailVO.day5_3, wipDetailVO.day5_4, wipDetailVO.day6_1, wipDetailVO.day7_1, wipDetailVO.day7_2, wipDetailVO.day8_1, wipDetailVO.day9_1, wipDetailVO.day9_2, wipDetailVO.day9_3, wipDetailVO.day9_4, wipDetailVO.day9_5, wipDetailVO.day9_6, wipDetailVO.day9_7, wipDetailVO.day9_8, wipDetailVO.day10_1, wipDetailVO.day10_2, wipDetailVO.day10_3, wipDetailVO.day10_4, wipDetailVO.startDate, wipDetailVO.endDate, wipDetailVO.tradeType, wipVO.techAssignedId, wipVO.rtoAssignedId, wipDetailVO.remarks, wipDetailVO.doNotShow, wipDetailVO.wipStatus, wipDetailVO.endDate, wipDetailVO.extra4, wipDetailVO.defaultId, "Synced", questionArrayList);

                wipDetailModelArrayList.add(wipDetailModel);

                modelRequest.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
                modelRequest.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

                modelRequest.setWIPDetails(wipDetailModelArrayList);

                Log.e("request_wip", new Gson().toJson(modelRequest));

                // Queued asynchronously; the photo uploads begin only from the success branch of
                // this reply.
                apiInterface.WIPInsertUpdate(modelRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));

                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {

                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                // Marked by numeric id before the photos are sent, so a later
                                // photo failure does not put the detail back in the queue.
                                dbHelper.markWipDetailsAsSyncedByID(String.valueOf(wipDetailVO.id));

                                // Photos go only after the server accepted the detail, so a
                                // rejected push leaves them on disk for the next sync.
                                prepareWipDetailImagesArray(wipDetailVO);
                                // Needs the pager to have been built, because hipFragment is
                                // assigned only there.
                                hipFragment.prepareSyncCount();
                                Toast.makeText(ViewPagerDashBoard.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-2xx reply leaves the row marked 'Sync' for the next run.
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });

            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads the photo folders of days 1 to N for one WIP detail, where N is its day field parsed
     * as an integer. For example, day '3' scans Day1, Day2 and Day3. Each folder comes from that
     * day's 'Photo' folder row and sits under the schedule's precinct, block and unit ids.
     */
    private void prepareWipDetailImagesArray(WipDetailVO wipDetails) {
        if (dbHelper.noOfWipDetailRows() < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        // The schedule row provides the id-based folder segments; the upload fields use the
        // detail's own names.
        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetails.wipCode))));
        // day must contain digits only, e.g. '3'. Any other text makes parseInt throw before any
        // folder is scanned.
        int days = Integer.parseInt(wipDetails.day);
        for (int di = 1; di <= days; di++) {
            String.format("Day %d", di);
            // Folder rows are keyed without a space (Day1 to Day20), while answer rows use 'Day
            // 1'.
            String dayName = String.format("Day%d", di);

            File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            FolderVO folderVO = dbHelper.getFolderEntry
                    (String.format("%s = '%s' AND %s = '%s'",
                            "process", dayName, "userfunction", "Photo"));

            // A day with no folder row, such as a number above 20, is skipped silently.
            if (folderVO != null) {

                File imageFolder = new File(String.format("%s/%s/%s/%s/%s",
                        root.getAbsolutePath(),
                        wipVO.precinctId, wipVO.blockId, wipVO.unitId,
                        folderVO.path));

                try {
                    if (imageFolder.exists() && imageFolder.isDirectory()) {
                        File[] folderFiles = imageFolder.listFiles();
                        for (final File localFile : folderFiles) {

                            // Only files that have no image reference yet are uploaded
                            if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s",
                                    "caseId", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetails.wipCode)),
                                    "photoName", DatabaseUtils.sqlEscapeString(localFile.getName()))) == null) {

                                // length()/1024 is integer division. A file of 800 bytes gives 0
                                // and is deleted without upload; a file of 1500 bytes gives 1 and
                                // is sent.
                                int filesize = Integer.parseInt(String.valueOf(localFile.length() / 1024));

                                if (filesize < 1) {
                                    localFile.delete();
                                } else {
                                    if (localFile.exists()) {
                                        final String Tagname = "Photo";
                                        final String fileCode = wipDetails.wipCode;

                                        try {
                                            // Sent with tag Photo, pkey '0' and the day folder
                                            // name, e.g. 'Day2'. A successful upload deletes the
                                            // local file.
                                            uploadFile(localFile, wipDetails.precinctName, wipDetails.blockNo,
                                                    wipDetails.unitNo, Tagname, wipDetails.projectName,
                                                    fileCode, wipDetails.wipDate, "0", dayName);

                                        } catch (Exception e) {
                                            Logger.e(e.getMessage(), e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Logger.e(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Uploads one WIP photo to WipUserImage, sending the file as 'FileName' and every argument
     * plus the U_Code preference as text/plain parts. The local file is deleted only on a reply
     * whose isError is false. An error reply or null body shows the server or HTTP message, and a
     * network failure shows its message; both keep the file for a later sync.
     */
    private void uploadFile(final File file, String precient, String block, String unit, String tagName,
                            String sProjectCode, String sCase_id, String sCase_date, String pkey, String day) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("*/*"),
                        file
                );

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);
        RequestBody precient1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        precient
                );

        RequestBody block1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        block
                );

        RequestBody unit1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        unit
                );
        RequestBody tagname =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        tagName
                );

        RequestBody filename =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        file.getName()
                );

        RequestBody sProjectCode1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sProjectCode
                );

        RequestBody sCase_id1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sCase_id
                );

        RequestBody sCase_date1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sCase_date
                );
        RequestBody pkey1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        pkey
                );

        RequestBody day1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        day
                );

        RequestBody usercode1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")
                );

        ApiInterface api = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(body));
        // Part order must follow WipUserImage: file, pkey, project, precinct, block, unit, tag,
        // file name, case id, case date, day, user code.
        Call<ImagePostResponseModel> call = api.WipUserImage(body, pkey1, sProjectCode1, precient1, block1, unit1,
                tagname, filename, sCase_id1, sCase_date1, day1, usercode1);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (resp != null && !resp.getIsError()) {
                    try {
                        // Deleting the file is what stops a later scan from sending it again,
                        // because no image reference is written here.
                        file.delete();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ViewPagerDashBoard.this, "" + (resp != null ? resp.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Pushes one WIP water test detail. Offline it only shows 'Data saved Locally' and returns,
     * leaving the row marked 'Sync'. Online it builds one WIPWaterTestdetail, converting the eight
     * start and end dates with formatDDMMtoyyddForDB1 and taking the technician and RTO ids from
     * the WIP schedule.
     */
    private void InsertWIPWaterTest(final WipWaterTestDetailVO wipWaterTestDetialVO) {

        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (!NetworkClass.isNetworkAvailable(this)) {


                Toast.makeText(this, "Data saved Locally", Toast.LENGTH_SHORT).show();
                return;
            }


            utility.previewProgressBar();
            utility.updateProgressBar("Inserting WIP ...");
            WIP_waterTestInsertUpdateRequest wipQCRequest = new WIP_waterTestInsertUpdateRequest();
            ArrayList<WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail> detailsList = new ArrayList<>();
            WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipWaterTestDetialVO.wipCode)));
            // wipDate fills several date slots of this constructor, so the argument positions must
            // match WIPWaterTestdetail exactly.
            detailsList.add(new WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail(wipWaterTestDetialVO.id > 0 ? wipWaterTestDetialVO.id : 0, wipWaterTestDetialVO.wipCode,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.projectName, wipWaterTestDetialVO.precinctName, wipWaterTestDetialVO.blockNo,
                    wipWaterTestDetialVO.floorNo, wipWaterTestDetialVO.unitNo, wipWaterTestDetialVO.ownerName, wipWaterTestDetialVO.day,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.masterToilet,
                    wipWaterTestDetialVO.remarks, wipWaterTestDetialVO.commonToilet, wipWaterTestDetialVO.remarks1, wipWaterTestDetialVO.commonToilet2, wipWaterTestDetialVO.remarks2, wipWaterTestDetialVO.toiletBathroom,
                    wipWaterTestDetialVO.remarks3, wipWaterTestDetialVO.ownerSign, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.contractorSign, wipWaterTestDetialVO.wipDate,
                    wipWaterTestDetialVO.contractorName, wipWaterTestDetialVO.consultantSign, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.consultantName,
                    wipVO.techAssignedId,
                    wipVO.rtoAssignedId, wipWaterTestDetialVO.createdBy, wipWaterTestDetialVO.createdDate, wipWaterTestDetialVO.status, wipWaterTestDetialVO.extra1, wipWaterTestDetialVO.extra2,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.extra4, "Synced",
                    Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.KTStartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.KTEndDate),
                    wipWaterTestDetialVO.OtherKTRemarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.MTStartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.MTEndDate),
                    wipWaterTestDetialVO.OtherMTRemarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT1StartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT1EndDate),
                    wipWaterTestDetialVO.OtherCT1Remarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT2StartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT2EndDate),
                    wipWaterTestDetialVO.OtherCT2Remarks1

            ));
            // The WIP code is set on the request itself as well as inside the detail.
            wipQCRequest.setWIPCode(wipWaterTestDetialVO.wipCode);
            wipQCRequest.setWIPWaterTestdetails(detailsList);
            wipQCRequest.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("request_wip", new Gson().toJson(wipQCRequest));
            apiInterface.WIP_WaterTestInsertUpdate(wipQCRequest).enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final
                Response<SuccessResponce> response) {
                    Log.e("success_WaterTest", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    // A non-2xx reply ends here with 'Try Again Later', and the row stays pending.
                    if (!response.isSuccessful()) {

                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Try Again Later");

                        return;
                    }

                    if (response.body().getMessage().equalsIgnoreCase("Success")) {
                        // On 'Success', the row is marked synced before its images are queued. The
                        // images are not re-sent by a later data sync.
                        dbHelper.markWipWaterTestAsSyncedByID(String.valueOf(wipWaterTestDetialVO.id));
                        prepareWaterTestWipDetailImagesArray(wipWaterTestDetialVO);
                        hipFragment.prepareSyncCount();
                        Toast.makeText(ViewPagerDashBoard.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onFailure(Call<SuccessResponce> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println("============failure=====" + t.getMessage());
                    Log.e("loginFailure", "" + t.getMessage());
                    Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Uploads a WIP water test's signatures, then every photo in its day folder. A signature path
     * containing 'htt' (any http or https URL) is taken as already on the server and skipped. A
     * local path is sent with tag SSSign or RTOSign. Photos come from the folder whose process
     * equals the record's day and whose userfunction is 'Photos'; without such a row, only the
     * signatures go.
     */
    private void prepareWaterTestWipDetailImagesArray(WipWaterTestDetailVO wipWaterTestDetailVO) {



        if (dbHelper.noOfWipDetailRows() < 0) {

            Logger.d("Skipping data syncing");
            return;
        }
        if (wipWaterTestDetailVO.cssSign.length() > 0 && !wipWaterTestDetailVO.cssSign.contains("htt")) {
            File css = new File(wipWaterTestDetailVO.cssSign);
            uploadFileWaterTest(css, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "SSSign",
                    wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode,
                    wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
        }
        if (wipWaterTestDetailVO.rtoSign.length() > 0 && !wipWaterTestDetailVO.rtoSign.contains("htt")) {
            File rtoSign = new File(wipWaterTestDetailVO.rtoSign);
            uploadFileWaterTest(rtoSign, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "RTOSign",
                    wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode,
                    wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
        }
        // The schedule supplies the precinct, block and unit ids for the folder path.
        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.wipCode)));

        File rootFile = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The day is quoted with sqlEscapeString, so Day5WT becomes 'Day5WT' in the clause.
        FolderVO folderVO = dbHelper.getFolderEntry(String.format("%s = %s AND %s = '%s'", "process", DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.day), "userfunction", "Photos"));
        if (folderVO == null)
            return;
        File file = new File(String.format("%s/%s/%s/%s/%s", rootFile.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));
        try {

            if (file.exists() && file.isDirectory()) {
                // Each file without an image reference for this wipCode and file name is sent with
                // tag Photos. A failure on one file does not stop the others.
                for (File f : file.listFiles()) {
                    // upload only photos that have no image reference yet
                    if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s", "caseId",
                            DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.wipCode), "photoName", DatabaseUtils.sqlEscapeString(f.getName()))) == null && f.exists()) {
                        try {

                            uploadFileWaterTest(f, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "Photos",
                                    wipWaterTestDetailVO.projectName,
                                    wipWaterTestDetailVO.wipCode, wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e.getMessage(), e);
        }

    }

    /**
     * Same endpoint and part layout as the WIP photo upload, with the tag taken from the field
     * argument. The file is deleted after a reply whose isError is false and kept otherwise.
     */
    private void uploadFileWaterTest(final File files, String precient, String block, String unit, String field,
                                     String sProjectCode, String sCase_id, String sCase_date, String pkey, String day
    )  {
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);
        MultipartBody.Part fileToUploads = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody field_Name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody S_Precient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody S_Block = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody S_Unit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody Tag = RequestBody.create(MediaType.parse("text/plain"), field);
        RequestBody s_FileName = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody s_ProjectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody Survey_Id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody s_Survey_Date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody p_Key = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody sDay = RequestBody.create(MediaType.parse("text/plain"), day);
        RequestBody UserCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        ApiInterface apiInterface = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(fileToUploads));
        // Part order matches WipUserImage: file, pkey, project, precinct, block, unit, tag, file
        // name, case id, case date, day, user code.
        apiInterface.WipUserImage(fileToUploads, p_Key, s_ProjectCode, S_Precient, S_Block, S_Unit, Tag, s_FileName, Survey_Id, s_Survey_Date, sDay, UserCode).enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (imagePostResponseModel != null && !imagePostResponseModel.getIsError()) {
                    try {
                        files.delete();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(ViewPagerDashBoard.this, "" + (imagePostResponseModel != null ? imagePostResponseModel.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Pushes one PreHIP water test detail. Offline it opens PreHipWaterTestListActivity with
     * CLEAR_TOP and reload 'yes', finishes this dashboard and returns. Online, the header row
     * supplies the technician and RTO names and the completed time is stamped now. On 'Success'
     * the detail is marked synced, the count refreshed and its signatures and photos uploaded.
     */
    private void InsertDatasWaterTest(final WaterTestDetailVO waterTestDetailVO) {

        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (!NetworkClass.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, PreHipWaterTestListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("reload", "yes");
                intent.putExtras(bundle);
                startActivity(intent);
                // finish() closes the dashboard, but a calling loop still runs and calls in again
                // for each remaining row.
                finish();
                Toast.makeText(this, "Data saved locally", Toast.LENGTH_SHORT).show();
                return;
            }


            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Datas...");
            WaterTestInsertUpdateRequestModel waterTestRequest = new WaterTestInsertUpdateRequestModel();
            ArrayList<WaterTestInsertUpdateRequestModel.WaterTestDetail> detailsList = new ArrayList<>();
            // The header is matched on the detail's own id value.
            WaterTestVO waterTestVO = dbHelper.getWaterTest(String.format("%s = '%s'", "id", waterTestDetailVO.id));
            // getCurrDateTimeForCompleted stamps the send time in the pattern yyyy-MM-dd HH:mm:ss;
            // it is not a stored completion time.
            detailsList.add(new WaterTestInsertUpdateRequestModel.WaterTestDetail(waterTestDetailVO.id > 0 ? waterTestDetailVO.id : 0, waterTestDetailVO.testCode,
                    waterTestDetailVO.projectId, waterTestDetailVO.projectName, waterTestDetailVO.precinctId, waterTestDetailVO.precinctName, waterTestDetailVO.blockId,
                    waterTestDetailVO.blockNo, waterTestDetailVO.floorNo, waterTestDetailVO.unitId, waterTestDetailVO.unitNo, waterTestDetailVO.ownerName,
                    waterTestDetailVO.appointmentDate, waterTestDetailVO.masterToilet, waterTestDetailVO.remarks, waterTestDetailVO.commonToilet, waterTestDetailVO.remarks1,
                    waterTestDetailVO.commonToilet2, waterTestDetailVO.remarks2, waterTestDetailVO.toiletBathroom, waterTestDetailVO.remarks3, waterTestVO.getTechnicianName(),
                    waterTestDetailVO.technicianAssigned, waterTestVO.rtoName, waterTestDetailVO.rtoAssigned, waterTestDetailVO.createdBy, getCurrDateTimeForCompleted(),
                    (waterTestDetailVO.status), "Synced", "", "", "0",
                    Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTStartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTEndDate),
                    waterTestDetailVO.OtherKTRemarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTStartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTEndDate),
                    waterTestDetailVO.OtherMTRemarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1StartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1EndDate),
                    waterTestDetailVO.OtherCT1Remarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2StartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2EndDate),
                    waterTestDetailVO.OtherCT2Remarks1, waterTestDetailVO.WT_Detail_Code, waterTestDetailVO.Toilet_Type
            ));
            waterTestRequest.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
            waterTestRequest.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
            waterTestRequest.setWaterTestDetails(detailsList);
            Log.e("request", new Gson().toJson(waterTestRequest));
            apiInterface.WaterTestInsertUpdate(waterTestRequest).enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final
                Response<SuccessResponce> response) {
                    Log.e("success_survey", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    // A non-2xx reply shows the error dialog and keeps the row pending.
                    if (!response.isSuccessful()) {

                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        return;
                    }

                    if (response.body().getMessage().equalsIgnoreCase("Success")) {

                        dbHelper.markPrehipWaterTestDetailsAsSyncedByID(String.valueOf(waterTestDetailVO.id));
                        hipFragment.prepareSyncCount();
                        // Images start only after the data push succeeded; a rejected push leaves
                        // them for the next sync.
                        preparePrehipWaterTestImageArray(waterTestDetailVO);
                    } else {
                        Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onFailure(Call<SuccessResponce> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println("============failure=====" + t.getMessage());
                    Log.e("loginFailure", "" + t.getMessage());
                    Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Uploads the PreHIP water test photos one at a time. Each call sends only the first file in
     * the folder. The upload callback deletes it on success and calls this method again, so three
     * photos take three requests in turn and the chain ends once the folder is empty. It also
     * stops when the first file already has an image reference, is deleted for being under 1 KB,
     * or fails to upload.
     */
    private void waterTestImageUploadIterator(WaterTestDetailVO currentObj) {

        WaterTestVO watertest = dbHelper.getWaterTest(String.format("%s = '%s'", "id", currentObj.id));

        File eBISBaseFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String folderQuerySpecPhoto = String.format(
                "%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP",
                "userfunction", "WaterTest",
                "fileType", "Photos"
        );

        // Without the PreHIP WaterTest Photos folder row there is nothing to scan, and the chain
        // ends here.
        FolderVO folderVO = dbHelper.getFolderEntry(folderQuerySpecPhoto);
        if (folderVO == null)
            return;

        File imageFolder;

        // Version '0' uses the folder path alone. Any other version adds WT_Detail_Code as the
        // last segment, giving one subfolder per test detail.
        if (watertest.Version.equals("0")) {
            imageFolder = new File(
                    String.format("%s/%s/%s/%s/%s",
                            eBISBaseFolder.getAbsolutePath(),
                            watertest.precinctId,
                            watertest.blockId,
                            watertest.unitId,
                            folderVO.path
                    ));
        } else {
            imageFolder = new File(
                    String.format("%s/%s/%s/%s/%s/%s",
                            eBISBaseFolder.getAbsolutePath(),
                            watertest.precinctId,
                            watertest.blockId,
                            watertest.unitId,
                            folderVO.path,
                            watertest.WT_Detail_Code
                    ));
        }


        try {
            if (imageFolder.exists() && imageFolder.isDirectory()) {
                File[] imageFiles = imageFolder.listFiles();
                // listFiles returns no defined order, so which photo goes first can differ between
                // calls.
                if (imageFiles.length > 0) {
                    File imageFile = imageFiles[0];

                    ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                            String.format(
                                    "%s = '%s' AND %s = '%s'",
                                    "caseId", currentObj.testCode,
                                    "photoName", imageFile.getName()
                            )
                    );
                    // An existing reference ends the chain even if later files in the folder have
                    // none.
                    if (imageVO != null)
                        return;

                    // After a small file is deleted, exists() below is false, so nothing is sent
                    // and the chain waits for the next sync.
                    int file_size = Integer.parseInt(String.valueOf(imageFile.length() / 1024));
                    if (file_size < 1) {
                        imageFile.delete();
                    }
                    if (imageFile.exists()) {
                        try {
                            // true marks this as a folder photo, which tells the callback to
                            // delete the file and move on to the next one.
                            uploadFilePreHipWater(true, imageFile, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "Photos",
                                    currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                        } catch (Exception e) {
                            // A synchronous failure while building the request ends the chain for
                            // this pass and closes the progress bar.
                            utility.dismissProgressBar();
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Write to Firebase
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);
        }
    }

    /**
     * Uploads a PreHIP water test's two signatures, then starts the photo chain. The cssSign file
     * is checked against photoFor SSSign and sent with tag PMSign; the rtoSign file is checked and
     * sent as RTOSign. Each is skipped when a reference exists that is not 'NO'. A file smaller
     * than 1 KB is deleted without upload.
     */
    private void preparePrehipWaterTestImageArray(WaterTestDetailVO currentObj) {
        int noOfWaterTest = dbHelper.numberOfWaterTestRows();
        if (noOfWaterTest < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        if (currentObj.cssSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                    String.format("%s = '%s' AND %s = '%s'",
                            "caseId", currentObj.testCode,
                            "photoFor", "SSSign"
                    )
            );
            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file_path = new File(currentObj.cssSign);
                // Integer KB as elsewhere: a 900-byte signature gives 0 and is deleted.
                int file_size = Integer.parseInt(String.valueOf(file_path.length() / 1024));
                if (file_size < 1) {
                    file_path.delete();
                }
                if (file_path.exists()) {
                    try {
                        utility.prepareCompressedImage(ViewPagerDashBoard.this, file_path);
                        imageVO = new ImageVO(currentObj);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "PMSign";
                        imageVO.photo = file_path.getAbsolutePath();
                        imageVO.photoName = file_path.getName();

                        // false keeps the signature file after upload and does not start the photo
                        // chain from this callback.
                        uploadFilePreHipWater(false, file_path, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "PMSign",
                                currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                    } catch (IOException e) {
                        Logger.e(e.getMessage(), e);
                    }
                }
            }
        }

        if (currentObj.rtoSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                    String.format("%s = '%s' AND %s = '%s'",
                            "caseId", currentObj.testCode,
                            "photoFor", "RTOSign"
                    )
            );

            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file_path = new File(currentObj.rtoSign);
                int file_size = Integer.parseInt(String.valueOf(file_path.length() / 1024));
                if (file_size < 1) {
                    file_path.delete();
                }
                if (file_path.exists()) {
                    try {
                        utility.prepareCompressedImage(ViewPagerDashBoard.this, file_path);
                        imageVO = new ImageVO(currentObj);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "RTOSign";
                        imageVO.photo = file_path.getAbsolutePath();
                        imageVO.photoName = file_path.getName();
                        uploadFilePreHipWater(false, file_path, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "RTOSign",
                                currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                    } catch (IOException e) {
                        Logger.e(e.getMessage(), e);
                    }
                }
            }
        }

        // Runs right away rather than after the signature replies, so signature and photo uploads
        // overlap.
        waterTestImageUploadIterator(currentObj);
    }

    /**
     * Uploads one PreHIP water test file to uploadFileWaterTest, including WT_Detail_Code and
     * Toilet_Type parts. On a reply whose isError is false it shows the server message. For folder
     * photos only, it also deletes the file and calls waterTestImageUploadIterator for the next
     * one. An error reply, a null body or a network failure ends that chain; only the failure
     * shows a toast.
     */
    private void uploadFilePreHipWater(final boolean isWaterTestImage, final File myFile, String sPrecient, String sBlock,
                                       String sUnit, String sTagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, String WT_Detail_Code, String Toilet_Type, WaterTestDetailVO currentObj) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody filePart = RequestBody.create(MediaType.parse("*/*"), myFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("FileName", myFile.getName(), filePart);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"),
                myFile.getName());
        RequestBody filePath = RequestBody.create(MediaType.parse("text/plain"),
                "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody sPrecient_body = RequestBody.create(MediaType.parse("text/plain"),
                sPrecient);
        RequestBody sUnit_body = RequestBody.create(MediaType.parse("text/plain"),
                sUnit);
        RequestBody sBlock_body = RequestBody.create(MediaType.parse("text/plain"),
                sBlock);
        RequestBody sTagName_body = RequestBody.create(MediaType.parse("text/plain"),
                sTagName);
        RequestBody sFileName_body = RequestBody.create(MediaType.parse("text/plain"),
                myFile.getName());
        RequestBody sProjectCode_body = RequestBody.create(MediaType.parse("text/plain"),
                sProjectCode);
        RequestBody sCase_id_body = RequestBody.create(MediaType.parse("text/plain"),
                sCase_id);
        RequestBody sCase_sDate_body = RequestBody.create(MediaType.parse("text/plain"),
                sCase_date);
        RequestBody pkey_body = RequestBody.create(MediaType.parse("text/plain"),
                pkey);

        RequestBody WT_Detail_Code_body = RequestBody.create(MediaType.parse("text/plain"),
                WT_Detail_Code);

        RequestBody Toilet_Type_body = RequestBody.create(MediaType.parse("text/plain"),
                Toilet_Type);


        RequestBody U_Code_body = RequestBody.create(MediaType.parse("text/plain"),
                PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

        ApiInterface retrofitService = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(file));
        // Part order: file, precinct, unit, block, tag, file name, project, case id, case date,
        // pkey, detail code, toilet type, user code.
        Call<ImagePostResponseModel> call = retrofitService.uploadFileWaterTest(file, sPrecient_body, sUnit_body, sBlock_body, sTagName_body, sFileName_body, sProjectCode_body, sCase_id_body,
                sCase_sDate_body, pkey_body, WT_Detail_Code_body, Toilet_Type_body, U_Code_body);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {

                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (imagePostResponseModel != null) {
                    if (!imagePostResponseModel.getIsError()) {

                        if (isWaterTestImage) {
                            try {
                                myFile.delete();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                            // Recursion through the callback: each successful photo triggers
                            // exactly one more scan of the folder.
                            waterTestImageUploadIterator(currentObj);
                        }

                        Toast.makeText(ViewPagerDashBoard.this.getApplicationContext(), "" + imagePostResponseModel.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(), t);
                Toast.makeText(ViewPagerDashBoard.this.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Current device time as yyyy-MM-dd HH:mm:ss in the default time zone, with the English
     * locale; used as the completed time of a water test push.
     */
    private String getCurrDateTimeForCompleted() {
        String dateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        return dateNow;
    }

    /**
     * Pushes one SnapIt case. Offline it shows a toast and returns, leaving the row marked 'Sync'.
     * Online it converts the case, complete-in, completion and issue dates with
     * formatDDMMtoyyddForDBSnapIT, queues the CSS and RTO signature uploads first, then sends the
     * case. On 'Success' it marks the case synced, refreshes the count and starts the before and
     * after photo uploads.
     */
    private void InsertSnapitDatas(SnapitVO snapitVO) {
        ApiInterface Retrofitapi = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (!NetworkClass.isNetworkAvailable(this)) {
                Intent i = new Intent(ViewPagerDashBoard.this, SnapitListRecyclerViewActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bn = new Bundle();
                bn.putString("reload", "yes");
                i.putExtras(bn);
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
                return;
            }
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing SnapIt Details...");

            InsertSnapItDetailsRequestModel insertDetailsRequestModel = new InsertSnapItDetailsRequestModel();
            ArrayList<InsertSnapItDetailsRequestModel.SnapIT> snapIT = new ArrayList<>();
            insertDetailsRequestModel.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            insertDetailsRequestModel.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

            // Non-positive ids are sent as 0
            Integer pkey = snapitVO.id > 0 ? snapitVO.id : 0;
            String caseId = snapitVO.caseId;
            String caseDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate);
            String precientName = snapitVO.precinctName;
            String blockNo = snapitVO.block;
            String unitNo = snapitVO.unitNo;
            String CategoryOption = snapitVO.categoryOption;
            String Category = snapitVO.category;
            String Element = snapitVO.element;
            String Description = snapitVO.description;
            String Location = snapitVO.location;
            String SafetyOffComments = snapitVO.safetyOffComments;
            String CSScomments = snapitVO.cssComments;
            String priority = snapitVO.priority;
            String SentTo = snapitVO.sendTo;
            String RaisedBy = snapitVO.raisedBy;
            String InspectedBy = snapitVO.inspectedBy;
            String CompleteIn = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completeIn);
            String CompletionDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completionDate);
            String IssueID = snapitVO.issueId;
            String IssueDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.issueDate);
            String IssueStatus = snapitVO.issueStatus;
            String CaseStatus = snapitVO.caseStatus;
            String sync_status = "Synced";
            String title = snapitVO.title;
            // In this request, Version is sent as '0' and sync_status as 'Synced', whatever the
            // local row holds.
            String Version = "0";
            String ClosedBy = snapitVO.ClosedBy;
            Integer IsClosed = snapitVO.IsClosed;

            snapIT.add(new InsertSnapItDetailsRequestModel.SnapIT(pkey, caseId, caseDate, precientName, blockNo,
                    unitNo, CategoryOption, Category, Element, Description, Location, "", SafetyOffComments, CSScomments, priority, SentTo,
                    RaisedBy, InspectedBy, CompleteIn, CompletionDate, IssueID, IssueDate, IssueStatus,
                    CaseStatus, sync_status, title, Version, ClosedBy, IsClosed));

            insertDetailsRequestModel.setSnapIT(snapIT);

            // check for sign
            Log.e("SnapCaseID", snapitVO.caseId);
            Log.e("SnapCaseDate", Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate));
            // Signatures are queued before the case reply, whether or not the case push later
            // succeeds. A path containing 'htt' is already a URL and is not sent again.
            if (snapitVO.cssSign.length() > 0) {
                if (!snapitVO.cssSign.contains("htt")) {
                    String cssSignPath = snapitVO.cssSign;
                    // Signature uploads convert their dates with formatDDMMtoyyddForDB, while the
                    // case fields above use formatDDMMtoyyddForDBSnapIT.
                    uploadFileSnapIT(new File(cssSignPath), String.valueOf(snapitVO.id),
                            snapitVO.precinctName, snapitVO.block, snapitVO.unitNo,
                            "CSSSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                }
            }
            if (snapitVO.rtoSign.length() > 0) {
                if (!snapitVO.rtoSign.contains("htt")) {
                    String rtoSignPath = snapitVO.rtoSign;
                    uploadFileSnapIT(new File(rtoSignPath), String.valueOf(snapitVO.id),
                            snapitVO.precinctName, snapitVO.block, snapitVO.unitNo,
                            "RTOSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                }
            }

            Log.e("succ_ins_snapreq", new Gson().toJson(insertDetailsRequestModel));
            Call<SuccessResponce> call = Retrofitapi.SnapITInsertUpdate(insertDetailsRequestModel);
            call.enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                    Log.e("succ_ins_snap", new Gson().toJson(response.body()));

                    utility.dismissProgressBar();
                    if (response.isSuccessful()) {
                        if (response.body().getMessage().equalsIgnoreCase("Success")) {
                            // The case is marked by id before its photos are queued, so photo
                            // failures do not requeue the case data.
                            dbHelper.markSnapItAsSyncedById(String.valueOf(snapitVO.id));
                            hipFragment.prepareSyncCount();
                            prepareSnapItImageArray(snapitVO);
                        } else {
                            Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // A non-2xx reply shows the error dialog; the case stays pending and its
                        // photos are not sent.
                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to SnapIT ");
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponce> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println("============failure=====" + t.getMessage());
                    Log.e("snapFail", "" + t.getMessage());
                    Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SnapSynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads the before and after photos of the first pending image row for this SnapIt issue.
     * Rows are selected by SyncStatus 'Sync' and issueid, and only the first is handled per call.
     * A successful photo upload deletes that row through uploadFileSnapIT and calls this method
     * again, which picks up the next pending row, so the rows drain one after another.
     */
    private void prepareSnapItImageArray(SnapitVO snapitVO) {
        String queryString = String.format("%s = '%s' AND %s = '%s' ",
                "SyncStatus", "Sync", "issueid", snapitVO.issueId);
        List<Snapit_image_VO> snapit_image_VOList = dbHelper.getSnapItImageByQuery(queryString);
        if (snapit_image_VOList.size() == 0)
            return;

        if (!snapit_image_VOList.isEmpty()) {
            Snapit_image_VO snapit_image_vo = snapit_image_VOList.get(0);

            try {
                // A photo path that is empty or contains 'htt' is not sent; the row's other photo
                // is still checked.
                if (snapit_image_vo.beforePhoto.length() > 0) {
                    if (!snapit_image_vo.beforePhoto.contains("htt")) {
                        String beforeImagePath = snapit_image_vo.beforePhoto;
                        uploadFileSnapIT(new File(beforeImagePath), snapit_image_vo.pkey,
                                snapit_image_vo.precintName, snapit_image_vo.block, snapit_image_vo.unitNo,
                                "BeforePhoto", snapit_image_vo.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_vo.caseDate), snapit_image_vo.beforeRemark, snapit_image_vo.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                    }
                }

                if (snapit_image_vo.afterPhoto.length() > 0) {
                    if (!snapit_image_vo.afterPhoto.contains("htt")) {
                        String afterImagePath = snapit_image_vo.afterPhoto;
                        uploadFileSnapIT(new File(afterImagePath), snapit_image_vo.pkey,
                                snapit_image_vo.precintName, snapit_image_vo.block, snapit_image_vo.unitNo,
                                "AfterPhoto", snapit_image_vo.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_vo.caseDate), snapit_image_vo.afterRemark, snapit_image_vo.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                    }
                }
                if (snapit_image_vo.beforePhoto.isEmpty())
                    snapit_image_vo.afterPhoto.isEmpty();
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Pushes one feedback case. After 'Success' it marks the case synced, refreshes the count and
     * uploads one local photo: the before photo as it is when set, present and not a URL,
     * otherwise the after photo in compressed form.
     */
    public void InsertDatasFeedback(FeedbackDetailVO feedbackDetailVO) {

        ApiInterface apiInterface = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Details...");

                FeedbackInsertRequestModel feedbackInsertRequestModel = new FeedbackInsertRequestModel();
                ArrayList<FeedbackInsertRequestModel.FeedBackDetail> arraylist = new ArrayList<>();
                // Ids above zero are sent; others go as 0.
                Integer fId = 0;
                if (feedbackDetailVO.id > 0) {
                    fId = feedbackDetailVO.id;
                }else{
                    fId = 0;
                }
                // The fixed 'Synced' and '' literals sit in this constructor's positions and are
                // sent whatever the row holds.
                arraylist.add(new FeedbackInsertRequestModel.FeedBackDetail(fId, feedbackDetailVO.caseId, feedbackDetailVO.precinctValue,
                        feedbackDetailVO.precinctName, feedbackDetailVO.blockKey, feedbackDetailVO.block, feedbackDetailVO.unitKey,
                        feedbackDetailVO.unitNo, feedbackDetailVO.flatOwner, feedbackDetailVO.flatFile, feedbackDetailVO.ownerName,
                        feedbackDetailVO.phoneNumber, feedbackDetailVO.categoryKey, feedbackDetailVO.category, feedbackDetailVO.subCategory,
                        feedbackDetailVO.location, feedbackDetailVO.proComments, feedbackDetailVO.technicianComments, feedbackDetailVO.caseDate,
                        feedbackDetailVO.completionDate, feedbackDetailVO.createdDate, feedbackDetailVO.feedStatus, feedbackDetailVO.tradeType,
                        feedbackDetailVO.rating, feedbackDetailVO.residentSign,"Synced", feedbackDetailVO.attendId, feedbackDetailVO.attendBy, "", feedbackDetailVO.rtoAssigned));

                feedbackInsertRequestModel.setFeedBackDetails(arraylist);
                feedbackInsertRequestModel.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code",""));
                feedbackInsertRequestModel.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code",""));

                Log.e("request", new Gson().toJson(feedbackInsertRequestModel));

                Call<SuccessResponce> call = apiInterface.FeedbackInsertUpdate(feedbackInsertRequestModel);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> responses) {

                        Log.e("success_survey", new Gson().toJson(responses.body()));
                        utility.dismissProgressBar();

                        if (responses.isSuccessful()) {

                            if (responses.body().getMessage().equalsIgnoreCase("Success")) {
                                dbHelper.markFeedbacksAsSyncedById(String.valueOf(feedbackDetailVO.id));
                                hipFragment.prepareSyncCount();

                                // The before photo wins. If it is set and local but its file is
                                // missing, the else branch is never tried, so the after photo is
                                // not sent either.
                                if (feedbackDetailVO.beforePhoto.length() > 0 && !feedbackDetailVO.beforePhoto.contains("http")) {
                                    File file = new File(feedbackDetailVO.beforePhoto);
                                    if (file.exists()) {
                                        try {
                                            // Project code 'PC1001' and pkey '0' are fixed for
                                            // feedback images.
                                            uploadFileFeedback(file, "0", "PC1001", feedbackDetailVO.precinctName,
                                                    feedbackDetailVO.block, feedbackDetailVO.unitNo, "BeforePhoto", feedbackDetailVO.caseId,
                                                    feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                                    feedbackDetailVO.TradeId,feedbackDetailVO);
                                        } catch (Exception e) {
                                            Logger.e(e.getMessage(),e);
                                        }
                                    }
                                } else if (feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")) {
                                    File file = new File(feedbackDetailVO.afterPhoto);
                                    if (file.exists()) {
                                        try {

                                            // Only this direct after-photo path compresses the
                                            // image before upload.
                                            File compressedImageFile = utility.prepareCompressedImage(ViewPagerDashBoard.this,file);
                                            uploadFileFeedback(compressedImageFile, "0", "PC1001", feedbackDetailVO.precinctName,
                                                    feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto", feedbackDetailVO.caseId,
                                                    feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                                    feedbackDetailVO.TradeId,feedbackDetailVO);
                                        } catch (IOException e) {
                                            Logger.e(e.getMessage(),e);
                                        }
                                    }
                                }

                            } else {
                                Toast.makeText(ViewPagerDashBoard.this, responses.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-2xx reply shows the error dialog; the case stays 'Sync' and no
                            // photo is sent.
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }


    /**
     * Uploads one SnapIt file to uploadFileSnapIT, with the remark, issue id, issue date and
     * category as extra text parts. A non-positive pkey is sent as '0', e.g. '-1' becomes '0' and
     * '12' stays '12'.
     */
    private void uploadFileSnapIT(final File files,String pkey,String precient, String block,
                                 String unit,String tagName,String sCase_id,String sCase_date,String sRemark,
                                 String sIssueId,String sIssueDate, String sCategory,SnapitVO snapitVO) {

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");


        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);

        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);

        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody module = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        String pKey = "0";
        // pkey must parse as an int. Both callers wrap this call in try blocks that log a parse
        // failure.
        if(Integer.parseInt(pkey) > 0){
            pKey=pkey;
        }

        RequestBody pKey1 = RequestBody.create(MediaType.parse("text/plain"), pKey);
        RequestBody precient1 = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody block1 = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody unit1 = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody tagName1 = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody multipartName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody sCase_id1 = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_date1 = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody sRemark1 = RequestBody.create(MediaType.parse("text/plain"), sRemark);
        RequestBody sIssueId1 = RequestBody.create(MediaType.parse("text/plain"), sIssueId);
        RequestBody sIssueDate1 = RequestBody.create(MediaType.parse("text/plain"), sIssueDate);
        RequestBody sCategory1 = RequestBody.create(MediaType.parse("text/plain"), sCategory);

        RequestBody user_code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));

        ApiInterface getResponse = new NetworkClass().callretrofit(this).create(ApiInterface.class);

        Log.e("Snap_pkey",pKey);
        Log.e("Snap_precient",precient);
        Log.e("Snap_block",block);
        Log.e("Snap_unit",unit);

        Log.e("Snap_Case_id",sCase_id);
        Log.e("Snap_sCase_date",sCase_date);
        Log.e("Snap_ sRemark",sRemark);
        Log.e("Snap_ sIssueId",sIssueId);
        Log.e("Snap_ sIssueDate",sIssueDate);
        Log.e("Snap_ sCategory",sCategory);
        Log.e("Snap_multipartName",files.getName());
        Log.e("Snap_TagName",tagName);

        // The logged size is whole KB, e.g. 2047 bytes logs 1KB.
        Log.e("Snap_fileSize",Integer.parseInt(String.valueOf(files.length() / 1024))+"KB");

        // Part order: file, pkey, precinct, unit, block, tag, file name, case id, case date,
        // remark, issue id, issue date, category, user code.
        Call<ImagePostResponseModel> call =getResponse.uploadFileSnapIT(multipartName,pKey1,
                precient1,unit1,block1,tagName1,multipartName1,
                sCase_id1,sCase_date1,sRemark1,sIssueId1,sIssueDate1,sCategory1,user_code);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {

                ImagePostResponseModel post_msg = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                if (post_msg != null && !post_msg.getIsError()) {

                    // Delete the local row and file only after a successful upload,
                    // except for CSSSign, RTOSign and BlockPlan uploads.
                    if(!tagName.equalsIgnoreCase("CSSSign")
                            && !tagName.equalsIgnoreCase("RTOSign")
                            && !tagName.equalsIgnoreCase("BlockPlan")){
                        // deleteSnapit_image_rowbyId receives the original pkey string, not the
                        // normalised pKey.
                        dbHelper.deleteSnapit_image_rowbyId(pkey);
                        files.delete();
                    }

                } else {
                    // On a server error the local row and file are kept.
                    Toast.makeText(getApplicationContext(), ""+ (post_msg != null ? post_msg.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }

                // The SnapIT list is rebuilt only after a successful response, except for
                // CSSSign, RTOSign and BlockPlan uploads. An error or a network failure (onFailure)
                // does not rebuild it.
                if(post_msg != null && !post_msg.getIsError() &&
                        !tagName.equalsIgnoreCase("CSSSign") &&
                        !tagName.equalsIgnoreCase("RTOSign") &&
                        !tagName.equalsIgnoreCase("BlockPlan")){
                    // Calling back into prepareSnapItImageArray is what moves on to the next
                    // pending image row for the issue.
                    prepareSnapItImageArray(snapitVO);
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {

                call.clone();
                utility.dismissProgressBar();

                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads one handover with its photo and every handover field as text parts. Offline it only
     * shows a toast, so the row stays pending. The date part is the current time formatted with
     * Constants.yyyyMMddHHmmss_php. The image name is 'NoImage' for status '1' or '2' and the file
     * name otherwise.
     */
    private void uploadFileHandover(final File files, String Pkey, String WIP_code, String WIP_date, String Project_name, String Precinct, String Block,
                                    String Unit, String StartDate, String EndDate, String CompletionDate, String TechAssigned,
                                    String RTOAssigned, String Handover_Status, String Handover_Date, String Handover_Remarks, String Rating) {

        if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {

        } else {
            Toast.makeText(this, "Data Stored in Offline", Toast.LENGTH_SHORT).show();
            return;
        }

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);

        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);

        RequestBody Pkey1 = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody WIP_code1 = RequestBody.create(MediaType.parse("text/plain"), WIP_code);
        RequestBody WIP_date1 = RequestBody.create(MediaType.parse("text/plain"), WIP_date);
        RequestBody Project_name1 = RequestBody.create(MediaType.parse("text/plain"), Project_name);
        RequestBody Precinct1 = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block1 = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit1 = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody StartDate1 = RequestBody.create(MediaType.parse("text/plain"), StartDate);
        RequestBody EndDate1 = RequestBody.create(MediaType.parse("text/plain"), EndDate);
        RequestBody CompletionDate1 = RequestBody.create(MediaType.parse("text/plain"), CompletionDate);
        RequestBody TechAssigned1 = RequestBody.create(MediaType.parse("text/plain"), TechAssigned);
        RequestBody RTOAssigned1 = RequestBody.create(MediaType.parse("text/plain"), RTOAssigned);
        RequestBody Handover_Status1 = RequestBody.create(MediaType.parse("text/plain"), Handover_Status);
        RequestBody Handover_Date1 = RequestBody.create(MediaType.parse("text/plain"), Constants.yyyyMMddHHmmss_php.format(new Date()));

        RequestBody Handover_Remarks1 = RequestBody.create(MediaType.parse("text/plain"), Handover_Remarks);
        RequestBody Rating1 = RequestBody.create(MediaType.parse("text/plain"), Rating);
        // The part named ImageUrl1 carries the U_Code preference value.
        RequestBody ImageUrl1 = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));


        RequestBody ImageName1;

        // Example: status '2' sends the name 'NoImage' while the file part holds the generated
        // image. Status '3' with a real photo sends that photo's file name.
        if (Handover_Status.equalsIgnoreCase("1") || Handover_Status.equalsIgnoreCase("2")) {
            ImageName1 = RequestBody.create(MediaType.parse("text/plain"), "NoImage");
        } else {
            ImageName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        }

        ApiInterface apiInterface = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(multipartName));

        Call<ImagePostResponseModel> call = apiInterface.HandoverUserImage(multipartName, Pkey1, WIP_code1, WIP_date1, Project_name1, Precinct1,
                Block1, Unit1, StartDate1, EndDate1, CompletionDate1, TechAssigned1, RTOAssigned1, Handover_Status1, Handover_Date1,
                Handover_Remarks1, Rating1, ImageName1, ImageUrl1);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel postResponse = response.body();

                Log.e("success", new Gson().toJson(response.body()));

                utility.dismissProgressBar();

               if(postResponse != null && !postResponse.getIsError()){
                   // Marked by WIP code rather than by the row id passed as Pkey. NewDashBoard is
                   // then opened with CLEAR_TOP.
                   dbHelper.markHandoverAsSyncedByWipCode(WIP_code);
                    Intent intent = new Intent(ViewPagerDashBoard.this, NewDashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    /* Above flag is used to clear all previous activity if it is available till home activity */
                    startActivity(intent);
                }

                // The server or HTTP message is shown for every reply, successful or not.
                Toast.makeText(ViewPagerDashBoard.this, "" + (postResponse != null ? postResponse.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(),t);
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Uploads one feedback photo to FeedBackUserImage. The U_Code preference is sent in the
     * ImageUrl1 part. A reply whose isError is false deletes the sent file; error replies and
     * failures keep it and show a toast.
     */
    private void uploadFileFeedback(final File files, String Pkey, String ProjectCode, String Precinct, String Block,
                                    String Unit, String Tagname, String CaseID, String CaseDate, String Trade,
                                    String TradeID, FeedbackDetailVO feedbackDetailVO) {

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);


        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);


        RequestBody Pkey1 = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody ProjectCode1 = RequestBody.create(MediaType.parse("text/plain"), ProjectCode);
        RequestBody Precinct1 = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block1 = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit1 = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody Tagname1 = RequestBody.create(MediaType.parse("text/plain"), Tagname);
        RequestBody FileName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody CaseID1 = RequestBody.create(MediaType.parse("text/plain"), CaseID);
        RequestBody CaseDate1 = RequestBody.create(MediaType.parse("text/plain"), CaseDate);
        RequestBody Trade1 = RequestBody.create(MediaType.parse("text/plain"), Trade);
        RequestBody TradeID1 = RequestBody.create(MediaType.parse("text/plain"), TradeID);
        RequestBody ImageUrl1 = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));


        ApiInterface apiInterface = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(multipartName));

        // Part order: file, pkey, project, precinct, block, unit, tag, file name, case id, case
        // date, trade, trade id, user code.
        Call<ImagePostResponseModel> call = apiInterface.FeedBackUserImage(multipartName, Pkey1, ProjectCode1, Precinct1, Block1, Unit1, Tagname1, FileName1, CaseID1,
                CaseDate1, Trade1, TradeID1, ImageUrl1);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel postResponse = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                if(postResponse != null && !postResponse.getIsError()){

                    files.delete();
                    // After the before-photo is sent, upload a pending local after-photo as well.
                    if(!Tagname.equalsIgnoreCase("AfterPhoto") && feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")){
                        // The chained after photo is sent uncompressed, unlike the compressed copy
                        // sent directly from InsertDatasFeedback when there is no before photo.
                        // Its tag is AfterPhoto, so it never chains again.
                        File file = new File(feedbackDetailVO.afterPhoto);
                        if (file.exists()) {
                            try {
                                uploadFileFeedback(file, "0", "PC1001", feedbackDetailVO.precinctName,
                                        feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto", feedbackDetailVO.caseId,
                                        feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                        feedbackDetailVO.TradeId,feedbackDetailVO);
                            } catch (Exception e) {
                                Logger.e(e.getMessage(),e);
                            }
                        }
                    }

                }

                Toast.makeText(ViewPagerDashBoard.this, "" + (postResponse != null ? postResponse.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Step one of the Room-queue chain. It reads every stored checklist request on a background
     * thread, posts each on the main thread through Add_Checklist, then starts getCoverreq. The
     * next step starts once the posts are queued, not when their replies arrive.
     */
    private void getconsubreq() {

        // The local AsyncTask class holds an implicit reference to this activity until it
        // finishes.
        class GetTasks extends AsyncTask<Void, Void, List<CondCheckSubReqDB>> {

            @Override
            protected List<CondCheckSubReqDB> doInBackground(Void... voids) {


                List<CondCheckSubReqDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .getAll();

                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondCheckSubReqDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns", "" + tasks.size());

                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        Add_Checklist(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                // Called even when the list is empty, so the cover-form and endorsement steps
                // always run.
                getCoverreq();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Step two: replays every stored cover-form request through Add_coverForm, then starts
     * getEndReq.
     */
    private void getCoverreq() {
        class GetTasks extends AsyncTask<Void, Void, List<AddCoverReqDB>> {


            @Override
            protected List<AddCoverReqDB> doInBackground(Void... voids) {
                List<AddCoverReqDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddCoverReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        Add_coverForm(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                // Starts the endorsement step regardless of how the cover-form posts turn out.
                getEndReq();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Step three: replays every stored endorsement request, then pushes the condition survey
     * detail rows marked 'Sync'. Each survey push is followed at once by its image uploads. With
     * nothing pending it shows 'No Item To Sync'.
     */
    private void getEndReq() {
        class GetTasks extends AsyncTask<Void, Void, List<AddEndrosementSignDB>> {


            @Override
            protected List<AddEndrosementSignDB> doInBackground(Void... voids) {
                List<AddEndrosementSignDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddEndrosementSignDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        Add_endrosment_signs(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                // Then push every locally stored survey marked for sync
                String selectQuery = String.format("%s = '%s'", "syncStatus", "Sync");
                dbHelper = DBHelper.getInstance(ViewPagerDashBoard.this);
                List<PreHipVO> surveyDetailsByLimit = dbHelper.getSurveyDetailsByQuery(selectQuery);
                if (surveyDetailsByLimit.size() == 0) {
                    Toast.makeText(ViewPagerDashBoard.this, "No Item To Sync", Toast.LENGTH_SHORT).show();
                } else {
                    for (PreHipVO preHipVO : surveyDetailsByLimit) {
                        // The image uploads are queued right after the data push, without waiting
                        // for its reply.
                        InsertDatasPrecon(preHipVO);
                        prepareConditionSurveyImageArray(preHipVO);
                    }
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Replays one stored checklist request: Gson parses the JSON text into
     * ConditionSurveyAddChecklistRequestModel and it is posted. Any 2xx reply counts as synced,
     * with no message check: the Room row is deleted and 'Synced' is shown. Error replies,
     * failures and the offline branch keep the row for the next sync.
     */
    private void Add_Checklist(int Surveycode, String response) {
        final int surveycode = Surveycode;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            // Malformed JSON makes Gson throw here. The catch below handles it and the row stays
            // queued.
            ConditionSurveyAddChecklistRequestModel conditionSurveyAddChecklistRequestModel = new Gson().fromJson(response, ConditionSurveyAddChecklistRequestModel.class);
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_CHECKLIST_REQUEST_MODEL_CALL(conditionSurveyAddChecklistRequestModel);
                Log.e("saveRequest", new Gson().toJson(conditionSurveyAddChecklistRequestModel));
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            DeleteCheckListReq(surveycode);
                            Utility.showSuccessMessage(ViewPagerDashBoard.this, "Synced");
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Try Again Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved in Offline", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the checklist row by id on a background thread, then refreshes the HipFragment sync
     * count on the main thread.
     */
    public void DeleteCheckListReq(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Replays one stored cover-form request, passing the JSON text unchanged. The row is deleted
     * only for a 2xx reply whose body message is 'Success', ignoring case. Anything else shows an
     * error and keeps the row.
     */
    private void Add_coverForm(int id, String json) {
        final int cid = id;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please wait...");
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_COVER_FORM_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                    Deletecover(cid);
                                } else {
                                    Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                                }
                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }

                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the cover-form row on a background thread, then refreshes the sync count on the main
     * thread.
     */
    public void Deletecover(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Replays one stored endorsement request as raw JSON. A 2xx reply with any non-null body
     * deletes the row, without checking the message.
     */
    private void Add_endrosment_signs(int id, String json) {
        final int cid = id;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please Wait...");
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The count refresh happens later, when the delete task finishes.
                                Deleteendrose(cid);
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }

                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the endorsement row on a background thread, then refreshes the sync count on the
     * main thread.
     */
    public void Deleteendrose(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Reads every stored batch-detail request and replays each through saveChecklistCSS with its
     * batch id. No further step follows this one.
     */
    public void getUpdateBatch() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchDB>> {


            @Override
            protected List<UpdateBatchDB> doInBackground(Void... voids) {
                List<UpdateBatchDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                for (int i = 0; i < tasks.size(); i++) {
                    saveChecklistCSS(tasks.get(i).getRequest(), tasks.get(i).getBatchid());
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Reads every stored batch-status request and replays each through saveChecklistRTO with its
     * batch id.
     */
    public void getUpdateBatchStatus() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchStatusDB>> {


            @Override
            protected List<UpdateBatchStatusDB> doInBackground(Void... voids) {
                List<UpdateBatchStatusDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchStatusDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                for (int i = 0; i < tasks.size(); i++) {
                    saveChecklistRTO(tasks.get(i).getRequest(), tasks.get(i).getBatchid());
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Posts one stored batch-detail request, parsed by Gson into updatebatchDetailsRequestModel,
     * to updatebatchDetails. The Room row is deleted only when the reply is 2xx and its status is
     * true. Otherwise 'Please Try Later' is shown and the row waits for the next sync.
     */
    public void saveChecklistCSS(String response, int batch) {
        final int bch = batch;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                // Parsing happens after the progress bar opens, so a Gson error reaches the catch,
                // which closes the bar again.
                updatebatchDetailsRequestModel request = new Gson().fromJson(response, updatebatchDetailsRequestModel.class);
                Call<updatebatchDetailsResponseModel> call = apiInterface.updatebatchDetails(request);
                Log.e("saveRequest", new Gson().toJson(request));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                DeleteUpdateBatch(bch);
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString(), err);
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Posts one stored batch-status request to updatebatchstatus, following the same
     * delete-on-status-true rule as saveChecklistCSS.
     */
    public void saveChecklistRTO(String response, int batch) {
        final int bch = batch;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                // Here the request is parsed before the progress bar opens.
                updatebatchstatusRequestModel request = new Gson().fromJson(response, updatebatchstatusRequestModel.class);
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<updatebatchDetailsResponseModel> call = apiInterface.updatebatchstatus(request);
                Log.e("saveRequestSaveCheck", new Gson().toJson(request));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                DeleteUpdateBatchStatus(bch);
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString(), err);
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the batch-detail row by batch id on a background thread, then refreshes the sync
     * count on the main thread.
     */
    public void DeleteUpdateBatch(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Deletes the batch-status row by batch id on a background thread, then refreshes the sync
     * count on the main thread.
     */
    public void DeleteUpdateBatchStatus(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /** The dashboard's pages, in the order they are added. */
    static class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Positions index straight into this list, so page 0 is always the first fragment added.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Must be called before the adapter is attached. ViewPager throws when an adapter's count
         * changes without notifyDataSetChanged.
         */
        void addFragments(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentStatePagerAdapter calls this only when it needs
            // to create a page, and it saves and restores page state itself.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count equals the number of fragments added, between two and four here.
            return fragments.size();
        }
    }
}

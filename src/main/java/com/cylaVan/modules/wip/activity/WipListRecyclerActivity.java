/*
 * Shows the user's WIP schedules as a paged list and keeps the local SQLite copy in step with the
 * server. The list is always read back from dbHelper by reloadAdapterData, filtered by the
 * workingDay extra. The network methods write server rows into the database first and then call
 * it. A swipe refresh runs a chain of requests: appointments, then details, images and water
 * tests, each started from the previous one's callback, with one question request per schedule
 * running alongside; the water-test step closes the shared progress bar. A QR scan opens a single
 * schedule, and a filter dialog narrows the list through a server search when online or a local
 * query when offline.
 */
package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.adapter.WipListRecyclerAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadWIPQuestionsResponseModel;
import com.cylaVan.services.Model.Response.LoadWipApppointment;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.services.Model.Response.LoadWipImagesResponseModel;
import com.cylaVan.services.Model.Response.Wip_WaterTestResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WipListRecyclerActivity extends AppCompatActivity {
    private static final String TAG = "WipListRecyclerActivity";
    /**
     * Logged-in user row from dbHelper.getUserEntry. onCreate reads its name for the header and
     * reloadAdapterData switches on its gName, so both need a user row to exist.
     */
    private UserVO userVO;
    Bundle bundle;
    @BindView(R.id.fab)
    Fab fab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.scheduleCount)
    TextView scheduleCount;
    Utility utility;
    DBHelper dbHelper;
    LinearLayoutManager mLayoutManager;
    WipListRecyclerAdapter mAdapter;
    SwipeRefreshLayout refresh;
    /**
     * Taken from the "workingday" extra, default 0. It picks the list mode: -10 selects rows whose
     * wipStatus is '2'; -2 selects rows with extra2 '-2' whose wipStatus isn't '2'; any other
     * value matches extra2 to the number. The same value decides whether the list requests send
     * Status or Day.
     */
    int workingDay;
    /**
     * ZXing IntentIntegrator configured in onCreate and launched by the fab; the scan result
     * returns through onActivityResult.
     */
    private IntentIntegrator qrScan;
    /**
     * Collects the WHERE clause for the offline filter. revealWipFilter replaces it with a fresh
     * builder each time the dialog opens, because the Apply handler only appends, and a reused
     * builder would join old terms to new ones.
     */
    private StringBuilder queryBuilder = new StringBuilder();
    /**
     * WHERE fragments for the offline filter, one per level. Each is either empty or a full
     * condition such as precinctId = 'C1'. Empty ones are left out when Apply joins the rest with
     * AND.
     */
    private String qPrecinct = "", qBlock = "", qUnit = "";
    /**
     * Precinct names offered in the filter's first spinner. reloadAdapterData only adds to these
     * sets and never clears them, so names build up across reloads and each is held once.
     */
    private Set<String> precinctList = new HashSet<>();
    private Set<String> blockList = new HashSet<>();
    private Set<String> unitList = new HashSet<>();
    /**
     * Rows last loaded by reloadAdapterData. The scroll listener compares the size of this list
     * with the last visible position to decide when to fetch another page.
     */
    private List<WipVO> wipVOList = new ArrayList<>();
    private boolean allowReload = true;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Request body shared by every pull method. Each one rebuilds it just before its call. Because
     * the request is given jsondata.toString() at once, a later rebuild does not change a request
     * already sent.
     */
    JSONObject jsondata;
    //--------Pagination
    String status_rc = "1";
    /**
     * page is sent as Page in the list requests; it is raised by scrolling and recomputed by
     * reloadAdapterData. totalpage and recordlimit start at 1 and 10, and each successful list
     * response replaces them with Total_Pages and Records_Limit.
     */
    int page = 1, totalpage = 1, recordlimit = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_list);
        // ButterKnife.bind must follow setContentView so that the @BindView fields resolve; the
        // listeners set below use fab, filterText and recyclerView.
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        // Each tab opens another screen with a slide animation. Only page_4, the dashboard, also
        // finishes this activity, so the other tabs leave it on the back stack. Returning false
        // for any other id leaves that item unselected.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.page_1:
                        Intent i1 = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(i1);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_2:
                        Intent i2 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(i2);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_3:
                        Intent i3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(i3);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        Intent i4 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(i4);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });

        // Builds a Toast from the custom layout and shows it near the top for LENGTH_LONG each
        // time the screen is created, prompting a pull-down refresh. It does not wait for the load
        // that onCreate starts below.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
        TextView textView = (TextView) layout.findViewById(R.id.txtvw);
        textView.setText("Pull down screen to load data!");
        //------ Toast layout ----
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        // dbHelper has to be set before the header line reads the user and before the adapter is
        // built, since the adapter takes it as a constructor argument.
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(WipListRecyclerActivity.this);
        userVO = dbHelper.getUserEntry();
        TextView username = (TextView) findViewById(R.id.username);
        // Header text is the user's name, a bar, and the current date in words from Utility.
        username.setText(userVO.name + " | " + utility.getCurrentDateWords());

        // Both values come from the launching intent. workingDay has to be set before the first
        // pull and the first reloadAdapterData, because both branch on it.
        allowReload = getIntent().getBooleanExtra("allow.reload", true);
        workingDay = getIntent().getIntExtra("workingday", 0);

        menuTitle.setText(getResources().getString(R.string.wip_schedule_title));
        // First value for the count label, taken from the full schedule count; reloadAdapterData
        // soon overwrites it with a count filtered by workingDay.
        scheduleCount.setText(String.format(getResources().getString(R.string.wip_total_list), dbHelper.numberOfWipSchduleRows()));
        refresh = findViewById(R.id.refresh);
        // A pull-down shows the progress bar and starts the full chain in pullWipAppointment.
        // setRefreshing(false) runs at once because the request is asynchronous. The progress bar,
        // not the swipe spinner, stays up until the water-test step or an error path dismisses it.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading \n Please Wait...");
                pullWipAppointment();
                refresh.setRefreshing(false);
            }
        });

        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // re-measuring itself when rows change.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new WipListRecyclerAdapter(this, dbHelper);
        recyclerView.setAdapter(mAdapter);

        userVO = dbHelper.getUserEntry();
        // Scans beep on success, work in any orientation and save the barcode image. The fab below
        // calls initiateScan, and IntentIntegrator sends the result to onActivityResult.
        qrScan = new IntentIntegrator(this);
        qrScan.setBeepEnabled(true);
        qrScan.setOrientationLocked(false);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan QR Code");

        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_qr_code));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qrScan.initiateScan();
            }
        });

        // The filter label opens the three-level filter dialog built by revealWipFilter.
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealWipFilter();
            }
        });

        // The three legend icons each show a tooltip naming their status colour. autoHide(false,
        // 1000) turns off the timed hide, so a tooltip stays until clickToHide lets a tap dismiss
        // it.
        final ImageView pendingL = (ImageView) findViewById(R.id.pendingL);
        final ImageView CompL = (ImageView) findViewById(R.id.CompL);
        final ImageView ClsL = (ImageView) findViewById(R.id.ClsL);

        pendingL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(pendingL)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(R.color.pendingClr)
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Scheduled for Internal Works")
                        .show();
            }
        });

        CompL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(CompL)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(R.color.compClr)
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Internal Works Completed")
                        .show();
            }
        });

        ClsL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(ClsL)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(Color.RED)
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Survey Closed By PRO")
                        .show();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only onScrolled drives paging; onScrollStateChanged above just passes through.
                // The cast relies on the LinearLayoutManager set in onCreate.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                Log.e("Laypos", "" + layoutManager.findLastCompletelyVisibleItemPosition());
                // Load the next page once the last item is fully visible
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == wipVOList.size() - 1) {
                    // Every onScrolled event that fires while the last row is fully shown raises
                    // page again, even past totalpage, so the request below only goes out while
                    // page is still in range. Example: totalpage 3 and page 2 make page 3 and a
                    // request; the next event makes page 4 and no request. With an empty list, the
                    // position and size - 1 are both -1, so the test also passes.
                    page++;
                    if (totalpage >= page) {
                        pullWipAppointmentOnline();
                    }


                }
            }
        });
        // Starts the first page request, then fills the list from the local database straight
        // away. The request is asynchronous, so cached rows show first, and its callback reloads
        // the list after storing the server rows.
        pullWipAppointmentOnline();
        reloadAdapterData();
    }


    /**
     * Reads schedules from dbHelper in one of three workingDay modes. Each mode runs the same
     * steps: set the count label, load the list with a where-clause string, recompute page, pass
     * the list to the adapter, then add to the filter sets. In each mode, every case of the gName
     * switch builds the same clause.
     */
    void reloadAdapterData() {
        if (workingDay == -10) {
            // Mode -10 lists rows whose wipStatus is '2', whatever their day; the count label uses
            // the same status test.
            scheduleCount.setText(String.format(getResources().getString(R.string.wip_total_list), dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'",
                    "wipStatus", 2))));
            wipVOList.clear();
            switch (userVO.gName) {
                case "CSS":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "wipStatus", 2));
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "wipStatus", 2));
                    break;
                case "RTO":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "wipStatus", 2));
                    break;
                default:
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "wipStatus", 2));
                    break;
            }
            // page becomes the number of pages the loaded rows fill, rounded up. With 25 rows and
            // recordlimit 10, 25 % 10 = 5, so page = 2 + 1 = 3. With 20 rows, page is 2; with an
            // empty list, page is 0. recordlimit must not be 0, or the % throws
            // ArithmeticException.
            if (wipVOList.size() % recordlimit == 0) {
                //dividable
               page = wipVOList.size() / recordlimit;
                Log.e("page1", "listsize =  " + wipVOList.size() + "rec= " + recordlimit +"ans=  " + page);
            } else {
                page = (wipVOList.size() / recordlimit) +1;
                Log.e("page2", "" + page);

            }
            if (wipVOList.size() % recordlimit == 0) {
                //dividable
                page = wipVOList.size() / recordlimit;
                Log.e("page1", "listsize =  " + wipVOList.size() + "rec= " + recordlimit +"ans=  " + page);
            } else {
                page = (wipVOList.size() / recordlimit) +1;
                Log.e("page2", "" + page);

            }
            mAdapter.reloadAdapter(wipVOList);

            // Online, the precinct set takes every precinct from getAllPrecinctsForSnap. Offline,
            // it takes only the precincts, blocks and units that the loaded schedules point to and
            // that dbHelper finds; lookups that return null are skipped.
            if (NetworkClass.isNetworkAvailable(this)) {
                for (PrecinctVO precinctVO : dbHelper.getAllPrecinctsForSnap()) {
                    precinctList.add(precinctVO.name);
                }
            } else {
                for (WipVO wipVO : wipVOList) {
                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = '%s'",
                            "name", wipVO.precinctName));
                    if (precinctVO != null)
                        precinctList.add(precinctVO.name);
                    BlockVO blockVO = dbHelper.getBlockByQuery(String.format("%s = '%s' AND %s = '%s'",
                            "blockCode", wipVO.blockId, "precinctName", wipVO.precinctName));
                    if (blockVO != null)
                        blockList.add(blockVO.blockNo);
                    // Unit labels are built as floor-unit: floorNo 3 and unitNo 12 give "3-12".
                    // The filter dialog lists units in this same form, and Apply splits it.
                    UnitVO unitVO = dbHelper.getUnitByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                            "unitCode", wipVO.unitId, "blockNo", wipVO.blockId, "precinctName", wipVO.precinctId));
                    if (unitVO != null)
                        unitList.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                }
            }
        } else if (workingDay == -2) {
            // Mode -2 lists rows with extra2 '-2' whose wipStatus isn't '2'. The count label uses
            // the same two conditions.
            scheduleCount.setText(String.format(getResources().getString(R.string.wip_total_list),
                    dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'AND %s != '%s'", "extra2", -2, "wipStatus", 2))));
            wipVOList.clear();
            switch (userVO.gName) {
                case "CSS":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s' AND %s != '%s'",
                            "id", -1, "extra2", workingDay, "wipStatus", 2));
                    break;
                // default falls through to the RTO case, so every group other than CSS uses the
                // RTO clause, which matches the CSS one.
                default:
                case "RTO":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s' AND %s != '%s'",
                            "id", -1, "extra2", workingDay, "wipStatus", 2));
                    break;
            }
            if (wipVOList.size() % recordlimit == 0) {
                //dividable
                page = wipVOList.size() / recordlimit;
                Log.e("page1", "listsize =  " + wipVOList.size() + "rec= " + recordlimit +"ans=  " + page);
            } else {
                page = (wipVOList.size() / recordlimit) +1;
                Log.e("page2", "" + page);

            }
            mAdapter.reloadAdapter(wipVOList);

            // Fills the filter sets the same way as in mode -10: all precincts when online,
            // otherwise only those reached from the loaded rows.
            if (NetworkClass.isNetworkAvailable(this)) {
                for (PrecinctVO precinctVO : dbHelper.getAllPrecinctsForSnap()) {
                    precinctList.add(precinctVO.name);
                }
            } else {
                for (WipVO wipVO : wipVOList) {
                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = '%s'",
                            "name", wipVO.precinctName));
                    if (precinctVO != null)
                        precinctList.add(precinctVO.name);
                    BlockVO blockVO = dbHelper.getBlockByQuery(String.format("%s = '%s' AND %s = '%s'",
                            "blockCode", wipVO.blockId, "precinctName", wipVO.precinctName));
                    if (blockVO != null)
                        blockList.add(blockVO.blockNo);
                    UnitVO unitVO = dbHelper.getUnitByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                            "unitCode", wipVO.unitId, "blockNo", wipVO.blockId, "precinctName", wipVO.precinctId));
                    if (unitVO != null)
                        unitList.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                }
            }
        } else {
            // Any other workingDay, including the default 0, matches extra2 to that number with no
            // status test, so rows of every status stay listed for their day.
            scheduleCount.setText(String.format(getResources().getString(R.string.wip_total_list), dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay))));
            wipVOList.clear();
            switch (userVO.gName) {
                case "RTO":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "extra2", workingDay));
                    break;
                case "CSS":
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "extra2", workingDay));
                    break;
                default:
                    wipVOList = dbHelper.getWipSchedules(String.format("%s != %d  AND %s = '%s'",
                            "id", -1, "extra2", workingDay));
                    break;
            }
            if (wipVOList.size() % recordlimit == 0) {
                //dividable
                page = wipVOList.size() / recordlimit;
                Log.e("page1", "listsize =  " + wipVOList.size() + "rec= " + recordlimit +"ans=  " + page);
            } else {
                page = (wipVOList.size() / recordlimit) +1;
                Log.e("page2", "" + page);

            }
            mAdapter.reloadAdapter(wipVOList);

            // Same filter-set fill as the other two modes.
            if (NetworkClass.isNetworkAvailable(this)) {
                for (PrecinctVO precinctVO : dbHelper.getAllPrecinctsForSnap()) {
                    precinctList.add(precinctVO.name);
                }
            } else {
                for (WipVO wipVO : wipVOList) {
                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = '%s'",
                            "name", wipVO.precinctName));
                    if (precinctVO != null)
                        precinctList.add(precinctVO.name);
                    BlockVO blockVO = dbHelper.getBlockByQuery(String.format("%s = '%s' AND %s = '%s'",
                            "blockCode", wipVO.blockId, "precinctName", wipVO.precinctName));
                    if (blockVO != null)
                        blockList.add(blockVO.blockNo);
                    UnitVO unitVO = dbHelper.getUnitByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                            "unitCode", wipVO.unitId, "blockNo", wipVO.blockId, "precinctName", wipVO.precinctId));
                    if (unitVO != null)
                        unitList.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                }
            }
        }


    }


    /**
     * IntentIntegrator.parseActivityResult returns null for request codes it didn't start, and
     * those fall to the final else. A non-null result with null contents means the scan was
     * cancelled or read nothing, and it is reported as invalid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String qrcodeData = result.getContents();
            if (result.getContents() == null) {
                utility.previewErrorMessage(this, "Invalid QR code scanned");
            } else {
                Logger.d(result.getContents());
                // A code must read precinct/block/unit. A code with no slash is ignored without a
                // message. split drops trailing empty parts, so "P1/B2/" gives 2 parts and the
                // invalid message, while "P1/B2/101" gives 3 parts and a lookup.
                if (qrcodeData.length() != 0 && qrcodeData.contains("/")) {
                    String[] codes = qrcodeData.split("/");
                    if (codes.length == 3) {
                        // sqlEscapeString wraps each part in single quotes and doubles any quote
                        // inside it, so A'B becomes 'A''B' in the clause.
                        WipVO wipVO = dbHelper.getWipSchedule(String.format(
                                "%s = %s AND %s = %s AND %s = %s",
                                "precinctName", DatabaseUtils.sqlEscapeString(codes[0]),
                                "blockNo", DatabaseUtils.sqlEscapeString(codes[1]),
                                "unitNo", DatabaseUtils.sqlEscapeString(codes[2])));
                        if (wipVO == null) {
                            utility.previewErrorMessage(this, "No valid survey entry found!");
                        } else {
                            // The matching schedule opens in SingleWIPActivity by its wipCode.
                            // finish then removes this list, so going back from the schedule
                            // doesn't return here.
                            Intent singleWip = new Intent(this, SingleWIPActivity.class);
                            singleWip.putExtra("wipCode", wipVO.wipCode);
                            singleWip.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(singleWip);
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    } else {
                        utility.previewErrorMessage(this, "Invalid QR code scanned");
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The toolbar arrow goes through onBackPressed, so both back paths share the dashboard
     * redirect below.
     */
    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        // Home and back both open NewDashBoard with CLEAR_TOP and close this screen; they differ
        // only in calling finish before or after startActivity.
        Intent dashBoard = new Intent(WipListRecyclerActivity.this, NewDashBoard.class);
        dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(dashBoard);

        Utility.slideLeftToRight(WipListRecyclerActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen. It always opens the dashboard with CLEAR_TOP
        // and finishes this activity, then plays the left-to-right slide.
        Intent dashBoard = new Intent(WipListRecyclerActivity.this, NewDashBoard.class);
        dashBoard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashBoard);
        finish();
        Utility.slideLeftToRight(WipListRecyclerActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds the filter dialog: a precinct spinner filled from precinctList, then block and unit
     * text fields whose suggestion lists are rebuilt from dbHelper as the level above is chosen.
     * The filter state is reset first, so every dialog starts with no filter terms.
     */
    protected void revealWipFilter() {
        queryBuilder = new StringBuilder();
        qPrecinct = "";
        qBlock = "";
        qUnit = "";
        final DialogPlus dialog = DialogPlus.newDialog(WipListRecyclerActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_condition_survey_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        title.setText("Filter");

        final MaterialSpinner spinner1 = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner1.setArrowColor(getResources().getColor(R.color.half_black));
        spinner1.setTextColor(getResources().getColor(R.color.app_color));
        spinner1.setTypeface(spinner1.getTypeface(), Typeface.BOLD);
        spinner1.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // setItems gets a list copied from the HashSet, so precincts appear in set iteration
        // order, not by name; the block and unit lists below are sorted.
        spinner1.setItems(new ArrayList(precinctList));
        spinner1.setRevealPopup(true);

        final AutoCompleteTextView spinner2 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner2);
        spinner2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner2.setTextColor(getResources().getColor(R.color.app_color));
        spinner2.setTypeface(spinner1.getTypeface(), Typeface.BOLD);
        spinner2.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // Threshold 1 shows suggestions after one typed character. The click and focus listeners
        // below open the whole list even before anything is typed.
        spinner2.setThreshold(1);
        spinner2.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        final AutoCompleteTextView spinner3 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner3);
        spinner3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner3.setTextColor(getResources().getColor(R.color.app_color));
        spinner3.setTypeface(spinner1.getTypeface(), Typeface.BOLD);
        spinner3.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner3.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        spinner3.setThreshold(1);

        spinner1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Choosing a precinct sets qPrecinct from its code. If the lookup finds nothing,
                // qPrecinct stays empty and the offline query ignores the precinct.
                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("name = '%s'",
                        item.toString()));
                if (precinctVO != null)
                    qPrecinct = String.format("%s = '%s'", "precinctId", precinctVO.code);
                // Block numbers go through a HashSet to drop duplicates and are then sorted as
                // strings, so "10" comes before "2". A null list leaves the previous block
                // suggestions in place.
                List<BlockVO> blockVOs = dbHelper.getAllBlocksSnap(item.toString());
                if (blockVOs != null) {
                    Set<String> blocks = new HashSet<>();
                    for (BlockVO block : blockVOs) {
                        blocks.add(block.blockNo);
                    }
                    List blockList = new ArrayList<>();
                    List blockListSorted = new ArrayList(blocks);
                    Collections.sort(blockListSorted);
                    blockList.addAll(blockListSorted);
                    ArrayAdapter<CharSequence> adapter = new ArrayAdapter(WipListRecyclerActivity.this, android.R.layout.simple_list_item_1, new ArrayList(blockList));
                    spinner2.setAdapter(adapter);
                }
            }
        });

        spinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner2.showDropDown();
            }
        });
        spinner2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    spinner2.showDropDown();
                }
            }
        });

        spinner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner3.showDropDown();
            }
        });
        spinner3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    spinner3.showDropDown();
                }
            }
        });
        // The listeners set after show still apply before any tap, because this whole method runs
        // in one pass on the main thread.
        dialog.show();

        spinner2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a block sets qBlock from its blockCode and rebuilds the unit
                // suggestions from getAllUnit, using the block's extra1 and code. Units are
                // labelled floor-unit, deduplicated and sorted as strings.
                BlockVO blockVO = dbHelper.getBlockByQuery(String.format("%s = '%s'",
                        "blockNo", parent.getItemAtPosition(position).toString().toString()));
                if (blockVO != null) {
                    qBlock = String.format("%s = '%s'", "blockId", blockVO.blockCode);
                    List<UnitVO> unitVOList = dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode);
                    Set<String> units = new HashSet<>();
                    for (UnitVO unit : unitVOList) {
                        units.add(String.format("%s-%s", unit.floorNo, unit.unitNo));
                    }
                    List unitList = new ArrayList();
                    List unitListSorted = new ArrayList(units);
                    Collections.sort(unitListSorted);
                    unitList.addAll(unitListSorted);

                    ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter(WipListRecyclerActivity.this, android.R.layout.simple_list_item_1, unitList);
                    spinner3.setAdapter(adapter1);
                }
            }
        });


        spinner3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A chosen unit puts the whole floor-unit label into qUnit. Offline Apply replaces
                // it from the trimmed field text whenever that text isn't empty.
                String unit = parent.getItemAtPosition(position).toString();
                if (unit != null)
                    qUnit = String.format("%s = '%s'", "unitNo", unit);
            }
        });

        Button apply = dialog.getHolderView().findViewById(R.id.save);
        apply.setText(getResources().getString(R.string.apply));
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The unit list reads "floor-unit"; schedules hold the unit number alone.
                String unitNo = spinner3.getText().toString();
                // Worked values: "3-12" has '-' at index 1, giving "12". Text with no '-' gives
                // indexOf -1, so substring(0) keeps it whole, and "" stays "". Only the first '-'
                // splits, so "3-12-A" gives "12-A".
                unitNo = unitNo.substring(unitNo.indexOf('-') + 1);

                // Online, the raw text of all three fields goes to the server search, whether or
                // not it came from the suggestion lists. Offline, a local query is built instead.
                if (NetworkClass.isNetworkAvailable(WipListRecyclerActivity.this))
                    pullWipAppointmentSearch(spinner1.getText().toString(), spinner2.getText().toString(), unitNo);
                else {
                    // Offline, typed block text replaces qBlock through a new lookup by block
                    // number, so a hand-typed block still counts without a suggestion tap. If that
                    // lookup fails, the earlier qBlock stays.
                    if (!spinner2.getText().toString().isEmpty()) {
                        BlockVO blockVO = dbHelper.getBlockByQuery(String.format(
                                "%s = %s", "blockNo", DatabaseUtils.sqlEscapeString(spinner2.getText().toString())));
                        if (blockVO != null)
                            qBlock = String.format("%s = '%s'", "blockId", blockVO.blockCode);
                    }
                    // A non-empty trimmed unit replaces the label that a suggestion tap may have
                    // stored, and it is escaped and quoted the same way as the QR lookup.
                    if (!unitNo.isEmpty())
                        qUnit = String.format("%s = %s", "unitNo", DatabaseUtils.sqlEscapeString(unitNo));

                    // Non-empty fragments are joined with AND, each with a leading space.
                    // qPrecinct and qUnit alone give " precinctId = 'C1' AND unitNo = '12'". The
                    // last fragment gets no trailing AND, which is why the loop counts its
                    // position.
                    List<String> sqliteQuery = new LinkedList<>();
                    if (qPrecinct.length() > 0) sqliteQuery.add(qPrecinct);
                    if (qBlock.length() > 0) sqliteQuery.add(qBlock);
                    if (qUnit.length() > 0) sqliteQuery.add(qUnit);

                    int queryItemCount = 0;
                    for (String str : sqliteQuery) {
                        if (queryItemCount == (sqliteQuery.size() - 1))
                            queryBuilder.append(String.format(" %s", str));
                        else
                            queryBuilder.append(String.format(" %s AND", str));
                        queryItemCount++;
                    }
                    List<WipVO> surveyVOList = new ArrayList<>();
                    // With no fragments, every row with id != -1 is shown. This query has no
                    // workingDay or status term, so offline results cover all days.
                    if (queryBuilder.length() > 0)
                        surveyVOList = dbHelper.getWipSchedules(queryBuilder.toString());
                    else
                        surveyVOList = dbHelper.getWipSchedules(String.format("%s != %d", "id", -1));


                    // The filtered rows go only to the adapter. wipVOList still holds the last
                    // reloadAdapterData rows, which the scroll listener keeps measuring against.
                    mAdapter.reloadAdapter(surveyVOList);
                }
            }
        });
    }



    /**
     * Fetches one page of schedules and, on success, starts the detail chain. The caller shows the
     * progress bar. Here only the error paths and the empty-result case dismiss it; a full success
     * leaves it for pullWipWaterTest to close.
     */
    private void pullWipAppointment() {
        // Mode -10 asks the server for Status 2 instead of a Day. Both bodies carry the user code
        // from preferences and the current page.
        if (workingDay == -10) {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Status", 2)
                        .put("Page", page);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        } else {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Day", workingDay)
                        .put("Page", page);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        }

        ApiInterface apiInterface = networkClass.callretrofit(WipListRecyclerActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(WipListRecyclerActivity.this)) {

                apiInterface.LOAD_WIP_APPPOINTMENT_CALL(jsondata.toString()).enqueue(new Callback<LoadWipApppointment>() {

                    @Override
                    public void onResponse(Call<LoadWipApppointment> call, final Response<LoadWipApppointment> response) {
                        Log.e("success_wipApp", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A missing or empty schedule list ends the pull here with
                                        // a Snackbar, leaving totalpage, recordlimit and the list
                                        // as they were.
                                        if (response.body().getWIPSchedule() == null || response.body().getWIPSchedule().size() == 0) {
                                            utility.dismissProgressBar();
                                            Snackbar.make(toolbar, "No valid Wip Schedule details found!", Snackbar.LENGTH_LONG).show();
                                            return;
                                        }

                                        ArrayList<LoadWipApppointment.WIPSchedule> wipScheduleArrayList = (ArrayList<LoadWipApppointment.WIPSchedule>)
                                                response.body().getWIPSchedule();

                                        // Each schedule is inserted or updated by id, so repeated
                                        // pulls don't add duplicate rows. pullWipQuestions then
                                        // sends one question request per schedule, and these run
                                        // alongside the rest of the chain.
                                        for (int i = 0; i < wipScheduleArrayList.size(); i++) {
                                            WipVO wipVO = new WipVO(wipScheduleArrayList.get(i));
                                            if (!dbHelper.isWipScheduleExist(wipVO.id)) {
                                                dbHelper.insertWipSchedule(wipVO);
                                            } else {
                                                dbHelper.updateWipSchedule(wipVO, true);
                                            }
                                            pullWipQuestions(wipVO);
                                        }
                                        // Total_Pages and Records_Limit arrive as strings; a
                                        // non-numeric value throws NumberFormatException, caught
                                        // below, which skips the reload and the detail chain. They
                                        // are set before reloadAdapterData because its page
                                        // arithmetic divides by recordlimit.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                                        reloadAdapterData();
                                        // Starts the chain details, images, water test; each step
                                        // starts the next from its own callback.
                                        pullWipDetails();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipApperror", e.toString());
                                    }

                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipApppointment> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WIPFailure", "" + t.getMessage());
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                // With no network, the bar the refresh listener opened is closed here, since no
                // callback will run.
                utility.dismissProgressBar();
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }


    }

    /**
     * Sends the same page request as pullWipAppointment, but shows and dismisses the progress bar
     * itself and stops after reloading the list, without starting the detail chain. onCreate and
     * the scroll listener use it.
     */
    private void pullWipAppointmentOnline() {
        if (workingDay == -10) {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Status", 2)
                        .put("Page", page);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        } else {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Day", workingDay)
                        .put("Page", page);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        }

        utility.previewProgressBar();
        utility.updateProgressBar("Loading \n Please Wait...");
        ApiInterface apiInterface = networkClass.callretrofit(WipListRecyclerActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(WipListRecyclerActivity.this)) {

                apiInterface.LOAD_WIP_APPPOINTMENT_CALL(jsondata.toString()).enqueue(new Callback<LoadWipApppointment>() {

                    @Override
                    public void onResponse(Call<LoadWipApppointment> call, final Response<LoadWipApppointment> response) {
                        Log.e("success_wipApp", new Gson().toJson(response.body()));
                        // The bar is dismissed as soon as any response arrives, so the dismiss
                        // calls in the branches below only repeat it.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getWIPSchedule() == null || response.body().getWIPSchedule().size() == 0) {
                                            utility.dismissProgressBar();
                                            Snackbar.make(toolbar, "No valid Wip Schedule details found!", Snackbar.LENGTH_LONG).show();
                                            return;
                                        }

                                        ArrayList<LoadWipApppointment.WIPSchedule> wipScheduleArrayList = (ArrayList<LoadWipApppointment.WIPSchedule>)
                                                response.body().getWIPSchedule();

                                        // Same upsert by id and per-schedule question pull as the
                                        // refresh path.
                                        for (int i = 0; i < wipScheduleArrayList.size(); i++) {
                                            WipVO wipVO = new WipVO(wipScheduleArrayList.get(i));
                                            if (!dbHelper.isWipScheduleExist(wipVO.id)) {
                                                dbHelper.insertWipSchedule(wipVO);
                                            } else {
                                                dbHelper.updateWipSchedule(wipVO, true);
                                            }
                                            pullWipQuestions(wipVO);
                                        }
                                        // Refreshing totalpage here lets the scroll listener stop
                                        // requesting once page passes the server's page count.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                                        reloadAdapterData();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipApperror", e.toString());
                                    }

                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipApppointment> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WIPFailure", "" + t.getMessage());
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                utility.dismissProgressBar();
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }


    }

    /**
     * Server-side filter used by Apply when online. The body carries the precinct, block and unit
     * text and no Page. Unlike the list pulls, it shows the bar only after the network check
     * passes.
     */
    private void pullWipAppointmentSearch(String precinctName, String blockNo, String unitNo) {
        if (workingDay == -10) {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Status", 2)
                        .put("Precinct", precinctName)
                        .put("Block", blockNo)
                        .put("Unit", unitNo);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        } else {

            try {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Day", workingDay)
                        .put("Precinct", precinctName)
                        .put("Block", blockNo)
                        .put("Unit", unitNo);
                Log.e("JSON", "" + jsondata.toString());
            } catch (JSONException e) {
                Log.e("Json Format Exception :", "" + e);
            }

        }

        ApiInterface apiInterface = networkClass.callretrofit(WipListRecyclerActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(WipListRecyclerActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling WIP Details");
                apiInterface.LOAD_WIP_APPPOINTMENT_CALL(jsondata.toString()).enqueue(new Callback<LoadWipApppointment>() {

                    @Override
                    public void onResponse(Call<LoadWipApppointment> call, final Response<LoadWipApppointment> response) {
                        Log.e("success_wipApp", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getWIPSchedule() == null || response.body().getWIPSchedule().size() == 0) {
                                            utility.dismissProgressBar();
                                            Snackbar.make(toolbar, "No valid Wip Schedule details found!", Snackbar.LENGTH_LONG).show();
                                            return;
                                        }

                                        ArrayList<LoadWipApppointment.WIPSchedule> wipScheduleArrayList = (ArrayList<LoadWipApppointment.WIPSchedule>)
                                                response.body().getWIPSchedule();
                                        // A local list hides the field of the same name, so these
                                        // results go straight to the adapter and leave wipVOList
                                        // unchanged. No questions are pulled for these rows.
                                        List<WipVO> wipVOList = new ArrayList<>();
                                        for (int i = 0; i < wipScheduleArrayList.size(); i++) {
                                            WipVO wipVO = new WipVO(wipScheduleArrayList.get(i));
                                            if (!dbHelper.isWipScheduleExist(wipVO.id)) {
                                                dbHelper.insertWipSchedule(wipVO);
                                            } else {
                                                dbHelper.updateWipSchedule(wipVO, true);
                                            }
                                            wipVOList.add(wipVO);
                                        }
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                                        // totalpage and recordlimit are still replaced from this
                                        // response, so the next scroll-driven page request is
                                        // bounded by the search's page count.
                                        mAdapter.reloadAdapter(wipVOList);
                                        utility.dismissProgressBar();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipApperror", e.toString());
                                    }

                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipApppointment> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WIPFailure", "" + t.getMessage());
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }


    }

    /**
     * Second step of the refresh chain. It stores each schedule's detail and answers. It calls
     * pullWipImages on success, on a null detail list, on a non-Success message or on failure. An
     * unsuccessful HTTP status, a null body or an exception while storing ends the chain here.
     */
    private void pullWipDetails() {
        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                apiInterface.LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<LoadWipDeatilsResponseModel>() {

                    @Override
                    public void onResponse(Call<LoadWipDeatilsResponseModel> call, final Response<LoadWipDeatilsResponseModel> response) {
                        Log.e("success_wipDetail", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A null detail list still moves on, so images and water
                                        // tests are pulled even when the server sends no details.
                                        if (response.body().getWIPDetails() == null) {
                                            pullWipImages();
                                            return;
                                        }

                                        ArrayList<LoadWipDeatilsResponseModel.WIPDetail> wipDetailArrayList = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail>)
                                                response.body().getWIPDetails();

                                        for (int i = 0; i < wipDetailArrayList.size(); i++) {
                                            WipDetailVO wipDetailVO = new WipDetailVO(wipDetailArrayList.get(i));


                                            // getWipSchedule can throw
                                            // CursorIndexOutOfBoundsException; it is caught and
                                            // treated as no match, so details whose wipCode has no
                                            // local schedule are skipped.
                                            WipVO wipVO = null;
                                            try {
                                                wipVO = dbHelper.getWipSchedule(String.format("%s = '%s'",
                                                        "wipCode", wipDetailVO.wipCode));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            }
                                            if (wipVO != null) {
                                                WipDetailVO existingWipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'",
                                                        "wipCode", wipDetailVO.wipCode));
                                                // A stored detail marked "Sync" is left as it is.
                                                // Otherwise the old detail is deleted and the server
                                                // copy inserted, followed by its answers.
                                                if (existingWipDetailVO != null && existingWipDetailVO.syncStatus != null && existingWipDetailVO.syncStatus.equals("Sync")) {
                                                    Logger.d("Skipping existing water test details update!");
                                                } else {
                                                    dbHelper.deleteExistingWipDetail(wipDetailVO);
                                                    dbHelper.insertWipDetail(wipDetailVO);
                                                    // Answers are read from index i of the same response
                                                    // list the loop walks. Each is inserted or updated
                                                    // by WipCode and qid, with an empty second field and
                                                    // the schedule's precinctName and blockId.
                                                    ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question> wipAnsVOList = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question>)
                                                            response.body().getWIPDetails().get(i).getQuestions();
                                                    for (int j = 0; j < wipAnsVOList.size(); j++) {
                                                        WipAnsVO wipAnsVO_new = new WipAnsVO(wipAnsVOList.get(j).getQid(),
                                                                "",
                                                                String.valueOf(wipAnsVOList.get(j).getDay()),
                                                                wipVO.precinctName,
                                                                wipVO.blockId,
                                                                wipVO.wipCode,
                                                                String.valueOf(wipAnsVOList.get(j).getStatus()));
                                                        List<WipAnsVO> wipAnsList = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" +
                                                                        "AND %s = '%s' ", "WipCode", wipVO.wipCode,
                                                                "qid", wipAnsVOList.get(j).getQid()));

                                                        if (wipAnsList.size() == 0) {
                                                            dbHelper.insertWipAnswerDyn(wipAnsVO_new);
                                                        } else {
                                                            dbHelper.updateWipAnswerDyn(wipAnsVO_new);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only after every detail is stored; an exception
                                        // in the loop skips it through the catch below.
                                        pullWipImages();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipDetailserror", e.toString());
                                    }

                                } else {
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details");
                                    pullWipImages();
                                }
                            } else {
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details");
                            }

                        } else {
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipDeatilsResponseModel> call, Throwable t) {
                        // A failed request still moves the chain on to images before the error is
                        // logged and shown.
                        pullWipImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WipDataFailure", t.getMessage(), t);
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });


            } else {
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }


    }

    /**
     * Third step of the refresh chain. pullWipWaterTest is called first in onResponse, before the
     * body is checked, and also on failure and on a thrown exception, so the chain reaches the
     * water-test step whatever this request returns, except when offline.
     */
    private void pullWipImages() {
        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                apiInterface.LOAD_WIP_IMAGES_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<LoadWipImagesResponseModel>() {

                    @Override
                    public void onResponse(Call<LoadWipImagesResponseModel> call, final Response<LoadWipImagesResponseModel> response) {
                        Log.e("success_wipImages", new Gson().toJson(response.body()));
                        pullWipWaterTest();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A null image list returns here, after the water-test
                                        // request has already been started above.
                                        if (response.body().getWIPMobileToWeb() == null) {
                                            return;
                                        }

                                        ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb> mobileToWebArrayList = (ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb>)
                                                response.body().getWIPMobileToWeb();

                                        for (int i = 0; i < mobileToWebArrayList.size(); i++) {
                                            ImageVO imageVO = new ImageVO(mobileToWebArrayList.get(i));

                                            //---------------cache all parent images-------------
                                            if (imageVO.path.length() > 0) {
                                                // Every image with a non-empty path is preloaded
                                                // into Glide's disk cache with
                                                // DiskCacheStrategy.ALL, even when it has no
                                                // photoFor. Only images with a photoFor are recorded
                                                // in the database, once per id. A null path throws,
                                                // and the catch below stops the rest of the loop.
                                                Glide.with(WipListRecyclerActivity.this)
                                                        .load(imageVO.path)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .preload();
                                                if (imageVO.photoFor == null) continue;
                                                if (!dbHelper.isImageReferenceExist(imageVO.id))
                                                    dbHelper.insertImageReference(imageVO);
                                            }
                                        }

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipImageserror", e.toString());
                                    }

                                } else {
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details images");
                                }
                            } else {
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details images");
                            }

                        } else {
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP Details images");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipImagesResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        pullWipWaterTest();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", "" + t.getMessage());
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });


            } else {
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullWipWaterTest();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }


    }

    /**
     * Last step of the refresh chain, and the step that closes the progress bar on success. The
     * body sends the user code under two key spellings.
     */
    private void pullWipWaterTest() {
        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))

                    .put("user_code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                apiInterface.WIP_WATER_TEST_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<Wip_WaterTestResponseModel>() {

                    @Override
                    public void onResponse(Call<Wip_WaterTestResponseModel> call, final Response<Wip_WaterTestResponseModel> response) {
                        Log.e("success_wipWater", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getWIPWaterTest() == null) {
                                            return;
                                        }

                                        ArrayList<Wip_WaterTestResponseModel.WIPWaterTest> wipWaterArrayList = (ArrayList<Wip_WaterTestResponseModel.WIPWaterTest>)
                                                response.body().getWIPWaterTest();

                                        // Keeps the last schedule found across iterations
                                        WipVO wipVO = null;
                                        // Each record with a local schedule is compared with any
                                        // stored copy for the same wipCode and day, so each day of
                                        // a schedule is handled on its own. Records whose wipCode
                                        // has no local schedule are skipped.
                                        for (int i = 0; i < wipWaterArrayList.size(); i++) {
                                            WipWaterTestDetailVO wipWaterTestDetailVO = new WipWaterTestDetailVO(wipWaterArrayList.get(i));

                                            WipVO foundVO = null;
                                            try {
                                                foundVO = dbHelper.getWipSchedule(String.format("%s = '%s'",
                                                        "wipCode", wipWaterTestDetailVO.wipCode));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            }
                                            if (foundVO != null) {
                                                wipVO = foundVO;
                                                WipWaterTestDetailVO existingWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'",
                                                        "wipCode", wipWaterTestDetailVO.wipCode,
                                                        "day", wipWaterTestDetailVO.day));
                                                // The constant-first equals handles a null
                                                // syncStatus. A stored copy marked "Sync" is kept;
                                                // otherwise the old copy is deleted and the record
                                                // is inserted with the schedule's precinct, block
                                                // and unit ids.
                                                if (existingWaterTestDetailVO != null && "Sync".equals(existingWaterTestDetailVO.syncStatus)) {
                                                    Logger.d("Skipping existing water test details update!");
                                                } else {
                                                    dbHelper.deleteWipWaterTestDetail(wipWaterTestDetailVO);
                                                    wipWaterTestDetailVO.precinctId = wipVO.precinctId;
                                                    wipWaterTestDetailVO.blockId = wipVO.blockId;
                                                    wipWaterTestDetailVO.unitId = wipVO.unitId;
                                                    dbHelper.insertWipWaterTestDetail(wipWaterTestDetailVO);
                                                }
                                            }
                                        }
                                        // The bar closes here once every record is handled. An
                                        // empty list skips the loop and leaves wipVO null, so it
                                        // ends with the not-found toast.
                                        utility.dismissProgressBar();
                                        if (wipVO == null) {
                                            Toast.makeText(WipListRecyclerActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        // Reads the last matched schedule again by its wipCode; a
                                        // null result shows the same not-found toast.
                                        wipVO = dbHelper.getWipSchedule(String.format("wipCode = '%s'", wipVO.wipCode));
                                        if (wipVO == null) {
                                            Toast.makeText(WipListRecyclerActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                            return;
                                        }

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipWat_Wiperror", e.toString(), e);
                                    }

                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull wip Water Test List");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull wip Water Test List");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull wip Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<Wip_WaterTestResponseModel> call, Throwable t) {
                        // A failed water-test request still closes the progress bar, ending the
                        // refresh chain on this path too.
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============WipWat_failure=====" + t.getMessage());
                        Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });


            } else {
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }


    }

    /**
     * Fetches the question set for one schedule. The Day sent depends on working_day: text
     * containing "-2" sends programDays, text containing "-1" sends "1", and anything else sends
     * working_day itself. The "-2" test runs first, so "-21" takes the first branch, while "-12"
     * contains no "-2" and takes the second.
     */
    private void pullWipQuestions(WipVO wipVO) {
        try {
            if (wipVO.getWorking_day().contains("-2")) {
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getProgramDays())
                        .put("ProgramDays", wipVO.getProgramDays());
            } else if (wipVO.getWorking_day().contains("-1")) {
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", "1")
                        .put("ProgramDays", wipVO.getProgramDays());
            } else {
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(WipListRecyclerActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getWorking_day())
                        .put("ProgramDays", wipVO.getProgramDays());
            }
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                apiInterface.LOAD_WIP_QUESTIONS_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<LoadWIPQuestionsResponseModel>() {

                    @Override
                    public void onResponse(Call<LoadWIPQuestionsResponseModel> call, final Response<LoadWIPQuestionsResponseModel> response) {
                        Log.e("success_wipQuestions", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A null list returns before anything is deleted, so the
                                        // stored questions stay as they were.
                                        if (response.body().getQuestions() == null) {
                                            return;
                                        }

                                        ArrayList<LoadWIPQuestionsResponseModel.Question> questions = (ArrayList<LoadWIPQuestionsResponseModel.Question>)
                                                response.body().getQuestions();


                                        // Old questions for the wipCode are deleted only once a
                                        // non-null list arrives, so an empty list clears them.
                                        // Each question is then inserted with its day as text, the
                                        // schedule's precinct and block ids, and an empty last
                                        // field.
                                        dbHelper.deleteWipQuestion(wipVO.wipCode);
                                        for (int i = 0; i < questions.size(); i++) {

                                            WipQuesVO wipQuesVO = new WipQuesVO(questions.get(i).getQid(), questions.get(i).getQuestion(), String.valueOf(questions.get(i).getDay()), wipVO.precinctId, wipVO.blockId, wipVO.wipCode, "");
                                            dbHelper.insertWipQuestions(wipQuesVO);

                                        }

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipQuestionError", e.toString(), e);
                                    }

                                } else {
                                    // The failure paths here dismiss the shared progress bar, the
                                    // same one the refresh chain is using.
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP questions");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP questions");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipListRecyclerActivity.this, "Unable to pull WIP questions");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWIPQuestionsResponseModel> call, Throwable t) {
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============WipWat_failure=====" + t.getMessage());
                        Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(WipListRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });


            } else {
                Toast.makeText(WipListRecyclerActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }


    }

}

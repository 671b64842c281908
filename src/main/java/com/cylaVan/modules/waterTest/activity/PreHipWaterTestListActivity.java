/*
 * Shows the user's water tests in a paged list split into Pending, Completed and Closed tabs,
 * which map to status "1", "2" and "3", backed by a local SQLite store that server responses are
 * written into. Tab changes, pull-to-refresh, scrolling to the end and onResume each call one of
 * three pullWaterTests overloads. Their callbacks insert or update rows through DBHelper and then
 * rebuild the adapter from the store, through reloadAdapterData and statusFilter or directly. The
 * refresh path goes on to pullWaterTestsDeatils and then pullWaterTestsDeatilsImages, which attach
 * details, signatures and image references to stored tests by testCode. Shared fields hold the
 * current status, the page counters, and the SQL conditions and names picked in the filter dialog,
 * and a scanned QR code opens the matching test in PreHipWaterTestActivity.
 */
package com.cylaVan.modules.waterTest.activity;

import android.content.Context;
import android.content.Intent;
import android.database.CursorIndexOutOfBoundsException;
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
import com.cylaVan.modules.waterTest.adapter.PreHipWaterTestListAdapter;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadWaterTestAppmt;
import com.cylaVan.services.Model.Response.LoadWatertestMobileDetailsResponseModel;
import com.cylaVan.services.Model.Response.LoadWatertestMobileImageResponseModel;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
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
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreHipWaterTestListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    Fab fab;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;
    /**
     * Shows "Total Count - N". reloadAdapterData first sets it from stored preferences, and
     * pullModuleCounts later overwrites it with the sum of the server badge counts.
     */
    @BindView(R.id.prehipCount)
    TextView prehipCountText;

    /**
     * fpr, fblk and funt hold the precinct name, block number and unit label picked in the filter
     * dialog, and the online filter request sends them as they are.
     */
    String fpr, fblk, funt, fsts;

    /**
     * Rows last loaded from the store. Each getWaterTests call replaces the list instead of
     * refilling it. Its size drives the page computation and the end-of-list check in the scroll
     * listener.
     */
    protected List<WaterTestVO> waterTestVOList = new ArrayList<>();
    DBHelper dbHelper;
    PreHipWaterTestListAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    JSONObject jsondata;
    private UserVO userVO;
    Utility utility;
    Bundle bundle;
    TabLayout tabLayout;
    /**
     * WHERE-clause text handed to dbHelper.getWaterTests. It is rebuilt from scratch before each
     * use, with each condition prefixed by a space and joined with AND, for example " status =
     * '2'".
     */
    private StringBuilder queryBuilder = new StringBuilder();
    /**
     * Ready SQL conditions for the offline filter, such as "blockId = 'B1'". An empty string means
     * that level was not chosen in the current dialog opening.
     */
    private String qPrecinct = "";
    private String qBlock = "";
    private String qUnit = "";
    /**
     * Feeds the precinct picker in the filter dialog. Only statusFilter fills it, from the stored
     * precincts, so the dialog lists precincts only after statusFilter has run at least once.
     * Because it is a HashSet, duplicate names collapse and insertion order is not kept.
     */
    private Set<String> precinctList = new HashSet<>();
    private Set<String> blockList = new HashSet<>();
    private Set<String> unitList = new HashSet<>();
    /**
     * Blocks of the precinct last chosen in the dialog, kept so the block click handler can map a
     * picked block number back to its BlockVO.
     */
    private List<BlockVO> precinctBlocks = new ArrayList<>();
    private boolean allowReload = true;
    NetworkClass networkClass = new NetworkClass();
    /**
     * The last status condition built, for example "status = '3'".
     */
    protected String qStatus = "";
    /**
     * filterChange and status_rc both hold the selected tab's status code, and tab selection sets
     * them together. filterChange goes into the offline filter query and status_rc into server
     * requests. Both start at "1", matching the Pending tab.
     */
    String filterChange = "1";
    String status_rc = "1";
    /**
     * page is the page number sent in paged requests and is recomputed from the stored row count.
     * totalpage and recordlimit are replaced by Total_Pages and Records_Limit from each non-empty
     * paged response. recordlimit is used as a divisor and modulus, so it has to stay above zero.
     */
    int page = 1, totalpage = 1, recordlimit = 10;

    /**
     * Configured once in onCreate. The fab starts a scan, and its result comes back through
     * onActivityResult.
     */
    private IntentIntegrator qrScan;
    SwipeRefreshLayout refresh;

    /**
     * Wires the screen in this order: bottom navigation, pull-to-refresh, tabs with coloured
     * badges, a hint toast, the database and user header, the list adapter, the QR scanner, the
     * filter trigger, an optional first load, infinite scroll and legend tooltips. No server
     * request goes out here unless the intent asks for a reload, because onResume does the
     * loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_hip_list);
        // Must follow setContentView so the @BindView fields resolve. The @OnClick handlers for
        // back and home are wired by this call as well.
        ButterKnife.bind(this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        Intent intent;
                        // Each item starts another screen with a left slide. page_1 starts a new
                        // instance of this same list. Only page_4, the dashboard, also finishes
                        // this activity.
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                intent = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:
                                intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                return true;
                            case R.id.page_4:
                                intent = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }
                });

        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        // The extras may be null when the activity is started without any, which the reload check
        // below relies on its catch to absorb.
        bundle = getIntent().getExtras();

        // The refresh uses the no-argument pullWaterTests, which sends only the user code and then
        // chains the detail and image downloads. The call is asynchronous, so setRefreshing(false)
        // hides the pull spinner at once and the progress bar from utility shows the wait instead.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullWaterTests();
                refresh.setRefreshing(false);
            }
        });

        tabLayout = findViewById(R.id.tabLayout);

        // The tab labels double as keys: the selection listener below tells tabs apart by their
        // text, so renaming a label changes which status it loads.
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Closed"));

        // Only the badge colours are set here. pullModuleCounts fills in the badge numbers from
        // the server counts.
        tabLayout.getTabAt(0).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.pendingClr));
        tabLayout.getTabAt(1).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.compClr));
        tabLayout.getTabAt(2).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.clsClr));


        // The tabs are added before this listener is attached, so TabLayout's automatic selection
        // of the first tab does not trigger a load. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // "Pending" maps to "1", "Completed" to "2", and any other label to "3".
                // statusFilter first shows the stored rows and sets page from their count, then a
                // server request for that page goes out. For example, 25 stored Completed rows
                // with recordlimit 10 give page 3 in the request.
                if (tab.getText().toString().contains("Pending")) {
                    statusFilter("1");
                    filterChange = "1";
                    status_rc= "1";
                    pullWaterTests(status_rc, ""+page);

                } else if (tab.getText().toString().contains("Completed")) {
                    statusFilter("2");
                    filterChange = "2";
                    status_rc= "2";
                    pullWaterTests(status_rc, ""+page);

                } else {
                    statusFilter("3");
                    filterChange = "3";
                    status_rc= "3";
                    pullWaterTests(status_rc, ""+page);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        LayoutInflater inflater = getLayoutInflater();
        // The long toast near the top tells the user to pull down, because that refresh is the
        // path that also downloads details and images.
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));

        TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
        txtvw.setText("Pull down screen to load data !");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity((Gravity.TOP), 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);

        // The user's name and today's date in words form the header line, for example "name |
        // date".
        userVO = dbHelper.getUserEntry();
        TextView username = findViewById(R.id.username);

        String seccondLine = userVO.name + " | " + utility.getCurrentDateWords();
        username.setText(seccondLine);

        allowReload = getIntent().getBooleanExtra("allow.reload", true);
        menuTitle.setText(getResources().getString(R.string.water_test_title));

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        userVO = dbHelper.getUserEntry();

        // The adapter starts empty. Rows are pushed into it later through reloadAdapter by the
        // load and filter paths.
        mAdapter = new PreHipWaterTestListAdapter(this, dbHelper);
        recyclerView.setAdapter(mAdapter);

        // The scanner beeps on success, follows device rotation and keeps the barcode image, and
        // it shows the given prompt while scanning.
        qrScan = new IntentIntegrator(this);
        qrScan.setBeepEnabled(true);
        qrScan.setOrientationLocked(false);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan QR Code");

        // The floating button shows a QR icon and opens the scanner.
        fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_qr_code));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrScan.initiateScan();
            }
        });

        // Tapping the filter label opens the filter dialog, which lists precincts only if
        // statusFilter has already filled precinctList.
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealWaterTestFilter();
            }
        });

        try {
            // Only extras carrying a "reload" string that contains "yes" trigger a paged load of
            // the current status here. With no extras or no such key, the resulting
            // NullPointerException is caught and logged, and nothing loads at this point.
            if(bundle.getString("reload").contains("yes")){

                pullWaterTests(status_rc, ""+page);

            }
        } catch (Exception e){
            Log.e("Exe", e.getMessage(), e);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                Log.e("Laypos", "" + layoutManager.findLastCompletelyVisibleItemPosition());

                // When the last fully visible position is the last index of waterTestVOList, page
                // is raised by one, and a request goes out only while page stays within totalpage.
                // page is raised on each such scroll callback, even when no request is sent. A
                // server-filtered load passes its rows only to the adapter, so after one the
                // comparison still uses the earlier stored list's size.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == waterTestVOList.size() - 1) {
                    page = page + 1;
                    if (totalpage >= page) {
                        pullWaterTests(status_rc, "" + page);
                    }
                }

            }
        });

        // The legend icons show tooltips that explain each status colour. autoHide is false, so a
        // tooltip stays until it is tapped.
        final ImageView pendingL  = findViewById(R.id.pendingL);
        final ImageView CompL = findViewById(R.id.CompL);
        final ImageView ClsL  = findViewById(R.id.ClsL);

        pendingL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(pendingL).autoHide(false, 1000).clickToHide(true).textColor(Color.WHITE).color(getResources().getColor(R.color.pendingClr)).corner(30).position(ViewTooltip.Position.BOTTOM).text("Scheduled for Water Test").show();
            }
        });

        CompL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(CompL).autoHide(false, 1000).clickToHide(true).textColor(Color.WHITE).color(getResources().getColor(R.color.compClr)).corner(30).position(ViewTooltip.Position.BOTTOM).text("Completed by CSS/").show();
            }
        });

        ClsL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip.on(ClsL).autoHide(false, 1000).clickToHide(true).textColor(Color.WHITE).color(Color.RED).corner(30).position(ViewTooltip.Position.BOTTOM).text("Closed by RTO").show();
            }
        });

    }

    /**
     * Rebuilds the list from the store. With no stored rows it asks the server for the current
     * status and page and returns without touching the adapter. That request's callback calls this
     * method again after storing any rows it got back.
     */
    void reloadAdapterData() {
        //if no data is present locally
        if (dbHelper.numberOfPreHipWaterTestRows() <= 0) {
            pullWaterTests(status_rc, ""+page);

            return;
        }

        // The interim total comes from the "ws1" to "ws3" preferences, each defaulting to "0".
        // Stored values "4", "3" and "0" give "Total Count - 7". Integer.parseInt throws
        // NumberFormatException on a non-numeric stored value.
        String First = PreferenceConnector.readString(this,"ws1","0");
        String Second = PreferenceConnector.readString(this,"ws2","0");
        String Third = PreferenceConnector.readString(this,"ws3","0");

        int total = Integer.parseInt(First) + Integer.parseInt(Second) + Integer.parseInt(Third);
        prehipCountText.setText(String.format("Total Count - %d", total));

        queryBuilder = new StringBuilder();
        qStatus = String.format("%s = '%s'", "status", "1");
        queryBuilder.append(String.format(" %s", qStatus));

        queryBuilder = new StringBuilder();
        qStatus = String.format("%s = '%s'", "status", "2");
        queryBuilder.append(String.format(" %s", qStatus));

        queryBuilder = new StringBuilder();
        qStatus = String.format("%s = '%s'", "status", "3");
        queryBuilder.append(String.format(" %s", qStatus));

        // All rows with id != -1 are loaded, and page becomes the number of pages they fill at
        // recordlimit rows each. For example, 25 rows at 10 per page give 2 with remainder 5, so
        // page is 3, while 20 rows give 2 and no rows give 0.
        waterTestVOList.clear();
        waterTestVOList = dbHelper.getWaterTests(String.format("%s != %d", "id", -1));
        if (waterTestVOList.size() % recordlimit == 0) {
            page = waterTestVOList.size() / recordlimit;
            Log.e("page1", "listsize =  " + waterTestVOList.size() + "rec= " + recordlimit + "ans=  " + page);
        } else {
            page = waterTestVOList.size() / recordlimit;
            page = page + 1;
            Log.e("page2", "" + page);
        }

        // The adapter first gets all rows, then statusFilter replaces them with the selected tab's
        // rows only. Tab position 0, Pending, maps to status "1". statusFilter also recomputes
        // page from the filtered count and refills precinctList.
        mAdapter.reloadAdapter(waterTestVOList);

        String statusFilter = String.valueOf(tabLayout.getSelectedTabPosition() + 1);
        statusFilter(statusFilter);
        filterChange = String.valueOf(tabLayout.getSelectedTabPosition() + 1);

    }

    /**
     * parseActivityResult returns null for results that did not come from the scanner, and those
     * go to the superclass. A cancelled scan has null contents and shows an error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String barcodeData = result.getContents();
            if (result.getContents() == null) {
                utility.previewErrorMessage(this, "Invalid QR code scanned");
            } else {
                Logger.d(result.getContents());

                //handle barcodeResult
                if (barcodeData.length() == 0)
                    return;

                // Empty content or content without a "/" is dropped with no message. Only content
                // with "/" but a token count other than 3 reports an error.
                if (!barcodeData.contains("/"))
                    return;

                // The content must split into exactly three parts, read as precinct name, block
                // number and unit number in that order. For example, "P1/B2/3-12" looks for
                // precinctName 'P1', blockNo 'B2' and unitNo '3-12'. String.split drops a trailing
                // empty part, so "P1/B2/" gives two tokens and is rejected.
                String[] tokens = barcodeData.split("/");

                if (tokens.length != 3) {
                    utility.previewErrorMessage(this, "Invalid QR code scanned");
                    return;
                }

                // escape quotes so scanned text cannot alter the query
                WaterTestVO waterTestVO = dbHelper.getWaterTest(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "precinctName", tokens[0].replace("'", "''"), "blockNo", tokens[1].replace("'", "''"), "unitNo", tokens[2].replace("'", "''")));

                //if no water test entry is found for current scanned qrcode
                if (waterTestVO == null) {
                    utility.previewErrorMessage(this, "No valid water test entry found!");
                    return;
                }

                // The test's id and its toilet type, under the key "TTP", go to the test screen.
                // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and drops the
                // activities above it.
                Intent intent = new Intent(this, PreHipWaterTestActivity.class);
                intent.putExtra("waterTestId", waterTestVO.id);
                intent.putExtra("TTP", waterTestVO.Toilet_Type);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The toolbar back arrow behaves like the system back button.
     */
    @OnClick(R.id.back)
    public void onBackSelected(View view){
        onBackPressed();
    }

    /**
     * Clears the activities above an existing NewDashBoard in the task, then plays the
     * left-to-right slide.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * On every return to this screen, the list is rebuilt from the store, or fetched when the
     * store is empty, and the tab badge counts are requested again.
     */
    @Override
    protected void onResume() {
        reloadAdapterData();
        pullModuleCounts(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Opens the filter dialog. qPrecinct, qBlock and qUnit are reset on every opening, and fpr,
     * fblk and funt are set back to null, so only names chosen in this opening are sent.
     */
    protected void revealWaterTestFilter() {

        // queryBuilder also starts empty, so the offline query built on save contains only this
        // opening's conditions.
        queryBuilder = new StringBuilder();
        qPrecinct = "";
        qBlock = "";
        qUnit = "";
        fpr = fblk = funt = null;

        // Clicks on the dialog's views reach this listener, and only the save button acts. Saving
        // closes the dialog before loading.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_condition_survey_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.save) {

                            dialog.dismiss();
                            // With a network, the server is asked for the selected status,
                            // narrowed by the names chosen. JSONObject.put drops a key whose value
                            // is null, so levels not picked are left out of the request. Without a
                            // network, the stored rows are filtered instead, using the SQL
                            // conditions the pickers built.
                            if (NetworkClass.isNetworkAvailable(PreHipWaterTestListActivity.this)) {
                                pullWaterTests(status_rc, fpr, fblk, funt);

                            } else {
                                // Conditions are collected in the order precinct, block, unit,
                                // status. The status condition is added each time, so the WHERE
                                // text has at least one term. With a precinct and a unit chosen it
                                // reads " precinctId = 'P01' AND unitNo = '3-12' AND status =
                                // '2'".
                                List<String> filterConditions = new LinkedList<>();

                                if (qPrecinct.length() > 0)
                                    filterConditions.add(qPrecinct);

                                if (qBlock.length() > 0)
                                    filterConditions.add(qBlock);

                                if (qUnit.length() > 0)
                                    filterConditions.add(qUnit);

                                String statusQuery = String.format("%s = '%s'", "status", filterChange);
                                filterConditions.add(statusQuery);

                                int i = 0;
                                for (String item : filterConditions) {
                                    if (i == filterConditions.size() - 1) {
                                        queryBuilder.append(String.format(" %s", item));
                                    } else {
                                        queryBuilder.append(String.format(" %s AND", item));
                                    }
                                    i++;
                                }

                                if (queryBuilder.length() > 0) {

                                    // The filtered rows become waterTestVOList and go to the
                                    // adapter.
                                    waterTestVOList = dbHelper.getWaterTests(queryBuilder.toString());

                                } else {
                                    waterTestVOList = dbHelper.getWaterTests(String.format("%s != -1", "id"));
                                }
                                mAdapter.reloadAdapter(waterTestVOList);
                            }
                        }
                    }
                })
                .create();

        TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        title.setText("Filter");

        // The precinct picker lists precinctList in HashSet order, unsorted, and is styled bold in
        // the app colour.
        final MaterialSpinner spinner1 = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner1.setArrowColor(getResources().getColor(R.color.half_black));
        spinner1.setTextColor(getResources().getColor(R.color.app_color));
        spinner1.setTypeface(null, Typeface.BOLD);
        spinner1.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner1.setItems(new ArrayList<>(precinctList));
        spinner1.setRevealPopup(true);

        // The block and unit pickers are AutoCompleteTextViews. A threshold of 1 makes suggestions
        // appear after one typed character, and the drop-down spans the screen width. Their
        // adapters are set only after a precinct or block is chosen, so the drop-down is empty
        // before that.
        final AutoCompleteTextView spinner2 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner2);
        spinner2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner2.setTextColor(getResources().getColor(R.color.app_color));
        spinner2.setTypeface(null, Typeface.BOLD);
        spinner2.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner2.setThreshold(1);
        spinner2.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        final AutoCompleteTextView spinner3 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner3);
        spinner3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner3.setTextColor(getResources().getColor(R.color.app_color));
        spinner3.setTypeface(null, Typeface.BOLD);
        spinner3.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner3.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner3.setThreshold(1);
        spinner3.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        // A tap or gaining focus opens the full list, so a value can be picked without typing.
        spinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner2.showDropDown();
            }
        });

        spinner2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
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
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    spinner3.showDropDown();
                }
            }
        });

        // Picking a precinct always records its name in fpr. qPrecinct is set from the precinct's
        // code only when the name lookup finds a row; otherwise it keeps any earlier value from
        // this opening. The name is escaped before it goes into the query.
        spinner1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("name = '%s'", escapeSqlLiteral(item.toString())));
                fpr = item.toString();
                if (precinctVO != null) {
                    qPrecinct = String.format("%s = '%s'", "precinctId", escapeSqlLiteral(precinctVO.code));
                }
                // Blocks are fetched by precinct name, de-duplicated by blockNo and sorted as
                // strings, so "10" sorts before "9". The full BlockVO list is kept in
                // precinctBlocks for the block handler.
                List<BlockVO> blockVOList = dbHelper.getAllBlocksSnap(item.toString());

                if (blockVOList != null) {
                    precinctBlocks = blockVOList;
                    Set<String> blocksList = new HashSet<>();
                    for (BlockVO blockVO : blockVOList) {
                        blocksList.add(blockVO.blockNo);
                    }

                    List<String> blocksListSorted = new ArrayList<>();
                    blocksListSorted = new ArrayList<String>(blocksList);

                    Collections.sort(blocksListSorted);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(PreHipWaterTestListActivity.this, android.R.layout.simple_list_item_1, new ArrayList<String>(blocksListSorted));
                    spinner2.setAdapter(adapter);
                }
            }
        });

        dialog.show();

        // Picking a block always records it in fblk. qBlock and the unit list change only when the
        // number matches a block of the chosen precinct.
        spinner2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedBlock = parent.getItemAtPosition(position).toString();
                fblk = selectedBlock;
                // The block is looked up by blockNo among the chosen precinct's blocks, and its
                // blockCode becomes the offline block condition.
                BlockVO blockVO = null;
                for (BlockVO candidate : precinctBlocks) {
                    if (selectedBlock.equals(candidate.blockNo)) {
                        blockVO = candidate;
                        break;
                    }
                }

                if (blockVO != null) {
                    qBlock = String.format("%s = '%s'", "blockId", escapeSqlLiteral(blockVO.blockCode));

                    // Units are fetched with the block's extra1 and blockCode.
                    List<UnitVO> unitVOS = dbHelper.getAllUnit(blockVO.extra1,blockVO.blockCode);
                    Set<String> Units = new HashSet<>();
                    for (UnitVO unitVO : unitVOS) {
                        // Each unit is labelled "floor-unit", so floorNo 3 and unitNo 12 give
                        // "3-12". The set removes duplicate labels, and the string sort puts
                        // "10-1" before "2-1".
                        Units.add(String.format("%s-%s",unitVO.floorNo,unitVO.unitNo));
                    }

                    List<String> unitsListSorted = new ArrayList<>();
                    unitsListSorted = new ArrayList<String>(Units);

                    Collections.sort(unitsListSorted);

                    ArrayAdapter<String> unitadapter = new ArrayAdapter<String>(PreHipWaterTestListActivity.this, android.R.layout.simple_list_item_1, unitsListSorted);
                    spinner3.setAdapter(unitadapter);

                }
            }
        });

        spinner3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole picked label becomes funt, and qUnit compares the unitNo column with
                // that label, for example unitNo = '3-12'.
                String selectedUnit = parent.getItemAtPosition(position).toString();
                funt = selectedUnit;
                if (selectedUnit != null) {
                    qUnit = String.format("%s = '%s'", "unitNo", escapeSqlLiteral(selectedUnit));
                }
            }
        });

        // The save button reads as the apply string from resources.
        Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.apply));
    }

    //Refresh
    private void pullWaterTests() {

        // Refresh fetch: the body carries only User_Code, so the server picks the status and page.
        // On a "Success" body with a non-empty list it stores the paging totals, upserts each row
        // by id and rebuilds the list, then starts pullWaterTestsDeatils.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Initialize API interface
        ApiInterface apInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // Offline, no request is made: the progress bar is dismissed and a toast asks for a
            // connection.
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Call<LoadWaterTestAppmt> loadWaterTestAppmtCall = apInterface.loadWaterTestAppmt(jsondata.toString());
                loadWaterTestAppmtCall.enqueue(new Callback<LoadWaterTestAppmt>() {
                    @Override
                    public void onResponse(Call<LoadWaterTestAppmt> call,final Response<LoadWaterTestAppmt> response) {
                        Log.e("success_waterTest", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The message is compared ignoring case, and any other message
                                // shows an error. A null or empty list returns early after
                                // dismissing the progress bar, so nothing is stored and details
                                // are not fetched.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getMAWaterTest() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        ArrayList<LoadWaterTestAppmt.MAWaterTest> mawaterTests = (ArrayList<LoadWaterTestAppmt.MAWaterTest>) response.body().getMAWaterTest();

                                        if (mawaterTests.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // Total_Pages and Records_Limit arrive as strings. A
                                        // non-numeric value throws inside this try, is reported to
                                        // Crashlytics, and skips storing the rows and the detail
                                        // fetch.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());

                                        // Upsert by id: a new id is inserted, and an existing one
                                        // is updated with the flag true.
                                        for (int i = 0; i < mawaterTests.size(); i++) {
                                            WaterTestVO detailVO = new WaterTestVO(mawaterTests.get(i));
                                            if (dbHelper.isWaterTestExist(detailVO.id) == false) {
                                                dbHelper.insertWaterTest(detailVO);
                                            } else {
                                                dbHelper.updateWaterTest(detailVO, true);
                                            }
                                        }

                                        // The list is rebuilt from the store before the detail
                                        // download starts, so rows appear without waiting for
                                        // details.
                                        reloadAdapterData();

                                        pullWaterTestsDeatils();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WaterTesterror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                            }
                            // Reached after the "Success" branch, including when it threw, and
                            // after the error branches. The detail and image requests may still be
                            // running at this point.
                            utility.dismissProgressBar();
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWaterTestAppmt> call, Throwable t) {
                        t.printStackTrace();
                        utility.dismissProgressBar();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(PreHipWaterTestListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    //Pull Data
    private void pullWaterTests(String status, String Page) {

        // Paged fetch for one status. It sends User_Code together with Status and Page as strings,
        // for example {"Status":"2","Page":"3"}. It stores rows like the refresh fetch does but
        // does not go on to details or images.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Status", status)
                    .put("Page", Page);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Initialize API interface
        ApiInterface apInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // Offline, the progress bar is dismissed and a toast asks for a connection, and page
            // keeps whatever value the caller set.
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Call<LoadWaterTestAppmt> loadWaterTestAppmtCall = apInterface.loadWaterTestAppmt(jsondata.toString());
                loadWaterTestAppmtCall.enqueue(new Callback<LoadWaterTestAppmt>() {
                    @Override
                    public void onResponse(Call<LoadWaterTestAppmt> call,final Response<LoadWaterTestAppmt> response) {
                        Log.e("success_waterTest", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        if (response.body().getMAWaterTest() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        ArrayList<LoadWaterTestAppmt.MAWaterTest> mawaterTests = (ArrayList<LoadWaterTestAppmt.MAWaterTest>) response.body().getMAWaterTest();

                                        if (mawaterTests.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // Refreshed from each non-empty page response. The scroll
                                        // listener compares page against totalpage to stop asking
                                        // for more.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());

                                        for (int i = 0; i < mawaterTests.size(); i++) {
                                            WaterTestVO detailVO = new WaterTestVO(mawaterTests.get(i));
                                            if (dbHelper.isWaterTestExist(detailVO.id) == false) {
                                                dbHelper.insertWaterTest(detailVO);
                                            } else {
                                                dbHelper.updateWaterTest(detailVO, true);
                                            }
                                        }

                                        // reloadAdapterData rebuilds from every stored row and
                                        // then narrows to the selected tab, so fetched pages add
                                        // up in the list instead of replacing it.
                                        reloadAdapterData();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WaterTesterror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                            }
                            utility.dismissProgressBar();
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWaterTestAppmt> call, Throwable t) {
                        t.printStackTrace();
                        utility.dismissProgressBar();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(PreHipWaterTestListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    //Load Filter Api
    private void pullWaterTests(String status, String Precinct, String Block, String Unit) {

        // Filter fetch: the status plus the picked precinct, block and unit names. Keys whose
        // value is null are omitted by JSONObject.put.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Status", status)
                    .put("Precinct", Precinct)
                    .put("Block", Block)
                    .put("Unit", Unit);

            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Initialize API interface
        ApiInterface apInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Call<LoadWaterTestAppmt> loadWaterTestAppmtCall = apInterface.loadWaterTestAppmt(jsondata.toString());
                loadWaterTestAppmtCall.enqueue(new Callback<LoadWaterTestAppmt>() {
                    @Override
                    public void onResponse(Call<LoadWaterTestAppmt> call,final Response<LoadWaterTestAppmt> response) {
                        Log.e("success_waterTest", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getMAWaterTest() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        ArrayList<LoadWaterTestAppmt.MAWaterTest> mawaterTests = (ArrayList<LoadWaterTestAppmt.MAWaterTest>) response.body().getMAWaterTest();

                                        if (mawaterTests.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // Unlike the other two overloads, this one leaves
                                        // totalpage, recordlimit, page and waterTestVOList
                                        // unchanged. The returned rows are stored and also handed
                                        // straight to the adapter, so the list shows exactly what
                                        // the server matched.
                                        List<WaterTestVO> waterTestVOS = new ArrayList<>();

                                        for (int i = 0; i < mawaterTests.size(); i++) {
                                            WaterTestVO detailVO = new WaterTestVO(mawaterTests.get(i));
                                            if (dbHelper.isWaterTestExist(detailVO.id) == false) {
                                                dbHelper.insertWaterTest(detailVO);
                                            } else {
                                                dbHelper.updateWaterTest(detailVO, true);
                                            }
                                            waterTestVOS.add(detailVO);
                                        }

                                        mAdapter.reloadAdapter(waterTestVOS);

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WaterTesterror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                            }
                            utility.dismissProgressBar();
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWaterTestAppmt> call, Throwable t) {
                        t.printStackTrace();
                        utility.dismissProgressBar();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(PreHipWaterTestListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the progress bar in case a request is still running when the activity goes away.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, so "O'Hara"
     * becomes "O''Hara". String.valueOf turns null into the text "null".
     */
    private static String escapeSqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Shows the stored rows for one status code: q "2" gives the condition " status = '2'". It
     * refills precinctList with the names of the precincts getAllPrecinctsForSnap returns and
     * empties blockList and unitList. It then sets page the same way reloadAdapterData does, so 13
     * rows at 10 per page give page 2.
     */
    public void statusFilter(String q) {
        queryBuilder = new StringBuilder();
        qStatus = String.format("%s = '%s'", "status", q);
        queryBuilder.append(String.format(" %s", qStatus));

        waterTestVOList = dbHelper.getWaterTests(queryBuilder.toString());

        precinctList.clear();
        blockList.clear();
        unitList.clear();

        List<PrecinctVO> precinctVOS = dbHelper.getAllPrecinctsForSnap();

        for (PrecinctVO precinctVO : precinctVOS) {
            precinctList.add(precinctVO.name);
        }

        if (waterTestVOList.size() % recordlimit == 0) {
            page = waterTestVOList.size() / recordlimit;
            Log.e("page1", "listsize =  " + waterTestVOList.size() + "rec= " + recordlimit + "ans=  " + page);
        } else {
            page = waterTestVOList.size() / recordlimit;
            page = page + 1;
            Log.e("page2", "" + page);
        }

        mAdapter.reloadAdapter(waterTestVOList);
    }


    /**
     * Fetches per-module counts and writes the water-test ones onto the tab badges and the total
     * line. It reads preferences and shows toasts through context but updates this activity's
     * views, and onResume calls it with this activity.
     */
    public void pullModuleCounts(Context context) {

        ApiInterface apInterface = new NetworkClass().callretrofit(context).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(context)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                JSONObject UCode = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(context, "U_Code", ""));
                Log.e("JsonUcode", UCode.toString());

                Call<ModuleCountResponseModel> countResponseModelCall = apInterface.MODULE_COUNT_RESPONSE_MODEL_CALL(UCode.toString());
                countResponseModelCall.enqueue(new Callback<ModuleCountResponseModel>() {
                    @Override
                    public void onResponse(Call<ModuleCountResponseModel> call,
                                           final Response<ModuleCountResponseModel> response) {
                        Log.e("success_Module", new Gson().toJson(response.body()));
                        // Retrofit leaves the body null for non-2xx responses as well, so any such
                        // response ends quietly with the progress bar dismissed.
                        if (response.body() == null) {
                            utility.dismissProgressBar();
                            return;
                        }

                        int total = 0;

                        // Only entries whose module contains "WT" count, and their status selects
                        // the badge. For example, WT status 1 with CNT 4 and WT status 3 with CNT
                        // 2 give Pending 4 and Closed 2, leave the Completed badge unchanged, and
                        // show "Total Count - 6".
                        for (int i = 0; i < response.body().getModuleCounts().size(); i++) {
                            if (response.body().getModuleCounts().get(i).getModule().contains("WT")){
                                if (response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    tabLayout.getTabAt(0).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    total =  total + response.body().getModuleCounts().get(i).getCNT();
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    tabLayout.getTabAt(1).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    total =  total + response.body().getModuleCounts().get(i).getCNT();
                                }
                                if (response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    tabLayout.getTabAt(2).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    total =  total + response.body().getModuleCounts().get(i).getCNT();
                                }
                            }
                        }
                        prehipCountText.setText(String.format("Total Count - %d", total));
                        utility.dismissProgressBar();
                    }

                    @Override
                    public void onFailure(Call<ModuleCountResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("Failure", t.getMessage(), t);
                        Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                utility.dismissProgressBar();
                Toast.makeText(context, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Catch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }


    /**
     * Downloads test details for the user and stores them against stored tests. Whatever the
     * outcome, except an unsuccessful HTTP status or a null detail list, it then calls
     * pullWaterTestsDeatilsImages.
     */
    private void pullWaterTestsDeatils() {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Initialize API interface
        ApiInterface apInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // Offline, the chain stops here and the image download is not attempted.
            if (NetworkClass.isNetworkAvailable(this)) {
                Call<LoadWatertestMobileDetailsResponseModel> responseModelCall = apInterface.LoadWatertestMobileDetails(jsondata.toString());
                responseModelCall.enqueue(new Callback<LoadWatertestMobileDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWatertestMobileDetailsResponseModel> call,
                                           final Response<LoadWatertestMobileDetailsResponseModel> response) {
                        Log.e("success_WaterTestdetail", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        // A null detail list returns from onResponse before the
                                        // image download is started.
                                        if (response.body().getWaterTestDetails() == null) {
                                            return;
                                        }

                                        ArrayList<LoadWatertestMobileDetailsResponseModel.WaterTestDetail> waterTestDetails = (ArrayList<LoadWatertestMobileDetailsResponseModel.WaterTestDetail>) response.body().getWaterTestDetails();

                                        for (int i = 0; i < waterTestDetails.size(); i++) {

                                            // Each detail is joined to its stored test by
                                            // testCode, and that test's precinct, block and unit
                                            // ids are copied onto it. A detail whose test lookup
                                            // finds nothing or throws stays unmatched and is not
                                            // stored.
                                            WaterTestDetailVO detailVO = new WaterTestDetailVO(waterTestDetails.get(i));

                                            WaterTestVO waterTestVO = null;

                                            try {
                                                waterTestVO = dbHelper.getWaterTest(String.format("%s = '%s'", "testCode", escapeSqlLiteral(detailVO.testCode)));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                Log.e("list_error", e.toString(), e);
                                            }

                                            if (waterTestVO != null) {
                                                detailVO.precinctId = waterTestVO.precinctId;
                                                detailVO.blockId = waterTestVO.blockId;
                                                detailVO.unitId = waterTestVO.unitId;

                                                WaterTestDetailVO existingVO = dbHelper.getWaterTestDetail(String.format("%s = '%s'", "testCode", escapeSqlLiteral(detailVO.testCode)));

                                                //Existing details with sync status "Sync" are not overwritten
                                                if (existingVO != null && existingVO.syncStatus.equals("Sync")) {
                                                    Logger.d("Skipping existing water test details update!");
                                                } else {
                                                    // Stored details that do not have sync status "Sync"
                                                    // are replaced by deleting and then inserting,
                                                    // instead of being updated in place.
                                                    dbHelper.deleteExistingWaterTestDetail(detailVO);
                                                    dbHelper.insertWaterTestDetail(detailVO);
                                                }
                                            }

                                        }


                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WaterTestDetaierror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                            }
                            // Runs for any successful HTTP response, including one whose message
                            // is not "Success", so images are still fetched after a reported
                            // error.
                            pullWaterTestsDeatilsImages();
                        } else {
                            Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWatertestMobileDetailsResponseModel> call, Throwable t) {
                        // A failed detail request still goes on to the image download, and so does
                        // an exception thrown while building the request.
                        pullWaterTestsDeatilsImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(PreHipWaterTestListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullWaterTestsDeatilsImages();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Downloads image records for the user and links them to stored tests and details. This is the
     * last step of the refresh chain.
     */
    private void pullWaterTestsDeatilsImages() {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Initialize API interface
        ApiInterface apInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {

                Call<LoadWatertestMobileImageResponseModel> watertestMobileImageResponseModelCall = apInterface.LoadWatertestMobileImage(jsondata.toString());
                watertestMobileImageResponseModelCall.enqueue(new Callback<LoadWatertestMobileImageResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWatertestMobileImageResponseModel> call,
                                           final Response<LoadWatertestMobileImageResponseModel> response) {
                        Log.e("success_WatImages", new Gson().toJson(response.body()));
                        // The progress bar is dismissed as soon as any response arrives, before
                        // the body is checked.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        if (response.body().getWatertestMobileToWeb() == null) {
                                            return;
                                        }

                                        ArrayList<LoadWatertestMobileImageResponseModel.WatertestMobileToWeb> watertestMobileToWeb = (ArrayList<LoadWatertestMobileImageResponseModel.WatertestMobileToWeb>) response.body().getWatertestMobileToWeb();

                                        for (int i = 0; i < watertestMobileToWeb.size(); i++) {

                                            ImageVO detailVO = new ImageVO(watertestMobileToWeb.get(i));

                                            WaterTestVO waterTestVO = null;
                                            try {
                                                // The image's caseId is matched against the tests'
                                                // testCode. If the lookup throws
                                                // CursorIndexOutOfBoundsException, waterTestVO stays
                                                // null and the image is skipped.
                                                waterTestVO = dbHelper.getWaterTest(String.format("%s = '%s'", "testCode", escapeSqlLiteral(detailVO.caseId)));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            }

                                            // An image needs a stored test and a photoName. A
                                            // non-empty path is preloaded into Glide's disk cache
                                            // with strategy ALL. For signature photos the path is
                                            // also written onto the matching detail row.
                                            if (waterTestVO != null && detailVO.photoName != null) {

                                                if (detailVO.path.length() > 0) {
                                                    Glide.with(PreHipWaterTestListActivity.this)
                                                            .load(detailVO.path)
                                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                            .preload();

                                                    WaterTestDetailVO existingVO;
                                                    // "PMSig" and "PMSign" both set cssSign, and
                                                    // "RTOSign" sets rtoSign. When the test's Version is
                                                    // "0", the detail row is found by testCode equal to
                                                    // caseId; otherwise it is found by contractorName
                                                    // equal to the image's day field. If no detail row
                                                    // is found, the update is skipped.
                                                    switch (detailVO.photoFor) {
                                                        case "PMSig":
                                                        case "PMSign":
                                                            if (waterTestVO.Version.equals("0")) {
                                                                existingVO = dbHelper.getWaterTestDetail(String.format("%s = '%s'", "testCode", escapeSqlLiteral(detailVO.caseId)));
                                                                if (existingVO != null) {
                                                                    existingVO.cssSign = detailVO.path;
                                                                    dbHelper.updateWaterTestDetail(existingVO);
                                                                }
                                                            } else {
                                                                existingVO = dbHelper.getWaterTestDetail(String.format("%s = '%s'", "contractorName", escapeSqlLiteral(detailVO.day)));
                                                                if (existingVO != null) {
                                                                    existingVO.cssSign = detailVO.path;
                                                                    dbHelper.updateWaterTestDetail(existingVO);
                                                                }
                                                            }
                                                            break;
                                                        case "RTOSign":
                                                            if (waterTestVO.Version.equals("0")) {
                                                                existingVO = dbHelper.getWaterTestDetail(String.format("%s = '%s'", "testCode", escapeSqlLiteral(detailVO.caseId)));
                                                                if (existingVO != null) {
                                                                    existingVO.rtoSign = detailVO.path;
                                                                    dbHelper.updateWaterTestDetail(existingVO);
                                                                }
                                                            } else {
                                                                existingVO = dbHelper.getWaterTestDetail(String.format("%s = '%s'", "contractorName", escapeSqlLiteral(detailVO.day)));
                                                                if (existingVO != null) {
                                                                    existingVO.rtoSign = detailVO.path;
                                                                    dbHelper.updateWaterTestDetail(existingVO);
                                                                }
                                                            }
                                                            break;
                                                    }
                                                }
                                                // The image reference is inserted or updated by id,
                                                // even when its path is empty.
                                                if(dbHelper.isImageReferenceExist(detailVO.id) == false){
                                                    dbHelper.insertImageReference(detailVO);
                                                } else {
                                                    dbHelper.updateImageReference(detailVO);
                                                }

                                            }
                                        }

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WaterTestImageerror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                            }
                        } else {
                            Utility.showErrorMessage(PreHipWaterTestListActivity.this, "Unable to Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWatertestMobileImageResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);
                        Toast.makeText(PreHipWaterTestListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

}

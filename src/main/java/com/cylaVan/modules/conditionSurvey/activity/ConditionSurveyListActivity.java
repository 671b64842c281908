package com.cylaVan.modules.conditionSurvey.activity;

import android.content.Context;
import android.content.Intent;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.adapter.PreHipAdapter;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CondSubCatDB;
import com.cylaVan.roomDb.model.CondViewCoverDB;
import com.cylaVan.roomDb.model.ConditionCatDB;
import com.cylaVan.roomDb.model.ConditionChecklistDetailsDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ConditionSurveyCategoryListResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyChecklistviewResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyViewCoverFormResponceModel;
import com.cylaVan.services.Model.Response.ConditionsurveyChecklistSubcategoryResponceModel;
import com.cylaVan.services.Model.Response.LoadAppoinmentDetailsResponceModel;
import com.cylaVan.services.Model.Response.LoadPreconMobileDetailsResponse;
import com.cylaVan.services.Model.Response.LoadPreconMobileImagesResponse;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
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

public class ConditionSurveyListActivity extends AppCompatActivity
{

    /**
     * Singleton SQLite helper that supplies the cached surveys, precincts, blocks, units, survey
     * details and image references read throughout this screen.
     */
    DBHelper dbHelper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab)
    Fab fab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.menuTitle)
    TextView menuTitle;

    @BindView(R.id.filterText)
    TextView filterText;

    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.prehipCount)
    TextView prehipCountText;
    PreHipAdapter mAdapter;
    Bundle bundle;
    /**
     * Progress and message helper. Every request below calls previewProgressBar and
     * dismissProgressBar on this one instance, so overlapping requests share the same indicator.
     */
    Utility utility;

    @BindView(R.id.Status_Filter)
    TextView Status_Filter;

    /**
     * Rows currently shown for the selected tab. statusFilter replaces this list with a cache
     * query, and the scroll listener compares the last visible position against its size to detect
     * the end of the list. The filter dialogs and the filtered server fetch hand the adapter their
     * own lists instead, so this field keeps the tab's rows while a filter is shown.
     */
    protected List<SurveyVO> surveyVOList = new ArrayList<>();

    NetworkClass networkClass = new NetworkClass();
    Utils utils = new Utils();

    /**
     * Shared request body. Each network method rebuilds it and serialises it with toString()
     * before enqueueing, so a later overwrite does not alter a request that has already been
     * built.
     */
    JSONObject jsondata;
    LinearLayoutManager mLayoutManager;

    /**
     * WHERE fragment for the survey status, in the form status = '2'. statusFilter and the status
     * dialog rebuild it before each use.
     */
    protected String qStatus = "";
    /**
     * Accumulates the clause text passed to dbHelper.getSurveysByQuery. Each fragment is appended
     * with a leading space, so one condition reads " status = '1'". Every method that fills it
     * first replaces it with a new builder; otherwise conditions from an earlier filter would be
     * joined onto the new ones.
     */
    private StringBuilder queryBuilder= new StringBuilder();
    private IntentIntegrator qrScan;
    /**
     * Per-dimension WHERE fragments picked in the filter dialog. Each one stays empty when that
     * dimension is not chosen, and revealFilterDialog clears all three each time it opens.
     */
    private String qPrecinct = "";
    private String qBlock = "";
    private String qUnit = "";
    /**
     * Precinct names offered by the filter dialog. The HashSet drops duplicate names. statusFilter
     * refills it from the cached precinct table, so the dialog lists precincts only after
     * statusFilter has run.
     */
    private Set<String> precinctList = new HashSet<>();
    private Set<String> blockList = new HashSet<>();
    private Set<String> unitList = new HashSet<>();
    SwipeRefreshLayout refresh;
    TabLayout tabLayout;
    private boolean allowReload = true;
    String filterChange="1";
    /**
     * Status code of the current tab: 1 Pending, 2 Completed, 3 Closed. It is sent as Status on
     * scroll fetches and when the filter dialog is applied online.
     */
    String status_rc="1";
    /**
     * Current page counter. statusFilter derives it from the cached row count, the scroll listener
     * increments it, and the tab listener and the reload paths send it as the Page value.
     */
    int page=1;
    /**
     * Page count reported by the last paged reply, which limits scroll requests. It starts at 1,
     * so before any reply only page 1 can be requested.
     */
    int totalpage=1;
    /**
     * Page size reported by the server. statusFilter uses it to turn a cached row count into a
     * page number, and it must stay above zero because statusFilter divides by it.
     */
    int recordlimit = 10;
    Button loadmore;

    /**
     * Room type codes whose checklist categories are fetched during a full sync. onCreate fills
     * it, and each entry produces one pullCondition request.
     */
    ArrayList<String> roomtype=new ArrayList<>();
    private UserVO userVO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_survey_list);

        ButterKnife.bind(this);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Bottom navigation opens sibling modules. The first three items push the new screen and
        // leave this one on the back stack. Only the dashboard item also calls finish, so going
        // back from the dashboard does not return here.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.page_1:

                                Intent waterTestIntent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(waterTestIntent);
                                overridePendingTransition(R.anim.slide_in_left,
                                        R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:

                                Intent wipIntent = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(wipIntent);
                                overridePendingTransition(R.anim.slide_in_left,
                                        R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:


                                Intent snapItIntent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(snapItIntent);
                                overridePendingTransition(R.anim.slide_in_left,
                                        R.anim.slide_out_left);
                                return true;

                            case R.id.page_4:

                                Intent dashboardIntent = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(dashboardIntent);
                                overridePendingTransition(R.anim.slide_in_left,
                                        R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }
                });
        // The list is cleared first so it holds exactly these seven codes. The full sync sends one
        // category request per entry, so each added code adds a network request and a stored
        // category row.
        roomtype.clear();
        roomtype.add("5");
        roomtype.add("6");
        roomtype.add("9");
        roomtype.add("8");
        roomtype.add("12");
        roomtype.add("13");
        roomtype.add("15");

        dbHelper =  DBHelper.getInstance(this);
        this.utility = new Utility(this);
        // getExtras() returns null when the activity was started without extras. The reload check
        // below then throws and the exception is caught, so a plain launch skips the initial
        // fetch.
        this.bundle = getIntent().getExtras();
        refresh=findViewById(R.id.refresh);
        final ImageView pendingL=findViewById(R.id.pendingL);
        final ImageView CompL=findViewById(R.id.CompL);
        final ImageView ClsL=findViewById(R.id.ClsL);

        pendingL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(pendingL)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getResources().getColor(R.color.pendingClr))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Scheduled for Survey")
                        .show();
            }
        });
        CompL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(CompL)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getResources().getColor(R.color.compClr))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Survey Completed by CSS/RTO")
                        .show();
            }
        });
        ClsL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(ClsL)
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

        //we need to inflate our custom view
        LayoutInflater li = getLayoutInflater();
        //custom view, we inflate
        View customToastRoot = li.inflate(R.layout.custom_toast, (ViewGroup)findViewById(R.id.custom_toast_layout));
        //find the text view and set the message
        TextView toastMessageTV = customToastRoot.findViewById(R.id.txtvw);
        toastMessageTV.setText("Pull down screen to load data !");
        //construct the toast instance
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP,0,100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(customToastRoot);
        //show the toast
        toast.show();

        // A reload extra containing yes fetches Pending page 1 at once, because page is still 1
        // here. A missing extra or a null bundle throws NullPointerException, which is logged, and
        // the list then comes from the cache in onResume.
        try {
            if (bundle.getString("reload").contains("yes")) {
                pullSurverys("1",  "" + page);
            }
        }catch (Exception e){
            Log.e("Exe",e.getMessage(),e);
        }
        // Pull-to-refresh runs the full sync, not a single page. The spinner is stopped
        // immediately because the sync is asynchronous and shows its own progress bar; results
        // arrive later through the callbacks.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullSurverys();
                refresh.setRefreshing(false);
            }
        });
        // Endless scrolling. Each scroll callback checks whether the last fully visible row is the
        // last row of surveyVOList and, if so, moves to the next page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.e("Laypos",""+layoutManager.findLastCompletelyVisibleItemPosition());


                // Example: with 20 cached rows and recordlimit 10, statusFilter set page to 2.
                // Reaching the bottom makes it 3, and page 3 is requested only if the server
                // reported at least 3 pages.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == surveyVOList.size() - 1) {
                    //bottom of list!

                    page++;

                    // Past the last page the counter still grows but no request is sent. The next
                    // statusFilter call resets it from the cached row count.
                    if(totalpage>=page) {
                        pullSurverys(status_rc,  "" + page);
                    }


                }
            }
        });

        menuTitle.setText(getResources().getString(R.string.pre_hip_condition_survey));

        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);

         recyclerView.setLayoutManager(mLayoutManager);
        // getUserEntry reads the cached user row. Its name heads the screen, followed by today's
        // date in words.
        userVO = dbHelper.getUserEntry();
        TextView username;
        username=findViewById(R.id.username);
        username.setText(userVO.name+" | "+utility.getCurrentDateWords());
        // The adapter starts empty. Every list shown afterwards arrives through reloadAdapter.
        mAdapter = new PreHipAdapter(this,dbHelper);
        recyclerView.setAdapter(mAdapter);

        // ZXing scanner started from the FAB. Its result returns through onActivityResult, where
        // IntentIntegrator.parseActivityResult separates it from other activity results.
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
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealFilterDialog();
            }
        });

        Status_Filter.setVisibility(View.GONE);
        Status_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealSnapItFilter();
            }
        });

        // Tab order matters. reloadAdapterData adds one to the selected position to get the status
        // code, and pullModuleCounts addresses the badges by position, so Pending, Completed and
        // Closed must stay at positions 0, 1 and 2 for statuses 1, 2 and 3.
        tabLayout=findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Closed"));

        // Badges are created here with the status colours; pullModuleCounts later sets their
        // numbers.
        tabLayout.getTabAt(0).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.pendingClr));
        tabLayout.getTabAt(1).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.compClr));
        tabLayout.getTabAt(2).getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.clsClr));


        // Selecting a tab first redraws the list from the cache for that status, which also
        // recomputes page. It then requests that page from the server, so newer rows merge into
        // the cache and reloadAdapterData redraws. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // The tab is identified by its label text, so labels must keep the words Pending
                // and Completed. Any other label falls through to Closed (status 3).
                if(tab.getText().toString().contains("Pending")){
                    statusFilter("1");
                    filterChange="1";
                    status_rc="1";

                    pullSurverys(status_rc,""+page);
                }
                else if(tab.getText().toString().contains("Completed")){
                    statusFilter("2");
                    filterChange="2";
                    status_rc="2";
                    pullSurverys(status_rc,""+page);
                }
                else{
                    statusFilter("3");
                    filterChange="3";
                    status_rc="3";
                    pullSurverys(status_rc,""+page);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Builds a cascading precinct, block and unit filter. Picking a precinct fills the block list,
     * and picking a block fills the unit list. Apply either sends the field texts to the server
     * or, offline, joins the chosen fragments into a WHERE clause and queries the cache.
     */
    protected void revealFilterDialog() {

        // Resetting all fragments means only choices made in this dialog session take part in the
        // query.
        queryBuilder = new StringBuilder();
        qPrecinct = "";
        qBlock = "";
        qUnit = "";

        final DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyListActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_condition_survey_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        final TextView titleText = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText("Filter");

        final MaterialSpinner spinner1 = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner1.setArrowColor(getResources().getColor(R.color.half_black));
        spinner1.setTextColor(getResources().getColor(R.color.app_color));
        spinner1.setTypeface(null, Typeface.BOLD);
        spinner1.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // The precinct set is copied in HashSet iteration order, so this spinner is not sorted,
        // unlike the block and unit lists below.
        spinner1.setItems(new ArrayList(precinctList));
        spinner1.setRevealPopup(true);

        final AutoCompleteTextView spinner2 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner2);
        spinner2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner2.setTextColor(getResources().getColor(R.color.app_color));
        spinner2.setTypeface(null, Typeface.BOLD);
        spinner2.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // Threshold 1 starts suggesting after one typed character. The click and focus listeners
        // below also open the whole drop-down without typing.
        spinner2.setThreshold(1);

        // Both drop-downs are as wide as the screen in pixels rather than as wide as their fields.
        int longSize =  getResources().getDisplayMetrics().widthPixels;
        spinner2.setDropDownWidth(longSize);

        final AutoCompleteTextView spinner3 = (AutoCompleteTextView) dialog.getHolderView().findViewById(R.id.spinner3);
        spinner3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner3.setTextColor(getResources().getColor(R.color.app_color));
        spinner3.setTypeface(null, Typeface.BOLD);
        spinner3.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner3.setThreshold(1);
        spinner3.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        // Tapping or focusing the block field opens its drop-down; its entries come from the
        // adapter that is set when a precinct is picked.
        spinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner2.showDropDown();
            }
        });
        spinner2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    spinner2.showDropDown();
                }
            }
        });

        spinner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner3.showDropDown();
            }
        });
        spinner3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    spinner3.showDropDown();
                }
            }
        });

        spinner1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The name is matched with its quotes doubled, so a precinct name containing an
                // apostrophe still forms one SQL literal. When no precinct row matches, qPrecinct
                // keeps its earlier value, which is empty after the dialog opened.
                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("name = '%s'", escapeSqlLiteral(item.toString())));
                if (precinctVO != null) {
                    qPrecinct = String.format("%s = '%s'", "precinctId", escapeSqlLiteral(precinctVO.code));
                }

                // Blocks are looked up by the precinct name. A null result leaves the block
                // drop-down with whatever adapter it already had.
                List<BlockVO> blockVOList = dbHelper.getAllBlocksSnap(item.toString());
                if (blockVOList != null) {
                    Set<String> blockVOSet = new HashSet<>();
                    for (BlockVO blockVO: blockVOList) {
                        blockVOSet.add(blockVO.blockNo);
                    }

                      List<String> iteria =new ArrayList<>();

                    // Block numbers pass through a HashSet to drop duplicates and are then sorted
                    // as strings, so "10" comes before "9".
                    iteria = new ArrayList<>(blockVOSet);
                    Collections.sort(iteria);



                    ArrayAdapter<String> adapter = new ArrayAdapter<>(ConditionSurveyListActivity.this, android.R.layout.simple_list_item_1, new ArrayList<String>(iteria));
                    spinner2.setAdapter(adapter);
                }
            }
        });

        dialog.show();

        spinner2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen block number is looked up in the cache to get the code for the
                // blockId fragment and the extra1 and blockCode values that getAllUnit takes.
                String preparedQuery = String.format("%s = '%s'", "blockNo", escapeSqlLiteral(parent.getItemAtPosition(position).toString().toString()));

                BlockVO blocks = dbHelper.getBlockByQuery(preparedQuery);
                if (blocks != null) {
                    qBlock = String.format("%s = '%s'", "blockId", escapeSqlLiteral(blocks.blockCode));

                    List<UnitVO> unitVOList = dbHelper.getAllUnit(blocks.extra1, blocks.blockCode);
                    Set<String> unitVOSet = new HashSet<>();
                    for (UnitVO unitVO: unitVOList) {
                        // Units are shown as floor-unit: floor 03 and unit 12 become "03-12". This
                        // combined text is what qUnit later compares with unitNo.
                        unitVOSet.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                    }

                    List<String> iteria =new ArrayList<>();
                    iteria = new ArrayList<>(unitVOSet);
                    Collections.sort(iteria);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ConditionSurveyListActivity.this, android.R.layout.simple_list_item_1, iteria);
                    spinner3.setAdapter(adapter);
                }

            }
        });

        spinner3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked floor-unit text becomes the unitNo condition for the offline query.
                String unitId = parent.getItemAtPosition(position).toString();
                if (unitId != null) {
                    qUnit = String.format("%s = '%s'", "unitNo", escapeSqlLiteral(unitId));
                }
            }
        });

        final Button btnSubmit = (Button) dialog.getHolderView().findViewById(R.id.save);
        btnSubmit.setText(getResources().getString(R.string.apply));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Online, the server does the filtering. The visible texts of the three fields
                    // are sent as Precinct, Block and Unit with the current tab's status, and an
                    // empty field is sent as an empty string.
                    if(NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                        pullSurverys(status_rc, spinner1.getText().toString(), spinner2.getText().toString(), spinner3.getText().toString());
                        dialog.dismiss();
                    }else {

                        // Offline, text typed without picking from a drop-down still counts. A
                        // non-empty block field is resolved to its blockId, and a non-empty unit
                        // field becomes a unitNo condition, replacing what the item listeners set.
                        // The precinct is taken only from a spinner selection.
                        if (!spinner2.getText().toString().isEmpty()) {
                            String preparedQuery = String.format("%s = '%s'", "blockNo", escapeSqlLiteral(spinner2.getText().toString()));
                            BlockVO blocks = dbHelper.getBlockByQuery(preparedQuery);
                            if (blocks != null) {
                                qBlock = String.format("%s = '%s'", "blockId", escapeSqlLiteral(blocks.blockCode));
                            }
                        }
                        if (!spinner3.getText().toString().isEmpty()) {
                            qUnit = String.format("%s = '%s'", "unitNo", escapeSqlLiteral(spinner3.getText().toString()));
                        }
                        dialog.dismiss();
                        // Only non-empty fragments join the clause, in precinct, block, unit
                        // order.
                        List<String> whereClause = new LinkedList<>();
                        if (qPrecinct.length() > 0) {
                            whereClause.add(qPrecinct);
                        }
                        if (qBlock.length() > 0) {
                            whereClause.add(qBlock);
                        }
                        if (qUnit.length() > 0) {
                            whereClause.add(qUnit);
                        }

                        // Fragments are joined with AND, and the last one gets no trailing AND.
                        // With precinct and block chosen the text is " precinctId = 'X' AND
                        // blockId = 'Y'". With nothing chosen the builder stays empty and every
                        // cached survey is shown, whatever its status.
                        int index = 0;
                        for (String s : whereClause) {

                            if (index == whereClause.size() - 1) {
                                queryBuilder.append(String.format(" %s", s));
                            } else {
                                queryBuilder.append(String.format(" %s AND", s));
                            }
                            index++;
                        }

                        // This local list shadows the field, so the scroll listener keeps
                        // measuring the tab's list while the adapter shows the filtered rows.
                        List<SurveyVO> surveyVOList = new ArrayList<>();
                        if (queryBuilder.length() > 0) {
                            surveyVOList = dbHelper.getSurveysByQuery(queryBuilder.toString());
                        } else {
                            surveyVOList = dbHelper.getAllSurveys();
                        }
                        mAdapter.reloadAdapter(surveyVOList);
                    }


            }
        });

    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal; a'b becomes a''b.
     * A null input returns null, which String.format then prints as the word null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Status-only filter dialog. Choosing Completed or Pending sets qStatus and swaps the
     * indicator icon on the status link, and Save queries the cache with that single condition.
     */
    protected void revealSnapItFilter() {

        queryBuilder = new StringBuilder();
        qStatus = "";
        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyListActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        if (view.getId() == R.id.save) {
                            dialog.dismiss();
                            List<String> filterList = new LinkedList<>();


                            // If no item was picked, qStatus is empty and the appended text is one
                            // space. The length check below then passes, and getSurveysByQuery
                            // receives " ".
                            queryBuilder.append(String.format(" %s", qStatus));

                            List<SurveyVO> surveyVOList = new ArrayList<>();
                            if (queryBuilder.length() > 0) {
                                surveyVOList = dbHelper.getSurveysByQuery(queryBuilder.toString());
                            } else {
                                surveyVOList = dbHelper.getAllSurveys();
                            }
                            mAdapter.reloadAdapter(surveyVOList);
                        }
                    }
                })
                .create();

        MaterialSpinner spinner1 = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner1.setArrowColor(getResources().getColor(R.color.half_black));

        List<String> levelList = new ArrayList<>();
        levelList.add("Completed");
        levelList.add("Pending");


        spinner1.setItems(new ArrayList<>(levelList));
        spinner1.setRevealPopup(true);
        spinner1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Completed maps to status 2, and any other choice, which here is Pending, maps to
                // status 1. Closed is not offered in this dialog.
                if (item.toString().equalsIgnoreCase("completed")) {
                    Status_Filter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ConditionSurveyListActivity.this, R.drawable.ic_green), null);
                    qStatus = String.format("%s = '%s'", "status", "2");
                } else {
                    Status_Filter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ConditionSurveyListActivity.this, R.drawable.ic_red), null);
                    qStatus = String.format("%s = '%s'", "status", "1");
                }
            }
        });
        dialog.show();

        final TextView titleText = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.filter));

        final Button btnSubmit = (Button) dialog.getHolderView().findViewById(R.id.save);
        btnSubmit.setText(getResources().getString(R.string.apply));
    }

    /**
     * Redraws the list from the cache for the selected tab. With an empty survey table it instead
     * fetches Pending at the current page, or asks the user to go online. A successful fetch calls
     * this method again, which then takes the cache branch; an empty server reply ends with a
     * snackbar, so no repeat follows.
     */
    void reloadAdapterData() {

        if (dbHelper.numberOfSurveyRows() <= 0) {
            if (!NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                Toast.makeText(ConditionSurveyListActivity.this, "Please Turn On WIFI or Internet to get Datas", Toast.LENGTH_SHORT).show();
            } else {
                pullSurverys("1",  "" + page);
            }
        } else {
            queryBuilder= new StringBuilder();
            qStatus = String.format("%s = '%s'", "status", "1");
            queryBuilder.append(String.format(" %s", qStatus));

            queryBuilder= new StringBuilder();
            qStatus = String.format("%s = '%s'", "status", "2");
            queryBuilder.append(String.format(" %s", qStatus));

            queryBuilder= new StringBuilder();
            qStatus = String.format("%s = '%s'", "status", "3");
            queryBuilder.append(String.format(" %s", qStatus));

            surveyVOList.clear();
            // Loads cached status-1 rows, excluding any with id -1, into the adapter. The
            // statusFilter call below replaces them with the rows for whichever tab is selected.
            surveyVOList = dbHelper.getSurveysByQuery(String.format("%s != %d AND %s = '%s'",
                    "id", -1, "status", 1));

            mAdapter.reloadAdapter(surveyVOList);
            // getSelectedTabPosition is 0-based, so adding one gives the status code; the Closed
            // tab at position 2 becomes "3".
            statusFilter(String.valueOf(tabLayout.getSelectedTabPosition()+1));
            filterChange=String.valueOf(tabLayout.getSelectedTabPosition()+1);
        }
    }
    /**
     * Full sync. It asks for all appointments with neither Status nor Page. On success it clears
     * the cached appointment, checklist and cover-form data, then refills them; the callback below
     * sets the order.
     */
    private  void pullSurverys(){
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                // Same endpoint as the paged and filtered fetches; this one sends only User_Code.
                Call<LoadAppoinmentDetailsResponceModel> call = ai.loadPreconSurveyApp(jsondata.toString());
                call.enqueue(new Callback<LoadAppoinmentDetailsResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadAppoinmentDetailsResponceModel> call, final Response<LoadAppoinmentDetailsResponceModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    // The appointment table is truncated only after a Success
                                    // reply, so a rejected or failed request leaves the previous
                                    // cache in place.
                                    dbHelper.truncateCondSurveyAppointment();
                                    try {

                                        List<LoadAppoinmentDetailsResponceModel.MASurvey>surveyVOS = response.body().getMASurvey();
                                        // A Success reply with no surveys leaves the appointment
                                        // table empty, since it was truncated just before, and
                                        // ends the sync with a snackbar.
                                        if (surveyVOS == null || response.body().getMASurvey().size() == 0) {
                                            Snackbar.make(toolbar, "No valid PreCon details found!", Snackbar.LENGTH_LONG).show();
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // The paging values from this reply drive later scroll
                                        // requests. A non-numeric value throws
                                        // NumberFormatException, which the catch below handles
                                        // after the truncation has already happened.
                                        totalpage=Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit=Integer.parseInt(response.body().getRecords_Limit());

                                         ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey>  setItems = (ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey>) response.body().getMASurvey();

                                        // The delete tasks are queued before the per-survey
                                        // requests start. AsyncTask.execute runs tasks one at a
                                        // time in queue order, and insert tasks are queued only
                                        // when replies arrive, so the old rows are removed before
                                        // new ones are stored.
                                        ConditionSurveyListActivity.this.DeleteAllCheckDet();
                                        ConditionSurveyListActivity.this.DeleteAllCoverview();
                                          // For N surveys this sends 2N requests: one checklist
                                          // and one cover form per survey code. They run
                                          // concurrently, and each stores its reply when it
                                          // arrives.
                                          for (int i =0; i<setItems.size();i++){

                                            SurveyVO vo = new SurveyVO(setItems.get(i));
                                            ConditionSurveyListActivity.this.View_checklist_details(vo.surveyCode);
                                            ConditionSurveyListActivity.this.View_coverForm(vo.surveyCode);

                                            // Upsert by survey id: insert when the id is new,
                                            // otherwise overwrite the existing row.
                                            if (!dbHelper.isSurveyExist(vo.id)) {
                                                dbHelper.insertSurvey(vo);
                                            } else {
                                                dbHelper.updateSurvey(vo,true);
                                            }
                                        }

                                        utility.dismissProgressBar();
                                        // Detail and image fetches are chained, because
                                        // pullConditionSurveyDetails calls pullSurverysImages
                                        // after storing details. The image paths are therefore
                                        // written onto detail rows that already exist.
                                        ConditionSurveyListActivity.this.pullConditionSurveyDetails();
                                        ConditionSurveyListActivity.this.DeleteAllMatCat();
                                        // Cleared once for all room types, before any of their
                                        // subcategories are cached.
                                        ConditionSurveyListActivity.this.DeleteAllSubCat();
                                        // One category request per room type. Each reply fans out
                                        // into one subcategory request per category and is stored
                                        // under its room type.
                                        for(int j=0;j<ConditionSurveyListActivity.this.roomtype.size();j++){
                                            ConditionSurveyListActivity.this.pullCondition(roomtype.get(j));
                                        }

                                        // Redraws from the cache at once. Checklist, cover, detail
                                        // and category data keep arriving afterwards and do not
                                        // appear in this list.
                                        reloadAdapterData();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadAppoinmentDetailsResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();


                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();

            e.printStackTrace();
        }
    }



    /**
     * Fetches one page of surveys for a status and merges it into the cache by id without clearing
     * anything. It then redraws through reloadAdapterData, so the list shows all cached rows for
     * the selected tab rather than only this page.
     */
    private  void pullSurverys(final String status,final String Page){
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""))
                    .put("Status",status)
                    .put("Page",Page);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                Call<LoadAppoinmentDetailsResponceModel> call = ai.loadPreconSurveyApp(jsondata.toString());
                call.enqueue(new Callback<LoadAppoinmentDetailsResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadAppoinmentDetailsResponceModel> call, final Response<LoadAppoinmentDetailsResponceModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        List<LoadAppoinmentDetailsResponceModel.MASurvey>surveyVOS = response.body().getMASurvey();
                                        if (surveyVOS == null || response.body().getMASurvey().size() == 0) {
                                            Snackbar.make(toolbar, "No valid PreCon details found!", Snackbar.LENGTH_LONG).show();
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // Paging limits are refreshed from every reply, so the
                                        // scroll check uses the latest page count for this status.
                                        totalpage=Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit=Integer.parseInt(response.body().getRecords_Limit());

                                        ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey> setItems = (ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey>) response.body().getMASurvey();
                                        for (int i = 0; i < setItems.size(); i++) {
                                            SurveyVO vo = new SurveyVO(setItems.get(i));

                                            if (!dbHelper.isSurveyExist(vo.id)) {
                                                dbHelper.insertSurvey(vo);
                                            } else {
                                                dbHelper.updateSurvey(vo,true);
                                            }
                                        }

                                        utility.dismissProgressBar();
                                        // reloadAdapterData calls statusFilter, so page is
                                        // recomputed from the cached row count after every merge.
                                        reloadAdapterData();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadAppoinmentDetailsResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();


                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();

            e.printStackTrace();
        }
    }

    /**
     * Server-side filter used by the dialog's online path. Unlike the paged fetch, it shows
     * exactly the rows returned rather than the cached tab, though it still merges them into the
     * cache. totalpage and recordlimit are left unchanged.
     */
    private  void pullSurverys(final String status, final String Precinct, final String Block, final String Unit){
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""))
                    .put("Status",status)
                    .put("Precinct",Precinct)
                    .put("Block",Block)
                    .put("Unit",Unit);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                // Same endpoint, now carrying the precinct, block and unit texts with the status.
                Call<LoadAppoinmentDetailsResponceModel> call = ai.loadPreconSurveyApp(jsondata.toString());
                call.enqueue(new Callback<LoadAppoinmentDetailsResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadAppoinmentDetailsResponceModel> call, final Response<LoadAppoinmentDetailsResponceModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        List<LoadAppoinmentDetailsResponceModel.MASurvey>surveyVOS = response.body().getMASurvey();
                                        if (surveyVOS == null || response.body().getMASurvey().size() == 0) {
                                            Snackbar.make(toolbar, "No valid PreCon details found!", Snackbar.LENGTH_LONG).show();
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        List<SurveyVO> VOSList = new ArrayList<>();
                                        ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey> setItems = (ArrayList<LoadAppoinmentDetailsResponceModel.MASurvey>) response.body().getMASurvey();
                                        for (int i = 0; i < setItems.size(); i++) {
                                            SurveyVO vo = new SurveyVO(setItems.get(i));
                                            VOSList.add(vo);
                                            if (!dbHelper.isSurveyExist(vo.id)) {
                                                dbHelper.insertSurvey(vo);
                                            } else {
                                                dbHelper.updateSurvey(vo,true);
                                            }
                                        }

                                        // VOSList keeps the reply's order, so the list appears in
                                        // server order.
                                        mAdapter.reloadAdapter(VOSList);
                                        utility.dismissProgressBar();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadAppoinmentDetailsResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();

            e.printStackTrace();
        }
    }


    /**
     * Handles the scanner result. The code must be a precinct name, block number and unit number
     * separated by slashes. It is matched against the cached surveys, and a hit opens that
     * survey's form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for results that did not come from the scanner; those
        // go to the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            String codeFormat = result.getContents();
            // A cancelled scan returns null contents and shows the invalid-code message.
            if (result.getContents() == null) {
                utility.previewErrorMessage(this, "Invalid QR code scanned");
            } else {
                Logger.d(result.getContents());
                // Contents that are empty or contain no slash fall through without any message.
                if (codeFormat.length() != 0 && codeFormat.contains("/")) {
                    String[] codes = codeFormat.split("/");
                    // Exactly three parts are required: "P/B/U" passes, while "P/B" and "P/B/U/X"
                    // are rejected. split drops trailing empty strings, so "P/B/" yields two parts
                    // and is rejected.
                    if (codes.length != 3) {
                        utility.previewErrorMessage(this, "Invalid QR code scanned");
                    } else {
                        // scanned values are escaped before going into the SQL literals
                        String preparedQuery  = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                                "precinctName", codes[0].replace("'", "''"),
                                "blockNo", codes[1].replace("'", "''"),
                                "unitNo", codes[2].replace("'", "''"));

                        // The parts are compared with precinctName, blockNo and unitNo of cached
                        // surveys, so a scan finds only surveys already synced to this device.
                        SurveyVO surveyVO = dbHelper.getSurveyDataByQuery(preparedQuery);
                        if (surveyVO == null) {
                            utility.previewErrorMessage(this, "No valid survey entry found!");
                        } else  {
                            Intent intent1 = new Intent(this, ConditionSurveyFormActivity.class);
                            intent1.putExtra("surveyId", surveyVO.id);
                            // CLEAR_TOP closes the screens above an existing form activity in the
                            // task and delivers the intent to it, instead of stacking another
                            // copy.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    /**
     * Returns to the dashboard. CLEAR_TOP closes this screen and any others above an existing
     * dashboard instance.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent1 = new Intent(ConditionSurveyListActivity.this, NewDashBoard.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        Utility.slideLeftToRight(ConditionSurveyListActivity.this);
    }

    /**
     * Runs on first start and every time the screen returns to the front. The list is redrawn from
     * the cache, picking up changes made in the form screen, and the tab badges are refreshed from
     * the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
            reloadAdapterData();
            pullModuleCounts(this);

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Hides any progress indicator that an in-flight request left showing, before the activity is
     * torn down.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        super.onDestroy();
    }


    /**
     * Shows cached surveys for one status code ("1", "2" or "3") and shows a toast when there are
     * none. It also refreshes the precinct names for the filter dialog and derives page from the
     * row count.
     */
    public void statusFilter(String q){
        queryBuilder = new StringBuilder();
        qStatus = "";
        String value=q;

            // The code is quoted, so status is compared as text, as in " status = '2'".
            qStatus = String.format("%s = '%s'", "status", value);
            queryBuilder.append(String.format(" %s", qStatus));
        surveyVOList = dbHelper.getSurveysByQuery(queryBuilder.toString());

        // An empty result for any other code, such as "4", shows the Closed message.
        if(surveyVOList.isEmpty()){
            if(value.equalsIgnoreCase("1")){
                Toast.makeText(this, "No data in Pending", Toast.LENGTH_SHORT).show();
            }
           else  if(value.equalsIgnoreCase("2")){
                Toast.makeText(this, "No data in Completed", Toast.LENGTH_SHORT).show();
            }
           else {
                Toast.makeText(this, "No data in Closed", Toast.LENGTH_SHORT).show();
            }

        }

        precinctList.clear();
        blockList.clear();
        unitList.clear();

        // Precinct names come from the whole cached precinct table, not only from precincts of the
        // surveys shown.
        List<PrecinctVO> precinctListAll = dbHelper.getAllPrecinctsForSnap();
        for (PrecinctVO precinct: precinctListAll) {
            precinctList.add(precinct.name);
        }
        // page is the number of pages the cached rows fill. 20 rows with recordlimit 10 give 2; 25
        // rows give 25/10 + 1 = 3; 0 rows give 0.
        if(surveyVOList.size() % recordlimit == 0){
            page=surveyVOList.size()/recordlimit;

            Log.e("page1","listsize =  "+ surveyVOList.size() +"rec= "+recordlimit+"ans=  "+page);
        }
        else{
            page=(surveyVOList.size()/recordlimit)+1;
            Log.e("page2",""+page);
        }
        // The adapter receives the same list object held in the field, which the scroll listener
        // measures.
        mAdapter.reloadAdapter(surveyVOList);
    }

    /**
     * Fetches per-module counts. For entries whose module contains CSY, it sets the tab badge for
     * the matching status and shows the sum in the header count.
     */
    public void pullModuleCounts(final Context context) {

        ApiInterface ai = new NetworkClass().callretrofit(context).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(context)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                JSONObject object = new JSONObject().put("User_Code", PreferenceConnector.readString(context, "U_Code", ""));

                Log.e("JsonUcode",object.toString());

                Call<ModuleCountResponseModel> call = ai.MODULE_COUNT_RESPONSE_MODEL_CALL(object.toString());
                call.enqueue(new Callback<ModuleCountResponseModel>() {
                    @Override
                    public void onResponse(Call<ModuleCountResponseModel> call, final Response<ModuleCountResponseModel> response) {
                        Log.e("success_Module", new Gson().toJson(response.body()));

                        // An HTTP error or empty body leaves the badges and the header count
                        // unchanged.
                        if (!response.isSuccessful() || response.body() == null) {
                            utility.dismissProgressBar();
                            return;
                        }
                        int countSumCSY=0;
                        for(int i=0;i<response.body().getModuleCounts().size();i++){
                            // Statuses are matched with contains, and the three checks run
                            // independently. With CSY counts of 4 pending, 3 completed and 1
                            // closed, the badges show 4, 3 and 1 and the header shows 8.
                            if(response.body().getModuleCounts().get(i).getModule().contains("CSY")) {

                                if(response.body().getModuleCounts().get(i).getStatus().contains("1")){
                                    tabLayout.getTabAt(0).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    countSumCSY=countSumCSY+response.body().getModuleCounts().get(i).getCNT();

                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("2")){
                                    tabLayout.getTabAt(1).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    countSumCSY=countSumCSY+response.body().getModuleCounts().get(i).getCNT();

                                }
                                if(response.body().getModuleCounts().get(i).getStatus().contains("3")){
                                    tabLayout.getTabAt(2).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                    countSumCSY=countSumCSY+response.body().getModuleCounts().get(i).getCNT();

                                }
                            }
                        }
                        // The header shows the server's CSY total, not the number of rows held
                        // locally.
                        prehipCountText.setText(countSumCSY+"");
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
     * Fetches survey detail records and stores those whose survey is in the local cache, then
     * starts the image fetch. Records are keyed by survey code, and only the first stored record
     * per code in one reply is kept.
     */
    private  void pullConditionSurveyDetails(){
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                Call<LoadPreconMobileDetailsResponse> call = ai.loadPreconSurvey(jsondata.toString());
                call.enqueue(new Callback<LoadPreconMobileDetailsResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileDetailsResponse> call, final Response<LoadPreconMobileDetailsResponse> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        // The progress bar is hidden as soon as any reply arrives, before the
                        // reply is checked.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A Success reply with no detail list stops here, and the
                                        // image fetch is not started.
                                        if (response.body().getPreconSurveyDetails() == null ) {
                                            return;
                                        }

                                         Set<String> codes = new HashSet<>();

                                        List<LoadPreconMobileDetailsResponse.PreconSurveyDetail> setItems = new LinkedList<>(response.body().getPreconSurveyDetails());

                                        for (int i = 0; i < setItems.size(); i++) {
                                            PreHipVO vo = new PreHipVO(setItems.get(i));

                                            // codes holds the survey codes already stored from
                                            // this reply, so later records with the same code are
                                            // skipped. A code is added only after a store, so a
                                            // record skipped below does not block a later record
                                            // with that code.
                                            if (!codes.contains(vo.surveyCode)) {
                                                SurveyVO surveyVO = null;
                                                try {
                                                    surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = '%s'",
                                                            "surveyCode", vo.surveyCode));
                                                } catch (CursorIndexOutOfBoundsException ex) {
                                                    Logger.e(ex.getMessage(), ex);
                                                }
                                                // Details whose survey is not among the cached
                                                // appointments are ignored.
                                                if (surveyVO != null) {
                                                    PreHipVO preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                            "surveyCode", surveyVO.surveyCode));
                                                    // A local detail already marked Sync is kept as it
                                                    // is. Otherwise the existing detail row is deleted
                                                    // and the server record is inserted.
                                                    if (preHipVO != null && preHipVO.syncStatus.equals("Sync")) {
                                                        Logger.d("Skipping existing water test details update!");
                                                    } else {
                                                        dbHelper.deleteExistingPreHipVO(vo);
                                                        dbHelper.insertSurveyDetails(vo);

                                                        codes.add(vo.surveyCode);
                                                    }
                                                }
                                            }
                                        }
                                    // Runs only when the detail loop finished without an
                                    // exception; an exception inside the loop skips the image
                                    // fetch.
                                    pullSurverysImages();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileDetailsResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();


                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();

            e.printStackTrace();
        }
    }
    /**
     * Fetches photo references for surveys, keeping only those whose survey is cached. Each kept
     * reference is recorded, its path is copied into the matching field of the detail row, and the
     * image is preloaded into Glide's disk cache.
     */
    private  void pullSurverysImages(){
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                Call<LoadPreconMobileImagesResponse> call = ai.loadPreconImagesSurvey(jsondata.toString());
                call.enqueue(new Callback<LoadPreconMobileImagesResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileImagesResponse> call, final Response<LoadPreconMobileImagesResponse> response) {
                        Log.e("success_survey_images", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A Success reply with no photo list ends the chain
                                        // without changes.
                                        if (response.body().getPreconSyncMobileToWeb() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        List<LoadPreconMobileImagesResponse.PreconSyncMobileToWeb> VOSList = new LinkedList<>(response.body().getPreconSyncMobileToWeb());

                                        int size = VOSList.size();
                                        for (int i = 0; i < size; i++) {
                                            ImageVO vo = new ImageVO(VOSList.get(i));

                                            SurveyVO surveyVO = null;
                                            try {
                                                surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = '%s'",
                                                        "surveyCode", vo.caseId));
                                            } catch (CursorIndexOutOfBoundsException ex) {
                                                Logger.e(ex.getMessage(), ex);
                                            }
                                            // caseId holds the survey code here; references whose
                                            // code matches no cached survey are ignored.
                                            if (surveyVO != null) {
                                                // References without a photo name are dropped
                                                // entirely.
                                                if (vo.photoName != null) {

                                                    // photoFor picks the detail field that receives the
                                                    // path; SurveyForm, UpvcPipeSurvey, SSSign, RTOSign,
                                                    // RCCB and FloorPlan each map to one field. Any
                                                    // other value skips this step, but the reference is
                                                    // still stored below. Each case needs an existing
                                                    // detail row, which is why this fetch runs after the
                                                    // detail fetch.
                                                    switch (vo.photoFor) {
                                                        case "SurveyForm":
                                                            PreHipVO preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.formPath = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                // preload() downloads without a view target, and
                                                                // DiskCacheStrategy.ALL keeps the result so later
                                                                // loads of this path can come from the disk cache.
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                        case "UpvcPipeSurvey":
                                                            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.upvcPhotoPath = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                        case "SSSign":
                                                            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.cssSign = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                        case "RTOSign":
                                                            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.rtoSign = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                        case "RCCB":
                                                            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.rccbPhoto = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                        case "FloorPlan":
                                                            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'",
                                                                    "surveyCode", vo.caseId));
                                                            if (preHipVO != null) {
                                                                preHipVO.planLayout = vo.path;
                                                                dbHelper.updateSurveyDetail(preHipVO);
                                                                Glide.with(ConditionSurveyListActivity.this)
                                                                        .load(vo.path)
                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                        .preload();
                                                            }
                                                            break;
                                                    }


                                                    // Upsert by reference id. The image is preloaded on
                                                    // both branches.
                                                    if (!dbHelper.isImageReferenceExist(vo.id)) {
                                                        dbHelper.insertImageReference(vo);
                                                        Glide.with(ConditionSurveyListActivity.this)
                                                                .load(vo.path)
                                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                .preload();
                                                    } else {
                                                        dbHelper.updateImageReference(vo);

                                                        Glide.with(ConditionSurveyListActivity.this)
                                                                .load(vo.path)
                                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                .preload();

                                                    }
                                                }
                                            }
                                        }
                                        utility.dismissProgressBar();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileImagesResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();


                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }



    /**
     * Fetches the checklist categories for one room type. It starts a subcategory fetch for each
     * category id and stores the whole reply as JSON under the room type. Unsuccessful replies and
     * null bodies are dropped without a message.
     */
    private void pullCondition(String roomtype){
        JSONObject object = null;
        try {
            object = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("roomtype", roomtype);
            Log.e("JSON", "" + object.toString());
        }
        catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                Call<ConditionSurveyCategoryListResponseModel> call = ai.CONDITION_SURVEY_CATEGORY_LIST_RESPONSE_MODEL_CALL(object.toString());
                call.enqueue(new Callback<ConditionSurveyCategoryListResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyCategoryListResponseModel> call, final Response<ConditionSurveyCategoryListResponseModel> response) {
                        Log.e("success_survey1", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // An empty category list shows a toast, and nothing is stored for
                                // that room type.
                                if (response.body().getCategory().size() == 0) {
                                    Toast.makeText(ConditionSurveyListActivity.this, "No CheckList Found", Toast.LENGTH_SHORT).show();
                                } else {

                                    // With 4 categories this starts 4 subcategory requests. They
                                    // share the jsondata field, and each request builds and
                                    // serialises it before enqueueing.
                                    for (int i = 0; i < response.body().getCategory().size(); i++) {
                                        ConditionSurveyListActivity.this.pullChecklistSubCat(String.valueOf(response.body().getCategory().get(i).getId()));
                                    }
                                    ConditionSurveyListActivity.this.InsertMatCat(response.body(), roomtype);
                                    utility.dismissProgressBar();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyCategoryListResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Stores a category reply, serialised with Gson, as one string keyed by room type. The insert
     * runs in doInBackground, off the main thread. Because it is queued with AsyncTask.execute, it
     * runs after the DeleteAllMatCat task queued earlier in the same sync.
     */
    public void InsertMatCat(final ConditionSurveyCategoryListResponseModel response, final String roomType) {

        class BatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                ConditionCatDB conditionCatDB = new ConditionCatDB(new Gson().toJson(response),roomType);

                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .consCatDAO()
                        .insert(conditionCatDB);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new BatchList().execute();
    }
    /**
     * Clears the stored category replies on the AsyncTask queue. The full sync calls it once,
     * before sending the room type requests.
     */
    public void DeleteAllMatCat()
    {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(ConditionSurveyListActivity.this).getAppDatabase()
                        .consCatDAO()
                        .delete();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new DeleteBatchList().execute();
    }

    //VIEW CHECK LIST DETAILS ..........................................................................

    private  void View_checklist_details(String surveycode){


        // Fetches the checklist view for one survey code and stores the reply through
        // InsertCheckDet. Unlike most fetches here, it stores any non-null body without checking
        // its message.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(ConditionSurveyListActivity.this, "U_Code", ""))
                    .put("Survey_Code",surveycode);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(ConditionSurveyListActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ConditionSurveyListActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey CheckList...");

                Call<ConditionSurveyChecklistviewResponseModel> call = ai.CONDITION_SURVEY_CHECKLISTVIEW_RESPONSE_MODEL_CALL(jsondata.toString());
                call.enqueue(new Callback<ConditionSurveyChecklistviewResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyChecklistviewResponseModel> call, final Response<ConditionSurveyChecklistviewResponseModel> response) {
                        Log.e("success_survey2", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                // The survey code is passed along because the reply is stored as
                                // opaque JSON and needs the code as its key.
                                InsertCheckDet(response.body(),surveycode);
                                utility.dismissProgressBar();
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyChecklistviewResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Stores one checklist reply as Gson JSON keyed by survey code. It is queued on the AsyncTask
     * queue after the delete queued at the start of the full sync.
     */
    public void InsertCheckDet(final ConditionSurveyChecklistviewResponseModel response, final String surveycode) {

        class BatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                ConditionChecklistDetailsDB conditionChecklistDetailsDB = new ConditionChecklistDetailsDB(new Gson().toJson(response),surveycode);

                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .condCheckDetDAO()
                        .insert(conditionChecklistDetailsDB);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new BatchList().execute();
    }
    /**
     * Removes every stored checklist reply. The full sync queues this before any fresh checklist
     * reply can be queued for storage.
     */
    public void DeleteAllCheckDet()
    {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(ConditionSurveyListActivity.this).getAppDatabase()
                        .condCheckDetDAO()
                        .delete();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new DeleteBatchList().execute();
    }

    //VIEW COVER FORM..........................................................................

    public void View_coverForm(final String Survey_Code) {
        // Fetches the cover form for one survey code. Only a reply whose message is Success is
        // stored, through InsertCoverView.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Survey_Code", Survey_Code);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                Call<ConditionSurveyViewCoverFormResponceModel> call = ai.CONDITION_SURVEY_VIEW_COVER_FORM_RESPONCE_MODEL_CALL(jsondata.toString());
                call.enqueue(new Callback<ConditionSurveyViewCoverFormResponceModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyViewCoverFormResponceModel> call, final Response<ConditionSurveyViewCoverFormResponceModel> response) {
                        Log.e("success_survey4", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                    InsertCoverView(response.body(),Survey_Code);
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyViewCoverFormResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


    /**
     * Stores one cover form reply as Gson JSON keyed by survey code, in a background task.
     */
    public void InsertCoverView(final ConditionSurveyViewCoverFormResponceModel response, final String surveycode) {

        class BatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                CondViewCoverDB condViewCoverDB = new CondViewCoverDB(new Gson().toJson(response),surveycode);

                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .condViewCoverDAO()
                        .insert(condViewCoverDB);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new BatchList().execute();
    }
    /**
     * Removes every stored cover form reply. It is queued before the per-survey cover requests of
     * the full sync.
     */
    public void DeleteAllCoverview()
    {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(ConditionSurveyListActivity.this).getAppDatabase()
                        .condViewCoverDAO()
                        .delete();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new DeleteBatchList().execute();
    }



    //PULL COND CHECKLIST SUB CAT ..........................................................................

    private  void pullChecklistSubCat(String cat_id){

        // Fetches the subcategories for one category id and stores any non-null reply keyed by
        // that id. HTTP errors show the generic load message.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Category",cat_id);
            Log.e("JSON123", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");

                Call<ConditionsurveyChecklistSubcategoryResponceModel> call = ai.CONDITIONSURVEY_CHECKLIST_SUBCATEGORY_RESPONCE_MODEL_CALL(jsondata.toString());
                call.enqueue(new Callback<ConditionsurveyChecklistSubcategoryResponceModel>() {
                    @Override
                    public void onResponse(Call<ConditionsurveyChecklistSubcategoryResponceModel> call, final Response<ConditionsurveyChecklistSubcategoryResponceModel> response) {
                        Log.e("success_survey1", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                utility.dismissProgressBar();
                                InsertSubCat(response.body(),cat_id);
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ConditionSurveyListActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionsurveyChecklistSubcategoryResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(ConditionSurveyListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Stores one subcategory reply as Gson JSON keyed by category id, in a background task.
     */
    public void InsertSubCat(final ConditionsurveyChecklistSubcategoryResponceModel response, final String cat) {

        class BatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                CondSubCatDB condSubCatDB = new CondSubCatDB(new Gson().toJson(response),cat);

                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .conSubCatDAO()
                        .insert(condSubCatDB);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new BatchList().execute();
    }
    /**
     * Deletes all subcategory rows on the background queue. Insert tasks are queued only when
     * subcategory replies arrive, so queue order keeps this delete from removing the new rows.
     */
    public void DeleteAllSubCat()
    {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance(ConditionSurveyListActivity.this).getAppDatabase()
                        .conSubCatDAO()
                        .delete();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        new DeleteBatchList().execute();
    }

}

/*
 * Shows feedback records in a tabbed list (Pending, Completed and Closed, stored as status "1",
 * "2" and "3"). It pulls pages from the server into the local SQLite database through DBHelper,
 * then redraws the list from that database. The user's group name picks the server path: "RTO" and
 * "CSS" call the feedback list and then chain the detail and image pulls, while other groups call
 * the appointment list. reloadAdapterData and statusFilter read the stored rows, rebuild the
 * filter choices and set page from the stored row count. The scroll listener then advances page up
 * to totalpage, and the filter dialog either sends block and unit to the server or runs an
 * AND-joined local query when offline.
 */
package com.cylaVan.modules.feedback;

import android.content.Intent;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedbackRequestModel;
import com.cylaVan.services.Model.Response.FeedBackDetailVOresponse;
import com.cylaVan.services.Model.Response.FeedBackImageVOresponse;
import com.cylaVan.services.Model.Response.FeedbackTradeResponse;
import com.cylaVan.services.Model.Response.FeedbackVOresponse;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentListResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The paging counters, the selected status and the filter pieces are fields because the Retrofit
 * callbacks, the scroll listener, the tab listener and the filter dialog all read and write them;
 * a change made in one path is what the next request or redraw uses.
 */
public class FeedbackListRecyclerViewActivity extends AppCompatActivity {

    /**
     * Shown only for users whose group name is "PRO"; a tap opens FeedbackAppoinmentInsert.
     */
    @BindView(R.id.fab)
    Fab fab;

    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.filterText)
    TextView filterText;

    /**
     * Not bound by ButterKnife; onCreate looks it up with findViewById before attaching the
     * refresh listener, so it must not be used earlier in onCreate.
     */
    SwipeRefreshLayout refresh;
    @BindView(R.id.feedbackCount)
    TextView feedbackCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Request body shared by every pull method; each method overwrites it just before its call and
     * passes jsondata.toString(), so the string is fixed when the call is built and a later
     * overwrite does not change a request already enqueued.
     */
    JSONObject jsondata;

    TabLayout tabLayout;

NetworkClass networkClass=new NetworkClass();
    int RESULT_PHOTO_IMG = 1;
    int RESULT_GALLERY_IMG = 2;
    private static final String TAG = "FeedbackListRecyclerVie";

    /**
     * Rows behind the scroll listener's last-row check; replaced by reloadAdapterData and
     * statusFilter, but not by the server filter pulls, which hand their own list straight to the
     * adapter.
     */
    private List<FeedbackVO> feedbackVOList = new ArrayList<>();
    FeedbackListRecyclerAdapter mAdapter;
    Utility utility;

    DBHelper dbHelper;
    private String imageFilePath;
    private Date currentDate;
    private ImageProperties imgProperties = null;
    /*
    * Filtering operations
    * */
    protected StringBuilder queryBuilder = new StringBuilder();

    /**
     * SQL condition fragments chosen in the filter dialog, such as block = 'B-2'; an empty string
     * means no condition, and revealFeedbackFilter joins the non-empty ones with AND into
     * queryBuilder.
     */
    protected String qDueDate = "";
    protected String qTrade = "";
    protected String qStatus = "";
    protected String qBlock = "";
    protected String qUnit = "";

    /**
     * Choices offered by the filter dialog, gathered from stored rows; being HashSets, repeated
     * values collapse to one entry and the spinner order is not the row order.
     */
    private Set<String> dueDates = new HashSet<>();
    private Set<String> trades = new HashSet<>();
    private Set<String> statuses = new HashSet<>();
    private Set<String> blocks = new HashSet<>();
    private Set<String> units = new HashSet<>();

    /**
     * Status code ("1" to "3") passed to dbHelper.getAllFeedbacks in reloadAdapterData; it ends
     * each reload set to the selected tab position plus one.
     */
    String filterChange = "1";
    /**
     * Status code sent to the server by paged, refresh-free and filter requests; set by the tab
     * listener before each pull so the request matches the visible tab.
     */
    String status_rc="1";
    private MaterialSheetFab materialSheetFab;
    /**
     * page is the next page number to request, totalpage and recordlimit come from the server's
     * Total_Pages and Records_Limit; recordlimit is a divisor in statusFilter, so a zero from the
     * server would make that division throw.
     */
    int page = 1,totalpage=1,recordlimit=10;
    /**
     * Raw block and unit values picked in the filter dialog, sent to the server filter requests;
     * the matching qBlock and qUnit hold the quoted SQL forms of the same picks.
     */
    String blk="",unt="";
    LinearLayoutManager mLayoutManager;

    /**
     * Steps run in a fixed order: views are bound, listeners attached, the adapter set and the
     * three tabs added before the first data load, because reloadAdapterData reads tab badges 0 to
     * 2 and the selected tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Each item starts another screen with a slide animation and returns true so the item
        // shows as selected; only page_4 (the dashboard) also finishes this activity, and any
        // other id returns false.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        Intent intent;
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                return true;
                            case R.id.page_2:
                                intent = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                return true;
                            case R.id.page_3:
                                intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                return true;

                            case R.id.page_4:
                                intent = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                finish();
                                return true;
                        }

                        return false;
                    }
                });


        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        refresh = findViewById(R.id.refresh);
        TextView username = findViewById(R.id.username);
        // Header label joins the USERID preference with the current date from Utility, separated
        // by a space.
        username.setText(PreferenceConnector.readString(this,"USERID","")+" "+utility.getCurrentDateWithOutTime());


        LayoutInflater inflater=getLayoutInflater();
        // The hint is shown through a custom toast layout positioned at the top with a 100 pixel
        // offset, because the list starts from whatever is stored and a pull-down loads fresh
        // server data.
        View layout=inflater.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.custom_toast_layout));
        TextView txtvw=(TextView)layout.findViewById(R.id.txtvw);
        txtvw.setText("Pull down screen to load data !");
        Toast toast=new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

        menuTitle.setText("Feedback List");
        // Read once; the anonymous listeners below capture this object, so the group name checked
        // at each refresh, scroll or tab change is the one loaded here.
        UserVO userVO = dbHelper.getUserEntry();

        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is stopped at once because progress is shown by
                        // utility.previewProgressBar; the no-argument pulls send neither status
                        // nor page.
                        refresh.setRefreshing(false);
                        if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                            pullFeedback();
                        }else {
                            pullFeedbackPro();
                        }

                    }
                }
        );

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
                Log.e("Laypos",""+layoutManager.findLastCompletelyVisibleItemPosition());
                // Load the next page once the last item is fully visible
                if(layoutManager!=null&&layoutManager.findLastCompletelyVisibleItemPosition()==feedbackVOList.size()-1){
                    // page grows each time the last row is fully visible, and a request follows
                    // only while it stays within totalpage; with page 2 and totalpage 3, page
                    // becomes 3 and page "3" is requested for status_rc, but with totalpage 2 no
                    // request is made.
                    page++;
                    if(totalpage>=page){
                        if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                            pullFeedback(status_rc,""+page);
                        } else {
                            pullFeedbackPro(status_rc,""+page);
                        }
                    }
                }
            }
        });

        mAdapter = new FeedbackListRecyclerAdapter(FeedbackListRecyclerViewActivity.this, dbHelper, utility);
        // Replaces the LinearLayoutManager set above with a single-column GridLayoutManager; it
        // extends LinearLayoutManager, so the cast in onScrolled still holds and
        // findLastCompletelyVisibleItemPosition keeps working.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        recyclerView.setAdapter(mAdapter);

        // Only the "PRO" group can create feedback from this screen, so the floating button is
        // hidden for every other group name.
        if (userVO.gName.equalsIgnoreCase("PRO")){
            fab.setVisibility(View.VISIBLE);
        }else {
            fab.setVisibility(View.GONE);
        }

        mback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealFeedbackFilter();
            }
        });

        // The first tab added becomes the selected one, so the initial load shows Pending; the
        // tabs must exist before the load below because reloadAdapterData calls getTabAt(0) to
        // getTabAt(2).
        tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Closed"));
        // Online, the first page of status "1" is pulled and stored, and the callback then redraws
        // from the database; offline, the stored rows are drawn directly. pullTradeFeedback runs
        // in both cases and itself returns early with a toast when offline.
        if (NetworkClass.isNetworkAvailable(this)) {
            if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                pullFeedback("1",""+page);
            } else {
                pullFeedbackPro("1",""+page);
            }
        }else {
            reloadAdapterData();
        } pullTradeFeedback();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text; any tab whose text contains neither "Pending"
                // nor "Completed" falls to the last branch and is treated as Closed, status "3".
                if (tab.getText().toString().contains("Pending")){
                    status_rc = "1";
                    // statusFilter shows the new tab's rows from the local database at once and
                    // sets page for that tab. When the server response arrives,
                    // reloadAdapterData redraws the list and reads the selected tab again.
                    statusFilter("1");
                    if (NetworkClass.isNetworkAvailable(FeedbackListRecyclerViewActivity.this)){
                        if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                            pullFeedback(status_rc,""+page);
                        } else {
                            pullFeedbackPro(status_rc,""+page);
                        }
                    }else {
                        reloadAdapterData();
                    }
                    // Recorded after the pull is started so later reloads select rows for this
                    // tab's status.
                    filterChange = "1";
                } else if (tab.getText().toString().contains("Completed")){
                    status_rc = "2";
                    statusFilter("2");
                    if (NetworkClass.isNetworkAvailable(FeedbackListRecyclerViewActivity.this)){
                        if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                            pullFeedback(status_rc,""+page);
                        } else {
                            pullFeedbackPro(status_rc,""+page);
                        }
                    }else {
                        reloadAdapterData();
                    }
                    filterChange = "2";
                }else {
                    status_rc = "3";
                    statusFilter("3");
                    if (NetworkClass.isNetworkAvailable(FeedbackListRecyclerViewActivity.this)){
                        if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                            pullFeedback(status_rc,""+page);
                        } else {
                            pullFeedbackPro(status_rc,""+page);
                        }
                    }else {
                        reloadAdapterData();
                    }
                    filterChange = "3";
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens the insert screen on top of this one without finishing it, so back from there
        // returns here.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FeedbackListRecyclerViewActivity.this, FeedbackAppoinmentInsert.class);
                startActivity(intent);

            }
        });

    }
    /**
     * Redraws from local storage. It sets the count and badges from preferences, loads rows for
     * filterChange, refills the filter sets, then calls statusFilter, which replaces the shown
     * rows with those of the selected tab and recomputes page.
     */
    void reloadAdapterData() {
        int feedbackCounts = dbHelper.noOfFeedbacks();
        // Only a negative count stops the reload; zero stored rows still run through and end with
        // statusFilter's "No data" toast.
        if (feedbackCounts < 0) {
            Snackbar.make(toolbar, "No valid feedback details found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Badge and total counts come from the Fb1, Fb2 and Fb3 preferences, not from the
        // database; with "4", "2" and "0" the total shows 6, and a stored value that is not a
        // number makes Integer.parseInt throw.
        feedbackCount.setText(String.format("%d", Integer.parseInt(PreferenceConnector.readString(this,"Fb1","0"))+ Integer.parseInt(PreferenceConnector.readString(this,"Fb2","0")) + Integer.parseInt(PreferenceConnector.readString(this,"Fb3","0"))));
        // Tabs 0, 1 and 2 take the Fb1, Fb2 and Fb3 counts respectively.
        tabLayout.getTabAt(0).getOrCreateBadge().setNumber(Integer.parseInt(PreferenceConnector.readString(this,"Fb1","0")));
        tabLayout.getTabAt(1).getOrCreateBadge().setNumber(Integer.parseInt(PreferenceConnector.readString(this,"Fb2","0")));
        tabLayout.getTabAt(2).getOrCreateBadge().setNumber(Integer.parseInt(PreferenceConnector.readString(this,"Fb3","0")));
        feedbackVOList = dbHelper.getAllFeedbacks(filterChange);

        // dueDates, trades and statuses are rebuilt from every row loaded here; blocks and units
        // are only added to here, and statusFilter at the end clears and refills them from the
        // selected tab's rows.
        dueDates.clear();
        trades.clear();
        statuses.clear();
        for(FeedbackVO feedbackVO : feedbackVOList) {
            dueDates.add(feedbackVO.getAppointmentDate());
            trades.add(feedbackVO.getTrades());
            // Maps stored status codes to the labels the filter spinner shows; the status spinner
            // listener maps them back, and a code outside "1" to "3" adds no label.
            switch (feedbackVO.getStatus()) {
                case "1":
                    statuses.add("Pending");
                    break;
                case "2":
                    statuses.add("Completed");
                    break;
                case "3":
                    statuses.add("Closed");
                    break;
            }

            blocks.add(feedbackVO.block);
            units.add(feedbackVO.unitNo);
        }

        // The list set here is shown only briefly, since statusFilter below replaces it with the
        // selected tab's rows.
        mAdapter.reloadAdapter(feedbackVOList);
        // Tab position is zero-based while status codes start at "1", so position 0 (Pending)
        // becomes "1" and position 2 (Closed) becomes "3".
        statusFilter(String.valueOf(tabLayout.getSelectedTabPosition()+1));
        filterChange = String.valueOf(tabLayout.getSelectedTabPosition()+1);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard forward and closes the activities above
     * it in the task, this one included.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent= new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }


    /**
     * super.onBackPressed is not called; back always leads to the dashboard with option 1, and
     * CLEAR_TOP removes this screen if a dashboard is already in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(this, NewDashBoard.class);
        intent.putExtra("option",1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);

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
     * Swipe-refresh pull for "RTO" and "CSS" users. It sends the user code twice in a
     * FeedbackRequestModel with no status or page, stores each returned row, then starts the
     * detail pull and redraws.
     */
    private void pullFeedback() {
        if (!NetworkClass.isNetworkAvailable(this)) {

            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel(userVO.getCode(), userVO.getCode());
        Call<FeedbackVOresponse> feedBackResponse = ai.loadFeedBackList(feedbackRequestModel);
        feedBackResponse.enqueue(new Callback<FeedbackVOresponse>() {
            @Override
            public void onResponse(Call<FeedbackVOresponse> call, Response<FeedbackVOresponse> response) {
                Log.e("feedback", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                try {
                    // A non-2xx reply leaves the database as it is and redraws from what is
                    // stored.
                    if (!response.isSuccessful()) {
                        reloadAdapterData();
                        return;
                    }
                    FeedbackVOresponse feedbackVOresponse = response.body();

                    // An empty body returns without redrawing; the progress bar was already
                    // dismissed above.
                    if (feedbackVOresponse == null) return;
                    // A missing or non-numeric Total_Pages or Records_Limit throws here; the catch
                    // below records it to Crashlytics and redraws the stored rows, leaving the
                    // previous paging values.
                    totalpage = Integer.parseInt(response.body().getTotal_Pages());
                    recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                    for (int x = 0; x < feedbackVOresponse.getTBLFeedBack().size(); x++) {
                        FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getTBLFeedBack().get(x));
                        // New rows are inserted and get their photo folder tree created; rows
                        // already stored are updated in place, so repeated pulls of the same page
                        // do not add duplicates.
                        if (!dbHelper.isFeedbackExist(feedbackVO.id)) {
                            dbHelper.insertFeedback(feedbackVO);
                            prepareFolderStructure(feedbackVO);

                        } else {
                            dbHelper.updateFeedback(feedbackVO, true);
                        }

                    }
                    // The detail pull is asynchronous, so the list redraws at once from the rows
                    // just stored while details and then images arrive later through
                    // pullFeedbackDetail and pullFeedbackImageDetail.
                    pullFeedbackDetail();
                    reloadAdapterData();

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    utility.dismissProgressBar();
                    reloadAdapterData();

                }
            }

            @Override
            public void onFailure(Call<FeedbackVOresponse> call, Throwable t) {
                Log.e("FeedBack", t.getMessage(), t);
                utility.dismissProgressBar();
            }

        });

    }

    /**
     * Paged pull for "RTO" and "CSS" users. The body carries the U_Code preference under both key
     * spellings, the status code and the page number as a string, and the reply is handled like
     * the swipe-refresh variant.
     */
    private void pullFeedback( String status,String Page) {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("user_code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("Status", status)
            .put("Page",Page);

            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        if (!NetworkClass.isNetworkAvailable(this)) {

            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel(userVO.getCode(), userVO.code);
        // The JSON string in jsondata is the body sent here; the FeedbackRequestModel built above
        // is not passed to this call.
        Call<FeedbackVOresponse> feedBackResponse = ai.loadFeedBackList(jsondata.toString());
        feedBackResponse.enqueue(new Callback<FeedbackVOresponse>() {
            @Override
            public void onResponse(Call<FeedbackVOresponse> call, Response<FeedbackVOresponse> response) {
                Log.e("feedback", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                try {
                    if (!response.isSuccessful()) {
                        reloadAdapterData();
                        return;
                    }
                    FeedbackVOresponse feedbackVOresponse = response.body();

                    if (feedbackVOresponse == null) return;
                    // Each page's reply resets totalpage and recordlimit, so the scroll limit and
                    // statusFilter's page arithmetic follow the latest response.
                    totalpage = Integer.parseInt(response.body().getTotal_Pages());
                    recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                    for (int x = 0; x < feedbackVOresponse.getTBLFeedBack().size(); x++) {
                        FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getTBLFeedBack().get(x));
                        if (!dbHelper.isFeedbackExist(feedbackVO.id)) {
                            dbHelper.insertFeedback(feedbackVO);
                            prepareFolderStructure(feedbackVO);

                        } else {
                            dbHelper.updateFeedback(feedbackVO, true);
                        }

                    }
                    pullFeedbackDetail();
                    reloadAdapterData();

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    utility.dismissProgressBar();
                    reloadAdapterData();

                }
            }

            @Override
            public void onFailure(Call<FeedbackVOresponse> call, Throwable t) {
                Log.e("FeedBack", t.getMessage(), t);
                utility.dismissProgressBar();
            }

        });

    }

    /**
     * Server-side filter for "RTO" and "CSS" users, called from the filter dialog with an empty
     * precinct. Returned rows go straight to the adapter and are not stored in the database.
     */
    private void pullFeedback( String status,String Precinct,String Block,String Unit) {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("user_code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("Status", status)
                    .put("Precinct",Precinct)
                    .put("Block",Block)
                    .put("Unit",Unit);

            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        if (!NetworkClass.isNetworkAvailable(this)) {

            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);

        Call<FeedbackVOresponse> feedBackResponse = ai.loadFeedBackList(jsondata.toString());
        feedBackResponse.enqueue(new Callback<FeedbackVOresponse>() {
            @Override
            public void onResponse(Call<FeedbackVOresponse> call, Response<FeedbackVOresponse> response) {
                Log.e("feedback", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                try {
                    if (!response.isSuccessful()) {
                        reloadAdapterData();
                        return;
                    }
                    FeedbackVOresponse feedbackVOresponse = response.body();

                    if (feedbackVOresponse == null) return;
                    // The filtered rows are kept apart from feedbackVOList and from the database,
                    // so a later tab change or reload brings back the full stored list for that
                    // status.
                    List<FeedbackVO> feedbacksList = new ArrayList<>();

                    for (int x = 0; x < feedbackVOresponse.getTBLFeedBack().size(); x++) {
                        FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getTBLFeedBack().get(x));
                        feedbacksList.add(feedbackVO);



                    }
                    // feedbackVOList and totalpage stay as they were, so the scroll listener's
                    // last-row test still measures the list last loaded from the database.
                    mAdapter.reloadAdapter(feedbacksList);

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    utility.dismissProgressBar();
                    reloadAdapterData();

                }
            }

            @Override
            public void onFailure(Call<FeedbackVOresponse> call, Throwable t) {
                Log.e("FeedBack", t.getMessage(), t);
                utility.dismissProgressBar();
            }

        });

    }



    /**
     * Paged pull for groups other than "RTO" and "CSS", using the appointment list endpoint with
     * the same status and page body. It stores rows like the RTO path but creates no folders and
     * chains no detail or image pull.
     */
    private void pullFeedbackPro(String status,String Page) {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("user_code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("Status", status)
                    .put("Page",Page);

            Log.e("request",jsondata.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }



        if (!NetworkClass.isNetworkAvailable(this)) {

                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
                return;
            }
            utility.previewProgressBar();
            Retrofit retrofit = networkClass.callretrofit(this);


            ApiInterface ai = retrofit.create(ApiInterface.class);

            Call<LoadFeedbackAppointmentListResponseModel> feedbackCall = ai.LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL(jsondata.toString());
            feedbackCall.enqueue(new Callback<LoadFeedbackAppointmentListResponseModel>() {
                @Override
                public void onResponse(Call<LoadFeedbackAppointmentListResponseModel> call, Response<LoadFeedbackAppointmentListResponseModel> response) {
                    Log.e("success_Feedback", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    try {
                        // Unlike the RTO path, a non-2xx reply only shows a "Try Again Later"
                        // toast and does not redraw.
                        if (response.isSuccessful()) {
                            LoadFeedbackAppointmentListResponseModel feedbackVOresponse = response.body();
                            if (feedbackVOresponse == null) return;
                            totalpage = Integer.parseInt(response.body().getTotal_Pages());
                            recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                            for (int x = 0; x < feedbackVOresponse.getList().size(); x++) {
                                FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getList().get(x));

                                if (!dbHelper.isFeedbackExist(feedbackVO.id)) {

                                    dbHelper.insertFeedback(feedbackVO);

                                } else {
                                    dbHelper.updateFeedback(feedbackVO, true);
                                }

                            }

                            // Redraws only after every returned row is stored, so the tab shows
                            // the merged local data.
                            reloadAdapterData();
                        } else {
                            Toast.makeText(FeedbackListRecyclerViewActivity.this, "Try Again Later", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {

                        // This catch records the error and hides the progress bar but does not
                        // redraw, so the list keeps what it showed before the call.
                        FirebaseCrashlytics.getInstance().recordException(e);

                        e.printStackTrace();
                        utility.dismissProgressBar();
                    }
                }

                @Override
                public void onFailure(Call<LoadFeedbackAppointmentListResponseModel> call, Throwable t) {
                    Log.e("FeedBack", t.getMessage(), t);
                    utility.dismissProgressBar();
                }
            });


        }

    /**
     * Swipe-refresh pull for groups other than "RTO" and "CSS". The user code comes from the
     * stored UserVO rather than the U_Code preference, and no status or page is sent.
     */
    private void pullFeedbackPro() {


        if (!NetworkClass.isNetworkAvailable(this)) {

            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        Retrofit retrofit = networkClass.callretrofit(this);


        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        try {
            jsondata = new JSONObject()
                    .put("User_Code", userVO.getCode())
                    .put("user_code", userVO.getCode());
            Log.e("request",jsondata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<LoadFeedbackAppointmentListResponseModel> feedbackCall = ai.LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL(jsondata.toString());
        feedbackCall.enqueue(new Callback<LoadFeedbackAppointmentListResponseModel>() {
            @Override
            public void onResponse(Call<LoadFeedbackAppointmentListResponseModel> call, Response<LoadFeedbackAppointmentListResponseModel> response) {
                Log.e("success_Feedback", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                try {
                    if (response.isSuccessful()) {
                        LoadFeedbackAppointmentListResponseModel feedbackVOresponse = response.body();
                        if (feedbackVOresponse == null) return;
                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                        for (int x = 0; x < feedbackVOresponse.getList().size(); x++) {
                            FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getList().get(x));
                            if (!dbHelper.isFeedbackExist(feedbackVO.id)) {

                                dbHelper.insertFeedback(feedbackVO);
                            } else {
                                dbHelper.updateFeedback(feedbackVO, true);
                            }

                        }
                        reloadAdapterData();
                    } else {
                        Toast.makeText(FeedbackListRecyclerViewActivity.this, "Try Again Later", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    utility.dismissProgressBar();
                }
            }

            @Override
            public void onFailure(Call<LoadFeedbackAppointmentListResponseModel> call, Throwable t) {
                Log.e("FeedBack", t.getMessage(), t);
                utility.dismissProgressBar();
            }
        });


    }

    /**
     * Server-side filter for groups other than "RTO" and "CSS". Returned rows are shown directly
     * without being stored, and the paging fields are not updated.
     */
    private void pullFeedbackPro(String status, String Precinct, String Block, String Unit) {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("user_code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("Status", status)
                    .put("Precinct",Precinct)
                    .put("Block",Block)
                    .put("Unit",Unit);

            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        if (!NetworkClass.isNetworkAvailable(this)) {

            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        Retrofit retrofit = networkClass.callretrofit(this);


        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        Call<LoadFeedbackAppointmentListResponseModel> feedbackCall = ai.LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL(jsondata.toString());
        feedbackCall.enqueue(new Callback<LoadFeedbackAppointmentListResponseModel>() {
            @Override
            public void onResponse(Call<LoadFeedbackAppointmentListResponseModel> call, Response<LoadFeedbackAppointmentListResponseModel> response) {
                Log.e("success_Feedback", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                try {
                    if (response.isSuccessful()) {
                        List<FeedbackVO> feedbacksList = new ArrayList<>();
                        LoadFeedbackAppointmentListResponseModel feedbackVOresponse = response.body();
                        if (feedbackVOresponse == null) return;


                        for (int x = 0; x < feedbackVOresponse.getList().size(); x++) {
                            FeedbackVO feedbackVO = new FeedbackVO(feedbackVOresponse.getList().get(x));
                            feedbacksList.add(feedbackVO);



                        }
                        // Only the adapter changes; the database, feedbackVOList and page keep
                        // their previous values.
                        mAdapter.reloadAdapter(feedbacksList);
                    } else {
                        Toast.makeText(FeedbackListRecyclerViewActivity.this, "Try Again Later", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    utility.dismissProgressBar();
                }
            }

            @Override
            public void onFailure(Call<LoadFeedbackAppointmentListResponseModel> call, Throwable t) {
                Log.e("FeedBack", t.getMessage(), t);
                utility.dismissProgressBar();
            }
        });


    }

    /**
     * Last step of the RTO and CSS chain, started from pullFeedbackDetail. Image URLs from the
     * server are copied onto stored detail rows, and each image is preloaded into Glide's disk
     * cache.
     */
    private void pullFeedbackImageDetail() {
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet to get project metrics", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();

        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel(userVO.getCode(), userVO.code);
        ai.loadFeedBackImageDetails(feedbackRequestModel).enqueue(new Callback<FeedBackImageVOresponse>() {
            @Override
            public void onResponse(Call<FeedBackImageVOresponse> call, Response<FeedBackImageVOresponse> response) {
                utility.dismissProgressBar();
                try {
                    if (!response.isSuccessful()) return;
                    FeedBackImageVOresponse feedbackImageVOresponse = response.body();
                    if (feedbackImageVOresponse == null) return;

                    // Each image record is matched to a stored feedback row by case id; records
                    // whose case is not stored are passed over.
                    for (int x=0;x< feedbackImageVOresponse.getFeedBackMobileToWeb().size(); x++) {
                        FeedbackVO feedbackVO = null;
                        try {
                            // sqlEscapeString quotes the value and doubles any quote inside it, so
                            // case id 42 gives the condition caseId = '42'; when no row matches,
                            // the cursor exception is logged and feedbackVO stays null.
                            feedbackVO = dbHelper.getFeedbackVOByQuery(String.format("%s = %s", "caseId", DatabaseUtils.sqlEscapeString(String.valueOf(feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getCaseId()))));
                        } catch (CursorIndexOutOfBoundsException e) {
                            Logger.e(e.getMessage(), e);
                        }
                        if (feedbackVO!=null) {
                            prepareFolderStructure(feedbackVO);
                            FeedbackDetailVO feedbackDetailVO = null;
                            feedbackDetailVO = dbHelper.getFeedbackDetailByTrade(feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getTradeId());
                            // The detail row is found by trade id alone. Rows already marked
                            // "Sync" keep their stored photos, and a missing detail row is skipped
                            // rather than created.
                            if (feedbackDetailVO == null || feedbackDetailVO.syncStatus.equals("Sync")) {
                                Logger.d("Skipping existing water test details update!");
                            } else {
                                // Only non-empty URLs overwrite the stored before and after photo
                                // values, so a blank field in the reply keeps the earlier value.
                                if (feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getBeforeUrl() != null&& feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getBeforeUrl().length()>0) {
                                    feedbackDetailVO.beforePhoto = feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getBeforeUrl();
                                    // Preloading with DiskCacheStrategy.ALL lets a later load of
                                    // the same URL come from Glide's disk cache instead of the
                                    // network.
                                    Glide.with(FeedbackListRecyclerViewActivity.this).load(feedbackDetailVO.beforePhoto).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                }
                                if (feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getAfterUrl() != null&& feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getAfterUrl().length()>0) {
                                    feedbackDetailVO.afterPhoto = feedbackImageVOresponse.getFeedBackMobileToWeb().get(x).getAfterUrl();
                                    Glide.with(FeedbackListRecyclerViewActivity.this).load(feedbackDetailVO.afterPhoto).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                }
                                // Written back only for rows not skipped above, after both photo
                                // fields have had their chance to change.
                                dbHelper.updateFeedbackDetails(feedbackDetailVO);


                            }
                        }


                    }


                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedBackImageVOresponse> call, Throwable t) {
                Log.e("FeedBackImage", t.getMessage(), t);
                utility.dismissProgressBar();
            }

        });
    }

    /**
     * Middle step of the RTO and CSS chain, started after feedback rows are stored. Server detail
     * rows replace stored ones unless those are marked "Sync", then the image pull starts.
     */
    private void pullFeedbackDetail() {
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet to get project metrics", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();

        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);
        UserVO userVO = dbHelper.getUserEntry();

        FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel(userVO.getCode(), userVO.code);
        ai.loadFeedBackMobileDetails(feedbackRequestModel).enqueue(new Callback<FeedBackDetailVOresponse>() {
            @Override
            public void onResponse(Call<FeedBackDetailVOresponse> call, Response<FeedBackDetailVOresponse> response) {
                utility.dismissProgressBar();
                try {
                    if (!response.isSuccessful()) return;
                    FeedBackDetailVOresponse feedbackDetailVOresponse = response.body();
                    if (feedbackDetailVOresponse == null) return;

                    // Each server detail is matched to a stored feedback row by case id; details
                    // for cases not stored locally are dropped.
                    for (int x=0;x< feedbackDetailVOresponse.getFeedBackDetails().size(); x++) {
                        FeedbackDetailVO feedbackDetailVO = new FeedbackDetailVO(feedbackDetailVOresponse.getFeedBackDetails().get(x));

                        FeedbackVO feedbackVO = null;
                        try {
                            feedbackVO = dbHelper.getFeedbackVOByQuery(String.format("%s = %s","caseId",DatabaseUtils.sqlEscapeString(String.valueOf(feedbackDetailVO.caseId))));
                        } catch (CursorIndexOutOfBoundsException e) {
                            Logger.e(e.getMessage(), e);
                        }
                        if (feedbackVO!=null) {
                            prepareFolderStructure(feedbackVO);
                            FeedbackDetailVO f = null;
                            // Stored detail is looked up by trade id, the same key
                            // pullFeedbackImageDetail later uses to attach photos.
                            f = dbHelper.getFeedbackDetailByTrade(feedbackDetailVO.TradeId);

                            // Here a missing stored detail leads to an insert, whereas the image
                            // step skips a missing detail; only a "Sync" row is left untouched.
                            if (f != null && f.syncStatus.equals("Sync")) {
                                Logger.d("Skipping existing water test details update!");
                            } else {
                                // The old row is deleted before the insert so one stored detail is
                                // left for the incoming record instead of a duplicate.
                                dbHelper.deleteExistingFeedbackDetail(feedbackDetailVO);
                                dbHelper.insertFeedbackDetail(feedbackDetailVO);
                            }
                        }


                        }
                    // Started after the loop so the image step finds the detail rows just written;
                    // an exception in the loop skips it.
                    pullFeedbackImageDetail();

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedBackDetailVOresponse> call, Throwable t) {
            // On failure the chain stops here and no image pull is made.
            utility.dismissProgressBar();
            }

        });
    }


    /**
     * Returns a file under the app's external Pictures folder for a given folder type. The file
     * sits in the precinct/blockKey/unitKey/folder path that prepareFolderStructure creates, and
     * null comes back when no folder is configured or the file cannot be created.
     */
    protected File prepareImageFile(FeedbackVO feedbackVO, String fileType, String fileName) {
        // Folder entries are chosen by process 'Feedback' and a userfunction equal to fileType,
        // quoted by sqlEscapeString.
        String workFlowFilterQuery = String.format("%s = '%s' AND %s = %s", "process", "Feedback", "userfunction", DatabaseUtils.sqlEscapeString(String.valueOf(fileType)));
        FolderVO folderVO = dbHelper.getFolderEntry(workFlowFilterQuery);
        if (folderVO == null) {
            return null;
        }

        // The path mirrors prepareFolderStructure's layout; if that directory was never created,
        // createTempFile throws IOException and the method returns null.
        File imageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        imageDir = new File(String.format("%s/%s/%s/%s/%s", imageDir.getAbsolutePath(), feedbackVO.precinctValue, feedbackVO.blockKey, feedbackVO.unitKey, folderVO.path));

        File actualImageFile = null;
        try {
            // createTempFile needs a prefix of at least three characters and puts a generated part
            // between prefix and suffix, so "before_12" yields a file like before_12<digits>.jpg
            // created on disk.
            actualImageFile = File.createTempFile(
                    fileName, /* prefix */
                    ".jpg",         /* suffix */
                    imageDir        /* directory */

            );

            // A name that already ends in jpg is returned as that exact name in the same folder,
            // e.g. "img.jpg"; the temporary file created above still remains on disk.
            if (fileName.endsWith("jpg")) {
                actualImageFile = new File(imageDir, String.format("%s", fileName));
            }

        } catch (IOException ioException) {
            Logger.e(ioException.getMessage(), ioException);

            actualImageFile = null;
        }

        return actualImageFile;
    }

    /**
     * Opens the filter dialog. The selectors are filled from the sets gathered by
     * reloadAdapterData and statusFilter, and Apply either asks the server for block and unit
     * matches or queries the local database with the chosen conditions.
     */
    protected void revealFeedbackFilter() {
        // Earlier choices are cleared so each dialog starts with no conditions and Apply acts only
        // on picks made in this dialog.
        queryBuilder = new StringBuilder();
        qDueDate = "";
        qTrade = "";
        qStatus = "";
        qBlock = "";
        qUnit = "";
        blk = "";
        unt = "";

        DialogPlus filterDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_feedback_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.save) {
                            dialog.dismiss();

                            // Online, only the selected block and unit are sent with the current
                            // tab's status; the due date, trade and status picks are used only by
                            // the offline query below.
                            if (NetworkClass.isNetworkAvailable(FeedbackListRecyclerViewActivity.this)) {
                                UserVO userVO = dbHelper.getUserEntry();
                                if (userVO.gName.equalsIgnoreCase("RTO")||userVO.gName.equalsIgnoreCase("CSS") ) {
                                    pullFeedback(status_rc,"",blk,unt);
                                } else {
                                    pullFeedbackPro(status_rc,"",blk,unt);
                                }
                            }else {

                                // Only non-empty fragments are kept, in the fixed order due date,
                                // trade, status, block, unit.
                                List<String> filters = new LinkedList<>();
                                if (qDueDate.length() > 0) {
                                    filters.add(qDueDate);
                                }
                                if (qTrade.length() > 0) {
                                    filters.add(qTrade);
                                }
                                if (qStatus.length() > 0) {
                                    filters.add(qStatus);
                                }
                                if (qBlock.length() > 0) {
                                    filters.add(qBlock);
                                }
                                if (qUnit.length() > 0) {
                                    filters.add(qUnit);
                                }

                                // The last fragment gets no trailing AND; with a trade and a block
                                // chosen the clause is " trades = 'X' AND block = 'B-2'", and with
                                // one fragment it is just that fragment.
                                int z = 0;
                                for (String queryPart : filters) {
                                    if (z == filters.size() - 1) {
                                        queryBuilder.append(String.format(" %s", queryPart));
                                    } else {
                                        queryBuilder.append(String.format(" %s AND", queryPart));
                                    }

                                    z++;
                                }

                                List<FeedbackVO> feedbackVOS = new ArrayList<>();
                                // With no conditions chosen, the no-argument getAllFeedbacks is
                                // used instead of an empty WHERE clause.
                                if (queryBuilder.length() > 0) {
                                    feedbackVOS = dbHelper.getAllFeedbackQuery(queryBuilder.toString());
                                } else {
                                    feedbackVOS = dbHelper.getAllFeedbacks();
                                }

                                // Only the adapter is refreshed; feedbackVOList and page are
                                // untouched, so the next tab change or reload discards this
                                // filter.
                                mAdapter.reloadAdapter(feedbackVOS);
                            }
                        }
                    }
                })
                .create();

        // Spinner choices are copies of the sets at the moment the dialog opens; a pull finishing
        // while it is open does not change them.
        MaterialSpinner filterChoice1 = (MaterialSpinner)filterDialog.getHolderView().findViewById(R.id.spinner1);
        filterChoice1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        filterChoice1.setArrowColor(getResources().getColor(R.color.half_black));
        filterChoice1.setItems(new ArrayList<String>(dueDates));
        filterChoice1.setRevealPopup(true);

        MaterialSpinner filterChoice2 = (MaterialSpinner)filterDialog.getHolderView().findViewById(R.id.spinner2);
        filterChoice2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        filterChoice2.setArrowColor(getResources().getColor(R.color.half_black));
        filterChoice2.setItems(new ArrayList<String>(trades));
        filterChoice2.setRevealPopup(true);

        MaterialSpinner filterChoice3 = (MaterialSpinner)filterDialog.getHolderView().findViewById(R.id.spinner3);
        filterChoice3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        filterChoice3.setArrowColor(getResources().getColor(R.color.half_black));
        filterChoice3.setItems(new ArrayList<String>(statuses));
        filterChoice3.setRevealPopup(true);

        // Block and unit use text fields with suggestions instead of spinners; a one-character
        // threshold and showing the list on tap or focus let the user pick without typing.
        AutoCompleteTextView filterChoice4 = (AutoCompleteTextView)filterDialog.getHolderView().findViewById(R.id.spinner4);
        filterChoice4.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        filterChoice4.setThreshold(1);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,new ArrayList<String>(blocks));
        filterChoice4.setAdapter(adapter1);
        filterChoice4.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        filterChoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterChoice4.showDropDown();
            }
        });
        filterChoice4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    filterChoice4.showDropDown();
                }
            }
        });


        AutoCompleteTextView filterChoice5 = (AutoCompleteTextView)filterDialog.getHolderView().findViewById(R.id.spinner5);
        filterChoice5.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        filterChoice5.setThreshold(1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,new ArrayList<String>(units));
        filterChoice5.setAdapter(adapter2);
        filterChoice5.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        filterChoice5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterChoice5.showDropDown();
            }
        });
        filterChoice5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    filterChoice5.showDropDown();
                }
            }
        });




        filterChoice1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The selected date becomes a quoted condition on appointmentDate, used only by
                // the offline query.
                qDueDate = String.format("%s = %s", "appointmentDate", DatabaseUtils.sqlEscapeString(String.valueOf(item)));
            }
        });



        filterChoice2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                qTrade = String.format("%s = %s", "trades", DatabaseUtils.sqlEscapeString(String.valueOf(item)));
            }
        });

        filterChoice3.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Inverse of the label mapping in reloadAdapterData: "Pending", "Completed" and
                // "Closed" become status '1', '2' and '3'.
                switch (String.valueOf(item)) {
                    case "Pending":
                        qStatus = String.format("%s = '%s'", "status", "1");
                        break;
                    case "Completed":
                        qStatus = String.format("%s = '%s'", "status", "2");
                        break;
                    case "Closed":
                        qStatus = String.format("%s = '%s'", "status", "3");
                        break;
                }
            }
        });

// Only choosing an entry from the suggestion list sets qBlock and blk; text typed without choosing
// leaves both empty. Choosing B-2 gives block = 'B-2' and blk B-2.
filterChoice4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String item = adapterView.getItemAtPosition(i).toString();
        qBlock = String.format("%s = %s", "block", DatabaseUtils.sqlEscapeString(String.valueOf(item)));
        blk = String.valueOf(item);
    }
});

        filterChoice5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String item = adapterView.getItemAtPosition(i).toString();
                qUnit = String.format("%s = %s", "unitNo", DatabaseUtils.sqlEscapeString(String.valueOf(item)));
                unt = String.valueOf(item);
            }
        });


        filterDialog.show();
        TextView filterTitle  = (TextView)filterDialog.getHeaderView().findViewById(R.id.titleText);
        filterTitle.setText(getResources().getString(R.string.filter));

        Button applyButton = (Button)filterDialog.getHolderView().findViewById(R.id.save);
        applyButton.setText(getResources().getString(R.string.apply));
    }
    /**
     * Shows the stored rows whose status equals q and makes them the list the scroll check uses.
     * It toasts when there are none, refills the block and unit choices, and derives page from the
     * row count.
     */
    public void statusFilter(String q){
        queryBuilder = new StringBuilder();
        feedbackVOList =new ArrayList<>();


                // With q "2" the clause becomes " status = '2'"; any q other than "1" or "2" gets
                // the Closed message when empty.
                qStatus = String.format("%s = '%s'", "status",q);


        queryBuilder.append(String.format(" %s", qStatus));

        feedbackVOList = dbHelper.getAllFeedbackQuery(queryBuilder.toString());
        // An empty result still continues, so the adapter is cleared and page becomes 0.
        if (feedbackVOList.isEmpty()){
            if (q.equalsIgnoreCase("1")){
                Toast.makeText(FeedbackListRecyclerViewActivity.this,"No data in Pending",Toast.LENGTH_SHORT).show();
            }else if (q.equalsIgnoreCase("2")){
                Toast.makeText(FeedbackListRecyclerViewActivity.this,"No data in Completed",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(FeedbackListRecyclerViewActivity.this,"No data in Closed",Toast.LENGTH_SHORT).show();
            }
        }


        // Block and unit choices follow the current tab's rows, so the filter dialog offers only
        // values present in that tab.
        blocks.clear();
        units.clear();
        for(FeedbackVO feedbackVO : feedbackVOList) {
            blocks.add(feedbackVO.block);
            units.add(feedbackVO.unitNo);
        }

        // Derive the current page from the number of locally stored records
        if (feedbackVOList.size()%recordlimit==0){

            // Worked numbers: 20 rows with a limit of 10 give page 2, and 0 rows give page 0; the
            // tab handler then requests that page from the server.
            page= feedbackVOList.size()/recordlimit;
            Log.e("page1","listsize =  "+feedbackVOList.size()+"rec= "+recordlimit+"ans=  "+page);
        }else {
            // A partial last page counts as a page: 23 rows with a limit of 10 give 23/10 + 1 = 3.
            page= (feedbackVOList.size()/recordlimit)+1;
            Log.e("page2" , ""+page);

        }
        // This list replaces whatever the caller passed to the adapter just before, so the last
        // statusFilter call decides what is shown.
        mAdapter.reloadAdapter(feedbackVOList);
    }

    /**
     * Creates one directory per folder entry with process 'Feedback' under
     * Pictures/precinct/blockKey/unitKey, the same layout prepareImageFile writes into.
     */
    private void prepareFolderStructure(FeedbackVO feedbackVO) {
        String workFlowFilterQuery = String.format("%s = '%s'", "process", "Feedback");
        List<FolderVO> feedbackVrcFolders = dbHelper.getAllFolderStructures(workFlowFilterQuery);
        for (FolderVO feedbackVrcFolder : feedbackVrcFolders) {
            File imageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            imageDir = new File(String.format("%s/%s/%s/%s/%s", imageDir.getAbsolutePath(), feedbackVO.precinctValue, feedbackVO.blockKey, feedbackVO.unitKey, feedbackVrcFolder.path));
            // mkdirs also creates missing parents; its result is not checked, so a failure only
            // shows up later when a file is created there.
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            Logger.d("Feedback root directory done!");
        }
    }
    /**
     * Replaces the stored trade list with the server's. It then redraws the feedback list, and
     * when offline it only shows a toast.
     */
    private void pullTradeFeedback( ) {

        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "You Are In Offline", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,"U_Code",""))
                    .put("user_code", PreferenceConnector.readString(this,"U_Code",""));

            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        Retrofit retrofit = networkClass.callretrofit(this);
        ApiInterface ai = retrofit.create(ApiInterface.class);

        // Sent with the U_Code preference under both key spellings; the reply is independent of
        // the selected tab.
        Call<FeedbackTradeResponse> feedBackResponse = ai.loadFeedbackTrade(jsondata.toString());
        feedBackResponse.enqueue(new Callback<FeedbackTradeResponse>() {
            @Override
            public void onResponse(Call<FeedbackTradeResponse> call, Response<FeedbackTradeResponse> response) {
                utility.dismissProgressBar();
                try {
                    if (!response.isSuccessful()) {
                        reloadAdapterData();
                        return;
                    }
                    FeedbackTradeResponse responseModel = response.body();

                    // An empty body returns before the delete below, so the previously stored
                    // trade rows survive.
                    if (responseModel == null) return;
                // All stored trade rows are removed before the new ones are inserted, so the table
                // holds exactly the rows of this reply.
                dbHelper.deleteTradeFeedback();
                    for (int x = 0; x < responseModel.getTBLFeedBack().size(); x++) {
                        Trade_FeedBack_VO trade_feedBack_vo = new Trade_FeedBack_VO(responseModel.getTBLFeedBack().get(x));


                        dbHelper.insertTradeFeedback(trade_feedBack_vo);

                    }
                    // Redraws after the trade rows change; the same redraw runs from the catch
                    // when parsing or storing fails part way.
                    reloadAdapterData();

                } catch (Exception e) {

                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                    reloadAdapterData();

                }
            }

            @Override
            public void onFailure(Call<FeedbackTradeResponse> call, Throwable t) {
                Log.e("FailureTrade", t.getMessage(), t);
                utility.dismissProgressBar();
            }

        });
    }


}

/*
 * Lists the Quality, Safety or Environment records of one category from a local SQLite store,
 * pages more in from a server, and lets the user filter them or start a new record. onCreate wires
 * the views, seeds two mapping tables and calls reloadAdapterData, which rebuilds snapitVOList
 * from the database or, when the category has no local rows, asks the server for a page. Each
 * server fetch stores rows through dbHelper and then starts pullSnapItImages, whose callback
 * dismisses the progress bar the fetch raised. The fab creates and inserts a blank record and
 * opens an entry dialog. A later QR scan fills that record's precinct, block and unit before the
 * detail screen opens.
 */
package com.cylaVan.modules.snapit;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.fragment.ManualEntryFragment;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadSnapItDetailResponceModel;
import com.cylaVan.services.Model.Response.LoadSnapItImagesResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SafetyZoneMapVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.SupervisorBlockMapVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnapitListRecyclerViewActivity extends AppCompatActivity {
    private static final String TAG = "SnapitListRecyclerViewA";
    Bundle bundle;
    /**
     * Offline filter clause built on save from qStatus, qBlock and qUnit. revealSnapItFilter
     * replaces it with a new builder each time the dialog opens, so clauses from an earlier
     * opening are not appended again.
     */
    protected StringBuilder queryBuilder = new StringBuilder();
    /**
     * SQL fragment from the status spinner, such as categoryOption = 'Safety' AND caseStatus =
     * '1'. It is the only offline clause that names the category.
     */
    protected String qStatus = "";
    /**
     * Assigned in onCreate, but the RecyclerView ends up with a GridLayoutManager. The scroll
     * listener reads the manager from the view, not from this field.
     */
    LinearLayoutManager mLayoutManager;
    /**
     * Supplies the Retrofit instance from which each pull method creates its ApiInterface.
     */
    NetworkClass networkClass = new NetworkClass();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.snapItCount)
    TextView snapItCount;
    @BindView(R.id.fab)
    Fab fab;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.back)
    ImageView mback;
    /**
     * Record created by the fab. onActivityResult writes the scanned precinct, block and unit into
     * this same object, so a scan result needs the fab to have run first.
     */
    SnapitVO snapitVO;
    Utility utility;
    /**
     * Shared instance from DBHelper.getInstance. Every list, lookup and insert in this activity
     * goes through it.
     */
    DBHelper dbHelper;
    TabLayout tabLayout;
    SnapitListRecyclerAdapter mAdapter;
    /**
     * Rows handed to the adapter. Its size drives both the page number in reloadAdapterData and
     * the end-of-list test in the scroll listener.
     */
    private List<SnapitVO> snapitVOList = new ArrayList<>();
    /**
     * Status names offered by the filter's first spinner. It is filled only in reloadAdapterData
     * when the category already has local rows. Being a HashSet, its order in the spinner is not
     * fixed.
     */
    private Set<String> statuses = new HashSet<>();
    private DialogPlus dialog;
    /**
     * 0, 1 and 2 select Quality, Safety and Environment. Any other value is treated as Quality in
     * every switch below.
     */
    private int categoryType = 0;
    private UserVO userVO;
    String filterChange = "1";
    /**
     * Precinct, block and floor-unit values for the filter dropdowns. They are rebuilt from the
     * category's local rows each time the filter opens, and the sets drop duplicates.
     */
    private Set<String> precinctList = new HashSet<>();
    private Set<String> blockList = new HashSet<>();
    private Set<String> unitList = new HashSet<>();
    protected String qBlock = "";
    protected String qUnit = "";
    /**
     * page is the next page to request; totalpage and recordlimit come from the server's
     * Total_Pages and Records_Limit. recordlimit starts at 10, so the page arithmetic works before
     * any response arrives.
     */
    int page = 1, totalpage = 1, recordlimit = 10;
    /**
     * Category name sent to the server as Type. It is set once in onCreate from categoryType and
     * is also used for the local row count.
     */
    String Type = "";
    /**
     * Server filter values from the dialog: block, unit, status code and precinct. They are not
     * cleared when the dialog reopens, so an earlier choice is sent again until it is replaced.
     */
    String blk = "";
    String unt = "";
    String statusfil = "";
    String pct = "";
    SwipeRefreshLayout refresh;
    String status_rc = "1";
    /**
     * Request body shared by all pull methods. Each method builds a new one just before
     * enqueueing, and it is serialised with toString at that moment.
     */
    JSONObject jsondata;
    // qr code scanner object
    private IntentIntegrator qrScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snap_it_list);
        // Binds the @BindView fields and the @OnClick home handler. It must run after
        // setContentView, because it looks the views up in that layout.
        ButterKnife.bind(this);
        // Each bottom navigation item opens another screen with a slide animation. Only page_4,
        // the dashboard, also finishes this activity. Unknown ids return false, so the item is not
        // shown as selected.
        BottomNavigationView bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Intent i;
                switch (item.getItemId()) {
                    case R.id.page_1:
                        i = new Intent(SnapitListRecyclerViewActivity.this.getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_2:
                        i = new Intent(SnapitListRecyclerViewActivity.this.getApplicationContext(), WipTileActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_3:
                        i = new Intent(SnapitListRecyclerViewActivity.this.getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_4:
                        i = new Intent(SnapitListRecyclerViewActivity.this.getApplicationContext(), NewDashBoard.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });

        // dbHelper and utility must exist before the user lookup and the adapter below, since both
        // are passed on.
        dbHelper = DBHelper.getInstance(SnapitListRecyclerViewActivity.this);
        utility = new Utility(SnapitListRecyclerViewActivity.this);
        UserVO uservo = dbHelper.getUserEntry();
        TextView name_txt = findViewById(R.id.username);
        // Header text is the user's name, a bar, and the date in words from Utility.
        name_txt.setText(uservo.name + " | " + utility.getCurrentDateWords());
        refresh = findViewById(R.id.refresh);
        // Extras are null when the activity starts without any. The reload check below relies on
        // its try block to absorb that case.
        bundle = getIntent().getExtras();
        LayoutInflater inflater = getLayoutInflater();
        // A custom toast with a hint to pull down, shown on every creation at the top of the
        // screen, 100 pixels down.
        View toast_layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
        TextView textView = toast_layout.findViewById(R.id.txtvw);
        textView.setText("Pull down screen to load data !");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_layout);
        toast.show();
        // Pull-to-refresh uses the no-argument fetch, which sends only the user code. The swipe
        // spinner is stopped at once because the fetch shows its own progress bar.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullSnapItDetails();
                refresh.setRefreshing(false);
            }
        });
        menuTitle.setText("SnapIt");
        // Placeholder count of 0 until reloadAdapterData writes the real figure.
        snapItCount.setText(String.format("%s %d", (getResources().getString(R.string.total_snap_it)), 0));
        // Read before the adapter and the fab handler are created, since both use it.
        categoryType = getIntent().getIntExtra("category", 0);
        // use a linear layout manager
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // specify an adapter
        mAdapter = new SnapitListRecyclerAdapter(this, dbHelper, utility,categoryType);
        // Replaces the linear manager set above with a one-column grid. GridLayoutManager extends
        // LinearLayoutManager, so the cast in the scroll listener still holds.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        recyclerView.setAdapter(mAdapter);
        // Both seeders return at once when their table already has rows, so the fixed rows are
        // inserted only into an empty table.
        prepareSupervisorBlockMapMockData();
        prepareSafetyOfficeZoneMapMockData();
        // Each tap creates and stores a new blank record of this screen's category, then opens the
        // entry dialog for it. An unknown categoryType falls back to Quality.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (categoryType) {
                    case 0:
                        snapitVO = prepareDefaultSnapItVO("Quality");
                        revealTextInputOptions(snapitVO);
                        break;
                    case 1:
                        snapitVO = prepareDefaultSnapItVO("Safety");
                        revealTextInputOptions(snapitVO);
                        break;
                    case 2:
                        snapitVO = prepareDefaultSnapItVO("Environment");
                        revealTextInputOptions(snapitVO);
                        break;
                    default:
                        snapitVO = prepareDefaultSnapItVO("Quality");
                        revealTextInputOptions(snapitVO);
                        break;
                }
            }
        });
        int check;
        // Type mirrors categoryType and is reused by paging requests and by noOfSnapIts in
        // reloadAdapterData.
        switch (categoryType) {
            case 0:
                Type = "Quality";
                break;
            case 1:
                Type = "Safety";
                break;
            case 2:
                Type = "Environment";
                break;
            default:
                Type = "Quality";
                break;
        }
        // A reload extra containing "yes" requests the current page, which is 1 at this point. A
        // missing bundle or missing extra throws inside the try and is only logged, so the screen
        // then relies on reloadAdapterData below.
        try {
            if (bundle.getString("reload").contains("yes")) {
                pullSnapItDetails(Type, "" + page);
            }
        } catch (Exception e) {
            Log.e("Exe", e.getMessage(), e);
        }
        // check maps the user's group name to a role number; names not listed get -1.
        UserVO userDetails = dbHelper.getUserEntry();
        switch (userDetails.gName) {
            case "HDB PDA":
                check = 1;
                break;

            case "HDB Project Director":
                check = 2;
                break;

            case "HDB Project Director Assistant":
                check = 3;
                break;

            case "Contractor PM":
                check = 4;
                break;

            case "Consultant PM":
                check = 6;
                break;

            case "CSS":
                check = 7;
                break;

            case "ECO":
                check = 8;
                break;

            case "Safety Coordinator":
                check = 10;
                break;

            case "RTO":
                check = 11;
                break;

            default:
                check = -1;
                break;
        }
        // Cases 11 down to 1 fall through to the same VISIBLE call and stop at the break after
        // case 1. Role 7 hides the fab, while -1 and any other value leave the visibility from the
        // layout unchanged.
        switch (check) {
            case 11:
                fab.setVisibility(View.VISIBLE);
            case 10:
                fab.setVisibility(View.VISIBLE);
            case 8:
                fab.setVisibility(View.VISIBLE);
            case 6:
                fab.setVisibility(View.VISIBLE);
            case 4:
                fab.setVisibility(View.VISIBLE);
            case 3:
                fab.setVisibility(View.VISIBLE);
            case 2:
                fab.setVisibility(View.VISIBLE);
            case 1:
                fab.setVisibility(View.VISIBLE);
                break;

            case 7:
                fab.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
        }
        // The back arrow goes through onBackPressed, which opens the options screen instead of
        // finishing.
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealSnapItFilter();
            }
        });

        // Paging on scroll: when the last row becomes fully visible, the next page is requested if
        // the server reported that many pages.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load the next page when the last item is completely visible

                Log.e("Laypos", "" + layoutManager.findLastCompletelyVisibleItemPosition());

                // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // which equals size - 1 for an empty list, so an empty list also advances page.
                // Example: with 10 rows, row 9 fully visible and page 1, page becomes 2, and page
                // 2 is fetched only when totalpage is at least 2.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == snapitVOList.size() - 1) {
                    // page is incremented even when no request follows. reloadAdapterData
                    // recomputes it from the list size after each stored page.
                    page++;
                    if (totalpage >= page) {
                        pullSnapItDetails(Type, "" + page);
                    }
                }
            }
        });
        // Shows the stored rows at once, or fetches the first page when the category has none
        // locally.
        reloadAdapterData();
    }

    /**
     * Rebuilds snapitVOList from the local table for the current category. With rows present, it
     * starts an image fetch, removes incomplete rows, updates the count label and works out the
     * page reached so far. With none, it requests the current page, and that callback stores rows
     * and calls this method again. An empty server reply returns without calling back, so the two
     * do not loop.
     */
    void reloadAdapterData() {
        if (dbHelper.noOfSnapIts(Type) > 0) {
            pullSnapItImages();

            // When deletenullSnapItDetails returns true, a toast tells the user that fields cannot
            // be left empty.
            if (dbHelper.deletenullSnapItDetails()){
                Toast.makeText(this, "Cannot leave the fields empty", Toast.LENGTH_SHORT).show();
            }

            // The three branches differ only in category name and label. Safety shows "Total
            // Count" where the others use the total_snap_it string. Only Safety appends an order
            // clause, yet the final order always comes from the comparator, because the HashMap
            // step discards the query's order.
            switch (categoryType) {
                case 1:
                    snapItCount.setText(String.format("%s - %d", "Total Count", dbHelper.noOfSnapIts("Safety")));
                    String safetyQuery = String.format(getResources().getString(R.string.snap_it_category_query) + " order by caseDate desc", "Safety");
                    if (dbHelper.isSnapItExist(safetyQuery)) {
                        List<SnapitVO> listVO = dbHelper.getAllSnapIts(safetyQuery);
                        Map<String, SnapitVO> snamap = new HashMap<>();
                        // Rows are keyed by caseId, so several rows of one case collapse to the
                        // last one read; two issue rows for one case show as a single entry.
                        for (SnapitVO vo : listVO) {
                            snamap.put(vo.caseId, vo);
                        }
                        listVO = new ArrayList<>(snamap.values());
                        // Sorts newest first by descending string order of caseDate. This matches
                        // time order when dates are stored in a fixed-width, year-first form.
                        Collections.sort(listVO, new Comparator<SnapitVO>() {
                            @Override
                            public int compare(SnapitVO o1, SnapitVO o2) {
                                return o2.caseDate.compareTo(o1.caseDate);
                            }
                        });
                        // When isSnapItExist reports nothing for the query, snapitVOList keeps its
                        // previous contents.
                        snapitVOList = listVO;
                    }
                    break;
                case 2:
                    snapItCount.setText(String.format("%s - %d", (getResources().getString(R.string.total_snap_it)), dbHelper.noOfSnapIts("Environment")));
                    String environmentQuery = String.format(getResources().getString(R.string.snap_it_category_query), "Environment");
                    if (dbHelper.isSnapItExist(environmentQuery)) {
                        List<SnapitVO> listVO = dbHelper.getAllSnapIts(environmentQuery);
                        Map<String, SnapitVO> snamap = new HashMap<>();
                        for (SnapitVO vo : listVO) {
                            snamap.put(vo.caseId, vo);
                        }
                        listVO = new ArrayList<>(snamap.values());
                        Collections.sort(listVO, new Comparator<SnapitVO>() {
                            @Override
                            public int compare(SnapitVO o1, SnapitVO o2) {
                                return o2.caseDate.compareTo(o1.caseDate);
                            }
                        });
                        snapitVOList = listVO;
                    }
                    break;
                case 0:
                default:
                    snapItCount.setText(String.format("%s - %d", (getResources().getString(R.string.total_snap_it)), dbHelper.noOfSnapIts("Quality")));
                    String qualityQuery = String.format(getResources().getString(R.string.snap_it_category_query), "Quality");
                    if (dbHelper.isSnapItExist(qualityQuery)) {
                        List<SnapitVO> listVO = dbHelper.getAllSnapIts(qualityQuery);
                        Map<String, SnapitVO> snamap = new HashMap<>();
                        for (SnapitVO vo : listVO) {
                            snamap.put(vo.caseId, vo);
                        }
                        listVO = new ArrayList<>(snamap.values());
                        Collections.sort(listVO, new Comparator<SnapitVO>() {
                            @Override
                            public int compare(SnapitVO o1, SnapitVO o2) {
                                return o2.caseDate.compareTo(o1.caseDate);
                            }
                        });
                        snapitVOList = listVO;
                    }
                    break;
            }
            // The status spinner offers exactly these two values; spinner1's listener maps them to
            // caseStatus codes 2 and 1.
            statuses.clear();
            statuses.addAll(Arrays.asList("Completed", "Pending"));
            // page becomes the number of pages the current rows fill. With recordlimit 10, 20 rows
            // give 20 % 10 = 0 and page 2, while 23 rows give 2 + 1 = 3. The scroll listener then
            // adds one before requesting.
            if (snapitVOList.size() % recordlimit == 0) {
                page = snapitVOList.size() / recordlimit;
                Log.e("page1", "listsize =  " + snapitVOList.size() + "rec= " + recordlimit + "ans=  " + page);
            } else {
                page = snapitVOList.size() / recordlimit;
                page = page + 1;
                Log.e("page2", "" + page);
            }
            mAdapter.reloadAdapter(snapitVOList);
        } else {
            // page is whatever the field holds, which is 1 on first start.
            pullSnapItDetails(Type, "" + page);
        }
    }

    /**
     * Inserts four fixed safety-office-to-precinct rows, but only when the table is empty. Each
     * row goes through prepareIndividualSafetyOfficeZoneMap.
     */
    private void prepareSafetyOfficeZoneMapMockData() {
        if (dbHelper.noOfSafetyOfficeZoneMap() > 0) return;
        prepareIndividualSafetyOfficeZoneMap("SO1001", "GR1014", "U1013", "Description", "G27F-PRECINCT(C)", "PR1001", "Pending", "", "", "", "");
        prepareIndividualSafetyOfficeZoneMap("SO1001", "GR1014", "U1013", "Description", "G27C-PRECINCT(B)", "PR1002", "Pending", "", "", "", "");
        prepareIndividualSafetyOfficeZoneMap("SO1002", "GR1014", "U1014", "Description1", "G27B-PRECINCT(A)", "PR1004", "Pending", "", "", "", "");
        prepareIndividualSafetyOfficeZoneMap("SO1002", "GR1014", "U1014", "Description1", "G26E-PRECINCT(F)", "PR1005", "Pending", "", "", "", "");
    }

    /**
     * Copies the eleven arguments one-to-one into a SafetyZoneMapVO and inserts it. A failed
     * insert is silent; only a success is logged.
     */
    private void prepareIndividualSafetyOfficeZoneMap(String so_code, String grp_name,
                                                      String so_name, String description,
                                                      String precinct_no, String precinct_name,
                                                      String status, String extra_1,
                                                      String extra_2, String extra_3, String extra_4) {
        SafetyZoneMapVO vo = new SafetyZoneMapVO();
        vo.soCode = so_code;
        vo.groupName = grp_name;
        vo.soName = so_name;
        vo.description = description;
        vo.precinctNo = precinct_no;
        vo.precinctName = precinct_name;
        vo.status = status;
        vo.extra1 = extra_1;
        vo.extra2 = extra_2;
        vo.extra3 = extra_3;
        vo.extra4 = extra_4;
        if (dbHelper.insertSafetyZoneMap(vo)) {
            Logger.d("Safety office zone map added!");
        }
    }

    /**
     * Same pattern as the safety-office seeder, for supervisor-to-block rows. The eighth argument
     * lands in extra1.
     */
    private void prepareSupervisorBlockMapMockData() {
        if (dbHelper.noOfSupervisorBlockMap() > 0) return;
        prepareIndividualSupervisorBlockMap("BN1001", "GR1015", "U1011", "Description ", "BLK-5", "BL1001", "Pending", "PR1001", "", "", "");
        prepareIndividualSupervisorBlockMap("BN1001", "GR1015", "U1011", "Description ", "BLK-6", "BL1005", "Pending", "PR1001", "", "", "");
        prepareIndividualSupervisorBlockMap("BN1001", "GR1015", "U1011", "Description ", "BLK-01", "BL1003", "Pending", "PR1001", "", "", "");
        prepareIndividualSupervisorBlockMap("BN1002", "GR1015", "U1036", "Description ", "BLK-233", "BL1004", "Pending", "PR1004", "", "", "");
    }

    /**
     * Copies each argument into a SupervisorBlockMapVO field and inserts it; only a successful
     * insert is logged.
     */
    private void prepareIndividualSupervisorBlockMap(String eco_code, String grp_name, String eco_name,
                                                     String description, String block_no, String block_name,
                                                     String status, String extra_1,
                                                     String extra_2, String extra_3, String extra_4) {
        SupervisorBlockMapVO vo = new SupervisorBlockMapVO();
        vo.ecoCode = eco_code;
        vo.groupName = grp_name;
        vo.ecoName = eco_name;
        vo.description = description;
        vo.blockNo = block_no;
        vo.blockName = block_name;
        vo.status = status;
        vo.extra1 = extra_1;
        vo.extra2 = extra_2;
        vo.extra3 = extra_3;
        vo.extra4 = extra_4;
        if (dbHelper.insertSupervisorBlockMap(vo)) {
            Logger.d("Supervisor block map added!");
        }
    }

    /**
     * Home returns to the dashboard. CLEAR_TOP drops activities above an existing dashboard
     * instance in the task.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(SnapitListRecyclerViewActivity.this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(SnapitListRecyclerViewActivity.this);
    }

    /**
     * super is not called, so back does not finish this activity directly. It opens the options
     * screen with option 1 and CLEAR_TOP, which removes this activity when the options screen sits
     * below it in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SnapitListRecyclerViewActivity.this, SnapItOptionsRecyclerActivity.class);
        intent.putExtra("option", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(SnapitListRecyclerViewActivity.this);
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
     * Opens a centred, cancellable dialog holding a one-page ViewPager with the entry fragment for
     * the given record. The dialog is kept in the field so closeTextInputOptions and closeDialog
     * can dismiss it later. From inside, only a click on action2 dismisses it.
     */
    protected void revealTextInputOptions(SnapitVO snapitVO) {
        dialog = DialogPlus.newDialog(this).
        setContentHolder(new ViewHolder(R.layout.view_snap_it_entry_pager)).setCancelable(true).setGravity(Gravity.CENTER).
                setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                if (view.getId() == R.id.action2) {
                    dialogPlus.dismiss();
                }
            }
        }).
                create();
        // The pager's fragment is managed by the activity's support fragment manager.
        SnapItEntryPagerAdapter sliderAdapter = new SnapItEntryPagerAdapter(getSupportFragmentManager(), snapitVO);
        ViewPager pager = (ViewPager) dialog.getHolderView().findViewById(R.id.pager);
        pager.setAdapter(sliderAdapter);
        // A limit of 1 keeps one neighbouring page alive; with a single page it has no further
        // effect.
        pager.setOffscreenPageLimit(1);
        dialog.show();
    }

    /**
     * Both close methods dismiss the same stored dialog and ignore a null dialog. This one runs
     * after returning from the detail screen.
     */
    protected void closeTextInputOptions() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Public, so other code holding the activity can close the entry dialog.
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the filter dialog. Its dropdowns are filled from the category's local rows. Their
     * listeners record both SQL fragments for offline use and plain values for the server. Save
     * fetches filtered rows from the server when online; otherwise it queries the local table with
     * the fragments joined by AND.
     */
    protected void revealSnapItFilter() {
        // Local clauses start empty each time, so choices from an earlier opening do not carry
        // into the offline query. The server values blk, unt, statusfil and pct are kept.
        queryBuilder = new StringBuilder();
        qStatus = "";
        qBlock = "";
        qUnit = "";
        DialogPlus actionDialog = DialogPlus.newDialog(this).
        setContentHolder(new ViewHolder(R.layout.view_snap_it_filter_choices)).
                setHeader(R.layout.view_handover_popup_title).
                setCancelable(true).setGravity(Gravity.CENTER).
                setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                // Only the save button acts, and the dialog is dismissed before any work starts.
                if (view.getId() == R.id.save) {
                    dialogPlus.dismiss();
                    if (NetworkClass.isNetworkAvailable(SnapitListRecyclerViewActivity.this)) {
                        pullSnapItDetails(statusfil, pct, blk, unt);
                    } else {
                        // offline: filter the local snap its
                        List<String> selects = new LinkedList<>();
                        // Only non-empty fragments take part. Example: qStatus "categoryOption =
                        // 'Safety' AND caseStatus = '1'" and qBlock "block = 'A1'" join into "
                        // categoryOption = 'Safety' AND caseStatus = '1' AND block = 'A1'". A
                        // block or unit chosen alone is queried without any category condition.
                        if (qStatus.length() > 0) selects.add(qStatus);
                        if (qBlock.length() > 0) selects.add(qBlock);
                        if (qUnit.length() > 0) selects.add(qUnit);
                        int index = 0;
                        for (String select : selects) {
                            // The last item gets no trailing AND, so the clause never ends in a
                            // dangling operator.
                            if (index == selects.size() - 1) {
                                queryBuilder.append(String.format(" %s", select));
                            } else {
                                queryBuilder.append(String.format(" %s AND", select));
                            }
                            index++;
                        }
                        if (queryBuilder.length() > 0) {
                            snapitVOList = dbHelper.getAllSnapIts(queryBuilder.toString());

                        } else {
                            // With no selection at all, the list falls back to every local row of
                            // the current category.
                            switch (categoryType) {
                                case 0:
                                    qStatus = String.format("%s = '%s'", "categoryOption", "Quality");
                                    break;
                                case 1:
                                    qStatus = String.format("%s = '%s'", "categoryOption", "Safety");
                                    break;
                                case 2:
                                    qStatus = String.format("%s = '%s'", "categoryOption", "Environment");
                                    break;
                                default:
                                    qStatus = String.format("%s = '%s'", "categoryOption", "Quality");
                                    break;
                            }
                            snapitVOList = dbHelper.getAllSnapIts(qStatus);
                        }
                        // Same page arithmetic as reloadAdapterData, so scrolling continues from
                        // the filtered list's size.
                        if (snapitVOList.size() % recordlimit == 0) {
                            page = snapitVOList.size() / recordlimit;
                            Log.e("page1", "listsize =  " + snapitVOList.size() + "rec= " + recordlimit + "ans=  " + page);
                        } else {
                            page = snapitVOList.size() / recordlimit;
                            page = page + 1;
                            Log.e("page2", "" + page);
                        }
                        mAdapter.reloadAdapter(snapitVOList);
                    }
                }
            }
        }).
                create();

        //Spinner 1
        MaterialSpinner spinner1 = (MaterialSpinner) actionDialog.getHolderView().findViewById(R.id.stat_spin);
        spinner1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner1.setArrowColor(getResources().getColor(R.color.half_black));
        //setting up List
        spinner1.setItems(new ArrayList<>(statuses));
        spinner1.setRevealPopup(true);

        //Spinner 2 (Here we'll have PRECINCT)
        List<SnapitVO> listVOS = new ArrayList<>();
        // Candidate values come only from rows already stored for this category.
        switch (categoryType) {
            case 1:
                listVOS = dbHelper.getAllSnapIts(String.format("%s = '%s'", "categoryOption", "Safety"));
                break;
            case 2:
                listVOS = dbHelper.getAllSnapIts(String.format("%s = '%s'", "categoryOption", "Environment"));
                break;
            case 0:
            default:
                listVOS = dbHelper.getAllSnapIts(String.format("%s = '%s'", "categoryOption", "Quality"));
                break;
        }
        precinctList.clear();
        blockList.clear();
        unitList.clear();
        for (SnapitVO listVO : listVOS) {
            // A precinct name is offered only when the local precinct table knows it; unknown
            // names are skipped.
            PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = %s", "name", sqlLiteral(listVO.precinctName)));
            if (precinctVO != null) precinctList.add(precinctVO.name);
            // The block must match both block number and precinct name in the block table. This
            // local qBlock shadows the field, so the field is not changed here.
            String qBlock = String.format("%s = %s AND %s = %s", "blockNo",
                    sqlLiteral(listVO.block), "precinctName", sqlLiteral(listVO.precinctName));
            BlockVO blockVO = dbHelper.getBlockByQuery(qBlock);
            if (blockVO != null) blockList.add(blockVO.blockNo);
            // unitNo must be in floor-unit form; "05-101" gives floor "05" and unit "101". A value
            // without a hyphen, or no value, adds no unit.
            String[] floorUnit = listVO.unitNo == null ? new String[0] : listVO.unitNo.split("-");
            if (floorUnit.length < 2) continue;
            // qUnit is likewise local. The dropdown value is rebuilt as floorNo-unitNo from the
            // matched unit row, so only units present in the unit table appear.
            String qUnit = String.format("%s = %s AND %s = %s ", "unitNo", sqlLiteral(floorUnit[1]), "floorNo", sqlLiteral(floorUnit[0]));
            UnitVO unitVO = dbHelper.getUnitByQuery(qUnit);
            if (unitVO != null)
                unitList.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
        }
        // The precinct spinner is styled apart from the others. Its choice feeds only the server
        // filter, through pct.
        MaterialSpinner spinner2 = (MaterialSpinner) actionDialog.getHolderView().findViewById(R.id.spinner1);
        spinner2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner2.setArrowColor(getResources().getColor(R.color.half_black));
        spinner2.setTextColor(getResources().getColor(R.color.app_color));
        spinner2.setTypeface(null, Typeface.BOLD);
        spinner2.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner2.setItems(new ArrayList<>(precinctList));
        spinner2.setRevealPopup(true);

        //Spinner 3
        AutoCompleteTextView autospinner3 = (AutoCompleteTextView) actionDialog.getHolderView().findViewById(R.id.spinner2);
        autospinner3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        // A threshold of 1 starts suggestions after one typed character. The click and focus
        // listeners below open the full list without any typing.
        autospinner3.setThreshold(1);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, new ArrayList<>(blockList));
        autospinner3.setAdapter(adapter3);
        autospinner3.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        autospinner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autospinner3.showDropDown();
            }
        });
        autospinner3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    autospinner3.showDropDown();
                }
            }
        });


        //spinner 4
        AutoCompleteTextView autospinner4 = (AutoCompleteTextView) actionDialog.getHolderView().findViewById(R.id.spinner3);
        autospinner4.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        autospinner4.setThreshold(1);
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, new ArrayList<>(unitList));
        autospinner4.setAdapter(adapter4);
        autospinner4.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        autospinner4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autospinner4.showDropDown();
            }
        });
        autospinner4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    autospinner4.showDropDown();
                }
            }
        });

        //Setting up event listeners for spinners
        spinner1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String selectedStatus = String.valueOf(item);
                switch (selectedStatus) {
                    case "Completed":
                        selectedStatus = "2";
                        statusfil = "2";
                        break;
                    case "Pending":
                        selectedStatus = "1";
                        statusfil = "1";
                        break;
                    default:
                        selectedStatus = "";
                        break;
                }
                // Builds the status clause with the category included. For example, Environment
                // with Pending gives categoryOption = 'Environment' AND caseStatus = '1'.
                switch (categoryType) {
                    case 1:
                        qStatus = String.format("%s = '%s' AND %s = '%s'",
                                "categoryOption", "Safety", "caseStatus", selectedStatus);
                        break;
                    case 2:
                        qStatus = String.format("%s = '%s' AND %s = '%s'",
                                "categoryOption", "Environment", "caseStatus", selectedStatus);
                        break;
                    case 0:
                    default:
                        qStatus = String.format("%s = '%s' AND %s = '%s'",
                                "categoryOption", "Quality", "caseStatus", selectedStatus);
                        break;
                }
            }
        });

        // A block picked from the dropdown sets both the server value blk and the local clause.
        // Text typed but not picked from the list sets neither.
        autospinner3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                blk = item;
                qBlock = String.format("%s = %s", "block", sqlLiteral(item));
            }
        });

        // Same for units. The value keeps its combined floor-unit form, so the clause compares
        // unitNo against that combined text.
        autospinner4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                unt = item;
                qUnit = String.format("%s = %s", "unitNo", sqlLiteral(item));
            }
        });

        // The precinct selection affects only the online filter; the offline query has no precinct
        // clause.
        spinner2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                pct = item.toString();
            }
        });

        actionDialog.show();

        TextView filterTextView = (TextView) actionDialog.getHeaderView().findViewById(R.id.titleText);
        filterTextView.setText(getResources().getString(R.string.filter));

        Button applyFilterButton = (Button) actionDialog.getHolderView().findViewById(R.id.save);
        applyFilterButton.setText(getResources().getString(R.string.apply));
    }

    /**
     * Quotes a value for use inside a SQL string. DatabaseUtils.sqlEscapeString wraps it in single
     * quotes and doubles any quote inside, so it's becomes 'it''s'. String.valueOf turns null into
     * the text null, giving 'null' rather than SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Builds a new record of the given category with ids from Utility, status codes "1", Minor
     * priority and today's due date, inserts it at once and returns it. The same object is
     * returned whether or not the insert succeeded.
     */
    private SnapitVO prepareDefaultSnapItVO(String category) {
        SnapitVO snapitVO = new SnapitVO();
        snapitVO.id = utility.nextSnapitLocalId(SnapitListRecyclerViewActivity.this, dbHelper);
        snapitVO.setCaseId(utility.nextSnapItID(SnapitListRecyclerViewActivity.this, dbHelper));
        snapitVO.setCategoryOption(category);
        snapitVO.setCaseStatus("1");
        snapitVO.setIssueStatus("1");
        snapitVO.setPriority("Minor");
        snapitVO.setIssueId(utility.nextSnapItDefectID(SnapitListRecyclerViewActivity.this, dbHelper));
        snapitVO.setDueDate(Constants.ddMMyyyy.format(new Date()));
        // The base URL setting chooses between the two date formatters in Constants. Both branches
        // fill the case, issue and completion dates from the current time.
        if (PreferenceConnector.readString(this, "BASEURLAPI", "").contains("ecms")
                || PreferenceConnector.readString(this, "BASEURLAPI", "").contains("Ngt100")) {
            snapitVO.setCaseDate(Constants.yyyyMMddHHmmss_VB.format(new Date()));
            snapitVO.setIssueDate(Constants.yyyyMMddHHmmss_VB.format(new Date()));
            snapitVO.setCompletionDate(Constants.yyyyMMddHHmmss_VB.format(new Date()));

        } else {
            snapitVO.setCaseDate(Constants.yyyyMMddHHmmss_php.format(new Date()));
            snapitVO.setIssueDate(Constants.yyyyMMddHHmmss_php.format(new Date()));
            snapitVO.setCompletionDate(Constants.yyyyMMddHHmmss_php.format(new Date()));

        }
        if (dbHelper.insertSnapIt(snapitVO)) {
            Logger.d("Prepared default snap it!");
        }
        return snapitVO;
    }

    /**
     * Creates one directory per Snapit folder row under the app's external pictures directory,
     * laid out as precinctId/blockId/unitId/path. Directories that already exist are left as they
     * are.
     */
    public void prepareFolderStructure(SnapitVO snapitVO) {
        String fQuery = String.format("%s = '%s' AND %s = '%s'",
                "process", "Snapit", "userfunction", "Snapit");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(fQuery);
        for (FolderVO folderVO : folderVOList) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File mainSubDir = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    snapitVO.precinctId,
                    snapitVO.blockId,
                    snapitVO.unitId,
                    folderVO.path));
            if (!mainSubDir.exists()) mainSubDir.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Same layout for an image record, but built from its precinct name, block and unit number
     * instead of ids.
     */
    public void prepareFolderStructuresnapitImages(Snapit_image_VO snapitVO) {
        String fQuery = String.format("%s = '%s' AND %s = '%s'",
                "process", "Snapit", "userfunction", "Snapit");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(fQuery);
        for (FolderVO folderVO : folderVOList) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File mainSubDir = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    snapitVO.precintName,
                    snapitVO.block,
                    snapitVO.unitNo,
                    folderVO.path));
            if (!mainSubDir.exists()) mainSubDir.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Returns a File in the folder row matching the given function and file type, or null when no
     * such row exists or file creation fails. createTempFile writes an empty file named with the
     * prefix, a random number and .jpg. When fileKey already ends in jpg, the method instead
     * returns a File named exactly fileKey, which this call does not create. Java rejects prefixes
     * shorter than three characters with IllegalArgumentException, which is not caught here.
     */
    public File prepareImageFile(SnapitVO snapitVO, String function, String subFunction, String fileKey) {
        String fQuery = String.format("%s = '%s' AND %s = %s AND %s = %s",
                "process", "Snapit", "userfunction", sqlLiteral(function), "fileType", sqlLiteral(subFunction));
        FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
        if (folderVO == null) return null;
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageDir = new File(String.format("%s/%s/%s/%s/%s", rootDir.getAbsolutePath(),
                snapitVO.precinctId, snapitVO.blockId, snapitVO.unitId, folderVO.path));
        try {
            // The directory must already exist; the callers here run prepareFolderStructure first.
            // A missing directory makes createTempFile throw IOException, and the method then
            // returns null.
            File tempFile = File.createTempFile(fileKey, ".jpg", imageDir);
            return ((fileKey.endsWith("jpg")) ? new File(imageDir, String.format("%s", fileKey)) : tempFile);
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Variant for image records that builds the directory from precinct name, block and unit
     * number. Besides IOException, it catches any other exception, such as a short prefix, records
     * it with Crashlytics and returns null.
     */
    public File prepareImageFile_images(Snapit_image_VO snapitVO, String function, String subFunction, String fileKey) {
        String fQuery = String.format("%s = '%s' AND %s = %s AND %s = %s",
                "process", "Snapit", "userfunction", sqlLiteral(function), "fileType", sqlLiteral(subFunction));
        FolderVO folderVO = dbHelper.getFolderEntry(fQuery);
        if (folderVO == null) return null;
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageDir = new File(String.format("%s/%s/%s/%s/%s", rootDir.getAbsolutePath(),
                snapitVO.precintName,
                snapitVO.block,
                snapitVO.unitNo,
                folderVO.path));
        try {
            File tempFile = File.createTempFile(fileKey, ".jpg", imageDir);
            return ((fileKey.endsWith("jpg")) ? new File(imageDir, String.format("%s", fileKey)) : tempFile);
        } catch (IOException e) {
            Log.e("image error",e.toString());
            Logger.e(e.getMessage(), e);
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("image error",e.toString());
        }
        return null;
    }

    /**
     * Starts the ZXing scanner with a beep, free orientation and a saved barcode image. The result
     * comes back through onActivityResult.
     */
    public void callQRScan() {
    /*create qrscan object to scan and get result*/
        qrScan = new IntentIntegrator(this);
        qrScan.setBeepEnabled(true);
        qrScan.setOrientationLocked(false);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan QR Code");
        qrScan.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the detail screen started below. Returning from it closes the entry
        // dialog and reloads the list so edits appear.
        if (requestCode == 1) {
            closeTextInputOptions();
            reloadAdapterData();
            Toast.makeText(SnapitListRecyclerViewActivity.this, "1", Toast.LENGTH_SHORT).show();
        } else {
            // Any other code is offered to IntentIntegrator, which returns null for request codes
            // that are not its own.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null) {
                String qrContent = result.getContents();
                // A cancelled scan also has null contents and gets the same error message.
                if (result.getContents() == null) {
                    utility.previewErrorMessage(SnapitListRecyclerViewActivity.this,
                            "Invalid QR code scanned");
                } else {
                    Logger.d(result.getContents());
                    if (qrContent.length() != 0) {
                        // Content without a slash is ignored silently, unlike a wrong part count,
                        // which shows an error.
                        if (!qrContent.contains("/")) {
                            return;
                        }
                        // QR content is precinct/block/unit
                        String[] deets = qrContent.split("/");
                        // Example: "P1/B2/05-101" gives precinct P1, block B2 and unit 05-101,
                        // while "P1/B2" or four parts are rejected.
                        if (deets.length != 3) {
                            utility.previewErrorMessage(SnapitListRecyclerViewActivity.this,
                                    "Invalid QR code scanned");
                            return;
                        } else {
                            snapitVO.precinctName = deets[0];
                            snapitVO.block = deets[1];
                            snapitVO.unitNo = deets[2];
                        }
                        // When the block table has a layout URL, the image is downloaded, saved
                        // under the record's BlockPlan folder and its path stored. Otherwise the
                        // record is saved with just the scanned location.
                        BlockVO blockVO = dbHelper.findBlock(deets[0], deets[1]);
                        if (blockVO != null && blockVO.blockLayout != null && blockVO.blockLayout.length() > 0) {
                            prepareFolderStructure(snapitVO);
                            Bitmap blockLayoutBitmap = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
                            // A null bitmap skips the update, so the scanned location is not saved
                            // in that case.
                            if (blockLayoutBitmap != null) {
                                // fileKey comes from the defect-photo pattern, filled with the
                                // case id and the block-layout label.
                                String fileKey = String.format(getResources().getString(R.string.snap_it_defect_photos),
                                        snapitVO.caseId, getResources().getString(R.string.block_layout));
                                File imageBlockPlan = prepareImageFile(snapitVO, "Snapit", "BlockPlan", fileKey);
                                if (imageBlockPlan == null) {
                                    return;
                                }
                                utility.saveImageFromBitmap(SnapitListRecyclerViewActivity.this,
                                        blockLayoutBitmap, imageBlockPlan);
                                snapitVO.blockPlan = imageBlockPlan.getAbsolutePath();
                                dbHelper.updateSnapIt(snapitVO);
                            }
                        } else {
                            dbHelper.updateSnapIt(snapitVO);
                        }
                        Intent intentSnapIt = new Intent(SnapitListRecyclerViewActivity.this, SnapitRecyclerViewActivity.class);
                        intentSnapIt.putExtra("snapItCaseId", snapitVO.caseId);
                        // A record with any other category name gets no categoryType extra.
                        switch (snapitVO.categoryOption){
                            case "Quality":
                                intentSnapIt.putExtra("categoryType", 0);
                                break;
                            case "Safety":
                                intentSnapIt.putExtra("categoryType", 1);
                                break;
                            case "Environment":
                                intentSnapIt.putExtra("categoryType", 2);
                                break;
                        }
                        intentSnapIt.putExtra("snapItId", snapitVO.id);
                        intentSnapIt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Started with request code 1, so the result branch above reloads the list
                        // on return.
                        startActivityForResult(intentSnapIt, 1);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                }
            } else {
                // Codes the scanner does not recognise are passed to super a second time.
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Fetches records for the user code with no type or page, stores them like the paged version
     * and then reloads the list; pull-to-refresh uses it. The progress bar it raises is dismissed
     * by pullSnapItImages' callbacks or by the empty-list returns.
     */
    private void pullSnapItDetails() {
        try {
            jsondata = new JSONObject().
                    put("User_Code", PreferenceConnector.readString(SnapitListRecyclerViewActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // A new ApiInterface is created per call from NetworkClass's Retrofit instance.
        ApiInterface mApiInterface = networkClass.callretrofit(SnapitListRecyclerViewActivity.this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            // When offline, the progress bar is dismissed and a toast asks for a connection; no
            // request or image fetch follows.
            if (NetworkClass.isNetworkAvailable(SnapitListRecyclerViewActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                mApiInterface.LoadSnapITDetails(jsondata.toString()).enqueue(new Callback<LoadSnapItDetailResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadSnapItDetailResponceModel> call, final Response<LoadSnapItDetailResponceModel> response) {
                        Log.e("success_snapit", new Gson().toJson(response.body()));
                        // A non-2xx status, an empty body or a message other than Success each
                        // show the same error, and none of them starts an image fetch.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A null or empty list dismisses the progress bar and
                                        // returns before the pullSnapItImages call after the try.
                                        if (response.body().getSnapIT() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        ArrayList<LoadSnapItDetailResponceModel.SnapIT> snapit = (ArrayList<LoadSnapItDetailResponceModel.SnapIT>) response.body().getSnapIT();
                                        if (snapit.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        // Both totals arrive as text. A non-number throws, the
                                        // catch records it, and storage is skipped, but
                                        // pullSnapItImages below still runs.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                                        for (int i = 0; i < snapit.size(); i++) {
                                            SnapitVO svo = new SnapitVO(snapit.get(i));
                                            // When the server sends no precinct id, the name is
                                            // looked up in the local precinct table and the id
                                            // taken from it. A name that is not found leaves the
                                            // id empty. Block and unit follow the same rule.
                                            if (svo.precinctId.length() == 0) {
                                                String pQuery = String.format("%s = %s", "name", sqlLiteral(svo.precinctName));
                                                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(pQuery);
                                                if (precinctVO != null) {
                                                    svo.precinctId = precinctVO.code;
                                                }
                                            }
                                            if (svo.blockId.length() == 0) {
                                                BlockVO blockVO = dbHelper.findBlock(svo.precinctName, svo.block);
                                                if (blockVO != null) {
                                                    svo.blockId = blockVO.blockCode;
                                                }
                                            }
                                            if (svo.unitId.length() == 0) {
                                                // The unit id is looked up by unit number alone,
                                                // with no precinct or block condition.
                                                String fQuery = String.format("%s = %s", "unitNo", sqlLiteral(svo.unitNo));
                                                UnitVO unitVO = dbHelper.getUnitByQuery(fQuery);
                                                if (unitVO != null) {
                                                    svo.unitId = unitVO.unitCode;
                                                }
                                            }
                                            // caseId plus issueId identify a stored row. A local
                                            // copy whose syncStatus is Sync is left untouched and
                                            // the server row is dropped. Otherwise the server row
                                            // replaces it by delete then insert.
                                            String plQuery = String.format("%s = %s AND %s = %s", "caseId", sqlLiteral(svo.caseId), "issueId", sqlLiteral(svo.issueId));
                                            SnapitVO ovo = dbHelper.getSnapIt(plQuery);
                                            if (ovo != null &&
                                                    ovo.syncStatus != null && ovo.syncStatus.equals("Sync")) {
                                                Logger.d("Skipping existing water test details update!");
                                            } else if (svo.blockPlan != null && svo.blockPlan.length() > 0) {
                                                prepareFolderStructure(svo);
                                                Bitmap blockBmp = utility.convertStringToBitmapFromURL(svo.blockPlan);
                                                if (blockBmp != null) {
                                                    String dKey = String.format(getString(R.string.snap_it_defect_photos), svo.caseId, svo.issueId);
                                                    File saveImg = prepareImageFile(svo, "Snapit", "BlockPlan", dKey);
                                                    // Returning here leaves the loop, the list reload
                                                    // and the image fetch, so rows after this one stay
                                                    // unsaved.
                                                    if (saveImg == null) {
                                                        Toast.makeText(SnapitListRecyclerViewActivity.this,
                                                                "Unable to find specific folder to save image block!", Toast.LENGTH_LONG).show();
                                                        return;
                                                    }
                                                    utility.saveImageFromBitmap(SnapitListRecyclerViewActivity.this, blockBmp, saveImg);
                                                    svo.blockPlan = saveImg.getAbsolutePath();
                                                    dbHelper.deleteExistingSnapItDetail(svo);
                                                    dbHelper.insertSnapIt(svo);
                                                }
                                            } else {
                                                dbHelper.deleteExistingSnapItDetail(svo);
                                                dbHelper.insertSnapIt(svo);
                                            }
                                        }
                                        // Rebuilds the list from the database rather than from the
                                        // response, so deduplication and sorting apply.
                                        reloadAdapterData();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Snapiterror", e.toString(), e);
                                    }
                                    // Runs after both success and caught errors; its callback
                                    // dismisses the progress bar.
                                    pullSnapItImages();
                                } else {
                                    Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                                }
                            } else {
                                Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                            }
                        } else {
                            Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                        }

                    }

                    @Override
                    public void onFailure(Call<LoadSnapItDetailResponceModel> call, Throwable t) {
                        // The image fetch still runs on failure, and its callback dismisses the
                        // progress bar.
                        pullSnapItImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("SnapIT Failure", "" + t.getMessage());
                        Toast.makeText(SnapitListRecyclerViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An exception while building or enqueuing the call is recorded, and the image fetch
            // still runs.
            FirebaseCrashlytics.getInstance().recordException(e);
            pullSnapItImages();
            Log.e("snapitDetailCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of one category, with Type and Page in the body, and stores it the same
     * way; startup and the scroll listener use it. On success it updates totalpage and
     * recordlimit, which the scroll listener and the page arithmetic read.
     */
    private void pullSnapItDetails(String type, String page) {

        try {
            jsondata = new JSONObject().
                    put("User_Code", PreferenceConnector.readString(SnapitListRecyclerViewActivity.this, "U_Code", ""))
                    .put("Type", type)
                    .put("Page", page);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface mApiInterface = networkClass.callretrofit(SnapitListRecyclerViewActivity.this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SnapitListRecyclerViewActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // Handles null lists, Sync-marked rows and block plans the same way as the
                // unfiltered fetch.
                mApiInterface.LoadSnapITDetails(jsondata.toString()).enqueue(new Callback<LoadSnapItDetailResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadSnapItDetailResponceModel> call, final Response<LoadSnapItDetailResponceModel> response) {
                        Log.e("success_snapit", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getSnapIT() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        ArrayList<LoadSnapItDetailResponceModel.SnapIT> snapit = (ArrayList<LoadSnapItDetailResponceModel.SnapIT>) response.body().getSnapIT();
                                        if (snapit.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        // Example: Total_Pages "4" lets the scroll listener
                                        // request pages up to 4.
                                        totalpage = Integer.parseInt(response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt(response.body().getRecords_Limit());
                                        for (int i = 0; i < snapit.size(); i++) {
                                            SnapitVO svo = new SnapitVO(snapit.get(i));
                                            if (svo.precinctId.length() == 0) {
                                                String pQuery = String.format("%s = %s", "name", sqlLiteral(svo.precinctName));
                                                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(pQuery);
                                                if (precinctVO != null) {
                                                    svo.precinctId = precinctVO.code;
                                                }
                                            }
                                            if (svo.blockId.length() == 0) {
                                                BlockVO blockVO = dbHelper.findBlock(svo.precinctName, svo.block);
                                                if (blockVO != null) {
                                                    svo.blockId = blockVO.blockCode;
                                                }
                                            }
                                            if (svo.unitId.length() == 0) {
                                                String fQuery = String.format("%s = %s", "unitNo", sqlLiteral(svo.unitNo));
                                                UnitVO unitVO = dbHelper.getUnitByQuery(fQuery);
                                                if (unitVO != null) {
                                                    svo.unitId = unitVO.unitCode;
                                                }
                                            }
                                            String plQuery = String.format("%s = %s AND %s = %s", "caseId", sqlLiteral(svo.caseId), "issueId", sqlLiteral(svo.issueId));
                                            SnapitVO ovo = dbHelper.getSnapIt(plQuery);
                                            if (ovo != null &&
                                                    ovo.syncStatus != null && ovo.syncStatus.equals("Sync")) {
                                                Logger.d("Skipping existing water test details update!");
                                            } else if (svo.blockPlan != null && svo.blockPlan.length() > 0) {
                                                prepareFolderStructure(svo);
                                                Bitmap blockBmp = utility.convertStringToBitmapFromURL(svo.blockPlan);
                                                if (blockBmp != null) {
                                                    String dKey = String.format(getString(R.string.snap_it_defect_photos), svo.caseId, svo.issueId);
                                                    File saveImg = prepareImageFile(svo, "Snapit", "BlockPlan", dKey);
                                                    if (saveImg == null) {
                                                        Toast.makeText(SnapitListRecyclerViewActivity.this,
                                                                "Unable to find specific folder to save image block!", Toast.LENGTH_LONG).show();
                                                        return;
                                                    }
                                                    utility.saveImageFromBitmap(SnapitListRecyclerViewActivity.this, blockBmp, saveImg);
                                                    svo.blockPlan = saveImg.getAbsolutePath();
                                                    dbHelper.deleteExistingSnapItDetail(svo);
                                                    dbHelper.insertSnapIt(svo);
                                                }
                                            } else {
                                                dbHelper.deleteExistingSnapItDetail(svo);
                                                dbHelper.insertSnapIt(svo);
                                            }
                                        }
                                        // reloadAdapterData starts its own image fetch when rows
                                        // exist, so a successful page calls pullSnapItImages from
                                        // there, here and after the try.
                                        reloadAdapterData();
                                        pullSnapItImages();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Snapiterror", e.toString(), e);
                                    }
                                    pullSnapItImages();
                                } else {
                                    Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                                }
                            } else {
                                Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                            }
                        } else {
                            Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                        }

                    }

                    @Override
                    public void onFailure(Call<LoadSnapItDetailResponceModel> call, Throwable t) {
                        pullSnapItImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("SnapIT Failure", "" + t.getMessage());
                        Toast.makeText(SnapitListRecyclerViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullSnapItImages();
            Log.e("snapitDetailCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Sends the dialog's status code, precinct, block and unit to the server. Matching rows are
     * stored as usual, but the adapter receives only the rows stored from this response, not
     * snapitVOList, and the paging fields stay unchanged.
     */
    private void pullSnapItDetails(String status, String precinct, String block, String unit) {

        try {
            // Values never chosen go out as empty strings, since the four fields start as "".
            jsondata = new JSONObject().
                    put("User_Code", PreferenceConnector.readString(SnapitListRecyclerViewActivity.this, "U_Code", ""))
                    .put("Status", status).put("Precinct", precinct).put("Block", block).put("Unit", unit);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface mApiInterface = networkClass.callretrofit(SnapitListRecyclerViewActivity.this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SnapitListRecyclerViewActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                mApiInterface.LoadSnapITDetails(jsondata.toString()).enqueue(new Callback<LoadSnapItDetailResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadSnapItDetailResponceModel> call, final Response<LoadSnapItDetailResponceModel> response) {
                        Log.e("success_snapit", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getSnapIT() == null) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        ArrayList<LoadSnapItDetailResponceModel.SnapIT> snapit = (ArrayList<LoadSnapItDetailResponceModel.SnapIT>) response.body().getSnapIT();
                                        if (snapit.size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }
                                        // Collects only rows actually written. Sync-marked rows
                                        // and block plans that fail to download are left out.
                                        List<SnapitVO> filteredList = new ArrayList<>();
                                        for (int i = 0; i < snapit.size(); i++) {
                                            SnapitVO svo = new SnapitVO(snapit.get(i));
                                            if (svo.precinctId.length() == 0) {
                                                String pQuery = String.format("%s = %s", "name", sqlLiteral(svo.precinctName));
                                                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(pQuery);
                                                if (precinctVO != null) {
                                                    svo.precinctId = precinctVO.code;
                                                }
                                            }
                                            if (svo.blockId.length() == 0) {
                                                BlockVO blockVO = dbHelper.findBlock(svo.precinctName, svo.block);
                                                if (blockVO != null) {
                                                    svo.blockId = blockVO.blockCode;
                                                }
                                            }
                                            if (svo.unitId.length() == 0) {
                                                String fQuery = String.format("%s = %s", "unitNo", sqlLiteral(svo.unitNo));
                                                UnitVO unitVO = dbHelper.getUnitByQuery(fQuery);
                                                if (unitVO != null) {
                                                    svo.unitId = unitVO.unitCode;
                                                }
                                            }
                                            String plQuery = String.format("%s = %s AND %s = %s", "caseId", sqlLiteral(svo.caseId), "issueId", sqlLiteral(svo.issueId));
                                            SnapitVO ovo = dbHelper.getSnapIt(plQuery);
                                            if (ovo != null &&
                                                    ovo.syncStatus != null && ovo.syncStatus.equals("Sync")) {
                                                Logger.d("Skipping existing water test details update!");
                                            } else {
                                                // Signature URLs are fetched into Glide's disk cache
                                                // ahead of display. preload has no target, so
                                                // nothing is shown here.
                                                if (svo.cssSign != null && svo.cssSign.length() > 0)
                                                    Glide.with(SnapitListRecyclerViewActivity.this).load(svo.cssSign).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                                if (svo.rtoSign != null && svo.rtoSign.length() > 0)
                                                    Glide.with(SnapitListRecyclerViewActivity.this).load(svo.rtoSign).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                                if (svo.blockPlan != null && svo.blockPlan.length() > 0) {
                                                    prepareFolderStructure(svo);
                                                    Bitmap blockBmp = utility.convertStringToBitmapFromURL(svo.blockPlan);
                                                    if (blockBmp != null) {
                                                        String dKey = String.format(getString(R.string.snap_it_defect_photos), svo.caseId, svo.issueId);
                                                        File saveImg = prepareImageFile(svo, "Snapit", "BlockPlan", dKey);
                                                        if (saveImg == null) {
                                                            Toast.makeText(SnapitListRecyclerViewActivity.this,
                                                                    "Unable to find specific folder to save image block!", Toast.LENGTH_LONG).show();
                                                            // Returning here also skips the adapter update, so
                                                            // none of this response's rows are shown.
                                                            return;
                                                        }
                                                        utility.saveImageFromBitmap(SnapitListRecyclerViewActivity.this, blockBmp, saveImg);
                                                        svo.blockPlan = saveImg.getAbsolutePath();
                                                        dbHelper.deleteExistingSnapItDetail(svo);
                                                        dbHelper.insertSnapIt(svo);
                                                        filteredList.add(svo);
                                                    }
                                                } else {
                                                    dbHelper.deleteExistingSnapItDetail(svo);
                                                    dbHelper.insertSnapIt(svo);
                                                    filteredList.add(svo);
                                                }
                                            }
                                        }
                                        // snapitVOList keeps its earlier contents, so the scroll
                                        // listener's end test still uses the unfiltered size.
                                        mAdapter.reloadAdapter(filteredList);
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Snapiterror", e.toString(), e);
                                    }
                                    pullSnapItImages();
                                } else {
                                    Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                                }
                            } else {
                                Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                            }
                        } else {
                            Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                        }

                    }

                    @Override
                    public void onFailure(Call<LoadSnapItDetailResponceModel> call, Throwable t) {
                        pullSnapItImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("SnapIT Failure", "" + t.getMessage());
                        Toast.makeText(SnapitListRecyclerViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                utility.dismissProgressBar();
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullSnapItImages();
            Log.e("snapitDetailCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Downloads image records for the user, stores each one by delete then insert, and preloads
     * the before and after photos into Glide's disk cache. It does not change the shown list. It
     * dismisses the progress bar raised by the detail fetches, in both callbacks and in the catch.
     */
    private void pullSnapItImages() {
        try {
            jsondata = new JSONObject().
                    put("User_Code", PreferenceConnector.readString(SnapitListRecyclerViewActivity.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface mApiInterface = networkClass.callretrofit(SnapitListRecyclerViewActivity.this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SnapitListRecyclerViewActivity.this)) {
                mApiInterface.LoadSnapItImageDetails(jsondata.toString()).enqueue(new Callback<LoadSnapItImagesResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadSnapItImagesResponceModel> call, final Response<LoadSnapItImagesResponceModel> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));
                        // Dismissed first, so the bar closes whatever the response holds.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getSnapITMobileToWeb() == null) {
                                            return;
                                        }
                                        // A null list returns after the bar is gone, and an empty
                                        // list stores nothing.
                                        ArrayList<LoadSnapItImagesResponceModel.SnapITMobileToWeb> snapImgs = (ArrayList<LoadSnapItImagesResponceModel.SnapITMobileToWeb>) response.body().getSnapITMobileToWeb();
                                        for (int i = 0; i < snapImgs.size(); i++) {
                                            Snapit_image_VO svo = new Snapit_image_VO(snapImgs.get(i));
                                            if (svo.precintName.length() == 0) {
                                                String pQuery = String.format("%s = %s", "name", sqlLiteral(svo.precintName));
                                                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(pQuery);
                                                if (precinctVO != null) {
                                                    svo.precintName = precinctVO.name;
                                                }
                                            }
                                            if (svo.block.length() == 0) {
                                                String bQuery = String.format("%s = %s", "blockNo", sqlLiteral(svo.block));
                                                BlockVO blockVO = dbHelper.getBlockByQuery(bQuery);
                                                if (blockVO != null) {
                                                    svo.block = blockVO.blockNo;
                                                }
                                            }
                                            if (svo.unitNo.length() == 0) {
                                                String fQuery = String.format("%s = %s", "unitNo", sqlLiteral(svo.unitNo));
                                                UnitVO unitVO = dbHelper.getUnitByQuery(fQuery);
                                                if (unitVO != null) {
                                                    svo.unitNo = unitVO.unitNo;
                                                }
                                            }
                                            // preload stores the image in Glide's disk cache
                                            // without displaying it, so later views of the same
                                            // URL can load from the cache.
                                            if (svo.beforePhoto != null && svo.beforePhoto.length() > 0) {
                                                Glide.with(SnapitListRecyclerViewActivity.this).load(svo.beforePhoto).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                            }
                                            if (svo.afterPhoto != null && svo.afterPhoto.length() > 0) {
                                                Glide.with(SnapitListRecyclerViewActivity.this).load(svo.afterPhoto).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                                            }
                                            // Each image row is removed via
                                            // deleteExistingSnapItDetail_images and then inserted
                                            // from the server copy, with no Sync check, unlike the
                                            // detail rows.
                                            dbHelper.deleteExistingSnapItDetail_images(svo);
                                            dbHelper.insertSnapItImages(svo);
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("SnapItImageserror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                                }
                            } else {
                                Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                            }
                        } else {
                            Utility.showErrorMessage(SnapitListRecyclerViewActivity.this, "Unable to SnapIT List");
                        }

                    }

                    @Override
                    public void onFailure(Call<LoadSnapItImagesResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("SnapIT Failure", "" + t.getMessage());
                        Toast.makeText(SnapitListRecyclerViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // When offline, only a toast is shown and no request is sent.
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("snapitDetailCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


    /**
     * Supplies the entry dialog's single page: a ManualEntryFragment bound to the record's caseId,
     * titled from the snap_it_enter string.
     */
    public class SnapItEntryPagerAdapter extends FragmentStatePagerAdapter {
        private SnapitVO snapitVO;

        public SnapItEntryPagerAdapter(FragmentManager fm, SnapitVO snapitVO) {
            super(fm);
            this.snapitVO = snapitVO;
        }

        @Override
        public Fragment getItem(int position) {
            ManualEntryFragment manualEntryFragment = new ManualEntryFragment();
            // newInstance is called on a freshly created fragment and receives the activity,
            // dbHelper and utility along with the case id.
            return manualEntryFragment.newInstance(SnapitListRecyclerViewActivity.this, dbHelper, utility, snapitVO.caseId);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (getResources().getString(R.string.snap_it_enter));
        }

        @Override
        public int getCount() {
            // With a count of one, the pager has no other page to swipe to.
            return 1;
        }
    }

}

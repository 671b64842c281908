/*
 * Shows a list of non-compliance records for one precinct and block, fetched from a remote
 * service. onCreate reads the launching intent, sets up the adapter and header, then calls
 * pullNcrInternalData or pullNcrExternalData depending on the "Type" extra. Each fetch clears
 * snapitVOList, refills it from the response and hands it to the adapter through
 * reloadAdapterData. mType carries the selected status code into every request. The class also has
 * snap-it helpers: an entry dialog backed by a freshly inserted default record, folder and
 * image-file preparation under the app's pictures directory, and a photo preview dialog.
 */
package com.cylaVan.modules.metrics;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.snapit.fragment.ManualEntryFragment;
import com.cylaVan.modules.snapit.fragment.ScannerViewFragment;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedBackRequestProjectMetrices;
import com.cylaVan.services.Model.Response.LoadNCRExternalResponse;
import com.cylaVan.services.Model.Response.LoadNCRInternalResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonComplianceRecyclerViewActivity extends AppCompatActivity {
    private static final String TAG = "SnapitListRecyclerViewA";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;

    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.contractNumber)
    TextView contractNumber;
    @BindView(R.id.currentDate)
    TextView currentDate;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.contractorName)
    TextView contractorName;

    @BindView(R.id.spinner_precinct_txt)
    TextView precinctSpinner;
    @BindView(R.id.spinner_block_txt)
    TextView blockSpinner;
    @BindView(R.id.snapItCount)
    TextView snapItCount;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.spinner_Type)
    MaterialSpinner spinner_Type;
    @BindView(R.id.Typetxt)
    TextView Typetxt;

    /**
     * queryBuilder and qStatus are reset each time the filter dialog opens. qStatus then receives
     * a where-clause string built from the status chosen there.
     */
    protected StringBuilder queryBuilder = new StringBuilder();
    protected String qStatus = "";
    /**
     * mPrecinct and mBlock come from the launching intent. They are shown in the header, sent with
     * every fetch request, and passed back to MetricsActivity on back.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";
    /**
     * Read from the "isReload" extra and set back to false after every adapter reload.
     */
    protected boolean isReload = false;
    LinearLayoutManager mLayoutManager;
    DBHelper dbHelper;
    Utility utility;
    NonComplianceRecyclerAdapter mAdapter;
    /**
     * Status code sent with every fetch: "1", "2" or "3", matching positions 0, 1 and 2 of the
     * status spinner. It starts at "1".
     */
    protected String mType = "1";
    /**
     * Taken from the "Type" intent extra. If it contains "Internal", the internal endpoint and
     * title are used; any other value selects the external ones.
     */
    String Type;
    /**
     * Holds the snap-it entry dialog so closeTextInputOptions can dismiss it after an activity
     * result.
     */
    private DialogPlus dialog;
    private UserVO userVO;
    /**
     * The one list the adapter is fed from. Both fetch paths clear it and refill it, because the
     * internal response is parsed into the same SnapIT type.
     */
    private List<LoadNCRExternalResponse.SnapIT> snapitVOList = new ArrayList<>();
    NetworkClass networkClass = new NetworkClass();
    private List<LoadNCRInternalResponse.WIPDefect> wipDefectArrayList = new ArrayList<>();
    /**
     * Source of the filter spinner's items. Being a HashSet, it collapses duplicates and does not
     * keep insertion order.
     */
    private Set<String> statuses = new HashSet<>();

    /**
     * Comes from the "category" extra, default 0. In the filter, 1 selects the Environment
     * category and any other value selects Quality.
     */
    private int categoryType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_compliance_list);
        // Binding must follow setContentView and come before any bound field, such as Typetxt or
        // recyclerView below, is used.
        ButterKnife.bind(this);
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Each tab opens another screen with a left slide. Only page_4 (the
                        // dashboard) also finishes this activity; the other tabs leave it on the
                        // back stack.
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                Intent iWT = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(iWT);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                Intent iNonComplaince = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(iNonComplaince);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:
                                Intent iwDash = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(iwDash);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_4:
                                Intent iDash = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(iDash);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        // Returning false for an unknown id leaves that tab unselected.
                        return false;
                    }
                }
        );
        // The status spinner and its label are hidden here, so its listener cannot fire and
        // requests keep the default mType of "1".
        Typetxt.setVisibility(View.GONE);
        spinner_Type.setVisibility(View.GONE);

        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);

        snapItCount.setText(String.format("%s %d", getResources().getString(R.string.total_count), 0));
        // These extras are read before loadDefaults, which copies mPrecinct and mBlock into the
        // header text views.
        mPrecinct = getIntent().getStringExtra("precinct");
        mBlock = getIntent().getStringExtra("block");
        isReload = getIntent().getBooleanExtra("isReload", false);
        categoryType = (getIntent().getIntExtra("category", 0));
        Type = getIntent().getStringExtra("Type");
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        // This LinearLayoutManager is replaced two lines below by a one-column GridLayoutManager,
        // which is the one in effect.
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts with no rows and is filled only through reloadAdapterData after a
        // fetch.
        mAdapter = new NonComplianceRecyclerAdapter(this, dbHelper, utility);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        recyclerView.setAdapter(mAdapter);
        // Must run after dbHelper is assigned, because it reads the user entry and the precincts
        // from the database.
        loadDefaults();
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow goes through onBackPressed, so it also returns to
                // MetricsActivity instead of just finishing.
                onBackPressed();
            }
        });

        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealSnapItFilter();
            }
        });
        // For example, a Type of "Internal" fetches from the internal endpoint and titles the
        // screen "Internal"; any other value fetches external data.
        if (Type.contains("Internal")) {
            pullNcrInternalData();
            menuTitle.setText("Internal");
        } else {
            pullNcrExternalData();
            menuTitle.setText("External");
        }
    }

    /**
     * Loads the stored user and the precinct names, configures the status spinner with three
     * statuses, and writes the precinct and block into the header.
     */
    void loadDefaults() {

        userVO = dbHelper.getUserEntry();
        List<PrecinctVO> precinctVOS = dbHelper.getAllPrecincts();
        List<String> precinctIds = new ArrayList<>();
        List<String> statuslist = new ArrayList<>();
        // Order matters: a status's index in this list is mapped to the mType code by the listener
        // below.
        statuslist.add("Pending");
        statuslist.add("Completed");
        statuslist.add("Closed");

        for (PrecinctVO precinctVO : precinctVOS) {
            precinctIds.add(precinctVO.name);
        }

        // ========= SPINNERS ==========
        spinner_Type.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_Type.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_Type.setTextColor(getResources().getColor(R.color.app_color));
        spinner_Type.setTypeface(null, Typeface.BOLD);
        spinner_Type.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_Type.setItems(statuslist);
        spinner_Type.setSelectedIndex(0);
        spinner_Type.setRevealPopup(true);
        spinner_Type.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Maps position to code: 0 gives "1", 1 gives "2", 2 gives "3". Any other position
                // leaves mType unchanged. The same data source chosen in onCreate is then fetched
                // again with the new code.
                if (position == 0) {
                    mType = "1";
                } else if (position == 1) {
                    mType = "2";
                } else if (position == 2) {
                    mType = "3";
                }
                if (Type.contains("Internal")) {
                    pullNcrInternalData();
                } else {
                    pullNcrExternalData();
                }
            }
        });
        blockSpinner.setText(mBlock);
        precinctSpinner.setText(mPrecinct);
    }

    /**
     * Pushes the current snapitVOList to the adapter and clears isReload. It is called after
     * successful, empty and exception-ending fetches, and after activity results.
     */
    void reloadAdapterData() {
        mAdapter.reloadAdapter(snapitVOList);
        isReload = false;
    }

    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        // CLEAR_TOP closes the activities above the dashboard when it already exists in the task,
        // rather than stacking a new copy.
        Intent mainIntent = new Intent(this, NewDashBoard.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Does not call super, so the default back handling never runs. Instead MetricsActivity is
     * started with the same precinct and block, and CLEAR_TOP closes this screen when
     * MetricsActivity is below it in the task.
     */
    @Override
    public void onBackPressed() {
        Intent metricsIntent = new Intent(this, MetricsActivity.class);
        metricsIntent.putExtra("precinct", mPrecinct);
        metricsIntent.putExtra("block", mBlock);
        metricsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(metricsIntent);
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

    protected void revealTextInputOptions(SnapitVO snapitVO) {
        // Centered, cancelable dialog holding a two-page pager for the given record. Only the
        // action2 view reacts to clicks, and it dismisses the dialog.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_entry_pager))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.action2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        SnapItEntryPagerAdapter pagerAdapter = new SnapItEntryPagerAdapter(getSupportFragmentManager(), snapitVO);
        ViewPager pager = (ViewPager) dialog.getHolderView().findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // A limit of 1 keeps the neighbouring page alive. With only two pages, both the scanner
        // and manual-entry fragments stay created while the dialog is open.
        pager.setOffscreenPageLimit(1);
        dialog.show();
    }

    protected void closeTextInputOptions() {
        // The null check covers calls made before any entry dialog was opened.
        if (dialog != null) dialog.dismiss();
    }


    /**
     * Lists three new-entry choices, mapped to the categories Quality, Safety and Environment.
     * Each choice first inserts a default record through prepareDefaultSnapItVO, then opens the
     * entry dialog for it.
     */
    protected void revealAddNewOptions() {
        final CharSequence[] options = new CharSequence[]{
                getResources().getString(R.string.snap_it_new_option1),
                getResources().getString(R.string.snap_it_new_option2),
                getResources().getString(R.string.snap_it_new_option3)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.snap_it));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is matched by comparing label text. Anything that matches neither of
                // the first two labels falls through to Environment.
                if (options[item].equals(getResources().getString(R.string.snap_it_new_option1))) {
                    dialog.dismiss();
                    // Create a SnapIt object to be used for persistence.
                    revealTextInputOptions(prepareDefaultSnapItVO("Quality"));
                } else if (options[item].equals(getResources().getString(R.string.snap_it_new_option2))) {
                    dialog.dismiss();
                    revealTextInputOptions(prepareDefaultSnapItVO("Safety"));
                } else {
                    dialog.dismiss();
                    revealTextInputOptions(prepareDefaultSnapItVO("Environment"));

                }
            }
        });
        builder.show();
    }

    protected void revealSnapItFilter() {
        // Fresh query state for every opening, so a filter chosen in an earlier dialog does not
        // carry over.
        queryBuilder = new StringBuilder();
        qStatus = "";

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_filter_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.save:
                                dialog.dismiss();
                                break;

                        }
                    }
                })
                .create();
        MaterialSpinner spinner = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner.setArrowColor(getResources().getColor(R.color.half_black));

        // The spinner shows whatever statuses holds, copied into a list. An empty set gives a
        // spinner with no items.
        List<String> components = new ArrayList<>(statuses);
        spinner.setItems(components);
        spinner.setRevealPopup(true);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Builds the clause from the chosen item. For example, categoryType 0 and item
                // "Pending" give "category = 'Quality' AND status = 'Pending'"; with categoryType
                // 1 the category becomes 'Environment'.
                if (categoryType != 1) {
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Quality", "status", String.valueOf(item));
                } else {
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Environment", "status", String.valueOf(item));
                }
            }
        });
        // The header title and the save button's "apply" text are set after the dialog is shown,
        // on views of the created dialog. Save only dismisses the dialog.
        dialog.show();
        ((TextView) dialog.getHeaderView().findViewById(R.id.titleText)).setText(getResources().getString(R.string.filter));
        ((Button) dialog.getHolderView().findViewById(R.id.save)).setText(getResources().getString(R.string.apply));
    }

    // Create a default SnapIt and save it into the database.
    private SnapitVO prepareDefaultSnapItVO(String issueCategory) {
        SnapitVO snapitVO = new SnapitVO();
        // The id is one more than the stored count; for example, 7 stored snap-its give id 8.
        snapitVO.setId(dbHelper.numberOfSnapIts() + 1); // Always calculate the ID to put data properly.
        // The case id and issue id come from Utility's generators, which take the database helper.
        snapitVO.setCaseId(utility.nextSnapItID(this, dbHelper));
        snapitVO.setCategory(issueCategory);
        snapitVO.setDueDate(Constants.ddMMyyyy.format(new Date()));
        // Case and issue status both start at "1" and priority at "Minor". The due date is today
        // as ddMMyyyy; the issue date is now, including the time.
        snapitVO.setCaseStatus("1");

        snapitVO.setIssueStatus("1");
        snapitVO.setPriority("Minor");
        snapitVO.setIssueId(utility.nextSnapItDefectID(this, dbHelper));
        snapitVO.setIssueDate(Constants.ddMMyyyyHHmmss.format(new Date()));
        // Try to insert the SnapIt
        if (dbHelper.insertSnapIt(snapitVO))
            Logger.d("Prepared default snap it!");
        // The record is returned even when the insert fails; only the log line depends on the
        // insert result.
        return snapitVO;
    }

    public void prepareFolderStructure(SnapitVO snapitVO) {
        // Selects every folder configured for process Snapit with user function Snapit.
        String query = String.format("%s = '%s' AND %s = '%s'",
                "process", "Snapit",
                "userfunction", "Snapit");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(query);
        for (FolderVO folderVO : folderVOList) {
            // Get external files
            File parentPath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // For example, precinct P1, block B2, unit U3 and a folder path "before" give
            // <pictures dir>/P1/B2/U3/before.
            File currentSnapItFilePath = new File(String.format("%s/%s/%s/%s/%s",
                    parentPath.getAbsolutePath(),
                    snapitVO.precinctId,
                    snapitVO.blockId,
                    snapitVO.unitId,
                    folderVO.path));
            // mkdirs also creates any missing parent directories. Folders that already exist are
            // left as they are.
            if (!currentSnapItFilePath.exists())
                currentSnapItFilePath.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }


    // Callback will only be received from the intents/fragments that opens via startForActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result closes the entry dialog, then redraws the list from snapitVOList
        // without fetching again.
        closeTextInputOptions();
        reloadAdapterData();
    }


    /**
     * Finds the folder configured for process Snapit, the given category as user function, and
     * subCategory as file type. It then creates a uniquely named .jpg in that folder under
     * precinct, block and unit. It returns null when no folder is configured or creation fails.
     */
    public File prepareImageFile(SnapitVO snapitVO, String category, String subCategory, String fileName) {
        // Get the directory for the app's private pictures directory.
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "Snapit",
                "userfunction", category,
                "fileType", subCategory);
        File targetFile;
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if (folderVO == null) // No folder entry configured for this function and file type
            return null;
        File parentPath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File directory = new File(String.format("%s/%s/%s/%s/%s",
                parentPath.getAbsolutePath(),
                snapitVO.precinctId,
                snapitVO.blockId,
                snapitVO.unitId,
                folderVO.path));
        try {
            // createTempFile adds random digits between fileName and ".jpg", so repeated names do
            // not collide. It throws IOException, which yields null here, when the directory does
            // not exist, so prepareFolderStructure must have run for this record first. A fileName
            // shorter than three characters throws IllegalArgumentException, which this catch does
            // not handle.
            targetFile = File.createTempFile(fileName, ".jpg", directory);
            return targetFile;
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Previews one photo of the record: category 1 shows the after photo and any other value the
     * before photo. The remove button is hidden, and a click on any dialog view dismisses it.
     */
    protected void previewImageView(final SnapitVO snapItVO, int category) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        TextView tvTitle = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        final ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        Button button = (Button) dialog.getHolderView().findViewById(R.id.remove);
        button.setVisibility(View.GONE);
        if (category == 1) {
            tvTitle.setText(getResources().getString(R.string.after_text));
            File afterImage = new File(snapItVO.afterPhoto);
            // The image is loaded only if the file exists; otherwise the preview stays empty under
            // the title. The image view is also disabled and its click listener cleared, so the
            // preview cannot be tapped.
            if (afterImage.exists()) {
                imageView.setImageURI(Uri.fromFile(afterImage));
                imageView.setEnabled(false);
                imageView.setOnClickListener(null);
            }
        } else {
            tvTitle.setText(getResources().getString(R.string.before_text));
            File preImage = new File(snapItVO.beforePhoto);
            if (preImage.exists()) {
                imageView.setImageURI(Uri.fromFile(preImage));
                imageView.setEnabled(false);
                imageView.setOnClickListener(null);
            }
        }
        dialog.show();
    }

    /**
     * Pager for the entry dialog. Both pages are built with the caseId of the record passed in, so
     * scanned and typed input refer to the same case.
     */
    public class SnapItEntryPagerAdapter extends FragmentStatePagerAdapter {
        private SnapitVO snapitVO;

        public SnapItEntryPagerAdapter(FragmentManager fm, SnapitVO snapitVO) {
            super(fm);
            this.snapitVO = snapitVO;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // First page is the scanner view, second the manual entry.
            if (position != 1) {
                fragment = new ScannerViewFragment();
                // newInstance is called on a throwaway instance, and the fragment it returns
                // replaces that instance.
                fragment = ((ScannerViewFragment) fragment).newInstance(NonComplianceRecyclerViewActivity.this, dbHelper, snapitVO.caseId);
            } else {
                fragment = new ManualEntryFragment();
                fragment = ((ManualEntryFragment) fragment).newInstance(NonComplianceRecyclerViewActivity.this, dbHelper, utility, snapitVO.caseId);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position != 1)
                return getResources().getString(R.string.snap_it_scan);
            else
                return getResources().getString(R.string.snap_it_enter);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2, so getItem and getPageTitle are only asked for positions 0
            // and 1.
            return 2;
        }
    }

    /**
     * With an empty precinct or block, nothing is fetched. Offline, only a toast appears.
     * Otherwise a progress bar is shown and the request is sent with precinct, block, mType and
     * the stored "U_Code", defaulting to "". The request runs asynchronously through enqueue.
     */
    private void pullNcrExternalData() {
        if (this.mPrecinct.length() == 0 || this.mBlock.length() == 0) {
        } else if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet to get non compliance", Toast.LENGTH_SHORT).show();
        } else {
            this.utility.previewProgressBar();
            this.networkClass.callretrofit(this).create(ApiInterface.class).loadNCRExternal(new FeedBackRequestProjectMetrices(this.mPrecinct, this.mBlock, this.mType, PreferenceConnector.readString(this, "U_Code", ""))).enqueue(new Callback<LoadNCRExternalResponse>() {
                public void onResponse(Call<LoadNCRExternalResponse> call, Response<LoadNCRExternalResponse> response) {
                    NonComplianceRecyclerViewActivity.this.utility.dismissProgressBar();
                    // The list is cleared before the response is checked. On an unsuccessful
                    // response or a null body, the method returns without calling
                    // reloadAdapterData.
                    NonComplianceRecyclerViewActivity.this.snapitVOList.clear();
                    try {
                        if (response.isSuccessful()) {
                            LoadNCRExternalResponse ncrExternalResponse = response.body();
                            if (ncrExternalResponse == null) {
                                return;
                            }
                            // An empty result still reloads the adapter, so the screen shows no
                            // rows, and then reports that no data is available.
                            if (ncrExternalResponse.getSnapIT().size() == 0) {
                                NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                                Utility.showErrorMessage(NonComplianceRecyclerViewActivity.this, "No data available!");
                                return;
                            }
                            // Rows are copied one by one in response order, then pushed to the
                            // adapter in a single reload.
                            for (LoadNCRExternalResponse.SnapIT ncrExternalSnapIT : ncrExternalResponse.getSnapIT()) {
                                NonComplianceRecyclerViewActivity.this.snapitVOList.add(ncrExternalSnapIT);
                            }
                            NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                    }
                }

                // On transport failure, the progress bar is hidden and the message shown.
                // snapitVOList is not cleared in this path.
                public void onFailure(Call<LoadNCRExternalResponse> call, Throwable t) {
                    NonComplianceRecyclerViewActivity.this.utility.dismissProgressBar();
                    Utility.showErrorMessage(NonComplianceRecyclerViewActivity.this, "No data available!");
                }
            });
        }
    }

    /**
     * Same guards and request fields as the external fetch, but posted to the internal endpoint.
     * Its body is parsed as LoadNCRExternalResponse, so the rows fit the shared list and adapter.
     */
    private void pullNcrInternalData() {
        if (this.mPrecinct.length() == 0 || this.mBlock.length() == 0) {
        } else if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet to get non compliance", Toast.LENGTH_SHORT).show();
        } else {
            this.utility.previewProgressBar();
            this.networkClass.callretrofit(this).create(ApiInterface.class).LoadNCRInternal(new FeedBackRequestProjectMetrices(this.mPrecinct, this.mBlock, this.mType, PreferenceConnector.readString(this, "U_Code", ""))).enqueue(new Callback<LoadNCRExternalResponse>() {
                public void onResponse(Call<LoadNCRExternalResponse> call, Response<LoadNCRExternalResponse> response) {
                    NonComplianceRecyclerViewActivity.this.utility.dismissProgressBar();
                    NonComplianceRecyclerViewActivity.this.snapitVOList.clear();
                    try {
                        if (response.isSuccessful()) {
                            LoadNCRExternalResponse ncrInternalResponse = response.body();
                            if (ncrInternalResponse == null) {
                                return;
                            }
                            // On an empty result, this path shows the message before reloading the
                            // adapter, the reverse of the external path's order.
                            if (ncrInternalResponse.getSnapIT().size() == 0) {
                                Utility.showErrorMessage(NonComplianceRecyclerViewActivity.this, "No data available!");
                                NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                                return;
                            }
                            for (LoadNCRExternalResponse.SnapIT ncrInternalSnapIT : ncrInternalResponse.getSnapIT()) {
                                NonComplianceRecyclerViewActivity.this.snapitVOList.add(ncrInternalSnapIT);
                            }
                            NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e("Catch", "msg", e);
                        e.printStackTrace();
                        NonComplianceRecyclerViewActivity.this.reloadAdapterData();
                    }
                }

                // The failure is also logged under the "Fail" tag before the progress bar is
                // hidden and the message shown.
                public void onFailure(Call<LoadNCRExternalResponse> call, Throwable t) {
                    Log.e("Fail", "msg", t);
                    NonComplianceRecyclerViewActivity.this.utility.dismissProgressBar();
                    Utility.showErrorMessage(NonComplianceRecyclerViewActivity.this, "No data available!");
                }
            });
        }
    }


}

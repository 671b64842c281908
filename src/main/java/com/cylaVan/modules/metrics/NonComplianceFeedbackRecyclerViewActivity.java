/*
 * Fetches feedback records for one precinct and block from a remote service and shows them in a
 * single-column list, in one of two variants chosen by the "Type" extra. If that extra contains
 * "Safety", the safety/defect endpoint fills one list; otherwise the "others" endpoint fills a
 * second list. onCreate reads the extras, creates the adapter and calls loadDefaults, then starts
 * the first fetch. Later picks in the status spinner change mType and run the same fetch again.
 * Each successful response is copied into the matching list and passed on through
 * reloadAdapterData. The class also has dialog helpers for a status filter and for previewing
 * before/after photos, and builds temporary image files under the app's external pictures folder.
 */
package com.cylaVan.modules.metrics;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedBackRequestProjectMetrices;
import com.cylaVan.services.Model.Response.FeedBackDetailVOOthersResponse;
import com.cylaVan.services.Model.Response.FeedBackDetailVOresponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in the fields below, and every network callback writes back into them on the
 * main thread, where Retrofit's enqueue delivers its callbacks on Android.
 */
public class NonComplianceFeedbackRecyclerViewActivity extends AppCompatActivity {

    private static final String TAG = "SnapitListRecyclerViewA";
    /**
     * Created once in onCreate. It is handed either the safety list or the others list, depending
     * on Type.
     */
    NonComplianceFeedbackRecyclerAdapter mAdapter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spinner_Type)
    MaterialSpinner spinner_Type;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.snapItCount)
    TextView snapItCount;
    @BindView(R.id.Typetxt)
    TextView Typetxt;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.currentDate)
    TextView currentDate;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.spinner_precinct_txt)
    TextView precinctSpinner;
    @BindView(R.id.spinner_block_txt)
    TextView blockSpinner;

    @BindView(R.id.contractNumber)
    TextView contractNumber;
    @BindView(R.id.contractorName)
    TextView contractorName;
    DBHelper dbHelper;
    Utility utility;
    /**
     * Screen variant read from the "Type" extra. onCreate, the spinner listener and
     * reloadAdapterData all call contains("Safety") on it, so the extra must be present for this
     * screen to work.
     */
    String Type;
    /**
     * Both are reset each time the filter dialog opens. qStatus then holds a where-clause string
     * built from the status picked in that dialog.
     */
    protected StringBuilder queryBuilder = new StringBuilder();
    protected String qStatus = "";
    /**
     * Set from the "precinct" and "block" extras in onCreate. Both fetch methods call length() on
     * them and skip the request when either is empty. They are also passed back to MetricsActivity
     * on back.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";
    /**
     * Taken from the "isReload" extra and cleared to false by every reloadAdapterData call.
     */
    protected boolean isReload = false;
    LinearLayoutManager mLayoutManager;
    private UserVO userVO;
    private DialogPlus dialog;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Status code sent with each fetch. "1" matches the spinner's default index 0, "Pending", so
     * the first request agrees with what the spinner shows.
     */
    protected String mType = "1";
    /**
     * Owned by this activity and refilled in place by the fetch callbacks; only the list matching
     * Type is ever given to the adapter.
     */
    private List<FeedBackDetailVOresponse.FeedBackDetail> feedbackDetailVOList = new ArrayList<>();
    private List<FeedBackDetailVOOthersResponse.FeedBackDetail> feedbackDetailothersVOList = new ArrayList<>();

    private Set<String> statuses = new HashSet<>();
    /**
     * From the "category" extra, default 0. In the filter dialog, the value 1 selects the
     * Environment category and any other value selects Quality.
     */
    private int categoryType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_non_compliance_list);
        // Must come after setContentView and before any bound view is touched. Every @BindView
        // field and the @OnClick handler depend on it.
        ButterKnife.bind(this);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        // Pages 1 to 3 open another module and leave this screen on the back stack. Page 4 opens
        // the dashboard and also finishes this activity. Returning true marks the tab as selected,
        // while an unknown id returns false.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.page_1:

                        Intent intent = new Intent(NonComplianceFeedbackRecyclerViewActivity.this.getApplicationContext(), PreHipWaterTestListActivity.class);
                        NonComplianceFeedbackRecyclerViewActivity.this.startActivity(intent);
                        NonComplianceFeedbackRecyclerViewActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        return true;
                    case R.id.page_2:

                        intent = new Intent(NonComplianceFeedbackRecyclerViewActivity.this.getApplicationContext(), WipTileActivity.class);
                        NonComplianceFeedbackRecyclerViewActivity.this.startActivity(intent);
                        NonComplianceFeedbackRecyclerViewActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_3:

                        intent = new Intent(NonComplianceFeedbackRecyclerViewActivity.this.getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        NonComplianceFeedbackRecyclerViewActivity.this.startActivity(intent);
                        NonComplianceFeedbackRecyclerViewActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        intent = new Intent(NonComplianceFeedbackRecyclerViewActivity.this.getApplicationContext(), NewDashBoard.class);
                        NonComplianceFeedbackRecyclerViewActivity.this.startActivity(intent);
                        NonComplianceFeedbackRecyclerViewActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        NonComplianceFeedbackRecyclerViewActivity.this.finish();
                        return true;
                }
                return false;

            }

        });

        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        Typetxt.setVisibility(View.VISIBLE);
        spinner_Type.setVisibility(View.VISIBLE);
        // The count label starts as the "total count" string followed by 0; for example
        // "<total_count> 0".
        snapItCount.setText(String.format("%s %d", getResources().getString(R.string.total_count), 0));
        mPrecinct = getIntent().getStringExtra("precinct");
        mBlock = getIntent().getStringExtra("block");
        isReload = getIntent().getBooleanExtra("isReload", false);

        categoryType = getIntent().getIntExtra("category", 0);

        Type = getIntent().getStringExtra("Type");
        recyclerView.setHasFixedSize(true);
        // The GridLayoutManager set a few lines down replaces this manager on the view. With one
        // column it still lays rows out top to bottom, and this one is only kept in the field.
        mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new NonComplianceFeedbackRecyclerAdapter(this, dbHelper, utility);
        int numberOfColumns = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), numberOfColumns));
        recyclerView.setAdapter(mAdapter);


        // Runs before the first fetch so the spinner is populated and mType is at its default.
        // setSelectedIndex(0) inside it runs before the listener is attached, so it doesn't start
        // a second request.
        loadDefaults();
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NonComplianceFeedbackRecyclerViewActivity.this.onBackPressed();
            }
        });
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealSnapItFilter();
            }
        });
        // First load uses mType "1" (Pending) and sets the title to match the chosen variant.
        if (Type.contains("Safety")) {
            pullNcrFeedbacks();
            menuTitle.setText("FeedBack Safety/Defects");

        } else {
            pullNcrFeedbacksOthers();
            menuTitle.setText("FeedBack Others");
        }

        blockSpinner.setText(mBlock);
        precinctSpinner.setText(mPrecinct);

    }


    /**
     * Loads the stored user, builds the list of precinct names from the database, and configures
     * the status spinner. Its fixed order of Pending, Completed and Closed is what the position
     * mapping in the listener relies on.
     */
    void loadDefaults() {
        userVO = dbHelper.getUserEntry();
        List<PrecinctVO> precincts = dbHelper.getAllPrecincts();
        List<String> precinctList = new ArrayList<>();
        List<String> typeList = new ArrayList<>();
        typeList.add("Pending");
        typeList.add("Completed");
        typeList.add("Closed");

        for (PrecinctVO precinct : precincts) {
            precinctList.add(precinct.name);
        }

        spinner_Type.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_Type.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_Type.setTextColor(getResources().getColor(R.color.app_color));
        spinner_Type.setTypeface(null, Typeface.BOLD);
        spinner_Type.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));

        spinner_Type.setItems(typeList);
        spinner_Type.setSelectedIndex(0);
        spinner_Type.setRevealPopup(true);

        spinner_Type.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {


                // Maps the picked position to a status code: 0 gives "1", 1 gives "2" and 2 gives
                // "3". Any other position leaves mType as it was. The matching endpoint is then
                // fetched again, so switching from Pending to Closed sends mType "3".
                if (position == 0) {
                    mType = "1";
                } else if (position == 1) {
                    mType = "2";
                } else if (position == 2) {
                    mType = "3";
                }
                if (Type.contains("Safety")) {
                    pullNcrFeedbacks();
                } else {
                    pullNcrFeedbacksOthers();
                }

            }
        });
    }

    /**
     * Passes the list for the current variant to the adapter through that variant's own reload
     * method, then clears isReload. The fetch callbacks call it after filling or emptying their
     * list, and onActivityResult calls it too.
     */
    void reloadAdapterData() {
        if (Type.contains("Safety")) {
            mAdapter.reloadAdapter(feedbackDetailVOList);
            isReload = false;
        } else {
            mAdapter.reloadAdapterother(feedbackDetailothersVOList);
            isReload = false;
        }

    }

    /**
     * Opens the dashboard with CLEAR_TOP but does not finish this activity itself. It is bound
     * through ButterKnife to the home icon.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Replaces the default back behaviour and does not call super. It starts MetricsActivity with
     * the same precinct and block, so that screen reopens on the same selection. CLEAR_TOP removes
     * the activities above an existing MetricsActivity in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MetricsActivity.class);
        intent.putExtra("precinct", mPrecinct);
        intent.putExtra("block", mBlock);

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
     * Builds a filter dialog whose status spinner lists the entries of statuses, in HashSet order.
     * The Apply button only dismisses the dialog, and the chosen status is only kept in qStatus.
     */
    protected void revealSnapItFilter() {
        queryBuilder = new StringBuilder();
        qStatus = "";
        DialogPlus dialog = DialogPlus.newDialog(this)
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
                        }
                    }
                })
                .create();

        MaterialSpinner statusSpinner = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        statusSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        statusSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        statusSpinner.setItems(new ArrayList<>(statuses));
        statusSpinner.setRevealPopup(true);
        statusSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (categoryType != 1) {
                    // For example, with categoryType 0 and the item "Open", this produces
                    // "category = 'Quality' AND status = 'Open'". The item text is put into the
                    // string as it is.
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Quality", "status", String.valueOf(item));
                } else {
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Environment", "status", String.valueOf(item));
                }
            }
        });

        dialog.show();
        TextView tv = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        tv.setText(getResources().getString(R.string.filter));
        Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.apply));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebinds the current list to the adapter after any returning activity, whatever the
        // request or result code.
        reloadAdapterData();
    }

    /**
     * Finds the folder record where process is Snapit and the user function and file type match,
     * and returns null if there is none. It then builds the path
     * pictures/precinctId/blockId/unitId/folderPath under the app's external files directory.
     * createTempFile adds random digits between fileName and ".jpg", and it needs fileName to be
     * at least three characters long. An IOException, such as one raised when the folder doesn't
     * exist, is logged and null is returned.
     */
    public File prepareImageFile(SnapitVO snapItEntry, String userFunction, String fileType, String fileName){

        String query1 = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "Snapit", "userfunction", userFunction, "fileType", fileType);
        FolderVO folderEntry = dbHelper.getFolderEntry(query1);
        if (folderEntry == null) {
            return null;
        }

        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folder = new File(String.format("%s/%s/%s/%s/%s", dir.getAbsolutePath(), snapItEntry.precinctId, snapItEntry.blockId, snapItEntry.unitId, folderEntry.path));

        try {
            File image = File.createTempFile(fileName, ".jpg", folder);
            return image;
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
        }
        return null;
    }


    /**
     * A choice of 1 shows the after photo and any other value shows the before photo. Any click
     * that reaches the dialog's listener closes it. The remove button is hidden and the image is
     * disabled, so the preview is read-only. If the file doesn't exist, the title is set but the
     * image stays empty.
     */
    protected void previewImageView(final SnapitVO snapItVO, int choice) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        TextView tv = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);

        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        remove.setVisibility(View.GONE);

        if (choice != 1) {
            tv.setText(getResources().getString(R.string.before_text));
            File image = new File(snapItVO.beforePhoto);
            if (image.exists()) {
                preview.setImageURI(Uri.fromFile(image));
                preview.setEnabled(false);
                preview.setOnClickListener(null);
            }

        } else {
            tv.setText(getResources().getString(R.string.after_text));
            File image = new File(snapItVO.afterPhoto);
            if (image.exists()) {
                preview.setImageURI(Uri.fromFile(image));
                preview.setEnabled(false);
                preview.setOnClickListener(null);
            }
        }

        dialog.show();
    }

    /**
     * Fetches the safety/defect feedback. The guards come before the progress bar, so an early
     * return never leaves the bar showing. Both callbacks dismiss it. The request holds precinct,
     * block, mType and the stored "U_Code" preference, which defaults to an empty string. The
     * request and response are logged as JSON.
     */
    private void pullNcrFeedbacks() {

        if (mPrecinct.length() == 0 || mBlock.length() == 0) {
            return;
        }
        if (!NetworkClass.isNetworkAvailable(NonComplianceFeedbackRecyclerViewActivity.this)) {
            Toast.makeText(NonComplianceFeedbackRecyclerViewActivity.this, "Connect to internet to login", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        final ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        FeedBackRequestProjectMetrices feedBackRequestProjectMetrices = new FeedBackRequestProjectMetrices(mPrecinct, mBlock, mType, PreferenceConnector.readString(this, "U_Code", ""));
        Gson gson = new Gson();
        Log.e("request", "" + gson.toJson(feedBackRequestProjectMetrices));
        ai.loadNCRfeedBack(feedBackRequestProjectMetrices).enqueue(new Callback<FeedBackDetailVOresponse>() {
            @Override
            public void onResponse(Call<FeedBackDetailVOresponse> call, Response<FeedBackDetailVOresponse> response) {
                Log.e("response", "" + gson.toJson(response.body()));

                utility.dismissProgressBar();
                try {
                    // The list is cleared before the success and null-body checks. An unsuccessful
                    // response or a missing body therefore returns with the list empty but without
                    // reloading the adapter.
                    feedbackDetailVOList.clear();
                    if (response.isSuccessful()) {
                        FeedBackDetailVOresponse result = response.body();
                        if (result == null) {
                            return;
                        }
                        // An empty result still calls reloadAdapterData, so the adapter drops the
                        // previous status's rows before the "No data available!" message is shown.
                        if (result.getFeedBackDetails().size() == 0) {
                            reloadAdapterData();
                            Utility.showErrorMessage(NonComplianceFeedbackRecyclerViewActivity.this, "No data available!");
                            return;
                        }
                        for (FeedBackDetailVOresponse.FeedBackDetail feedBackDetail : result.getFeedBackDetails()) {
                            feedbackDetailVOList.add(feedBackDetail);
                        }
                        reloadAdapterData();
                    } else {
                        return;
                    }


                } catch (Exception e) {
                    // Any exception while reading the body, such as getFeedBackDetails returning
                    // null, is sent to Crashlytics. The adapter is then reloaded with whatever
                    // rows were copied before the failure.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.e("Catch", "msg", e);
                    e.printStackTrace();
                    reloadAdapterData();

                }


            }

            @Override
            public void onFailure(Call<FeedBackDetailVOresponse> call, Throwable t) {
                Log.e("Fail", "msg", t);
                utility.dismissProgressBar();
            }
        });
    }

    /**
     * Does the same job as pullNcrFeedbacks but uses the others endpoint and list, with the same
     * request fields. It doesn't log the request or response. When the result is empty, it shows
     * the message before reloading the adapter.
     */
    private void pullNcrFeedbacksOthers() {

        if (mPrecinct.length() == 0 || mBlock.length() == 0) {
            return;
        }
        if (!NetworkClass.isNetworkAvailable(NonComplianceFeedbackRecyclerViewActivity.this)) {
            Toast.makeText(NonComplianceFeedbackRecyclerViewActivity.this, "Connect to internet to login", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        final ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        FeedBackRequestProjectMetrices feedBackRequestProjectMetrices = new FeedBackRequestProjectMetrices(mPrecinct, mBlock, mType, PreferenceConnector.readString(this, "U_Code", ""));
        ai.LoadNCRFeedbackOthers(feedBackRequestProjectMetrices).enqueue(new Callback<FeedBackDetailVOOthersResponse>() {
            @Override
            public void onResponse(Call<FeedBackDetailVOOthersResponse> call, Response<FeedBackDetailVOOthersResponse> response) {
                utility.dismissProgressBar();
                try {
                    // As with the safety list, clearing happens before the response is checked. An
                    // unsuccessful response or null body leaves this list empty without a reload.
                    feedbackDetailothersVOList.clear();
                    if (response.isSuccessful()) {
                        FeedBackDetailVOOthersResponse result = response.body();
                        if (result == null) {
                            return;
                        }
                        if (result.getFeedBackDetails().size() == 0) {
                            Utility.showErrorMessage(NonComplianceFeedbackRecyclerViewActivity.this, "No data available!");
                            reloadAdapterData();
                            return;
                        }
                        for (FeedBackDetailVOOthersResponse.FeedBackDetail feedBackDetail : result.getFeedBackDetails()) {
                            feedbackDetailothersVOList.add(feedBackDetail);
                        }
                        reloadAdapterData();
                    } else {
                        return;
                    }


                } catch (
                        Exception e) {
                    // Any exception here is recorded and logged, and the adapter then shows any
                    // rows copied before it was thrown.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.e("Catch", "msg", e);
                    e.printStackTrace();
                    reloadAdapterData();

                }


            }

            @Override
            public void onFailure(Call<FeedBackDetailVOOthersResponse> call, Throwable t) {
                // A failed call only hides the progress bar and logs the error, leaving the list
                // and adapter as they were.
                Log.e("Fail", "msg", t);
                utility.dismissProgressBar();
            }
        });
    }


}

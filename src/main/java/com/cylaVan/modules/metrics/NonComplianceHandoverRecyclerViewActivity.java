/*
 * Shows handover records for the precinct and block passed in the starting intent, fetched from a
 * remote API and shown in a single-column list. onCreate binds views, wires navigation and sets up
 * the adapter, then loadDefaults configures a type spinner before the first fetch.
 * pullNcrHanoverList sends precinct, block, the stored user code and the type code mType, then
 * refills handoverVOList in the Retrofit callback and hands that list to the adapter through
 * reloadAdapterData. Picking another type updates mType and fetches again. Separate dialogs build
 * a condition string for local snap-it lookups and preview a record's before or after photo.
 */
package com.cylaVan.modules.metrics;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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
import com.cylaVan.services.Model.Response.LoadHandoverDetailsResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonComplianceHandoverRecyclerViewActivity extends AppCompatActivity
{
    private static final String TAG = "NonComplianceHandoverRe";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.contractNumber)
    TextView contractNumber;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.currentDate)
    TextView currentDate;
    @BindView(R.id.contractorName)
    TextView contractorName;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.spinner_precinct_txt)
    TextView precinctSpinner;
    @BindView(R.id.spinner_block_txt)
    TextView blockSpinner;
    @BindView(R.id.snapItCount)
    TextView snapItCount;
    @BindView(R.id.filterText)
    TextView filterText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;
    DBHelper dbHelper;
    Utility utility;
    @BindView(R.id.spinner_Type)
    MaterialSpinner spinner_Type;
    /**
     * Replaced with a fresh builder each time the filter dialog opens.
     */
    protected StringBuilder queryBuilder = new StringBuilder();
    /**
     * Condition text passed to dbHelper.getAllSnapIts; empty means no status was picked, and
     * saving then fills in a category-only condition.
     */
    protected String qStatus = "";
    protected String mPrecinct = "";
    /**
     * Starts as HPY to agree with spinner index 0 chosen in loadDefaults; sent as the TYP field of
     * each request.
     */
    protected String mType="HPY";
    protected String mBlock = "";
    /**
     * Read from the intent and set back to false after every adapter reload.
     */
    protected boolean isReload = false;
    private NonComplianceHandoverRecyclerAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private UserVO userVO;
    NetworkClass networkClass=new NetworkClass();
    JSONObject jsondata;

    /**
     * Shared by the network callback and the adapter; the callback clears it at the start of each
     * response before refilling it.
     */
    private List<LoadHandoverDetailsResponse.Handover> handoverVOList = new ArrayList<>();
    /**
     * Supplies the filter dialog's status choices; as a HashSet it holds no duplicates and has no
     * fixed order.
     */
    private Set<String> statuses = new HashSet<>();
    /**
     * From the "category" extra, default 0; the value 1 selects Environment in filter conditions,
     * any other value selects Quality.
     */
    private int categoryType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_compliance_list);

        // Must follow setContentView, since the binding looks up ids in the inflated layout; it
        // also wires the home icon to onHomeSelected.
        ButterKnife.bind(this);

        //bottom navigation manager
        BottomNavigationView navigationView = findViewById(R.id.bottom_navigation);
        // Every known page starts its activity with a slide animation and returns true; only
        // page_4 also finishes this activity, and unknown ids return false.
        navigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                Intent page1Intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(page1Intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                Intent page2Intent = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(page2Intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:
                                Intent page3Intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(page3Intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_4:
                                Intent page4Intent = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(page4Intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }
                });

        dbHelper = DBHelper.getInstance(this);

        utility = new Utility(this);

        menuTitle.setText("Handover");

        // The format joins the total_count string, a space and 0, giving "<total_count> 0" before
        // any data arrives.
        snapItCount.setText(String.format("%s %d", getResources().getString(R.string.total_count), 0));

        // Both values feed every request; if either is empty, pullNcrHanoverList sends nothing.
        mPrecinct = getIntent().getStringExtra("precinct");
        mBlock = getIntent().getStringExtra("block");
        isReload = getIntent().getBooleanExtra("isReload", false);
        categoryType = getIntent().getIntExtra("category", 0);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.mLayoutManager);

        // specify an adapter
        mAdapter = new NonComplianceHandoverRecyclerAdapter(this, dbHelper, this.utility);
        // This grid manager with a span of 1 replaces the linear one set just above, so the list
        // shows as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        recyclerView.setAdapter(mAdapter);

        // Must run before the first fetch so userVO is loaded and the type spinner shows index 0,
        // which matches the HPY default in mType.
        loadDefaults();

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

        // The first fetch uses the HPY type, since no spinner selection has happened yet.
        pullNcrHanoverList();

        blockSpinner.setText(mBlock);
        precinctSpinner.setText(mPrecinct);
    }

    /**
     * Loads the stored user, collects precinct names and styles the type spinner; the precinct and
     * block views are disabled so they only display the intent values.
     */
    void loadDefaults()
    {
        userVO = dbHelper.getUserEntry();
        List<PrecinctVO> precincts = dbHelper.getAllPrecincts();
        List<String> precinctNames = new ArrayList<>();
        List<String> Type = new ArrayList<>();
        Type.add("Handed over");
        Type.add("Failed To Handed Over");

        for(PrecinctVO precinctVO : precincts)
        {
            precinctNames.add(precinctVO.name);
        }

        precinctSpinner.setEnabled(false);
        blockSpinner.setEnabled(false);

        spinner_Type.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_Type.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_Type.setTextColor(getResources().getColor(R.color.app_color));
        spinner_Type.setTypeface(null, Typeface.BOLD);
        spinner_Type.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        // The item order fixes the mapping in the listener below: position 0 "Handed over" gives
        // HPY and position 1 gives FIL.
        spinner_Type.setItems(Type);
        spinner_Type.setSelectedIndex(0);
        spinner_Type.setRevealPopup(true);
        spinner_Type.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Any position other than 0 or 1 leaves mType as it was, yet the fetch below still
                // runs.
                if(position==0)
                {
                    mType="HPY";
                }
                else if(position==1)
                {
                    mType="FIL";
                }
                // Each selection starts a new request, even when the chosen type is unchanged.
                pullNcrHanoverList();

            }
        });
    }

    /**
     * Hands the adapter the same list instance the callback fills, then clears the reload flag.
     */
    void reloadAdapterData()
    {
        mAdapter.reloadAdapter(this.handoverVOList);
        isReload = false;
    }
    @OnClick(R.id.home)
    public void onHomeSelected(View view)
    {
        Intent intent = new Intent(this, NewDashBoard.class);
        // CLEAR_TOP brings an existing dashboard instance forward and removes the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        Utility.slideLeftToRight(this);
    }


    @Override
    public void onBackPressed() {
        Intent intent =  new Intent(this, MetricsActivity.class);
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
     * Opens a filter dialog whose status spinner sets qStatus; on save the condition is completed
     * and passed to getAllSnapIts.
     */
    protected void revealSnapItFilter()
    {
        //reset the filter query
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
                        if(view.getId() == R.id.save)
                        {
                            dialog.dismiss();

                            List<SnapitVO> allSnapits = new ArrayList<>();

                            // A status picked in the spinner already carries the category clause,
                            // so it is used as is.
                            if(qStatus.length() > 0)
                            {
                                allSnapits = dbHelper.getAllSnapIts(qStatus);
                            }
                            else {

                                if(categoryType != 1)
                                {
                                    // Example: categoryType 0 gives the condition category =
                                    // 'Quality'; categoryType 1 takes the branch below.
                                    qStatus = String.format("%s = '%s'", "category" , "Quality");
                                }
                                else
                                {
                                    qStatus = String.format("%s = '%s'", "category" , "Environment");
                                }

                                allSnapits = dbHelper.getAllSnapIts(qStatus);
                            }
                        }
                    }
                })
                .create();

        // The dialog's views exist after create(), so the spinner can be set up before show().
        MaterialSpinner spinner = (MaterialSpinner) dialog.getHolderView().findViewById(R.id.spinner1);
        spinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner.setArrowColor(getResources().getColor(R.color.half_black));
        spinner.setItems(new ArrayList<>(statuses));
        spinner.setRevealPopup(true);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                if(categoryType != 1) {
                    // Example: categoryType 0 and item "Open" give category = 'Quality' AND status
                    // = 'Open'; the item text goes into the string unchanged.
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Quality", "status", String.valueOf(item));
                }
                else
                {
                    qStatus = String.format("%s = '%s' AND %s = '%s'", "category", "Environment", "status", String.valueOf(item));

                }
            }
        });
        dialog.show();

        // The title and button label are set after show() on the views the dialog already holds.
        TextView titleText = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.filter));

        Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.apply));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the adapter from the current list whatever the request or result code.
        reloadAdapterData();
    }

    /**
     * Shows the after photo when choice is 1 and the before photo for any other value; the remove
     * button is hidden and any click in the dialog dismisses it.
     */
    protected void previewImageView(final SnapitVO snapItVO, int choice)
    {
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

        TextView titleView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);

        Button del = (Button) dialog.getHolderView().findViewById(R.id.remove);
        del.setVisibility(View.GONE);

        if(choice != 1)
        {
            titleView.setText(getResources().getString(R.string.before_text));

            // If no file exists at the stored path, the dialog still opens with the title but no
            // image.
            File imgFile = new File(snapItVO.beforePhoto);

            if(imgFile.exists())
            {
                Uri myUri = Uri.fromFile(imgFile);
                imageView.setImageURI(myUri);
                // Disabling the image and removing its listener leaves it with no click handling
                // of its own.
                imageView.setEnabled(false);
                imageView.setOnClickListener(null);
            }
        }
        else
        {
            titleView.setText(getResources().getString(R.string.after_text));

            File imgFile = new File(snapItVO.afterPhoto);

            if(imgFile.exists())
            {
                Uri myUri = Uri.fromFile(imgFile);
                imageView.setImageURI(myUri);
                imageView.setEnabled(false);
                imageView.setOnClickListener(null);
            }
        }

        dialog.show();
    }

    /**
     * Requests handover records for the current precinct, block and type, showing a progress bar
     * until the callback runs and replacing handoverVOList with the result.
     */
    private void pullNcrHanoverList()
    {
        // With no precinct or block, no request is made and the list keeps its contents.
        if(mPrecinct.length() == 0 || mBlock.length() == 0)
        {
            return;
        }

        // When offline, a toast is shown and the progress bar is never opened.
        if(!NetworkClass.isNetworkAvailable(this))
        {
            Toast.makeText(this, "Connect to internet to get non compliance", Toast.LENGTH_SHORT).show();
            return;
        }

        utility.previewProgressBar();

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            // Example body: {"PRECINCT":"P1","BLOCK":"B2","User_Code":<stored U_Code or
            // "">,"TYP":"HPY"}.
            jsondata = new JSONObject()
                    .put("PRECINCT", mPrecinct)
                    .put("BLOCK", mBlock)
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("TYP", mType);

            Log.e("JSON",""+jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }

        // The JSON is sent as a single string argument to loadHandoverDetails.
        Call<LoadHandoverDetailsResponse> call = ai.loadHandoverDetails(jsondata.toString());

        call.enqueue(new Callback<LoadHandoverDetailsResponse>() {
            @Override
            public void onResponse(Call<LoadHandoverDetailsResponse> call, Response<LoadHandoverDetailsResponse> response) {
                utility.dismissProgressBar();

                try {
                    // Clearing first means a failed status or empty body leaves the list empty;
                    // those two paths return without calling reloadAdapterData.
                    handoverVOList.clear();

                    if(!response.isSuccessful())
                    {
                        return;
                    }

                    LoadHandoverDetailsResponse base = response.body();

                    if(base == null)
                    {
                        return;
                    }

                    // An empty result reloads the adapter with the now-empty list and shows a
                    // message.
                    if(base.getHandover().size() == 0)
                    {
                        reloadAdapterData();
                        Utility.showErrorMessage(NonComplianceHandoverRecyclerViewActivity.this, "No data available!");
                        return;
                    }

                    // Records are copied in response order into the shared list.
                    for(LoadHandoverDetailsResponse.Handover ncr : base.getHandover())
                    {
                        handoverVOList.add(ncr);
                    }

                    reloadAdapterData();
                }
                catch (Exception e)
                {
                    // Any exception while handling the response is reported to Crashlytics, and
                    // the adapter is refreshed with whatever the list holds.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    reloadAdapterData();
                }

            }

            @Override
            public void onFailure(Call<LoadHandoverDetailsResponse> call, Throwable t) {
                // A transport failure never reaches the clearing step, so the adapter is reloaded
                // with the previous results.
                utility.dismissProgressBar();
                reloadAdapterData();
            }
        });
    }
}

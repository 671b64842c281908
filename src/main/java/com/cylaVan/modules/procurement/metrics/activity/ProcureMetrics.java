/*
 * Shows procurement metrics filtered by precinct, block, category and material, each picked from a
 * MaterialSpinner whose first entry is "ALL". Precincts and blocks come from the local SQLite
 * helper, while categories and materials come from one item-list request made at startup. Each
 * filter listener stores the chosen entity's id in pid, bid, cid or mid, with 0 meaning "ALL", and
 * then calls pullSurverys. That method posts the four ids with the stored user codes and shows the
 * returned report rows in a MetricesAdapter. The category and material listeners read the lists
 * that pullItems fills, so they depend on that request having completed.
 */
package com.cylaVan.modules.procurement.metrics.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.metrics.adapter.MetricesAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.itemlistResponse;
import com.cylaVan.services.Model.Response.procurereportsResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProcureMetrics extends AppCompatActivity {
    @BindView(R.id.recy)
    RecyclerView recy;

    @BindView(R.id.spinner_block)
    MaterialSpinner spinnerBlock;

    @BindView(R.id.spinner_precinct)
    MaterialSpinner spinnerPrecinct;

    @BindView(R.id.spinner_cat)
    MaterialSpinner spinner_cat;


    @BindView(R.id.spinner_mat)
    MaterialSpinner spinner_mat;

    @BindView(R.id.menuTitle)
    TextView menuTitle;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date1)
    TextView date;

    @BindView(R.id.assignedToText)
    TextView assignedToText;
    @BindView(R.id.contractNumber)
    TextView contractNumber;
    @BindView(R.id.contractorName)
    TextView contractorName;
    @BindView(R.id.currentDate)
    TextView currentDate;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.layout3)
    ConstraintLayout layout3;
    @BindView(R.id.mat)
    TextView mat;
    @BindView(R.id.raisedByText)
    TextView raisedByText;
    @BindView(R.id.streetNameText)
    TextView streetNameText;
    @BindView(R.id.userName)
    TextView userName;

    /**
     * Both start empty; the precinct and block listeners only send a request once both are
     * non-empty, and "0" marks an "ALL" choice.
     */
    protected String mBlock = "";
    protected String mPrecinct = "";
    /**
     * Ids sent as precinct, block, category and material in the request; 0 means no filter on that
     * field.
     */
    int pid=0,bid=0,cid=0,mid=0;
    DBHelper dbHelper;
    Utility utility;
    /**
     * Rows of the latest non-empty report, handed to the adapter shown in recy.
     */
    private ArrayList<procurereportsResponse.Procuredreport> batchlists;
    /**
     * Categories from pullItems; catlist holds the same names one index later, after "ALL". Null
     * until the item list has loaded.
     */
    private ArrayList<itemlistResponse.Category> categoryArrayList;

    /**
     * Items from pullItems; itemlistwhole holds their names at the same indices, which the
     * material listener depends on.
     */
    private ArrayList<itemlistResponse.Itemlist> itemArrayList;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Body of the latest report request.
     */
    JSONObject jsondata;
    /**
     * Category names with "ALL" at index 0, shown in spinner_cat.
     */
    List<String> catlist = new ArrayList<>();
    /**
     * Names currently offered in spinner_mat: "ALL", then either every item or only those of the
     * chosen category.
     */
    List<String> itemlist = new ArrayList<>();
    /**
     * Every item name with no "ALL" entry, so its indices match itemArrayList.
     */
    List<String> itemlistwhole = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_new_screen);
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        menuTitle.setText("Material Metrics");
        this.dbHelper = DBHelper.getInstance(this);
        this.utility = new Utility(this);
        // Category and material stay disabled until a precinct is picked, which is what enables
        // them.
        spinner_cat.setEnabled(false);
        spinner_mat.setEnabled(false);
        // Precinct names from the local database follow "ALL", so position 0 always means no
        // precinct filter.
        List<PrecinctVO> precincts = this.dbHelper.getAllPrecincts();
        List<String> spinnerPrecientList = new ArrayList<>();
        spinnerPrecientList.add("ALL");
        for (PrecinctVO precinct : precincts) {
            spinnerPrecientList.add(precinct.name);
        }
        this.spinnerPrecinct.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        this.spinnerPrecinct.setArrowColor(getResources().getColor(R.color.half_black));
        this.spinnerPrecinct.setTextColor(getResources().getColor(R.color.app_color));
        this.spinnerPrecinct.setTypeface(null, Typeface.BOLD);
        this.spinnerPrecinct.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        this.spinnerPrecinct.setItems(spinnerPrecientList);
        this.spinnerPrecinct.setRevealPopup(true);
        this.spinnerBlock.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        this.spinnerBlock.setArrowColor(getResources().getColor(R.color.half_black));
        this.spinnerBlock.setTextColor(getResources().getColor(R.color.app_color));
        this.spinnerBlock.setTypeface(null, Typeface.BOLD);
        this.spinnerBlock.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        // The block spinner gets no items here; the precinct listener fills it.
        this.spinnerBlock.setRevealPopup(false);
        this.spinnerPrecinct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            public void onItemSelected(MaterialSpinner materialSpinner, int position, long i, Object item) {
                spinner_cat.setEnabled(true);
                spinner_mat.setEnabled(true);
                // Choosing "ALL" clears both precinct and block ids and leaves the block spinner
                // with "ALL" as its only entry.
                if (position == 0) {
                    pid=0;
                    bid = 0;
                    mPrecinct = "0";
                    mBlock = "0";
                    List<String> blocklist = new ArrayList<>();

                    blocklist.add("ALL");
                    spinnerBlock.setItems(blocklist);
                    spinnerBlock.setRevealPopup(true);
                    spinnerBlock.setSelectedIndex(Utility.getSelectedIndex(blocklist, "ALL"));
                }

                else
                    {
                    // Single quotes in the name are doubled so it stays one SQL string literal,
                    // e.g. St. John's becomes name = 'St. John''s'.
                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("name = '%s'", item.toString().replace("'", "''")));
                    mPrecinct = item.toString();
                    pid = precinctVO.id;
                    // The block list is rebuilt with "ALL" selected, so the block id goes back to
                    // 0.
                    bid = 0;
                    if (precinctVO != null) {
                        List<BlockVO> blocks = dbHelper.getAllBlocks(precinctVO.name);
                        List<String> spinnerBlockList = new ArrayList<>();
                        spinnerBlockList.add("ALL");
                        for (BlockVO blockVO : blocks) {
                            spinnerBlockList.add(blockVO.blockNo);
                        }
                        if (spinnerBlockList.size() > 0) {
                            spinnerBlock.setItems(spinnerBlockList);
                            spinnerBlock.setRevealPopup(true);
                            spinnerBlock.setSelectedIndex(Utility.getSelectedIndex(spinnerBlockList, "ALL"));
                        } else {
                            spinnerBlockList.clear();
                            Toast.makeText(ProcureMetrics.this, "No Data's in the Block", Toast.LENGTH_SHORT).show();
                            return;
                    }
                }}
                    // After a first named precinct pick, mBlock is still empty, so no request goes
                    // out until a block is chosen; once any earlier pick has set mBlock, the
                    // request is sent at once.
                    if (mPrecinct.length() != 0 && !mBlock.isEmpty()) {
                    pullSurverys();
            }
        }
    });

        spinnerBlock.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object item) {
            // Position 0 is "ALL", so the block filter is cleared.
            if (i == 0) {
                bid = 0;
                mBlock = "0";
            }

            else {

                // mBlock holds the block number text, which is matched against blockNo below.
                mBlock = item.toString();
                // The block is found by block number among the blocks of the selected
                // precinct.
                for (BlockVO vo : dbHelper.getAllBlocks(mPrecinct)) {
                    if (vo.blockNo.equals(mBlock)) {
                        // If no block number matches, bid keeps its previous value.
                        bid = vo.getId();
                        break;
                    }
                }
            }
            if (mPrecinct.length() != 0 && !mBlock.isEmpty()) {
                pullSurverys();
            }
        }
    });

        spinner_cat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // "ALL" rebuilds the material list from itemlistwhole, so every item is offered
                // again.
                if (position == 0) {
                    cid=0;
                    itemlist.clear();
                    itemlist.add("ALL");
                    itemlist.addAll(itemlistwhole);
                    spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                    spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                    spinner_mat.setTypeface(null, Typeface.BOLD);
                    spinner_mat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                    spinner_mat.setItems(itemlist);
                    spinner_mat.setRevealPopup(true);
                }else {
                    // catlist starts with "ALL", so its indices are one ahead of categoryArrayList
                    cid=categoryArrayList.get(Utility.getSelectedIndex(catlist, item.toString())-1).getId();
                    itemlist.clear();
                    itemlist.add("ALL");
                    // Only items whose category equals cid are offered, e.g. with cid 3 the list
                    // is "ALL" plus the items in category 3.
                    for (int i = 0; i < itemArrayList.size(); i++)
                        if (itemArrayList.get(i).getCategory()==cid)
                            itemlist.add(itemArrayList.get(i).getItem());
                    spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                    spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                    spinner_mat.setTypeface(null, Typeface.BOLD);
                    spinner_mat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                    spinner_mat.setItems(itemlist);
                    spinner_mat.setRevealPopup(true);
                }
                // The material spinner is refilled with "ALL" first, so mid goes back to 0.
                mid=0;
                pullSurverys();
            }});
        spinner_mat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (position == 0) mid=0;
                else{
                    // The lookup uses itemlistwhole because it has no "ALL" entry, e.g. picking
                    // Steel from [Cement, Steel] gives index 1, and itemArrayList.get(1) supplies
                    // the id.
                    mid=itemArrayList.get(Utility.getSelectedIndex(itemlistwhole, item.toString())).getId();

            }pullSurverys();}});





        // Categories and materials are fetched once, after the precinct spinner is set up.
        pullItems();
    }

    private void pullSurverys() {
        // User_Code and userid come from stored preferences, defaulting to empty strings. A
        // precinct "ALL", category 3 pick sends precinct 0, category 3, material 0, block 0.
        try {
            jsondata = new JSONObject().
                    put("User_Code", PreferenceConnector.readString(ProcureMetrics.this, "U_Code", "")).
                    put("userid", PreferenceConnector.readString(ProcureMetrics.this, "UserId_code", "")).
                    put("precinct", pid).
                    put("category", cid).
                    put("material", mid).
                    put("block",bid);
            Log.e("JSON", jsondata.toString() + "");
        } catch (JSONException e) {
            // The error is only logged and the code carries on to the request.
            Log.e("Json Format Exception :", e + "");
        }

        ApiInterface apiService = networkClass.callretrofit(ProcureMetrics.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // When offline, only a toast is shown: no request is sent and no progress bar appears.
            if (NetworkClass.isNetworkAvailable(ProcureMetrics.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                retrofit2.Call<procurereportsResponse> call = apiService.procurereports(jsondata.toString());
                // enqueue returns at once; Retrofit runs the callbacks later on Android's main
                // thread, which is why they can touch views.
                call.enqueue(new retrofit2.Callback<procurereportsResponse>() {
                    @Override
                    public void onResponse(Call<procurereportsResponse> call, final Response<procurereportsResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        // The progress bar is dismissed before the status check, so it also closes
                        // on error responses.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {

                                // A null or empty report shows a snackbar and leaves the
                                // previously shown rows in place.
                                if (response.body().getProcuredreport() == null || response.body().getProcuredreport().size() == 0) {
                                    Snackbar.make(toolbar, "No valid Procurement found!", Snackbar.LENGTH_LONG).show();
                                    utility.dismissProgressBar();

                                } else {
                                    // The header shows the as-on date only when the response
                                    // carries a non-empty one.
                                    if(!response.body().getAsondate().isEmpty())date.setText("Total Demand\nAs On : " + response.body().getAsondate());
                                    else date.setText("Total Demand");
                                    batchlists = (ArrayList<procurereportsResponse.Procuredreport>) response.body().getProcuredreport();
                                    // Each report gets a new adapter, which replaces the rows from
                                    // the previous filter.
                                    MetricesAdapter adapter = new MetricesAdapter(ProcureMetrics.this, batchlists);
                                    recy.setAdapter(adapter);
                                    recy.setLayoutManager(new LinearLayoutManager(ProcureMetrics.this, LinearLayoutManager.VERTICAL, false));
                                }

                            } catch (Exception ex) {
                                FirebaseCrashlytics.getInstance().recordException(ex);
                                ex.printStackTrace();
                                Log.e("PrecientError", ex.toString());

                            }
                        } else {
                            // A non-success HTTP status shows a generic error message.
                            Utility.showErrorMessage(ProcureMetrics.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<procurereportsResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);

                        Toast.makeText(ProcureMetrics.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ProcureMetrics.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Loads every category and item once, fills catlist, itemlist and itemlistwhole by appending,
     * and sets up both spinners. The category and material listeners need these lists, because
     * they map a chosen name back to an id.
     */
    private void pullItems() {

        ApiInterface apiService = networkClass.callretrofit(ProcureMetrics.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ProcureMetrics.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");

                retrofit2.Call<itemlistResponse> call = apiService.itemlist();
                call.enqueue(new retrofit2.Callback<itemlistResponse>() {
                    @Override
                    public void onResponse(Call<itemlistResponse> call, final Response<itemlistResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Both spinners are filled only when categories came back; with none,
                            // the item list is ignored too.
                            if (response.body().getCategories() != null && response.body().getCategories().size() != 0) {
                                categoryArrayList = (ArrayList<itemlistResponse.Category>) response.body().getCategories();
                                // "ALL" goes in first, so each category's index in catlist is one
                                // more than in categoryArrayList.
                                catlist.add("ALL");
                                for (int i = 0; i < categoryArrayList.size(); i++) {
                                    catlist.add(categoryArrayList.get(i).getCategory());
                                }
                                spinner_cat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                spinner_cat.setArrowColor(getResources().getColor(R.color.half_black));
                                spinner_cat.setTextColor(getResources().getColor(R.color.app_color));
                                spinner_cat.setTypeface(null, Typeface.BOLD);
                                spinner_cat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                                spinner_cat.setItems(catlist);
                                spinner_cat.setRevealPopup(true);
                                itemArrayList = (ArrayList<itemlistResponse.Itemlist>) response.body().getItemlist();
                                // itemlist starts with "ALL", while itemlistwhole gets only the
                                // names, keeping its indices equal to itemArrayList.
                                itemlist.add("ALL");
                                for (int i = 0; i < itemArrayList.size(); i++){
                                    itemlist.add(itemArrayList.get(i).getItem());
                                    itemlistwhole.add(itemArrayList.get(i).getItem());}
                                spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                                spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                                spinner_mat.setTypeface(null, Typeface.BOLD);
                                spinner_mat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                                spinner_mat.setItems(itemlist);
                                spinner_mat.setRevealPopup(true);
                            }
                            // The progress bar closes on success whether or not any categories
                            // were returned.
                            utility.dismissProgressBar();
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ProcureMetrics.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<itemlistResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("ProlistFailure", t.getMessage(), t);

                        Toast.makeText(ProcureMetrics.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ProcureMetrics.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

}

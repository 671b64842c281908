/*
 * Shows material-on-site records in a list, filtered by precinct, block, category and material.
 * onCreate fills the precinct spinner from the local SQLite store, sets up all four spinner
 * listeners and calls pullItems, which fetches the categories and items for the category and
 * material spinners. Each spinner listener writes its choice into the shared id fields pid, bid,
 * cid and mid, then calls pullSurverys. pullSurverys posts those ids, with the stored user code,
 * and swaps in a new adapter for the reply. The category and material spinners stay disabled until
 * a precinct has been picked.
 */
package com.cylaVan.modules.procurement.materialonsite.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.materialonsite.Adapter.MaterialonsiteAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.MaterialOnsiteResponseModel;
import com.cylaVan.services.Model.Response.itemlistResponse;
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
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialOnSiteActivity extends AppCompatActivity {

    /**
     * Request body for the material-on-site call, rebuilt from scratch on every pullSurverys.
     */
    JSONObject jsondata;
    Utility utility;
    NetworkClass networkClass = new NetworkClass();

    /**
     * Ids of the selected precinct, block, category and material, sent as-is in the request; 0
     * stands for "ALL" or for nothing chosen yet.
     */
    int pid = 0, bid = 0, cid = 0, mid = 0;
    DBHelper dbHelper;

    /**
     * Selected precinct and block names: "" means not chosen yet and "0" means "ALL". The precinct
     * and block listeners only reload when both are non-empty.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";

    @BindView(R.id.spinner_precinct)
    MaterialSpinner spinnerPrecinct;
    @BindView(R.id.spinner_block)
    MaterialSpinner spinnerBlock;
    @BindView(R.id.spinner_mat)
    MaterialSpinner spinner_mat;
    @BindView(R.id.spinner_cat)
    MaterialSpinner spinner_cat;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyle_meterial)
    RecyclerView recyle_meterial;
    @BindView(R.id.menuTitle)
  TextView menuTitle;

    /**
     * itemlist is what the material spinner shows, with "ALL" at 0. itemlistwhole holds every item
     * name without "ALL", in itemArrayList order, so its indexes match itemArrayList directly.
     */
    List<String> itemlist = new ArrayList<>();
    List<String> itemlistwhole = new ArrayList<>();
    /**
     * Full item and category lists from pullItems; batchlists is the latest list passed to the
     * adapter.
     */
    private ArrayList<itemlistResponse.Itemlist> itemArrayList = new ArrayList<>();
    private ArrayList<MaterialOnsiteResponseModel.List> batchlists = new ArrayList<>();
    private ArrayList<itemlistResponse.Category> categoryArrayList = new ArrayList<>();
    /**
     * "ALL" first, then the categories in the order of categoryArrayList, so an index into one is
     * one past its index in the other.
     */
    List<String> catlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_on_site);
        ButterKnife.bind(this);
        dbHelper = DBHelper.getInstance(this);

        utility = new Utility(this);

        // These two are enabled only in the precinct listener, so category or material filtering
        // cannot start before a precinct is chosen.
        spinner_cat.setEnabled(false);
        spinner_mat.setEnabled(false);

        List<PrecinctVO> populateSurveys = dbHelper.getAllPrecincts();
        List<String> precincts = new ArrayList<>();
        // "ALL" sits at position 0, so the listener treats position 0 as "no precinct filter";
        // real precincts are then looked up by name, not by position.
        precincts.add("ALL");


        for (PrecinctVO obj : populateSurveys) {
            precincts.add(obj.name);


        }

        menuTitle.setText("Material OnSite");
        spinnerPrecinct.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerPrecinct.setArrowColor(getResources().getColor(R.color.half_black));
        spinnerPrecinct.setTextColor(getResources().getColor(R.color.app_color));
        spinnerPrecinct.setTypeface(null, Typeface.BOLD);
        spinnerPrecinct.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinnerPrecinct.setItems(precincts);
        spinnerPrecinct.setRevealPopup(true);

        spinnerBlock.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerBlock.setArrowColor(getResources().getColor(R.color.half_black));
        spinnerBlock.setTextColor(getResources().getColor(R.color.app_color));
        spinnerBlock.setTypeface(null, Typeface.BOLD);
        spinnerBlock.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinnerBlock.setRevealPopup(false);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        spinnerPrecinct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {


                spinner_cat.setEnabled(true);
                spinner_mat.setEnabled(true);
                // "ALL": both ids are cleared and both names become "0", so the length check below
                // passes and the list reloads across all precincts. The block spinner is emptied
                // because there is no single precinct to list blocks for.
                if (position == 0) {
                    pid = 0;
                    bid = 0;
                    mPrecinct = "0";
                    mBlock = "0";

                    List<String> blocks = new ArrayList<>();
                    spinnerBlock.setItems(blocks);
                    spinnerBlock.setRevealPopup(true);

                } else {


                    // Looks up the precinct by name. Doubling single quotes keeps a name such as
                    // O'Neil inside the SQL literal as 'O''Neil'.
                    PrecinctVO populateSurvey = dbHelper.getPrecinctByQuery(String.format("name = '%s'", item.toString().replace("'", "''")));
                    mPrecinct = item.toString();
                    // Clearing mBlock to "" makes the check below skip the reload, so a concrete
                    // precinct only triggers a request once a block is picked.
                    bid = 0;
                    mBlock = "";
                    if (populateSurvey != null) {
                        pid = populateSurvey.id;
                        List<BlockVO> populateBlocks = dbHelper.getAllBlocks(populateSurvey.name);
                        List<String> blocks = new ArrayList<>();
                        blocks.add("ALL");
                        for (BlockVO obj : populateBlocks) {
                            blocks.add(obj.blockNo);
                        }
                        // A list holding only "ALL" means the precinct has no blocks: a toast is
                        // shown and the listener returns without reloading.
                        if (blocks.size() > 1) {
                            spinnerBlock.setItems(blocks);
                            spinnerBlock.setRevealPopup(true);


                        } else {
                            blocks.clear();
                            Toast.makeText(MaterialOnSiteActivity.this, "No Data's in the Block", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }


                }
                // Reloads only when both a precinct and a block have been chosen.
                if (mPrecinct.length() == 0 || mBlock.length() == 0) {
                } else {
                    pullSurverys();

                }

            }
        });
        //Block Spinner
        spinnerBlock.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // "ALL" block: bid 0 with mBlock "0", which lets the check below pass even though
                // no single block is chosen.
                if (position == 0) {
                    bid = 0;
                    mBlock = "0";
                } else {

                    mBlock = item.toString();
                    // The block is looked up by its block number among the current precinct's
                    // blocks.
                    bid = 0;
                    // Scans the blocks of mPrecinct by block number; if none matches, bid stays 0.
                    for (BlockVO obj : dbHelper.getAllBlocks(mPrecinct)) {
                        if (item.toString().equals(obj.blockNo)) {
                            bid = obj.getId();
                            break;
                        }
                    }
                }
                // mPrecinct is still "" if no precinct was picked yet, which suppresses the
                // request.
                if (mPrecinct.length() == 0 || mBlock.length() == 0) {
                } else {
                    pullSurverys();

                }

            }
        });

        spinner_cat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // "ALL" category: cid is cleared and the material spinner is refilled with every
                // item name.
                if (position == 0) {
                    cid = 0;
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
                } else {
                    // catlist has "ALL" at 0, so the position of the name in catlist, as
                    // Utility.getSelectedIndex finds it, minus 1 indexes categoryArrayList. With
                    // catlist [ALL, Steel, Cement], "Cement" at 2 maps to categoryArrayList[1].
                    cid = categoryArrayList.get(Utility.getSelectedIndex(catlist, item.toString()) - 1).getId();
                    itemlist.clear();
                    itemlist.add("ALL");
                    // Keeps only the items whose category id equals cid, after "ALL".
                    for (int i = 0; i < itemArrayList.size(); i++) {

                        if (itemArrayList.get(i).getCategory() == cid) {
                            itemlist.add(itemArrayList.get(i).getItem());
                        }

                    }
                    spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                    spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                    spinner_mat.setTypeface(null, Typeface.BOLD);
                    spinner_mat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                    spinner_mat.setItems(itemlist);
                    spinner_mat.setRevealPopup(true);

                }
                // Changing the category reloads the list with the current filters, including when
                // the first entry is picked. mid goes back to 0 as the material spinner is refilled.
                mid = 0;
                pullSurverys();


            }
        });

        spinner_mat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Unlike the category lookup, there is no minus 1 here. itemlistwhole has no "ALL"
                // entry and keeps itemArrayList order even when the spinner shows a filtered list.
                if (position == 0) {

                    mid = 0;

                } else {

                    mid = itemArrayList.get(Utility.getSelectedIndex(itemlistwhole, item.toString())).getId();
                }
                pullSurverys();


            }
        });


        // Loads categories and items once; the spinners above have no entries until this call
        // returns.
        pullItems();


    }

    private void pullItems() {

        // Builds the Retrofit service through NetworkClass's client.
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            // When offline, only a toast is shown and no progress bar is opened.
            if (NetworkClass.isNetworkAvailable(MaterialOnSiteActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                ai.itemlist().enqueue(new Callback<itemlistResponse>() {
                    @Override
                    public void onResponse(Call<itemlistResponse> call, final Response<itemlistResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {

                            // If the reply has no categories, neither spinner is filled (items
                            // included), and only the progress bar is dismissed.
                            if (response.body().getCategories() != null && response.body().getCategories().size() != 0) {

                                categoryArrayList = (ArrayList<itemlistResponse.Category>) response.body().getCategories();

                                // catlist and itemlist are appended to, not cleared. pullItems is
                                // called only from onCreate, so they are filled once per activity.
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


                                // Replaces itemArrayList, which the category and material
                                // listeners index into later.
                                itemArrayList = (ArrayList<itemlistResponse.Itemlist>) response.body().getItemlist();

                                // itemlist and itemlistwhole are filled in the same pass, so both
                                // start as copies of the item names in itemArrayList order;
                                // itemlist, as the spinner shows it, after "ALL".
                                itemlist.add("ALL");
                                for (int i = 0; i < itemArrayList.size(); i++) {

                                    itemlist.add(itemArrayList.get(i).getItem());
                                    itemlistwhole.add(itemArrayList.get(i).getItem());
                                }
                                spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                                spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                                spinner_mat.setTypeface(null, Typeface.BOLD);
                                spinner_mat.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
                                spinner_mat.setItems(itemlist);
                                spinner_mat.setRevealPopup(true);


                            }


                            utility.dismissProgressBar();
                        } else {

                            // A non-success HTTP status closes the progress bar and shows a
                            // generic error.
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(MaterialOnSiteActivity.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<itemlistResponse> call, Throwable t) {
                        // Network or parsing failure: the message is shown in a toast and the
                        // progress bar is closed.
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());

                        Log.e("ProlistFailure", t.getMessage(), t);
                        Toast.makeText(MaterialOnSiteActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(MaterialOnSiteActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Exceptions while creating or enqueuing the call are reported to Crashlytics and the
            // progress bar is closed, so the screen is not left blocked.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Sends the current filter ids and shows the returned records. Every spinner change reaches
     * this method, and each call starts a new request without cancelling any earlier one.
     */
    private void pullSurverys() {


        try {
            jsondata = new JSONObject();
            // The user code comes from preferences, defaulting to "". The five keys carry the
            // shared ids exactly as the listeners last set them.
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", "")).put("precinct", pid).put("category", cid).put("material", mid)
                    .put("block", bid);

            Log.e("JSON", jsondata.toString() + "");

        } catch (JSONException e) {
            // A JSON error is only logged, and the request below still goes out with whatever keys
            // were already put.
            Log.e("Json Format Exception :", e + "");
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(MaterialOnSiteActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                // The JSON is passed to the API as a plain string.
                ai.MATERIAL_ONSITE_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<MaterialOnsiteResponseModel>() {
                    @Override
                    public void onResponse(Call<MaterialOnsiteResponseModel> call, final Response<MaterialOnsiteResponseModel> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        // Closed first so that every response branch, including errors, removes
                        // the progress bar.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {
                                // A non-empty list replaces the adapter and layout manager on each
                                // response, so the view always reflects only the latest reply.
                                if (!(response.body().getList() == null || response.body().getList().size() == 0)) {
                                    batchlists = (ArrayList<MaterialOnsiteResponseModel.List>) response.body().getList();
                                    MaterialonsiteAdapter adapter = new MaterialonsiteAdapter(MaterialOnSiteActivity.this, batchlists);
                                    recyle_meterial.setAdapter(adapter);
                                    recyle_meterial.setLayoutManager(new LinearLayoutManager(MaterialOnSiteActivity.this, RecyclerView.VERTICAL, false));
                                } else {

                                    // An empty or missing list sets an empty adapter so the old
                                    // rows disappear, and a Snackbar reports that nothing was
                                    // found.
                                    batchlists.clear();
                                    Snackbar.make(toolbar, "No Data found!", Snackbar.LENGTH_LONG).show();
                                    MaterialonsiteAdapter adapter = new MaterialonsiteAdapter(MaterialOnSiteActivity.this, batchlists);
                                    recyle_meterial.setAdapter(adapter);
                                    recyle_meterial.setLayoutManager(new LinearLayoutManager(MaterialOnSiteActivity.this, RecyclerView.VERTICAL, false));
                                    utility.dismissProgressBar();
                                }


                            } catch (Exception e) {
                                // Rendering errors are reported to Crashlytics and logged, not
                                // rethrown.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                                Log.e("PrecientError", e.toString());
                            }

                        } else {


                            Utility.showErrorMessage(MaterialOnSiteActivity.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialOnsiteResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());

                        Log.e("loginFailure", t.getMessage(), t);
                        Toast.makeText(MaterialOnSiteActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(MaterialOnSiteActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }


    }
}

/*
 * Screen that filters material projections by precinct, block, category, material and unit, and
 * lists the results in a RecyclerView. Precincts and blocks come from the local SQLite helper.
 * Categories and materials are fetched by pullItems when the screen is created. The chosen ids
 * live in the shared int fields pid, bid, cid, mid and uid. In manual mode (uid 2), each filter
 * change calls pullSurverys, which reloads the unit options, and picking units then calls
 * Getting_list_value. In auto mode (uid 1), Getting_list_value runs at once with an empty unit
 * list, so results appear only after a radio button is used.
 */
package com.cylaVan.modules.procurement.MaterialProjection.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.MaterialProjection.Adapter.MaterialprojectionAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.MaterialSpinnerprojectionRequestModel;
import com.cylaVan.services.Model.Response.MaterialOnsiteResponseModel;
import com.cylaVan.services.Model.Response.MaterialProjectionListResponseModel;
import com.cylaVan.services.Model.Response.MaterialgetunitResponseModel;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialProjectionActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.spinner_precinct)
    MaterialSpinner spinnerPrecinct;
    @BindView(R.id.spinner_block)
    MaterialSpinner spinnerBlock;
    @BindView(R.id.recyle_projection)
    RecyclerView recyle_projection;
private ArrayList<MaterialOnsiteResponseModel.List> batchlists;
    JSONObject jsondata;

    DBHelper dbHelper;
    Utility utility;
    @BindView(R.id.spinner_cat)
    MaterialSpinner spinner_cat;
    @BindView(R.id.spinner_mat)
    MaterialSpinner spinner_mat;
    @BindView(R.id.auto_radio)
    RadioButton auto_radio;
    @BindView(R.id.manual_radio)
    RadioButton manual_radio;

ArrayList<String> unitNames =new ArrayList<>();
    HashMap<String,String> unitKeys =new HashMap<String,String>();
    NetworkClass networkClass = new NetworkClass();

  /**
   * Ids of the chosen precinct, block, category and material; 0 is sent when nothing or "ALL" is
   * chosen.
   */
  int pid =0;
  int bid=0;
  int cid=0;
  int mid=0;
  /**
   * 0 until a radio button is clicked, 1 in auto mode, 2 in manual mode; the spinner listeners
   * reload units only when it is 2, and pullSurverys sends it as unittype.
   */
  int uid=0;
    int uselectedid=0;
    /**
     * Names of the chosen precinct and block; an empty name stops the unit reload, and mPrecinct
     * is the key the block listener uses to query the block list again.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";
    /**
     * Entries shown in spinner_mat: "ALL" followed by either every item name or only the names in
     * the chosen category.
     */
    List<String> itemlist = new ArrayList<>();
    /**
     * Every item name without the "ALL" entry, filled in the same order as itemArrayList, so an
     * index found here also indexes itemArrayList.
     */
    List<String> itemlistwhole = new ArrayList<>();
    private ArrayList<MaterialProjectionListResponseModel.List> projectionlist = new ArrayList<>();
    private ArrayList<itemlistResponse.Category> categoryArrayList = new ArrayList<>();
    private ArrayList<itemlistResponse.Itemlist> itemArrayList;
    private ArrayList<MaterialgetunitResponseModel.Unit> unitArrayList = new ArrayList<>();
    /**
     * Name and pkey pairs of the current unit options, used to turn names picked in unit_spinner
     * back into keys.
     */
    private ArrayList<SimpleArraylist> simpleArraylists = new ArrayList<>();

    /**
     * "ALL" followed by the category names in categoryArrayList order, so entry n+1 here is
     * categoryArrayList entry n.
     */
    List<String> catlist = new ArrayList<>();
    List<String> Unitlist = new ArrayList<>();
    String icriteria;
    /**
     * Option list handed to unit_spinner in onCreate; pullSurverys refills this same final list
     * instead of replacing it.
     */
    final List<KeyPairBoolData> listArray0 = new ArrayList<>();
    @BindView(R.id.unit_spinner)
    MultiSpinnerSearch unit_spinner;

    /**
     * Integer pkeys of the picked units, sent as the unit filter by Getting_list_value; it is
     * empty in auto mode.
     */
    List<Object> Finalunit =new ArrayList<>();
    String multiinscriids;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_projection);
        // Binds the @BindView fields. Every view access below depends on this running after
        // setContentView.
        ButterKnife.bind(this);
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        // Category and material stay disabled until a precinct is picked, even though pullItems
        // may fill them earlier.
        spinner_cat.setEnabled(false);
        spinner_mat.setEnabled(false);

        menuTitle.setText("Material Projection");
        // Precinct names are shown in the order the helper returns them; the precinct listener
        // maps a name back to its row by a name query.
        List<PrecinctVO> data = dbHelper.getAllPrecincts();
        List<String> spinnerData = new ArrayList<>();

        for (PrecinctVO item : data) {
            spinnerData.add(item.name);
        }


        spinnerPrecinct.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerPrecinct.setArrowColor(getResources().getColor(R.color.half_black));
        spinnerPrecinct.setTextColor(getResources().getColor(R.color.app_color));
        spinnerPrecinct.setTypeface(null, Typeface.BOLD);
        spinnerPrecinct.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));

        spinnerPrecinct.setItems(spinnerData);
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

        // Setting uid to 1 also stops later spinner changes from calling pullSurverys.
        auto_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auto_radio.setChecked(true);
                manual_radio.setChecked(false);
                unit_spinner.setEnabled(false);
                uid=1;
                // Auto mode sends no unit filter, whatever was picked in manual mode.
                Finalunit.clear();
                Getting_list_value();
            }
        });

        // Manual mode enables unit choice and loads the units for the current filters; the
        // projection list waits until units are picked in unit_spinner.
        manual_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unit_spinner.setEnabled(true);
                auto_radio.setChecked(false);
                manual_radio.setChecked(true);
                uid=2;
                pullSurverys();
            }
        });

        spinnerPrecinct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinner_cat.setEnabled(true);
                spinner_mat.setEnabled(true);

                // Looks the precinct up by name; single quotes are doubled so that a name
                // containing an apostrophe stays a valid SQL string literal.
                PrecinctVO d = dbHelper.getPrecinctByQuery(String.format("name = '%s'", item.toString().replace("'", "''")));
                mPrecinct = item.toString();

                // If no row matches, pid, bid and mBlock keep their previous values.
                if (d != null) {
                    pid = d.id;
                    List<BlockVO> data = dbHelper.getAllBlocks(d.name);
                    List<String> spinnerData = new ArrayList<>();

                    for (BlockVO items : data) {
                        spinnerData.add(items.blockNo);
                    }



                    // The first block is preselected: its id and name are stored so that the unit
                    // reload below can run without the user touching the block spinner.
                    if (spinnerData.size() > 0) {
                        spinnerBlock.setEnabled(true);
                        spinnerBlock.setItems(spinnerData);
                        spinnerBlock.setRevealPopup(true);
                        bid = data.get(0).getId();
                        mBlock = spinnerData.get(0);
                    } else {
                        spinnerData.clear();
                        spinnerBlock.setText("");
                        spinnerBlock.setEnabled(false);
                        bid = 0;
                        mBlock = "";
                        Toast.makeText(MaterialProjectionActivity.this, "No Data's in the Block", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // Units reload only in manual mode, and only once both a precinct and a block name
                // are known.
                if (mPrecinct.length() != 0 && mBlock.length() != 0 ) {
                    if (uid != 0 && uid != 1) {
                        pullSurverys();
                    }
                }
            }
        });

        unit_spinner.setHintText("Select Any");
        unit_spinner.setBackgroundColor(Color.parseColor("#ffffff"));
        // Rebuilds Finalunit from scratch on each selection change. Every picked name is matched,
        // ignoring case, against simpleArraylists, and each matching pkey is added. For example,
        // picking "Bags" whose pkey is "7" gives Finalunit [7]; a name that matches two entries
        // adds both keys.
        unit_spinner.setItems(listArray0, items -> {
            Finalunit.clear();
            for (int i = 0; i < items.size(); i++) {
                String picked = items.get(i).getName();
                for(int k=0;k<simpleArraylists.size();k++){
                    String unitName=simpleArraylists.get(k).getName();

                    if(picked.equalsIgnoreCase(unitName)){

                        String pkay=simpleArraylists.get(k).getPkey();

                        // Pkeys are stored as strings built by String.valueOf(getPkey()) in
                        // pullSurverys, so this parse turns them back into ints for the request.
                        int keysend=Integer.parseInt(pkay);
                        Finalunit.add(keysend);

                    }
                }
                Log.i("ContentValues", i + " : " + items.get(i).getName() + " : " + items.get(i).isSelected()+Finalunit.toString());

            }
            Log.i("ContentValues", Finalunit.toString());
            // Clearing every unit leaves Finalunit empty, and no request is sent, so the previous
            // results stay on screen.
            if(Finalunit.size()>0){
                Getting_list_value();
            }



        });

        spinnerBlock.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                mBlock = item.toString();

                // Blocks of the current precinct, in the same order as the spinner entries.
                BlockVO b = dbHelper.getAllBlocks(mPrecinct).get(position);
                bid = b.getId();



                // Same guard as in the precinct listener: only manual mode with both names set
                // triggers a unit reload.
                if (mPrecinct.length() != 0 && mBlock.length() != 0) {
                    if (uid != 0 && uid != 1) {
                        pullSurverys();
                    }
                }



            }
        });

        spinner_cat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Position 0 is the "ALL" entry: the category filter is dropped, and spinner_mat
                // gets every item again from itemlistwhole.
                if(position==0){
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

                    // catlist starts with "ALL", so shift back by one to index categoryArrayList
                    int    positions = Utility.getSelectedIndex(catlist, item.toString());
                    // With catlist ["ALL","Steel","Cement"], choosing "Cement" at index 2 reads
                    // categoryArrayList entry 1.
                    cid = categoryArrayList.get(positions-1).getId();
                    itemlist.clear();
                    itemlist.add("ALL");
                    // Only items whose category field equals cid are listed after "ALL".
                    for (int i = 0; i < itemArrayList.size(); i++) {
                        int cids = itemArrayList.get(i).getCategory();
                        if (cids == cid) {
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

                // The material list was just rebuilt, so the material filter returns to "ALL"
                // rather than keeping a material from another category.
                mid=0;
                if (uid != 0 && uid != 1) {
                    pullSurverys();
                }
            }
        });

        spinner_mat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {


                // Position 0 is "ALL", sent as material 0.
                if(position==0){

                    mid=0;
                }else {

                    // The name is looked up in itemlistwhole, not in the filtered itemlist,
                    // because itemlistwhole has no "ALL" entry and lines up with itemArrayList.
                    // For example, the third item overall gives index 2 even when it is the first
                    // entry in a filtered list.
                    int positions = Utility.getSelectedIndex(itemlistwhole, item.toString());
                    mid = itemArrayList.get(positions).getId();
                }

                if (uid != 0 && uid != 1) {
                    pullSurverys();
                }

            }
        });
        // Categories and materials load once per creation of the screen; the other requests are
        // driven by the listeners above.
        pullItems();

    }
    /**
     * Fetches categories and items and fills the category and material spinners. catlist, itemlist
     * and itemlistwhole start empty when onCreate calls this, and entries are appended to them
     * here.
     */
    private void pullItems() {
        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");

                // The request runs asynchronously; the progress bar shown above is dismissed in
                // each callback path.
                apiInterface.itemlist().enqueue(new Callback<itemlistResponse>() {
                    @Override
                    public void onResponse(Call<itemlistResponse> call, final Response<itemlistResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));


                        if (response.isSuccessful()) {


                            // Items are read only when the category list is non-empty; otherwise
                            // spinner_cat and spinner_mat get no entries from this reply.
                            if (response.body().getCategories() != null && response.body().getCategories().size() != 0) {

                                // The cast requires getCategories to return an ArrayList at
                                // runtime; any other List type throws ClassCastException.
                                categoryArrayList =    (ArrayList<itemlistResponse.Category>) response.body().getCategories();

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



                                // Both lists get one entry per item; itemlist starts with "ALL",
                                // while itemlistwhole does not, which shifts their indexes by one.
                                itemArrayList =    (ArrayList<itemlistResponse.Itemlist>) response.body().getItemlist();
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

                        }
                        else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(MaterialProjectionActivity.this, "Unable to load");
                        }




                    }

                    @Override
                    public void onFailure(Call<itemlistResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("ProlistFailure", t.getMessage(), t);
                        Toast.makeText(MaterialProjectionActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // With no network no progress bar was shown, so nothing needs dismissing.
                Toast.makeText(MaterialProjectionActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Posts the current filters, with uid as unittype, and rebuilds the unit options of
     * unit_spinner from the reply. It is reached only with uid 2, from the manual radio or from a
     * spinner listener's guard.
     */
    private void pullSurverys() {


        try {
            // User_Code is read from preferences, with an empty string as the default.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(MaterialProjectionActivity.this, "U_Code", ""))
                    .put("precinct", pid)
                    .put("block", bid)
                    .put("category", cid)
                    .put("material", mid)
                    .put("unittype", uid);

            Log.e("JSON", "" + jsondata.toString());


        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e );

        }

        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");

                // Unlike Getting_list_value, this call sends a raw JSON string rather than a
                // request model.
                apiInterface.MATERIALGETUNIT_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<MaterialgetunitResponseModel>() {
                    @Override
                    public void onResponse(Call<MaterialgetunitResponseModel> call, final Response<MaterialgetunitResponseModel> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {
                                // An empty unit reply shows a message and returns before the clear
                                // calls, so the previous unit options remain.
                                if (response.body().getUnits() == null || response.body().getUnits().size() == 0) {
                                    Snackbar.make(toolbar, "No valid Procurement found!", Snackbar.LENGTH_LONG).show();
                                    utility.dismissProgressBar();
                                    return;
                                }


                                unitArrayList = (ArrayList<MaterialgetunitResponseModel.Unit>) response.body().getUnits();
                                // The options are rebuilt for the current filters.
                                unitNames.clear();
                                simpleArraylists.clear();
                                listArray0.clear();


                                for (int p = 0; p < unitArrayList.size(); p++) {
                                    unitNames.add(unitArrayList.get(p).getUnit());
                                    // unitKeys maps unit name to pkey and is not cleared, so names
                                    // from earlier replies stay in it; put overwrites a name that
                                    // is seen again.
                                    unitKeys.put(unitArrayList.get(p).getUnit(), String.valueOf(unitArrayList.get(p).getPkey()));
                                    simpleArraylists.add(new SimpleArraylist(unitArrayList.get(p).getUnit(), String.valueOf(unitArrayList.get(p).getPkey())));
                                }

                                // Each option takes the unit name as label and its pkey as id, and
                                // starts unselected.
                                for (int i = 0; i < unitNames.size(); i++) {
                                    KeyPairBoolData h = new KeyPairBoolData();
                                    h.setName(unitNames.get(i));
                                    h.setId(Long.parseLong(unitKeys.get(unitNames.get(i))));
                                    h.setSelected(false);
                                    listArray0.add(h);
                                }

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                                Log.e("PrecientError", e.toString());
                            }
                        } else {
                            Utility.showErrorMessage(MaterialProjectionActivity.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialgetunitResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        Toast.makeText(MaterialProjectionActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(MaterialProjectionActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }



    /**
     * Sends the chosen ids as strings plus the Finalunit key list, and shows the returned
     * projections in recyle_projection. Unlike pullSurverys it sends no uid, so auto mode shows
     * here only as an empty Finalunit.
     */
    private void Getting_list_value() {
        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");

                MaterialSpinnerprojectionRequestModel materialSpinnerprojectionRequestModel = new MaterialSpinnerprojectionRequestModel();
                materialSpinnerprojectionRequestModel.setUserCode(PreferenceConnector.readString(MaterialProjectionActivity.this, "U_Code", ""));
                materialSpinnerprojectionRequestModel.setPrecinct(String.valueOf(pid));
                materialSpinnerprojectionRequestModel.setBlock(String.valueOf(bid));
                materialSpinnerprojectionRequestModel.setMaterial(String.valueOf(mid));
                materialSpinnerprojectionRequestModel.setCategory(String.valueOf(cid));
                // Finalunit is passed as the live list, so it holds whatever the unit spinner
                // callback or the auto radio last left in it.
                materialSpinnerprojectionRequestModel.setUnit(Finalunit);

                Call<MaterialProjectionListResponseModel> call = apiInterface.MATERIAL_PROJECTION_LIST_RESPONSE_MODEL_CALL(materialSpinnerprojectionRequestModel);
                Log.e("saveRequest", new Gson().toJson(materialSpinnerprojectionRequestModel));

                call.enqueue(new Callback<MaterialProjectionListResponseModel>() {
                    @Override
                    public void onResponse(Call<MaterialProjectionListResponseModel> call, final Response<MaterialProjectionListResponseModel> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {
                                // An empty reply still installs an adapter over the cleared list,
                                // so rows from an earlier search disappear.
                                if (response.body().getList() == null || response.body().getList().size() == 0) {
                                    projectionlist.clear();
                                    MaterialprojectionAdapter materialprojectionAdapter = new MaterialprojectionAdapter(MaterialProjectionActivity.this, projectionlist);
                                    recyle_projection.setAdapter(materialprojectionAdapter);
                                    recyle_projection.setLayoutManager(new LinearLayoutManager(MaterialProjectionActivity.this, LinearLayoutManager.VERTICAL, false));
                                    Snackbar.make(toolbar, "No Data found!", Snackbar.LENGTH_LONG).show();
                                    utility.dismissProgressBar();
                                    return;
                                }

                                // Each reply replaces projectionlist and gets a fresh adapter and
                                // layout manager rather than updating the old adapter.
                                projectionlist = (ArrayList<MaterialProjectionListResponseModel.List>) response.body().getList();


                                MaterialprojectionAdapter materialprojectionAdapter = new MaterialprojectionAdapter(MaterialProjectionActivity.this, projectionlist);
                                recyle_projection.setAdapter(materialprojectionAdapter);
                                recyle_projection.setLayoutManager(new LinearLayoutManager(MaterialProjectionActivity.this, LinearLayoutManager.VERTICAL, false));

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                                Log.e("PrecientError", e.toString());
                            }
                        } else {
                            Utility.showErrorMessage(MaterialProjectionActivity.this, "Unable to load");
                        }
                    }

                    @Override
                    public void onFailure(Call<MaterialProjectionListResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        Toast.makeText(MaterialProjectionActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                // With no network, no request is made and the list keeps its current rows.
                Toast.makeText(MaterialProjectionActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
}

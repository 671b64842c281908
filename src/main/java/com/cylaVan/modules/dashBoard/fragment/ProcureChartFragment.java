/*
 * Shows procurement figures as a horizontal stacked bar chart that can be filtered by precinct,
 * block, category and material. Precinct and block names come from the local SQLite store through
 * DBHelper, while categories and materials come from the itemlist API call made by pullItems. Each
 * spinner change updates the shared ids (pid, bid, cid, mid) or names and then calls pullSurverys,
 * which posts pid, mid and bid as JSON to procurereports and redraws the chart from the rows that
 * come back. The category and material listeners index the lists that pullItems fills, so those
 * lists must be loaded before a user picks from those two spinners.
 */
package com.cylaVan.modules.dashBoard.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.ViewPagerDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.itemlistResponse;
import com.cylaVan.services.Model.Response.procurereportsResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that owns the filter spinners, the chart and the info dialog, all built in
 * onCreateView.
 */
public class ProcureChartFragment extends Fragment {


    View rootview;
    public Utility utility;
    NetworkClass networkClass = new NetworkClass();
    HorizontalBarChart stacked;
    /**
     * Stack colours in the same order as each bar's values: demand, procured, balance. The legend
     * entries below reuse these same three colours.
     */
    int[] colorClassArray = new int[]{Color.parseColor("#95CEFF"), Color.parseColor("#5C5C61"), Color.parseColor("#A9FF96")};
    /**
     * Selected precinct and block names. They are "0" when "ALL" is chosen and empty before any
     * choice, and the selection listeners only request a report when both are non-empty.
     */
    protected String mPrecinct = "", mBlock = "";
    /**
     * Ids of the current filters, where 0 means "ALL". The request body carries pid, mid and bid.
     * cid is used only to narrow the material spinner.
     */
    int pid = 0, bid = 0, cid = 0, mid = 0;
    ImageView info;
    private ArrayList<itemlistResponse.Category> categoryArrayList;
    private ArrayList<itemlistResponse.Itemlist> itemArrayList;
    /**
     * Rows of the latest successful report. It starts empty, so the info dialog lists nothing
     * before the first report arrives.
     */
    private ArrayList<procurereportsResponse.Procuredreport> batchlists = new ArrayList<>();
    DBHelper dbHelper;


    @BindView(R.id.spinner_precinct)
    MaterialSpinner spinnerPrecinct;

    @BindView(R.id.spinner_block)
    MaterialSpinner spinnerBlock;

    @BindView(R.id.spinner_cat)
    MaterialSpinner spinner_cat;

    @BindView(R.id.spinner_mat)
    MaterialSpinner spinner_mat;

    @BindView(R.id.date)
    TextView date;

    JSONObject jsondata;

    /**
     * Spinner texts. catlist and itemlist begin with "ALL", while itemlistwhole holds only item
     * names, so its indexes line up with itemArrayList.
     */
    List<String> catlist = new ArrayList<String>();
    List<String> itemlist = new ArrayList<String>();
    List<String> itemlistwhole = new ArrayList<String>();


    /**
     * Builds the view, fills the precinct spinner, wires the four spinner listeners and the info
     * button, then starts loading categories and materials.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.activity_procure_chart_fragment, container, false);
        utility = new Utility(getActivity());
        stacked = rootview.findViewById(R.id.barchart);
        info = rootview.findViewById(R.id.info);

        // The @BindView spinners and date label stay null until this bind runs, so every use of
        // them must come after it.
        ButterKnife.bind(this, rootview);
        dbHelper = DBHelper.getInstance(getActivity());

        // Category and material filters stay disabled until a precinct is picked.
        spinner_cat.setEnabled(false);
        spinner_mat.setEnabled(false);

        // Precinct names read from SQLite, with "ALL" at index 0, so spinner position 0 means no
        // precinct filter.
        List<PrecinctVO> precinctList = dbHelper.getAllPrecincts();
        List<String> listSpinner = new ArrayList<>();
        listSpinner.add("ALL");
        for (PrecinctVO precinct : precinctList) {
            listSpinner.add(precinct.name);
        }
        spinnerPrecinct.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerPrecinct.setArrowColor(getActivity().getResources().getColor(R.color.half_black));
        spinnerPrecinct.setTextColor(getActivity().getResources().getColor(R.color.app_color));
        spinnerPrecinct.setTypeface(null, Typeface.BOLD);
        spinnerPrecinct.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinnerPrecinct.setItems(listSpinner);
        spinnerPrecinct.setRevealPopup(true);

        spinnerBlock.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerBlock.setArrowColor(getActivity().getResources().getColor(R.color.half_black));
        spinnerBlock.setTextColor(getActivity().getResources().getColor(R.color.app_color));
        spinnerBlock.setTypeface(null, Typeface.BOLD);
        spinnerBlock.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinnerBlock.setRevealPopup(false);


        spinnerPrecinct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                spinner_cat.setEnabled(true);
                spinner_mat.setEnabled(true);
                // For "ALL", both ids become 0 and both names become "0", so the check further
                // down passes and a report for everything is requested. The block spinner is cut
                // down to a single "ALL" item.
                if (position == 0) {
                    pid = 0;
                    bid = 0;
                    mPrecinct = "0";
                    mBlock = "0";
                    List<String> listSpinner = new ArrayList<>();
                    listSpinner.add("ALL");
                    spinnerBlock.setItems(listSpinner);
                    spinnerBlock.setRevealPopup(true);
                    int selectedIndex = Utility.getSelectedIndex(listSpinner, "ALL");
                    spinnerBlock.setSelectedIndex(selectedIndex);
                } else {

                    // The precinct is found by name. Single quotes are doubled so a name such as
                    // O'Neil stays one SQL string literal ('O''Neil').
                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("name = '%s'", item.toString().replace("'", "''")));
                    mPrecinct = item.toString();
                    pid =  precinctVO.id;
                    bid = 0;

                    if (precinctVO != null) {
                        // Blocks of the chosen precinct are listed under an "ALL" entry at index
                        // 0, matching the block listener's position-0 branch.
                        List<BlockVO> blockVOList = dbHelper.getAllBlocks(precinctVO.name);
                        List<String> listSpinner = new ArrayList<>();
                        listSpinner.add("ALL");
                        for (BlockVO blockVO : blockVOList)
                            listSpinner.add(blockVO.blockNo);
                        if (listSpinner.size() > 0) {
                            spinnerBlock.setItems(listSpinner);
                            spinnerBlock.setRevealPopup(true);
                            int selectedIndex = Utility.getSelectedIndex(listSpinner, "ALL");
                            spinnerBlock.setSelectedIndex(selectedIndex);
                        } else {
                            listSpinner.clear();
                            Toast.makeText(getActivity(), "No Data's in the Block", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }
                // Runs the report only once both a precinct and a block name are set. With the
                // initial empty block name, choosing a specific precinct alone does not request a
                // report here.
                if (mPrecinct.length() != 0 && mBlock.length() != 0) {
                    pullSurverys();
                }
            }
        });
        spinnerBlock.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Choosing "ALL" resets the block id and requests the report for all blocks.
                if (position == 0) {
                    bid =  0;
                    mBlock = "0";
                    pullSurverys();
                } else {
                    mBlock = item.toString();
                    // The block is looked up by blockNo among the chosen precinct's blocks.
                    BlockVO blockVO = dbHelper.findBlock(mPrecinct, mBlock);
                    if (blockVO != null) {
                        bid = blockVO.getId();
                    }
                    if (mPrecinct.length() != 0 && mBlock.length() != 0) {
                        pullSurverys();
                    }
                }
            }
        });
        // Category choice rebuilds the material spinner's items and then re-requests the report.
        spinner_cat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // "ALL" restores every material from itemlistwhole behind a fresh "ALL" entry.
                if (position == 0){
                    cid =  0;
                    itemlist.clear();
                    itemlist.add("ALL");
                    itemlist.addAll(itemlistwhole);

                    spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                    spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                    spinner_mat.setTypeface(null, Typeface.BOLD);
                    spinner_mat.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
                    spinner_mat.setItems(itemlist);
                    spinner_mat.setRevealPopup(true);

                } else {
                    // catlist starts with "ALL", so shift back by one to index categoryArrayList
                    cid = categoryArrayList.get(Utility.getSelectedIndex(catlist,item.toString())-1).getId();
                    itemlist.clear();
                    itemlist.add("ALL");
                    // Keeps only materials whose category id equals cid. Example: categories A (id
                    // 7) and B (id 9) give catlist ["ALL","A","B"]. Picking "B" gives index 2,
                    // which minus 1 selects categoryArrayList[1], so cid is 9 and only items with
                    // category 9 are listed.
                    for (int i=0; i<itemArrayList.size(); i++){
                        if ((int) itemArrayList.get(i).getCategory() == cid ){
                            itemlist.add(itemArrayList.get(i).getItem());
                        }
                    }

                    spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                    spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                    spinner_mat.setTypeface(null, Typeface.BOLD);
                    spinner_mat.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
                    spinner_mat.setItems(itemlist);
                    spinner_mat.setRevealPopup(true);

                }
                // The request body does not include cid, and mid keeps its previous value here, so
                // this call reports on the same precinct, material and block as before.
                pullSurverys();

            }
        });
        spinner_mat.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (position == 0){
                    mid = 0;
                } else {
                    // Looks the name up in itemlistwhole, which has no "ALL" prefix, so the index
                    // points straight into itemArrayList. Example: itemlistwhole ["Sand","Cement"]
                    // and "Cement" picked gives index 1, so mid becomes itemArrayList[1].getId().
                    int adjPostion = Utility.getSelectedIndex(itemlistwhole, item.toString());
                    mid = itemArrayList.get(adjPostion).getId();
                }
                pullSurverys();
            }
        });
        // Categories and materials are fetched once per view creation. The results fill catlist,
        // itemlist and itemlistwhole, which the listeners above depend on.
        pullItems();
        // The info button lists each row of the last report as its sname followed by its item
        // name, one inflated row per entry in batchlists.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                View promptView = ((ViewPagerDashBoard) getActivity()).getLayoutInflater().inflate(R.layout.dialog_dyn_text, null);
                alertDialogBuilder.setTitle("Material Names");
                final LinearLayout edtS = promptView.findViewById(R.id.dyn_lay);
                View view2;
                for (int i = 0; i < batchlists.size(); i++) {

                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    view2 = layoutInflater.inflate(R.layout
                            .dialog_edittext, null);
                    edtS.addView(view2, ViewGroup.LayoutParams.MATCH_PARENT);
                    TextView edt=view2.findViewById(R.id.text);
                    TextView edt1=view2.findViewById(R.id.text1);
                    edt.setText(batchlists.get(i).getSname()+" : ");
                    edt1.setText(batchlists.get(i).getItemname());
                }

                alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });                               // create an alert dialog
                alertDialogBuilder.setView(promptView);
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            }
        });

        return rootview;
    }

    /**
     * Posts the current filters to procurereports and, on a non-empty answer, rebuilds the stacked
     * chart, the date label and the custom legend.
     */
    private void pullSurverys() {
        try {
            // The user codes come from saved preferences and default to an empty string. The ids
            // are sent as numbers, with 0 meaning "ALL".
            jsondata = new JSONObject()
                    .put("User_Code",PreferenceConnector.readString(getActivity(),"U_Code",""))
                    .put("userid",PreferenceConnector.readString(getActivity(),"UserId_code",""))
                    .put("precinct",pid)
                    .put("material",mid)
                    .put("block",bid);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        // A fresh ApiInterface is created from networkClass on every request.
        ApiInterface ai = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Without a network connection only a toast is shown and no request is made.
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                Call<procurereportsResponse> call = ai.procurereports(jsondata.toString());
                call.enqueue(new Callback<procurereportsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<procurereportsResponse> call, @NonNull final Response<procurereportsResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        // The progress bar is dismissed before the attachment check. Returning
                        // when getActivity() is null keeps the view and chart from being touched
                        // after the fragment has left its activity.
                        utility.dismissProgressBar();
                        if (getActivity() == null) {
                            return;
                        }

                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            try {
                                // A null or empty report leaves the previous chart and batchlists
                                // in place and only shows a snackbar.
                                if (response.body().getProcuredreport() == null || response.body().getProcuredreport().size() == 0 ){
                                    Snackbar.make(rootview, "No valid Procurement found!", Snackbar.LENGTH_LONG).show();
                                    utility.dismissProgressBar();
                                    return;
                                }
                                // The "As On" label is cleared when the response date is empty.
                                if (!response.body().getAsondate().isEmpty()) {
                                    date.setText("As On : " + response.body().getAsondate());
                                } else {
                                    date.setText("");
                                }

                                // The cast assumes the response hands back an ArrayList instance.
                                batchlists = (ArrayList<procurereportsResponse.Procuredreport>) response.body().getProcuredreport();


                                    if (batchlists.size() > 0) {
                                        final ArrayList<BarEntry> applicantChart = new ArrayList<>();
                                        final ArrayList<String> xAxisLabel = new ArrayList<>();

                                        // Builds one stacked bar per report row at x = i, with
                                        // values demand, actual and balance. intValue() drops any
                                        // fraction, so a decimal 12.9 would be drawn as 12. The x
                                        // label for the bar is the row's sname.
                                        for (int i = 0; i < batchlists.size(); i++) {
                                            xAxisLabel.add(batchlists.get(i).getSname());
                                            applicantChart.add(new BarEntry(i, new float[]{batchlists.get(i).getDemandQty().intValue(), batchlists.get(i).getActualQty().intValue(), batchlists.get(i).getBalQty().intValue()}));
                                        }
                                        // IndexAxisValueFormatter maps x = i to xAxisLabel[i].
                                        // Granularity 1 stops labels from being drawn at
                                        // fractional positions, and the label count asks for one
                                        // label per row.
                                        stacked.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisLabel));
                                        stacked.getXAxis().setGranularityEnabled(true);
                                        stacked.getXAxis().setGranularity(1f);
                                        stacked.getXAxis().setLabelCount(batchlists.size());
                                        // If the callback is already on the main thread,
                                        // runOnUiThread runs this block at once, so the data is
                                        // set before the invalidate and animate calls below.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                BarDataSet set1 = new BarDataSet(applicantChart, "Bar Set");
                                                set1.setColors(colorClassArray);
                                                BarData data = new BarData(set1);
                                                data.setValueFormatter(new DefaultValueFormatter(0));
                                                stacked.setData(data);
                                                // At most five bars are visible at a time, and the
                                                // rest are reached by scrolling the chart.
                                                stacked.setVisibleXRangeMaximum(5f);
                                            }
                                        });
                                        stacked.invalidate();
                                        stacked.refreshDrawableState();
                                        // Each new report replays a two-second animation on both
                                        // axes.
                                        stacked.animateXY(2000, 2000);
                                        stacked.getDescription().setText(" ");
                                        Legend legend = stacked.getLegend();
                                        legend.setEnabled(true);


                                        // A custom legend replaces the single "Bar Set" label with
                                        // one entry per stack segment. The colours match
                                        // colorClassArray, and the order matches the values in
                                        // each BarEntry.
                                        LegendEntry entry1 = new LegendEntry();
                                        entry1.label = "Total Demand";
                                        entry1.formColor = Color.parseColor("#95CEFF");
                                        legend.setForm(Legend.LegendForm.SQUARE);


                                        LegendEntry entry2 = new LegendEntry();
                                        entry2.label = "Total Procured";
                                        entry2.formColor = Color.parseColor("#5C5C61");
                                        legend.setForm(Legend.LegendForm.SQUARE);

                                        LegendEntry entry3 = new LegendEntry();
                                        entry3.label = "Balance To Procure";
                                        entry3.formColor = Color.parseColor("#A9FF96");
                                        legend.setForm(Legend.LegendForm.SQUARE);


                                        legend.setXEntrySpace(80f);
                                        legend.setCustom(Arrays.asList(entry1, entry2, entry3));
                                        utility.dismissProgressBar();
                                    }
                                } catch(Exception e){
                                    // Any error while building the chart is sent to Crashlytics
                                    // and logged, and the fragment stays on screen.
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                    Log.e("PrecientError", e.toString());
                                }
                            } else {


                            // A non-2xx HTTP response shows a generic error message and leaves the
                            // chart unchanged.
                            Utility.showErrorMessage(getActivity(), "Unable to load");
                            }
                        }



                    @Override
                    public void onFailure(@NonNull Call<procurereportsResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage(), t);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception thrown while setting up the call is reported to Crashlytics, and the
            // progress bar is closed.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }

    /**
     * Loads categories and materials into the two filter spinners. It appends to the lists without
     * clearing them.
     */
    private void pullItems() {

        ApiInterface ai = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                Call<itemlistResponse> call = ai.itemlist();
                call.enqueue(new Callback<itemlistResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<itemlistResponse> call, @NonNull final Response<itemlistResponse> response) {
                        Log.e("pro_sucess", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (getActivity() == null) {
                            return;
                        }

                        if (response.isSuccessful()) {
                                // Both spinners are filled only when at least one category
                                // arrives. The item list is also read inside this branch, so an
                                // empty category list leaves both spinners without items.
                                if (response.body().getCategories() != null && response.body().getCategories().size() != 0) {
                                    categoryArrayList = (ArrayList<itemlistResponse.Category>) response.body().getCategories();

                                // catlist gets "ALL" first and then the names in categoryArrayList
                                // order. The category listener relies on this one-slot offset.
                                catlist.add("ALL");
                                for (int i = 0; i < categoryArrayList.size(); i++) {

                                    catlist.add(categoryArrayList.get(i).getCategory());
                                }
                                spinner_cat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                spinner_cat.setArrowColor(getResources().getColor(R.color.half_black));
                                spinner_cat.setTextColor(getResources().getColor(R.color.app_color));
                                spinner_cat.setTypeface(null, Typeface.BOLD);
                                spinner_cat.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
                                spinner_cat.setItems(catlist);
                                spinner_cat.setRevealPopup(true);

                           // itemlist receives "ALL" plus each name, while itemlistwhole receives
                           // only the names. This keeps itemlistwhole at the same indexes as
                           // itemArrayList for the material listener.
                           itemArrayList = (ArrayList<itemlistResponse.Itemlist>) response.body().getItemlist();
                                itemlist.add("ALL");
                                for (int i = 0; i < itemArrayList.size(); i++) {

                                    itemlist.add(itemArrayList.get(i).getItem());
                                    itemlistwhole.add(itemArrayList.get(i).getItem());
                                }
                                spinner_mat.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                spinner_mat.setArrowColor(getResources().getColor(R.color.half_black));
                                spinner_mat.setTextColor(getResources().getColor(R.color.app_color));
                                spinner_mat.setTypeface(null, Typeface.BOLD);
                                spinner_mat.setBackground(getActivity().getDrawable(R.drawable.rounded_layout_indigo_padding));
                                spinner_mat.setItems(itemlist);
                                spinner_mat.setRevealPopup(true);
                                }

                            // A non-successful HTTP response only closes the progress bar here,
                            // and the spinners keep whatever they already held.
                            utility.dismissProgressBar();

                        }

                    }


                    @Override
                    public void onFailure(@NonNull Call<itemlistResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("ProlistFailure", "" + t.getMessage());
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Errors thrown before the call is queued are reported to Crashlytics, and the
            // progress bar is closed.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }
}

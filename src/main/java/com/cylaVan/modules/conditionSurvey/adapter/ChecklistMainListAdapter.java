/*
 * Shows a vertical list of condition-survey categories, where each row can expand into a
 * horizontal, page-snapping list of its subcategories. Tapping a category title stores its ids in
 * preferences, then loads subcategories from the server through pullSurverys when a network is
 * available, or from the Room cache through getSubCat otherwise. Both loaders flatten every
 * subcategory response into MyApplication's subcategory list and rebuild the static
 * photoremarksArraylists with remarks and photos matched from MyApplication's array data. They
 * then attach a new ChecklistAdapter to the row's inner list. Click_boolen and click_pos allow
 * only one row to be open at a time.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CondSubCatDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ConditionsurveyChecklistSubcategoryResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChecklistMainListAdapter extends RecyclerView.Adapter<CategoryListView> {

    /**
     * Activity used for preferences, toasts, the progress bar, the Room database and the Retrofit
     * client.
     */
    private Activity context;
    /**
     * One row per entry; getItemCount returns its size.
     */
    List<CatgeoryArraylist> categories;
    public Utility utility;
    LinearLayoutManager mLayoutManager;

    /**
     * Static, so every adapter instance and anything reading it share one list; each load clears
     * and refills it, so it always holds the entries of the most recently loaded category.
     */
    public static ArrayList<photoremarksArraylist> photoremarksArraylists = new ArrayList<>();
    public static ArrayList<gettingsubcategoryArraylist> gettingsubcategoryArraylists = new ArrayList<>();
    /**
     * Replaced by a new instance on every load and handed to the opened row's inner list.
     */
    ChecklistAdapter checklistAdapter;
    /**
     * Request body built by pullSurverys from the stored user code and the tapped category id.
     */
    JSONObject jsondata;
    NetworkClass networkClass = new NetworkClass();
    String cat_title = "", cat_id = "";
    /**
     * Position of the currently expanded row; it is only meaningful while Click_boolen is true and
     * is reset to 0 on close.
     */
    int click_pos = 0;
    /**
     * True while some row is expanded; it gates the click handler's open, close or refuse
     * decision.
     */
    Boolean Click_boolen = false;

    /**
     * Subcategories of the last loaded category; the lst button uses its size, which matches the
     * open row because only one row can be open.
     */
    private List<ConditionsurveyChecklistSubcategoryResponceModel.Subcategory> subcategories = new ArrayList<>();
    /**
     * Completed entries that pair a category id with a master checklist id, scanned when a
     * completed category is opened.
     */
    List<CompletedCustomArraylist> completedCustomArraylists = new ArrayList<>();
    /**
     * Ids of completed categories; they choose the row background and whether a master checklist
     * id is stored on open.
     */
    List<String> Cat_id_completed = new ArrayList<>();


    /**
     * The lists passed in are kept as given rather than copied, so later changes the caller makes
     * to them are seen on the next bind.
     */
    public ChecklistMainListAdapter(Activity context, List<CatgeoryArraylist> categories, List<String> cat_id_completed, List<CompletedCustomArraylist> completedCustomArraylists) {
        this.context = context;
        this.categories = categories;
        this.completedCustomArraylists = completedCustomArraylists;
        this.Cat_id_completed = cat_id_completed;
        utility = new Utility(context);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and an expanded inner list is not recycled into
        // another row.
        return position;
    }

    @Override
    public CategoryListView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while RecyclerView attaches it itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_list_adapter, viewGroup, false);
        return new CategoryListView(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final CategoryListView cardViewHolder, final int i) {

        final CatgeoryArraylist category = categories.get(i);

        Log.e("hgjh", Cat_id_completed.toString());

        // Completed categories get a different background drawable; the else branch resets it
        // because the holder may have shown another state before.
        if (Cat_id_completed.contains(category.getCat_id())) {
            cardViewHolder.main_cat_text.setBackgroundResource(R.drawable.layback_finding_completed);
        }  else {
            cardViewHolder.main_cat_text.setBackgroundResource(R.drawable.layback_finding);
        }

        cardViewHolder.main_cat_text.setText(category.getCat_name());

        // First button: animates the inner list back to its first subcategory.
        cardViewHolder.fst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardViewHolder.sub_cat_recycle_item.smoothScrollToPosition(0);
            }
        });
        // Last button: scrolls toward the end of the last loaded subcategory list.
        cardViewHolder.lst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardViewHolder.sub_cat_recycle_item.smoothScrollToPosition(subcategories.size());
            }
        });

        cardViewHolder.nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PagerSnapHelper shows one subcategory per page, so the first visible position is
                // the current page; with 5 items and first = 2 it jumps to 3, and at 4 it stays
                // put.
                int first = ((LinearLayoutManager) cardViewHolder.sub_cat_recycle_item.getLayoutManager()).findFirstVisibleItemPosition();
                if (first < cardViewHolder.sub_cat_recycle_item.getAdapter().getItemCount() - 1) {
                    cardViewHolder.sub_cat_recycle_item.scrollToPosition(first + 1);
                }
            }
        });

        cardViewHolder.prv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous page: with first = 3 it jumps to 2, and at 0 nothing happens.
                int first = ((LinearLayoutManager) cardViewHolder.sub_cat_recycle_item.getLayoutManager()).findFirstVisibleItemPosition();
                if (first > 0) {
                    cardViewHolder.sub_cat_recycle_item.scrollToPosition(first - 1);
                }
            }
        });

        cardViewHolder.main_cat_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("1_", String.valueOf(i));
                Log.e("click_pos_", String.valueOf(i));
                // Three cases: if no row is open this row opens; if this row is open it closes; if
                // another row is open a toast asks the user to close it first.
                if (!Click_boolen) {

                    // For a completed category every matching completed entry writes
                    // master_cat_id, so the last match in the list wins; for other categories the
                    // key is cleared to an empty string.
                    if (Cat_id_completed.contains(String.valueOf(category.getCat_id()))) {
                        for (int j = 0; j < completedCustomArraylists.size(); j++) {
                            if ((String.valueOf(category.getCat_id())).equalsIgnoreCase(completedCustomArraylists.get(j).getCategory_id())) {
                                String Master_Cat_id = completedCustomArraylists.get(j).getMaster_checklist_id();
                                Log.e("print123213", Master_Cat_id);
                                PreferenceConnector.writeString(context, "master_cat_id", Master_Cat_id);
                            }
                        }
                    } else {
                        PreferenceConnector.writeString(context, "master_cat_id", "");
                    }

                    // Stored before loading so the screens reached from the inner list can read
                    // the current category.
                    PreferenceConnector.writeString(context, "Cat_id", String.valueOf(category.getCat_id()));
                    // Online loads fetch fresh data from the server; offline loads fall back to
                    // the cached response in Room.
                    if (NetworkClass.isNetworkAvailable(context)) {
                        pullSurverys(category.getCat_id(), cardViewHolder, i);
                    } else {
                        getSubCat(category.getCat_id(), cardViewHolder);
                    }
                    // The row is shown at once, before the asynchronous load finishes; the inner
                    // list fills when the loader sets its adapter.
                    cardViewHolder.sub_cat_recycle_item.setVisibility(View.VISIBLE);
                    cardViewHolder.button_lay.setVisibility(View.VISIBLE);
                    Click_boolen = true;
                    click_pos = i;
                    Log.e("2_", String.valueOf(i));
                } else {
                    // Tapping the open row again hides its inner list and buttons and frees the
                    // single open slot.
                    if (click_pos == i) {
                        Log.e("3_", String.valueOf(i));
                        cardViewHolder.sub_cat_recycle_item.setVisibility(View.GONE);
                        cardViewHolder.button_lay.setVisibility(View.GONE);
                        Click_boolen = false;
                        click_pos = 0;
                    } else {
                        Log.e("4_", String.valueOf(i));
                        Toast.makeText(context, "Please Close the opened Checklist", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Posts the user code and category id as JSON, then on a non-null successful body fills the
     * shared lists and wires the row's inner list; every outcome dismisses the progress bar.
     */
    private void pullSurverys(final String category_id, final CategoryListView cardViewHolder, final int position) {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(context, "U_Code", ""))
                    .put("Category", category_id);

            Log.e("JSON123", "" + jsondata.toString());
        } catch (JSONException e) {
            // A failed build is only logged; the call below still sends whatever jsondata holds.
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface apiInterface = networkClass.callretrofit(context).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // Connectivity is checked again here, so a direct call made while offline only shows a
            // toast.
            if (NetworkClass.isNetworkAvailable(context)) {
                // The progress bar is dismissed when the response arrives or when the call
                // fails.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                // Asynchronous Retrofit call; on Android its callbacks run on the main thread, so
                // they can update views directly.
                apiInterface.CONDITIONSURVEY_CHECKLIST_SUBCATEGORY_RESPONCE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionsurveyChecklistSubcategoryResponceModel>() {
                    @Override
                    public void onResponse(Call<ConditionsurveyChecklistSubcategoryResponceModel> call, final Response<ConditionsurveyChecklistSubcategoryResponceModel> response) {
                        Log.e("success_survey1", new Gson().toJson(response.body()));
                        // A null body and an unsuccessful status both end with the same error
                        // message.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                utility.dismissProgressBar();
                                String json = new Gson().toJson(response.body());
                                try {
                                    // The body is turned back into JSON only to read the
                                    // subcategory array for logging; if that read throws, the
                                    // flattening loop in the same try block is skipped.
                                    JSONObject jsonObject = new JSONObject(json);
                                    JSONArray jsonArray = jsonObject.getJSONArray("Checklist").getJSONObject(0).getJSONArray("subcategory");
                                    // Each response in ResponsesA and then ResponsesB becomes one
                                    // row with its subcategory's id and name; for example, 2 A
                                    // responses and 1 B response give 3 rows with the same id, and
                                    // nothing here clears the target list first.
                                    for (int k = 0; k < response.body().getChecklist().get(0).getSubcategory().size(); k++) {
                                        String subcate_name = response.body().getChecklist().get(0).getSubcategory().get(k).getSubcategory();
                                        String subcategory_id = String.valueOf(response.body().getChecklist().get(0).getSubcategory().get(k).getSubcategoryId());
                                        for (int j = 0; j < response.body().getChecklist().get(0).getSubcategory().get(k).getResponsesA().size(); j++) {
                                            String RD_id = String.valueOf(response.body().getChecklist().get(0).getSubcategory().get(k).getResponsesA().get(j).getRDId());
                                            MyApplication.add_view_subcat(new gettingsubcategoryArraylist(subcategory_id, subcate_name, RD_id));
                                        }
                                        for (int j = 0; j < response.body().getChecklist().get(0).getSubcategory().get(k).getResponsesB().size(); j++) {
                                            String RD_id = String.valueOf(response.body().getChecklist().get(0).getSubcategory().get(k).getResponsesB().get(j).getRDId());
                                            MyApplication.add_view_subcat(new gettingsubcategoryArraylist(subcategory_id, subcate_name, RD_id));
                                        }
                                    }
                                    Log.e("sasdas123", jsonArray.toString());
                                    Log.e("sasdas123", gettingsubcategoryArraylists.toString());
                                    Log.e("sasdas123jghfds", MyApplication.get_view_sub_cat().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Log.e("sasdas", json);

                                // Only the first Checklist entry is used, here and in every loop
                                // below.
                                subcategories = response.body().getChecklist().get(0).getSubcategory();

                                // One entry per subcategory is created, starting with empty
                                // remarks and photo, in the same order as subcategories so the two
                                // line up by index.
                                photoremarksArraylists.clear();
                                for (int i = 0; i < response.body().getChecklist().get(0).getSubcategory().size(); i++) {
                                    photoremarksArraylists.add(new photoremarksArraylist(String.valueOf(response.body().getChecklist().get(0).getSubcategory().get(i).getSubcategoryId()), "", ""));
                                }

                                // Each entry scans all of MyApplication's array data and copies
                                // the remarks and photo of every row whose subcategory master id
                                // matches, ignoring case, so the last matching row wins.
                                for (int k = 0; k < photoremarksArraylists.size(); k++) {
                                    String subcategory_id = photoremarksArraylists.get(k).getSubcategory_id();
                                    for (int j = 0; j < MyApplication.get_view_Array_data().size(); j++) {
                                        if (subcategory_id.equalsIgnoreCase(MyApplication.get_view_Array_data().get(j).getPrecon_checklist_subcategory_master_id())) {
                                            photoremarksArraylists.get(k).setRemarks(MyApplication.get_view_Array_data().get(j).getPrecon_remarks());
                                            photoremarksArraylists.get(k).setPhoto(MyApplication.get_view_Array_data().get(j).getPrecon_photo_taken());
                                        }
                                    }
                                }


                                Log.e("success_surveyasd", photoremarksArraylists.toString());

                                // Each load builds a fresh horizontal layout manager and adapter
                                // for the tapped row's inner list.
                                cardViewHolder.sub_cat_recycle_item.setHasFixedSize(true);
                                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                cardViewHolder.sub_cat_recycle_item.setLayoutManager(mLayoutManager);
                                checklistAdapter = new ChecklistAdapter(context, subcategories, photoremarksArraylists);
                                final SnapHelper helper = new PagerSnapHelper();
                                cardViewHolder.sub_cat_recycle_item.setLayoutManager(mLayoutManager);
                                // attachToRecyclerView throws IllegalStateException if a fling
                                // listener is already set, which happens when the same row is
                                // loaded again, so the old listener is cleared first.
                                cardViewHolder.sub_cat_recycle_item.setOnFlingListener(null);
                                helper.attachToRecyclerView(cardViewHolder.sub_cat_recycle_item);
                                cardViewHolder.sub_cat_recycle_item.setAdapter(checklistAdapter);
                                checklistAdapter.notifyDataSetChanged();

                                Log.e("success_surveyasd", subcategories.toString());
                                Log.e("success_survey123", new Gson().toJson(response.body()));
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(context, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(context, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionsurveyChecklistSubcategoryResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(context, "Connect to internet", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            // Any exception thrown while setting up or sending the call is reported to Crashlytics
            // and the progress bar is closed.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Offline loader: reads the cached rows for the category on a background thread, parses the
     * first row's name field as the same response model the server returns, and then follows the
     * same steps as the online path.
     */
    private void getSubCat(String cat_id, final CategoryListView cardViewHolder) {

        class GetTasks extends AsyncTask<Void, Void, List<CondSubCatDB>> {

            @Override
            protected List<CondSubCatDB> doInBackground(Void... voids) {
                // Done in doInBackground because Room rejects queries on the main thread by
                // default.
                List<CondSubCatDB> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .conSubCatDAO()
                        .getAllData(cat_id);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondSubCatDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // With no cached rows nothing is loaded, so the opened row stays visible with an
                // empty inner list.
                if (tasks.size() != 0) {

                    ConditionsurveyChecklistSubcategoryResponceModel json = new Gson().fromJson(
                            tasks.get(0).getName(), ConditionsurveyChecklistSubcategoryResponceModel.class);

                    // A null parse result skips all further work, leaving the row empty as well.
                    if (json != null) {

                        String json1 = new Gson().toJson(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json1);
                            // As in the online path, this array is only logged, and a
                            // JSONException here also skips the flattening loop below it.
                            JSONArray jsonArray = jsonObject.getJSONArray("Checklist").getJSONObject(0).getJSONArray("subcategory");
                            for (int k = 0; k < json.getChecklist().get(0).getSubcategory().size(); k++) {
                                String subcate_name = json.getChecklist().get(0).getSubcategory().get(k).getSubcategory();
                                String subcategory_id = String.valueOf(json.getChecklist().get(0).getSubcategory().get(k).getSubcategoryId());
                                for (int j = 0; j < json.getChecklist().get(0).getSubcategory().get(k).getResponsesA().size(); j++) {
                                    String RD_id = String.valueOf(json.getChecklist().get(0).getSubcategory().get(k).getResponsesA().get(j).getRDId());
                                    MyApplication.add_view_subcat(new gettingsubcategoryArraylist(subcategory_id, subcate_name, RD_id));
                                }
                                for (int j = 0; j < json.getChecklist().get(0).getSubcategory().get(k).getResponsesB().size(); j++) {
                                    String RD_id = String.valueOf(json.getChecklist().get(0).getSubcategory().get(k).getResponsesB().get(j).getRDId());
                                    MyApplication.add_view_subcat(new gettingsubcategoryArraylist(subcategory_id, subcate_name, RD_id));
                                }
                            }
                            Log.e("sasdas123", jsonArray.toString());
                            Log.e("sasdas123", gettingsubcategoryArraylists.toString());
                            Log.e("sasdas123jghfds", MyApplication.get_view_sub_cat().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Log.e("sasdas", json1);

                        // From here on the steps match the online path: set subcategories, rebuild
                        // the photo and remarks entries, then match them against MyApplication's
                        // array data.
                        subcategories = json.getChecklist().get(0).getSubcategory();

                        photoremarksArraylists.clear();
                        for (int i = 0; i < json.getChecklist().get(0).getSubcategory().size(); i++) {
                            photoremarksArraylists.add(new photoremarksArraylist(String.valueOf(json.getChecklist().get(0).getSubcategory().get(i).getSubcategoryId()), "", ""));
                        }

                        for (int k = 0; k < photoremarksArraylists.size(); k++) {
                            String subcategory_id = photoremarksArraylists.get(k).getSubcategory_id();
                            for (int j = 0; j < MyApplication.get_view_Array_data().size(); j++) {
                                if (subcategory_id.equalsIgnoreCase(MyApplication.get_view_Array_data().get(j).getPrecon_checklist_subcategory_master_id())) {
                                    photoremarksArraylists.get(k).setRemarks(MyApplication.get_view_Array_data().get(j).getPrecon_remarks());
                                    photoremarksArraylists.get(k).setPhoto(MyApplication.get_view_Array_data().get(j).getPrecon_photo_taken());
                                }
                            }
                        }


                        Log.e("success_surveyasd", photoremarksArraylists.toString());

                        cardViewHolder.sub_cat_recycle_item.setHasFixedSize(true);
                        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        cardViewHolder.sub_cat_recycle_item.setLayoutManager(mLayoutManager);
                        checklistAdapter = new ChecklistAdapter(context, subcategories, photoremarksArraylists);
                        final SnapHelper helper = new PagerSnapHelper();
                        cardViewHolder.sub_cat_recycle_item.setLayoutManager(mLayoutManager);
                        // The old fling listener is cleared for the same reason as in the online
                        // path, so the snap helper can be attached again on a reload.
                        cardViewHolder.sub_cat_recycle_item.setOnFlingListener(null);
                        helper.attachToRecyclerView(cardViewHolder.sub_cat_recycle_item);
                        cardViewHolder.sub_cat_recycle_item.setAdapter(checklistAdapter);
                        checklistAdapter.notifyDataSetChanged();

                        Log.e("success_surveyasd", subcategories.toString());
                        Log.e("success_survey123", new Gson().toJson(json));
                    }

                }
            }
        }


        // An AsyncTask can run only once, so each call creates a new task.
        GetTasks gt = new GetTasks();
        gt.execute();

    }


}

/*
 * Shows the material procurement batches for the logged-in user, reloading them on every resume.
 * When online, the batches are fetched from the server and cached in Room, and when offline they
 * are rebuilt from that cache. Both paths fill the shared batchlists field, create a
 * ProListAdapter and add three tabs. The tab labels and the status each tab filters on depend on
 * whether the stored G_Code is CSS. filter narrows batchlists to one status for the adapter, and
 * after an online load pullModuleCounts puts count badges on those tabs, so the tabs must exist
 * before it runs.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.procurement.rtoCss.adapter.ProListAdapter;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.BatchDetailsDB;
import com.cylaVan.roomDb.model.BatchListDB;
import com.cylaVan.roomDb.model.MaterialCatDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.itemlistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlistActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.home)
    ImageView home;

    /**
     * Full, unfiltered set of batches for the current load; filter reads it on every tab change
     * and passes a subset to the adapter, so it has to keep every status. pullSurverys replaces it
     * with the server list, and getBatchLists clears and refills it from Room.
     */
    private ArrayList<getbatchlistResponse.Batchlist> batchlists;
    /**
     * Shared by pullSurverys and pullItems to build their Retrofit clients; pullModuleCounts
     * creates its own NetworkClass instead.
     */
    NetworkClass networkClass = new NetworkClass();
    /**
     * Assigned only once a non-empty list has been loaded, and filter calls it, so filter must not
     * run before one of the two load paths has created it.
     */
    ProListAdapter proListAdapter;
    TabLayout tabLayout;
    public Utility utility;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    /**
     * Request body for getbatchlist, kept between calls; if building it throws, whatever value it
     * already held is what gets sent.
     */
    JSONObject jsondata;
    /**
     * Status legend icons that each show a tooltip when tapped; pendingL is hidden whenever the
     * tabs are built for a non-CSS user.
     */
    ImageView pendingL, CompL, ClsL, rejL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plist);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // every use of toolbar, recycler, back, home and menuTitle below depends on it.
        ButterKnife.bind(this);
        // Starts empty rather than null so filter and getBatchLists can work on it before any data
        // has arrived.
        batchlists = new ArrayList<>();
        // Owns the progress dialog that pullSurverys, pullItems and pullModuleCounts all show and
        // dismiss.
        utility = new Utility(PlistActivity.this);
        menuTitle.setText("Material Management");
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Each item opens its screen with a left-slide animation. Only the dashboard item also
        // finishes this activity, so backing out of the other three returns here. Returning true
        // marks the item as selected, and an unknown id returns false.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.page_1:
                        Intent niw1 = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(niw1);
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_left);
                        return true;

                    case R.id.page_2:
                        Intent niw2 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(niw2);
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_left);
                        return true;

                    case R.id.page_3:
                        Intent niw3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(niw3);
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        Intent niw4 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(niw4);
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView name = findViewById(R.id.username);
        // Shows the stored user name, or an empty label if none has been saved.
        name.setText(PreferenceConnector.readString(PlistActivity.this, "UserName", ""));
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PlistActivity.this, NewDashBoard.class);
                // NEW_TASK combined with CLEAR_TASK empties the current task, so the dashboard
                // becomes its only activity and back from it does not come here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        pendingL = findViewById(R.id.pendingL);
        CompL = findViewById(R.id.CompL);
        ClsL = findViewById(R.id.ClsL);
        rejL = findViewById(R.id.rejL);

        pendingL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tooltip appears below the icon and hides after 2000 ms or on a tap; the
                // three listeners that follow use the same settings with different text.
                ViewTooltip
                        .on(pendingL)
                        .autoHide(true, 2000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getColor(R.color.wallet_dark_grey))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Pending Action by CSS")
                        .show();
            }
        });
        CompL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(CompL)
                        .autoHide(true, 2000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getColor(R.color.wallet_dark_grey))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Action By CSS")
                        .show();
            }
        });
        ClsL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(ClsL)
                        .autoHide(true, 2000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getColor(R.color.wallet_dark_grey))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Verified By RTO")
                        .show();
            }
        });
        rejL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTooltip
                        .on(rejL)
                        .autoHide(true, 2000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getColor(R.color.wallet_dark_grey))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("Rejected By RTO")
                        .show();
            }
        });
        // No tabs are created here; each load path removes and re-adds them once it has data.
        tabLayout = findViewById(R.id.tabLayout);
    }

    /**
     * Posts the user codes, with batchid and category both sent as 0, to getbatchlist. On a
     * non-empty reply it replaces the cached batch and detail tables, shows the list and rebuilds
     * the tabs for the user's role. It then calls pullModuleCounts to fill the tab badges.
     */
    private void pullSurverys() {


        try {

            // Both codes come from preferences and default to empty strings when missing.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(PlistActivity.this, "U_Code", "")).put("userid", PreferenceConnector.readString(PlistActivity.this,
                            "UserId_code", ""))
                    .put("batchid", 0).put("category", 0);
            Log.e("JSON", jsondata.toString() + "");

        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");

        }

        ApiInterface ai = networkClass.callretrofit(PlistActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // When offline, only a toast is shown and the progress bar is never opened, so the
            // screen keeps whatever list it already has.
            if (NetworkClass.isNetworkAvailable(PlistActivity.this)) {
                // pullItems, started right after this in onResume, opens the same progress bar,
                // and each callback dismisses it on its own.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                // enqueue returns at once; the reply arrives later in onResponse or onFailure.
                ai.getbatchlist(jsondata.toString()).enqueue(new Callback<getbatchlistResponse>() {
                            @Override
                            public void onResponse(Call<getbatchlistResponse> call, final Response<getbatchlistResponse> response) {
                                Log.e("pro_sucess", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    utility.dismissProgressBar();
                                    try {
                                        // A missing or empty list returns before the delete tasks
                                        // are queued, so the cached tables and the list already on
                                        // screen stay as they were.
                                        if (response.body().getBatchlist() == null || response.body().getBatchlist().size() == 0) {
                                            Snackbar.make(toolbar, "No valid Procurement found!", Snackbar.LENGTH_LONG).show();
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // The server list becomes the new source that filter
                                        // narrows from.
                                        batchlists = (ArrayList<getbatchlistResponse.Batchlist>) response.body().getBatchlist();
                                        // The two deletes are queued before any insert.
                                        // AsyncTask.execute runs tasks one at a time in submission
                                        // order, so both tables are emptied before the new rows
                                        // arrive. If the inserts were queued first, the deletes
                                        // would wipe them.
                                        DeleteAll();
                                        DeleteAllBatchList();
                                        // Queues one insert per batch, followed by one per detail
                                        // of that batch. For example, 2 batches with 3 and 1
                                        // details queue 2 + 4 = 6 insert tasks behind the 2
                                        // deletes.
                                        for (int i = 0; i < batchlists.size(); i++) {
                                            InsertBatchList(batchlists.get(i));
                                            for (int j = 0; j < batchlists.get(i).getBatchDetails().size(); j++) {
                                                InsertBatchDetails(response.body().getBatchlist().get(i).getBatchDetails().get(j));
                                            }
                                        }
                                        // The adapter starts with the full list; the filter call
                                        // below narrows it to the first tab.
                                        proListAdapter = new ProListAdapter(PlistActivity.this, batchlists);
                                        recycler.setAdapter(proListAdapter);
                                        recycler.setLayoutManager(new LinearLayoutManager(PlistActivity.this, LinearLayoutManager.VERTICAL, false));
                                        // Drops the tabs from an earlier resume so exactly three
                                        // remain after the adds below.
                                        tabLayout.removeAllTabs();

                                        // The G_Code preference, compared without regard to case,
                                        // decides both the tab labels and which status each tab
                                        // shows.
                                        if (PreferenceConnector.readString(PlistActivity.this, "G_Code", "").equalsIgnoreCase("CSS")) {
                                            // Runs before the tabs are added, so the list already
                                            // matches Pending (status 1), which TabLayout selects
                                            // because it is the first tab added.
                                            filter(1);
                                            tabLayout.addTab(tabLayout.newTab().setText("Pending"));
                                            tabLayout.addTab(tabLayout.newTab().setText("Completed"));
                                            tabLayout.addTab(tabLayout.newTab().setText("Verified/Rejected"));
                                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                @Override
                                                public void onTabSelected(TabLayout.Tab tab) {
                                                    // Tabs are told apart by label text, so renaming a
                                                    // label needs the same change here. Pending shows
                                                    // status 1 and Completed shows status 3. The third
                                                    // tab passes 0, which filter widens to statuses 0
                                                    // and 2 for CSS users.
                                                    if (tab.getText().toString().contains("Pending")) {
                                                        filter(1);
                                                    } else if (tab.getText().toString().contains("Completed")) {
                                                        filter(3);
                                                    } else {
                                                        filter(0);
                                                    }
                                                }

                                                @Override
                                                public void onTabUnselected(TabLayout.Tab tab) {

                                                }

                                                @Override
                                                public void onTabReselected(TabLayout.Tab tab) {

                                                }
                                            });
                                        } else {
                                            // The non-CSS tab set has no Pending tab, so its
                                            // legend icon is removed.
                                            pendingL.setVisibility(View.GONE);
                                            // Matches the first tab, To be Verified, which shows
                                            // status 3.
                                            filter(3);
                                            tabLayout.addTab(tabLayout.newTab().setText("To be Verified"));
                                            tabLayout.addTab(tabLayout.newTab().setText("Verified"));
                                            tabLayout.addTab(tabLayout.newTab().setText("Rejected"));
                                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                @Override
                                                public void onTabSelected(TabLayout.Tab tab) {
                                                    // The To be Verified check must come first, because
                                                    // that label also contains Verified. With the order
                                                    // swapped, the tab would show status 2 instead of 3.
                                                    if (tab.getText().toString().contains("To be Verified")) {
                                                        filter(3);
                                                    } else if (tab.getText().toString().contains("Verified")) {
                                                        filter(2);
                                                    } else {
                                                        // The Rejected tab shows status 0 only, since filter
                                                        // widens 0 to include 2 just for CSS users.
                                                        filter(0);
                                                    }
                                                }

                                                @Override
                                                public void onTabUnselected(TabLayout.Tab tab) {

                                                }

                                                @Override
                                                public void onTabReselected(TabLayout.Tab tab) {

                                                }
                                            });
                                        }

                                        // Runs only after the tabs are rebuilt, because it sets
                                        // badges by tab positions 0 to 2.
                                        pullModuleCounts(PlistActivity.this);
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }
                                } else {
                                    // A non-2xx reply closes the progress bar and shows an error,
                                    // leaving the cache and the list untouched.
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(PlistActivity.this, "Unable to load");
                                }
                            }

                            @Override
                            public void onFailure(Call<getbatchlistResponse> call, Throwable t) {
                                t.printStackTrace();
                                System.out.println("============failure=====" + t.getMessage());
                                Log.e("loginFailure", t.getMessage(), t);
                                Toast.makeText(PlistActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                utility.dismissProgressBar();
                            }
                        }

                );
            } else {
                Toast.makeText(PlistActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Runs on every resume, so the list refreshes after coming back from another screen. When
     * online, the batch and category requests are enqueued back to back. When offline, only the
     * batch list is rebuilt from Room, without count badges because pullModuleCounts is not
     * reached.
     */
    @Override
    protected void onResume() {
        if (NetworkClass.isNetworkAvailable(this)) {
            pullSurverys();
            pullItems();
        } else {
            getBatchLists();
        }
        super.onResume();
    }

    /**
     * Builds a new list from batchlists holding only rows whose status equals i, then hands it to
     * the adapter. batchlists itself is never narrowed, so each tab change filters the full set
     * again. For example, with statuses 0, 1, 2, 3, 2, filter(0) keeps three rows for a CSS user
     * and one row for anyone else.
     */
    private void filter(int i) {
        ArrayList<getbatchlistResponse.Batchlist> batchlist = new ArrayList<>();
        for (getbatchlistResponse.Batchlist batchlist1 : batchlists) {
            // CSS users see status 0 and status 2 together in one tab
            if (PreferenceConnector.readString(PlistActivity.this, "G_Code", "").equalsIgnoreCase("CSS") && i == 0) {
                if (batchlist1.getStatus().equals(i) || batchlist1.getStatus().equals(2))
                    batchlist.add(batchlist1);
            } else {
                if (batchlist1.getStatus().equals(i)) {
                    batchlist.add(batchlist1);
                }
            }

        }
        // Requires proListAdapter to be set, which both load paths do before their first call
        // here.
        proListAdapter.filterList(batchlist);

    }

    /**
     * Posts the user code to the module-count endpoint and turns the counts for modules containing
     * MBC into badge numbers on the three tabs. Each status goes to the tab that filter uses for
     * it: for CSS users 1, 3 and 2 go to tabs 0, 1 and 2; for other users 3, 2 and 0 go to tabs 0,
     * 1 and 2.
     */
    public void pullModuleCounts(Context context) {

        ApiInterface ai = new NetworkClass().callretrofit(context).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(context)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                JSONObject itm = new JSONObject().put("User_Code", PreferenceConnector.readString(context
                        , "U_Code", ""));
                Log.e("JsonUcode", itm.toString());

                ai.MODULE_COUNT_RESPONSE_MODEL_CALL(itm.toString()).enqueue(new Callback<ModuleCountResponseModel>() {
                            @Override
                            public void onResponse(Call<ModuleCountResponseModel> call, final Response<ModuleCountResponseModel> response) {
                                Log.e("success_Module", new Gson().toJson(response.body()));
                                // A non-2xx reply only closes the progress bar, leaving any
                                // earlier badges in place.
                                if (!response.isSuccessful()) {
                                    utility.dismissProgressBar();
                                    return;
                                }
                                // Entries for other modules are skipped, so only MBC counts appear
                                // on the tabs.
                                for (int i = 0; i < response.body().getModuleCounts().size(); i++) {
                                    if (response.body().getModuleCounts().get(i).getModule().contains("MBC")) {
                                        if (PreferenceConnector.readString(PlistActivity.this, "G_Code", "").equalsIgnoreCase("CSS")) {

                                            // The status checks stand apart, and setNumber
                                            // replaces the previous value, so a later entry for
                                            // the same status overwrites an earlier badge number.
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("1")) {
                                                // getOrCreateBadge adds a badge on the first call
                                                // and reuses it after that, so a reload updates the
                                                // number in place.
                                                tabLayout.getTabAt(0).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("3")) {
                                                tabLayout.getTabAt(1).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("2")) {
                                                tabLayout.getTabAt(2).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }

                                        } else {
                                            // Positions follow the non-CSS tab order: To be
                                            // Verified, then Verified, then Rejected.
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("3")) {
                                                tabLayout.getTabAt(0).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("2")) {
                                                tabLayout.getTabAt(1).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }
                                            if (response.body().getModuleCounts().get(i).getStatus().contains("0")) {
                                                tabLayout.getTabAt(2).getOrCreateBadge().setNumber(response.body().getModuleCounts().get(i).getCNT());
                                                response.body().getModuleCounts().get(i).getCNT();

                                            }
                                        }

                                    }
                                }
                                // Closed only after every entry has been processed, so the badges
                                // are all set when the dialog goes away.
                                utility.dismissProgressBar();


                            }

                            @Override
                            public void onFailure(Call<ModuleCountResponseModel> call, Throwable t) {
                                t.printStackTrace();
                                System.out.println("============failure=====" + t.getMessage());
                                Log.e("Failure", t.getMessage(), t);
                                Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                utility.dismissProgressBar();
                            }
                        }

                );
            } else {
                // Closes the dialog here too, because the offline branch returns without making
                // the request.
                utility.dismissProgressBar();

                Toast.makeText(context, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches JSONException from building the body and errors from setting up the call.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Catch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Copies every field of one server batch into a new BatchListDB row and inserts it through
     * batchListDAO off the main thread. getBatchLists copies the same fields back when offline, so
     * a field added here but not there is lost on the offline path.
     */
    public void InsertBatchList(getbatchlistResponse.Batchlist batchlist) {

        class BatchList extends AsyncTask<Void, Void, Void> {


            @Override
            protected Void doInBackground(Void... voids) {
                BatchListDB batchListDB = new BatchListDB();
                // The server id is stored as batchid; getBatchLists maps it back with setId.
                batchListDB.setBatchid(batchlist.getId());
                batchListDB.setBatchCode(batchlist.getBatchCode());

                batchListDB.setPrecinct(batchlist.getPrecinct());

                batchListDB.setBlock(batchlist.getBlock());

                batchListDB.setCss(batchlist.getCss());

                batchListDB.setRto(batchlist.getRto());

                batchListDB.setFromDate(batchlist.getFromDate());

                batchListDB.setToDate(batchlist.getToDate());

                batchListDB.setCreatedBy(batchlist.getCreatedBy());

                batchListDB.setCreatedDate(batchlist.getCreatedDate());

                batchListDB.setProcuredBy(batchlist.getProcuredBy());

                batchListDB.setProcuredDate(batchlist.getProcuredDate());

                batchListDB.setProcuredSign(batchlist.getProcuredSign());

                batchListDB.setApprovedBy(batchlist.getApprovedBy());

                batchListDB.setApprovedDate(batchlist.getApprovedDate());

                batchListDB.setApprovedSign(batchlist.getApprovedSign());

                batchListDB.setRejectedRemarks(batchlist.getRejectedRemarks());

                // Status is stored so the offline path can still run filter and sort rows into the
                // right tab.
                batchListDB.setStatus(batchlist.getStatus());

                batchListDB.setUpdatedAt(batchlist.getUpdatedAt());

                batchListDB.setPrecinctName(batchlist.getPrecinctName());

                batchListDB.setBlockCode(batchlist.getBlockCode());

                batchListDB.setBlockName(batchlist.getBlockName());
                batchListDB.setStreetName(batchlist.getStreetName());

                batchListDB.setCssName(batchlist.getCssName());

                batchListDB.setRtoName(batchlist.getRtoName());

                batchListDB.setProcuredUserName(batchlist.getProcuredUserName());

                batchListDB.setApprovedUserName(batchlist.getApprovedUserName());

                batchListDB.setStatusCaption(batchlist.getStatusCaption());

                batchListDB.setUnitids(batchlist.getUnitids());

                batchListDB.setSupcode(batchlist.getSupcode());

                batchListDB.setSupname(batchlist.getSupname());

                batchListDB.setSupmobile(batchlist.getSupmobile());

                batchListDB.setBrandname(batchlist.getBrandname());

                batchListDB.setIssuance_notice(batchlist.getIssuance_notice());
                //adding to database
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .batchListDAO()
                        .insert(batchListDB);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        // Queued behind the delete tasks and any earlier inserts on AsyncTask's serial executor.
        BatchList ul = new BatchList();
        ul.execute();
    }

    /**
     * Empties the whole batch list table in the background; pullSurverys queues it before the
     * batch inserts.
     */
    public void DeleteAll() {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PlistActivity.this).getAppDatabase()
                        .batchListDAO()
                        .delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        DeleteBatchList ul = new DeleteBatchList();
        ul.execute();

    }

    /**
     * Offline path that reads every cached BatchListDB row in the background. Back in
     * onPostExecute, each row becomes a Batchlist, and the adapter and tab setup from pullSurverys
     * is repeated. Batch details are not restored onto these objects. With zero rows nothing on
     * screen changes.
     */
    private void getBatchLists() {
        class GetTasks extends AsyncTask<Void, Void, List<BatchListDB>> {

            @Override
            protected List<BatchListDB> doInBackground(Void... voids) {
                List<BatchListDB> lists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .batchListDAO()
                        .getAllData();

                return lists;
            }

            @Override
            protected void onPostExecute(List<BatchListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                if (!(tasks.size() == 0)) {
                    // Clears the old entries first so repeated offline resumes do not duplicate
                    // rows.
                    batchlists.clear();
                    for (int i = 0; i < tasks.size(); i++) {
                        // Writes the activity field batchlist, not a local. A fresh object on each
                        // pass keeps entries already added to batchlists from being overwritten
                        // through the shared reference.
                        batchlist = new getbatchlistResponse.Batchlist();
                        batchlist.setId(tasks.get(i).getBatchid());
                        batchlist.setBatchCode(tasks.get(i).getBatchCode());
                        batchlist.setPrecinct(tasks.get(i).getPrecinct());
                        batchlist.setBlock(tasks.get(i).getBlock());

                        batchlist.setCss(tasks.get(i).getCss());

                        batchlist.setRto(tasks.get(i).getRto());

                        batchlist.setFromDate(tasks.get(i).getFromDate());

                        batchlist.setToDate(tasks.get(i).getToDate());

                        batchlist.setCreatedBy(tasks.get(i).getCreatedBy());

                        batchlist.setCreatedDate(tasks.get(i).getCreatedDate());

                        batchlist.setProcuredBy(tasks.get(i).getProcuredBy());

                        batchlist.setProcuredDate(tasks.get(i).getProcuredDate());

                        batchlist.setProcuredSign(tasks.get(i).getProcuredSign());

                        batchlist.setApprovedBy(tasks.get(i).getApprovedBy());

                        batchlist.setApprovedDate(tasks.get(i).getApprovedDate());

                        batchlist.setApprovedSign(tasks.get(i).getApprovedSign());

                        batchlist.setRejectedRemarks(tasks.get(i).getRejectedRemarks());

                        batchlist.setStatus(tasks.get(i).getStatus());

                        batchlist.setUpdatedAt(tasks.get(i).getUpdatedAt());

                        batchlist.setPrecinctName(tasks.get(i).getPrecinctName());

                        batchlist.setBlockCode(tasks.get(i).getBlockCode());

                        batchlist.setBlockName(tasks.get(i).getBlockName());
                        batchlist.setStreetName(tasks.get(i).getStreetName());

                        batchlist.setCssName(tasks.get(i).getCssName());

                        batchlist.setRtoName(tasks.get(i).getRtoName());

                        batchlist.setProcuredUserName(tasks.get(i).getProcuredUserName());

                        batchlist.setApprovedUserName(tasks.get(i).getApprovedUserName());

                        batchlist.setStatusCaption(tasks.get(i).getStatusCaption());

                        batchlist.setUnitids(tasks.get(i).getUnitids());


                        batchlist.setSupcode(tasks.get(i).getSupcode());

                        batchlist.setSupname(tasks.get(i).getSupname());

                        batchlist.setSupmobile(tasks.get(i).getSupmobile());

                        batchlist.setBrandname(tasks.get(i).getBrandname());

                        batchlist.setIssuance_notice(tasks.get(i).getIssuance_notice());
                        batchlists.add(batchlist);
                    }
                    // Same adapter and filter flow as the online path, built from the cached rows.
                    proListAdapter = new ProListAdapter(PlistActivity.this, batchlists);
                    recycler.setAdapter(proListAdapter);
                    recycler.setLayoutManager(new LinearLayoutManager(PlistActivity.this, LinearLayoutManager.VERTICAL, false));
                    // Tab labels, filter values and label order here mirror pullSurverys, so a
                    // change to one must also be made in the other.
                    tabLayout.removeAllTabs();
                    if (PreferenceConnector.readString(PlistActivity.this, "G_Code", "").equalsIgnoreCase("CSS")) {
                        filter(1);
                        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
                        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
                        tabLayout.addTab(tabLayout.newTab().setText("Verified/Rejected"));
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                if (tab.getText().toString().contains("Pending")) {
                                    filter(1);
                                } else if (tab.getText().toString().contains("Completed")) {
                                    filter(3);
                                } else {
                                    filter(0);
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    } else {
                        // Hides the Pending legend icon for non-CSS users, as in the online path.
                        pendingL.setVisibility(View.GONE);
                        filter(3);
                        tabLayout.addTab(tabLayout.newTab().setText("To be Verified"));
                        tabLayout.addTab(tabLayout.newTab().setText("Verified"));
                        tabLayout.addTab(tabLayout.newTab().setText("Rejected"));
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                if (tab.getText().toString().contains("To be Verified")) {
                                    filter(3);
                                } else if (tab.getText().toString().contains("Verified")) {
                                    filter(2);
                                } else {
                                    filter(0);
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                }
            }

        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }


    /**
     * Scratch object that only the getBatchLists loop uses; its first instance is replaced on the
     * first cached row.
     */
    getbatchlistResponse.Batchlist batchlist = new getbatchlistResponse.Batchlist();

    /**
     * Takes one detail row of a batch (the parameter shadows the batchlist field), warms Glide's
     * disk cache for its image and document URLs, then inserts a BatchDetailsDB row through
     * batchDetailsDAO off the main thread.
     */
    public void InsertBatchDetails(getbatchlistResponse.Batchlist.BatchDetail batchlist) {

        class BatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
                // disk, so later loads of these URLs can be served from the cache without a new
                // download.
                Glide.with(PlistActivity.this).load(batchlist.getItem_img()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                Glide.with(PlistActivity.this).load(batchlist.getDocument()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();

                Glide.with(PlistActivity.this).load(batchlist.getFilePath()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                Glide.with(PlistActivity.this).load(batchlist.getFilePath2()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                Glide.with(PlistActivity.this).load(batchlist.getFilePath3()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                Glide.with(PlistActivity.this).load(batchlist.getFilePath4()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                Glide.with(PlistActivity.this).load(batchlist.getFilePath5()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                // Arguments are positional, so their order must match the BatchDetailsDB
                // constructor exactly. Swapping two arguments of the same type would still compile
                // but store values in the wrong columns.
                BatchDetailsDB batchListDB = new BatchDetailsDB(batchlist.getId(),
                        batchlist.getBranchId(),
                        batchlist.getUnitId(),
                        batchlist.getQty_pro(),
                        batchlist.getItem(),
                        batchlist.getDemandQty(),
                        batchlist.getActualQty(),
                        batchlist.getStatus(),
                        batchlist.getUpdatedAt(),
                        batchlist.getUnitCode(),
                        batchlist.getItemCode(),
                        batchlist.getItemName(),
                        batchlist.getItemCategory(),
                        batchlist.getFilePath(),
                        batchlist.getFilePath2(),
                        batchlist.getFilePath3(),
                        batchlist.getFilePath4(),
                        batchlist.getFilePath5(),
                        batchlist.getFolderPath(),
                        batchlist.getFolderPath2(),
                        batchlist.getFolderPath3(),
                        batchlist.getFolderPath4(),
                        batchlist.getFolderPath5(),
                        batchlist.getDocument(),
                        batchlist.getPrevious_qty(),
                        batchlist.getDocFolderPath(),
                        batchlist.getRemarks(),
                        batchlist.getRtoRemarks(),
                        batchlist.getItem_img(),
                        batchlist.getUom(),
                        batchlist.getSupcode(),
                        batchlist.getSupname(),
                        batchlist.getSupmobile(),
                        batchlist.getFile_docid());
                //adding to database
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .batchDetailsDAO()
                        .insert(batchListDB);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        BatchList ul = new BatchList();
        ul.execute();
    }

    /**
     * Empties the batch details table in the background; pullSurverys queues it right after
     * DeleteAll and before any detail inserts.
     */
    public void DeleteAllBatchList() {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PlistActivity.this).getAppDatabase()
                        .batchDetailsDAO()
                        .delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        DeleteBatchList ul = new DeleteBatchList();
        ul.execute();

    }

    /**
     * Fetches the material category list and, when it is non-empty, replaces the cached category
     * table. Nothing from it is shown on this screen.
     */
    private void pullItems() {


        ApiInterface ai = networkClass.callretrofit(PlistActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(PlistActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Datas...");
                // This request sends no body, unlike the batch and module-count calls.
                ai.itemlist().enqueue(new Callback<itemlistResponse>() {
                            @Override
                            public void onResponse(Call<itemlistResponse> call, final Response<itemlistResponse> response) {
                                Log.e("pro_sucess", new Gson().toJson(response.body()));

                                if (response.isSuccessful()) {
                                    // A missing or empty category list skips the delete, so the
                                    // previously cached categories are kept.
                                    if (response.body().getCategories() != null && response.body().getCategories().size() != 0) {
                                        // Queued before the inserts, so the serial AsyncTask order
                                        // empties the table before the new rows are written.
                                        DeleteAllMatCat();
                                        for (int i = 0; i < response.body().getCategories().size(); i++) {
                                            InsertMatCat(response.body().getCategories().get(i));
                                        }
                                    }
                                    // Closes the dialog whether or not any categories were stored.
                                    utility.dismissProgressBar();
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(PlistActivity.this, "Unable to load");
                                }
                            }

                            @Override
                            public void onFailure(Call<itemlistResponse> call, Throwable t) {
                                t.printStackTrace();

                                System.out.println("============failure=====" + t.getMessage());
                                Log.e("ProlistFailure", t.getMessage(), t);
                                Toast.makeText(PlistActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                utility.dismissProgressBar();
                            }
                        }

                );
            } else {
                Toast.makeText(PlistActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Procure", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Stores one category's id, name and status as a MaterialCatDB row through matCatDAO in the
     * background.
     */
    public void InsertMatCat(itemlistResponse.Category category) {

        class BatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                MaterialCatDB materialCatDB = new MaterialCatDB(category.getId(),
                        category.getCategory(),
                        category.getStatus());
                //adding to database
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .matCatDAO()
                        .insert(materialCatDB);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        BatchList ul = new BatchList();
        ul.execute();
    }

    /**
     * Empties the whole material category table in the background; pullItems queues it ahead of
     * the inserts.
     */
    public void DeleteAllMatCat() {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(PlistActivity.this).getAppDatabase()
                        .matCatDAO()
                        .delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        DeleteBatchList ul = new DeleteBatchList();
        ul.execute();

    }
}

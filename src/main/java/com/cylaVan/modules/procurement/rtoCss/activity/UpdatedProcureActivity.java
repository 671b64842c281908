/*
 * Shows one batch loaded through the inherited pullBatch and, at the same time, fetches the item
 * categories to build tabs. Picking a tab calls pullBatch again with that category's id. Each load
 * runs onBatchLoaded, which rebuilds the answers and the adapter and fills the CSS and RTO
 * signature panels. The save button is shown only for a batch with status 0. It resubmits the
 * answers with status 3 and the CSS signature already on the batch.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.adapter.ItemListAdapterUpdate;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.itemlistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A batch the RTO has verified (read only) or rejected: both signatures with name and date, the
 * reason for the rejection, and each item with the RTO's verdict and remarks, by item category
 * (tabs). A rejected batch can be corrected and sent again to the RTO (status 3).
 */
public class UpdatedProcureActivity extends ProcureCssActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.img_css)
    ImageView imgCss;
    @BindView(R.id.tvCssSign)
    TextView tvCssSign;
    @BindView(R.id.img_rto)
    ImageView imgRto;
    @BindView(R.id.tvRtoSignDate)
    TextView tvRtoSignDate;
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;
    @BindView(R.id.save)
    AppCompatButton save;
    @BindView(R.id.rejectedReason)
    TextView rejectedReason;

    ItemListAdapterUpdate itemListAdapterUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updated_procure);
        ButterKnife.bind(this);
        setUpToolbar("Material Procurement");
        // Reuses the CSS signature of the first entry in batchlists instead of asking for a new
        // one.
        save.setOnClickListener(v -> submitAnswers(3, batchlists.get(0).getProcuredSign()));
        pullBatch(0);
        // Categories load independently of the batch, so the tabs may appear before or after the
        // items.
        pullCategories();
    }

    @Override
    void onBatchLoaded(getbatchlistResponse.Batchlist batch) {
        // Runs on every load, including each tab switch, so the answers match the rows the new
        // adapter shows.
        buildAnswers();
        itemListAdapterUpdate = new ItemListAdapterUpdate(this, batchDetails, batchlists);
        recycler.setAdapter(itemListAdapterUpdate);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadInto(batch.getProcuredSign(), imgCss);
        // Only the date part of the stored time is shown.
        tvCssSign.setText("CSS: " + batch.getProcuredUserName() + "\n" + Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batch.getProcuredDate()));
        loadInto(batch.getApprovedSign(), imgRto);
        tvRtoSignDate.setText("RTO: " + batch.getApprovedUserName() + "\n" + Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batch.getApprovedDate()));
        // Only a rejected batch can be corrected and sent again.
        boolean rejected = batch.getStatus() == 0;
        rejectedReason.setVisibility(rejected ? View.VISIBLE : View.GONE);
        // The text is set whatever the status; only its visibility depends on rejection.
        rejectedReason.setText("Rejected: " + batch.getRejectedRemarks());
        save.setVisibility(rejected ? View.VISIBLE : View.GONE);
    }

    /**
     * The tabs: all items, then each item category; a tab reloads the batch with that category.
     */
    private void pullCategories() {
        // Offline, no tabs are built and the screen keeps the items of the initial load.
        if (!NetworkClass.isNetworkAvailable(this)) {
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        ai.itemlist().enqueue(new Callback<itemlistResponse>() {
            @Override
            public void onResponse(Call<itemlistResponse> call, Response<itemlistResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getCategories() == null) {
                    return;
                }
                // The "All" tab carries tag 0, the same value onCreate passes to the first
                // pullBatch, and each category tab carries its id.
                tabLayout.addTab(tabLayout.newTab().setText("All").setTag(0));
                for (itemlistResponse.Category category : response.body().getCategories()) {
                    tabLayout.addTab(tabLayout.newTab().setText(category.getCategory()).setTag(category.getId()));
                }
                // The listener is added after the tabs. TabLayout selects the first tab added to
                // it while no listener exists, so "All" does not trigger a second load of tag 0.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Casts the tag set above, so a category id has to be an Integer for this
                        // cast to hold.
                        pullBatch((Integer) tab.getTag());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    // Tapping the current tab again does not reload.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }

            @Override
            public void onFailure(Call<itemlistResponse> call, Throwable t) {
                // A failed category request only shows a toast, and the batch already loaded stays
                // on screen without tabs.
                Toast.makeText(UpdatedProcureActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows handover records as cards in a RecyclerView, reusing the non-compliance row layout and its
 * NCRListView holder with handover labels. The list starts empty, and reloadAdapter swaps in the
 * caller's list and redraws every row. onBindViewHolder fills a reused row through
 * NCRListView.line with a string label, a value and the shared Utility. It then colours the status
 * badge from the handover status and loads or clears the happy shot with Glide.
 */
package com.cylaVan.modules.metrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.LoadHandoverDetailsResponse;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per handover of the project-metrics handover list: unit, date, owner, rating, remarks,
 * whether it was handed over (HPY) or failed (FIL), and the happy shot.
 */
public class NonComplianceHandoverRecyclerAdapter extends RecyclerView.Adapter<NCRListView> {

    private Context mContext;
    private DBHelper dbHelper;
    private Utility utility;
    /**
     * Starts empty, so getItemCount is 0 before the first reload; reloadAdapter replaces it with
     * the caller's own list object rather than a copy.
     */
    private List<LoadHandoverDetailsResponse.Handover> handovers = new ArrayList<>();

    public NonComplianceHandoverRecyclerAdapter(Context context, DBHelper dbHelper, Utility utility) {
        mContext = context;
        this.dbHelper = dbHelper;
        this.utility = utility;
    }

    @Override
    public int getItemCount() {
        return handovers.size();
    }

    @NonNull
    @Override
    public NCRListView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_non_compliance_list_view, viewGroup, false);
        return new NCRListView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NCRListView row, int position) {
        LoadHandoverDetailsResponse.Handover h = handovers.get(position);
        // The NCR layout's fields hold handover data: the case id field shows the WIP code,
        // location the owner, element the rating and description the remarks.
        NCRListView.line(row.caseIdText, mContext.getString(R.string.ncr_wip_code), h.getWIPCode(), utility);
        NCRListView.line(row.unitIdText, mContext.getString(R.string.snap_it_unit), h.getUnitNo(), utility);
        NCRListView.line(row.raisedDateText, mContext.getString(R.string.ncr_handover_date), Utility.formatYYmmddToddMMyyForView(h.getHandoverDate()), utility);
        NCRListView.line(row.locationText, mContext.getString(R.string.ncr_owner), h.getOwnerName(), utility);
        NCRListView.line(row.elementText, mContext.getString(R.string.ncr_rating), h.getRating(), utility);
        NCRListView.line(row.descriptionText, mContext.getString(R.string.ncr_remarks), h.getHandoverRemarks(), utility);
        // The same words as the list's type spinner.
        boolean handedOver = "HPY".equalsIgnoreCase(h.getHandoverStatus());
        // Any other status, including null, counts as failed: "hpy" gives a green "Handed over",
        // while "FIL" or null gives a red "Failed To Handed Over".
        row.statusText.setText(handedOver ? "Handed over" : "Failed To Handed Over");
        row.statusText.setBackground(mContext.getResources().getDrawable(handedOver ? R.drawable.green_button : R.drawable.red_button));
        // Rows are recycled, so a null or empty path must clear the view; otherwise the picture
        // Glide loaded for an earlier row would stay visible.
        if (h.getHappyShotsPath() != null && h.getHappyShotsPath().length() > 0) {
            Glide.with(mContext).load(h.getHappyShotsPath()).into(row.beforeImg);
        } else {
            Glide.with(mContext).clear(row.beforeImg);
        }
        // The layout's second image has no handover counterpart and is hidden on every bind.
        row.afterImg.setVisibility(View.GONE);
    }

    protected void reloadAdapter(List<LoadHandoverDetailsResponse.Handover> handoverList) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (handoverList == null) return;
        handovers = handoverList;
        notifyDataSetChanged();
    }
}

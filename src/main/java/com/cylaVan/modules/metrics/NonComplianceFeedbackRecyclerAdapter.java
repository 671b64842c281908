/*
 * Shows either of two feedback detail lists through one card layout: a flag set by the last reload
 * call picks which list drives getItemCount and onBindViewHolder. Both branches pass the same nine
 * fields to bind, which writes the text lines through NCRListView.line, maps the status code and
 * loads or clears the two photos with Glide.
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
import com.cylaVan.services.Model.Response.FeedBackDetailVOOthersResponse;
import com.cylaVan.services.Model.Response.FeedBackDetailVOresponse;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per feedback of the project-metrics feedback list. reloadAdapter shows the
 * safety/defects list, reloadAdapterother the others list; each replaces the rows as a whole.
 */
public class NonComplianceFeedbackRecyclerAdapter extends RecyclerView.Adapter<NCRListView> {

    private Context mContext;
    private DBHelper dbHelper;
    private Utility utility;
    /**
     * Both lists start empty, so the adapter shows no rows until a reload supplies one.
     */
    private List<FeedBackDetailVOresponse.FeedBackDetail> feedbacks = new ArrayList<>();
    private List<FeedBackDetailVOOthersResponse.FeedBackDetail> others = new ArrayList<>();
    /**
     * False until reloadAdapterother is called; each reload call sets it for its own list.
     */
    private boolean showOthers = false;

    public NonComplianceFeedbackRecyclerAdapter(Context context, DBHelper dbHelper, Utility utility) {
        mContext = context;
        this.dbHelper = dbHelper;
        this.utility = utility;
    }

    @Override
    public int getItemCount() {
        // Counts only the list currently shown; the other list is kept but ignored.
        return showOthers ? others.size() : feedbacks.size();
    }

    @NonNull
    @Override
    public NCRListView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_non_compliance_list_view, viewGroup, false);
        return new NCRListView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NCRListView row, int position) {
        // Both detail types expose getters with the same names, so the branch only picks the
        // source list.
        if (showOthers) {
            FeedBackDetailVOOthersResponse.FeedBackDetail f = others.get(position);
            bind(row, f.getCaseID(), f.getUnitNo(), f.getCaseDate(), f.getLocation(), f.getCategory(), f.getSubCategory(), f.getFeedStatus(), f.getBeforePhoto(), f.getAfterPhoto());
        } else {
            FeedBackDetailVOresponse.FeedBackDetail f = feedbacks.get(position);
            bind(row, f.getCaseID(), f.getUnitNo(), f.getCaseDate(), f.getLocation(), f.getCategory(), f.getSubCategory(), f.getFeedStatus(), f.getBeforePhoto(), f.getAfterPhoto());
        }
    }

    private void bind(NCRListView row, String caseId, String unit, String date, String location, String category,
                      String subCategory, String status, String beforePhoto, String afterPhoto) {
        NCRListView.line(row.caseIdText, mContext.getString(R.string.snap_it_case_id), caseId, utility);
        NCRListView.line(row.unitIdText, mContext.getString(R.string.snap_it_unit), unit, utility);
        // The date is reformatted before line applies its empty check, so the N/A case depends on
        // what the formatter returns for empty input.
        NCRListView.line(row.raisedDateText, mContext.getString(R.string.date_raised), Utility.formatYYmmddToddMMyyForView(date), utility);
        NCRListView.line(row.locationText, mContext.getString(R.string.location), location, utility);
        NCRListView.line(row.elementText, mContext.getString(R.string.ncr_category), category, utility);
        NCRListView.line(row.descriptionText, mContext.getString(R.string.ncr_sub_category), subCategory, utility);
        // Status codes as the list's spinner sends them: 1 Pending, 2 Completed, 3 Closed.
        if ("1".equals(status)) {
            row.statusText.setText("Pending");
            row.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.red_button));
        } else if ("2".equals(status)) {
            row.statusText.setText("Completed");
            row.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.green_button));
        } else if ("3".equals(status)) {
            row.statusText.setText("Closed");
            row.statusText.setBackground(mContext.getResources().getDrawable(R.drawable.button_indigo));
        }
        // Clearing matters because holders are recycled: without it a row with no photo would keep
        // the previous row's image or receive its pending load.
        if (beforePhoto != null && beforePhoto.length() > 0) {
            Glide.with(mContext).load(beforePhoto).into(row.beforeImg);
        } else {
            Glide.with(mContext).clear(row.beforeImg);
        }
        if (afterPhoto != null && afterPhoto.length() > 0) {
            Glide.with(mContext).load(afterPhoto).into(row.afterImg);
        } else {
            Glide.with(mContext).clear(row.afterImg);
        }
    }

    protected void reloadAdapter(List<FeedBackDetailVOresponse.FeedBackDetail> feedbackList) {
        // A null list is ignored, leaving the current rows and mode unchanged.
        if (feedbackList == null) return;
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after another notify.
        feedbacks = feedbackList;
        showOthers = false;
        // Every row is redrawn, since the whole list and possibly the mode changed.
        notifyDataSetChanged();
    }

    protected void reloadAdapterother(List<FeedBackDetailVOOthersResponse.FeedBackDetail> othersList) {
        if (othersList == null) return;
        others = othersList;
        // Switches to others mode; the safety list stays stored and returns only with
        // reloadAdapter.
        showOthers = true;
        notifyDataSetChanged();
    }
}

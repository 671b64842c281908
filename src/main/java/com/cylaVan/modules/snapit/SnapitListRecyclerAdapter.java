/*
 * Displays SnapitVO records in a RecyclerView, one inflated card per record, and opens a detail
 * screen when a card is tapped. reloadAdapter copies the caller's items into the adapter's own
 * list and redraws every row. onBindViewHolder then fills each card from the record's fields and
 * picks colours and icons from priority, category and status values. A tap passes the record's id,
 * case id and the adapter's categoryType to SnapitRecyclerViewActivity.
 */
package com.cylaVan.modules.snapit;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.snapit.adapter.SnapItListView;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SnapitVO;

import java.util.ArrayList;
import java.util.List;

public class SnapitListRecyclerAdapter extends RecyclerView.Adapter<SnapItListView> {

    private static final String TAG = "SnapitListRecyclerAdapt";
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until reloadAdapter supplies
     * data.
     */
    private List<SnapitVO> snapItList = new ArrayList<>();
    /**
     * Serves resource lookups and starts the detail activity; the click handler also casts it to
     * SnapitListRecyclerViewActivity, so it has to be that activity and not an application
     * context.
     */
    private Context mContext;
    private DBHelper dbHelper;
    private Utility utility;
    /**
     * Never read while binding; it only travels unchanged as the categoryType extra on every tap.
     */
    private int categoryType;

    public SnapitListRecyclerAdapter(Context mContext, DBHelper dbHelper, Utility utility, int categoryType) {
        this.mContext = mContext;
        this.dbHelper = dbHelper;
        this.utility = utility;
        this.categoryType = categoryType;
    }

    @Override
    public int getItemCount() {
        return snapItList.size();
    }

    @Override
    public SnapItListView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_snap_it_list_view, parent, false);
        return new SnapItListView(view);
    }

    @Override
    public void onBindViewHolder(final SnapItListView itemViewHolder, final int position) {

        final SnapitVO snapitVO = snapItList.get(position);

        // A null entry binds nothing, so a recycled holder keeps whatever content it showed
        // before.
        if (snapitVO != null) {

            /* List Block and Unit */
            itemViewHolder.titleText.setText(String.format("Block : %s\nUnit : %s", snapitVO.block, snapitVO.unitNo));

            // Trimmed so padded values still match; matching is case-sensitive and other values
            // clear the drawable.
            switch (snapitVO.priority.trim()) {
                case "Major":

                    itemViewHolder.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                            mContext.getResources().getDrawable(R.drawable.ic_yellow));
                    break;

                case "Minor":

                    itemViewHolder.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                            mContext.getResources().getDrawable(R.drawable.ic_green));
                    break;

                case "Critical":

                    itemViewHolder.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                            mContext.getResources().getDrawable(R.drawable.ic_red));
                    break;

                // Holders are recycled, so the drawable must be cleared explicitly; otherwise a
                // row with an unknown priority could keep another record's icon.
                default:

                    itemViewHolder.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }


            /* List CaseId */
            utility.setColor(itemViewHolder.caseIdText,
                    String.format("%s\n%s",
                            mContext.getResources().getString(R.string.snap_it_case_id),
                            snapitVO.caseId),
                    snapitVO.caseId,
                    mContext.getResources().getColor(R.color.placeholder));


            /* List Category */
            switch (snapitVO.categoryOption) {

                // Quality and Safety share the same colour; any other category clears the text here.
                case "Environment":

                    utility.setColor(itemViewHolder.categoryText,
                            String.format("%s - %s",
                                    mContext.getResources().getString(R.string.snap_it_category),
                                    snapitVO.categoryOption),
                            snapitVO.categoryOption,
                            mContext.getResources().getColor(R.color.orange));
                    break;

                case "Quality":

                    utility.setColor(itemViewHolder.categoryText,
                            String.format("%s - %s",
                                    mContext.getResources().getString(R.string.snap_it_category),
                                    snapitVO.categoryOption),
                            snapitVO.categoryOption,
                            mContext.getResources().getColor(R.color.time_green));
                    break;

                case "Safety":

                    utility.setColor(itemViewHolder.categoryText,
                            String.format("%s - %s",
                                    mContext.getResources().getString(R.string.snap_it_category),
                                    snapitVO.categoryOption),
                            snapitVO.categoryOption,
                            mContext.getResources().getColor(R.color.time_green));
                    break;

                // Unlike priority, categoryOption is not trimmed: "Safety " or "safety" lands here
                // and leaves the category line empty.
                default:

                    itemViewHolder.categoryText.setText("");
                    break;
            }


            /* List Element */
            utility.setColor(itemViewHolder.elementText,
                    String.format("%s - %s",
                            mContext.getResources().getString(R.string.snap_it_element),
                            snapitVO.element),
                    snapitVO.element,
                    mContext.getResources().getColor(R.color.placeholder));


            // The date is formatted once, so the full label and the separate value argument passed
            // to setColor stay identical.
            String formattedStartDate = Utility.formatYYmmddToddMMyyForView(snapitVO.caseDate);
            utility.setColor(itemViewHolder.dueDate,
                    String.format("%s\n%s",
                            mContext.getResources().getString(R.string.date_raised),
                            formattedStartDate),
                    formattedStartDate,
                    mContext.getResources().getColor(R.color.placeholder));


            /* Any status other than completed or closed is shown as pending */
            switch (snapitVO.issueStatus) {
                // Because case "1" shares the default branch, a status such as "", "0" or "7"
                // renders exactly like "1"; only "2" and "3" reach other branches.
                case "1":
                default:

                    utility.setColor(itemViewHolder.statusText,
                            String.format("%s\n%s",
                                    mContext.getResources().getString(R.string.status),
                                    "Pending"),
                            "Pending",
                            mContext.getResources().getColor(R.color.time_red));
                    break;

                case "2":

                    utility.setColor(itemViewHolder.statusText,
                            String.format("%s\n%s",
                                    mContext.getResources().getString(R.string.status),
                                    "Completed"),
                            "Completed",
                            mContext.getResources().getColor(R.color.time_green));
                    break;

                // Closed uses R.color.green, which is a different resource from the time_green
                // that Completed uses.
                case "3":

                    utility.setColor(itemViewHolder.statusText,
                            String.format("%s\n%s",
                                    mContext.getResources().getString(R.string.status),
                                    "Closed"),
                            "Closed",
                            mContext.getResources().getColor(R.color.green));
                    break;
            }

            // Set outside every switch, so the type line is refreshed on each bind whatever the
            // other values are.
            itemViewHolder.Title.setText(String.format("Type : %s", snapitVO.title));

            /* On Click listener */
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, SnapitRecyclerViewActivity.class);
                    // snapitVO is captured when the row is bound, so the extras describe the
                    // record shown at that moment; a later bind replaces this listener.
                    intent.putExtra("snapItId", snapitVO.id);
                    intent.putExtra("snapItCaseId", snapitVO.caseId);
                    intent.putExtra("categoryType", categoryType);
                    // With CLEAR_TOP, if SnapitRecyclerViewActivity is already on the back stack,
                    // the activities above it are cleared instead of another copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    ((SnapitListRecyclerViewActivity) mContext).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
        }
    }

    /**
     * Clears first and then copies, so an empty list empties the view; a null argument makes
     * addAll throw after the old items are already gone.
     */
    protected void reloadAdapter(List<SnapitVO> snapItList) {
        this.snapItList.clear();
        this.snapItList.addAll(snapItList);
        // A full data-set change redraws every visible row, since no per-item change is reported.
        notifyDataSetChanged();
    }

}

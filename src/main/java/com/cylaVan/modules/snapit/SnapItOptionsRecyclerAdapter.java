/*
 * Shows one card for each title in the list. The position picks the card's icon, tint and
 * category, and the badge counts distinct case ids among the stored rows of that category whose
 * issueStatus is '1'. The database is queried each time a card is bound. Tapping a card opens
 * SnapitListRecyclerViewActivity with the card's index as the "category" extra.
 */
package com.cylaVan.modules.snapit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.snapit.adapter.CountViewHolder;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SnapitVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapItOptionsRecyclerAdapter extends RecyclerView.Adapter<CountViewHolder> {

    private static final String TAG="SnapItOptionsRecyclerAd";
    /**
     * The empty list is replaced by the constructor's list, whose size sets the card count.
     */
    List<String> mFields = new ArrayList<>();
    int selectedGrid;
    private Activity mActivity;
    private DBHelper dbHelper;
    public SnapItOptionsRecyclerAdapter(Activity activity, List<String> fields, DBHelper dbHelper) {
        mActivity = activity;
        mFields = fields;
        this.dbHelper = dbHelper;
    }

    @Override
    public int getItemCount() {
        return mFields.size();
    }

    @Override
    public CountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_count, parent, false);
        return new CountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountViewHolder cardViewHolder, final int position) {
        // Positions past 2 fall through the switch, so they set only the title and the badge's
        // visibility.
        final String title = mFields.get(position);

        cardViewHolder.mTxtCategory.setText(title);
        List<SnapitVO> filterSnapItEntries;
        Map<String, SnapitVO> caseIdCache;
        String snapItQuery;
        // Holders are recycled, so a badge hidden for an earlier card must be made visible again
        // before it is used.
        cardViewHolder.countText.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                cardViewHolder.icon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.q));
                // SRC_IN tints the drawable's opaque pixels blue while keeping its shape.
                cardViewHolder.icon.setColorFilter(Color.parseColor("#0000FF"), android.graphics.PorterDuff.Mode.SRC_IN);

                // Produces the filter categoryOption = 'Quality' AND issueStatus = '1'.
                snapItQuery = String.format("%s = '%s' AND %s = '%s'",
                        "categoryOption", "Quality",
                        "issueStatus", "1");
                filterSnapItEntries = dbHelper.getAllSnapIts(snapItQuery);
                // Keying rows by caseId counts each case once. Rows with case ids A, A and B give
                // a size of 2 and the badge text "2".
                caseIdCache = new HashMap<>();
                for(SnapitVO snapitVO : filterSnapItEntries)
                    caseIdCache.put(snapitVO.caseId, snapitVO);
                // A count of zero hides the badge with INVISIBLE, so the card keeps its layout
                // space.
                if(caseIdCache.size() > 0)
                    cardViewHolder.countText.setText(String.format("%d", caseIdCache.size()));
                else
                    cardViewHolder.countText.setVisibility(View.INVISIBLE);
                cardViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SnapitListRecyclerViewActivity.class);
                        // The extra 0 matches this card's position, as 1 and 2 do for the cards
                        // below.
                        intent.putExtra ("category",0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                });
                break;
            case 1:
                cardViewHolder.icon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.s));
                // Safety uses the same steps as Quality, with a red tint and the Safety filter.
                cardViewHolder.icon.setColorFilter(Color.parseColor("#FF0000"), android.graphics.PorterDuff.Mode.SRC_IN);

                snapItQuery = String.format("%s = '%s' AND %s = '%s'",
                        "categoryOption", "Safety",
                        "issueStatus", "1");
                filterSnapItEntries = dbHelper.getAllSnapIts(snapItQuery);
                caseIdCache = new HashMap<>();
                for(SnapitVO snapitVO : filterSnapItEntries)
                    caseIdCache.put(snapitVO.caseId, snapitVO);
                if(caseIdCache.size() > 0)
                    cardViewHolder.countText.setText(String.format("%d", caseIdCache.size()));
                else
                    cardViewHolder.countText.setVisibility(View.INVISIBLE);
                cardViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SnapitListRecyclerViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra ("category", 1);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                });
                break;
            case 2:
                cardViewHolder.icon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.e));
                // Environment uses the same steps, with a green tint and the Environment filter.
                cardViewHolder.icon.setColorFilter(Color.parseColor("#008000"), android.graphics.PorterDuff.Mode.SRC_IN);

                snapItQuery = String.format("%s = '%s' AND %s = '%s'",
                        "categoryOption", "Environment",
                        "issueStatus", "1");
                filterSnapItEntries = dbHelper.getAllSnapIts(snapItQuery);
                caseIdCache = new HashMap<>();
                for(SnapitVO snapitVO : filterSnapItEntries)
                    caseIdCache.put(snapitVO.caseId, snapitVO);
                if(caseIdCache.size() > 0)
                    cardViewHolder.countText.setText(String.format("%d", caseIdCache.size()));
                else
                    cardViewHolder.countText.setVisibility(View.INVISIBLE);
                cardViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SnapitListRecyclerViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra ("category", 2);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                });
                break;
        }
    }
}

package com.cylaVan.modules.snapit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * One category card of the SnapIt overview (list_item_count): the category name, its icon, the
 * badge with the number of open cases, and the card itself, which takes the tap.
 */
public class CountViewHolder extends RecyclerView.ViewHolder {
    public TextView mTxtCategory;
    public ImageView icon;
    public TextView countText;
    public View rootLayout;

    public CountViewHolder(View itemView) {
        super(itemView);
        mTxtCategory = itemView.findViewById(R.id.txt_category);
        icon = itemView.findViewById(R.id.icon);
        countText = itemView.findViewById(R.id.countText);
        rootLayout = itemView.findViewById(R.id.rootLayout);
    }
}

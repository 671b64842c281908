package com.cylaVan.modules.conditionSurvey.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * Row of ChecklistMainListAdapter: the category name, and below it the subcategory pages with the
 * first/previous/next/last buttons, both hidden until the row is opened.
 */
public class CategoryListView extends RecyclerView.ViewHolder {
    public TextView main_cat_text;
    public ImageView fst, prv, nxt, lst;
    public RecyclerView sub_cat_recycle_item;
    public LinearLayout button_lay;

    public CategoryListView(View itemView) {
        super(itemView);
        main_cat_text = itemView.findViewById(R.id.main_cat_text);
        fst = itemView.findViewById(R.id.fst);
        prv = itemView.findViewById(R.id.prv);
        nxt = itemView.findViewById(R.id.nxt);
        lst = itemView.findViewById(R.id.lst);
        sub_cat_recycle_item = itemView.findViewById(R.id.sub_cat_recycle_item);
        button_lay = itemView.findViewById(R.id.button_lay);
    }
}

package com.cylaVan.modules.snapit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * One case row of the SnapIt case list (recycler_snap_it_list_view): block and unit, the priority
 * marker, case id, category, element, date raised, status and the case title.
 */
public class SnapItListView extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView highlighter;
    public TextView caseIdText;
    public TextView categoryText;
    public TextView elementText;
    public TextView dueDate;
    public TextView statusText;
    public TextView Title;

    public SnapItListView(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        highlighter = itemView.findViewById(R.id.highlighter);
        caseIdText = itemView.findViewById(R.id.caseIdText);
        categoryText = itemView.findViewById(R.id.categoryText);
        elementText = itemView.findViewById(R.id.elementText);
        dueDate = itemView.findViewById(R.id.dueDate);
        statusText = itemView.findViewById(R.id.statusText);
        Title = itemView.findViewById(R.id.title);
    }
}

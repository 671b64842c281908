package com.cylaVan.modules.metrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.utility.Utility;

/**
 * One card of the non-compliance lists (recycler_non_compliance_list_view): case, unit, date,
 * location, element, description and status lines, and the before and after photos.
 */
public class NCRListView extends RecyclerView.ViewHolder {
    public TextView caseIdText;
    public TextView unitIdText;
    public TextView raisedDateText;
    public TextView locationText;
    public TextView elementText;
    public TextView descriptionText;
    public TextView statusText;
    public ImageView beforeImg;
    public ImageView afterImg;

    public NCRListView(View itemView) {
        super(itemView);
        caseIdText = itemView.findViewById(R.id.caseIdText);
        unitIdText = itemView.findViewById(R.id.unitIdText);
        raisedDateText = itemView.findViewById(R.id.raisedDateText);
        locationText = itemView.findViewById(R.id.locationText);
        elementText = itemView.findViewById(R.id.elementText);
        descriptionText = itemView.findViewById(R.id.descriptionText);
        statusText = itemView.findViewById(R.id.statusText);
        beforeImg = itemView.findViewById(R.id.beforeImg);
        afterImg = itemView.findViewById(R.id.afterImg);
    }

    /** Writes "label\nvalue" with the value coloured, "N/A" standing for an empty value. */
    static void line(TextView view, String label, String value, Utility utility) {
        String shown = value == null || value.isEmpty() ? "N/A" : value;
        utility.setColor(view, String.format("%s\n%s", label, shown), shown, view.getResources().getColor(R.color.placeholder));
    }
}

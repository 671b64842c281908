/*
 * Caches six text views of a feedback header row, looked up by id once per holder so that
 * rebinding reuses them.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * Header section of a feedback trade: block and unit, priority marker, dates, trade and status (recycler_feedback_header_view).
 */
public class FeedbackHeaderView extends RecyclerView.ViewHolder {
    TextView titleText;
    TextView highlighter;
    TextView startDate;
    TextView endDate;
    TextView tradeText;
    TextView statusText;

    /**
     * Any id missing from itemView's layout leaves its field null, with no error until the field
     * is first used.
     */
    public FeedbackHeaderView(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        highlighter = itemView.findViewById(R.id.highlighter);
        startDate = itemView.findViewById(R.id.startDate);
        endDate = itemView.findViewById(R.id.endDate);
        tradeText = itemView.findViewById(R.id.tradeText);
        statusText = itemView.findViewById(R.id.statusText);
    }
}

/*
 * Holds the two action buttons of one feedback action row, found by id once when the holder is
 * created, so later code reuses them without repeated lookups.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * The close-out buttons of a feedback trade (recycler_feedback_action_view).
 */
public class FeedbackActionView extends RecyclerView.ViewHolder {
    Button actionButton1;
    Button actionButton2;

    public FeedbackActionView(@NonNull View itemView) {
        super(itemView);
        actionButton1 = itemView.findViewById(R.id.actionButton1);
        actionButton2 = itemView.findViewById(R.id.actionButton2);
    }
}

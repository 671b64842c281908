/*
 * Caches the five EditText fields and the rating bar of a feedback detail row, so an adapter can
 * fill and read them while the row is recycled.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * Case details, remarks and rating of a feedback trade (recycler_feedback_detail_view).
 */
public class FeedbackDetailView extends RecyclerView.ViewHolder {
    EditText remarksEditText;
    RatingBar ratingBar;
    EditText categoryEditText;
    EditText originEditText;
    EditText descriptionEditText;
    EditText raisedEditText;

    /**
     * findViewById returns null for an id that is absent from the inflated layout, so itemView
     * must come from a layout that holds all six ids.
     */
    public FeedbackDetailView(@NonNull View itemView) {
        super(itemView);
        remarksEditText = itemView.findViewById(R.id.remarksEditText);
        ratingBar = itemView.findViewById(R.id.ratingBar);
        categoryEditText = itemView.findViewById(R.id.categoryEditText);
        originEditText = itemView.findViewById(R.id.originEditText);
        descriptionEditText = itemView.findViewById(R.id.descriptionEditText);
        raisedEditText = itemView.findViewById(R.id.raisedEditText);
    }
}

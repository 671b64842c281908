/*
 * Caches one row's title text and signature image, found once at construction so each bind can
 * fill them without searching again; either is null if the layout lacks its id.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * One signature slot, surveyor or RTO, of a feedback trade (recycler_feedback_sign_view).
 */
public class FeedbackSignView extends RecyclerView.ViewHolder {
    TextView title;
    ImageView signatureImage;

    public FeedbackSignView(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        signatureImage = itemView.findViewById(R.id.signatureImage);
    }
}

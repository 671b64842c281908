/*
 * Holds the before and after ImageViews of one row, looked up once when the holder is created so
 * binding can reuse them; findViewById yields null for an id the inflated layout lacks.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * Before and after photo slots of a feedback trade (recycler_feedback_image_view).
 */
public class FeedbackPhotoView extends RecyclerView.ViewHolder {
    ImageView beforePhoto;
    ImageView afterPhoto;

    public FeedbackPhotoView(@NonNull View itemView) {
        super(itemView);
        beforePhoto = itemView.findViewById(R.id.beforePhoto);
        afterPhoto = itemView.findViewById(R.id.afterPhoto);
    }
}

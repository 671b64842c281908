package com.cylaVan.modules.handover.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * One unit row of the handover list (view_handover_unit): unit and block, CSS and RTO, the
 * failure remark, rating, happy-shot photo and the action button.
 */
public class HandoverUnitView extends RecyclerView.ViewHolder {
    TextView titleText;
    TextView cssRTOtxt;
    TextView failremark;
    Button actionButton;
    RatingBar ratingBar;
    ImageView fotoButton;
    CardView cardView;

    public HandoverUnitView(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        cssRTOtxt = itemView.findViewById(R.id.cssRTOtxt);
        failremark = itemView.findViewById(R.id.failremark);
        actionButton = itemView.findViewById(R.id.actionButton);
        ratingBar = itemView.findViewById(R.id.ratingBar);
        fotoButton = itemView.findViewById(R.id.fotoButton);
        cardView = itemView.findViewById(R.id.cardView);
    }
}

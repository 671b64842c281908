package com.cylaVan.modules.wip.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row WipObservationRecyclerAdapter shows when a day has no defects; its layout is static.
 */
public class EmptyDefectView extends RecyclerView.ViewHolder {

    public EmptyDefectView(View itemView) {
        super(itemView);
    }
}

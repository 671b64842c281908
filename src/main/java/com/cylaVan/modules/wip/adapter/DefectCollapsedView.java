/*
 * Caches the views of one defect row, so the adapter does not search the row's view tree on every
 * bind. The constructor calls findViewById once per field, against the row passed in. The public
 * fields are left for the adapter to fill and wire. An id absent from the row's layout leaves its
 * field null instead of failing, so the adapter must use these fields in line with the layout it
 * inflates.
 */
package com.cylaVan.modules.wip.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alespero.expandablecardview.ExpandableCardView;
import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * One defect card of WipObservationRecyclerAdapter: an expandable card holding the defect's
 * spinners, remarks, days to complete, photos and action buttons.
 */
public class DefectCollapsedView extends RecyclerView.ViewHolder {
    public ExpandableCardView expandableCardView;
    public MaterialSpinner spinner_element, spinner_description, spinner_trade_type, spinner_assigned_to, spinner_raised_by;
    public TextView txt_raise_defect, txt_mark_as_complete, txt_mark_as_reject;
    public EditText edt_comments, edt_rto_comments;
    public RadioGroup radio_group;
    /**
     * The three day buttons are held separately from radio_group, so the adapter can set or read
     * each one directly.
     */
    public RadioButton radio_day1, radio_day2, radio_day3;
    public ImageView img_before, img_after, img_location;

    /**
     * Lookups run on itemView, so each id is searched only within this row and never in another
     * row or the screen.
     */
    public DefectCollapsedView(View itemView) {
        super(itemView);
        expandableCardView = itemView.findViewById(R.id.expandableCardView);
        spinner_element = itemView.findViewById(R.id.spinner_element);
        spinner_description = itemView.findViewById(R.id.spinner_description);
        spinner_trade_type = itemView.findViewById(R.id.spinner_trade_type);
        spinner_assigned_to = itemView.findViewById(R.id.spinner_assigned_to);
        spinner_raised_by = itemView.findViewById(R.id.spinner_raised_by);
        txt_raise_defect = itemView.findViewById(R.id.txt_raise_defect);
        txt_mark_as_complete = itemView.findViewById(R.id.txt_mark_as_complete);
        txt_mark_as_reject = itemView.findViewById(R.id.txt_mark_as_reject);
        edt_comments = itemView.findViewById(R.id.edt_comments);
        edt_rto_comments = itemView.findViewById(R.id.edt_rto_comments);
        radio_group = itemView.findViewById(R.id.radio_group);
        radio_day1 = itemView.findViewById(R.id.radio_day1);
        radio_day2 = itemView.findViewById(R.id.radio_day2);
        radio_day3 = itemView.findViewById(R.id.radio_day3);
        img_before = itemView.findViewById(R.id.img_before);
        img_after = itemView.findViewById(R.id.img_after);
        img_location = itemView.findViewById(R.id.img_location);
    }
}

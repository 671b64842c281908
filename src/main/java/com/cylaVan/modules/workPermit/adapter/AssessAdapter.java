/*
 * Binds each PermitRequestList of a permit list into a row and wires its controls to other
 * screens. onBindViewHolder fills the text fields, then uses the stored PerLev preference and the
 * status given to the constructor to decide which clicks are active. Every navigation goes through
 * open, which sends the permit id, the list status and the permit type. setFilter swaps in another
 * list and redraws.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.ApplyViewActivity;
import com.cylaVan.modules.workPermit.activity.RevokedActivity;
import com.cylaVan.modules.workPermit.activity.WAHactivity;
import com.cylaVan.services.Model.Response.AssessResponseModel;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;

import java.util.ArrayList;

/**
 * Rows of one permit list of AssessActivity. The view icon opens the permit in ApplyViewActivity
 * with the list's status as MenStat and the permit type as the instruction text. In the approver's
 * lists the status label opens the quick approval (WAHactivity, Approve list) and the Revoke label
 * of an approved permit its revocation (RevokedActivity).
 */
public class AssessAdapter extends RecyclerView.Adapter<AssessAdapter.MyViewHolder> {
    private ArrayList<AssessResponseModel.PermitRequestList> assessData;
    private LayoutInflater inflater;
    Context context;
    /**
     * This list's status code comes from the caller. It is compared with 3 below and also
     * forwarded as MenStat.
     */
    int status;

    public AssessAdapter(Context ctx, ArrayList<AssessResponseModel.PermitRequestList> assessData, int status) {
        this.status = status;
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.assessData = assessData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_assess_ui_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AssessResponseModel.PermitRequestList permit = assessData.get(position);
        // Prefixing "" turns the id into text, so setText shows the value itself.
        holder.assess_id.setText("" + permit.getId());
        holder.Assess_header.setText(permit.getPermitType());
        holder.access_applicant.setText(permit.getApplicant());
        holder.asess_area.setText(permit.getPrecinct());
        holder.asess_location.setText(permit.getLocation());
        // Server dates arrive year first and are reformatted for display.
        holder.asess_start_date.setText(Utility.formatYYmmddToddMMyyForView(permit.getFromDate()));
        holder.asess_end_date.setText(Utility.formatYYmmddToddMMyyForView(permit.getToDate()));
        holder.permitno.setText(permit.getPermitNo());
        holder.assess_status.setText(permit.getStatuscaption());

        holder.assess_view.setOnClickListener(v -> open(ApplyViewActivity.class, permit));

        // Only an exact PerLev of "3" counts as an approver here, unlike the contains check used
        // in CheckListTabActivity.
        boolean approver = PreferenceConnector.readString(context, "PerLev", "").equals("3");
        // Passing null clears the listener. Without that, a recycled row would keep a click bound
        // for an earlier permit. For example, an approver on list status 3 gets the quick-approval
        // click, and on any other list the label is inert.
        holder.assess_status.setOnClickListener(approver && status == 3 ? v -> open(WAHactivity.class, permit) : null);
        // The null test must come before == 4, because getStatus is a boxed Integer and unboxing
        // null would throw. For example, an approver sees Revoke on a status 4 permit but not on
        // status 3.
        holder.assess_Revoke.setVisibility(approver && permit.getStatus() != null && permit.getStatus() == 4 ? View.VISIBLE : View.GONE);
        // The listener is set on every row; while the label is GONE it cannot be tapped.
        holder.assess_Revoke.setOnClickListener(v -> open(RevokedActivity.class, permit));
    }

    /**
     * All targets read the same three extras. MenStat is the list status, not the permit's own
     * status.
     */
    private void open(Class<?> screen, AssessResponseModel.PermitRequestList permit) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("id", permit.getId());
        intent.putExtra("MenStat", status);
        intent.putExtra("instruction", permit.getPermitType());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list setFilter last installed.
        return assessData.size();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setFilter(ArrayList<AssessResponseModel.PermitRequestList> newList) {
        assessData = newList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused when rows are rebound.
         */
        TextView assess_status, Assess_header, access_applicant, asess_area, asess_location, permitno, asess_start_date, asess_end_date, assess_id, assess_Revoke;
        ImageView assess_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            assess_id = itemView.findViewById(R.id.assess_id);
            Assess_header = itemView.findViewById(R.id.Assess_header);
            access_applicant = itemView.findViewById(R.id.access_applicant);
            asess_area = itemView.findViewById(R.id.asess_area);
            asess_location = itemView.findViewById(R.id.asess_location);
            assess_status = itemView.findViewById(R.id.assess_status);
            asess_start_date = itemView.findViewById(R.id.asess_start_date);
            asess_end_date = itemView.findViewById(R.id.asess_end_date);
            assess_view = itemView.findViewById(R.id.assess_view);
            permitno = itemView.findViewById(R.id.permitno);
            assess_Revoke = itemView.findViewById(R.id.assess_Revoke);
        }
    }
}

/*
 * Shows procurement batches in a RecyclerView list, with one row per batch giving its date, batch
 * code, precinct, block, status and unit count. onBindViewHolder fills each row from the list item
 * at its position and attaches tap handlers. A tap on the unit count shows the raw unit list in a
 * dialog. A tap on the row opens a form chosen by the stored "G_Code" preference and the batch
 * status, then finishes the hosting PlistActivity. A document icon, shown only when an issuance
 * notice is present, opens that notice in WebViewPDF. filterList swaps in a new list and redraws
 * all rows.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.PlistActivity;
import com.cylaVan.modules.procurement.rtoCss.activity.ProCssForm;
import com.cylaVan.modules.procurement.rtoCss.activity.RTOproFrom;
import com.cylaVan.modules.procurement.rtoCss.activity.UpdatedProcureActivity;
import com.cylaVan.modules.workPermit.activity.WebViewPDF;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProListAdapter extends RecyclerView.Adapter<ProListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    Context context;
    /**
     * Rows read from this list by position; filterList replaces the reference with the list it is
     * given, so later changes to that list show on the next rebind.
     */
    private ArrayList<getbatchlistResponse.Batchlist> batchlists;
    public ProListAdapter(Context ctx, ArrayList<getbatchlistResponse.Batchlist> batchlist){
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchlists=batchlist;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.procurelistitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The created date is reformatted for display without its time part.
        holder.txt_date.setText(Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batchlists.get(position).getCreatedDate()));
        holder.a_caseIdTitle.setText("Batch: " +batchlists.get(position).getBatchCode());
        holder.a_precinctTitle.setText("Precinct: " +batchlists.get(position).getPrecinctName());
        holder.a_txt_status.setText(batchlists.get(position).getStatusCaption());
        // Status picks the badge colour: 1 uses pendingClr, 2 clsClr, 0 rejClr, and 3 uses compClr
        // and also replaces the server caption with "To be Verified".
        if (batchlists.get(position).getStatus() == 1) {
            holder.a_txt_status.setBackgroundColor(context.getResources().getColor(R.color.pendingClr));
        } else if (batchlists.get(position).getStatus() == 2) {
            holder.a_txt_status.setBackgroundColor(context.getResources().getColor(R.color.clsClr));
        } else if (batchlists.get(position).getStatus() == 0) {
            holder.a_txt_status.setBackgroundColor(context.getResources().getColor(R.color.rejClr));
        }else if (batchlists.get(position).getStatus() == 3) {
            holder.a_txt_status.setBackgroundColor(context.getResources().getColor(R.color.compClr));
            holder.a_txt_status.setText("To be Verified");
        }




        // unit ids come as a comma-separated list
         List<String> numbers = Arrays.asList(batchlists.get(position).getUnitids().split("\\s*,\\s*"));
        // The regex splits on commas and trims spaces around them, so "12, 14 ,15" gives three
        // entries and "DUs : 3". An empty string still yields one element and shows "DUs : 1".
        holder.txt_blk.setText("DUs : " +numbers.size());


        // The handler captures the position from bind time, so it reads the item that was at that
        // index when the row was last bound.
        holder.txt_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Unit no.\u2019s");
                builder.setMessage("# " +batchlists.get(position).getUnitids());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                builder.show();

            }
        });

        // The tap target depends on the "G_Code" preference, compared ignoring case; any value
        // other than CSS or RTO leaves the tap with no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PreferenceConnector.readString(context,"G_Code","").equalsIgnoreCase("CSS")){

                    // For CSS, status 2 or 0 opens UpdatedProcureActivity and any other status
                    // opens ProCssForm; both get the batch id as "batchid". The cast needs the
                    // adapter's context to be a PlistActivity, and finishing it drops the list
                    // from the back stack.
                    if (batchlists.get(position).getStatus() == 2 || batchlists.get(position).getStatus() == 0) {
                        Intent intent = new Intent(context, UpdatedProcureActivity.class);
                        intent.putExtra("batchid", batchlists.get(position).getId());
                        context.startActivity(intent);
                        ((PlistActivity) context).finish();


                    }else {
                        Intent intent = new Intent(context, ProCssForm.class);
                        intent.putExtra("batchid", batchlists.get(position).getId());
                        context.startActivity(intent);
                        ((PlistActivity) context).finish();
                    }
                }else if(PreferenceConnector.readString(context,"G_Code","").equalsIgnoreCase("RTO")){
                    // RTO users get RTOproFrom for every status.
                    Intent intent = new Intent(context, RTOproFrom.class);
                    intent.putExtra("batchid",batchlists.get(position).getId());
                    context.startActivity(intent);
                    ((PlistActivity) context).finish();
                }
            }
        });

        holder.blk.setText("Block: " +batchlists.get(position).getBlockName());


        // The icon shows only when a notice value exists and is not empty. A null notice hides
        // the icon.
        if( batchlists.get(position).getIssuance_notice() != null){

            if(batchlists.get(position).getIssuance_notice().isEmpty()){
                holder.doc_view.setVisibility(View.GONE);
            }else {
                holder.doc_view.setVisibility(View.VISIBLE);
            }

        }else {
            holder.doc_view.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden, but a GONE view takes no taps.
        holder.doc_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent docintent= new Intent(context, WebViewPDF.class);
                // The notice string is passed to WebViewPDF under the "getpdf" key.
                docintent.putExtra("getpdf", batchlists.get(position).getIssuance_notice());
                context.startActivity(docintent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return batchlists.size();
    }


    /**
     * notifyDataSetChanged redraws every row, since no per-item change is worked out.
     */
    public void filterList(ArrayList<getbatchlistResponse.Batchlist> filterllist) {
        batchlists = filterllist;
        notifyDataSetChanged();
    }



    /**
     * Looks up each row view once when the holder is made, so binding avoids repeated findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date,a_caseIdTitle,a_precinctTitle,a_txt_status, txt_blk,blk;
        ImageView doc_view;
        public MyViewHolder(View itemView) {
            super(itemView);
            txt_blk = (TextView) itemView.findViewById(R.id.txt_blk);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            a_caseIdTitle = (TextView) itemView.findViewById(R.id.a_caseIdTitle);
            a_precinctTitle = (TextView) itemView.findViewById(R.id.a_precinctTitle);
            a_txt_status = (TextView) itemView.findViewById(R.id.a_txt_status);
            blk = (TextView) itemView.findViewById(R.id.blk);
            doc_view=(ImageView)itemView.findViewById(R.id.doc_view);

        }
    }




}

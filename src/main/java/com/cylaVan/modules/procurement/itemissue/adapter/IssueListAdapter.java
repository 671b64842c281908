/*
 * Lists issue batches as cards showing block, issued date, batch code, precinct, the number of
 * units, and the issued-item count with its completion percentage. Tapping the unit count shows
 * all unit numbers in a dialog. Tapping the card opens All_IssueActivity for that batch only when
 * its proceed flag is 1, and then closes the hosting screen. filterList swaps in another list and
 * redraws it.
 */
package com.cylaVan.modules.procurement.itemissue.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.itemissue.activity.All_IssueActivity;
import com.cylaVan.modules.procurement.itemissue.activity.IssueItemList;
import com.cylaVan.services.Model.Response.itemissuelistResponse;
import com.cylaVan.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IssueListAdapter extends RecyclerView.Adapter<IssueListAdapter.MyViewHolder>{


    private LayoutInflater inflater;
    Context context;
    private ArrayList<itemissuelistResponse.Batch> batchlists;

    public IssueListAdapter(Context ctx,ArrayList<itemissuelistResponse.Batch> batchlists){

        this.inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchlists = batchlists;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.itemissuelistitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_blk.setText("Block: "+batchlists.get(position).getBlockName());
        holder.txt_date.setText(Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batchlists.get(position).getIssuedDate()));

        holder.a_caseIdTitle.setText("Batch: "+batchlists.get(position).getBatch_code());
        holder.a_precinctTitle.setText("Precinct: "+batchlists.get(position).getPrecinctName());
        holder.a_txt_status.setVisibility(View.VISIBLE);
         // Splits on commas, ignoring spaces around them, to count units: "12, 13,14" gives 3. An
         // empty string still yields one element, so it counts as 1.
         List<String> ao_units = Arrays.asList(batchlists.get(position).getUnits().split("\\s*,\\s*"));
        holder.a_txt_status.setText("DUs : "+ao_units.size());
        holder.a_txt_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the unit string as stored, prefixed with #, with a single OK button that
                // closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Unit no.’s");
                builder.setMessage("# "+batchlists.get(position).getUnits());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a proceed value of 1 opens the batch, passing its id in the batchid extra;
                // any other value shows a toast and stays on this screen.
                if(batchlists.get(position).getProceed()==1){
                    Intent I = new Intent(context, All_IssueActivity.class);
                    I.putExtra("batchid",batchlists.get(position).getId());
                    // After the start, the context is cast to IssueItemList and finished, so this
                    // adapter must be given that activity as its context or the cast throws.
                    context.startActivity(I);
                    ((IssueItemList)context).finish();
                }else {
                    Toast.makeText(context,"Previous Batch Not Completed",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Two indented lines; for example, 5 of 8 items at completion 62 read "Items Issued: 5/8"
        // then "% of issuance: 62 %".
        holder.a_ToiletTypeTitle.setText("  Items Issued: "+batchlists.get(position).getTotIssued()+"/"+ batchlists.get(position).getTotItemCount()+"\n  % of issuance: " + batchlists.get(position).getCompletion()+" %");

    }

    @Override
    public int getItemCount() {
        return batchlists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView txt_blk,txt_date,a_caseIdTitle,a_precinctTitle,blk,a_ToiletTypeTitle,txt_status,a_txt_status;

        public MyViewHolder(View itemView) {
            super(itemView);

        txt_blk = itemView.findViewById(R.id.txt_blk);
        txt_date = itemView.findViewById(R.id.txt_date);
        a_caseIdTitle = itemView.findViewById(R.id.a_caseIdTitle);
        a_precinctTitle = itemView.findViewById(R.id.a_precinctTitle);
        a_txt_status = itemView.findViewById(R.id.a_txt_status);
        blk = itemView.findViewById(R.id.blk);
        txt_status = itemView.findViewById(R.id.txt_status);
        a_ToiletTypeTitle = itemView.findViewById(R.id.a_ToiletTypeTitle);

        }
    }

    /**
     * The click listeners read batchlists when clicked, so after this call they look up rows in
     * the new list.
     */
    public void filterList(ArrayList<itemissuelistResponse.Batch> filterllist) {
        batchlists = filterllist;
        notifyDataSetChanged();
    }

}

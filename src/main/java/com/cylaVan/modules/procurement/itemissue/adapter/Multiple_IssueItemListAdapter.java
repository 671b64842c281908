/*
 * Lists a unit's items, showing actual quantity, an editable issue quantity and a balance on each
 * row. Each binding detaches the holder's previous text watcher before filling the field, then
 * attaches a new one tied to the bound position. As a result, typing updates only that row's shown
 * remainder and that item's issuedQty. reload redraws all rows from the items.
 */
package com.cylaVan.modules.procurement.itemissue.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.services.Model.Response.itemissuelistResponse;

import java.util.ArrayList;

/**
 * Shows one unit's items. Unlike All_IssueItemListAdapter, entries are not checked against a limit.
 * Each entry is written back into its item's issuedQty (null while the field is empty), so whoever
 * holds the items reads the entered amounts from them, rows scrolled off included.
 */
public class Multiple_IssueItemListAdapter extends RecyclerView.Adapter<Multiple_IssueItemListAdapter.MyViewHolder> {


    private Activity mActivity;


    private LayoutInflater inflater;
    Context context;
    private ArrayList<itemissuelistResponse.Batch.Unit.Item> batchDetails;

    public Multiple_IssueItemListAdapter(Context ctx, ArrayList<itemissuelistResponse.Batch.Unit.Item> batchDetails){
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.all_issue_item_list, parent, false);
        Multiple_IssueItemListAdapter.MyViewHolder holder = new Multiple_IssueItemListAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Multiple_IssueItemListAdapter.MyViewHolder holder, final int position) {

        holder.in.setText(batchDetails.get(position).getItemname());
        holder.in.setTag(batchDetails.get(position).getItem());

        holder.aQ.setText(""+batchDetails.get(position).getActualQty());
        holder.aQ.setTag(batchDetails.get(position).getDemandQty());

        // iQ starts at the issued quantity, or the entry kept from an earlier binding, and is tagged
        // with the unit id.
        if(holder.watcher!=null){
            holder.iQ.removeTextChangedListener(holder.watcher);
        }
        holder.iQ.setText(batchDetails.get(position).getIssuedQty()==null ? "" : ""+batchDetails.get(position).getIssuedQty());
        holder.iQ.setTag(batchDetails.get(position).getUnitId());

        holder.bQ.setText(""+batchDetails.get(position).getBalQty());

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&!s.toString().isEmpty()){
                    try {
                        // The remainder is taken from the actual quantity, not the balance: actual
                        // 10 and entry 4 show 6, and entry 15 shows -5.
                        int i = batchDetails.get(position).getActualQty()-Integer.parseInt(s.toString());
                        holder.bQ.setText(""+i);
                        batchDetails.get(position).setIssuedQty(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // Too long for an int: the field is cleared, so nothing is issued for it.
                        holder.iQ.setText("");
                    }
                }else {
                    // Empty text records no entry, so a later binding leaves the field empty.
                    batchDetails.get(position).setIssuedQty(null);
                }
            }

        };
        // Attached only after the field is filled, so binding by itself never changes issuedQty.
        holder.iQ.addTextChangedListener(holder.watcher);



    }

    @Override
    public int getItemCount() {
        return batchDetails.size();
    }

    public void reload()
    {
        // Rebinds every row, so each field shows its item's current issuedQty.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.in)
        TextView in;

        @BindView(R.id.aQ)
        TextView aQ;

        @BindView(R.id.iQ)
        EditText iQ;

        @BindView(R.id.bQ)
        TextView bQ;

        @BindView(R.id.title_lay)
        LinearLayout titleLay;

        /**
         * The watcher currently on iQ, kept so the next binding can remove it; null before the
         * first binding.
         */
        TextWatcher watcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }
}

/*
 * Shows on-site material records in a RecyclerView, one row per entry with precinct name, block
 * number, material and stock. The adapter keeps the list it is given by reference and reads it on
 * every count and bind, so a caller that changes that list calls reload to redraw the rows. Each
 * holder gets its TextViews from ButterKnife when it is created.
 */
package com.cylaVan.modules.procurement.materialonsite.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.services.Model.Response.MaterialOnsiteResponseModel;

import java.util.ArrayList;

public class MaterialonsiteAdapter extends RecyclerView.Adapter<MaterialonsiteAdapter.MyViewHolder> {
private ArrayList<MaterialOnsiteResponseModel.List> batchDetails;
    private Activity mActivity;
    private LayoutInflater inflater;
    Context context;
    /**
     * batchDetails is stored as passed, not copied, and getItemCount reads it directly, so it must
     * not be null.
     */
    public MaterialonsiteAdapter(Context ctx, ArrayList<MaterialOnsiteResponseModel.List> batchDetails) {
        this.inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row layout's size params apply.
        view = this.inflater.inflate(R.layout.recycler_mateialonsite_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.percinct_name.setText(batchDetails.get(position).getPName());
        holder.block_no.setText(batchDetails.get(position).getBlockNo());
        holder.material.setText(batchDetails.get(position).getItem());
        holder.stock.setText(batchDetails.get(position).getStock());


    }

    @Override
    public int getItemCount() {
        return batchDetails.size();
    }


    public void reload() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id follows a slot in the list rather than a record.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so a holder is only reused for the same
        // position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.percinct_name)
        TextView percinct_name;
         @BindView(R.id.block_no)
        TextView block_no;
         @BindView(R.id.material)
        TextView material;
          @BindView(R.id.stock)
        TextView stock;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

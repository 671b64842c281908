/*
 * Binds MaterialProjectionListResponseModel entries to rows of materialprojection_list_item, one
 * row per entry, with each label built by string concatenation. The adapter keeps the list passed
 * in by reference and has no method to replace it. Any change therefore has to be made to that
 * same list and then signalled through the standard RecyclerView notify calls.
 */
package com.cylaVan.modules.procurement.MaterialProjection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.services.Model.Response.MaterialProjectionListResponseModel;

import java.util.ArrayList;

/**
 * One row per projection entry: the unit, the material, its demand, the stock on site and the
 * balance still to be procured.
 */
public class MaterialprojectionAdapter extends RecyclerView.Adapter<MaterialprojectionAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    Context context;
    /**
     * The same list object the caller passed; its size is the row count.
     */
    private ArrayList<MaterialProjectionListResponseModel.List> projections;

    public MaterialprojectionAdapter(Context ctx, ArrayList<MaterialProjectionListResponseModel.List> projections) {
        this.inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.projections = projections;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.materialprojection_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MaterialProjectionListResponseModel.List row = projections.get(position);
        // For example, unit "A-101", block "B2" and PName "Tower" give "Unit: A-101   B2, Tower";
        // a null part prints as "null".
        holder.unit_no.setText("Unit: " + row.getUnitNo() + "   " + row.getBlockNo() + ", " + row.getPName());
        // Item name with its unit of measure in brackets, for example "Cement (Bag)".
        holder.material.setText(row.getItem() + " (" + row.getUom() + ")");
        holder.demand.setText("Demand: " + row.getDemandQty());
        holder.stock.setText("Stock: " + row.getStock());
        // The balance is shown as received; no value is computed from demand and stock here.
        holder.balance.setText("To procure: " + row.getBalance());
    }

    @Override
    public int getItemCount() {
        return projections.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView unit_no, material, demand, stock, balance;

        public MyViewHolder(View itemView) {
            super(itemView);
            unit_no = itemView.findViewById(R.id.unit_no);
            material = itemView.findViewById(R.id.material);
            demand = itemView.findViewById(R.id.demand);
            stock = itemView.findViewById(R.id.stock);
            balance = itemView.findViewById(R.id.balance);
        }
    }
}

/*
 * Shows safety checklist categories, each row with its English title above a nested vertical list
 * of that category's sub-items. Every bind builds a fresh SafetyCheckListSubCatAdapter for the
 * row's sub-checklist and attaches it with its own LinearLayoutManager. setFilter replaces the
 * category list and rebinds all rows.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;

import java.util.ArrayList;

public class SafetyCheckListCatAdapter extends RecyclerView.Adapter<SafetyCheckListCatAdapter.MyViewHolder> {
    String ts = "";
    Context context;
    /**
     * Holds only the sub-adapter made by the latest bind; each bind overwrites it.
     */
    SafetyCheckListSubCatAdapter safetylistAdapter;
    private LayoutInflater inflater;
    private ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist> Permitlist;

    /**
     * Permitlist must not be null, since getItemCount reads its size.
     */
    public SafetyCheckListCatAdapter(Context ctx, ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist> Permitlist) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.Permitlist = Permitlist;
        this.ts = ts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.safetyrecycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.SafetyTitle.setText(Permitlist.get(position).getEnglishTitle());
        // The cast needs getSubChecklist to return an actual ArrayList. Building the sub-adapter
        // also adds that list's size to its static question counter, so each rebind of a row adds
        // again.
        safetylistAdapter = new SafetyCheckListSubCatAdapter(context, (ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist.SubChecklist>) Permitlist.get(position).getSubChecklist());

        holder.SafetyCheckListRecycler.setAdapter(safetylistAdapter);
        holder.SafetyCheckListRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Fixed size lets the nested list skip re-measuring itself when its adapter contents
        // change.
        holder.SafetyCheckListRecycler.setHasFixedSize(true);


    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    /**
     * Keeps the given list by reference, and notifyDataSetChanged rebinds every row, so each row
     * gets a new sub-adapter.
     */
    public void setFilter(ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist> assessData) {
        this.Permitlist = assessData;
        this.notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView SafetyTitle;
        RecyclerView SafetyCheckListRecycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            SafetyTitle = itemView.findViewById(R.id.SafetyTitle);
            SafetyCheckListRecycler = itemView.findViewById(R.id.SafetyCheckListRecycler);
        }


    }


}

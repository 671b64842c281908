/*
 * Shows each checklist category as a row with its English title and a nested vertical list below
 * it. On every bind, the category's sub-checklist tree, up to three levels deep, is flattened into
 * the holder's own list in depth-first order. A new CheckListSubCatAdapter is then built over that
 * list, together with the ts string given at construction. The category list is kept by reference,
 * so later changes to it reach the screen only after the owner notifies this adapter.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;

import java.util.ArrayList;

public class CheckListCatAdapter extends RecyclerView.Adapter<CheckListCatAdapter.MyViewHolder> {
    Context context;
    /**
     * Category list stored by reference from the constructor; getItemCount and every bind read it
     * directly.
     */
    private ArrayList<DailyCheckListDataResponseModel.Permitlist > Permitlist ;
    private LayoutInflater inflater;
    /**
     * Passed unchanged to each sub adapter created in onBindViewHolder.
     */
    String ts = "";


    /**
     * Replaced on every bind, so it refers only to the sub adapter of the row bound most recently,
     * not to any fixed row.
     */
    public CheckListSubCatAdapter subchecklistAdapter;

    public CheckListCatAdapter(Context ctx,ArrayList<DailyCheckListDataResponseModel.Permitlist > data,String ts){

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.Permitlist  = data;
        this.ts = ts;


     }

    @Override
    public CheckListCatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.dailylistrecycler, parent, false);
        CheckListCatAdapter.MyViewHolder holder = new CheckListCatAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CheckListCatAdapter.MyViewHolder holder, final int position) {

        // The holder may come back from an earlier bind; clearing first keeps the previous row's
        // entries from staying in front of this row's.
        holder.subChecklists.clear();


        holder.Title.setText(Permitlist.get(position).getEnglishTitle());

        // Flatten the nested checklist levels into a single list for the sub adapter
        for(int i = 0; i < Permitlist.get(position).getSubChecklist().size(); i++){
            // Worked order: an item A with children B and E, where B has children C and D, yields
            // A, B, C, D, E. An item whose first-level list is null or empty goes through the else
            // branch and is added alone.
            if (Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()!=null && Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size()!=0){
                for(int i1 = 0; i1 < Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size(); i1++){
                    // The parent is added only once, just before its first child, so it heads its
                    // group in the flat list.
                    if (i1 == 0){
                        holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(Permitlist.get(position).getSubChecklist().get(i).getCid(),Permitlist.get(position).getSubChecklist().get(i).getPtid(), Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()));

                    }

                    // Each first-level child is copied with its own nested list, which the next
                    // block reads for the third level.
                    holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getCid(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getPtid(), Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getEnglishTitle(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getChineseTitle(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getDefault_value(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist()));

                    // The third level is read only when present and non-empty; anything deeper is
                    // not flattened and stays only inside the copied SubChecklist objects.
                    if(Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist()!=null&&Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().size()!=0){
                        for(int i2 = 0; i2 < Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().size(); i2++){
                             holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getCid(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getPtid(), Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getEnglishTitle(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getChineseTitle(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getDefault_value(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getSubChecklist()));


                        }
                    }
                }


            }
            else{
                holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(Permitlist.get(position).getSubChecklist().get(i).getCid(),Permitlist.get(position).getSubChecklist().get(i).getPtid(), Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()));

            }

        }


        // The list was cleared and refilled just above, so this fresh sub adapter sees only this
        // row's entries.
        subchecklistAdapter = new CheckListSubCatAdapter(context,holder.subChecklists,ts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL , false) ;
        holder.recyclerSub.setAdapter(subchecklistAdapter);

        holder.recyclerSub.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the inner list does not scroll on its own inside the outer
        // list.
        ViewCompat.setNestedScrollingEnabled(holder.recyclerSub, false);
    }




    @Override

    public int getItemCount() {
        return Permitlist.size();
    }


    /**
     * Holds the row's title view, its inner RecyclerView and the flat entry list that the inner
     * adapter displays.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView Title;

        RecyclerView recyclerSub;

        /**
         * Per-holder buffer for flattened entries, reused across binds and cleared at the start of
         * each one.
         */
        ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> subChecklists = new ArrayList<>();


        public MyViewHolder(View itemView) {
            super(itemView);
            Title = (TextView) itemView.findViewById(R.id.Title);
            recyclerSub = (RecyclerView) itemView.findViewById(R.id.recyclerSub);




        }

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and creates a new holder for each distinct position.
        return position;
    }
}

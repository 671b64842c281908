/*
 * Adapter for a RecyclerView with one row per Permitlist entry, each showing the entry's English
 * title above a nested vertical RecyclerView. On each bind it rebuilds the holder's subChecklists
 * list from up to three nested checklist levels, in depth-first order. It then attaches a new
 * CovidCheckListSubCatAdapter built on that list, passing the ts string through unchanged. The
 * public subchecklistAdapter field is overwritten on every bind.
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

public class CovidCheckListCatAdapter extends RecyclerView.Adapter<CovidCheckListCatAdapter.MyViewHolder> {

    /**
     * Kept by reference; getItemCount and every bind read it directly, so later changes to the
     * caller's list show after the next notify.
     */
    private ArrayList<DailyCheckListDataResponseModel.Permitlist> Permitlist;
    private LayoutInflater inflater;
    /**
     * Replaced in onBindViewHolder each time a row binds, so it refers to the sub adapter of the
     * most recently bound row, not to any fixed row.
     */
    public CovidCheckListSubCatAdapter subchecklistAdapter;
    Context context;
    /**
     * Passed as is to every CovidCheckListSubCatAdapter this adapter creates; not read here.
     */
    String ts="";

    public CovidCheckListCatAdapter(Context ctx, ArrayList<DailyCheckListDataResponseModel.Permitlist> Permitlist, String ts){
        inflater = LayoutInflater.from(ctx);
        this.context=ctx;
        this.Permitlist =Permitlist;
        this.ts =ts;
    }

    @Override
    public CovidCheckListCatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dailylistrecycler, parent, false);
        CovidCheckListCatAdapter.MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CovidCheckListCatAdapter.MyViewHolder holder, final int position) {


        // Holders are recycled, so without this clear a rebound holder would keep the entries of
        // the row it showed before and append the new ones after them.
        holder.subChecklists.clear();

        holder.Title.setText(Permitlist.get(position).getEnglishTitle());

        // Flatten the three checklist levels into one list for the sub adapter
        for(int i=0;i<Permitlist.get(position).getSubChecklist().size();i++)
        {

            // Leaf case: when the second level is null or empty, the entry itself is added once,
            // with its null or empty list as the last argument.
            if(Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()==null||Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size()==0){
                holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                        Permitlist.get(position).getSubChecklist().get(i).getCid(),
                        Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                        Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                        Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                        Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),
                        Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()));
            }else{
                // For entry A with children B and C, where B has D and E, the list becomes A, B,
                // D, E, C.
                for(int i1=0; i1<Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size(); i1++){


                    // The parent entry is added only on the first pass, so it appears once before
                    // its children instead of once per child.
                    if(i1==0){
                        holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                                Permitlist.get(position).getSubChecklist().get(i).getCid(),
                                Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                                Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                                Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                                Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()));
                    }

                    // Each child keeps its own third-level list as the last argument, even though
                    // those items are also copied flat into the list below.
                    holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getCid(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getPtid(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getEnglishTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getChineseTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getDefault_value(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist()));

                    // Both null and empty third-level lists are skipped, so a child with no
                    // entries adds nothing after itself.
                    if(Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist()!=null&&Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().size()!=0){
                        for(int i2=0; i2< Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().size(); i2++) {
                            holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getCid(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getPtid(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getEnglishTitle(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getChineseTitle(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getDefault_value(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist().get(i2).getSubChecklist()));
                        }
                    }
                }
            }
        }

        // A fresh adapter and layout manager are created on every bind, each backed by this
        // holder's own subChecklists list.
        subchecklistAdapter =new CovidCheckListSubCatAdapter(context,holder.subChecklists,ts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.recyclerSub.setAdapter(subchecklistAdapter);
        holder.recyclerSub.setLayoutManager(layoutManager);
        // With nested scrolling off, the inner list stops handling scroll gestures itself, so they
        // pass to the outer list.
        ViewCompat.setNestedScrollingEnabled(holder.recyclerSub, false);

    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so they follow the current order of Permitlist rather than the
        // entries themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and RecyclerView pools holders by type, so a
        // holder is reused only for the same position; onCreateViewHolder ignores the type and
        // always inflates the same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView Title;
        /**
         * One list per holder, cleared and refilled on each bind and handed to the sub adapter by
         * reference.
         */
        ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> subChecklists=new ArrayList<>();
        RecyclerView recyclerSub;

        public MyViewHolder(View itemView) {
            super(itemView);

            Title=(TextView)itemView.findViewById(R.id.Title);
            recyclerSub=(RecyclerView)itemView.findViewById(R.id.recyclerSub);

        }
    }
}

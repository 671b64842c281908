/*
 * Lists checklist categories, each with a nested list built from its sub-checklist items and shown
 * by a DailyCheckListSubCatAdapter. Binding flattens one level: an item with children is added
 * once as a header that carries its children, followed by one entry per child, while an item
 * without children is added unchanged. The flattened list lives in the holder and is rebuilt on
 * every bind, and each bind makes a new inner adapter with the same ts.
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
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;

import java.util.ArrayList;

public class DailyCheckListCatAdapter extends RecyclerView.Adapter<DailyCheckListCatAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<DailyCheckListDataResponseModel.Permitlist> Permitlist;
    Context context;
    /**
     * Holds only the inner adapter from the most recent bind; each bind replaces it.
     */
    public DailyCheckListSubCatAdapter subchecklistAdapter;
    String ts = "";


    public DailyCheckListCatAdapter(Context ctx, ArrayList<DailyCheckListDataResponseModel.Permitlist> Permitlist, String ts) {

        inflater = LayoutInflater.from(ctx);
        context = ctx;
        this.Permitlist = Permitlist;
        this.ts = ts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dailylistrecycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A recycled holder still carries the previous category's items, and without clearing, the
        // new ones would be appended to them.
        holder.subChecklists.clear();
        holder.Title.setText(Permitlist.get(position).getEnglishTitle());
        for (int i = 0; i < Permitlist.get(position).getSubChecklist().size(); i++) {

            // Example: item A with children a1 and a2, followed by item B with none, gives A, a1,
            // a2, B. A null child list and an empty one are both treated as having no children.
            if (Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1() != null && Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size() != 0) {

                for (int i1 = 0; i1 < Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().size(); i1++) {

                // The header is added only before the first child, so it appears once however many
                // children follow.
                if(i1 ==0){
                    //top level
                    holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                            Permitlist.get(position).getSubChecklist().get(i).getCid(),
                            Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                            Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()
                    ));
                }

                    //actual rest of the subchecklist 1 array members are inserted here
                    holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getCid(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getPtid(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getEnglishTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getChineseTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getDefault_value(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1().get(i1).getSubChecklist()
                    ));
                }


            } else {
                holder.subChecklists.add(new DailyCheckListDataResponseModel.Permitlist.SubChecklist(
                        Permitlist.get(position).getSubChecklist().get(i).getCid(),
                        Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                        Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                        Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                        Permitlist.get(position).getSubChecklist().get(i).getDefault_value(),
                        Permitlist.get(position).getSubChecklist().get(i).getSubChecklist1()
                ));
            }
        }
        // A new inner adapter and layout manager are set on every bind instead of the previous
        // ones being reused.
        subchecklistAdapter = new DailyCheckListSubCatAdapter(context, holder.subChecklists, ts);
        holder.recyclerSub.setAdapter(subchecklistAdapter);
        holder.recyclerSub.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> subChecklists = new ArrayList<>();
        RecyclerView recyclerSub;
        TextView Title;

        public MyViewHolder(View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.Title);
            recyclerSub = itemView.findViewById(R.id.recyclerSub);
        }
    }
}

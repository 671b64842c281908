/*
 * Binds a list of submitted checklist categories to RecyclerView rows, each row showing a category
 * title above an inner vertical list of that category's items. Data comes either as permit
 * subchecklists (three-argument constructor) or as safety checklists (four-argument constructor
 * whose flag contains "yes"). On each bind, onBindViewHolder flattens the category's item tree
 * into one list of SubChecklist objects, each parent placed before its children. That list goes to
 * a new SumbittedDailyCheckListSubCatAdapter set on the row's inner RecyclerView, and the ts
 * string given at construction is passed unchanged to every sub adapter.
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
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;

import java.util.ArrayList;

public class SubmittedDailyCheckListCatAdapter extends RecyclerView.Adapter<SubmittedDailyCheckListCatAdapter.MyViewHolder> {
    /**
     * Set only by the four-argument constructor; with the three-argument constructor it stays
     * null.
     */
    private ArrayList<SubmittedFullResponseModel.SafetyChecklist> SafetyCheckList;
    /**
     * Set only by the three-argument constructor; with the four-argument constructor it stays
     * null, which getItemCount uses to choose its source.
     */
    private ArrayList<GetSubmittedDaily.Permitlist.Subchecklist> Permitlist;

    private LayoutInflater inflater;
    Context context;
    /**
     * Replaced on every bind, so it holds only the sub adapter of the row bound most recently, not
     * one per row.
     */
    public SumbittedDailyCheckListSubCatAdapter subchecklistAdapter;
    String ts = "";
    /**
     * Starts empty, so with the three-argument constructor satefy.contains("yes") is false and
     * every bind takes the permit branch.
     */
    String satefy = "";

    /**
     * The list of the row bound last. Each bind starts a new list, so every sub adapter keeps
     * its own row's items.
     */
    ArrayList<GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist> subChecklists = new ArrayList<>();

    /**
     * Builds the permit variant; the inflater from ctx is kept for onCreateViewHolder and ctx
     * itself for building sub adapters and layout managers.
     */
    public SubmittedDailyCheckListCatAdapter(Context ctx, ArrayList<GetSubmittedDaily.Permitlist.Subchecklist> checklists, String ts) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.Permitlist = checklists;
        this.ts = ts;
    }

    /**
     * Builds the safety variant; saf is matched with contains, so any value holding "yes" selects
     * the safety branch in onBindViewHolder.
     */
    public SubmittedDailyCheckListCatAdapter(Context ctx, ArrayList<SubmittedFullResponseModel.SafetyChecklist> checklists, String ts, String saf) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.SafetyCheckList = checklists;
        this.ts = ts;
        this.satefy = saf;
    }

    @Override
    public SubmittedDailyCheckListCatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.dailylistrecycler, parent, false);
        SubmittedDailyCheckListCatAdapter.MyViewHolder holder = new SubmittedDailyCheckListCatAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SubmittedDailyCheckListCatAdapter.MyViewHolder holder, final int position) {

        // Flatten the nested checklist of this category into one list for the sub adapter
        subChecklists = new ArrayList<>();

        // Picks the data source for this row by the flag, not by which list is non-null.
        if (satefy.contains("yes"))

        {

            holder.Title.setText(SafetyCheckList.get(position).getEnglishTitle());

            // Walks the category's direct items in order; each item adds one entry, plus one per
            // child when it has children.
            for (int i = 0; i < SafetyCheckList.get(position).getSubChecklist().size(); i++) {
                // A null or empty child list is treated the same, and the item falls to the else
                // branch as a single entry.
                if (SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist() != null && SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().size() != 0) {

                    for (int j = 0; j < SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().size(); j++) {

                        // Adds the parent once, before its first child, so it heads its own
                        // children in the flat list.
                        if (j == 0) {
                            subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getCid(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getPtid(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getEnglishTitle(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getChineseTitle(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getDefaultValue(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getResponsevalue(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getResponseimage(),
                                    SafetyCheckList.get(position).getSubChecklist().get(i).getResponseremark()
                            ));
                        }

                        // Safety entries use the eight-argument constructor, so no nested list is
                        // carried into the sub adapter.
                        subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(

                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getCid(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getPtid(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getEnglishTitle(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getChineseTitle(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getDefaultValue(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getResponsevalue(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getResponseimage(),
                                SafetyCheckList.get(position).getSubChecklist().get(i).getSubChecklist().get(j).getResponseremark()
                        ));

                    }
                } else {

                    // An item without children is still shown, as one entry on its own.
                    subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(

                            SafetyCheckList.get(position).getSubChecklist().get(i).getCid(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getPtid(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getEnglishTitle(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getChineseTitle(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getDefaultValue(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getResponsevalue(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getResponseimage(),
                            SafetyCheckList.get(position).getSubChecklist().get(i).getResponseremark()
                    ));

                }

            }
            // Safety data: for items A (children A1, A2) and B (none) the flat list is A, A1, A2,
            // B. The extra "yes" tells the sub adapter which kind of rows these are.
            subchecklistAdapter = new SumbittedDailyCheckListSubCatAdapter(context, subChecklists, ts, "yes");

            holder.recyclerSub.setAdapter(subchecklistAdapter);

            // A new vertical layout manager is made on every bind, since the row's inner
            // RecyclerView gets a fresh adapter each time.
            holder.recyclerSub.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.recyclerSub.setHasFixedSize(true);

        } else {
            // Permit branch: the row title is the category's English title, as in the safety
            // branch.
            holder.Title.setText(Permitlist.get(position).getEnglishTitle());


            // Same walk as the safety branch, but one level deeper: grandchildren are also
            // flattened.
            for (int i = 0; i < Permitlist.get(position).getSubChecklist().size(); i++) {
                if (Permitlist.get(position).getSubChecklist().get(i).getSubchecklist() != null && Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().size() != 0) {

                    for (int j = 0; j < Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().size(); j++) {

                        // As in the safety branch, the parent is added once, just before its first
                        // child.
                        if (j == 0) {
                            subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(
                                    Permitlist.get(position).getSubChecklist().get(i).getCid(),
                                    Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                                    Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                                    Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                                    Permitlist.get(position).getSubChecklist().get(i).getDefaultValue(),
                                    Permitlist.get(position).getSubChecklist().get(i).getResponsevalue(),
                                    Permitlist.get(position).getSubChecklist().get(i).getResponseimage(),
                                    Permitlist.get(position).getSubChecklist().get(i).getResponseremark(),
                                    Permitlist.get(position).getSubChecklist().get(i).getSubchecklist()
                            ));
                        }

                        // Permit entries use the nine-argument constructor, so each carries its
                        // own nested list along with its fields.
                        subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(

                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getCid(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getPtid(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getEnglishTitle(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getChineseTitle(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getDefaultValue(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getResponsevalue(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getResponseimage(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getResponseremark(),
                                Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist()
                        ));


                        // When child j has its own non-empty children, they follow it directly,
                        // before child j+1.
                        if (Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist() != null && Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().size() != 0) {

                            for (int k = 0; k < Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().size(); k++) {

                                // Grandchildren are the deepest level flattened here; any lists
                                // they hold are passed on but not expanded further.
                                subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(

                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getCid(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getPtid(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getEnglishTitle(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getChineseTitle(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getDefaultValue(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getResponsevalue(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getResponseimage(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getResponseremark(),
                                        Permitlist.get(position).getSubChecklist().get(i).getSubchecklist().get(j).getSubchecklist().get(k).getSubchecklist()
                                ));

                            }

                        }
                    }
                } else {

                    // A childless permit item still carries its (null or empty) nested list into
                    // the entry.
                    subChecklists.add(new GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist(

                            Permitlist.get(position).getSubChecklist().get(i).getCid(),
                            Permitlist.get(position).getSubChecklist().get(i).getPtid(),
                            Permitlist.get(position).getSubChecklist().get(i).getEnglishTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getChineseTitle(),
                            Permitlist.get(position).getSubChecklist().get(i).getDefaultValue(),
                            Permitlist.get(position).getSubChecklist().get(i).getResponsevalue(),
                            Permitlist.get(position).getSubChecklist().get(i).getResponseimage(),
                            Permitlist.get(position).getSubChecklist().get(i).getResponseremark(),
                            Permitlist.get(position).getSubChecklist().get(i).getSubchecklist()
                    ));

                }

            }
            // Permit data: for item A with child A1 (which has A1a) and child A2, plus item B with
            // none, the list is A, A1, A1a, A2, B. The three-argument sub adapter constructor is
            // used, with no "yes".
            subchecklistAdapter = new SumbittedDailyCheckListSubCatAdapter(context, subChecklists, ts);

            holder.recyclerSub.setAdapter(subchecklistAdapter);

            holder.recyclerSub.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.recyclerSub.setHasFixedSize(true);

        }

    }


    /**
     * Counts Permitlist when it is set, otherwise SafetyCheckList, so the four-argument
     * constructor always yields the safety list's size.
     */
    @Override
    public int getItemCount() {
        if (Permitlist == null) {
            return SafetyCheckList.size();
        } else {
            return Permitlist.size();
        }
    }

    /**
     * Holds the two views of a row so onBindViewHolder can reach them without looking them up
     * again on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView Title;
        RecyclerView recyclerSub;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in dailylistrecycler, the layout inflated in onCreateViewHolder;
            // the casts assume a TextView and a RecyclerView.
            Title = (TextView) itemView.findViewById(R.id.Title);
            recyclerSub = (RecyclerView) itemView.findViewById(R.id.recyclerSub);


        }
    }

}

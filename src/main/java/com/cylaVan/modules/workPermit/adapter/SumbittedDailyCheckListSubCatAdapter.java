/*
 * Shows the answers recorded for each item of a submitted checklist, one row per item, in a
 * read-only layout. Binding tints the yes, no and not-applicable buttons by the item's stored
 * response value, loads its response image with Glide and fills in its remark. An edit button
 * reveals a hidden panel, which cancel closes again. The satefy string passed to the four-argument
 * constructor decides whether items carrying their own sub-checklist keep their answer row.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.utility.Utility;

import java.util.ArrayList;

public class SumbittedDailyCheckListSubCatAdapter extends RecyclerView.Adapter<SumbittedDailyCheckListSubCatAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    Context context;
    private ArrayList<GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist> Permitlist;
    Utility utility;
    /**
     * Refers to the holder created most recently by onCreateViewHolder, not the one being bound;
     * onBindViewHolder's parameter of the same name shadows it.
     */
    public MyViewHolder holder;
    private ArrayList<SubmittedFullResponseModel.SafetyChecklist.SubChecklist> SafetyCheckList;
    String ts = "";
    /**
     * Starts empty and stays empty with the three-argument constructor, which makes the answer-row
     * rule in onBindViewHolder apply.
     */
    String satefy = "";

    public SumbittedDailyCheckListSubCatAdapter(Context context, ArrayList<GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist> Permitlist, String ts) {
        this.inflater = LayoutInflater.from(context);
        this.utility = new Utility(context);
        this.context = context;
        this.Permitlist = Permitlist;
        this.ts = ts;
    }

    public SumbittedDailyCheckListSubCatAdapter(Context context, ArrayList<GetSubmittedDaily.Permitlist.Subchecklist.SubChecklist> Permitlist, String ts, String satefy) {
        this.inflater = LayoutInflater.from(context);
        this.utility = new Utility(context);
        this.context = context;
        this.Permitlist = Permitlist;
        this.ts = ts;
        this.satefy = satefy;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subcheckdata, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.subTitle.setText(Permitlist.get(position).getEnglishTitle());

        // Response value "1" lights yes green, "2" lights no red and "0" lights the not-applicable
        // button grey, and each time the other two buttons turn pink; any other value matches no
        // branch and sets no filter.
        if (Permitlist.get(position).getResponsevalue().equals("1")) {
            // MULTIPLY mixes the colour into the button's existing background rather than
            // replacing it.
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
        } else if (Permitlist.get(position).getResponsevalue().equals("2")) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
        } else if (Permitlist.get(position).getResponsevalue().equals("0")) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
        }


        // Glide fetches the image off the main thread and sets it into img_view when ready, tying
        // the request to the given context.
        Glide.with(context)
                .load(Permitlist.get(position).getResponseimage())
                .into(holder.img_view);
        holder.edit_remarks.setText(Permitlist.get(position).getResponseremark());

        // Makes the imagelay panel visible and starts a delayed transition on its parent so the
        // layout change can be animated.
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("edit action", "edit clicked");
                holder.imagelay.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition((ViewGroup) holder.imagelay.getParent());

            }
        });
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });





        // The submit button is hidden on every bind, so cancel is the visible way to close the
        // panel, though both listeners hide it.
        holder.btn_submit.setVisibility(View.GONE);
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.imagelay.setVisibility(View.GONE);

            }
        });


        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                holder.imagelay.setVisibility(View.GONE);

            }
        });



        // Items that have their own sub-checklist hide the answer row unless this is a safety list
        if (!satefy.contains("yes")) {
            // With satefy empty, contains("yes") is false and this check runs, so an item with a
            // non-empty sub-checklist has Ans_lay set to GONE; a value such as "yes" skips the
            // check and leaves the row as laid out.
            if (Permitlist.get(position).getSubchecklist().size() != 0) {
                holder.Ans_lay.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    /**
     * Holds the row views found once at inflation; img_view and editBtn are public and the rest
     * are package-visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subTitle;
        Button yes;
        Button no;
        Button notable;
        public ImageView img_view,editBtn;
        LinearLayout imagelay,Ans_lay;
        EditText edit_remarks;
        Button btn_submit,btn_cancel;
        public MyViewHolder(View itemView) {
            super(itemView);
            subTitle = itemView.findViewById(R.id.subTitle);
            yes = itemView.findViewById(R.id.yes);
            no = itemView.findViewById(R.id.no);
            notable = itemView.findViewById(R.id.notable);
            editBtn = itemView.findViewById(R.id.editBtn);
            imagelay = itemView.findViewById(R.id.imagelay);
            Ans_lay = itemView.findViewById(R.id.Ans_lay);
            edit_remarks = itemView.findViewById(R.id.edit_remarks);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            img_view = itemView.findViewById(R.id.img_view);
            btn_cancel = itemView.findViewById(R.id.btn_cancel);
        }
    }

}

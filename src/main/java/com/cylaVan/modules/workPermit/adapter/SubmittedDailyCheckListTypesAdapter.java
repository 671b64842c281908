/*
 * Shows submitted permit entries as a scrolling list and opens the detail screen for the entry
 * tapped. Each row, inflated from the choosetype layout, shows the entry's dckno and id. A click
 * on the row's slctSubCheck view starts SubmittedDailyCheckListActivity with that entry's id, its
 * list position and its shortname as extras. The adapter reads the list it was given directly, so
 * that list's size and contents decide what is bound.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.SubmittedDailyCheckListActivity;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubmittedDailyCheckListTypesAdapter extends RecyclerView.Adapter<SubmittedDailyCheckListTypesAdapter.MyViewHolder> {
    public DBHelper dbHelper;
    public Utility utility;
    NetworkClass networkClass = new NetworkClass();
    Context context;
    SwipeRefreshLayout refresh;
    JSONObject jsondata;
    private RecyclerView recyclerView;
    private ArrayList<GetSubmittedDaily.Permitlist> dailytypes;
    private LayoutInflater inflater;
    private DailyCheckListCatAdapter retrofitAdapter;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up once the RecyclerView rebinds.
     */
    public SubmittedDailyCheckListTypesAdapter(Context context, ArrayList<GetSubmittedDaily.Permitlist> dailytypes) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.dailytypes = dailytypes;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.choosetype, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.type.setText(dailytypes.get(position).getDckno());
        // Concatenating with an empty string passes a String to setText, so the id shows as text.
        holder.id.setText(dailytypes.get(position).getId() + "");
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(context, SubmittedDailyCheckListActivity.class);
                // The position captured at bind time picks the entry when the click happens, and
                // the extras go under the plain keys DailyTypeId, pos and shortname.
                in.putExtra("DailyTypeId", dailytypes.get(position).getId());
                in.putExtra("pos", position);
                in.putExtra("shortname", dailytypes.get(position).getShortname());
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailytypes.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView view;
        TextView id;

        public MyViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            view = itemView.findViewById(R.id.slctSubCheck);
            id = itemView.findViewById(R.id.id);
        }
    }

}

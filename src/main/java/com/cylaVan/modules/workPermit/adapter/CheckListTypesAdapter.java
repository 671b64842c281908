/*
 * Lists the daily checklist types, one row per entry in the constructor's list, showing each
 * type's name and id. Tapping a row's select view opens CheckListActivity with that type's id as
 * "DailyTypeId" and its short name as "ShortName". The list is kept by reference, so getItemCount
 * follows its current size.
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
import com.cylaVan.modules.workPermit.activity.CheckListActivity;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class CheckListTypesAdapter extends RecyclerView.Adapter<CheckListTypesAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    Context context;
    NetworkClass networkClass = new NetworkClass();
    JSONObject jsondata;
    public Utility utility;
    public DBHelper dbHelper;
    private DailyCheckListCatAdapter retrofitAdapter;
    private RecyclerView recyclerView;
    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes;//list of daily checklist types
    SwipeRefreshLayout refresh;

    public CheckListTypesAdapter(Context ctx, ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes) {

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.dailytypes = dailytypes;
    }

    @Override
    public CheckListTypesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.choosetype, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CheckListTypesAdapter.MyViewHolder holder, final int position) {

        holder.type.setText(dailytypes.get(position).getDailyChecklist());
        // Appending "" turns the id into text; an int passed to setText would be read as a string
        // resource id instead.
        holder.id.setText(dailytypes.get(position).getId() + "");

        // Only the slctSubCheck view gets the listener, not the whole row. It reads the list at
        // the position the row was bound with.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CheckListActivity.class);
                intent.putExtra("DailyTypeId", dailytypes.get(position).getId());
                intent.putExtra("ShortName", dailytypes.get(position).getShortName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailytypes.size();
    }

    /**
     * Looks up the three TextViews once per row, so onBindViewHolder can set them without further
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView type, id, view;

        public MyViewHolder(View itemView) {
            super(itemView);

            type = (TextView) itemView.findViewById(R.id.type);
            view = (TextView) itemView.findViewById(R.id.slctSubCheck);
            id = (TextView) itemView.findViewById(R.id.id);

        }

    }

}

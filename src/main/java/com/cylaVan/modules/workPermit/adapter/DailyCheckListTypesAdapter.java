/*
 * Lists the daily checklist types, one row per type showing its name and id, and opens
 * DailyCheckListActivity for the type tapped. The click handler passes the type's id as
 * DailyTypeId and its short name as ShortName. The list is held by reference and only read.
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
import com.cylaVan.modules.workPermit.activity.DailyCheckListActivity;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class DailyCheckListTypesAdapter extends RecyclerView.Adapter<DailyCheckListTypesAdapter.MyViewHolder> {

    NetworkClass networkClass = new NetworkClass();
    Context context;
    SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    JSONObject jsondata;
    private DailyCheckListCatAdapter retrofitAdapter;

    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes;
    public DBHelper dbHelper;
    public Utility utility;

    public DailyCheckListTypesAdapter(Context ctx, ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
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
        holder.type.setText(dailytypes.get(position).getDailyChecklist());
        // The id is appended to an empty string so setText gets text; a bare int would be taken as
        // a string resource id.
        holder.id.setText(dailytypes.get(position).getId() + "");


        // Only the slctSubCheck text view takes the click, not the whole row; the list is read at
        // click time with the position captured at bind.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(context, DailyCheckListActivity.class);
                i.putExtra("DailyTypeId",dailytypes.get(position).getId());
                i.putExtra("ShortName",dailytypes.get(position).getShortName());
                context.startActivity(i);

            }
        });

    }


    @Override
    public int getItemCount() {
        return dailytypes.size();
    }


    /**
     * Holds the type name, the click target and the id text of one row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView type,view,id;

        public MyViewHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.type);
            view = (TextView) itemView.findViewById(R.id.slctSubCheck);
            id =  (TextView) itemView.findViewById(R.id.id);
        }
    }

}

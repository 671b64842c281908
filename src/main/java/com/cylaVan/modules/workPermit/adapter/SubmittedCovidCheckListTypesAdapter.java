/*
 * Lists submitted checklist types as rows showing a number and an id, and opens
 * SubmittedCovidCheckListActivity for the tapped type. Tapping the row's view text starts that
 * activity with three extras: the item's id as DailyTypeId, its bound position as pos, and its
 * shortname. setFilter replaces the held list and rebinds every row. The list is read directly, so
 * both the constructor and setFilter need a non-null list.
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
import com.cylaVan.modules.workPermit.activity.SubmittedCovidCheckListActivity;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubmittedCovidCheckListTypesAdapter extends RecyclerView.Adapter<SubmittedCovidCheckListTypesAdapter.MyViewHolder> {

private RecyclerView recyclerView;
SwipeRefreshLayout refresh;
private DailyCheckListCatAdapter retrofitAdapter;
public DBHelper dbHelper;
public Utility utility;
Context context;
private ArrayList<GetSubmittedDaily.Permitlist> dailytypes;
private LayoutInflater inflater;

NetworkClass networkClass = new NetworkClass();

JSONObject jsondata;



/**
 * Sets only the inflater, the context and the list; every other field keeps its default.
 */
public SubmittedCovidCheckListTypesAdapter(Context ctx, ArrayList<GetSubmittedDaily.Permitlist> dailytypes) {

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
public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.type.setText(dailytypes.get(position).getDckno());
        holder.id.setText(dailytypes.get(position).getId() + "");

        // The listener is replaced on each bind, so a recycled row always opens the item it
        // currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // Reads the item at the position captured when the row was bound, and copies its id,
        // position and shortname into the intent.
        Intent intent = new Intent(context, SubmittedCovidCheckListActivity.class);
        intent.putExtra("DailyTypeId", dailytypes.get(position).getId());
        intent.putExtra("pos", position);
        intent.putExtra("shortname", dailytypes.get(position).getShortname());
        context.startActivity(intent);
        }
        });
        }

@Override
public int getItemCount() {
        return dailytypes.size();
        }

/**
 * Swaps the held list reference and calls notifyDataSetChanged so every visible row is bound again
 * from the new list.
 */
public void setFilter(ArrayList<GetSubmittedDaily.Permitlist> assessData) {
        dailytypes = assessData;
        notifyDataSetChanged();
        }

class MyViewHolder extends RecyclerView.ViewHolder {
    TextView type;
    /**
     * Bound to R.id.slctSubCheck in the choosetype layout; it serves as the row's tap target.
     */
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

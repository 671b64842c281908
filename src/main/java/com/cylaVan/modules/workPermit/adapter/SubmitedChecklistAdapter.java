/*
 * Lists submitted checklists that can be attached to a permit, each row showing its number, a view
 * icon and a selection checkbox. The view icon opens a detail screen chosen by the item's filter
 * value: 1 goes to the daily checklist screen, and any other value goes to the general checklist
 * screen. Ticking or unticking the checkbox adds or removes the item's id in one of two static
 * selections on ApplyActivity, DailyCheckSelected or PermitCheckSelected, by the same filter rule.
 * setFilter swaps in a new list and rebinds all rows.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.modules.workPermit.activity.SubmittedCheckListActivity;
import com.cylaVan.modules.workPermit.activity.SubmittedDailyCheckListActivity;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubmitedChecklistAdapter extends RecyclerView.Adapter<SubmitedChecklistAdapter.MyViewHolder> {


private RecyclerView recyclerView;
SwipeRefreshLayout refresh;
private DailyCheckListCatAdapter retrofitAdapter;
public DBHelper dbHelper;
public Utility utility;
Context context;
private ArrayList<GetSubmittedDaily.Permitlist> checklists = new ArrayList<>();
private LayoutInflater inflater;

NetworkClass networkClass = new NetworkClass();

JSONObject jsondata;


/**
 * Defaults to 0 and is set only by the three-argument constructor. The methods here do not read
 * it.
 */
int area = 0;


public SubmitedChecklistAdapter(Context ctx, ArrayList<GetSubmittedDaily.Permitlist> checklists) {
        utility = new Utility(ctx);

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;

        // Replaces the empty list from the field initializer with the caller's list reference,
        // which must be non-null for getItemCount.
        this.checklists = checklists;

        }


public SubmitedChecklistAdapter(Context ctx, ArrayList<GetSubmittedDaily.Permitlist> checklists, int area) {
        utility = new Utility(ctx);
        this.area = area;

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;

        this.checklists = checklists;

        }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.submitttedchecklistitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
        }

@Override
public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.equipment.setText(checklists.get(position).getDckno());
        // Stores the item id as the checkbox tag, so the checkbox listener can read the id back
        // from the view itself.
        holder.slctSubCheck.setTag(checklists.get(position).getId());
        holder.viewDatas.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        // A filter of 1 selects the daily screen. Both branches pass the id as DailyTypeId and the
        // bound position as pos, so the two screens receive the same extras.
        if (checklists.get(position).getFilter() == 1) {
        Intent intent = new Intent(context, SubmittedDailyCheckListActivity.class);
        intent.putExtra("DailyTypeId", checklists.get(position).getId());
        intent.putExtra("pos", position);
        context.startActivity(intent);

        } else {
        Intent intent = new Intent(context, SubmittedCheckListActivity.class);
        intent.putExtra("DailyTypeId", checklists.get(position).getId());
        intent.putExtra("pos", position);
        context.startActivity(intent);
        }

        }
        });

        // getView can return null, so it is checked before the comparison with -2 unboxes it. A
        // value of -2 hides the checkbox, but INVISIBLE still keeps its space in the row.
        if (checklists.get(position).getView() != null) {
        if (checklists.get(position).getView() == -2) {
        holder.slctSubCheck.setVisibility(View.INVISIBLE);

        }
        }

        // On untick, the tag is passed as an object rather than an int, so the id is removed by
        // value and never treated as an index.
        holder.slctSubCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
        if (checklists.get(position).getFilter() == 1) {
        ApplyActivity.DailyCheckSelected.add((Integer) holder.slctSubCheck.getTag());

        } else {
        ApplyActivity.PermitCheckSelected.add((Integer) holder.slctSubCheck.getTag());
        }

        } else {

        if (checklists.get(position).getFilter() == 1) {
        ApplyActivity.DailyCheckSelected.remove(holder.slctSubCheck.getTag());

        } else {
        ApplyActivity.PermitCheckSelected.remove((Integer) holder.slctSubCheck.getTag());
        }

        }
        }
        });

        }

@Override
public int getItemCount() {
        return checklists.size();
        }

/**
 * The new list must be non-null, because getItemCount reads its size directly after the rebind.
 */
public void setFilter(ArrayList<GetSubmittedDaily.Permitlist> assessData) {
        checklists = assessData;
        notifyDataSetChanged();
        }

class MyViewHolder extends RecyclerView.ViewHolder {
    TextView equipment;
    AppCompatCheckBox slctSubCheck;
    ImageView viewDatas;

    public MyViewHolder(View itemView) {
        super(itemView);
        equipment = itemView.findViewById(R.id.equipment);
        slctSubCheck = itemView.findViewById(R.id.slctSubCheck);
        viewDatas = itemView.findViewById(R.id.viewDatas);
    }
}


}

/*
 * Shows the workers for a permit application as read-only name and NRIC fields, each with a
 * checkbox, and keeps the picked workers in ApplyActivity's static workerArrayList. On bind, when
 * ApplyActivity.newworkDataFinal is not empty, any worker already in workerArrayList is shown
 * checked and locked. After that, checking a box adds its worker to the list and unchecking
 * removes it. Because the list is static, this adapter and ApplyActivity share it.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.services.Model.Response.workerslistResponse;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

public class Emp_DynRecyclerAdapter extends RecyclerView.Adapter<Emp_DynRecyclerAdapter.MyViewHolder> {
    Context context;

    private ArrayList<workerslistResponse.Worker> workers;
    private LayoutInflater inflater;
    public DBHelper dbHelper;
    public Utility utility;


    public Emp_DynRecyclerAdapter(Context ctx, ArrayList<workerslistResponse.Worker> workers) {
        utility= new Utility(ctx);
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.workers = workers;
    }

    protected final int txt_RequestCode = 111;
    ApplyActivity applyActivity = new ApplyActivity();



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.workforce_dyn, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(workers.get(position).getUName());
        // The nricid is kept on the name field's tag, and it is also the key the restore loop
        // matches on.
        holder.name.setTag(workers.get(position).getNricid());

        // A null NRIC leaves the field as the layout set it.
        if (workers.get(position).getNric() != null) {
            holder.nric.setText("" + workers.get(position).getNric());
        }

        // The listener of this row's earlier bind is dropped first, so restoring does not re-add.
        holder.check.setOnCheckedChangeListener(null);
        if(ApplyActivity.newworkDataFinal.size() != 0) {

            for (int i = 0; i < ApplyActivity.workerArrayList.size(); i++) {
                // Matches by nricid with == rather than by the worker object; a matched box is
                // disabled as well, so it cannot be unchecked.
                if(ApplyActivity.workerArrayList.get(i).getNricid() == workers.get(position).getNricid()) {
                    holder.check.setChecked(true);
                    holder.check.setEnabled(false);
                }
            }

        }

        // Attached after the restore loop above, so restoring a worker does not add it again.
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked) {

                    // Adds without checking for a duplicate; position is the one captured at bind.
                    ApplyActivity.workerArrayList.add(workers.get(position));

                    Log.e("check", "" + ApplyActivity.workerArrayList.size());

                }else{

                    // ArrayList.remove drops the first element equal to this worker by the class's
                    // equals, and changes nothing if none is equal.
                    ApplyActivity.workerArrayList.remove(workers.get(position));


                    int count=ApplyActivity.workerArrayList.size();

                    Log.e("uncheck", "" + count);
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return workers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, each holder only ever serves one row, so checkbox state
        // never passes to another worker while scrolling.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        EditText name,nric;
        CheckBox check;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.name);
            nric = (EditText) itemView.findViewById(R.id.nric);
            // Both fields are made read-only once per holder, so the row only displays them.
            name.setEnabled(false);
            nric.setEnabled(false);
            check =  itemView.findViewById(R.id.check);


        }


    }

}

/*
 * Shows protective equipment items, each with a name, an id, a picture and a checkbox, and keeps
 * the ids of ticked items in ApplyActivity's static PpeSelectedList. Rows with status -1 come
 * pre-ticked and locked, with their image loaded from a URL. Other rows show their base64 image
 * field and can be toggled. The checkbox listener reads the id back from the row's id text, so
 * that text has to hold the plain numeric id written in onBindViewHolder.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class PPEtypeAdapter extends RecyclerView.Adapter<PPEtypeAdapter.MyViewHolder> {
    NetworkClass networkClass = new NetworkClass();
    private LayoutInflater inflater;
    Context context;
    JSONObject jsondata;
    SwipeRefreshLayout refresh;
    private DailyCheckListCatAdapter retrofitAdapter;
    private RecyclerView recyclerView;
    public Utility utility;
    public DBHelper dbHelper;

    /**
     * Kept by reference from the constructor; nothing in this class changes it.
     */
    private ArrayList<GetPPElistResponseModel.Sitelayout> getppelist;

    public PPEtypeAdapter(Context ctx, ArrayList<GetPPElistResponseModel.Sitelayout> getppelist) {
        utility = new Utility(ctx);
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.getppelist = getppelist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ppelist, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.equipment.setText(getppelist.get(position).getEquipment());
        // This text is the only place the checkbox listener gets the id from, so it must stay a
        // plain integer.
        holder.id.setText(""+getppelist.get(position).getId());

        // Status -1 marks an item that is already chosen: its box is ticked and locked, and its
        // image is loaded from a URL.
        if(getppelist.get(position).getStatus()==-1){

            holder.view.setChecked(true);
            holder.view.setEnabled(false);


            Glide.with(context)
                    .load(getppelist.get(position).getImage())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
        }else{

            // Items not marked -1 load their base64 image field, with no placeholder, error image
            // or caching options.
            Glide.with(context)
                    .load(getppelist.get(position).getBase64image())
                    .into(holder.image);
        }



          // Ticking and unticking change a list shared through ApplyActivity, so the selection
          // lasts beyond this adapter and the id is read from the row text at the moment of
          // change.
          holder.view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    // Example: a row whose id text is "12" adds the Integer 12 to the shared
                    // selection.
                    ApplyActivity.PpeSelectedList.add(Integer.valueOf(holder.id.getText().toString()));
                }else{
                    // Passing an Integer object removes the value itself; with a List, a plain int
                    // would be taken as an index, so 12 would remove the thirteenth element
                    // instead.
                    ApplyActivity.PpeSelectedList.remove(Integer.valueOf(holder.id.getText().toString()));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return getppelist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView equipment,id;
        AppCompatCheckBox view;
        ImageView image;


        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            equipment = (TextView) itemView.findViewById(R.id.equipment);
            view = (AppCompatCheckBox) itemView.findViewById(R.id.slctSubCheck);
            id = (TextView) itemView.findViewById(R.id.id);
            image = (ImageView) itemView.findViewById(R.id.image);


        }
    }

}

/*
 * Shows procurement report rows in a RecyclerView and opens an image preview dialog for a row's
 * item. The adapter keeps the list it was given, so the row count and contents follow that list,
 * and callers call reload after changing it. Each created holder binds its five text views through
 * ButterKnife. onBindViewHolder writes the item name, the demand, actual and balance quantities,
 * and the balance percentage. Tapping the item name passes the row's image, item name and supplier
 * name to previewImageView.
 */
package com.cylaVan.modules.procurement.metrics.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.procurereportsResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class MetricesAdapter extends RecyclerView.Adapter<MetricesAdapter.MyViewHolder> {
    private Activity mActivity;
    private LayoutInflater inflater;
    Context context;
    /**
     * The caller's list, stored without copying. Every read in this adapter indexes it by adapter
     * position.
     */
    private ArrayList<procurereportsResponse.Procuredreport> batchDetails;



    public MetricesAdapter(Context ctx, ArrayList<procurereportsResponse.Procuredreport> batchDetails) {

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;

    }

    @Override
    public MetricesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.metrics_list_list, parent, false);
        MetricesAdapter.MyViewHolder holder = new MetricesAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MetricesAdapter.MyViewHolder holder, int position) {


        holder.item.setText(batchDetails.get(position).getItemname());

        // Concatenating with an empty string turns the quantity into text. If the getter returns
        // an int, passing it straight to setText would be read as a string resource id.
        holder.Demand.setText( ""+batchDetails.get(position).getDemandQty());
        holder.pocured.setText(""+batchDetails.get(position).getActualQty());
        holder.balpro.setText(""+batchDetails.get(position).getBalQty());
        // Appends a space and a percent sign, so a value of 25 shows as "25 %".
        holder.percent.setText(batchDetails.get(position).getBalInPercentage()+" %");


        // At click time the listener looks the row up again, using the position this holder was
        // bound with.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewImageView(batchDetails.get(position).getItem_img(), batchDetails.get(position).getItemname(), batchDetails.get(position).getSupname());
            }
        });

    }
    /**
     * uri is the image to load and name is the dialog title. supplierName follows "Supplier: " on the
     * remove button.
     */
    public void previewImageView(String uri, String name,String supplierName) {


        // Builds a centered, cancelable dialog whose height wraps its content, with the preview
        // layout as the body and a title-with-cancel layout as the header. The views looked up
        // below are read from this created dialog.
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Dismisses before checking the id, so any click that DialogPlus reports
                        // closes the dialog whatever view was clicked.
                        dialog.dismiss();

                        switch (view.getId()) {
                            case R.id.remove:
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create();
        // Reuses the layout's remove button as a supplier label: made visible, given a plain
        // background and blue text. A null supplierName shows as "Supplier: null" through string
        // concatenation.
        Button b = (Button) dialog.getHolderView().findViewById(R.id.remove);
        b.setVisibility(View.VISIBLE);
        b.setText("Supplier: "+supplierName);
        b.setBackground(context.getDrawable(R.drawable.trans_button));
        b.setTextColor(context.getResources().getColor(R.color.blue_color_picker));

        TextView title = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView img = dialog.getHolderView().findViewById(R.id.preview);
        title.setText(name);
        // Shows the placeholder while the image loads and again if loading fails. Caches both
        // original and transformed data on disk, and scales the image to fit inside the preview
        // view.
        Glide.with(context)
                .load(uri)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(img);
        // The header's cancel image closes the dialog directly, in addition to DialogPlus's own
        // cancelable handling.
        ImageView btnClose = dialog.getHeaderView().findViewById(R.id.cancelImage);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();


            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return batchDetails.size();
    }

    public void reload() {
        // Redraws every row. This is needed after the caller changes the shared list, because the
        // adapter holds no copy to compare against.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot in the list rather than a particular
        // report.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a distinct view type for each position. RecyclerView then pools recycled holders
        // per position and reuses a holder only for the same row.
        return position;
    }


    /**
     * Row holder whose fields are filled by ButterKnife.bind in the constructor, so they are ready
     * as soon as construction returns.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        TextView item;
        @BindView(R.id.Demand)
        TextView Demand;
        @BindView(R.id.pocured)
        TextView pocured;
        @BindView(R.id.balpro)
        TextView balpro;
  @BindView(R.id.percent)
        TextView percent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}

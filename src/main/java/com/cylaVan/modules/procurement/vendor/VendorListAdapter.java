/*
 * Lists vendor items in a RecyclerView, one row per item showing material, supplier, code, brand,
 * country, address and mobile. Rows use ButterKnife-bound holders. A tap on the material name
 * opens previewImageView, a centred DialogPlus popup. The popup loads the item image with Glide
 * under a header titled with the material name and shows the supplier name on the dialog's button.
 */
package com.cylaVan.modules.procurement.vendor;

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
import com.cylaVan.services.Model.Response.vendorsdetailsResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    Context context;
    /**
     * Holds vendor items despite its name, and each row reads the item at its adapter position.
     */
    private ArrayList<vendorsdetailsResponse.Item> batchlists;

    public VendorListAdapter(Context ctx, ArrayList<vendorsdetailsResponse.Item> vendorsdatalist) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchlists = vendorsdatalist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.venderlistitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each field gets a fixed label prefix; a null value is shown as "null" by string
        // concatenation.
        holder.ItemName.setText("Material: " +batchlists.get(position).getItem());
        holder.SupplierName.setText("Supplier: " +batchlists.get(position).getName());
        holder.supCode.setText("Code: " +batchlists.get(position).getSupCode());
        holder.brnd.setText("Brand: " +batchlists.get(position).getBrand());
        holder.cntry.setText("Country: " +batchlists.get(position).getCountry());
        holder.adress.setText("Address: " +batchlists.get(position).getAddress());
        holder.mob.setText("Mobile: " +batchlists.get(position).getMobile());


        // The image URL, material name and supplier name are read at tap time from the position
        // captured when the row was bound.
        holder.ItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImageView(batchlists.get(position).getItemImg(), batchlists.get(position).getItem(),batchlists.get(position).getName());


            }
        });



    }


    /**
     * getImage is the Glide load source, getName becomes the header title and sname is shown on
     * the dialog's button.
     */
    public void previewImageView(String getImage,String getName, String sname) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    // The dialog-level listener dismisses the popup when any clickable view in it
                    // is tapped.
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        view.getId();
                    }

                })
                .create();


        // The layout's remove button is made visible and restyled with a transparent background
        // and blue text, so it serves as a supplier label.
        Button removebtn = (Button) dialog.getHolderView().findViewById(R.id.remove);
         removebtn.setVisibility(View.VISIBLE);
         removebtn.setText("Supplier: " +sname);
        removebtn.setBackground(context.getDrawable(R.drawable.trans_button));
        removebtn.setTextColor(context.getResources().getColor(R.color.blue_color_picker));

        TextView tvTitle = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView previewimage = (ImageView) dialog.getHolderView().findViewById(R.id.preview);

        tvTitle.setText(getName);
        // The placeholder shows while loading and also replaces a failed load.
        // DiskCacheStrategy.ALL caches both the source and the resized image, and fitCenter scales
        // the picture to fit inside the view.
        Glide.with(context).load(getImage)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(previewimage);

        // The header's cancel icon gives a second way to dismiss the popup.
        ImageView close = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public int getItemCount() {
        return batchlists.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay package-visible because the separate binding class assigns them
         * directly.
         */
        @BindView(R.id.ItemName)
        TextView ItemName;
        @BindView(R.id.SupplierName)
        TextView SupplierName;
        @BindView(R.id.sup_det)
        TextView supDet;
       @BindView(R.id.sup_code)
        TextView supCode;
        @BindView(R.id.brnd)
        TextView brnd;
        @BindView(R.id.cntry)
        TextView cntry;
        @BindView(R.id.adress)
        TextView adress;
        @BindView(R.id.mob)
        TextView mob;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView once, when the holder is created.
            ButterKnife.bind(this,itemView);
        }
    }




}

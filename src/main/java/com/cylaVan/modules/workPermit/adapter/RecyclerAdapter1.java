/*
 * Shows a list of RecyclerData1 items, each as a row with a title and an image that Glide loads
 * from the item's URL. onBindViewHolder fills the row. When a URL is present, it also makes the
 * image open a centred DialogPlus preview that loads the same URL into the dialog. The row's close
 * icon passes the row's current adapter position to a RemoveClickListner. notify1Data1 swaps in a
 * new list and rebinds every row.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.Interface.RemoveClickListner;
import com.cylaVan.modules.workPermit.activity.RecyclerData1;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerItemViewHolder> {
    /**
     * Set to the position of the most recent bind.
     */
    int mLastPosition=0;
    /**
     * Used for the Glide loads and for building the preview dialogs.
     */
    Context Ctx;
    private ArrayList<RecyclerData1> myList1;
    /**
     * Only the three-argument constructor sets this, and the close icon in every row calls it.
     */
    private RemoveClickListner mListner;

    public RecyclerAdapter1(ArrayList<RecyclerData1> list,Context context) {
        this.myList1 = list;
        this.Ctx=context;
    }

    public RecyclerAdapter1(ArrayList<RecyclerData1> list,Context context,RemoveClickListner listner){
        this.myList1 = list;
        this.Ctx=context;
        this.mListner=listner;
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sitelayoutimagerecycler1, parent, false);
        return new RecyclerItemViewHolder(itemView1);
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, final int position) {

        Log.d("onBindViewHoler ",""+myList1.size());
        holder.etTitleTextView1.setText(myList1.get(position).getConstructionName1());
        // With a null or empty URL, this bind starts no Glide load and sets no preview listener.
        if (myList1.get(position).getImageUrl() != null && !myList1.get(position).getImageUrl().isEmpty()) {
            // The placeholder shows while loading and stays if the load fails.
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
            Glide.with(Ctx)
                    .load(myList1.get(position).getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.constructionImage1);

            holder.constructionImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the URL from the list when clicked, through the position captured at
                    // bind time.
                    previewImageView(myList1.get(position).getImageUrl());
                }
            });
        }
        mLastPosition=position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return myList1 != null? myList1.size() : 0;
    }

    /**
     * The list must not be null, because its size is logged first. The adapter keeps this
     * reference, and notifyDataSetChanged rebinds every visible row.
     */
    public void notify1Data1(ArrayList<RecyclerData1> list){
        Log.d("notifyData ",""+list.size());
        this.myList1=list;
        notifyDataSetChanged();
    }


    /**
     * Looks up the row views once and wires the clicks that don't depend on the bound item.
     */
    public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView etTitleTextView1;
        public ImageView constructionImage1;
        public ImageView closeRecycler1;
        private RelativeLayout mainLayout1;
        public RecyclerItemViewHolder(final View itemView1) {
            super(itemView1);
            etTitleTextView1 = itemView1.findViewById(R.id.constructionName1);
            constructionImage1 = itemView1.findViewById(R.id.constructionImage1);
            closeRecycler1=itemView1.findViewById(R.id.closeRecycler1);
            mainLayout1=itemView1.findViewById(R.id.mainLayout1);
            mainLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the holder's position, for example "Position:2" for the third row.
                    Toast.makeText(itemView1.getContext(),"Position:" +Integer.toString(getPosition()),Toast.LENGTH_SHORT).show();
                }
            });
            closeRecycler1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's place in the adapter at click time, not
                    // the position it was bound at.
                    mListner.OnRemoveClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Shows a drawable that is already in memory, in the same dialog the URL preview uses, with no
     * loading step.
     */
    private void previewImageView(Drawable bitmap) {

        final DialogPlus dialog = DialogPlus.newDialog(Ctx)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.site_layout_close))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        view.getId();
                    }
                })
                .create();
        // The header and content views exist only after create(), so these lookups come after it
        // and before show().
        TextView titletext = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imgpreview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        titletext.setText("Site Layout");
        imgpreview.setImageDrawable(bitmap);

        dialog.show();

    }

    /**
     * Builds the preview dialog and loads the URL into it with the same Glide options as the row
     * image. The dialog is shown at once, so the placeholder is visible until the load finishes.
     */
    private void previewImageView(String bitmap) {

        final DialogPlus dialog = DialogPlus.newDialog(Ctx)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.site_layout_close))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        view.getId();
                    }
                })
                .create();
        TextView titletext = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imgpreview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);


        titletext.setText("Site Layout");


        Glide.with(Ctx)
                .load(bitmap)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imgpreview);

        dialog.show();

    }
}

/*
 * Shows site layout entries as a title and an image, opens a larger copy of the image in a dialog
 * when it is tapped, and reports taps on a row's close icon to the RemoveClickListner given at
 * construction. The adapter never removes entries itself: the listener's owner decides, and
 * notifyData swaps in a new list and redraws every row. Row images and the preview both use Glide
 * with a placeholder on load or error and full disk caching.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.Interface.RemoveClickListner;
import com.cylaVan.modules.workPermit.activity.RecyclerData;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RecyclerItemViewHolder> {
    /**
     * Set to the position of the latest bind; no other method in this class reads it.
     */
    int mLastPosition = 0;
    private ArrayList<RecyclerData> myList;
    Context Ctx;
    /**
     * Receives the position of a close-icon tap; removing the item and refreshing the list are
     * left to it.
     */
    private RemoveClickListner mListner;

    public RecyclerAdapter(ArrayList<RecyclerData> myList, Context Ctx, RemoveClickListner labelListner) {
        this.myList = myList;
        this.Ctx = Ctx;
        this.mListner = labelListner;
    }



    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sitelayoutimagerecycler, parent, false);
        return new RecyclerItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, final int position) {
        Log.d("onBindViewHoler ", "" + myList.size());
        holder.etTitleTextView.setText(myList.get(position).getConstructionName());
        // Rows whose URL is null or empty skip both the image load and the tap handler.
        if(myList.get(position).getImageUrl()!=null &&!myList.get(position).getImageUrl().isEmpty()){

            Glide.with(Ctx)
                    .load(myList.get(position).getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.constructionImage);


            holder.constructionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read from the list at tap time, using the position from this
                    // bind.
                    previewImageView(myList.get(position).getImageUrl());
                }
            });
        }

        mLastPosition = position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView can query the adapter before any list
        // is set.
        return myList != null ? myList.size() : 0;
    }

    public void notifyData(ArrayList<RecyclerData> myList) {
        Log.d("notifyData ", "" + myList.size());
        // Replaces the reference rather than copying, then redraws every row from the new list.
        this.myList = myList;
        notifyDataSetChanged();
    }

    public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView etTitleTextView;
        public ImageView constructionImage;
        public ImageView closeRecycler;
        private RelativeLayout mainLayout;

        public RecyclerItemViewHolder(final View parent) {
            super(parent);

            etTitleTextView = (TextView) parent.findViewById(R.id.constructionName);
            constructionImage = (ImageView) parent.findViewById(R.id.constructionImage);
            closeRecycler = (ImageView) parent.findViewById(R.id.closeRecycler);
            mainLayout = (RelativeLayout) parent.findViewById(R.id.mainLayout);

            // Set once per holder; getAdapterPosition is read at click time, so the listener
            // receives the row's current position, or -1 if the holder is no longer bound to one.
            closeRecycler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListner.OnRemoveClick(getAdapterPosition());
                }
            });

        }

    }

    /**
     * Takes a drawable and sets it straight on the preview, with no Glide load.
     */
    private void previewImageView(Drawable bitmap) {
        final DialogPlus dialogPlus = DialogPlus.newDialog(Ctx)
                .setContentHolder(new ViewHolder(R.layout.site_layout_close))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    // Any click inside the dialog closes it.
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        int i = view.getId();

                    }
                }).create();

        // The title comes from the header layout and the image view from the content layout set on
        // the builder.
        TextView header = (TextView) dialogPlus.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialogPlus.getHolderView().findViewById(R.id.preview);
        header.setText("Site Layout");
        preview.setImageDrawable(bitmap);
        dialogPlus.show();

    }

    /**
     * Loads the URL into the dialog with Glide.
     */
    private void previewImageView(String bitmap) {
        final DialogPlus dialogPlus = DialogPlus.newDialog(Ctx)
                .setContentHolder(new ViewHolder(R.layout.site_layout_close))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        int i = view.getId();

                    }
                }).create();

        TextView header = (TextView) dialogPlus.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialogPlus.getHolderView().findViewById(R.id.preview);
        header.setText("Site Layout");
        // The placeholder is shown while loading and on error; the dialog is shown right after the
        // request starts and the image fills in when it is ready.
        Glide.with(Ctx)
                .load(bitmap)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(preview);
        dialogPlus.show();

    }
}

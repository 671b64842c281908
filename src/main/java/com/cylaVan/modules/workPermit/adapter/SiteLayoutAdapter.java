/*
 * Shows the site layouts picked for a permit as rows, each with a name, an optional thumbnail
 * loaded from a URL, and a close icon. The owning screen supplies the list and a
 * RemoveClickListner. Tapping a row's close icon passes that row's current adapter position back
 * to the listener, which decides what to remove. Tapping a thumbnail opens a centred DialogPlus
 * popup that loads the same URL again at full size. After changing the list, callers pass the new
 * list to notifyData so every row is rebound.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.Interface.RemoveClickListner;
import com.cylaVan.modules.workPermit.activity.SiteLayoutData;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class SiteLayoutAdapter extends RecyclerView.Adapter<SiteLayoutAdapter.RecyclerItemViewHolder> {

	Context Ctx;

	private ArrayList<SiteLayoutData> myList;

	private RemoveClickListner mListner;

	/**
	 * Overwritten on every bind, so it holds the position of the most recently bound row, not the
	 * last visible one.
	 */
	int mLastPosition = 0;


	/**
	 * Keeps the caller's list reference, not a copy, so changes the caller makes to that list
	 * appear after a notify call.
	 */
	public SiteLayoutAdapter(ArrayList<SiteLayoutData> myList, Context myContex,RemoveClickListner mListner) {
		this.myList = myList;
		this.Ctx = myContex;
		this.mListner = mListner;
	}

	@Override
	public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitelayout, parent, false);
		RecyclerItemViewHolder vh = new RecyclerItemViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerItemViewHolder holder, final int position) {


		Log.d("onBindViewHoler ", "" + myList.size());
		holder.siteName.setText(myList.get(position).getSiteName());
		// A null or empty URL skips both the Glide load and the tap-to-preview listener for this
		// row.
		if(myList.get(position).getImgUrl()!= null && !myList.get(position).getImgUrl().isEmpty()){
			// DiskCacheStrategy.ALL caches both the downloaded data and the resized result. The
			// same placeholder covers both loading and failure.
			Glide.with(Ctx).load(myList.get(position).getImgUrl())
					.placeholder(R.drawable.placeholder)
					.error(R.drawable.placeholder)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.fitCenter()
					.into(holder.siteNameImage);
			holder.siteNameImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Looks the URL up again at tap time, using the position captured when the row
					// was bound.
					previewImageView(myList.get(position).getImgUrl());
				}
			});
		}

		mLastPosition = position;
	}

	@Override
	public int getItemCount() {
		// A null list reports zero rows instead of throwing.
		return myList != null ? myList.size() : 0;
	}

	public void notifyData(ArrayList<SiteLayoutData> myList) {
		// The argument must be non-null, because its size is logged before it replaces the held
		// list. notifyDataSetChanged then rebinds every visible row.
		Log.d("notifyData ", "" + myList.size());
		this.myList = myList;
		notifyDataSetChanged();
	}


	public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {
		private final TextView siteName;
		public ImageView siteNameImage;
		public ImageView siteNameClose;
		private RelativeLayout mainLayout;


		public RecyclerItemViewHolder(final View parent) {
			super(parent);
			siteName = (TextView) parent.findViewById(R.id.siteName);
			siteNameImage = (ImageView) parent.findViewById(R.id.siteNameImage);
			siteNameClose = (ImageView) parent.findViewById(R.id.siteNameClose);
			mainLayout = (RelativeLayout) parent.findViewById(R.id.mainLayout);

			// Set once per holder, so it reads getAdapterPosition() at tap time rather than a
			// bound position. That call returns RecyclerView.NO_POSITION (-1) while the row is
			// being removed or is not laid out, and the listener receives that value unchanged.
			siteNameClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListner.OnRemoveClick(getAdapterPosition());
				}
			});

		}
	}



	/**
	 * Shows an already decoded bitmap in the same popup layout that the URL variant below uses.
	 */
	private void previewImageView(Bitmap img) {

		DialogPlus dialog = DialogPlus.newDialog(Ctx)
				.setContentHolder(new ViewHolder(R.layout.site_layout_close))
				.setHeader(R.layout.view_handover_popup_title)
				.setCancelable(true)
				.setGravity(Gravity.CENTER)
				.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						// A click that DialogPlus reports closes the popup. setCancelable(true)
						// also lets the user close it with back or an outside tap.
						dialog.dismiss();
						view.getId();
					}
				})
				.create();
		View headerView = dialog.getHeaderView();
		TextView titleText = (TextView) headerView.findViewById(R.id.titleText);

		View viewdialog = dialog.getHolderView();
		ImageView previewImage = (ImageView) viewdialog.findViewById(R.id.preview);
		titleText.setText("Site Layout");

		previewImage.setImageBitmap(img);
		dialog.show();
	}


	/**
	 * The header and content views exist only after create(). The title and image are therefore
	 * looked up and filled between building the dialog and calling show().
	 */
	private void previewImageView(String img) {

		DialogPlus dialog = DialogPlus.newDialog(Ctx)
				.setContentHolder(new ViewHolder(R.layout.site_layout_close))
				.setHeader(R.layout.view_handover_popup_title)
				.setCancelable(true)
				.setGravity(Gravity.CENTER)
				.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						dialog.dismiss();
						view.getId();
					}
				})
				.create();
		View headerView = dialog.getHeaderView();
		TextView titleText = (TextView) headerView.findViewById(R.id.titleText);

		View viewdialog = dialog.getHolderView();
		ImageView previewImage = (ImageView) viewdialog.findViewById(R.id.preview);
		titleText.setText("Site Layout");
		Glide.with(Ctx).load(img)
                .placeholder(R.drawable.placeholder)
				.error(R.drawable.placeholder)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.fitCenter().into(previewImage);
		dialog.show();
	}
}

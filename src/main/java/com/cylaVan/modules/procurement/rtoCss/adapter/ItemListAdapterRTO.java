/*
 * Shows one row per batch detail item in a RecyclerView, where each row is answered yes or no with
 * a remark. Yes/no choices and typed remarks are written straight into the shared batchDetails
 * list and also reported to the hosting RTOproFrom through getAnswersbyItemId. The row's add
 * button copies the current answer into the activity's batchDetailsAns list. The document, up to
 * five images and the item picture open in a preview dialog. The context passed in must be an
 * RTOproFrom, because nearly every callback casts it to that type.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.RTOproFrom;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows are bound by position into batchDetails, and the holder listeners look items up again
 * through getAdapterPosition.
 */
public class ItemListAdapterRTO extends RecyclerView.Adapter<ItemListAdapterRTO.MyViewHolder> {
    private LayoutInflater inflater;
    Context context;
    /**
     * The caller's list object is kept, not copied, so setStatus and setRtoRemarks calls made here
     * change the caller's items too.
     */
    private ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails;

    /**
     * The context serves both for inflating rows and as the RTOproFrom that receives answers, so
     * it must be that activity.
     */
    public ItemListAdapterRTO(Context ctx, ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets the RecyclerView add the row itself once the holder is
        // returned.
        View view = inflater.inflate(R.layout.pro_list_item_rto, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * The listeners are set up once here, not on every bind, and find their item through
     * getAdapterPosition at the moment they fire.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemname)
        TextView itemname;
        @BindView(R.id.actCount)
        TextView actCount;
        @BindView(R.id.enterCount)
        TextView enterCount;
        @BindView(R.id.upload_doc)
        ImageView uploadDoc;
        @BindView(R.id.csstitle)
        TextView csstitle;
        @BindView(R.id.CssRemarks)
        TextView CssRemarks;
        @BindView(R.id.add)
        Button add;
        @BindView(R.id.switcher)
        RadioGroup switcher;
        @BindView(R.id.rtoRemarks)
        EditText rtoRemarks;
        @BindView(R.id.yes)
        RadioButton yes;
        @BindView(R.id.no)
        RadioButton no;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.img4)
        ImageView img4;
        @BindView(R.id.img5)
        ImageView img5;
        @BindView(R.id.img_add)
        ImageView add_img;
        @BindView(R.id.balCount)
        TextView balCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any field below is touched, or those fields are still null.
            ButterKnife.bind(this, itemView);

            // The add-image slot is hidden for every row and is never shown again in this adapter.
            add_img.setVisibility(View.GONE);

            rtoRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An emptied remark box is not reported, so the item keeps the last non-empty
                    // remark it had.
                    if (!rtoRemarks.getText().toString().isEmpty()) {
                        // Every keystroke stores the remark on the item and sends it, with the
                        // item's current status, to the activity.
                        batchDetails.get(getAdapterPosition()).setRtoRemarks(rtoRemarks.getText().toString());
                        ((RTOproFrom) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(),
                                batchDetails.get(getAdapterPosition()).getStatus(),
                                rtoRemarks.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            switcher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only the yes and no ids are handled, so a cleared group (checkedId -1)
                    // changes nothing.
                    if (checkedId == R.id.yes) {
                        // Status 1 stands for yes and 0 for no, matching the values the bind step
                        // and the add button use.
                        batchDetails.get(getAdapterPosition()).setStatus(1);
                        ((RTOproFrom) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(),
                                1,
                                batchDetails.get(getAdapterPosition()).getRtoRemarks());
                    } else if (checkedId == R.id.no) {
                        batchDetails.get(getAdapterPosition()).setStatus(0);
                        ((RTOproFrom) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(),
                                0,
                                batchDetails.get(getAdapterPosition()).getRtoRemarks());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The name is shown with its unit in brackets, for example "Rice(kg)".
        holder.itemname.setText(batchDetails.get(position).getItemName() + "(" + batchDetails.get(position).getUom() + ")");
        holder.actCount.setText("" + batchDetails.get(position).getDemandQty());
        holder.enterCount.setText("" + batchDetails.get(position).getActualQty());
        // A qty_pro of exactly 1 gets one border; any other value gets the pending border.
        if (batchDetails.get(position).getQty_pro() == 1) {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pro_qty));
        } else {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pending));
        }

        // These lambdas capture the bind-time position, unlike the holder listeners, which call
        // getAdapterPosition.
        holder.uploadDoc.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getDocument());
        });
        holder.img1.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getFilePath());
        });
        holder.img2.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getFilePath2());
        });
        holder.img3.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getFilePath3());
        });
        holder.img4.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getFilePath4());
        });
        holder.img5.setOnClickListener(view -> {
            ((RTOproFrom) context).previewImageView(batchDetails.get(position).getFilePath5());
        });

        // Checking a button here also fires the switcher listener, so binding a row with status 0
        // or 1 writes that status back and reports it to the activity again.
        if (batchDetails.get(position).getStatus() == 1) {
            holder.yes.setChecked(true);
        } else if (batchDetails.get(position).getStatus() == 0) {
            holder.no.setChecked(true);
        } else {
            // Any status other than 0 or 1 leaves both buttons unchecked.
            holder.yes.setChecked(false);
            holder.no.setChecked(false);
        }

        holder.add.setOnClickListener((view) -> {

            // Yes gives status 1. Every other case, including neither button checked, falls to the
            // else branch and saves status 0.
            if (holder.switcher.getCheckedRadioButtonId() == R.id.yes) {
                // Each entry in batchDetailsAns whose id equals this item's id is replaced. If no
                // entry has that id, nothing is added. Only the first image path and its folder go
                // into the answer.
                for (int j = 0; j < ((RTOproFrom) context).batchDetailsAns.size(); j++) {
                    if (((RTOproFrom) context).batchDetailsAns.get(j).getId().equals(batchDetails.get(position).getId())) {
                        //set values to  batchDetailsAns
                        ((RTOproFrom) context).batchDetailsAns.set(j, new updatebatchstatusRequestModel.Itemverify(
                                batchDetails.get(position).getId(),
                                batchDetails.get(position).getUnitId(),
                                batchDetails.get(position).getItem(),
                                1,    // 1 - yes
                                holder.rtoRemarks.getText().toString(),
                                batchDetails.get(position).getFilePath(),
                                batchDetails.get(position).getFolderPath(),
                                batchDetails.get(position).getDocument(),
                                batchDetails.get(position).getDocFolderPath()
                        ));

                    }
                }
            } else {
                for (int j = 0; j < ((RTOproFrom) context).batchDetailsAns.size(); j++) {
                    if (((RTOproFrom) context).batchDetailsAns.get(j).getId().equals(batchDetails.get(position).getId())) {
                        //set values to  batchDetailsAns
                        ((RTOproFrom) context).batchDetailsAns.set(j, new updatebatchstatusRequestModel.Itemverify(
                                batchDetails.get(position).getId(),
                                batchDetails.get(position).getUnitId(),
                                batchDetails.get(position).getItem(),
                                0,    // 0 - No
                                holder.rtoRemarks.getText().toString(),
                                batchDetails.get(position).getFilePath(),
                                batchDetails.get(position).getFolderPath(),
                                batchDetails.get(position).getDocument(),
                                batchDetails.get(position).getDocFolderPath()
                        ));
                    }
                }
            }

            // Tapping the button changes its label and colour, whether or not a matching answer
            // was found.
            holder.add.setText("Update");
            holder.add.setBackground(context.getDrawable(R.drawable.green_button));
        });

        // getDocument must not return null here, since isEmpty is called on it directly.
        if (!batchDetails.get(position).getDocument().isEmpty()) {
            // A value containing "htt" is loaded as a URL string by Glide; any other value goes
            // through the else branch.
            if (batchDetails.get(position).getDocument().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getDocument())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);
            } else {
                // A path without "htt" is treated as a file on the device.
                File imgFile = new File(batchDetails.get(position).getDocument());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);
            }
        } else {
            // Once hidden, the document view is not made visible again by this method if the
            // holder is bound to another row.
            holder.uploadDoc.setVisibility(View.GONE);
        }

        // Each of the five image slots is made visible only when its path is non-empty, and loads
        // by the same "htt" rule as the document.
        if (!batchDetails.get(position).getFilePath().isEmpty()) {
            holder.img1.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getFilePath())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img1);
            } else {
                // A slot whose path is empty keeps whatever visibility and image the holder
                // already had.
                File imgFile = new File(batchDetails.get(position).getFilePath());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img1);
            }
        }

        if (!batchDetails.get(position).getFilePath2().isEmpty()) {
            holder.img2.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath2().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getFilePath2())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img2);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath2());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img2);
            }
        }
        if (!batchDetails.get(position).getFilePath3().isEmpty()) {
            holder.img3.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath3().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getFilePath3())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img3);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath3());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img3);
            }
        }
        if (!batchDetails.get(position).getFilePath4().isEmpty()) {
            holder.img4.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath4().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getFilePath4())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img4);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath4());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img4);
            }
        }
        if (!batchDetails.get(position).getFilePath5().isEmpty()) {
            holder.img5.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath5().contains("htt")) {

                Glide.with((RTOproFrom) context)
                        .load(batchDetails.get(position).getFilePath5())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath5());
                Glide.with((RTOproFrom) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);
            }
        }

        // Setting the remark text also fires the holder's TextWatcher, so a non-empty remark is
        // sent to the activity again on each bind.
        holder.CssRemarks.setText(batchDetails.get(position).getRemarks());
        holder.rtoRemarks.setText(batchDetails.get(position).getRtoRemarks());

        // Tapping the name opens this adapter's own dialog with the item picture and supplier
        // name, not the activity's preview.
        holder.itemname.setOnClickListener(view -> {
            previewImageView(batchDetails.get(position).getItem_img(),
                    batchDetails.get(position).getItemName(),
                    batchDetails.get(position).getSupname() // sended supplier name
            );
        });

        //balCount
        holder.balCount.setText(batchDetails.get(position).getPrevious_qty());
    }

    /**
     * Builds and shows a centred dialog with the item name as its title, the image at path as its
     * body, and the supplier name on a button. The dialog can be closed by tapping inside it, by
     * the header's cancel image, or by back when cancelable.
     */
    public void previewImageView(String path, String itemNameDisplay, String supName) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Any click that DialogPlus reports inside the dialog closes it.
                        dialog.dismiss();
                        view.getId();
                    }
                })
                .create();
        // The layout's remove button is reused as a plain label showing "Supplier: " followed by
        // the name, with a transparent background.
        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        remove.setVisibility(View.VISIBLE);
        remove.setText("Supplier: " + supName);
        remove.setBackground(context.getDrawable(R.drawable.trans_button));
        remove.setTextColor(context.getResources().getColor(R.color.blue_color_picker));

        // The header and holder views exist only after create(), so these lookups must come after
        // it.
        TextView header = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView previewImage = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        header.setText(itemNameDisplay);

        // The path is passed as a string, so it is loaded without the "htt" check that the row
        // images use.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(previewImage);

        // The cancel image in the header is a second way to close the dialog.
        ImageView image = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public long getItemId(int i) {
        // The row position is returned as the id.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for a row at
        // the same position.
        return i;
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so changes the caller makes appear after the next notify
        // call.
        return batchDetails.size();
    }

    /**
     * Sets one status on every item, for example 1 for all yes. Each item is reported to the
     * activity with its stored remark, and then all rows are redrawn.
     */
    public void reload(int status) {
        for (int i = 0; i < batchDetails.size(); i++) {
            batchDetails.get(i).setStatus(status);
            ((RTOproFrom) context).getAnswersbyItemId(batchDetails.get(i).getId(),
                    status,
                    batchDetails.get(i).getRtoRemarks());
        }
        // A full redraw is needed because every row's radio state may have changed.
        notifyDataSetChanged();
    }
}

/*
 * Shows one editable row per batch detail in a RecyclerView, where a user enters an actual
 * quantity, remarks, a document and up to five photos for each item. The adapter reads and writes
 * the shared batchDetails list. It hands every capture, preview and answer update to the hosting
 * UpdatedProcureActivity, so the context must be that activity. onBindViewHolder fills the row and
 * attaches click handlers that capture the bound position. The holder's text watchers are set once
 * per holder; they write edits back to the list and report them to the activity through
 * getAnswersbyItemId. previewImageView shows an item picture in a dialog.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.UpdatedProcureActivity;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;

public class ItemListAdapterUpdate extends RecyclerView.Adapter<ItemListAdapterUpdate.MyViewHolder> {

    /**
     * Must be an UpdatedProcureActivity, because the bind and click code casts it to that type.
     */
    Context context;
    private LayoutInflater inflater;
    /**
     * Row data, one entry per row; the holder writes edits into these objects, so the caller's
     * list sees them.
     */
    private ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails;
    /**
     * Only the first batch is read, for its status; the list must hold at least one entry whenever
     * a row binds.
     */
    private ArrayList<getbatchlistResponse.Batchlist> batchlists;

    public ItemListAdapterUpdate(Context ctx, ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails,ArrayList<getbatchlistResponse.Batchlist> batchlists) {

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;
        this.batchlists=batchlists;

    }

    /**
     * viewType is ignored, so every type inflates the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_item_pro_upadte, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Shows name and unit together; for example, name "Rice" and uom "kg" give "Rice(kg)".
        holder.itemname.setText(batchDetails.get(position).getItemName()+"("+batchDetails.get(position).getUom()+")");
        holder.actCount.setText(""+batchDetails.get(position).getDemandQty());
        // Setting text here stores nothing, because the quantity watcher acts only while the field
        // has focus.
        holder.enterCount.setText(""+ batchDetails.get(position).getActualQty());

        // A qty_pro of 1 picks the border_pro_qty background; any other value picks the pending
        // one.
        if (batchDetails.get(position).getQty_pro()==1)
        {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pro_qty));
        }
        else
        {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pending));
        }
        // A non-zero status on the first batch locks every row: quantity, remarks and document
        // stop taking input, and the add-photo icon is hidden.
        if (batchlists.get(0).getStatus()!=0)
        {
            holder.enterCount.setEnabled(false);
            holder.add_img.setVisibility(View.GONE);
            holder.uploadDoc.setEnabled(false);
            holder.CssRemarks.setEnabled(false);
        }
        // Adds a photo into the first hidden image slot
        holder.add_img.setOnClickListener(v -> {
            // Slots fill in order: the first of img1 to img5 that is still GONE gets the capture,
            // along with its slot number 1 to 5. For example, with img1 and img2 visible and img3
            // gone, slot 3 is used. Once all five slots are visible, the toast shows instead.
            if (holder.img1.getVisibility() == View.GONE) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img1, 1,"Pic");
            } else if (holder.img2.getVisibility() == View.GONE) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img2, 2,"Pic");
            } else if (holder.img3.getVisibility() == View.GONE) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img3, 3,"Pic");
            } else if (holder.img4.getVisibility() == View.GONE) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img4, 4,"Pic");
            } else if (holder.img5.getVisibility() == View.GONE) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img5, 5,"Pic");
            } else {
                Toast.makeText(context, "Photos limit exceeded", Toast.LENGTH_SHORT).show();
            }
        });
        // With no document yet, a tap opens capture for one; with an existing document, it opens
        // the activity's preview, passing "doc" as the kind and "1" as the slot.
        holder.uploadDoc.setOnClickListener(v -> {
            if (batchDetails.get(position).getDocument().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptions(batchDetails.get(position).getId(), holder.uploadDoc, "Doc");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getDocument(),
                        holder.uploadDoc, batchDetails.get(position).getDocFolderPath(),"doc",batchDetails.get(position).getFile_docid(),"1");
            }
        });

        // Each image slot works the same way with its own path pair. An empty path opens capture
        // for that slot. A filled path previews it, with the slot number passed as a string.
        holder.img1.setOnClickListener(v -> {
            if (batchDetails.get(position).getFilePath().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img1, 1,"Pic");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getFilePath(),
                        holder.img1, batchDetails.get(position).getFolderPath(),"img",batchDetails.get(position).getFile_docid(),"1");
            }
        });

        holder.img2.setOnClickListener(v -> {
            if (batchDetails.get(position).getFilePath2().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img2, 2,"Pic");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getFilePath2(),
                        holder.img2, batchDetails.get(position).getFolderPath2(),"img",batchDetails.get(position).getFile_docid(),"2");
            }
        });

        holder.img3.setOnClickListener(v -> {
            if (batchDetails.get(position).getFilePath3().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img3, 3,"Pic");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getFilePath3(),
                        holder.img3, batchDetails.get(position).getFolderPath3(),"img",batchDetails.get(position).getFile_docid(),"3");
            }
        });

        holder.img4.setOnClickListener(v -> {
            if (batchDetails.get(position).getFilePath4().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img4, 4,"Pic");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getFilePath4(),
                        holder.img4, batchDetails.get(position).getFolderPath4(),"img",batchDetails.get(position).getFile_docid(),"4");
            }
        });

        holder.img5.setOnClickListener(v -> {
            if (batchDetails.get(position).getFilePath5().isEmpty()) {
                ((UpdatedProcureActivity) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img5, 5,"Pic");
            } else {
                ((UpdatedProcureActivity) context).previewImageView(batchDetails.get(position).getFilePath5(),
                        holder.img5, batchDetails.get(position).getFolderPath5(),"img",batchDetails.get(position).getFile_docid(),"5");
            }
        });

        // Status 1 checks yes and 0 checks no; any other value clears both, so the row shows no
        // choice.
        if (batchDetails.get(position).getStatus() == 1) {
            holder.yes.setChecked(true);
        } else if (batchDetails.get(position).getStatus() == 0) {
            holder.no.setChecked(true);
        } else {
            holder.yes.setChecked(false);
            holder.no.setChecked(false);
        }

        // Saves the row into the activity's batchDetailsAns. Every entry whose id matches this row
        // is replaced by a new Itemqty carrying the typed quantity and remarks. The replacement
        // keeps that entry's five image paths, five folder paths and document paths, so photos
        // captured earlier are not lost.
        holder.add.setOnClickListener(v -> {
            for (int i = 0; i < ((UpdatedProcureActivity) context).batchDetailsAns.size(); i++) {
                // An empty quantity field is saved as 0.
                if (((UpdatedProcureActivity) context).batchDetailsAns.get(i).getId().equals(batchDetails.get(position).getId())) {
                    ((UpdatedProcureActivity) context).batchDetailsAns.set(i,
                    new updatebatchDetailsRequestModel.Itemqty(
                            batchDetails.get(position).getId(),
                            batchDetails.get(position).getUnitId(),
                            batchDetails.get(position).getItem(),
                            holder.enterCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(holder.enterCount.getText().toString()),
                            holder.CssRemarks.getText().toString(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFullpath(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImage_fullpath2(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImage_fullpath3(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImage_fullpath4(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImage_fullpath5(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFolderpath(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFolderpath2(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFolderpath3(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFolderpath4(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getImageFolderpath5(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getDocFullpath(),
                            ((UpdatedProcureActivity) context).batchDetailsAns.get(i).getDocFolderpath()
                    ));
                }
            }
            // The label and green background change after the loop, whether or not any entry
            // matched.
            holder.add.setText("Update");
            holder.add.setBackground(context.getDrawable(R.drawable.green_button));
        });

        // The document thumbnail loads only when a path exists; otherwise uploadDoc keeps whatever
        // it already shows.
        if (!batchDetails.get(position).getDocument().isEmpty()) {
            // Only paths containing "htt" (an http URL) load as a remote string; anything else
            // loads as a local file.
            if (batchDetails.get(position).getDocument().contains("htt")) {
                // The placeholder shows while loading and on failure; DiskCacheStrategy.ALL keeps
                // both the fetched data and the decoded image on disk.
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getDocument())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);
            } else {
                File file = new File(batchDetails.get(position).getDocument());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);
            }
        }

        // A slot is made visible when its path is filled, and the add-photo handler relies on that
        // visibility to find the next free slot.
        if (!batchDetails.get(position).getFilePath().isEmpty()) {
            holder.img1.setVisibility(View.VISIBLE);
            // The same "htt" rule as for the document decides between a remote load and a local
            // file.
            if (batchDetails.get(position).getFilePath().contains("htt")) {
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getFilePath())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img1);
            } else {
                File file = new File(batchDetails.get(position).getFilePath());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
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
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getFilePath2())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img2);
            } else {
                File file = new File(batchDetails.get(position).getFilePath2());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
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
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getFilePath3())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img3);
            } else {
                File file = new File(batchDetails.get(position).getFilePath3());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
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
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getFilePath4())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img4);
            } else {
                File file = new File(batchDetails.get(position).getFilePath4());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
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
                Glide.with((UpdatedProcureActivity) context)
                        .load(batchDetails.get(position).getFilePath5())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);
            } else {
                File file = new File(batchDetails.get(position).getFilePath5());
                Glide.with((UpdatedProcureActivity) context)
                        .load(file)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);
            }
        }
        // Unlike the quantity watcher, the remarks watcher has no focus check, so this setText
        // also runs it.
        holder.CssRemarks.setText(batchDetails.get(position).getRemarks());
        holder.rtoRemarks.setText(batchDetails.get(position).getRtoRemarks());
        // Tapping the name opens this adapter's own dialog with the item picture, name and
        // supplier, not the activity's preview.
        holder.itemname.setOnClickListener(v -> previewImageView(batchDetails.get(position).getItem_img(),
                batchDetails.get(position).getItemName(),
                batchDetails.get(position).getSupname()));

        // previous_qty is a string here, and the quantity watcher parses it as an integer for its
        // check.
        holder.balCount.setText(batchDetails.get(position).getPrevious_qty());
    }

    /**
     * Shows the image at path in a centred dialog titled with in. It reuses the content's remove
     * button as a supplier label reading "Supplier: " plus sname. The dialog's click listener
     * dismisses it on a click, and the header's cancel icon dismisses it as well.
     */
    public void previewImageView(String path, String in, String sname) {

        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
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

        // The button is made visible and styled as transparent, coloured text, so it reads as a
        // label.
        Button bsname = dialog.getHolderView().findViewById(R.id.remove);
        bsname.setVisibility(View.VISIBLE);
        bsname.setText("Supplier: " + sname);
        bsname.setBackground(context.getDrawable(R.drawable.trans_button));
        bsname.setTextColor(context.getResources().getColor(R.color.blue_color_picker));

        // The header and content views exist only after create(), so these lookups must follow it.
        TextView title = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView getImage = dialog.getHolderView().findViewById(R.id.preview);
        title.setText(in);

        // As for the row images, paths without "htt" load as local files.
        if (path.contains("htt")) {
            // Unlike the row code, this takes the plain context rather than a cast to the
            // activity.
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(getImage);
        } else {
            File file = new File(path);
            Glide.with(context)
                    .load(file)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(getImage);
        }

        ImageView cancel_image = dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancel_image.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The row count follows batchDetails alone; the size of batchlists plays no part.
        return batchDetails.size();
    }

    public void reload() {
        // Redraws every row from batchDetails after the caller has changed the list.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id follows its place in the list rather than its item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position. As a result, the per-holder watchers and per-bind listeners stay with one row.
        return position;
    }

    /**
     * Holds the views of one row. ButterKnife fills its fields, and the constructor attaches the
     * two watchers once.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemname)
        TextView itemname;

        @BindView(R.id.actCount)
        TextView actCount;

        @BindView(R.id.enterCount)
        EditText enterCount;

        @BindView(R.id.txt)
        TextView txt;

        @BindView(R.id.yes)
        RadioButton yes;

        @BindView(R.id.no)
        RadioButton no;

        @BindView(R.id.switcher)
        RadioGroup switcher;

        @BindView(R.id.upload_doc)
        ImageView uploadDoc;

        @BindView(R.id.fileName)
        TextView fileName;

        @BindView(R.id.csstitle)
        TextView csstitle;

        @BindView(R.id.CssRemarks)
        EditText CssRemarks;

        @BindView(R.id.rtotitle)
        TextView rtotitle;

        @BindView(R.id.rtoRemarks)
        TextView rtoRemarks;

        @BindView(R.id.add)
        AppCompatButton add;

        @BindView(R.id.multiimagelay)
        LinearLayout multiimagelay;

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
            // Fills the @BindView fields through ItemListAdapterUpdate$MyViewHolder_ViewBinding.
            // The watchers below use those fields, so this call must come first.
            ButterKnife.bind(this, itemView);

            // Writes the typed quantity into the bound row's item and reports it, with the item's
            // current remarks, through getAnswersbyItemId. The row is found by getAdapterPosition
            // at the moment of the change.
            enterCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Only edits made while the field has focus count, so text set by
                    // onBindViewHolder is ignored.
                    if (enterCount.hasFocus()) {
                        if (!enterCount.getText().toString().isEmpty()) {
                            // A number too long for an int clears the field, which stores 0.
                            try {
                                Integer.parseInt(enterCount.getText().toString());
                            } catch (NumberFormatException e) {
                                enterCount.setText("");
                                return;
                            }
                            // An entry of exactly "0" is neither stored nor reported, so the item
                            // keeps its last value; "00" still parses to 0 and reaches the
                            // comparison. For example, with previous_qty "10", typing "7" shows
                            // the error and stores 7, while "12" stores 12 with no error.
                            if (!enterCount.getText().toString().equals("0")) {
                                // A value below the previous quantity shows an error but is still
                                // stored and reported. previous_qty must parse as an integer, or
                                // this throws.
                                if (Integer.parseInt(enterCount.getText().toString()) < Integer.parseInt(batchDetails.get(getAdapterPosition()).getPrevious_qty())) {
                                    enterCount.setError("Available qty must be greater than Stock");
                                    batchDetails.get(getAdapterPosition()).setActualQty(Integer.parseInt(enterCount.getText().toString()));
                                    ((UpdatedProcureActivity) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), Integer.parseInt(enterCount.getText().toString().trim()), batchDetails.get(getAdapterPosition()).getRemarks());
                                } else {
                                    batchDetails.get(getAdapterPosition()).setActualQty(Integer.parseInt(enterCount.getText().toString()));
                                    ((UpdatedProcureActivity) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), Integer.parseInt(enterCount.getText().toString().trim()), batchDetails.get(getAdapterPosition()).getRemarks());
                                }
                            }
                        } else {
                            // Clearing the field stores 0 and reports it.
                            batchDetails.get(getAdapterPosition()).setActualQty(0);
                            ((UpdatedProcureActivity) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), 0, batchDetails.get(getAdapterPosition()).getRemarks());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Any non-empty remark is stored on the row's item and reported with the item's
            // current actual quantity.
            CssRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Clearing the field reports nothing, so the last non-empty remark stays
                    // stored on the item and in the activity.
                    if (!CssRemarks.getText().toString().isEmpty()) {
                        batchDetails.get(getAdapterPosition()).setRemarks(CssRemarks.getText().toString());
                        ((UpdatedProcureActivity) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), batchDetails.get(getAdapterPosition()).getActualQty(), CssRemarks.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

        }
    }

}

/*
 * Shows one row per batch detail in a RecyclerView and feeds what the user enters back to the
 * hosting ProCssForm, which the context is cast to in the photo, document, add, validate and
 * watcher code. onBindViewHolder fills each row from its detail: name and unit, demand and
 * previous quantity, stored count and remarks, a document slot and up to five photo slots loaded
 * with Glide. It also wires taps to either capture a new image or preview the stored one. The
 * holder's two text watchers write each count and remark into the detail and into the form's
 * answers through getAnswersbyItemId, while the add button rebuilds the matching batchDetailsAns
 * entry. The caller's list is the one changed, and reload redraws it.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.activity.ProCssForm;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> {

    /**
     * The ProCssForm that the rows call into; it also resolves drawables and scopes Glide loads.
     */
    Context context;
    /**
     * Kept by reference: the watchers' setActualQty and setRemarks change the caller's own list,
     * and getItemCount reads its live size.
     */
    private ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails;
    /**
     * Created once from ctx and reused for every row.
     */
    private LayoutInflater inflater;
    private Activity mActivity;


    /**
     * Rows come straight from batchDetails; the adapter adds no copy, sort or filter.
     */
    public ItemListAdapter(Context ctx, ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.pro_item_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    /**
     * Every handler set here captures this position, so each tap acts on the detail at that index
     * in batchDetails.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The label is the name with the unit in parentheses, e.g. name Rice and uom kg give
        // Rice(kg).
        holder.itemname.setText(batchDetails.get(position).getItemName() + "(" + batchDetails.get(position).getUom() + ")");
        // The empty-string prefix turns the quantity into text before it reaches setText.
        holder.actCount.setText("" + batchDetails.get(position).getDemandQty());


        // A qty_pro of exactly 1 picks border_pro_qty; any other value, 0 included, picks
        // border_pending.
        if (batchDetails.get(position).getQty_pro() == 1) {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pro_qty));

        } else {
            holder.actCount.setBackground(context.getDrawable(R.drawable.border_pending));

        }

        // Only a positive count is written back, so an unentered 0 leaves the field empty. setText
        // here also fires the count watcher installed in MyViewHolder, which sends the same value
        // to the form again.
        if (batchDetails.get(position).getActualQty() > 0) {
            holder.enterCount.setText("" + batchDetails.get(position).getActualQty());
        }

        // Both start hidden on every bind, and nothing in this adapter shows them again.
        holder.tick.setVisibility(View.GONE);
        holder.cross.setVisibility(View.GONE);


        holder.add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fills the first hidden photo slot in order img1 to img5, passing its number so
                // the form stores the picture for that slot; e.g. with img1 and img2 visible, the
                // tap goes to img3 with 3. Visibility, set below when a slot's path is non-empty,
                // is what marks a slot as taken.
                if (holder.img1.getVisibility() == View.GONE) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img1, 1, "Pic");
                } else if (holder.img2.getVisibility() == View.GONE) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img2, 2, "Pic");
                } else if (holder.img3.getVisibility() == View.GONE) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img3, 3, "Pic");
                } else if (holder.img4.getVisibility() == View.GONE) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img4, 4, "Pic");
                } else if (holder.img5.getVisibility() == View.GONE) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img5, 5, "Pic");
                } else {
                    // All five slots are visible, so no capture is started.
                    Toast.makeText(context, "Photos limit exceeded", Toast.LENGTH_SHORT).show();
                }
            }
        });


        holder.uploadDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty document path starts capture for the document; otherwise the form
                // previews the stored one, tagged "doc" with slot "1" and the row's file_docid.
                if (batchDetails.get(position).getDocument().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptions(batchDetails.get(position).getId(), holder.uploadDoc, "Doc");
                } else {

                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getDocument(), holder.uploadDoc, batchDetails.get(position).getDocFolderPath(), "doc", batchDetails.get(position).getFile_docid(), "1");
                }
            }
        });

        holder.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same split for each photo slot: an empty path starts capture into the slot,
                // while a stored path opens the form's preview with that slot's folder path and
                // its number as text, here "1".
                if (batchDetails.get(position).getFilePath().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img1, 1, "Pic");
                } else {
                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getFilePath(),holder.img1, batchDetails.get(position).getFolderPath(), "img", batchDetails.get(position).getFile_docid(), "1");
                }
            }
        });

        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 2 reads getFilePath2 and getFolderPath2 and passes "2"; slots 3 to 5 follow
                // the same pattern.
                if (batchDetails.get(position).getFilePath2().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img2, 2, "Pic");
                } else {
                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getFilePath2(),holder.img2, batchDetails.get(position).getFolderPath2(),"img", batchDetails.get(position).getFile_docid(), "2");
                }
            }
        });
        holder.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (batchDetails.get(position).getFilePath3().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img3, 3, "Pic");
                } else {
                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getFilePath3(), holder.img3, batchDetails.get(position).getFolderPath3(), "img", batchDetails.get(position).getFile_docid(), "3");
                }
            }
        });

        holder.img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (batchDetails.get(position).getFilePath4().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img4, 4, "Pic");
                } else {
                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getFilePath4(), holder.img4, batchDetails.get(position).getFolderPath4(), "img", batchDetails.get(position).getFile_docid(), "4");
                }
            }
        });
        holder.img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (batchDetails.get(position).getFilePath5().isEmpty()) {
                    ((ProCssForm) context).revealCameraOptionsMuliti(batchDetails.get(position).getId(), holder.img5, 5, "Pic");
                } else {
                    ((ProCssForm) context).previewImageView(
                            batchDetails.get(position).getFilePath5(), holder.img5, batchDetails.get(position).getFolderPath5(), "img", batchDetails.get(position).getFile_docid(), "5");
                }
            }
        });


        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces every answer whose id equals this row's detail id, taking the quantity and
                // remarks typed now. The image and document paths are carried over from the
                // existing entry. If no entry matches, nothing is stored, but the button still
                // switches to Update.
                for (int i = 0; i < ((ProCssForm) context).batchDetailsAns.size(); i++) {
                    // Logs every compared id pair under tag check123, matched or not.
                    Log.e("check123", ((ProCssForm) context).batchDetailsAns.get(i).getId() + "==" + batchDetails.get(position).getId());

                    // Ids are compared with equals, not ==. The quantity stored is 0 for an empty
                    // field, otherwise the parsed text, which the count watcher keeps parseable by
                    // clearing any text parseInt rejects.
                    if (((ProCssForm) context).batchDetailsAns.get(i).getId().equals(batchDetails.get(position).getId())) {
                        ((ProCssForm) context).batchDetailsAns.set(i, new updatebatchDetailsRequestModel.Itemqty(batchDetails.get(position).getId(),
                                batchDetails.get(position).getUnitId(), batchDetails.get(position).getItem(), holder.enterCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(holder.enterCount.getText().toString()),
                                holder.CssRemarks.getText().toString(),((ProCssForm) context).batchDetailsAns.get(i).getImageFullpath(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getImage_fullpath2(),((ProCssForm) context).batchDetailsAns.get(i).getImage_fullpath3(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getImage_fullpath4(),((ProCssForm) context).batchDetailsAns.get(i).getImage_fullpath5(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getImageFolderpath(),((ProCssForm) context).batchDetailsAns.get(i).getImageFolderpath2(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getImageFolderpath3(),((ProCssForm) context).batchDetailsAns.get(i).getImageFolderpath4(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getImageFolderpath5(),((ProCssForm) context).batchDetailsAns.get(i).getDocFullpath(),
                                ((ProCssForm) context).batchDetailsAns.get(i).getDocFolderpath()));
                    }
                }

                // Binding never resets this label or background, so the holder keeps showing
                // Update after a rebind.
                holder.add.setText("Update");
                holder.add.setBackground(context.getDrawable(R.drawable.green_button));

            }
        });


        // Paths containing "htt" (an http URL) are loaded as a URL string; any other non-empty
        // path is loaded as a local File. The same split is repeated for each of the five photo
        // slots below.
        if (!batchDetails.get(position).getDocument().isEmpty()) {

            if (batchDetails.get(position).getDocument().contains("htt")) {
                // DiskCacheStrategy.ALL keeps both the fetched original and the resized result in
                // Glide's disk cache, so a rebound row need not fetch the URL again.
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getDocument()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);
            } else {
                // Building a File does not check the disk; a path with no readable image ends in
                // the error placeholder.
                File imgFile = new File(batchDetails.get(position).getDocument());
                Glide.with((ProCssForm) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.uploadDoc);

            }
        }
        // A slot is made visible only when its path is non-empty. An empty path leaves its
        // visibility as it was, which the add_img handler reads to find a free slot.
        if (!batchDetails.get(position).getFilePath().isEmpty()) {

            holder.img1.setVisibility(View.VISIBLE);
            if (batchDetails.get(position).getFilePath().contains("htt")) {
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getFilePath()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img1);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath());
                Glide.with((ProCssForm) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img1);

            }
        }

        // Slots 2 to 4 repeat the slot 1 logic, each with its own path getter and ImageView.
        if (!batchDetails.get(position).getFilePath2().isEmpty()) {

            holder.img2.setVisibility(View.VISIBLE);

            if (batchDetails.get(position).getFilePath2().contains("htt")) {
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getFilePath2()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img2);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath2());
                Glide.with((ProCssForm) context)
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
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getFilePath3()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img3);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath3());
                Glide.with((ProCssForm) context)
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
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getFilePath4()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img4);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath4());
                Glide.with((ProCssForm) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img4);

            }
        }

        // Slot 5 is the last; once it shows, add_img reports the photo limit instead of starting
        // capture.
        if (!batchDetails.get(position).getFilePath5().isEmpty()) {

            holder.img5.setVisibility(View.VISIBLE);

            if (batchDetails.get(position).getFilePath5().contains("htt")) {
                Glide.with((ProCssForm) context)
                        .load(batchDetails.get(position).getFilePath5()) // Uri of the picture
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);
            } else {
                File imgFile = new File(batchDetails.get(position).getFilePath5());
                Glide.with((ProCssForm) context)
                        .load(imgFile)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(holder.img5);

            }
        }


        // The remarks watcher is already attached, so this fires it. For non-empty text, the
        // watcher writes the same remark back to the detail and sends it, with the detail's actual
        // quantity, to the form.
        holder.CssRemarks.setText(batchDetails.get(position).getRemarks());


        holder.itemname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this adapter's own dialog with the item image, name and supplier, not the
                // form's preview used by the photo slots.
                previewImageView(batchDetails.get(position).getItem_img(), batchDetails.get(position).getItemName(), batchDetails.get(position).getSupname());
            }
        });


        holder.validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact text "0" skips validation; an empty field or "00" still reaches
                // validateQYT, which gets the raw text unparsed along with the field.
                if(!holder.enterCount.getText().toString().equals("0")){
                    ((ProCssForm) context).validateQYT(batchDetails.get(position).getItem(),holder.enterCount.getText().toString(),holder.enterCount);
                }
            }
        });
        // previous_qty is text here; the count watcher parses the same value with parseInt to
        // compare counts against it.
        holder.balCount.setText(batchDetails.get(position).getPrevious_qty());

    }

    /**
     * Builds a DialogPlus with the preview layout as content and a title-with-cancel header, fills
     * it after create() and shows it only at the end. The remove button is reused as a supplier
     * label, e.g. sname Acme gives "Supplier: Acme". path goes to Glide as a string, with the
     * placeholder shown while loading and on failure.
     */
    public void previewImageView(String path, String in, String sname) {
        final DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    // Any click registered on the dialog closes it.
                    @Override
                    public void onClick(DialogPlus dialog, @NonNull View view) {
                        dialog.dismiss();
                        view.getId();
                    }
                })
                .create();
        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        remove.setVisibility(View.VISIBLE);
        remove.setText("Supplier: "+sname);
        remove.setBackground(context.getDrawable(R.drawable.trans_button));
        remove.setTextColor(context.getResources().getColor(R.color.blue_color_picker));
        TextView iName = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        iName.setText(in);
        Glide.with(context) // replace with 'this' if it's in activity
                .load(path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
        // The header's cancel image dismisses the dialog as well.
        ImageView cancel = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Shown only after all views are filled, so the dialog first appears with the name, the
        // supplier label and the loading placeholder already set.
        dialog.show();

    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so items added to the caller's list appear once reload runs.
        return batchDetails.size();

    }

    public void reload() {
        // Redraws all rows from the current list; the list reference itself stays the same.
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it changes if rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. A row's watchers, Update label and visible photo slots therefore stay with
        // that row.
        return position;
    }

    /**
     * One row's views, bound in the constructor through ItemListAdapter$MyViewHolder_ViewBinding,
     * plus two text watchers installed once per holder rather than on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemname)
        TextView itemname;
        @BindView(R.id.actCount)
        TextView actCount;
        @BindView(R.id.csstitle)
        TextView csstitle;
        @BindView(R.id.upload_doc)
        ImageView uploadDoc;
        @BindView(R.id.tick)
        ImageView tick;
        @BindView(R.id.img_add)
        ImageView add_img;
        @BindView(R.id.cross)
        TextView cross;
        @BindView(R.id.add)
        Button add;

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


        @BindView(R.id.enterCount)
        EditText enterCount;
        @BindView(R.id.CssRemarks)
        EditText CssRemarks;
        @BindView(R.id.validate)
        AppCompatButton validate;
        @BindView(R.id.multiimagelay)
        LinearLayout multiimagelay;
        @BindView(R.id.balCount)
        TextView balCount;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the watchers below are attached, since enterCount and CssRemarks are
            // null until bound.
            ButterKnife.bind(this, itemView);


            // Runs on every change, including setText in onBindViewHolder, and finds its detail
            // through getAdapterPosition rather than a captured index.
            enterCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Non-empty text is parsed and stored; empty text stores 0 in both the form's
                    // answer and the detail.
                    if (!enterCount.getText().toString().isEmpty()) {
                        // A number too long for an int clears the field, which records 0.
                        try {
                            Integer.parseInt(enterCount.getText().toString());
                        } catch (NumberFormatException e) {
                            enterCount.setText("");
                            return;
                        }
                        // A count below previous_qty is still recorded; the only difference is the
                        // error shown on the field.
                        if ((Integer.parseInt(enterCount.getText().toString())) < (Integer.parseInt(batchDetails.get(getAdapterPosition()).getPrevious_qty()))) {
                            ((ProCssForm) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), Integer.parseInt(enterCount.getText().toString().trim()), batchDetails.get(getAdapterPosition()).getRemarks());
                            // Storing the count on the detail lets a rebind refill enterCount and
                            // lets the remarks watcher send the current count with each remark.
                            // The trimmed parse sent to the form and this untrimmed one give the
                            // same number once the parse above has succeeded.
                            batchDetails.get(getAdapterPosition()).setActualQty(Integer.parseInt(enterCount.getText().toString()));

                            // E.g. previous_qty 10 with 7 typed: 7 is recorded and this error is
                            // shown; 10 or more takes the else branch without one.
                            enterCount.setError("Available qty must be greater than Stock");
                        } else {
                            ((ProCssForm) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), Integer.parseInt(enterCount.getText().toString().trim()), batchDetails.get(getAdapterPosition()).getRemarks());
                            batchDetails.get(getAdapterPosition()).setActualQty(Integer.parseInt(enterCount.getText().toString()));
                        }

                    } else {
                        ((ProCssForm) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), 0, batchDetails.get(getAdapterPosition()).getRemarks());
                        // With 0 stored, a rebind writes nothing into enterCount.
                        batchDetails.get(getAdapterPosition()).setActualQty(0);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only logs; all handling happens in onTextChanged.
                    Log.e("After", "After");

                }


            });

            // Mirrors the count watcher for remarks, sending the detail's stored actual quantity
            // along with the new text.
            CssRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Clearing the remarks sends nothing, so the detail and the form keep the last
                    // non-empty remark.
                    if (!CssRemarks.getText().toString().isEmpty()) {
                        batchDetails.get(getAdapterPosition()).setRemarks(CssRemarks.getText().toString());
                        ((ProCssForm) context).getAnswersbyItemId(batchDetails.get(getAdapterPosition()).getId(), batchDetails.get(getAdapterPosition()).getActualQty(), CssRemarks.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }
    }


}

/*
 * Lists a batch's items for issuing, each row showing the item name, actual quantity, an editable
 * issue quantity and the remaining balance. A text watcher set up once per holder checks each
 * entry against the row's balance, updates the balance shown and writes the accepted amount into
 * the item's yettoissue and issuedQty, so the list itself holds what was entered. onBindViewHolder
 * fills the rows, prefilling the issue field with the balance on first binding and with the stored
 * entry later. Tapping an item name opens a dialog previewing its image and supplier. filterList
 * swaps in another list, and a closed value of 1 makes the issue fields read-only.
 */
package com.cylaVan.modules.procurement.itemissue.adapter;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.itemissuelistResponse;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;

public class All_IssueItemListAdapter extends RecyclerView.Adapter<All_IssueItemListAdapter.MyViewHolder> {


    private Activity mActivity;


    private LayoutInflater inflater;
    Context context;
    public ArrayList<itemissuelistResponse.Batch.AllDatum> batchDetails;
    /**
     * A value of 1 disables the issue field; it is checked when each holder is created.
     */
    int closed = 0;
    // Rows bound at least once; from then on their yettoissue holds the entry shown in iQ.
    HashSet<itemissuelistResponse.Batch.AllDatum> bound = new HashSet<>();

    public All_IssueItemListAdapter(Context ctx, ArrayList<itemissuelistResponse.Batch.AllDatum> batchDetails, int closed){
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.batchDetails = batchDetails;
        this.closed = closed;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.all_issue_item_list, parent, false);
        All_IssueItemListAdapter.MyViewHolder holder = new All_IssueItemListAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final All_IssueItemListAdapter.MyViewHolder holder, final int position) {

        holder.in.setText(batchDetails.get(position).getItemname());
        holder.in.setTag(batchDetails.get(position).getItem());

        // The empty string turns the number into text, since an int passed to setText would be
        // read as a string resource id.
        holder.aQ.setText(""+batchDetails.get(position).getActualQty());
        holder.aQ.setTag(batchDetails.get(position).getDemand_qty());

        holder.bQ.setText(""+batchDetails.get(position).getBalQty());

        // iQ starts at the balance. The stored yettoissue replaces it when the row was bound before
        // or it is non-zero, so an earlier accepted entry, 0 included, shows again on rebinding. It
        // is read first, as setting the balance fires the watcher, which overwrites it.
        Integer entry = batchDetails.get(position).getYettoissue();
        holder.iQ.setText(""+batchDetails.get(position).getBalQty());
        // bound.add both records the row and reports whether it was already there. Example: on a
        // first binding with balance 10 and yettoissue 0, iQ shows 10 and the watcher stores 10 in
        // yettoissue and issuedQty. If the user then types 0, a later binding finds the row in
        // bound and shows 0 rather than 10.
        if(!bound.add(batchDetails.get(position)) || entry!=0){
            holder.iQ.setText(""+entry);
        }

        holder.in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImageView(batchDetails.get(position).getItem_img(),batchDetails.get(position).getItemname(),batchDetails.get(position).getSupname());
            }
        });

    }

    /**
     * Builds and shows a centred, cancelable popup for one item. The header shows its name, and
     * the content's remove button is made visible and restyled to show the supplier. Glide loads
     * the image from path and shows the placeholder while loading or if loading fails. Clicks in
     * the dialog body and on the header's cancel image both dismiss it.
     */
    public void previewImageView(String path, String in, String sname) {
        DialogPlus dialog = DialogPlus.newDialog(context)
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

        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        remove.setVisibility(View.VISIBLE);
        remove.setText("Supplier: "+sname);
        remove.setBackground(context.getDrawable(R.drawable.trans_button));
        remove.setTextColor(context.getResources().getColor(R.color.blue_color_picker));

        final TextView titleText = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        final ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);

        titleText.setText(in);
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(preview);

        ImageView cancelImg = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    @Override
    public int getItemCount() {
        return batchDetails.size();
    }

    public void reload()
    {
        notifyDataSetChanged();
    }

    /**
     * Swaps in another list and redraws every row. Entries live on the item objects, so they carry
     * over for items found in both lists, and bound is not cleared.
     */
    public void filterList(ArrayList<itemissuelistResponse.Batch.AllDatum> filterllist) {
        batchDetails = filterllist;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.in)
        TextView in;

        @BindView(R.id.aQ)
        TextView aQ;

        @BindView(R.id.iQ)
        EditText iQ;

        @BindView(R.id.bQ)
        TextView bQ;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            // With closed at 1 the user cannot type in iQ, but the watcher below is still attached
            // and still runs when onBindViewHolder sets the text.
            if(closed==1){
                iQ.setEnabled(false);
            }
            // Rejects an issue quantity above the balance and otherwise updates the remaining balance
            iQ.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(s!=null&&!s.toString().isEmpty()){
                        try {
                            // Parsed only to validate. Text that is not an int, such as a number
                            // too long to fit, is cleared with the same message as an over-balance
                            // entry.
                            Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            // Clearing the field re-enters this method with empty text, which
                            // resets bQ to the full balance.
                            iQ.setText("");
                            Toast.makeText(context,"Not greater than Balance Quantity",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(batchDetails.get(getAdapterPosition()).getBalQty()<Integer.parseInt(s.toString())){
                            iQ.setText("");
                            Toast.makeText(context,"Not greater than Balance Quantity",Toast.LENGTH_SHORT).show();
                        }else {
                            // For example, balance 10 and entry 4 show 6 in bQ and store 4, while
                            // an entry of 12 clears the field instead.
                            int i = batchDetails.get(getAdapterPosition()).getBalQty() - Integer.parseInt(s.toString());
                            bQ.setText("" + i);
                            batchDetails.get(getAdapterPosition()).setYettoissue(Integer.valueOf(s.toString()));
                            batchDetails.get(getAdapterPosition()).setIssuedQty(Integer.valueOf(s.toString()));
                        }
                    }else {
                        // Empty text restores the full balance in bQ but leaves yettoissue and
                        // issuedQty at their last accepted value.
                        bQ.setText(""+batchDetails.get(getAdapterPosition()).getBalQty());
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only at the position it was created for. onCreateViewHolder ignores the type and
        // inflates the same layout for each.
        return position;
    }
}

/*
 * Lists the site layouts available to pick for a permit, each row with a name, its id, a thumbnail
 * and a checkbox. Binding compares each row with the static ApplyActivity.siteLayoutDataArrayList,
 * so layouts already picked appear checked and disabled. Ticking a free row makes Glide decode its
 * layout image into a Bitmap. Once that is ready, the bitmap goes to the hosting ApplyActivity's
 * editor along with the site name and id, while that activity's picker dialog is closed at once.
 * The adapter therefore works only when its Context is an ApplyActivity.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.orhanobut.dialogplus.DialogPlus;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;

import org.json.JSONObject;

public class SiteLayoutRecyclerAdapter extends RecyclerView.Adapter<SiteLayoutRecyclerAdapter.MyViewHolder> {


private RecyclerView recyclerView;
SwipeRefreshLayout refresh;
public DBHelper dbHelper;
public Utility utility;
Context context;
private ArrayList<SitelayoutResponseModel.Sitelayout> sitelayoutName;
private LayoutInflater inflater;
private SiteLayoutRecyclerAdapter sitelayoutAdapter;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private StickerBSFragment mStickerBSFragment;
    private LoupeView mZoomView;
private DialogPlus mDialog;
protected final int txt_RequestCode = 111;
ApplyActivity applyActivity = new ApplyActivity();

NetworkClass networkClass = new NetworkClass();

JSONObject jsondata;

/**
 * The list is kept by reference and must be non-null, because getItemCount reads its size
 * directly.
 */
public SiteLayoutRecyclerAdapter(Context ctx, ArrayList<SitelayoutResponseModel.Sitelayout> sitelayoutName) {
        utility = new Utility(ctx);
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;

        this.sitelayoutName = sitelayoutName;

        }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dialogimage, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
        }

@Override
public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.sitename1.setText(sitelayoutName.get(position).getSiteName());
        holder.id.setText(sitelayoutName.get(position).getId() + "");

        // The value from getBase64layout is handed to Glide unchanged as the load model for the
        // thumbnail.
        Glide.with(context).load(sitelayoutName.get(position).getBase64layout()).into(holder.construction1);

          // Layouts already added to the permit are shown checked and locked
          for(int i = 0; i < ApplyActivity.siteLayoutDataArrayList.size(); i++){
             // Matching goes by id, so a row counts as picked whenever any entry in the shared
             // list carries the same id, in any order.
             if (ApplyActivity.siteLayoutDataArrayList.get(i).getId() ==  sitelayoutName.get(position).getId()){
                 holder.SiteCheckbox.setChecked(true);
                 holder.SiteCheckbox.setEnabled(false);

             }
          }


        // The listener is attached after the initial checked state is set, so that setChecked call
        // does not run this new listener.
        holder.SiteCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    // asBitmap forces a decoded Bitmap result, which the editor call below needs.
                    // A CustomTarget built without sizes asks Glide for the image at its original
                    // size.
                    Glide.with(context)
                            .asBitmap()
                            .load(sitelayoutName.get(position).getBase64layout())
                            .into(new CustomTarget<Bitmap>() {
                                // Runs later on the main thread, once decoding finishes. The cast
                                // requires the adapter's Context to be ApplyActivity, and the
                                // literal "site" is passed along with the row's name and id.
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ((ApplyActivity) context).previewImageEditorView(resource,"site",sitelayoutName.get(position).getSiteName(),sitelayoutName.get(position).getId());

                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });



                    ((ApplyActivity) context).dialog.dismiss();
                    // At this point the picker dialog is already dismissed, before the
                    // asynchronous load above reports back. The editor therefore opens after the
                    // list has gone.
                    Log.e("check" , ""+ApplyActivity.siteLayoutDataArrayList.size());


                } else {
                    // Unticking changes no state; this branch only reads and logs the shared
                    // list's size.
                    ApplyActivity.siteLayoutDataArrayList.size();
                    Log.e("uncheck" , ""+ApplyActivity.siteLayoutDataArrayList.size());


                }

            }
        });


      }
@Override
public int getItemCount() {
        return sitelayoutName.size();
        }


/**
 * Holds the row views, found once in the dialogimage layout when the holder is created.
 */
class MyViewHolder extends RecyclerView.ViewHolder {

    ImageView construction1;
    TextView sitename1;
    TextView id;
    CheckBox SiteCheckbox;



    public MyViewHolder(View itemView) {
        super(itemView);
        construction1 = itemView.findViewById(R.id.construction1);
        sitename1 = itemView.findViewById(R.id.sitename1);
        id = itemView.findViewById(R.id.id);
        SiteCheckbox = itemView.findViewById(R.id.SiteCheckbox);


    }
}



}

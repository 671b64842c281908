package com.cylaVan.modules.wip.fragment;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that takes, lists, previews, marks up and deletes work-in-progress photos for the case
 * in wipCode. Photos fall into two lists by whether their name contains "RTO". Every cast of
 * context to WipDetailFormActivity means the host must be that activity.
 */
public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener,
        View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {
    @BindView(R.id.photos_recyclerview_rto)
    RecyclerView mphotos_recyclerview_rto;
    @BindView(R.id.photos_recyclerview)
    RecyclerView mphotos_recyclerview;
    @BindView(R.id.txt_save_complete)
    TextView mtxt_save_complete;
    @BindView(R.id.title1)
    TextView titleText;

    private Context context;

    private DialogPlus mDialog;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private LoupeView mZoomView;
    private StickerBSFragment mStickerBSFragment;
    private String mPhotoPath;
    private int mPhotoType;
    private String wipCode,imageFilePath;
    private WipVO wipVO;
    private ImageProperties imgProperties;
    MenuVO menuVO;

    private DBHelper dbHelper;
    private PhotoAdapter imageAdapter;
    public String workDay;
    int photo_Count;
    /**
     * Offers camera, gallery or cancel for the given properties and keeps them in imgProperties.
     */
    protected void revealCameraOptions(final ImageProperties properties) {

        imgProperties=properties;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(properties.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {

                    Intent takePictureIntent = new Intent(context, SurfaceViewUtil.class);
                    // The camera is started only when an activity resolves and a target file is
                    // set. Otherwise the choice does nothing.
                    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null && properties.imageFile != null) {
                        imageFilePath = properties.imageFile.getAbsolutePath();
                        takePictureIntent.putExtra("filePath",imageFilePath);
                        takePictureIntent.putExtra("class","Wip");
                        takePictureIntent.putExtra("type", "" + properties.requestCode);
                        // PIC_OPTION is set to 1 before the camera starts and to 0 on cancel. A
                        // gallery pick leaves it unchanged.
                        PIC_OPTION = 1;
                        startActivity(takePictureIntent);
                    }

                } else if (options[item].equals("Choose from Gallery")) {

                    // The picker limit is what remains of the cap: 10 when G_Code is RTO, 5
                    // otherwise. For example, with 3 photos already counted the limit is 7 or 2.
                    if(PreferenceConnector.readString((WipDetailFormActivity)context,"G_Code", "").equalsIgnoreCase("RTO")){
                        BSImagePicker singleSelectionPicker =
                                new BSImagePicker.Builder("com.cylaVan.provider")
                                        .setMaximumDisplayingImages(Integer.MAX_VALUE)
                                        .isMultiSelect()
                                        .setMinimumMultiSelectCount(1)
                                        .setMaximumMultiSelectCount(10-photo_Count)
                                        .build();

                        singleSelectionPicker.show(((WipDetailFormActivity)context).getSupportFragmentManager(),"picker");
                    }else {
                        BSImagePicker singleSelectionPicker =
                                new BSImagePicker.Builder("com.cylaVan.provider")
                                        .setMaximumDisplayingImages(Integer.MAX_VALUE)
                                        .isMultiSelect()
                                        .setMinimumMultiSelectCount(1)
                                        .setMaximumMultiSelectCount(5-photo_Count)
                                        .build();

                        singleSelectionPicker.show(((WipDetailFormActivity)context).getSupportFragmentManager(),"picker");
                    }

                } else if (options[item].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Rebuilds both photo lists for the day in workDay. Spaces are stripped to form the tag, so
     * "Day 1" matches "Day1". Returns without touching the lists when no folder row exists.
     */
    public void loadImagesArray() {
        final List<Bitmap> rightImage = new ArrayList<>();
        final List<Bitmap> wrongImage = new ArrayList<>();
        final List<Bitmap> allImage = new ArrayList<>();
        String formattedTag=workDay!=null? workDay.replaceAll(" ","") :"";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final String folderQuery = String.format("%s = '%s' AND %s = '%s'", "process",formattedTag , "userfunction", "Photo");
        FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
        if (folderVO == null) {
            return;
        }
        final List<ImageVO> imageVOS = dbHelper.getImageReferencesByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "caseId", wipCode, "photoFor", "Photo", "day", formattedTag));
        List<ImageVO> dataF = new ArrayList<>();
        List<ImageVO> dataG = new ArrayList<>();
        // Database references go to the RTO list when the photo name contains "RTO", and to the
        // other list otherwise.
        for (ImageVO imageVO : imageVOS) {

            if(imageVO.getPhotoName().contains("RTO")){
                dataG.add(imageVO);
            }else {
                dataF.add(imageVO);
            }
        }

        // Folder layout is pictures dir / precinct / block / unit / folder path.
        File file = new File(String.format("%s/%s/%s/%s/%s",storageDir.getAbsolutePath(),wipVO.precinctId,wipVO.blockId,wipVO.unitId,folderVO.path));
        try {
            // With no local folder, only database references are shown. When there are none, both
            // lists keep their current adapters.
            if (!file.exists() || !file.isDirectory()) {
                if(imageVOS!=null){
                    if(imageVOS.size()>0){
                        photo_Count=imageVOS.size();
                        imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,dataF);
                        mphotos_recyclerview.setAdapter(imageAdapter);
                        imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,dataG);
                        mphotos_recyclerview_rto.setAdapter(imageAdapter);
                    }
                }
                return;
            }
            File[] files = file.listFiles();
            ArrayList<File> rightfile = new ArrayList<>();
            ArrayList<File> wringfile = new ArrayList<>();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    // files under 1 KB are treated as broken and removed
                    if (Integer.parseInt(String.valueOf(f.length() / 1024)) < 1) {
                        f.delete();
                    } else {
                        // Each kept file is decoded once for its own list and once more for
                        // allImage.
                        if (f.getName().contains("RTO")) {
                            rightfile.add(f);

                            Bitmap myBitmap_right = BitmapFactory.decodeStream(new FileInputStream(f));
                            if (myBitmap_right != null) {
                                rightImage.add(myBitmap_right);
                            }
                        } else {
                            wringfile.add(f);

                            Bitmap myBitmap_right = BitmapFactory.decodeStream(new FileInputStream(f));
                            if (myBitmap_right != null) {
                                wrongImage.add(myBitmap_right);
                            }
                        }

                        Bitmap myBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
                        if (myBitmap != null) {
                            allImage.add(myBitmap);
                            // This counts the directory entries after earlier deletions, not only
                            // the bitmaps decoded.
                            photo_Count=file.listFiles().length;
                        }
                    }
                }
                // Only the list for the current G_Code is refilled. The other list keeps its
                // previous adapter.
                if (PreferenceConnector.readString((WipDetailFormActivity)context,"G_Code", "").equalsIgnoreCase("RTO")) {
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, rightfile, rightImage);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                } else {
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, wringfile, wrongImage);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                }
            }else{
                // An empty folder falls back to database references. When there are none, both
                // lists get empty adapters.
                if(imageVOS!=null && imageVOS.size()>0){
                    photo_Count=imageVOS.size();
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,dataF);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,dataG);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                }else{
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, wringfile, wrongImage);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, rightfile, rightImage);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                }
            }

        } catch (Exception ex) {
            // Any failure is reported and logged, and lists already set stay as they are.
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);

        }

    }
    /**
     * Previews a local photo. Remove deletes the file and reloads both lists. The file is shown
     * when present, otherwise the bitmap; with neither, the preview stays blank.
     */
    public void previewImageView(String filePath, Bitmap bitmap) {

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            File filePhotoTemp = new File(filePath);
                            if(filePhotoTemp.exists()){
                                filePhotoTemp.delete();
                            }
                            loadImagesArray();
                        }
                    }
                })
                .create();

        Button remove = (Button) dialog.findViewById(R.id.remove);
        // Local photos cannot be removed under G_Code RTO.
        if (PreferenceConnector.readString((WipDetailFormActivity) context,"G_Code", "").equalsIgnoreCase("RTO")) {
            remove.setVisibility(View.GONE);
        } else {
            remove.setVisibility(View.VISIBLE);
        }
        // Runs last, so an extra value of "0" hides remove whatever G_Code allowed.
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);

        }
        TextView textView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        textView.setText("Items");
        File filePhoto = new File(filePath);
        if (filePhoto.exists()) {
            imageView.setImageURI(Uri.fromFile(filePhoto));
            imageView.setEnabled(false);
            imageView.setOnClickListener(null);
        } else if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setEnabled(false);
            imageView.setOnClickListener(null);
        }
        dialog.show();
    }

    /**
     * Previews a stored image reference. Remove goes through the delete API instead of deleting a
     * local file.
     */
    public void previewImageViewurl(ImageVO imageVO) {

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            imagedelApi(imageVO);
                        }
                    }
                })
                .create();

        Button remove = (Button) dialog.findViewById(R.id.remove);
        // Under G_Code RTO, only photos whose name contains "RTO" can be removed.
        if (PreferenceConnector.readString((WipDetailFormActivity) context,"G_Code", "").equalsIgnoreCase("RTO")) {
            if(imageVO.getPhotoName().contains("RTO")){
                remove.setVisibility(View.VISIBLE);
            }else {
                remove.setVisibility(View.GONE);
            }
        } else {
            remove.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);

        }
        TextView textView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        textView.setText("Items");
        // Only paths containing "htt" are loaded. Any other path leaves the preview blank.
        if(imageVO.path.contains("htt")){
            Glide.with(context)
                    .load(imageVO.path)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView);
        }

        dialog.show();
    }

    Utility utility;
    /**
     * Asks the server to delete the photo. The user code is sent under both "User_Code" and
     * "user_code".
     */
    public void imagedelApi(ImageVO imageVO) {
        JSONObject obj = new JSONObject();
        NetworkClass networkClass = new NetworkClass();
        try {
            obj = new JSONObject().put("User_Code",
                    PreferenceConnector.readString(getActivity(), "U_Code", ""))
                            .put("user_code", PreferenceConnector.readString(getActivity(),
                                    "U_Code", ""))
                            .put("TagName", "WIP")
                            .put("Pkey", imageVO.id)
                            .put("UnitNo", imageVO.unitNo)
                            .put("BlockName", imageVO.blockName)
                            .put("PrecinctName", imageVO.precinctName)
                            .put("PhotoName", imageVO.photoName)
                            .put("PhotoFor", imageVO.photoFor);
            Log.e("PhotoName", "" + obj.toString());

        } catch (JSONException je) {
            Log.e("Json Format Exception :", "" + je);
        }
        // With no network the call is skipped and no message is shown.
        if (NetworkClass.isNetworkAvailable(getActivity())) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            networkClass.callretrofit(getActivity()).create(ApiInterface.class).DELETE_API_RESPONCE_CALL(obj.toString()).enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    if (response.isSuccessful()) {
                        // The local reference is removed and the lists reloaded only after a
                        // successful reply. On an error status or failure the row stays.
                        dbHelper.deleteImageReference(imageVO.id);
                        loadImagesArray();
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(getActivity(), "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }
    }

    /**
     * Opens the markup editor for a local photo, with red brush drawing on and a loupe at twice
     * the zoom with radius 100. Returns with a snackbar when the file is missing.
     */
    public void previewImageEditorView(String filePath, int position) {

        File filePhoto = new File(filePath);
        if (!filePhoto.exists()) {
            Snackbar.make(mtxt_save_complete, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        mPhotoPath = filePath;
        // The list position is kept in mPhotoType.
        mPhotoType = position;

        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);

        TextView textView = (TextView) mDialog.getHeaderView().findViewById(R.id.titleText);
        textView.setText(getResources().getString(R.string.mark_image));
        RecyclerView mRvTools = (RecyclerView) mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);

        mRvTools.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = (PhotoEditorView) mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(filePhoto));

        mZoomView = (LoupeView) mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(filePhoto));
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        mPhotoEditor = new PhotoEditor.Builder(context, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5.0f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView cancelImage = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling deletes the photo file itself, not only the unsaved markup, so the
                // captured image is lost.
                new File(mPhotoPath).delete();
                mDialog.dismiss();
                Snackbar.make(mtxt_save_complete, "Image changes not saved!", Snackbar.LENGTH_LONG).show();

            }
        });
        mDialog.show();
    }

    /**
     * Static, so its value is shared by every instance of this fragment.
     */
    static int PIC_OPTION;
}

package com.cylaVan.modules.feedback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedbackInsertRequestModel;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the photo editor, the sticker sheet, the editing tools strip and
 * ImageCapture, so the editor, sticker and tool callbacks registered in previewImageEditorView
 * land on this instance and work on the shared editor fields below.
 */
public class FeedbackRecyclerViewActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected,ImageCapture{

    private static final String TAG = "FeedbackRecyclerViewAct";

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call, so nothing
     * earlier in onCreate may touch them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Retrofit factory used by imagedelApi; uploadFile builds its own NetworkClass instead.
     */
    NetworkClass networkClass;
    /**
     * List adapter built with this activity; reloadAdapterData feeds it the case, the detail row
     * and the trade on every refresh.
     */
    FeedbackRecyclerAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    Utility utility;
    DBHelper dbHelper;

    /**
     * Key of the trade row, taken from the intent extra of the same name; it is matched as pkey in
     * the trade table and as TradeId in the detail table.
     */
    String feedbackTradeId;
    /**
     * Working copy of the detail row; each update method edits it and writes the whole object
     * back, and all of them except updateComments then re-read it through reloadAdapterData.
     */
    private FeedbackDetailVO feedbackDetailVO;
    /**
     * Parent case found through the trade's caseId; its precinctValue, blockKey and unitKey name
     * the photo directories used by prepareFolderStructure and prepareImageFile.
     */
    private FeedbackVO feedbackVO;
    /**
     * Trade row found by feedbackTradeId; it supplies category, sub-category and trade type to a
     * newly created detail row.
     */
    private Trade_FeedBack_VO trade_feedBack_vo;

    /**
     * Request codes shared by startActivityForResult, the camera extra "type", mPhotoType and the
     * switches in onActivityResult, revealSignaturePadDialog and the SAVE tool; codes 1 and 2 are
     * photos, 3 to 5 signatures and 11 a gallery pick, and a value matched by no case is passed
     * over by those switches.
     */
    protected final int RESULT_BEFORE_PHOTO_IMG = 1;
    protected final int RESULT_AFTER_PHOTO_IMG = 2;
    protected final int RESULT_RESIDENT_SIGN_IMG = 3;
    protected final int RESULT_SURVEYOR_SIGN_IMG = 4;
    protected final int RESULT_RTO_SIGN_IMG = 5;
    protected final int RESULT_GALLERY_IMG = 11;
    /**
     * Target path for the camera screen, set only when the Take Photo branch finds a prepared
     * image file; onActivityResult reads it for the signature codes.
     */
    private String imageFilePath;
    /**
     * Parameters of the capture in progress, stored by revealCameraOptions; the photo and gallery
     * branches of onActivityResult read imageFile from it, so a result for codes 1, 2 or 11
     * presumes revealCameraOptions ran earlier in this activity instance.
     */
    private ImageProperties imgProperties = null;
    /**
     * Image editor dialog opened by previewImageEditorView; the cancel icon and the SAVE tool
     * callbacks dismiss it.
     */
    private DialogPlus mDialog;

    /**
     * Editor state for the open dialog; previewImageEditorView replaces all six of these fields
     * each time, so only the latest dialog's path and type reach the SAVE handler.
     */
    private PhotoEditor mPhotoEditor;
    private StickerBSFragment mStickerBSFragment;
    private PhotoEditorView mPhotoEditorView;
    private LoupeView mZoomView;
    private String mPhotoPath;
    private int mPhotoType;

    /**
     * Builds the screen, resolves the trade, case and detail rows in that order, creates the
     * detail row and its folders when none exists, and only after that attaches the adapter and
     * fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        networkClass = new NetworkClass();

        new SurfaceViewUtil(FeedbackRecyclerViewActivity.this);
        // Each navigation item opens another screen with a slide animation; only page_4, the
        // dashboard, also finishes this activity, so the other items leave it on the back stack.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.page_1:
                        Intent conditionIntent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(conditionIntent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_2:
                        Intent intent2 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_3:
                        Intent intent3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent3);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        Intent intent4 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent4);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                    default:
                        return false;
                }
            }
        });

        // utility and dbHelper must exist before any database lookup or header text below.
        utility = new Utility(this);
        dbHelper = DBHelper.getInstance(this);

        // Header text is the stored user's name, a " | " separator and utility's current date in
        // words.
        UserVO userVO = dbHelper.getUserEntry();
        TextView userName = findViewById(R.id.username);
        userName.setText(userVO.name + " | " + utility.getCurrentDateWords());
        menuTitle.setText(getResources().getString(R.string.feedback_title));

        // Without a trade key the method stops after the snackbar, so the list gets no adapter and
        // the back arrow no click listener.
        feedbackTradeId = getIntent().getStringExtra("feedbackTradeId");
        Log.e("TradeId", "" + feedbackTradeId);
        if (TextUtils.isEmpty(feedbackTradeId)) {
            Snackbar.make(toolbar, "Feedback details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        /** Fetch feedback details from database */
        String query = String.format("%s = '%s'", "pkey", feedbackTradeId);
        // The where clause is built by formatting, e.g. feedbackTradeId T7 gives pkey = 'T7'; the
        // case is then found by this trade's caseId, so the trade row has to exist for the next
        // query to be built.
        trade_feedBack_vo = dbHelper.getFeedBackTradeByQuery(query);

        query = String.format("%s = '%s'", "caseId", trade_feedBack_vo.caseId);
        feedbackVO = dbHelper.getFeedbackVOByQuery(query);

        // A null result means no detail row exists yet for this trade, which sends control into
        // the creation branch below.
        feedbackDetailVO = dbHelper.getFeedbackDetailByTrade(feedbackTradeId);

        // A new detail row copies location, owner, status and date fields from the case and
        // category fields from the trade, starting with rating 0.00 and ImgID 0.
        if (feedbackDetailVO == null) {
            feedbackDetailVO = new FeedbackDetailVO();
            // The local id comes from utility.nextFeedbackLocalId; InsertDatasPrecon later sends
            // it to the server, replacing any id that is not positive with 0.
            feedbackDetailVO.id = utility.nextFeedbackLocalId(this, dbHelper);
            feedbackDetailVO.caseId = feedbackVO.caseId;
            feedbackDetailVO.TradeId = feedbackTradeId;
            feedbackDetailVO.precinctValue = feedbackVO.precinctValue;
            feedbackDetailVO.precinctName = feedbackVO.precinctName;
            feedbackDetailVO.blockKey = feedbackVO.blockKey;
            feedbackDetailVO.block = feedbackVO.block;
            feedbackDetailVO.unitKey = feedbackVO.unitKey;
            feedbackDetailVO.unitNo = feedbackVO.unitNo;
            feedbackDetailVO.flatOwner = feedbackVO.flatOwner;
            feedbackDetailVO.flatFile = feedbackVO.flatFile;
            feedbackDetailVO.ownerName = feedbackVO.ownerName;
            feedbackDetailVO.phoneNumber = feedbackVO.phoneNumber;
            feedbackDetailVO.categoryKey = trade_feedBack_vo.catKey;
            feedbackDetailVO.category = trade_feedBack_vo.category;
            feedbackDetailVO.subCategory = trade_feedBack_vo.subCategory;
            feedbackDetailVO.caseDate = feedbackVO.caseDate;
            feedbackDetailVO.completionDate = feedbackVO.completionDate;
            feedbackDetailVO.createdDate = feedbackVO.createdDate;
            feedbackDetailVO.feedStatus = feedbackVO.status;
            feedbackDetailVO.rating = "0.00";
            feedbackDetailVO.ImgID = "0";
            feedbackDetailVO.tradeType = trade_feedBack_vo.trade;
            feedbackDetailVO.location = feedbackVO.location;
            feedbackDetailVO.attendId = feedbackVO.attendId;
            feedbackDetailVO.attendBy = feedbackVO.attendBy;
            feedbackDetailVO.rtoAssigned = feedbackVO.rtoAssigned;
            // Sync is the syncStatus value prepareFeedbackArray and prepareFeedbackImageArray
            // select on, so a newly created row is picked up as pending.
            feedbackDetailVO.syncStatus = "Sync";

            /** Create database entry if it is not exist */
            String tradeIDQuery = String.format("%s = %s", "TradeId", feedbackTradeId);
            // insertFeedbackDetail runs only when isFeedBackDetailExists finds no row for this
            // TradeId.
            if (!dbHelper.isFeedBackDetailExists(tradeIDQuery)) {
                dbHelper.insertFeedbackDetail(feedbackDetailVO);
            }
            // Folders are created only on this first-visit path, before prepareImageFile can place
            // any photo file in them.
            prepareFolderStructure();
            // Re-reads the stored row by caseId so the in-memory copy reflects what was written;
            // reloadAdapterData below reads it again by trade key.
            feedbackDetailVO = dbHelper.getFeedbackDetail(feedbackVO.caseId);
        }

        // Item size changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        mAdapter = new FeedbackRecyclerAdapter(FeedbackRecyclerViewActivity.this, dbHelper, utility);
        int GRID_SPAN_COUNT = 1;
        // The grid manager replaces the linear one set just above; with GRID_SPAN_COUNT 1 each row
        // holds a single item, so it lays out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(FeedbackRecyclerViewActivity.this.getApplicationContext(), GRID_SPAN_COUNT));
        recyclerView.setAdapter(mAdapter);


        // First fill; it needs mAdapter, feedbackVO and trade_feedBack_vo to be set, which is why
        // it comes after the lookups and adapter creation.
        reloadAdapterData();

        // The toolbar back arrow goes through onBackPressed so it gets the same finish and slide
        // animation as the system back key.
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Refreshes the list from the database: the detail row is re-read by trade key and passed with
     * the unchanged case and trade objects to the adapter. The guard stops only when noOfFeedbacks
     * reports a negative count; a count of zero still reloads.
     */
    void reloadAdapterData() {
        if (dbHelper.noOfFeedbacks() < 0) {
            Snackbar.make(toolbar, "No valid feedback details!", Snackbar.LENGTH_LONG).show();
            return;
        }
        feedbackDetailVO = dbHelper.getFeedbackDetailByTrade(feedbackTradeId);
        mAdapter.reloadAdapter(feedbackVO, feedbackDetailVO, trade_feedBack_vo);
    }

    /**
     * Bound by ButterKnife to the view with id stan. When a dashboard is already in the task,
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above it, this one included, and brings it
     * forward instead of stacking a new copy.
     */
    @OnClick(R.id.stan)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Skips the superclass call and finishes directly, then plays Utility's left-to-right slide
     * transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        Utility.slideLeftToRight(this);
    }

    /**
     * Method to prepare the root directory for folder structure
     */
    private void prepareFolderStructure() {
        // Creates one directory per folder entry whose process is Feedback under the app's
        // external Pictures directory, e.g. entry path Before with precinct P1, block B2 and unit
        // U3 gives Pictures/P1/B2/U3/Before; mkdirs also creates missing parents.
        String query = String.format("%s = '%s'", "process", "Feedback");
        ArrayList<FolderVO> folderVOList = dbHelper.getAllFolderStructures(query);
        for (FolderVO vo : folderVOList) {
            File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(String.format("%s/%s/%s/%s/%s",
                    root.getAbsolutePath(),
                    feedbackVO.precinctValue,
                    feedbackVO.blockKey,
                    feedbackVO.unitKey,
                    vo.path));
            // Existing directories are left untouched, so repeating the call changes nothing on
            // disk.
            if (!file.exists()) {
                file.mkdirs();
            }
            Logger.d("Feedback root directory done!");
        }
    }

    /**
     * Only forwards to the superclass; nothing is refreshed on resume, so the list shows new data
     * only after the next reloadAdapterData call.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * @param imageProperties Contains the parameters
     *                        for processing the image
     */
    protected void revealCameraOptions(final ImageProperties imageProperties) {
        // Stored before the chooser appears because onActivityResult, which runs later and
        // receives none of these parameters, reads the target file from this field.
        this.imgProperties = imageProperties;
        // The labels shown come from items, but the click handler tests Constants.cameraOptions at
        // the tapped index, so both arrays must list the same labels in the same order for a tap
        // to take the intended branch.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(imageProperties.title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (Constants.cameraOptions[item].equals("Take Photo")) {
                    // Capture runs in the SurfaceViewUtil screen started with startActivity, not
                    // for a result, so onActivityResult is not reached from this branch; the
                    // extras carry the target path, the class label SnapitCaseActivity and the
                    // request code as text, e.g. "1".
                    Intent intent = new Intent(FeedbackRecyclerViewActivity.this, SurfaceViewUtil.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        /** Check and process activity result, only if
                        file has been created before clicking the image*/
                        if (imageProperties.imageFile != null) {
                            // With no prepared imageFile the tap does nothing and no message is
                            // shown.
                            imageFilePath = imageProperties.imageFile.getAbsolutePath();
                            intent.putExtra("filePath", imageFilePath);
                            intent.putExtra("class", "SnapitCaseActivity");
                            intent.putExtra("type", "" + imageProperties.requestCode);
                            startActivity(intent);
                        }
                    }
                } else if (Constants.cameraOptions[item].equals("Choose from Gallery")) {
                    /** Pick an image from the gallery*/
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The pick returns through onActivityResult under the same request code, whose
                    // branch then copies the picked image into imgProperties.imageFile.
                    startActivityForResult(intent, imageProperties.requestCode);
                } else if (Constants.cameraOptions[item].equals("Cancel")) {
                    // Cancel only closes the chooser; imgProperties keeps the value set above.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * @param imageProperties Contains the parameters
     *                        for processing the image
     */
    protected void revealSignaturePadDialog(final ImageProperties imageProperties) {
        // Signature dialog: the pad's listener enables Save and Clear once a stroke exists and
        // disables both when the pad is cleared; their state before the first stroke comes from
        // the layout.
        final DialogPlus dialog = DialogPlus.newDialog(FeedbackRecyclerViewActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // The header title comes from imageProperties.title, the same text the camera chooser
        // uses.
        TextView titleText = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(imageProperties.title);
        final Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.save));
        final Button clear = (Button) dialog.getHolderView().findViewById(R.id.clear);
        final SignaturePad signaturePad = (SignaturePad) dialog.getHolderView().findViewById(R.id.signaturePad);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                save.setEnabled(true);
                clear.setEnabled(true);
            }

            @Override
            public void onClear() {
                save.setEnabled(false);
                clear.setEnabled(false);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is saved under imageProperties.imageName; on failure the snackbar
                // shows and the dialog stays open so the user can try again.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                File imageFile = Utility.saveImageFromBitmap(FeedbackRecyclerViewActivity.this,
                        signatureBitmap, imageProperties.imageName);
                if (imageFile == null) {
                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Any other request code still saves the image file but records no path.
                switch (imageProperties.requestCode) {
                    // Each signature case stores the absolute path in its own column, writes the
                    // row and refreshes the list.
                    case RESULT_RESIDENT_SIGN_IMG:
                        updateResidentSignPath(imageFile.getAbsolutePath());
                        break;
                    case RESULT_SURVEYOR_SIGN_IMG:
                        updateSurveyorSignPath(imageFile.getAbsolutePath());
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(imageFile.getAbsolutePath());
                        break;
                }
                // Dismissed after any saved file, whether or not its request code matched a case.
                dialog.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
        dialog.show();

    }

    /**
     * Dispatches results by request code. Signature codes record imageFilePath as it stands. Photo
     * codes 1 and 2 with a returned URI decode the picked image, stamp the current time on it,
     * save it into imgProperties.imageFile and open the editor; with no URI they open the editor
     * on that file directly. Code 11 adds a compression step. Any result other than RESULT_OK,
     * e.g. a cancelled pick, shows a snackbar whatever its code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // imageFilePath is set only by the Take Photo branch of revealCameraOptions.
                case RESULT_SURVEYOR_SIGN_IMG:
                    updateSurveyorSignPath(imageFilePath);
                    break;
                case RESULT_RESIDENT_SIGN_IMG:
                    updateResidentSignPath(imageFilePath);
                    break;
                case RESULT_RTO_SIGN_IMG:
                    updateRtoSignPath(imageFilePath);
                    break;
                // The photo path is not stored here; it reaches the row only when the editor's
                // SAVE tool succeeds and calls updateBeforePhotoPath.
                case RESULT_BEFORE_PHOTO_IMG:
                    if (data != null && data.getData() != null) {
                        try {
                            Uri inputStreamUri = data.getData();
                            Bitmap bitmap;
                            // try-with-resources closes the stream even when decoding throws.
                            try (InputStream inputStream = getContentResolver().openInputStream(inputStreamUri)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            // The decoded image is replaced by a copy with the timestamp drawn on
                            // it.
                            bitmap = textOnImg(bitmap);

                            // The stamped bitmap goes into the file prepared in imgProperties; a
                            // null result skips the editor without any message.
                            File imageFile = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);

                            if (imageFile != null) {
                                previewImageEditorView(imageFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG);
                            }
                        } catch (IOException e) {
                            // Read or write failures are only logged; the user sees no message.
                            Logger.e(e.getMessage(), e);
                        }
                    } else {
                        // Without a URI the image is expected to be in the prepared file already;
                        // previewImageEditorView reports a missing file with a snackbar.
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG);
                    }
                    break;
                // Same flow as the before photo, with code 2 so the editor's SAVE stores the
                // result through updateAfterPhotoPath.
                case RESULT_AFTER_PHOTO_IMG:
                    if (data != null && data.getData() != null) {
                        try {
                            Uri inputStreamUri = data.getData();
                            Bitmap bitmap;
                            try (InputStream inputStream = getContentResolver().openInputStream(inputStreamUri)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            bitmap = textOnImg(bitmap);

                            File imageFile = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            if (imageFile != null) {
                                previewImageEditorView(imageFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG);
                            }
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG);
                    }
                    break;
                // Gallery picks are stamped and saved like photos, then compressed at quality 80.
                // The editor opens with code 11, for which the SAVE tool rewrites the file but
                // records no path in the row.
                case RESULT_GALLERY_IMG:
                    if (data != null && data.getData() != null) {
                        try {
                            Uri inputStreamUri = data.getData();
                            Bitmap bitmap;
                            try (InputStream inputStream = getContentResolver().openInputStream(inputStreamUri)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            bitmap = textOnImg(bitmap);

                            File imageFile = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            // Compressor writes into the prepared file's parent directory under
                            // the prepared file's name, so its output lands on that same path.
                            File compressedImage = new Compressor(this)
                                    .setQuality(80)
                                    .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                    .compressToFile(imageFile, imgProperties.imageFile.getName());
                            if (compressedImage != null) {
                                previewImageEditorView(compressedImage.getAbsolutePath(), RESULT_GALLERY_IMG);
                            }
                        } catch (FileNotFoundException e) {
                            Logger.e(e.getMessage(), e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_GALLERY_IMG);
                    }
                    break;
            }
        } else {
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Returns a new bitmap of the same size and config with the original drawn at the origin and
     * the current time written in bold black near the bottom-left corner; the input bitmap is not
     * drawn on. Example: for a 1080 by 1920 image the text starts at x 10 with its baseline at y
     * 1910.
     */
    public Bitmap textOnImg(Bitmap bitmap) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int startPos = 10, endPos = h - 10;
        int colorRes = android.R.color.black;
        Bitmap bm = Bitmap.createBitmap(w, h, bitmapConfig);
        Canvas canvas = new Canvas(bm);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(colorRes));
        paint.setAlpha(255);
        // Size 16 is in bitmap pixels, so the stamp looks smaller on larger images.
        paint.setTextSize(16);
        // English month names are used regardless of the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy HH:mm:ss", Locale.ENGLISH);
        String currentDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(currentDate, startPos, endPos, paint);
        return bm;
    }

    /**
     * Stores the before photo path, writes the whole row and refreshes the list; the after photo
     * and signature updates below follow the same write-then-reload order.
     */
    protected void updateBeforePhotoPath(String path) {
        feedbackDetailVO.beforePhoto = path;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
    }

    protected void updateAfterPhotoPath(String path) {
        feedbackDetailVO.afterPhoto = path;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
    }

    /**
     * Unlike the other updates it does not call reloadAdapterData, so the list is not refreshed
     * and feedbackDetailVO stays the same object.
     */
    protected void updateComments(String Comments) {
        feedbackDetailVO.technicianComments = Comments;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
    }

    protected void updateResidentSignPath(String path) {
        feedbackDetailVO.residentSign = path;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
    }

    protected void updateSurveyorSignPath(String path) {
        feedbackDetailVO.surveyorSign = path;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
    }

    protected void updateRtoSignPath(String path) {
        feedbackDetailVO.rtoSign = path;
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
    }

    /**
     * Writes feedbackDetailVO as it stands, refreshes the list and confirms with a snackbar;
     * previewImageView and a successful delete reply both use it after a photo path is cleared.
     */
    protected void updateDetails() {
        dbHelper.updateFeedbackDetail(feedbackDetailVO);
        reloadAdapterData();
        Snackbar.make(toolbar, "Feedback details updated!", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Creates an empty, uniquely named .jpg in the Feedback folder whose userfunction matches tag,
     * using the before argument as name prefix followed by random digits. Returns null when no
     * folder entry matches or creation fails; File.createTempFile throws IllegalArgumentException
     * for a prefix shorter than three characters.
     */
    protected File prepareImageFile(String tag, String before) {
        String query = String.format("%s = '%s' AND %s = '%s'",
                "process",
                "Feedback",
                "userfunction",
                tag);
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if (folderVO == null) {
            return null;
        }
        File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File parentFolder = new File(String.format("%s/%s/%s/%s/%s",
                root.getAbsolutePath(),
                this.feedbackVO.precinctValue,
                this.feedbackVO.blockKey,
                this.feedbackVO.unitKey,
                folderVO.path));

        // createTempFile fails with IOException when the directory is missing, e.g. if
        // prepareFolderStructure never ran for this unit; that case returns null.
        try {
            return File.createTempFile(before, ".jpg", parentFolder);
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Shows the stored before (choice 1) or after (choice 2) photo. Any click routed through the
     * dialog dismisses it; the remove button clears the matching path, deleting a local file or
     * asking the server to delete a remote one, then writes the row through updateDetails. Other
     * choice values give an untitled, empty preview on which remove does nothing.
     */
    protected void previewImageView(int choice) {
        final DialogPlus pDialog = DialogPlus.newDialog(FeedbackRecyclerViewActivity.this)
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
                            switch (choice) {
                                case 1:
                                    // A path containing http is treated as a server URL and
                                    // removed through imagedelApi; anything else is taken as a
                                    // local file path.
                                    if (feedbackDetailVO.beforePhoto.contains("http")) {
                                        imagedelApi("Feedback", String.valueOf(feedbackDetailVO.id), "BeforePhoto");
                                        feedbackDetailVO.beforePhoto = "";
                                    } else {
                                        File file = new File(feedbackDetailVO.beforePhoto);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        feedbackDetailVO.beforePhoto = "";
                                    }
                                    // Runs right away, before the delete request answers;
                                    // imagedelApi calls updateDetails again on a successful reply.
                                    updateDetails();
                                    break;
                                case 2:
                                    if (feedbackDetailVO.afterPhoto.contains("http")) {
                                        imagedelApi("Feedback", String.valueOf(feedbackDetailVO.id), "AfterPhoto");
                                        feedbackDetailVO.afterPhoto = "";
                                    } else {
                                        File file = new File(feedbackDetailVO.afterPhoto);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        feedbackDetailVO.afterPhoto = "";
                                    }
                                    updateDetails();
                                    break;
                            }
                        }
                    }
                })
                .create();
        TextView titleText = (TextView) pDialog.getHeaderView().findViewById(R.id.titleText);

        ImageView imageView = (ImageView) pDialog.getHolderView().findViewById(R.id.preview);
        Button delete = pDialog.getHolderView().findViewById(R.id.remove);
        // Users whose gName is RTO, compared ignoring case, get no remove button.
        if (dbHelper.getUserEntry().gName.equalsIgnoreCase("RTO")) {
            delete.setVisibility(View.GONE);
        }

        switch (choice) {
            case 1:
                titleText.setText(getResources().getString(R.string.before_text));
                if (feedbackDetailVO.beforePhoto.contains("http")) {
                    // Remote images load through Glide with a placeholder shown while loading and
                    // on error, cached on disk in all forms.
                    Glide.with(FeedbackRecyclerViewActivity.this).load(feedbackDetailVO.beforePhoto)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .into(imageView);
                } else {
                    File file = new File(feedbackDetailVO.beforePhoto);
                    // A missing local file leaves the preview showing whatever the layout sets,
                    // with no message.
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        imageView.setImageURI(uri);
                        imageView.setEnabled(false);
                        imageView.setOnClickListener(null);
                    }
                }
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.after_text));
                if (feedbackDetailVO.afterPhoto.contains("http")) {
                    Glide.with(FeedbackRecyclerViewActivity.this).load(feedbackDetailVO.afterPhoto)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .into(imageView);
                } else {
                    File file = new File(feedbackDetailVO.afterPhoto);
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        imageView.setImageURI(uri);
                        imageView.setEnabled(false);
                        imageView.setOnClickListener(null);
                    }
                }
                break;
        }

        pDialog.show();
    }
    /**
     * Opens the non-cancelable markup dialog for an existing image file, where the user can zoom,
     * draw, add text or stickers, and save. Path and request code go into mPhotoPath and
     * mPhotoType so the tool callbacks, which receive neither, can write the result back. Closing
     * through the cancel icon keeps the file as it was before editing and records nothing in the
     * row.
     */
    protected void previewImageEditorView(String filePath, int choice) {

        File image = new File(filePath);
        // Stops with a snackbar when the file is missing, before any dialog or editor field is
        // replaced.
        if (!image.exists()) {
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        mDialog = DialogPlus.newDialog(FeedbackRecyclerViewActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        mPhotoPath = filePath;
        mPhotoType = choice;
        // A fresh sticker sheet for each dialog, wired to this activity's onStickerClick.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);

        TextView titleText = (TextView) mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.mark_image));
        RecyclerView rvConstraintTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
        rvConstraintTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvConstraintTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
        // The editor and the loupe both show the same file; onToolSelected switches which one is
        // visible.
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(image));
        mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(image));
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);
        //mPhotoEditor set-up
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk

        // Brush mode starts on, in red_dark at size 5, so the user can draw as soon as the dialog
        // opens.
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView cancelImage = mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        mDialog.show();
    }

    /**
     * Called when an existing text item is tapped for editing: the text dialog opens prefilled
     * with its text and colour, and onDone replaces that same view's content.
     */
    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                mPhotoEditor.editText(rootView, inputText, colorCode);
            }
        });
    }

    /**
     * The add, remove and view-change events of the editor need no handling on this screen; these
     * empty methods satisfy OnPhotoEditorListener.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    /**
     * Required by View.OnClickListener; clicks routed here are not acted on.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Switches the dialog between the loupe for ZOOM and the editor for every other tool;
     * INVISIBLE keeps the hidden view's space so the layout does not jump. Only BRUSH enables
     * drawing, while TEXT and STICKER open their pickers, whose results go to addText and
     * onStickerClick.
     */
    @Override
    public void onToolSelected(ToolType toolType) {
        switch (toolType) {
            case ZOOM:
                mZoomView.setVisibility(View.VISIBLE);
                mPhotoEditorView.setVisibility(View.INVISIBLE);
                break;
            case BRUSH:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // Without a path there is no file to write, so the tool does nothing.
                    if (mPhotoPath == null || mPhotoPath.length() == 0) return;
                    // saveAsFile writes the edited image over the file the dialog was opened with,
                    // so the stored path stays the same and only the content changes.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            // Only codes 1 and 2 record the path; a gallery edit with code 11 is
                            // saved to disk but not linked to the row here.
                            switch (mPhotoType) {
                                case RESULT_BEFORE_PHOTO_IMG:
                                    updateBeforePhotoPath(mPhotoPath);
                                    break;
                                case RESULT_AFTER_PHOTO_IMG:
                                    updateAfterPhotoPath(mPhotoPath);
                                    break;
                            }
                            // Runs for every successful save, including codes without a case, so
                            // the list refreshes in all of them.
                            reloadAdapterData();
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });

                } catch (SecurityException e) {
                    // A SecurityException thrown while starting the save closes the dialog with a
                    // permissions message.
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Adds the chosen sticker bitmap as a movable image on the editor opened by
     * previewImageEditorView.
     */
    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    /**
     * Assembles the pending detail rows and their images as JSON: the object gets Feedback_Details
     * and FeedBack_Mobile_To_Web only when the matching array is non-empty, and it is put into the
     * array only when it holds at least one key. A failure building one part is logged and does
     * not stop the other.
     */
    public void syncFeedBack() {
        /** Form JSON object from the pending feedback details */
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray feedbackDetails = prepareFeedbackArray();
            if (feedbackDetails.length() > 0) {
                jsonObject.put("Feedback_Details", feedbackDetails);
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
        }

        try {
            JSONArray imageArray = prepareFeedbackImageArray();
            if (imageArray.length() > 0) {
                jsonObject.put("FeedBack_Mobile_To_Web", imageArray);
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
        }

        JSONArray jsonArray = new JSONArray();
        if (jsonObject.length() > 0) {
            jsonArray.put(jsonObject);
        }
    }

    /**
     * One JSON object per row whose syncStatus is Sync, built by toJSON, with surveyor and RTO
     * signatures added as Base64 text of compressed copies under CSSSign and RTOSign. A signature
     * with an empty path, a missing file or an IO error is left out while the row is still added.
     * The resident signature is not encoded here.
     */
    private JSONArray prepareFeedbackArray() {
        JSONArray feedbackDetails = new JSONArray();
        int noOfFeedbackDetails = dbHelper.numberOfFeedbackDetails();
        // Returns an empty array only when the count is negative; a count of zero still runs the
        // query.
        if (noOfFeedbackDetails < 0) {
            Logger.d("Skipping data syncing");
            return feedbackDetails;
        }
        String query = String.format("%s = '%s'", "syncStatus", "Sync");
        ArrayList<FeedbackDetailVO> feedbackDetailVOArrayList = dbHelper.getFeedbackDetailsByQuery(query);
        for (FeedbackDetailVO vo : feedbackDetailVOArrayList) {
            JSONObject jsonObject = vo.toJSON();
            try {
                if (vo.surveyorSign.length() > 0) {
                    File surveySignImg = new File(vo.surveyorSign);
                    if (surveySignImg.exists()) {
                        try {
                            File compressedImage = utility.prepareCompressedImage(this, surveySignImg);
                            String convertedSurveySign = utility.convertFileToBase64(this, compressedImage);
                            jsonObject.put("CSSSign", convertedSurveySign);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
                if (vo.rtoSign.length() > 0) {
                    File rtoSignImg = new File(vo.rtoSign);
                    if (rtoSignImg.exists()) {
                        try {
                            File compressedImage = utility.prepareCompressedImage(this, rtoSignImg);
                            String convertedRtoSign = utility.convertFileToBase64(this, compressedImage);
                            jsonObject.put("RTOSign", convertedRtoSign);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.e(e.getMessage(), e);
            }
            // Added even when a JSONException interrupted the signature step, so the row keeps
            // whatever keys were set before it.
            feedbackDetails.put(jsonObject);
        }
        return feedbackDetails;
    }

    /**
     * Same selection as prepareFeedbackArray, but each row starts from toJSONImg and gets the
     * before and after photos as Base64 of compressed copies under BeforePhoto and AfterPhoto;
     * empty paths, missing files and IO errors leave the key out.
     */
    private JSONArray prepareFeedbackImageArray() {
        JSONArray imageArray = new JSONArray();
        int noOfFeedbackDetails = dbHelper.numberOfFeedbackDetails();
        if (noOfFeedbackDetails < 0) {
            Logger.d("Skipping data syncing");
            return imageArray;
        }
        String query = String.format("%s = '%s'", "syncStatus", "Sync");
        ArrayList<FeedbackDetailVO> feedbackDetailVOArrayList = dbHelper.getFeedbackDetailsByQuery(query);
        for (FeedbackDetailVO vo : feedbackDetailVOArrayList) {
            JSONObject jsonObject = vo.toJSONImg();
            try {
                if (vo.beforePhoto.length() > 0) {
                    File beforePhotoImg = new File(vo.beforePhoto);
                    if (beforePhotoImg.exists()) {
                        try {
                            File compressedImage = utility.prepareCompressedImage(this, beforePhotoImg);
                            String convertedBeforePhoto = utility.convertFileToBase64(this, compressedImage);
                            // The whole Base64 text of the before photo goes to the debug log.
                            Logger.d("Feedback Before Photo");
                            Logger.d(convertedBeforePhoto);
                            jsonObject.put("BeforePhoto", convertedBeforePhoto);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
                if (vo.afterPhoto.length() > 0) {
                    File afterPhotoImg = new File(vo.afterPhoto);
                    if (afterPhotoImg.exists()) {
                        try {
                            File compressedImage = utility.prepareCompressedImage(this, afterPhotoImg);
                            String convertedAfterPhoto = utility.convertFileToBase64(this, compressedImage);
                            jsonObject.put("AfterPhoto", convertedAfterPhoto);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.e(e.getMessage(), e);
            }
            imageArray.put(jsonObject);
        }
        return imageArray;
    }

    /**
     * Posts one image as a multipart request with text fields for the case, location, trade and
     * the U_Code user preference, the file name doubling as SubTagname. A reply without isError
     * deletes the uploaded file, then: after an AfterPhoto upload, or when the after path is empty
     * or remote, it returns to the dashboard; when the after path is a local file it uploads that
     * file, so a before upload chains into the after upload; a local after path whose file is gone
     * leaves the screen as it is.
     */
    private void uploadFile(final File file, String Pkey, String ProjectCode,
                            String Precinct, String Block, String Unit, String Tagname, String CaseID,
                            String CaseDate, String Trade, String TradeID) {

        // The progress dialog is closed in both callbacks, before any navigation or chained upload
        // opens it again.
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        // The file part goes under the form name FileName with a wildcard media type and its own
        // file name; every other field is plain text.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part bodyFile = MultipartBody.Part.createFormData("FileName",
                file.getName(), requestFile);

        RequestBody param_Pkey = RequestBody
                .create(MediaType.parse("text/plain"), Pkey);
        RequestBody param_ProjectCode = RequestBody
                .create(MediaType.parse("text/plain"), ProjectCode);
        RequestBody param_Precinct = RequestBody
                .create(MediaType.parse("text/plain"), Precinct);
        RequestBody param_Block = RequestBody
                .create(MediaType.parse("text/plain"), Block);
        RequestBody param_Unit = RequestBody
                .create(MediaType.parse("text/plain"), Unit);
        RequestBody param_Tagname = RequestBody
                .create(MediaType.parse("text/plain"), Tagname);
        RequestBody param_SubTagname = RequestBody
                .create(MediaType.parse("text/plain"), file.getName());
        RequestBody param_CaseId = RequestBody
                .create(MediaType.parse("text/plain"), CaseID);
        RequestBody param_CaseDate = RequestBody
                .create(MediaType.parse("text/plain"), CaseDate);
        RequestBody param_Trade = RequestBody
                .create(MediaType.parse("text/plain"), Trade);
        RequestBody param_TradeId = RequestBody
                .create(MediaType.parse("text/plain"), TradeID);
        RequestBody param_UserCode = RequestBody
                .create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit(FeedbackRecyclerViewActivity.this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(bodyFile));


        Call<ImagePostResponseModel> call = apiInterface.FeedBackUserImage(bodyFile,
                param_Pkey, param_ProjectCode, param_Precinct, param_Block, param_Unit,
                param_Tagname, param_SubTagname, param_CaseId, param_CaseDate, param_Trade,
                param_TradeId, param_UserCode);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, retrofit2.Response<ImagePostResponseModel> response) {

                ImagePostResponseModel data = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // Success means a parsed body with isError false; an error body or an unparsed
                // reply skips deletion and navigation.
                if (data != null && !data.getIsError()) {
                    // Deletes the file passed in, that is, whatever was uploaded.
                    file.delete();
                    if (Tagname.equalsIgnoreCase("AfterPhoto")) {
                        Intent intent = new Intent(FeedbackRecyclerViewActivity.this, NewDashBoard.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else if (feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")) {
                        File afterPhotoImg = new File(feedbackDetailVO.afterPhoto);
                        if (afterPhotoImg.exists()) {
                            try {
                                // The chained after-photo upload sends the stored file as is,
                                // unlike the first upload in InsertDatasPrecon, which compresses
                                // it first.
                                uploadFile(afterPhotoImg, "0", "PC1001", feedbackDetailVO.precinctName, feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto",
                                        feedbackDetailVO.caseId, feedbackDetailVO.caseDate, feedbackDetailVO.tradeType, feedbackDetailVO.TradeId);
                            } catch (Exception e) {
                                Logger.e(e.getMessage(), e);
                            }
                        }
                    } else {
                        Intent intent = new Intent(FeedbackRecyclerViewActivity.this, NewDashBoard.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
                // The server message is shown for both success and error bodies.
                if (data != null) {
                    Toast.makeText(FeedbackRecyclerViewActivity.this, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                // Transport failures only close the progress dialog and show the exception
                // message; the file stays on disk.
                utility.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(FeedbackRecyclerViewActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Sends the current detail row to the server when a network is available. On a Success reply
     * the row is marked synced locally and the upload chain starts: the before photo if it is a
     * local, existing file, else the after photo compressed first, else straight back to the
     * dashboard; uploadFile continues the chain from there.
     */
    public void InsertDatasPrecon() {
        // This client comes from Utils.callRetrofit, while uploadFile and imagedelApi use
        // NetworkClass.callretrofit.
        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);

        try {


            System.out.println("==============Login=========");
            // Without a network nothing is sent and only a toast appears.
            boolean check = NetworkClass.isNetworkAvailable(this);
            if (check) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Details...");
                // A local id that is not positive goes out as 0, e.g. id -3 or 0 is sent as 0 and
                // id 12 as 12.
                int id = 0;
                if (feedbackDetailVO.id > 0) {
                    id = feedbackDetailVO.id;
                }

                /** prepare params to insert into server
                 * call webservice to insert data into server
                 **/
                FeedbackInsertRequestModel feedbackInsertRequestModel = new FeedbackInsertRequestModel();
                // The request carries a single detail entry, whose status argument is the literal
                // Synced rather than the row's syncStatus.
                ArrayList<FeedbackInsertRequestModel.FeedBackDetail> feedBackDetails = new ArrayList<>();
                FeedbackInsertRequestModel.FeedBackDetail fb = new FeedbackInsertRequestModel.FeedBackDetail(id,
                        feedbackDetailVO.caseId,
                        feedbackDetailVO.precinctValue,
                        feedbackDetailVO.precinctName,
                        feedbackDetailVO.blockKey,
                        feedbackDetailVO.block,
                        feedbackDetailVO.unitKey,
                        feedbackDetailVO.unitNo,
                        feedbackDetailVO.flatOwner,
                        feedbackDetailVO.flatFile,
                        feedbackDetailVO.ownerName,
                        feedbackDetailVO.phoneNumber,
                        feedbackDetailVO.categoryKey,
                        feedbackDetailVO.category,
                        feedbackDetailVO.subCategory,
                        feedbackDetailVO.location,
                        feedbackDetailVO.proComments,
                        feedbackDetailVO.technicianComments,
                        feedbackDetailVO.caseDate,
                        feedbackDetailVO.completionDate,
                        feedbackDetailVO.createdDate,
                        feedbackDetailVO.feedStatus,
                        feedbackDetailVO.tradeType,
                        feedbackDetailVO.rating,
                        feedbackDetailVO.residentSign,
                        "Synced",
                        feedbackDetailVO.attendId,
                        feedbackDetailVO.attendBy,
                        "",
                        feedbackDetailVO.rtoAssigned);
                feedBackDetails.add(fb);
                feedbackInsertRequestModel.setFeedBackDetails(feedBackDetails);
                // The same U_Code preference value is sent under both UserCode and User_Code.
                feedbackInsertRequestModel.setUserCode(PreferenceConnector.readString(FeedbackRecyclerViewActivity.this, "U_Code", ""));
                feedbackInsertRequestModel.setUser_Code(PreferenceConnector.readString(FeedbackRecyclerViewActivity.this, "U_Code", ""));

                Log.e("request", new Gson().toJson(feedbackInsertRequestModel));
                Call<SuccessResponce> loginCall = apiInterface.FeedbackInsertUpdate(feedbackInsertRequestModel);

                loginCall.enqueue(new Callback<SuccessResponce>() {

                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {

                            // Only the message Success, compared ignoring case, counts as success;
                            // other messages are shown as a toast and leave the row unmarked.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // The row is marked synced before any image upload, so a failed
                                // upload afterwards does not undo that mark.
                                dbHelper.markFeedbacksAsSyncedById(String.valueOf(feedbackDetailVO.id));

                                // This branch needs a non-empty, non-remote before path whose file
                                // exists; a stored before path whose file is gone falls through to
                                // the after-photo branch. Example: an empty beforePhoto and a
                                // local afterPhoto send the after photo, compressed.
                                if (feedbackDetailVO.beforePhoto.length() > 0 && !feedbackDetailVO.beforePhoto.contains("http")
                                        && new File(feedbackDetailVO.beforePhoto).exists()) {
                                    File beforePhotoImg = new File(feedbackDetailVO.beforePhoto);
                                    if (beforePhotoImg.exists()) {
                                        try {
                                            uploadFile(beforePhotoImg, "0", "PC1001", feedbackDetailVO.precinctName, feedbackDetailVO.block, feedbackDetailVO.unitNo, "BeforePhoto",
                                                    feedbackDetailVO.caseId, feedbackDetailVO.caseDate, feedbackDetailVO.tradeType, feedbackDetailVO.TradeId);
                                        } catch (Exception e) {
                                            Logger.e(e.getMessage(), e);
                                        }
                                    }
                                } else if (feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")) {
                                    File afterPhotoImg = new File(feedbackDetailVO.afterPhoto);
                                    // A local after path whose file is missing ends the flow here
                                    // with neither upload nor navigation.
                                    if (afterPhotoImg.exists()) {
                                        try {
                                            File compressedImage = utility.prepareCompressedImage(FeedbackRecyclerViewActivity.this, afterPhotoImg);
                                            uploadFile(compressedImage, "0", "PC1001", feedbackDetailVO.precinctName, feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto",
                                                    feedbackDetailVO.caseId, feedbackDetailVO.caseDate, feedbackDetailVO.tradeType, feedbackDetailVO.TradeId);
                                        } catch (IOException e) {
                                            Logger.e(e.getMessage(), e);
                                        }
                                    }
                                } else {
                                    Intent intent = new Intent(FeedbackRecyclerViewActivity.this, NewDashBoard.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                Toast.makeText(FeedbackRecyclerViewActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // An HTTP error status shows a generic error message and leaves the
                            // row unmarked.
                            Utility.showErrorMessage(FeedbackRecyclerViewActivity.this,
                                    "Unable to load condition survey");
                        }


                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(FeedbackRecyclerViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(FeedbackRecyclerViewActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any exception thrown while preparing or queuing the request is reported to Firebase
            // Crashlytics and closes the progress dialog.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Closes any progress dialog still open from a pending request before the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Posts to the UI thread because previewImageEditorView creates dialogs and views, which
     * Android allows only there; the editor then records the path on SAVE for codes 1 and 2.
     */
    @Override
    public void ImageCapture2(String image, int requestCode) {
        FeedbackRecyclerViewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(image, requestCode);
            }
        });

    }

    /**
     * Asks the server to delete a stored photo, sending the user code under two keys plus TagName,
     * Pkey and PhotoFor as one JSON string, e.g. Feedback, the detail id and BeforePhoto from
     * previewImageView. A JSONException leaves the body as an empty object that is still sent.
     * Without a network nothing is sent and no message appears.
     */
    public void imagedelApi(String tagname,String Pkey, String PhotoFor) {
        JSONObject delparam = new JSONObject();
        try {
            delparam = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(FeedbackRecyclerViewActivity.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(FeedbackRecyclerViewActivity.this, "U_Code", ""))
                    .put("TagName", tagname)
                    .put("Pkey", Pkey)
                    .put("PhotoFor", PhotoFor);
            Log.e("DelJSONReq", delparam.toString() + "");
        } catch (JSONException js) {
            Log.e("Json Format Exception :", js + "");
        }

        if (NetworkClass.isNetworkAvailable(this)) {


            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
            Call<DeleteAPIResponce> call = apiInterface.DELETE_API_RESPONCE_CALL(delparam.toString());

            call.enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {

                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));

                    utility.dismissProgressBar();

                    if (response.isSuccessful()) {
                        // A successful reply shows the server message and rewrites the row through
                        // updateDetails; an HTTP error status shows a generic toast instead, and
                        // the path the caller already cleared stays cleared.
                        Toast.makeText(FeedbackRecyclerViewActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        updateDetails();
                    }else{
                        Toast.makeText(FeedbackRecyclerViewActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(FeedbackRecyclerViewActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }
    }
}

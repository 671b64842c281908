/*
 * Builds a single feedback's screen as six fixed sections: header, before and after photos,
 * editable details, two signature pads and action buttons. reloadAdapter stores the feedback,
 * detail and trade records and fills views with the six section types in order. onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder fills each section from those shared records.
 * Rating and remark edits are written straight into the detail record, while photo, signature,
 * comment and button events call back into the hosting FeedbackRecyclerViewActivity, which the
 * context must be. What each section allows depends on the user's gName, with RTO and CSS handled
 * apart, and on a feedStatus containing "3", which disables inputs.
 */
package com.cylaVan.modules.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Uses the generic ViewHolder type because each section has its own holder class; onBindViewHolder
 * casts the holder back to the class that onCreateViewHolder created for that type.
 */
public class FeedbackRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be a FeedbackRecyclerViewActivity. Glide loading, photo previews, camera and signature
     * prompts, comment updates and the action buttons all cast it to that class, so any other
     * Context throws ClassCastException as soon as one of those paths runs.
     */
    private Context context;

    /**
     * Supplies the logged-in user entry and saves the feedback record when an action button is
     * pressed.
     */
    private DBHelper dbHelper;
    /**
     * Loaded once in the constructor, and its gName decides which inputs and buttons each section
     * enables. The RTO signature section reloads it on every bind and stores the result here, so
     * sections bound after it see the refreshed entry.
     */
    private UserVO userVO;

    /**
     * Set by reloadAdapter. The header and detail sections read it, and the action buttons change
     * its status and save it through dbHelper.
     */
    private FeedbackVO feedbackVO;
    /**
     * Shared, mutable detail record. The rating bar and the remarks watcher write into it, and the
     * action buttons set feedStatus, syncStatus and, on the RTO completion path, completionDate
     * before asking the activity to save it.
     */
    private FeedbackDetailVO feedbackDetailVO;
    /**
     * Source of the trade name in the header, and of the category and sub-category that replace
     * the feedback record's values in the detail section.
     */
    private Trade_FeedBack_VO trade_feedBack_vo;

    /**
     * Type codes 0 to 5 match the order in which reloadAdapter adds them to views. Both signature
     * sections share one layout but keep separate codes, so they can bind with different titles,
     * permissions and request codes.
     */
    private final int FEEDBACK_HEADER_VIEW = 0;
    private final int FEEDBACK_PHOTO_VIEW = 1;
    private final int FEEDBACK_DETAIL_VIEW = 2;
    private final int FEEDBACK_SURVEYOR_SIGN_VIEW = 3;
    private final int FEEDBACK_RTO_SIGN_VIEW = 4;
    private final int FEEDBACK_ACTION_VIEW = 5;

    /**
     * Ordered section types. The list stays empty until reloadAdapter runs with a non-null
     * feedback record, so nothing is shown before then.
     */
    private List<Integer> views = new ArrayList<>();

    /**
     * Used for the header's two-line labels; each call passes the full label text, the value line
     * and a colour resource.
     */
    private Utility utility;

    /**
     * Kept in a field so the next bind of the detail section can remove the watcher it added
     * before attaching a fresh one.
     */
    private TextWatcher remarksWatcher;

    /**
     * Reads the user entry at once, so dbHelper must already be usable when the adapter is built.
     */
    public FeedbackRecyclerAdapter(Context context, DBHelper dbHelper, Utility utility) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.utility = utility;
        userVO = this.dbHelper.getUserEntry();
    }


    @Override
    public int getItemCount() {
        // Zero until reloadAdapter fills views, six afterwards.
        return views.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored code, so each position yields the code that reloadAdapter placed
        // there: 0 at position 0 through 5 at position 5.
        return views.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each type code maps to its own layout. The surveyor and RTO codes inflate the same
        // signature layout and holder class, and an unknown code fails at once with a
        // RuntimeException.
        switch (viewType) {
            case FEEDBACK_HEADER_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_header_view, parent, false);
                return new FeedbackHeaderView(view);
            case FEEDBACK_PHOTO_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_image_view, parent, false);
                return new FeedbackPhotoView(view);
            case FEEDBACK_DETAIL_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_detail_view, parent, false);
                return new FeedbackDetailView(view);
            case FEEDBACK_SURVEYOR_SIGN_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_sign_view, parent, false);
                return new FeedbackSignView(view);
            case FEEDBACK_RTO_SIGN_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_sign_view, parent, false);
                return new FeedbackSignView(view);
            case FEEDBACK_ACTION_VIEW:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_feedback_action_view, parent, false);
                return new FeedbackActionView(view);
            default:
                throw new RuntimeException("Invalid view holder type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each position holds exactly one fixed section, so the position doubles as the view type
        switch (position) {
            case FEEDBACK_HEADER_VIEW:
                FeedbackHeaderView headerView = (FeedbackHeaderView) holder;
                // Fills the bloc_and_unit format string with the block and the unit number.
                headerView.titleText.setText(String.format(context.getResources().getString(R.string.bloc_and_unit), feedbackVO.block, feedbackVO.unitNo));

                // Priority picks the icon on the right of the highlighter. A value other than
                // these three exact strings leaves the current drawable unchanged.
                switch (feedbackVO.priority) {
                    case "Major":
                        headerView.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_yellow), null);
                        break;
                    case "Minor":
                        headerView.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_green), null);
                        break;
                    case "Critical":
                        headerView.highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_red), null);
                        break;
                }

                // Only a non-empty date is shown. The string is parsed and re-formatted with the
                // same formatter, and the text before the first space goes under the appointment
                // label. A parse failure is logged and leaves the field untouched.
                if (feedbackVO.appointmentDate.length() > 0) {
                    try {
                        Date date = Constants.ddMMyyyyHHmmss.parse(feedbackVO.appointmentDate);
                        String newDateString = Constants.ddMMyyyyHHmmss.format(date);
                        if (newDateString != null && newDateString.contains(" ")) {
                            String[] result = newDateString.split(" ");
                            utility.setColor(headerView.startDate, String.format("%s\n%s", context.getResources().getString(R.string.appointment_date), result[0]), result[0], context.getResources().getColor(R.color.placeholder));
                        }
                    } catch (ParseException e) {
                        Logger.e(e.getMessage(), e);
                    }

                }

                // End date and trade are shown as stored, without parsing. Each appears as a label
                // line followed by a value line in the placeholder colour.
                utility.setColor(headerView.endDate, String.format("%s\n%s", context.getResources().getString(R.string.end_date), feedbackVO.workEndDate), feedbackVO.workEndDate, context.getResources().getColor(R.color.placeholder));
                utility.setColor(headerView.tradeText, String.format("%s\n%s", context.getResources().getString(R.string.trade), trade_feedBack_vo.trade), trade_feedBack_vo.trade, context.getResources().getColor(R.color.placeholder));

                // Status accepts both words and codes. "Completed" or "2" shows Completed in
                // green, "Closed" or "3" shows Closed in green, and anything else, for example
                // "1", shows Pending in red.
                switch (feedbackDetailVO.feedStatus) {
                    case "Completed":
                    case "2":
                        utility.setColor(headerView.statusText, String.format("%s\n%s", context.getResources().getString(R.string.status), "Completed"), "Completed", context.getResources().getColor(R.color.time_green));
                        break;
                    case "Closed":
                    case "3":
                        utility.setColor(headerView.statusText, String.format("%s\n%s", context.getResources().getString(R.string.status), "Closed"), "Closed", context.getResources().getColor(R.color.time_green));
                        break;
                    default:
                        utility.setColor(headerView.statusText, String.format("%s\n%s", context.getResources().getString(R.string.status), "Pending"), "Pending", context.getResources().getColor(R.color.time_red));
                        break;
                }
                break;
            case FEEDBACK_PHOTO_VIEW:
                FeedbackPhotoView feedbackPhotoView = (FeedbackPhotoView) holder;
                // A feedStatus containing "3", such as "3" itself, disables both photo views
                // before the images are bound.
                if (feedbackDetailVO.feedStatus.contains("3")){
                    feedbackPhotoView.beforePhoto.setEnabled(false);
                    feedbackPhotoView.afterPhoto.setEnabled(false);
                }
                // A value containing "htt" is loaded as a remote image through Glide, with the
                // placeholder used while loading and on error. Any other value is treated as a
                // local file path and shown only if the file exists. Either way, a tap opens the
                // activity's preview with index 1, the before photo.
                if (feedbackDetailVO != null && feedbackDetailVO.beforePhoto.length() > 0) {
                    if (feedbackDetailVO.beforePhoto.contains("htt")) {
                        Glide.with(((FeedbackRecyclerViewActivity) context))
                                .load(feedbackDetailVO.beforePhoto)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter()
                                .into(feedbackPhotoView.beforePhoto);

                        feedbackPhotoView.beforePhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((FeedbackRecyclerViewActivity) context).previewImageView(1);
                            }
                        });
                    } else {
                        File imageFile = new File(feedbackDetailVO.beforePhoto);
                        if (imageFile.exists()) {
                            feedbackPhotoView.beforePhoto.setImageURI(Uri.fromFile(imageFile));

                            feedbackPhotoView.beforePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((FeedbackRecyclerViewActivity) context).previewImageView(1);
                                }
                            });
                        }
                    }
                } else {
                    // With no before photo the view shows the add-photo drawable, and a tap starts
                    // a capture instead of a preview.
                    feedbackPhotoView.beforePhoto.setImageDrawable(context.getResources().getDrawable(R.drawable.add_photo_slim));
                    feedbackPhotoView.beforePhoto.setEnabled(true);
                    feedbackPhotoView.beforePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A user whose stored G_Code equals RTO, in any letter case, gets a
                            // toast and cannot add photos.
                            if (PreferenceConnector.readString(context, "G_Code", "").equalsIgnoreCase("RTO")) {
                                Toast.makeText(context, "Not able to add Images!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The file name is built from the case id and the localized before
                            // word. prepareImageFile returns null when no folder is available, and
                            // that case is reported in a snackbar instead of opening the camera.
                            String name = String.format(context.getResources().getString(R.string.feedback_detail_image_name), feedbackDetailVO.caseId, context.getResources().getString(R.string.before));
                            File imageFile = ((FeedbackRecyclerViewActivity) context).prepareImageFile("BeforePhoto", name);
                            if (imageFile == null) {
                                Snackbar.make(feedbackPhotoView.beforePhoto, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            } else {
                                // The properties carry the feedback id, the case id, the absolute
                                // path and request code 1, and the activity's camera flow receives
                                // them through revealCameraOptions.
                                ImageProperties properties = new ImageProperties();
                                properties.feedbackId = feedbackDetailVO.id;
                                properties.caseId = feedbackDetailVO.caseId;
                                properties.title = context.getResources().getString(R.string.before_text);
                                properties.imageName = imageFile.getAbsolutePath();
                                properties.imageFile = imageFile;
                                properties.requestCode = 1;
                                ((FeedbackRecyclerViewActivity) context).revealCameraOptions(properties);
                            }
                        }
                    });
                }

                // Same handling as the before photo, but using afterPhoto, preview index 2, the
                // after name and request code 2.
                if (feedbackDetailVO != null && feedbackDetailVO.afterPhoto.length() > 0) {
                    if (feedbackDetailVO.afterPhoto.contains("htt")) {
                        Glide.with(((FeedbackRecyclerViewActivity) context))
                                .load(feedbackDetailVO.afterPhoto)
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter()
                                .into(feedbackPhotoView.afterPhoto);
                        feedbackPhotoView.afterPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((FeedbackRecyclerViewActivity) context).previewImageView(2);
                            }
                        });
                    } else {
                        File imageFile = new File(feedbackDetailVO.afterPhoto);
                        if (imageFile.exists()) {
                            feedbackPhotoView.afterPhoto.setImageURI(Uri.fromFile(imageFile));

                            feedbackPhotoView.afterPhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((FeedbackRecyclerViewActivity) context).previewImageView(2);
                                }
                            });
                        }
                    }
                } else {
                    feedbackPhotoView.afterPhoto.setImageDrawable(context.getResources().getDrawable(R.drawable.add_photo_slim));
                    feedbackPhotoView.afterPhoto.setEnabled(true);
                    feedbackPhotoView.afterPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PreferenceConnector.readString(context, "G_Code", "").equalsIgnoreCase("RTO")) {
                                Toast.makeText(context, "Not able to add Images!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String name = String.format(context.getResources().getString(R.string.feedback_detail_image_name), feedbackDetailVO.caseId, context.getResources().getString(R.string.after));
                            File imageFile = ((FeedbackRecyclerViewActivity) context).prepareImageFile("AfterPhoto", name);
                            if (imageFile == null) {
                                Snackbar.make(feedbackPhotoView.afterPhoto, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            } else {
                                ImageProperties properties = new ImageProperties();
                                properties.feedbackId = feedbackDetailVO.id;
                                properties.caseId = feedbackDetailVO.caseId;
                                properties.title = context.getResources().getString(R.string.after_text);
                                properties.imageName = imageFile.getAbsolutePath();
                                properties.imageFile = imageFile;
                                properties.requestCode = 2;
                                ((FeedbackRecyclerViewActivity) context).revealCameraOptions(properties);
                            }
                        }
                    });
                }
                break;
            case FEEDBACK_DETAIL_VIEW:
                FeedbackDetailView detailView = (FeedbackDetailView) holder;
                // A feedStatus containing "3" disables every detail field before the gName check
                // below runs.
                if (feedbackDetailVO.feedStatus.contains("3")) {
                    detailView.remarksEditText.setEnabled(false);
                    detailView.ratingBar.setEnabled(false);
                    detailView.categoryEditText.setEnabled(false);
                    detailView.originEditText.setEnabled(false);
                    detailView.descriptionEditText.setEnabled(false);
                    detailView.raisedEditText.setEnabled(false);
                    detailView.categoryEditText.setEnabled(false);
                    detailView.descriptionEditText.setEnabled(false);
                    detailView.remarksEditText.setEnabled(false);
                    detailView.ratingBar.setEnabled(false);
                }

                // RTO users can only read the remarks and the rating, while every other gName can
                // edit both.
                switch (userVO.gName) {
                    case "RTO":
                        detailView.remarksEditText.setEnabled(false);
                        detailView.ratingBar.setEnabled(false);
                        break;
                    default:
                        detailView.remarksEditText.setEnabled(true);
                        detailView.ratingBar.setEnabled(true);
                        break;
                }

                // The feedback record fills category, origin, sub-category and the raised field.
                // The raised field's last setText uses customerFeedback, and the field is made
                // read-only.
                if (feedbackVO != null) {
                    detailView.categoryEditText.setText(feedbackVO.category);
                    detailView.originEditText.setText(feedbackVO.originOfFeedback);
                    detailView.descriptionEditText.setText(feedbackVO.subCategory);
                    detailView.raisedEditText.setText(String.format("%s %s", feedbackVO.ownerName, feedbackVO.phoneNumber));
                    detailView.raisedEditText.setText(feedbackVO.customerFeedback);
                    detailView.raisedEditText.setEnabled(false);
                }

                // When a trade record is present, its category and sub-category replace the values
                // just taken from the feedback record.
                if (trade_feedBack_vo != null) {
                    detailView.categoryEditText.setText(trade_feedBack_vo.category);
                    detailView.descriptionEditText.setText(trade_feedBack_vo.subCategory);
                }

                // The stored rating string is parsed as a float, so "3.50" sets three and a half
                // stars. A non-numeric string throws NumberFormatException.
                if (feedbackDetailVO != null) {
                    detailView.remarksEditText.setText(feedbackDetailVO.technicianComments);
                    detailView.ratingBar.setRating(Float.parseFloat(feedbackDetailVO.rating));
                }

                detailView.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Ratings are written back with two decimals under Locale.US, so 4.0
                        // becomes "4.00" with a dot even on locales that use a comma. That keeps
                        // the value readable by Float.parseFloat when the section is bound again.
                        feedbackDetailVO.rating = String.format(Locale.US, "%1.2f", rating);
                    }
                });

                // Removing the previous watcher first keeps one watcher on a rebound section, so
                // each keystroke updates the record and calls updateComments once rather than once
                // per bind.
                detailView.remarksEditText.removeTextChangedListener(remarksWatcher);
                remarksWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change copies the full text into technicianComments and passes the
                        // same text to the activity.
                        feedbackDetailVO.technicianComments = s.toString();
                        ((FeedbackRecyclerViewActivity) context).updateComments(detailView.remarksEditText.getText().toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                detailView.remarksEditText.addTextChangedListener(remarksWatcher);
                break;
            case FEEDBACK_SURVEYOR_SIGN_VIEW:
                FeedbackSignView signView = (FeedbackSignView) holder;
                // The surveyor signature pad is enabled for every gName except RTO.
                signView.title.setText(context.getResources().getString(R.string.css_sign_title));

                switch (userVO.gName) {
                    case "RTO":
                        signView.signatureImage.setEnabled(false);
                        break;
                    default:
                        signView.signatureImage.setEnabled(true);
                        break;
                }

                // A recorded signature whose file exists is displayed and locked by disabling the
                // view and dropping its click listener. With no recorded signature, a tap opens
                // the activity's signature pad with request code 4 and a name built from the case
                // id and the surveyor word.
                if (feedbackDetailVO != null && feedbackDetailVO.surveyorSign != null && feedbackDetailVO.surveyorSign.length() > 0) {
                    File imageFile = new File(feedbackDetailVO.surveyorSign);
                    if (imageFile.exists()) {
                        signView.signatureImage.setImageURI(Uri.fromFile(imageFile));
                        signView.signatureImage.setEnabled(false);
                        signView.signatureImage.setOnClickListener(null);
                    }
                } else {
                    signView.signatureImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageProperties properties = new ImageProperties();
                            properties.feedbackId = feedbackDetailVO.id;
                            properties.caseId = feedbackDetailVO.caseId;
                            properties.title = context.getResources().getString(R.string.css_sign_title);
                            properties.imageName = String.format(context.getResources().getString(R.string.feedback_detail_image_name), feedbackDetailVO.caseId, context.getResources().getString(R.string.surveyor));
                            properties.requestCode = 4;
                            ((FeedbackRecyclerViewActivity) context).revealSignaturePadDialog(properties);
                        }
                    });
                }
                break;
            case FEEDBACK_RTO_SIGN_VIEW:
                FeedbackSignView signRTOView = (FeedbackSignView) holder;
                signRTOView.title.setText(context.getResources().getString(R.string.rto_sign));

                // Reloads the user entry on every bind. Unlike the surveyor section, this pad is
                // enabled only for RTO users.
                userVO = dbHelper.getUserEntry();
                switch (userVO.gName) {
                    case "RTO":
                        signRTOView.signatureImage.setEnabled(true);
                        break;
                    default:
                        signRTOView.signatureImage.setEnabled(false);
                        break;
                }

                // Same display-or-capture logic as the surveyor section, using rtoSign, the RTO
                // title and request code 5.
                if (feedbackDetailVO != null && feedbackDetailVO.rtoSign.length() > 0) {
                    File imageFile = new File(feedbackDetailVO.rtoSign);
                    if (imageFile.exists()) {
                        signRTOView.signatureImage.setImageURI(Uri.fromFile(imageFile));
                        signRTOView.signatureImage.setEnabled(false);
                        signRTOView.signatureImage.setOnClickListener(null);
                    }
                } else {
                    signRTOView.signatureImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageProperties properties = new ImageProperties();
                            properties.feedbackId = feedbackDetailVO.id;
                            properties.caseId = feedbackDetailVO.caseId;
                            properties.title = context.getResources().getString(R.string.rto_sign);
                            properties.imageName = String.format(context.getResources().getString(R.string.feedback_detail_image_name), feedbackDetailVO.caseId, context.getResources().getString(R.string.rto));
                            properties.requestCode = 5;
                            ((FeedbackRecyclerViewActivity) context).revealSignaturePadDialog(properties);
                        }
                    });
                }
                break;
            case FEEDBACK_ACTION_VIEW:
                FeedbackActionView actionView = (FeedbackActionView) holder;
                // A feedStatus containing "3" disables both buttons. The gName switch below only
                // sets their visibility, text and listeners.
                if (feedbackDetailVO.feedStatus.contains("3")) {
                    actionView.actionButton1.setEnabled(false);
                    actionView.actionButton2.setEnabled(false);
                }

                // RTO users see both buttons, and CSS users see only the first, relabelled
                // update_feedback. Any other gName keeps the layout's own button state, and this
                // bind sets no listeners for it.
                switch (userVO.gName) {
                    case "RTO":
                        actionView.actionButton1.setVisibility(View.VISIBLE);
                        actionView.actionButton2.setVisibility(View.VISIBLE);

                        actionView.actionButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The first RTO button marks the feedback as completed. Status "2"
                                // is saved on the feedback record at once, and the detail record
                                // gets feedStatus "2", syncStatus Sync and a completion timestamp
                                // before the activity saves the details.
                                feedbackVO.status = "2";
                                dbHelper.updateFeedback(feedbackVO, true);

                                feedbackDetailVO.feedStatus = "2";
                                feedbackDetailVO.syncStatus = "Sync";

                                // These contract codes expect the PHP date format, the rest the VB one
                                if (PreferenceConnector.readString(context, "Cont", "").trim().equalsIgnoreCase("g27b")
                                        || PreferenceConnector.readString(context, "Cont", "").trim().equalsIgnoreCase("g27c")
                                        || PreferenceConnector.readString(context, "Cont", "").trim().equalsIgnoreCase("g27d")) {
                                    feedbackDetailVO.completionDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                                } else {
                                    feedbackDetailVO.completionDate = Constants.yyyyMMddHHmmss_VB.format(new Date());
                                }
                                ((FeedbackRecyclerViewActivity) context).updateDetails();

                                // With a network, the activity starts syncing and the screen stays
                                // open. Without one, the screen is closed through onBackPressed
                                // and the toast reports that the data was saved locally.
                                if (Utility.isNetworkAvailable(context)) {
                                    ((FeedbackRecyclerViewActivity) context).InsertDatasPrecon();
                                    Toast.makeText(context, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                                } else {
                                    ((FeedbackRecyclerViewActivity) context).onBackPressed();
                                    Toast.makeText(context, "Data saved locally.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        actionView.actionButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The second RTO button uses status "1", which the header shows as
                                // Pending, and it sets no completion date.
                                feedbackVO.status = "1";
                                dbHelper.updateFeedback(feedbackVO, true);

                                feedbackDetailVO.feedStatus = "1";
                                feedbackDetailVO.syncStatus = "Sync";
                                ((FeedbackRecyclerViewActivity) context).updateDetails();

                                if (Utility.isNetworkAvailable(context)) {
                                    ((FeedbackRecyclerViewActivity) context).InsertDatasPrecon();
                                    Toast.makeText(context, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                                } else {
                                    ((FeedbackRecyclerViewActivity) context).onBackPressed();
                                    Toast.makeText(context, "Data saved locally.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case "CSS":
                        actionView.actionButton1.setVisibility(View.VISIBLE);
                        actionView.actionButton2.setVisibility(View.GONE);
                        actionView.actionButton1.setText(context.getResources().getText(R.string.update_feedback));
                        actionView.actionButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The single CSS button sets status "2" like the RTO completion
                                // button, but it leaves completionDate unchanged.
                                feedbackVO.status = "2";
                                dbHelper.updateFeedback(feedbackVO, true);

                                feedbackDetailVO.feedStatus = "2";
                                feedbackDetailVO.syncStatus = "Sync";
                                ((FeedbackRecyclerViewActivity) context).updateDetails();

                                if (Utility.isNetworkAvailable(context)) {
                                    ((FeedbackRecyclerViewActivity) context).InsertDatasPrecon();
                                    Toast.makeText(context, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                                } else {
                                    ((FeedbackRecyclerViewActivity) context).onBackPressed();
                                    Toast.makeText(context, "Data saved locally.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                }
                break;
        }
    }

    protected void reloadAdapter(final FeedbackVO feedbackVO, final FeedbackDetailVO feedbackDetailVO, final Trade_FeedBack_VO trade_feedBack_vo) {
        // Views is cleared first. A null feedbackVO returns here with an empty list, so
        // getItemCount reports zero, and the detail and trade fields keep their earlier values.
        views.clear();
        this.feedbackVO = feedbackVO;
        if (this.feedbackVO == null) {
            return;
        }

        this.feedbackDetailVO = feedbackDetailVO;

        this.trade_feedBack_vo = trade_feedBack_vo;

        // Adds the six sections in the order of their type codes, which onBindViewHolder relies on
        // when it switches on position.
        views.add(FEEDBACK_HEADER_VIEW);
        views.add(FEEDBACK_PHOTO_VIEW);
        views.add(FEEDBACK_DETAIL_VIEW);
        views.add(FEEDBACK_SURVEYOR_SIGN_VIEW);
        views.add(FEEDBACK_RTO_SIGN_VIEW);
        views.add(FEEDBACK_ACTION_VIEW);

        // Refreshes the whole list because every section depends on the newly stored records.
        notifyDataSetChanged();
    }
}

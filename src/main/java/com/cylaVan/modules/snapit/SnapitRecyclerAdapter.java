/*
 * Holds its own list of a case's issues, replaced wholesale through reloadAdapter, and binds each
 * issue to a row whose taps call back into SnapitRecyclerViewActivity. Those taps open the date
 * picker, the photo preview, or the camera options with an ImageProperties describing the photo to
 * take. The before and after slots share bindPhoto and differ only in request code, file type,
 * title and preview choice. Whether a slot counts as filled is decided when the row is bound, from
 * the stored path and whether that file exists.
 */
package com.cylaVan.modules.snapit;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The issues of one SnapIt case, one row each: issue id, element and description, status, target
 * date and the before and after photos. An empty photo slot takes a photo through the screen's
 * camera options, a filled one opens its preview; the date opens the completion date picker; the
 * row itself opens the issue in SnapitCaseActivity.
 */
public class SnapitRecyclerAdapter extends RecyclerView.Adapter<SnapitRecyclerAdapter.IssueView> {

    private final SnapitRecyclerViewActivity activity;
    private final String caseId;
    /**
     * Empty until reloadAdapter is called, so a new adapter shows no rows.
     */
    private final List<SnapitVO> issues = new ArrayList<>();

    /**
     * Only the activity and case id are kept; the case id goes into each ImageProperties.
     */
    public SnapitRecyclerAdapter(SnapitRecyclerViewActivity activity, DBHelper dbHelper, Utility utility, String caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }

    @Override
    public IssueView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_snap_it_issue_view, parent, false);
        return new IssueView(view);
    }

    @Override
    public void onBindViewHolder(final IssueView holder, int position) {
        final SnapitVO snapitVO = issues.get(position);
        holder.issueText.setText(snapitVO.issueId);
        holder.elementText.setText(String.format("%s - %s", snapitVO.element, snapitVO.description));
        // Status "2" shows completed and "3" closed; any other value, including an unknown one,
        // shows pending.
        switch (snapitVO.issueStatus) {
            case "2":
                holder.statusText.setText(activity.getString(R.string.completed));
                break;
            case "3":
                holder.statusText.setText(activity.getString(R.string.closed));
                break;
            default:
                holder.statusText.setText(activity.getString(R.string.pending));
                break;
        }
        // An empty completion date shows the completion date prompt in its place.
        holder.dateText.setText(snapitVO.completeIn.length() > 0 ? snapitVO.completeIn : activity.getString(R.string.completion_date));
        holder.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showDatePickerDialog(snapitVO);
            }
        });
        // The before slot passes preview choice 2 and the after slot passes 1, matching the rule
        // in bindPhoto.
        bindPhoto(holder.beforeImage, snapitVO, snapitVO.beforePhoto, activity.RESULT_BEFORE_PHOTO_IMG, "BeforePhoto", R.string.before_text, 2);
        bindPhoto(holder.afterImage, snapitVO, snapitVO.afterPhoto, activity.RESULT_AFTER_PHOTO_IMG, "AfterPhoto", R.string.after_text, 1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The issue id is the only extra the case screen receives.
                Intent intent = new Intent(activity, SnapitCaseActivity.class);
                intent.putExtra("issueid", snapitVO.issueId);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Shows the stored photo, or the add-photo placeholder. previewChoice is what
     * previewImageView takes: 1 for the after photo, anything else for the before photo.
     */
    private void bindPhoto(ImageView imageView, final SnapitVO snapitVO, String path, final int requestCode,
                           final String fileType, final int title, final int previewChoice) {
        // A path counts only if it is non-empty and the file is still on disk, so a stored path
        // whose file is gone shows the placeholder, and a tap takes a new photo. The result is
        // captured at bind time, so the click follows the state shown, not a later change to the
        // file.
        final boolean present = path != null && path.length() > 0 && new File(path).exists();
        if (present) {
            imageView.setImageURI(Uri.fromFile(new File(path)));
        } else {
            imageView.setImageResource(R.drawable.add_photo_slim);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (present) {
                    activity.previewImageView(snapitVO, previewChoice);
                    return;
                }
                // A second-resolution timestamp keeps the names of successive photos of one issue
                // apart, unless two are taken within the same second.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File imageFile = activity.prepareImageFile(snapitVO, "Snapit", fileType,
                        String.format(activity.getString(R.string.snap_it_defect_photos), snapitVO.issueId, timeStamp));
                // Without a file to write to, the camera is not opened and the row stays as it
                // was.
                if (imageFile == null) {
                    Snackbar.make(v, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The properties carry the issue, its id, the case id, the slot title and the
                // file, and the request code differs between the before and the after slot.
                ImageProperties properties = new ImageProperties();
                properties.snapitVO = snapitVO;
                properties.snapItId = snapitVO.id;
                properties.snapItCaseId = caseId;
                properties.title = activity.getString(title);
                properties.imageFile = imageFile;
                properties.imageName = imageFile.getAbsolutePath();
                properties.requestCode = requestCode;
                activity.revealCameraOptions(properties);
            }
        });
    }

    /**
     * Copies the given list into the adapter's own list and redraws every row, so later changes to
     * the caller's list are not seen until the next call.
     */
    protected void reloadAdapter(List<SnapitVO> snapitVOList) {
        issues.clear();
        issues.addAll(snapitVOList);
        notifyDataSetChanged();
    }

    public static class IssueView extends RecyclerView.ViewHolder {
        TextView issueText, elementText, statusText, dateText;
        ImageView beforeImage, afterImage;

        /**
         * Looks each view up once per holder, so binding a row does not search the layout again.
         */
        IssueView(View itemView) {
            super(itemView);
            issueText = itemView.findViewById(R.id.issueText);
            elementText = itemView.findViewById(R.id.elementText);
            statusText = itemView.findViewById(R.id.statusText);
            dateText = itemView.findViewById(R.id.dateText);
            beforeImage = itemView.findViewById(R.id.img_before);
            afterImage = itemView.findViewById(R.id.img_after);
        }
    }
}

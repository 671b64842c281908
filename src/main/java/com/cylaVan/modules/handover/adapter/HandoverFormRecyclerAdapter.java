/*
 * Binds handover records to the rows of a RecyclerView and sends each row's taps back to the
 * hosting HandoverFormRecyclerActivity. On each bind, the activity's static survey flag picks one
 * of two modes. In survey mode the action button is hidden and a row tap opens
 * HandOverFormActivity for that unit. In the other mode the action button is styled from
 * handoverStatus, and taps call the activity's handover, edit, image preview or camera methods.
 * Most of these actions first show a confirmation dialog unless the record's extra4 contains "2".
 * The adapter uses the activity's DBHelper and Utility and keeps the caller's list, which
 * reloadAdapter refills in place.
 */
package com.cylaVan.modules.handover.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.handover.activity.HandOverFormActivity;
import com.cylaVan.modules.handover.activity.HandoverFormRecyclerActivity;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows use the HandoverUnitView holder; every click handler it creates casts
 * mActivity back to HandoverFormRecyclerActivity to reach that screen's methods.
 */
public class HandoverFormRecyclerAdapter extends RecyclerView.Adapter<HandoverUnitView> {

    /**
     * The initial empty list is replaced in the constructor by the caller's own list object, so
     * later clear and addAll calls in reloadAdapter change the caller's list too.
     */
    private List<HandoverVO> handoverVOList = new ArrayList<HandoverVO>();
    private Activity mActivity;
    private DBHelper dbHelper;
    /**
     * Shared helper taken from the host activity; used here only to disable every child of a row
     * when the menu check in onBindViewHolder says so.
     */
    Utility utility;


    /**
     * Precondition: activity must be a HandoverFormRecyclerActivity, because the database helper
     * and utility are read from its fields; any other Activity throws ClassCastException here.
     */
    public HandoverFormRecyclerAdapter(Activity activity, List<HandoverVO> handoverVOList1) {
        this.mActivity = activity;
        this.handoverVOList = handoverVOList1;
        dbHelper =((HandoverFormRecyclerActivity)activity).dbHelper;
        this.utility = ((HandoverFormRecyclerActivity)activity).utility;
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list, so a change to the list is only shown after a
        // notify call such as the one in reloadAdapter.
        return this.handoverVOList.size();
    }

    @NonNull
    @Override
    public HandoverUnitView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates view_handover_unit without attaching it, because RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_handover_unit, parent, false);
        HandoverUnitView itemViewHolder = new HandoverUnitView(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final HandoverUnitView viewHolder, final int position) {

        // All listeners created below capture this record as a final local, so a tap acts on the
        // record that was bound to this holder.
        final HandoverVO handoverVO = handoverVOList.get(position);

        // Builds a two-line title; for unitNo "12" and blockNo "B" it shows "Unit : 12", a line
        // break, then " Block : B" with a leading space.
        viewHolder.titleText.setText(String.format("Unit : %s", handoverVO.unitNo) + "\n" + String.format(" Block : %s", handoverVO.blockNo));

        viewHolder.cssRTOtxt.setText(String.format("CSS - %s | RTO - %s", handoverVO.css_Name, handoverVO.RTOName));

        // The survey flag is a static field of the host activity and is read again on every bind,
        // so rows bound after it changes use the new mode; a null flag would throw
        // NullPointerException here.
        if (HandoverFormRecyclerActivity.survey.contains("yes")) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so row alignment
            // stays the same in both modes.
            viewHolder.actionButton.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // When extra4 contains "2" the form opens at once; otherwise the same form
                    // only opens after the user confirms the WIP warning dialog.
                    if (handoverVO.getExtra4().contains("2")) {
                        Intent popUphandOver = new Intent(mActivity, HandOverFormActivity.class);
                        // Extra keys must match what HandOverFormActivity reads; "precientName" is
                        // spelled this way and has to stay identical on both sides.
                        popUphandOver.putExtra("unitName", handoverVO.unitNo);
                        popUphandOver.putExtra("blockName", handoverVO.blockNo);
                        popUphandOver.putExtra("precientName", handoverVO.precinctName);
                        popUphandOver.putExtra("wipCode", handoverVO.wipCode);
                        // The id is sent as a String, so the receiving screen must read it with
                        // getStringExtra and not as a number.
                        popUphandOver.putExtra("HandId", String.valueOf(handoverVO.id));
                        mActivity.startActivity(popUphandOver);
                    }
                    else {
                        new AlertDialog.Builder(mActivity)
                                .setTitle("Alert")
                                .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent popUphandOver = new Intent(mActivity, HandOverFormActivity.class);
                                        popUphandOver.putExtra("unitName", handoverVO.unitNo);
                                        popUphandOver.putExtra("blockName", handoverVO.blockNo);
                                        popUphandOver.putExtra("precientName", handoverVO.precinctName);
                                        popUphandOver.putExtra("wipCode", handoverVO.wipCode);
                                        popUphandOver.putExtra("HandId", String.valueOf(handoverVO.id));
                                        mActivity.startActivity(popUphandOver);
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                }
            });
            viewHolder.ratingBar.setVisibility(View.VISIBLE);
            // A stored rating such as "3.5" shows three and a half stars; a non-numeric value
            // makes parseFloat throw NumberFormatException during binding.
            if (handoverVO.rating != null && handoverVO.rating.length() > 0) {
                viewHolder.ratingBar.setRating(Float.parseFloat(handoverVO.rating));
            } else {
                // With no rating, the bar is left with zero stars, so it shows nothing instead of
                // an empty row of stars.
                viewHolder.ratingBar.setNumStars(0);
            }
            if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {
                viewHolder.fotoButton.setVisibility(View.VISIBLE);
                // Any path containing "htt" is treated as a remote address and loaded through
                // Glide with disk caching and a placeholder on error; every other value is used as
                // a local file path.
                if (handoverVO.fotoPath.contains("htt")) {
                    Glide.with((HandoverFormRecyclerActivity) mActivity).load(handoverVO.fotoPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(viewHolder.fotoButton);
                    viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ImageProperties built here is not passed on; the preview only
                            // receives the photo path and the record.
                            ImageProperties imageProperties = new ImageProperties();
                            imageProperties.handoverId = handoverVO.id;
                            ((HandoverFormRecyclerActivity) mActivity).previewImageView(handoverVO.fotoPath, handoverVO);
                        }
                    });
                } else {
                    // Local photos are shown and made tappable only if the file still exists; if
                    // it is missing, the button keeps whatever image the reused holder had before.
                    File imgFile = new File(handoverVO.fotoPath);
                    if (imgFile.exists()) {
                        viewHolder.fotoButton.setImageURI(Uri.fromFile(imgFile));
                        viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageProperties imageProperties = new ImageProperties();
                                imageProperties.handoverId = handoverVO.id;
                                ((HandoverFormRecyclerActivity) mActivity).previewImageView(handoverVO.fotoPath, handoverVO);
                            }
                        });
                    }
                }
            }
        }
        else {
            // Reads menu row 4 from the local database on every bind; its extra field controls
            // whether the rows of this list can be used.
            MenuVO menuVO_handover = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "4"));

            // If that extra contains "0", the row click is cleared and all child views are
            // disabled through Utility.disableAll; an empty or null extra skips this step.
            if (!TextUtils.isEmpty(menuVO_handover.getExtra()) && menuVO_handover.getExtra().contains("0")) {
                viewHolder.itemView.setOnClickListener(null);
                utility.disableAll((ViewGroup) viewHolder.itemView);
            }
            // Photo handling here matches the survey branch, but it does not change fotoButton
            // visibility; the status cases below set that themselves.
            if (handoverVO != null) {
                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {
                    if (handoverVO.fotoPath.contains("htt")) {
                        Glide.with((HandoverFormRecyclerActivity) mActivity).load(handoverVO.fotoPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(viewHolder.fotoButton);
                        viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageProperties imageProperties = new ImageProperties();
                                imageProperties.handoverId = handoverVO.id;
                                ((HandoverFormRecyclerActivity) mActivity).previewImageView(handoverVO.fotoPath, handoverVO);
                            }
                        });
                    } else {
                        File imgFile = new File(handoverVO.fotoPath);
                        if (imgFile.exists()) {
                            viewHolder.fotoButton.setImageURI(Uri.fromFile(imgFile));
                            viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ImageProperties imageProperties = new ImageProperties();
                                    imageProperties.handoverId = handoverVO.id;
                                    ((HandoverFormRecyclerActivity) mActivity).previewImageView(handoverVO.fotoPath, handoverVO);
                                }
                            });
                        }
                    }

                }
                // The switch works on the String status, so a null handoverStatus throws
                // NullPointerException; values other than "1", "2" and "3" fall into the default
                // Update state.
                switch (handoverVO.handoverStatus) {
                    default:
                        // Resets the rating before hiding it, because a reused holder may still
                        // show stars from a row that was handed over.
                        viewHolder.ratingBar.setRating(0);
                        viewHolder.ratingBar.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                        viewHolder.actionButton.setText("Update");
                        viewHolder.actionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.grey_button));
                        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For a record with no handover yet, both the button and the row
                                // open the new-handover popup through revealHandoverPopup, behind
                                // the WIP warning unless extra4 contains "2".
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Row taps check the button's current label without regard to
                                // case; in this state it reads "Update", so the tap always goes on
                                // to the popup.
                                if(viewHolder.actionButton.getText().toString().equalsIgnoreCase("Handed over")) {
                                    return;
                                }
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        break;
                    case "2":
                        // Status "2" is shown as a red Pending button with the failure remarks;
                        // both taps open the edit popup instead of a new handover.
                        viewHolder.ratingBar.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                        viewHolder.actionButton.setText("Pending");
                        // failremark is only set in this case, so a reused holder from a Pending
                        // row can still show old remarks in other states.
                        viewHolder.failremark.setText("Failed Remarks - " + handoverVO.getHandoverRemarks());
                        viewHolder.actionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.red_button));
                        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button here says "Pending", so this guard does not stop the
                                // row tap, and the row opens the edit popup like the button does.
                                if(viewHolder.actionButton.getText().toString().equalsIgnoreCase("Handed over")) {
                                    return;
                                }
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        // The photo button is hidden for pending records, so a photo loaded by the
                        // block above is not shown.
                        viewHolder.fotoButton.setVisibility(View.INVISIBLE);

                        break;
                    // Statuses "1" and "3" share one handed-over presentation: a green button, the
                    // photo area and the rating.
                    case "1":
                    case "3":

                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                        viewHolder.actionButton.setText("Handed Over");
                        viewHolder.actionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.green_button));
                        // Only the button opens the edit popup in this state; a Logger line is
                        // written before the extra4 check.
                        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Logger.d("Preview handover pop up");
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button label was just set to "Handed Over", which matches
                                // "Handed over" when case is ignored, so row taps do nothing for
                                // handed-over records.
                                if(viewHolder.actionButton.getText().toString().equalsIgnoreCase("Handed over")) {
                                    return;
                                }
                                Logger.d("Preview handover pop up");
                                if (handoverVO.getExtra4().contains("2")) {
                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                }
                                else {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("Alert")
                                            .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((HandoverFormRecyclerActivity) mActivity).revealEditHandoverPopup(handoverVO);
                                                }
                                            })
                                            .setNegativeButton("Cancel", null)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }
                        });
                        // The photo button is made visible again here because a reused holder may
                        // come from a Pending row that hid it.
                        viewHolder.fotoButton.setVisibility(View.VISIBLE);
                        if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {
                            // Remote photos are reloaded through Glide; their tap listener comes
                            // from the photo block earlier in this method, because this branch
                            // sets none.
                            if (handoverVO.fotoPath.contains("htt")) {
                                Glide.with((HandoverFormRecyclerActivity) mActivity).load(handoverVO.fotoPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(viewHolder.fotoButton);
                            } else {
                                // Unlike the earlier photo blocks, this one does not check whether
                                // the file exists before showing it and adding the preview tap.
                                File imgFile = new File(handoverVO.fotoPath);
                                viewHolder.fotoButton.setImageURI(Uri.fromFile(imgFile));
                                viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ImageProperties imageProperties = new ImageProperties();
                                        imageProperties.handoverId = handoverVO.id;
                                        ((HandoverFormRecyclerActivity) mActivity).previewImageView(handoverVO.fotoPath, handoverVO);
                                    }
                                });
                            }
                        } else {
                            // With no photo yet, the button becomes a capture trigger: a tap
                            // prepares a file and asks the activity to show camera options.
                            viewHolder.fotoButton.setEnabled(true);
                            viewHolder.fotoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The file name comes from a string resource format, filled
                                    // with the record's WIP code and the literal "HAPPYSHOT".
                                    String image_name = String.format(mActivity.getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), handoverVO.wipCode, "HAPPYSHOT");
                                    File imageFile = ((HandoverFormRecyclerActivity) mActivity).createImageFile(image_name);
                                    // A null file from createImageFile means no storage folder was
                                    // found, so a Snackbar tells the user and no camera is opened.
                                    if (imageFile == null) {
                                        Snackbar.make(viewHolder.cardView, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                                        return;
                                    }

                                    // Copies the record's location fields and the target file into
                                    // ImageProperties so the activity can save the photo against
                                    // this unit; requestCode 1 identifies the capture request.
                                    ImageProperties imageProperties = new ImageProperties();
                                    imageProperties.wipCode = handoverVO.wipCode;
                                    imageProperties.percinctName = handoverVO.precinctName;
                                    imageProperties.blockName = handoverVO.blockNo;
                                    imageProperties.unitName = handoverVO.unitNo;
                                    imageProperties.imageFile = imageFile;
                                    imageProperties.imageName = imageFile.getAbsolutePath();
                                    imageProperties.requestCode = 1;

                                    ((HandoverFormRecyclerActivity) mActivity).revealCameraOptions(imageProperties, handoverVO);
                                }
                            });
                        }
                        // The rating bar is shown only for handed-over records, with the same
                        // parse rules and zero-star fallback as in survey mode.
                        viewHolder.ratingBar.setVisibility(View.VISIBLE);
                        if (handoverVO.rating != null && handoverVO.rating.length() > 0) {
                            viewHolder.ratingBar.setRating(Float.parseFloat(handoverVO.rating));
                        } else {
                            viewHolder.ratingBar.setNumStars(0);
                        }
                        break;
                }
            } else {

                // This is the same Update state as the default status case, used for a null list
                // entry, except that the rating is cleared with setNumStars(0).
                viewHolder.ratingBar.setNumStars(0);
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.ratingBar.setVisibility(View.GONE);
                viewHolder.actionButton.setText("Update");
                viewHolder.actionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.grey_button));
                viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handoverVO.getExtra4().contains("2")) {
                            ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                        }
                        else {
                            new AlertDialog.Builder(mActivity)
                                    .setTitle("Alert")
                                    .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                    .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        }
                    }
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label was set to "Update" just above, so this guard lets the tap
                        // continue to revealHandoverPopup.
                        if(viewHolder.actionButton.getText().toString().equalsIgnoreCase("Handed over")) {
                            return;
                        }
                        if (handoverVO.getExtra4().contains("2")) {
                            ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                        }
                        else {
                            new AlertDialog.Builder(mActivity)
                                    .setTitle("Alert")
                                    .setMessage("Please Complete and Close the WIP for this DU immediately in the Mobile App to save the Photos within next 2 days, else shall not be available after then !")
                                    .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((HandoverFormRecyclerActivity) mActivity).revealHandoverPopup(handoverVO);
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        }
                    }
                });

            }
        }

    }

    /**
     * Refills the adapter's own list in place and redraws every row; since that list is the one
     * given to the constructor, the caller's list is changed too.
     */
    public void reloadAdapter(List<HandoverVO> handoverVOList1) {
        this.handoverVOList.clear();
        this.handoverVOList.addAll(handoverVOList1);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so a row's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own holder pool, so
        // RecyclerView only reuses a holder for the same position and onCreateViewHolder runs once
        // for each new position shown.
        return position;
    }
}

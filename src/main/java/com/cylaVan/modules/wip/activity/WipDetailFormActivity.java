/*
 * Shows one working day of a WIP schedule and hosts its two tabs. onCreate reads the extras, loads
 * the schedule row from DBHelper by its code, fills the header with the day, the total days and
 * the start, end and schedule dates, and then opens the checklist tab. showWorkInProgress and
 * showDefects each build a new fragment and swap it into form_container through showTab, which
 * also recolours the tab labels. Photo results from the camera, the gallery picker and the photo
 * grid are all passed to the fragment held in workInProgressFragment, which also supplies the
 * files that picked pictures are saved into.
 */
package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.wip.fragment.DefectsFragment;
import com.cylaVan.modules.wip.fragment.MaintenanceFragment;
import com.cylaVan.modules.wip.fragment.WorkInProgressFragment;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import id.zelory.compressor.Compressor;

/**
 * One working day of a WIP schedule, opened from a day of SingleWIPActivity with the extras wipCode,
 * day ("Day N") and isOld. Under the schedule's header it holds two tabs: the day's checklist
 * (WorkInProgressFragment) and the day's defects (DefectsFragment). It is the host the tabs open
 * their photo screens on: the camera hands the picture back through ImageCapture, the gallery
 * picker through BSImagePicker's listeners, and the photo grid's tap through PhotoAdapter.Host.
 */
public class WipDetailFormActivity extends AppCompatActivity implements ImageCapture, PhotoAdapter.Host,
        BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate {

    /**
     * Filled by ButterKnife.bind in onCreate, and null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.txt_time)
    TextView mtxt_time;
    @BindView(R.id.txt_start_date)
    TextView mtxt_start_date;
    @BindView(R.id.txt_day)
    TextView mtxt_day;
    @BindView(R.id.txt_end_date)
    TextView mtxt_end_date;
    @BindView(R.id.txt_day_second)
    TextView mtxt_day_second;
    @BindView(R.id.txt_schedule_date)
    TextView mtxt_schedule_date;
    @BindView(R.id.txt_work_in_progress)
    TextView mtxt_work_in_progress;
    @BindView(R.id.txt_defects)
    TextView mtxt_defects;

    /**
     * One instance is shared with both tab fragments, which receive it through newInstance.
     */
    public Utility utility;
    DBHelper dbHelper;
    /**
     * Reassigned to the newest instance on each tap of the checklist tab. The photo callbacks
     * below call it directly, so they rely on showWorkInProgress having run at least once.
     */
    public WorkInProgressFragment workInProgressFragment;
    public DefectsFragment defectsFragment;
    private String wipCode;
    private String day;
    /**
     * Taken from the isOld extra, or -1 when the intent has none. It is passed only to the
     * checklist tab.
     */
    private int isOld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_detail_form);
        // Must follow setContentView, because the bound views are looked up in the layout set just
        // before.
        ButterKnife.bind(this);

        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);

        menuTitle.setText(getResources().getString(R.string.work_schedule_title));
        // Memory.currentdate is shown exactly as stored, with no formatting here.
        mtxt_time.setText(Memory.currentdate);

        wipCode = getIntent().getStringExtra("wipCode");
        day = getIntent().getStringExtra("day");
        isOld = getIntent().getIntExtra("isOld", -1);
        // Without both extras the screen keeps only its title and time. No tab is opened and the
        // tab labels get no listeners.
        if (wipCode == null || day == null) {
            Snackbar.make(toolbar, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // sqlEscapeString wraps the code in quotes and doubles any single quote inside it, so W'12
        // becomes wipCode = 'W''12'.
        WipVO wipVO = dbHelper.getWipSchedule(String.format("wipCode = %s", DatabaseUtils.sqlEscapeString(wipCode)));
        if (wipVO == null) {
            Snackbar.make(toolbar, "Wip Schedule details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        mtxt_day.setText(day);
        // With day Day 3 and programDays 20, the header reads Day 3 of 20.
        mtxt_day_second.setText(String.format("of %s", wipVO.programDays));
        // A null or empty date shows N/A instead of being passed to the formatter. The same
        // applies to the end and schedule dates below.
        mtxt_start_date.setText(String.format("Start : %s", !TextUtils.isEmpty(wipVO.startDate) ? Utility.formatYYmmddToddMMyyForView(wipVO.startDate) : "N/A"));
        mtxt_end_date.setText(String.format("End : %s", !TextUtils.isEmpty(wipVO.endDate) ? Utility.formatYYmmddToddMMyyForView(wipVO.endDate) : "N/A"));
        mtxt_schedule_date.setText(String.format("Schedule : %s", !TextUtils.isEmpty(wipVO.scheduleDate) ? Utility.formatYYmmddToddMMyyForView(wipVO.scheduleDate) : "N/A"));

        mtxt_work_in_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkInProgress();
            }
        });
        mtxt_defects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDefects();
            }
        });
        // The checklist tab opens by default, once the header has been filled.
        showWorkInProgress();
    }

    private void showWorkInProgress() {
        // A new instance each time replaces the fragment currently in form_container.
        workInProgressFragment = WorkInProgressFragment.newInstance(this, wipCode, dbHelper, utility, day, isOld);
        showTab(workInProgressFragment, mtxt_work_in_progress, mtxt_defects);
    }

    private void showDefects() {
        defectsFragment = DefectsFragment.newInstance(this, wipCode, dbHelper, utility, day);
        showTab(defectsFragment, mtxt_defects, mtxt_work_in_progress);
    }

    private void showTab(MaintenanceFragment fragment, TextView selected, TextView other) {
        // commitNow applies the replace before it returns, so the new fragment is attached by the
        // time the labels are recoloured.
        getSupportFragmentManager().beginTransaction().replace(R.id.form_container, fragment).commitNow();
        // The selected tab gets the app colour as background with white text. The other tab gets
        // the reverse.
        selected.setBackgroundColor(getResources().getColor(R.color.app_color));
        selected.setTextColor(Color.WHITE);
        other.setBackgroundColor(Color.WHITE);
        other.setTextColor(getResources().getColor(R.color.app_color));
    }

    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        // CLEAR_TOP removes the activities above an existing dashboard in the task, this one
        // included, instead of stacking a new dashboard on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Back, and the end of a save, go to the unit's schedule, which shows the day's new state.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SingleWIPActivity.class);
        intent.putExtra("wipCode", wipCode);
        // CLEAR_TOP brings back a schedule screen lower in the task and removes the screens above
        // it. finish ends this screen even when no such schedule screen exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        Utility.slideLeftToRight(this);
    }

    /** The camera's picture opens in the checklist's photo editor. */
    @Override
    public void ImageCapture2(final String path, final int type) {
        // Posted to the main thread, so the fragment's views are changed there whichever thread
        // makes the call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                workInProgressFragment.previewImageEditorView(path, type);
            }
        });
    }

    /**
     * A tap on a local picture in the photo grid sends its path and bitmap to the checklist tab's
     * preview.
     */
    @Override
    public void previewImageView(String path, Bitmap bitmap) {
        workInProgressFragment.previewImageView(path, bitmap);
    }

    /**
     * A stored picture, described by an ImageVO, goes to the same tab's preview.
     */
    @Override
    public void previewImageViewurl(ImageVO imageVO) {
        workInProgressFragment.previewImageViewurl(imageVO);
    }

    /**
     * The picker calls this to draw its thumbnails. Glide loads each file into the given
     * ImageView.
     */
    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(this).load(imageFile).into(ivImage);
    }

    /**
     * Each picked picture is copied, compressed, into the day's photo folder under a CSS_ or RTO_
     * name (by the user's group), as the camera's pictures are; then the photo grids reload.
     */
    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        // The group code is compared ignoring case, so rto also gives RTO_. A missing code reads
        // as empty and gives CSS_.
        String prefix = PreferenceConnector.readString(this, "G_Code", "").equalsIgnoreCase("RTO") ? "RTO_" : "CSS_";
        for (Uri uri : uriList) {
            // The timestamp in the name is taken again for each picture, to the second.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File imageFile = workInProgressFragment.prepareImageFile(prefix + String.format(getResources().getString(R.string.work_in_progress_day_photos), wipCode, timeStamp));
            // When no folder is available, the loop stops at once and the photo grids are not
            // reloaded.
            if (imageFile == null) {
                Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                return;
            }
            try {
                // Writes a quality-80 copy into the prepared file's folder under the prepared
                // name. The source file is read from the URI's path.
                new Compressor(this)
                        .setQuality(80)
                        .setDestinationDirectoryPath(imageFile.getParent())
                        .compressToFile(new File(uri.getPath()), imageFile.getName());
            } catch (IOException e) {
                // A failed copy is logged and reported, and the loop then moves on to the next
                // picture.
                Logger.e(e.getMessage(), e);
                Snackbar.make(toolbar, "Unable to save selected image!", Snackbar.LENGTH_LONG).show();
            }
        }
        // Reloaded once, after all pictures are copied, so the grid shows every new file at the
        // same time.
        workInProgressFragment.loadImagesArray();
    }
}

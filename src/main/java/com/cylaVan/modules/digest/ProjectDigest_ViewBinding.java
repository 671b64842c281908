/*
 * Connects a ProjectDigest activity to its layout. The constructor finds each required view by id,
 * stores it in the matching activity field and wires the back and home views to the activity's
 * handlers, and unbind reverses all of that. Build the binding only after the activity has its
 * content view. The two saved views exist only so that unbind can remove their listeners.
 */
package com.cylaVan.modules.digest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Written by hand in the form ButterKnife generates: binds ProjectDigest's 40 view fields and its
 * back and home click handlers. unbind() may run only once.
 */
public class ProjectDigest_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private ProjectDigest target;

  /**
   * The back view, kept so unbind can detach its click listener, which holds a reference to the
   * activity.
   */
  private View backView;

  /**
   * Plays the same role as backView for the home view, which has a click handler but no field on
   * the activity.
   */
  private View homeView;

  @UiThread
  public ProjectDigest_ViewBinding(ProjectDigest target) {
    // Searches the whole window's decor view, so setContentView must already have run; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException whose message names the field when the id
   * is missing or the view has another type. A layout change therefore shows up here, during
   * construction, rather than later as a null field.
   */
  @UiThread
  public ProjectDigest_ViewBinding(final ProjectDigest target, View source) {
    this.target = target;

    // The quoted text passed with each lookup is used only in that exception message, so it should
    // name the field being set.
    target.segmentByDays = Utils.findRequiredViewAsType(source, R.id.segmentByDays, "field 'segmentByDays'", SegmentedGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbDaily = Utils.findRequiredViewAsType(source, R.id.rbDaily, "field 'rbDaily'", RadioButton.class);
    target.rbWeekly = Utils.findRequiredViewAsType(source, R.id.rbWeekly, "field 'rbWeekly'", RadioButton.class);
    target.rbMonthly = Utils.findRequiredViewAsType(source, R.id.rbMonthly, "field 'rbMonthly'", RadioButton.class);
    target.CustomDate = Utils.findRequiredViewAsType(source, R.id.CustomDate, "field 'CustomDate'", RadioButton.class);
    target.rbHandover = Utils.findRequiredViewAsType(source, R.id.rbHandover, "field 'rbHandover'", RadioButton.class);
    target.rbFeedback = Utils.findRequiredViewAsType(source, R.id.rbFeedback, "field 'rbFeedback'", RadioButton.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tvBlock, "field 'tvBlock'", TextView.class);
    target.tvPrecint = Utils.findRequiredViewAsType(source, R.id.tvPrecint, "field 'tvPrecint'", TextView.class);
    target.tvDus = Utils.findRequiredViewAsType(source, R.id.tvDus, "field 'tvDus'", TextView.class);
    target.tvDusSigned = Utils.findRequiredViewAsType(source, R.id.tvDusSigned, "field 'tvDusSigned'", TextView.class);
    target.tvHappyShots = Utils.findRequiredViewAsType(source, R.id.tvHappyShots, "field 'tvHappyShots'", TextView.class);
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.fromDate, "field 'fromDate'", TextView.class);
    target.segmentByModule = Utils.findRequiredViewAsType(source, R.id.segmentByModule, "field 'segmentByModule'", SegmentedGroup.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.raisedByText = Utils.findRequiredViewAsType(source, R.id.raisedByText, "field 'raisedByText'", TextView.class);
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contractNumber, "field 'contractNumber'", TextView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.title0 = Utils.findRequiredViewAsType(source, R.id.title0, "field 'title0'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    target.streetNameText = Utils.findRequiredViewAsType(source, R.id.streetNameText, "field 'streetNameText'", TextView.class);
    // These spinner fields take ids whose names differ from the field names, for example
    // spinner_category into categorySpinner. Match them by id, not by field name, when renaming.
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'categorySpinner'", MaterialSpinner.class);
    target.blockSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'blockSpinner'", MaterialSpinner.class);
    target.precinctSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_precinct, "field 'precinctSpinner'", MaterialSpinner.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.contractorName = Utils.findRequiredViewAsType(source, R.id.contractorName, "field 'contractorName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", ConstraintLayout.class);
    target.Hdbpd = Utils.findRequiredViewAsType(source, R.id.Hdbpd, "field 'Hdbpd'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.info0 = Utils.findRequiredViewAsType(source, R.id.info0, "field 'info0'", TextView.class);
    target.assignedToText = Utils.findRequiredViewAsType(source, R.id.assignedToText, "field 'assignedToText'", TextView.class);
    // The back view is looked up without a type because it serves both the mback field and the
    // onBackSelected handler; castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls onBackSelected once. The listener captures target, which is why unbind must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    target.toDate = Utils.findRequiredViewAsType(source, R.id.toDate, "field 'toDate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Only a handler is bound for home; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.home, "method 'onHomeSelected'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDigest target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its old view tree. A field added to the
    // constructor needs a matching line here.
    target.segmentByDays = null;
    target.toolbar = null;
    target.rbDaily = null;
    target.rbWeekly = null;
    target.rbMonthly = null;
    target.CustomDate = null;
    target.rbHandover = null;
    target.rbFeedback = null;
    target.tvBlock = null;
    target.tvPrecint = null;
    target.tvDus = null;
    target.tvDusSigned = null;
    target.tvHappyShots = null;
    target.fromDate = null;
    target.segmentByModule = null;
    target.title2 = null;
    target.raisedByText = null;
    target.contractNumber = null;
    target.menuTitle = null;
    target.title0 = null;
    target.title1 = null;
    target.title6 = null;
    target.streetNameText = null;
    target.categorySpinner = null;
    target.blockSpinner = null;
    target.precinctSpinner = null;
    target.currentDate = null;
    target.contractorName = null;
    target.userName = null;
    target.layout3 = null;
    target.Hdbpd = null;
    target.groupName = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.info0 = null;
    target.assignedToText = null;
    target.mback = null;
    target.toDate = null;
    target.cardView = null;

    // Removing the listeners breaks the link from each view to the activity that the anonymous
    // listeners hold. Both views are non-null here because the constructor either set them or
    // threw.
    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}

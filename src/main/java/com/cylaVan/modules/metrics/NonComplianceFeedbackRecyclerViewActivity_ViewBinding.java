/*
 * Binds the views of a NonComplianceFeedbackRecyclerViewActivity from a root view into that
 * activity's fields, and routes taps on the home icon to its onHomeSelected method. The
 * activity-only constructor uses the window's decor view as the root. unbind reverses the work by
 * nulling every bound field and detaching the home click listener. It must run at most once per
 * binding, because a second call finds target already null and throws.
 */
package com.cylaVan.modules.metrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class NonComplianceFeedbackRecyclerViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, so a repeated unbind fails fast
   * instead of nulling fields twice.
   */
  private NonComplianceFeedbackRecyclerViewActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the home view.
   */
  private View mhomeView;

  public NonComplianceFeedbackRecyclerViewActivity_ViewBinding(
      NonComplianceFeedbackRecyclerViewActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NonComplianceFeedbackRecyclerViewActivity_ViewBinding(
      final NonComplianceFeedbackRecyclerViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contractNumber, "field 'contractNumber'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.contractorName = Utils.findRequiredViewAsType(source, R.id.contractorName, "field 'contractorName'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    // Both spinner fields are bound as plain TextView, matching the declared id type.
    target.precinctSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_precinct_txt, "field 'precinctSpinner'", TextView.class);
    target.blockSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_block_txt, "field 'blockSpinner'", TextView.class);
    target.snapItCount = Utils.findRequiredViewAsType(source, R.id.snapItCount, "field 'snapItCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    // The home view is looked up once and used for both the field and the click wiring; the
    // description names both so a failure points at either use.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    mhomeView = view;
    // The debouncing listener collapses rapid repeated taps into one call to onHomeSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    target.Typetxt = Utils.findRequiredViewAsType(source, R.id.Typetxt, "field 'Typetxt'", TextView.class);
    target.spinner_Type = Utils.findRequiredViewAsType(source, R.id.spinner_Type, "field 'spinner_Type'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    NonComplianceFeedbackRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractNumber = null;
    target.userName = null;
    target.currentDate = null;
    target.contractorName = null;
    target.groupName = null;
    target.precinctSpinner = null;
    target.blockSpinner = null;
    target.snapItCount = null;
    target.filterText = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;
    target.Typetxt = null;
    target.spinner_Type = null;

    // Detaching the listener drops the anonymous class's reference to the activity held through
    // this view.
    mhomeView.setOnClickListener(null);
    mhomeView = null;
  }
}

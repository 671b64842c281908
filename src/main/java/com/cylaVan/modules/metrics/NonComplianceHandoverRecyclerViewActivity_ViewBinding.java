/*
 * Looks up each of the activity's view fields by id inside a source view and stores it on the
 * activity, then routes taps on the home icon to the activity's onHomeSelected. unbind reverses
 * this: it nulls the same fields and removes the home listener. The two pieces of shared state,
 * target and homeView, live from construction until unbind, and a second unbind throws. Binding
 * must run after the activity's layout is in place, because every lookup is required and fails at
 * once if its id is missing.
 */
package com.cylaVan.modules.metrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class NonComplianceHandoverRecyclerViewActivity_ViewBinding implements Unbinder {
  private NonComplianceHandoverRecyclerViewActivity target;

  private View homeView;

  @UiThread
  public NonComplianceHandoverRecyclerViewActivity_ViewBinding(
      NonComplianceHandoverRecyclerViewActivity target) {
    // This constructor searches the whole window decor view, so setContentView must already have
    // run or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonComplianceHandoverRecyclerViewActivity_ViewBinding(
      final NonComplianceHandoverRecyclerViewActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view is of another type, so a layout change that drops an id fails here at bind time
    // rather than later at use.
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contractNumber, "field 'contractNumber'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.contractorName = Utils.findRequiredViewAsType(source, R.id.contractorName, "field 'contractorName'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    // precinctSpinner and blockSpinner are bound as plain TextViews from the _txt ids, not as
    // spinner widgets.
    target.precinctSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_precinct_txt, "field 'precinctSpinner'", TextView.class);
    target.blockSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_block_txt, "field 'blockSpinner'", TextView.class);
    target.spinner_Type = Utils.findRequiredViewAsType(source, R.id.spinner_Type, "field 'spinner_Type'", MaterialSpinner.class);
    target.snapItCount = Utils.findRequiredViewAsType(source, R.id.snapItCount, "field 'snapItCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    // The home view is fetched untyped first, so one reference can be cast into mhome and also
    // kept in homeView for unbind.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    homeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // dispatched, then hands the tapped view to onHomeSelected.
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
    NonComplianceHandoverRecyclerViewActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later with a null homeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractNumber = null;
    target.userName = null;
    target.currentDate = null;
    target.contractorName = null;
    target.groupName = null;
    target.precinctSpinner = null;
    target.blockSpinner = null;
    target.spinner_Type = null;
    target.snapItCount = null;
    target.filterText = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;

    // Detaching the listener removes the anonymous class's reference to the activity, so the home
    // view no longer keeps it reachable.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}

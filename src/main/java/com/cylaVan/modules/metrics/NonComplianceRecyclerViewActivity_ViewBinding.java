/*
 * Looks up the activity's header, filter, list, toolbar and navigation views by id inside a source
 * view, stores each on the activity, and sends home-icon taps to onHomeSelected. Typetxt and
 * spinner_Type are bound last, after the home listener is attached. unbind nulls every bound field
 * and detaches the listener, and it refuses to run twice. The target and homeView fields hold the
 * binding's state from construction until unbind, so each binding object serves one activity for
 * one lifetime.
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

public class NonComplianceRecyclerViewActivity_ViewBinding implements Unbinder {
  private NonComplianceRecyclerViewActivity target;

  private View homeView;

  @UiThread
  public NonComplianceRecyclerViewActivity_ViewBinding(NonComplianceRecyclerViewActivity target) {
    // Uses the window decor view as the search root, which requires the activity's content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonComplianceRecyclerViewActivity_ViewBinding(
      final NonComplianceRecyclerViewActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, so layout and
    // fields must stay in step.
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contractNumber, "field 'contractNumber'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.contractorName = Utils.findRequiredViewAsType(source, R.id.contractorName, "field 'contractorName'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.precinctSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_precinct_txt, "field 'precinctSpinner'", TextView.class);
    target.blockSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_block_txt, "field 'blockSpinner'", TextView.class);
    target.snapItCount = Utils.findRequiredViewAsType(source, R.id.snapItCount, "field 'snapItCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    // The untyped home view is kept twice: cast into mhome for the activity, and in homeView so
    // unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    homeView = view;
    // Repeated taps that arrive before the previous one is dispatched are dropped; the tapped view
    // is passed to onHomeSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    // If either of these two lookups throws, the home listener has already been attached.
    target.Typetxt = Utils.findRequiredViewAsType(source, R.id.Typetxt, "field 'Typetxt'", TextView.class);
    target.spinner_Type = Utils.findRequiredViewAsType(source, R.id.spinner_Type, "field 'spinner_Type'", MaterialSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonComplianceRecyclerViewActivity target = this.target;
    // A second unbind throws instead of failing on the already-null homeView.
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

    // Clearing the listener drops the anonymous class's hold on the activity after unbind.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}

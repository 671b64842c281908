/*
 * Looks up five views of a ProcureChartFragment by resource id and writes them into the fragment's
 * fields, then nulls those fields when unbind is called. A binding can be cleared only once.
 */
package com.cylaVan.modules.dashBoard.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the four filter spinners and the "As On" date of one ProcureChartFragment from its
 * inflated view, and clears them again on unbind.
 */
public class ProcureChartFragment_ViewBinding implements Unbinder {
  private ProcureChartFragment target;

  /**
   * source must be the fragment's inflated layout root. Each lookup throws if the id is absent or
   * the view is not of the requested type.
   */
  public ProcureChartFragment_ViewBinding(ProcureChartFragment target, View source) {
    this.target = target;

    target.spinnerPrecinct = Utils.findRequiredViewAsType(source, R.id.spinner_precinct, "field 'spinnerPrecinct'", MaterialSpinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", MaterialSpinner.class);
    target.spinner_cat = Utils.findRequiredViewAsType(source, R.id.spinner_cat, "field 'spinner_cat'", MaterialSpinner.class);
    target.spinner_mat = Utils.findRequiredViewAsType(source, R.id.spinner_mat, "field 'spinner_mat'", MaterialSpinner.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcureChartFragment target = this.target;
    // Clearing this.target before touching any field makes a second unbind fail at once instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerPrecinct = null;
    target.spinnerBlock = null;
    target.spinner_cat = null;
    target.spinner_mat = null;
    target.date = null;
  }
}

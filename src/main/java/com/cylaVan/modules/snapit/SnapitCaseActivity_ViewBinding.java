/*
 * Binds two views of SnapitCaseActivity to its fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and a missing id or wrong view type
 * fails at construction through the required-view lookup.
 */
package com.cylaVan.modules.snapit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class SnapitCaseActivity_ViewBinding implements Unbinder {
  private SnapitCaseActivity target;

  public SnapitCaseActivity_ViewBinding(SnapitCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SnapitCaseActivity_ViewBinding(SnapitCaseActivity target, View source) {
    this.target = target;

    target.spinnerClosedBy = Utils.findRequiredViewAsType(source, R.id.spinner_closed_by, "field 'spinnerClosedBy'", MaterialSpinner.class);
    target.ClosedByText = Utils.findRequiredViewAsType(source, R.id.ClosedByText, "field 'ClosedByText'", TextView.class);
  }

  @Override
  public void unbind() {
    SnapitCaseActivity target = this.target;
    // Unbind works once per binding: the first call nulls target, so a second call throws here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerClosedBy = null;
    target.ClosedByText = null;
  }
}

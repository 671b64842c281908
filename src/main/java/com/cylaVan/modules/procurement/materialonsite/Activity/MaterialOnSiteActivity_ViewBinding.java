/*
 * Finds the eight views of MaterialOnSiteActivity by resource id, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root to search. ButterKnife's findRequiredViewAsType fails if a view is missing or has
 * the wrong type, and the quoted field name goes into that error message. unbind nulls its own
 * target first, so a second call throws IllegalStateException instead of clearing the fields
 * again.
 */
package com.cylaVan.modules.procurement.materialonsite.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class MaterialOnSiteActivity_ViewBinding implements Unbinder {
  private MaterialOnSiteActivity target;

  public MaterialOnSiteActivity_ViewBinding(MaterialOnSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialOnSiteActivity_ViewBinding(MaterialOnSiteActivity target, View source) {
    this.target = target;

    target.spinnerPrecinct = Utils.findRequiredViewAsType(source, R.id.spinner_precinct, "field 'spinnerPrecinct'", MaterialSpinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", MaterialSpinner.class);
    target.spinner_cat = Utils.findRequiredViewAsType(source, R.id.spinner_cat, "field 'spinner_cat'", MaterialSpinner.class);
    target.spinner_mat = Utils.findRequiredViewAsType(source, R.id.spinner_mat, "field 'spinner_mat'", MaterialSpinner.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyle_meterial = Utils.findRequiredViewAsType(source, R.id.recyle_meterial, "field 'recyle_meterial'", RecyclerView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialOnSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerPrecinct = null;
    target.spinnerBlock = null;
    target.spinner_cat = null;
    target.spinner_mat = null;
    target.back = null;
    target.toolbar = null;
    target.recyle_meterial = null;
    target.menuTitle = null;
  }
}

/*
 * Sets a MaterialProjectionActivity's view fields from its layout and clears them later, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given root. Each lookup is required: a missing id
 * or a view of the wrong type throws at binding time, naming the field. unbind nulls every field
 * the constructor set and may run only once.
 */
package com.cylaVan.modules.procurement.MaterialProjection.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds a MaterialProjectionActivity's toolbar, filter spinners, mode radios, unit picker and list.
 */
public class MaterialProjectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that, which marks the bindings as cleared.
   */
  private MaterialProjectionActivity target;

  public MaterialProjectionActivity_ViewBinding(MaterialProjectionActivity target) {
    // The decor view is the window's root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialProjectionActivity_ViewBinding(MaterialProjectionActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is absent or not of
    // the given class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.spinnerPrecinct = Utils.findRequiredViewAsType(source, R.id.spinner_precinct, "field 'spinnerPrecinct'", MaterialSpinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", MaterialSpinner.class);
    target.recyle_projection = Utils.findRequiredViewAsType(source, R.id.recyle_projection, "field 'recyle_projection'", RecyclerView.class);
    target.spinner_cat = Utils.findRequiredViewAsType(source, R.id.spinner_cat, "field 'spinner_cat'", MaterialSpinner.class);
    target.spinner_mat = Utils.findRequiredViewAsType(source, R.id.spinner_mat, "field 'spinner_mat'", MaterialSpinner.class);
    target.auto_radio = Utils.findRequiredViewAsType(source, R.id.auto_radio, "field 'auto_radio'", RadioButton.class);
    target.manual_radio = Utils.findRequiredViewAsType(source, R.id.manual_radio, "field 'manual_radio'", RadioButton.class);
    target.unit_spinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'unit_spinner'", MultiSpinnerSearch.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MaterialProjectionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field set in the constructor so the activity no longer holds references to its
    // views.
    target.back = null;
    target.menuTitle = null;
    target.spinnerPrecinct = null;
    target.spinnerBlock = null;
    target.recyle_projection = null;
    target.spinner_cat = null;
    target.spinner_mat = null;
    target.auto_radio = null;
    target.manual_radio = null;
    target.unit_spinner = null;
    target.toolbar = null;
  }
}

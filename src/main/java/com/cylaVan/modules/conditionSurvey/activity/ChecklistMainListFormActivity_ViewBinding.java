/*
 * Fills the fifteen view fields of a ChecklistMainListFormActivity from a view tree and clears
 * them on unbind. Every field is found under the resource id of the same name. No listeners are
 * attached, so unbinding only nulls the fields. The recycler for the main category list is bound
 * alongside the lessee and witness name, image and date views.
 */
package com.cylaVan.modules.conditionSurvey.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylaVan.R;

/**
 * Binds the views of ChecklistMainListFormActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type. Written by hand in the form
 * ButterKnife generates.
 */
public class ChecklistMainListFormActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its being null marks the binding as already
   * cleared.
   */
  private ChecklistMainListFormActivity target;

  /**
   * Searches the whole window through its decor view, which requires setContentView to have run
   * first.
   */
  public ChecklistMainListFormActivity_ViewBinding(ChecklistMainListFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields in order and stops at the first missing or mistyped view, leaving earlier ones
   * assigned.
   */
  public ChecklistMainListFormActivity_ViewBinding(final ChecklistMainListFormActivity target, View source) {
    this.target = target;

    // The view must be the androidx Toolbar class; a platform Toolbar in the layout fails the type
    // check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add_coverform = Utils.findRequiredViewAsType(source, R.id.add_coverform, "field 'add_coverform'", TextView.class);
    target.lessee_name = Utils.findRequiredViewAsType(source, R.id.lessee_name, "field 'lessee_name'", EditText.class);
    target.lessee_image = Utils.findRequiredViewAsType(source, R.id.lessee_image, "field 'lessee_image'", ImageView.class);
    target.lessee_date = Utils.findRequiredViewAsType(source, R.id.lessee_date, "field 'lessee_date'", EditText.class);
    target.witness1_name = Utils.findRequiredViewAsType(source, R.id.witness1_name, "field 'witness1_name'", EditText.class);
    target.witness1_image = Utils.findRequiredViewAsType(source, R.id.witness1_image, "field 'witness1_image'", ImageView.class);
    target.witness1_date = Utils.findRequiredViewAsType(source, R.id.witness1_date, "field 'witness1_date'", EditText.class);
    target.witness2_name = Utils.findRequiredViewAsType(source, R.id.witness2_name, "field 'witness2_name'", EditText.class);
    target.witness2_image = Utils.findRequiredViewAsType(source, R.id.witness2_image, "field 'witness2_image'", ImageView.class);
    target.witness2_date = Utils.findRequiredViewAsType(source, R.id.witness2_date, "field 'witness2_date'", EditText.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", TextView.class);
    // Only the RecyclerView itself is bound; its layout manager and adapter are not set here.
    target.main_cat_list_recycle = Utils.findRequiredViewAsType(source, R.id.main_cat_list_recycle, "field 'main_cat_list_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChecklistMainListFormActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor, in the same order. Keep both lists in step.
    target.toolbar = null;
    target.txt_save = null;
    target.back = null;
    target.add_coverform = null;
    target.lessee_name = null;
    target.lessee_image = null;
    target.lessee_date = null;
    target.witness1_name = null;
    target.witness1_image = null;
    target.witness1_date = null;
    target.witness2_name = null;
    target.witness2_image = null;
    target.witness2_date = null;
    target.preview = null;
    target.main_cat_list_recycle = null;
  }
}

/*
 * Connects the ProCssForm... no wait
 */
package com.cylaVan.modules.procurement.metrics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class ProcureMetrics_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. The constructor sets it and unbind resets it to null, and that
   * null is how a second unbind is detected.
   */
  private ProcureMetrics target;

  public ProcureMetrics_ViewBinding(ProcureMetrics target) {
    // Searches the whole window starting from its decor view, so this form only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ProcureMetrics_ViewBinding(ProcureMetrics target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, makes ButterKnife's
    // Utils throw IllegalStateException, and the quoted field text names the field in that
    // message.
    target.spinnerPrecinct = Utils.findRequiredViewAsType(source, R.id.spinner_precinct, "field 'spinnerPrecinct'", MaterialSpinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", MaterialSpinner.class);
    target.spinner_cat = Utils.findRequiredViewAsType(source, R.id.spinner_cat, "field 'spinner_cat'", MaterialSpinner.class);
    target.spinner_mat = Utils.findRequiredViewAsType(source, R.id.spinner_mat, "field 'spinner_mat'", MaterialSpinner.class);
    target.mat = Utils.findRequiredViewAsType(source, R.id.mat, "field 'mat'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contractNumber = Utils.findRequiredViewAsType(source, R.id.contractNumber, "field 'contractNumber'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.contractorName = Utils.findRequiredViewAsType(source, R.id.contractorName, "field 'contractorName'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.raisedByText = Utils.findRequiredViewAsType(source, R.id.raisedByText, "field 'raisedByText'", TextView.class);
    target.streetNameText = Utils.findRequiredViewAsType(source, R.id.streetNameText, "field 'streetNameText'", TextView.class);
    target.assignedToText = Utils.findRequiredViewAsType(source, R.id.assignedToText, "field 'assignedToText'", TextView.class);
    // The field name and the layout id differ here: the date field is bound to the view with id
    // date1, and renaming either side must keep that pairing.
    target.date = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", ConstraintLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProcureMetrics target = this.target;
    // A second call finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into its view tree, so the views are not
    // reached through these fields after unbind.
    target.spinnerPrecinct = null;
    target.spinnerBlock = null;
    target.spinner_cat = null;
    target.spinner_mat = null;
    target.mat = null;
    target.back = null;
    target.menuTitle = null;
    target.home = null;
    target.toolbar = null;
    target.contractNumber = null;
    target.userName = null;
    target.currentDate = null;
    target.contractorName = null;
    target.groupName = null;
    target.raisedByText = null;
    target.streetNameText = null;
    target.assignedToText = null;
    target.date = null;
    target.layout3 = null;
    target.recy = null;
  }
}

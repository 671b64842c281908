/*
 * Binds the five views of a Multiple_IssueItemListAdapter row holder, the title layout included,
 * to its fields and nulls them on unbind. Each lookup by id fails at once if the view is missing
 * or of another type. A second unbind throws, because the holder reference is cleared first.
 */
package com.cylaVan.modules.procurement.itemissue.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class Multiple_IssueItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Multiple_IssueItemListAdapter.MyViewHolder target;

  public Multiple_IssueItemListAdapter$MyViewHolder_ViewBinding(
      Multiple_IssueItemListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.in = Utils.findRequiredViewAsType(source, R.id.in, "field 'in'", TextView.class);
    target.aQ = Utils.findRequiredViewAsType(source, R.id.aQ, "field 'aQ'", TextView.class);
    target.iQ = Utils.findRequiredViewAsType(source, R.id.iQ, "field 'iQ'", EditText.class);
    target.bQ = Utils.findRequiredViewAsType(source, R.id.bQ, "field 'bQ'", TextView.class);
    // The row layout must contain title_lay as a LinearLayout, or binding throws.
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Multiple_IssueItemListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.in = null;
    target.aQ = null;
    target.iQ = null;
    target.bQ = null;
    target.titleLay = null;
  }
}

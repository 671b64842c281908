/*
 * Binds the four views of an All_IssueItemListAdapter row holder to its fields and nulls them
 * again on unbind. The constructor looks each view up by id in the row and fails at once if one is
 * missing or of another type. unbind may run only once: a second call throws, because the holder
 * reference is cleared on the first.
 */
package com.cylaVan.modules.procurement.itemissue.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class All_IssueItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private All_IssueItemListAdapter.MyViewHolder target;

  public All_IssueItemListAdapter$MyViewHolder_ViewBinding(All_IssueItemListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.in = Utils.findRequiredViewAsType(source, R.id.in, "field 'in'", TextView.class);
    target.aQ = Utils.findRequiredViewAsType(source, R.id.aQ, "field 'aQ'", TextView.class);
    target.iQ = Utils.findRequiredViewAsType(source, R.id.iQ, "field 'iQ'", EditText.class);
    target.bQ = Utils.findRequiredViewAsType(source, R.id.bQ, "field 'bQ'", TextView.class);
  }

  @Override
  public void unbind() {
    All_IssueItemListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    target.in = null;
    target.aQ = null;
    target.iQ = null;
    target.bQ = null;
  }
}

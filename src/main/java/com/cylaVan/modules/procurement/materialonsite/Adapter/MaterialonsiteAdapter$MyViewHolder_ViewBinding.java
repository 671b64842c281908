/*
 * Binds the four TextView fields of a MaterialonsiteAdapter row holder to views looked up by id in
 * the row view, and clears them again on unbind. The constructor does all the lookups, and unbind
 * may run only once per binding.
 */
package com.cylaVan.modules.procurement.materialonsite.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class MaterialonsiteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MaterialonsiteAdapter.MyViewHolder target;

  public MaterialonsiteAdapter$MyViewHolder_ViewBinding(MaterialonsiteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not a
    // TextView, and the quoted field name appears in that error.
    target.percinct_name = Utils.findRequiredViewAsType(source, R.id.percinct_name, "field 'percinct_name'", TextView.class);
    target.block_no = Utils.findRequiredViewAsType(source, R.id.block_no, "field 'block_no'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.material, "field 'material'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialonsiteAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percinct_name = null;
    target.block_no = null;
    target.material = null;
    target.stock = null;
  }
}

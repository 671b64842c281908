/*
 * Fills and clears the view fields of a VendorListAdapter row holder by resource id. The
 * constructor assigns each field from the row view, and unbind nulls them all and makes any second
 * call throw.
 */
package com.cylaVan.modules.procurement.vendor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class VendorListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VendorListAdapter.MyViewHolder target;

  public VendorListAdapter$MyViewHolder_ViewBinding(VendorListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view is
    // not a TextView.
    target.ItemName = Utils.findRequiredViewAsType(source, R.id.ItemName, "field 'ItemName'", TextView.class);
    target.SupplierName = Utils.findRequiredViewAsType(source, R.id.SupplierName, "field 'SupplierName'", TextView.class);
    target.supDet = Utils.findRequiredViewAsType(source, R.id.sup_det, "field 'supDet'", TextView.class);
    target.supCode = Utils.findRequiredViewAsType(source, R.id.sup_code, "field 'supCode'", TextView.class);
    target.brnd = Utils.findRequiredViewAsType(source, R.id.brnd, "field 'brnd'", TextView.class);
    target.cntry = Utils.findRequiredViewAsType(source, R.id.cntry, "field 'cntry'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.mob = Utils.findRequiredViewAsType(source, R.id.mob, "field 'mob'", TextView.class);
  }

  @Override
  public void unbind() {
    VendorListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ItemName = null;
    target.SupplierName = null;
    target.supDet = null;
    target.supCode = null;
    target.brnd = null;
    target.cntry = null;
    target.adress = null;
    target.mob = null;
  }
}

/*
 * Fills the five TextView fields of a MetricesAdapter row holder from the row's inflated view, and
 * clears them on unbind. MyViewHolder's constructor reaches this class through ButterKnife.bind,
 * so the lookups run once for each created holder. Each id must exist in the row layout with a
 * matching type, or the lookup throws IllegalStateException.
 */
package com.cylaVan.modules.procurement.metrics.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class MetricesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MetricesAdapter.MyViewHolder target;

  public MetricesAdapter$MyViewHolder_ViewBinding(MetricesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.Demand = Utils.findRequiredViewAsType(source, R.id.Demand, "field 'Demand'", TextView.class);
    target.pocured = Utils.findRequiredViewAsType(source, R.id.pocured, "field 'pocured'", TextView.class);
    target.balpro = Utils.findRequiredViewAsType(source, R.id.balpro, "field 'balpro'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
  }

  @Override
  public void unbind() {
    MetricesAdapter.MyViewHolder target = this.target;
    // Throws when called a second time, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.Demand = null;
    target.pocured = null;
    target.balpro = null;
    target.percent = null;
  }
}

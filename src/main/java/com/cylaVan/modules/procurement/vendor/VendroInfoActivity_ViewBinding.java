/*
 * Connects the activity's view fields to views in its layout by id, and later clears them. The
 * two-argument constructor looks up each view under the given root and fails when one is absent or
 * of another type. The one-argument form uses the window's decor view as that root. unbind sets
 * every bound field and the target back to null.
 */
package com.cylaVan.modules.procurement.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class VendroInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private VendroInfoActivity target;

  public VendroInfoActivity_ViewBinding(VendroInfoActivity target) {
    // The decor view only holds the layout after setContentView, which is why onCreate binds after
    // setting its content.
    this(target, target.getWindow().getDecorView());
  }

  public VendroInfoActivity_ViewBinding(VendroInfoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemSpin = Utils.findRequiredViewAsType(source, R.id.itemSpin, "field 'itemSpin'", AppCompatAutoCompleteTextView.class);
    target.SupplierSpin = Utils.findRequiredViewAsType(source, R.id.SupplierSpin, "field 'SupplierSpin'", AppCompatAutoCompleteTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.butt = Utils.findRequiredViewAsType(source, R.id.butt, "field 'butt'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    VendroInfoActivity target = this.target;
    // A second unbind call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.menuTitle = null;
    target.home = null;
    target.toolbar = null;
    target.itemSpin = null;
    target.SupplierSpin = null;
    target.recycler = null;
    target.butt = null;
  }
}

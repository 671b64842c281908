/*
 * Binds each view field of ItemListAdapterRTO.MyViewHolder to its view in one inflated row layout
 * and clears those fields again. The constructor fills every field from the source view, and
 * unbind sets the same fields back to null. It is meant to be used once per holder.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

/**
 * Keeps the holder it filled so that unbind can later clear that same holder.
 */
public class ItemListAdapterRTO$MyViewHolder_ViewBinding implements Unbinder {
  private ItemListAdapterRTO.MyViewHolder target;

  /**
   * Each lookup throws at once if the id is missing from the row layout or holds a view of another
   * type. The quoted field text becomes part of that error message. The layout must therefore
   * contain all seventeen ids listed here; note that the field add_img is read from the id
   * img_add.
   */
  public ItemListAdapterRTO$MyViewHolder_ViewBinding(ItemListAdapterRTO.MyViewHolder target, View source) {
    this.target = target;

    target.itemname = Utils.findRequiredViewAsType(source, R.id.itemname, "field 'itemname'", TextView.class);
    target.actCount = Utils.findRequiredViewAsType(source, R.id.actCount, "field 'actCount'", TextView.class);
    target.enterCount = Utils.findRequiredViewAsType(source, R.id.enterCount, "field 'enterCount'", TextView.class);
    target.uploadDoc = Utils.findRequiredViewAsType(source, R.id.upload_doc, "field 'uploadDoc'", ImageView.class);
    target.csstitle = Utils.findRequiredViewAsType(source, R.id.csstitle, "field 'csstitle'", TextView.class);
    target.CssRemarks = Utils.findRequiredViewAsType(source, R.id.CssRemarks, "field 'CssRemarks'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", RadioGroup.class);
    target.rtoRemarks = Utils.findRequiredViewAsType(source, R.id.rtoRemarks, "field 'rtoRemarks'", EditText.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.add_img = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'add_img'", ImageView.class);
    target.balCount = Utils.findRequiredViewAsType(source, R.id.balCount, "field 'balCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemListAdapterRTO.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself is
    // still referenced.
    target.itemname = null;
    target.actCount = null;
    target.enterCount = null;
    target.uploadDoc = null;
    target.csstitle = null;
    target.CssRemarks = null;
    target.add = null;
    target.switcher = null;
    target.rtoRemarks = null;
    target.yes = null;
    target.no = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.add_img = null;
    target.balCount = null;
  }
}

/*
 * Wires each view field of ItemListAdapterUpdate.MyViewHolder to its view inside a row layout, and
 * later clears those fields. The constructor looks up twenty-two views by resource id under the
 * given source view. It assigns them straight into the holder's package-visible fields, so the
 * holder can use them as soon as construction ends. unbind first drops the holder reference and
 * then nulls every field. The stored target works as a one-shot flag: unbinding can succeed at
 * most once per binding.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class ItemListAdapterUpdate$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null so that a second unbind is detected.
   */
  private ItemListAdapterUpdate.MyViewHolder target;

  public ItemListAdapterUpdate$MyViewHolder_ViewBinding(ItemListAdapterUpdate.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class; the quoted text names the field in that error. Field names and ids mostly match, but
    // add_img reads R.id.img_add and uploadDoc reads R.id.upload_doc.
    target.itemname = Utils.findRequiredViewAsType(source, R.id.itemname, "field 'itemname'", TextView.class);
    target.actCount = Utils.findRequiredViewAsType(source, R.id.actCount, "field 'actCount'", TextView.class);
    target.enterCount = Utils.findRequiredViewAsType(source, R.id.enterCount, "field 'enterCount'", EditText.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", RadioGroup.class);
    target.uploadDoc = Utils.findRequiredViewAsType(source, R.id.upload_doc, "field 'uploadDoc'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.csstitle = Utils.findRequiredViewAsType(source, R.id.csstitle, "field 'csstitle'", TextView.class);
    target.CssRemarks = Utils.findRequiredViewAsType(source, R.id.CssRemarks, "field 'CssRemarks'", EditText.class);
    target.rtotitle = Utils.findRequiredViewAsType(source, R.id.rtotitle, "field 'rtotitle'", TextView.class);
    target.rtoRemarks = Utils.findRequiredViewAsType(source, R.id.rtoRemarks, "field 'rtoRemarks'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", AppCompatButton.class);
    target.multiimagelay = Utils.findRequiredViewAsType(source, R.id.multiimagelay, "field 'multiimagelay'", LinearLayout.class);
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
    ItemListAdapterUpdate.MyViewHolder target = this.target;
    // A second call finds target already null and fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means that even a partly finished unbind counts as
    // done.
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.itemname = null;
    target.actCount = null;
    target.enterCount = null;
    target.txt = null;
    target.yes = null;
    target.no = null;
    target.switcher = null;
    target.uploadDoc = null;
    target.fileName = null;
    target.csstitle = null;
    target.CssRemarks = null;
    target.rtotitle = null;
    target.rtoRemarks = null;
    target.add = null;
    target.multiimagelay = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.add_img = null;
    target.balCount = null;
  }
}

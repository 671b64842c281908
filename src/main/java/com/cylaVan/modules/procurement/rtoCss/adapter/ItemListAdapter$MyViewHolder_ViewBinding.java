/*
 * Connects the views of one inflated item row to the fields of an ItemListAdapter.MyViewHolder,
 * and detaches them again. The constructor finds each view in source by id and stores it, cast to
 * the field's class, in the holder's matching field. unbind then sets the same eighteen fields
 * back to null. The constructor must run first, and unbind can succeed only once, because it
 * clears the stored target.
 */
package com.cylaVan.modules.procurement.rtoCss.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class ItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ItemListAdapter.MyViewHolder target;

    @UiThread
    public ItemListAdapter$MyViewHolder_ViewBinding(ItemListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when source has no view with that
        // id or the view is not of the given class, so the row layout must contain every id below.
        target.itemname = Utils.findRequiredViewAsType(source, R.id.itemname, "field 'itemname'", TextView.class);
        target.actCount = Utils.findRequiredViewAsType(source, R.id.actCount, "field 'actCount'", TextView.class);
        target.enterCount = Utils.findRequiredViewAsType(source, R.id.enterCount, "field 'enterCount'", EditText.class);
        target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", TextView.class);
        // Field and id names differ here: uploadDoc is read from upload_doc, and add_img below is
        // read from img_add.
        target.uploadDoc = Utils.findRequiredViewAsType(source, R.id.upload_doc, "field 'uploadDoc'", ImageView.class);
        target.csstitle = Utils.findRequiredViewAsType(source, R.id.csstitle, "field 'csstitle'", TextView.class);
        target.CssRemarks = Utils.findRequiredViewAsType(source, R.id.CssRemarks, "field 'CssRemarks'", EditText.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);

        target.multiimagelay = Utils.findRequiredViewAsType(source, R.id.multiimagelay, "field 'multiimagelay'", LinearLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        target.add_img = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'add_img'", ImageView.class);
        target.balCount = Utils.findRequiredViewAsType(source, R.id.balCount, "field 'balCount'", TextView.class);
        target.validate = Utils.findRequiredViewAsType(source, R.id.validate, "field 'validate'", AppCompatButton.class);

    }

    @Override
    public void unbind() {
        // The member is cleared before the fields, so a second call hits the null check and
        // throws.
        ItemListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the holder with no reference to the row's views.
        target.itemname = null;
        target.actCount = null;
        target.enterCount = null;
        target.tick = null;
        target.cross = null;
        target.uploadDoc = null;
        target.csstitle = null;
        target.CssRemarks = null;
        target.add = null;

        target.multiimagelay = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;

        target.add_img = null;
        target.balCount = null;
        target.validate = null;

    }
}

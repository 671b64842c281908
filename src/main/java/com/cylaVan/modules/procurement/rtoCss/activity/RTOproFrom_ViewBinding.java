/*
 * Binds seventeen RTOproFrom fields to its layout: toolbar views, save and Reject buttons, date
 * and address texts, the list, two images, and a RadioGroup with yes and no RadioButtons. It
 * clears them again on unbind. The constructor must run after the layout is present, because each
 * lookup is required and throws IllegalStateException when an id is missing or the view has a
 * different class. unbind nulls every field and can run only once.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class RTOproFrom_ViewBinding implements Unbinder {
  private RTOproFrom target;

  public RTOproFrom_ViewBinding(RTOproFrom target) {
    // Uses the window's decor view as the search root, so views anywhere in the window, including
    // the toolbar, are reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RTOproFrom_ViewBinding(RTOproFrom target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.FromDatetxt = Utils.findRequiredViewAsType(source, R.id.FromDatetxt, "field 'FromDatetxt'", TextView.class);
    target.Todatetxt = Utils.findRequiredViewAsType(source, R.id.Todatetxt, "field 'Todatetxt'", TextView.class);
    target.streetNameTxt = Utils.findRequiredViewAsType(source, R.id.streetNameTxt, "field 'streetNameTxt'", TextView.class);
    // The field blkTxt maps to the id blk_txt, while the neighbouring fields use their own names
    // as ids.
    target.blkTxt = Utils.findRequiredViewAsType(source, R.id.blk_txt, "field 'blkTxt'", TextView.class);
    target.unit_txt = Utils.findRequiredViewAsType(source, R.id.unit_txt, "field 'unit_txt'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.img_css = Utils.findRequiredViewAsType(source, R.id.img_css, "field 'img_css'", ImageView.class);
    target.img_rto = Utils.findRequiredViewAsType(source, R.id.img_rto, "field 'img_rto'", ImageView.class);
    target.Reject = Utils.findRequiredViewAsType(source, R.id.Reject, "field 'Reject'", AppCompatButton.class);
    // The yes and no buttons are looked up by their own ids, separately from switcher, so all
    // three ids must be present in the layout.
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RTOproFrom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeat call throws at the check above.
    this.target = null;

    // Nulls all seventeen fields, releasing the form's references to these views.
    target.back = null;
    target.menuTitle = null;
    target.home = null;
    target.save = null;
    target.toolbar = null;
    target.FromDatetxt = null;
    target.Todatetxt = null;
    target.streetNameTxt = null;
    target.blkTxt = null;
    target.unit_txt = null;
    target.recycler = null;
    target.img_css = null;
    target.img_rto = null;
    target.Reject = null;
    target.yes = null;
    target.no = null;
    target.switcher = null;
  }
}

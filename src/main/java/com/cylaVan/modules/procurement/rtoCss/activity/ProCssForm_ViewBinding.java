/*
 * Connects twelve ProCssForm fields to views found by id, and clears them on unbind. When the
 * one-argument constructor is used, binding must follow setting the content view, because it
 * searches the window's decor view. Lookups are strict: a missing id or a wrong view class throws
 * IllegalStateException naming the field. unbind may be called only once.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class ProCssForm_ViewBinding implements Unbinder {
  private ProCssForm target;

  public ProCssForm_ViewBinding(ProCssForm target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProCssForm_ViewBinding(ProCssForm target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    // save is typed AppCompatButton, so the layout's save view must be that class or a subclass
    // for the checked cast to pass.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.FromDatetxt = Utils.findRequiredViewAsType(source, R.id.FromDatetxt, "field 'FromDatetxt'", TextView.class);
    target.Todatetxt = Utils.findRequiredViewAsType(source, R.id.Todatetxt, "field 'Todatetxt'", TextView.class);
    target.streetNameTxt = Utils.findRequiredViewAsType(source, R.id.streetNameTxt, "field 'streetNameTxt'", TextView.class);
    // The field blkTxt is bound to the id blk_txt, and renaming either side must keep this
    // pairing.
    target.blkTxt = Utils.findRequiredViewAsType(source, R.id.blk_txt, "field 'blkTxt'", TextView.class);
    target.unit_txt = Utils.findRequiredViewAsType(source, R.id.unit_txt, "field 'unit_txt'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.img_css = Utils.findRequiredViewAsType(source, R.id.img_css, "field 'img_css'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProCssForm target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twelve fields, so code in the form reading them after unbind sees null.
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
  }
}

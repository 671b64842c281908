/*
 * Attaches seventeen UpdatedProcureActivity fields to views in its window: toolbar controls, date
 * and address texts, a TabLayout, the list, two images with text labels, an image container, the
 * save button and a rejected-reason text. It clears them again on unbind. Every lookup throws
 * IllegalStateException on a missing id or a wrong class, so the activity's layout must contain
 * all of them. unbind can run only once.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.google.android.material.tabs.TabLayout;

public class UpdatedProcureActivity_ViewBinding implements Unbinder {
  private UpdatedProcureActivity target;

  public UpdatedProcureActivity_ViewBinding(UpdatedProcureActivity target) {
    // Roots the search at the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatedProcureActivity_ViewBinding(UpdatedProcureActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.FromDatetxt = Utils.findRequiredViewAsType(source, R.id.FromDatetxt, "field 'FromDatetxt'", TextView.class);
    target.Todatetxt = Utils.findRequiredViewAsType(source, R.id.Todatetxt, "field 'Todatetxt'", TextView.class);
    target.streetNameTxt = Utils.findRequiredViewAsType(source, R.id.streetNameTxt, "field 'streetNameTxt'", TextView.class);
    // Several camel-case fields map to underscore ids: blkTxt to blk_txt, imgCss to img_css,
    // imgRto to img_rto and imageLayout to image_layout.
    target.blkTxt = Utils.findRequiredViewAsType(source, R.id.blk_txt, "field 'blkTxt'", TextView.class);
    // The view with this id must be a Material components TabLayout for the typed lookup to pass.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgCss = Utils.findRequiredViewAsType(source, R.id.img_css, "field 'imgCss'", ImageView.class);
    target.tvCssSign = Utils.findRequiredViewAsType(source, R.id.tvCssSign, "field 'tvCssSign'", TextView.class);
    target.imgRto = Utils.findRequiredViewAsType(source, R.id.img_rto, "field 'imgRto'", ImageView.class);
    target.tvRtoSignDate = Utils.findRequiredViewAsType(source, R.id.tvRtoSignDate, "field 'tvRtoSignDate'", TextView.class);
    // imageLayout is typed LinearLayout, so the image_layout view must be a LinearLayout or a
    // subclass of it.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", AppCompatButton.class);
    target.rejectedReason = Utils.findRequiredViewAsType(source, R.id.rejectedReason, "field 'rejectedReason'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatedProcureActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fields in the activity sees null rather than a view.
    target.back = null;
    target.menuTitle = null;
    target.home = null;
    target.toolbar = null;
    target.FromDatetxt = null;
    target.Todatetxt = null;
    target.streetNameTxt = null;
    target.blkTxt = null;
    target.tabLayout = null;
    target.recycler = null;
    target.imgCss = null;
    target.tvCssSign = null;
    target.imgRto = null;
    target.tvRtoSignDate = null;
    target.imageLayout = null;
    target.save = null;
    target.rejectedReason = null;
  }
}

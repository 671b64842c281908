/*
 * Binds PlistActivity's back, home and title views, its toolbar and its list to fields, and
 * releases them on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. Each of the five lookups throws IllegalStateException if
 * its id is missing or the view has another type.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class PlistActivity_ViewBinding implements Unbinder {
  private PlistActivity target;

  public PlistActivity_ViewBinding(PlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlistActivity_ViewBinding(PlistActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlistActivity target = this.target;
    // Only the first unbind succeeds; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references into its view tree through them.
    target.back = null;
    target.menuTitle = null;
    target.home = null;
    target.toolbar = null;
    target.recycler = null;
  }
}

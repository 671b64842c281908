/*
 * Binds the activity's annotated view fields and its back and home click handlers to the views in
 * a given root, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as that root, and each lookup fails when a required view is missing.
 */
package com.cylaVan.modules.wip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.cylaVan.utility.Fab;

public class WipObservationRecyclerActivity_ViewBinding implements Unbinder {
  private WipObservationRecyclerActivity target;

  private View backView;
  private View homeView;

  public WipObservationRecyclerActivity_ViewBinding(WipObservationRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WipObservationRecyclerActivity_ViewBinding(final WipObservationRecyclerActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // The back view feeds both the mback field and the onBackSelected handler, so it is looked up
    // once and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
    // The home view has no field, only its click handler, so it is kept just to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.home, "method 'onHomeSelected'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WipObservationRecyclerActivity target = this.target;
    // A second unbind is refused because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.fab = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}

/*
 * Binds the WIP list screen's count and filter labels, list, toolbar, title and floating button
 * into the activity, and sends taps on back and home to its handlers. The back and home views are
 * stored as image-view fields and also serve as click sources, while unbind reverses every
 * assignment and refuses a second call.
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

public class WipListRecyclerActivity_ViewBinding implements Unbinder {
  private WipListRecyclerActivity target;

  private View backButton;

  private View homeButton;

  public WipListRecyclerActivity_ViewBinding(WipListRecyclerActivity target) {
    // Searches ids from the window's decor view, covering the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public WipListRecyclerActivity_ViewBinding(final WipListRecyclerActivity target, View source) {
    this.target = target;

    target.scheduleCount = Utils.findRequiredViewAsType(source, R.id.scheduleCount, "field 'scheduleCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    View view;
    // One required lookup serves both the field and the listener, and castView then checks that
    // the view is an ImageView, so a different view type at this id fails here.
    view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    backButton = view;
    // Debounced so that a burst of taps on back runs onBackSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    homeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    // Bound after the listeners, so if this lookup fails, the back and home listeners are already
    // attached.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
  }

  @Override
  public void unbind() {
    WipListRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleCount = null;
    target.filterText = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;
    target.fab = null;

    // Clearing the listeners releases the activity reference that the anonymous listeners capture.
    backButton.setOnClickListener(null);
    backButton = null;
    homeButton.setOnClickListener(null);
    homeButton = null;
  }
}

/*
 * Binds the handover form list screen's toolbar, back and home icons, title, date and filter
 * labels and the RecyclerView, and sends debounced home-icon taps to onHomeSelected; unbind clears
 * the fields and the home listener.
 */
package com.cylaVan.modules.handover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;

/**
 * Binds the views of HandoverFormRecyclerActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type.
 */
public class HandoverFormRecyclerActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; the next unbind call then throws.
   */
  private HandoverFormRecyclerActivity target;

  /**
   * The same view as target.mhome, kept here because unbind nulls mhome before it removes the
   * listener.
   */
  private View viewhome;

  public HandoverFormRecyclerActivity_ViewBinding(HandoverFormRecyclerActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HandoverFormRecyclerActivity_ViewBinding(final HandoverFormRecyclerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that it is an
    // ImageView.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    viewhome = view;
    // The listener captures target, so until unbind removes it the home view keeps the activity
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandoverFormRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mback = null;
    target.menuTitle = null;
    target.dateText = null;
    target.filterText = null;
    target.mhome = null;
    target.recyclerView = null;

    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}

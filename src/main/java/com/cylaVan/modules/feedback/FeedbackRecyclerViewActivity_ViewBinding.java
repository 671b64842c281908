/*
 * Fills the feedback screen's toolbar, back, title and list fields from the layout and makes the
 * stan view a click target for onHomeSelected; unbind nulls those four fields and removes the
 * listener.
 */
package com.cylaVan.modules.feedback;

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
 * Binds the views of FeedbackRecyclerViewActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type.
 */
public class FeedbackRecyclerViewActivity_ViewBinding implements Unbinder {
  private FeedbackRecyclerViewActivity target;

  /**
   * The stan view has no field in the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewstan;

  public FeedbackRecyclerViewActivity_ViewBinding(FeedbackRecyclerViewActivity target) {
    // Requires the content view to be set first, since the lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackRecyclerViewActivity_ViewBinding(final FeedbackRecyclerViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a click target: the view is found but never cast, so any View type under this id
    // passes.
    View view = Utils.findRequiredView(source, R.id.stan, "method 'onHomeSelected'");
    viewstan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mback = null;
    target.menuTitle = null;
    target.recyclerView = null;

    viewstan.setOnClickListener(null);
    viewstan = null;
  }
}

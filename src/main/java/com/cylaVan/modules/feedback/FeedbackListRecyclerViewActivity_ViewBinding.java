/*
 * Looks up the list screen's views once, stores them in the activity's fields, and sends debounced
 * taps on the home icon to onHomeSelected; unbind undoes this, nulling the fields and detaching
 * that listener so the view stops referring to the activity.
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
import com.cylaVan.utility.Fab;

/**
 * Binds the views of FeedbackListRecyclerViewActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type.
 */
public class FeedbackListRecyclerViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private FeedbackListRecyclerViewActivity target;

  /**
   * Kept only so unbind can remove the click listener given to the home view.
   */
  private View viewhome;

  /**
   * Searches under the window's decor view, so the activity must already have called
   * setContentView or every required lookup fails.
   */
  public FeedbackListRecyclerViewActivity_ViewBinding(FeedbackListRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackListRecyclerViewActivity_ViewBinding(final FeedbackListRecyclerViewActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    // The home view is fetched once and used twice, as the mhome field and as the click source.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    viewhome = view;
    // Clicks are dropped until a runnable posted by the accepted one re-enables them; the flag is
    // shared by every such listener, so one tap also blocks near-simultaneous taps on other
    // debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.feedbackCount = Utils.findRequiredViewAsType(source, R.id.feedbackCount, "field 'feedbackCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedbackListRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.mback = null;
    target.mhome = null;
    target.menuTitle = null;
    target.filterText = null;
    target.feedbackCount = null;
    target.recyclerView = null;
    target.toolbar = null;

    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}

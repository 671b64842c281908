/*
 * Connects PreHipWaterTestListActivity's fields to the views of its layout, and sends taps on the
 * back and home icons to onBackSelected and onHomeSelected. Every lookup is required. A missing id
 * or a wrong widget type throws at once, so the constructor can only run once the activity's
 * content view is set. unbind reverses the work: it clears the activity's view fields and detaches
 * both click listeners, and it may be called only once.
 */
package com.cylaVan.modules.waterTest.activity;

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
 * Binds the views and click handlers of PreHipWaterTestListActivity; written by hand in the form ButterKnife generates.
 */
public class PreHipWaterTestListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  private PreHipWaterTestListActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener after the activity's own mback field
   * has been cleared.
   */
  private View view_back;

  private View view_home;

  /**
   * Searches the whole window from its decor view, so ids in the toolbar are found as well as
   * those in the content.
   */
  public PreHipWaterTestListActivity_ViewBinding(PreHipWaterTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreHipWaterTestListActivity_ViewBinding(final PreHipWaterTestListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    view_back = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap reaches onBackSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    view_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    // Bound after both listeners. If this id is missing, the constructor throws with the two icons
    // already wired.
    target.prehipCountText = Utils.findRequiredViewAsType(source, R.id.prehipCount, "field 'prehipCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    PreHipWaterTestListActivity target = this.target;
    // A second unbind throws instead of touching fields that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.fab = null;
    target.filterText = null;
    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;
    target.prehipCountText = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_home.setOnClickListener(null);
    view_home = null;
  }
}

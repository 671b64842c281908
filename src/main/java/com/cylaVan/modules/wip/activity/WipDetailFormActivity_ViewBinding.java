/*
 * Wires the WIP detail screen's views into the activity's fields and routes taps on the back and
 * home views to its handlers, then undoes both in unbind. Either constructor looks each view up by
 * id under a root view, so it must run after the activity's layout is in place; unbind may run
 * only once.
 */
package com.cylaVan.modules.wip.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class WipDetailFormActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a second unbind can be detected.
   */
  private WipDetailFormActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it; homeButton serves the same
   * purpose.
   */
  private View backButton;

  private View homeButton;

  public WipDetailFormActivity_ViewBinding(WipDetailFormActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WipDetailFormActivity_ViewBinding(final WipDetailFormActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mtxt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mtxt_time'", TextView.class);
    target.mtxt_start_date = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mtxt_start_date'", TextView.class);
    target.mtxt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'mtxt_day'", TextView.class);
    target.mtxt_end_date = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mtxt_end_date'", TextView.class);
    target.mtxt_day_second = Utils.findRequiredViewAsType(source, R.id.txt_day_second, "field 'mtxt_day_second'", TextView.class);
    target.mtxt_schedule_date = Utils.findRequiredViewAsType(source, R.id.txt_schedule_date, "field 'mtxt_schedule_date'", TextView.class);
    target.mtxt_work_in_progress = Utils.findRequiredViewAsType(source, R.id.txt_work_in_progress, "field 'mtxt_work_in_progress'", TextView.class);
    target.mtxt_defects = Utils.findRequiredViewAsType(source, R.id.txt_defects, "field 'mtxt_defects'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackSelected'");
    backButton = view;
    // The debouncing listener lets a burst of rapid taps reach onBackSelected once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onHomeSelected'");
    homeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WipDetailFormActivity target = this.target;
    // Rejects a repeated call, because target is cleared just below and the fields and listeners
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.menuTitle = null;
    target.mtxt_time = null;
    target.mtxt_start_date = null;
    target.mtxt_day = null;
    target.mtxt_end_date = null;
    target.mtxt_day_second = null;
    target.mtxt_schedule_date = null;
    target.mtxt_work_in_progress = null;
    target.mtxt_defects = null;

    // Removing the listeners drops the anonymous listener objects, which still hold the activity
    // through the captured target.
    backButton.setOnClickListener(null);
    backButton = null;
    homeButton.setOnClickListener(null);
    homeButton = null;
  }
}

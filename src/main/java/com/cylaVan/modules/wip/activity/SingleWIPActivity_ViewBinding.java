/*
 * Connects SingleWIPActivity's fields to the views of its schedule screen: the title, the lessee,
 * unit, package, status, days, time and date labels, the completion label, the data table and the
 * toolbar. Only the back and home icons get click handlers, which call onBackSelected and
 * onHomeSelected. Every lookup is required, so a layout without one of these ids fails in the
 * constructor. unbind clears the fields and detaches the two listeners, and may be called only
 * once.
 */
package com.cylaVan.modules.wip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylaVan.R;

public class SingleWIPActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the bindings as already cleared.
   */
  private SingleWIPActivity target;

  /**
   * Held apart from target.mback so the listener can still be removed after the activity's field
   * has been cleared.
   */
  private View backButton;

  private View homeButton;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public SingleWIPActivity_ViewBinding(SingleWIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleWIPActivity_ViewBinding(final SingleWIPActivity target, View source) {
    this.target = target;

    View view;
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // The description names both the field and the handler, so the error for a missing back id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    // castView checks that the found view is an ImageView. Any other widget type raises an error
    // that carries the field's name.
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    backButton = view;
    // Taps reach onBackSelected along with the tapped view. The debouncing listener lets a tap
    // through only once when taps follow each other too closely.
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
    target.mtxt_lessee = Utils.findRequiredViewAsType(source, R.id.txt_lessee, "field 'mtxt_lessee'", TextView.class);
    target.mtxt_unit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'mtxt_unit'", TextView.class);
    target.mtxt_pack_name = Utils.findRequiredViewAsType(source, R.id.txt_pack_name, "field 'mtxt_pack_name'", TextView.class);
    target.mtxt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mtxt_status'", TextView.class);
    target.mtxt_days = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'mtxt_days'", TextView.class);
    target.mtxt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mtxt_time'", TextView.class);
    target.mtxt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mtxt_date'", TextView.class);
    target.txt_wip_complete = Utils.findRequiredViewAsType(source, R.id.txt_wip_complete, "field 'txt_wip_complete'", TextView.class);
    // The table is looked up by the id data_table, although the field is named tableLayout.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.data_table, "field 'tableLayout'", TableLayout.class);
    target.mtxt_end_date = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mtxt_end_date'", TextView.class);
    target.mtxt_start_date = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mtxt_start_date'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SingleWIPActivity target = this.target;
    // Stops a second unbind, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;
    target.mtxt_lessee = null;
    target.mtxt_unit = null;
    target.mtxt_pack_name = null;
    target.mtxt_status = null;
    target.mtxt_days = null;
    target.mtxt_time = null;
    target.mtxt_date = null;
    target.txt_wip_complete = null;
    target.tableLayout = null;
    target.mtxt_end_date = null;
    target.mtxt_start_date = null;
    target.toolbar = null;

    // Both listeners are removed after the fields, and their holders are set to null, so neither
    // the views nor the activity is held here any longer.
    backButton.setOnClickListener(null);
    backButton = null;
    homeButton.setOnClickListener(null);
    homeButton = null;
  }
}

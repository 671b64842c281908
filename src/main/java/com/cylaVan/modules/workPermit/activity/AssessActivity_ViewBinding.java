/*
 * Binds four views of an AssessActivity to its fields and clears them again. The one-argument
 * constructor searches the activity's window decor view. Each lookup throws if the id is missing
 * or the view has another type.
 */
package com.cylaVan.modules.workPermit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

public class AssessActivity_ViewBinding implements Unbinder {
  private AssessActivity target;

  public AssessActivity_ViewBinding(AssessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessActivity_ViewBinding(AssessActivity target, View source) {
    this.target = target;

    target.Today = Utils.findRequiredViewAsType(source, R.id.Today, "field 'Today'", TextView.class);
    target.All = Utils.findRequiredViewAsType(source, R.id.All, "field 'All'", TextView.class);
    target.todayAllLay = Utils.findRequiredViewAsType(source, R.id.today_all_lay, "field 'todayAllLay'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    AssessActivity target = this.target;
    // A second unbind() call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Today = null;
    target.All = null;
    target.todayAllLay = null;
    target.date = null;
  }
}

/*
 * Puts a DefectsFragment's fab, expand button and defect list into its fields, and sends fab
 * clicks to OnAddDefect through a debouncing listener. The fab view is kept so unbind can remove
 * that listener. unbind clears the target first and throws if called a second time.
 */
package com.cylaVan.modules.wip.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylaVan.R;
import com.cylaVan.utility.Fab;

public class DefectsFragment_ViewBinding implements Unbinder {
  private DefectsFragment target;

  private View fabView;

  /**
   * Both Fab lookups throw IllegalStateException when the id is missing or the view is not a Fab,
   * so the layout under source must hold all three ids.
   */
  public DefectsFragment_ViewBinding(final DefectsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'addNewDefect' and method 'OnAddDefect'");
    target.addNewDefect = Utils.castView(view, R.id.fab, "field 'addNewDefect'", Fab.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddDefect(p0);
      }
    });
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", Fab.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.defect_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DefectsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNewDefect = null;
    target.expand = null;
    target.recyclerView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}

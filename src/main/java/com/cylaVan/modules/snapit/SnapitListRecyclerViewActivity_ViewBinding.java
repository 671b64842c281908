/*
 * Looks up the list screen's views by id and stores them in SnapitListRecyclerViewActivity's
 * fields. It also routes clicks on the home view to the activity's onHomeSelected handler. The
 * home view is remembered in viewhome so unbind can detach that listener after nulling the fields.
 */
package com.cylaVan.modules.snapit;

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

public class SnapitListRecyclerViewActivity_ViewBinding implements Unbinder {
  private SnapitListRecyclerViewActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view stored in mhome.
   */
  private View viewhome;

  public SnapitListRecyclerViewActivity_ViewBinding(SnapitListRecyclerViewActivity target) {
    // Searches the whole decor view, so it must run after the content view is set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SnapitListRecyclerViewActivity_ViewBinding(final SnapitListRecyclerViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.snapItCount = Utils.findRequiredViewAsType(source, R.id.snapItCount, "field 'snapItCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    // Looked up untyped first because one view feeds both the mhome field, through castView, and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    viewhome = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // onHomeSelected twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
  }

  @Override
  public void unbind() {
    SnapitListRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snapItCount = null;
    target.filterText = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.mhome = null;
    target.fab = null;

    // Runs after the target check, so a second unbind throws before it can reach viewhome, which
    // is null by then.
    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}

/*
 * Looks up the detail screen's views by id and assigns them to SnapitRecyclerViewActivity's
 * fields. A click on the home view is forwarded to the activity's onHomeSelected handler. unbind
 * nulls the same fields, detaches the home listener and throws if the binding was already cleared.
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

public class SnapitRecyclerViewActivity_ViewBinding implements Unbinder {
  private SnapitRecyclerViewActivity target;

  private View viewhome;

  public SnapitRecyclerViewActivity_ViewBinding(SnapitRecyclerViewActivity target) {
    // The decor view is searched, so this must be called after the layout is inflated; any absent
    // id throws immediately.
    this(target, target.getWindow().getDecorView());
  }

  public SnapitRecyclerViewActivity_ViewBinding(final SnapitRecyclerViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // Field names differ from ids here: startDate reads startDateText, endDate reads endDateText
    // and tradeText reads subCatTrade, so a rename on either side must keep these pairings.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDateText, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDateText, "field 'endDate'", TextView.class);
    target.highlighter = Utils.findRequiredViewAsType(source, R.id.highlighter, "field 'highlighter'", TextView.class);
    target.tradeText = Utils.findRequiredViewAsType(source, R.id.subCatTrade, "field 'tradeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    // The home view has no field on this screen; its handler is the only binding, so viewhome
    // is the sole reference to it here.
    view = Utils.findRequiredView(source, R.id.home, "method 'onHomeSelected'");
    viewhome = view;
    // The listener keeps a reference to target, so it stays attached to the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnapitRecyclerViewActivity target = this.target;
    // A repeated unbind throws here, before any field or the viewhome listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toolbar = null;
    target.menuTitle = null;
    target.mback = null;
    target.fab = null;
    target.titleText = null;
    target.startDate = null;
    target.endDate = null;
    target.highlighter = null;
    target.tradeText = null;
    target.statusText = null;

    // Removing the listener drops its reference to the activity; viewhome is then nulled because
    // this binding no longer owns the view.
    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}

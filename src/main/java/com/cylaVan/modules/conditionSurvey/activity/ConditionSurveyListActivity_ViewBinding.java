/*
 * Connects ConditionSurveyListActivity's fields to the views under a root view, wires the home and
 * back images to the activity's click handlers, and undoes all of it in unbind. The constructor
 * must run after the activity's layout is set, since every lookup is required and throws if its
 * view is absent. unbind may run only once; a second call throws because target is already null by
 * then.
 */
package com.cylaVan.modules.conditionSurvey.activity;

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
 * Binds the views of ConditionSurveyListActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type. Written by hand in the form
 * ButterKnife generates.
 */
public class ConditionSurveyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between binding and unbind; a null value marks the bindings as
   * cleared.
   */
  private ConditionSurveyListActivity target;

  /**
   * The clicked views are kept here so unbind can still detach their listeners after it has nulled
   * the target's fields.
   */
  private View viewhome;
  private View viewback;

  public ConditionSurveyListActivity_ViewBinding(ConditionSurveyListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConditionSurveyListActivity_ViewBinding(final ConditionSurveyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Fab.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing view reports each use.
    View view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    viewhome = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a double tap calls onHomeSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    target.prehipCountText = Utils.findRequiredViewAsType(source, R.id.prehipCount, "field 'prehipCountText'", TextView.class);
    target.Status_Filter = Utils.findRequiredViewAsType(source, R.id.Status_Filter, "field 'Status_Filter'", TextView.class);
  }

  @Override
  public void unbind() {
    ConditionSurveyListActivity target = this.target;
    // Checked before any field is touched, so a repeated call fails without changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fab = null;
    target.recyclerView = null;
    target.menuTitle = null;
    target.filterText = null;
    target.mhome = null;
    target.mback = null;
    target.prehipCountText = null;
    target.Status_Filter = null;

    // Clearing the listeners drops the anonymous listeners' references to the target activity.
    viewhome.setOnClickListener(null);
    viewhome = null;
    viewback.setOnClickListener(null);
    viewback = null;
  }
}

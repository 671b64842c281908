/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the back
 * and home images to onBackSelected and onHomeSelected. unbind clears those fields and listeners,
 * and it may run only once.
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

public class SnapItOptionsRecyclerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SnapItOptionsRecyclerActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View viewback;

  private View viewhome;

  /**
   * With no root given, the window's decor view is searched, which covers the whole content view.
   */
  public SnapItOptionsRecyclerActivity_ViewBinding(SnapItOptionsRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SnapItOptionsRecyclerActivity_ViewBinding(final SnapItOptionsRecyclerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeTextView'", TextView.class);
    target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListRecyclerView'", RecyclerView.class);
    // A missing view throws, and the message names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onBackSelected'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewback = view;
    // DebouncingOnClickListener ignores further clicks that arrive while a click is still being
    // handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "field 'mHome' and method 'onHomeSelected'");
    target.mHome = Utils.castView(view, R.id.home, "field 'mHome'", ImageView.class);
    viewhome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SnapItOptionsRecyclerActivity target = this.target;
    // A second call throws here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mListRecyclerView = null;
    target.mBack = null;
    target.mHome = null;
    target.mToolbar = null;
    target.menuTitle = null;

    viewback.setOnClickListener(null);
    viewback = null;
    viewhome.setOnClickListener(null);
    viewhome = null;
  }
}

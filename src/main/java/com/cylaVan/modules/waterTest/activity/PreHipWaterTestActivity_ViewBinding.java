/*
 * Wires PreHipWaterTestActivity to its layout. The constructor finds every required view by id,
 * casts it to the field's type and stores it in the activity, and hooks the back and home views to
 * onBackSelected and onHomeSelected through debounced listeners. unbind undoes this, clearing each
 * field and both listeners. It may run only once per binding, because it nulls target and then
 * refuses a second call. The two views with listeners are also held here so unbind can reach them
 * after the activity's fields are cleared.
 */
package com.cylaVan.modules.waterTest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the views and click handlers of PreHipWaterTestActivity; written by hand in the form ButterKnife generates.
 */
public class PreHipWaterTestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private PreHipWaterTestActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the back view.
   */
  private View view_back;

  /**
   * Kept only so unbind can remove the click listener attached to the home view.
   */
  private View view_home;

  /**
   * Searches the whole window through its decor view, so every id must exist somewhere in the
   * activity's layout.
   */
  public PreHipWaterTestActivity_ViewBinding(PreHipWaterTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing from source or the view has another type; the
   * quoted text names the field and method in that error.
   */
  public PreHipWaterTestActivity_ViewBinding(final PreHipWaterTestActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.mtxt_unit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'mtxt_unit'", TextView.class);
    target.mtxt_case = Utils.findRequiredViewAsType(source, R.id.txt_case, "field 'mtxt_case'", TextView.class);
    target.mtxt_unit_type = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'mtxt_unit_type'", TextView.class);
    target.mtxt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mtxt_date'", TextView.class);
    target.mtxt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mtxt_time'", TextView.class);
    target.mtxt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mtxt_status'", TextView.class);
    target.mtxt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mtxt_name'", TextView.class);
    // The back view is found and cast in two steps because the uncast view is also needed for the
    // listener and for view_back.
    view = Utils.findRequiredView(source, R.id.back, "field 'mback' and method 'onBackSelected'");
    target.mback = Utils.castView(view, R.id.back, "field 'mback'", ImageView.class);
    view_back = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap calls onBackSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    // Same pattern as the back view, routing clicks to onHomeSelected.
    view = Utils.findRequiredView(source, R.id.home, "field 'mhome' and method 'onHomeSelected'");
    target.mhome = Utils.castView(view, R.id.home, "field 'mhome'", ImageView.class);
    view_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
    // The CSS and RTO signature images are plain lookups; no listener is attached to them here.
    target.mimg_css = Utils.findRequiredViewAsType(source, R.id.img_css, "field 'mimg_css'", ImageView.class);
    target.mimg_rto = Utils.findRequiredViewAsType(source, R.id.img_rto, "field 'mimg_rto'", ImageView.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview, "field 'photoRecyclerView'", RecyclerView.class);
    target.mtxt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'mtxt_save'", TextView.class);
    target.mtxt_verified = Utils.findRequiredViewAsType(source, R.id.txt_verified, "field 'mtxt_verified'", TextView.class);
    target.rtosigntitle = Utils.findRequiredViewAsType(source, R.id.rtosigntitle, "field 'rtosigntitle'", TextView.class);
    target.ktlay = Utils.findRequiredViewAsType(source, R.id.ktlay, "field 'ktlay'", LinearLayout.class);
    target.mbtlay = Utils.findRequiredViewAsType(source, R.id.mbtlay, "field 'mbtlay'", LinearLayout.class);
    target.ct1lay = Utils.findRequiredViewAsType(source, R.id.ct1lay, "field 'ct1lay'", LinearLayout.class);
    target.ct2lay = Utils.findRequiredViewAsType(source, R.id.ct2lay, "field 'ct2lay'", LinearLayout.class);
    target.ct1_remarks_layout = Utils.findRequiredViewAsType(source, R.id.ct1_remarks_layout, "field 'ct1_remarks_layout'", LinearLayout.class);
    target.txt_inspected_time = Utils.findRequiredViewAsType(source, R.id.txt_inspected_time, "field 'txt_inspected_time'", TextView.class);
    target.txt_conducted_time = Utils.findRequiredViewAsType(source, R.id.txt_conducted_time, "field 'txt_conducted_time'", TextView.class);
    // One remarks spinner per test group, bound to the activity fields as they are named.
    target.spinner_remarks_mbrt = Utils.findRequiredViewAsType(source, R.id.spinner_remarks_mbrt, "field 'spinner_remarks_mbrt'", MaterialSpinner.class);
    target.spinner_remarks_kt = Utils.findRequiredViewAsType(source, R.id.spinner_remarks_kt, "field 'spinner_remarks_kt'", MaterialSpinner.class);
    target.spinner_remarks_ct1 = Utils.findRequiredViewAsType(source, R.id.spinner_remarks_ct1, "field 'spinner_remarks_ct1'", MaterialSpinner.class);
    target.spinner_remarks_ct2 = Utils.findRequiredViewAsType(source, R.id.spinner_remarks_ct2, "field 'spinner_remarks_ct2'", MaterialSpinner.class);
    target.kt_remarks_layout = Utils.findRequiredViewAsType(source, R.id.kt_remarks_layout, "field 'kt_remarks_layout'", LinearLayout.class);
    target.ct2_remarks_layout = Utils.findRequiredViewAsType(source, R.id.ct2_remarks_layout, "field 'ct2_remarks_layout'", LinearLayout.class);
    target.mbrt_remarks_layout = Utils.findRequiredViewAsType(source, R.id.mbrt_remarks_layout, "field 'mbrt_remarks_layout'", LinearLayout.class);
    // Each group has a pass, a fail and an NA checkbox, bound in threes for mbrt, kt, ct1 and ct2.
    target.mmbrt_pass = Utils.findRequiredViewAsType(source, R.id.mbrt_pass, "field 'mmbrt_pass'", AppCompatCheckBox.class);
    target.mmbrt_fail = Utils.findRequiredViewAsType(source, R.id.mbrt_fail, "field 'mmbrt_fail'", AppCompatCheckBox.class);
    target.mmbrt_NA = Utils.findRequiredViewAsType(source, R.id.mbrt_NA, "field 'mmbrt_NA'", AppCompatCheckBox.class);
    target.mkt_pass = Utils.findRequiredViewAsType(source, R.id.kt_pass, "field 'mkt_pass'", AppCompatCheckBox.class);
    target.mkt_fail = Utils.findRequiredViewAsType(source, R.id.kt_fail, "field 'mkt_fail'", AppCompatCheckBox.class);
    target.mkt_NA = Utils.findRequiredViewAsType(source, R.id.kt_NA, "field 'mkt_NA'", AppCompatCheckBox.class);
    target.mct1_pass = Utils.findRequiredViewAsType(source, R.id.ct1_pass, "field 'mct1_pass'", AppCompatCheckBox.class);
    target.mct1_fail = Utils.findRequiredViewAsType(source, R.id.ct1_fail, "field 'mct1_fail'", AppCompatCheckBox.class);
    target.mct1_NA = Utils.findRequiredViewAsType(source, R.id.ct1_NA, "field 'mct1_NA'", AppCompatCheckBox.class);
    target.mct2_pass = Utils.findRequiredViewAsType(source, R.id.ct2_pass, "field 'mct2_pass'", AppCompatCheckBox.class);
    target.mct2_fail = Utils.findRequiredViewAsType(source, R.id.ct2_fail, "field 'mct2_fail'", AppCompatCheckBox.class);
    target.mct2_NA = Utils.findRequiredViewAsType(source, R.id.ct2_NA, "field 'mct2_NA'", AppCompatCheckBox.class);
    // The add-photo image uses id img_add but is stored in the field addNewPhoto.
    target.addNewPhoto = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'addNewPhoto'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes target into a local before clearing the field, so the views can still be released
    // through it.
    PreHipWaterTestActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity stop holding its views after unbinding.
    target.toolbar = null;
    target.menuTitle = null;
    target.mtxt_unit = null;
    target.mtxt_case = null;
    target.mtxt_unit_type = null;
    target.mtxt_date = null;
    target.mtxt_time = null;
    target.mtxt_status = null;
    target.mtxt_name = null;
    target.mback = null;
    target.mhome = null;
    target.mimg_css = null;
    target.mimg_rto = null;
    target.photoLayout = null;
    target.photoRecyclerView = null;
    target.mtxt_save = null;
    target.mtxt_verified = null;
    target.rtosigntitle = null;
    target.ktlay = null;
    target.mbtlay = null;
    target.ct1lay = null;
    target.ct2lay = null;
    target.ct1_remarks_layout = null;
    target.txt_inspected_time = null;
    target.txt_conducted_time = null;
    target.spinner_remarks_mbrt = null;
    target.spinner_remarks_kt = null;
    target.spinner_remarks_ct1 = null;
    target.spinner_remarks_ct2 = null;
    target.kt_remarks_layout = null;
    target.ct2_remarks_layout = null;
    target.mbrt_remarks_layout = null;
    target.mmbrt_pass = null;
    target.mmbrt_fail = null;
    target.mmbrt_NA = null;
    target.mkt_pass = null;
    target.mkt_fail = null;
    target.mkt_NA = null;
    target.mct1_pass = null;
    target.mct1_fail = null;
    target.mct1_NA = null;
    target.mct2_pass = null;
    target.mct2_fail = null;
    target.mct2_NA = null;
    target.addNewPhoto = null;
    target.text = null;

    // The listeners capture target, so they are detached from the views before the stored
    // references are dropped.
    view_back.setOnClickListener(null);
    view_back = null;
    view_home.setOnClickListener(null);
    view_home = null;
  }
}

/*
 * Binds a fragment's views from an inflated layout and releases them again. The constructor looks
 * up every view by resource id in `source` and stores it in the matching field of the target
 * fragment: 8 list layouts, 8 text views, 24 checkboxes, a remarks box, two photo lists, two add
 * images, a save label and a title. Eight of the checkboxes also get a listener that forwards each
 * check change to a method on the fragment. `unbind()` undoes this by clearing the fragment's
 * fields and detaching the listeners, and it must follow the constructor at most once.
 */
package com.cylaVan.modules.wip.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;

/**
 * Holds the fragment between binding and `unbind()`, plus the eight checkbox views whose listeners
 * must be removed later.
 */
public class WorkInProgressFragment_ViewBinding implements Unbinder {
  /**
   * A null value means `unbind()` has already run, and that method relies on it as its guard
   * against a second call.
   */
  private WorkInProgressFragment target;

  /**
   * Kept as a plain `View` only so `unbind()` can reach the checkbox again and remove its
   * listener; the seven fields below play the same role for their checkboxes.
   */
  private View checkbox01View;

  private View checkbox02View;

  private View checkbox03View;

  private View checkbox04View;

  private View checkbox05View;

  private View checkbox06View;

  private View checkbox07View;

  private View checkbox08View;

  /**
   * `source` must contain every id used below. The lookups run in order, so if one fails,
   * construction stops with the earlier fields of `target` already set and the later ones
   * untouched.
   */
  public WorkInProgressFragment_ViewBinding(final WorkInProgressFragment target, View source) {
    this.target = target;

    // Reused for each of the eight checkboxes that need both a typed field and a listener.
    View view;
    // Plain lookups: each finds the id under `source` and assigns it to the fragment with the
    // requested type, and the quoted text names the field in the error if the view is absent.
    target.list1_layout = Utils.findRequiredViewAsType(source, R.id.list1_layout, "field 'list1_layout'", RelativeLayout.class);
    target.list2_layout = Utils.findRequiredViewAsType(source, R.id.list2_layout, "field 'list2_layout'", RelativeLayout.class);
    target.list3_layout = Utils.findRequiredViewAsType(source, R.id.list3_layout, "field 'list3_layout'", RelativeLayout.class);
    target.list4_layout = Utils.findRequiredViewAsType(source, R.id.list4_layout, "field 'list4_layout'", RelativeLayout.class);
    target.list5_layout = Utils.findRequiredViewAsType(source, R.id.list5_layout, "field 'list5_layout'", RelativeLayout.class);
    target.list6_layout = Utils.findRequiredViewAsType(source, R.id.list6_layout, "field 'list6_layout'", RelativeLayout.class);
    target.list7_layout = Utils.findRequiredViewAsType(source, R.id.list7_layout, "field 'list7_layout'", RelativeLayout.class);
    target.list8_layout = Utils.findRequiredViewAsType(source, R.id.list8_layout, "field 'list8_layout'", RelativeLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt8, "field 'txt8'", TextView.class);
    // Each checkbox group has three boxes: `mcheckboxN`, `mcheckbox0N` and `mcheckboxN1`. Only the
    // middle one, `0N`, is looked up in two steps because it also receives a listener.
    target.mcheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mcheckbox1'", AppCompatCheckBox.class);
    // The lookup is done once and the result is used twice: cast to `AppCompatCheckBox` for the
    // fragment field, and kept raw for the listener and later removal.
    view = Utils.findRequiredView(source, R.id.checkbox01, "field 'mcheckbox01' and method 'checkbox01'");
    target.mcheckbox01 = Utils.castView(view, R.id.checkbox01, "field 'mcheckbox01'", AppCompatCheckBox.class);
    // Stored before the listener is attached so that `unbind()` can always find every view that
    // has a listener.
    checkbox01View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Uses the final constructor parameter `target`, not the field, so clearing the field in
      // `unbind()` does not stop this listener; removing the listener there is what cuts the link
      // to the fragment.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button and its new checked state unchanged. For example, ticking box 01 calls
        // `checkbox01(box, true)` on the fragment.
        target.checkbox01(p0, p1);
      }
    });
    target.mcheckbox11 = Utils.findRequiredViewAsType(source, R.id.checkbox11, "field 'mcheckbox11'", AppCompatCheckBox.class);
    target.mcheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mcheckbox2'", AppCompatCheckBox.class);
    // Same pattern as box 01, forwarding to `checkbox02`.
    view = Utils.findRequiredView(source, R.id.checkbox02, "field 'mcheckbox02' and method 'checkbox02'");
    target.mcheckbox02 = Utils.castView(view, R.id.checkbox02, "field 'mcheckbox02'", AppCompatCheckBox.class);
    checkbox02View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox02(p0, p1);
      }
    });
    target.mcheckbox21 = Utils.findRequiredViewAsType(source, R.id.checkbox21, "field 'mcheckbox21'", AppCompatCheckBox.class);
    target.mcheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mcheckbox3'", AppCompatCheckBox.class);
    // Same pattern, forwarding to `checkbox03`; groups 4 to 8 below repeat it with their own
    // method names.
    view = Utils.findRequiredView(source, R.id.checkbox03, "field 'mcheckbox03' and method 'checkbox03'");
    target.mcheckbox03 = Utils.castView(view, R.id.checkbox03, "field 'mcheckbox03'", AppCompatCheckBox.class);
    checkbox03View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox03(p0, p1);
      }
    });
    target.mcheckbox31 = Utils.findRequiredViewAsType(source, R.id.checkbox31, "field 'mcheckbox31'", AppCompatCheckBox.class);
    target.mcheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mcheckbox4'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkbox04, "field 'mcheckbox04' and method 'checkbox04'");
    target.mcheckbox04 = Utils.castView(view, R.id.checkbox04, "field 'mcheckbox04'", AppCompatCheckBox.class);
    checkbox04View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox04(p0, p1);
      }
    });
    target.mcheckbox41 = Utils.findRequiredViewAsType(source, R.id.checkbox41, "field 'mcheckbox41'", AppCompatCheckBox.class);
    target.mcheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mcheckbox5'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkbox05, "field 'mcheckbox05' and method 'checkbox05'");
    target.mcheckbox05 = Utils.castView(view, R.id.checkbox05, "field 'mcheckbox05'", AppCompatCheckBox.class);
    checkbox05View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox05(p0, p1);
      }
    });
    target.mcheckbox51 = Utils.findRequiredViewAsType(source, R.id.checkbox51, "field 'mcheckbox51'", AppCompatCheckBox.class);
    target.mcheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'mcheckbox6'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkbox06, "field 'mcheckbox06' and method 'checkbox06'");
    target.mcheckbox06 = Utils.castView(view, R.id.checkbox06, "field 'mcheckbox06'", AppCompatCheckBox.class);
    checkbox06View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox06(p0, p1);
      }
    });
    target.mcheckbox61 = Utils.findRequiredViewAsType(source, R.id.checkbox61, "field 'mcheckbox61'", AppCompatCheckBox.class);
    target.mcheckbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'mcheckbox7'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkbox07, "field 'mcheckbox07' and method 'checkbox07'");
    target.mcheckbox07 = Utils.castView(view, R.id.checkbox07, "field 'mcheckbox07'", AppCompatCheckBox.class);
    checkbox07View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox07(p0, p1);
      }
    });
    target.mcheckbox71 = Utils.findRequiredViewAsType(source, R.id.checkbox71, "field 'mcheckbox71'", AppCompatCheckBox.class);
    target.mcheckbox8 = Utils.findRequiredViewAsType(source, R.id.checkbox8, "field 'mcheckbox8'", AppCompatCheckBox.class);
    // The last of the eight listener-bearing checkboxes; after this the constructor binds only the
    // views without listeners.
    view = Utils.findRequiredView(source, R.id.checkbox08, "field 'mcheckbox08' and method 'checkbox08'");
    target.mcheckbox08 = Utils.castView(view, R.id.checkbox08, "field 'mcheckbox08'", AppCompatCheckBox.class);
    checkbox08View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkbox08(p0, p1);
      }
    });
    target.mcheckbox81 = Utils.findRequiredViewAsType(source, R.id.checkbox81, "field 'mcheckbox81'", AppCompatCheckBox.class);
    // The remaining seven views have no listeners, so nothing beyond the fragment field refers to
    // them and `unbind()` only nulls them.
    target.edt_remarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'edt_remarks'", EditText.class);
    target.mphotos_recyclerview = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview, "field 'mphotos_recyclerview'", RecyclerView.class);
    target.mphotos_recyclerview_rto = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_rto, "field 'mphotos_recyclerview_rto'", RecyclerView.class);
    target.mimg_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mimg_add'", ImageView.class);
    target.img_add_rto = Utils.findRequiredViewAsType(source, R.id.img_add_rto, "field 'img_add_rto'", ImageView.class);
    target.mtxt_save_complete = Utils.findRequiredViewAsType(source, R.id.txt_save_complete, "field 'mtxt_save_complete'", TextView.class);
    // The field name differs from the layout id here: `titleText` is read from `R.id.title1`.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title1, "field 'titleText'", TextView.class);
  }

  /**
   * Must run after the constructor has finished. A second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Read into a local first because the field is cleared before the fragment's fields are.
    WorkInProgressFragment target = this.target;
    // Fires on any repeat call, since the first call leaves the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call fails at the guard even if this one
    // stops partway.
    this.target = null;

    // Nulls all 47 fields the constructor set, in the same order, so the fragment no longer keeps
    // the view tree alive after the views are gone.
    target.list1_layout = null;
    target.list2_layout = null;
    target.list3_layout = null;
    target.list4_layout = null;
    target.list5_layout = null;
    target.list6_layout = null;
    target.list7_layout = null;
    target.list8_layout = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt7 = null;
    target.txt8 = null;
    target.mcheckbox1 = null;
    target.mcheckbox01 = null;
    target.mcheckbox11 = null;
    target.mcheckbox2 = null;
    target.mcheckbox02 = null;
    target.mcheckbox21 = null;
    target.mcheckbox3 = null;
    target.mcheckbox03 = null;
    target.mcheckbox31 = null;
    target.mcheckbox4 = null;
    target.mcheckbox04 = null;
    target.mcheckbox41 = null;
    target.mcheckbox5 = null;
    target.mcheckbox05 = null;
    target.mcheckbox51 = null;
    target.mcheckbox6 = null;
    target.mcheckbox06 = null;
    target.mcheckbox61 = null;
    target.mcheckbox7 = null;
    target.mcheckbox07 = null;
    target.mcheckbox71 = null;
    target.mcheckbox8 = null;
    target.mcheckbox08 = null;
    target.mcheckbox81 = null;
    target.edt_remarks = null;
    target.mphotos_recyclerview = null;
    target.mphotos_recyclerview_rto = null;
    target.mimg_add = null;
    target.img_add_rto = null;
    target.mtxt_save_complete = null;
    target.titleText = null;

    ((CompoundButton) checkbox01View).setOnCheckedChangeListener(null);
    // The line above removed the listener, so box 01 can no longer call into the fragment.
    // Dropping the reference ends this object's hold on the view. The cast is sound because the
    // constructor stored a view it had just used as a `CompoundButton`.
    checkbox01View = null;
    ((CompoundButton) checkbox02View).setOnCheckedChangeListener(null);
    checkbox02View = null;
    ((CompoundButton) checkbox03View).setOnCheckedChangeListener(null);
    checkbox03View = null;
    ((CompoundButton) checkbox04View).setOnCheckedChangeListener(null);
    checkbox04View = null;
    ((CompoundButton) checkbox05View).setOnCheckedChangeListener(null);
    checkbox05View = null;
    ((CompoundButton) checkbox06View).setOnCheckedChangeListener(null);
    checkbox06View = null;
    ((CompoundButton) checkbox07View).setOnCheckedChangeListener(null);
    checkbox07View = null;
    ((CompoundButton) checkbox08View).setOnCheckedChangeListener(null);
    // After the eighth listener is removed, this object refers to no views and no fragment, which
    // is why a later call to `unbind()` can only throw.
    checkbox08View = null;
  }
}

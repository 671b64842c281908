/*
 * Fills the view fields of a ConditionSurveyFormActivity from a view tree, wires listeners to some
 * of them, and undoes both on unbind. Most fields are plain lookups. Five check boxes named naCb_
 * get a check-change listener that calls the activity method of the same name. The backIv and
 * homeIv views get debounced click listeners that call onBackSelected and onHomeSelected. Those
 * seven views are also kept in private fields, so unbind can detach their listeners after nulling
 * the activity's fields. Several checklist items repeat one group of switch, add image and photo
 * recycler.
 */
package com.cylaVan.modules.conditionSurvey.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.suke.widget.SwitchButton;

/**
 * Binds the views of ConditionSurveyFormActivity by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type. Written by hand in the form
 * ButterKnife generates.
 */
public class ConditionSurveyFormActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The listeners below capture the constructor's target parameter, not this
   * field, so clearing this field alone does not stop them from calling the activity.
   */
  private ConditionSurveyFormActivity target;

  /**
   * Views that carry a listener. They are kept here because unbind needs them to detach the
   * listeners, and backIv and homeIv are never stored on the activity.
   */
  private View viewnaCb_fwaterheater;
  private View viewnaCb_plCt1;
  private View viewnaCb_plCt2;
  private View viewnaCb_wlCt1;
  private View viewnaCb_wlCt2;
  private View viewbackIv;
  private View viewhomeIv;

  /**
   * Uses the window's decor view as root, so the content view must be set before binding.
   */
  public ConditionSurveyFormActivity_ViewBinding(ConditionSurveyFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in order and stops at the first missing or mistyped view. If that happens after a
   * listener was attached, that listener stays on its view while the later fields are never bound.
   */
  public ConditionSurveyFormActivity_ViewBinding(final ConditionSurveyFormActivity target, View source) {
    this.target = target;

    // Several fields are named differently from their ids: mtxt_save from txt_save, spinner from
    // spinner1, spinnerCardView from cardView2, and faultyYes and faultyNo from radio_day1 and
    // radio_day2. A rename must keep each id and field pairing.
    target.mtxt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'mtxt_save'", TextView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mtxt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mtxt_name'", TextView.class);
    target.mtxt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mtxt_date'", TextView.class);
    // mimg_css and mimg_rto are image views from img_css and img_rto, with no click handler
    // attached here.
    target.mimg_css = Utils.findRequiredViewAsType(source, R.id.img_css, "field 'mimg_css'", ImageView.class);
    target.mimg_rto = Utils.findRequiredViewAsType(source, R.id.img_rto, "field 'mimg_rto'", ImageView.class);
    target.preconFormDate = Utils.findRequiredViewAsType(source, R.id.preconFormDate, "field 'preconFormDate'", TextView.class);
    target.pipeSurveyDate = Utils.findRequiredViewAsType(source, R.id.pipeSurveyDate, "field 'pipeSurveyDate'", TextView.class);
    target.mtxt_unit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'mtxt_unit'", TextView.class);
    target.mtxt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mtxt_status'", TextView.class);
    target.mtxt_unit_type = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'mtxt_unit_type'", TextView.class);
    target.mtxt_case = Utils.findRequiredViewAsType(source, R.id.txt_case, "field 'mtxt_case'", TextView.class);
    target.mtxt_completed = Utils.findRequiredViewAsType(source, R.id.txt_completed, "field 'mtxt_completed'", TextView.class);
    // Each checklist item binds a SwitchButton, an add ImageView and a photo RecyclerView, named
    // sbtn_, img_add_ and photos_recyclerview_ plus the item's suffix. scracks is the first such
    // group.
    target.sbtn_scracks = Utils.findRequiredViewAsType(source, R.id.sbtn_scracks, "field 'sbtn_scracks'", SwitchButton.class);
    target.img_add_scracks = Utils.findRequiredViewAsType(source, R.id.img_add_scracks, "field 'img_add_scracks'", ImageView.class);
    target.spinnerCardView = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'spinnerCardView'", CardView.class);
    // The layout must use the MaterialSpinner class at spinner1, or the type check throws.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", MaterialSpinner.class);
    // The RadioGroup and its two buttons are bound as separate fields, and no listener is attached
    // to any of them here.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.faultyComments = Utils.findRequiredViewAsType(source, R.id.faulty_comments, "field 'faultyComments'", EditText.class);
    target.photos_recyclerview_scracks = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_scracks, "field 'photos_recyclerview_scracks'", RecyclerView.class);
    target.faultyYes = Utils.findRequiredViewAsType(source, R.id.radio_day1, "field 'faultyYes'", RadioButton.class);
    target.faultyNo = Utils.findRequiredViewAsType(source, R.id.radio_day2, "field 'faultyNo'", RadioButton.class);
    target.img_add_rccb = Utils.findRequiredViewAsType(source, R.id.img_add_rccb, "field 'img_add_rccb'", ImageView.class);
    // The rccb group breaks the naming pattern: its recycler field is mphotos_recyclerview_rccb,
    // bound to photos_recyclerview_rccb.
    target.sbtn_rccb = Utils.findRequiredViewAsType(source, R.id.sbtn_rccb, "field 'sbtn_rccb'", SwitchButton.class);
    target.mphotos_recyclerview_rccb = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_rccb, "field 'mphotos_recyclerview_rccb'", RecyclerView.class);
    // mphotos_recyclerview has no item suffix and is bound to the plain photos_recyclerview id.
    target.mphotos_recyclerview = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview, "field 'mphotos_recyclerview'", RecyclerView.class);
    target.sbtn_plKic = Utils.findRequiredViewAsType(source, R.id.sbtn_plKic, "field 'sbtn_plKic'", SwitchButton.class);
    target.img_add_plKic = Utils.findRequiredViewAsType(source, R.id.img_add_plKic, "field 'img_add_plKic'", ImageView.class);
    target.photos_recyclerview_plKic = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_plKic, "field 'photos_recyclerview_plKic'", RecyclerView.class);
    // For a field that also has a method, the view is first found untyped. The quoted text names
    // both the field and the method in the error if the id is missing.
    View view = Utils.findRequiredView(source, R.id.naCb_fwaterheater, "field 'naCb_fwaterheater' and method 'naCb_fwaterheater'");
    // castView then checks that the same view is an AppCompatCheckBox, throwing with the field's
    // name if not.
    target.naCb_fwaterheater = Utils.castView(view, R.id.naCb_fwaterheater, "field 'naCb_fwaterheater'", AppCompatCheckBox.class);
    // Kept so unbind can remove the listener. target.naCb_fwaterheater holds the same view, but
    // unbind nulls that field first.
    viewnaCb_fwaterheater = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button and its new checked state straight to the activity. It fires on every
        // change of state, including setChecked calls from code, but not when the state is set to
        // the value it already has.
        target.naCb_fwaterheater(p0, p1);
      }
    });
    // The fwaterheater group follows its check box. Only the check box forwards its state; the
    // switch and recycler get no listener here.
    target.sbtn_fwaterheater = Utils.findRequiredViewAsType(source, R.id.sbtn_fwaterheater, "field 'sbtn_fwaterheater'", SwitchButton.class);
    target.img_add_fwaterheater = Utils.findRequiredViewAsType(source, R.id.img_add_fwaterheater, "field 'img_add_fwaterheater'", ImageView.class);
    target.photos_recyclerview_fwaterheater = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_fwaterheater, "field 'photos_recyclerview_fwaterheater'", RecyclerView.class);
    target.sbtn_plKT = Utils.findRequiredViewAsType(source, R.id.sbtn_plKT, "field 'sbtn_plKT'", SwitchButton.class);
    target.img_add_plKT = Utils.findRequiredViewAsType(source, R.id.img_add_plKT, "field 'img_add_plKT'", ImageView.class);
    target.photos_recyclerview_plKT = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_plKT, "field 'photos_recyclerview_plKT'", RecyclerView.class);
    target.sbtn_plMBT = Utils.findRequiredViewAsType(source, R.id.sbtn_plMBT, "field 'sbtn_plMBT'", SwitchButton.class);
    target.img_add_plMBT = Utils.findRequiredViewAsType(source, R.id.img_add_plMBT, "field 'img_add_plMBT'", ImageView.class);
    target.photos_recyclerview_plMBT = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_plMBT, "field 'photos_recyclerview_plMBT'", RecyclerView.class);
    // The same field-and-listener pattern repeats for naCb_plCt1, naCb_plCt2, naCb_wlCt1 and
    // naCb_wlCt2, each listener calling its own same-named method.
    view = Utils.findRequiredView(source, R.id.naCb_plCt1, "field 'naCb_plCt1' and method 'naCb_plCt1'");
    target.naCb_plCt1 = Utils.castView(view, R.id.naCb_plCt1, "field 'naCb_plCt1'", AppCompatCheckBox.class);
    viewnaCb_plCt1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.naCb_plCt1(p0, p1);
      }
    });
    target.sbtn_plCt1 = Utils.findRequiredViewAsType(source, R.id.sbtn_plCt1, "field 'sbtn_plCt1'", SwitchButton.class);
    target.img_add_plCt1 = Utils.findRequiredViewAsType(source, R.id.img_add_plCt1, "field 'img_add_plCt1'", ImageView.class);
    target.photos_recyclerview_plCt1 = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_plCt1, "field 'photos_recyclerview_plCt1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.naCb_plCt2, "field 'naCb_plCt2' and method 'naCb_plCt2'");
    target.naCb_plCt2 = Utils.castView(view, R.id.naCb_plCt2, "field 'naCb_plCt2'", AppCompatCheckBox.class);
    viewnaCb_plCt2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.naCb_plCt2(p0, p1);
      }
    });
    target.sbtn_plCt2 = Utils.findRequiredViewAsType(source, R.id.sbtn_plCt2, "field 'sbtn_plCt2'", SwitchButton.class);
    target.img_add_plCt2 = Utils.findRequiredViewAsType(source, R.id.img_add_plCt2, "field 'img_add_plCt2'", ImageView.class);
    target.photos_recyclerview_plCt2 = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_plCt2, "field 'photos_recyclerview_plCt2'", RecyclerView.class);
    target.sbtn_wlKt = Utils.findRequiredViewAsType(source, R.id.sbtn_wlKt, "field 'sbtn_wlKt'", SwitchButton.class);
    target.img_add_wlKt = Utils.findRequiredViewAsType(source, R.id.img_add_wlKt, "field 'img_add_wlKt'", ImageView.class);
    target.photos_recyclerview_wlKt = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_wlKt, "field 'photos_recyclerview_wlKt'", RecyclerView.class);
    target.sbtn_wlMbt = Utils.findRequiredViewAsType(source, R.id.sbtn_wlMbt, "field 'sbtn_wlMbt'", SwitchButton.class);
    target.img_add_wlMbt = Utils.findRequiredViewAsType(source, R.id.img_add_wlMbt, "field 'img_add_wlMbt'", ImageView.class);
    target.photos_recyclerview_wlMbt = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_wlMbt, "field 'photos_recyclerview_wlMbt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.naCb_wlCt1, "field 'naCb_wlCt1' and method 'naCb_wlCt1'");
    target.naCb_wlCt1 = Utils.castView(view, R.id.naCb_wlCt1, "field 'naCb_wlCt1'", AppCompatCheckBox.class);
    viewnaCb_wlCt1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.naCb_wlCt1(p0, p1);
      }
    });
    target.sbtn_wlCt1 = Utils.findRequiredViewAsType(source, R.id.sbtn_wlCt1, "field 'sbtn_wlCt1'", SwitchButton.class);
    target.img_add_wlCt1 = Utils.findRequiredViewAsType(source, R.id.img_add_wlCt1, "field 'img_add_wlCt1'", ImageView.class);
    target.photos_recyclerview_wlCt1 = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_wlCt1, "field 'photos_recyclerview_wlCt1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.naCb_wlCt2, "field 'naCb_wlCt2' and method 'naCb_wlCt2'");
    target.naCb_wlCt2 = Utils.castView(view, R.id.naCb_wlCt2, "field 'naCb_wlCt2'", AppCompatCheckBox.class);
    viewnaCb_wlCt2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.naCb_wlCt2(p0, p1);
      }
    });
    target.sbtn_wlCt2 = Utils.findRequiredViewAsType(source, R.id.sbtn_wlCt2, "field 'sbtn_wlCt2'", SwitchButton.class);
    target.img_add_wlCt2 = Utils.findRequiredViewAsType(source, R.id.img_add_wlCt2, "field 'img_add_wlCt2'", ImageView.class);
    target.photos_recyclerview_wlCt2 = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_wlCt2, "field 'photos_recyclerview_wlCt2'", RecyclerView.class);
    // These text input fields are renamed from their ids: structuralEditText from
    // edt_structural_block, spallingConcreteEditText from edt_spalling_concrete, and medt_remarks
    // from edt_remarks.
    target.structuralEditText = Utils.findRequiredViewAsType(source, R.id.edt_structural_block, "field 'structuralEditText'", EditText.class);
    target.spallingConcreteEditText = Utils.findRequiredViewAsType(source, R.id.edt_spalling_concrete, "field 'spallingConcreteEditText'", EditText.class);
    target.edt_comments = Utils.findRequiredViewAsType(source, R.id.edt_comments, "field 'edt_comments'", EditText.class);
    target.medt_remarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'medt_remarks'", EditText.class);
    // mback and mhome are bound to the back and home ids without listeners. The clickable back and
    // home handling below uses the different ids backIv and homeIv.
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageView.class);
    target.mhome = Utils.findRequiredViewAsType(source, R.id.home, "field 'mhome'", ImageView.class);
    target.tvCssSign = Utils.findRequiredViewAsType(source, R.id.tvCssSign, "field 'tvCssSign'", TextView.class);
    target.tvRtoSignDate = Utils.findRequiredViewAsType(source, R.id.tvRtoSignDate, "field 'tvRtoSignDate'", TextView.class);
    // photoLayout is a LinearLayout container, bound like the other fields with no listener.
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
    // More fields are renamed from their ids: mimg_add from img_add, upvcPipeSurveyImg from
    // img_upvc_survey and preConFormImg from img_form.
    target.mimg_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mimg_add'", ImageView.class);
    target.upvcPipeSurveyImg = Utils.findRequiredViewAsType(source, R.id.img_upvc_survey, "field 'upvcPipeSurveyImg'", ImageView.class);
    target.preConFormImg = Utils.findRequiredViewAsType(source, R.id.img_form, "field 'preConFormImg'", ImageView.class);
    target.rccbImage = Utils.findRequiredViewAsType(source, R.id.rccbImage, "field 'rccbImage'", ImageView.class);
    target.planLayoutImage = Utils.findRequiredViewAsType(source, R.id.planLayoutImage, "field 'planLayoutImage'", ImageView.class);
    target.img_add_sp_concrete = Utils.findRequiredViewAsType(source, R.id.img_add_sp_concrete, "field 'img_add_sp_concrete'", ImageView.class);
    // The sp_concrete group is bound last, after the image fields, and follows the same switch,
    // add image and recycler pattern.
    target.sbtn_sp_concrete = Utils.findRequiredViewAsType(source, R.id.sbtn_sp_concrete, "field 'sbtn_sp_concrete'", SwitchButton.class);
    target.photos_recyclerview_sp_concrete = Utils.findRequiredViewAsType(source, R.id.photos_recyclerview_sp_concrete, "field 'photos_recyclerview_sp_concrete'", RecyclerView.class);
    // This view has a method but no field, so it is fetched with findRequiredView only and kept in
    // viewbackIv for unbind.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onBackSelected'");
    viewbackIv = view;
    // The debouncing listener drops clicks that come in too quickly after one it has just passed
    // on, so a fast double tap reaches onBackSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackSelected(p0);
      }
    });
    // Works the same way as backIv, for homeIv and onHomeSelected.
    view = Utils.findRequiredView(source, R.id.homeIv, "method 'onHomeSelected'");
    viewhomeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSelected(p0);
      }
    });
  }

  /**
   * Nulls every field set above, then detaches the seven listeners. It may run only once.
   */
  @Override
  public void unbind() {
    ConditionSurveyFormActivity target = this.target;
    // Without this check, a second call would fail later with a NullPointerException on the
    // already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field nulls follow the constructor's order; every field bound there needs a matching line
    // here.
    target.mtxt_save = null;
    target.menuTitle = null;
    target.toolbar = null;
    target.mtxt_name = null;
    target.mtxt_date = null;
    target.mimg_css = null;
    target.mimg_rto = null;
    target.preconFormDate = null;
    target.pipeSurveyDate = null;
    target.mtxt_unit = null;
    target.mtxt_status = null;
    target.mtxt_unit_type = null;
    target.mtxt_case = null;
    target.mtxt_completed = null;
    target.sbtn_scracks = null;
    target.img_add_scracks = null;
    target.spinnerCardView = null;
    target.spinner = null;
    target.radio_group = null;
    target.faultyComments = null;
    target.photos_recyclerview_scracks = null;
    target.faultyYes = null;
    target.faultyNo = null;
    target.img_add_rccb = null;
    target.sbtn_rccb = null;
    target.mphotos_recyclerview_rccb = null;
    target.mphotos_recyclerview = null;
    target.sbtn_plKic = null;
    target.img_add_plKic = null;
    target.photos_recyclerview_plKic = null;
    target.naCb_fwaterheater = null;
    target.sbtn_fwaterheater = null;
    target.img_add_fwaterheater = null;
    target.photos_recyclerview_fwaterheater = null;
    target.sbtn_plKT = null;
    target.img_add_plKT = null;
    target.photos_recyclerview_plKT = null;
    target.sbtn_plMBT = null;
    target.img_add_plMBT = null;
    target.photos_recyclerview_plMBT = null;
    target.naCb_plCt1 = null;
    target.sbtn_plCt1 = null;
    target.img_add_plCt1 = null;
    target.photos_recyclerview_plCt1 = null;
    target.naCb_plCt2 = null;
    target.sbtn_plCt2 = null;
    target.img_add_plCt2 = null;
    target.photos_recyclerview_plCt2 = null;
    target.sbtn_wlKt = null;
    target.img_add_wlKt = null;
    target.photos_recyclerview_wlKt = null;
    target.sbtn_wlMbt = null;
    target.img_add_wlMbt = null;
    target.photos_recyclerview_wlMbt = null;
    target.naCb_wlCt1 = null;
    target.sbtn_wlCt1 = null;
    target.img_add_wlCt1 = null;
    target.photos_recyclerview_wlCt1 = null;
    target.naCb_wlCt2 = null;
    target.sbtn_wlCt2 = null;
    target.img_add_wlCt2 = null;
    target.photos_recyclerview_wlCt2 = null;
    target.structuralEditText = null;
    target.spallingConcreteEditText = null;
    target.edt_comments = null;
    target.medt_remarks = null;
    target.mback = null;
    target.mhome = null;
    target.tvCssSign = null;
    target.tvRtoSignDate = null;
    target.photoLayout = null;
    target.mimg_add = null;
    target.upvcPipeSurveyImg = null;
    target.preConFormImg = null;
    target.rccbImage = null;
    target.planLayoutImage = null;
    target.img_add_sp_concrete = null;
    target.sbtn_sp_concrete = null;
    target.photos_recyclerview_sp_concrete = null;

    ((CompoundButton) viewnaCb_fwaterheater).setOnCheckedChangeListener(null);
    // Dropped only after its listener was removed on the line above. Without that removal, a later
    // check change would still call naCb_fwaterheater on the activity through the captured target,
    // whose view fields are now null.
    viewnaCb_fwaterheater = null;
    ((CompoundButton) viewnaCb_plCt1).setOnCheckedChangeListener(null);
    viewnaCb_plCt1 = null;
    ((CompoundButton) viewnaCb_plCt2).setOnCheckedChangeListener(null);
    viewnaCb_plCt2 = null;
    ((CompoundButton) viewnaCb_wlCt1).setOnCheckedChangeListener(null);
    viewnaCb_wlCt1 = null;
    ((CompoundButton) viewnaCb_wlCt2).setOnCheckedChangeListener(null);
    viewnaCb_wlCt2 = null;
    // Click listeners are cleared the same way, so a late tap on backIv or homeIv no longer
    // reaches the activity.
    viewbackIv.setOnClickListener(null);
    viewbackIv = null;
    viewhomeIv.setOnClickListener(null);
    viewhomeIv = null;
  }
}

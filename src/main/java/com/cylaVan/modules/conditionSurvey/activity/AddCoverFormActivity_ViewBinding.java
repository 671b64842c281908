/*
 * Fills the view fields of an AddCoverFormActivity from a view tree and empties them again. Each
 * field is looked up by its resource id under the given root. Most are text inputs, with radio
 * buttons, check boxes, image views and text views among them. Only fields are bound here and no
 * listeners are attached, so unbind only has to null the fields. The constructor and unbind list
 * the same fields, and the two lists must be kept in step.
 */
package com.cylaVan.modules.conditionSurvey.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylaVan.R;

/**
 * Binds the views of AddCoverFormActivity by resource id and clears them again in unbind. Each
 * lookup throws if the view is missing or has another type. Written by hand in the form
 * ButterKnife generates.
 */
public class AddCoverFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private AddCoverFormActivity target;

  /**
   * Uses the window's decor view as root, so a view anywhere in the activity's window can be
   * found. The activity must already have its content view set, or the first lookup throws.
   */
  public AddCoverFormActivity_ViewBinding(AddCoverFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields one after another. The first missing or mistyped view throws and stops the
   * rest, leaving the earlier fields set. The quoted string in each call only names the field in
   * that exception's message.
   */
  public AddCoverFormActivity_ViewBinding(final AddCoverFormActivity target, View source) {
    this.target = target;

    // No click handler is attached here; only the view reference is stored.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.percinct_name = Utils.findRequiredViewAsType(source, R.id.percinct_name, "field 'percinct_name'", EditText.class);
    target.batch_name = Utils.findRequiredViewAsType(source, R.id.batch_name, "field 'batch_name'", EditText.class);
    target.block_no = Utils.findRequiredViewAsType(source, R.id.block_no, "field 'block_no'", EditText.class);
    target.flat_no = Utils.findRequiredViewAsType(source, R.id.flat_no, "field 'flat_no'", EditText.class);
    target.name_lessee = Utils.findRequiredViewAsType(source, R.id.name_lessee, "field 'name_lessee'", EditText.class);
    target.lessee_nric = Utils.findRequiredViewAsType(source, R.id.lessee_nric, "field 'lessee_nric'", EditText.class);
    target.contact_home = Utils.findRequiredViewAsType(source, R.id.contact_home, "field 'contact_home'", EditText.class);
    target.contact_office = Utils.findRequiredViewAsType(source, R.id.contact_office, "field 'contact_office'", EditText.class);
    target.contact_mobile = Utils.findRequiredViewAsType(source, R.id.contact_mobile, "field 'contact_mobile'", EditText.class);
    target.contact_email = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contact_email'", EditText.class);
    target.other_name = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'other_name'", EditText.class);
    target.other_colessee = Utils.findRequiredViewAsType(source, R.id.other_colessee, "field 'other_colessee'", EditText.class);
    target.other_contact = Utils.findRequiredViewAsType(source, R.id.other_contact, "field 'other_contact'", EditText.class);
    target.other_name1 = Utils.findRequiredViewAsType(source, R.id.other_name1, "field 'other_name1'", EditText.class);
    target.other_realtionship = Utils.findRequiredViewAsType(source, R.id.other_realtionship, "field 'other_realtionship'", EditText.class);
    // Each yes/no pair is bound as two separate RadioButton fields; no RadioGroup is bound here.
    target.special_care_yes = Utils.findRequiredViewAsType(source, R.id.special_care_yes, "field 'special_care_yes'", RadioButton.class);
    target.special_care_no = Utils.findRequiredViewAsType(source, R.id.special_care_no, "field 'special_care_no'", RadioButton.class);
    target.spare_tiles_yes = Utils.findRequiredViewAsType(source, R.id.spare_tiles_yes, "field 'spare_tiles_yes'", RadioButton.class);
    target.spare_tiles_no = Utils.findRequiredViewAsType(source, R.id.spare_tiles_no, "field 'spare_tiles_no'", RadioButton.class);
    target.request_edit_box = Utils.findRequiredViewAsType(source, R.id.request_edit_box, "field 'request_edit_box'", EditText.class);
    target.others_edit_box = Utils.findRequiredViewAsType(source, R.id.others_edit_box, "field 'others_edit_box'", EditText.class);
    // txt_save and preview are TextViews with no click handler attached here, so any tap behaviour
    // must be added by the activity.
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", TextView.class);
    target.time_of_survey = Utils.findRequiredViewAsType(source, R.id.time_of_survey, "field 'time_of_survey'", EditText.class);
    target.lessee_date = Utils.findRequiredViewAsType(source, R.id.lessee_date, "field 'lessee_date'", EditText.class);
    target.lessee_name = Utils.findRequiredViewAsType(source, R.id.lessee_name, "field 'lessee_name'", EditText.class);
    target.witness1_date = Utils.findRequiredViewAsType(source, R.id.witness1_date, "field 'witness1_date'", EditText.class);
    target.witness2_date = Utils.findRequiredViewAsType(source, R.id.witness2_date, "field 'witness2_date'", EditText.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.other_contact2 = Utils.findRequiredViewAsType(source, R.id.other_contact2, "field 'other_contact2'", EditText.class);
    target.special_care_edit_box = Utils.findRequiredViewAsType(source, R.id.special_care_edit_box, "field 'special_care_edit_box'", EditText.class);
    // Check boxes are bound as plain fields with no change listener, so their state is only seen
    // when the activity reads it.
    target.eldery_check = Utils.findRequiredViewAsType(source, R.id.eldery_check, "field 'eldery_check'", CheckBox.class);
    target.wheel_check = Utils.findRequiredViewAsType(source, R.id.wheel_check, "field 'wheel_check'", CheckBox.class);
    target.other_check = Utils.findRequiredViewAsType(source, R.id.other_check, "field 'other_check'", CheckBox.class);
    target.floor_check = Utils.findRequiredViewAsType(source, R.id.floor_check, "field 'floor_check'", CheckBox.class);
    target.wall_check = Utils.findRequiredViewAsType(source, R.id.wall_check, "field 'wall_check'", CheckBox.class);
    // ImageView fields, bound without click handlers like every other field in this class.
    target.lessee_image = Utils.findRequiredViewAsType(source, R.id.lessee_image, "field 'lessee_image'", ImageView.class);
    target.witness1_image = Utils.findRequiredViewAsType(source, R.id.witness1_image, "field 'witness1_image'", ImageView.class);
    target.witness2_image = Utils.findRequiredViewAsType(source, R.id.witness2_image, "field 'witness2_image'", ImageView.class);
    target.witness1_name = Utils.findRequiredViewAsType(source, R.id.witness1_name, "field 'witness1_name'", EditText.class);
    target.witness2_name = Utils.findRequiredViewAsType(source, R.id.witness2_name, "field 'witness2_name'", EditText.class);
    // This is the one field whose name differs from its id: survey_date is found under
    // R.id.surveyDate. Renaming either side must keep this pair matched.
    target.survey_date = Utils.findRequiredViewAsType(source, R.id.surveyDate, "field 'survey_date'", EditText.class);
  }

  /**
   * Nulls every field bound above so the activity no longer refers to its views. It may run only
   * once per binding.
   */
  @Override
  public void unbind() {
    AddCoverFormActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity as well.
    this.target = null;

    // One null per field bound in the constructor, in the same order. A field added there needs
    // its line here too.
    target.back = null;
    target.percinct_name = null;
    target.batch_name = null;
    target.block_no = null;
    target.flat_no = null;
    target.name_lessee = null;
    target.lessee_nric = null;
    target.contact_home = null;
    target.contact_office = null;
    target.contact_mobile = null;
    target.contact_email = null;
    target.other_name = null;
    target.other_colessee = null;
    target.other_contact = null;
    target.other_name1 = null;
    target.other_realtionship = null;
    target.special_care_yes = null;
    target.special_care_no = null;
    target.spare_tiles_yes = null;
    target.spare_tiles_no = null;
    target.request_edit_box = null;
    target.others_edit_box = null;
    target.txt_save = null;
    target.preview = null;
    target.time_of_survey = null;
    target.lessee_date = null;
    target.lessee_name = null;
    target.witness1_date = null;
    target.witness2_date = null;
    target.menuTitle = null;
    target.other_contact2 = null;
    target.special_care_edit_box = null;
    target.eldery_check = null;
    target.wheel_check = null;
    target.other_check = null;
    target.floor_check = null;
    target.wall_check = null;
    target.lessee_image = null;
    target.witness1_image = null;
    target.witness2_image = null;
    target.witness1_name = null;
    target.witness2_name = null;
    target.survey_date = null;
  }
}

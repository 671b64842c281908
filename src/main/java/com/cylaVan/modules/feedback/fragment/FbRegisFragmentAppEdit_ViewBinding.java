/*
 * Connects the edit form fragment to its layout: the constructor resolves each id against the
 * given root view and assigns the widget to a fragment field, typed as text labels, editable
 * fields, spinners, auto-complete inputs, switches, a button and two layouts; unbind nulls each of
 * those fields again. No click listeners are attached here, so fields are all that unbind has to
 * release.
 */
package com.cylaVan.modules.feedback.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the views of FbRegisFragmentAppEdit by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type.
 */
public class FbRegisFragmentAppEdit_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once null, a repeated unbind throws.
   */
  private FbRegisFragmentAppEdit target;

  /**
   * Only the root-view form exists: the fragment passes the view it inflated, so this must run
   * after inflation, and lookups are confined to that subtree.
   */
  public FbRegisFragmentAppEdit_ViewBinding(final FbRegisFragmentAppEdit target, View source) {
    // Assigned before any lookup, so if a later lookup throws, the fragment keeps the fields bound
    // so far and no binding object is returned.
    this.target = target;

    // Each call checks both presence and class; the quoted text only feeds the exception message,
    // so renaming a field means updating that text to keep errors readable.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // Layout ids and field names can differ, as txt_save does here; the id is what the layout must
    // define.
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    // MaterialSpinner is the jaredrummler library widget; the layout entry must be that class or a
    // subclass for the type check to pass.
    target.pretxt = Utils.findRequiredViewAsType(source, R.id.pretxt, "field 'pretxt'", MaterialSpinner.class);
    // Typed as the AppCompat auto-complete view; under AppCompat inflation a plain
    // AutoCompleteTextView tag is created as this class, otherwise the layout must name it
    // directly.
    target.blktxt = Utils.findRequiredViewAsType(source, R.id.blktxt, "field 'blktxt'", AppCompatAutoCompleteTextView.class);
    target.unitTitletxt = Utils.findRequiredViewAsType(source, R.id.unitTitletxt, "field 'unitTitletxt'", AppCompatAutoCompleteTextView.class);
    target.caseclosetxt = Utils.findRequiredViewAsType(source, R.id.caseclosetxt, "field 'caseclosetxt'", MaterialSpinner.class);
    target.restxt = Utils.findRequiredViewAsType(source, R.id.restxt, "field 'restxt'", EditText.class);
    target.contxt = Utils.findRequiredViewAsType(source, R.id.contxt, "field 'contxt'", EditText.class);
    target.csstxt = Utils.findRequiredViewAsType(source, R.id.csstxt, "field 'csstxt'", MaterialSpinner.class);
    target.rtotxt = Utils.findRequiredViewAsType(source, R.id.rtotxt, "field 'rtotxt'", MaterialSpinner.class);
    target.tradetxt = Utils.findRequiredViewAsType(source, R.id.tradetxt, "field 'tradetxt'", MaterialSpinner.class);
    // Bound as the framework Switch; SwitchCompat is not a subclass of it, so moving the layout to
    // SwitchCompat needs this class argument and the field type changed together.
    target.CRPTitle = Utils.findRequiredViewAsType(source, R.id.CRPTitle, "field 'CRPTitle'", Switch.class);
    target.RCTitle = Utils.findRequiredViewAsType(source, R.id.RCTitle, "field 'RCTitle'", Switch.class);
    target.fdtxt = Utils.findRequiredViewAsType(source, R.id.fdtxt, "field 'fdtxt'", TextView.class);
    target.rdtxt = Utils.findRequiredViewAsType(source, R.id.rdtxt, "field 'rdtxt'", TextView.class);
    target.fbdestxt = Utils.findRequiredViewAsType(source, R.id.fbdestxt, "field 'fbdestxt'", EditText.class);
    target.rpdestxt = Utils.findRequiredViewAsType(source, R.id.rpdestxt, "field 'rpdestxt'", EditText.class);
    target.cattxt = Utils.findRequiredViewAsType(source, R.id.cattxt, "field 'cattxt'", MaterialSpinner.class);
    target.subcattxt = Utils.findRequiredViewAsType(source, R.id.subcattxt, "field 'subcattxt'", MaterialSpinner.class);
    target.cod = Utils.findRequiredViewAsType(source, R.id.cod, "field 'cod'", TextView.class);
    target.codtxt = Utils.findRequiredViewAsType(source, R.id.codtxt, "field 'codtxt'", MaterialSpinner.class);
    target.tdtxt = Utils.findRequiredViewAsType(source, R.id.tdtxt, "field 'tdtxt'", TextView.class);
    target.remarkstxt = Utils.findRequiredViewAsType(source, R.id.remarkstxt, "field 'remarkstxt'", EditText.class);
    target.originFeedtxt = Utils.findRequiredViewAsType(source, R.id.originFeedtxt, "field 'originFeedtxt'", MaterialSpinner.class);
    target.Attendtxt = Utils.findRequiredViewAsType(source, R.id.Attendtxt, "field 'Attendtxt'", MaterialSpinner.class);
    target.pctxt = Utils.findRequiredViewAsType(source, R.id.pctxt, "field 'pctxt'", MaterialSpinner.class);
    // The upload control is bound as a Button only; its click handling is not set up by this
    // class.
    target.fileUpload = Utils.findRequiredViewAsType(source, R.id.fileUpload, "field 'fileUpload'", Button.class);
    // Container types are checked too, so swapping this LinearLayout or the ConstraintLayout below
    // for another layout class in XML breaks binding.
    target.codlay = Utils.findRequiredViewAsType(source, R.id.codlay, "field 'codlay'", LinearLayout.class);
    target.preTitle = Utils.findRequiredViewAsType(source, R.id.preTitle, "field 'preTitle'", TextView.class);
    target.blkTitle = Utils.findRequiredViewAsType(source, R.id.blkTitle, "field 'blkTitle'", TextView.class);
    target.unitTitle = Utils.findRequiredViewAsType(source, R.id.unitTitle, "field 'unitTitle'", TextView.class);
    target.casecloseTitle = Utils.findRequiredViewAsType(source, R.id.casecloseTitle, "field 'casecloseTitle'", TextView.class);
    target.resTitle = Utils.findRequiredViewAsType(source, R.id.resTitle, "field 'resTitle'", TextView.class);
    target.conTitle = Utils.findRequiredViewAsType(source, R.id.conTitle, "field 'conTitle'", TextView.class);
    target.cssTitle = Utils.findRequiredViewAsType(source, R.id.cssTitle, "field 'cssTitle'", TextView.class);
    target.rtoTitle = Utils.findRequiredViewAsType(source, R.id.rtoTitle, "field 'rtoTitle'", TextView.class);
    target.tradeTitle = Utils.findRequiredViewAsType(source, R.id.tradeTitle, "field 'tradeTitle'", TextView.class);
    target.pcTitle = Utils.findRequiredViewAsType(source, R.id.pcTitle, "field 'pcTitle'", TextView.class);
    target.fdTitle = Utils.findRequiredViewAsType(source, R.id.fdTitle, "field 'fdTitle'", TextView.class);
    target.rdTitle = Utils.findRequiredViewAsType(source, R.id.rdTitle, "field 'rdTitle'", TextView.class);
    target.FbdesTitle = Utils.findRequiredViewAsType(source, R.id.FbdesTitle, "field 'FbdesTitle'", TextView.class);
    target.rpdesTitle = Utils.findRequiredViewAsType(source, R.id.rpdesTitle, "field 'rpdesTitle'", TextView.class);
    target.CatTitle = Utils.findRequiredViewAsType(source, R.id.CatTitle, "field 'CatTitle'", TextView.class);
    target.subCatTitle = Utils.findRequiredViewAsType(source, R.id.subCatTitle, "field 'subCatTitle'", TextView.class);
    target.tdTitle = Utils.findRequiredViewAsType(source, R.id.tdTitle, "field 'tdTitle'", TextView.class);
    target.remarksTitle = Utils.findRequiredViewAsType(source, R.id.remarksTitle, "field 'remarksTitle'", TextView.class);
    target.orginFeedTitle = Utils.findRequiredViewAsType(source, R.id.orginFeedTitle, "field 'orginFeedTitle'", TextView.class);
    target.AttendTitle = Utils.findRequiredViewAsType(source, R.id.AttendTitle, "field 'AttendTitle'", TextView.class);
    target.FileupTitle = Utils.findRequiredViewAsType(source, R.id.FileupTitle, "field 'FileupTitle'", TextView.class);
    target.fbregislay = Utils.findRequiredViewAsType(source, R.id.fbregislay, "field 'fbregislay'", ConstraintLayout.class);
    // Last lookup; a missing filename view still aborts after every other field has been set.
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
  }

  /**
   * Call once, after which the fragment must not use any of these fields until a new binding is
   * made.
   */
  @Override
  public void unbind() {
    FbRegisFragmentAppEdit target = this.target;
    // The guard works because the target is cleared on the next line before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must stay in step with the constructor: a field bound there but missing here would
    // keep its view alive after unbind.
    target.toolbar = null;
    target.home = null;
    target.back = null;
    target.menuTitle = null;
    target.txtSave = null;
    target.pretxt = null;
    target.blktxt = null;
    target.unitTitletxt = null;
    target.caseclosetxt = null;
    target.restxt = null;
    target.contxt = null;
    target.csstxt = null;
    target.rtotxt = null;
    target.tradetxt = null;
    target.CRPTitle = null;
    target.RCTitle = null;
    target.fdtxt = null;
    target.rdtxt = null;
    target.fbdestxt = null;
    target.rpdestxt = null;
    target.cattxt = null;
    target.subcattxt = null;
    target.cod = null;
    target.codtxt = null;
    target.tdtxt = null;
    target.remarkstxt = null;
    target.originFeedtxt = null;
    target.Attendtxt = null;
    target.pctxt = null;
    target.fileUpload = null;
    target.codlay = null;
    target.preTitle = null;
    target.blkTitle = null;
    target.unitTitle = null;
    target.casecloseTitle = null;
    target.resTitle = null;
    target.conTitle = null;
    target.cssTitle = null;
    target.rtoTitle = null;
    target.tradeTitle = null;
    target.pcTitle = null;
    target.fdTitle = null;
    target.rdTitle = null;
    target.FbdesTitle = null;
    target.rpdesTitle = null;
    target.CatTitle = null;
    target.subCatTitle = null;
    target.tdTitle = null;
    target.remarksTitle = null;
    target.orginFeedTitle = null;
    target.AttendTitle = null;
    target.FileupTitle = null;
    target.fbregislay = null;
    target.filename = null;
  }
}

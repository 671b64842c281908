/*
 * Wires a FeedbackAppoinmentInsert activity to its form. The constructor finds each label and
 * input by resource id and stores it in the activity's field, and unbind nulls every one of those
 * fields. No click listeners are set here. The field types below fix which widget class each id
 * must have in the layout.
 */
package com.cylaVan.modules.feedback;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylaVan.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the views of FeedbackAppoinmentInsert by resource id and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type.
 */
public class FeedbackAppoinmentInsert_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a cleared binding.
   */
  private FeedbackAppoinmentInsert target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public FeedbackAppoinmentInsert_ViewBinding(FeedbackAppoinmentInsert target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing another source binds views from that view's subtree instead of the whole window; each
   * id is then searched only below that view.
   */
  public FeedbackAppoinmentInsert_ViewBinding(final FeedbackAppoinmentInsert target, View source) {
    this.target = target;

    // back and home are bound only as plain ImageViews; nothing here responds to their taps.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // fbregislay is typed as ConstraintLayout, so the view with this id must be of that class or
    // the type check throws.
    target.fbregislay = Utils.findRequiredViewAsType(source, R.id.fbregislay, "field 'fbregislay'", ConstraintLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    // Most inputs come as a label TextView followed by its input, such as preTitle and the pretxt
    // spinner. Each id matches its field name except txt_save, which goes into txtSave.
    target.preTitle = Utils.findRequiredViewAsType(source, R.id.preTitle, "field 'preTitle'", TextView.class);
    target.pretxt = Utils.findRequiredViewAsType(source, R.id.pretxt, "field 'pretxt'", MaterialSpinner.class);
    target.casecloseTitle = Utils.findRequiredViewAsType(source, R.id.casecloseTitle, "field 'casecloseTitle'", TextView.class);
    target.caseclosetxt = Utils.findRequiredViewAsType(source, R.id.caseclosetxt, "field 'caseclosetxt'", MaterialSpinner.class);
    target.tradeTitle = Utils.findRequiredViewAsType(source, R.id.tradeTitle, "field 'tradeTitle'", TextView.class);
    target.tradetxt = Utils.findRequiredViewAsType(source, R.id.tradetxt, "field 'tradetxt'", MaterialSpinner.class);
    target.CatTitle = Utils.findRequiredViewAsType(source, R.id.CatTitle, "field 'CatTitle'", TextView.class);
    target.cattxt = Utils.findRequiredViewAsType(source, R.id.cattxt, "field 'cattxt'", MaterialSpinner.class);
    target.AttendTitle = Utils.findRequiredViewAsType(source, R.id.AttendTitle, "field 'AttendTitle'", TextView.class);
    target.Attendtxt = Utils.findRequiredViewAsType(source, R.id.Attendtxt, "field 'Attendtxt'", MaterialSpinner.class);
    target.orginFeedTitle = Utils.findRequiredViewAsType(source, R.id.orginFeedTitle, "field 'orginFeedTitle'", TextView.class);
    target.originFeedtxt = Utils.findRequiredViewAsType(source, R.id.originFeedtxt, "field 'originFeedtxt'", MaterialSpinner.class);
    // codlay is bound as a LinearLayout in its own right, apart from the cod label and the codtxt
    // spinner that follow it.
    target.codlay = Utils.findRequiredViewAsType(source, R.id.codlay, "field 'codlay'", LinearLayout.class);
    target.cod = Utils.findRequiredViewAsType(source, R.id.cod, "field 'cod'", TextView.class);
    target.codtxt = Utils.findRequiredViewAsType(source, R.id.codtxt, "field 'codtxt'", MaterialSpinner.class);
    target.subCatTitle = Utils.findRequiredViewAsType(source, R.id.subCatTitle, "field 'subCatTitle'", TextView.class);
    target.subcattxt = Utils.findRequiredViewAsType(source, R.id.subcattxt, "field 'subcattxt'", MaterialSpinner.class);
    target.pcTitle = Utils.findRequiredViewAsType(source, R.id.pcTitle, "field 'pcTitle'", TextView.class);
    target.pctxt = Utils.findRequiredViewAsType(source, R.id.pctxt, "field 'pctxt'", MaterialSpinner.class);
    target.FbdesTitle = Utils.findRequiredViewAsType(source, R.id.FbdesTitle, "field 'FbdesTitle'", TextView.class);
    // fbdestxt, rpdestxt, remarkstxt, contxt and restxt are EditTexts, the typed inputs of this
    // form; the spinners take picked values instead.
    target.fbdestxt = Utils.findRequiredViewAsType(source, R.id.fbdestxt, "field 'fbdestxt'", EditText.class);
    target.rpdesTitle = Utils.findRequiredViewAsType(source, R.id.rpdesTitle, "field 'rpdesTitle'", TextView.class);
    target.rpdestxt = Utils.findRequiredViewAsType(source, R.id.rpdestxt, "field 'rpdestxt'", EditText.class);
    target.fdTitle = Utils.findRequiredViewAsType(source, R.id.fdTitle, "field 'fdTitle'", TextView.class);
    // fdtxt, tdtxt and rdtxt are plain TextViews, not EditTexts, so the keyboard is not their
    // input path and their text has to be set in code.
    target.fdtxt = Utils.findRequiredViewAsType(source, R.id.fdtxt, "field 'fdtxt'", TextView.class);
    target.tdTitle = Utils.findRequiredViewAsType(source, R.id.tdTitle, "field 'tdTitle'", TextView.class);
    target.tdtxt = Utils.findRequiredViewAsType(source, R.id.tdtxt, "field 'tdtxt'", TextView.class);
    target.rdTitle = Utils.findRequiredViewAsType(source, R.id.rdTitle, "field 'rdTitle'", TextView.class);
    target.rdtxt = Utils.findRequiredViewAsType(source, R.id.rdtxt, "field 'rdtxt'", TextView.class);
    target.remarksTitle = Utils.findRequiredViewAsType(source, R.id.remarksTitle, "field 'remarksTitle'", TextView.class);
    target.remarkstxt = Utils.findRequiredViewAsType(source, R.id.remarkstxt, "field 'remarkstxt'", EditText.class);
    target.FileupTitle = Utils.findRequiredViewAsType(source, R.id.FileupTitle, "field 'FileupTitle'", TextView.class);
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    // fileUpload is a Button beside the filename TextView; no listener is attached to it here.
    target.fileUpload = Utils.findRequiredViewAsType(source, R.id.fileUpload, "field 'fileUpload'", Button.class);
    // CRPTitle and RCTitle are Switch views despite their names, so callers should read their
    // checked state rather than their label text.
    target.CRPTitle = Utils.findRequiredViewAsType(source, R.id.CRPTitle, "field 'CRPTitle'", Switch.class);
    target.RCTitle = Utils.findRequiredViewAsType(source, R.id.RCTitle, "field 'RCTitle'", Switch.class);
    target.blkTitle = Utils.findRequiredViewAsType(source, R.id.blkTitle, "field 'blkTitle'", TextView.class);
    // blktxt and unitTitletxt are AutoCompleteTextViews, so they accept typed text and can show
    // suggestions once an adapter is set on them.
    target.blktxt = Utils.findRequiredViewAsType(source, R.id.blktxt, "field 'blktxt'", AutoCompleteTextView.class);
    target.unitTitle = Utils.findRequiredViewAsType(source, R.id.unitTitle, "field 'unitTitle'", TextView.class);
    target.unitTitletxt = Utils.findRequiredViewAsType(source, R.id.unitTitletxt, "field 'unitTitletxt'", AutoCompleteTextView.class);
    target.rtoTitle = Utils.findRequiredViewAsType(source, R.id.rtoTitle, "field 'rtoTitle'", TextView.class);
    target.rtotxt = Utils.findRequiredViewAsType(source, R.id.rtotxt, "field 'rtotxt'", MaterialSpinner.class);
    target.cssTitle = Utils.findRequiredViewAsType(source, R.id.cssTitle, "field 'cssTitle'", TextView.class);
    target.csstxt = Utils.findRequiredViewAsType(source, R.id.csstxt, "field 'csstxt'", MaterialSpinner.class);
    target.conTitle = Utils.findRequiredViewAsType(source, R.id.conTitle, "field 'conTitle'", TextView.class);
    target.contxt = Utils.findRequiredViewAsType(source, R.id.contxt, "field 'contxt'", EditText.class);
    target.resTitle = Utils.findRequiredViewAsType(source, R.id.resTitle, "field 'resTitle'", TextView.class);
    target.restxt = Utils.findRequiredViewAsType(source, R.id.restxt, "field 'restxt'", EditText.class);
  }

  /**
   * Nulls the same 54 fields the constructor set. A field added above needs a matching line here,
   * or it keeps its view after unbind.
   */
  @Override
  public void unbind() {
    FeedbackAppoinmentInsert target = this.target;
    // Reading this.target into a local and clearing it first makes a repeat call throw before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbar = null;
    target.txtSave = null;
    target.menuTitle = null;
    target.fbregislay = null;
    target.home = null;
    target.preTitle = null;
    target.pretxt = null;
    target.casecloseTitle = null;
    target.caseclosetxt = null;
    target.tradeTitle = null;
    target.tradetxt = null;
    target.CatTitle = null;
    target.cattxt = null;
    target.AttendTitle = null;
    target.Attendtxt = null;
    target.orginFeedTitle = null;
    target.originFeedtxt = null;
    target.codlay = null;
    target.cod = null;
    target.codtxt = null;
    target.subCatTitle = null;
    target.subcattxt = null;
    target.pcTitle = null;
    target.pctxt = null;
    target.FbdesTitle = null;
    target.fbdestxt = null;
    target.rpdesTitle = null;
    target.rpdestxt = null;
    target.fdTitle = null;
    target.fdtxt = null;
    target.tdTitle = null;
    target.tdtxt = null;
    target.rdTitle = null;
    target.rdtxt = null;
    target.remarksTitle = null;
    target.remarkstxt = null;
    target.FileupTitle = null;
    target.filename = null;
    target.fileUpload = null;
    target.CRPTitle = null;
    target.RCTitle = null;
    target.blkTitle = null;
    target.blktxt = null;
    target.unitTitle = null;
    target.unitTitletxt = null;
    target.rtoTitle = null;
    target.rtotxt = null;
    target.cssTitle = null;
    target.csstxt = null;
    target.conTitle = null;
    target.contxt = null;
    target.resTitle = null;
    // This is the last field to clear. There are no listeners to remove because the constructor
    // set none.
    target.restxt = null;
  }
}

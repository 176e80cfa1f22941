/*
 * Connects CaseDetailEditActivity's view fields to the views of its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument
 * form searches any given root. Each field is filled by an id lookup that also checks the view's
 * type, and the activity is kept so that unbind can null the same fields later. unbind works once:
 * after the first call the stored target is null and a second call throws.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CaseDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private CaseDetailEditActivity target;

  public CaseDetailEditActivity_ViewBinding(CaseDetailEditActivity target) {
    // The decor view is the root of the whole window, so every id set by the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent or the view has another type,
   * so a layout missing any of these ids fails here and not later on use. The quoted field name is
   * only used in that error message.
   */
  public CaseDetailEditActivity_ViewBinding(CaseDetailEditActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_save_case = Utils.findRequiredViewAsType(source, R.id.tv_save_case, "field 'tv_save_case'", TextView.class);
    target.tv_work_certificate_photo = Utils.findRequiredViewAsType(source, R.id.tv_work_certificate_photo, "field 'tv_work_certificate_photo'", TextView.class);
    target.illness_name = Utils.findRequiredViewAsType(source, R.id.illness_name, "field 'illness_name'", TextView.class);
    target.visit_time = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'visit_time'", TextView.class);
    target.medication_name = Utils.findRequiredViewAsType(source, R.id.medication_name, "field 'medication_name'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
    target.et_illness_name = Utils.findRequiredViewAsType(source, R.id.et_illness_name, "field 'et_illness_name'", EditText.class);
    target.et_chief_complaint = Utils.findRequiredViewAsType(source, R.id.et_chief_complaint, "field 'et_chief_complaint'", EditText.class);
    target.et_present_illness = Utils.findRequiredViewAsType(source, R.id.et_present_illness, "field 'et_present_illness'", EditText.class);
    target.et_past_illness = Utils.findRequiredViewAsType(source, R.id.et_past_illness, "field 'et_past_illness'", EditText.class);
    target.et_medication_name = Utils.findRequiredViewAsType(source, R.id.et_medication_name, "field 'et_medication_name'", EditText.class);
    target.et_height_name = Utils.findRequiredViewAsType(source, R.id.et_height_name, "field 'et_height_name'", EditText.class);
    target.et_weight_name = Utils.findRequiredViewAsType(source, R.id.et_weight_name, "field 'et_weight_name'", EditText.class);
    target.et_remark_illness = Utils.findRequiredViewAsType(source, R.id.et_remark_illness, "field 'et_remark_illness'", EditText.class);
    // The photo list view. It is bound like the text fields, and any adapter or layout manager is
    // left for the activity to set.
    target.rl_imgs = Utils.findRequiredViewAsType(source, R.id.rl_imgs, "field 'rl_imgs'", RecyclerView.class);
    target.iv_scan_name = Utils.findRequiredViewAsType(source, R.id.iv_scan_name, "field 'iv_scan_name'", ImageView.class);
    target.iv_scan_complaint = Utils.findRequiredViewAsType(source, R.id.iv_scan_complaint, "field 'iv_scan_complaint'", ImageView.class);
    target.iv_scan_illness = Utils.findRequiredViewAsType(source, R.id.iv_scan_illness, "field 'iv_scan_illness'", ImageView.class);
    target.iv_scan_past = Utils.findRequiredViewAsType(source, R.id.iv_scan_past, "field 'iv_scan_past'", ImageView.class);
    target.iv_sound_illness = Utils.findRequiredViewAsType(source, R.id.iv_sound_illness, "field 'iv_sound_illness'", ImageView.class);
    target.iv_sound_remark = Utils.findRequiredViewAsType(source, R.id.iv_sound_remark, "field 'iv_sound_remark'", ImageView.class);
    // The card and image pair are looked up together. Both must be present in the layout even if
    // the activity only shows them while work is running.
    target.cv_loading = Utils.findRequiredViewAsType(source, R.id.cv_loading, "field 'cv_loading'", CardView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    // The root LinearLayout is bound last. Lookup order does not matter, because every call
    // searches the same source view.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the views are
    // released.
    CaseDetailEditActivity target = this.target;
    // A second unbind would otherwise null fields on an activity that may already be bound again.
    // Here it fails loudly instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call reaches the guard above.
    this.target = null;

    // Nulling every view field drops the activity's references to its views. The set of fields
    // cleared here must match the set bound in the constructor.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_save_case = null;
    target.tv_work_certificate_photo = null;
    target.illness_name = null;
    target.visit_time = null;
    target.medication_name = null;
    target.tv_patient_name = null;
    target.tv_visit_time = null;
    target.et_illness_name = null;
    target.et_chief_complaint = null;
    target.et_present_illness = null;
    target.et_past_illness = null;
    target.et_medication_name = null;
    target.et_height_name = null;
    target.et_weight_name = null;
    target.et_remark_illness = null;
    target.rl_imgs = null;
    target.iv_scan_name = null;
    target.iv_scan_complaint = null;
    target.iv_scan_illness = null;
    target.iv_scan_past = null;
    target.iv_sound_illness = null;
    target.iv_sound_remark = null;
    target.cv_loading = null;
    target.iv_loading = null;
    target.all = null;
  }
}

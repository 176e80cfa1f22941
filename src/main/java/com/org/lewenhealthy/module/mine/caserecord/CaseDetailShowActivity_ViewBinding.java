/*
 * Binds nineteen views from a layout to fields on the activity, then clears them again. The
 * one-argument constructor uses the window's decor view as the root and hands off to the
 * two-argument constructor. That constructor looks up each view by resource id, checks its type,
 * and assigns it to the matching field. unbind() may run only once after binding: it drops the
 * stored activity first, then nulls every field it set.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CaseDetailShowActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the bound fields; null means the bindings are already cleared.
   */
  private CaseDetailShowActivity target;

  public CaseDetailShowActivity_ViewBinding(CaseDetailShowActivity target) {
    // The decor view is the root of the activity window, so the content layout must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public CaseDetailShowActivity_ViewBinding(CaseDetailShowActivity target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException if the id is absent or the view is not of the
    // given class; the quoted text names the field in that message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_visit_tiem = Utils.findRequiredViewAsType(source, R.id.tv_visit_tiem, "field 'tv_visit_tiem'", TextView.class);
    target.tv_illness_name = Utils.findRequiredViewAsType(source, R.id.tv_illness_name, "field 'tv_illness_name'", TextView.class);
    target.tv_chief_complaint = Utils.findRequiredViewAsType(source, R.id.tv_chief_complaint, "field 'tv_chief_complaint'", TextView.class);
    target.tv_present_illness = Utils.findRequiredViewAsType(source, R.id.tv_present_illness, "field 'tv_present_illness'", TextView.class);
    target.tv_past_illness = Utils.findRequiredViewAsType(source, R.id.tv_past_illness, "field 'tv_past_illness'", TextView.class);
    target.tv_medication_name = Utils.findRequiredViewAsType(source, R.id.tv_medication_name, "field 'tv_medication_name'", TextView.class);
    target.tv_height_name = Utils.findRequiredViewAsType(source, R.id.tv_height_name, "field 'tv_height_name'", TextView.class);
    target.tv_weight_name = Utils.findRequiredViewAsType(source, R.id.tv_weight_name, "field 'tv_weight_name'", TextView.class);
    target.tv_remark_illness = Utils.findRequiredViewAsType(source, R.id.tv_remark_illness, "field 'tv_remark_illness'", TextView.class);
    // A plain View is requested here, so any view class is accepted without a type check.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.rl_imgs = Utils.findRequiredViewAsType(source, R.id.rl_imgs, "field 'rl_imgs'", RecyclerView.class);
    target.tv_work_certificate_photo = Utils.findRequiredViewAsType(source, R.id.tv_work_certificate_photo, "field 'tv_work_certificate_photo'", TextView.class);
    target.illness_name = Utils.findRequiredViewAsType(source, R.id.illness_name, "field 'illness_name'", TextView.class);
    target.visit_time = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'visit_time'", TextView.class);
    target.medication_name = Utils.findRequiredViewAsType(source, R.id.medication_name, "field 'medication_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseDetailShowActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call always hits the check above.
    this.target = null;

    // Nulling each field stops the activity from holding views after their layout is gone.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_patient_name = null;
    target.tv_visit_tiem = null;
    target.tv_illness_name = null;
    target.tv_chief_complaint = null;
    target.tv_present_illness = null;
    target.tv_past_illness = null;
    target.tv_medication_name = null;
    target.tv_height_name = null;
    target.tv_weight_name = null;
    target.tv_remark_illness = null;
    target.v_line = null;
    target.rl_imgs = null;
    target.tv_work_certificate_photo = null;
    target.illness_name = null;
    target.visit_time = null;
    target.medication_name = null;
  }
}

/*
 * Looks up the apply screen's views in a source view and stores them into ApplyActivity's fields,
 * then routes taps on the birthday row, the address row and back to one onClick. Most entries come
 * in pairs, a field and a same-named "two" view bound as a TextView, next to layout rows for each;
 * tv_select_birthday and tv_select_address are both stored and clickable. Every lookup throws if
 * its id is missing or has another type, so the layout must hold all of these views at once.
 * unbind clears every field and listener and can run only once.
 */
package com.org.lewenhealthy.module.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.org.lewenhealthy.views.NumEnglishEditText;

import com.org.lewenhealthy.R;

/**
 * Binds the doctor card and the application form, and routes back and the birthday and address rows to target.onClick.
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * The three click views are kept here only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvSelectBirthdayView;
  private View tvSelectAddressView;

  /**
   * Searching the decor view lets the ids sit anywhere in the window's layout.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // The name, phone and id number inputs are editable, while their "two" counterparts are bound
    // as plain TextView.
    target.et_patient_name = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'et_patient_name'", EditText.class);
    target.et_patient_nametwo = Utils.findRequiredViewAsType(source, R.id.et_patient_nametwo, "field 'et_patient_nametwo'", TextView.class);
    target.et_patient_phone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'et_patient_phone'", EditText.class);
    target.et_patient_phonetwo = Utils.findRequiredViewAsType(source, R.id.et_patient_phonetwo, "field 'et_patient_phonetwo'", TextView.class);
    // The id number input is bound as the project's NumEnglishEditText, so the layout must use
    // that class for this id.
    target.et_identity_num = Utils.findRequiredViewAsType(source, R.id.et_identity_num, "field 'et_identity_num'", NumEnglishEditText.class);
    target.et_identity_numtwo = Utils.findRequiredViewAsType(source, R.id.et_identity_numtwo, "field 'et_identity_numtwo'", TextView.class);
    target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_sextwo_two = Utils.findRequiredViewAsType(source, R.id.tv_sextwo_two, "field 'tv_sextwo_two'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_n = Utils.findRequiredViewAsType(source, R.id.tv_name_n, "field 'tv_name_n'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_job_title = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tv_job_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    // The sex choice is a RadioGroup; tv_sex and tv_sextwo_two are separate text views.
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    // Stored as TextView for the activity while the plain view gets the listener; a view of
    // another type throws in castView.
    view = Utils.findRequiredView(source, R.id.tv_select_birthday, "field 'tv_select_birthday' and method 'onClick'");
    target.tv_select_birthday = Utils.castView(view, R.id.tv_select_birthday, "field 'tv_select_birthday'", TextView.class);
    tvSelectBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_select_birthdaytwo is bound as a plain TextView with no listener, unlike
    // tv_select_birthday.
    target.tv_select_birthdaytwo = Utils.findRequiredViewAsType(source, R.id.tv_select_birthdaytwo, "field 'tv_select_birthdaytwo'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Same pattern as the birthday row: stored as TextView and clickable.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'onClick'");
    target.tv_select_address = Utils.castView(view, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // Only tv_select_address listens; its "two" counterpart gets no listener here.
    target.tv_select_addresstwo = Utils.findRequiredViewAsType(source, R.id.tv_select_addresstwo, "field 'tv_select_addresstwo'", TextView.class);
    // The layout rows are bound by their exact container types, LinearLayout or RelativeLayout,
    // and a mismatch throws.
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_firsttwo = Utils.findRequiredViewAsType(source, R.id.ll_firsttwo, "field 'll_firsttwo'", LinearLayout.class);
    target.ll_patient_address = Utils.findRequiredViewAsType(source, R.id.ll_patient_address, "field 'll_patient_address'", LinearLayout.class);
    target.ll_patient_addresstwo = Utils.findRequiredViewAsType(source, R.id.ll_patient_addresstwo, "field 'll_patient_addresstwo'", LinearLayout.class);
    target.ll_patient_phone = Utils.findRequiredViewAsType(source, R.id.ll_patient_phone, "field 'll_patient_phone'", LinearLayout.class);
    target.rl_identity_num = Utils.findRequiredViewAsType(source, R.id.rl_identity_num, "field 'rl_identity_num'", RelativeLayout.class);
    target.rl_identity_numtwo = Utils.findRequiredViewAsType(source, R.id.rl_identity_numtwo, "field 'rl_identity_numtwo'", RelativeLayout.class);
    target.ll_patient_sex = Utils.findRequiredViewAsType(source, R.id.ll_patient_sex, "field 'll_patient_sex'", LinearLayout.class);
    target.ll_patient_birthday = Utils.findRequiredViewAsType(source, R.id.ll_patient_birthday, "field 'll_patient_birthday'", LinearLayout.class);
    target.error_message = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'error_message'", TextView.class);
    // v_line is bound as a plain View, so any view type passes.
    target.v_line = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'v_line'", View.class);
    // Back is click-only and not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 35 fields are nulled so the activity keeps no reference to the bound layout.
    target.et_patient_name = null;
    target.et_patient_nametwo = null;
    target.et_patient_phone = null;
    target.et_patient_phonetwo = null;
    target.et_identity_num = null;
    target.et_identity_numtwo = null;
    target.fl_toolbar = null;
    target.tv_sex = null;
    target.tv_sextwo_two = null;
    target.tv_name = null;
    target.tv_name_n = null;
    target.tv_hospital = null;
    target.tv_job_title = null;
    target.iv_icon = null;
    target.tv_apply = null;
    target.rg_sex = null;
    target.tv_birthday = null;
    target.tv_select_birthday = null;
    target.tv_select_birthdaytwo = null;
    target.tv_title = null;
    target.tv_phone = null;
    target.tv_select_address = null;
    target.tv_info = null;
    target.tv_select_addresstwo = null;
    target.ll_first = null;
    target.ll_firsttwo = null;
    target.ll_patient_address = null;
    target.ll_patient_addresstwo = null;
    target.ll_patient_phone = null;
    target.rl_identity_num = null;
    target.rl_identity_numtwo = null;
    target.ll_patient_sex = null;
    target.ll_patient_birthday = null;
    target.error_message = null;
    target.v_line = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectBirthdayView.setOnClickListener(null);
    tvSelectBirthdayView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
  }
}

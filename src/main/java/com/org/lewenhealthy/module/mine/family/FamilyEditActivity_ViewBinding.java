/*
 * Wires the views of FamilyEditActivity's layout into the activity's fields and routes clicks on
 * seven of them to the activity's single onClick(View) method. The two-argument constructor does
 * all the lookups, starting from the source view, which is the window's decor view when the
 * one-argument constructor is used. unbind reverses the work by nulling the activity's fields and
 * detaching the listeners. The seven clickable views are kept in this object's own fields because
 * three of them have no activity field, and unbind needs every one of them to remove its listener.
 * unbind may be called only once per binding.
 */
package com.org.lewenhealthy.module.mine.family;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.CustomEditText;

public class FamilyEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private FamilyEditActivity target;

  /**
   * These are the views with click listeners. They are held here so unbind can detach each
   * listener, including on views the activity keeps no field for.
   */
  private View deletePatientView;
  private View llSelectSexView;
  private View llSelectBirthdayView;
  private View saveView;
  private View backView;
  private View selectAddressView;
  private View selectRelationshipView;

  public FamilyEditActivity_ViewBinding(FamilyEditActivity target) {
    // Uses the decor view as the lookup root, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyEditActivity_ViewBinding(final FamilyEditActivity target, View source) {
    this.target = target;

    // Each findRequired call throws with the given description if the id is absent or, for the
    // typed variants, if the view has the wrong class. A layout change that drops or retypes one
    // of these ids therefore fails here at bind time, not later with a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_patient, "field 'tv_delete_patient' and method 'onClick'");
    target.tv_delete_patient = Utils.castView(view, R.id.tv_delete_patient, "field 'tv_delete_patient'", TextView.class);
    deletePatientView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    // onClick receives the clicked view and must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_relationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tv_relationship'", TextView.class);
    target.cb_attendance = Utils.findRequiredViewAsType(source, R.id.cb_attendance, "field 'cb_attendance'", CheckBox.class);
    target.et_patient_phone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'et_patient_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_sex, "field 'll_select_sex' and method 'onClick'");
    target.ll_select_sex = Utils.castView(view, R.id.ll_select_sex, "field 'll_select_sex'", LinearLayout.class);
    llSelectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_birthday, "field 'll_select_birthday' and method 'onClick'");
    target.ll_select_birthday = Utils.castView(view, R.id.ll_select_birthday, "field 'll_select_birthday'", LinearLayout.class);
    llSelectBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pastLayout = Utils.findRequiredViewAsType(source, R.id.past_layout, "field 'pastLayout'", LinearLayout.class);
    target.allergyLayout = Utils.findRequiredViewAsType(source, R.id.allergy_layout, "field 'allergyLayout'", LinearLayout.class);
    target.familyLayout = Utils.findRequiredViewAsType(source, R.id.family_layout, "field 'familyLayout'", LinearLayout.class);
    target.pastText = Utils.findRequiredViewAsType(source, R.id.past_text, "field 'pastText'", CustomEditText.class);
    target.allergyText = Utils.findRequiredViewAsType(source, R.id.allergy_text, "field 'allergyText'", CustomEditText.class);
    target.familyText = Utils.findRequiredViewAsType(source, R.id.family_text, "field 'familyText'", CustomEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.relationship = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'relationship'", TextView.class);
    target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, address and relationship views are only click targets. The activity has no field
    // for them, so they are reachable only through this object's fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onClick'");
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_relationship, "method 'onClick'");
    selectRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target before any other work, so a second call sees null and throws
    // instead of clearing twice.
    FamilyEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops the activity's references to the bound views.
    target.tv_title = null;
    target.tv_delete_patient = null;
    target.et_name = null;
    target.et_id_card = null;
    target.rg_sex = null;
    target.tv_birthday = null;
    target.tv_address = null;
    target.tv_relationship = null;
    target.cb_attendance = null;
    target.et_patient_phone = null;
    target.ll_select_sex = null;
    target.ll_select_birthday = null;
    target.pastLayout = null;
    target.allergyLayout = null;
    target.familyLayout = null;
    target.pastText = null;
    target.allergyText = null;
    target.familyText = null;
    target.username = null;
    target.phone = null;
    target.relationship = null;
    target.allergy = null;
    target.tv_save = null;

    // Each listener references the activity, so removing them cuts that link from the views. Every
    // listener view nulled here must have been assigned in the constructor, or this line throws a
    // NullPointerException.
    deletePatientView.setOnClickListener(null);
    deletePatientView = null;
    llSelectSexView.setOnClickListener(null);
    llSelectSexView = null;
    llSelectBirthdayView.setOnClickListener(null);
    llSelectBirthdayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectRelationshipView.setOnClickListener(null);
    selectRelationshipView = null;
  }
}

/*
 * Binds the activity_family_edit layout to typed fields: 29 child views, looked up by id below a
 * LinearLayout root. Callers get an instance through either inflate overload, which both lead into
 * bind, or by calling bind on a view they inflated themselves. bind resolves the ids one at a time
 * in a fixed order and stops at the first one that is absent, so a binding either holds every view
 * or is never created. No field can be reassigned after construction.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.CustomEditText;

public final class ActivityFamilyEditBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot hands it out with that narrower type instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allergy;

  @NonNull
  public final LinearLayout allergyLayout;

  /**
   * allergyText, familyText and pastText are typed as the app's own CustomEditText, so the layout
   * must declare that class (or a subclass) for these ids or bind fails on the cast.
   */
  @NonNull
  public final CustomEditText allergyText;

  @NonNull
  public final CheckBox cbAttendance;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPatientPhone;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final CustomEditText familyText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPatientPhone;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectBirthday;

  @NonNull
  public final LinearLayout llSelectRelationship;

  @NonNull
  public final LinearLayout llSelectSex;

  @NonNull
  public final LinearLayout pastLayout;

  @NonNull
  public final CustomEditText pastText;

  @NonNull
  public final TextView phone;

  /**
   * rbSexMen and rbSexWomen are bound as their own fields, apart from rgSex, so code can check or
   * set either button directly without going through the group.
   */
  @NonNull
  public final RadioButton rbSexMen;

  @NonNull
  public final RadioButton rbSexWomen;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDeletePatient;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView username;

  /**
   * Receives only views that bind has already checked for null; the parameter order here is the
   * order bind must pass them in.
   */
  private ActivityFamilyEditBinding(@NonNull LinearLayout rootView, @NonNull TextView allergy,
      @NonNull LinearLayout allergyLayout, @NonNull CustomEditText allergyText,
      @NonNull CheckBox cbAttendance, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPatientPhone, @NonNull LinearLayout familyLayout,
      @NonNull CustomEditText familyText, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPatientPhone, @NonNull LinearLayout llSelectAddress,
      @NonNull LinearLayout llSelectBirthday, @NonNull LinearLayout llSelectRelationship,
      @NonNull LinearLayout llSelectSex, @NonNull LinearLayout pastLayout,
      @NonNull CustomEditText pastText, @NonNull TextView phone, @NonNull RadioButton rbSexMen,
      @NonNull RadioButton rbSexWomen, @NonNull TextView relationship, @NonNull RadioGroup rgSex,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvDeletePatient,
      @NonNull TextView tvRelationship, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.allergy = allergy;
    this.allergyLayout = allergyLayout;
    this.allergyText = allergyText;
    this.cbAttendance = cbAttendance;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPatientPhone = etPatientPhone;
    this.familyLayout = familyLayout;
    this.familyText = familyText;
    this.ivBack = ivBack;
    this.llPatientPhone = llPatientPhone;
    this.llSelectAddress = llSelectAddress;
    this.llSelectBirthday = llSelectBirthday;
    this.llSelectRelationship = llSelectRelationship;
    this.llSelectSex = llSelectSex;
    this.pastLayout = pastLayout;
    this.pastText = pastText;
    this.phone = phone;
    this.rbSexMen = rbSexMen;
    this.rbSexWomen = rbSexWomen;
    this.relationship = relationship;
    this.rgSex = rgSex;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvDeletePatient = tvDeletePatient;
    this.tvRelationship = tvRelationship;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.username = username;
  }

  /**
   * Returns the same LinearLayout the binding was built from, which bind obtained by casting the
   * view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached, and LayoutInflater has no container to
    // build its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: parent is only used to build layout parameters during inflation,
    // and adding the view is done separately below. When attachToParent is true, parent must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_family_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, and the lookups search below root, so they find the
    // same views either way.
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Each step sets id, looks up one view and breaks out of this block on null; only when all 29
    // lookups succeed is the return inside the block reached.
    missingId: {
      // Lookups go in alphabetical order of id name. For example, if tv_save were missing while
      // every earlier id exists, allergy through tv_relationship succeed, tv_save returns null,
      // the exception names tv_save, and username is never looked up.
      id = R.id.allergy;
      TextView allergy = ViewBindings.findChildViewById(rootView, id);
      if (allergy == null) {
        break missingId;
      }

      id = R.id.allergy_layout;
      LinearLayout allergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergyLayout == null) {
        break missingId;
      }

      id = R.id.allergy_text;
      // The result type is inferred from the local variable, so if the view with this id is not a
      // CustomEditText the assignment throws ClassCastException before the null check is reached.
      CustomEditText allergyText = ViewBindings.findChildViewById(rootView, id);
      if (allergyText == null) {
        break missingId;
      }

      id = R.id.cb_attendance;
      CheckBox cbAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cbAttendance == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_patient_phone;
      EditText etPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.family_layout;
      LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.family_text;
      CustomEditText familyText = ViewBindings.findChildViewById(rootView, id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_patient_phone;
      LinearLayout llPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPatientPhone == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_birthday;
      LinearLayout llSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBirthday == null) {
        break missingId;
      }

      id = R.id.ll_select_relationship;
      LinearLayout llSelectRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRelationship == null) {
        break missingId;
      }

      id = R.id.ll_select_sex;
      LinearLayout llSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSex == null) {
        break missingId;
      }

      id = R.id.past_layout;
      LinearLayout pastLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastLayout == null) {
        break missingId;
      }

      id = R.id.past_text;
      CustomEditText pastText = ViewBindings.findChildViewById(rootView, id);
      if (pastText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rb_sex_men;
      RadioButton rbSexMen = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMen == null) {
        break missingId;
      }

      id = R.id.rb_sex_women;
      RadioButton rbSexWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbSexWomen == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_delete_patient;
      TextView tvDeletePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePatient == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, so swapping two,
      // such as etName and etIdCard, would still compile but bind the wrong views. The root is
      // cast here, so a layout whose root is not a LinearLayout fails with ClassCastException.
      return new ActivityFamilyEditBinding((LinearLayout) rootView, allergy, allergyLayout,
          allergyText, cbAttendance, etIdCard, etName, etPatientPhone, familyLayout,
          familyText, ivBack, llPatientPhone, llSelectAddress, llSelectBirthday,
          llSelectRelationship, llSelectSex, pastLayout, pastText, phone, rbSexMen, rbSexWomen,
          relationship, rgSex, tvAddress, tvBirthday, tvDeletePatient, tvRelationship, tvSave,
          tvTitle, username);
    }
    // getResourceName turns the failing numeric id into its full resource name, so a missing
    // tv_save is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; it signals that the
    // layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

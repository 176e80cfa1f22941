/*
 * Wraps the activity_apply layout in an object whose final fields point at its views, so callers
 * reach each view without their own lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind finds every required ID under that root in a fixed order and passes them
 * all to the private constructor. If any ID is absent, bind throws instead of returning, and the
 * message names the first absent ID. The root must be a LinearLayout because bind casts it, and
 * the fields are set once and never reassigned.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.NumEnglishEditText;

public final class ActivityApplyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view object that was passed to
   * bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field, so a layout without the error_message ID makes bind throw.
   */
  @NonNull
  public final TextView errorMessage;

  /**
   * Typed as the app's NumEnglishEditText, so the view under et_identity_num must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NumEnglishEditText etIdentityNum;

  /**
   * Despite the et prefix this field is a TextView, matching its lookup, so only TextView methods
   * are reachable through it.
   */
  @NonNull
  public final TextView etIdentityNumtwo;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final TextView etPatientNametwo;

  @NonNull
  public final EditText etPatientPhone;

  @NonNull
  public final TextView etPatientPhonetwo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFirsttwo;

  @NonNull
  public final LinearLayout llPatientAddress;

  @NonNull
  public final LinearLayout llPatientAddresstwo;

  @NonNull
  public final LinearLayout llPatientBirthday;

  @NonNull
  public final LinearLayout llPatientBirthdaytwo;

  @NonNull
  public final LinearLayout llPatientPhone;

  @NonNull
  public final LinearLayout llPatientPhonetwo;

  @NonNull
  public final LinearLayout llPatientSex;

  @NonNull
  public final LinearLayout llPatientSextwo;

  @NonNull
  public final RadioButton rbSexMen;

  @NonNull
  public final RadioButton rbSexWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlIdentityNum;

  @NonNull
  public final RelativeLayout rlIdentityNumtwo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdaytwo;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvIdentityNum;

  @NonNull
  public final TextView tvIdentityNumtwo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameN;

  @NonNull
  public final TextView tvNameNtwo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonetwo;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectAddresstwo;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final TextView tvSelectBirthdaytwo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSextwo;

  @NonNull
  public final TextView tvSextwoTwo;

  /**
   * Declared as a plain View, so a widget of any class carrying the v_line ID satisfies the
   * binding.
   */
  @NonNull
  public final View vLine;

  private ActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull NumEnglishEditText etIdentityNum, @NonNull TextView etIdentityNumtwo,
      @NonNull EditText etPatientName, @NonNull TextView etPatientNametwo,
      @NonNull EditText etPatientPhone, @NonNull TextView etPatientPhonetwo,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llFirst, @NonNull LinearLayout llFirsttwo,
      @NonNull LinearLayout llPatientAddress, @NonNull LinearLayout llPatientAddresstwo,
      @NonNull LinearLayout llPatientBirthday, @NonNull LinearLayout llPatientBirthdaytwo,
      @NonNull LinearLayout llPatientPhone, @NonNull LinearLayout llPatientPhonetwo,
      @NonNull LinearLayout llPatientSex, @NonNull LinearLayout llPatientSextwo,
      @NonNull RadioButton rbSexMen, @NonNull RadioButton rbSexWomen, @NonNull RadioGroup rgSex,
      @NonNull RelativeLayout rlIdentityNum, @NonNull RelativeLayout rlIdentityNumtwo,
      @NonNull TextView tvApply, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdaytwo,
      @NonNull TextView tvHospital, @NonNull TextView tvIdentityNum,
      @NonNull TextView tvIdentityNumtwo, @NonNull TextView tvInfo, @NonNull TextView tvJobTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameN, @NonNull TextView tvNameNtwo,
      @NonNull TextView tvPhone, @NonNull TextView tvPhonetwo, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSelectAddresstwo, @NonNull TextView tvSelectBirthday,
      @NonNull TextView tvSelectBirthdaytwo, @NonNull TextView tvSex, @NonNull TextView tvSextwo,
      @NonNull TextView tvSextwoTwo, @NonNull View vLine) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.etIdentityNum = etIdentityNum;
    this.etIdentityNumtwo = etIdentityNumtwo;
    this.etPatientName = etPatientName;
    this.etPatientNametwo = etPatientNametwo;
    this.etPatientPhone = etPatientPhone;
    this.etPatientPhonetwo = etPatientPhonetwo;
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llFirsttwo = llFirsttwo;
    this.llPatientAddress = llPatientAddress;
    this.llPatientAddresstwo = llPatientAddresstwo;
    this.llPatientBirthday = llPatientBirthday;
    this.llPatientBirthdaytwo = llPatientBirthdaytwo;
    this.llPatientPhone = llPatientPhone;
    this.llPatientPhonetwo = llPatientPhonetwo;
    this.llPatientSex = llPatientSex;
    this.llPatientSextwo = llPatientSextwo;
    this.rbSexMen = rbSexMen;
    this.rbSexWomen = rbSexWomen;
    this.rgSex = rgSex;
    this.rlIdentityNum = rlIdentityNum;
    this.rlIdentityNumtwo = rlIdentityNumtwo;
    this.tvApply = tvApply;
    this.tvBirthday = tvBirthday;
    this.tvBirthdaytwo = tvBirthdaytwo;
    this.tvHospital = tvHospital;
    this.tvIdentityNum = tvIdentityNum;
    this.tvIdentityNumtwo = tvIdentityNumtwo;
    this.tvInfo = tvInfo;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvNameN = tvNameN;
    this.tvNameNtwo = tvNameNtwo;
    this.tvPhone = tvPhone;
    this.tvPhonetwo = tvPhonetwo;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectAddresstwo = tvSelectAddresstwo;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvSelectBirthdaytwo = tvSelectBirthdaytwo;
    this.tvSex = tvSex;
    this.tvSextwo = tvSextwo;
    this.tvSextwoTwo = tvSextwoTwo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, the outermost view of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its XML layout_
    // attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then cast and search the wrong view. Passing parent
    // still lets the inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    // Attaching is done by hand after inflation; calling with attachToParent true and a null
    // parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a lookup fails the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, whether it came from inflate or from the
   * caller. rootView must be a LinearLayout containing all the IDs below; with another root class,
   * the cast at the constructor call throws ClassCastException only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // A labelled block replaces per-view error handling: any break skips the return and lands on
    // the throw, with id still holding the ID that failed. For example, if every view through
    // rl_identity_numtwo is found but tv_apply is not, id equals R.id.tv_apply when the block is
    // left.
    missingId: {
      id = R.id.error_message;
      // The generic lookup gives null for an absent ID. A view that exists with an incompatible
      // class instead fails the implicit cast on assignment with ClassCastException, not with the
      // missing-view message.
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores dropped and the next letter capitalized, so
      // et_identity_num maps to etIdentityNum and et_identity_numtwo to etIdentityNumtwo.
      id = R.id.et_identity_num;
      NumEnglishEditText etIdentityNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNum == null) {
        break missingId;
      }

      id = R.id.et_identity_numtwo;
      TextView etIdentityNumtwo = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumtwo == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_nametwo;
      TextView etPatientNametwo = ViewBindings.findChildViewById(rootView, id);
      if (etPatientNametwo == null) {
        break missingId;
      }

      id = R.id.et_patient_phone;
      EditText etPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.et_patient_phonetwo;
      TextView etPatientPhonetwo = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPhonetwo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_firsttwo;
      LinearLayout llFirsttwo = ViewBindings.findChildViewById(rootView, id);
      if (llFirsttwo == null) {
        break missingId;
      }

      id = R.id.ll_patient_address;
      LinearLayout llPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPatientAddress == null) {
        break missingId;
      }

      id = R.id.ll_patient_addresstwo;
      LinearLayout llPatientAddresstwo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientAddresstwo == null) {
        break missingId;
      }

      id = R.id.ll_patient_birthday;
      LinearLayout llPatientBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llPatientBirthday == null) {
        break missingId;
      }

      id = R.id.ll_patient_birthdaytwo;
      LinearLayout llPatientBirthdaytwo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientBirthdaytwo == null) {
        break missingId;
      }

      id = R.id.ll_patient_phone;
      LinearLayout llPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPatientPhone == null) {
        break missingId;
      }

      id = R.id.ll_patient_phonetwo;
      LinearLayout llPatientPhonetwo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientPhonetwo == null) {
        break missingId;
      }

      id = R.id.ll_patient_sex;
      LinearLayout llPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (llPatientSex == null) {
        break missingId;
      }

      id = R.id.ll_patient_sextwo;
      LinearLayout llPatientSextwo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientSextwo == null) {
        break missingId;
      }

      // Each radio button is found from the root by its own ID rather than through rgSex, so bind
      // does not check that the buttons sit inside that group.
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

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_identity_num;
      RelativeLayout rlIdentityNum = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityNum == null) {
        break missingId;
      }

      id = R.id.rl_identity_numtwo;
      RelativeLayout rlIdentityNumtwo = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityNumtwo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthdaytwo;
      TextView tvBirthdaytwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdaytwo == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_identity_num;
      TextView tvIdentityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNum == null) {
        break missingId;
      }

      id = R.id.tv_identity_numtwo;
      TextView tvIdentityNumtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNumtwo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_n;
      TextView tvNameN = ViewBindings.findChildViewById(rootView, id);
      if (tvNameN == null) {
        break missingId;
      }

      id = R.id.tv_name_ntwo;
      TextView tvNameNtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNtwo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phonetwo;
      TextView tvPhonetwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetwo == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_addresstwo;
      TextView tvSelectAddresstwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddresstwo == null) {
        break missingId;
      }

      id = R.id.tv_select_birthday;
      TextView tvSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirthday == null) {
        break missingId;
      }

      id = R.id.tv_select_birthdaytwo;
      TextView tvSelectBirthdaytwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirthdaytwo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sextwo;
      TextView tvSextwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSextwo == null) {
        break missingId;
      }

      // tv_sextwo_two maps to tvSextwoTwo, a separate view from tvSextwo found just before; the
      // layout must contain both.
      id = R.id.tv_sextwo_two;
      TextView tvSextwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSextwoTwo == null) {
        break missingId;
      }

      // Final lookup: control reaches the return only when v_line is also found, and it is the
      // last ID that can appear in the error.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so a reordering would still
      // compile but assign views to the wrong fields; the order must match the constructor's
      // parameter list exactly.
      return new ActivityApplyBinding((LinearLayout) rootView, errorMessage, etIdentityNum,
          etIdentityNumtwo, etPatientName, etPatientNametwo, etPatientPhone, etPatientPhonetwo,
          ivIcon, llFirst, llFirsttwo, llPatientAddress, llPatientAddresstwo, llPatientBirthday,
          llPatientBirthdaytwo, llPatientPhone, llPatientPhonetwo, llPatientSex, llPatientSextwo,
          rbSexMen, rbSexWomen, rgSex, rlIdentityNum, rlIdentityNumtwo, tvApply, tvBirthday,
          tvBirthdaytwo, tvHospital, tvIdentityNum, tvIdentityNumtwo, tvInfo, tvJobTitle, tvName,
          tvNameN, tvNameNtwo, tvPhone, tvPhonetwo, tvSelectAddress, tvSelectAddresstwo,
          tvSelectBirthday, tvSelectBirthdaytwo, tvSex, tvSextwo, tvSextwoTwo, vLine);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so
    // the message ends in a form like id/tv_apply instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no caller ever holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

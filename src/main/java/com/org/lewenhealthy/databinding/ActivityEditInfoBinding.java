/*
 * Binds the edit info screen, whose root is a LinearLayout. inflate builds
 * R.layout.activity_edit_info and hands the root to bind, which looks up fourteen child views by
 * id in a fixed order and passes them to the private constructor. The first lookup that returns
 * null ends binding with a NullPointerException naming that id, so every field of a returned
 * binding refers to a real view.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadioButton rbSexMen;

  @NonNull
  public final RadioButton rbSexWomen;

  /**
   * Bound on its own id, apart from rbSexMen and rbSexWomen: a missing group fails binding even
   * when both buttons are found.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvErrorUpload;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final SeekBar updateSeekProgress;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNickname, @NonNull FrameLayout flCamera, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull RadioButton rbSexMen, @NonNull RadioButton rbSexWomen,
      @NonNull RadioGroup rgSex, @NonNull TextView tvErrorUpload, @NonNull TextView tvPhone,
      @NonNull TextView tvSave, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSelectBirthday, @NonNull SeekBar updateSeekProgress) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNickname = etNickname;
    this.flCamera = flCamera;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rbSexMen = rbSexMen;
    this.rbSexWomen = rbSexWomen;
    this.rgSex = rgSex;
    this.tvErrorUpload = tvErrorUpload;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectBirthday = tvSelectBirthday;
    this.updateSeekProgress = updateSeekProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same view bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are left for whoever later adds it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would search and cast that instead of the layout root.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and jump to the throw after this block. Example: if tv_phone
    // and tv_save were both absent, the first nine lookups pass, tv_phone fails, and only its name
    // appears in the message.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The typed lookup casts into the variable's type, so a view with this id that is not a
      // RadioButton throws ClassCastException rather than the missing-view error.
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

      id = R.id.tv_error_upload;
      TextView tvErrorUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpload == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_birthday;
      TextView tvSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirthday == null) {
        break missingId;
      }

      // Last check: reaching the return below means every id was present.
      id = R.id.update_seek_progress;
      SeekBar updateSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateSeekProgress == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etName, etNickname, flCamera,
          ivBack, ivIcon, rbSexMen, rbSexWomen, rgSex, tvErrorUpload, tvPhone, tvSave,
          tvSelectAddress, tvSelectBirthday, updateSeekProgress);
    }
    // id still holds the value that failed, and getResourceName renders it as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

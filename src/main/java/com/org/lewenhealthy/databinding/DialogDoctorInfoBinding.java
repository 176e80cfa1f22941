/*
 * Turns the doctor-info dialog layout into an object holding its LinearLayout root and eight typed
 * children: a FlowLayout, a close image, three LinearLayout sections and three text views. inflate
 * builds the tree from the layout resource and passes it to bind. bind alone runs the lookups and
 * calls the private constructor, so any instance carries all eight views. Lookup stops at the
 * first absent ID and raises NullPointerException naming it. The cast of the root to LinearLayout
 * is the last step before construction.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.FlowLayout;

public final class DialogDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own FlowLayout. findChildViewById is generic, so if the view under
   * fl_speciality were another class, the assignment in bind would throw ClassCastException rather
   * than yield null.
   */
  @NonNull
  public final FlowLayout flSpeciality;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llAreasExpertise;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llSpeciality;

  @NonNull
  public final TextView tvAreasExpertise;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInstruction;

  private DialogDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flSpeciality, @NonNull ImageView ivDialogClose,
      @NonNull LinearLayout llAreasExpertise, @NonNull LinearLayout llInstruction,
      @NonNull LinearLayout llSpeciality, @NonNull TextView tvAreasExpertise,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.flSpeciality = flSpeciality;
    this.ivDialogClose = ivDialogClose;
    this.llAreasExpertise = llAreasExpertise;
    this.llInstruction = llInstruction;
    this.llSpeciality = llSpeciality;
    this.tvAreasExpertise = tvAreasExpertise;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already cast to LinearLayout, which is the tree to show or
    // attach.
    return rootView;
  }

  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params. Attaching happens through the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path below, with id left at the ID that
    // failed. For example, if ll_instruction is absent, the four lookups before it succeed, id
    // stays at R.id.ll_instruction, and the remaining three never run.
    missingId: {
      id = R.id.fl_speciality;
      FlowLayout flSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (flSpeciality == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_areas_expertise;
      LinearLayout llAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (llAreasExpertise == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      LinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.ll_speciality;
      LinearLayout llSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (llSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_areas_expertise;
      TextView tvAreasExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAreasExpertise == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new DialogDoctorInfoBinding((LinearLayout) rootView, flSpeciality, ivDialogClose,
          llAreasExpertise, llInstruction, llSpeciality, tvAreasExpertise, tvDialogTitle,
          tvInstruction);
    }
    // getResourceName turns the integer ID into the package:type/entry form, so the message ends
    // in something like id/ll_instruction instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

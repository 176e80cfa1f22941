/*
 * Wraps the view tree inflated from the activity_case_detail_edit layout in one object whose 32
 * public final fields hold typed references to its child views, so callers reach them without
 * repeated lookups. Either inflate overload builds the tree and passes its root to bind. Bind
 * finds every required child by id beneath that root and calls the private constructor only when
 * all of them exist. getRoot then returns the RelativeLayout root. The instance holds no other
 * state. No field can be null after construction, because a single absent view aborts bind with an
 * exception naming that view's id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityCaseDetailEditBinding implements ViewBinding {
    /**
     * The root of the inflated tree, reachable only through getRoot. Bind casts the view it is
     * given to RelativeLayout after all lookups succeed, so a layout with a different root type
     * fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is assigned once in the constructor and never reassigned. Each one holds
     * the child found under the id with the matching snake_case name, for example etChiefComplaint
     * from R.id.et_chief_complaint.
     */
    public final LinearLayout all;

    public final TextView chiefComplaint;

    public final CardView cvLoading;

    /**
     * The declared type of each field is enforced only by the assignment in bind. If the layout
     * put a TextView that is not an EditText under R.id.et_chief_complaint, that assignment would
     * throw ClassCastException rather than returning null.
     */
    public final EditText etChiefComplaint;

    public final EditText etHeightName;

    public final EditText etIllnessName;

    public final EditText etMedicationName;

    public final EditText etPastIllness;

    public final EditText etPresentIllness;

    public final EditText etRemarkIllness;

    public final EditText etWeightName;

    public final TextView heightName;

    public final TextView illnessName;

    public final ImageView ivLoading;

    public final ImageView ivScanComplaint;

    public final ImageView ivScanIllness;

    public final ImageView ivScanName;

    public final ImageView ivScanPast;

    public final ImageView ivSoundIllness;

    public final ImageView ivSoundRemark;

    public final TextView medicationName;

    public final TextView pastIllness;

    public final TextView patientName;

    public final TextView presentIllness;

    public final TextView remarkIllness;

    /**
     * Only the reference is stored here: no adapter or layout manager is set on this RecyclerView,
     * so whatever displays items in it must attach both.
     */
    public final RecyclerView rlImgs;

    public final TextView tvPatientName;

    public final TextView tvSaveCase;

    public final TextView tvVisitTime;

    public final TextView tvWorkCertificatePhoto;

    public final TextView visitTime;

    public final TextView weightName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Many parameters share a type, so an argument swapped in the call from bind would
     * still compile but bind the wrong view. The argument order there must match this parameter
     * list exactly.
     */
    private ActivityCaseDetailEditBinding(RelativeLayout rootView, LinearLayout all,
            TextView chiefComplaint, CardView cvLoading, EditText etChiefComplaint,
            EditText etHeightName, EditText etIllnessName, EditText etMedicationName,
            EditText etPastIllness, EditText etPresentIllness, EditText etRemarkIllness,
            EditText etWeightName, TextView heightName, TextView illnessName, ImageView ivLoading,
            ImageView ivScanComplaint, ImageView ivScanIllness, ImageView ivScanName,
            ImageView ivScanPast, ImageView ivSoundIllness, ImageView ivSoundRemark,
            TextView medicationName, TextView pastIllness, TextView patientName,
            TextView presentIllness, TextView remarkIllness, RecyclerView rlImgs,
            TextView tvPatientName, TextView tvSaveCase, TextView tvVisitTime,
            TextView tvWorkCertificatePhoto, TextView visitTime, TextView weightName) {
        this.rootView = rootView;
        this.all = all;
        this.chiefComplaint = chiefComplaint;
        this.cvLoading = cvLoading;
        this.etChiefComplaint = etChiefComplaint;
        this.etHeightName = etHeightName;
        this.etIllnessName = etIllnessName;
        this.etMedicationName = etMedicationName;
        this.etPastIllness = etPastIllness;
        this.etPresentIllness = etPresentIllness;
        this.etRemarkIllness = etRemarkIllness;
        this.etWeightName = etWeightName;
        this.heightName = heightName;
        this.illnessName = illnessName;
        this.ivLoading = ivLoading;
        this.ivScanComplaint = ivScanComplaint;
        this.ivScanIllness = ivScanIllness;
        this.ivScanName = ivScanName;
        this.ivScanPast = ivScanPast;
        this.ivSoundIllness = ivSoundIllness;
        this.ivSoundRemark = ivSoundRemark;
        this.medicationName = medicationName;
        this.pastIllness = pastIllness;
        this.patientName = patientName;
        this.presentIllness = presentIllness;
        this.remarkIllness = remarkIllness;
        this.rlImgs = rlImgs;
        this.tvPatientName = tvPatientName;
        this.tvSaveCase = tvSaveCase;
        this.tvVisitTime = tvVisitTime;
        this.tvWorkCertificatePhoto = tvWorkCertificatePhoto;
        this.visitTime = visitTime;
        this.weightName = weightName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaseDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaseDetailEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. Here the parent only
        // supplies LayoutParams. Inflate therefore returns the new root itself rather than the
        // parent, and bind needs that root as its starting point.
        View root = inflater.inflate(R.layout.activity_case_detail_edit, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly. The root is added before bind runs, so it is already in the parent if bind
        // later throws for a missing view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaseDetailEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit. Any lookup returning null breaks to the
        // code after the block, with id still holding that view's id. Reaching the end of the
        // block means all 32 lookups succeeded, and the method returns from inside it.
        missingId: {
            id = R.id.all;
            LinearLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.chief_complaint;
            TextView chiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (chiefComplaint == null) {
                break missingId;
            }

            id = R.id.cv_loading;
            CardView cvLoading = ViewBindings.findChildViewById(rootView, id);
            if (cvLoading == null) {
                break missingId;
            }

            id = R.id.et_chief_complaint;
            EditText etChiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (etChiefComplaint == null) {
                break missingId;
            }

            id = R.id.et_height_name;
            EditText etHeightName = ViewBindings.findChildViewById(rootView, id);
            if (etHeightName == null) {
                break missingId;
            }

            id = R.id.et_illness_name;
            EditText etIllnessName = ViewBindings.findChildViewById(rootView, id);
            if (etIllnessName == null) {
                break missingId;
            }

            id = R.id.et_medication_name;
            EditText etMedicationName = ViewBindings.findChildViewById(rootView, id);
            if (etMedicationName == null) {
                break missingId;
            }

            id = R.id.et_past_illness;
            EditText etPastIllness = ViewBindings.findChildViewById(rootView, id);
            if (etPastIllness == null) {
                break missingId;
            }

            id = R.id.et_present_illness;
            EditText etPresentIllness = ViewBindings.findChildViewById(rootView, id);
            if (etPresentIllness == null) {
                break missingId;
            }

            id = R.id.et_remark_illness;
            EditText etRemarkIllness = ViewBindings.findChildViewById(rootView, id);
            if (etRemarkIllness == null) {
                break missingId;
            }

            id = R.id.et_weight_name;
            EditText etWeightName = ViewBindings.findChildViewById(rootView, id);
            if (etWeightName == null) {
                break missingId;
            }

            id = R.id.height_name;
            TextView heightName = ViewBindings.findChildViewById(rootView, id);
            if (heightName == null) {
                break missingId;
            }

            id = R.id.illness_name;
            TextView illnessName = ViewBindings.findChildViewById(rootView, id);
            if (illnessName == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_scan_complaint;
            ImageView ivScanComplaint = ViewBindings.findChildViewById(rootView, id);
            if (ivScanComplaint == null) {
                break missingId;
            }

            id = R.id.iv_scan_illness;
            ImageView ivScanIllness = ViewBindings.findChildViewById(rootView, id);
            if (ivScanIllness == null) {
                break missingId;
            }

            id = R.id.iv_scan_name;
            ImageView ivScanName = ViewBindings.findChildViewById(rootView, id);
            if (ivScanName == null) {
                break missingId;
            }

            id = R.id.iv_scan_past;
            ImageView ivScanPast = ViewBindings.findChildViewById(rootView, id);
            if (ivScanPast == null) {
                break missingId;
            }

            id = R.id.iv_sound_illness;
            ImageView ivSoundIllness = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundIllness == null) {
                break missingId;
            }

            id = R.id.iv_sound_remark;
            ImageView ivSoundRemark = ViewBindings.findChildViewById(rootView, id);
            if (ivSoundRemark == null) {
                break missingId;
            }

            id = R.id.medication_name;
            TextView medicationName = ViewBindings.findChildViewById(rootView, id);
            if (medicationName == null) {
                break missingId;
            }

            id = R.id.past_illness;
            TextView pastIllness = ViewBindings.findChildViewById(rootView, id);
            if (pastIllness == null) {
                break missingId;
            }

            id = R.id.patient_name;
            TextView patientName = ViewBindings.findChildViewById(rootView, id);
            if (patientName == null) {
                break missingId;
            }

            id = R.id.present_illness;
            TextView presentIllness = ViewBindings.findChildViewById(rootView, id);
            if (presentIllness == null) {
                break missingId;
            }

            id = R.id.remark_illness;
            TextView remarkIllness = ViewBindings.findChildViewById(rootView, id);
            if (remarkIllness == null) {
                break missingId;
            }

            id = R.id.rl_imgs;
            RecyclerView rlImgs = ViewBindings.findChildViewById(rootView, id);
            if (rlImgs == null) {
                break missingId;
            }

            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_save_case;
            TextView tvSaveCase = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveCase == null) {
                break missingId;
            }

            id = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTime == null) {
                break missingId;
            }

            id = R.id.tv_work_certificate_photo;
            TextView tvWorkCertificatePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkCertificatePhoto == null) {
                break missingId;
            }

            id = R.id.visit_time;
            TextView visitTime = ViewBindings.findChildViewById(rootView, id);
            if (visitTime == null) {
                break missingId;
            }

            id = R.id.weight_name;
            TextView weightName = ViewBindings.findChildViewById(rootView, id);
            if (weightName == null) {
                break missingId;
            }

            // The cast is the one check the lookups above do not cover: a root that is not a
            // RelativeLayout fails here even though every child was found.
            return new ActivityCaseDetailEditBinding((RelativeLayout) rootView, all, chiefComplaint,
                    cvLoading, etChiefComplaint, etHeightName, etIllnessName, etMedicationName,
                    etPastIllness, etPresentIllness, etRemarkIllness, etWeightName, heightName,
                    illnessName, ivLoading, ivScanComplaint, ivScanIllness, ivScanName,
                    ivScanPast, ivSoundIllness, ivSoundRemark, medicationName, pastIllness,
                    patientName, presentIllness, remarkIllness, rlImgs, tvPatientName, tvSaveCase,
                    tvVisitTime, tvWorkCertificatePhoto, visitTime, weightName);
        }
        // Reached only through a break, so id is the id whose lookup returned null.
        // getResourceName expands it to the full package:type/entry form, so a missing rl_imgs is
        // reported under a name ending in id/rl_imgs.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning, means no caller ever receives a partly bound object
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

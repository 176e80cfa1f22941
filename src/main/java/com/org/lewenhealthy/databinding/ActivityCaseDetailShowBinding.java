/*
 * Binds the tree of the activity_case_detail_show layout, whose root is a LinearLayout, into 23
 * public final fields. Most of these are TextViews, alongside one RecyclerView, one EditText and
 * one field typed only as View. Inflate builds the tree and passes the root to bind. Bind finds
 * each required child by id and constructs the object only when none is missing, so every field is
 * non-null afterwards. getRoot returns the root. The object keeps no further state.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityCaseDetailShowBinding implements ViewBinding {
    /**
     * Returned by getRoot. Bind casts the incoming view to LinearLayout only after every child
     * lookup has succeeded, so a root of another type fails at that cast with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is set once by the constructor from the child under the id of matching
     * snake_case name, for example tvChiefComplaint from R.id.tv_chief_complaint.
     */
    public final TextView chiefComplaint;

    public final TextView heightName;

    public final TextView illnessName;

    public final TextView medicationName;

    public final TextView pastIllness;

    public final TextView patientName;

    public final TextView presentIllness;

    public final TextView remarkIllness;

    /**
     * No adapter or layout manager is assigned to this RecyclerView here, so the code displaying
     * items must supply both.
     */
    public final RecyclerView rlImgs;

    public final TextView tvChiefComplaint;

    public final TextView tvHeightName;

    public final TextView tvIllnessName;

    public final TextView tvMedicationName;

    public final TextView tvPastIllness;

    public final TextView tvPatientName;

    public final TextView tvPresentIllness;

    public final TextView tvRemarkIllness;

    /**
     * The field pairs with R.id.tv_visit_tiem in bind. Renaming only the field keeps the lookup
     * working, while changing the id needs the same change in the layout resource.
     */
    public final TextView tvVisitTiem;

    /**
     * Declared as EditText, unlike the other tv-prefixed fields. The view under
     * R.id.tv_weight_name must be an EditText or a subclass, or its assignment in bind throws
     * ClassCastException.
     */
    public final EditText tvWeightName;

    public final TextView tvWorkCertificatePhoto;

    /**
     * Typed only as View, so any view class in the layout satisfies the lookup. Through this field
     * only the plain View API, such as visibility, is available without a cast.
     */
    public final View vLine;

    public final TextView visitTime;

    public final TextView weightName;

    /**
     * Reachable only from bind, which has already checked each argument for null. Most parameters
     * are TextView, so the argument order in bind's call must follow this list exactly, or views
     * end up in the wrong fields without a compile error.
     */
    private ActivityCaseDetailShowBinding(LinearLayout rootView, TextView chiefComplaint,
            TextView heightName, TextView illnessName, TextView medicationName,
            TextView pastIllness, TextView patientName, TextView presentIllness,
            TextView remarkIllness, RecyclerView rlImgs, TextView tvChiefComplaint,
            TextView tvHeightName, TextView tvIllnessName, TextView tvMedicationName,
            TextView tvPastIllness, TextView tvPatientName, TextView tvPresentIllness,
            TextView tvRemarkIllness, TextView tvVisitTiem, EditText tvWeightName,
            TextView tvWorkCertificatePhoto, View vLine, TextView visitTime, TextView weightName) {
        this.rootView = rootView;
        this.chiefComplaint = chiefComplaint;
        this.heightName = heightName;
        this.illnessName = illnessName;
        this.medicationName = medicationName;
        this.pastIllness = pastIllness;
        this.patientName = patientName;
        this.presentIllness = presentIllness;
        this.remarkIllness = remarkIllness;
        this.rlImgs = rlImgs;
        this.tvChiefComplaint = tvChiefComplaint;
        this.tvHeightName = tvHeightName;
        this.tvIllnessName = tvIllnessName;
        this.tvMedicationName = tvMedicationName;
        this.tvPastIllness = tvPastIllness;
        this.tvPatientName = tvPatientName;
        this.tvPresentIllness = tvPresentIllness;
        this.tvRemarkIllness = tvRemarkIllness;
        this.tvVisitTiem = tvVisitTiem;
        this.tvWeightName = tvWeightName;
        this.tvWorkCertificatePhoto = tvWorkCertificatePhoto;
        this.vLine = vLine;
        this.visitTime = visitTime;
        this.weightName = weightName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaseDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaseDetailShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies LayoutParams and inflate returns
        // the new root, which bind needs. Attachment, when requested, happens below.
        View root = inflater.inflate(R.layout.activity_case_detail_show, parent, false);
        // parent.addView throws NullPointerException when attachToParent is true and parent is
        // null. The root is attached before bind validates it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaseDetailShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id still set to the failing id. Only when
        // all 23 are found does the method return from inside.
        missingId: {
            id = R.id.chief_complaint;
            TextView chiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (chiefComplaint == null) {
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

            id = R.id.tv_chief_complaint;
            TextView tvChiefComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvChiefComplaint == null) {
                break missingId;
            }

            id = R.id.tv_height_name;
            TextView tvHeightName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightName == null) {
                break missingId;
            }

            id = R.id.tv_illness_name;
            TextView tvIllnessName = ViewBindings.findChildViewById(rootView, id);
            if (tvIllnessName == null) {
                break missingId;
            }

            id = R.id.tv_medication_name;
            TextView tvMedicationName = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicationName == null) {
                break missingId;
            }

            id = R.id.tv_past_illness;
            TextView tvPastIllness = ViewBindings.findChildViewById(rootView, id);
            if (tvPastIllness == null) {
                break missingId;
            }

            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_present_illness;
            TextView tvPresentIllness = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentIllness == null) {
                break missingId;
            }

            id = R.id.tv_remark_illness;
            TextView tvRemarkIllness = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkIllness == null) {
                break missingId;
            }

            id = R.id.tv_visit_tiem;
            TextView tvVisitTiem = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTiem == null) {
                break missingId;
            }

            id = R.id.tv_weight_name;
            EditText tvWeightName = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightName == null) {
                break missingId;
            }

            id = R.id.tv_work_certificate_photo;
            TextView tvWorkCertificatePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkCertificatePhoto == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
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

            return new ActivityCaseDetailShowBinding((LinearLayout) rootView, chiefComplaint,
                    heightName, illnessName, medicationName, pastIllness, patientName,
                    presentIllness, remarkIllness, rlImgs, tvChiefComplaint, tvHeightName,
                    tvIllnessName, tvMedicationName, tvPastIllness, tvPatientName,
                    tvPresentIllness, tvRemarkIllness, tvVisitTiem, tvWeightName,
                    tvWorkCertificatePhoto, vLine, visitTime, weightName);
        }
        // Only a break reaches this line. getResourceName turns the failing id into its full
        // resource name for the message, which ends in id/ followed by the id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing guarantees that any returned binding has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

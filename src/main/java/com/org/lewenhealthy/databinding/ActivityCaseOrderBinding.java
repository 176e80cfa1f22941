/*
 * Binds the LinearLayout-rooted activity_case_order layout into five public final fields: an
 * EditText, an ImageView, the project's SlidingTabLayout, a TextView and a ViewPager. Inflate
 * builds the tree, and bind requires all five children, throwing with the id name if one is
 * absent. Nothing here connects the tab layout to the pager or gives the pager an adapter. The
 * code holding the binding has to set those up.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public final class ActivityCaseOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final ImageView ivClose;

    /**
     * The lookup result is assigned to SlidingTabLayout, so the view at R.id.stl must be that
     * class or a subclass, otherwise bind throws ClassCastException.
     */
    public final SlidingTabLayout stl;

    public final TextView tvSearch;

    public final ViewPager viewPager;

    private ActivityCaseOrderBinding(LinearLayout rootView, EditText etSearch, ImageView ivClose,
            SlidingTabLayout stl, TextView tvSearch, ViewPager viewPager) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.stl = stl;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaseOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so inflate returns the new root for bind. When
        // attachToParent is true the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_case_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaseOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups run in the order et_search, iv_close, stl, tv_search, view_pager. The first null
        // breaks out, so with stl and view_pager both missing only stl is reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.stl;
            SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
            if (stl == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityCaseOrderBinding((LinearLayout) rootView, etSearch, ivClose, stl,
                    tvSearch, viewPager);
        }
        // Reached only by a break. id names the missing view, and getResourceName gives the full
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

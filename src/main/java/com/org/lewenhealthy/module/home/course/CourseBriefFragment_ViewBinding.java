/*
 * Connects CourseBriefFragment's annotated view fields and its onClick method to the inflated
 * layout, and later releases them. The constructor looks up every view by id in source, and both
 * the collect and the share containers forward their clicks to onClick. unbind nulls every field
 * and listener and works only once.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class CourseBriefFragment_ViewBinding implements Unbinder {
    private CourseBriefFragment target;

    private View llCollectView;
    private View llShareView;

    @UiThread
    public CourseBriefFragment_ViewBinding(final CourseBriefFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // class; the quoted text names the field in that error.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", WebView.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_like_course = Utils.findRequiredViewAsType(source, R.id.ll_like_course, "field 'll_like_course'", LinearLayout.class);
        target.rv_teacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
        target.rv_like_course = Utils.findRequiredViewAsType(source, R.id.rv_like_course, "field 'rv_like_course'", RecyclerView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        llCollectView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come too quickly and passes
        // the rest through doClick; onClick then applies its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        CourseBriefFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_price = null;
        target.tv_title = null;
        target.tv_sub_title = null;
        target.ll_info = null;
        target.tv_info = null;
        target.ll_teacher = null;
        target.ll_like_course = null;
        target.rv_teacher = null;
        target.rv_like_course = null;
        target.iv_collect = null;

        // The listeners are removed so these views no longer reach the fragment through the
        // anonymous classes.
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}

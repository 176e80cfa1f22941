/*
 * Connects SearchActivity's fields and clicks for ButterKnife. Each required view is looked up by
 * id in the source tree and cast into the activity's field. The five ids in @OnClick get
 * debouncing listeners that call SearchActivity.onClick. unbind can run only once: it clears the
 * fields and detaches the listeners.
 */
package com.org.lewenhealthy.module.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * These fields keep the clicked views so unbind can detach their listeners. The iv_back and
     * tv_clean_history views are held only here, since the activity has no field for them.
     */
    private View view7f090201;
    private View view7f0906a7;
    private View view7f090125;
    private View view7f0902cc;
    private View view7f090714;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // When the id is absent, ButterKnife throws, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        view7f090201 = view;
        // ButterKnife's debouncing listener ignores a click that comes before the previous one has
        // been dispatched. SearchActivity.onClick adds its own AntiShake check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
        target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view7f0906a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.fl_rv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'fl_rv'", FrameLayout.class);
        target.ll_rv_history = Utils.findRequiredViewAsType(source, R.id.ll_rv_history, "field 'll_rv_history'", LinearLayout.class);
        // Listener only: nothing in the activity stores this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean_history, "method 'onClick'");
        view7f090714 = view;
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
        SearchActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.rv_search = null;
        target.rv_search_history = null;
        target.tv_search = null;
        target.iv_close = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.fl_rv = null;
        target.ll_rv_history = null;

        // The anonymous listeners capture target, so detaching them releases the views' references
        // to the activity.
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f0906a7.setOnClickListener(null);
        view7f0906a7 = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f090714.setOnClickListener(null);
        view7f090714 = null;
    }
}

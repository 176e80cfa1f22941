/*
 * Shows the user's home channels as tabs over a pager, with one page per channel. initData asks
 * NewsPresenter for the home channels, and the reply lands in setTabs, which picks the error view,
 * the empty view or the pager. The error view, the empty view and a finished save of the channels
 * all reload through the same getHomeTags call.
 */
package com.org.lewenhealthy.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.model.V2ChannelEntity;
import com.org.lewenhealthy.module.adapter.MyPagerAdapter;
import com.org.lewenhealthy.module.home.search.SearchActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

/**
 * 资讯：用户的频道标签，每个频道一页
 */
public class NewsFragment extends BaseFragment implements NewsContract.INewsView {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout ll_toolbar;
    LinearLayout ll_empty;
    LinearLayout ll_error;

    /**
     * Created in initViewAndListener, and initData, updateTabsSuccess and onClick all call it.
     */
    private NewsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected void initViewAndListener() {
        presenter = new NewsPresenter(this, mContext);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getHomeTags();
    }

    @Override
    public void setTabs(ArrayList<V2ChannelEntity> tabs) {
        // A reply can arrive while the views are not bound, and then nothing is shown.
        if (viewPager == null) {
            return;
        }
        // A null list shows only the error view and an empty list only the empty view, and either
        // one hides the pager. For example, an empty list makes ll_empty visible and ll_error
        // gone.
        ll_error.setVisibility(tabs == null ? View.VISIBLE : View.GONE);
        ll_empty.setVisibility(tabs != null && tabs.isEmpty() ? View.VISIBLE : View.GONE);
        if (tabs == null || tabs.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            return;
        }
        viewPager.setVisibility(View.VISIBLE);
        // A fresh adapter on every call replaces all pages, so a reload after a save shows the
        // channels in their new order.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), tabs));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void setTabsError() {
        setTabs(null);
    }

    /** The channels were saved: the tabs are loaded again in the new order. */
    @Override
    public void updateTabsSuccess() {
        presenter.getHomeTags();
    }

    public void onClick(View view) {
        // A click that AntiShake.check flags as a repeat on the same id is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_empty || id == R.id.ll_error) {
            presenter.getHomeTags();
        } else if (id == R.id.iv_search) {
            // Search needs a login, and without one the phone input screen opens instead.
            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("whereCome", "search_home");
            startActivity(intent);
        }
    }
}

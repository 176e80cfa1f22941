/*
 * Shows a screen with a title, a back button and a ViewPager holding a single PraiseFragment page.
 * The sliding tab strip is attached to the pager but hidden, so the list is the only content below
 * the title.
 */
package com.org.lewenhealthy.module.mine.praise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class PraiseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_praise;
    }

    @Override
    protected void initView() {
        tv_title.setText("点赞信息");
        // Hidden because the pager has just one untitled page.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // action.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Serves one page; FragmentStatePagerAdapter calls getItem when it needs that page's fragment,
     * and each call builds a new PraiseFragment.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PraiseFragment.getInstance();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty title, since the tab strip that would show it is hidden.
            return "";
        }
    }
}

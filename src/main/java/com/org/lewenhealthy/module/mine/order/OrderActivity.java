/*
 * Hosts the user's order list as four pages in a ViewPager tied to a sliding tab strip, each page
 * an OrderFragment for one status, with the chosen tab's title drawn bold. A search box posts its
 * trimmed text on the event bus with the "order_mine" tag. Every change of tab posts an
 * order-refresh event 200 ms later. The canFinish and keywords fields let a back press while
 * editing the search box restore the last searched text and hide the keyboard, rather than close
 * the screen.
 */
package com.org.lewenhealthy.module.mine.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.EventRefreshOrder;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.utils.KeyBoardUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能: 我的订单
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MyPagerAdapter mAdapter;
    /**
     * Titles in page order. getItem maps positions 1 to 3 to the same status numbers, and position
     * 0 to status 0.
     */
    private String[] tab_data = new String[]{"全部", "待付款", "已支付", "已关闭"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.my_order_manage);
    }

    @Override
    protected void initListener() {
        // SpaceFilter runs first, then input is capped at 60 characters.
        et_search.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(60)});
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Enter is consumed and starts no search. Searching only happens through the
                // tv_search button.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        initTab();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_close, R.id.et_search})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))    //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.et_search:
                // Tapping the box enters edit mode, so back() will restore the text instead of
                // finishing.
                canFinish = false;
                KeyBoardUtils.openKeybord(et_search, this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                this.et_search.setText("");
                break;
            case R.id.tv_search:
                doSearch();
                break;
        }
    }

    /**
     * True while the keyboard is not in use for searching. It is set false by a tap on the box and
     * reset by closeBord().
     */
    private boolean canFinish = true;
    /**
     * Last text actually searched. It starts empty, and back() restores it.
     */
    private String keywords = "";

    /**
     * The keyboard is hidden first, which also leaves edit mode. An empty keyword is still posted,
     * for example after clearing the box.
     */
    private void doSearch() {
        closeBord();
        keywords = et_search.getText().toString().trim();
        EventBus.getDefault().post(new EventSearchBean(keywords, "order_mine"));
    }

    private void closeBord() {
        canFinish = true;
        KeyBoardUtils.closeKeybord(et_search, this);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Example: search "abc", tap the box and type "abcd", then press back. The text reverts to
     * "abc" with the caret at the end and the keyboard closes. A second back press finishes the
     * screen. With no earlier search, back finishes at once.
     */
    private void back() {
        if (canFinish) {
            finish();
        } else {
            if (TextUtils.isEmpty(keywords))
                finish();
            else {
                if (keywords.equals(this.et_search.getText().toString())) {
                    closeBord();
                } else {
                    // Caret goes after the restored text. Without this, setText leaves it at the
                    // start.
                    this.et_search.setText(keywords);
                    this.et_search.setSelection(this.et_search.getText().toString().length());
                    closeBord();
                }
            }
        }
    }
    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // select_index is still 0 here, so the screen always opens on the first ("全部") page.
        viewPager.setCurrentItem(select_index);
        // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
        // rebuild pages.
        viewPager.setOffscreenPageLimit(4);
        // Reset all titles to normal, then bold only the selected one.
        for (int i = 0; i < tab_data.length; i++) {
            setTab(i, Typeface.NORMAL);
        }
        setTab(select_index, Typeface.BOLD);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                setTabView(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setTabView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Index of the page whose title is currently bold.
     */
    private int select_index;

    /**
     * Both the tab listener and the page listener call this. The equality check makes a repeat
     * call for the same index a no-op, so each switch un-bolds, bolds and posts the refresh once.
     */
    private void setTabView(int index) {
        if (index != select_index) {
            setTab(select_index, Typeface.NORMAL);
            select_index = index;
            setTab(select_index, Typeface.BOLD);
            // Nothing is posted if the shared handler is null. The refresh then waits 200 ms after
            // the switch.
            if (App.handler != null) {
                App.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventRefreshOrder());
                    }
                }, 200);
            }
        }
    }

    /**
     * Does nothing before the tab strip is bound.
     */
    private void setTab(int index, int type) {
        if (tabLayout != null) {
            tabLayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(type));
        }

    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tab_data.length;
        }

        @Override
        public CharSequence getPageTitle(int index) {
            return tab_data[index];
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 1 to 3, including 0, falls through to status 0.
            if (position == 1) {
                return OrderFragment.getInstance(1);
            } else if (position == 2) {
                return OrderFragment.getInstance(2);
            } else if (position == 3) {
                return OrderFragment.getInstance(3);
            } else {
                return OrderFragment.getInstance(0);
            }
        }
    }
}

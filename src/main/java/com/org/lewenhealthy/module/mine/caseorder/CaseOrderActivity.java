/*
 * Hosts a search box and a four-tab ViewPager of case-order lists, with one CaseOrderFragment per
 * status. The activity does not call the fragments directly. A search posts an EventSearchBean
 * tagged "order_mine" on EventBus, and a tab switch posts a delayed EventRefreshOrder; the
 * fragments pick these up and reload page 1. The canFinish flag and the last searched keywords are
 * shared by onClick, doSearch and back(), so while the search box is being edited a back press
 * restores and hides it instead of leaving.
 */
package com.org.lewenhealthy.module.mine.caseorder;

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
 * 描述：病历订单
 */
public class CaseOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MyPagerAdapter mAdapter;
    /**
     * Tab order fixes page indexes: getItem gives page i a fragment for tab i, and that fragment
     * sends i - 1 as its status filter.
     */
    private String[] tab_data = {"全部","待咨询","咨询中","已结束"};
    private int select_index;
    /**
     * Cleared when the search field is tapped and set again by closeBord; while it is false,
     * back() may deal with the search box instead of finishing.
     */
    private boolean canFinish = true; // 是否可以返回上一页
    /**
     * The last submitted, trimmed search text; back() puts it back into the field when the user
     * edited the box without searching.
     */
    private String keywords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_order;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.my_order_case);
    }

    @Override
    protected void initListener() {
        // SpaceFilter filters the input, and the length is capped at 60 characters.
        et_search.setFilters(new InputFilter[]{new SpaceFilter(),
                new InputFilter.LengthFilter(60)});
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event is consumed here and nothing else happens; the search itself
                // runs from the tv_search click.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // 点击键盘 搜索
                   return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTab();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_close, R.id.et_search})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // Marks the box as being edited, so the next back press goes through the
                // search-box branch of back().
                canFinish = false;
                KeyBoardUtils.openKeybord(et_search,CaseOrderActivity.this);
                break;
            case R.id.tv_search:
                doSearch();
                break;
            case R.id.iv_close:
                et_search.setText("");
                break;
        }
    }

    private void doSearch() {
        closeBord();
        // Stored before posting so that back() can later compare the field against what was
        // actually searched.
        keywords = et_search.getText().toString().trim();
        EventBus.getDefault().post(new EventSearchBean(keywords, "order_mine"));
    }

    private void closeBord() {
        canFinish = true;
        KeyBoardUtils.closeKeybord(et_search, CaseOrderActivity.this);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Example: keywords is "abc", the user types "abd" and presses back. canFinish is false and
     * keywords is not empty but differs from the field, so the field is reset to "abc", the cursor
     * moves to its end and the keyboard closes. The screen stays, and a second back press finishes
     * because closeBord set canFinish.
     */
    private void back() {
        if (canFinish) {
            finish();
        } else {
            if (TextUtils.isEmpty(keywords)) {
                finish();
            } else {
                if (keywords.equals(et_search.getText().toString())) {
                    closeBord();
                } else {
                    et_search.setText(keywords);
                    et_search.setSelection(et_search.getText().toString().length());
                    closeBord();
                }
            }
        }
    }


    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // select_index starts at 0, so the first tab (全部) is shown first.
        viewPager.setCurrentItem(select_index);
        // A limit of 4 covers every neighbour of any of the 4 pages, so no page fragment is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);

        // Every title is first set to normal style, then only the selected one is made bold.
        for (int i = 0; i < tab_data.length; i++){
            setTab(i,0);
        }
        setTab(select_index,1);
        // Both this listener and the page-change listener call setTabView; its position check
        // turns the second call for the same switch into a no-op.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                setTabView(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    /**
     * Moves the bold style to the new tab and, 200 ms later, posts EventRefreshOrder so the
     * fragments reload page 1. This happens only when App.handler exists and the position really
     * changed.
     */
    private void setTabView(int position){
        if (position != select_index){
            setTab(select_index,0);
            select_index = position;
            setTab(select_index,1);
            // 加延时 确保 页面刷新
            if(App.handler!=null){
                App.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventRefreshOrder());
                    }
                },200);
            }
        }
    }

    /**
     * style is a Typeface style constant: 0 is NORMAL and 1 is BOLD.
     */
    private void setTab(int index,int style){
        if (tabLayout != null){
            tabLayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {return tab_data.length;}

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_data[position];
        }

        /**
         * Positions 1 to 3 map to tabs 1 to 3; any other position, including 0, gets tab 0.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 1){
                return CaseOrderFragment.getInstance(1);
            }else if(position == 2){
                return CaseOrderFragment.getInstance(2);
            }else if(position == 3){
                return CaseOrderFragment.getInstance(3);
            }else {
                return CaseOrderFragment.getInstance(0);
            }
        }
    }
}

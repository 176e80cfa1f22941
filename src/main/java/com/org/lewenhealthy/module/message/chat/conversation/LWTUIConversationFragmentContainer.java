/*
 * Hosts a ViewPager2 with exactly one page, a fresh LWTUIConversationFragment, inside the shared
 * conversation layout. It hides that layout's search slot, remind marquee, group tabs and
 * group-setting row. The scan icon is wired directly in initViewAndListener, while the add icon
 * goes through ButterKnife's onClick.
 */
package com.org.lewenhealthy.module.message.chat.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.module.scan.QRScanActivity;
import com.tencent.qcloud.tuicore.TUICore;

import butterknife.BindView;
import butterknife.OnClick;
import li.yz.simplemarqueeviewlib.SimpleMarqueeView;

/**
 * Messages tab: the conversation list (LWTUIConversationFragment) in a pager under the tab's
 * header. The app has a single conversation group, so the group tabs, their settings and the
 * search slot stay hidden; the scan button opens the scanner and the add button the address book.
 */
public class LWTUIConversationFragmentContainer extends BaseFragment {
    @BindView(R.id.conversation_search_layout)
    ViewGroup searchLayout;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    /**
     * Bound, but only its container llRemind is touched, and that is hidden.
     */
    @BindView(R.id.tv_remind)
    SimpleMarqueeView tvRemind;
    @BindView(R.id.conversation_tab_layout)
    ViewGroup mTabLayout;
    @BindView(R.id.conversation_tabs)
    TabLayout mConversationTabLayout;
    @BindView(R.id.conversation_group_setting)
    ViewGroup mConversationGroupSettingLayout;
    @BindView(R.id.converstion_viewpager)
    ViewPager2 mViewPager;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_fragment_conversation_base;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected void initViewAndListener() {
        searchLayout.setVisibility(View.GONE);
        llRemind.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        mConversationGroupSettingLayout.setVisibility(View.GONE);
        // Swiping is off; with a single page there is nothing to move to, and the hidden tab row
        // could not switch pages either.
        mViewPager.setUserInputEnabled(false);
        iv_scan.setOnClickListener(v -> startActivity(new Intent(getContext(), QRScanActivity.class)));
        // FragmentStateAdapter(this) ties the page to this fragment's child fragment manager and
        // lifecycle, so the list lives and dies with the tab.
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Called whenever the adapter needs the page, e.g. after it dropped a saved one,
                // so each call must return a new instance.
                return LWTUIConversationFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                // A count above 1 would also need the tab row shown, since swiping is disabled.
                return 1;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * TUICore resolves "StartC2CChatActivity" by name, and null passes no extras.
     */
    @OnClick(R.id.iv_add)
    public void onClick(View view) {
        // 通讯录（发起会话）
        TUICore.startActivity(getContext(), "StartC2CChatActivity", null);
    }
}

/*
 * Hides the fragment's own toolbar and fills its pager with a single page: a VideoListNewFragment
 * opened with "news_home". The pager therefore only hosts that one list.
 */
package com.org.lewenhealthy.module.kp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.databinding.FragmenKpBinding;

/**
 * 首页：科普视频流（VideoListNewFragment "news_home"），它自带可折叠的搜索栏，所以这里的标题栏不显示
 */
public class KpFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_kp;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected void initViewAndListener() {
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        FragmenKpBinding binding = FragmenKpBinding.bind(requireView());
        binding.llToolbar.setVisibility(View.GONE);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are not shown out of the resumed
        // state. With a count of 1, the one page is always the current one.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when it needs a new instance, and every call builds
                // a fresh fragment.
                return VideoListNewFragment.getInstance("news_home");
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}

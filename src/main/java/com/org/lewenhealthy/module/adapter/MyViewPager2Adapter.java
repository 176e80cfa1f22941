package com.org.lewenhealthy.module.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.org.lewenhealthy.model.V2ChannelEntity;
import com.org.lewenhealthy.module.kp.VideoListNewFragment;

import java.util.ArrayList;

/**
 * ViewPager2 adapter whose page count follows tab_data; the first page's fragment is the one held in
 * the public field, and every other page gets its own instance.
 */
public class MyViewPager2Adapter extends FragmentStateAdapter {
	public VideoListNewFragment fragment =  VideoListNewFragment.getInstance("news_home");

	public VideoListNewFragment getFragment() {
		return fragment;
	}

	private ArrayList<V2ChannelEntity> tab_data;

	/**
	 * Exposes the same list the page count reads, so changes to it change getItemCount.
	 */
	public ArrayList<V2ChannelEntity> getTab_data() {
		return tab_data;
	}

	public MyViewPager2Adapter(FragmentActivity fragmentActivity, ArrayList<V2ChannelEntity> tab_data) {
		super(fragmentActivity);
		this.tab_data = tab_data;

	}

	@Override
	public int getItemCount() {
		return tab_data.size();
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		if (position != 0) {
			return VideoListNewFragment.getInstance("news_home");
		}
		return fragment;
	}
}

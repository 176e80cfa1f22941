/*
 * Turns a list of channel entries into home-screen pages: the page count and tab titles come
 * straight from the list, and getItem picks a fragment type by channel code. The list is stored by
 * reference, so the page count follows its current size.
 */
package com.org.lewenhealthy.module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.org.lewenhealthy.model.V2ChannelEntity;
import com.org.lewenhealthy.module.home.course.CoursePatientFragment;
import com.org.lewenhealthy.module.home.follow.FollowFragment;
import com.org.lewenhealthy.module.home.live.LiveFragment;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.kp.VideoListFragment;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Must be non-null, since getCount and both other overrides dereference it.
	 */
	private ArrayList<V2ChannelEntity> tab_data;

	public MyPagerAdapter(FragmentManager fm, ArrayList<V2ChannelEntity> tab_data) {
		super(fm);
		this.tab_data = tab_data;
	}

	@Override
	public int getCount() {
		return tab_data.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tab_data.get(position).getChannelName();
	}

	@Override
	public Fragment getItem(int position) {
		V2ChannelEntity channelEntity = tab_data.get(position);
		// Prints the code and name to standard output each time a page fragment is created.
		System.out.println(channelEntity.getChannelCode()+"获取code"+channelEntity.getChannelName());
		// Switching on a String requires a non-null channel code. Unknown codes, e.g. "OTHER", get
		// a recommend fragment tagged "DEFAULT" instead of "RECOMMEND".
		switch (channelEntity.getChannelCode()) {
			case "RECOMMEND":
				return RecommendFragment.getInstance("news_home",channelEntity.getId(),"RECOMMEND",-1,-1L,-1L);
			case "KEPU":
				return VideoListFragment.getInstance("news_home");
			case "LIVE":
				return LiveFragment.getInstance("news_home",channelEntity.getId(),"LIVE",-1L);
			case "COURSE":
				return CoursePatientFragment.getInstance("news_home", -1L);
			case "FOLLOW":
				return FollowFragment.getInstance("news_home",channelEntity.getId(),-1);
			default:
				return RecommendFragment.getInstance("news_home",channelEntity.getId(),"DEFAULT",-1,-1L,-1L);
		}
	}
}

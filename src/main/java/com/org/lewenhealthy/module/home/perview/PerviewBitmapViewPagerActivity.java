/*
 * Shows a list of bitmaps passed in the launch intent as swipeable pages, opening at a given
 * index. init reads the list from the extra data and the start index from position, which defaults
 * to 0. It closes the screen when the list is null or empty. Otherwise it hands the list to the
 * adapter and configures the pager.
 */
package com.org.lewenhealthy.module.home.perview;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.adapter.PerviewBitmapViewPagerAdapter;

import java.util.List;

/**
 * @description:查看图片
 */
public class PerviewBitmapViewPagerActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PerviewBitmapViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perviewviewpager;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void init() {
        super.init();
        // Unchecked cast, so the extra must have been put as a Serializable List of Bitmap.
        List<Bitmap> data = (List<Bitmap>) getIntent().getSerializableExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        // The adapter is created only once, so a repeated init reuses the existing one.
        if (pagerAdapter == null) {
            pagerAdapter = new PerviewBitmapViewPagerAdapter(this);
        }
        if (null == data || data.isEmpty()) {
            finish();
        } else {
            pagerAdapter.setData(data);
            initViewPager(pagerAdapter, data.size(), position);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initViewPager(PerviewBitmapViewPagerAdapter pagerAdapter, int count, int position) {
        // A limit equal to the page count keeps every page attached once created. With 4 bitmaps,
        // up to 4 pages on each side are retained, which is all of them.
        viewPager.setOffscreenPageLimit(count);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter because ViewPager ignores setCurrentItem while it has no
        // adapter. An out-of-range position is clamped, so position 9 with 3 items opens the last
        // page.
        viewPager.setCurrentItem(position);
    }

}

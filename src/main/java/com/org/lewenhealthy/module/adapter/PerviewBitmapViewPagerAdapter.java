/*
 * Pages through a list of Bitmaps, each shown in a zoomable PhotoView, and a tap on any page
 * finishes the hosting preview activity. setData swaps in a new list only when it is non-empty,
 * but notifies either way. instantiateItem inflates a fresh page for each position and adds it to
 * the container, and destroyItem removes it again, so no page views are reused. The Context given
 * to the constructor must be a PerviewBitmapViewPagerActivity, because the click handler casts it
 * to one.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.perview.PerviewBitmapViewPagerActivity;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PerviewBitmapViewPagerAdapter extends PagerAdapter {
    private List<Bitmap> mViewUrls=new ArrayList<>();
    private Context mContext;

    public PerviewBitmapViewPagerAdapter(Context mContext) {
        this.mContext=mContext;
    }

    public void setData(List<Bitmap> infos) {
        // A null or empty list keeps the current bitmaps rather than clearing them.
        if (infos != null && infos.size() > 0) {
            mViewUrls.clear();
            mViewUrls.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewUrls==null || mViewUrls.isEmpty()?0:mViewUrls.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, since instantiateItem returns the view it adds.
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=getView(container);
        PhotoView photoView = view.findViewById(R.id.photoView);
        // Only the entry whose index equals position is used; a null bitmap leaves the page blank
        // but still clickable.
        for(int i=0;i<mViewUrls.size();i++){
            if(i==position){
                if(mViewUrls.get(i)!=null){
                    AppImageLoader.LoadImage(mViewUrls.get(i),photoView);
                }
                // The cast throws ClassCastException on tap if the adapter was built with any
                // other Context.
                photoView.setOnClickListener(v -> {
                    ((PerviewBitmapViewPagerActivity)mContext).finish();
                });
            }
        }
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    private View getView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.layout_perview_bitmap_viewpager_item, container,false);
    }
}

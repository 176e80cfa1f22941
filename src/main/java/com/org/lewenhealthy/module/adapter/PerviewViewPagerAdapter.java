/*
 * Pages through a list of image URLs, each loaded into a zoomable PhotoView, and a tap on any page
 * finishes the hosting preview activity. setData replaces the URLs only when the new list is
 * non-empty, yet always notifies the pager. instantiateItem inflates a new page for each position
 * and adds it to the container, and destroyItem removes it, so the page view itself is the key
 * object. The Context given to the constructor must be a PerviewViewPagerActivity, because the
 * click handler casts it to that class.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.perview.PerviewViewPagerActivity;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PerviewViewPagerAdapter extends PagerAdapter {
    private List<String> mViewUrls=new ArrayList<>();
    private Context mContext;

    public PerviewViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<String> infos) {
        // Passing null or an empty list leaves the previous URLs in place.
        if (infos != null && infos.size() > 0) {
            mViewUrls.clear();
            mViewUrls.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewUrls == null || mViewUrls.isEmpty() ? 0 : mViewUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=getView(container);
        PhotoView photoView = view.findViewById(R.id.photoView);
        // The loop acts only at the index equal to position; an empty URL skips loading and leaves
        // a blank page that still closes on tap.
        for(int i=0;i<mViewUrls.size();i++){
            if(i==position){
                if(!TextUtils.isEmpty(mViewUrls.get(i))){
                    AppImageLoader.LoadImage(mViewUrls.get(i),photoView);
                }
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PerviewViewPagerActivity)mContext).finish();
                    }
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
    /**
     * attachToRoot is false because instantiateItem adds the view to the container itself.
     */
    private View getView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.layout_perview_viewpager_item, container,false);
    }

}

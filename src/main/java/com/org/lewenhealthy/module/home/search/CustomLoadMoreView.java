/*
 * Supplies the search list's load-more footer for BaseRecyclerViewAdapterHelper. It inflates its
 * own layout and returns the same text view for every state: loading, complete, end and failed.
 */
package com.org.lewenhealthy.module.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;

public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {

        // attachToRoot is false because the list adds the returned row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_search, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_more);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_more);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_more);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.tv_load_more);
    }
}

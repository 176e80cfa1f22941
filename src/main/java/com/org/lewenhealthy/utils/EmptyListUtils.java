/*
 * Builds placeholder views for BaseQuickAdapter lists: a text footer, a spinning loading view, an
 * empty view with an optional icon for a given type, and an error view. The loading, empty and
 * error methods inflate their layout from App.mContext, fill in the message, install the view with
 * setEmptyView and return it. Because they all use setEmptyView, a later call replaces the view
 * set by an earlier one. The footer method instead uses the caller's context and appends through
 * addFooterView, so repeated calls add more footers.
 */
package com.org.lewenhealthy.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;

public class EmptyListUtils {
    public static void setAdapterFooter(Context context, String msg, BaseQuickAdapter adapter) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied, so the adapter decides how the footer is sized.
        View v = LayoutInflater.from(context).inflate(R.layout.empty, null);
        TextView tvEmpty = (TextView) v.findViewById(R.id.tv_empty);
        tvEmpty.setText(msg);
        adapter.addFooterView(v);
    }

    public static View setAdapterLoading(BaseQuickAdapter adapter, String message){
        View v = LayoutInflater.from(App.mContext).inflate(R.layout.toast_loading, null, false);
        ImageView imgAnim = (ImageView) v.findViewById(R.id.iv_dialog_anim);
        TextView tvMsg = (TextView) v.findViewById(R.id.toast_message);
        // An empty or null message keeps the default text from toast_loading.
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(App.mContext, R.anim.dialog_loading_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator spins the image at constant speed, with no easing at each repeat.
        operatingAnim.setInterpolator(lin);
        imgAnim.startAnimation(operatingAnim);
        adapter.setEmptyView(v);
        return v;
    }

    public static View setAdapterEmpty(BaseQuickAdapter adapter, String msg) {
        // Passing 0 selects the plain empty layout with no icon change.
        return setAdapterEmpty(adapter, msg, 0);
    }

    public static View setAdapterEmpty(BaseQuickAdapter adapter, String msg, int resId) {
        View v = LayoutInflater.from(App.mContext).inflate(R.layout.empty, null, false);
        // Any positive resId swaps to empty_new and discards the first inflated view. Only values
        // 1 to 5 set an icon and background, so for example 6 shows empty_new with its layout
        // defaults.
        if(resId > 0) {
            v = LayoutInflater.from(App.mContext).inflate(R.layout.empty_new, null, false);
        }
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll_empty);
        ImageView ivIcon = (ImageView) v.findViewById(R.id.iv_icon);
        if(resId == 1){
            //项目
            ivIcon.setImageResource(R.mipmap.icon_empty_project);
            layout.setBackgroundResource(R.color.gray_f5f6f7);
        }else if(resId == 2){
            //帖子
            ivIcon.setImageResource(R.mipmap.icon_empty_post);
            layout.setBackgroundResource(R.color.white);
        }else if(resId == 3){
            //评论
            ivIcon.setImageResource(R.mipmap.icon_empty_comment);
            layout.setBackgroundResource(R.color.white);
        }else if(resId == 4){
            //赞
            ivIcon.setImageResource(R.mipmap.icon_empty_praise);
            layout.setBackgroundResource(R.color.white);
        }else if(resId == 5){
            //粉丝
            ivIcon.setImageResource(R.mipmap.icon_empty_fans);
            layout.setBackgroundResource(R.color.white);
        }
        TextView textView = (TextView) v.findViewById(R.id.tv_empty);
        // Only an exactly empty string keeps the layout's default text; any other value, including
        // null, is passed to setText.
        if (!"".equals(msg)) {
            textView.setText(msg);
        }
        adapter.setEmptyView(v);
        return v;
    }

    public static View setAdapterError(BaseQuickAdapter adapter, String msg) {
        View v = LayoutInflater.from(App.mContext).inflate(R.layout.error, null, false);
        TextView textView = (TextView) v.findViewById(R.id.tv_error);
        // Same rule as the empty view: "" keeps the layout's default error text.
        if (!"".equals(msg)) {
            textView.setText(msg);
        }
        adapter.setEmptyView(v);
        return v;
    }
}

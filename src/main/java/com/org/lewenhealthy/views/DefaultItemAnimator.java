/*
 * Keeps the stock RecyclerView item animations but turns off change animations in its constructor.
 */
package com.org.lewenhealthy.views;

/**
 * RecyclerView 默认动画，关闭 change 动画，局部刷新（点赞、图片加载）时条目不闪烁
 */
public class DefaultItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {

    public DefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}

/*
 * Clears toggleOnHintClick in every constructor, after super. The hint is still drawn when the
 * text is cut, but all touches go to TextView and the state never changes on tap.
 */
package com.org.lewenhealthy.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只显示不响应点击的可展开文本（视频页标题）：截断时末尾显示“全文”，点击不切换展开状态，点击交给外层
 */
public class ExpandableTextViewNoClick extends ExpandableTextView {

    public ExpandableTextViewNoClick(Context context) {
        super(context);
        toggleOnHintClick = false;
    }

    public ExpandableTextViewNoClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggleOnHintClick = false;
    }

    public ExpandableTextViewNoClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toggleOnHintClick = false;
    }
}

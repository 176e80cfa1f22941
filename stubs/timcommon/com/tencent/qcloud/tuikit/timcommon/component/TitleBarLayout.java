/* Stand-in for the chat UI kit's TitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component): back button, titles and a right icon. */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final View leftGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tuikit_title_bar, this, true);
        leftGroup = findViewById(R.id.page_title_left_group);
        leftTitle = findViewById(R.id.page_title_left_text);
        middleTitle = findViewById(R.id.page_title);
        rightTitle = findViewById(R.id.page_title_right_text);
        rightIcon = findViewById(R.id.page_title_right_icon);
    }

    public void setTitle(String title, Position position) {
        TextView view = position == Position.LEFT ? leftTitle : position == Position.RIGHT ? rightTitle : middleTitle;
        view.setText(title);
    }

    /** The app's addition: state 0 shows the title alone, without the right-hand text. */
    public void setState_title(int state) {
        rightTitle.setVisibility(state == 0 ? GONE : VISIBLE);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}

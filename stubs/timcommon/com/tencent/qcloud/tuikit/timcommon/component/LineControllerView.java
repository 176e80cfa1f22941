/* Stand-in for the chat UI kit's LineControllerView (com.tencent.qcloud.tuikit.timcommon.component): a settings row with a switch. */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.tencent.qcloud.tuikit.timcommon.R;

public class LineControllerView extends LinearLayout {
    private final Switch switchView;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tuikit_line_controller, this, true);
        switchView = findViewById(R.id.btn_switch);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setSwitchTrack(int resId) {
        switchView.setTrackResource(resId);
    }
}

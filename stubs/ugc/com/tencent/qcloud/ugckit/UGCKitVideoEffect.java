/* Stand-in for UGCKit's UGCKitVideoEffect (Tencent video editor view, a renderer; not served): a plain
 * container so the video editor layouts and their bindings compile. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEffect extends FrameLayout {

    public UGCKitVideoEffect(Context context) {
        super(context);
    }

    public UGCKitVideoEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UGCKitVideoEffect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

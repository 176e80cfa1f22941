/* Stand-in for LiteAV's TXCloudVideoView (com.tencent.rtmp.ui; the SDK renders Tencent's cloud streams
 * natively): the plain view a player draws into; here it stays empty. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

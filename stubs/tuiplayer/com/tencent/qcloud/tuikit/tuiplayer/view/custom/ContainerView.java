/* Stand-in for TUIPlayerKit's ContainerView (com.tencent.qcloud.tuikit.tuiplayer.view.custom, source
 * module, not served): in the kit, the layer over a live picture bound to the room's group, with a
 * co-host ("link") entry the app hides. Here a plain empty view. */
package com.tencent.qcloud.tuikit.tuiplayer.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {

    public ContainerView(Context context) {
        super(context);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The kit binds its layer to the room's group; the plain view has nothing to bind. */
    public void setGroupId(String groupId) {
    }

    /** The kit shows or hides its co-host entry; the plain view has none. */
    public void setLinkVisible(boolean visible) {
    }
}

/* Stand-in for the chat UI kit's message display settings (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message): the default avatar and its corner radius. */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import com.tencent.qcloud.tuikit.timcommon.R;

public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();
    private int avatarRadius;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    /** The default avatar (a drawable resource). */
    public int getAvatar() {
        return R.drawable.tuikit_default_avatar;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int avatarRadius) {
        this.avatarRadius = avatarRadius;
    }
}

/*
 * Fixed string keys and values for gift messages. Two business ids tell like gifts apart from
 * ordinary ones, and other constants give the platform, the version and the sender's id, avatar
 * and name keys.
 */
package com.tencent.qcloud.tuikit.tuigift.model;

public class TUIGiftConstants {
    // 标识业务ID为点赞礼物
    public static final String VALUE_BUSINESS_ID_LIKE = "TUIGift_like";

    // 标识业务ID为普通礼物
    public static final String VALUE_BUSINESS_ID = "TUIGift";

    // 标识这是Android平台发送的消息
    public static final String VALUE_PLATFORM = "Android";

    /**
     * Version value, exposed as a string like the other constants.
     */
    public static final String VALUE_VERSION = "1.0";

    // 礼物发送者ID KEY
    public static final String KEY_USER_ID = "userId";

    // 礼物发送者头像 KEY
    public static final String KEY_USER_AVATAR = "userAvatar";

    // 礼物发送者昵称 KEY
    public static final String KEY_USER_NAME= "userName";
}

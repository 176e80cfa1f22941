/* Stand-in for TUIRoomKit's RoomUrlSpUtil (com.tencent.cloud.tuikit.roomkit.imaccess.utils): keeps
 * the link of the room last joined, which the kit's share action shows. */
package com.tencent.cloud.tuikit.roomkit.imaccess.utils;

import com.blankj.utilcode.util.SPUtils;

public class RoomUrlSpUtil {
    private static final String SP_NAME = "tuiroomkit";
    private static final String KEY_ROOM_URL = "room_url";

    public static void saveRoomUrlToSp(String url) {
        SPUtils.getInstance(SP_NAME).put(KEY_ROOM_URL, url);
    }

    public static String getRoomUrlFromSp() {
        return SPUtils.getInstance(SP_NAME).getString(KEY_ROOM_URL);
    }
}

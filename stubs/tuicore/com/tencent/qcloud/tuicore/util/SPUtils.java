/*
 * Stand-in for the chat UI kit's SPUtils (com.tencent.qcloud.tuicore.util): the kit's copy of
 * utilcode's SPUtils; its default instance is the same preferences file ("spUtils") the app uses.
 */
package com.tencent.qcloud.tuicore.util;

public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        return com.blankj.utilcode.util.SPUtils.getInstance().getLong(key);
    }
}

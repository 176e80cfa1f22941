/*
 * Carries a per-instance jumpToNotStartedYet flag, which is false until set, plus a static data
 * string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.databean;

public class FollowUpBean {
    private static     String data;

    public boolean isJumpToNotStartedYet() {
        return jumpToNotStartedYet;
    }

    public void setJumpToNotStartedYet(boolean jumpToNotStartedYet) {
        this.jumpToNotStartedYet = jumpToNotStartedYet;
    }

    private boolean jumpToNotStartedYet;

    /**
     * data is static, so every caller shares one value, which stays null until setData runs.
     */
    public static String getData() {
        return data;
    }

    public static void setData(String data) {
        FollowUpBean.data = data;
    }
}

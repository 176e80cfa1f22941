/*
 * Holds the fixed id of each applet behind static getters. FinAppStartApplet.startApplet picks the
 * case, him, guide or follow-up id from an event's type, so changing an id here changes which
 * applet those events open.
 */
package com.org.lewenhealthy.utils.finapp;

/**
 * 各小程序的 id（由小程序平台分配）。
 */
public class FinAppIdBean {
    /** 病历档案 */
    private static final String BOOK = "YOUR_BOOK_APPLET_ID";
    /** 病例夹、服务包 */
    private static final String CASE = "YOUR_CASE_APPLET_ID";
    /** 健康信息管理（MDT 会诊） */
    private static final String HIM = "YOUR_HIM_APPLET_ID";
    /** 诊断指南 */
    private static final String GUIDE = "YOUR_GUIDE_APPLET_ID";
    /** 随访资料、问卷、患者教育 */
    private static final String FOLLOW_UP = "YOUR_FOLLOW_UP_APPLET_ID";

    public static String getBook() {
        return BOOK;
    }

    public static String getCase() {
        return CASE;
    }

    public static String getHim() {
        return HIM;
    }

    public static String getGuide() {
        return GUIDE;
    }

    public static String getFollowUp() {
        return FOLLOW_UP;
    }
}

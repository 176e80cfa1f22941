/*
 * Holds app-wide values in static fields, so every caller of these static getters and setters
 * reads and writes one shared copy, and each set replaces the value for all readers. Nothing is
 * checked or ordered: a getter returns whatever was last set, or the field's default before any
 * set (0 for the ints, null for most strings). The fields zero, one and two are never reassigned
 * here, so getZero, getOne and getTwo always return 0, 1 and 2, the codes the comments beside them
 * pair with the state values.
 */
package com.org.lewenhealthy.module.mine.order.bean;

import android.app.Activity;

//传递值
public class OrderBean {
    private static int zero = 0;//未发起
    private static int one = 1;//发起
    private static int two = 2;//回应
    /**
     * Holds whichever code was last passed to setState; nothing limits it to 0, 1 or 2.
     */
    private static int state;
    private static int doubleclick;//正在等待对方同意双击全局妙针
    private static String userIds;//服务号id
    private static String types;
    private  static int useridType;//用户Id类型
    private static String toUerid;
    /**
     * Starts as an empty string rather than null, unlike the other String fields; getGrouId and
     * setGrouId read and write it.
     */
    private static String grouIds="";//群ID
    private static Activity activity;
    private static String activityname;
    private static String caseId;//病例Id
    private static int stateGortoUerid;

    public static String getCaseId() {
        return caseId;
    }

    public static void setCaseId(String caseId) {
        OrderBean.caseId = caseId;
    }

    public static int getStateGortoUerid() {
        return stateGortoUerid;
    }

    public static void setStateGortoUerid(int stateGortoUerid) {
        OrderBean.stateGortoUerid = stateGortoUerid;
    }

    public static String getGrouId() {
        return grouIds;
    }

    public static void setGrouId(String grouId) {
        OrderBean.grouIds = grouId;
    }

    public static int getDoubleclick() {
        return doubleclick;
    }

    public static void setDoubleclick(int doubleclick) {
        OrderBean.doubleclick = doubleclick;
    }




    public static int getZero() {
        return zero;
    }

    public static int getOne() {
        return one;
    }

    public static int getTwo() {
        return two;
    }

    public static String getActivityname() {

        return activityname;
    }
    public static Activity getActivity() {
        return activity;
    }


    public static void setActivity(Activity activity) {
        OrderBean.activity = activity;
    }

    /**
     * Sets the name and the activity together, so a later getActivity returns activity1 even if
     * setActivity was called earlier.
     */
    public static void setActivityname(String activityname,Activity activity1) {
        OrderBean.activityname = activityname;
        OrderBean.activity = activity1;
    }
    public static int getUseridType() {
        return useridType;
    }

    public static void setUseridType(int useridType) {
        OrderBean.useridType = useridType;
    }

    public static String getToUerid() {
        return toUerid;
    }

    public static void setToUerid(String toUerid) {
        OrderBean.toUerid = toUerid;
    }


    /**
     * Reads and writes the field types.
     */
    public static String getType() {
        return types;
    }

    public static void setType(String type) {
        OrderBean.types = type;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        OrderBean.state = state;
    }

    public static String getUserId() {
        return userIds;
    }

    public static void setUserId(String userId) {
        OrderBean.userIds = userId;
    }

}

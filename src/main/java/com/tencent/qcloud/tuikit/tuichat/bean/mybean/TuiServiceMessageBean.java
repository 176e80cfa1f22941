/*
 * Holds a chat message together with a state string and an activityname string. Each of the three
 * has a getter and setter with no checks, so any of them may be null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.mybean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TuiServiceMessageBean {

    private String state;
    private String activityname;
    private TUIMessageBean message;

    /**
     * Stores all three arguments as given; the message reference is shared, not copied.
     */
    public TuiServiceMessageBean(String state, String activityname, TUIMessageBean message) {
        this.state = state;
        this.activityname = activityname;
        this.message = message;
    }
    public TUIMessageBean getMessage() {
        return message;
    }

    public void setMessage(TUIMessageBean message) {
        this.message = message;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }
}

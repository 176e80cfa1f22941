/*
 * Getter and setter bean holding two ints, a remaining service time and an isDone value. Both are
 * 0 until set.
 */
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContinueTimeBean {
    private int serviceRemainTime;
    private int isDone;

    public int getServiceRemainTime() {
        return serviceRemainTime;
    }

    public void setServiceRemainTime(int serviceRemainTime) {
        this.serviceRemainTime = serviceRemainTime;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }
}

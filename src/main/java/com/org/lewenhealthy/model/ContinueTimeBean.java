/*
 * Wraps a single int from the reply, which is 0 when the field is absent.
 */
package com.org.lewenhealthy.model;

/**
 * 续费服务的剩余时间。
 */
public class ContinueTimeBean {
    private int serviceRemainTime;  // 服务剩余时间

    public int getServiceRemainTime() {
        return serviceRemainTime;
    }
}

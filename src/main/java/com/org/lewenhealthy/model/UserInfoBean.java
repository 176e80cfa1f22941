/*
 * Carries three account values and can be passed through Java serialization, since all its fields
 * are primitives.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private boolean needResetPwd;//是否重置密码  表示为初始化密码，当 true的时候代表用户密码需要重新设置
    /**
     * No setter check keeps status within the listed codes, and an instance whose status was never
     * set reads 0, the same value as the first listed code.
     */
    private int status;//'审核状态：\r\n 0：待审核 \r\n 1：审核通过（正常）\r\n 2：审核不通过 \r\n 3：已禁用'
    private boolean bindWechat;

    public boolean isNeedResetPwd() {
        return needResetPwd;
    }

    public void setNeedResetPwd(boolean needResetPwd) {
        this.needResetPwd = needResetPwd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }
}

/*
 * Stand-in for the chat UI kit's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon.bean): one
 * message as the chat shows it, made from the SDK's V2TIMMessage. Subclasses read their content in
 * onProcessMessage and give the text the conversation list shows (onGetDisplayString).
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    /**
     * Only the SDK message and the extra text are held here, while the kit's bean also keeps
     * fields such as the message time and status.
     */
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    /** Takes the SDK message and lets the bean read it. */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public boolean isGroup() {
        return !TextUtils.isEmpty(v2TIMMessage.getGroupID());
    }

    public String getGroupId() {
        return v2TIMMessage.getGroupID();
    }

    /** The other user of a one-to-one chat. */
    public String getUserId() {
        return v2TIMMessage.getUserID();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getNickName() {
        return v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}

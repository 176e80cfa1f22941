/* Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener (com.tencent.imsdk.v2): every new message, as a V2TIMMessage. */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

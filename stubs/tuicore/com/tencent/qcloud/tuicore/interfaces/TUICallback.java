/* Stand-in for the chat UI kit's TUICallback (com.tencent.qcloud.tuicore.interfaces): the result of a kit call without a value. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

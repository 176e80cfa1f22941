/*
 * Wraps a single nested CustomMessage whose only value is a receiver user ID string. Both levels
 * start null until set, and CustomMessage is a non-static inner class bound to an outer instance.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ReceiverUserIdDBean {
    private CustomMessage message;

    public CustomMessage getMessage() {
        return message;
    }

    public void setMessage(CustomMessage message) {
        this.message = message;
    }

    public class CustomMessage {
        private String receiverUserID;

        public String getReceiverUserID() {
            return receiverUserID;
        }

        public void setReceiverUserID(String receiverUserID) {
            this.receiverUserID = receiverUserID;
        }
    }
}

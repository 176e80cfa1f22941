/*
 * Pairs a sender and a recipient. Note that the constructor takes from before to.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

public class EventSendMessage {
   public String to;
   public String from;

    public EventSendMessage(String from,String to) {
        this.from = from;
        this.to = to;
    }
}

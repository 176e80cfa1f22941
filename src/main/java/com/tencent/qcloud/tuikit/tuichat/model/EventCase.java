/*
 * Mutable carrier for a questionnaire-open request, filled through setters and read by the
 * handler; which fields matter depends on type.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * 打开问卷的事件：type 0 按答卷 id（sendId 里放 answerId），1 按发送 id 打开未完成的问卷，
 * 3 打开已完成问卷的分析（name、url）。由问卷卡片和病例记录页发出。
 */
public class EventCase {
    /**
     * Defaults to 0 when never set, which selects the answer-id mode.
     */
    private int type;
    /**
     * For type 0 this holds an answer id, despite its name.
     */
    private String sendId;
    private String name;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getSendId() {
        return sendId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * An event carrying the chosen topic's id and name, both fixed when it is constructed.
 */
package com.org.lewenhealthy.model.event;

/**
 * 选中话题
 */
public class EventChooseBBS {
    private String bbsId;
    private String bbsName;

    public EventChooseBBS(String bbsId, String bbsName) {
        this.bbsId = bbsId;
        this.bbsName = bbsName;
    }
}

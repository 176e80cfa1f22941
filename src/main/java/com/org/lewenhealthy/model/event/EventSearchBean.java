/*
 * Pairs a search title with a string marking where the search came from. Both are set together in
 * the constructor, in that order, and may be changed afterwards.
 */
package com.org.lewenhealthy.model.event;

/**
 * 搜索
 */

public class EventSearchBean {
    //搜索结果
    private String title;
    //标志来源
    private String whereCome;


    public EventSearchBean(String title,String whereCome) {
        this.title = title;
        this.whereCome = whereCome;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWhereCome() {
        return whereCome;
    }

    public void setWhereCome(String whereCome) {
        this.whereCome = whereCome;
    }
}

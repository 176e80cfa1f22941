/*
 * Carries a praise flag taken from the constructor and a praise_id that starts at 0 and changes
 * only through its setter.
 */
package com.org.lewenhealthy.model.event;

/**
 * 点赞结果
 */

public class V2EventFavor {

    private boolean praise;

    private long praise_id=0;


    public V2EventFavor(boolean praise) {
        this.praise = praise;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public long getPraise_id() {
        return praise_id;
    }

    public void setPraise_id(long praise_id) {
        this.praise_id = praise_id;
    }
}

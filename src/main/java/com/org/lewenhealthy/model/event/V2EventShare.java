/*
 * Carries a share flag and a share id. The constructor requires both, and either can be replaced
 * through its setter.
 */
package com.org.lewenhealthy.model.event;

/**
 * 分享结果
 */

public class V2EventShare {

    private boolean share;

    private long share_id;

    public V2EventShare(boolean share,long share_id) {
        this.share = share;
        this.share_id = share_id;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public long getShare_id() {
        return share_id;
    }

    public void setShare_id(long share_id) {
        this.share_id = share_id;
    }
}

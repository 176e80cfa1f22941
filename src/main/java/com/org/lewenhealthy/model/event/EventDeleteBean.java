/*
 * Carries a delete flag set in the constructor and a second flag, my_bbs_delele, which starts
 * false and can only be set through its setter.
 */
package com.org.lewenhealthy.model.event;

public class EventDeleteBean {

    private boolean delete;

    public EventDeleteBean(boolean delete) {
        this.delete = delete;
    }


    private boolean my_bbs_delele;

    public boolean isMy_bbs_delele() {
        return my_bbs_delele;
    }

    public void setMy_bbs_delele(boolean my_bbs_delele) {
        this.my_bbs_delele = my_bbs_delele;
    }

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}

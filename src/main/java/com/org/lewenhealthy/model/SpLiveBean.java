/*
 * Keeps one form's choices as mutable state: a title, three flags, a five-slot int array and the
 * string select_custom_pic, each read and written through plain accessors with no checks.
 */
package com.org.lewenhealthy.model;

public class SpLiveBean {

    private String title;

    private boolean isDefaultPic = true;

    private boolean isPatient = true;

    private boolean isNowStart = true;

    /**
     * Each instance gets its own array of five zeros. However, the getter returns that very array
     * and the setter stores the caller's array unchecked, so its length can differ from five and
     * edits made through either reference are shared.
     */
    private int[] select_time = {0,0,0,0,0};

    private String select_custom_pic;

    public boolean isNowStart() {
        return isNowStart;
    }

    public void setNowStart(boolean nowStart) {
        isNowStart = nowStart;
    }

    public int[] getSelect_time() {
        return select_time;
    }

    public void setSelect_time(int[] select_time) {
        this.select_time = select_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDefaultPic() {
        return isDefaultPic;
    }

    public void setDefaultPic(boolean defaultPic) {
        isDefaultPic = defaultPic;
    }

    public boolean isPatient() {
        return isPatient;
    }

    public void setPatient(boolean patient) {
        isPatient = patient;
    }

    public String getSelect_custom_pic() {
        return select_custom_pic;
    }

    public void setSelect_custom_pic(String select_custom_pic) {
        this.select_custom_pic = select_custom_pic;
    }
}

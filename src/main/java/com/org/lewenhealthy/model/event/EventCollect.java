/*
 * Reports a change in the collect status of one post, identified by its string postId and a
 * numeric categoryId.
 */
package com.org.lewenhealthy.model.event;

public class EventCollect {

    private boolean collect_status;

    private int categoryId;

    private String postId;


    /**
     * All three values are fixed at construction in the order status, category, post, and the
     * setters allow later changes.
     */
    public EventCollect(boolean collect_status,int categoryId,String postId) {
        this.collect_status = collect_status;
        this.categoryId = categoryId;
        this.postId = postId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isCollect_status() {
        return collect_status;
    }

    public void setCollect_status(boolean collect_status) {
        this.collect_status = collect_status;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}

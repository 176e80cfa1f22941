/*
 * Forms a tree in which each node holds a list of child nodes of its own type, plus a parent id,
 * numeric ids and a title, all stored and returned as set.
 */
package com.org.lewenhealthy.model;

import java.util.List;

public class V2RegionBean {
    /**
     * hasChildren is kept apart from children, so the flag can be true while the list is null or
     * empty. It is also a Boolean that reads as null when unset.
     */
    private List<V2RegionBean> children;
    private Boolean hasChildren;
    /**
     * These primitive longs read as 0 when unset, so an id, key, parentId or value of 0 may also
     * mean the value is missing.
     */
    private long id;
    private long key;
    private long parentId;
    private String title;
    private long value;

    public List<V2RegionBean> getChildren() { return children; }
    public void setChildren(List<V2RegionBean> value) { this.children = value; }

    public Boolean getHasChildren() { return hasChildren; }
    public void setHasChildren(Boolean value) { this.hasChildren = value; }

    public long getId() { return id; }
    public void setId(long value) { this.id = value; }

    public long getKey() { return key; }
    public void setKey(long value) { this.key = value; }

    public long getParentId() { return parentId; }
    public void setParentId(long value) { this.parentId = value; }

    public String getTitle() { return title; }
    public void setTitle(String value) { this.title = value; }

    public long getValue() { return value; }
    public void setValue(long value) { this.value = value; }
}

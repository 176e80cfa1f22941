/*
 * Holds the region code of a looked-up place as read-only text.
 */
package com.org.lewenhealthy.model;

/**
 * 按经纬度查到的行政区。
 */
public class LocationBean {
    private String adcode;

    public String getAdcode() {
        return adcode;
    }
}

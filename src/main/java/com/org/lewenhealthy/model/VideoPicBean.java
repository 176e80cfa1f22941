/*
 * Carries one picture string for a video cover, returned unchanged by getPic.
 */
package com.org.lewenhealthy.model;

/**
 * 视频封面 JSON。
 */
public class VideoPicBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}

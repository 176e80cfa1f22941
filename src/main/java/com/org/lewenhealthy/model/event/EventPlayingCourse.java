package com.org.lewenhealthy.model.event;

/**
 * 直播间--->限时课程实体
 */
public class EventPlayingCourse {
}

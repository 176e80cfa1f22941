package com.org.lewenhealthy.model.event;

/**
 * 患者分组有变动
 */
public class EventPatientGroup {
}

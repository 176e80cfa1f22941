package com.org.lewenhealthy.model.event;

/**
 * 删除所有
 */

public class V2EventCleanSP {
}

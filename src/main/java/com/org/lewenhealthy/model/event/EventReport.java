/*
 * Carries a public postId that starts as an empty string rather than null.
 */
package com.org.lewenhealthy.model.event;

public class EventReport {
    public String postId="";

}

/*
 * An empty class whose only information is its own type.
 */
package com.org.lewenhealthy.model.event;

public class EventRefreshTopic {
}

/*
 * Holds one public, mutable String path for an edited video, which is null until assigned.
 */
package com.org.lewenhealthy.model.event;

public class EventEditedPath {
    public String videoEditedPath;
}

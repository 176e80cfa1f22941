/*
 * Two callbacks a drag reports through; true means the drag started, or the picture is over the
 * delete area.
 */
package com.org.lewenhealthy.module.publish.bbs;

/**
 * Told by the picture grid's drag helper when a drag starts or ends, and whether the dragged
 * picture is over the delete area.
 */
public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}

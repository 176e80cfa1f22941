/*
 * Keeps only the latest limit elements, oldest first, in a LinkedList.
 */
package com.org.lewenhealthy.views.top_app;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 固定长度队列：超过上限时丢掉最早放入的元素
 */
public class LimitQueue<E> {
    private final int limit;
    private final LinkedList<E> queue = new LinkedList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    /**
     * Adds at the tail; when the queue is full the head (oldest entry) is dropped first.
     */
    public void offer(E e) {
        // With limit 3 and [a, b, c], offer(d) leaves [b, c, d]. A limit of 0 still keeps the last
        // element, because the removal runs before the add.
        if (queue.size() >= limit) {
            queue.poll();
        }
        queue.offer(e);
    }

    /**
     * A copy, oldest first, so callers may iterate while offer runs.
     */
    public ArrayList<E> getArrayList() {
        return new ArrayList<>(queue);
    }
}

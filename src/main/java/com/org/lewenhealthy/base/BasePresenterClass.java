/*
 * Generic presenter base whose constructor takes the view of type T.
 */
package com.org.lewenhealthy.base;

/**
 * Base of the presenters; each presenter keeps its own typed view.
 */
public class BasePresenterClass<T> {

    public BasePresenterClass(T view) {
    }
}

/*
 * Holds one process-wide integer state that starts at zero and is read and written statically.
 */
package com.org.lewenhealthy.module.bean;

public class StateBean  {

    private static int state=0;

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        StateBean.state = state;
    }
}

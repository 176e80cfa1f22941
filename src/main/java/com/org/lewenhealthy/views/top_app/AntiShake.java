/*
 * Decides per key whether a click goes through by keeping one OneClick per key in a LimitQueue
 * created with 20 and delegating to that entry's check.
 */
package com.org.lewenhealthy.views.top_app;

/**
 * @description:  防抖工具类
 */
public class AntiShake {
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);

    public static boolean check(Object o) {
        String methodName;
        // With null, the key is the method name from a fixed stack frame, so calls from one method
        // share an entry.
        if (o == null) {
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = o.toString();
        }
        for (OneClick oneClick : queue.getArrayList()) {
            if (oneClick.getMethodName().equals(methodName)) {
                return oneClick.check();
            }
        }
        OneClick oneClick = new OneClick(methodName);
        queue.offer(oneClick);
        return oneClick.check();
    }
}

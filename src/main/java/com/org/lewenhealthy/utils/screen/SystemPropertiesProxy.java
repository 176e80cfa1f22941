/*
 * Reads one system property by loading the platform SystemProperties class through the context's
 * class loader and calling its static get(String) by reflection.
 */
package com.org.lewenhealthy.utils.screen;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 读取系统属性（android.os.SystemProperties 不对应用公开，经反射读取）
 */
public class SystemPropertiesProxy {

    /**
     * The property's value, "" when it is unset or cannot be read.
     */
    public static String get(Context context, String key) {
        try {
            Class<?> systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(systemProperties, key);
        } catch (Exception e) {
            // Any failure, whether a missing class, a missing method or refused access, ends up
            // here.
            return "";
        }
    }
}

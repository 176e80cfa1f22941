/*
 * Builds an instance of the requested handler type from a class name by reflection, and returns
 * null instead of throwing when the name is blank or anything fails.
 */
package com.syvonix.lib.applet.sdk.api

import com.syvonix.lib.applet.modules.log.FLog

/**
 * 实例化回调handler的工厂类
 */
object AppletDelegateHandlerFactory {

    inline fun <reified T> newHandlerInstance(className: String?): T? {
        try {
            if (className.isNullOrBlank()) {
                return null
            }
            val clazz = Class.forName(className)
            // The type is checked before construction, so a class of the wrong type is logged and
            // rejected without being instantiated.
            if (!T::class.java.isAssignableFrom(clazz)) {
                FLog.d(
                    "createInstance",
                    "Class $className is not assignable to ${T::class.qualifiedName}"
                )
                return null
            }
            // This needs an accessible no-argument constructor; a missing one or a throwing
            // constructor ends in the catch below.
            return clazz.getDeclaredConstructor().newInstance() as T
        } catch (t: Throwable) {
            FLog.d("newInstance", "Failed to create instance for class: $className", t)
        }
        return null
    }
}

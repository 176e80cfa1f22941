/*
 * Delivers one value of type T through onReceiveValue.
 */
package com.syvonix.lib.applet.main

internal interface OnValueCallback<T> {

    fun onReceiveValue(value: T)

}

/*
 * Gives implementers one access point to the shared FinAppContext.
 */
package com.syvonix.lib.applet.main

internal interface FinAppContextProvider {
    val appContext: FinAppContext
}

/* Stand-in for the applet host SDK's FinSimpleCallback (com.syvonix.lib.applet.modules.callback):
 * the result of a host call (an applet start, the init); every step does nothing unless overridden. */
package com.syvonix.lib.applet.modules.callback;

public class FinSimpleCallback<T> {
    public void onSuccess(T result) {
    }

    public void onError(int code, String error) {
    }
}

/* Stand-in for the applet host SDK's ICallback (com.syvonix.lib.applet.interfaces): how an
 * extension API of the app answers the applet that called it. */
package com.syvonix.lib.applet.interfaces;

import org.json.JSONObject;

public interface ICallback {
    void onSuccess(JSONObject result);

    void onFail();
}

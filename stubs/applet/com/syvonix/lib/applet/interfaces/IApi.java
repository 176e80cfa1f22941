/* Stand-in for the applet host SDK's IApi (com.syvonix.lib.applet.interfaces): an extension API
 * the app registers; an applet calls it by one of the names apis() gives. */
package com.syvonix.lib.applet.interfaces;

import org.json.JSONObject;

public interface IApi {
    String[] apis();

    void invoke(String event, JSONObject param, ICallback callback);
}

/* Stand-in for the applet host SDK's extension API manager (FinAppClient.extensionApiManager):
 * keeps the APIs the app registers, by name (a later registration of a name replaces the earlier),
 * and calls one when an applet does; invoke is that call, made by whoever plays the applet. */
package com.syvonix.lib.applet.client;

import com.syvonix.lib.applet.interfaces.IApi;
import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ExtensionApiManager {
    /** The answer the applet gets; an API may give it later (e.g. after a permission request). */
    public static class Answer implements ICallback {
        private boolean answered;
        private boolean success;
        private JSONObject result;

        @Override
        public void onSuccess(JSONObject result) {
            answered = true;
            success = true;
            this.result = result;
        }

        @Override
        public void onFail() {
            answered = true;
            success = false;
        }

        public boolean isAnswered() {
            return answered;
        }

        public boolean isSuccess() {
            return success;
        }

        public JSONObject getResult() {
            return result;
        }
    }

    private final Map<String, IApi> apis = new LinkedHashMap<>();

    void reset() {
        apis.clear();
    }

    public void registerApi(IApi api) {
        for (String name : api.apis()) {
            apis.put(name, api);
        }
    }

    public Set<String> getRegisteredApis() {
        return Collections.unmodifiableSet(apis.keySet());
    }

    /** An applet calls the extension API of this name; null when the app registered none. */
    public Answer invoke(String name, JSONObject param) {
        IApi api = apis.get(name);
        if (api == null) {
            return null;
        }
        Answer answer = new Answer();
        api.invoke(name, param == null ? new JSONObject() : param, answer);
        return answer;
    }
}

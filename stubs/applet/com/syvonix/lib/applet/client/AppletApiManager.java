/* Stand-in for the applet host SDK's applet API manager (FinAppClient.appletApiManager): takes the
 * app's start requests. The host keeps each one (applet id, page path, query, all parameters),
 * counts the applet as running and reports it started; it shows the scope dialogs an applet asks
 * for, with the app's own view where the app's ScopeDialogCustomHandler gives one. */
package com.syvonix.lib.applet.client;

import android.content.Context;
import android.view.View;

import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean;
import com.syvonix.lib.applet.modules.applet_scope.factory.ScopeDialogCustomHandler;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppletApiManager {
    /** One start request as the host took it. */
    public static class StartRequest {
        public final String appId;
        /** The page ("path"), or null for the applet's first page. */
        public final String path;
        /** The "query" the page is opened with. */
        public final String query;
        public final Map<String, String> params;

        StartRequest(String appId, Map<String, String> params) {
            this.appId = appId;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
            this.path = params.get("path");
            this.query = params.get("query");
        }

        /** One value of the query, e.g. "token"; null when the query has none. */
        public String queryValue(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return pair.substring(eq + 1);
                }
            }
            return null;
        }
    }

    /** The dialog the host shows when an applet asks for a scope. */
    public static class ScopeDialog {
        public final String scope;
        /** The app's view in place of the host's text, or null. */
        public final View customView;
        public final boolean hideButton;
        public final boolean hideTitleAndDescription;

        ScopeDialog(String scope, View customView, boolean hideButton, boolean hideTitleAndDescription) {
            this.scope = scope;
            this.customView = customView;
            this.hideButton = hideButton;
            this.hideTitleAndDescription = hideTitleAndDescription;
        }
    }

    private final List<StartRequest> started = new ArrayList<>();
    private final List<String> running = new ArrayList<>();
    private Context appContext;

    void reset(Context context) {
        appContext = context;
        started.clear();
        running.clear();
    }

    public void startApplet(Context context, String appId, Map<String, String> startParams, FinSimpleCallback<?> callback) {
        if (!FinAppClient.INSTANCE.isInitialized()) {
            if (callback != null) {
                callback.onError(-1, "小程序SDK未初始化");
            }
            return;
        }
        if (appId == null || appId.isEmpty()) {
            if (callback != null) {
                callback.onError(-2, "小程序id为空");
            }
            return;
        }
        started.add(new StartRequest(appId, startParams == null ? Collections.<String, String>emptyMap() : startParams));
        running.remove(appId);
        running.add(appId);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Every start request since the host was started, oldest first. */
    public List<StartRequest> getStartRequests() {
        return Collections.unmodifiableList(started);
    }

    public StartRequest getLastStartRequest() {
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /** The running applets, the one in front last. */
    public List<String> getRunningApplets() {
        return Collections.unmodifiableList(running);
    }

    public void finishAllRunningApplets() {
        running.clear();
    }

    /** A running applet asks the user for a scope; null when the applet does not run. */
    public ScopeDialog requestScope(String appId, String scope) {
        if (!running.contains(appId)) {
            return null;
        }
        FinAppConfig config = FinAppClient.INSTANCE.getFinAppConfig();
        ScopeDialogCustomHandler handler = config == null ? null : config.getScopeDialogCustomHandler();
        if (handler == null) {
            return new ScopeDialog(scope, null, false, false);
        }
        FinAppInfo info = new FinAppInfo(appId);
        AppletScopeBean bean = new AppletScopeBean(scope);
        return new ScopeDialog(scope, handler.onCustomView(appContext, info, bean),
                handler.isHideButton(appContext, info, bean), handler.isHideTitleAndDescription(appContext, info, bean));
    }
}

/*
 * Stand-in for the chat UI kit's TUICore (com.tencent.qcloud.tuicore): opens screens by name, calls
 * services and collects extensions that the kit's parts register with each other.
 *
 * Screens opened by name: the app fills the registry at start (App.initTUIKit) with
 * TUICore.registerActivity("Name", NameActivity.class), one line per screen it has. A screen brought
 * into the build later is added there the same way; a name nobody registered opens nothing, as in the
 * kit when no such activity exists.
 */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = new ConcurrentHashMap<>();
    private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUIExtension>> EXTENSIONS = new ConcurrentHashMap<>();

    /** Makes a screen reachable by name through startActivity. */
    public static void registerActivity(String activityName, Class<? extends Activity> activityClass) {
        ACTIVITIES.put(activityName, activityClass);
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    /** starter: a Context or Fragment to start from; without one the application is used. */
    public static void startActivity(Object starter, String activityName, Bundle param) {
        Class<? extends Activity> target = ACTIVITIES.get(activityName);
        Context context = starter instanceof Fragment ? ((Fragment) starter).getContext()
                : starter instanceof Context ? (Context) starter : null;
        if (context == null) {
            context = Utils.getApp();
        }
        if (target == null || context == null) {
            Log.e(TAG, "no activity registered as " + activityName);
            return;
        }
        Intent intent = new Intent(context, target);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    /** The service's answer, or null when no such service is present. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        if (service == null) {
            Log.e(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        EXTENSIONS.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>()).add(extension);
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> list = new ArrayList<>();
        List<ITUIExtension> extensions = EXTENSIONS.get(extensionID);
        if (extensions != null) {
            for (ITUIExtension extension : extensions) {
                List<TUIExtensionInfo> got = extension.onGetExtension(extensionID, param);
                if (got != null) {
                    list.addAll(got);
                }
            }
        }
        return list;
    }
}

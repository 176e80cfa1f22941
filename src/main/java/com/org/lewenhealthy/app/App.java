/*
 * Application that tracks every open activity through lifecycle callbacks and counts started
 * screens to know whether the app is in the foreground. Network, chat, applet, WeChat and location
 * setup wait for init(). onCreate calls init() only when the stored consent flag is set; otherwise
 * something must call getInstance().init() later. init hands OkGo the shared OkHttp client, loads
 * the dictionaries, registers the chat screens and asks once for a location, which screens observe
 * through getLocationLiveData. The static mStack is shared state read by currentActivity, isHere,
 * finishActivity, appExit and the login prompt.
 */
package com.org.lewenhealthy.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.org.lewenhealthy.module.error.ErrorActivity;
import com.org.lewenhealthy.module.groupinfo.GroupInfoSActivity;
import com.org.lewenhealthy.module.message.chat.TUIC2CChatActivity;
import com.org.lewenhealthy.module.message.chat.TUIGroupChatActivity;
import com.org.lewenhealthy.module.message.chat.contact.LWStartC2CChatActivity;
import com.org.lewenhealthy.module.message.report.UploadReportActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailEditActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailShowActivity;
import com.org.lewenhealthy.module.mine.adverse.AdverseReactionsActivity;
import com.org.lewenhealthy.module.mine.adverse.UploadDocumentsActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.module.mine.family.FamilyEditActivity;
import com.org.lewenhealthy.module.mine.medicine.MedicineRemindActivity;
import com.org.lewenhealthy.module.pop.PopEventLogin;
import com.org.lewenhealthy.module.service.ServicePackageActivity;
import com.org.lewenhealthy.utils.crash.GlobalExceptionHandler;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The application: keeps the stack of open activities, the HTTP client, the WeChat API and the
 * last known location. Everything that touches the network or the user's data starts in init(),
 * which runs only after the privacy consent.
 */
public class App extends Application {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static Context mContext;
    public static App instance;
    /**
     * Kept in creation order: added in onActivityCreated and removed in onActivityDestroyed, so
     * the last element is the newest activity still alive.
     */
    public static Stack<Activity> mStack = new Stack<>();
    public static Handler handler;
    public static IWXAPI mWxApi;
    /**
     * True while at least one activity is between onStart and onStop; always recomputed from
     * startedCount on a stop.
     */
    private static boolean isState;
    /**
     * Number of started activities. For example, A starts (1), B starts (2), A stops (1, still
     * foreground), B stops (0, background).
     */
    private static int startedCount;

    /**
     * Makes init() run its body once, even if it is called both from onCreate and again after
     * consent.
     */
    private boolean initialized;
    private String boundUserId;
    /**
     * Filled with postValue, which may be called from any thread; observers receive the latest
     * posted point.
     */
    private final MutableLiveData<LocationPoint> locationLiveData = new MutableLiveData<>();

    /** A location fix as the screens read it. */
    public static class LocationPoint {
        /**
         * Latitude and longitude in degrees as read from android.location.Location; fixed once
         * built.
         */
        private final double lat;
        private final double lng;

        public LocationPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        instance = this;
        // A static handler on the main looper that other code can post UI work to.
        handler = new Handler(Looper.getMainLooper());
        // Runs before the SPUtils read at the end of onCreate, which goes through this utility
        // library.
        Utils.init(this);
        // The post editor's EmojiEditText needs an emoji set installed.
        EmojiManager.install(new GoogleEmojiProvider());
        // The instance is not kept, so whatever it sets up happens in its constructor.
        new GlobalExceptionHandler(this, ErrorActivity.class);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Every activity joins here, including ones the system recreates, so mStack
                // mirrors what is alive.
                mStack.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                isState = true;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                // A count rather than a plain flag keeps isState true when switching between two
                // screens, because the new one starts before the old one stops.
                isState = startedCount > 0;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removes that exact instance, so two open activities of the same class are
                // tracked separately.
                mStack.remove(activity);
            }
        });
        // A user who agreed before goes straight on; a first launch waits for SplashActivity.
        if (SPUtils.getInstance().getBoolean("checked_p")) {
            init();
        }
    }

    public static App getInstance() {
        return instance;
    }

    /** Runs once, after the user has agreed to the privacy terms. */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Set up first, before DictConfig.load sends its dictionary requests through OkGoUtils.
        OkGo.getInstance().init(this).setOkHttpClient(buildHttpClient());
        // The third argument asks the WeChat SDK to check the signature of the WeChat app it talks
        // to; registerApp then registers WX_APP_ID with it.
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        DictConfig.load();
        initTUIKit();
        initFinApp();
        // Location is looked up once, here; startLocation does nothing when neither location
        // permission is held at this moment.
        startLocation();
    }

    /** The applet host; the scope dialogs show the app's own view where it has one. */
    private void initFinApp() {
        FinAppConfig config = new FinAppConfig.Builder()
                .setScopeDialogCustomHandler(new AppletPermissionView())
                .build();
        FinAppClient.INSTANCE.init(this, config, new FinSimpleCallback<>());
    }

    /**
     * The client every request goes through. It sends the login token, and, when the system
     * property lewen.server names an origin (e.g. http://127.0.0.1:8089), sends each request
     * there with its path and query kept.
     */
    static OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    okhttp3.Request request = chain.request();
                    // Read on every request, so setting or clearing the property affects the next
                    // call without rebuilding the client.
                    String server = System.getProperty("lewen.server");
                    if (server != null && !server.isEmpty()) {
                        // HttpUrl.get throws for a value that is not a valid http or https URL,
                        // and chain.proceed is then never reached. Only scheme, host and port are
                        // swapped; headers and body stay as they were.
                        HttpUrl origin = HttpUrl.get(server);
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build()).build();
                    }
                    // Read per request too, so a login, or SPConfig.clearSP removing "token",
                    // changes the header from the next call on. A missing key gives an empty
                    // string and no header.
                    String token = SPUtils.getInstance().getString("token");
                    if (!token.isEmpty()) {
                        // header() replaces any existing Blade-Auth value; a stored token abc is
                        // sent as "bearer abc".
                        request = request.newBuilder().header("Blade-Auth", "bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * The chat kit's start: the screens it opens by name (TUICore.startActivity). A screen brought
     * into the app later adds its line here.
     */
    /** The chat service ends this login when the account logs in elsewhere or its signature expires. */
    private final V2TIMSDKListener imListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            askToLogInAgain();
        }

        @Override
        public void onUserSigExpired() {
            askToLogInAgain();
        }
    };

    private void askToLogInAgain() {
        // The popup goes over the newest tracked activity; if there is none, or it is finishing,
        // the event is dropped and nothing is shown.
        Activity activity = currentActivity();
        if (activity != null && !activity.isFinishing()) {
            new PopEventLogin(activity).showPopupWindow();
        }
    }

    public void initTUIKit() {
        TUIUtils.init(this, GenerateTestUserSig.SDKAPPID, null, imListener);
        // Each name is the key the chat kit uses to open an app screen, so callers must pass
        // exactly these strings. GroupInfoActivity and StartC2CChatActivity resolve to app classes
        // with different names.
        TUICore.registerActivity("TUIC2CChatActivity", TUIC2CChatActivity.class);
        TUICore.registerActivity("TUIGroupChatActivity", TUIGroupChatActivity.class);
        TUICore.registerActivity("GroupInfoActivity", GroupInfoSActivity.class);
        TUICore.registerActivity("FamilyEditActivity", FamilyEditActivity.class);
        TUICore.registerActivity("MedicineRemindActivity", MedicineRemindActivity.class);
        TUICore.registerActivity("StartC2CChatActivity", LWStartC2CChatActivity.class);
        TUICore.registerActivity("CaseRecordActivity", CaseRecordActivity.class);
        TUICore.registerActivity("CaseDetailShowActivity", CaseDetailShowActivity.class);
        TUICore.registerActivity("CaseDetailEditActivity", CaseDetailEditActivity.class);
        TUICore.registerActivity("UploadReportActivity", UploadReportActivity.class);
        TUICore.registerActivity("AdverseReactionsActivity", AdverseReactionsActivity.class);
        TUICore.registerActivity("UploadDocumentsActivity", UploadDocumentsActivity.class);
        TUICore.registerActivity("ServicePackageActivity", ServicePackageActivity.class);
    }

    public void initIm() {
        // Calling this reruns TUIUtils.init and every registration from initTUIKit.
        initTUIKit();
    }

    /** Remembers the user the push channel is bound to. */
    public void bindUserID(String userId) {
        boundUserId = userId;
    }

    public void unBindUserID(String userId) {
        // Clears only when the id equals the bound one, so unbinding a different id keeps the
        // current binding, and null never clears it.
        if (userId != null && userId.equals(boundUserId)) {
            boundUserId = null;
        }
    }

    public void showLauncherView() {
    }

    public LiveData<LocationPoint> getLocationLiveData() {
        // Until the first fix is posted, observers are not called and getValue returns null.
        return locationLiveData;
    }

    private void startLocation() {
        // Either fine or coarse permission is enough; the method stops only when both are missing.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // getProviders(true) lists only enabled providers. The first cached fix found is posted
        // and no fresh update is requested.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                locationLiveData.postValue(new LocationPoint(last.getLatitude(), last.getLongitude()));
                return;
            }
        }
        // With no cached fix, a single update is requested from the first enabled provider only,
        // because of the return inside the loop. With no enabled provider, nothing is ever posted.
        for (String provider : manager.getProviders(true)) {
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    // The callback runs on the main looper given below.
                    locationLiveData.postValue(new LocationPoint(location.getLatitude(), location.getLongitude()));
                }
            }, Looper.getMainLooper());
            return;
        }
    }

    public static IWXAPI getmWxApi() {
        return mWxApi;
    }

    /** Whether any screen of the app is in the foreground. */
    public static boolean isIsState() {
        return isState;
    }

    public static Activity currentActivity() {
        // The newest activity still alive by creation order, which need not be the one on screen.
        return mStack.isEmpty() ? null : mStack.lastElement();
    }

    /** The open activity of this class, or null. */
    public static Activity isHere(Class<?> cls) {
        // Returns the oldest open instance of exactly this class; Class.equals does not match
        // subclasses.
        for (Activity activity : mStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy so that removals from mStack cannot disturb the loop; every
        // instance of the class is finished, not just the first.
        for (Activity activity : new ArrayList<>(mStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** Closes every screen and leaves the app. */
    public static void appExit(Context context) {
        for (Activity activity : new ArrayList<>(mStack)) {
            activity.finish();
        }
        // Emptied at once rather than waiting for each onActivityDestroyed, so currentActivity
        // returns null straight after.
        mStack.clear();
    }
}

/*
 * Gives an applet screen a connection to an AIDL service in its own package, and lets that service
 * call back into the screen. onCreate binds the service. invokeAidlServerApi runs a call at once
 * while connected; otherwise it queues the call in toBeInvokedAidlServerApis and rebinds.
 * onServiceConnected registers the callback stub and replays the queue. Incoming service calls go
 * to AppProcessCallbackImpl, which mostly hands them through checkFinAppProcess and the UI thread
 * to open hooks that subclasses override. Transition animation ids fetched from the service are
 * kept in activityTransitionAnim and used when the task moves to the front or back.
 */
package com.syvonix.lib.applet.main

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.os.RemoteException
import android.util.Log
import android.webkit.ValueCallback
import androidx.core.app.ActivityOptionsCompat
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.ipc.AidlServerApi
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.ipc.AppProcessCallback
import com.syvonix.lib.applet.ipc.BitmapCallback
import com.syvonix.lib.applet.ipc.FinAppProcess
import com.syvonix.lib.applet.ipc.IFinAppAidlServer
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.model.Performance
import com.syvonix.lib.applet.utils.ActivityUtils
import com.google.gson.Gson
import java.lang.reflect.Method

open class FinAppBaseActivity : BaseActivity(), FinAppContextProvider {
    companion object {
        private const val TAG = "FinAppBaseActivity"

        /**
         * Intent extra keys; updateUserId rewrites the EXTRA_FIN_APP_CONFIG extra with the
         * config's JSON, so the intent carries the new user id.
         */
        const val EXTRA_SESSION_ID = "sessionId"
        const val EXTRA_FIN_APP_INFO = "finAppInfo"
        const val EXTRA_FIN_APP_CONFIG = "finAppConfig"
        const val EXTRA_FIN_APP_EXTENSION_API_WHITE_LIST = "finAppExtensionWhiteList"
        const val EXTRA_IS_SINGLE_TASK = "isSingleTask"
        const val EXTRA_IS_SINGLE_PROCESS = "isSingleProcess"
        const val EXTRA_FIN_FROM_REQUESTED_ORIENTATION = "requestedOrientation"

        const val ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER = "ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER"
        const val ACTION_SERVICE_SUBSCRIBE_COOKIE_SET = "ACTION_SERVICE_SUBSCRIBE_COOKIE_SET"
        const val ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE = "ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE"

        /**
         * Keys both for activityTransitionAnim and for the map that the service's
         * getActivityTransitionAnim returns.
         */
        const val MAP_KEY_TO_FRONT_ENTER_ANIM = "toFrontEnterAnim"
        const val MAP_KEY_TO_FRONT_EXIT_ANIM = "toFrontExitAnim"
        const val MAP_KEY_TO_BACK_ENTER_ANIM = "toBackEnterAnim"
        const val MAP_KEY_TO_BACK_EXIT_ANIM = "toBackExitAnim"

        const val EXTRA_ERROR = "error"
    }

    /**
     * Calls made while disconnected; onServiceConnected replays them and then clears the list.
     */
    private var toBeInvokedAidlServerApis = arrayListOf<AidlServerApi>()
    /**
     * True from onServiceConnected until onServiceDisconnected; invokeAidlServerApi uses it to
     * choose between running a call and queueing it.
     */
    private var isServiceConnected = false
    /**
     * Assigned only in onServiceConnected, so onDestroy checks isInitialized before touching it.
     */
    private lateinit var appAidlServer: IFinAppAidlServer

    /**
     * Every entry starts at 0 and is passed unchanged to the transition calls until the service's
     * reply overwrites it.
     */
    private val activityTransitionAnim = mutableMapOf<String, Int>(
        MAP_KEY_TO_FRONT_ENTER_ANIM to 0,
        MAP_KEY_TO_FRONT_EXIT_ANIM to 0,
        MAP_KEY_TO_BACK_ENTER_ANIM to 0,
        MAP_KEY_TO_BACK_EXIT_ANIM to 0
    )

    /**
     * One instance, so the object that onServiceConnected registers is the same one onDestroy
     * unregisters.
     */
    private val callback = AppProcessCallbackImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindService()
        // The service is not yet connected here, so this call is queued and runs at connect time.
        // A missing or non-Int entry throws, and invokeAidlServerApi catches and logs it. Keys
        // assigned before the failing one keep their new value, and later keys stay 0.
        invokeAidlServerApi("getActivityTransitionAnim") {
            getActivityTransitionAnim().let {
                activityTransitionAnim[MAP_KEY_TO_FRONT_ENTER_ANIM] = it[MAP_KEY_TO_FRONT_ENTER_ANIM] as Int
                activityTransitionAnim[MAP_KEY_TO_FRONT_EXIT_ANIM] = it[MAP_KEY_TO_FRONT_EXIT_ANIM] as Int
                activityTransitionAnim[MAP_KEY_TO_BACK_ENTER_ANIM] = it[MAP_KEY_TO_BACK_ENTER_ANIM] as Int
                activityTransitionAnim[MAP_KEY_TO_BACK_EXIT_ANIM] = it[MAP_KEY_TO_BACK_EXIT_ANIM] as Int
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, so getIntent keeps returning the previous one.
        intent ?: return
        setIntent(intent)

    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Runs before the task actually moves; the back animations are then applied to that move.
        ActivityUtils.prepareMoveTaskToBack(this)
        val taskToBack = super.moveTaskToBack(nonRoot)

        overridePendingTransition(
            activityTransitionAnim[MAP_KEY_TO_BACK_ENTER_ANIM] ?: 0,
            activityTransitionAnim[MAP_KEY_TO_BACK_EXIT_ANIM] ?: 0
        )
        return taskToBack
    }

    open fun checkBindAppletWithMainProcess() {

    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering is skipped when the binder was never delivered or the remote side has
        // died. A RemoteException is only logged, so the unbind below still happens.
        if (::appAidlServer.isInitialized) {
            appAidlServer.apply {
                if (asBinder().isBinderAlive) {
                    try {
                        unregisterCallback(callback)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (isServiceConnected) {
            unbindService(serviceConnection)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Android 8.0 上半透明或浮动窗口的 Activity 不设置屏幕方向
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()) {
            FLog.d(TAG, "avoid calling setRequestedOrientation when Oreo.")
        } else {
            try {
                super.setRequestedOrientation(requestedOrientation)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    open fun killDuplicateApplet(finAppProcess: FinAppProcess) {}

    /**
     * Reads the internal styleable Window attribute array and resolves it against this activity's
     * theme. It then calls the hidden static ActivityInfo.isTranslucentOrFloating on the result.
     * Any reflection failure, such as a missing class or method, yields false, so
     * setRequestedOrientation then applies the orientation.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableRClass.getField("Window")
            val windowValues = windowField.get(null) as IntArray
            val ta = obtainStyledAttributes(windowValues)
            val method: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            isTranslucentOrFloating = method.invoke(null, ta) as Boolean
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Sets the framework's private mActivityInfo.screenOrientation to unspecified through
     * reflection. Returns false if the field cannot be read.
     */
    private fun fixOrientation(): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    open fun syncApp() {}

    open fun getAppId(): String {
        return ""
    }

    /**
     * Wraps the platform callback so subclasses only implement the Compat variant. The base Compat
     * method does nothing, so the callback never fires unless a subclass overrides it.
     */
    fun getCurrentWebViewURL(callback: ValueCallback<String>?) {
        getCurrentWebViewURLCompat(ValueCallbackAdapter(callback))
    }

    open fun getCurrentWebViewURLCompat(callback: OnValueCallback<String>?) {
    }

    open fun closeApplet() {}

    /**
     * Same adapter pattern as getCurrentWebViewURL; the event, params and id are passed through
     * unchanged.
     */
    fun serviceSubscribeCallbackHandler(event: String?, params: String?, id: Int, callback: ValueCallback<String>?) {
        serviceSubscribeCallbackHandlerCompat(event, params, id, ValueCallbackAdapter(callback))
    }

    open fun serviceSubscribeCallbackHandlerCompat(event: String?, params: String?, id: Int, callback: OnValueCallback<String>?) {
    }

    open fun capturePicture(): Bitmap? {
        return null
    }

    open fun capturePicture(fullScreen: Boolean): Bitmap? {
        return null
    }

    fun webSubscribeCallbackHandler(event: String?, params: String?, id: Int, callback: ValueCallback<String>?) {
        webSubscribeCallbackHandlerCompat(event, params, id, ValueCallbackAdapter(callback))
    }

    open fun webSubscribeCallbackHandlerCompat(event: String?, params: String?, id: Int, callback: OnValueCallback<String>?) {
    }

    /**
     * Binder stub that onServiceConnected registers with the service. Incoming calls are not on
     * the main thread, so UI work is posted with runOnUiThread. Exceptions thrown by the remote
     * result callbacks are caught and logged, so they cannot escape into the activity.
     */
    private inner class AppProcessCallbackImpl(private val activity: FinAppBaseActivity) : AppProcessCallback.AppProcessCallbackStub() {

        override fun getAppId(): String {
            return activity.getAppId()
        }

        /**
         * The value reaches the remote callback only if checkFinAppProcess runs the action and the
         * subclass's Compat method answers.
         */
        override fun getCurrentWebViewURL(finAppProcess: FinAppProcess, callback: ApiResultCallback) {
            runWithProcessCheck(finAppProcess) {
                activity.runOnUiThread {
                    activity.getCurrentWebViewURL(object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            try {
                                callback.onSuccess(value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }

        override fun moveTaskToFront() {
            activity.moveTaskToFront()
        }

        override fun navigateBackApp(finAppProcess: FinAppProcess, appId: String, result: String) {
            runWithProcessCheck(finAppProcess) { activity.onNavigateBackApp(appId, result) }
        }

        override fun serviceSubscribeCallbackHandler(finAppProcess: FinAppProcess, event: String?, params: String?, id: Int, callback: ApiResultCallback) {
            runWithProcessCheck(finAppProcess) {
                activity.runOnUiThread {
                    activity.serviceSubscribeCallbackHandler(event, params, id, object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            try {
                                callback.onSuccess(value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }

        override fun webSubscribeCallbackHandler(finAppProcess: FinAppProcess, event: String?, params: String?, id: Int, callback: ApiResultCallback) {
            runWithProcessCheck(finAppProcess) {
                activity.runOnUiThread {
                    activity.webSubscribeCallbackHandler(event, params, id, object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            try {
                                callback.onSuccess(value)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }

        override fun callMainProcess(finAppProcess: FinAppProcess, name: String, params: String?, callback: ApiResultCallback?) {
            runWithProcessCheck(finAppProcess) {
                activity.runOnUiThread {
                    // If no mainProcessCallHandler is set, nothing happens and the remote callback
                    // is never answered. Progress reports are dropped.
                    FinAppProcessClient.mainProcessCallHandler?.onMainProcessCall(name, params, object : FinCallback<String> {
                        override fun onSuccess(result: String?) {
                            try {
                                callback?.onSuccess(result)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(code: Int, message: String?) {
                            try {
                                callback?.onError(code, message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onProgress(progress: Int, message: String?) {

                        }
                    })
                }
            }
        }

        /**
         * Lets the service tell which process hosts this activity.
         */
        override fun getProcessId(): Int {
            return Process.myPid()
        }

        /**
         * Not process-checked, and runs on the calling thread. The params JSON becomes a
         * Performance object. For example, event "start" begins a trace and "end" closes it, and
         * any other event, such as "mark", is stored as a finished entry.
         */
        override fun recordPerformance(event: String, params: String) {
            val performance = gSon.fromJson(params, Performance::class.java)
            when (event) {
                "start" -> activity.getAppContext().performanceManager.traceEventStart(performance)
                "end" -> activity.getAppContext().performanceManager.traceEventEnd(performance)
                else -> activity.getAppContext().performanceManager.addPerformance(performance)
            }
        }

        /**
         * Answers synchronously with the whole list serialized to JSON.
         */
        override fun getPerformanceList(callback: ApiResultCallback) {
            callback.onSuccess(gSon.toJson(activity.getAppContext().performanceManager.getPerformanceList()))
        }

        /**
         * The bitmap comes from capturePicture(Boolean), which returns null in the base class, so
         * the callback gets null unless a subclass overrides it.
         */
        override fun capturePicture(finAppProcess: FinAppProcess, isFullScreen: Boolean, callback: BitmapCallback) {
            runWithProcessCheck(finAppProcess) {
                activity.runOnUiThread {
                    try {
                        callback.onResult(activity.capturePicture(isFullScreen))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun syncApp() {
            activity.syncApp()
        }

        override fun ifLoadingStatusMoveTaskToFront(path: String?): Boolean {
            return activity.ifLoadingStatusMoveTaskToFront(path)
        }

        /**
         * Uses a new Gson instance rather than the shared gSon.
         */
        override fun getFinAppInfoJson(): String {
            val finAppInfo = activity.getAppContext().finAppInfo
            return Gson().toJson(finAppInfo)
        }

        override fun killDuplicateApplet(finAppProcess: FinAppProcess) {
            activity.killDuplicateApplet(finAppProcess)
        }

        override fun closeApplet(finAppProcess: FinAppProcess) {
            runWithProcessCheck(finAppProcess) {
                activity.closeApplet()
            }
        }

        /**
         * Writes the id into three places: the app context's config, the session holder's config
         * and the intent extra. An activity rebuilt from its intent then sees the new id.
         */
        override fun updateUserId(userId: String?) {
            activity.getAppContext().finAppConfig.userId = userId
            AppletSessionHolder.instance.getConfig().userId = userId
            activity.intent.putExtra(EXTRA_FIN_APP_CONFIG, gSon.toJson(activity.getAppContext().finAppConfig))
        }

        /**
         * Routes every process-checked call through checkFinAppProcess. The action runs only if
         * that method invokes it.
         */
        private fun runWithProcessCheck(finAppProcess: FinAppProcess, action: () -> Unit) {
            activity.checkFinAppProcess(finAppProcess) {
                action.invoke()
            }
        }
    }

    /**
     * Empty in the base class, so no process-checked action runs here. Overrides decide whether
     * finAppProcess qualifies and then call action.
     */
    open fun checkFinAppProcess(finAppProcess: FinAppProcess, action: () -> Unit) {}

    /**
     * Always throws here. Subclasses must override it before getAppContext is reached through
     * recordPerformance, getPerformanceList, getFinAppInfoJson or updateUserId.
     */
    override fun getAppContext(): FinAppContext {
        throw NotImplementedError()
    }

    /**
     * Default reaction to a back-navigation from another applet: bring this task forward, ignoring
     * appId and result.
     */
    open fun onNavigateBackApp(appId: String, result: String?) {
        moveTaskToFront()
    }

    fun moveTaskToFront() {
        FLog.d(TAG, "onMoveTaskToFront")
        // If the system service is unavailable, the method does nothing. Otherwise the task moves
        // with MOVE_TASK_WITH_HOME and the stored front enter and exit animations.
        val am = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.apply {
            val activityOptions = ActivityOptionsCompat.makeCustomAnimation(
                this@FinAppBaseActivity,
                activityTransitionAnim[MAP_KEY_TO_FRONT_ENTER_ANIM] ?: 0,
                activityTransitionAnim[MAP_KEY_TO_FRONT_EXIT_ANIM] ?: 0
            ).toBundle()

            moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME, activityOptions)
        }
    }

    /**
     * Builds an implicit intent restricted to this package, so only this app's service with that
     * action matches. BIND_AUTO_CREATE starts the service if needed. Called from onCreate, from
     * each queued call and after binder death.
     */
    private fun bindService() {
        Log.d(TAG, "bindService")
        val intent = Intent()
                .setPackage(packageName)
                .setAction("$packageName.action.APP_AIDL_SERVER")
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    open fun ifLoadingStatusMoveTaskToFront(path: String?): Boolean {
        return false
    }

    private val serviceConnection = object : ServiceConnection {

        // The order matters. The interface and death link are set up first. Then
        // isServiceConnected is set before the replay, so each replayed call runs at once instead
        // of being added back to the list while it is being iterated. The callback is registered
        // before queued calls run.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            appAidlServer = IFinAppAidlServer.AidlServerStub.asInterface(binder)

            if (binder != null) {
                try {
                    // On remote death the recipient unlinks itself, runs the subclass hook and
                    // rebinds. Calls made before onServiceDisconnected arrives still go straight
                    // to the dead interface, and their errors are logged.
                    binder.linkToDeath(object : IBinder.DeathRecipient {
                        override fun binderDied() {
                            binder.unlinkToDeath(this, 0)
                            FLog.d(TAG, "binderDied, Binder remote service once again")
                            checkBindAppletWithMainProcess()
                            bindService()
                        }
                    }, 0)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }

            isServiceConnected = true

            syncApp()

            try {
                appAidlServer.registerCallback(callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

            Log.d(TAG, "onServiceConnected toBeInvokedAidlServerApi : $toBeInvokedAidlServerApis")
            // 注册和注销监听的调用不重新执行
            toBeInvokedAidlServerApis.forEach {

                when (it.apiName) {
                    "registerListener" -> {

                    }
                    "unregisterListener" -> {

                    }
                    else -> {
                        invokeAidlServerApi(it.apiName, it.api)
                    }
                }
            }
            // Clearing also drops the skipped registerListener and unregisterListener entries, so
            // they are never replayed.
            toBeInvokedAidlServerApis.clear()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceConnected = false
            Log.d(TAG, "onServiceDisconnected")
        }

    }


    /**
     * While connected, runs api on the caller's thread against appAidlServer and logs any
     * exception. Otherwise it queues the call and rebinds. For "openRoom", the applet closes after
     * the call, even if the call threw. A queued openRoom therefore closes the applet only at
     * replay time.
     */
    fun invokeAidlServerApi(apiName: String, api: IFinAppAidlServer.() -> Any?) {
        Log.d(TAG, "invokeAidlServerApi $apiName isServiceConnected : $isServiceConnected")

        val closeIfApiIsOpenRoom: () -> Unit = {
            if (apiName in listOf("openRoom")) {
                closeApplet()
            }
        }
        // 服务未连接时先缓存调用，连接后再执行
        val appendApiAndBindService: () -> Unit = {
            toBeInvokedAidlServerApis.add(AidlServerApi(apiName, api))
            bindService()
        }
        val invokeApi: () -> Unit = {
            Log.d(TAG, "invokeAidlServerApi $apiName invoked")
            try {
                appAidlServer.api()
            } catch (e: Exception) {
                Log.e(TAG, "invokeAidlServerApi:$apiName", e)
            }

            closeIfApiIsOpenRoom.invoke()
        }

        if (isServiceConnected) {
            invokeApi.invoke()
        } else {
            appendApiAndBindService.invoke()
        }

    }


    /**
     * Bridges the platform ValueCallback to OnValueCallback; with a null callback every value is
     * discarded.
     */
    private class ValueCallbackAdapter(
            private val callback: ValueCallback<String>?) : OnValueCallback<String> {

        override fun onReceiveValue(value: String?) {
            callback?.onReceiveValue(value)
        }
    }
}

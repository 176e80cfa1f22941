package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean

open class ICustomScopeRequestHandler {
    /**
     * @getUserInfo @chooseLocation 之类的触发申请用户权限时，可实现此方法来自定义权限申请UI触发
     *
     * @param context activity
     * @param appInfo FinAppInfo
     * @param scopeInfo scope申请具体内容
     * @param scopeResult 申请结果回调给SDK，SDK收到申请结果后会执行下一步流程
     *
     * @return 返回true时表示由外部控制自定义申请权限UI触发 ，SDK不处理后续权限申请UI显示，返回false时SDK会继续处理权限申请UI
     */
    open fun onScopeRequest(context: Context, appInfo: FinAppInfo, scopeInfo: ScopeInfo, scopeResult: (scopeStatus: AppletScopeBean.Status) -> Unit): Boolean {
        // Returning false keeps the SDK's own scope request UI; scopeResult is only used when true
        // is returned.
        return false
    }

    /**
     * 控制申请权限结果是否自动启用，默认会自动启用。
     * @param context activity
     * @param scopeInfo 要进行权限申请的授权项，采用微信的命名规则如scope.userLocation。
     * @return 如果返回true,表示自动启用，会在SDK内部执行启用，如果返回false，需要在业务方自行执行启用操作
     * */
    open fun autoWriteScopeAfterRequest(context: Context, appInfo: FinAppInfo, scopeInfo: ScopeInfo): Boolean {
        // With true the SDK records the granted scope itself; with false the caller must do so.
        return true
    }
}

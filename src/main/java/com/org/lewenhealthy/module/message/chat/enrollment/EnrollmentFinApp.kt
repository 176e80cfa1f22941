/*
 * Launches a mini-program for the applet ID in appId, passing the stored token, the base URL, the
 * app version name and from=APP, joined with & into a single "query" entry. After starting the
 * applet, it registers customApi with the extension API manager.
 */
package com.org.lewenhealthy.module.message.chat.enrollment

import com.blankj.utilcode.util.SPUtils
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.interfaces.ICallback
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.utils.apk.ApkVersionUtils
import com.org.lewenhealthy.utils.finapp.BaseOnCallFinApp
import org.json.JSONObject

class EnrollmentFinApp : BaseOnCallFinApp() {
    var appId = "YOUR_APPLET_ID"
    /**
     * This override only delegates to the base behaviour.
     */
    override fun onCheckMicrophone(s: String?, prame: JSONObject?, callback: ICallback) {
        super.onCheckMicrophone(s, prame, callback)
    }

    fun startApplet() {
        val appVersionName: String = ApkVersionUtils().getVersionName(getContext())
        val query = HashMap<String, String>()
        query["query"] = "" +
                "bladeToken=" + SPUtils.getInstance().getString("token") +
                "&baseUrl=" + GlobalConstants.BASE_URL +
                "&appVersion=" + appVersionName +
                "&from=APP"
        // The callback is a FinSimpleCallback, so the start result is not handled here.
        FinAppClient.appletApiManager
            .startApplet(getContext(), appId, query, FinSimpleCallback<Any?>())
        FinAppClient.extensionApiManager.registerApi(customApi)
    }
}

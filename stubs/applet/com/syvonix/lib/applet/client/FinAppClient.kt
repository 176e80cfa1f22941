/* Stand-in for the applet host SDK's FinAppClient (com.syvonix.lib.applet.client): the host the
 * app starts once (init) and reaches through its applet and extension API managers. The host here
 * runs no applet code: it keeps what it is asked (see AppletApiManager, ExtensionApiManager). */
package com.syvonix.lib.applet.client

import android.app.Application
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback

object FinAppClient {
    val appletApiManager = AppletApiManager()
    val extensionApiManager = ExtensionApiManager()

    var finAppConfig: FinAppConfig? = null
        private set

    /** Starts the host afresh: no applet runs and no extension API is registered. */
    fun init(application: Application, config: FinAppConfig, callback: FinSimpleCallback<Any?>?) {
        finAppConfig = config
        appletApiManager.reset(application)
        extensionApiManager.reset()
        callback?.onSuccess(null)
    }

    fun isInitialized(): Boolean = finAppConfig != null
}

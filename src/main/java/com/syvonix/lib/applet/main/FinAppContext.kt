/*
 * Gives the rest of the module one view of a running applet's state: its config, id, storage,
 * domain certificate checker, HTTP helper and applet info. The framework version and the local and
 * local-assets flags are read through finAppInfo on each access, not cached. isStrongVerify looks
 * the domain up in appConfig.domains.
 */
package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.foundation.security.DomainCrtChecker
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.storage.manager.StoreManager
import com.syvonix.lib.applet.utils.OkHttpUtil

internal interface FinAppContext {

    val appConfig: AppConfig

    val appId: String

    val performanceManager: IAppletPerformanceManager

    val storeManager: StoreManager

    val domainCrtChecker: DomainCrtChecker

    val finAppInfo: FinAppInfo

    var startParams: FinAppInfo.StartParams?

    val frameworkVersion: String
        get() = finAppInfo.frameworkVersion

    val isLocalApplet: Boolean
        get() = finAppInfo.isLocal()

    val isLocalAssetsApplet: Boolean
        get() = finAppInfo.isLocalAssets()

    val okHttpUtil: OkHttpUtil

    val finAppConfig: FinAppConfig

    /**
     * domain 是否为强校验域名
     */
    fun isStrongVerify(domain: String?): Boolean {
        // Null, empty and whitespace-only domains are never treated as strongly verified.
        return if (domain == null || domain.isBlank()) {
            false
        } else {
            // A missing domain list means no domain is strongly verified.
            val domains = appConfig.domains ?: return false
            // Matching uses exact string equality, so "API.a.com" does not match "api.a.com".
            return domains.any { it == domain }
        }
    }
}

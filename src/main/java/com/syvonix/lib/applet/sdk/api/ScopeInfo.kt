/*
 * Holds a scope's name, its descriptions and an optional custom privacy document link.
 */
package com.syvonix.lib.applet.sdk.api

data class ScopeInfo(
    val scopeName: String,
    val scopeDesc: String?,
    val scopeDetailDesc: String?,
    val customPrivacyDocName: String?,
    val customPrivacyDocUrl: String?,
)

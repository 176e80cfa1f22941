/* Stand-in for Tencent IM SDK's V2TIMSDKConfig (com.tencent.imsdk.v2): the settings given at initSDK (none are read here). */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}

/* Stand-in for Tencent IM SDK's V2TIMUserInfo (com.tencent.imsdk.v2): the sender of a message as the simple listener gets it. */
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
}

/* Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (com.tencent.imsdk.v2): push settings of a message (there is no push here). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}

/* Stand-in for Tencent IM SDK's V2TIMGroupChangeInfo (com.tencent.imsdk.v2): one changed field of a group's profile. */
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}

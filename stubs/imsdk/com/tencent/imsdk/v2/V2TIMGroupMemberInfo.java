/* Stand-in for Tencent IM SDK's V2TIMGroupMemberInfo (com.tencent.imsdk.v2): a group member, e.g. the sender of a group message. */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}

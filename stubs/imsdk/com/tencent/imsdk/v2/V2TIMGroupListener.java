/* Stand-in for Tencent IM SDK's V2TIMGroupListener (com.tencent.imsdk.v2): events of the groups the user is in. */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * The SDK fires these; nothing here does.
 */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
    }
}

/*
 * Stand-in for the chat UI kit's TUIGroupChatFragment (com.tencent.qcloud.tuikit.tuichat.ui.page): a
 * group chat; the title bar's right icon opens the group's info screen, registered with TUICore as
 * "GroupInfoActivity" (extras groupId and chatInfo).
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    @Override
    protected void initView() {
        chatView.getTitleBar().getRightIcon().setVisibility(View.VISIBLE);
        chatView.getTitleBar().setOnRightClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", chatInfo.getId());
            bundle.putSerializable("chatInfo", chatInfo);
            TUICore.startActivity(getContext(), "GroupInfoActivity", bundle);
        });
    }
}

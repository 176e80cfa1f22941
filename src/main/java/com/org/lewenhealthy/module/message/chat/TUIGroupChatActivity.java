/*
 * Hosts a group chat. initChat casts the incoming ChatInfo to GroupInfo, passes it as the
 * "chatInfo" argument of a TUIGroupChatFragment, pairs that fragment with a new GroupChatPresenter
 * and places it in the empty_view container. A V2EventLogin received on the main thread shows a
 * logged-out toast and closes the screen.
 */
package com.org.lewenhealthy.module.message.chat;

import android.os.Bundle;

import com.org.lewenhealthy.model.event.V2EventLogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    public TUIGroupChatFragment chatFragment;
    public GroupChatPresenter presenter;
    @Override
    public void initChat(ChatInfo mChatInfo) {
        TUIChatLog.i("TUIC2CChatActivity","inti chat " + mChatInfo);
        if (!TUIChatUtils.isGroupChat(mChatInfo.getType())) {
            TUIChatLog.e("TUIC2CChatActivity", "init group chat failed , chatInfo = " + mChatInfo);
            ToastUtil.toastShortMessage("初始化群聊页面失败");
        }

        GroupInfo groupInfo = (GroupInfo) mChatInfo;

        chatFragment = new TUIGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", groupInfo);
        chatFragment.setArguments(bundle);

        presenter = new GroupChatPresenter();
        // The presenter's listener is set up before the presenter is given to the fragment.
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved; in that case the change is not restored with the saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin event) {
        ToastUtil.toastShortMessage("已退出登录");
        finish();
    }

    @Override
    public boolean isHasEvent(){
        return true;
    }
}

/*
 * Builds the C2C chat page by putting a TUIC2CChatFragment, given the incoming ChatInfo and a
 * fresh C2CChatPresenter, into the empty_view container of TUIBaseChatActivity. isHasEvent reports
 * true to match the EventBus subscriber below, which closes the page on a login event.
 */
package com.org.lewenhealthy.module.message.chat;

import android.os.Bundle;

import com.org.lewenhealthy.model.event.V2EventLogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-to-one chat page (with a doctor, a case manager or customer service). It closes itself when a
 * V2EventLogin event arrives.
 */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
    public TUIC2CChatFragment chatFragment;
    public C2CChatPresenter presenter;

    @Override
    public void initChat(ChatInfo mChatInfo) {
        TUIChatLog.i("TUIC2CChatActivity", "inti chat " + mChatInfo);
        if (!TUIChatUtils.isC2CChat(mChatInfo.getType())) {
            TUIChatLog.e("TUIC2CChatActivity", "init C2C chat failed , chatInfo = " + mChatInfo);
            ToastUtil.toastShortMessage("初始化聊天页面失败");
        }

        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        // ChatInfo travels as a Serializable fragment argument, so it is still there when the
        // fragment is recreated.
        bundle.putSerializable("chatInfo", mChatInfo);
        chatFragment.setArguments(bundle);

        presenter = new C2CChatPresenter();
        presenter.initListener();
        // Each initChat call builds a new fragment and a new presenter and hands the presenter
        // over before the transaction runs.
        chatFragment.setPresenter(presenter);
        // replace drops any earlier chat fragment in empty_view. commitAllowingStateLoss lets the
        // commit go through even after the activity state was saved, at the cost of that change
        // not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin event) {
        // Shows a "logged out" toast and closes the chat for any V2EventLogin.
        ToastUtil.toastShortMessage("已退出登录");
        finish();
    }

    @Override
    public boolean isHasEvent() {
        return true;
    }
}

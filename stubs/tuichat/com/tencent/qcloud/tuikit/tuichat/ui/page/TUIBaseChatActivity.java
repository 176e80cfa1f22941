/*
 * Stand-in for the chat UI kit's TUIBaseChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page; the
 * kit's older package, which the app's chat screens extend): reads the chat from the extras
 * (chatId, chatName, chatType, from, to, userType) and hands it to
 * initChat, which puts the chat fragment into R.id.empty_view. Without an IM login it closes.
 * A subclass whose isHasEvent() is true gets EventBus events while it lives.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

import org.greenrobot.eventbus.EventBus;

public abstract class TUIBaseChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuikit_chat_activity);
        if (isHasEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.tuikit_not_logged_in));
            finish();
            return;
        }
        Bundle b = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        int type = b.getInt("chatType", V2TIMConversation.V2TIM_C2C);
        ChatInfo info = type == V2TIMConversation.V2TIM_GROUP ? new GroupInfo() : new ChatInfo();
        info.setType(type);
        info.setId(b.getString("chatId"));
        info.setChatName(b.getString("chatName"));
        info.setFrom(b.getString("from"));
        info.setTo(b.getString("to"));
        info.setUserType(b.getInt("userType"));
        initChat(info);
    }

    public abstract void initChat(ChatInfo chatInfo);

    public boolean isHasEvent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

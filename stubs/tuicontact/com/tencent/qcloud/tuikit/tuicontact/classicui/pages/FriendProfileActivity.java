/*
 * Stand-in for the chat UI kit's FriendProfileActivity (com.tencent.qcloud.tuikit.tuicontact.classicui.pages):
 * a contact's profile (name, avatar and id from the IM service) with a button that opens the chat
 * with them. Opened with the extra "chatId".
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.Collections;
import java.util.List;

public class FriendProfileActivity extends BaseLightActivity {
    private String chatId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);
        chatId = getIntent().getStringExtra("chatId");
        name = chatId;
        TitleBarLayout titleBar = findViewById(R.id.friend_titlebar);
        titleBar.setTitle(getString(R.string.profile_detail), ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> finish());
        TextView nameView = findViewById(R.id.tv_name);
        ImageView avatar = findViewById(R.id.iv_avatar);
        ((TextView) findViewById(R.id.tv_id)).setText("ID：" + chatId);
        nameView.setText(name);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty()) {
                    name = infos.get(0).getNickName();
                    nameView.setText(name);
                    GlideEngine.loadUserIcon(avatar, infos.get(0).getFaceUrl(), 5);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
        findViewById(R.id.btn_chat).setOnClickListener(v -> {
            ContactStartChatUtils.startChatActivity(chatId, V2TIMConversation.V2TIM_C2C, name, "");
            finish();
        });
    }
}

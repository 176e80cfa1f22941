/*
 * Stand-in for the chat UI kit's chat fragment (com.tencent.qcloud.tuikit.tuichat.ui.page): shows the
 * ChatView for the "chatInfo" argument, with the app's chat settings (ChatLayoutSetting: the more
 * panel's actions by user type and the service-time poll), and hides the input when the app posts
 * EventHideInputView (the service time is over).
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.model.EventHideInputView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatView chatView;
    protected ChatInfo chatInfo;
    protected ChatPresenter presenter;

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public ChatView getChatView() {
        return chatView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tuikit_chat_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
        chatView = view.findViewById(R.id.chat_layout);
        chatView.setChatInfo(chatInfo);
        presenter.setChatInfo(chatInfo);
        chatView.setPresenter(presenter);
        chatView.getTitleBar().setOnLeftClickListener(v -> requireActivity().finish());
        chatView.getTitleBar().getRightIcon().setVisibility(View.GONE);
        if (TextUtils.isEmpty(chatInfo.getChatName())) {
            loadPeerName();
        } else {
            chatView.getTitleBar().setTitle(chatInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
        }
        ChatLayoutSetting setting = new ChatLayoutSetting(requireActivity(), chatView.getTitleBar().getMiddleTitle());
        setting.setChatInfo(chatInfo);
        setting.setGroupId(chatInfo.getId());
        setting.customizeChatLayout(chatView, chatInfo.getUserType());
        setting.customizeInputMoreExtension(chatView, chatInfo.getUserType());
        setting.customizeChatLayoutAfterChatInfo(chatView);
        initView();
        presenter.loadMessages();
        presenter.markRead();
        EventBus.getDefault().register(this);
    }

    /** What the kind of chat adds to the screen. */
    protected void initView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideInput(EventHideInputView event) {
        chatView.getInputLayout().setVisibility(View.GONE);
    }

    /** A chat opened without a name is titled with the other user's nick name. */
    private void loadPeerName() {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty() && chatView != null) {
                    chatView.getTitleBar().setTitle(infos.get(0).getNickName(), ITitleBarLayout.Position.MIDDLE);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.destroy();
        chatView = null;
    }
}

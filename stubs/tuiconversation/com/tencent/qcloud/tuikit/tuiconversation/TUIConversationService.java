/*
 * Stand-in for the chat UI kit's TUIConversationService (com.tencent.qcloud.tuikit.tuiconversation):
 * the conversation part's entries of the conversation long-press menu (extension
 * "ConversationPopMenuExtensionClassicID"): pin or unpin, and clear the chat's messages, done on the
 * conversation list that listens (the last one set).
 */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUIConversationService implements ITUIExtension {
    public static final String POP_MENU_EXTENSION_ID = "ConversationPopMenuExtensionClassicID";
    private static final TUIConversationService INSTANCE = new TUIConversationService();
    private ConversationPresenter presenter;

    static {
        TUICore.registerExtension(POP_MENU_EXTENSION_ID, INSTANCE);
    }

    public static TUIConversationService getInstance() {
        return INSTANCE;
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void removePresenter(ConversationPresenter presenter) {
        if (this.presenter == presenter) {
            this.presenter = null;
        }
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        Object data = param == null ? null : param.get("keyConversationInfo");
        List<TUIExtensionInfo> list = new ArrayList<>();
        ConversationPresenter target = presenter;
        if (target == null || !(data instanceof ConversationInfo)) {
            return list;
        }
        ConversationInfo info = (ConversationInfo) data;
        Context context = Utils.getApp();
        TUIExtensionInfo top = new TUIExtensionInfo();
        top.setText(context.getString(info.isTop() ? R.string.quit_chat_top : R.string.chat_top));
        top.setWeight(900);
        top.setExtensionListener(new TUIExtensionEventListener() {
            @Override
            public void onClicked(Map<String, Object> p) {
                target.setConversationTop(info, !info.isTop());
            }
        });
        list.add(top);
        TUIExtensionInfo clear = new TUIExtensionInfo();
        clear.setText(context.getString(R.string.tuikit_clear_chat_history));
        clear.setWeight(800);
        clear.setExtensionListener(new TUIExtensionEventListener() {
            @Override
            public void onClicked(Map<String, Object> p) {
                target.clearConversationMessage(info);
            }
        });
        list.add(clear);
        return list;
    }
}

/*
 * Stand-in for the chat UI kit's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation.
 * presenter): the conversation list from the IM SDK, kept up to date from its listener, pinned rows
 * first, then the latest. With SHOW_TYPE_CONVERSATION_LIST_WITH_FOLD the group chats marked folded
 * are one row; SHOW_TYPE_FOLDED lists just those. The list that listens last gets the long-press
 * menu's pin and clear entries (TUIConversationService).
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;


import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationPresenter {
    public static final int SHOW_TYPE_CONVERSATION_LIST = 0;
    public static final int SHOW_TYPE_CONVERSATION_LIST_WITH_FOLD = 1;
    public static final int SHOW_TYPE_FOLDED = 2;

    private int showType = SHOW_TYPE_CONVERSATION_LIST;
    private ConversationListAdapter adapter;
    /** Every conversation by id, as last heard from the SDK. */
    private final Map<String, ConversationInfo> conversations = new LinkedHashMap<>();
    /** The fold row stays read (or hidden) until a folded chat has something newer than this. */
    private long foldReadKey = -1;
    private long foldHiddenKey = -1;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            List<ConversationInfo> changed = new ArrayList<>();
            for (V2TIMConversation c : conversationList) {
                ConversationInfo info = ConversationInfo.of(c);
                conversations.put(info.getConversationId(), info);
                changed.add(info);
            }
            refresh();
            if (adapter != null) {
                adapter.onConversationChanged(changed);
            }
        }
    };

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        TUIConversationService.getInstance().setPresenter(this);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        // Fetches only the first page of up to 100 conversations and ignores the result's next
        // sequence and finished flag, whereas the kit's presenter loads further pages as the list
        // scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = ConversationInfo.of(c);
                    conversations.put(info.getConversationId(), info);
                }
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    public void setConversationTop(ConversationInfo info, boolean top) {
        V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), top, done(() -> info.setTop(top)));
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(),
                done(() -> conversations.remove(info.getConversationId())));
    }

    public void clearConversationMessage(ConversationInfo info) {
        V2TIMCallback callback = done(() -> info.setLastMessage(null));
        if (info.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(info.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(info.getId(), callback);
        }
    }

    public void markConversationHidden(ConversationInfo info) {
        mark(info, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, () -> info.setMarkHidden(true));
    }

    public void markConversationUnread(ConversationInfo info, boolean unread) {
        mark(info, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, unread, () -> info.setMarkUnread(unread));
    }

    /** Hides (or shows) the fold row until a folded chat has news. */
    public void hideFoldedItem(boolean hide) {
        foldHiddenKey = hide ? latestFolded() : -1;
        refresh();
    }

    /** The fold row shows no unread count until a folded chat has news. */
    public void clearFoldUnread() {
        foldReadKey = latestFolded();
        refresh();
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        TUIConversationService.getInstance().removePresenter(this);
    }

    private void mark(ConversationInfo info, long type, boolean enable, Runnable local) {
        V2TIMManager.getConversationManager().markConversation(Collections.singletonList(info.getConversationId()), type, enable,
                new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> results) {
                        local.run();
                        refresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private V2TIMCallback done(Runnable local) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                local.run();
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
    }

    private long latestFolded() {
        long latest = 0;
        for (ConversationInfo c : conversations.values()) {
            if (c.isMarkFold()) {
                latest = Math.max(latest, c.getOrderKey());
            }
        }
        return latest;
    }

    /** Builds the rows the list shows and hands them to the adapter. */
    private void refresh() {
        List<ConversationInfo> rows = new ArrayList<>();
        List<ConversationInfo> folded = new ArrayList<>();
        for (ConversationInfo c : conversations.values()) {
            if (c.isMarkHidden()) {
                continue;
            }
            if (c.isMarkFold() && showType != SHOW_TYPE_CONVERSATION_LIST) {
                folded.add(c);
            } else if (showType != SHOW_TYPE_FOLDED) {
                rows.add(c);
            }
        }
        if (showType == SHOW_TYPE_FOLDED) {
            rows.addAll(folded);
        } else if (!folded.isEmpty()) {
            long latest = latestFolded();
            if (latest > foldHiddenKey) {
                int unread = 0;
                ConversationInfo newest = folded.get(0);
                for (ConversationInfo c : folded) {
                    unread += c.getUnRead();
                    if (c.getOrderKey() > newest.getOrderKey()) {
                        newest = c;
                    }
                }
                V2TIMMessage last = newest.getLastMessage();
                rows.add(ConversationInfo.foldItem(Utils.getApp().getString(R.string.tuikit_folded_group_chat),
                        latest > foldReadKey ? unread : 0, last, latest));
            }
        }
        Collections.sort(rows, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getOrderKey(), a.getOrderKey()));
        if (adapter != null) {
            adapter.setDataSource(rows);
        }
    }
}

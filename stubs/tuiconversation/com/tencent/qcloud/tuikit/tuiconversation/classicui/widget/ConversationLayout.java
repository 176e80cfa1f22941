/* Stand-in for the chat UI kit's ConversationLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget): the conversation list with what can be done to its rows. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tuikit_conversation_layout, this, true);
        conversationList = findViewById(R.id.conversation_list);
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(conversationList.getAdapter());
    }

    /**
     * Only loads the conversations here, and the adapter is wired in setPresenter; the kit's
     * initDefault also creates the list adapter and hands it to the list and the presenter.
     */
    public void initDefault() {
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void clearUnreadStatusOfFoldItem() {
        presenter.clearFoldUnread();
    }

    public void deleteConversation(ConversationInfo conversation) {
        presenter.deleteConversation(conversation);
    }

    public void hideFoldedItem(boolean hide) {
        presenter.hideFoldedItem(hide);
    }

    public void markConversationHidden(ConversationInfo conversation) {
        presenter.markConversationHidden(conversation);
    }

    public void markConversationUnread(ConversationInfo conversation, boolean markUnread) {
        presenter.markConversationUnread(conversation, markUnread);
    }
}

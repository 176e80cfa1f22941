/* Stand-in for the chat UI kit's ConversationListLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget): the list of a ConversationLayout. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Returns the adapter made here even after setAdapter installs another, unlike RecyclerView's
     * getAdapter.
     */
    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        adapter.setOnConversationAdapterListener(listener);
    }
}

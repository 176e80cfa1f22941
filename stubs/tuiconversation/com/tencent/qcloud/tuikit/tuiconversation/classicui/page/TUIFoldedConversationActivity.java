/* Stand-in for the chat UI kit's TUIFoldedConversationActivity (com.tencent.qcloud.tuikit.tuiconversation.classicui.page): the folded group chats, loaded each time the screen shows; a tap opens the chat. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.List;

public class TUIFoldedConversationActivity extends BaseLightActivity {
    private ConversationLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuikit_folded_activity);
        TitleBarLayout titleBar = findViewById(R.id.folded_title_bar);
        titleBar.setTitle(getString(R.string.tuikit_folded_group_chat), ITitleBarLayout.Position.MIDDLE);
        titleBar.getRightIcon().setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(v -> finish());
        layout = findViewById(R.id.folded_conversation_layout);
        ConversationPresenter presenter = new ConversationPresenter();
        presenter.setShowType(ConversationPresenter.SHOW_TYPE_FOLDED);
        layout.setPresenter(presenter);
        layout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int viewType, ConversationInfo conversationInfo) {
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        layout.initDefault();
    }
}

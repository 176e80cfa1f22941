/* Stand-in for the chat UI kit's TUIC2CChatActivity (com.tencent.qcloud.tuikit.tuichat.classicui.page): the kit's one-to-one chat screen, which app screens open with an Intent. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(bundle);
        C2CChatPresenter presenter = new C2CChatPresenter();
        presenter.initListener();
        fragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
    }
}

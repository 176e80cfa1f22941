/*
 * Shows a contact-picker screen that works in one of two modes, chosen by the "state" intent
 * extra. With no state it acts as an address book: tapping a contact opens its profile. With a
 * state, tapping a contact or a group shows a confirmation popup, then shares through
 * CustomContactPresenter.sendCard. In that call the "userId" extra is the spec id, the
 * "fromUserid" extra is the sender, and the tapped contact or group id is the recipient. The
 * presenter is built with share set to false, so contacts come from the GET_CONTACT endpoint.
 */
package com.org.lewenhealthy.module.message.chat.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.pop.SendPeoplePop;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBeans;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactAdapters;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class LWStartC2CChatActivity extends BaseLightActivity {

    private static final String TAG = "LWStartC2CChatActivity";

    private ContactItemBean mSelectedItem;
    private ContactListView mContactListView;
    private TitleBarLayout mTitleBar;
    private List<ContactItemBean> mContacts = new ArrayList<>();

    /**
     * Starts as "", but bundle.getString returns null for an absent key, so every mode check tests
     * both null and empty.
     */
    private String state = "";
    private String fromUserid;
    private String userid;
    private CustomContactPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_start_c2c_chat_activity);
        mTitleBar = findViewById(R.id.start_c2c_chat_title);

        mTitleBar.getRightIcon().setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            state = bundle.getString("state");
            fromUserid = bundle.getString("fromUserid");
            userid = bundle.getString("userId");
        }
        if (state == null || state.equals("")) {
            mTitleBar.setTitle("通讯录", ITitleBarLayout.Position.MIDDLE);
            mTitleBar.setState_title(0);
        } else {
            mTitleBar.setTitle("请选择", ITitleBarLayout.Position.MIDDLE);
        }
        // Debug output to stdout only.
        System.out.println(state + "虎丘ue的撒娇的撒了");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContactListView = findViewById(R.id.contact_list_view);
        // The list view receives the same state and this activity, so its own behaviour follows
        // the same mode as this screen.
        mContactListView.setState(state, this);
        mContactListView.setSingleSelectMode(true);

        // The presenter and the view are linked both ways before loadDataSource(1). Without that
        // link, the data that onDataLoaded delivers would have no view to reach. The 1 travels
        // through as dataSourceType.
        presenter = new CustomContactPresenter(false);
        presenter.setFriendListListener();
        mContactListView.setPresenter(presenter);
        presenter.setContactListView(mContactListView);
        mContactListView.loadDataSource(1);
        mContactListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contact) {
                // 无 state 时打开资料页，否则分享给所选用户
                if (state == null || state.equals("")) {
                    // Writes isShow=true to the default SPUtils store before the profile opens.
                    SPUtils.getInstance().put("isShow", true);
                    Intent intent = new Intent(LWStartC2CChatActivity.this, FriendProfileActivity.class);
                    // The profile screen receives the contact id as "chatId" and the flag
                    // "fromAddress".
                    intent.putExtra("chatId", contact.getId());
                    intent.putExtra("fromAddress", true);
                    startActivity(intent);
                    System.out.println(contact.getNameCard());
                } else {
                    SendPeoplePop sendPeoplePop = new SendPeoplePop(LWStartC2CChatActivity.this, contact,"是否分享至该用户");
                    sendPeoplePop.showPopupWindow();
                    sendPeoplePop.setOnSendClickListener(new SendPeoplePop.onSendClickListener() {
                        @Override
                        public void send(View view, int code) {
                            // Popup code 1 only resets the adapter's pre-selected position to 0.
                            // Any other code sends the card to this contact.
                            if (code == 1) {
                                mContactListView.getAdapter().setmPreSelectedPosition(0);
                            } else {
                                presenter.sendCard(userid, fromUserid, contact.getId(), LWStartC2CChatActivity.this);

                            }

                        }
                    });

                }
            }
        });

        // Group taps arrive through the adapter callback instead of the item listener. The group
        // id is passed as the recipient, and popup code 1 does nothing here.
        mContactListView.setOnCallBack(new ContactAdapters.OnCallBack() {
            @Override
            public void onCallBack(ContactItemBeans.DataBean dataBean) {
                // This popup is built without a contact, unlike the one used for users.
                SendPeoplePop sendPeoplePop = new SendPeoplePop(LWStartC2CChatActivity.this,"是否分享至该群组");
                sendPeoplePop.showPopupWindow();
                sendPeoplePop.setOnSendClickListener(new SendPeoplePop.onSendClickListener() {
                    @Override
                    public void send(View view, int code) {
                        if (code != 1) {
                            presenter.sendCard(userid, fromUserid, dataBean.getGroupId(), LWStartC2CChatActivity.this);
                        }
                    }
                });

            }
        });
    }

    /**
     * Opens a chat only if an item is stored and still marked selected. The title prefers the
     * remark, then the nick name, then the id. For example, an empty remark with nick name "Amy"
     * gives the title "Amy". The 1 is the chat type passed through to startChatActivity.
     */
    public void startConversation() {
        if (mSelectedItem != null && mSelectedItem.isSelected()) {
            String title = mSelectedItem.getId();
            if (!TextUtils.isEmpty(mSelectedItem.getRemark())) {
                title = mSelectedItem.getRemark();
            } else if (!TextUtils.isEmpty(mSelectedItem.getNickName())) {
                title = mSelectedItem.getNickName();
            }
            ContactStartChatUtils.startChatActivity(mSelectedItem.getId(), 1, title, "");
            // Closes the picker once the chat is launched.
            finish();
        } else {
            // Asks the user to pick a contact when nothing is selected.
            ToastUtil.toastLongMessage(getString(R.string.select_chat));
        }
    }
}

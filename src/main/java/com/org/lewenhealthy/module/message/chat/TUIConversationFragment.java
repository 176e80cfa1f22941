/*
 * Shows the chat conversation list and opens a chat when an item is tapped. It first checks the
 * app's saved login flag, then the IM login, and logs in with the stored signature when needed. A
 * long press builds a popup from the shared actions list, renaming the pin entry to match the
 * conversation's pinned state. initView wires the presenter, listeners and actions, and it runs
 * again on each V2EventLogin, which rebuilds the presenter and the three actions. The static
 * helpers take the fragment as an argument instead of using an instance.
 */
package com.org.lewenhealthy.module.message.chat;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.setting.ConversationLayoutSetting;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import conversation.AppletSessionHolder;
import conversation.ClearMessageClickListener;
import conversation.DeleteChatClickListener;
import conversation.LoginCallback;
import conversation.PopupDismissListener;
import conversation.TopChatClickListener;

import imlogin.IMLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIConversationFragment extends BaseFragment {

    public View rootView;
    public ConversationLayout conversationLayout;
    /**
     * Long-press menu items. initView clears this list and refills it with pin, delete and clear
     * history. Names are edited in place, so the pin label carries over from one long press to the
     * next.
     */
    public List<PopMenuAction> actions = new ArrayList<>();
    /**
     * A new window and menu list replace these on every long press.
     */
    public PopupWindow popupWindow;
    public PopDialogAdapter popDialogAdapter;
    public ListView popMenuList;
    /**
     * Created fresh by each initView call and handed to the layout.
     */
    public ConversationPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.conversation_fragment, container, false);
        EventBus.b().j(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.b().m(this);
    }

    public final void initView() {
        // 从布局文件中获取会话列表面板
        conversationLayout = (ConversationLayout) rootView.findViewById(R.id.conversation_layout);
        // 初始化聊天会话列表
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        conversationLayout.setPresenter(presenter);
        conversationLayout.initDefault();
        ConversationLayoutSetting.customizeConversation(conversationLayout);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                // Two login checks run in order. A false saved "isLogin" preference sends the user
                // to phone input. Only after that is the IM session checked, and a user logged
                // into the app but not into IM goes through loginAndStartChat with retry count 0.
                if(!SPUtils.getInstance().getBoolean("isLogin")){
                    startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                    return;
                }

                Log.i("message_im","聊天列表--------------------login == " + TUILogin.getLoginUser());
                if (TUILogin.isUserLogined()) {
                    startChatActivity(TUIConversationFragment.this, conversationInfo);
                } else {
                    loginAndStartChat(TUIConversationFragment.this, conversationInfo, 0);
                }
            }
        });

        // 长按会话时弹出 置顶、删除 和 清空消息 菜单
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, final ConversationInfo conversationInfo) {
                // No popup is shown while the action list is empty.
                if (actions == null || actions.size() == 0) {
                    return;
                }
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
                popMenuList = itemView.findViewById(R.id.pop_menu_list);
                // Menu row clicks go to AppletSessionHolder, which receives this fragment and the
                // pressed conversation.
                popMenuList.setOnItemClickListener(new AppletSessionHolder(
                        TUIConversationFragment.this,
                        conversationInfo));
                // Toggles the pin label in place. For a pinned conversation a chat_top entry
                // becomes quit_chat_top; otherwise a quit_chat_top entry goes back to chat_top.
                for (int i = 0; i < actions.size(); ++i) {
                    PopMenuAction action = actions.get(i);
                    if (conversationInfo.isTop()) {
                        if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                            action.setActionName(getResources().getString(R.string.quit_chat_top));
                        }
                    } else {
                        if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                            action.setActionName(getResources().getString(R.string.chat_top));
                        }
                    }
                }
                popDialogAdapter = new PopDialogAdapter();
                popMenuList.setAdapter(popDialogAdapter);
                popDialogAdapter.setDataSource(actions);
                popupWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Together with setOutsideTouchable(true), a background drawable lets a tap
                // outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(true);
                popupWindow.setOnDismissListener(
                        new PopupDismissListener(TUIConversationFragment.this));
                // Anchors the popup half-way across the item and raises it by a third of the
                // item's height from its bottom edge.
                int offsetX = view.getWidth() / 2;
                int offsetY = -view.getHeight() / 3;
                // Estimated menu height: three rows of dip2px(45), one per action built below.
                int popWindowHieght =  ScreenUtil.dip2px(45) * 3;
                // 判断 y 方向是否 越界
                if (view.getY() + offsetY + popWindowHieght + view.getHeight() > conversationLayout.getBottom()) { // y 方向越界时 向上弹出
                    offsetY = offsetY - popWindowHieght;
                }
                popupWindow.showAsDropDown(view, offsetX, offsetY, Gravity.START | Gravity.TOP);
            }
        });

        // 初始化长按菜单的 置顶、删除 和 清空消息 选项
        ArrayList<PopMenuAction> pops = new ArrayList<>();

        PopMenuAction pop = new PopMenuAction();
        pop.setActionName(getResources().getString(R.string.chat_top));
        pop.setActionClickListener(new TopChatClickListener(this));
        pops.add(pop);

        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new DeleteChatClickListener(this));
        delete.setActionName(getResources().getString(R.string.chat_delete));
        pops.add(delete);

        PopMenuAction clearHistory = new PopMenuAction();
        clearHistory.setActionName(getResources().getString(R.string.clear_conversation_message));
        clearHistory.setActionClickListener(new ClearMessageClickListener(this));

        pops.add(clearHistory);

        // Clearing first keeps repeated initView calls, one per login event, from piling up
        // duplicate actions.
        actions.clear();
        actions.addAll(pops);
        resetClickState();
    }

    /**
     * Packs the conversation into a Bundle and opens a chat screen through TUICore by name.
     * chatType is 2 for groups and 1 otherwise. Draft text and time are added only when a draft
     * exists. Face URL, group type and the at-info list are added only for groups, with the list
     * cast to Serializable.
     */
    public static void startChatActivity(TUIConversationFragment fragment, ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl", conversationInfo.getIconPath());
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList",
                    (Serializable) conversationInfo.getGroupAtInfoList());
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    /**
     * Without a stored user signature the user is sent to phone input and no IM login is tried.
     * Otherwise the login result goes to LoginCallback along with the fragment, the retry count
     * and the conversation.
     */
    public static void loginAndStartChat(TUIConversationFragment fragment, ConversationInfo conversationInfo, int retryCount){
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserSig())) {
            fragment.startActivity(new Intent(fragment.getActivity(), InputPhoneActivity.class));
        } else {
            IMLoginHelper.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(),
                    new LoginCallback(fragment, retryCount, conversationInfo));
        }
    }

    /**
     * Clears the adapter's click flag and redraws only the row at its current position. Nothing
     * happens when there is no adapter yet or the flag is not set.
     */
    public void resetClickState() {
        if (conversationLayout.getConversationList().getAdapter() != null
                && conversationLayout.getConversationList().getAdapter().isClick()) {
            conversationLayout.getConversationList().getAdapter().setClick(false);
            conversationLayout.getConversationList().getAdapter().notifyItemChanged(
                    conversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * Runs on the main thread and rebuilds the whole list setup after a login event, which is why
     * initView replaces the actions instead of appending to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin event) {
        initView();
    }
}

/*
 * Shows the chat conversation list under two optional strips: a horizontal list of case manager
 * records, and a task banner. Each strip shows a shimmer placeholder until its data arrives.
 * initView connects the chat kit's ConversationPresenter to the ConversationLayout and creates an
 * LWTUIConversationPresenter with this fragment as its view. That presenter's results come back
 * through the IView setters, which switch each strip from placeholder to content. Tapping a normal
 * conversation runs a chain of requests: the remaining service time, then the target's user type,
 * or a group lookup if that fails. Only then is the chat screen opened. The static destroyState
 * flag, set when the view is created and destroyed, gates late case list results.
 */
package com.org.lewenhealthy.module.message.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.ContinueTimeBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2UserInfo;
import com.org.lewenhealthy.module.adapter.ConversationCustomAdapter;
import com.org.lewenhealthy.module.adapter.TaskPageAdapter;
import com.org.lewenhealthy.module.message.chat.task.TaskListActivity;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.module.pop.TaskMorePop;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.LinearSpaceItemHandleFirstDecoration;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.databean.FollowUpBean;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.youth.banner.Banner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LWTUIConversationFragment extends BaseFragment implements View.OnClickListener, LWTUIConversationContract.IView,
        TaskPageAdapter.onTaskMoreListener, TaskMorePop.onTaskDismissListener, OnItemClickListener {
    /**
     * Log tag for the lifecycle messages printed by this fragment.
     */
    private static final String TAG = LWTUIConversationFragment.class.getSimpleName();
    /**
     * Chat kit presenter that feeds the conversation list; onDestroy destroys it and sets it to
     * null.
     */
    private ConversationPresenter presenter;
    /**
     * App-side presenter; its requests answer through setLocationCode, setCaseManagerBeanList,
     * setTaskPageList, setCancelTask and setSurveyUrl.
     */
    private LWTUIConversationPresenter conversationPresenter;
    private View mBaseView;
    private ConversationLayout mConversationLayout;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    /**
     * Backing list for the long-press menu, shared by the menu builders and the pop list adapter;
     * menu item positions index straight into it.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    /**
     * Conversation id whose pop menu is open, or an empty string once the menu is dismissed;
     * onConversationChanged compares against it.
     */
    private String popWindowConversationId;
    private LinearLayout header;
    private ConstraintLayout cl_recommend;
    private RecyclerView rv_recommend;
    private TextView tv_recommend_more;
    private ConstraintLayout cl_task;
    private TextView tv_task_more;
    private ConversationCustomAdapter adapter;
    /**
     * Data for the recommend strip; each non-empty case manager result replaces its contents.
     */
    private final ArrayList<CaseManagerBean.RecordBeanCase> list = new ArrayList<>();
    /**
     * Taken from the activity in initView; onDestroy removes updates from it only when a listener
     * is also set.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    private Banner banner;
    private TaskPageAdapter bannerAdapter;
    /**
     * Latest task "more" popup, replaced on every taskMore call.
     */
    private TaskMorePop taskpop;
    /**
     * Static, so it is shared by every instance: 1 after onCreateView, 2 after onDestroyView;
     * setCaseManagerBeanList does nothing unless it is 1.
     */
    static int destroyState = 1;
    private LinearLayout ll_recommend;
    /**
     * v1 and v2 are the shimmer placeholders inside the recommend area, and v3 is the one in the
     * task area.
     */
    private View v1;
    private View v2;
    private View v3;
    /**
     * broccoli1 shimmers v1 and v2 until the case list arrives; broccoli2 shimmers v3 until the
     * task list arrives.
     */
    Broccoli broccoli1 = new Broccoli();
    Broccoli broccoli2 = new Broccoli();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIConversationLog.d(TAG, "TUIConversationFragment onCreateView");
        mBaseView = inflater.inflate(R.layout.conversation_fragment, container, false);
        initView();
        destroyState = 1;
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TUIConversationLog.d(TAG, "TUIConversationFragment onResume");
    }

    /**
     * No arguments are passed; all state is built in initView.
     */
    public static LWTUIConversationFragment newInstance() {
        return new LWTUIConversationFragment();
    }

    @Override
    public void onDestroyView() {
        // Set before the view is torn down, so case manager results that arrive during or after
        // teardown are ignored.
        destroyState = 2;
        super.onDestroyView();
    }

    /**
     * Views are looked up first, then presenters and adapters are wired, and last the strips are
     * put into their loading state. The order matters because the later steps use the fields set
     * earlier.
     */
    private void initView() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        conversationPresenter = new LWTUIConversationPresenter(this);
        mConversationLayout = (ConversationLayout) mBaseView.findViewById(R.id.conversation_layout);
        header = mBaseView.findViewById(R.id.header);
        // The header container is always hidden here.
        header.setVisibility(View.GONE);
        cl_recommend = mBaseView.findViewById(R.id.cl_recommend);
        cl_task = mBaseView.findViewById(R.id.cl_task);
        rv_recommend = mBaseView.findViewById(R.id.rv_recommend);
        tv_recommend_more = mBaseView.findViewById(R.id.tv_recommend_more);
        tv_task_more = mBaseView.findViewById(R.id.tv_task_more);
        ll_recommend = mBaseView.findViewById(R.id.ll_recommend);
        v1 = mBaseView.findViewById(R.id.v1);
        v2 = mBaseView.findViewById(R.id.v2);
        v3 = mBaseView.findViewById(R.id.v3);
        banner = (Banner) mBaseView.findViewById(R.id.banner);
        // Ties the banner to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        // The kit presenter gets its listener and show type and is attached to the layout before
        // initDefault is called.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();

        presenter.setShowType(1);
        mConversationLayout.setPresenter(presenter);
        tv_recommend_more.setOnClickListener(this);
        tv_task_more.setOnClickListener(this);

        mConversationLayout.initDefault();
        adapter = new ConversationCustomAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_recommend.setLayoutManager(linearLayoutManager);
        // Recommend cards are spaced 16dp apart, converted to pixels for the current density.
        rv_recommend.addItemDecoration(new LinearSpaceItemHandleFirstDecoration(ConvertUtils.dp2px(16), false));
        rv_recommend.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. A
        // null location is skipped, and a non-null one asks for a location code, which comes back
        // through setLocationCode.
        App.getInstance().getLocationLiveData().observe(getViewLifecycleOwner(), registeredSkillBean -> {
            if (registeredSkillBean != null) {
                conversationPresenter.getLocationCode(registeredSkillBean.getLat(), registeredSkillBean.getLng());
            }
        });
        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // A folded group entry clears its unread state and opens the folded conversation
                // screen instead of a chat.
                if (messageInfo.isMarkFold()) {
                    // 清空折叠群消息的未读消息
                    mConversationLayout.clearUnreadStatusOfFoldItem();
                    startFoldedConversationActivity();
                    System.out.println("执行了那个");
                } else {
                    // The id is URL-encoded only where it goes into the request path. The raw id
                    // is used as the chat target and as the userId query. The
                    // single-argument encode uses the platform default charset.
                    String to = messageInfo.getId();
                    System.out.println("湖区哦算是的" + messageInfo.getType());
                    //消息事件点击事件
                    OkGoUtils.post(null, GlobalConstants.GET_CONTINUE_SERVICE + SPUtils.getInstance().getLong("user_id") + "/" + URLEncoder.encode(to), null,
                            new GsonCallback<Results<ContinueTimeBean>>() {
                                //返回成功
                                @Override
                                public void onSuccess(Response<Results<ContinueTimeBean>> response) {
                                    // The user type is requested only after the continue-service
                                    // call succeeds. Its response stays captured for the nested
                                    // callbacks.
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("userId", to);
                                    OkGoUtils.get(null, GlobalConstants.GET_USER_TYPE, httpParams, new GsonCallback<Results<V2UserInfo>>() {
                                        @Override
                                        public void onSuccess(Response<Results<V2UserInfo>> userResponse) {
                                            // 判断用户身份
                                            System.out.println("执行了那个22");
                                            // An empty body resolves no user type, which is read
                                            // as a failure below.
                                            V2UserInfo userBean1 = userResponse.body().getData();
                                            // Calling onError directly sends an empty result down
                                            // the same group path as a failed request.
                                            if (userBean1 == null) {
                                                onError(userResponse);
                                                return;
                                            }
                                            System.out.println("获取数据" + userBean1 + "----" + to + "----" + messageInfo.getTitle() + "---" + userBean1.getUserType());
                                            // Remaining service time comes from the outer
                                            // continue-service response, not from the user type
                                            // response.
                                            ContinueTimeBean continueTimeBean = response.body().getData();
                                            // The sender is the stored user_id, written as a
                                            // string, and the receiver is the tapped id.
                                            messageInfo.setFrom("" + SPUtils.getInstance().getLong("user_id"));
                                            messageInfo.setTo(to);
                                            messageInfo.setSecond(continueTimeBean.getServiceRemainTime());
                                            messageInfo.setNeedHide(true);
                                            // A title containing "客服" forces user type 0 on the
                                            // conversation, while OrderBean still gets the fetched
                                            // type below. For example, a title "在线客服" with fetched
                                            // type 2 gives messageInfo type 0 and OrderBean type
                                            // 2.
                                            if (messageInfo.getTitle().contains("客服")) {
                                                messageInfo.setUserType(0);
                                            } else {
                                                messageInfo.setUserType(userBean1.getUserType());
                                            }
                                            // The static OrderBean holds the chat target for other
                                            // screens; stateGortoUerid 1 marks this single-user
                                            // path, and the group path sets 2.
                                            OrderBean.setToUerid(to);
                                            OrderBean.setUserId(to);
                                            OrderBean.setStateGortoUerid(1);
                                            //判断身份，进入诶不同的组件
                                            OrderBean.setUseridType(userBean1.getUserType());
                                            //启动聊天页面界面
                                            TUIConversationUtils.startChatActivity(messageInfo);
                                        }

                                        @Override
                                        public void onError(Response<Results<V2UserInfo>> userResponse) {
                                            System.out.println(to + "获取数据");
                                            HttpParams httpParams1 = new HttpParams();
                                            httpParams1.put("groupId", to);
                                            // This eligible lookup does not block the chat: the
                                            // chat activity is started right after the request is
                                            // sent, so FollowUpBean may be filled after the chat
                                            // opens.
                                            OkGoUtils.get(null, GlobalConstants.eligible, httpParams1, new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                                                @Override
                                                public void onSuccessChild(Response<String> response) {
                                                    if (response.body() != null) {
                                                        JSONObject object = null;
                                                        try {
                                                            object = new JSONObject(response.body());
                                                            // The "data" field is stored as a string. A body
                                                            // that fails to parse, or has no "data", is only
                                                            // printed, and FollowUpBean is not updated.
                                                            String strData = object.getString("data");
                                                            FollowUpBean.setData(strData);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    System.out.println(response.body());
                                                }

                                                // A failed eligible lookup is ignored.
                                                @Override
                                                public void onError(Response<String> response) {

                                                }
                                            }));
                                            System.out.println("执行了那个222222" + to);
                                            // OrderBean records the group id and state 2 for the
                                            // group path; no user type is set on messageInfo here.
                                            OrderBean.setGrouId(to);
                                            OrderBean.setStateGortoUerid(2);

                                            ContinueTimeBean continueTimeBean = response.body().getData();
                                            messageInfo.setFrom("" + SPUtils.getInstance().getLong("user_id"));
                                            messageInfo.setTo(to);
                                            messageInfo.setSecond(continueTimeBean.getServiceRemainTime());
                                            messageInfo.setNeedHide(true);
                                            //启动聊天页面界面
                                            TUIConversationUtils.startChatActivity(messageInfo);
                                        }
                                    });
                                }
                                //返回失败

                                @Override
                                public void onError(Response<Results<ContinueTimeBean>> response) {
                                    //toast异常信息
                                    ToastUtils.show(response.getException().getMessage());
                                }
                            });
                }
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                // Long press opens the item pop menu anchored on the pressed row.
                showItemPopMenu(view, messageInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversations) {

                if (conversations == null || conversations.isEmpty()) {
                    return;
                }
                ConversationInfo conversationInfo = conversations.get(0);
                if (conversationInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(popWindowConversationId) && popWindowConversationId.equals(conversationInfo.getConversationId())) {
                    if (mConversationPopWindow != null) {
                        mConversationPopWindow.dismiss();
                    }
                }
            }
        });
        // Redraws any row still marked as clicked from an earlier interaction.
        restoreConversationItemBackground();
        conversationPresenter.getTaskPageList(true);
        // The banner starts with an empty adapter; setTaskPageList supplies the items later.
        bannerAdapter = new TaskPageAdapter(new ArrayList<TaskPageBean>());
        bannerAdapter.setOnTaskMoreListener(this);
        banner.setAdapter(bannerAdapter);
        // Only banner items of type 2 react to a tap: they request a survey URL, which
        // setSurveyUrl opens.
        banner.setOnBannerListener((data, position) -> {
            TaskPageBean p = (TaskPageBean) data;
            if (p.getType() == 2) {
                conversationPresenter.getSurveyUrl(p.getId());
            }
        });
        // All three placeholders share the same gradient, 8dp corner radius, 1000 ms linear
        // shimmer; each view gets its own drawable instance.
        broccoli1
                .addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(v1)
                        .setDrawable(new BroccoliGradientDrawable(
                                Color.parseColor("#EFEFEF"),
                                Color.parseColor("#FCFCFC"),
                                ConvertUtils.dp2px(8), 1000, new LinearInterpolator()
                        )).build());
        broccoli1
                .addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(v2)
                        .setDrawable(new BroccoliGradientDrawable(
                                Color.parseColor("#EFEFEF"),
                                Color.parseColor("#FCFCFC"),
                                ConvertUtils.dp2px(8), 1000, new LinearInterpolator()
                        )).build());
        broccoli2
                .addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(v3)
                        .setDrawable(new BroccoliGradientDrawable(
                                Color.parseColor("#EFEFEF"),
                                Color.parseColor("#FCFCFC"),
                                ConvertUtils.dp2px(8), 1000, new LinearInterpolator()
                        )).build());
        // Loading state: the recommend list is INVISIBLE, so it keeps its space, and the banner is
        // GONE. Both placeholder containers are shown and the shimmers run. setCaseManagerBeanList
        // and setTaskPageList reverse this.
        rv_recommend.setVisibility(View.INVISIBLE);
        banner.setVisibility(View.GONE);
        ll_recommend.setVisibility(View.VISIBLE);
        v3.setVisibility(View.VISIBLE);
        broccoli1.show();
        broccoli2.show();
    }

    /**
     * Clears the adapter's click flag and redraws the remembered row, so its pressed background is
     * removed. It does nothing when there is no adapter or no flag.
     */
    public void restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().getAdapter() != null) {
            if (mConversationLayout.getConversationList().getAdapter().isClick()) {
                mConversationLayout.getConversationList().getAdapter().setClick(false);
                int position = mConversationLayout.getConversationList().getAdapter().getCurrentPosition();
                mConversationLayout.getConversationList().getAdapter().notifyItemChanged(position);
            }
        }
    }

    /**
     * Builds a single "not display" action with weight 800 and replaces the menu list with it. A
     * folded entry hides the folded item; any other conversation is marked hidden.
     */
    private void initPopMenuAction() {
        PopMenuAction deleteAction = new PopMenuAction();
        deleteAction.setActionName(getResources().getString(R.string.not_display));
        deleteAction.setWeight(800);
        deleteAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int pos, Object data) {
                ConversationInfo conversationInfo = (ConversationInfo) data;
                if (conversationInfo.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                } else {
                    mConversationLayout.markConversationHidden(conversationInfo);
                }
            }
        });
        List<PopMenuAction> actionList = new ArrayList<>();
        actionList.add(deleteAction);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actionList);
    }

    /**
     * Adds a read or unread toggle with weight 900 at the front of the menu list. The flag chooses
     * both the label and the state that markConversationUnread applies.
     */
    private void addMarkUnreadPopMenuAction(final boolean isMarkUnread) {
        PopMenuAction markReadAction = new PopMenuAction();
        markReadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int pos, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, isMarkUnread);
            }
        });
        if (isMarkUnread) {
            markReadAction.setActionName(getResources().getString(R.string.mark_unread));
        } else {
            markReadAction.setActionName(getResources().getString(R.string.mark_read));
        }
        markReadAction.setWeight(900);
        mConversationPopActions.add(0, markReadAction);
    }

    /**
     * Clears the menu list before adding delete, so it has to run before any other action is added
     * for the same long press.
     */
    private void addDeletePopMenuAction() {
        if (mConversationPopActions != null) {
            mConversationPopActions.clear();
        }
        PopMenuAction deleteAction = new PopMenuAction();
        deleteAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int pos, Object data) {
                // Delete asks for confirmation first; only the positive button deletes the
                // conversation, and the negative handler does nothing.
                TUIKitDialog dialog = new TUIKitDialog(getContext());
                dialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(
                                getContext().getString(R.string.conversation_delete_tips))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(R.string.sure),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mConversationLayout.deleteConversation((ConversationInfo) data);
                                    }
                                })
                        .setNegativeButton(getContext().getString(R.string.cancel),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                        .show();
            }
        });
        deleteAction.setActionName(getResources().getString(R.string.chat_delete));
        // Weight 700 places delete below the 800 and 900 actions once the list is sorted.
        deleteAction.setWeight(700);
        mConversationPopActions.add(deleteAction);
    }

    /**
     * For a normal conversation the menu is rebuilt: delete plus the extension actions, sorted by
     * weight from highest to lowest. Folded entries skip this step and reuse whatever the list
     * holds.
     */
    private void showItemPopMenu(View v, final ConversationInfo conversationInfo) {
        if (!conversationInfo.isMarkFold()) {
            addDeletePopMenuAction();
            // 添加更多的自定义浮窗群组菜单项
            mConversationPopActions.addAll(addMoreConversationAction(conversationInfo));
            Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
                @Override
                public int compare(PopMenuAction o1, PopMenuAction o2) {
                    // Descending order: weights 900, 700 and 800 sort to 900, 800, 700.
                    return o2.getWeight() - o1.getWeight();
                }
            });
        }


        final View itemPopView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = itemPopView.findViewById(R.id.pop_menu_list);
        // The list position indexes mConversationPopActions, which is the data source given to the
        // adapter below. Each tap dismisses the window and restores the row background.
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        // Top and untop share one slot: its label is switched to match whether the conversation is
        // pinned now.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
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
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = new PopupWindow(itemPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the window
        // dismiss it.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        // The window width is measured from the adapter's rows, so the menu fits its longest
        // label.
        int mItemPopMenuWidth = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(mItemPopMenuWidth);
        // Remembered so that onConversationChanged can close this menu, and cleared in the dismiss
        // listener.
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });

        // 默认展示在点击view的正下方，提供的x、y参数为偏移量（矫正由于postion导致的展示效果）
        int offsetX = v.getWidth() / 2;
        // Example: a 300x150 px row gives x = 150 (or -150 in right-to-left layouts) and y = -50,
        // so the menu drops from the row's middle, overlapping its lower part.
        int offsetY = -v.getHeight() / 3;
        int x = offsetX;
        if (LayoutUtil.isRTL()) {
            x = -offsetX;
        }

        // 如果展示完整会超出会话列表底部，则改为向上展示
        int popMenuHeight = ScreenUtil.dip2px(45) * 3;
        if (offsetY + popMenuHeight + v.getY() + v.getHeight() > mConversationLayout.getBottom()) {
            offsetY = offsetY - popMenuHeight;
        }
        mConversationPopWindow.showAsDropDown(v, x, offsetY, Gravity.TOP | Gravity.START);
    }

    private void startFoldedConversationActivity() {
        // Opens the folded group list as its own activity.
        Intent intent = new Intent(getActivity(), TUIFoldedConversationActivity.class);
        startActivity(intent);
    }

    // 由扩展组件提供的会话长按菜单项
    protected List<PopMenuAction> addMoreConversationAction(ConversationInfo conversationInfo) {
        // The extension key and the "context" and "keyConversationInfo" parameters are what the
        // kit receives for this menu. Entries with empty text are skipped.
        final List<PopMenuAction> actions = new ArrayList<>();
        Map<String, Object> para = new HashMap<String, Object>();
        para.put("context", getContext());
        para.put("keyConversationInfo", conversationInfo);

        final List<TUIExtensionInfo> extensionList = TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", para);
        for (int i = 0; i < extensionList.size(); i++) {
            final TUIExtensionInfo extensionInfo = extensionList.get(i);
            final String text = extensionInfo.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int position, Object data) {
                    // The extension listener is called with a null parameter map, and only if the
                    // extension supplied one.
                    TUIExtensionEventListener listener = extensionInfo.getExtensionListener();
                    if (listener != null) {
                        listener.onClicked(null);
                    }
                }
            });
            // The extension's own weight decides where it lands after the sort in showItemPopMenu.
            action.setWeight(extensionInfo.getWeight());
            action.setActionName(text);
            actions.add(action);
        }
        return actions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    /**
     * Index of the first conversation with unread messages. If none has any, it keeps its previous
     * value, 0 at start.
     */
    int click = 0;
    int stateClick = 0;

    /**
     * Runs only while OrderBean's double-click flag is 1, and resets it to 0 at the end, so each
     * flag set gives one scroll.
     */
    public void setCilck() {
        if (OrderBean.getDoubleclick() == 1) {
            stateClick = 0;
            for (int j = 0; j < mConversationLayout.getConversationList().getAdapter().getmDataSource().size(); j++) {
                ConversationInfo newdialog = (ConversationInfo) mConversationLayout.getConversationList().getAdapter().getmDataSource().get(j);
                if (newdialog.getUnRead() > 0) {
                    // stateClick makes the first unread row win; later unread rows are ignored.
                    if (stateClick == 0) {
                        click = j;
                        stateClick = 1;
                        System.out.println(newdialog.getUnRead() + "获取数字" + click);
                    }
                }
            }
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mConversationLayout.getConversationList().getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Ignores the snap preference and moves the target row's top to 100 px below
                    // the list's top. For example, a row starting at 400 with the box at 0 returns
                    // -300, moving the row to 100.
                    return (boxStart + 100) - viewStart;
                }
            };
            smoothScroller.setTargetPosition(click);
            mConversationLayout.getConversationList().getLayoutManager().startSmoothScroll(smoothScroller);
            OrderBean.setDoubleclick(0);
        }
    }


    @Override
    public void onClick(View v) {
        // The "more" link for recommendations posts a "case" applet event with an empty parameter;
        // the task "more" link opens the full task list.
        switch (v.getId()) {
            case R.id.tv_recommend_more:
                EventStartApplet eventStartApplet = new EventStartApplet("case");
                eventStartApplet.setParam("");
                EventBus.getDefault().post(eventStartApplet);
                break;
            case R.id.tv_task_more:
                startActivity(new Intent(requireContext(), TaskListActivity.class));
                break;
        }
    }

    @Override
    public void setLocationCode(LocationBean notices) {
        if (notices == null) {
            cl_recommend.setVisibility(View.GONE);
        } else {
            cl_recommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {
        // Results that arrive after onDestroyView are dropped. The delayed step checks isAdded
        // again before touching the activity.
        if (destroyState == 1) {
            try {
                // An empty result hides the strip and leaves the old list contents in place. The
                // placeholder is cleared below in both cases.
                if (caseManagerBeanList == null || caseManagerBeanList.getRecords().size() == 0) {
                    cl_recommend.setVisibility(View.GONE);
                } else {
                    cl_recommend.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(caseManagerBeanList.getRecords());
                    adapter.setList(list);
                }
                if (isAdded() && getActivity() != null && !getActivity().isDestroyed()) {
                    // The placeholder is removed 100ms later, on the main thread. The isAdded
                    // check is made before posting and again when the delay fires.
                    new Handler().postDelayed(() -> { if (isAdded()) requireActivity().runOnUiThread(() -> {
                        broccoli1.clearAllPlaceholders();
                        rv_recommend.setVisibility(View.VISIBLE);
                        ll_recommend.setVisibility(View.GONE);
                    }); }, 100);
                }
            } catch (IllegalStateException e) {
            }
        }
    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {
        if (tpl == null || tpl.size() == 0) {
            cl_task.setVisibility(View.GONE);
        } else {
            cl_task.setVisibility(View.VISIBLE);
            banner.setDatas(tpl);
        }
        if (isAdded() && getActivity() != null && !getActivity().isDestroyed()) {
            new Handler().postDelayed(() -> { if (isAdded()) requireActivity().runOnUiThread(() -> {
                broccoli2.clearAllPlaceholders();
                banner.setVisibility(View.VISIBLE);
                v3.setVisibility(View.GONE);
            }); }, 100);
        }
    }

    @Override
    public void setCancelTask(boolean isCancel) {
        if (isCancel) {
            ToastUtils.show("取消提醒成功");
            conversationPresenter.getTaskPageList(true);
        } else {
            ToastUtils.show("取消提醒失败");
        }
    }

    @Override
    public void setSurveyUrl(String url) {
        if (!url.isEmpty()) {
            Intent intent = new Intent(requireContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "问卷详情");
            startActivity(intent);
        }
    }

    @Override
    public void taskMore(TaskPageBean taskPageBean, View view) {
        banner.stop();
        taskpop = new TaskMorePop(requireContext(), taskPageBean.getId());
        taskpop.setOnTaskDismissListener(this);
        taskpop.showPopupWindow(view);
    }

    @Override
    public void Taskdismiss(boolean isCancel, String id) {
        if (isCancel) {
            conversationPresenter.getCancelTask(id);
        }
        banner.start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.adapter.getItem(position).getServiceType() == 1) {
            EventStartApplet eventStartApplet = new EventStartApplet("service-pkg");
            eventStartApplet.setParam(this.adapter.getItem(position).getUserId());
            EventBus.getDefault().post(eventStartApplet);
        } else {
            EventStartApplet eventStartApplet = new EventStartApplet("case");
            eventStartApplet.setParam(this.adapter.getItem(position).getId());
            EventBus.getDefault().post(eventStartApplet);
        }
    }
}

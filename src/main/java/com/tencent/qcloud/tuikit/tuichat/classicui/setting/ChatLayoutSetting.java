/*
 * Adds custom behavior to a chat screen: a poll of the remaining service time that shows a
 * countdown or closes input, and extra actions in the input's more panel. The caller builds it
 * with the host activity and a title TextView, then must call setChatInfo before
 * customizeChatLayoutAfterChatInfo or customizeInputMoreExtension, because both read the chatInfo
 * field directly. The poll runs on a main-looper Handler every 30 seconds. Its Runnable, countdown
 * view and custom container are kept as fields so later polls, the attach listener and the reply
 * callback all reach the same objects. Each more-panel action either starts a TUICore activity
 * with a Bundle or posts an EventBus event.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.databean.FollowUpBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.CountDownView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.model.EventHideInputView;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;
import com.tencent.qcloud.tuikit.tuichat.model.V2FamilyInfoBean;

import org.greenrobot.eventbus.EventBus;

public class ChatLayoutSetting {
    private static final String TAG = "ChatLayoutSetting";

    private FragmentActivity mContext;
    private TextView textView;
    private String corpWechatAddUrl = "weixin://biz/ww/profile/https%3A%2F%2Fwork.weixin.qq.com%2Fca%2Fcawplaceholder%3Fcustomer_channel%3DWORK";
    private String groupId;
    private ChatInfo chatInfo;
    /**
     * Bound to the main looper, so the poll Runnable and the view changes it makes run on the UI
     * thread. Polling is stopped by clearing this handler's queue with removeCallbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created by the first poll that sees a positive remaining time and reused after that. It
     * stays null until then, which is why the hide branches check it first.
     */
    CountDownView countDownView;
    FrameLayout customView;
    /**
     * Held as a field so the attach listener and the reply callback remove the same instance from
     * the handler.
     */
    Runnable runnable;

    public ChatLayoutSetting(FragmentActivity context,TextView textView) {
        this.mContext = context;
        this.textView = textView;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Polls the remaining service time for the chat between chatInfo's from and to ids, once at
     * once and then every 30 seconds, and ties the poll to the layout's window attachment. Returns
     * with nothing scheduled if the layout or its ChatInfo is null.
     */
    public void customizeChatLayoutAfterChatInfo(final ChatView layout) {
        if (layout == null || layout.getChatInfo() == null) {
            return;
        }
        System.out.println(chatInfo.getFrom() + "获取的");
         runnable = new Runnable() {
            @Override
            public void run() {
                // The URL is the endpoint constant followed by from, a slash and to. The reply's
                // getServiceRemainTime picks one of three cases below.
                OkGoUtils.post(null, GlobalConstants.GET_CONTINUE_SERVICE+chatInfo.getFrom()+"/"+chatInfo.getTo(), null,new GsonCallback<Results<ChatInfo>>() {
                    @Override
                    public void onSuccess(Response<Results<ChatInfo>> response) {
                        try {
                            // Zero or more means service is still open: above zero shows the
                            // countdown, exactly zero only hides it. Below zero falls to the outer
                            // else, which also closes input and stops polling.
                            if(response.body().getData().getServiceRemainTime()>=0){
                                if(response.body().getData().getServiceRemainTime()>0){
                                        // The view is made once and reused, so the parent check
                                        // below can detach it before it is added again.
                                        if (countDownView == null) {
                                            countDownView = new CountDownView(layout.getContext());
                                        }
                                        customView = layout.getCustomView();
                                        if (countDownView != null) {
                                        // 检查 countDownView 是否有父视图，如果有则将其移除
                                        if(customView.getVisibility() == View.GONE){
                                            ViewParent parent = countDownView.getParent();
                                            // A View may have only one parent, and addView throws
                                            // if it already has one. removeAllViews empties the
                                            // old parent completely, not just this view, before
                                            // the view is added again.
                                            if (parent instanceof ViewGroup) {
                                                ((ViewGroup) parent).removeAllViews();
                                            }
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                            );

                                            // 设置外边距
                                            params.setMargins(36, 36, 36, 36);
                                            countDownView.setPadding(16, 6, 16, 6);
                                            customView.addView(countDownView,params);
                                            customView.setVisibility(View.VISIBLE);
                                            // The countdown starts from the server's value as
                                            // sent, with no conversion.
                                            countDownView.startCountDown(response.body().getData().getServiceRemainTime());
                                        }
                                    }
                                }else {
                                    // 检查 countDownView 和 customView 是否已初始化
                                    if (customView != null && countDownView != null) {
                                        countDownView.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                // 检查 countDownView 和 customView 是否已初始化
                                if (customView != null && countDownView!= null) {
                                    countDownView.setVisibility(View.GONE);
                                }

                                // 隐藏输入框
                                EventBus.getDefault().post(new EventHideInputView());
                                // run() has already queued the next poll with postDelayed before
                                // this reply arrived. Removing it here ends the chain, and only a
                                // later reattach of the layout starts it again.
                                handler.removeCallbacks(runnable);
                            }
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public void onError(Response<Results<ChatInfo>> response) {
                    }
                });


                // 在指定时间后再次执行心跳任务
                handler.postDelayed(this, 30000); // 30秒后执行下一次心跳任务
            }

        };
        // The first poll runs on the next main-loop turn instead of waiting 30 seconds.
        handler.post(runnable);
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before posting keeps a single chain of polls. Without it, a reattach
                // while a delayed poll is pending would start a second, parallel chain.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the chain while the chat view is off screen, so no requests or view
                // changes happen for a detached layout.
                handler.removeCallbacks(runnable);
            }
        });


    }



    /**
     * Sets the message list's avatar corner radius to 4. reType does not change the result.
     */
    public void customizeChatLayout(final ChatView layout,int reType) {
      int type = reType;
        System.out.println(type+"很多飒飒的");

         layout.getMessageLayout().setAvatarRadius(4);

    }

    public void customizeMessageLayout(MessageRecyclerView layout) {
    }

    /**
     * Opens the stored link with an ACTION_VIEW intent. If no app can handle it, startActivity
     * throws, and the catch shows a retry toast instead of crashing.
     */
    private void jumpToWechatAddCorpFriend() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(corpWechatAddUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 尝试启动微信
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "跳转失败，请重试", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Adds up to five actions to the input's more panel. The first four need type 2 or 8, or a
     * chatInfo of type 2. The fifth needs a chatInfo of type 2 and FollowUpBean data that is not
     * an empty string. The layout's custom views are hidden unless type is 8.
     */
    public void customizeInputMoreExtension(final ChatView layout, int reType){
        int type = reType;
        // A title that contains the checked marker text forces type to 0. For such chats only a
        // chatInfo of type 2 still adds the actions, and the custom views are hidden.
        if(textView.getText().toString().contains("客服")){
            type = 0;
        }
        InputView inputLayout = layout.getInputLayout();
        System.out.println(reType+"dadhasjdd");
        if(type == 2 || type == 8 || chatInfo.getType()== 2){
            InputMoreActionUnit unit = new InputMoreActionUnit();
            unit.setIconResId(R.drawable.ic_more_case);
            unit.setName("病历本");
            unit.setActionId(3);
            unit.setPriority(10);
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {

                    // The ids are read when the action is clicked, not when it is added, so they
                    // follow the layout's ChatInfo at that moment.
                    String to = layout.getChatInfo().getId();
                    String from = layout.getChatInfo().getFrom();

                    // Asks for page 0 with up to 100 family records for the stored user id, the
                    // same query that MoreRecordFragment makes.
                    long userid = SPUtils.getInstance().getLong("user_id");

                    HttpParams params = new HttpParams();
                    params.put("userId", userid);
                    params.put("current", 0);
                    params.put("size", 100);

                    OkGoUtils.get(null, GlobalConstants.FAMILY_LIST, params, new GsonCallback<Results<V2FamilyInfoBean>>() {

                        @Override
                        public void onSuccess(Response<Results<V2FamilyInfoBean>> response) {
                            // Both tests check the records for null, so null records show the
                            // toast.
                            if(response.body().getData().getRecords() != null && response.body().getData().getRecords().size() > 1){
                                Bundle bundle = new Bundle();
                                bundle.putString("to", to);
                                bundle.putString("from",from);
                                System.out.println(from+"获取的hi萨达");
                                // The sheet receives to and from as arguments and posts the chosen
                                // record itself.
                                MoreRecordFragment moreRecordFragment = MoreRecordFragment.newInstance(bundle);
                                moreRecordFragment.show(mContext.getSupportFragmentManager(),moreRecordFragment.getTag());
                            }else if(response.body().getData().getRecords() != null && response.body().getData().getRecords().size() > 0){
                                EventBus.getDefault().post(new EventSendCaseList(to,from,response.body().getData().getRecords().get(0).getId(),null,0));
                            }else{
                                ToastUtils.showShort("请添加就诊人");
                            }

                        }

                        @Override
                        public void onError(Response<Results<V2FamilyInfoBean>> response) {
                            // A failed request still posts the event, with record id 0 and no
                            // name.
                            EventBus.getDefault().post(new EventSendCaseList(to,from,0,null,0));
                        }
                    });







                }
            });
            // All five units use action id 3 and priority 10, so the id cannot tell them apart.
            inputLayout.addAction(unit);
        }

        // Custom views stay visible only for type 8. Every other type hides them, including a type
        // forced to 0 by the title.
        if(type != 8){
            layout.getCustomViews().setVisibility(View.GONE);
        }

        if(type == 2 || type == 8 || chatInfo.getType()== 2) {
            InputMoreActionUnit unit = new InputMoreActionUnit();
            unit.setIconResId(R.drawable.icon_upload);
            unit.setName("上传报告");
            unit.setActionId(3);
            unit.setPriority(10);
            System.out.println(layout.getChatInfo().getTo()+"获取对方的");
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {
                    System.out.println(layout.getChatInfo().getTo()+"获取类型");

                    Bundle bundle = new Bundle();
                    // For a chatInfo of type 2 the target is the chat id. Other chats use getTo
                    // and fall back to the chat id when it is null. Both paths send type add.
                    if (chatInfo.getType()== 2) {
                        bundle.putString("to",layout.getChatInfo().getId());

                        bundle.putString("type", "add");
                        TUICore.startActivity("UploadReportActivity", bundle);

                    }else{
                        if(layout.getChatInfo().getTo() == null){
                            bundle.putString("to",layout.getChatInfo().getId());
                        }else{
                            bundle.putString("to",layout.getChatInfo().getTo());

                        }
                        bundle.putString("type", "add");
                        TUICore.startActivity("UploadReportActivity", bundle);
                    }
                }
            });

            inputLayout.addAction(unit);
        }
        if(type == 2 || type == 8 || chatInfo.getType()== 2){
            InputMoreActionUnit unit = new InputMoreActionUnit();
            unit.setIconResId(R.drawable.icon_reactions);
            unit.setName("不良反应");
            unit.setActionId(3);
            unit.setPriority(10);
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {
                    Bundle bundle = new Bundle();
                    // Uses the same target rule as the upload action: type 2 sends the chat id,
                    // and other chats send to, or the id when to is null.
                    if (chatInfo.getType() == 2) {
                        bundle.putString("to",layout.getChatInfo().getId());
                        bundle.putString("type","add");
                    }else{
                        if(layout.getChatInfo().getTo() == null){
                            bundle.putString("to",layout.getChatInfo().getId());
                        }else{
                            bundle.putString("to",layout.getChatInfo().getTo());

                        }
                        bundle.putString("type","add");
                    }
                    TUICore.startActivity("AdverseReactionsActivity", bundle);

                }
            });

            inputLayout.addAction(unit);
        }

        System.out.println(type+"客服的type");

        if(type == 2 || type == 8 || chatInfo.getType() == 2){
            // An empty anonymous subclass, so it acts as a plain InputMoreActionUnit.
            InputMoreActionUnit unit = new InputMoreActionUnit() {
            };

            unit.setIconResId(R.drawable.ic_more_mdt);
            unit.setName(mContext.getString(R.string.test_custom_mdt));
            unit.setActionId(3);
            unit.setPriority(10);
            unit.setOnClickListener(unit.new OnActionClickListener() {
                @Override
                public void onClick() {

                    System.out.println(layout.getChatInfo().getType() +"客服的type");
                    EventStartApplet event = new EventStartApplet("him");
                    // For a chat of type 2 the event is marked as a team event. Otherwise team is
                    // false and userType is the original reType, not the type that may have been
                    // forced to 0 above.
                    if (layout.getChatInfo() != null && layout.getChatInfo().getType() == 2) {
                        event.setTeam(true);
                        event.setParam(layout.getChatInfo().getId());
                    } else{
                        event.setTeam(false);
                        event.setUserType(String.valueOf(reType));
                        if(layout.getChatInfo().getTo() == null){
                            event.setParam(layout.getChatInfo().getId());
                        }else{
                            event.setParam(layout.getChatInfo().getId());
                        }
                    }

                    EventBus.getDefault().post(event);
                }
            });

            inputLayout.addAction(unit);
        }

        if (chatInfo.getType() == 2) {
            // The data is checked once when the panel is set up. The click reads it again, so it
            // sends whatever value FollowUpBean holds at click time.
            if(!FollowUpBean.getData().equals("")){
                InputMoreActionUnit unit = new InputMoreActionUnit();
                unit.setIconResId(R.drawable.filess);
                unit.setName("项目资料");
                unit.setActionId(3);
                unit.setPriority(10);
                unit.setOnClickListener(unit.new OnActionClickListener() {
                    @Override
                    public void onClick() {
                        Bundle bundle = new Bundle();
                        if (chatInfo.getType() == 2) {
                            bundle.putString("type","add");
                            bundle.putString("dataId",FollowUpBean.getData());
                            bundle.putString("to",layout.getChatInfo().getId());

                        }
                        TUICore.startActivity("UploadDocumentsActivity", bundle);

                    }
                });

                inputLayout.addAction(unit);
            }

        }

    }
}

/*
 * Binds a follow-up material card that shows a title, a description and the bean's content list in
 * a nested RecyclerView. Taps on either ll_agree or the view v send the same GET to the exist
 * endpoint for this follow-up and plan. When the parsed ExistBean reports both isExist and
 * getPostExist as true, an EventStartApplet of type material carrying the user id and plan id is
 * posted on EventBus. Otherwise the server's error message is shown as a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallBackChild;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ExistBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpMaterialMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.CaseFollowUpMaterialAdapter;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class CaseFollowUpMaterialMessageHolder extends MessageContentHolder {


    public CaseFollowUpMaterialMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.rv_question = itemView.findViewById(R.id.rv_question);
        this.ll_agree = itemView.findViewById(R.id.ll_agree);
        v=itemView.findViewById(R.id.v);



    }

    private TextView tv_title;

    private TextView tv_content;

    private RecyclerView rv_question;

    private LinearLayout ll_agree;
    private View v;
    private CaseFollowUpMaterialAdapter adapter;


    @Override
    public int getVariableLayout() {
        return R.layout.case_material_layout;
    }

    public static final String TAG = CaseFollowUpMaterialMessageHolder.class.getSimpleName();


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        CustomMaManageMessage managemBean = null;
        if (msg instanceof CaseFollowUpMaterialMessageBean) {
            managemBean = ((CaseFollowUpMaterialMessageBean) msg).getCustomMaManageMessage();
        }

        if (managemBean != null) {
            tv_title.setText(managemBean.title);
            tv_content.setText(managemBean.desc);
            // A new adapter is built on every bind with the message's content list, and setList
            // then sets that same list again.
            adapter = new CaseFollowUpMaterialAdapter(managemBean.contentList);
            rv_question.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rv_question.setAdapter(adapter);
            adapter.setList(managemBean.contentList);

            // Copied into locals so the click callbacks use the ids of the message bound here.
            String id=managemBean.userId;
            String planId=managemBean.planId;
            String caseFollowupId=managemBean.caseFollowupId;

            ll_agree.setOnClickListener(v -> {


                // With caseFollowupId "12" and planId "7", the request path is the exist prefix
                // followed by 12/7.
                OkGoUtils.get(null,  GlobalConstants.exist +caseFollowupId +"/" + planId, null, new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                    @Override
                    public void onSuccessChild(com.lzy.okgo.model.Response<String> response) {
                        ExistBean existBean = GsonUtils.fromJson(response.body(), ExistBean.class);
                        // Both flags must be true to continue. isExist is checked first, and
                        // whichever is false shows the server's error message as a toast and posts
                        // nothing.
                        if (!existBean.getData().isExist()) {
                            ToastUtils.showShort(existBean.getData().getErrorMessage());
                            return;
                        }
                        if (!existBean.getData().getPostExist()) {
                            ToastUtils.showShort(existBean.getData().getErrorMessage());
                            return;
                        }

                        // The event carries userId as its id, together with planId.
                        EventStartApplet eventBean = new EventStartApplet("material");
                        eventBean.setId(id);
                        eventBean.setPlanId(planId);
                        EventBus.getDefault().post(eventBean);




                    }

                    // A failed request shows nothing and posts no event.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                    }
                }));



            });


            // The view v repeats the ll_agree request and checks, so tapping either one has the
            // same effect.
            v.setOnClickListener(v -> {


                OkGoUtils.get(null,  GlobalConstants.exist +caseFollowupId +"/" + planId, null, new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                    @Override
                    public void onSuccessChild(com.lzy.okgo.model.Response<String> response) {
                        ExistBean existBean = GsonUtils.fromJson(response.body(), ExistBean.class);
                        if (!existBean.getData().isExist()) {
                            ToastUtils.showShort(existBean.getData().getErrorMessage());
                            return;
                        }
                        if (!existBean.getData().getPostExist()) {
                            ToastUtils.showShort(existBean.getData().getErrorMessage());
                            return;
                        }

                        EventStartApplet eventBean = new EventStartApplet("material");
                        eventBean.setId(id);
                        eventBean.setPlanId(planId);
                        EventBus.getDefault().post(eventBean);




                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                    }
                }));





            });



        }

        // The bubble background is set whether or not the message carried data.
        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);

    }


}

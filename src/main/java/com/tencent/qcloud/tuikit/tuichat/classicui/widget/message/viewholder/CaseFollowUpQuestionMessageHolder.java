/*
 * Binds a follow-up questionnaire card whose questions are shown in a nested RecyclerView built
 * from the bean's content list. A tap on a question sends a GET to the exist endpoint for this
 * follow-up and plan. If the parsed ExistBean reports isExist, an EventStartApplet of type
 * question carrying the tapped item's id is posted on EventBus. Otherwise the server's error
 * message is shown as a toast. The description text and the bubble background are set on each
 * bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.callback.StringCallBackChild;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ExistBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpQuestionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.CaseFollowUpQuestionAdapter;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import org.greenrobot.eventbus.EventBus;

public class CaseFollowUpQuestionMessageHolder extends MessageContentHolder {

    public CaseFollowUpQuestionMessageHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        this.rv_question = itemView.findViewById(R.id.rv_question);

    }

    private TextView tv_title;

    private TextView tv_content;

    private RecyclerView rv_question;
    private CaseFollowUpQuestionAdapter adapter;


    @Override
    public int getVariableLayout() {
        return R.layout.case_question_layout;
    }

    public static final String TAG = CaseFollowUpQuestionMessageHolder.class.getSimpleName();


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {



        CustomMaManageMessage managemBean = null;
        if (msg instanceof CaseFollowUpQuestionMessageBean) {
            managemBean = ((CaseFollowUpQuestionMessageBean) msg).getCustomMaManageMessage();
        }
        if (managemBean != null) {

            // A new adapter is built on each bind, and setList then sets the same list again.
            adapter = new CaseFollowUpQuestionAdapter(managemBean.contentList);
            rv_question.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rv_question.setAdapter(adapter);
            adapter.setList(managemBean.contentList);

            tv_content.setText(managemBean.desc);
            String planId=managemBean.planId;
            // This id is the follow-up id used in the request path; the event's id is taken from
            // the tapped item instead.
            String id=managemBean.caseFollowupId;

            // The position here is the tapped row inside the question list, not the chat position
            // passed to layoutVariableViews.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    System.out.println("见识到了圣诞节"+planId);
                    final CaseFollowUpQuestionAdapter tappedAdapter = CaseFollowUpQuestionMessageHolder.this.adapter;


                    // Uses the same exist check as the material cards, keyed by caseFollowupId and
                    // planId.
                    OkGoUtils.get(null, GlobalConstants.exist + id +"/" + planId, null, new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                        @Override
                        public void onSuccessChild(com.lzy.okgo.model.Response<String> response) {
                            ExistBean existBean = GsonUtils.fromJson(response.body(), ExistBean.class);
                            // Only the isExist flag gates this event, and postExist is not read. A
                            // false value shows the server's error message as a toast.
                            if (!existBean.getData().isExist()) {
                                ToastUtils.showShort(existBean.getData().getErrorMessage());
                                return;
                            }



                            EventStartApplet eventBean = new EventStartApplet("question");
                            // Reads the item through the adapter that was shown at tap time, so a
                            // rebind in between does not change which item is opened.
                            eventBean.setId(tappedAdapter.getItem(position).id);
                            EventBus.getDefault().post(eventBean);



                        }

                        // A failed request shows nothing and opens nothing.
                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                        }
                    }));


                }
            });



        }



        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);
    }




}

/*
 * Binds a card listing several follow-up materials, read from a CaseFollowUpMaterialMessagesBean.
 * The bean's title and description go into the text views and its content list into a
 * RecyclerView. Tapping ll_agree or the view v calls setMessage, which joins the post ids of all
 * listed items and posts one EventStartApplet of type patienteducation on EventBus. No server
 * check is made before the event.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpMaterialContentListBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CaseFollowUpMaterialMessagesBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMaManageMessagess;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.CaseFollowUpMaterialsAdapter;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CaseFollowUpMaterialMessagesHolder extends MessageContentHolder {


    public CaseFollowUpMaterialMessagesHolder(View itemView) {
        super(itemView);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_content = itemView.findViewById(R.id.tv_content);
        // This layout names its list rv_questions, unlike the single-material card.
        this.rv_question = itemView.findViewById(R.id.rv_questions);
        this.ll_agree = itemView.findViewById(R.id.ll_agree);
        v=itemView.findViewById(R.id.v);



    }

    private TextView tv_title;

    private TextView tv_content;

    private RecyclerView rv_question;

    private LinearLayout ll_agree;
    private View v;
    private CaseFollowUpMaterialsAdapter adapter;


    @Override
    public int getVariableLayout() {
        return R.layout.case_materials_layout;
    }



    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {


        CustomMaManageMessagess managemBean = null;
        if (msg instanceof CaseFollowUpMaterialMessagesBean) {
            managemBean = ((CaseFollowUpMaterialMessagesBean) msg).getCustomMaManageMessage();
        }

        if (managemBean != null) {
            tv_title.setText(managemBean.getTitle());
            tv_content.setText(managemBean.getDesc());
            adapter = new CaseFollowUpMaterialsAdapter(managemBean.getContentList());
            rv_question.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rv_question.setAdapter(adapter);
            // Effectively final copy that both click lambdas capture.
            CustomMaManageMessagess finalManagemBean = managemBean;
            ll_agree.setOnClickListener(v -> {

                setMessage(finalManagemBean.getContentList());
            });


            v.setOnClickListener(v -> { setMessage(finalManagemBean.getContentList());




            });



        }

        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_new);

    }

    /**
     * Joins every entry's post id with commas: ids 3 and 5 first build "3,5," and the trim leaves
     * "3,5". An empty list leaves the string empty, and the event is still posted carrying it.
     */
    private void setMessage(List<CustomMaManageMessagess.ContentListDTO> contentListDTOS) {
        String postID="";



        for (int i=0;i<contentListDTOS.size();i++){

            postID +=contentListDTOS.get(i).getPostId()+",";


        }



        // drop the trailing comma
        if (!postID.isEmpty()) {
            postID=postID.substring(0,postID.length()-1);
        }
        EventStartApplet graphicEduPatientAdd = new EventStartApplet("patienteducation");
        graphicEduPatientAdd.setPostId(postID);
        EventBus.getDefault().post(graphicEduPatientAdd);


    }


    /**
     * Parses a JSON array into ContentList items. The anonymous TypeToken subclass keeps the
     * generic element type, which a plain List class literal would lose to erasure.
     */
    public List<CaseFollowUpMaterialContentListBean.ContentList> jsonToList(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<CaseFollowUpMaterialContentListBean.ContentList>>(){}.getType());
    }
}

/*
 * Binds a plain notice-style row that shows only the appTitle of a GeneralMessageBean's card data.
 * The avatars on both sides are hidden, and this bubble background differs from the one the card
 * holders use. The base holder inflates the layout from getVariableLayout and calls
 * layoutVariableViews per message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReceiverUserIdDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GeneralMessageBean;

public class GeneralMessageHodle extends MessageContentHolder {
    public GeneralMessageHodle(View itemView) {
        super(itemView);

        tv_contents = itemView.findViewById(R.id.tv_content);

    }

    private TextView tv_contents;
    private ImageView  iv_heads;

    @Override
    public int getVariableLayout() {
        return R.layout.groud_image;
    }

    CustomMaManageMessage customMaManageMessage=null;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Reset on each bind so a message that is not a GeneralMessageBean does not reuse earlier
        // data. In that case the text view keeps its previous text.
        customMaManageMessage=null;
        System.out.println(msg);
        if(msg instanceof GeneralMessageBean){
            customMaManageMessage=((GeneralMessageBean) msg).getCustomMaManageMessage();
        }
        ReceiverUserIdDBean bean= new Gson().fromJson(new Gson().toJson(msg),ReceiverUserIdDBean.class);

        if(customMaManageMessage !=null) {
            // Only appTitle is used here. The title and desc fields that other holders show are
            // ignored.
            tv_contents.setText(customMaManageMessage.appTitle);
        }
        // Both inherited avatar icons are hidden on every bind, so the row never shows a sender
        // picture on either side, whichever side the message came from.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);

        setMessageBubbleBackground(R.drawable.chat_bubble_system_cavity_bg_news);
    }
}

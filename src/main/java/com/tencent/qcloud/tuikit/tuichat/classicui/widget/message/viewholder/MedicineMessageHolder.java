/*
 * Renders a medication reminder from a MedicineMessageSpecBean. The desc text is shown in
 * tv_title, with the first occurrence of keyword colored and made tappable. layoutVariableViews
 * extracts the card data and delegates the text work to highlightKeyword. A tap on the keyword
 * starts the screen registered with TUICore under the given name, passing an empty Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMaManageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MedicineMessageSpecBean;

/**
 * 提醒服药
 */
public class MedicineMessageHolder extends MessageContentHolder {

    public static final String TAG = "MedicineMessageHolder";
    private LinearLayout ll_agree;
    private TextView tv_title;

    public MedicineMessageHolder(View itemView) {
        super(itemView);

        ll_agree = itemView.findViewById(R.id.ll_agree);
        tv_title = itemView.findViewById(R.id.tv_title);

    }

    @Override
    public int getVariableLayout() {

        return R.layout.cont_medicine_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        CustomMaManageMessage customMaManageMessage = null;
        if (msg instanceof MedicineMessageSpecBean) {
            customMaManageMessage = ((MedicineMessageSpecBean) msg).getCustomMaManageMessage();
        }
        if (customMaManageMessage != null) {
            // Nothing is written when card data is absent, so a recycled row keeps its previous
            // text and spans.
            highlightKeyword(tv_title, customMaManageMessage.desc, customMaManageMessage.keyword);
        }


        // Both avatars are hidden and the bubble background is transparent, so only the layout's
        // own card is visible.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        setMessageBubbleBackground(R.color.transparent);
    }

    /**
     * Only the first occurrence, found by indexOf, is styled. For example, content "Take 2 pills
     * now" with keyword "pills" gives startIndex 7 and endIndex 12, so characters 7 to 11 get the
     * color and click spans.
     */
    public void highlightKeyword(TextView textView, String content, String keyword) {
        // A null content or null keyword, or a keyword that does not occur in the text, falls
        // through to the plain-text branch.
        if (content != null && keyword != null && content.contains(keyword)) {
            SpannableString spannableString = new SpannableString(content);
            int startIndex = content.indexOf(keyword);
            int endIndex = startIndex + keyword.length();

            // 设置关键字颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF30BE9E"));
            // The color span and the click span cover the same range, so exactly the colored text
            // reacts to taps.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 处理点击事件 (启动MedicineRemindActivity)
                    TUICore.startActivity("MedicineRemindActivity",new Bundle());

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 设置颜色并取消下划线
                    ds.setColor(Color.parseColor("#FF30BE9E"));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without
            // this line the keyword would be colored but not clickable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(0); // 透明色，取消高亮效果
        } else {
            // A null content shows as empty text. The movement method set by an earlier bind stays
            // on this recycled TextView.
            textView.setText(content); // 如果关键字不存在，直接显示原始内容
        }
    }
}

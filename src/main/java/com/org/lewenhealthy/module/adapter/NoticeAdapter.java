/*
 * Binds notifications to rows with a title line, an optional content line and an unread dot.
 */
package com.org.lewenhealthy.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.model.V2NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<V2NoticeBean.NotificationBean, BaseViewHolder> implements LoadMoreModule {

    public NoticeAdapter(List<V2NoticeBean.NotificationBean> data) {
        super(R.layout.adapter_notice, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, V2NoticeBean.NotificationBean noticeBean) {
        // With no title, the plain message moves up into the title slot and the content line is
        // hidden, so the text never appears twice.
        if (TextUtils.isEmpty(noticeBean.getTitle())) {
            baseViewHolder.setText(R.id.tv_title, noticeBean.getMessageNoStyle());
            baseViewHolder.setGone(R.id.tv_content, true);
        } else {
            baseViewHolder.setText(R.id.tv_title, noticeBean.getTitle());
            baseViewHolder.setText(R.id.tv_content, noticeBean.getMessageNoStyle());
            // The content line is hidden when the message is empty or null.
            baseViewHolder.setGone(R.id.tv_content, TextUtils.isEmpty(noticeBean.getMessageNoStyle()) ? true : false);
        }
        // The dot is shown only when readStatus is 0; any other value hides it.
        baseViewHolder.setVisible(R.id.view_dot, noticeBean.getReadStatus() == 0 ? true : false);
    }
}

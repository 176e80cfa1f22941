/*
 * Connects the fragment's annotated fields and click handler to views in an inflated layout, and
 * undoes that on unbind. The constructor finds each required view, assigns the fields, and sends
 * clicks on the close icon, the edit-comment view and tv_send_sku to the fragment's onClick
 * through debouncing listeners. It keeps those three views so unbind can remove their listeners
 * later. unbind clears the fields and listeners and can run only once.
 */
package com.org.lewenhealthy.module.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class VideoCommentFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as cleared.
     */
    public VideoCommentFragment target;
    public View viewClose;
    public View viewEditComment;
    public View viewSendSku;

    @UiThread
    public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, using the quoted description, when the layout lacks the view.
        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        // iv_close is both a field and a click target, so it is found once and used for both.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_edit_comment and tv_send_sku have no fields. They are kept only so their listeners
        // can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_edit_comment, "method 'onClick'");
        viewEditComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_sku, "method 'onClick'");
        viewSendSku = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCommentFragment target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sl_pull = null;
        target.rv_comment = null;
        target.tv_comment_num = null;
        target.iv_close = null;

        // Removing the listeners stops these views from holding on to the fragment through
        // onClick.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewEditComment.setOnClickListener(null);
        viewEditComment = null;
        viewSendSku.setOnClickListener(null);
        viewSendSku = null;
    }
}

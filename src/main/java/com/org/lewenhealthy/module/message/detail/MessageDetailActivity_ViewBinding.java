/*
 * Binds views of MessageDetailActivity by id into its fields: the page title, the notice title and
 * the web view. It routes clicks on iv_back to the activity's onClick through a
 * DebouncingOnClickListener. unbind undoes all of it and may run only once.
 */
package com.org.lewenhealthy.module.message.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

/**
 * Binds the title, the notice title and the web view of a MessageDetailActivity, and the back
 * button to its onClick.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    private View viewIvBack;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or holds another view type. The
        // quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The layout's webView id feeds the wb_content field.
        target.wb_content = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wb_content'", WebView.class);
        target.tv_message_title = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tv_message_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener ignores a click that follows another too closely, then hands the
        // view to target.onClick.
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
        MessageDetailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.tv_title = null;
        target.wb_content = null;
        target.tv_message_title = null;

        // Dropping the listener also drops its captured reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}

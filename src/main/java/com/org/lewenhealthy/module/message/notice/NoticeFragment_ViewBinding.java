/*
 * Binds NoticeFragment's refresh layout and notice list from the inflated view, and clears both
 * fields on unbind. The constructor has to run before the fragment uses those fields, since they
 * stay null until then.
 */
package com.org.lewenhealthy.module.message.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class NoticeFragment_ViewBinding implements Unbinder {
    private NoticeFragment target;

    @UiThread
    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        this.target = target;

        target.sl_pull = Utils.findRequiredViewAsType(source, R.id.sl_pull, "field 'sl_pull'", SwipeRefreshLayout.class);
        target.rv_notice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rv_notice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeFragment target = this.target;
        // A second call to unbind throws, because the target is set to null just below, so each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_pull = null;
        target.rv_notice = null;
    }
}

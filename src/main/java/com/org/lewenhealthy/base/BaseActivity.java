/*
 * Sets the content view from a view binding if one is given, falling back to a layout id. It then
 * binds the ButterKnife fields and registers with EventBus when asked, before calling the setup
 * hooks. onDestroy undoes both the bindings and the EventBus registration.
 */
package com.org.lewenhealthy.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.org.lewenhealthy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens. A screen gives either a layout id (with ButterKnife fields) or a view
 * binding; then init, initView, initData and initListener run in that order (listeners are
 * set on what initData builds, e.g. the adapters).
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    private Unbinder unbinder;

    protected int getLayoutId() {
        return 0;
    }

    protected VB getViewBinding() {
        return null;
    }

    protected void init() {
    }

    protected abstract void initView();

    protected void initListener() {
    }

    protected abstract void initData(Bundle savedInstanceState);

    /** Screens that subscribe to EventBus events return true. */
    protected boolean isHasEvent() {
        return false;
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A binding takes precedence over getLayoutId; when neither gives anything, no content
        // view is set here.
        binding = getViewBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Runs after setContentView so that field lookups see the inflated layout; it runs for
        // binding-based screens too.
        unbinder = ButterKnife.bind(this);
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (isHasEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        initView();
        initData(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregisters whenever registered, whatever isHasEvent returns now; screens that never
        // subscribed are skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

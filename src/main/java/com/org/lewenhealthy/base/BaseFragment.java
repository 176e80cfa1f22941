/*
 * Inflates getLayoutId into the container without attaching it and binds ButterKnife fields to
 * that view. Once the view exists, it registers with EventBus if asked and runs the setup hooks.
 * setUserVisibleHint records pager visibility and calls lazyLoad on each show. onDestroyView
 * releases the bindings and the registration, so a fragment whose view is recreated binds and
 * registers again.
 */
package com.org.lewenhealthy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.org.lewenhealthy.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab and list fragments: inflates the layout, binds its ButterKnife fields, then runs
 * initViewAndListener and initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host context from onAttach; null before the fragment is first attached.
     */
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract String getChildName();

    protected abstract void initViewAndListener();

    protected abstract void initData(Bundle savedInstanceState);

    /** Whether the pager shows this page (setUserVisibleHint). */
    protected boolean isVisible;

    /** Runs each time the pager shows this page. */
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // lazyLoad runs on every true hint, not only the first. A pager may send the hint before
        // the view or mContext exists, so an override must allow for that.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /** Fragments that subscribe to EventBus events return true. */
    protected boolean isHasEvent() {
        return false;
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view's lifetime, not the fragment's, matching the unregister in
        // onDestroyView.
        if (isHasEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewAndListener();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Pairs the presenter call that sends a friend request with the view callback it triggers once the
 * server accepts it.
 */
package com.org.lewenhealthy.module.scan.result;

import android.content.Context;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

/**
 * 扫码结果页：添加联系人。
 */
public interface ScanResultContract {
    interface IPresenter extends BasePresenter {
        void addFriend(String userId, Context context);
    }

    interface IView extends BaseView {
        void addFriend();
    }
}

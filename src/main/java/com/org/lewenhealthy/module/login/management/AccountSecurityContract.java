/*
 * Declares the pair of interfaces for account log-off: the presenter's login_off request and the
 * view callback that receives the server's message.
 */
package com.org.lewenhealthy.module.login.management;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

/**
 * 账号安全契约
 * <p>用于管理视图层和逻辑层之间接口方法的统一</p>.<br>
 */
public interface AccountSecurityContract {
    interface IView extends BaseView {
        void loginOffCallBack(String message);
    }

    interface IPresenter extends BasePresenter {

        void login_off();

    }
}

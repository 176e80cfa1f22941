/*
 * Pairs the requests the account-management presenter sends with the results its view receives.
 * Most requests have a view callback of the same name. bindWx reports through bindWx or unbindWx
 * depending on its flag, and bindMobile has no counterpart.
 */
package com.org.lewenhealthy.module.login.management;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.UserInfoBean;

public interface AccountManageContract {

    interface IPresenter extends BasePresenter {

        void hasPassword(String user_phone);

        void checkPassword(String user_phone, String password);

        void editPass(String mobile, String oldPassword, String newPassword);

        void bindWx(String unionId, boolean bindWx);

        void getByMobile(String mobile);

        void bindMobile(String mobile, String code);

    }

    interface IView extends BaseView {

        void hasPassword(boolean isHas);

        void checkPassword(int checkPassword);

        void editPass(boolean checkPassword);

        void bindWx(boolean b);

        void unbindWx(boolean b);

        void getByMobile(UserInfoBean currentData);

    }
}

/*
 * Defines how the login screens talk to their presenter: IPresenter takes phone, code, password
 * and grant-type inputs and starts one request, and IView receives one callback per outcome. Some
 * callbacks serve several flows, so a view must know which request it made; for example, register
 * answers both account creation and setting a new account's first password.
 */
package com.org.lewenhealthy.module.login;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;

/**
 * 登录、注册、找回密码、绑定与更换手机号的契约
 */
public interface LoginContract {

    interface IView extends BaseView {

        void hasPassword(boolean hasPassword);

        /** Whether the number is registered, bound to WeChat... (status 0 = not registered). */
        void getByMobile(UserInfoBean userInfoBean);

        /** The code was sent (true) or could not be (false, with the reason). */
        void getCode(Boolean isSuccess, String message);

        /** The phone is bound; the session is already stored. */
        void bindMobile(V2LoginBean data);

        /** Logged in with the given grant type; the session is already stored. */
        void loginCallBack(V2LoginBean bean, String lastLoginType);

        /**
         * Called after a failed login or register, once the error message has been toasted.
         */
        void loginError();

        /**
         * true once the server accepts the logout; the presenter itself clears no stored session
         * values.
         */
        void logout(boolean isSuccess);

        /** The password was reset, or the phone number changed. */
        void forgetPassCallBack();

        /** The account was created (its id), or the password of a new account was set. */
        void register(String userId);

        /**
         * isCode is true when the verifyCode request succeeded and false on any error.
         */
        void verify(boolean isCode);
    }

    interface IPresenter extends BasePresenter {

        /** type: "login", "register" or "forgetPassword". */
        void getCode(String phone, String type);

        void verifyCode(String phone, String code);

        /** type is the grant type: "mobile_code", "mobile_password" or "wechat". */
        void login(String phone, String passOrCode, String type, boolean showDialog);

        void register(String phone, String code);

        void forgotPass(String phone, String pass, String code);

        void editPass(String phone, String oldPass, String newPass);

        void bindMobile(String phone, String code);

        void changeMobile(String phone);

        void getByMobile(String phone);

        void login_out();
    }
}

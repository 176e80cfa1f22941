/*
 * Each public method sends one request through OkGoUtils and answers through the LoginContract
 * view; most failures show a toast of the exception message. Login and phone binding go through
 * saveSession, which writes the token and profile to SPUtils and then waits for a second request,
 * the IM signature, before calling the view, so those callbacks come after two round trips. Dialog
 * callbacks, built from the stored Context, show a loading dialog during login when asked,
 * password reset and password change.
 */
package com.org.lewenhealthy.module.login;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.UserInfoBean;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.model.V2UserSig;
import com.org.lewenhealthy.utils.ToastUtils;

/**
 * Requests of the login, register, forgot-password and bind/change-phone screens. A login or bind
 * stores the session (token, user, IM signature) before the view hears of it.
 */
public class LoginPresenter extends BasePresenterClass implements LoginContract.IPresenter {
    private LoginContract.IView view;
    /**
     * Used only to build loading dialogs and read their loading text.
     */
    private Context context;

    public LoginPresenter(Context context, LoginContract.IView view) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void getCode(String phone, String type) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("type", type);
        OkGoUtils.get(view, GlobalConstants.GET_CODE, params, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // The server's message is passed even on success, so the view can show it.
                view.getCode(true, response.body().getMsg());
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
                view.getCode(false, response.getException().getMessage());
            }
        });
    }

    @Override
    public void verifyCode(String phone, String code) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("code", code);
        // This only checks the code; bindMobile and changeMobile are sent afterwards and rely on
        // it having passed.
        OkGoUtils.post(view, GlobalConstants.VERIFY_CODE, params, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.verify(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                view.verify(false);
            }
        });
    }

    @Override
    public void login(String phone, String passOrCode, String type, boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("grant_type", type);
        params.put("mobile", phone);
        // The key for the secret depends on the grant type: "mobile_password" sends it as
        // password, while "mobile_code" and "wechat" both send it as code.
        params.put("mobile_password".equals(type) ? "password" : "code", passOrCode);
        // showDialog only picks the callback class; both branches do the same work, and the first
        // also shows a loading dialog during the request.
        OkGoUtils.post(view, GlobalConstants.LOGIN_URL, params, showDialog
                ? new GsonDialogCallback<Results<V2LoginBean>>(context, false, context.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Response<Results<V2LoginBean>> response) {
                        // The lambda reads the response again only after the signature request
                        // returns; type is passed back to the view as the last login type.
                        saveSession(response.body().getData(), () -> view.loginCallBack(response.body().getData(), type));
                    }

                    @Override
                    public void onError(Response<Results<V2LoginBean>> response) {
                        super.onError(response);
                        loginFailed(response);
                    }
                }
                : new GsonCallback<Results<V2LoginBean>>() {
                    @Override
                    public void onSuccess(Response<Results<V2LoginBean>> response) {
                        saveSession(response.body().getData(), () -> view.loginCallBack(response.body().getData(), type));
                    }

                    @Override
                    public void onError(Response<Results<V2LoginBean>> response) {
                        super.onError(response);
                        loginFailed(response);
                    }
                });
    }

    /**
     * Shared by login and register: the exception message is toasted, then the view is told so it
     * can reset.
     */
    private void loginFailed(Response<?> response) {
        ToastUtils.show(response.getException().getMessage());
        view.loginError();
    }

    @Override
    public void register(String phone, String code) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("code", code);
        OkGoUtils.post(view, GlobalConstants.REGISTER_URL, params, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                // data is the new user's id as a string, passed straight to the view.
                view.register(response.body().getData());
            }

            @Override
            public void onError(Response<Results<String>> response) {
                super.onError(response);
                loginFailed(response);
            }
        });
    }

    @Override
    public void forgotPass(String phone, String pass, String code) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("password", pass);
        params.put("code", code);
        // On failure only a toast is shown and the view hears nothing.
        OkGoUtils.post(view, GlobalConstants.FORGOT_PASS_URL, params,
                new GsonDialogCallback<Results<Object>>(context, false, context.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        // The server's success message is shown before the view moves on.
                        ToastUtils.show(response.body().getMsg());
                        view.forgetPassCallBack();
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        super.onError(response);
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    /** Sets the password of the logged-in user; a new account has none yet (oldPass ""). */
    @Override
    public void editPass(String phone, String oldPass, String newPass) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("oldPassword", oldPass);
        params.put("newPassword", newPass);
        OkGoUtils.post(view, GlobalConstants.EDIT_PASS_URL, params,
                new GsonDialogCallback<Results<Object>>(context, false, context.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        // The id comes from the stored session and not from the response, and the
                        // view hears register, the same callback as account creation, so both
                        // flows end in one place.
                        view.register(String.valueOf(SPUtils.getInstance().getLong("user_id")));
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        super.onError(response);
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    /** Binds the phone (checked with verifyCode just before) to the WeChat account logged in. */
    @Override
    public void bindMobile(String phone, String code) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("code", code);
        // No loading dialog here, unlike forgotPass; on failure the view hears nothing and the
        // previous session stays.
        OkGoUtils.post(view, GlobalConstants.BIND_MOBILE, params, new GsonCallback<Results<V2LoginBean>>() {
            @Override
            public void onSuccess(Response<Results<V2LoginBean>> response) {
                // The session is replaced by the one returned for the bound account before the
                // view is told.
                saveSession(response.body().getData(), () -> view.bindMobile(response.body().getData()));
            }

            @Override
            public void onError(Response<Results<V2LoginBean>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    /** Moves the account to the phone checked with verifyCode just before. */
    @Override
    public void changeMobile(String phone) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        OkGoUtils.post(view, GlobalConstants.CHANGE_MOBILE, params, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // Only the cached phone is updated, while the token and user id stay. The view
                // gets forgetPassCallBack, the callback it also gets after a password reset.
                SPUtils.getInstance().put("user_phone", phone);
                ToastUtils.show(response.body().getMsg());
                view.forgetPassCallBack();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    @Override
    public void getByMobile(String phone) {
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // On failure only a toast appears and the view's getByMobile is never called, so a screen
        // waiting on it must not block.
        OkGoUtils.get(view, GlobalConstants.GET_BY_MOBILE, params, new GsonCallback<Results<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<UserInfoBean>> response) {
                view.getByMobile(response.body().getData());
            }

            @Override
            public void onError(Response<Results<UserInfoBean>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    @Override
    public void login_out() {
        OkGoUtils.get(view, GlobalConstants.LOGIN_REMOVE, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // No stored session value is touched here; clearing them is left to the view.
                view.logout(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
                // A failure still reaches the view, with false, so it can stay logged in or retry.
                view.logout(false);
            }
        });
    }

    /**
     * Stores the token and the user, then fetches the user's IM signature (CommonFun.loginIM reads
     * it through UserInfo) and goes on, also when that fails: the IM login then reports it.
     */
    private void saveSession(V2LoginBean bean, Runnable then) {
        SPUtils sp = SPUtils.getInstance();
        // Every session key is written before the signature request starts, so they are all stored
        // even if that request fails.
        sp.put("token", bean.getAccessToken());
        sp.put("user_id", bean.getUserId());
        sp.put("user_type", bean.getUserType());
        sp.put("user_phone", bean.getPhone());
        sp.put("username", bean.getNickName());
        sp.put("user_icon", bean.getAvatar());
        sp.put("isLogin", true);
        HttpParams params = new HttpParams();
        params.put("userId", bean.getUserId());
        OkGoUtils.get(view, GlobalConstants.TXIM_USERSIG, params, new GsonCallback<Results<V2UserSig>>() {
            @Override
            public void onSuccess(Response<Results<V2UserSig>> response) {
                // then runs only after the new signature is stored, so the view never acts on a
                // login before its signature is saved.
                sp.put("userSig", response.body().getData().getUserSig());
                then.run();
            }

            @Override
            public void onError(Response<Results<V2UserSig>> response) {
                super.onError(response);
                // Removing the key keeps a previous user's signature from being paired with the
                // new login.
                sp.remove("userSig");
                then.run();
            }
        });
    }
}

/*
 * Sends the account log-off request for a screen. login_off posts to the log-off endpoint with
 * null parameters, using a dialog callback built with the log-off text. On success the server's
 * message goes to the view's loginOffCallBack. On error the parent's onError runs first, then the
 * exception message is shown as a toast.
 */
package com.org.lewenhealthy.module.login.management;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.utils.ToastUtils;

public class AccountSecurityPresenter extends BasePresenterClass implements AccountSecurityContract.IPresenter {
    private AccountSecurityContract.IView view;
    private Context context;

    public AccountSecurityPresenter(AccountSecurityContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void login_off() {
        OkGoUtils.post(view, GlobalConstants.LOGIN_OFF, null, new GsonDialogCallback<Results<V2LoginBean>>(context, false, context.getString(R.string.logoff)) {
            @Override
            public void onSuccess(Response<Results<V2LoginBean>> response) {

                // Only the message is passed on; the V2LoginBean data in the response body is not
                // read here.
                AccountSecurityPresenter.this.view.loginOffCallBack(response.body().getMsg());

            }

            @Override
            public void onError(Response<Results<V2LoginBean>> response) {
                super.onError(response);
                // The toast shows the raw exception message from the failed response, not a string
                // resource.
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }
}

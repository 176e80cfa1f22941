/*
 * Fetches the customer-service entries with a GET to GlobalConstants.DOCTOR_MESSAGE and parses the
 * response body with Gson into a CustomerServiceBean. The bean goes to the view's sendCodeSuccess,
 * while a failed request calls sendCodeError instead.
 */
package com.org.lewenhealthy.module.customerservice;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;

public class CustomerServicePresenter extends BasePresenterClass implements CustomerServiceContract.IPresenter {
    private CustomerServiceContract.IView view;
    private Context context;

    /**
     * Keeps the view so the network callbacks can reply to it.
     */
    protected CustomerServicePresenter(CustomerServiceContract.IView iView, Context context) {
        super(iView);
        view = iView;
        this.context = context;
    }

    @Override
    public void setImgCode() {
        OkGoUtils.get(null,
                GlobalConstants.DOCTOR_MESSAGE,
                null,
                new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                    @Override
                    public void onSuccessChild(Response<String> response) {
                        System.out.println(response.body());
                        // No response code is checked here; any body that parses goes to the view,
                        // which does its own null checks on the bean and its list.
                        CustomerServiceBean myMessage_bean = GsonUtils.fromJson(response.body(), CustomerServiceBean.class);
                        view.sendCodeSuccess(myMessage_bean);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.sendCodeError();
                    }
                }));
    }


}

/*
 * Pairs the customer-service presenter, which starts loading the entries, with the view that
 * receives the parsed result or an error.
 */
package com.org.lewenhealthy.module.customerservice;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

public interface CustomerServiceContract {

    interface IPresenter extends BasePresenter{
        void setImgCode();
    }

    interface IView extends BaseView{
        void sendCodeSuccess(CustomerServiceBean customerServiceBean);
        void sendCodeError();
    }

}

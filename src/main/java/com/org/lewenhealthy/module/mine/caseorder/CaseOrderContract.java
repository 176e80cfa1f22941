/*
 * Pairs the case-order list screen with its presenter. The view receives a page of orders or
 * continue-time data, with null meaning the request failed. The presenter issues the list,
 * continue-time and reply-time requests.
 */
package com.org.lewenhealthy.module.mine.caseorder;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.ContinueTimeBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;

public interface CaseOrderContract {
    interface IView extends BaseView {
        void setList(V2OrderInfoBean v2OrderInfoBean);
        void setContinueTime(ContinueTimeBean continueTimeBean,V2OrderInfo v2OrderInfo);
    }

    interface IPresenter extends BasePresenter {
        void getList(int pageNum,int pageSize,int tabIndex,String keyWords);
        void getContinueTime(V2OrderInfo v2OrderInfo);
        void upLoadReplyTime(String id);
    }
}

/*
 * Pairs the order screens' view callbacks with presenter requests for the order list, one order's
 * detail, free checkout, cancellation, refund, and Alipay or WeChat payment orders. Each
 * IPresenter request answers through the matching IView setter; boolean setters report success.
 */
package com.org.lewenhealthy.module.mine.order;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.WXPayBean;

/**
 * @功能: 我的订单
 */
public interface OrderContract {
    interface IView extends BaseView {
        void setList(V2OrderInfoBean orderInfoBean);
        void setOrderDetail(V2OrderInfo orderBeans);
        void setOrderFree(boolean orderBeans);
        void setOrderCancle(boolean orderBeans);
        void setRefundResult(boolean refundResult);
        void setAliOrder(AliPayBean aliPayBean);
        void setWXOrder(WXPayBean wxPayBean);
    }

    interface IPresenter extends BasePresenter {
        void getList(int status, int pageNum, int pageSize, String keywords);
        void getOrderDetail(long id);
        /**
         * is_team is passed as true by callers when the order subject id is 2.
         */
        void getOrderFree(int subject_id,long bizId,boolean is_team);
        void getOrderCancle(long prepId);
        void refund(long id, String refundReason);
        void getAliOrder(long id);
        void getWXOrder(long id);
    }

}

/*
 * Turns order actions from the view into HTTP calls through OkGoUtils and reports each outcome
 * through one matching OrderContract.IView callback. Each method builds its input as query
 * parameters, as a JSON body serialised from a map, or as an id appended to the endpoint. On
 * success it passes the response data or true; on error it shows the exception message as a toast
 * and passes null or false. Views must therefore read null or false as failure.
 */
package com.org.lewenhealthy.module.mine.order;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.WXPayBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenterClass implements OrderContract.IPresenter {
    /**
     * Callbacks go through this reference; the same view is also handed to the base class.
     */
    private OrderContract.IView view;

    public OrderPresenter(OrderContract.IView view) {
        super(view);
        this.view = view;
    }

    /**
     * @param current           查询当前页
     * @param size              查询条数
     * @param orderQueryStatus  查询状态,小于0时不传
     * @param orderDescription  订单描述,为空时不传
     **/
    @Override
    public void getList(int current, int size, int orderQueryStatus, String orderDescription) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        // Every list request carries this fixed subject-id value; it is not a parameter of the
        // method.
        params.put("orderSubjectIds", "1,2");
        // For example, OrderFragment's tab 0 sends -1, so no status filter is applied, and tab 2
        // sends 1.
        if (orderQueryStatus >= 0)
            params.put("orderQueryStatus", orderQueryStatus);
        if (!TextUtils.isEmpty(orderDescription))
            params.put("orderDescription", orderDescription);
        OkGoUtils.get(view, GlobalConstants.GET_ORDER_LIST, params, new GsonCallback<Results<V2OrderInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2OrderInfoBean>> response) {
                // The body's data goes to setList unchanged.
                view.setList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2OrderInfoBean>> response) {
                // After the toast, null is sent, the same signal setList uses to show an error or
                // roll back a failed load-more.
                ToastUtils.show(response.getException().getMessage());
                view.setList(null);
            }
        });
    }

    /**
     * 查询订单详情
     **/
    @Override
    public void getOrderDetail(long orderId) {
        // The order id is joined directly onto the endpoint string, and no parameters are passed.
        OkGoUtils.get(view, GlobalConstants.GET_ORDER_DETAIL + orderId, null, new GsonCallback<Results<V2OrderInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2OrderInfo>> response) {
                view.setOrderDetail(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2OrderInfo>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setOrderDetail(null);
            }
        });
    }

    /**
     * 取消订单
     **/
    @Override
    public void getOrderCancle(long orderId) {
        // Cancelling is a POST with the id in the path and no parameters; the result is reduced to
        // true or false.
        OkGoUtils.post(view, GlobalConstants.GET_ORDER_CANCLE + orderId, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.setOrderCancle(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setOrderCancle(false);
            }
        });
    }

    /**
     * 下单0元
     *
     * @param orderSubjectId 参数类型:订单类型
     * @param bizId          参数类型:订单对应服务id
     * @param isTeamOrder    参数类型:是否是组队订单
     **/
    @Override
    public void getOrderFree(int orderSubjectId, long bizId, boolean isTeamOrder) {
        // The map is serialised with fastjson into the request body, for example
        // {"orderSubjectId":1,"bizId":5,"isTeamOrder":false}.
        Map map = new HashMap();
        map.put("orderSubjectId", orderSubjectId);//订单类型
        map.put("bizId", bizId);//订单对应服务id
        map.put("isTeamOrder", isTeamOrder);//是否是组队订单
        OkGoUtils.post_3(view, GlobalConstants.GET_ORDER_FREE, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.setOrderFree(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setOrderFree(false);
            }
        });
    }

    /**
     * 请求支付宝订单信息
     *
     * @param prepareId 参数类型:待付款订单唯一标识
     **/
    @Override
    public void getAliOrder(long prepareId) {
        // The request body holds only prepareId; the reply's data goes to setAliOrder, or null on
        // error.
        Map map = new HashMap();
        map.put("prepareId", prepareId);
        OkGoUtils.post_3(view, GlobalConstants.GET_ALI_ORDER, JSONObject.toJSONString(map), new GsonCallback<Results<AliPayBean>>() {
            @Override
            public void onSuccess(Response<Results<AliPayBean>> response) {
                view.setAliOrder(response.body().getData());
            }

            @Override
            public void onError(Response<Results<AliPayBean>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setAliOrder(null);
            }
        });
    }

    /**
     * 获取微信支付所需参数
     *
     * @param prepareId 参数类型:待付款订单唯一标识
     **/
    @Override
    public void getWXOrder(long prepareId) {
        // Same shape as getAliOrder but against the WeChat endpoint, reporting through setWXOrder.
        Map map = new HashMap();
        map.put("prepareId", prepareId);
        OkGoUtils.post_3(view, GlobalConstants.GET_WX_ORDER, JSONObject.toJSONString(map), new GsonCallback<Results<WXPayBean>>() {
            @Override
            public void onSuccess(Response<Results<WXPayBean>> response) {
                view.setWXOrder(response.body().getData());
            }

            @Override
            public void onError(Response<Results<WXPayBean>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setWXOrder(null);
            }
        });
    }

    @Override
    public void refund(long orderId, String reason) {
        // The refund puts the order id in the path and the reason in the JSON body, and reports
        // only success or failure.
        Map map = new HashMap();
        map.put("reason", reason);
        OkGoUtils.post_3(view, GlobalConstants.POST_REFUND + orderId, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.setRefundResult(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setRefundResult(false);
            }
        });
    }

}

/*
 * Sends the case-order list, continue-time and reply-time requests through OkGoUtils and passes
 * each result back to the view. On success the response data goes to the view. On failure the
 * exception message is shown as a toast. For the list and continue-time calls the view is also
 * given null, so it can show its error state or skip the action.
 */
package com.org.lewenhealthy.module.mine.caseorder;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.ContinueTimeBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.net.URLEncoder;

public class CaseOrderPresenter extends BasePresenterClass implements CaseOrderContract.IPresenter {
    private CaseOrderContract.IView view;

    public CaseOrderPresenter(CaseOrderContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getList(int pageNum, int pageSize, int tabIndex, String keyWords) {
        HttpParams params = new HttpParams();
        params.put("current",pageNum,new boolean[0]);
        params.put("size",pageSize,new boolean[0]);
        // A negative index, which the 全部 tab sends, adds no status parameter.
        if (tabIndex >= 0){
            params.put("status",tabIndex,new boolean[0]);
        }
        // Null or empty keywords add no orderDescription filter.
        if (!TextUtils.isEmpty(keyWords)){
            params.put("orderDescription",keyWords,new boolean[0]);
        }
        OkGoUtils.get(view, GlobalConstants.GET_ORDER_CASE_LIST, params, new GsonCallback<Results<V2OrderInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2OrderInfoBean>> response) {
                // The data may be null, and setList handles null the same way as a failed request.
                CaseOrderPresenter.this.view.setList(response.body().getData());
            }
           @Override
            public void onError(Response<Results<V2OrderInfoBean>> response) {
                ToastUtils.show(response.getException().getMessage());
               CaseOrderPresenter.this.view.setList(null);
           }
        });
    }

    @Override
    public void getContinueTime(V2OrderInfo v2OrderInfo) {
        // The URL is the constant followed by payUserId, a slash and the URL-encoded
        // serviceUserId; no body params are sent.
        OkGoUtils.post(view,GlobalConstants.GET_CONTINUE_SERVICE+v2OrderInfo.getPayUserId()+"/"+ URLEncoder.encode(""+ v2OrderInfo.getServiceUserId()),null, new GsonCallback<Results<ContinueTimeBean>>() {
            @Override
            public void onSuccess(Response<Results<ContinueTimeBean>> response) {
                CaseOrderPresenter.this.view.setContinueTime(response.body().getData(),v2OrderInfo);
            }

            @Override
            public void onError(Response<Results<ContinueTimeBean>> response) {
                ToastUtils.show(response.getException().getMessage());
                CaseOrderPresenter.this.view.setContinueTime(null,v2OrderInfo);
            }
        });
    }

    @Override
    public void upLoadReplyTime(String groupId) {
        // groupId is appended to the reply-time URL; on success nothing is updated.
        OkGoUtils.post(view, GlobalConstants.POST_FIRST_REPLY_TIME+groupId,null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }
}

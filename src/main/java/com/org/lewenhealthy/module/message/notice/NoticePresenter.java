/*
 * Turns NoticeContract requests into HTTP calls through OkGoUtils and passes each result back to
 * the stored view. The list request sends current, size and queryType as parameters. The read and
 * clear requests append the id or the type to the endpoint path. Results reach the view through
 * its callbacks, and failures of the read and clear requests also show a toast, so the view
 * decides all follow-up loading.
 */
package com.org.lewenhealthy.module.message.notice;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2NoticeBean;
import com.org.lewenhealthy.utils.ToastUtils;

public class NoticePresenter extends BasePresenterClass implements NoticeContract.IPresenter {

    /**
     * The same view that is passed to the superclass, kept here with the contract type so its
     * callbacks can be called.
     */
    private NoticeContract.IView view;

    public NoticePresenter(NoticeContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getNoticeList(int current,int size,int type) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        params.put("queryType", type);
        OkGoUtils.get(view,GlobalConstants.GET_NOTICE_LIST_2,
                params, new GsonCallback<Results<V2NoticeBean>>() {
                    @Override
                    public void onSuccess(Response<Results<V2NoticeBean>> response) {
                        // A missing response, body or data is passed on as null, and the view
                        // treats null as an empty result.
                        if (response == null || response.body() == null
                                || response.body().getData() == null) {
                            view.getNoticeList(null);
                            return;
                        }
                        view.getNoticeList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<Results<V2NoticeBean>> response) {
                        // Any failure of the list request lets the view roll back the page number
                        // or show the retry placeholder.
                        view.getNoticeListError();
                    }
                });
    }

    @Override
    public void setNoticeRead(String id) {
        // The id is appended directly to the endpoint path, and the request has no parameters.
        OkGoUtils.post(view, GlobalConstants.POST_NOTICE_READ + id, null,
                new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        view.readNotice();
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        super.onError(response);
                        ToastUtils.show("操作失败");
                    }
                });

    }

    @Override
    public void clearReaded(int type) {
        // Only the success path calls clearSuccess, so the list reloads only after the server
        // accepts the clear.
        OkGoUtils.post(view, GlobalConstants.POST_CLEAR_READ_ALL_ + type, null,
                new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        // Shows the message taken from the server's own response body.
                        ToastUtils.show(response.body().getMsg());
                        view.clearSuccess();
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        super.onError(response);
                        ToastUtils.show("操作失败");
                    }
                });
    }
}

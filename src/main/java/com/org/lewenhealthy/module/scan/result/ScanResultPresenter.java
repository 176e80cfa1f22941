/*
 * Posts a friend request for a scanned user id and reports the outcome. On success it toasts the
 * server's message and calls view.addFriend; on failure it toasts the exception message.
 */
package com.org.lewenhealthy.module.scan.result;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

/**
 * 向扫到的用户发出好友申请；结果（成功或失败）提示服务器的消息。
 */
public class ScanResultPresenter extends BasePresenterClass implements ScanResultContract.IPresenter {
    private final ScanResultContract.IView view;

    public ScanResultPresenter(Context context, ScanResultContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void addFriend(String userId, Context context) {
        HashMap<String, Object> map = new HashMap<>();
        // The request body is the JSON object {"friendUserId": userId}.
        map.put("friendUserId", userId);
        OkGoUtils.post_3(view, GlobalConstants.ADD_FRIEND, JSON.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                ToastUtils.show(response.body().getMsg());
                // This runs only after the toast and only on success, so the view never hears of a
                // failed request.
                view.addFriend();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
                // ToastUtils.show skips null or empty text, so an exception without a message
                // shows nothing here.
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }
}

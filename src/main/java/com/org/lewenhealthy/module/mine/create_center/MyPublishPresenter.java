/*
 * Builds the paged query from current, size and an optional categoryId, sends it as a GET through
 * OkGoUtils, and passes either the decoded page or the exception message back to the view.
 */
package com.org.lewenhealthy.module.mine.create_center;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;

public class MyPublishPresenter extends BasePresenterClass implements MyPublishContract.IPresenter {

    private MyPublishContract.IView view;

    public MyPublishPresenter(MyPublishContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getPassList(int current, int size, int categoryId) {

        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        // -1 means no category filter, so the parameter is left out.
        if (categoryId != -1) {
            params.put("categoryId", categoryId);
        }
        OkGoUtils.get(view, GlobalConstants.GET_PASS_LIST, params, new GsonCallback<Results<V2PostDetailInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfoBean>> response) {
                // When the body has no data, neither view callback runs, so the view stays in
                // whatever loading state it was in.
                if (response.body().getData() != null) {
                    view.setPassList(response.body().getData());
                }
            }

            @Override
            public void onError(Response<Results<V2PostDetailInfoBean>> response) {
                // The view receives the exception's message as its error text.
                view.setError(response.getException().getMessage());
            }
        });
    }

}

/*
 * Requests one page of praise records from GET_PRAISE_LIST through OkGoUtils, sending current and
 * size as request parameters, and hands the outcome to the view. On success the view gets the data
 * inside the Results body, and on error it gets null, which the view takes as a failed request.
 */
package com.org.lewenhealthy.module.mine.praise;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PraiseInfoBean;

public class PraisePresenter extends BasePresenterClass implements PraiseContract.IPresenter {

    private Context context;
    private PraiseContract.IView view;

    public PraisePresenter(PraiseContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getPraiseList(int current, int size) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        OkGoUtils.get(view, GlobalConstants.GET_PRAISE_LIST, params, new GsonCallback<Results<V2PraiseInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2PraiseInfoBean>> response) {
                // A success whose data is null reaches the view exactly like an error, since the
                // view sees only the null.
                view.setPraiseList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2PraiseInfoBean>> response) {
                view.setPraiseList(null);
            }
        });
    }

}

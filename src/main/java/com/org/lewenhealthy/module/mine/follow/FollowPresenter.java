/*
 * Fetches one page of followed doctors with a GET to GET_FOLLOW_LIST, sending the page as
 * "current" and the size as "size". The unwrapped data goes to the view on success; on error the
 * view only gets setFollowListError.
 */
package com.org.lewenhealthy.module.mine.follow;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2DoctorInfoBean;

public class FollowPresenter extends BasePresenterClass implements FollowContract.IPresenter {
    private Context context;
    private FollowContract.IView view;

    public FollowPresenter(FollowContract.IView iView) {
        super(iView);
        this.view = iView;
    }

    @Override
    public void getFollowDoctorList(int pageNum, int pageSize) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", pageNum);
        httpParams.put("size", pageSize);
        OkGoUtils.get(view, GlobalConstants.GET_FOLLOW_LIST, httpParams, new GsonCallback<Results<V2DoctorInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfoBean>> response) {
                // The body's data may be null, and setFollowDoctorList treats that like an empty
                // page.
                view.setFollowDoctorList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2DoctorInfoBean>> response) {
                // No error detail is passed on; the view decides what to reset from its own
                // isLoadMore.
                view.setFollowListError();
            }
        });
    }
}

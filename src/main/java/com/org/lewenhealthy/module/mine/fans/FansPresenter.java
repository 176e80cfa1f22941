package com.org.lewenhealthy.module.mine.fans;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2DoctorInfoBean;

/**
 * Fetches one page of the fans list over HTTP and reports the result to the fans view. getFansList
 * sends the page number as "current" and the page size as "size" to GET_FANS_LIST through
 * OkGoUtils.get. On success, the data object inside Results goes to setFansList. On failure,
 * setFansError is called. The view also goes to the base class constructor.
 */
public class FansPresenter extends BasePresenterClass implements FansContract.IPresenter {

    private FansContract.IView view;
    private Context context;

    public FansPresenter(FansContract.IView view) {
        super(view);
        this.view = view;
    }

    /**
     * 动态--粉丝列表
     *
     * @param pageNum  页码
     * @param pageSize 每一页的数量
     */
    @Override
    public void getFansList(int pageNum, int pageSize) {
        HttpParams paramsResetOne = new HttpParams();
        // The server's page index is the same 1-based pageNum that FansFragment keeps.
        paramsResetOne.put("current", pageNum); //	页数
        paramsResetOne.put("size", pageSize); //	分页大小
        OkGoUtils.get(view, GlobalConstants.GET_FANS_LIST, paramsResetOne, new GsonCallback<Results<V2DoctorInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfoBean>> response) {
                // Only getData is passed on, and the rest of the Results wrapper is dropped.
                // FansFragment handles a null bean as an empty page.
                view.setFansList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2DoctorInfoBean>> response) {
                view.setFansError();
            }
        });
    }
}

/*
 * Builds query parameters for three search requests, sends them through OkGoUtils and forwards
 * each parsed Results payload to the view. The keyword and profile searches both deliver to
 * setSearchData and do nothing on error. The doctor search delivers to setDoctors and passes null
 * on error, so the view must treat null as a failed page. A userId or circleId of -1 means no
 * publisher filter.
 */
package com.org.lewenhealthy.module.home.search;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2DoctorInfoBean;
import com.org.lewenhealthy.model.V2SearchAllBean;

public class SearchAllPresenter extends BasePresenterClass implements SearchAllContract.ISearchAllPresenter {

    private SearchAllContract.IView view;

    private Activity context;

    /**
     * Protected, so only code in this package, such as the search fragment, creates it; the
     * Activity is kept for the dialog callbacks.
     */
    protected SearchAllPresenter(SearchAllContract.IView view, Activity context) {
        super(view);
        this.view=view;
        this.context=context;
    }

    @Override
    public void getAllData(String keywords,long userId) {
        HttpParams params = new HttpParams();
        params.put("keyword", keywords);
        // -1 marks no owner: getAllData("tea", 42) sends keyword and publisher=42, while
        // getAllData("tea", -1) sends only the keyword.
        if(userId!=-1){
            params.put("publisher", userId);
        }
        OkGoUtils.get(view, GlobalConstants.SEARCH_ALL_URL, params, new GsonDialogCallback<Results<V2SearchAllBean>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<V2SearchAllBean>> response) {
                view.setSearchData(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2SearchAllBean>> response) {

            }
        });
    }

    @Override
    public void getAllDataOther(String cateId, long circleId) {
        HttpParams params = new HttpParams();
        params.put("searchType", cateId);
        if (circleId!=-1){
            params.put("publisher", circleId);
        }
        // cateId must be non-null; with an empty cateId and circleId 12 the request carries
        // searchType="", publisher=12 and teacherId=12.
        if (cateId.isEmpty()){
            params.put("teacherId", circleId);
        }
        OkGoUtils.get(view, GlobalConstants.USER_DETAILS, params, new GsonDialogCallback<Results<V2SearchAllBean>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<V2SearchAllBean>> response) {
                view.setSearchData(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2SearchAllBean>> response) {
            }
        });
    }

    @Override
    public void getDoctors(int currentPage, int pageSize, String keyword) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        // current and size are sent exactly as given, so the caller decides where paging starts.
        params.put("current",currentPage);
        params.put("size",pageSize);
        OkGoUtils.get(view, GlobalConstants.SEARCH_DOCTORS, params, new GsonCallback<Results<V2DoctorInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfoBean>> response) {
                view.setDoctors(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2DoctorInfoBean>> response) {
                view.setDoctors(null);
            }
        });
    }
}

/*
 * Sends network requests for a topic id through OkGoUtils, passing the view along, and reports
 * each outcome back to the view. addBBS and deleteBBS POST the id as the tagIds form field;
 * getTagDetail GETs a URL with the id appended. On failure, add and delete show a toast
 * themselves, while detail loading leaves error handling to the view.
 */
package com.org.lewenhealthy.module.tag;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2TagBean;
import com.org.lewenhealthy.utils.ToastUtils;

/**
 * 话题详情
 */
public class TopicDetailPresenter extends BasePresenterClass implements TopicDetailContract.IPresenter {

    private TopicDetailContract.IView view;

    /**
     * Protected, so only classes in this package, such as TopicDetailActivity, create it. The view
     * is kept here for the callbacks as well as passed to the base class.
     */
    protected TopicDetailPresenter(TopicDetailContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void addBBS(long tagId) {
        HttpParams params = new HttpParams();
        // A single id is sent as its decimal string under the plural key tagIds.
        params.put("tagIds", String.valueOf(tagId));
        OkGoUtils.post(view, GlobalConstants.BBS_ADD_URL, params, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                view.addBBSSuccess();
            }

            @Override
            public void onError(Response<Results<String>> response) {
                ToastUtils.show(R.string.add_error);
            }
        });
    }

    @Override
    public void deleteBBS(long tagId) {
        HttpParams params = new HttpParams();
        params.put("tagIds", String.valueOf(tagId));
        OkGoUtils.post(view, GlobalConstants.BBS_DELETE_URL, params, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                view.deleteBBSSuccess();
            }

            @Override
            public void onError(Response<Results<String>> response) {
                ToastUtils.show(R.string.delete_error);
            }
        });
    }

    @Override
    public void getTagDetail(long tagId) {
        // The id is concatenated onto the base URL with no separator (42 gives BBS_TAG_URL
        // followed by "42") and no query parameters are sent.
        OkGoUtils.get(view,GlobalConstants.BBS_TAG_URL+tagId, null, new GsonCallback<Results<V2TagBean>>() {
            @Override
            public void onSuccess(Response<Results<V2TagBean>> response) {
                // Passes on only the data field of the Results wrapper.
                view.getTagDetail(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2TagBean>> response) {
                // Unlike add and delete, no toast is shown here; the view hides its count instead.
                view.getTagDetailError();
            }
        });
    }
}

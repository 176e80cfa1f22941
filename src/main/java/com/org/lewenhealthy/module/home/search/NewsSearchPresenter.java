/*
 * Builds a GET query for news search from a keyword, optional filters and paging values, then
 * passes the data of the parsed result straight to the view. Errors are ignored, so the view is
 * called only on success.
 */
package com.org.lewenhealthy.module.home.search;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2SearchNewBean;

public class NewsSearchPresenter extends BasePresenterClass implements NewsSearchContract.INewsSearchPresenter {

    private NewsSearchContract.INewsSearchView view;
    private Activity context;

    protected NewsSearchPresenter(NewsSearchContract.INewsSearchView view, Activity context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void getData(String keyword, long publisher, long communityId, long topicTagId, int current, int size) {

        HttpParams params = new HttpParams();
        params.put("keyword", keyword);

        // Filters of zero or less are left out of the query, so 0 means no filter. For example,
        // publisher 0 and communityId 7 send only communityId=7 of those two.
        if (publisher > 0) {
            params.put("publisher", publisher);// 发布者id（用户id，企业id）
        }
        if (communityId > 0) {
            params.put("communityId", communityId);// 圈子id
        }
        if (topicTagId > 0) {
            params.put("topicTagId", topicTagId);// 标签id
        }
        // Paging values are always sent as given, with no range check.
        params.put("current", current);
        params.put("size", size);

        OkGoUtils.get(view, GlobalConstants.SEARCH_URL, params, new GsonCallback<Results<V2SearchNewBean>>() {

            @Override
            public void onSuccess(Response<Results<V2SearchNewBean>> response) {
                // The data inside the response body is handed to the view unchanged.
                view.setSearchData(response.body().getData());
            }


            @Override
            public void onError(Response<Results<V2SearchNewBean>> response) {

            }
        });
    }
}

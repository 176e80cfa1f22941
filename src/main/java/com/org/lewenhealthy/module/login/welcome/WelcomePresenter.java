/*
 * Issues the welcome screen's network requests through OkGoUtils and reports each outcome back to
 * the view. getFollowList sends a GET with n as the "n" parameter and passes the parsed data list
 * to setFollowList, or calls getCodeError on failure. follow posts to FOLLOW_2 with the user id
 * appended and no parameters, then reports follow_success or follow_error.
 */
package com.org.lewenhealthy.module.login.welcome;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.FollowRecommendBean;

import java.util.List;

public class WelcomePresenter extends BasePresenterClass implements WelcomeContract.IPresenter {

    private WelcomeContract.IView view;

    protected WelcomePresenter(WelcomeContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getFollowList(int n) {
        HttpParams params = new HttpParams();
        params.put("n", n);
        OkGoUtils.get(view, GlobalConstants.FOLLOW_RECOMMEND_LIST, params, new GsonCallback<Results<List<FollowRecommendBean>>>() {
            @Override
            public void onSuccess(Response<Results<List<FollowRecommendBean>>> response) {
                // The data list may be null; setFollowList handles that case by showing the empty
                // state.
                view.setFollowList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<List<FollowRecommendBean>>> response) {
                view.getCodeError();
            }
        });
    }

    @Override
    public void follow(long id) {
        // The id is concatenated onto the path, so id 42 gives FOLLOW_2 followed by "42".
        OkGoUtils.post(view, GlobalConstants.FOLLOW_2 + id, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.follow_success();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                view.follow_error();
            }
        });
    }
}

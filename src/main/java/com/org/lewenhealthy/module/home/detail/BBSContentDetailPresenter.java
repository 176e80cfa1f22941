/*
 * Presenter for a post detail screen: each method sends one HTTP request through OkGoUtils and
 * reports the outcome back to the view given to the constructor. getArticleContent loads a post,
 * deleteArticle removes it, follow follows or unfollows a user, and favor likes or unlikes a post.
 * follow also uses the clicked button's tag as a busy flag, so repeated taps are ignored while a
 * request is pending.
 */
package com.org.lewenhealthy.module.home.detail;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class BBSContentDetailPresenter extends BasePresenterClass implements BBSContentDetailContract.IPresenter {

    /**
     * Kept as the detail-specific view type so the callbacks can reach getArticleDetails,
     * deleteSuccess, follow_success and favor_success.
     */
    private BBSContentDetailContract.IView view;
    public BBSContentDetailPresenter(BBSContentDetailContract.IView view) {
        super(view);
        this.view=view;
    }

    @Override
    public void getArticleContent(String postId) {
        // The post id is appended straight onto the URL path, and no query parameters are sent.
        OkGoUtils.get(view, GlobalConstants.GET_DETAIL + postId, null, new GsonCallback<Results<V2PostDetailInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfo>> response) {
                view.getArticleDetails(response.body().getData());
            }
            @Override
            public void onError(Response<Results<V2PostDetailInfo>> response) {
                // On failure the view receives null, so getArticleDetails must treat null as a
                // failed load.
                view.getArticleDetails(null);
            }
        });
    }
    @Override
    public void deleteArticle(long postId) {
        OkGoUtils.post(view,GlobalConstants.DELETE_URL+postId,null,new GsonCallback<Results<Object>>() {

            @Override
            public void onSuccess(Response<Results<Object>> response) {
                ToastUtils.show(R.string.delete_suc);
                view.deleteSuccess();

            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // The failure only shows a toast; deleteSuccess is not called, so the screen stays
                // open.
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    @Override
    public void follow(final View btn, boolean followed, long userId) {

        // Tag "1" means a request is in flight. With two quick taps, the first sets "1" and posts,
        // and the second sees "1" and returns; the tag goes back to "2" only when a callback runs.
        if ("1".equals(btn.getTag()))return;
        btn.setTag("1");
        // followed picks the cancel endpoint and otherwise the follow endpoint; both append userId
        // to the URL.
        if (followed) {
            OkGoUtils.post(view, GlobalConstants.FOLLOW_CANCEL_2+userId, null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    btn.setTag("2");
                    view.follow_success();

                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    btn.setTag("2");
                    // Error toasts appear only when the stored isLogin flag is true, so failures
                    // while logged out stay silent.
                    if (SPUtils.getInstance().getBoolean("isLogin")){
                        ToastUtils.show(response.getException().getMessage());
                    }

                }
            });
        } else {
            OkGoUtils.post(view, GlobalConstants.FOLLOW_2+userId, null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    btn.setTag("2");
                    view.follow_success();
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    btn.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void favor(long id, boolean favored) {
        // The body is built as JSON, {"praisePostId": id}, and sent through post_3 instead of in
        // the URL.
        HashMap<String, Object> map = new HashMap<>();
        map.put("praisePostId", id);
        String url = favored ? GlobalConstants.FAVOR_CANCEL : GlobalConstants.FAVOR;
        OkGoUtils.post_3(view, url, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.favor_success();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // Error handling is left to GsonCallback's default plus a log line; the view is
                // not notified.
                super.onError(response);
                Log.i("favor","点赞");
            }
        });

    }
}

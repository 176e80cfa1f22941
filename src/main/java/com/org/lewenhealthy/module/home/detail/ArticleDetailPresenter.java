/*
 * Runs the article detail requests for an ArticleDetailContract view through OkGoUtils. It loads
 * the post, follows or unfollows its author, adds or removes it from the collection, likes or
 * unlikes it, and reports it as read. Each toggle takes the current state as a flag and calls the
 * cancel endpoint when the flag is true. The results come back through the view's callbacks.
 * follow also uses the tapped view's tag to block a second request while one is pending.
 */
package com.org.lewenhealthy.module.home.detail;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class ArticleDetailPresenter extends BasePresenterClass implements ArticleDetailContract.IPresenter {
    private ArticleDetailContract.IView view;

    public ArticleDetailPresenter(ArticleDetailContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getArticleContent(String article_id) {
        // The article id is appended to the path. An error passes null to the view, and no toast
        // is shown.
        OkGoUtils.get(view, GlobalConstants.GET_DETAIL + article_id, null, new GsonCallback<Results<V2PostDetailInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfo>> response) {
                V2PostDetailInfo model = response.body().getData();
                view.getArticleDetails(model);
            }

            @Override
            public void onError(Response<Results<V2PostDetailInfo>> response) {
                view.getArticleDetails(null);
            }
        });
    }

    @Override
    public void follow(View view1, boolean flag, long doctorId) {
        // A tag of "1" means a follow request is pending, so taps are ignored until a callback
        // sets the tag to "2". An untagged view goes ahead.
        if ("1".equals(view1.getTag())) return;
        view1.setTag("1");
        //取消关注
        if (flag) {
            OkGoUtils.post(view, GlobalConstants.FOLLOW_CANCEL_2 + doctorId, null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view1.setTag("2");
                    view.follow_success();
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // The tag is reset on failure too, so the user can tap again.
                    view1.setTag("2");
                    // The error toast appears only for a logged-in user.
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        } else {
            //点击关注
            OkGoUtils.post(view, GlobalConstants.FOLLOW_2 + doctorId, null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view1.setTag("2");
                    view.follow_success();
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    view1.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void collect(long collectPostId, boolean flag) {
        // The id is sent as the JSON body {"collectPostId": id}.
        HashMap params = new HashMap();
        params.put("collectPostId", collectPostId);
        // The flag is the current state: true removes the post from the collection, false adds it.
        String url = flag ? GlobalConstants.COLLECT_CANCEL : GlobalConstants.COLLECT_ADD;
        OkGoUtils.post_3(view, url, com.alibaba.fastjson.JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                //收藏（反向）
                view.collect_success(!flag);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // On failure the view is not called, so it keeps its current collected state.
                ToastUtils.show(flag ? "取消收藏失败" : "收藏失败");
            }
        });
    }

    @Override
    public void favor(long id, boolean flag) {
        // Uses the same body pattern as collect, with the key "praisePostId".
        HashMap params = new HashMap();
        params.put("praisePostId", id);
        String url = flag ? GlobalConstants.FAVOR_CANCEL : GlobalConstants.FAVOR;
        OkGoUtils.post_3(view, url, com.alibaba.fastjson.JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // No new state is passed, so the view has to flip its own like state.
                view.favor_success();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // Errors fall through to GsonCallback's default handling, and the view is not
                // told.
                super.onError(response);
            }
        });
    }

    @Override
    public void read(String planId, String taskId) {
        // The plan id and task id become path segments with an empty body. Both outcomes are
        // ignored.
        OkGoUtils.post_3(view, GlobalConstants.POST_READ + planId + "/" + taskId, "", new GsonCallback<Results<Object>>() {


            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }

            @Override
            public void onError(Response<Results<Object>> response) {
            }
        });
    }
}

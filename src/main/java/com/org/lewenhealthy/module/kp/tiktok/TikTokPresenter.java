/*
 * Turns the short-video screen's requests into HTTP calls and hands the parsed results back to the
 * stored IView. Each method builds its parameters, picks an endpoint and passes a GsonCallback to
 * OkGoUtils; that callback then calls at most one view method, or only shows a toast. Nothing is
 * kept between calls except the view.
 */
package com.org.lewenhealthy.module.kp.tiktok;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class TikTokPresenter extends BasePresenterClass implements TikTokContract.IPresenter {
    private TikTokContract.IView view;

    protected TikTokPresenter(TikTokContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getTikTokList(int current, int size, String whereCome, long postId, long channelId,
                              String channelCode, long publisher, long topicTagId) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        // postId goes to both endpoints, unlike the filters below, which only the feed endpoint
        // gets.
        params.put("postId", postId);
        String url;
        // Both collect variants read the user's collection and ignore every filter; for example,
        // whereCome "new_collect" with channelId 5 sends only current, size and postId.
        if ("new_collect".equals(whereCome) || "new_collect_live".equals(whereCome)) {
            url = GlobalConstants.VIDEO_COLLECT_URL;
        } else {
            url = GlobalConstants.VIDEO_RECOMMEND_URL;
            // -1 means no filter, so a channelId of 0 is still sent.
            if (channelId != -1) {
                params.put("channelId", channelId);
            }
            // Live replays are listed with the live channel.
            if ("live_home".equals(whereCome)) {
                params.put("channelCode", "LIVE");
            } else if (!TextUtils.isEmpty(channelCode)) {
                params.put("channelCode", channelCode);
            }
            if (publisher != -1) {
                params.put("publisher", publisher);
            }
            if (topicTagId != -1) {
                params.put("topicTagId", topicTagId);
            }
        }
        OkGoUtils.get(view, url, params, new GsonCallback<Results<V2PostDetailInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfoBean>> response) {
                // Unlike getArticleDetail, the data goes on without a null check, so the view must
                // cope with a null page.
                view.setTikTokList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2PostDetailInfoBean>> response) {
                view.setTikTokListError();
            }
        });
    }

    @Override
    public void getArticleDetail(long postId) {
        // The id is appended to the GET_DETAIL path instead of being sent as a parameter.
        OkGoUtils.get(view, GlobalConstants.GET_DETAIL + postId, null, new GsonCallback<Results<V2PostDetailInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfo>> response) {
                if (response.body().getData() != null)
                    view.getArticleDetail(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2PostDetailInfo>> response) {
            }
        });
    }

    @Override
    public void collect(long postId, boolean isCollect) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectPostId", postId);
        String url = isCollect ? GlobalConstants.COLLECT_CANCEL : GlobalConstants.COLLECT_ADD;
        // The body is the JSON of the map; for example, postId 42 gives {"collectPostId":42}.
        OkGoUtils.post_3(view, url, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.collect_success();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // Failure only shows a toast and collect_success is not called, so the view keeps
                // its old state.
                ToastUtils.show(isCollect ? "取消收藏失败" : "收藏失败");
            }
        });
    }

    @Override
    public void read(String planId, String taskId) {
        // The ids become path segments; for example, "p1" and "t2" append p1/t2 to POST_READ, and
        // the body is empty.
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

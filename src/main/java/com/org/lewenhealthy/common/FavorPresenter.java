/*
 * Sends like, unlike, follow and unfollow requests and a follow-status query, and passes each
 * result back through the FavorContract view. Each method picks one of two endpoints from a
 * boolean that holds the current state, so true means undo: a liked post is unliked and a followed
 * author is unfollowed. Follow status is fetched only while the stored "isLogin" flag is true.
 * Follow requests mark the tapped widget's tag to block repeat taps until a reply arrives.
 */
package com.org.lewenhealthy.common;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class FavorPresenter extends BasePresenterClass implements FavorContract.IPresenter {

    /**
     * Contract view that receives results. Inside follow, the widget parameter shadows this name.
     */
    private FavorContract.IView view;

    public FavorPresenter(FavorContract.IView view){
        super(view);
        this.view = view;
    }

    @Override
    public void get_code_img() {

    }

    @Override
    public void favor(long id, int categoryId, boolean favorite) {
        // The body holds only the post id, under "praisePostId", and is sent as a JSON string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("praisePostId", id);
        // favorite is the current state: true sends the cancel request and false sends the like
        // request.
        String url = favorite ? GlobalConstants.FAVOR_CANCEL : GlobalConstants.FAVOR;
        OkGoUtils.post_3(view, url, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // The same callback runs for both like and unlike, so the view has to flip or
                // re-read its own state.
                view.favor_success();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void get_follow_status(String user_id, String author_id) {
        // When the user is not logged in, no request is made and the view is never called back.
        if (SPUtils.getInstance().getBoolean("isLogin")) {
            // The path is the base URL followed by "user_id/author_id"; for example, ids "7" and
            // "42" give base + "7/42".
            OkGoUtils.get(view, GlobalConstants.FOLLOW_STATUS_URL +
                    user_id +"/"+ author_id, null, new GsonCallback<Results<Boolean>>() {
                @Override
                public void onSuccess(Response<Results<Boolean>> response) {
                    boolean is_follow = response.body().getData();
                    view.isFollow(is_follow);
                }
            });
        }
    }

    @Override
    public void follow(View view, boolean isFollow, long id, String historyId) {
        // Tag "1" marks a request in flight for this widget. Further taps return here until a
        // reply sets the tag to "2".
        if ("1".equals(view.getTag())){
            return;
        }
        view.setTag("1");
        // isFollow is the current state, so true sends the unfollow request.
        if (isFollow){
            HttpParams params = new HttpParams();
            // historyId is added only when it is non-empty; otherwise the form is sent with no
            // fields.
            if (!TextUtils.isEmpty(historyId)) {
                params.put("historyId", historyId);
            }
            OkGoUtils.post(this.view, GlobalConstants.FOLLOW_CANCEL_2 + id, params, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    // Inside these callbacks "view" is the tapped widget, so the presenter's
                    // contract view is reached through FavorPresenter.this.
                    view.setTag("2");
                    FavorPresenter.this.view.follow_success();
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // An error also clears the in-flight mark, so the user can tap again to retry.
                    view.setTag("2");
                    // The error text is shown only to logged-in users.
                    if (SPUtils.getInstance().getBoolean("isLogin")){
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        }else{
            HttpParams params = new HttpParams();
            if (!TextUtils.isEmpty(historyId)) {
                params.put("historyId", historyId);
            }
            OkGoUtils.post(this.view, GlobalConstants.FOLLOW_2 + id, params, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.setTag("2");
                    FavorPresenter.this.view.follow_success();
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    view.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")){
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        }
    }
}

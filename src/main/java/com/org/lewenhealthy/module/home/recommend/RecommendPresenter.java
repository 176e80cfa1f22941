/*
 * Asks the server to hide a post. On success it tells the recommend view and broadcasts the post
 * id over EventBus so other subscribers can react; on failure it only shows a toast. The request
 * body is a JSON object holding the post id, sent through OkGoUtils with the view passed along.
 */
package com.org.lewenhealthy.module.home.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.event.EventReport;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecommendPresenter extends BasePresenterClass implements RecommendContract.INewsPresenter {

    private RecommendContract.INewsView view;
    private Context context;

    public RecommendPresenter(RecommendContract.INewsView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void hideArticle(V2CommonBean.DataDTO dataDTO) {
        Map<String, Object> map = new HashMap<>();
        // The body is a one-key map, so a post with id 42 is sent as {"postId":42} after fastjson
        // serialization.
        map.put("postId", dataDTO.getPostInfo().getId());

        OkGoUtils.post_3(view, GlobalConstants.HIDE_ARTICLE, JSONObject.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "") {

            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // The view is told first, with the same post object passed to hideArticle. Then an
                // EventReport carrying the id as a string, so 42 becomes "42", goes to the default
                // EventBus.
                RecommendPresenter.this.view.hideArticleSuccess(dataDTO);

                EventReport eventReport = new EventReport();
                eventReport.postId = String.valueOf(dataDTO.getPostInfo().getId());
                EventBus.getDefault().post(eventReport);
            }


            @Override
            public void onError(Response<Results<Object>> response) {
                // Failure leaves the view and the EventBus untouched; only the toast appears.
                ToastUtils.show(R.string.hide_article_fail);
            }
        });
    }
}

/*
 * Builds the report body from the screen's values and posts it as JSON, choosing the post or the
 * user endpoint by postId, then passes the outcome back to the view.
 */
package com.org.lewenhealthy.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 功能> 举报
 */
public class ReportPresenter extends BasePresenterClass implements ReportContract.IPresenter {
    private ReportContract.IView view;
    private Context context;

    protected ReportPresenter(ReportContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void report(long postId, long userId, String reason, String description) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("reason", reason);
        map.put("description", description);
        String url;
        // -1 is the no-post value: only then is postId left out of the body and the user endpoint
        // used.
        if (postId != -1) {
            map.put("postId", postId);
            url = GlobalConstants.REPORT;
        } else {
            url = GlobalConstants.REPORT_USER;
        }
        // The body is the map serialized as one JSON string.
        OkGoUtils.post_3(view, url, JSONObject.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.reportSuccess();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // The exception's message becomes the text the view shows.
                view.reportError(response.getException().getMessage());
            }
        });
    }
}

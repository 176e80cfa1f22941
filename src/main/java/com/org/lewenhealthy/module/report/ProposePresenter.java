/*
 * Implements the feedback contract with OkGoUtils. upFile posts one file under the parameter
 * "file" to POST_FILE. submitPropose posts a JSON body built from a three-key map to PROPOSE. Each
 * request's success or error callback is forwarded to the view, which decides the next step, so
 * this class keeps no upload state of its own.
 */
package com.org.lewenhealthy.module.report;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 功能> 意见建议
 */
public class ProposePresenter extends BasePresenterClass implements ProposeContract.IPresenter {
    private ProposeContract.IView view;
    private Context context;

    /**
     * The context is used only to build the dialog callback in submitPropose.
     */
    protected ProposePresenter(ProposeContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void upFile(File file, final int position) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkGoUtils.post(view, GlobalConstants.POST_FILE, params, new GsonCallback<Results<V2FileUpBean>>() {
            @Override
            public void onSuccess(Response<Results<V2FileUpBean>> response) {
                // Hands the response's data object to the view, which reads its link; the position
                // is not forwarded here.
                V2FileUpBean data = response.body().getData();
                view.upSuccess(data);
            }

            @Override
            public void onError(Response<Results<V2FileUpBean>> response) {
                // Besides the view callback, each failed upload shows its own toast, so several
                // failures produce several toasts.
                ToastUtils.show(R.string.select_pic_error);
                view.uploadError(position);
            }
        });
    }

    @Override
    public void submitPropose(String description, String contact, String supportPic) {
        // The map keys are the field names sent in the JSON body; supportPic is the ";"-joined
        // link string, or an empty string when there are no pictures.
        Map<String,String> map = new HashMap<>();
        map.put("description",description);
        map.put("contact",contact);
        map.put("supportPic",supportPic);
        OkGoUtils.post_3(view, GlobalConstants.PROPOSE, JSONObject.toJSONString(map), new GsonDialogCallback<Results<Object>>(context, false,"") {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.submitSuccess();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                view.submitError();
            }
        });
    }
}

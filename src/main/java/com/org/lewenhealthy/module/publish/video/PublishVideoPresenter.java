/*
 * Implements the publish contract by sending OkGo requests through OkGoUtils and passing each
 * parsed response's data to the view. getSign and getPrepare both fetch from GET_SIGN; they differ
 * only in which view callback receives the string and in whether a failure is reported.
 * upCoverFile posts an image file and hands back the resulting file bean.
 */
package com.org.lewenhealthy.module.publish.video;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;

public class PublishVideoPresenter extends BasePresenterClass implements PublishVideoContract.IPresenter {

    /**
     * Typed as the contract's view so its callbacks can be called directly.
     */
    private PublishVideoContract.IView view;

    public PublishVideoPresenter(PublishVideoContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getSign(final String path) {
        // path is not sent with the request; the callback captures it and returns it to the view
        // together with the sign.
        OkGoUtils.get(view, GlobalConstants.GET_SIGN, null, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                // The sign is the data field of the Results wrapper that GsonCallback parses.
                String sign = response.body().getData();
                view.setSign(sign, path);
            }

            @Override
            public void onError(Response<Results<String>> response) {
                view.setSignError();
            }
        });
    }

    @Override
    public void getPrepare() {
        OkGoUtils.get(view, GlobalConstants.GET_SIGN, null, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                String sign = response.body().getData();
                view.setPrepare(sign);
            }

            @Override
            public void onError(Response<Results<String>> response) {

            }
        });
    }

    @Override
    public void upCoverFile(File file) {
        HttpParams httpParams = new HttpParams();
        // "file" is the form field name under which the upload endpoint receives the image.
        httpParams.put("file",file);
        OkGoUtils.post(view, GlobalConstants.POST_FILE, httpParams, new GsonCallback<Results<V2FileUpBean>>() {
            @Override
            public void onSuccess(Response<Results<V2FileUpBean>> response) {
                V2FileUpBean fileUpBean = response.body().getData();
                view.upCoverSuccess(fileUpBean);
            }

            @Override
            public void onError(Response<Results<V2FileUpBean>> response) {
                // A failed upload only shows a toast, so the view gets no failure callback for the
                // cover.
                ToastUtils.show(R.string.select_pic_error);
            }
        });
    }
}

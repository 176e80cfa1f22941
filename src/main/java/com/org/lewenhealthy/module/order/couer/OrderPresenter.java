/*
 * Sends the order screen's network requests through OkGoUtils and turns each response into one
 * IView callback, with no state of its own beyond the view and context. addPackage posts the id
 * appended to a URL, upFile posts a multipart file and returns the server's link bean, and
 * addImage posts a JSON body built from the measured image bean. The caller chains them: upFile
 * success leads the view to call addImage.
 */
package com.org.lewenhealthy.module.order.couer;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.module.mine.order.bean.OrderBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenterClass implements OrderContract.IPresenter {
    private OrderContract.IView view;
    private Context context;

    public OrderPresenter(OrderContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void addPackage(String potientID) {
        // The id is appended directly to the path and no form parameters are sent; a null id
        // becomes the text "null" in the URL.
        OkGoUtils.post(view, GlobalConstants.SELECT_ORDER + potientID, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // Success carries no data back; the body is ignored.
                view.getPackageId();
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // The base callback's error handling runs before the generic failure toast.
                super.onError(response);
                ToastUtils.show("操作失败");
            }
        });
    }

    @Override
    public void upFile(File file, int position) {
        HttpParams params = new HttpParams();
        // The server reads the upload from the multipart field named "file".
        params.put("file", file);
        OkGoUtils.post(view, GlobalConstants.POST_FILE, params, new GsonCallback<Results<V2FileUpBean>>() {
            @Override
            public void onSuccess(Response<Results<V2FileUpBean>> response) {
                V2FileUpBean datas = response.body().getData();
                // Copies the caller's index into the result so the view can tell which upload
                // finished.
                datas.setPosition(position);
                view.upFileSuness(datas);
            }

            @Override
            public void onError(Response<Results<V2FileUpBean>> response) {
                view.upFileEorr();
            }
        });
    }
    /*
    * 添加图片
    * */
    @Override
    public void addImage(OrderChildBean orderBean, String packageId, String sendTo) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("imgParams", orderBean);
        maps.put("packageId", packageId);
        // When the state is 2, the group id replaces the sendTo argument; otherwise the argument
        // is used as given.
        if (OrderBean.getStateGortoUerid() == 2) {
            maps.put("sendTo", OrderBean.getGrouId());
        } else {
            maps.put("sendTo", sendTo);
        }
        // The body is JSON shaped like
        // {"imgParams":{height,width,size,uuid,imgUrl},"packageId":...,"sendTo":...}, with Gson
        // serializing the bean's fields.
        OkGoUtils.post_3(view, GlobalConstants.Add_Image, new Gson().toJson(maps), new StringCallBackChild(new StringCallBackChild.OnCallBack() {
            @Override
            public void onSuccessChild(Response<String> response) {
                System.out.println(response.body());
                view.setAddImage();
            }

            @Override
            public void onError(Response<String> response) {
                // Prints the HTTP status code before reporting failure to the view.
                System.out.println(response.code());
                view.setNoAddImage();
            }
        }));
    }
}

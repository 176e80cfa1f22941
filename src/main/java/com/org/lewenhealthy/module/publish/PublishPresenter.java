/*
 * Sends the publish screen's input to the server and loads post details. publishArticle builds a
 * JSON body with fastjson and posts it with OkGoUtils to EDIT_BBS when a post id is given,
 * otherwise to COMMIT_BBS. getArticleContent fetches one post by id. Every result goes back to the
 * view passed to the constructor.
 */
package com.org.lewenhealthy.module.publish;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;

public class PublishPresenter extends BasePresenterClass implements PublishContract.IPresenter {

    private PublishContract.IView view;
    private Activity context;

    public PublishPresenter(PublishContract.IView view, Activity context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void publishArticle(long id, int categoryId, String title, String cover, String content, int displayStyle, String videoUrl, String txFileId) {
        // id is put in only when it is positive, so a new post's body has no id field. For
        // example, id 42 sends "id":42 to EDIT_BBS, while id 0 goes to COMMIT_BBS with no id.
        HashMap params = new HashMap();
        if(id>0)params.put("id",id);
        params.put("categoryId",categoryId);
        params.put("client",2);//客户端类型
        params.put("content",content);
        params.put("cover",cover);
        params.put("displayStyle",displayStyle);
        params.put("title",title);
        params.put("videoUrl",videoUrl);
        // A null or empty txFileId is left out of the body rather than sent as an empty value.
        if(!TextUtils.isEmpty(txFileId)){
            params.put("txFileId",txFileId);
        }
        if(id > 0){
            // The edit and create branches differ only in the endpoint. Both report to the view in
            // the same way, so a change to one callback should be made in both.
            OkGoUtils.post_3(view, GlobalConstants.EDIT_BBS, JSONObject.toJSONString(params),new GsonDialogCallback<Results<Object>>(context,false,"") {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.publishSuccess();
                }
                @Override
                public void onError(Response<Results<Object>> response) {
                    // The failure's exception message is shown as a toast first, then publishError
                    // tells the view.
                    ToastUtils.show(response.getException().getMessage());
                    view.publishError();
                }
            });
        }else{
            OkGoUtils.post_3(view, GlobalConstants.COMMIT_BBS, JSONObject.toJSONString(params),new GsonDialogCallback<Results<Object>>(context,false,"") {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.publishSuccess();
                }
                @Override
                public void onError(Response<Results<Object>> response) {
                    ToastUtils.show(response.getException().getMessage());
                    view.publishError();
                }
            });
        }
    }

    @Override
    public void getArticleContent(String articleId) {
        // articleId is appended directly to the GET_DETAIL path, and no other parameters are sent.
        OkGoUtils.get(view, GlobalConstants.GET_DETAIL+articleId, null, new GsonDialogCallback<Results<V2PostDetailInfo>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<V2PostDetailInfo>> response) {
                view.getArticleDetails(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2PostDetailInfo>> response) {
                // A failed load is passed on as null details, so getArticleDetails must handle a
                // null argument.
                view.getArticleDetails(null);
            }
        });
    }
}

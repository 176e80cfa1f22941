/*
 * Loads and edits the user's news channel tabs through OkGoUtils requests and pushes the results
 * to the view. Three loaders fetch lists of channel entities from different endpoints and pass the
 * data to setTabs, but each handles failure differently. The three edit methods join a list of
 * channel ids into one comma-separated typeIds parameter and post it, and they show a toast on
 * failure. Of these, only updates reports success back to the view.
 */
package com.org.lewenhealthy.module.home;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2ChannelEntity;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.ArrayList;

public class NewsPresenter extends BasePresenterClass implements NewsContract.INewsPresenter{

    /**
     * The same view is passed to OkGoUtils with each request and receives the results in the
     * callbacks.
     */
    private NewsContract.INewsView view;
    /**
     * Used only to build the dialog callbacks; removeTags uses a plain callback and never touches
     * it.
     */
    private Context context;
    public NewsPresenter(NewsContract.INewsView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }
    @Override
    public void getAllTags(){
        // This request passes no query parameters. On failure only the base callback's handling
        // runs, so the view gets no setTabs or error call.
        OkGoUtils.get(view, GlobalConstants.HOME_ALL_TAGS,null, new GsonDialogCallback<Results<ArrayList<V2ChannelEntity>>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                view.setTabs(response.body().getData());
            }

            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                super.onError(response);
            }
        });
    }
    @Override
    public void getHomeTags(){
        HttpParams params = new HttpParams();
        // On failure this passes null to setTabs, so the view must accept a null list.
        OkGoUtils.get(view, GlobalConstants.HOME_USER_TAGS_HOME,null, new GsonDialogCallback<Results<ArrayList<V2ChannelEntity>>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {
               view.setTabs(response.body().getData());
            }
            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                view.setTabs(null);
            }
        });
    }
    @Override
    public void getTags(){
        OkGoUtils.get(view, GlobalConstants.HOME_USER_TAGS,null, new GsonDialogCallback<Results<ArrayList<V2ChannelEntity>>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                view.setTabs(response.body().getData());
            }
            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                // Unlike the other loaders, a failure here is reported through a dedicated error
                // method on the view.
                view.setTabsError();
            }
        });
    }
    @Override
    public void addTags(ArrayList<Long> mDeleteArray){
        // For ids [3, 7] the buffer becomes "3,7,"; the last comma is at index 3, so substring(0,
        // 3) yields "3,7".
        StringBuffer typeIdsB = new StringBuffer();
        for (int i = 0; i < mDeleteArray.size(); i++) {
            typeIdsB.append(mDeleteArray.get(i)) ;
            typeIdsB.append(",") ;
        }
        // drop the trailing comma
        int d =  typeIdsB.toString().lastIndexOf(",");
        // For an empty list the buffer is empty, so lastIndexOf returns -1 and typeIds is sent as
        // an empty string.
        String typeIds = d < 0 ? "" : typeIdsB.toString().substring(0, d);
        HttpParams params = new HttpParams();
        params.put("typeIds",typeIds);
        OkGoUtils.post(view, GlobalConstants.ADD_USER_TAGS,params, new GsonDialogCallback<Results<ArrayList<V2ChannelEntity>>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {

            }
            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                ToastUtils.show("频道管理有误，请重新操作");
            }
        });
    }

    @Override
    public void removeTags(ArrayList<Long> mUnDeleteArray) {
        StringBuffer typeIdsB = new StringBuffer();
        for (int i = 0; i < mUnDeleteArray.size(); i++) {
            typeIdsB.append(mUnDeleteArray.get(i)) ;
            typeIdsB.append(",") ;
        }
        int d = typeIdsB.toString().lastIndexOf(",");
        String typeIds = d < 0 ? "" : typeIdsB.toString().substring(0, d);
        HttpParams params = new HttpParams();
        params.put("typeIds", typeIds);
        // This request uses the plain Gson callback, not the dialog variant the other requests
        // use, and it needs no context.
        OkGoUtils.post(view, GlobalConstants.REMOVE_USER_TAGS,params, new GsonCallback<Results<ArrayList<V2ChannelEntity>>>() {
            @Override
           public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {

            }

            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                ToastUtils.show("频道管理有误，请重新操作");
            }
        });
    }

    @Override
    public void updates(ArrayList<Long> mUnDeleteArray){
        StringBuffer typeIdsB = new StringBuffer();
        for (int i = 0; i < mUnDeleteArray.size(); i++) {
            typeIdsB.append(mUnDeleteArray.get(i)) ;
            typeIdsB.append(",") ;
        }
        int d = typeIdsB.toString().lastIndexOf(",");
        String typeIds = d < 0 ? "" : typeIdsB.toString().substring(0, d);
        HttpParams params = new HttpParams();
        params.put("typeIds", typeIds);
        // Only this edit notifies the view on success, so the view can refresh its tabs after a
        // full update.
        OkGoUtils.post(view, GlobalConstants.UPDATE_USER_TAGS,params, new GsonDialogCallback<Results<ArrayList<V2ChannelEntity>>>(context,false,"") {
            @Override
            public void onSuccess(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                view.updateTabsSuccess();
            }
            @Override
            public void onError(Response<Results<ArrayList<V2ChannelEntity>>> response) {
                ToastUtils.show("频道管理有误，请重新操作");
            }
        });
    }
}

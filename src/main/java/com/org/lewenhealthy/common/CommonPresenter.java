/*
 * Builds each request's HttpParams and sends it through OkGoUtils with the view. The Results
 * wrapper is parsed by GsonCallback, and its data goes back to the view. Optional filters are left
 * out when they hold -1 or an empty string. A location lookup that succeeds goes on to request
 * case managers for the first four characters of the returned adcode. Failures mostly reach the
 * view as null or an empty string. The list requests pass the exception message to setError
 * instead.
 */
package com.org.lewenhealthy.common;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class CommonPresenter extends BasePresenterClass implements CommonContract.IPresenter {
    /**
     * The same view is given to the base class and kept here for the callbacks.
     */
    private CommonContract.IView view;
    public CommonPresenter(CommonContract.IView baseView) {
        super(baseView);
        this.view = baseView;
    }

    @Override
    public void getLocationCode(double lat, double lng) {
        HttpParams params = new HttpParams();
        // The lat and lng keys are always present. For example, lat 0 and lng 116.4 send lat=""
        // and lng=116.4.
        if (lat != 0){
            params.put("lat",lat);
        }else {
            params.put("lat","");
        }
        if (lng != 0){
            params.put("lng",lng);
        }else {
            params.put("lng","");
        }

        OkGoUtils.get(view,
                GlobalConstants.GET_AREA_BY_LOCATION,
                params,
                new GsonCallback<Results<LocationBean>>() {
            @Override
            public void onSuccess(Response<Results<LocationBean>> response) {
                // A non-200 status, missing data or a missing adcode all give
                // setLocationCode(null), and then no case manager request is made.
                if (response.code() == 200){
                    if (response.body().getData() == null || response.body().getData().getAdcode() == null){
                        view.setLocationCode(null);
                        return;
                    }
                    view.setLocationCode(response.body().getData());
                    // The view gets the location before the case manager request starts. For
                    // example, adcode "110105" requests "1101", while a shorter adcode such as
                    // "11" is sent whole.
                    getCaseManageList(response.body().getData().getAdcode().length()>=4?response.body().getData().getAdcode().substring(0,4):response.body().getData().getAdcode());
                }else {
                    view.setLocationCode(null);
                }
            }

            @Override
            public void onError(Response<Results<LocationBean>> response) {
                view.setLocationCode(null);
            }
        });
    }
    @Override
    public void getCaseManageList(String areaCode) {
        HttpParams params = new HttpParams();
        // An empty area code sends the request with no areaCode filter.
        if (!areaCode.isEmpty()){
            params.put("areaCode",areaCode);
        }

        OkGoUtils.get(view,
                GlobalConstants.CASE_MANAGE_LIST,
                params,
                new GsonCallback<Results<CaseManagerBean>>() {
                    @Override
                    public void onSuccess(Response<Results<CaseManagerBean>> response) {
                        if (response.code() == 200){
                            // The data is passed on as it is, so the view may still receive null
                            // on a 200 response.
                            view.setCaseManagerBeanList(response.body().getData());
                        }else {
                            view.setCaseManagerBeanList(null);
                        }
                    }

                    @Override
                    public void onError(Response<Results<CaseManagerBean>> response) {
                        view.setCaseManagerBeanList(null);
                    }
                });
    }

    @Override
    public void getList(int current,int size,long channelId,
                        String channelCode,int categoryId,long publishId,long topicTagId,String keyword) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        // Here -1 means "no filter" for every numeric id, and an empty or null channelCode is left
        // out.
        if (channelId != -1){
            params.put("channelId",channelId);
        }
        if (!TextUtils.isEmpty(channelCode)){
            params.put("channelCode",channelCode);
        }
        if (categoryId != -1 ){
            params.put("categoryId",categoryId);
        }
        if (publishId != -1){
            params.put("publisher",publishId);
        }
        // For the COURSE channel, in any letter case, the publisher id is sent again as teacherId.
        // For example, "course" with publishId 9 sends publisher=9 and teacherId=9.
        if (!TextUtils.isEmpty(channelCode)&&"COURSE".equalsIgnoreCase(channelCode)){
            if (publishId != -1){
                params.put("teacherId",publishId);
            }
        }
        if (topicTagId != -1){
            params.put("topicTagId",topicTagId);
        }
        //搜索关键词
        if (!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        OkGoUtils.get(view,
                GlobalConstants.GET_HOME_LIST,
                params,
                new GsonCallback<Results<V2CommonBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CommonBean>> response) {

                    view.setList(response.body().getData());

            }

            @Override
            public void onError(Response<Results<V2CommonBean>> response) {
                view.setError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void getInfoList(int current, int size, String searchType,long teacherId, long publishId) {
        // publisher is always sent. An empty searchType asks for the teacher's courses, using
        // teacherId and channelCode COURSE. Any other searchType is sent as the categoryId string,
        // and teacherId is ignored.
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        params.put("publisher", publishId);
        if (searchType.isEmpty()){
            params.put("teacherId", teacherId);
            params.put("channelCode", "COURSE");
        }else {

            params.put("categoryId", searchType);
        }

        OkGoUtils.get(view, GlobalConstants.USER_DETAILS, params, new GsonCallback<Results<V2CommonBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CommonBean>> response) {
                view.setList(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2CommonBean>> response) {
                view.setError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void getCollect(int current, int size, int categoryId) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        // A categoryId of -1 asks for favourites of every category.
        if (categoryId != -1) {
            params.put("categoryId", categoryId);
        }

        OkGoUtils.get(view, GlobalConstants.COLLECT_INFO, params, new GsonCallback<Results<V2CommonBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CommonBean>> response) {
                V2CommonBean bean = response.body().getData();
                view.setList(bean);
            }

            @Override
            public void onError(Response<Results<V2CommonBean>> response) {
                view.setError(response.getException().getMessage());
            }
        });
    }
    @Override
    public void getCollectCourse(int current, int size) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);

        OkGoUtils.get(view, GlobalConstants.COLLECT_INFO_COURSE, params, new GsonCallback<Results<V2CommonBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CommonBean>> response) {
                V2CommonBean bean = response.body().getData();
                view.setList(bean);
            }

            @Override
            public void onError(Response<Results<V2CommonBean>> response) {
                view.setError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void upFile(File file, final int position) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        OkGoUtils.post(view, GlobalConstants.POST_FILE,
                params,
                new GsonCallback<Results<V2FileUpBean>>() {
            @Override
            public void onSuccess(Response<Results<V2FileUpBean>> response) {
                V2FileUpBean result = response.body().getData();
                // A success with no data is handled as a failed upload.
                if (result == null){
                    view.uploadError(position);
                    return;
                }
                // The position is stored on the result before upSuccess so the view can place the
                // returned file.
                result.setPosition(position);
                view.upSuccess(result);
            }

            @Override
            public void onError(Response<Results<V2FileUpBean>> response) {
                view.uploadError(position);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getServiceImId() {
        OkGoUtils.get(view,
                GlobalConstants.GET_SERVICE_IM,
                null,
                new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // A null data value sends an empty id, as errors do.
                Object data = response.body().getData();
                view.setServiceImId(data == null ? "" : data.toString());
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                view.setServiceImId("");
            }
        });
    }

    @Override
    public void getSurveyUrl(String nurseId) {
        // nurseId is appended straight to the SURVEY_URL path. A non-200 status or an error gives
        // an empty URL, and an error also shows its message as a toast.
        OkGoUtils.get(view,
                GlobalConstants.SURVEY_URL+nurseId,
                null,
                new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                if (response.code() == 200){
                    view.setSurveyUrl(response.body().getData());
                }else {
                    view.setSurveyUrl("");
                }
            }

            @Override
            public void onError(Response<Results<String>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setSurveyUrl("");
            }
        });
    }

    @Override
    public void getTaskPageList(boolean isRefresh) {
        HttpParams params = new HttpParams();

        OkGoUtils.get(view,
                GlobalConstants.TASK_PAGE_LIST,
                params,
                new GsonCallback<Results<ArrayList<TaskPageBean>>>() {
            @Override
            public void onSuccess(Response<Results<ArrayList<TaskPageBean>>> response) {
                // Only a 200 status forwards the list, which may still be null. Any other status,
                // or an error, sends null.
                if (response.code() == 200){
                    System.out.println("获取苏剧"+response.body().getData());
                    view.setTaskPageList(response.body().getData());
                }else {
                    view.setTaskPageList(null);
                }
            }

            @Override
            public void onError(Response<Results<ArrayList<TaskPageBean>>> response) {
                view.setTaskPageList(null);
            }
        });
    }
}

/*
 * Loads a course's detail and a list of related courses, toggles a course's collected state and
 * reports that a course was viewed, each through an OkGoUtils request tied to the view. Detail and
 * list results go to CourseContract.IView. On error the exception message is toasted and null is
 * passed, so the view must accept null. A successful collect toggle is broadcast on EventBus as
 * V2EventFavorCourse rather than through a view callback.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.event.V2EventFavorCourse;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CoursePresenter extends BasePresenterClass implements CourseContract.IPresenter {
    private CourseContract.IView view;
    private Context context;


    public CoursePresenter(CourseContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void getCourseDetail(Long postId) {
        // The post id is appended to the URL path instead of being sent as a parameter.
        OkGoUtils.get(view, GlobalConstants.COURSE_DETAIL + postId, null, new GsonCallback<Results<V2CourseInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2CourseInfo>> response) {
                V2CourseInfo courseInfo = response.body().getData();
                view.setCourseDetail(courseInfo);
            }

            @Override
            public void onError(Response<Results<V2CourseInfo>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setCourseDetail(null);
            }
        });
    }

    @Override
    public void getLikeCourseList(Long postId) {
        HttpParams params = new HttpParams();
        // id goes as a request parameter; the empty boolean array passes no replace flag.
        params.put("id", postId.longValue(), new boolean[0]);
        OkGoUtils.get(view, GlobalConstants.LIKE_COURSE_LIST, params, new GsonCallback<Results<List<V2CourseInfo>>>() {
            @Override
            public void onSuccess(Response<Results<List<V2CourseInfo>>> response) {
                List<V2CourseInfo> list = response.body().getData();
                view.setLikeCourseList(list);
            }

            @Override
            public void onError(Response<Results<List<V2CourseInfo>>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setLikeCourseList(null);
            }
        });
    }


    @Override
    public void collect(View btn, long collectPostId, boolean collectStatus) {
        // The button's tag guards against repeated taps. "1" marks a request in flight and returns
        // early; either outcome sets "2", so the next tap goes through.
        if ("1".equals(btn.getTag())) return;
        btn.setTag("1");
        Map<String, Object> params = new HashMap<>();
        params.put("collectPostId", collectPostId);
        // collectStatus is the current state: true calls the cancel URL, false the add URL, and
        // the posted event carries the flipped state.
        String url = collectStatus ? GlobalConstants.COLLECT_CANCEL_COURSE : GlobalConstants.COLLECT_ADD_COURSE;
        // The body is the JSON object with the single key collectPostId.
        OkGoUtils.post_3(view, url, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                btn.setTag("2");
                EventBus.getDefault().post(new V2EventFavorCourse(collectPostId, !collectStatus));//post收藏更新
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                btn.setTag("2");
                ToastUtils.show(collectStatus ? "取消收藏失败" : "收藏失败");
            }
        });
    }

    /**
     * Both outcomes of this request are ignored.
     */
    public void submitViewCourse(Long postId) {
        OkGoUtils.post(view, GlobalConstants.SUBMIT_VIEW_COURSE + postId, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }

            @Override
            public void onError(Response<Results<Object>> response) {

            }
        });
    }
}

/*
 * Loads the course list and deletes courses over HTTP for a MyCoursesContract view. The course
 * list is a GET to MY_COURSE_LIST with "current" and "size" parameters. On success it passes the
 * response's data to setMyCourseList; on error it shows the exception message and passes null,
 * which the fragment treats as a failed page. deleteCourse appends the ids to the delete URL and
 * reports true or false to the view.
 */
package com.org.lewenhealthy.module.home.course;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CourseInfoBean;
import com.org.lewenhealthy.utils.ToastUtils;

public class MyCoursesPresenter extends BasePresenterClass implements MyCoursesContract.IPresenter {
    private MyCoursesContract.IView view;

    public MyCoursesPresenter(MyCoursesContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getMyCourseList(int pageNum, int pageSize) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", pageNum);
        httpParams.put("size", pageSize);
        OkGoUtils.get(view, GlobalConstants.MY_COURSE_LIST, httpParams, new GsonCallback<Results<V2CourseInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CourseInfoBean>> response) {
                // The data is passed on unchanged. The fragment's null and empty-records checks
                // decide what gets shown.
                V2CourseInfoBean v2CourseInfoBeanList = response.body().getData();
                view.setMyCourseList(v2CourseInfoBeanList);
            }

            @Override
            public void onError(Response<Results<V2CourseInfoBean>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setMyCourseList(null);
            }
        });

    }

    @Override
    public void deleteCourse(String courseIds) {
        // The ids become part of the URL path directly, and no body is sent.
        OkGoUtils.post(this, GlobalConstants.COURSE_DELETE + courseIds, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.deleteCourse(true);
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.deleteCourse(false);
            }
        });
    }
}

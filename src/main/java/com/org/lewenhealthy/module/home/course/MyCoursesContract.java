/*
 * Pairs the course-list screen with its presenter: the presenter loads pages and deletes courses
 * by id, and reports back through setMyCourseList and deleteCourse on the view.
 */
package com.org.lewenhealthy.module.home.course;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CourseInfoBean;

public interface MyCoursesContract {
    interface IView extends BaseView {
        void setMyCourseList(V2CourseInfoBean liveList);

        void deleteCourse(boolean flag);
    }

    interface IPresenter extends BasePresenter {
        void getMyCourseList(int pageIndex,int pageSize);

        void deleteCourse(String ids);
    }
}

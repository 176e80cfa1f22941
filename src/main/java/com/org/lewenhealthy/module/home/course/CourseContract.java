/*
 * Contract between the course detail screen and its presenter. The presenter loads one course's
 * detail, loads related courses and toggles a collect flag; the view receives the detail and the
 * related list.
 */
package com.org.lewenhealthy.module.home.course;

import android.view.View;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CourseInfo;

import java.util.List;

public interface CourseContract {

    interface IView extends BaseView {

        /**
         * 获取某一课程详情
         *
         * @param courseInfo
         */
        void setCourseDetail(V2CourseInfo courseInfo);

        /**
         * 与本课程相关的课程列表
         *
         * @param courseInfoList
         */
        void setLikeCourseList(List<V2CourseInfo> courseInfoList);

    }

    /**
     * collect takes the clicked View and the current hasCollect state alongside the course id.
     */
    interface IPresenter extends BasePresenter {

        /**
         * 获取某一课程详情
         * @param postId
         */
        void getCourseDetail(Long postId);

        /**
         * 获取与本课程相关的课程列表
         *
         * @param postId
         */
        void getLikeCourseList(Long postId);


        /**
         * 收藏/取消收藏
         *
         * @param view
         * @param postId
         * @param hasCollect
         */
        void collect(View view, long postId, boolean hasCollect);


    }

}

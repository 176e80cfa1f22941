/*
 * Pairs the notice list screen with its presenter. The presenter fetches pages of notices, marks
 * one notice read or clears read ones, and reports each outcome back through the matching view
 * callback.
 */
package com.org.lewenhealthy.module.message.notice;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2NoticeBean;

public interface NoticeContract {
    interface IView extends BaseView {


        void getNoticeList(V2NoticeBean notices);

        void getNoticeListError();

        void readNotice();
        void clearSuccess();
    }

    interface IPresenter extends BasePresenter {
        /**
         *
         * @param current 第几页
         * @param size 分页大小
         */
        void getNoticeList(int current,int size,int type);

        void setNoticeRead(String id);

        void clearReaded(int type);
    }
}

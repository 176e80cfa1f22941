/*
 * Links the report screen and its presenter: the view calls report and gets reportSuccess or
 * reportError back.
 */
package com.org.lewenhealthy.module.report;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

/**
 * @Description: 功能> 举报内容或用户
 */
public interface ReportContract {
    interface IView extends BaseView {
        void reportSuccess();

        /**
         * msg is the failure text, shown to the user as is.
         */
        void reportError(String msg);
    }

    interface IPresenter extends BasePresenter {
        /**
         * A postId of -1 reports the user himself, any other the post he published.
         */
        void report(long postId, long userId, String reason, String description);
    }
}

/*
 * Declares the presenter and view for favouriting posts and following publishers: the presenter
 * sends favor, follow, follow-status and get_code_img requests, and the view learns of success and
 * follow status.
 */
package com.org.lewenhealthy.common;

import android.view.View;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

public interface FavorContract {

    interface IPresenter extends BasePresenter {
        void favor(long postId, int categoryId, boolean isFavor);
        void follow(View v, boolean isFollow, long userId, String publisher);
        void get_follow_status(String publisher, String channelCode);
        void get_code_img();
    }

    interface IView extends BaseView {
        void follow_success();
        void isFollow(boolean b);
        void favor_success();
    }

}

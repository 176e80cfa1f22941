/*
 * Declares the view and presenter sides of the course comment screen. Several presenter methods
 * take an isClear flag or a list position, and the matching view callback has the same parameter:
 * getCommentList pairs with setCommentList, and getReplyList with setReplyList.
 */
package com.org.lewenhealthy.module.home.course;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;

public interface CourseCommentContract {

    interface IView extends BaseView {
        void setCommentList(V2CommentInfoBean datas, boolean isClear);

        void addCommentSuccess();

        void addReplySuccess(long commentId, V2ReplyInfo datas);

        void setReplyList(V2ReplyInfoBean datas, int position);

        void praiseResult(long commentId, boolean isPraise);

        void deleteComment(long commentId);
    }

    interface IPresenter extends BasePresenter {
        /**
         * pageIndex and pageSize select the page; isClear is echoed to setCommentList.
         */
        void getCommentList(int pageIndex, int pageSize, long courseId, boolean isClear);

        void addComment(long courseId, String content);

        void addReply(long commentId, String content, long applyId, long toReplyId);

        void getReplyList(int pageIndex, int pageSize, long commentId, int position);

        void praiseComment(boolean isPraise, long commentId);

        /**
         * The view's deleteComment callback receives only the comment id, not classId or position.
         */
        void deleteComment(long commentId, long classId, int position);
    }
}

/*
 * Links a comment screen's view callbacks to the presenter requests behind them: the presenter
 * lists comments, pages replies, deletes, adds and praises, and hands results back through the
 * matching view methods.
 */
package com.org.lewenhealthy.module.login.forget.comment;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;

public interface CommentContract {
    interface IView extends BaseView {
        /**
         * isNew comes back unchanged from the getCommentList call that produced this page.
         */
        void setCommentList(V2CommentInfoBean commentList, boolean isNew);
        /**
         * itemPosition comes back unchanged from getReplyList, tying a reply page to the row that
         * requested it.
         */
        void setReplyList(V2ReplyInfoBean replyList, int itemPosition);
        /**
         * Receives the deleted comment's id, or -1 when the delete request failed.
         */
        void deleteComment(long id);
        void addReplySuccess(long commentId, V2ReplyInfo info);
        void addCommentSuccess();
        void praiseResult(long commentId, boolean isPraise);
    }

    interface IPresenter extends BasePresenter {
        void getCommentList(int current, int size, long postId, boolean isNew);
        void getReplyList(int current, int size, long commentId, int itemPosition);
        void deleteComment(long id, long postId, int replayCount);
        void addReply(long postId, String msg, long replyCommentId, long replyUserId);
        void addComment(long postId, String msg);
        /**
         * canceled true removes an existing praise through the cancel endpoint; false adds one.
         */
        void praiseComment(boolean canceled, long id);
    }
}

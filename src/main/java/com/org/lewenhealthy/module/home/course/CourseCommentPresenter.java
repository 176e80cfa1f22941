/*
 * Sends the course comment screen's network requests and returns the results to its view: paged
 * comment and reply lists, deleting a comment, posting a comment or a reply, and toggling a like.
 * GET methods pass paging as query parameters and POST methods build a map that fastjson turns
 * into a JSON body for OkGoUtils.post_3. Each callback parses the reply as Results<T> and, on
 * success, calls back into the view. Delete, add-reply and add-comment also post a V2EventComment
 * on the default EventBus so other subscribers learn of the change. Most error callbacks are
 * empty; only delete reports failure to the view.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.V2EventComment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程评论
 */
public class CourseCommentPresenter extends BasePresenterClass implements CourseCommentContract.IPresenter {

    /**
     * Kept here as well as passed to super, because every callback below reports through this
     * field.
     */
    private CourseCommentContract.IView view;
    /**
     * Only the two list requests use it, passing it to GsonDialogCallback.
     */
    private Context mContext;

    public CourseCommentPresenter(CourseCommentContract.IView view, Context context) {
        super(view);
        this.view = view;
        mContext = context;
    }

    /**
     * 获取课程对应的评论列表
     *
     * @param current  第几页
     * @param size     每页多少条
     * @param courseId 课程ID
     * @param isRefresh 是否刷新
     */
    @Override
    public void getCommentList(int current, int size, long courseId, boolean isRefresh) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", current);
        httpParams.put("size", size);

        // The course id is appended to the GET_COMMENT path, while current and size travel as
        // query parameters.
        OkGoUtils.get(view, GlobalConstants.GET_COMMENT + courseId, httpParams, new GsonDialogCallback<Results<V2CommentInfoBean>>(mContext, false, "") {
            @Override
            public void onSuccess(Response<Results<V2CommentInfoBean>> response) {
                // When the data is null the view is not called at all and keeps whatever it
                // already shows; isRefresh is handed through unchanged for the view to use.
                if (response.body().getData() != null) {
                    view.setCommentList(response.body().getData(), isRefresh);
                }
            }

            @Override
            public void onError(Response<Results<V2CommentInfoBean>> response) {

            }
        });

    }

    /**
     * 获取某一条评论下的回复列表
     *
     * @param current   第几页
     * @param size      每页多少条
     * @param commentId 评论ID
     * @param position  当前集合的位置
     */
    @Override
    public void getReplyList(int current, int size, long commentId, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", current);
        httpParams.put("size", size);

        OkGoUtils.get(view, GlobalConstants.GET_REPLY + commentId, httpParams, new GsonDialogCallback<Results<V2ReplyInfoBean>>(mContext, false, "") {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfoBean>> response) {
                // Unlike getCommentList, the data reaches the view with no null check; position
                // tells the view which comment row these replies belong to.
                view.setReplyList(response.body().getData(), position);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfoBean>> response) {

            }
        });

    }

    /**
     * 删除评论
     *
     * @param commentId 评论ID
     * @param postId    课程ID
     * @param replyCount  回复数量
     */
    @Override
    public void deleteComment(final long commentId, long postId, int replyCount) {
        // The comment id is appended to the path and no parameters are sent; this uses the plain
        // GsonCallback, not the dialog variant used by the list requests.
        OkGoUtils.post(view, GlobalConstants.DELETE_COMMENT_COURSE + commentId, null, new GsonCallback<Results<V2ReplyInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfoBean>> response) {
                view.deleteComment(commentId);
                // The event is built with true and the course id, and also carries replyCount, so
                // subscribers receive the count of replies that went with the deleted comment.
                V2EventComment eventComment = new V2EventComment(true, postId);
                eventComment.setReplyCount(replyCount);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfoBean>> response) {
                // A failed delete is reported as id -1 rather than a real id, so the view must
                // treat -1 as nothing deleted.
                view.deleteComment(-1L);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param courseId       课程ID
     * @param replyMessage   评论内容
     * @param replyCommentId 评论ID
     * @param replyUserId    被回复人ID
     */
    @Override
    public void addReply(long courseId, String replyMessage, long replyCommentId, long replyUserId) {
        Map<String, Object> params = new HashMap<>();
        // The course id is sent under the key postId; replyCommentId is the comment being answered
        // and replyUserId the person being replied to.
        params.put("postId", courseId);
        params.put("message", replyMessage);
        params.put("replyCommentId", replyCommentId);
        params.put("replyUserId", replyUserId);

        OkGoUtils.post_3(view, GlobalConstants.ADD_REPLY_COURSE, JSONObject.toJSONString(params), new GsonCallback<Results<V2ReplyInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfo>> response) {
                // The view receives the parent comment id together with the reply the server
                // returned, so it can place the reply under that comment; the event is then built
                // with false.
                view.addReplySuccess(replyCommentId, response.body().getData());
                V2EventComment eventComment = new V2EventComment(false, courseId);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfo>> response) {

            }
        });

    }

    /**
     * 点赞
     *
     * @param isPraise  是否点赞
     * @param commentId 评论ID
     */
    @Override
    public void praiseComment(boolean isPraise, long commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        // isPraise is the current state: true sends CANCEL_PRAISE and false sends PRAISE, and both
        // report !isPraise as the new state. For example, a liked comment (true) is unliked and
        // the view receives false.
        if (isPraise) {
            OkGoUtils.post_3(view, GlobalConstants.CANCEL_PRAISE, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.praiseResult(commentId, !isPraise);
                }

                @Override
                public void onError(Response<Results<Object>> response) {

                }
            });
        } else {
            OkGoUtils.post_3(view, GlobalConstants.PRAISE, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.praiseResult(commentId, !isPraise);
                }

                @Override
                public void onError(Response<Results<Object>> response) {

                }
            });
        }

    }

    /**
     * 评论
     *
     * @param postId
     * @param replyMessage
     */
    @Override
    public void addComment(long postId, String replyMessage) {
        // The body has the same postId and message shape as addReply, without the two reply
        // fields.
        Map<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("message", replyMessage);
        OkGoUtils.post_3(view, GlobalConstants.ADD_COMMENT_COURSE, JSONObject.toJSONString(params), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // The view is only told that posting succeeded and receives no data, so it has to
                // reload if it wants to show the new comment.
                view.addCommentSuccess();
                V2EventComment eventComment = new V2EventComment(false, postId);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Results<Object>> response) {

            }
        });
    }

}

/*
 * Turns comment-screen actions into HTTP calls through OkGoUtils and passes server results back to
 * the view. The two list reads send current and size as query parameters and append an id to the
 * endpoint path; adds and praises post a JSON body built from a map with fastjson. Successful
 * deletes and adds also post a V2EventComment carrying the post id on the default EventBus, while
 * praise changes reach only the view. Failed requests are ignored, except deletion, which reports
 * -1 to the view.
 */
package com.org.lewenhealthy.module.login.forget.comment;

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

public class CommentPresenter extends BasePresenterClass implements CommentContract.IPresenter {
    private CommentContract.IView view;
    /**
     * Used only to build the dialog callbacks for the two list reads; the write requests use plain
     * GsonCallback.
     */
    private Context mContext;

    public CommentPresenter(CommentContract.IView view, Context mContext) {
        super(view);
        this.view = view;
        this.mContext = mContext;
    }

    /**
     * Fetches one page of comments: postId is appended to the GET_COMMENT path, and current and
     * size become query parameters.
     */
    public void getCommentList(int current, int size, long postId, final boolean isNew) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        OkGoUtils.get(view, GlobalConstants.GET_COMMENT + postId, params, new GsonDialogCallback<Results<V2CommentInfoBean>>(mContext, false, "") {
            @Override
            public void onSuccess(Response<Results<V2CommentInfoBean>> response) {
                // A response with no data is dropped, so the view's list stays as it was.
                if (response.body().getData() != null)
                    view.setCommentList(response.body().getData(), isNew);
            }

            @Override
            public void onError(Response<Results<V2CommentInfoBean>> response) {
            }
        });
    }

    public void getReplyList(int current, int size, long commentId, final int itemPosition) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        OkGoUtils.get(view, GlobalConstants.GET_REPLY + commentId, params, new GsonDialogCallback<Results<V2ReplyInfoBean>>(mContext, false, "") {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfoBean>> response) {
                // Unlike getCommentList, there is no null check here, so setReplyList may receive
                // null data.
                view.setReplyList(response.body().getData(), itemPosition);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfoBean>> response) {
            }
        });
    }

    /**
     * replayCount is not sent to the server; it is only copied onto the posted event through
     * setReplyCount.
     */
    public void deleteComment(final long id, final long postId, final int replayCount) {
        OkGoUtils.post(view, GlobalConstants.DELETE_COMMENT + id, null, new GsonCallback<Results<V2ReplyInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfoBean>> response) {
                // The view is updated first. Then an event flagged true with postId goes out; the
                // add paths below flag theirs false.
                view.deleteComment(id);
                V2EventComment eventComment = new V2EventComment(true, postId);
                eventComment.setReplyCount(replayCount);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfoBean>> response) {
                // -1 tells the view the delete failed, since the success path always passes the
                // real id.
                view.deleteComment(-1);
            }
        });
    }

    /**
     * All four fields go in one JSON body; replyCommentId and replyUserId identify the comment and
     * user being answered.
     */
    public void addReply(final long postId, String msg, final long replyCommentId, long replyUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("message", msg);
        map.put("replyCommentId", replyCommentId);
        map.put("replyUserId", replyUserId);
        OkGoUtils.post_3(view, GlobalConstants.ADD_REPLY, JSONObject.toJSONString(map), new GsonCallback<Results<V2ReplyInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2ReplyInfo>> response) {
                // replyCommentId lets the view find the parent comment for the new reply returned
                // in the response.
                view.addReplySuccess(replyCommentId, response.body().getData());
                V2EventComment eventComment = new V2EventComment(false, postId);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Results<V2ReplyInfo>> response) {
            }
        });
    }

    /**
     * isPraise is the comment's current state: true posts to CANCEL_PRAISE, false posts to PRAISE,
     * each with only commentId in the body. On success the view gets the flipped state, so
     * isPraise true leads to praiseResult(commentId, false).
     */
    public void praiseComment(final boolean isPraise, final long commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        if (isPraise) {
            OkGoUtils.post_3(view, GlobalConstants.CANCEL_PRAISE, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.praiseResult(commentId, !isPraise);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                }
            });
            // Without this return, a cancel would also send the praise request below.
            return;
        }
        OkGoUtils.post_3(view, GlobalConstants.PRAISE, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.praiseResult(commentId, !isPraise);

            }

            @Override
            public void onError(Response<Results<Object>> response) {
            }
        });
    }

    /**
     * The response is parsed as a plain Object, and the view gets only a success signal, with no
     * comment data.
     */
    public void addComment(long postId, final String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("message", msg);
        OkGoUtils.post_3(view, GlobalConstants.ADD_COMMENT, JSONObject.toJSONString(map), new GsonCallback<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                view.addCommentSuccess();
                // No reply count is set on this event, unlike the one posted by deleteComment.
                V2EventComment eventComment = new V2EventComment(false, postId);
                EventBus.getDefault().post(eventComment);
            }

            @Override
            public void onError(Response<Object> response) {
            }
        });
    }
}

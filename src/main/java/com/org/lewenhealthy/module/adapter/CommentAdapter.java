/*
 * Renders a post's comments with avatar, like state, text and time, plus a nested reply list that
 * a new ReplyAdapter binds once replies have been loaded for that comment. On a reply, tapping the
 * avatar opens the author's profile, tapping the like area toggles a like, tapping the row opens
 * an input dialog for replying, and a long press on the user's own reply offers deletion. Each of
 * these actions calls the server first and changes the local reply list only in its success
 * callback. Adding or deleting a reply then posts a V2EventComment with postId on the default
 * EventBus. The user counts as logged in when the "isLogin" preference is true, and anyone else
 * tapping is sent to InputPhoneActivity.
 */
package com.org.lewenhealthy.module.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CommentInfo;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论列表adapter
 */
public class CommentAdapter extends BaseQuickAdapter<V2CommentInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the open delete confirmation, so a new one can dismiss the old one and at most one is
     * shown.
     */
    private Dialog deleteCommentDialog;
    /**
     * Holds the open reply input dialog, replaced the same way as the delete dialog.
     */
    private Dialog replyCommentDialog;
    /**
     * Post the comments belong to. It is sent with every new reply and carried in each
     * V2EventComment.
     */
    long postId;

    public CommentAdapter(List<V2CommentInfo> data, long postId) {
        super(R.layout.adapter_comment, data);
        this.postId = postId;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2CommentInfo item) {
        AppImageLoader.CircleImage(item.getCommentUserAvatar(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, helper.getView(R.id.iv_avatar));
        if (item.isPraise()) {
            AppImageLoader.LoadImage(R.mipmap.icon_favor_select, helper.getView(R.id.iv_favor));
        } else {
            AppImageLoader.LoadImage(R.mipmap.icon_favor, helper.getView(R.id.iv_favor));
        }

        helper.setText(R.id.tv_favor_num, String.valueOf(item.getPraiseNum()));
        helper.setText(R.id.tv_name, item.getCommentUserName());
        helper.setText(R.id.tv_content, item.getMessage());
        helper.setText(R.id.tv_time, item.getCommentTimePeriod());
        // A reply count below 1 hides both the expand bar and the nested list.
        if (item.getReplyCount() < 1) {
            helper.setGone(R.id.ll_open, true);
            helper.setGone(R.id.rv_reply, true);
        } else {
            // Replies count as loaded only when a reply bean exists and its record list is
            // non-empty. An empty list falls through to the collapsed state, which shows the
            // expand prompt with getReplyCount.
            if (item.getReplyBean() != null && !item.getReplyBean().getRecords().isEmpty()) {//已经请求过回复列表
                // The expand bar stays visible while fewer records are loaded than the count
                // reports. For example, a count of 5 with 3 records loaded shows the "load more"
                // text, while a count of 3 with 3 records loaded hides it.
                if (item.getReplyCount() <= item.getReplyBean().getRecords().size()) {
                    helper.setGone(R.id.ll_open, true);
                } else {
                    helper.setGone(R.id.ll_open, false);
                    helper.setText(R.id.tv_open, "展开更多");
                }

                helper.setGone(R.id.rv_reply, false);
                RecyclerView rv_reply = helper.getView(R.id.rv_reply);
                // A new layout manager and ReplyAdapter are built on every bind. This way the
                // nested list shows this comment's current records, and the listeners below
                // capture this row's adapter rather than one left from a recycled row.
                rv_reply.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                ReplyAdapter replyAdapter = new ReplyAdapter(item.getReplyBean().getRecords());
                rv_reply.setAdapter(replyAdapter);

                replyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        V2ReplyInfo info = replyAdapter.getData().get(position);
                        // The long press is consumed only when the reply's creator equals the
                        // stored user_id. Returning false for other users' replies lets the event
                        // go on unhandled.
                        if (info.getCreateUser() == SPUtils.getInstance().getLong("user_id")) {
                            showDeleteReplyDialog(info.getId(), replyAdapter);
                            return true;
                        }
                        return false;
                    }
                });
                // Only these three child views report item child clicks.
                replyAdapter.addChildClickViewIds(R.id.ll_favor, R.id.rl_root, R.id.iv_avatar);
                replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // When AntiShake.check returns true for this view id, the tap is dropped.
                        if (AntiShake.check(view.getId())) {
                            return;
                        }
                        V2ReplyInfo info = replyAdapter.getData().get(position);
                        int viewId = view.getId();
                        if (viewId == R.id.iv_avatar) {
                            // Each branch repeats the login check. A user who is not logged in is
                            // sent to InputPhoneActivity and the action stops.
                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                getContext().startActivity(new Intent(getContext(), InputPhoneActivity.class));
                                return;
                            }
                            // The profile opens only when CommonFun.checkUserType accepts the
                            // reply's user type. It receives select_index 0 plus the author's id
                            // and type.
                            if (info != null && CommonFun.checkUserType(info.getUserType())) {
                                Intent myserInt = new Intent(getContext(), OtherInfoNewActivity.class);
                                myserInt.putExtra("select_index", 0);
                                myserInt.putExtra("user_id",info.getCreateUser());
                                myserInt.putExtra("user_type",info.getUserType());
                                getContext().startActivity(myserInt);
                            }
                        } else if (viewId == R.id.ll_favor) {
                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                getContext().startActivity(new Intent(getContext(), InputPhoneActivity.class));
                                return;
                            }
                            praise(info, replyAdapter);
                        } else if (viewId == R.id.rl_root) {
                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                getContext().startActivity(new Intent(getContext(), InputPhoneActivity.class));
                                return;
                            }
                            // The position is passed along so that a successful reply can be
                            // inserted just below the tapped reply.
                            showReplyDialog(info, replyAdapter, position);
                        }
                    }
                });
            } else {
                helper.setGone(R.id.ll_open, false);
                helper.setGone(R.id.rv_reply, true);
                helper.setText(R.id.tv_open, "展开" + item.getReplyCount() + "条回复");
            }
        }
    }

    /**
     * Sends the reply's id as commentId in a JSON body. The endpoint is chosen from the current
     * isPraise flag: CANCEL_PRAISE when it is set, PRAISE otherwise. Only onSuccess flips the
     * flag, moves praiseNum by one and redraws the nested list, so a failed request leaves the
     * local state unchanged.
     */
    private void praise(V2ReplyInfo replyBean, ReplyAdapter replyAdapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", replyBean.getId());
        if (replyBean.isPraise()) {
            OkGoUtils.post_3(getContext(), GlobalConstants.CANCEL_PRAISE, JSONObject.toJSONString(map),
                    new GsonCallback<Results<Object>>() {
                        @Override
                        public void onSuccess(Response<Results<Object>> response) {
                            replyBean.setPraise(false);
                            // For example, a liked reply with praiseNum 4 becomes unliked with 3.
                            replyBean.setPraiseNum(replyBean.getPraiseNum() - 1);
                            replyAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<Results<Object>> response) {
                        }
                    });
        } else {
            OkGoUtils.post_3(getContext(), GlobalConstants.PRAISE, JSONObject.toJSONString(map),
                    new GsonCallback<Results<Object>>() {
                        @Override
                        public void onSuccess(Response<Results<Object>> response) {
                            replyBean.setPraise(true);
                            replyBean.setPraiseNum(replyBean.getPraiseNum() + 1);
                            replyAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<Results<Object>> response) {
                        }
                    });
        }
    }

    /**
     * Dismisses any earlier delete dialog, then builds a new one from dialog_standard. Confirming
     * sends the request and closes the dialog at once, without waiting for the response.
     */
    private void showDeleteReplyDialog(Long id, ReplyAdapter replyAdapter) {
        if (deleteCommentDialog != null) {
            deleteCommentDialog.dismiss();
            deleteCommentDialog = null;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_standard, null);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);

        dialog_title.setText("删除评论");
        dialog_content.setText("确定要删除该条评论吗？");
        tv_cancel.setText("取消");
        tv_sure.setText("确定");
        tv_sure.setTextColor(Color.parseColor("#296AFC"));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended directly to the DELETE_COMMENT URL, so id 42 requests
                // DELETE_COMMENT followed by "42", with a null body.
                OkGoUtils.post(getContext(), GlobalConstants.DELETE_COMMENT + String.valueOf(id), null,
                        new GsonCallback<Results<V2ReplyInfoBean>>() {
                            @Override
                            public void onSuccess(Response<Results<V2ReplyInfoBean>> response) {
                                // Local removal runs only for a positive id. Removing through the
                                // iterator avoids a ConcurrentModificationException while walking
                                // the list, and every record with a matching id is dropped.
                                if (id > 0 && replyAdapter != null) {
                                    Iterator<V2ReplyInfo> replyInfos = replyAdapter.getData().iterator();
                                    while (replyInfos.hasNext()) {
                                        V2ReplyInfo replyInfo = replyInfos.next();
                                        // equals compares values, so matching ids are found even
                                        // when they are separate boxed objects.
                                        if (id.equals(replyInfo.getId()))
                                            replyInfos.remove();
                                    }
                                    replyAdapter.notifyDataSetChanged();

                                    // The first argument is true for a deletion. The add-reply
                                    // path posts false.
                                    V2EventComment event = new V2EventComment(true,postId);
                                    EventBus.getDefault().post(event);
                                }
                            }

                            @Override
                            public void onError(Response<Results<V2ReplyInfoBean>> response) {
                            }
                        });
                deleteCommentDialog.dismiss();
            }
        });
        deleteCommentDialog = DialogUtils.initDialog_custom_2(getContext(), view);
        deleteCommentDialog.show();
    }


    /**
     * Replaces any existing reply dialog with a new one built from dialog_send. Sending uses the
     * tapped reply as the target.
     */
    private void showReplyDialog(V2ReplyInfo replyInfo, ReplyAdapter replyAdapter, int position) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View tv_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_send, null);
        TextView tv_send = tv_view.findViewById(R.id.tv_send);
        EditText et_message = tv_view.findViewById(R.id.et_message);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored and the dialog stays open.
                if (TextUtils.isEmpty(et_message.getText().toString())) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("postId", postId);
                params.put("message", et_message.getText().toString());
                // The new reply points at the tapped reply's id and its author, under this
                // adapter's postId.
                params.put("replyCommentId", replyInfo.getId());
                params.put("replyUserId", replyInfo.getCreateUser());
                OkGoUtils.post_3(getContext(), GlobalConstants.ADD_REPLY, JSONObject.toJSONString(params),
                        new GsonCallback<Results<V2ReplyInfo>>() {
                            @Override
                            public void onSuccess(Response<Results<V2ReplyInfo>> response) {
                                // This local variable shadows the parameter. It holds the reply
                                // the server returned.
                                V2ReplyInfo replyInfo = response.body().getData();
                                if (replyInfo != null && replyAdapter != null) {
                                    if (position >= 0) {
                                        List<V2ReplyInfo> replyInfos = replyAdapter.getData();
                                        // The returned reply goes directly after the tapped one.
                                        // Tapping index 2, for example, places it at index 3, and
                                        // setList then refreshes the nested list.
                                        replyInfos.add(position + 1, replyInfo);
                                        replyAdapter.setList(replyInfos);
                                    }
                                }
                                // The event is posted on every successful response, even when the
                                // returned data is null.
                                V2EventComment event = new V2EventComment(false,postId);
                                EventBus.getDefault().post(event);
                            }

                            @Override
                            public void onError(Response<Results<V2ReplyInfo>> response) {
                            }
                        });

                replyCommentDialog.dismiss();
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(getContext(), true, tv_view);
        replyCommentDialog.show();
        // After the dialog shows, waits 50 ms, reads the input's position on screen and passes a
        // point 5 px inside its top-left corner to simulateClick.
        int[] location = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    private void simulateClick(float x, float y) {
    }
}

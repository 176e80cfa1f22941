/*
 * Shows one post's comments in a paged, pull-to-refresh list, with a count header and dialogs for
 * writing a comment, writing a reply and confirming a delete. Taps go to a CommentPresenter, which
 * reports results back through the CommentView callbacks below. Each callback edits the adapter's
 * list in place and refreshes the rows. loadComments stores the page number and whether the
 * request appends before it sends the request, and onCommentListLoaded reads both values, so two
 * page requests in flight at once would share one state. The header count lives in commentCount
 * and changes only through comment events on the event bus that carry the same postId.
 */
package com.org.lewenhealthy.module.comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.model.V2CommentInfo;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.module.adapter.CommentAdapter;
import com.org.lewenhealthy.module.kp.tiktok.TikTokActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.R;

import e1.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.CommentPresenter;
import mvp.CommentView;
import mvp.DeleteCancelListener;
import mvp.DeleteConfirmListener;
import mvp.SendCommentListener;
import mvp.SendReplyListener;
import mvp.ShowCommentKeyboardRunnable;
import mvp.ShowReplyKeyboardRunnable;

import util.FastClickUtils;

public class VideoCommentFragment extends BaseFragment implements CommentView, View.OnClickListener {
    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.sl_pull)
    public SwipeRefreshLayout sl_pull;

    @BindView(R.id.rv_comment)
    public RecyclerView rv_comment;

    @BindView(R.id.tv_comment_num)
    public TextView tv_comment_num;

    @BindView(R.id.iv_close)
    public ImageView iv_close;

    public CommentAdapter commentAdapter;

    public CommentPresenter presenter;

    /**
     * Page number of the latest list request, starting at 1. onCommentListLoaded compares it with
     * the server's page count.
     */
    public int currentPage = 1;
    /**
     * True when the pending list request appends a page rather than replacing the list.
     * loadComments sets it and onCommentListLoaded reads it when the result arrives.
     */
    public boolean isLoadingMore;

    /**
     * At most one dialog of each kind is kept. Opening a new one dismisses and drops the previous
     * one first.
     */
    public Dialog deleteDialog, commentDialog;
    /**
     * Starts at -1 and is sent as-is with every list request and every new comment. The adapter
     * gets its value once in initView, so a later change does not reach the adapter.
     */
    public long postId = -1L;
    /**
     * Only onEventComment changes this value. onCommentListLoaded displays it but never sets it
     * from the server page.
     */
    public long commentCount = 0L;

    @Override
    public int getLayoutId() {
        return 2131558708;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load replaces the list, so isLoadingMore is false.
        loadComments(1, false);
    }

    @Override
    public void initView() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks below.
        presenter = new CommentPresenter(this, getContext());

        rv_comment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter starts with no data. The first page arrives through onCommentListLoaded.
        commentAdapter = new CommentAdapter(null, postId);
        rv_comment.setAdapter(commentAdapter);
        g1.b_2 loadMoreModule = commentAdapter.getLoadMoreModule();
        // This callback turns off pull-to-refresh and then asks for the page after currentPage.
        // onCommentListLoaded turns pull-to-refresh back on when any result arrives.
        loadMoreModule.a = new f_2() {
            @Override
            public void a() {
                if (sl_pull != null) {
                    sl_pull.setEnabled(false);
                }
                loadComments(currentPage + 1, true);
            }
        };
        loadMoreModule.j(true);

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows before asking for page 1 again, so old rows do not stay visible
                // while the refresh loads.
                commentAdapter.setList(null);
                loadComments(1, false);
            }
        });
        sl_pull.setColorSchemeResources(2131099703, 2131099704);

        // Only taps on these child views reach the listener below.
        commentAdapter.addChildClickViewIds(R.id.tv_praise, R.id.tv_reply_num, R.id.tv_reply_content, R.id.tv_delete, R.id.iv_head);
        commentAdapter.setOnItemChildClickListener(new e1.b_2() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps that FastClickUtils counts as too quick are ignored.
                if (FastClickUtils.isFastClick(view)) {
                    return;
                }
                V2CommentInfo comment = commentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        if (comment != null) {
                            // Only user types 2 and 3 open a profile page. Any other type does
                            // nothing.
                            if (comment.getUserType() == 2 || comment.getUserType() == 3) {
                                Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", comment.getCreateUser());
                                intent.putExtra("user_type", comment.getUserType());
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.tv_praise:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        // Sends the current praise state with the id. The result comes back in
                        // onPraiseUpdated.
                        presenter.praiseComment(comment.isPraise(), comment.getId());
                        break;
                    case R.id.tv_delete:
                        // The count passed is the number of replies loaded into this row, or 0
                        // when none are loaded. It is not the comment's reply total: a row showing
                        // three loaded replies passes 3.
                        showDeleteDialog(comment.getId(), comment.getReplyBean() == null || comment.getReplyBean().getRecords() == null ? 0 : comment.getReplyBean().getRecords().size());
                        break;
                    case R.id.tv_reply_content:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        // Only one input dialog is kept, so the old one is closed before a new one
                        // is built.
                        if (commentDialog != null) {
                            commentDialog.dismiss();
                            commentDialog = null;
                        }
                        View view2 = LayoutInflater.from(getActivity()).inflate(2131558603, null);
                        TextView tv_send = view2.findViewById(R.id.tv_send);
                        EditText et_input = view2.findViewById(R.id.et_input);
                        tv_send.setOnClickListener(new SendReplyListener(VideoCommentFragment.this, et_input, comment));
                        commentDialog = DialogUtils.initDialog_2(getActivity(), true, view2);
                        commentDialog.show();
                        int[] location = new int[2];
                        // The keyboard runnable runs 50 ms later, after show() has been called on
                        // the dialog.
                        et_input.postDelayed(new ShowReplyKeyboardRunnable(VideoCommentFragment.this, et_input, location), 50);
                        break;
                    case R.id.tv_reply_num:
                        V2ReplyInfoBean replyInfoBean = comment.getReplyBean();
                        // Replies load 3 at a time. With no loaded page (a null holder, or a
                        // current page of 0 or less) page 1 is requested. Otherwise the next page
                        // is requested: a current page of 2 asks for page 3. The row position is
                        // passed along so onReplyListLoaded can find the row.
                        if (replyInfoBean == null || replyInfoBean.getCurrent() <= 0) {
                            presenter.getReplyList(1, 3, comment.getId(), position);
                        } else {
                            presenter.getReplyList(replyInfoBean.getCurrent() + 1, 3, comment.getId(), position);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_edit_comment, R.id.tv_send_sku})
    @Override
    public void onClick(View v) {
        if (FastClickUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
            // The close icon and tv_send_sku both close the panel, and only when the host is a
            // TikTokActivity.
            case R.id.tv_send_sku:
                if (getActivity() instanceof TikTokActivity) {
                    ((TikTokActivity) getActivity()).closeCommentPanel(true);
                }
                break;
            case R.id.tv_edit_comment:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getContext(), InputPhoneActivity.class));
                    return;
                }
                // The post id is read once here and fixed into the send listener. The reply
                // dialog's listener gets the comment instead.
                long post = postId;
                if (commentDialog != null) {
                    commentDialog.dismiss();
                    commentDialog = null;
                }
                View view2 = LayoutInflater.from(getActivity()).inflate(2131558603, null);
                TextView tv_send = view2.findViewById(R.id.tv_send);
                EditText et_input = view2.findViewById(R.id.et_input);
                tv_send.setOnClickListener(new SendCommentListener(VideoCommentFragment.this, et_input, post));
                commentDialog = DialogUtils.initDialog_2(getActivity(), true, view2);
                commentDialog.show();
                int[] location = new int[2];
                et_input.postDelayed(new ShowCommentKeyboardRunnable(VideoCommentFragment.this, et_input, location), 50);
                break;
        }
    }

    /**
     * 显示 是否删除评论 提示框
     */
    public void showDeleteDialog(Long commentId, int replyNum) {
        // Replaces any delete dialog that is still open.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        View view2 = LayoutInflater.from(getActivity()).inflate(2131558604, null);
        TextView dialog_title = view2.findViewById(com.tencent.qcloud.tuikit.tuigroup.R.id.dialog_title);
        TextView dialog_content = view2.findViewById(com.tencent.qcloud.tuikit.tuigroup.R.id.dialog_content);
        TextView tv_cancel = view2.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view2.findViewById(R.id.tv_confirm);
        View line = view2.findViewById(R.id.view_line);

        dialog_title.setText("删除评论");
        dialog_content.setText("确定要删除该条评论吗？");
        tv_cancel.setText("取消");
        tv_confirm.setText("确定");
        tv_confirm.setTextColor(Color.parseColor("#296AFC"));

        tv_cancel.setOnClickListener(new DeleteCancelListener(VideoCommentFragment.this));
        // The reply count goes to the confirm listener together with the comment id.
        tv_confirm.setOnClickListener(new DeleteConfirmListener(VideoCommentFragment.this, commentId, replyNum));

        deleteDialog = DialogUtils.initDialog_custom_2(getActivity(), view2);
        deleteDialog.show();
    }

    public void loadComments(int pageNum, boolean isLoadMore) {
        // Both values must be stored before the request because the result callback uses them to
        // choose between append and replace. Each page holds 20 comments.
        this.currentPage = pageNum;
        this.isLoadingMore = isLoadMore;
        this.presenter.getCommentList(pageNum, 20, postId);
    }

    @Override
    public void onCommentListLoaded(V2CommentInfoBean data) {
        // Re-enabled after every result, undoing the disable done by the load-more callback.
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        // For a null or empty page, an append calls g() on the load-more module. A fresh load
        // clears the list and shows the empty-list message.
        if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
            if (isLoadingMore) {
                commentAdapter.getLoadMoreModule().g();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                commentAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(commentAdapter, "一条评论都没有，快来发条友善的评论吧~", 3);
            }
        } else {
            if (isLoadingMore) {
                commentAdapter.addData(data.getRecords());
                commentAdapter.getLoadMoreModule().f();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                // A fresh load calls j(true) on the load-more module again, as initView does,
                // before setting the new list.
                commentAdapter.getLoadMoreModule().j(true);
                commentAdapter.setList(data.getRecords());
            }
            // When the server's page count is not above the current page, g() is called, just as
            // for an empty page. For example, 3 pages with currentPage 3 triggers it.
            if (data.getPages() <= currentPage) {
                commentAdapter.getLoadMoreModule().g();
            }
            // The header shows commentCount, which this page's data does not change.
            tv_comment_num.setText("评论区(" + commentCount + ")");
        }
    }

    @Override
    public void onReplyAdded(long commentId, V2ReplyInfo reply) {
        // Non-positive ids and null replies are ignored.
        if (commentId <= 0 || reply == null) {
            return;
        }
        if (commentAdapter != null) {
            List<V2CommentInfo> commentInfoList = commentAdapter.getData();
            for (V2CommentInfo comment : commentInfoList) {
                if (commentId == comment.getId()) {
                    // Creates the reply holder and its list when they are absent, so the new reply
                    // has somewhere to go.
                    if (comment.getReplyBean() == null) {
                        comment.setReplyBean(new V2ReplyInfoBean());
                    }
                    if (comment.getReplyBean().getRecords() == null) {
                        comment.getReplyBean().setRecords(new ArrayList<>());
                    }
                    List<V2ReplyInfo> replyList = comment.getReplyBean().getRecords();
                    // The new reply goes to the top and the reply count rises by one. Every
                    // comment with a matching id is updated this way.
                    replyList.add(0, reply);
                    comment.setReplyCount(comment.getReplyCount() + 1);
                    comment.getReplyBean().setRecords(replyList);
                    // The position is looked up again from the comment object so that only that
                    // row is refreshed.
                    commentAdapter.setData(commentAdapter.getItemPosition(comment), comment);
                }
            }
        }
    }

    @Override
    public void onReplyListLoaded(V2ReplyInfoBean reply, int commentPosition) {
        // An empty page leaves the row unchanged.
        if (reply == null || reply.getRecords().isEmpty()) {
            return;
        }
        // Page 1 replaces the row's reply holder. Later pages append to the loaded list and record
        // the new current page, which the next tap on tv_reply_num uses to choose the following
        // page.
        if (reply.getCurrent() == 1) {
            commentAdapter.getData().get(commentPosition).setReplyBean(reply);
            commentAdapter.notifyItemChanged(commentPosition);
        } else {
            V2ReplyInfoBean replyInfoBean = commentAdapter.getData().get(commentPosition).getReplyBean();
            replyInfoBean.setCurrent(reply.getCurrent());
            List<V2ReplyInfo> replyInfoList = replyInfoBean.getRecords();
            replyInfoList.addAll(reply.getRecords());
            replyInfoBean.setRecords(replyInfoList);
            commentAdapter.notifyItemChanged(commentPosition);
        }
    }

    @Override
    public void onPraiseUpdated(long commentId, boolean isPraise) {
        // Matching comments get the new praise state. Their count goes up by one when praised and
        // down by one when not.
        if (commentId > 0 && commentAdapter != null) {
            List<V2CommentInfo> commentInfoList = commentAdapter.getData();
            for (V2CommentInfo comment : commentInfoList) {
                if (commentId == comment.getId()) {
                    comment.setPraise(isPraise);
                    if (isPraise) {
                        comment.setPraiseNum(comment.getPraiseNum() + 1);
                    } else {
                        comment.setPraiseNum(comment.getPraiseNum() - 1);
                    }
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeComment(long commentId) {
        if (commentId <= 0 || commentAdapter == null) {
            return;
        }
        List<V2CommentInfo> commentInfoList = commentAdapter.getData();
        // The iterator's remove is used so that deleting inside the loop does not break the
        // iteration. Every row with the id is removed.
        for (Iterator<V2CommentInfo> iterator = commentInfoList.iterator(); iterator.hasNext(); ) {
            V2CommentInfo comment = iterator.next();
            if (comment.getId() == commentId) {
                iterator.remove();
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void reloadComments() {
        // Starts again from page 1 and replaces the list.
        loadComments(1, false);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread because it sets the header text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment eventComment) {
        // Events for other posts are ignored. A delete removes the comment and its replies from
        // the count, so 10 with a deleted comment carrying 2 replies becomes 7. Any other event
        // adds one.
        if (eventComment.getPostId() == postId) {
            if (eventComment.isDelete()) {
                commentCount = commentCount - 1 - eventComment.getReplyCount();
            } else {
                commentCount++;
            }
            tv_comment_num.setText("评论区(" + commentCount + ")");
        }
    }

}

/*
 * Shows the comment panel for one post: a paged, pull-to-refresh list of comments with expandable
 * replies, liking, replying, deleting your own comments and opening a commenter's profile. Taps
 * and dialogs in the adapter call the presenter, which answers through the CommentContract.IView
 * callbacks; these change the adapter's data in place and refresh the affected rows. pageNum and
 * isLoadMore record the latest list request so that setCommentList knows whether to append or
 * replace. The header count mTotal is set by resetPostId and then changed only by V2EventComment
 * events, never by list responses. Every request goes through presenter, which initViewAndListener
 * creates.
 */
package com.org.lewenhealthy.module.login.forget.comment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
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
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCommentFragment extends BaseFragment implements CommentContract.IView, View.OnClickListener {
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;

    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    /**
     * Stays -1 until getInstance or resetPostId sets it; list, comment, reply and delete requests
     * all send it, and comment events for any other post are ignored.
     */
    private long postId = -1;
    /**
     * The total shown in the header, in the form "评论区(n)"; it is kept apart from the list data and
     * counts replies as well as top-level comments.
     */
    private long mTotal = 0L;
    private static final int PAGE_SIZE = 10;
    /**
     * pageNum and isLoadMore hold the page and mode of the most recent request, and setCommentList
     * reads them when the response arrives, so a response is handled with whatever values the
     * latest request left.
     */
    private int pageNum = 1;
    private boolean isLoadMore;
    List<V2CommentInfo> commentList;
    CommentPresenter presenter;

    CommentAdapter commentAdapter;
    private Dialog deleteCommentDialog;
    private Dialog replyCommentDialog;

    /**
     * Stores postId straight on the new instance's field rather than in an arguments bundle.
     */
    public static VideoCommentFragment getInstance(long postId) {
        VideoCommentFragment fragment = new VideoCommentFragment();
        fragment.postId = postId;
        return fragment;
    }

    /**
     * Reuses this fragment for another post: it replaces the post id and header total, then
     * reloads page 1 so the old post's comments are replaced.
     */
    public void resetPostId(long postId, long total) {
        this.postId = postId;
        this.mTotal = total;
        getCommentList(1, false);
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load asks for page 1 in replace mode.
        getCommentList(1, false);
    }

    @Override
    protected void initViewAndListener() {

        presenter = new CommentPresenter(this, getContext());
        rv_comment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        commentAdapter = new CommentAdapter(commentList, postId);
        rv_comment.setAdapter(commentAdapter);

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off while a further page loads, so a refresh cannot
                // start at the same time; setCommentList turns it back on when any response
                // arrives.
                if (sl_pull != null) {
                    sl_pull.setEnabled(false);
                }
                // Asks for the page after the last one requested, e.g. page 3 when pageNum is 2.
                getCommentList(pageNum + 1, true);
            }
        });

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list before the page 1 request, which then replaces the data.
                commentAdapter.setList(null);
                getCommentList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(
                R.color.green_1c715ee,
                R.color.green_30be9e);

        /**
         * 长按删除自己的评论
         */
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                V2CommentInfo info = commentAdapter.getData().get(position);
                // Only comments whose creator matches the stored user_id open the delete dialog;
                // returning false for other comments leaves the long press unconsumed.
                if (info.getCreateUser() == SPUtils.getInstance().getLong("user_id")) {
                    // The reply count passed here is the item's own reply total, whether or not
                    // its replies have been loaded.
                    showDeleteCommentDialog(info.getId(), info.getReplyCount());
                    return true;
                }
                return false;
            }
        });

        /**
         * 点赞，回复，查看更多回复，查看个人主页
         */
        commentAdapter.addChildClickViewIds(R.id.ll_favor, R.id.tv_open, R.id.rl_root, R.id.iv_avatar);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when AntiShake.check reports true for this view id, so that tap is
                // ignored.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                V2CommentInfo info = commentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_favor://点赞
                        // Liking, replying and opening a profile all need a login; without one the
                        // phone-number screen opens and nothing else happens.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        // Sends the comment's current praise state with its id; the result comes
                        // back through praiseResult, which updates the row.
                        presenter.praiseComment(info.isPraise(), info.getId());
                        break;
                    case R.id.rl_root://回复评论
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        showReplyCommentDialog(info);
                        break;
                    case R.id.tv_open://展开回复
                        // Passes the comment's reply bean so the next page of replies is
                        // requested; the result is merged by setReplyList at this position.
                        getReplyList(info.getReplyBean(), info.getId(), position);
                        break;
                    case R.id.iv_avatar:   // 个人主页
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        // A profile opens only for user types that CommonFun.checkUserType
                        // accepts; for any other type the tap does nothing.
                        if (info != null && CommonFun.checkUserType(info.getUserType())) {
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", info.getCreateUser());
                            intent.putExtra("user_type", info.getUserType());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 删除评论dialog
     */
    private void showDeleteCommentDialog(Long id, int replyCount) {
        // Dismisses and drops any earlier delete dialog, so only one is showing at a time.
        if (deleteCommentDialog != null) {
            deleteCommentDialog.dismiss();
            deleteCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_standard, null);
        TextView dTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView dContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        View vLine = view.findViewById(R.id.v_line);
        dTitle.setText("删除评论");
        dContent.setText("确定要删除该条评论吗？");
        cancel.setText("取消");
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#296AFC"));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCommentDialog.dismiss();//关闭弹框
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    // The reply count goes to the presenter along with the comment and post ids;
                    // when the event for that deletion arrives, onEventComment subtracts the
                    // comment plus this many replies from the header total.
                    presenter.deleteComment(id, postId, replyCount);
                }
                deleteCommentDialog.dismiss();//关闭弹框
            }
        });
        deleteCommentDialog = DialogUtils.initDialog_custom_2(getActivity(), view);    //调用dialog
        deleteCommentDialog.show();
    }

    /**
     * 回复评论dialog
     */
    private void showReplyCommentDialog(V2CommentInfo commentInfo) {
        // The reply and new-comment dialogs share this field, so opening either one dismisses the
        // other.
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send, null);
        TextView send = (TextView) view.findViewById(R.id.tv_send);
        EditText et_message = (EditText) view.findViewById(R.id.et_message);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank text is ignored and the dialog stays open.
                if (TextUtils.isEmpty(et_message.getText().toString())) {
                    return;
                }
                if (presenter != null) {
                    // The reply names the tapped comment as its parent and passes that comment's
                    // author; on success addReplySuccess inserts it under that comment.
                    presenter.addReply(postId, et_message.getText().toString(), commentInfo.getId(), commentInfo.getCreateUser());
                }
                replyCommentDialog.dismiss();//关闭弹框
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(getActivity(), true, view);    //调用dialog
        replyCommentDialog.show();
        // After a 50 ms delay the field's position on screen is read into location, and a point 5
        // pixels right and below its top-left corner is passed to simulateClick.
        final int[] location = {0, 0};
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                //坐标定位
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    private void simulateClick(float x, float y) {
    }

    /**
     * 发表评论dialog
     */
    public void showCommentDialog(long postId) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send, null);
        TextView send = (TextView) view.findViewById(R.id.tv_send);
        EditText et_message = (EditText) view.findViewById(R.id.et_message);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_message.getText().toString())) {
                    return;
                }
                if (presenter != null) {
                    // On success the presenter calls addCommentSuccess, which reloads page 1 and
                    // scrolls to the top so the new comment can be seen.
                    presenter.addComment(postId, et_message.getText().toString());
                }
                replyCommentDialog.dismiss();//关闭弹框
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(getActivity(), true, view);    //调用dialog
        replyCommentDialog.show();
        final int[] location = {0, 0};
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                //坐标定位
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    /**
     * Replies are fetched three per page. The first expansion asks for page 1; after that it asks
     * for the page after the one last loaded, e.g. a bean whose current is 2 leads to a request
     * for page 3.
     */
    private void getReplyList(V2ReplyInfoBean replyBean, Long id, int position) {
        if (replyBean != null && replyBean.getCurrent() > 0) {
            presenter.getReplyList(replyBean.getCurrent() + 1, 3, id, position);
        } else {
            presenter.getReplyList(1, 3, id, position);
        }
    }

    /**
     * 获取回复列表
     *
     * @param replyInfoBean
     */
    @Override
    public void setReplyList(V2ReplyInfoBean replyInfoBean, int position) {
        // An empty or missing page is ignored, so expanding again when no replies are left changes
        // nothing.
        if (replyInfoBean == null || replyInfoBean.getRecords().isEmpty()) {
            return;
        }
        // Page 1 replaces the comment's reply bean. Later pages are appended to the existing
        // records and current is moved forward, so the next expansion asks for the following page.
        // Both branches assume the position still points to the same comment when the response
        // arrives.
        if (replyInfoBean.getCurrent() == 1) {
            commentAdapter.getData().get(position).setReplyBean(replyInfoBean);
            commentAdapter.notifyItemChanged(position);
        } else {
            V2ReplyInfoBean replyBean = commentAdapter.getData().get(position).getReplyBean();
            replyBean.setCurrent(replyInfoBean.getCurrent());
            List<V2ReplyInfo> replyInfoList = replyBean.getRecords();
            replyInfoList.addAll(replyInfoBean.getRecords());
            replyBean.setRecords(replyInfoList);
            commentAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    @Override
    public void deleteComment(long commentId) {
        // Removes every item whose id matches, then redraws the whole list; the header total is
        // left to onEventComment.
        if (commentId <= 0) {
            return;
        }
        if (commentAdapter == null) {
            return;
        }
        Iterator<V2CommentInfo> iterator = commentAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == commentId) {
                iterator.remove();
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addReplySuccess(long parentId, V2ReplyInfo replyInfo) {
        // Ignored when the parent id is not positive, the reply is null or there is no adapter
        // yet.
        if (parentId <= 0 || replyInfo == null) {
            return;
        }
        if (commentAdapter == null) {
            return;
        }
        for (V2CommentInfo info : commentAdapter.getData()) {
            if (parentId == info.getId()) {
                // Creates the reply bean and its record list when the comment has none yet, so a
                // first reply can be stored.
                if (info.getReplyBean() == null) {
                    info.setReplyBean(new V2ReplyInfoBean());
                }
                if (info.getReplyBean().getRecords() == null) {
                    info.getReplyBean().setRecords(new ArrayList<V2ReplyInfo>());
                }
                List<V2ReplyInfo> recordList = info.getReplyBean().getRecords();
                // The new reply goes in front of any loaded replies, and the comment's reply count
                // goes up by one without a reload.
                recordList.add(0, replyInfo);
                info.setReplyCount(info.getReplyCount() + 1);
                info.getReplyBean().setRecords(recordList);
                commentAdapter.setData(commentAdapter.getItemPosition(info), info);
            }
        }
    }


    @Override
    public void praiseResult(long praiseId, boolean isPraise) {
        // Updates the like state in place and moves the count by one in the matching direction,
        // e.g. 7 becomes 8 on a like and 6 on an unlike, with no reload.
        if (praiseId > 0) {
            if (commentAdapter != null) {
                for (V2CommentInfo info : commentAdapter.getData()) {
                    if (praiseId == info.getId()) {
                        info.setPraise(isPraise);
                        if (isPraise) {
                            info.setPraiseNum(info.getPraiseNum() + 1);
                        } else {
                            info.setPraiseNum(info.getPraiseNum() - 1);
                        }
                    }
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCommentSuccess() {
        // Reloads page 1 in replace mode with toTop set, so the list scrolls back to the start.
        getCommentList(1, false, true);
    }

    public void getCommentList(int pageNum, boolean isLoadMore) {
        getCommentList(pageNum, isLoadMore, false);
    }

    /**
     * The page and mode are stored before the request so that setCommentList can read them when
     * the answer comes back.
     */
    public void getCommentList(int pageNum, boolean isLoadMore, boolean toTop) {
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        presenter.getCommentList(pageNum, PAGE_SIZE, postId, toTop);
    }

    @Override
    public void setCommentList(V2CommentInfoBean commentList, boolean toTop) {
        // Any response turns pull-to-refresh back on, since a load-more request turned it off.
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        if (commentList != null && commentList.getRecords() != null && commentList.getRecords().size() > 0) {
            // A load-more response appends records and ends the loading state; a page 1 response
            // ends the refresh spinner, turns load-more back on and replaces the list.
            if (isLoadMore) {
                commentAdapter.addData(commentList.getRecords());
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
                commentAdapter.setList(commentList.getRecords());
                if (toTop) {
                    if (rv_comment != null)
                        rv_comment.scrollToPosition(0);
                }
            }
            //最后一页了
            if (commentList.getPages() <= pageNum) {
                // Marks the end when this page is the last, e.g. pages 3 with pageNum 3, so no
                // further load-more requests are made.
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // The header shows mTotal, not any total from the response.
            tv_comment_num.setText("评论区(" + mTotal + ")");
        } else {
            // An empty page while loading more only marks the end. An empty page 1 clears the list
            // and shows the empty-list message instead.
            if (isLoadMore) {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                commentAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(commentAdapter, "一条评论都没有，快来发条友善的评论吧~", 3);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_comment,R.id.v_fill})
    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.v_fill:
                // The close button and the background area both hide the panel, but only when the
                // host activity is TikTokActivity.
                if (getActivity() instanceof TikTokActivity) {
                    ((TikTokActivity) getActivity()).hideComment(true);
                }
                break;
            case R.id.tv_comment:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getContext(), InputPhoneActivity.class));
                    return;
                }
                // Opens the new-comment dialog for this fragment's current post id.
                showCommentDialog(postId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment eventComment) {
        // Only events for this post change the header. A deletion removes the comment and its
        // replies, e.g. 20 with a deleted comment that had 4 replies gives 15; any other event
        // adds one.
        if (eventComment.getPostId() == postId) {
            if (eventComment.isDelete()) {
                mTotal = mTotal - 1 - eventComment.getReplyCount();
            } else {
                mTotal += 1;
            }
            tv_comment_num.setText("评论区(" + mTotal + ")");
        }
    }

}

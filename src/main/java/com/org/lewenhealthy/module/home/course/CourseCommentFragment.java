/*
 * A fragment that lists the comments on one post, page by page, and lets the user like, reply to,
 * delete and add comments. Loading takes two steps. initData and pull-to-refresh first ask the
 * course presenter for the course detail. setCourseDetail then stores the comment total in mTotal
 * and requests comment page 1, whose result arrives in setCommentList. getCommentList records
 * pageNum and isLoadMore before each request, so setCommentList knows whether to append or
 * replace. Presenter callbacks edit the adapter's own list in place, and onEventComment keeps the
 * header count in step with adds and deletes.
 */
package com.org.lewenhealthy.module.home.course;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.module.adapter.CommentAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCommentFragment extends BaseFragment implements CourseCommentContract.IView, CourseContract.IView, View.OnClickListener {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;

    /**
     * Number of comments asked for per page. setCommentList compares the page count returned
     * against pageNum to know when paging has ended.
     */
    private static final int PAGE_SIZE = 10;

    private List<V2CommentInfo> commentList;
    private CommentAdapter commentAdapter;
    /**
     * Holds the page of the request still in flight, not the last page received. It is set in
     * getCommentList before the presenter call.
     */
    private int pageNum = 1;//当前页数
    /**
     * Tells setCommentList whether the pending result is appended (true) or replaces the list
     * (false).
     */
    private boolean isLoadMore;
    private CourseCommentPresenter courseCommentPresenter;
    private CoursePresenter coursePresenter;
    private Dialog deleteCommentDialog;
    /**
     * Shared by the reply dialog and the new-comment dialog, so opening either one dismisses the
     * other.
     */
    private Dialog replyCommentDialog;
    /**
     * Stays -1 until getInstance or the fragment arguments supply an id.
     */
    private long postId = -1L;
    /**
     * Comment count shown in the header. It is seeded from the course detail and then changed only
     * by onEventComment, never by the comment pages.
     */
    private long mTotal = 0L;

    /**
     * The id is stored in a field and in arguments. Android restores the arguments when it
     * recreates the fragment, and the field is read back from them.
     */
    public static CourseCommentFragment getInstance(long postId) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        fragment.postId = postId;
        Bundle args = new Bundle();
        args.putLong("post_id", postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * Pull-to-refresh calls this too, so every refresh re-reads the total before page 1 is
     * reloaded. coursePresenter is created in initViewAndListener, so that method must have run
     * first.
     */
    private void getData() {
        coursePresenter.getCourseDetail(postId);
    }

    @Override
    protected void initViewAndListener() {
        if (getArguments() != null) {
            // If arguments exist they override the field. The current field value is the fallback
            // when the key is absent.
            postId = getArguments().getLong("post_id", postId);
        }
        courseCommentPresenter = new CourseCommentPresenter(this, getContext());
        coursePresenter = new CoursePresenter(this, getContext());
        rv_comment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // commentList is not assigned in this class. Every later read and edit goes through
        // commentAdapter.getData(), not through this field.
        commentAdapter = new CommentAdapter(commentList, postId);
        rv_comment.setAdapter(commentAdapter);

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Swipe refresh is disabled while a page is being appended, so a refresh cannot
                // overlap it. setCommentList turns it back on.
                if (sl_pull != null)
                    sl_pull.setEnabled(false);
                // Asks for the page after the last one requested; after page 2 this requests page
                // 3.
                getCommentList(pageNum + 1, true);
            }
        });

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                V2CommentInfo commentInfo = commentAdapter.getData().get(position);
                // Only the user's own comments, matched against the stored user_id, open the
                // delete dialog. Returning false for anyone else leaves the long press unconsumed.
                if (commentInfo.getCreateUser() == SPUtils.getInstance().getLong("user_id")) {
                    showDeleteCommentDialog(commentInfo.getId(), commentInfo.getReplyCount());
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Only the child views registered here reach the child click listener below.
        commentAdapter.addChildClickViewIds(R.id.ll_favor, R.id.tv_open, R.id.rl_root, R.id.iv_avatar);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {    //判断是否多次点击
                    return;
                }
                V2CommentInfo commentInfo = commentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_avatar://点击头像
                        if (commentInfo != null) {
                            //判断用户类型是否可跳转
                            if (CommonFun.checkUserType(commentInfo.getUserType())) {
                                Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", commentInfo.getCreateUser());
                                intent.putExtra("user_type", commentInfo.getUserType());
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.ll_favor://点赞评论
                        // Liking and replying both need a login. Without one, the user is sent to
                        // the phone-entry screen and the click does nothing more.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        // Passes the current like state so the presenter can toggle it. The new
                        // state comes back through praiseResult.
                        courseCommentPresenter.praiseComment(commentInfo.isPraise(), commentInfo.getId());
                        break;
                    case R.id.rl_root://回复评论回调
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getContext(), InputPhoneActivity.class));
                            return;
                        }
                        showReplyCommentDialog(commentInfo);
                        break;
                    case R.id.tv_open://点开加载回复回调
                        getReplyList(commentInfo.getReplyBean(), commentInfo.getId(), position);
                        break;
                }
            }
        });

    }

    /**
     * Any earlier delete dialog is dismissed and dropped first, so at most one is held. replyCount
     * goes with the delete request along with the comment id.
     */
    private void showDeleteCommentDialog(final Long id, final int replyCount) {
        if (deleteCommentDialog != null) {
            deleteCommentDialog.dismiss();
            deleteCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_standard, null);
        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvContent = view.findViewById(R.id.dialog_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        View vLine = view.findViewById(R.id.v_line);
        tvTitle.setText("删除评论");
        tvContent.setText("确定要删除该条评论吗？");
        tvCancel.setText("取消");
        tvSure.setText("确定");
        tvSure.setTextColor(Color.parseColor("#296AFC"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseCommentPresenter != null) {
                    courseCommentPresenter.deleteComment(id, postId, replyCount);
                }
                // The dialog closes even when no presenter exists and no request is sent.
                deleteCommentDialog.dismiss();
            }
        });
        deleteCommentDialog = DialogUtils.initDialog_custom_2(getActivity(), view);
        deleteCommentDialog.show();
    }

    /**
     * Empty input is ignored and the dialog stays open. The 50 ms delay lets the dialog lay out
     * before the input's screen position is read. Before layout, getLocationOnScreen would report
     * the origin.
     */
    private void showReplyCommentDialog(final V2CommentInfo commentInfo) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send, null);
        TextView tvSend = view.findViewById(R.id.tv_send);
        final EditText et_message = view.findViewById(R.id.et_message);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (courseCommentPresenter != null) {
                    courseCommentPresenter.addReply(postId, et_message.getText().toString(), commentInfo.getId(), commentInfo.getCreateUser());
                }
                replyCommentDialog.dismiss();
            }
        });

        replyCommentDialog = DialogUtils.initDialog_2(getActivity(), true, view);
        replyCommentDialog.show();
        final int[] location = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                // The point is 5 px right of and below the input's top-left corner, for example
                // (105, 405) for an input at (100, 400).
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    /**
     * Same flow as showReplyCommentDialog, but it posts a top-level comment. The parameter shadows
     * the postId field.
     */
    public void showCommentDialog(final long postId) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send, null);
        TextView tvSend = view.findViewById(R.id.tv_send);
        final EditText et_message = view.findViewById(R.id.et_message);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (courseCommentPresenter != null) {
                    courseCommentPresenter.addComment(postId, et_message.getText().toString());
                }
                replyCommentDialog.dismiss();
            }
        });

        replyCommentDialog = DialogUtils.initDialog_2(getActivity(), true, view);
        replyCommentDialog.show();
        final int[] location = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    /**
     * Replies load three at a time. Once a reply page has been loaded (current > 0), the next page
     * is requested, for example page 3 after page 2. Otherwise page 1 is requested.
     */
    private void getReplyList(V2ReplyInfoBean replyInfoBean, Long commentId, int position) {
        if (replyInfoBean != null && replyInfoBean.getCurrent() > 0) {
            courseCommentPresenter.getReplyList(replyInfoBean.getCurrent() + 1, 3, commentId, position);
        } else {
            courseCommentPresenter.getReplyList(1, 3, commentId, position);
        }
    }

    @Override
    public void setReplyList(V2ReplyInfoBean replyInfoBean, int position) {
        if (replyInfoBean != null && !replyInfoBean.getRecords().isEmpty()) {
            if (replyInfoBean.getCurrent() == 1) {
                V2CommentInfo info = commentAdapter.getData().get(position);
                info.setReplyBean(replyInfoBean);
                commentAdapter.notifyItemChanged(position);
            } else {
                V2ReplyInfoBean allReplyInfoBean = commentAdapter.getData().get(position).getReplyBean();
                allReplyInfoBean.setCurrent(replyInfoBean.getCurrent());
                List<V2ReplyInfo> allReplyInfoList = allReplyInfoBean.getRecords();
                allReplyInfoList.addAll(replyInfoBean.getRecords());
                allReplyInfoBean.setRecords(allReplyInfoList);
                commentAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void deleteComment(long commentId) {
        if (commentId > 0 && commentAdapter != null) {
            Iterator<V2CommentInfo> iterator = commentAdapter.getData().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId() == commentId) {
                    iterator.remove();
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addReplySuccess(long commentId, V2ReplyInfo replyInfo) {
        if (commentId > 0 && replyInfo != null && commentAdapter != null) {
            for (V2CommentInfo info : commentAdapter.getData()) {
                if (commentId == info.getId()) {
                    if (info.getReplyBean() == null) {
                        info.setReplyBean(new V2ReplyInfoBean());
                    }
                    if (info.getReplyBean().getRecords() == null) {
                        info.getReplyBean().setRecords(new ArrayList<>());
                    }
                    List<V2ReplyInfo> replyInfoList = info.getReplyBean().getRecords();
                    replyInfoList.add(0, replyInfo);
                    info.setReplyCount(info.getReplyCount() + 1);
                    info.getReplyBean().setRecords(replyInfoList);
                    commentAdapter.setData(commentAdapter.getItemPosition(info), info);
                }
            }
        }
    }

    @Override
    public void praiseResult(long commentId, boolean result) {
        if (commentId > 0 && commentAdapter != null) {
            for (V2CommentInfo info : commentAdapter.getData()) {
                if (commentId == info.getId()) {
                    info.setPraise(result);
                    if (result) {
                        info.setPraiseNum(info.getPraiseNum() + 1);
                    } else {
                        info.setPraiseNum(info.getPraiseNum() - 1);
                    }

                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCommentSuccess() {
        getCommentList(1, false, true);
    }

    /**
     * Loads without changing the scroll position.
     */
    public void getCommentList(int pageNum, boolean isLoadMore) {
        getCommentList(pageNum, isLoadMore, false);
    }

    public void getCommentList(int pageNum, boolean isLoadMore, boolean scrollTop) {
        // These fields are read only when the response reaches setCommentList. If a second request
        // starts before the first returns, the first result is handled with the second request's
        // settings.
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        courseCommentPresenter.getCommentList(pageNum, PAGE_SIZE, postId, scrollTop);
    }

    @Override
    public void setCommentList(V2CommentInfoBean commentInfoBean, boolean scrollTop) {
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        if (commentInfoBean != null && commentInfoBean.getRecords() != null && commentInfoBean.getRecords().size() > 0) {
            if (isLoadMore) {
                commentAdapter.addData(commentInfoBean.getRecords());
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                // A refresh turns load more back on, so paging can start again from page 1.
                commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
                commentAdapter.setList(commentInfoBean.getRecords());

                if (scrollTop && rv_comment != null) {
                    rv_comment.scrollToPosition(0);
                }
            }
            if (commentInfoBean.getPages() <= pageNum) {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // The header shows mTotal, not any count from this page.
            tv_comment_num.setText("评论区(" + mTotal + ")");
        } else {
            if (isLoadMore) {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                commentAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(commentAdapter, "一条评论都没有，快来发条友善的评论吧~", 3);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_comment})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            //输入评论回调
            case R.id.tv_comment:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getContext(), InputPhoneActivity.class));
                    return;
                }
                showCommentDialog(postId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment eventComment) {
        if (eventComment.getPostId() == postId) {
            if (eventComment.isDelete()) {
                mTotal = mTotal - 1 - eventComment.getReplyCount();
            } else {
                mTotal = mTotal + 1;
            }
            tv_comment_num.setText("评论区(" + mTotal + ")");
        }
    }

    @Override
    public void setLikeCourseList(List<V2CourseInfo> datas) {
    }

    @Override
    public void setCourseDetail(V2CourseInfo datas) {
        if (datas != null) {
            mTotal = datas.getCommentNum();
            getCommentList(1, false);
        } else {
            ToastUtils.show("获取课程信息失败");
        }
    }

    private void simulateClick(float x, float y) {
    }

}

/*
 * Shows one forum post with its paged comment list and lets the reader like, follow, share,
 * comment, reply and, for their own post, edit or delete it. BBSContentDetailPresenter loads the
 * post and handles like, follow and delete. CommentPresenter loads comments and replies and adds,
 * deletes and likes them. Both report back through the view callbacks below. The post body is
 * drawn in a header view added to the comment adapter, so comment rows sit one adapter position
 * below their data index. mArticleDetails stays null until the post arrives and guards most
 * actions. pageNum and isLoadMore are set before each comment request and read when its result
 * returns. EventBus events keep the comment count and like icon in step with other screens.
 */
package com.org.lewenhealthy.module.home.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.topic.OnTopicDetailClick;
import com.org.lewenhealthy.common.topic.TopicDetailCommon;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2CommentInfo;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.adapter.BBSImgAdapter;
import com.org.lewenhealthy.module.adapter.CommentAdapter;
import com.org.lewenhealthy.module.login.forget.comment.CommentContract;
import com.org.lewenhealthy.module.login.forget.comment.CommentPresenter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.publish.bbs.PublishBBSActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.StringUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.image.GridImageUtil;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.bottomsheet.BottomSheet;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:发帖详情
 */
public class BBSContentDetailActivity extends BaseActivity implements View.OnClickListener, BBSContentDetailContract.IView, CommentContract.IView {


    /**
     * Toolbar, list and bottom comment bar are bound by ButterKnife from the activity layout; the
     * header views declared further down are looked up by hand in init instead.
     */
    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_favor)
    ImageView iv_favor;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * These belong to the inflated header layout, not the activity layout, so ButterKnife cannot
     * bind them and init assigns them with findViewById.
     */
    private LinearLayout ll_title;
    private TextView tv_name;
    private TextView tv_publish_time;
    private ImageView iv_icon;
    private ImageView iv_follow;
    private ExpandableTextView tv_label_title;
    private RecyclerView rv_img;
    private TextView tv_comment_num;
    private LinearLayout ll_status;
    private RelativeLayout rl_status_reviewing;
    private LinearLayout ll_status_revoke;
    private TextView tv_reviewing_time;
    private TextView tv_revoke_reason;
    private BBSContentDetailPresenter bbsContentDetailPresenter;
    /**
     * Null until getArticleDetails receives a non-null post; click handlers and event handlers
     * check it before touching post data.
     */
    private V2PostDetailInfo mArticleDetails;
    private BottomSheet bottomSheet;
    /**
     * Reacts to the bottom sheet by comparing the chosen label text, so it must match the labels
     * added in showOptionPicker.
     */
    private BottomSheet.OnSheetChooseListener listener;
    private Dialog dialog_delete;
    /**
     * Label list for the option sheet, cleared and refilled each time the sheet is opened.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read from the launching intent, with -1 when the extra is missing; it is used for every
     * comment request and to filter comment events.
     */
    private long postId;
    CommentPresenter presenter;
    CommentAdapter commentAdapter;

    List<V2CommentInfo> commentList;
    /**
     * Page number of the most recent comment request; setCommentList compares it with the total
     * page count to decide whether more pages exist.
     */
    private int pageNum = 1;

    /**
     * Number of comments asked for per page.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Tells setCommentList whether the pending response should be appended (load more) or should
     * replace the list (first load or refresh).
     */
    private boolean isLoadMore;
    private Dialog deleteCommentDialog;
    /**
     * Shared by both the reply dialog and the new-comment dialog, so opening one closes any open
     * instance of the other.
     */
    private Dialog replyCommentDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_content_detail;
    }

    @Override
    protected void init() {
        // The base init runs first, before the presenters and adapter are set up here.
        super.init();
        listener = new BottomSheet.OnSheetChooseListener() {
            @Override
            public void onChooseOne(String result, int position) {
                // The sheet can only be opened once the post has loaded, but the listener still
                // checks in case the post is cleared.
                if (mArticleDetails == null) return;
                if ("编辑".equals(result)) {
                    Intent intent = new Intent(BBSContentDetailActivity.this, PublishBBSActivity.class);
                    intent.putExtra("whereCome", "edit_bbs");
                    intent.putExtra("postId", mArticleDetails.getId());
                    startActivity(intent);
                    // Closes this screen once the editor has been started.
                    back();
                } else if ("删除".equals(result)) {
                    showDeleteDialog();
                }
            }
        };
        // Missing extra gives -1, which is then sent as-is to both presenters.
        postId = getIntent().getLongExtra("postId", -1);
        // Both presenters are created here, and initData uses them right after.
        bbsContentDetailPresenter = new BBSContentDetailPresenter(this);
        presenter = new CommentPresenter(this, this);

        rv_comment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given the post id along with the comment list.
        commentAdapter = new CommentAdapter(commentList, postId);
        rv_comment.setAdapter(commentAdapter);
        // Inflated with no parent; it becomes the adapter's header just below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_bbs_content_detail, null);

        ll_title = headerView.findViewById(R.id.ll_title);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_publish_time = headerView.findViewById(R.id.tv_publish_time);
        iv_icon = headerView.findViewById(R.id.iv_icon);
        iv_follow = headerView.findViewById(R.id.iv_follow);
        tv_label_title = headerView.findViewById(R.id.tv_label_title);
        rv_img = headerView.findViewById(R.id.rv_img);
        tv_comment_num = headerView.findViewById(R.id.tv_comment_num);
        ll_status = headerView.findViewById(R.id.ll_status);
        rl_status_reviewing = headerView.findViewById(R.id.rl_status_reviewing);
        ll_status_revoke = headerView.findViewById(R.id.ll_status_revoke);
        tv_reviewing_time = headerView.findViewById(R.id.tv_reviewing_time);
        tv_revoke_reason = headerView.findViewById(R.id.tv_revoke_reason);

        // iv_follow sits in the header rather than the activity layout, so @OnClick cannot reach
        // it; wiring it here routes its taps into onClick.
        iv_follow.setOnClickListener(this);
        commentAdapter.addHeaderView(headerView);
        // Keeps the post header visible even when the comment list is empty and the empty view is
        // shown.
        commentAdapter.setHeaderWithEmptyEnable(true);
    }


    @Override
    protected boolean isHasEvent() {
        // Returns true so this screen takes part in event delivery; the @Subscribe handlers
        // further down depend on it.
        return true;
    }

    @Override
    protected void initView() {
        // Gives the shared toolbar a white background and shows the screen title in it.
        fl_toolbar.setBackgroundColor(getColor(R.color.white));
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.content_detail);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first comment page and the post itself are requested together; their responses may
        // come back in either order, and setCommentList does not need the post.
        getCommentList(1, false);
        bbsContentDetailPresenter.getArticleContent(String.valueOf(postId));
    }

    @Override
    protected void initListener() {
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is disabled while a further page loads, so a refresh cannot
                // reset pageNum and isLoadMore mid-request; setCommentList enables it again.
                if (null != sl_pull)
                    sl_pull.setEnabled(false);
                // Asks for the page after the last one requested, e.g. page 3 after page 2 was
                // loaded.
                getCommentList(pageNum + 1, true);
            }
        });

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared first, then page 1 is fetched in replace mode.
                commentAdapter.setList(null);
                getCommentList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into the adapter's data list.
                V2CommentInfo commentInfo = commentAdapter.getData().get(position);
                long user_id = commentInfo.getCreateUser();//评论人id
                long my_user_id = SPUtils.getInstance().getLong("user_id");//登录人id
                // Only the logged-in user's own comments can be deleted; anyone else's long press
                // falls through.
                if (user_id == my_user_id) {//登录人评论
                    // The reply count sent with a delete is the comment's own reply total, whether
                    // or not its replies have been loaded.
                    showDeleteCommentDialog(commentInfo.getId(), commentInfo.getReplyCount());//长按删除弹窗
                    // Returning true consumes the long press; the false below leaves it unhandled.
                    return true;
                }
                return false;
            }
        });

        // Only views registered here fire the child-click listener below.
        commentAdapter.addChildClickViewIds(R.id.ll_favor, R.id.tv_open, R.id.rl_root, R.id.iv_avatar);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // AntiShake filters rapid repeat taps on the same view id.
                if (AntiShake.check(view.getId())) return;   //判断是否多次点击
                V2CommentInfo commentInfo = commentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_favor://点赞
                        // Liking, opening a profile and replying each need a login and send the
                        // user to phone input otherwise; expanding replies does not.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        // Sends the current like state so the presenter can toggle it; the outcome
                        // returns through praiseResult.
                        presenter.praiseComment(commentInfo.isPraise(), commentInfo.getId());
                        break;
                    case R.id.iv_avatar://个人主页
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        if (commentInfo == null) return;
                        // Profiles open only for user types that CommonFun.checkUserType accepts.
                        if (!CommonFun.checkUserType(commentInfo.getUserType()))
                            return;
                        Intent intent = new Intent(BBSContentDetailActivity.this, OtherInfoNewActivity.class);
                        intent.putExtra("select_index", 0);
                        intent.putExtra("user_id", commentInfo.getCreateUser());
                        intent.putExtra("user_type", commentInfo.getUserType());
                        startActivity(intent);
                        break;
                    case R.id.rl_root://回复弹窗
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        showReplyCommentDialog(commentInfo);
                        break;
                    case R.id.tv_open://展开回复
                        // Passes the comment's already loaded reply page, if any, so the next page
                        // of replies is fetched.
                        getReplyList(commentInfo.getReplyBean(), commentInfo.getId(), position);
                        break;
                }
            }
        });
    }

    /**
     * Besides these ids, onClick also receives iv_follow (wired in init) and the two delete dialog
     * buttons (wired in showDeleteDialog).
     */
    @OnClick({
            R.id.iv_back,
            R.id.iv_favor,
            R.id.iv_close,
            R.id.tv_comment,
    })
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;   //判断是否多次点击
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            // The more icon appears only after the post loads; it opens edit or delete for the
            // author and the share or report dialog for everyone else.
            case R.id.iv_close://更多
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails == null) return;
                // Compares the post's publisher with the stored logged-in user id.
                if (mArticleDetails.getPublisher() == (SPUtils.getInstance().getLong("user_id")))
                    showOptionPicker();
                else {
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                        return;
                    }
                    if (mArticleDetails != null) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setTitle(mArticleDetails.getTitle());
                        shareBean.setText(mArticleDetails.getSummary());
                        ShareWxUtils.setImgUrl(mArticleDetails.getCover(), shareBean);
                        ShareWxUtils.setUrl(mArticleDetails.getCategoryId(), String.valueOf(mArticleDetails.getId()), shareBean);
                        // These are static values on ShareWxUtils, set before the share dialog is
                        // built.
                        ShareWxUtils.postId = String.valueOf(mArticleDetails.getId());
                        ShareWxUtils.userId = String.valueOf(mArticleDetails.getPublisher());
                        ShareWxUtils shareWxUtils = new ShareWxUtils(this, 1, shareBean);
                        shareWxUtils.shareReportDialog(false);
                    }
                }
                break;
            case R.id.iv_favor://点赞
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails != null) {
                    // A second debounce on top of AntiShake, so a fast double tap sends only one
                    // like request.
                    if (OtherUtils.isFastClick()) return;
                    // Sends the current like state; favor_success then posts the flipped state.
                    bbsContentDetailPresenter.favor(mArticleDetails.getId(), mArticleDetails.isPraise());
                }
                break;
            case R.id.iv_follow://关注
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails != null) {
                    if (OtherUtils.isFastClick()) return;
                    // Sends the tapped view, the current follow state and the publisher id;
                    // follow_success flips the state afterwards.
                    bbsContentDetailPresenter.follow(v, mArticleDetails.isFollow(), mArticleDetails.getPublisher());
                }
                break;
            case R.id.tv_confirm_delete:
                // The dialog is dismissed before the delete request; deleteSuccess later closes
                // the screen.
                if (dialog_delete != null)
                    dialog_delete.dismiss();
                if (bbsContentDetailPresenter != null && mArticleDetails != null) {
                    bbsContentDetailPresenter.deleteArticle(mArticleDetails.getId());
                }
                break;
            case R.id.tv_cancel_delete:
                if (dialog_delete != null)
                    dialog_delete.dismiss();
                break;
            case R.id.tv_comment://评论
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(BBSContentDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                // Opens the input dialog for a new top-level comment on this post.
                showCommentDialog(postId);
                break;
        }
    }

    private void showDeleteDialog() {
        // The delete dialog is built once and kept; later calls just show it again.
        if (dialog_delete == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete_article, null);
            view.findViewById(R.id.tv_cancel_delete).setOnClickListener(this);
            view.findViewById(R.id.tv_confirm_delete).setOnClickListener(this);
            dialog_delete = DialogUtils.dialog_dis(this, view);
        }
        dialog_delete.show();
    }

    private void showOptionPicker() {
        if (mArticleDetails != null) {
            list.clear();
            // getAuditStatus returns an object, so it is checked for null before comparing with 3
            // to avoid an unboxing exception.
            if (mArticleDetails.getAuditStatus() != null && mArticleDetails.getAuditStatus() == 3) {
                // Only a rejected post (status 3) offers editing; every other state offers only
                // delete and cancel.
                list.add("编辑");
                list.add("删除");
                list.add("取消");
            } else {
                list.add("删除");
                list.add("取消");
            }
            bottomSheet = new BottomSheet(this);
            bottomSheet.show(list, listener);
        }
    }

    /**
     * Fills the header from the loaded post; the publisher decides between the author's view
     * (audit banner, no author row) and a reader's view (author row with follow button).
     */
    @Override
    public void getArticleDetails(V2PostDetailInfo dataBean) {

        if (dataBean != null) {
            // The more icon is shown only now, so menu and share actions have a post to act on.
            iv_close.setImageResource(R.mipmap.icon_more_1);
            iv_close.setVisibility(View.VISIBLE);
            mArticleDetails = dataBean;
            //状态--1 审核中，2审核通过，3驳回
            if (SPUtils.getInstance().getLong("user_id") == dataBean.getPublisher()) {//自己发布的
                // The author sees no name or follow row above their own post.
                ll_title.setVisibility(View.GONE);
                if (dataBean.getAuditStatus() != null) {
                    // While under review, the review banner with its time is shown and the comment
                    // bar is hidden.
                    if (dataBean.getAuditStatus() == 1) {//审核中
                        ll_status.setVisibility(View.VISIBLE);
                        rl_status_reviewing.setVisibility(View.VISIBLE);
                        tv_reviewing_time.setText(getString(R.string.publish_time_2, mArticleDetails.getReleaseTimePeriod()));
                        ll_status_revoke.setVisibility(View.GONE);
                        ll_comment.setVisibility(View.GONE);
                    } else if (dataBean.getAuditStatus() == 3) {//驳回
                        ll_status.setVisibility(View.VISIBLE);
                        rl_status_reviewing.setVisibility(View.GONE);
                        ll_status_revoke.setVisibility(View.VISIBLE);
                        // Reject reasons are joined with ";", e.g. ["too short", "off topic"]
                        // becomes "too short;off topic".
                        tv_revoke_reason.setText(getString(R.string.revoke_reason_2, StringUtils.list2String(dataBean.getRejectReasonList(), ";")));
                        ll_comment.setVisibility(View.GONE);
                    } else {//其他状态
                        // Only an approved post lets its author comment; any other or missing
                        // status hides both the banner and the comment bar.
                        if (dataBean.getAuditStatus() == 2) {//审核通过
                            ll_status.setVisibility(View.GONE);
                            ll_comment.setVisibility(View.VISIBLE);
                        } else {//其他状态
                            ll_status.setVisibility(View.GONE);
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                } else {//其他状态
                    ll_status.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                }
            } else {//他人发布的
                // For another user's post the comment bar is left untouched, so it keeps its
                // layout default.
                ll_title.setVisibility(View.VISIBLE);
                tv_name.setText(dataBean.getPublisherName());
                tv_publish_time.setText(dataBean.getReleaseTimePeriod());
                AppImageLoader.CircleImage(dataBean.getPublisherAvatar(), iv_icon);
                // The follow icon reflects the post's current follow state.
                iv_follow.setImageResource(dataBean.isFollow() ? R.mipmap.icon_follow_select : R.mipmap.btn_follow_home);
            }
            tv_label_title.setText(dataBean.getContent());
            // Makes topic tags in the body clickable; a tap on the post's topic opens that topic's
            // detail, while taps on other topics do nothing.
            TopicDetailCommon.setTopicClick(tv_label_title, mArticleDetails, -1, 0, "", new OnTopicDetailClick() {
                @Override
                public void topicClick(V2PostDetailInfo detailInfo) {
                    CommonFun.gotoTopicDetail(detailInfo.getTopicTagId(), detailInfo.getTopicTagName());
                }

                @Override
                public void otherTopicClick(V2PostDetailInfo detailInfo, int position) {

                }
            });

            // The like icon is taken from the loaded post's like state.
            iv_favor.setImageResource(dataBean.isPraise() ? R.mipmap.icon_favor_select : R.mipmap.icon_favor);
            // The image grid sits inside the comment list's header, so its own nested scrolling is
            // turned off.
            rv_img.setNestedScrollingEnabled(false);
            if (!TextUtils.isEmpty(dataBean.getCover())) {
                // Cover holds comma-separated image URLs, e.g. "a.jpg,b.jpg,c.jpg,d.jpg" gives
                // four images laid out three per row.
                String[] imgs = dataBean.getCover().split(",");
                rv_img.setVisibility(View.VISIBLE);
                ArrayList imgBeans = GridImageUtil.setImgBean(imgs);
                rv_img.setLayoutManager(new GridLayoutManager(this, 3));
                BBSImgAdapter bbsImgAdapter = new BBSImgAdapter(imgBeans);
                rv_img.setAdapter(bbsImgAdapter);
                rv_img.setItemAnimator(new DefaultItemAnimator());
                bbsImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Opens the image viewer on the full image list, starting at the tapped
                        // index.
                        GridImageUtil.openImg(imgBeans, position);
                    }
                });
            } else {
                rv_img.setVisibility(View.GONE);
            }

            // Shows the comment total from the post; onEventComment keeps it current afterwards.
            tv_comment_num.setText("评论区(" + dataBean.getCommentNum() + ")");
        } else {
            // A null post closes the screen.
            mArticleDetails = null;
            back();
        }
    }

    @Override
    public void deleteSuccess() {
        // Posts a delete event so other screens can react to the removal before this one closes.
        EventDeleteBean eventDeleteBean = new EventDeleteBean(true);
        EventBus.getDefault().post(eventDeleteBean);
        back();
    }

    @Override
    public void follow_success() {
        // Toast and event use the state from before the flip, e.g. following true shows the cancel
        // toast and posts status false, then the local flag becomes false.
        ToastUtils.show(mArticleDetails.isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow v2EventFollow = new V2EventFollow(false);
        v2EventFollow.setFollow_status(!mArticleDetails.isFollow());
        v2EventFollow.setUserId(mArticleDetails.getPublisher());
        EventBus.getDefault().post(v2EventFollow);
        mArticleDetails.setFollow(!mArticleDetails.isFollow());
        iv_follow.setImageResource(mArticleDetails.isFollow() ? R.mipmap.icon_follow_select : R.mipmap.btn_follow_home);
    }

    @Override
    public void favor_success() {
        // The local like state is not flipped here; the event posted below carries the new state,
        // and onEventFavor applies it to mArticleDetails and the icon.
        if (mArticleDetails == null) return;
        ToastUtils.show(mArticleDetails.isPraise() ? R.string.praise_cancel : R.string.praise_success);
        V2EventFavor v2EventFavor = new V2EventFavor(!mArticleDetails.isPraise());
        v2EventFavor.setPraise_id(this.mArticleDetails.getId());
        EventBus.getDefault().post(v2EventFavor);
    }

    private void back() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment eventComment) {
        // Ignores events for other posts and any that arrive before the post has loaded.
        if (eventComment.getPostId() != postId || mArticleDetails == null) return;
        if (eventComment.isDelete()) {
            // A deleted comment takes its replies with it, e.g. 20 with a reply count of 3 becomes
            // 16; an added comment adds one.
            mArticleDetails.setCommentNum(mArticleDetails.getCommentNum() - 1 - eventComment.getReplyCount());
        } else
            mArticleDetails.setCommentNum(mArticleDetails.getCommentNum() + 1);
        tv_comment_num.setText("评论区(" + mArticleDetails.getCommentNum() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        // Applies like changes only to this post, whether they came from favor_success here or
        // from another screen.
        if (mArticleDetails == null || mArticleDetails.getId() != v2EventFavor.getPraise_id())
            return;
        mArticleDetails.setPraise(v2EventFavor.isPraise());
        iv_favor.setImageResource(mArticleDetails.isPraise() ? R.mipmap.icon_favor_select : R.mipmap.icon_favor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin v2EventFavor) {
        // After login the first comment page is fetched again in replace mode.
        getCommentList(1, false);
    }

    /**
     * 删除评论dialog
     *
     * @param id
     */
    private void showDeleteCommentDialog(Long id, int replyCount) {
        // Any earlier delete-comment dialog is dismissed and a new one is built, so its buttons
        // act on the comment just pressed.
        if (deleteCommentDialog != null) {
            deleteCommentDialog.dismiss();
            deleteCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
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
                if (presenter != null)
                    presenter.deleteComment(id, postId, replyCount);
                deleteCommentDialog.dismiss();
            }
        });
        deleteCommentDialog = DialogUtils.initDialog_custom_2(this, view);
        deleteCommentDialog.show();
    }

    /**
     * 回复评论
     *
     * @param commentInfo
     */
    private void showReplyCommentDialog(V2CommentInfo commentInfo) {
        // Closes any open comment or reply dialog first, since both use this field.
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send, null);
        TextView tv_send = view.findViewById(R.id.tv_send);
        EditText et_message = view.findViewById(R.id.et_message);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored and the dialog stays open.
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (presenter != null)
                    presenter.addReply(postId, et_message.getText().toString(), commentInfo.getId(), commentInfo.getCreateUser());
                replyCommentDialog.dismiss();
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(this, true, view);
        replyCommentDialog.show();

        int[] _XY = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(_XY);
                simulateClick(_XY[0] + 5, _XY[1] + 5);
            }
        }, 50);
    }

    /**
     * 评论弹窗
     *
     * @param postId
     */
    public void showCommentDialog(long postId) {
        // Same field as the reply dialog, so an open reply dialog is replaced.
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send, null);
        TextView tv_send = view.findViewById(R.id.tv_send);
        EditText et_message = view.findViewById(R.id.et_message);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (presenter != null)
                    presenter.addComment(postId, et_message.getText().toString());
                replyCommentDialog.dismiss();
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(this, true, view);
        replyCommentDialog.show();

        int[] _XY = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(_XY);
                simulateClick(_XY[0] + 5, _XY[1] + 5);
            }
        }, 50);
    }


    /**
     * 点击获取回复数据
     *
     * @param replyBean
     * @param commentId
     * @param position
     */
    private void getReplyList(V2ReplyInfoBean replyBean, Long commentId, int position) {
        // Replies are fetched three at a time: with page 2 already loaded this asks for page 3;
        // with nothing loaded it asks for page 1.
        if (replyBean != null && replyBean.getCurrent() > 0)
            presenter.getReplyList(replyBean.getCurrent() + 1, 3, commentId, position);
        else
            presenter.getReplyList(1, 3, commentId, position);
    }

    /**
     * 评论获取回复数据的回调
     *
     * @param dataBean
     * @param position
     */
    @Override
    public void setReplyList(V2ReplyInfoBean dataBean, int position) {
        // A null or empty reply page changes nothing.
        if (dataBean != null && !dataBean.getRecords().isEmpty()) {
            // Page 1 replaces the comment's reply data; later pages are appended to the records
            // already held.
            if (dataBean.getCurrent() == 1) {
                commentAdapter.getData().get(position).setReplyBean(dataBean);
                // Adds one for the header view, which takes adapter position 0.
                commentAdapter.notifyItemChanged(position + 1);
            } else {
                V2ReplyInfoBean replyInfoBean = commentAdapter.getData().get(position).getReplyBean();
                replyInfoBean.setCurrent(dataBean.getCurrent());
                List<V2ReplyInfo> list = replyInfoBean.getRecords();
                // Appends the new page to the existing record list and stores the new current page
                // for the next request.
                list.addAll(dataBean.getRecords());
                replyInfoBean.setRecords(list);
                commentAdapter.notifyItemChanged(position + 1);
            }
        }
    }

    /**
     * 删除评论成功
     *
     * @param id
     */
    @Override
    public void deleteComment(long id) {
        // Removes every loaded comment with this id, then redraws the whole list.
        if (id > 0 && commentAdapter != null) {
            Iterator<V2CommentInfo> iterator = commentAdapter.getData().iterator();
            while (iterator.hasNext()) {
                V2CommentInfo next = iterator.next();
                if (next.getId() == id) {
                    iterator.remove();
                }
            }
            commentAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 回复成功
     *
     * @param id
     * @param replyBean
     */
    @Override
    public void addReplySuccess(long id, V2ReplyInfo replyBean) {
        // Puts the new reply first in the matching comment's reply list, creating the holder and
        // list when none exist, and raises its reply count by one.
        if (id > 0 && replyBean != null && commentAdapter != null) {
            for (V2CommentInfo v2CommentInfo : commentAdapter.getData()) {
                if (id == v2CommentInfo.getId()) {
                    if (v2CommentInfo.getReplyBean() == null)
                        v2CommentInfo.setReplyBean(new V2ReplyInfoBean());
                    if (v2CommentInfo.getReplyBean().getRecords() == null)
                        v2CommentInfo.getReplyBean().setRecords(new ArrayList<>());
                    List<V2ReplyInfo> oldReplyList = v2CommentInfo.getReplyBean().getRecords();
                    oldReplyList.add(0, replyBean);
                    v2CommentInfo.setReplyCount(v2CommentInfo.getReplyCount() + 1);
                    v2CommentInfo.getReplyBean().setRecords(oldReplyList);
                    // Sets the comment back at its own position so the adapter redraws that row.
                    commentAdapter.setData(commentAdapter.getItemPosition(v2CommentInfo), v2CommentInfo);
                }
            }

        }
    }

    /**
     * 点赞成功回调
     *
     * @param id
     * @param isPraise
     */
    @Override
    public void praiseResult(long id, boolean isPraise) {
        // Stores the new like state on the matching comment and moves its like count by one, e.g.
        // 5 becomes 6 on like and 4 on unlike.
        if (id > 0 && commentAdapter != null) {
            for (V2CommentInfo v2CommentInfo : commentAdapter.getData()) {
                if (id == v2CommentInfo.getId()) {
                    v2CommentInfo.setPraise(isPraise);
                    if (isPraise)
                        v2CommentInfo.setPraiseNum(v2CommentInfo.getPraiseNum() + 1);
                    else
                        v2CommentInfo.setPraiseNum(v2CommentInfo.getPraiseNum() - 1);
                }
            }
        }
        // Redraws the whole list after the counts are adjusted.
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 评论成功回调
     */
    @Override
    public void addCommentSuccess() {
        // Reloads page 1 in replace mode and asks for a scroll to the top so the new comment can
        // be seen.
        getCommentList(1, false, true);
    }

    private void simulateClick(float x, float y) {

    }

    /**
     * 获取评论列表
     *
     * @param page
     * @param load
     */
    public void getCommentList(int page, boolean load) {
        // Without a third argument the list is not scrolled to the top.
        getCommentList(page, load, false);
    }

    /**
     * @param page
     * @param load
     * @param toTop 是否跳转到顶部
     */
    public void getCommentList(int page, boolean load, boolean toTop) {
        // Records the page and mode before the request; a newer request overwrites them before an
        // older response arrives.
        this.pageNum = page;
        this.isLoadMore = load;
        // toTop goes with the request and returns unchanged in setCommentList.
        presenter.getCommentList(page, PAGE_SIZE, postId, toTop);
    }

    /**
     * 评论列表回调
     *
     * @param dataBean
     * @param toTop
     */
    @Override
    public void setCommentList(V2CommentInfoBean dataBean, boolean toTop) {
        // Re-enables pull-to-refresh, which the load-more listener turns off.
        if (null != sl_pull)
            sl_pull.setEnabled(true);

        if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
            if (isLoadMore) {
                // Load more appends the page and ends the loading state.
                commentAdapter.addData(dataBean.getRecords());
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                // A refresh switches load more back on, since loadMoreEnd may have ended it
                // earlier.
                commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
                commentAdapter.setList(dataBean.getRecords());
                if (toTop && rv_comment != null) {
                    rv_comment.scrollToPosition(0);
                }
            }
            // Ends paging once the last page is reached, e.g. 3 pages with pageNum 3 stops further
            // loads.
            if (dataBean.getPages() <= pageNum)
                commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // An empty page during load more only marks the end; an empty first page clears the
            // list and shows the empty message under the header.
            if (isLoadMore)
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                commentAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(commentAdapter, "一条评论都没有，快来发条友善的评论吧~", 3);
            }
        }

    }
}

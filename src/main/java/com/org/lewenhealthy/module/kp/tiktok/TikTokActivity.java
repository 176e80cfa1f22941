/*
 * Plays a vertical feed of short videos one page at a time and keeps each page's data in step with
 * the server. The intent extras set the filter that every list request repeats. Replies come back
 * through setTikTokList, which fills the adapter on the first load and appends later pages.
 * Selecting a page plays its video, asks for the post detail and, on the last loaded page, asks
 * for the next page. Clicks record the page they act on and go to FavorPresenter or
 * TikTokPresenter, whose success callbacks flip that item, refresh it and post an EventBus event,
 * while incoming comment events adjust counts.
 */
package com.org.lewenhealthy.module.kp.tiktok;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;
import com.org.lewenhealthy.model.event.EventCollect;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.TikTokRecyclerViewAdapter;
import com.org.lewenhealthy.module.login.forget.comment.VideoCommentFragment;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频：上下滑动切换，当前页自动播放；点赞、收藏、关注作者、评论、分享举报
 */
public class TikTokActivity extends BaseActivity implements TikTokContract.IView, FavorContract.IView {
    @BindView(R.id.vp_tiktok)
    ViewPager2 vp_tiktok;
    @BindView(R.id.fl_comment)
    FrameLayout fl_comment;

    /**
     * Requested page size. With 10 items, a full first page makes page 2 load when index 9 is
     * selected.
     */
    private static final int PAGE_SIZE = 10;
    private TikTokRecyclerViewAdapter adapter;
    private TikTokPresenter presenter;
    private FavorPresenter favorPresenter;
    private VideoCommentFragment commentFragment;
    /**
     * These filter values are read from the intent in init and passed unchanged to every list
     * request. Longs missing from the intent are -1.
     */
    private String whereCome;
    private long postId;
    private long channelId;
    private String channelCode;
    private long publisher;
    private long topicTagId;
    private String materialsContentId;
    /**
     * The last page number asked for, set by getList before the request goes out.
     */
    private int pageNum = 1;
    /**
     * True while a next-page request is in flight. It blocks duplicate requests from selectPage
     * and tells setTikTokList whether a reply is the first load or an appended page.
     */
    private boolean isLoadMore;
    /** The page in view, which plays. */
    private int currentPosition = -1;
    /** The pages that the pending collect, like and follow act on. */
    private int collectPosition = -1;
    /**
     * Set on click and read by favor_success and follow_success, and -1 until the first such
     * click.
     */
    private int favorPosition = -1;
    private int followPosition = -1;

    /**
     * Overload without a materials id, so the extra stays null. That value is only used when
     * whereCome is "materials".
     */
    public static void startTiktok(Context context, String whereCome, long postId, long channelId, String channelCode,
                                   long publisher, long topicTagId) {
        startTiktok(context, whereCome, postId, channelId, channelCode, publisher, topicTagId, null);
    }

    public static void startTiktok(Context context, String whereCome, long postId, long channelId, String channelCode,
                                   long publisher, long topicTagId, String materialsContentId) {
        Intent intent = new Intent(context, TikTokActivity.class);
        intent.putExtra("whereCome", whereCome);
        intent.putExtra("postId", postId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelCode", channelCode);
        intent.putExtra("publisher", publisher);
        intent.putExtra("topicTagId", topicTagId);
        // Stored under the key "planId", and init reads it back under the same key, so both must
        // change together.
        intent.putExtra("planId", materialsContentId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void init() {
        super.init();
        whereCome = getIntent().getStringExtra("whereCome");
        // Missing extras fall back to -1, and getTikTokList receives them as they are.
        postId = getIntent().getLongExtra("postId", -1);
        channelId = getIntent().getLongExtra("channelId", -1);
        channelCode = getIntent().getStringExtra("channelCode");
        publisher = getIntent().getLongExtra("publisher", -1);
        topicTagId = getIntent().getLongExtra("topicTagId", -1);
        materialsContentId = getIntent().getStringExtra("planId");
        // TikTokPresenter serves the list, detail, collect and read calls, and FavorPresenter
        // serves the like and follow calls.
        presenter = new TikTokPresenter(this);
        favorPresenter = new FavorPresenter(this);
    }

    @Override
    protected void initView() {
        // The adapter starts empty, and setTikTokList fills it.
        adapter = new TikTokRecyclerViewAdapter(null);
        vp_tiktok.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vp_tiktok.setAdapter(adapter);
        // One comment panel serves all pages. It starts on the launching post, and showComment
        // repoints it to whichever video was tapped.
        commentFragment = VideoCommentFragment.getInstance(postId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_comment, commentFragment).commit();
        // Stays hidden until a comment button is tapped, and onBackPressed hides it again.
        fl_comment.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        vp_tiktok.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or by setCurrentItem, goes through selectPage.
                selectPage(position);
            }
        });
        // ViewPager2's first child is the RecyclerView that holds its pages, so page views can be
        // watched as they attach and detach.
        RecyclerView pages = (RecyclerView) vp_tiktok.getChildAt(0);
        pages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // selectPage can run before the selected page is laid out, in which case playAt
                // finds no holder, so the page starts when its view attaches. The call is posted
                // so it runs after this layout callback returns.
                if (pages.getChildAdapterPosition(view) == currentPosition) {
                    view.post(() -> playAt(currentPosition));
                }
            }

            // A page scrolled away stops its video.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Only the page whose player is the current one releases playback, so a page
                // leaving off screen cannot stop the video in view.
                JzvdStdTikTok player = view.findViewById(R.id.videoplayer);
                if (player != null && player == Jzvd.CURRENT_JZVD) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        // These ids must match views in the item layout for the click listener below to receive
        // them.
        adapter.addChildClickViewIds(R.id.iv_icon, R.id.iv_follow, R.id.ll_favor, R.id.ll_collect, R.id.ll_comment,
                R.id.tv_comment, R.id.ll_report, R.id.ll_topic);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Returns early when AntiShake.check reports the click as a repeat on the same view
            // id.
            if (AntiShake.check(view.getId())) return;
            V2PostDetailInfo info = adapter.getItem(position);
            if (view.getId() == R.id.ll_topic) {
                CommonFun.gotoTopicDetail(info.getTopicTagId(), info.getTopicTagName());
                return;
            }
            // Everything else needs a logged-in user.
            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(this, InputPhoneActivity.class));
                return;
            }
            switch (view.getId()) {
                case R.id.iv_icon:
                    // The profile opens only for publishers whose user type
                    // CommonFun.checkUserType accepts.
                    if (CommonFun.checkUserType(info.getPublisherUserType())) {
                        Intent intent = new Intent(this, OtherInfoNewActivity.class);
                        intent.putExtra("select_index", 0);
                        intent.putExtra("user_id", info.getPublisher());
                        intent.putExtra("user_type", info.getPublisherUserType());
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_follow:
                    // Each action stores the page it acts on, and the matching success callback
                    // reads that index, so a later click of the same kind replaces it.
                    followPosition = position;
                    favorPresenter.follow(view, info.isFollow(), info.getPublisher(), "");
                    break;
                case R.id.ll_favor:
                    favorPosition = position;
                    favorPresenter.favor(info.getId(), info.getCategoryId(), info.isPraise());
                    break;
                case R.id.ll_collect:
                    collectPosition = position;
                    // Passes the current collect state, and collect_success flips the local copy
                    // once the call succeeds.
                    presenter.collect(info.getId(), info.isCollect());
                    break;
                case R.id.ll_comment:
                    showComment(info);
                    break;
                case R.id.tv_comment:
                    // Opens the panel on this video and then its input dialog, while ll_comment
                    // only opens the panel.
                    showComment(info);
                    commentFragment.showCommentDialog(info.getId());
                    break;
                case R.id.ll_report:
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(info.getTitle());
                    shareBean.setText(info.getSummary());
                    ShareWxUtils.setImgUrl(info.getVerticalCover(), shareBean);
                    ShareWxUtils.setUrl(info.getCategoryId(), String.valueOf(info.getId()), shareBean);
                    // ShareWxUtils holds the post, publisher and category in static fields, which
                    // are set here before the dialog is built.
                    ShareWxUtils.postId = String.valueOf(info.getId());
                    ShareWxUtils.userId = String.valueOf(info.getPublisher());
                    ShareWxUtils.catId = info.getCategoryId();
                    new ShareWxUtils(this, 1, shareBean).shareReportDialog(false);
                    break;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getList(1);
        // Posts opened from "materials" are reported as read after 3000 ms, with the intent's
        // planId and this post's id.
        if ("materials".equals(whereCome)) {
            new Handler().postDelayed(() -> presenter.read(materialsContentId, String.valueOf(postId)), 3000);
        }
    }

    /**
     * Records the page number and asks for that page with the intent's filter. The reply arrives
     * in setTikTokList or setTikTokListError.
     */
    private void getList(int page) {
        pageNum = page;
        presenter.getTikTokList(page, PAGE_SIZE, whereCome, postId, channelId, channelCode, publisher, topicTagId);
    }

    private void selectPage(int position) {
        // Guards the double call on first load. With currentVideoIndex 3, setCurrentItem(3, false)
        // fires onPageSelected(3), and the explicit selectPage(3) then returns here. With index 0
        // the pager fires nothing, and the explicit call does the work.
        if (position == currentPosition) return;
        // Set before playAt, so the attach listener knows which page to start if playAt finds no
        // holder yet.
        currentPosition = position;
        playAt(position);
        V2PostDetailInfo info = adapter.getItem(position);
        // The detail read counts the view and brings the counts up to date.
        presenter.getArticleDetail(info.getId());
        // The next page is asked for while the last loaded video is shown.
        if (position == adapter.getData().size() - 1 && !isLoadMore) {
            // Set before the request, so selecting the last page again does not ask a second time
            // until a reply or an error clears it.
            isLoadMore = true;
            getList(pageNum + 1);
        }
    }

    /** Starts the player of the page at position; the one that played before stops. */
    private void playAt(int position) {
        // Finds the bound page through the pager's internal RecyclerView.
        RecyclerView.ViewHolder holder = ((RecyclerView) vp_tiktok.getChildAt(0)).findViewHolderForAdapterPosition(position);
        // A page not laid out yet starts once it is (see initListener).
        if (holder == null) return;
        JzvdStdTikTok player = holder.itemView.findViewById(R.id.videoplayer);
        // Skipping the player that is already current stops a second call for the same page, from
        // selectPage and the attach listener, from restarting it. Jzvd plays one video at a time,
        // so the old one is released first.
        if (player != null && player != Jzvd.CURRENT_JZVD) {
            Jzvd.releaseAllVideos();
            player.startVideoAfterPreloading();
        }
    }

    private void showComment(V2PostDetailInfo info) {
        // Repoints the shared panel to this video and seeds its count, taking a null commentNum as
        // 0.
        commentFragment.resetPostId(info.getId(), info.getCommentNum() != null ? info.getCommentNum() : 0);
        fl_comment.setVisibility(View.VISIBLE);
    }

    /**
     * Called with false, it changes nothing.
     */
    public void hideComment(boolean hide) {
        if (hide) {
            fl_comment.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void setTikTokList(V2PostDetailInfoBean tikTokBeans) {
        // Captured before the flag is cleared, because a reply with no load-more pending is the
        // first load.
        boolean first = !isLoadMore;
        isLoadMore = false;
        // An empty first load ends the screen with a toast, and an empty later page is ignored.
        if (tikTokBeans == null || tikTokBeans.getRecords() == null || tikTokBeans.getRecords().isEmpty()) {
            if (first) {
                ToastUtils.show("该视频已下架");
                finish();
            }
            return;
        }
        if (first) {
            adapter.setList(tikTokBeans.getRecords());
            // Opens on the index the server chose, without animation.
            vp_tiktok.setCurrentItem(tikTokBeans.getCurrentVideoIndex(), false);
            // Already on that page, the pager reports no change.
            selectPage(tikTokBeans.getCurrentVideoIndex());
        } else {
            // Later pages are appended, so currentPosition and the pending action indices keep
            // pointing at the same items.
            adapter.addData(tikTokBeans.getRecords());
        }
    }

    @Override
    public void setTikTokListError() {
        // Only the first load reports the network error, and a failed next page stays silent.
        if (!isLoadMore) {
            ToastUtils.show(getString(R.string.net_error_tip));
        }
        isLoadMore = false;
    }

    @Override
    public void getArticleDetail(V2PostDetailInfo postDetailInfo) {
        // Replaces every loaded item with the same id by the fresh detail and refreshes it,
        // passing the "update_item" payload on to the adapter's bind.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(postDetailInfo.getId())) {
                adapter.getData().set(i, postDetailInfo);
                adapter.notifyItemChanged(i, "update_item");
            }
        }
    }

    @Override
    public void collect_success() {
        // Toggles the local copy only after the server call succeeded. For example, collected with
        // 5 collects becomes not collected with 4.
        V2PostDetailInfo info = adapter.getItem(collectPosition);
        info.setCollect(!info.isCollect());
        info.setCollectNum(info.getCollectNum() + (info.isCollect() ? 1 : -1));
        ToastUtils.show(info.isCollect() ? R.string.collect_success : R.string.collect_cancel);
        adapter.notifyItemChanged(collectPosition, "update_item");
        // Tells other screens the new collect state of this post.
        EventBus.getDefault().post(new EventCollect(info.isCollect(), info.getCategoryId(), String.valueOf(info.getId())));
    }

    @Override
    public void favor_success() {
        V2PostDetailInfo info = adapter.getItem(favorPosition);
        info.setPraise(!info.isPraise());
        // A null praise count counts as 0, so an unliked video with no count becomes liked with 1.
        long praiseNum = info.getPraiseNum() != null ? info.getPraiseNum() : 0;
        info.setPraiseNum(praiseNum + (info.isPraise() ? 1 : -1));
        ToastUtils.show(info.isPraise() ? R.string.praise_success : R.string.praise_cancel);
        adapter.notifyItemChanged(favorPosition, "update_item");
        V2EventFavor favor = new V2EventFavor(info.isPraise());
        favor.setPraise_id(info.getId());
        EventBus.getDefault().post(favor);
    }

    @Override
    public void follow_success() {
        V2PostDetailInfo current = adapter.getItem(followPosition);
        // The new state is the opposite of the tapped item's and is applied to every item of that
        // publisher rather than toggled per item, so all of them end up equal.
        boolean follow = !current.isFollow();
        // Every video of the same author shows the new state.
        for (int i = 0; i < adapter.getData().size(); i++) {
            V2PostDetailInfo info = adapter.getData().get(i);
            if (info.getPublisher().equals(current.getPublisher())) {
                info.setFollow(follow);
                adapter.notifyItemChanged(i, "update_item");
            }
        }
        ToastUtils.show(follow ? R.string.follow_success : R.string.follow_cancel);
        V2EventFollow event = new V2EventFollow(false);
        event.setFollow_status(follow);
        event.setUserId(current.getPublisher());
        // Broadcasts this publisher's new follow state to other screens.
        EventBus.getDefault().post(event);
    }

    @Override
    public void isFollow(boolean b) {
    }

    @Override
    public void deleteSuccess(long postId) {
    }

    /**
     * A comment added or removed in the panel moves the comment count of its video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            V2PostDetailInfo info = adapter.getData().get(i);
            if (info.getId() == event.getPostId()) {
                long commentNum = info.getCommentNum() != null ? info.getCommentNum() : 0;
                // Deleting removes the comment and its replies, so 12 comments minus one with 3
                // replies leaves 8, while adding one makes 13. A null count starts from 0.
                info.setCommentNum(event.isDelete() ? commentNum - 1 - event.getReplyCount() : commentNum + 1);
                adapter.notifyItemChanged(i, "update_item");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the comment panel first, then lets the player take it (Jzvd.backPress
        // returns true when it did), and only then leaves the screen.
        if (fl_comment.getVisibility() == View.VISIBLE) {
            hideComment(true);
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes and pauses the current video with the activity's lifecycle.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}

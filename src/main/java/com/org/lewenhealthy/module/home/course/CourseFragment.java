/*
 * Shows a two-column grid of course posts, loaded page by page through a CommonPresenter that
 * calls back into setList or setError. Which request getList sends depends on whereCome, a source
 * tag stored in the arguments. The list refreshes on pull, on retry, or when EventBus events say
 * posts were published, deleted or collected. Other events update one row's counts in place. The
 * pageNum and isLoadMore fields carry each request's context to the callback that answers it.
 * Video players are released when a playing row scrolls off, the fragment pauses or hides, or the
 * home button is pressed.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonContract;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.EventPublishNewsBean;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFavorCourse;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.adapter.CourseAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends BaseFragment implements CommonContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    private CourseAdapter courseAdapter;
    private CommonPresenter presenter;
    /**
     * Page number of the latest request, starting at 1. getList sets it before sending, and
     * setList compares it with the total page count to decide when loading more should stop.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is a load-more. setList then appends the rows and setError
     * rolls pageNum back; when false they replace the list instead.
     */
    private boolean isLoadMore;
    private static int PAGE_SIZE = 10;
    private GridLayoutManager gridLayoutManager;

    /**
     * Row index of the last clicked item. The event handlers check this row first and fall back to
     * a full scan when it no longer matches the event's post id.
     */
    private int click_position;
    /**
     * Source tag that picks the request in getList; it defaults to the home feed.
     */
    private String whereCome = "news_home";
    private long publisherId;
    /**
     * Search text from the latest matching EventSearchBean; only the final branch of getList sends
     * it.
     */
    private String keywords = "";
    /**
     * Reset to 0 whenever the first page is requested.
     */
    private int top;

    /**
     * whereCome and publisherId are set as fields and kept in the arguments, so a fragment the
     * system recreates reads them back.
     */
    public static CourseFragment getInstance(String whereCome, long publisherId) {
        CourseFragment fragment = new CourseFragment();
        fragment.whereCome = whereCome;
        fragment.publisherId = publisherId;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("publisherId", publisherId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_padding8;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            whereCome = getArguments().getString("whereCome", whereCome);
            publisherId = getArguments().getLong("publisherId", publisherId);
        }
        courseAdapter = new CourseAdapter(mContext, null);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_news.setLayoutManager(gridLayoutManager);
        rv_news.setAdapter(courseAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onDestroy clears the presenter, so a new one is built only when needed.
        if (presenter == null)
            presenter = new CommonPresenter(this);
        // Search screens wait for a search event; every other source loads the first page.
        if (!"search_home".equals(whereCome) && !"search_user".equals(whereCome))
            getList(1, false);
        initListener();
    }

    /**
     * Stores pageNum and isLoadMore in fields before the request, because setList and setError
     * read them to decide whether to append or replace. Each of the first three tags has its own
     * request; search_home, search_user and any other value go to the last branch with publisherId
     * and keywords.
     */
    private void getList(int pageNum, boolean isLoadMore) {
        if (pageNum == 1) {
            top = 0;
        }
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        if (whereCome.equals("other_info")) {
            presenter.getInfoList(this.pageNum, PAGE_SIZE, "", publisherId, publisherId);
        } else if (whereCome.equals("news_home")) {
            presenter.getList(this.pageNum, PAGE_SIZE, -1, "COURSE", -1, -1, -1, "");
        } else if (whereCome.equals("new_collect")) {
            presenter.getCollectCourse(this.pageNum, PAGE_SIZE);
        } else {
            presenter.getList(this.pageNum, PAGE_SIZE, -1, "COURSE", -1, publisherId, -1, keywords);
        }
    }

    private void initListener() {
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off during a load-more, so a refresh cannot start
                // alongside it; setList turns it back on.
                if (sl_pull != null)
                    sl_pull.setEnabled(false);
                // Example: after page 2 has loaded, this requests page 3 and sets pageNum to 3; if
                // it fails, setError drops pageNum back to 2, so the next attempt asks for page 3
                // again.
                getList(pageNum + 1, true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        // All three child ids pass through the same handler, which records click_position for each
        // of them, but only ll_item opens the detail screen.
        courseAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_icon, R.id.tv_name);
        courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) {     //判断是否多次点击
                    return;
                }
                V2PostInfo postInfo = courseAdapter.getData().get(position).getPostInfo();
                if (postInfo == null)
                    return;

                click_position = position;
                if (view.getId() == R.id.ll_item) {
                    // Users who are not logged in are sent to phone-number entry instead of the
                    // course detail.
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        return;
                    }
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("postId", postInfo.getId());
                    startActivity(intent);
                }

            }
        });
        rv_news.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row holding the video that is currently playing scrolls off screen, every
                // video is released, unless that player is in full screen.
                Jzvd jzVideo = view.findViewById(R.id.videoplayer);
                if (jzVideo != null && Jzvd.CURRENT_JZVD != null) {
                    if (jzVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setList(V2CommonBean recommendBean) {
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        // A null response is treated as a failure and sent through setError.
        if (recommendBean != null) {
            if (recommendBean.getRecords() != null && recommendBean.getRecords().size() > 0) {
                // A non-empty page is appended on load-more, or replaces the list on a refresh,
                // which also turns loading more back on.
                if (isLoadMore) {
                    courseAdapter.addData(recommendBean.getRecords());
                    courseAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    courseAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    courseAdapter.setList(recommendBean.getRecords());
                }
                // Example: getPages() returns 3 and pageNum is 3, so the footer switches to "no
                // more data" and no further loads start.
                if (recommendBean.getPages() <= pageNum) {
                    courseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty page ends load-more, while an empty first page clears the list and
                // shows the empty view.
                if (isLoadMore) {
                    courseAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    courseAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(courseAdapter, "", 2);
                }
            }
        } else {
            setError("加载失败");
        }
    }

    @Override
    public void setError(String error) {
        ToastUtils.show(error);
        if (isLoadMore) {
            // Undoes the increment made in getList, so a retry requests the same page.
            pageNum--;
            courseAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            // A failed first page clears the list and shows an error view; tapping it shows the
            // loading view and requests page 1 again.
            courseAdapter.setList(null);
            EmptyListUtils.setAdapterError(courseAdapter, "")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AntiShake.check(view.getId())) {     //判断是否多次点击
                                return;
                            }
                            courseAdapter.setList(null);
                            EmptyListUtils.setAdapterLoading(courseAdapter, "");
                            getList(1, false);
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Jzvd.releaseAllVideos();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The methods with empty bodies are required by CommonContract.IView and are not used by this
     * screen.
     */
    @Override
    public void setSurveyUrl(String url) {

    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void uploadError(int position) {

    }

    @Override
    public void setServiceImId(String id) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean publishNewsBean) {
        // A successful publish clears the list, shows the loading view and reloads from page 1.
        if (publishNewsBean.isPublishSuccess()) {
            courseAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(courseAdapter, "");
            getList(1, false);
        }
    }

    @Override
    public void upSuccess(V2FileUpBean v2FileUpBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow follow) {
        // Every row whose doctor has the followed user id is updated, not just the first match;
        // the "notify" payload is handed to the adapter with the changed item.
        for (int i = 0; i < courseAdapter.getData().size(); i++) {
            if (courseAdapter.getData().get(i).getDoctorInfo().getUserId() == follow.getUserId()) {
                courseAdapter.getData().get(i).getDoctorInfo().setFollow(follow.isFollow_status());
                courseAdapter.notifyItemChanged(i, "notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        int item_position = -1;
        if (courseAdapter.getData().size() <= 0)
            return;
        // click_position can point past the end if the list shrank after the click, so it is
        // only used when it still indexes a valid row.
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != v2EventFavor.getPraise_id()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() != null && courseAdapter.getData().get(i).getPostInfo().getId() == v2EventFavor.getPraise_id()) {
                    item_position = i;
                    break;
                }
            }
        } else {
            item_position = click_position;
        }
        if (item_position >= 0) {
            V2CommonBean.DataDTO dataDTO = courseAdapter.getData().get(item_position);
            // An event that matches the state already shown is ignored, so the count does not
            // change twice for the same praise.
            if (dataDTO.getPostInfo().isPraise() == v2EventFavor.isPraise()) {
                return;
            }

            dataDTO.getPostInfo().setPraise(v2EventFavor.isPraise());
            long praise_num = dataDTO.getPostInfo().getPraiseNum();
            if (v2EventFavor.isPraise()) {
                praise_num = praise_num + 1;
            } else {
                // The praise count is kept from going below zero when praise is removed.
                if (praise_num > 0) {
                    praise_num = praise_num - 1;
                }
            }
            dataDTO.getPostInfo().setPraiseNum(praise_num);
            courseAdapter.notifyItemChanged(item_position, "notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare v2EventShare) {
        int item_position = -1;
        if (courseAdapter.getData().size() <= 0)
            return;
        // Uses the same click_position fast path and full-scan fallback as onEventFavor, matched
        // on the share id.
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != v2EventShare.getShare_id()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() != null && courseAdapter.getData().get(i).getPostInfo().getId() == v2EventShare.getShare_id()) {
                    item_position = i;
                    break;
                }
            }
        } else {
            item_position = click_position;
        }
        Log.i("share_", "position == " + item_position);
        if (item_position >= 0) {
            V2CommonBean.DataDTO dataDTO = courseAdapter.getData().get(item_position);
            long share_num = dataDTO.getPostInfo().getShareNum();
            // Each share event adds exactly one to the row's share count.
            dataDTO.getPostInfo().setShareNum(share_num + 1);
            courseAdapter.notifyItemChanged(item_position, "notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment commentBean) {
        int item_position = -1;
        if (courseAdapter.getData().size() <= 0)
            return;
        // Same lookup as the praise handler, but rows without post info are skipped during the
        // scan.
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != commentBean.getPostId()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() == null)
                    continue;
                long postId = courseAdapter.getData().get(i).getPostInfo().getId();
                if (postId == commentBean.getPostId()) {
                    item_position = i;
                    break;
                }
            }
        } else {
            item_position = click_position;
        }
        Log.i("comment_", "position == " + item_position);
        if (item_position >= 0) {
            // A deleted comment removes itself and its replies from the count, and a new comment
            // adds one. Example: 10 comments and a deletion with getReplyCount() of 3 gives 6; an
            // addition gives 11.
            courseAdapter.getData().get(item_position).getPostInfo().setCommentNum(commentBean.isDelete() ? (courseAdapter.getData().get(item_position).getPostInfo().getCommentNum() - 1 - commentBean.getReplyCount()) : (courseAdapter.getData().get(item_position).getPostInfo().getCommentNum() + 1));
            courseAdapter.notifyItemChanged(item_position, "notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean searchBean) {
        // Search events carry a source tag, and only the fragment whose whereCome matches reloads,
        // so other instances keep their lists.
        if (whereCome.equals(searchBean.getWhereCome())) {
            keywords = searchBean.getTitle();
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean) {
        // Deleting, removing a collection or collecting a course reloads from page 1 rather than
        // editing rows.
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted collectDeleted) {
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavorCourse(V2EventFavorCourse eventFavorCourse) {
        getList(1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the presenter lets initData create a new one if the fragment is set up again.
        presenter = null;
    }

    private boolean isFristResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFristResume) {
            isFristResume = false;
        }

    }
}

/*
 * Shows a paged, pull-to-refresh list of course posts and keeps its rows in step with events from
 * elsewhere in the app. getList stores the page and the load mode, then asks CommonPresenter for
 * either one publisher's posts or the course feed. The presenter answers through setList or
 * setError, which read pageNum and isLoadMore to decide whether to append, replace, end paging, or
 * show an empty or error view. Row taps open a detail screen. EventBus handlers either patch
 * follow, praise, share and comment counts in place or reload page one. Row video playback is
 * released when a playing row scrolls away, and when the fragment pauses or is hidden.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.org.lewenhealthy.common.CommonFun;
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
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.adapter.CoursePatientAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePatientFragment extends BaseFragment implements CommonContract.IView {

    /**
     * Rows requested per page; setList compares the server's page count with pageNum to decide
     * when paging ends.
     */
    private static int PAGE_SIZE = 10;
    /**
     * Page last requested, counting from 1.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is a load-more, so its result is appended instead of
     * replacing the list.
     */
    private boolean isLoadMore;
    /**
     * Picks both the data source in getList and the screen a tap opens; only "other_info" and
     * "news_home" make getList send a request.
     */
    private String whereCome = "news_home";
    private CoursePatientAdapter courseAdapter;
    private CommonPresenter presenter;
    private LinearLayoutManager gridLayoutManager;
    private String keywords = "";

    /**
     * Fields are set directly and kept in the arguments, so a fragment the system recreates reads
     * them back.
     */
    public static CoursePatientFragment getInstance(String whereCome, long publisherId) {
        CoursePatientFragment coursePatientFragment = new CoursePatientFragment();
        coursePatientFragment.whereCome = whereCome;
        coursePatientFragment.publisherId = publisherId;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("publisherId", publisherId);
        coursePatientFragment.setArguments(args);
        return coursePatientFragment;
    }

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    /**
     * Adapter position of the last tapped row; the event handlers try this row first before
     * scanning the whole list.
     */
    private int click_position;
    private int top;
    private boolean isFristResume = true;
    private long publisherId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_margin16;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            whereCome = getArguments().getString("whereCome", whereCome);
            publisherId = getArguments().getLong("publisherId", publisherId);
        }
        // The adapter starts with no rows; they arrive through setList.
        courseAdapter = new CoursePatientAdapter(mContext, whereCome, null);
        gridLayoutManager = new LinearLayoutManager(mContext);
        rv_news.setLayoutManager(gridLayoutManager);
        rv_news.setAdapter(courseAdapter);

        // The gray divider drawable replaces the default line between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getDrawable(R.drawable.divider_gray_1));
        rv_news.addItemDecoration(itemDecoration);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new CommonPresenter(this);
        }

        if (!"search_home".equals(whereCome) || !"search_user".equals(whereCome)) {
            getList(1, false);
        }

        initListener();
    }

    private void getList(int page, boolean load_more) {
        if (page == 1) {
            top = 0;
        }
        pageNum = page;
        isLoadMore = load_more;

        // Any whereCome other than these two sends no request, so neither setList nor setError
        // follows.
        if (whereCome.equals("other_info")) {
            // Lists the posts of publisherId.
            presenter.getInfoList(pageNum, PAGE_SIZE, "2", 0L, publisherId);
        } else if (whereCome.equals("news_home")) {
            presenter.getList(pageNum, PAGE_SIZE, -1L, "COURSE", -1, -1L, -1L, "");
        }
    }

    private void initListener() {

        // Pull-to-refresh is turned off while a further page loads so the two requests don't
        // overlap; setList turns it back on.
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载监听
            @Override
            public void onLoadMore() {
                if (sl_pull != null) {
                    sl_pull.setEnabled(false);
                }
                // pageNum is stepped back when a load-more request fails, so a failed page is
                // retried with the same number.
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

        // Only these three child ids reach the listener, and only ll_item is acted on.
        courseAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_icon, R.id.tv_name);
        courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }

                // Rows are V2CommonBean.DataDTO; a row without post info ignores the tap and
                // leaves click_position unchanged.
                V2PostInfo item = ((V2CommonBean.DataDTO) courseAdapter.getData().get(position)).getPostInfo();
                if (item == null) {
                    return;
                }
                click_position = position;

                switch (view.getId()) {
                    case R.id.ll_item:
                        // Users who are not logged in are sent to phone input instead of the
                        // detail screen.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        if (whereCome.equals("other_info")) {
                            CommonFun.gotoVideoDetail("other_info", item.getId(), -1L, "", publisherId, -1L);
                        } else {
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            intent.putExtra("postId", item.getId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        rv_news.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row detaches, for example by scrolling off screen, and its player holds
                // the URL now playing in the shared Jzvd.CURRENT_JZVD, all playback stops unless
                // that player is fullscreen, so fullscreen playback survives scrolling.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });


    }

    @Override
    public void setList(V2CommonBean recommendBean) {
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        if (recommendBean != null) {
            if (recommendBean.getRecords() != null && recommendBean.getRecords().size() > 0) {
                // A load-more appends; a refresh replaces the rows and re-enables load-more, which
                // an earlier loadMoreEnd may have turned off.
                if (isLoadMore) {
                    courseAdapter.addData(recommendBean.getRecords());
                    courseAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    courseAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    courseAdapter.setList(recommendBean.getRecords());
                }

                // Example: with getPages() 3 and pageNum 3, paging ends; with pageNum 2 the footer
                // stays ready for page 3.
                if (recommendBean.getPages() <= pageNum) {
                    courseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty page ends paging on a load-more, but on a refresh it clears the list
                // and shows the empty view.
                if (isLoadMore) {
                    courseAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    courseAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(courseAdapter, "", 2);
                }
            }
        } else {
            // A null response is handled like a failed request.
            setError("加载失败");
        }
    }

    @Override
    public void uploadError(int position) {

    }

    @Override
    public void upSuccess(V2FileUpBean v2FileUpBean) {

    }

    @Override
    public void setError(String message) {
        ToastUtils.show(message);
        // A failed load-more steps pageNum back and marks the footer failed, keeping the rows. A
        // failed refresh clears the rows and shows an error view; tapping it shows loading and
        // requests page 1 again.
        if (isLoadMore) {
            pageNum--;
            courseAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null) {
                sl_pull.setRefreshing(false);
            }
            courseAdapter.setList(null);
            EmptyListUtils.setAdapterError(courseAdapter, "").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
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
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void setServiceImId(String serviceImId) {

    }

    @Override
    public void setSurveyUrl(String result) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops every player when the fragment pauses; the same happens when it is marked not
        // visible or the home button is selected.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean publishNewsBean) {
        // After a successful publish the list is emptied, a loading view is shown and page 1 is
        // requested again.
        if (publishNewsBean.isPublishSuccess()) {

            courseAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(courseAdapter, "");
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow follow) {
        // Every row by the followed user is updated, not only the first; the "notify" payload asks
        // the adapter for a partial rebind of that row.
        for (int i = 0; i < courseAdapter.getData().size(); i++) {
            if (courseAdapter.getData().get(i).getDoctorInfo().getUserId() == follow.getUserId()) {
                courseAdapter.getData().get(i).getDoctorInfo().setFollow(follow.isFollow_status());
                courseAdapter.notifyItemChanged(i, "notify");
            }
        }

    }

    //点赞更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        // The row is found by post id. click_position is tried first; if it is out of range, has
        // no post, or holds another post, the list is scanned for the first row with that id.
        // position stays -1 when nothing matches, and the event is then dropped.
        if (courseAdapter.getData().size() <= 0) {
            return;
        }
        int position = -1;
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != v2EventFavor.getPraise_id()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() != null && courseAdapter.getData().get(i).getPostInfo().getId().longValue() == v2EventFavor.getPraise_id()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = click_position;
        }
        if (position >= 0) {
            V2CommonBean.DataDTO data = courseAdapter.getData().get(position);
            // The count changes only when the praise state really flips, so a repeated event does
            // not count twice, and it never drops below zero. Example: praiseNum 5 and not
            // praised, a praise event gives 6; a second identical event leaves 6.
            if (data.getPostInfo().isPraise() != v2EventFavor.isPraise()) {//更新
                data.getPostInfo().setPraise(v2EventFavor.isPraise());
                long praiseNum = data.getPostInfo().getPraiseNum();
                if (v2EventFavor.isPraise()) {
                    praiseNum = praiseNum + 1;
                } else {
                    if (praiseNum > 0) {
                        praiseNum = praiseNum - 1;
                    }
                }
                data.getPostInfo().setPraiseNum(praiseNum);
                courseAdapter.notifyItemChanged(position, "notify");
            }
        }
    }

    //转发更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare v2EventShare) {
        if (courseAdapter.getData().size() <= 0) {
            return;
        }
        int position = -1;
        // Same row lookup as in onEventFavor.
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != v2EventShare.getShare_id()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() != null && courseAdapter.getData().get(i).getPostInfo().getId().longValue() == v2EventShare.getShare_id()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = click_position;
        }
        Log.i("share_", "position == " + position);

        if (position >= 0) {
            V2CommonBean.DataDTO data = courseAdapter.getData().get(position);
            // Every share event adds one, with no check for repeats.
            long shareNum = data.getPostInfo().getShareNum();
            data.getPostInfo().setShareNum(shareNum + 1);
            courseAdapter.notifyItemChanged(position, "notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment commentBean) {
        if (courseAdapter.getData().size() <= 0) {
            return;
        }
        int position = -1;
        // Same row lookup as in onEventFavor.
        if (click_position >= courseAdapter.getData().size() || courseAdapter.getData().get(click_position).getPostInfo() == null || courseAdapter.getData().get(click_position).getPostInfo().getId() != commentBean.getPostId()) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).getPostInfo() != null && courseAdapter.getData().get(i).getPostInfo().getId().longValue() == commentBean.getPostId()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = click_position;
        }
        Log.i("comment_", "position == " + position);
        if (position >= 0) {
            // A new comment adds one; a deletion removes the comment and its replies. Example:
            // commentNum 10, deleting a comment with 3 replies gives 10 - 1 - 3 = 6.
            courseAdapter.getData().get(position).getPostInfo().setCommentNum(!commentBean.isDelete() ? courseAdapter.getData().get(position).getPostInfo().getCommentNum() + 1 : courseAdapter.getData().get(position).getPostInfo().getCommentNum() - 1 - commentBean.getReplyCount());
            courseAdapter.notifyItemChanged(position, "notify");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean searchBean) {
        // Only searches sent for this fragment's whereCome apply; the title is kept in keywords
        // and page 1 is requested.
        if (whereCome.equals(searchBean.getWhereCome())) {
            keywords = searchBean.getTitle();
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean) {
        // Any delete event reloads page 1, whichever post it concerns; a collect-deleted event
        // below does the same.
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted collectDeleted) {
        getList(1, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is dropped once the fragment is destroyed.
        presenter = null;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag; later resumes do nothing more.
        if (isFristResume) {
            isFristResume = false;
            return;
        }

    }

    @Override
    protected String getChildName() {
        return null;
    }
}

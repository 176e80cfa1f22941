/*
 * Shows a paged, pull-to-refresh list of posts of type "FOLLOW" for this fragment's channel and
 * category, fetched through CommonPresenter. setList(int, boolean, boolean) stores the page number
 * and whether the result should be appended. The presenter's callbacks, setList(V2CommonBean) and
 * setError, then read those fields to append rows, replace them or roll the page back. Taps on a
 * row open a login screen, a user profile, a live viewer or a details page. EventBus handlers
 * update the shown praise, share and comment counts, or reload page 1 after a publish or follow
 * event, and they share click_position with the tap handler and the follow and favor callbacks.
 */
package com.org.lewenhealthy.module.home.follow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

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
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.model.event.EventPublishNewsBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.adapter.FollowHomeAdapter;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both a list presenter and a favor presenter, so it implements both callback
 * sets even where a callback is left empty.
 */
public class FollowFragment extends BaseFragment implements CommonContract.IView, FavorContract.IView, View.OnClickListener {

    /**
     * Rows asked for per request; the end of the list is detected from the server's page count,
     * not from a short page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    private FollowHomeAdapter homeAdapter;
    /**
     * Page of the most recent request. Load-more raises it before the request, and setError lowers
     * it again on failure, so the retry asks for the same page: at page 2, load-more sets 3, a
     * failure puts it back to 2, and the next attempt requests 3 again.
     */
    private int pageNum = 1;
    private long channelId = 0;
    private int categoryId = 1;
    private boolean isPrepared;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by every request and read by the response handlers to choose between appending to the
     * list and replacing it.
     */
    private boolean isLoadMore;

    private CommonPresenter presenter;
    private FavorPresenter favorPresenter;
    /**
     * Index of the last tapped row, read later by follow_success, favor_success and the EventBus
     * handlers; a reload can make it point past the end, so the handlers clamp it first.
     */
    private int click_position;
    /**
     * Kept unless the arguments carry another value; passed to CommonFun.gotoDetails as the source
     * of the tap.
     */
    private String whereCome = "news_home";

    /**
     * Fields are set directly and kept in the arguments, so they are read back if the system
     * recreates the fragment.
     */
    public static FollowFragment getInstance(String whereCome, long channelId, int categoryId) {
        FollowFragment followFragment = new FollowFragment();
        followFragment.whereCome = whereCome;
        followFragment.channelId = channelId;
        followFragment.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("channelId", channelId);
        args.putInt("categoryId", categoryId);
        followFragment.setArguments(args);
        return followFragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            whereCome = getArguments().getString("whereCome", whereCome);
            channelId = getArguments().getLong("channelId", channelId);
            categoryId = getArguments().getInt("categoryId", categoryId);
        }
        Log.i("follow_fragment", "--------initViewAndListener() == isVisible == " + isVisible);
        // The adapter starts with no rows; they arrive through the presenter callback.
        homeAdapter = new FollowHomeAdapter(getActivity(), null);
        rv_news.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        rv_news.setAdapter(homeAdapter);
        // Presenters are created only once, so a second view setup reuses the existing ones.
        if (favorPresenter == null) {
            favorPresenter = new FavorPresenter(this);
        }
        if (presenter == null) {
            presenter = new CommonPresenter(this);
        }
        initListener();
        // Marks the views as ready; initData does nothing until this is true.
        isPrepared = true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads page 1 only when the views exist, the fragment is visible and the stored "isLogin"
        // flag is true; otherwise the list stays empty until a pull-to-refresh or a later
        // lazyLoad.
        if (isPrepared && isVisible) {
            Log.i("follow_fragment", "--------initData()");
            if (SPUtils.getInstance().getBoolean("isLogin")) {
                setList(1, false, true);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Goes through initData so the same readiness, visibility and login checks apply.
        initData(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Stops any playing video when the fragment stops being the visible page.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pressing the toolbar home item also stops playback before the normal menu handling.
            Jzvd.releaseAllVideos();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Stores the page and the append mode before calling the presenter, because
     * setList(V2CommonBean) and setError read both fields when the response comes back.
     */
    private void setList(int page, boolean isMore, boolean isGetFollowList) {
        pageNum = page;
        isLoadMore = isMore;
        presenter.getList(page, PAGE_SIZE, channelId, "FOLLOW", categoryId, -1L, -1L, "");

    }

    private void initListener() {
        homeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off while the next page loads; setList(V2CommonBean)
                // turns it back on.
                if (sl_pull != null)
                    sl_pull.setEnabled(false);
                // Requests the page after the current one, for example 2 when pageNum is 1.
                setList(pageNum + 1, true, false);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list at once, then replaces it with the new page 1.
                homeAdapter.setList(null);
                setList(1, false, true);

            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // Only these three views pass taps to the child click listener below.
        homeAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_avatar, R.id.tv_user_name);
        homeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when AntiShake.check reports true for this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Stored for follow_success, favor_success and the event handlers, which run after
                // the tap.
                click_position = position;
                V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(click_position);
                V2PostInfo postInfo = dataDTO.getPostInfo();
                V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_user_name:
                        // Users who are not logged in go to the phone-input screen instead of the
                        // profile.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // The profile opens only when the row has a doctorInfo that
                        // CommonFun.checkUserType accepts; otherwise the tap does nothing.
                        if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", dataDTO.getDoctorInfo().getUserId());
                            intent.putExtra("user_type", dataDTO.getDoctorInfo().getUserType());
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_item:
                        // A post with categoryId 4 and status 4 opens the live viewer and needs
                        // login; any other post opens its details page. Status is checked for null
                        // first because comparing a null Integer with 4 would throw.
                        if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                                return;
                            }
                            // 跳转观看直播页面
                            Intent intent = new Intent(getContext(), LivePullActivity.class);
                            // The live viewer takes the community id and user id as strings.
                            intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                            intent.putExtra("pull_url", postInfo.getVideoUrl());
                            intent.putExtra("user_name", doctorInfo.getRealName());
                            intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                            intent.putExtra("avatar", doctorInfo.getAvatar());
                            intent.putExtra("userType", doctorInfo.getUserType());
                            startActivity(intent);
                        } else {
                            // Passes whereCome, the channel and the "FOLLOW" list type along with
                            // the post's category and id.
                            CommonFun.gotoDetails(dataDTO.getPostInfo().getCategoryId(), whereCome, dataDTO.getPostInfo().getId(), channelId, "FOLLOW", -1L, -1L);
                        }
                        break;
                }

            }
        });
        homeAdapter.setOnTopicClick(new OnTopicClick() {
            @Override
            public void topicClick(V2CommonBean.DataDTO dataDTO) {
                // Opens the post's topic tag by its id and name.
                CommonFun.gotoTopicDetail(dataDTO.getPostInfo().getTopicTagId(), dataDTO.getPostInfo().getTopicTagName());
            }

            @Override
            public void otherTopicClick(V2CommonBean.DataDTO dataDTO, int click_position) {
                // Reads the category from the adapter row at the given index, which hides the
                // field of the same name, while the rest comes from dataDTO. The routing then
                // matches the ll_item case, including the login check.
                int categoryId = homeAdapter.getData().get(click_position).getPostInfo().getCategoryId();
                V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                V2PostInfo postInfo = dataDTO.getPostInfo();
                if (categoryId == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        return;
                    }
                    // 跳转观看直播页面
                    Intent intent = new Intent(getContext(), LivePullActivity.class);
                    intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                    intent.putExtra("pull_url", postInfo.getVideoUrl());
                    intent.putExtra("user_name", doctorInfo.getRealName());
                    intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                    intent.putExtra("avatar", doctorInfo.getAvatar());
                    intent.putExtra("userType", doctorInfo.getUserType());
                    startActivity(intent);
                } else {
                    CommonFun.gotoDetails(dataDTO.getPostInfo().getCategoryId(), whereCome, dataDTO.getPostInfo().getId(), channelId, "FOLLOW", -1L, -1L);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        AntiShake.check(v.getId());
    }

    @Override
    public void setList(V2CommonBean commonBeans) {
        // Turns pull-to-refresh back on after onLoadMore turned it off.
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        if (commonBeans != null) {
            if (commonBeans.getRecords() != null && commonBeans.getRecords().size() > 0) {
                for (int i = 0; i < commonBeans.getRecords().size(); i++) { // 根据不同类型，设置不同item
                    V2CommonBean.DataDTO dataDTO = commonBeans.getRecords().get(i);
                    // 是否是推荐关注 2-是
                    if (dataDTO.getPostInfo().getRecommend() == 2) {
                        // A recommend value of 2 gets item type 0, whatever its category.
                        commonBeans.getRecords().get(i).setItemType(0);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 1) {
                        commonBeans.getRecords().get(i).setItemType(dataDTO.getPostInfo().getDisplayStyle()); // 图文显示样式；1-小字上图;2-大字上图;3-小字加图;4-大字加图;5-视频/音频;
                    } else if (dataDTO.getPostInfo().getCategoryId() == 2) {
                        // Category 2 maps to item type 4, category 4 to 5 and category 3 to 6;
                        // rows of any other category keep the item type they already had.
                        commonBeans.getRecords().get(i).setItemType(4);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 4) {
                        commonBeans.getRecords().get(i).setItemType(5);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 3) {
                        commonBeans.getRecords().get(i).setItemType(6);
                    }
                }
                // A load-more result is appended to the list, and a page-1 result replaces it.
                if (isLoadMore) {
                    homeAdapter.addData(commonBeans.getRecords());
                    homeAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    // A fresh first page turns load-more back on so that scrolling can fetch page
                    // 2 again.
                    homeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    homeAdapter.setList(commonBeans.getRecords());
                }
                // With getPages() at 3, reaching pageNum 3 marks the end, while at pageNum 2 more
                // pages can still load.
                if (commonBeans.getPages() <= pageNum) {
                    homeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty page during load-more only marks the end; an empty first page clears
                // the list and shows the empty view.
                if (isLoadMore) {
                    homeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    homeAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(homeAdapter, "", 2);
                }
            }
        } else {
            // A null response is handled as a failure with the same toast and recovery.
            setError("加载失败");
        }
    }

    @Override
    public void setError(String msg) {
        ToastUtils.show(msg);
        // On a load-more failure the page count is rolled back and the adapter shows its retry
        // state. On a first-page failure the list is cleared and an error view is shown; tapping
        // it shows a loading view and requests page 1 again.
        if (isLoadMore) {
            pageNum--;
            homeAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            homeAdapter.setList(null);
            EmptyListUtils.setAdapterError(homeAdapter, "").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    homeAdapter.setList(null);
                    EmptyListUtils.setAdapterLoading(homeAdapter, "");
                    setList(1, false, true);
                }
            });
        }
    }

    /**
     * Left empty, like the other callbacks down to setServiceImId; this screen does not act on
     * them.
     */
    @Override
    public void setSurveyUrl(String url) {

    }

    @Override
    public void isFollow(boolean isFollow) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {

    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void setServiceImId(String imId) {

    }

    @Override
    public void follow_success() {
        // The toast uses the follow state from before the change, and the event carries the
        // opposite state and the user id.
        V2EventFollow follow = new V2EventFollow(false);
        V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(click_position);
        ToastUtils.show(dataDTO.getDoctorInfo().isFollow() ? R.string.follow_cancel : R.string.follow_success);
        follow.setFollow_status(!homeAdapter.getData().get(click_position).getDoctorInfo().isFollow());
        follow.setUserId(dataDTO.getDoctorInfo().getUserId());
        EventBus.getDefault().post(follow);
    }

    @Override
    public void favor_success() {
        V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(click_position);
        // The event carries the opposite of the current praise state and the post id; onEventFavor
        // applies it to the matching row.
        V2EventFavor favor = new V2EventFavor(!dataDTO.getPostInfo().isPraise());
        favor.setPraise_id(dataDTO.getPostInfo().getId());
        EventBus.getDefault().post(favor);
    }


    @Override
    public void upSuccess(V2FileUpBean bean) {

    }

    @Override
    public void uploadError(int msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean publishNewsBean) {
        // Only a successful publish clears the list, shows a loading view and reloads page 1.
        if (publishNewsBean.isPublishSuccess()) {
            homeAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(homeAdapter, "");
            setList(1, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow event) {
        // Any follow event replaces the list with a fresh page 1.
        setList(1, false, false);
    }

    /**
     * Tries click_position first and falls back to a search by post id. If nothing matches,
     * nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor event) {
        if (homeAdapter.getData().size() <= 0) return;
        // Clamps a stale index to the last row: with 5 rows and click_position 7 it checks index
        // 4.
        int position = Math.min(click_position, homeAdapter.getData().size() - 1);
        V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(position);
        if (dataDTO.getPostInfo().getId().longValue() != event.getPraise_id()) {
            position = -1;
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getPostInfo().getId().longValue() == event.getPraise_id()) {
                    position = i;
                    break;
                }
            }
        }
        if (position < 0) return;
        dataDTO = homeAdapter.getData().get(position);
        // The row changes only when its praise state differs, so a repeated event does not count
        // twice: 10 praises with a true event gives 11, and a false event at 0 stays at 0.
        if (dataDTO.getPostInfo().isPraise() != event.isPraise()) {
            dataDTO.getPostInfo().setPraise(event.isPraise());
            // When the count is null, the praise flag is still updated but no row refresh is
            // issued.
            if (dataDTO.getPostInfo().getPraiseNum() != null) {
                long praise_num = dataDTO.getPostInfo().getPraiseNum();
                if (event.isPraise()) {
                    praise_num++;
                } else {
                    if (praise_num > 0)
                        praise_num--;
                }

                dataDTO.getPostInfo().setPraiseNum(praise_num);
                // The "notify" payload asks the adapter for a partial rebind of that one row.
                homeAdapter.notifyItemChanged(position, "notify");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare event) {
        if (homeAdapter.getData().size() <= 0) return;
        // Uses the same clamp and post-id search as onEventFavor, keyed by the share id.
        int index = Math.min(click_position, homeAdapter.getData().size() - 1);
        V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(index);
        int position = -1;
        if (dataDTO.getPostInfo().getId().longValue() != event.getShare_id()) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getPostInfo().getId().longValue() == event.getShare_id()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = index;
        }
        Log.i("share_", "position == " + position);
        if (position >= 0) {
            dataDTO = homeAdapter.getData().get(position);
            // Adds one share only when the row has a share count.
            if (dataDTO.getPostInfo().getShareNum() != null) {
                long share_num = dataDTO.getPostInfo().getShareNum();
                share_num = share_num + 1;
                dataDTO.getPostInfo().setShareNum(share_num);
                homeAdapter.notifyItemChanged(position, "notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment event) {
        if (homeAdapter.getData().size() <= 0) return;
        int index = Math.min(click_position, homeAdapter.getData().size() - 1);
        V2CommonBean.DataDTO dataDTO = homeAdapter.getData().get(index);
        int position = -1;
        if (dataDTO.getPostInfo().getId().longValue() != event.getPostId()) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getPostInfo().getId().longValue() == event.getPostId()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = index;
        }
        Log.i("comment_", "position == " + position);
        if (position >= 0) {
            long commentNum;
            // A deletion removes the comment and its replies: 12 comments with a replyCount of 3
            // gives 8. A new comment adds 1.
            if (event.isDelete()) {
                commentNum = homeAdapter.getData().get(position).getPostInfo().getCommentNum() - 1 - event.getReplyCount();
            } else {
                commentNum = homeAdapter.getData().get(position).getPostInfo().getCommentNum() + 1;
            }
            homeAdapter.getData().get(position).getPostInfo().setCommentNum(commentNum);
            homeAdapter.notifyItemChanged(position, "notify");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter references when the fragment is destroyed.
        presenter = null;
        favorPresenter = null;
    }


}

/*
 * Shows the signed-in user's published posts as a paged list with pull-to-refresh and load-more.
 * The fragment asks MyPublishPresenter for pages of 10 posts in category 3. The presenter answers
 * through setPassList or setError. The shared fields pageNum and isLoadMore decide whether a page
 * replaces the list or is appended to it, and whether a failure rolls the page back. EventBus
 * handlers patch the praise, share and comment counts of the matching row in place, or reload from
 * page 1 after a publish or delete. initData uses the adapter built in initViewAndListener, so
 * that method must run first.
 */
package com.org.lewenhealthy.module.mine.create_center;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.topic.OnTopicDetailClick;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.EventPublishBBSBean;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.adapter.MyPublishBBSAdapter;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBBSFragment extends BaseFragment implements MyPublishContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_bbs)
    RecyclerView rv_bbs;

    private ImageView iv_bbs_my;
    private MyPublishBBSAdapter bbsAdapter;
    private MyPublishPresenter presenter;
    /**
     * click_position is the row last tapped; the event handlers check it first before scanning the
     * whole list.
     */
    private int click_position, click_position_long;
    private long post_id;
    private static final int PAGE_SIZE = 10;
    /**
     * Sent to the presenter as the categoryId filter; the presenter drops the filter only for -1.
     */
    private static final int categoryId = 3;
    /**
     * True while the pending request is for a following page rather than page 1; setPassList and
     * setError branch on it.
     */
    private boolean isLoadMore;

    public static MyBBSFragment getInstance(String whereComd) {
        MyBBSFragment fragment = new MyBBSFragment();
        return fragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initViewAndListener() {
        // Starts with no data; setList and addData fill it once the presenter answers.
        bbsAdapter = new MyPublishBBSAdapter(getActivity(), null);
        rv_bbs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_bbs.setAdapter(bbsAdapter);
        rv_bbs.setItemAnimator(new DefaultItemAnimator());
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new MyPublishPresenter(this);
        // Shows the loading placeholder until the first page arrives.
        EmptyListUtils.setAdapterLoading(bbsAdapter, "");
        pageNum = 1;
        isLoadMore = false;
        refreshData();
    }

    private void refreshData() {
        presenter.getPassList(pageNum, PAGE_SIZE, categoryId);
    }

    /**
     * Page index starting at 1, sent to the presenter as "current".
     */
    private int pageNum = 1;

    private void initListener() {
        bbsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Swipe refresh is off during load-more so a refresh cannot reset pageNum while
                // the next page is pending; setPassList turns it back on.
                if (sl_pull != null)
                    sl_pull.setEnabled(false);
                // The page is advanced before the request; setError decrements it again if the
                // request fails.
                pageNum += 1;
                isLoadMore = true;
                refreshData();
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                isLoadMore = false;
                refreshData();
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);


        // Only these registered ids reach the child click listener below.
        bbsAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title);


        bbsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) { //判断是否多次点击
                    return;
                }
                // Stored so the favor, share and comment handlers can check this row before
                // scanning the list.
                click_position = position;
                V2PostDetailInfo detailInfo = bbsAdapter.getData().get(click_position);
                post_id = detailInfo.getId();
                switch (view.getId()) {
                    case R.id.ll_item: //详情
                    case R.id.tv_label_title: //详情

                        CommonFun.gotoBBSContentDetail(detailInfo.getId());
                        break;
                }
            }
        });

        // A topic tag opens the topic page using its tag id and name; any other tap in the text
        // opens the post detail.
        bbsAdapter.setOnTopicClick(new OnTopicDetailClick() {
            @Override
            public void topicClick(V2PostDetailInfo dataDTO) {
                CommonFun.gotoTopicDetail(dataDTO.getTopicTagId(), dataDTO.getTopicTagName());
            }

            @Override
            public void otherTopicClick(V2PostDetailInfo dataDTO, int click_position) {
                CommonFun.gotoBBSContentDetail(dataDTO.getId());
            }


        });
    }

    @Override
    public void setPassList(V2PostDetailInfoBean data) {
        // Re-enables the swipe that onLoadMore switched off.
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        if (data != null) {
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                // A following page is appended. Page 1 replaces the list and re-opens load-more,
                // which an earlier loadMoreEnd may have closed.
                if (isLoadMore) {
                    bbsAdapter.addData(data.getRecords());
                    bbsAdapter.getLoadMoreModule().loadMoreComplete();

                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    bbsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    bbsAdapter.setList(data.getRecords());
                }

                int total = data.getTotal();
                // Ceiling division gives the page count. With total 25, (25 + 9) / 10 = 3, so at
                // pageNum 3 the footer shows that no more pages exist. With total 0 the count is
                // 0, which also ends loading.
                if ((total + PAGE_SIZE - 1) / PAGE_SIZE <= pageNum) {
                    bbsAdapter.getLoadMoreModule().loadMoreEnd();

                }
            } else {
                // An empty following page ends load-more. An empty first page clears the list and
                // shows the empty view.
                if (isLoadMore) {
                    bbsAdapter.getLoadMoreModule().loadMoreEnd();

                } else {
                    if (sl_pull != null)
                        sl_pull.setRefreshing(false);
                    bbsAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(bbsAdapter, "", 2);
                }
            }
        } else {
            // A null bean goes down the error path with a fixed message.
            setError("加载失败");
        }
    }


    @Override
    public void setError(String error) {
        ToastUtils.show(error);
        // On a failed load-more the page number is rolled back, so the next attempt asks for the
        // same page.
        if (isLoadMore) {
            pageNum -= 1;
            bbsAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            bbsAdapter.setList(null);
            // Tapping the error view restarts from page 1 with the loading placeholder shown.
            View errorView = EmptyListUtils.setAdapterError(bbsAdapter, "");
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) { //判断是否多次点击
                        return;
                    }
                    pageNum = 1;
                    isLoadMore = false;
                    bbsAdapter.setList(null);
                    EmptyListUtils.setAdapterLoading(bbsAdapter, "");
                    refreshData();
                }
            });
        }
    }


    @Override
    protected boolean isHasEvent() {
        return true;
    }


    //发布资讯回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishBBS(EventPublishBBSBean bbsBean) {
        //发布成功
        if (bbsBean.isPublishSuccess()) {
            // After a successful publish the list is cleared and page 1 is fetched again, so the
            // new post appears.
            pageNum = 1;
            isLoadMore = false;

            bbsAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(bbsAdapter, "");
            refreshData();
        }
    }

    //点赞回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        // Nothing to update when the list is empty.
        if (bbsAdapter.getData().size() <= 0)
            return;
        int new_position = -1;
        //是当前点赞
        if (click_position < bbsAdapter.getData().size() && bbsAdapter.getData().get(click_position).getId().longValue() == v2EventFavor.getPraise_id()) {
            new_position = click_position;
        } else {
            for (int i = 0; i < bbsAdapter.getData().size(); i++) {
                if (bbsAdapter.getData().get(i).getId().longValue() == v2EventFavor.getPraise_id()) {
                    new_position = i;
                    break;
                }
            }
        }
        if (new_position >= 0) {
            V2PostDetailInfo detailInfo = bbsAdapter.getData().get(new_position);
            // The count changes only when the praise state actually flips, so a repeated event
            // does not count twice. An unpraise on a count of 0 leaves it at 0.
            if (detailInfo.isPraise() != v2EventFavor.isPraise()) {
                detailInfo.setPraise(v2EventFavor.isPraise());

                long new_num = detailInfo.getPraiseNum();
                if (v2EventFavor.isPraise()) {
                    new_num += 1;
                } else {
                    if (new_num > 0) {
                        new_num -= 1;
                    }
                }
                detailInfo.setPraiseNum(new_num);
                // The "notify" payload asks for a partial rebind of that row instead of a full
                // one.
                bbsAdapter.notifyItemChanged(new_position, "notify");
            }
        }
    }

    //分享回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare v2EventShare) {
        if (bbsAdapter.getData().size() <= 0)
            return;
        int new_position = -1;
        //是当前点击的条目
        if (click_position < bbsAdapter.getData().size() && bbsAdapter.getData().get(click_position).getId().longValue() == v2EventShare.getShare_id()) {
            new_position = click_position;
        } else {
            for (int i = 0; i < bbsAdapter.getData().size(); i++) {
                if (bbsAdapter.getData().get(i).getId().longValue() == v2EventShare.getShare_id()) {
                    new_position = i;
                    break;
                }
            }
        }
        Log.i("share_", "position == " + new_position);
        if (new_position >= 0) {
            V2PostDetailInfo detailInfo = bbsAdapter.getData().get(new_position);
            // Each share event adds one; repeated events are not deduplicated.
            detailInfo.setShareNum(detailInfo.getShareNum() + 1);
            bbsAdapter.notifyItemChanged(new_position, "notify");
        }
    }

    //评论回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment commentBean) {
        if (bbsAdapter.getData().size() <= 0)
            return;
        int new_position = -1;
        //是当前点击的条目
        if (click_position < bbsAdapter.getData().size() && bbsAdapter.getData().get(click_position).getId().longValue() == commentBean.getPostId()) {
            new_position = click_position;
        } else {
            for (int i = 0; i < bbsAdapter.getData().size(); i++) {
                if (bbsAdapter.getData().get(i).getId().longValue() == commentBean.getPostId()) {
                    new_position = i;
                    break;
                }
            }
        }
        Log.i("comment_", "position == " + new_position);
        if (new_position >= 0) {
            // A deletion removes the comment and its replies. With 10 comments, deleting one that
            // has 3 replies gives 10 - 1 - 3 = 6. A new comment adds 1.
            bbsAdapter.getData().get(new_position).setCommentNum
                    (commentBean.isDelete() ? bbsAdapter.getData().get(new_position).getCommentNum() - 1 - commentBean.getReplyCount()
                            : bbsAdapter.getData().get(new_position).getCommentNum() + 1);
            bbsAdapter.notifyItemChanged(new_position, "notify");
        }
    }

    //删除资讯回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean) {
        // Reloads page 1 without clearing the list or showing the loading placeholder.
        pageNum = 1;
        isLoadMore = false;
        refreshData();
    }

}

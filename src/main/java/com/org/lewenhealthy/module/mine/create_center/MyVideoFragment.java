/*
 * Every request goes through refreshData, which stores the page and the mode in pageNum and
 * isLoadMore before calling MyPublishPresenter. Its callbacks setPassList and setError read that
 * state to replace the list, append to it, end paging or roll back. Pull-to-refresh is switched
 * off during a load-more so the two cannot overlap and overwrite that state. EventBus publish and
 * delete events also reload page 1.
 */
package com.org.lewenhealthy.module.mine.create_center;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.EventPublishNewsBean;
import com.org.lewenhealthy.module.adapter.MyVideoAdapter;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the current user's published videos (category 2) with their review state, paged by
 * pull-to-refresh and load-more, like MyBBSFragment does for posts.
 */
public class MyVideoFragment extends BaseFragment implements MyPublishContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_my)
    RecyclerView rv_my;

    private MyVideoAdapter videoAdapter;
    private MyPublishPresenter presenter;
    /**
     * Sent with every request and used by setPassList to work out the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Sent to the presenter as the category filter on every request.
     */
    private static final int categoryId = 2;
    /**
     * The page most recently requested; it starts at 1, and setError rolls it back when a
     * load-more fails.
     */
    private int pageNum = 1;
    private boolean isLoadMore;

    /**
     * The argument is not used, as in MyBBSFragment.getInstance.
     */
    public static MyVideoFragment getInstance(String whereCome) {
        return new MyVideoFragment();
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initViewAndListener() {
        // The adapter starts with no data; initData uses it, so this must already have run.
        videoAdapter = new MyVideoAdapter(getActivity(), null);
        rv_my.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_my.setAdapter(videoAdapter);
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new MyPublishPresenter(this);
        // Shows the loading view until the first response arrives.
        EmptyListUtils.setAdapterLoading(videoAdapter, "");
        refreshData(1, false);
    }

    /**
     * pageNum and isLoadMore are set before the request, since setPassList and setError read them.
     */
    private void refreshData(int page, boolean loadMore) {
        pageNum = page;
        isLoadMore = loadMore;
        presenter.getPassList(pageNum, PAGE_SIZE, categoryId);
    }

    private void initListener() {
        // Disabling pull-to-refresh stops a refresh from starting while this page is in flight;
        // setPassList turns it back on.
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (sl_pull != null)
                sl_pull.setEnabled(false);
            refreshData(pageNum + 1, true);
        });
        sl_pull.setOnRefreshListener(() -> refreshData(1, false));
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) { //判断是否多次点击
                    return;
                }
                V2PostDetailInfo info = videoAdapter.getData().get(position);
                // Opens the video detail for the tapped item, passing the user_id stored in
                // SPUtils.
                CommonFun.gotoVideoDetail("my_video", info.getId(), -1, "", SPUtils.getInstance().getLong("user_id"), -1);
            }
        });
    }

    /**
     * A refresh replaces the list and a load-more appends; paging ends on the last page.
     */
    @Override
    public void setPassList(V2PostDetailInfoBean data) {
        // Re-enabled here because a load-more turned it off. The null checks cover a callback that
        // arrives after MyVideoFragment_ViewBinding.unbind has cleared sl_pull.
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            if (isLoadMore) {
                videoAdapter.addData(data.getRecords());
                videoAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                // A refresh turns load-more back on, since an earlier loadMoreEnd would otherwise
                // leave it stopped.
                videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                videoAdapter.setList(data.getRecords());
            }
            // Ceiling division gives the page count: a total of 25 gives (25 + 9) / 10 = 3 pages,
            // so paging ends once pageNum reaches 3; a total of 20 gives 2 pages.
            if ((data.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE <= pageNum) {
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else if (isLoadMore) {
            videoAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            videoAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(videoAdapter, "", 2);
        }
    }

    /**
     * A failed load-more marks only that page; a failed refresh shows the error view, which
     * reloads page 1 when tapped.
     */
    @Override
    public void setError(String error) {
        ToastUtils.show(error);
        if (isLoadMore) {
            // Undoes the change refreshData made, so the next load-more asks for the same page
            // again: a failed request for page 3 puts pageNum back to 2.
            pageNum--;
            videoAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            // A failed refresh drops the old list so only the error view shows.
            videoAdapter.setList(null);
            EmptyListUtils.setAdapterError(videoAdapter, "").setOnClickListener(v -> {
                if (AntiShake.check(v.getId())) { //判断是否多次点击
                    return;
                }
                videoAdapter.setList(null);
                EmptyListUtils.setAdapterLoading(videoAdapter, "");
                refreshData(1, false);
            });
        }
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    //发布视频回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean publishNewsBean) {
        if (publishNewsBean.isPublishSuccess()) {
            // Only a successful publish triggers a reload, which restarts at page 1.
            refreshData(1, false);
        }
    }

    //删除视频回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean) {
        // Any delete event reloads page 1, whatever was deleted.
        refreshData(1, false);
    }
}

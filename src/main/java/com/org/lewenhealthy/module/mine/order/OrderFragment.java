/*
 * Shows one tab of the user's order list as a paged, pull-to-refresh RecyclerView that gets its
 * pages through OrderPresenter and receives them back in setList. getList records the requested
 * page and whether it is a load-more, and setList reads those two fields to decide whether to
 * append, replace, show an empty state or show an error view. A timer ticking once a second adds
 * 1000 ms to the server time of every unpaid order (status 0) and redraws those rows. Search,
 * payment-success and refresh-order events, delivered on the main thread, restart loading at page
 * 1. Tapping a row opens the unpaid or finished detail screen, or the phone-login screen when the
 * user is not logged in.
 */
package com.org.lewenhealthy.module.mine.order;

import android.content.Intent;
import android.os.Bundle;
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
import com.org.lewenhealthy.model.AliPayBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.WXPayBean;
import com.org.lewenhealthy.model.event.EventRefreshOrder;
import com.org.lewenhealthy.model.event.EventRefreshPaySuccess;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.module.adapter.OrderAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements OrderContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    private OrderPresenter presenter;
    private OrderAdapter orderAdapter;

    /**
     * Number of records asked for per page; setList treats a page count at or below pageNum as the
     * last page.
     */
    private static int PAGE_SIZE = 10;
    /**
     * Page of the request in flight; it is set before the request and decremented after a failed
     * load-more, so the next attempt asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * True while the request in flight appends a page, false while it replaces the list; setList
     * branches on it.
     */
    private boolean isLoadMore;
    /**
     * Source tag that search events are matched against; only events carrying "order_mine" change
     * keywords here.
     */
    private String whereCome = "order_mine";
    /**
     * getList sends tabIndex - 1 as the status filter, so tab 0 sends -1, which OrderPresenter
     * leaves out of the request, and tab 3 asks for status 2.
     */
    private int tabIndex;
    /**
     * Search text sent as the order description; the empty string means no text filter.
     */
    private String keywords = "";
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * tabIndex is stored on the instance and in the arguments, so it is restored if the system
     * recreates the fragment.
     */
    public static OrderFragment getInstance(int tabIndex) {
        OrderFragment fragment = new OrderFragment();
        fragment.tabIndex = tabIndex;
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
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
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            // The current field value is the fallback when the arguments lack the key.
            tabIndex = getArguments().getInt("tabIndex", tabIndex);
        }
        // The adapter starts without data; rows arrive only through setList.
        orderAdapter = new OrderAdapter(mContext, null);
        rv_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news.setAdapter(orderAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        // The presenter is created once per instance and set to null again in onDestroy.
        if (presenter == null) {
            presenter = new OrderPresenter(this);
        }

        if (!"search_home".equals(whereCome) || !"search_user".equals(whereCome)) {
            getList(1, false);
        }
        initListener();

        // 每秒推进未支付订单的服务器时间并刷新对应条目
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so reading adapter data and
                // notifying changes is moved onto the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (orderAdapter != null && orderAdapter.getData() != null && orderAdapter.getData().size() > 0) {
                            for (int i = 0; i < orderAdapter.getData().size(); i++) {
                                if (orderAdapter.getData().get(i).getOrderStatus() == 0) {
                                    orderAdapter.getData().get(i).setServerTime(orderAdapter.getData().get(i).getServerTime() + 1000);
                                    // A payload is passed instead of a full rebind, so the adapter
                                    // receives the "update" payload and can redraw only part of
                                    // the row.
                                    orderAdapter.notifyItemChanged(i, "update");
                                }
                            }
                        }
                    }
                });
            }
        };
        // The first tick comes after 10 ms and then one every 1000 ms; fixed-rate scheduling keeps
        // the ticks on one-second steps from the start, so adding 1000 ms per tick follows elapsed
        // time.
        timer.scheduleAtFixedRate(timerTask, 10, 1000);
    }


    /**
     * Page and mode are stored before the request because setList, called back later, has no other
     * way to know which request it answers; for example, a load-more after page 2 sets pageNum to
     * 3 and isLoadMore to true.
     */
    private void getList(int page, boolean load_more) {
        pageNum = page;
        isLoadMore = load_more;
        presenter.getList(page, PAGE_SIZE, tabIndex - 1, keywords);
    }

    private void initListener() {
        //加载更多监听
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (sl_pull != null) {
                    // Pull-to-refresh is turned off while a page is being appended, so a refresh
                    // cannot start at the same time; setList turns it back on.
                    sl_pull.setEnabled(false);
                }
                getList(pageNum + 1, true);
            }
        });
        //下拉刷新监听
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        orderAdapter.addChildClickViewIds(R.id.ll_item);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when AntiShake.check reports that this tap on the view id should
                // be ignored.
                if (AntiShake.check(view.getId())) return;
                V2OrderInfo healthyBean = (V2OrderInfo) orderAdapter.getData().get(position);
                if (healthyBean == null) return;
                switch (view.getId()) {
                    case R.id.ll_item:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        } else {
                            // Status 0 orders open OrderDetailActivity and any other status opens
                            // OrderFinishedDetailActivity; both get the whole order as the
                            // "orderInfo" extra.
                            if (healthyBean.getOrderStatus() == 0) {
                                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                                intent.putExtra("orderInfo", healthyBean);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), OrderFinishedDetailActivity.class);
                                intent.putExtra("orderInfo", healthyBean);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setList(V2OrderInfoBean data) {
        if (sl_pull != null) {
            // Undoes the disable done when a load-more started, whatever the result.
            sl_pull.setEnabled(true);
        }
        if (data != null) {
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                if (isLoadMore) {
                    orderAdapter.addData(data.getRecords());
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    // A full reload turns load-more back on, because an earlier loadMoreEnd may
                    // have switched it off.
                    orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    orderAdapter.setList(data.getRecords());
                }
                // For example, pages = 3 with pageNum = 3 calls loadMoreEnd so the adapter stops
                // asking; a page count of 0 also ends it.
                if (data.getPages() <= pageNum) {
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty page during a load-more means there is nothing further; during a
                // refresh it clears the list and shows the empty view.
                if (isLoadMore) {
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    orderAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(orderAdapter, "", 2);
                }
            }
        } else {
            // Null data is what the presenter sends on error; a failed load-more rolls pageNum
            // back so a retry fetches the same page.
            if (isLoadMore) {
                pageNum--;
                orderAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                orderAdapter.setList(null);
                // Tapping the error view shows the loading state and retries from page 1.
                EmptyListUtils.setAdapterError(orderAdapter, "").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AntiShake.check(v.getId())) return;
                        orderAdapter.setList(null);
                        EmptyListUtils.setAdapterLoading(orderAdapter, "");
                        getList(1, false);
                    }
                });
            }
        }

    }

    @Override
    public void setOrderCancle(boolean success) {

    }

    @Override
    public void setOrderFree(boolean success) {

    }

    @Override
    public void setOrderDetail(V2OrderInfo data) {

    }

    @Override
    public void setRefundResult(boolean success) {

    }

    @Override
    public void setAliOrder(AliPayBean success) {

    }

    @Override
    public void setWXOrder(WXPayBean data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every Jzvd video player when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean searchBean) {

        // Only events tagged with this fragment's whereCome change keywords, which then stay in
        // use for later refreshes and load-mores.
        if (whereCome.equals(searchBean.getWhereCome())) {
            keywords = searchBean.getTitle();
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(EventRefreshPaySuccess refreshUserCenter) {
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshOrder(EventRefreshOrder refreshOrder) {
        getList(1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        // Cancelling both the task and the timer ends the timer thread, so ticks stop touching the
        // adapter after the fragment is destroyed.
        if (timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }
}

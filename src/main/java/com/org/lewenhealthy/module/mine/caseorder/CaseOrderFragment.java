/*
 * Shows one tab's case orders in a paged list with pull-to-refresh, and opens a chat when an order
 * is tapped. getList stores pageNum and isLoadMore and asks CaseOrderPresenter to fetch. When the
 * reply comes, setList reads those stored fields to decide whether to append, replace, show the
 * empty or error view, or end paging. EventBus search and refresh events from the hosting activity
 * restart at page 1 with the current keywords. Tapping an order while logged in fetches the
 * remaining continue time, and setContinueTime then starts the chat.
 */
package com.org.lewenhealthy.module.mine.caseorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.org.lewenhealthy.model.ContinueTimeBean;
import com.org.lewenhealthy.model.V2OrderInfo;
import com.org.lewenhealthy.model.V2OrderInfoBean;
import com.org.lewenhealthy.model.event.EventRefreshOrder;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.module.adapter.CaseOrderAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 待咨询 咨询中 已结束
 */
public class CaseOrderFragment extends BaseFragment implements CaseOrderContract.IView{
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    /**
     * Ten records per request; setList compares the server's page count with pageNum to decide
     * when paging ends.
     */
    private static int PAGE_SIZE = 10;//页大小
    /**
     * pageNum and isLoadMore are read by setList only when the response arrives, so they must
     * still describe the request that is in flight.
     */
    private int pageNum = 1;//当前页
    private boolean isLoadMore;// 是否加载更多

    private CaseOrderAdapter orderAdapter;
    private CaseOrderPresenter presenter;
    /**
     * Set by getInstance and saved in arguments, so a fragment recreated by the system reads it
     * back.
     */
    private int tabIndex; // 0=全部 1=待咨询 2=咨询中 3=已结束
    /**
     * Compared with each EventSearchBean, so only searches tagged "order_mine" reload this list.
     */
    private String whereCome = "order_mine";
    private String keywords = "";

    public static CaseOrderFragment getInstance(int tabIndex){
        CaseOrderFragment fragment = new CaseOrderFragment();
        fragment.tabIndex = tabIndex;
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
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
            tabIndex = getArguments().getInt("tabIndex", tabIndex);
        }
        // The adapter starts with no data; the first setList fills it.
        orderAdapter = new CaseOrderAdapter(mContext,null);
        rv_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news.setAdapter(orderAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is reused across repeated initData calls; onDestroy clears it.
        if (presenter == null){
            presenter = new CaseOrderPresenter(this);
        }
        // whereCome is "order_mine" here, so the first page is requested during setup.
        if (!"search_home".equals(whereCome) || !"search_user".equals(whereCome)){
            getList(1,false);
        }
        initListener();
    }

    private void getList(int pageNum,boolean isLoadMore){
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        // The tab index is shifted down by one. Tab 0 (全部) sends -1, which the presenter turns
        // into no status filter, and tab 2 (咨询中) sends status 1.
        presenter.getList(pageNum,PAGE_SIZE,tabIndex - 1,keywords);
    }

    private void initListener() {
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (sl_pull != null){
                    // Pull-to-refresh is turned off while more items load, so a refresh cannot
                    // overwrite pageNum and isLoadMore during the request; setList turns it back
                    // on.
                    sl_pull.setEnabled(false);
                }
                getList(pageNum + 1,true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(1,false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.blue_4b93ff,R.color.blue_78aeff);

        //点击监听
        orderAdapter.addChildClickViewIds(R.id.ll_item);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Casts the adapter's raw item at the tapped position; a null entry is ignored.
                V2OrderInfo v2OrderInfo = (V2OrderInfo) orderAdapter.getData().get(position);
                if (v2OrderInfo == null){return;}
                if (view.getId() == R.id.ll_item){
                    // Login state is read from the isLogin preference. A user who is not logged in
                    // is sent to phone login instead.
                    if (SPUtils.getInstance().getBoolean("isLogin")) { // 判断是否登录
                        presenter.getContinueTime(v2OrderInfo); // 获取患者 续聊剩余时间
                    } else {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public void setList(V2OrderInfoBean v2OrderInfoBean) {
        if (sl_pull != null){sl_pull.setEnabled(true);}
        if (v2OrderInfoBean != null){
            if (v2OrderInfoBean.getRecords() != null && v2OrderInfoBean.getRecords().size() > 0){
                // A load-more response is appended, and a page-1 response replaces the whole list.
                if (isLoadMore){
                    orderAdapter.addData(v2OrderInfoBean.getRecords());
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull !=null){sl_pull.setRefreshing(false);}
                    // Turns load-more back on, since an earlier loadMoreEnd may have switched it
                    // off.
                    orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    orderAdapter.setList(v2OrderInfoBean.getRecords());
                }
                // Example: with 3 pages in total, the response for pageNum 3 ends paging, so no
                // fourth page is requested.
                if (v2OrderInfoBean.getPages() <= pageNum){
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else {
                // An empty page while loading more means there is no further data; on a refresh it
                // shows the empty view instead.
                if (isLoadMore){
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    if (sl_pull !=null){sl_pull.setRefreshing(false);}
                    orderAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(orderAdapter,"",2);
                }
            }
        }else {
            // A null bean comes from the presenter's error path.
            if (isLoadMore){
                // Undoes the increment so the next load-more asks for the same page. A failed
                // request for page 3 leaves pageNum at 2, and the retry calls getList(3).
                pageNum--;
                orderAdapter.getLoadMoreModule().loadMoreFail();
            }else {
                if (sl_pull !=null){sl_pull.setRefreshing(false);}
                orderAdapter.setList(null);
                EmptyListUtils.setAdapterError(orderAdapter,"").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AntiShake.check(v.getId())) {
                            return;
                        }
                        // The error view's retry shows the loading view and reloads page 1.
                        orderAdapter.setList(null);
                        EmptyListUtils.setAdapterLoading(orderAdapter,"");
                        getList(1, false);
                    }
                });
            }
        }
    }

    @Override
    public void setContinueTime(ContinueTimeBean continueTimeBean,V2OrderInfo v2OrderInfo) {
        // A null bean, sent when the request fails, opens nothing.
        if (continueTimeBean != null){
            // An order with a groupId opens a group chat (type 2) keyed by that id. Otherwise it
            // opens a one-to-one chat (type 1) with the service user's id.
            String userId = !TextUtils.isEmpty(v2OrderInfo.getGroupId()) ? v2OrderInfo.getGroupId() : ""+v2OrderInfo.getServiceUserId();
            String title = v2OrderInfo.getServiceUserName();
            String aImUserId = ""+v2OrderInfo.getPayUserId();
            String bImUserId = ""+v2OrderInfo.getServiceUserId();
            TUIUtils.startChat(userId,title, !TextUtils.isEmpty(v2OrderInfo.getGroupId())?2:1,continueTimeBean.getServiceRemainTime(),true,aImUserId,bImUserId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases any playing video players when the fragment pauses.
        Jzvd.releaseAllVideos();
    }

    // 接收广播更新页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean eventSearchBean){
        if (whereCome.equals(eventSearchBean.getWhereCome())){
            // Keeps the search text so that later refreshes and load-more requests use the same
            // filter.
            keywords = eventSearchBean.getTitle();
            getList(1,false);
        }
    }
    // 接收广播更新页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshOrder(EventRefreshOrder eventSearchBean){
        // The activity posts this 200 ms after a tab switch; it reloads page 1 with this
        // fragment's current keywords.
        getList(1,false);
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter; initData creates a new one if the fragment is set up again.
        presenter = null;
    }
}

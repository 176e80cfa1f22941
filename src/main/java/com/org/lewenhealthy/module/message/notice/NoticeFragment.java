/*
 * Shows a paged notice list that can be refreshed by pulling down, and opens the matching screen
 * when a row is tapped. Every load goes through getList, which records the requested page and
 * whether it is a load-more before calling NoticePresenter. When the reply arrives, getNoticeList
 * and getNoticeListError read that state back to decide whether to append rows, replace them or
 * roll back. Tapping an unread row also marks it read on the server, and readNotice then updates
 * the row saved in select_position. EventBus events reload the list after login or a clear-all,
 * cache the latest unread totals and start the clear-all request.
 */
package com.org.lewenhealthy.module.message.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2NoticeBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2PostDetailInfoBean;
import com.org.lewenhealthy.model.event.V2EventAllRead;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.model.event.V2EventSetAllRead;
import com.org.lewenhealthy.module.adapter.NoticeAdapter;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.kp.tiktok.TikTokContract;
import com.org.lewenhealthy.module.message.detail.MessageDetailActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also implements the TikTok view contract. Its callbacks are empty here, except getArticleDetail,
 * which opens a video detail.
 */
public class NoticeFragment extends BaseFragment implements NoticeContract.IView, TikTokContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_notice)
    RecyclerView rv_notice;
    /**
     * The page last requested, counting from 1. A load-more raises it before the request, and a
     * failed load-more lowers it again, so a retry asks for the same page.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Tells the reply callbacks whether to append rows or replace the list. It holds the value
     * from the most recent getList call, not from the request that a given reply answers.
     */
    private boolean isLoadMore;
    private NoticeAdapter noticeAdapter;
    private NoticePresenter noticePresenter;

    /**
     * Latest unread totals received from a V2EventMessageSystemNum event. It stays null until the
     * first such event, and the clear-all check treats null as nothing unread from that source.
     */
    private V2EventMessageSystemNum messageSystemNum;

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }




    @Override
    protected void initViewAndListener() {
        noticePresenter=new NoticePresenter(this);
        // The adapter starts with no rows; getNoticeList fills it later through setList or
        // addData.
        noticeAdapter=new NoticeAdapter(null);
        rv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        rv_notice.setAdapter(noticeAdapter);
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // lazyLoad is empty, so the first page is requested here, with the loading placeholder
        // shown until the reply arrives.
        EmptyListUtils.setAdapterLoading(noticeAdapter, "");
        getList(1, false);
    }

    private void getList(int page, boolean loadMore) {
        pageNum = page;
        isLoadMore = loadMore;
        // This list always sends queryType 0.
        noticePresenter.getNoticeList(page,PAGE_SIZE,0);
    }

    private void initListener() {
        noticeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (sl_pull != null) {
                    // Pull-to-refresh is switched off while a page is being appended;
                    // getNoticeList switches it back on when the reply arrives.
                    sl_pull.setEnabled(false);
                }
                getList(pageNum + 1, true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the rows at once, so old entries are not shown while page 1 reloads.
                noticeAdapter.setList(null);
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Saved so that readNotice can update this row once the server confirms the read.
                select_position = position;
                V2NoticeBean.NotificationBean bean = noticeAdapter.getData().get(position);
                // Only unread rows (status 0) send a read request, but the navigation below runs
                // either way.
                if (bean.getReadStatus() == 0) {//标记已读
                    noticePresenter.setNoticeRead(String.valueOf(bean.getId()));
                }
                // Routing: a customParams type of 3 opens nothing. Type 2 with a positive postId
                // opens the course page. Any other positive postId is routed by categoryId: 1
                // opens an article, 2 a video, 4 a live video and 3 a forum post, while other
                // values open nothing. Without a positive postId, the title and message open a
                // plain detail screen.
                if(bean.getCustomParams()!=null){
                    if(bean.getCustomParams().getType()==3){
                        //系统公告不跳转
                    }else if(bean.getCustomParams().getType()==2&&bean.getCustomParams().getPostId()>0){
                        //跳转到课程详情页面
                        startActivity(new Intent(getActivity(), CourseDetailActivity.class).
                                putExtra("postId", bean.getCustomParams().getPostId()));
                    } else if(bean.getCustomParams().getPostId()>0){
                        if(bean.getCustomParams().getCategoryId()==1){
                            //跳转到文章详情
                            CommonFun.gotoNewsDetail("message_system",
                                    bean.getCustomParams().getPostId());
                        }else if(bean.getCustomParams().getCategoryId()==2){
                            CommonFun.gotoVideoDetail("message_system_result",
                                    bean.getCustomParams().getPostId(),-1,"",-1,-1);
                        }else if(bean.getCustomParams().getCategoryId()==4){
                            CommonFun.gotoVideoDetail("message_system_live_result",
                                    bean.getCustomParams().getPostId(),-1,"",-1,-1);
                        }else if(bean.getCustomParams().getCategoryId()==3){
                            //跳转到主贴子详情
                            CommonFun.gotoBBSContentDetail(bean.getCustomParams().getPostId());
                        }
                    }else{
                        // The detail screen opens only when there is a title or a message to show;
                        // a notice with neither opens nothing.
                        if (!TextUtils.isEmpty(bean.getTitle()) || !TextUtils.isEmpty(bean.getMessage())){
                            Intent intent2 = new Intent(App.mContext, MessageDetailActivity.class);
                            intent2.putExtra("title", bean.getTitle());
                            intent2.putExtra("content", bean.getMessage());
                            startActivity(intent2);
                        }
                    }

                }else{
                    // Same plain-detail fallback as above, used for notices that have no
                    // customParams.
                    if (!TextUtils.isEmpty(bean.getTitle()) || !TextUtils.isEmpty(bean.getMessage())){
                        Intent intent2 = new Intent(App.mContext, MessageDetailActivity.class);
                        intent2.putExtra("title", bean.getTitle());
                        intent2.putExtra("content",bean.getMessage());
                        startActivity(intent2);
                    }
                }



            }
        });
    }

    @Override
    public void setTikTokList(V2PostDetailInfoBean tikTokBeans) {

    }

    @Override
    public void setTikTokListError() {
    }

    @Override
    public void collect_success() {

    }

    @Override
    public void getNoticeList(V2NoticeBean notices) {
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        // A null reply, null records and an empty record list all count as no data. On a load-more
        // this ends paging; on a first load it shows the empty placeholder.
        if (notices == null || notices.getRecords() == null || notices.getRecords().size() <= 0) {
            if (isLoadMore) {
                noticeAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                noticeAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(noticeAdapter, "暂时还没有通知哦~", 3);
            }
        }else {
            if (isLoadMore) {
                noticeAdapter.addData(notices.getRecords());
                noticeAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                // Switches load-more back on for a fresh first page.
                noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                noticeAdapter.setList(notices.getRecords());
            }
            // Paging stops once the server's page count is reached. For example, with pages = 3,
            // loading page 3 gives 3 <= 3 and ends further loads.
            if (notices.getPages() <= pageNum) noticeAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }



    @Override
    public void getNoticeListError() {
        if (isLoadMore) {
            // Undoes the increment made by getList, so the next load-more asks for the same page
            // again. For example, a failed load of page 3 sets pageNum back to 2.
            pageNum--;
            noticeAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null) {
                sl_pull.setRefreshing(false);
            }
            noticeAdapter.setList(null);
            // After a failed first load, tapping the error placeholder shows the loading
            // placeholder again and reloads page 1.
            EmptyListUtils.setAdapterError(noticeAdapter, "").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry is skipped whenever AntiShake.check returns true for this view's
                    // id.
                    if (AntiShake.check(v.getId())) return;
                    noticeAdapter.setList(null);
                    EmptyListUtils.setAdapterLoading(noticeAdapter, "");
                    getList(1, false);
                }
            });
        }
    }

    /**
     * Position of the last tapped row. readNotice uses it, and nothing clears it afterwards.
     */
    private int select_position = 0;

    /**
     * Marks the row at select_position read; a refresh before the response arrives can shift the
     * list, and a shorter list leaves nothing to mark.
     */
    @Override
    public void readNotice() {
        if (select_position >= noticeAdapter.getData().size()) return;
        noticeAdapter.getData().get(select_position).setReadStatus(1);
        noticeAdapter.notifyItemChanged(select_position);
    }

    @Override
    public void clearSuccess() {
        // After a clear, page 1 is reloaded, and getNoticeList replaces the rows.
        getList(1, false);
    }

    @Override
    public void deleteSuccess(long postId) {

    }

    @Override
    public void getArticleDetail(V2PostDetailInfo postDetailInfo) {
        CommonFun.gotoVideoDetail("message_system",
                postDetailInfo.getId().longValue(),-1,"",-1,-1);
    }
    /**
     * Counts unread rows only among the pages already loaded; notices on pages not yet fetched are
     * not counted.
     */
    private int getUnReadCount() {
        int unReadCount = 0;
        if (noticeAdapter != null && noticeAdapter.getData() != null
                && noticeAdapter.getData().size() > 0) {
            for (V2NoticeBean.NotificationBean trendBean : noticeAdapter.getData()) {
                if (trendBean.getReadStatus() == 0) {
                    unReadCount++;
                }
            }
        }
        return unReadCount;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin v2EventLogin) {
        // Login empties the list and reloads it from page 1.
        noticeAdapter.setList(null);
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAllRead(V2EventAllRead v2EventAllRead) {
        noticeAdapter.setList(null);
        getList(1, false);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAllRead(V2EventSetAllRead v2EventSetAllRead) {
        // The server is asked only when something is unread: either a loaded row with status 0, or
        // interaction plus system totals above 0 from the last V2EventMessageSystemNum event. If
        // no loaded row is unread and no event has arrived, the code shows a toast and stops.
        if (getUnReadCount() <= 0 && (messageSystemNum == null || messageSystemNum.getInteraction() + messageSystemNum.getSystem() <= 0)) {
            ToastUtils.show("暂无未读消息");
            return;
        }
        OkGoUtils.post(null, GlobalConstants.POST_CLEAR_READ_ALL, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                // A success is broadcast as V2EventAllRead. This fragment also receives that event
                // and responds by reloading page 1.
                EventBus.getDefault().post(new V2EventAllRead());
                ToastUtils.show("清除未读消息成功");
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                // The failure is reported by showing the message text of the response's exception.
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSystemNum(V2EventMessageSystemNum messageSystemNum) {
        this.messageSystemNum = messageSystemNum;
    }
}

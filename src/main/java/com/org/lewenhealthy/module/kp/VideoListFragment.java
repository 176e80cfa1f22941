/*
 * Shows video posts in a two-column paged grid with pull-to-refresh and takes its source from
 * whereCome. "new_collect" and "new_collect_live" load collections, and any other value loads the
 * general post list. getList records the page and mode, and CommonPresenter answers through
 * setList or setError, which use that mode to append, replace, roll back or end paging. In the
 * default "news_home" mode the first page is cached as JSON in SPUtils and shown again at
 * start-up, and an empty or failed refresh leaves the shown rows alone. Favor events patch praise
 * counts in place, and collect-deleted events reload page 1.
 */
package com.org.lewenhealthy.module.kp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.module.adapter.KPVideoAdapter;
import com.org.lewenhealthy.module.home.detail.VideoDeletedActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment  extends BaseFragment implements CommonContract.IView {

    /**
     * Records per request; setList compares pageNum with getPages to find the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.sl_pull_video)
    SwipeRefreshLayout sl_pull_video;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    /**
     * Page of the latest request; load-more asks for pageNum + 1, and setError steps it back after
     * a failed load-more.
     */
    private int pageNum = 1;
    private String keywords;
    private KPVideoAdapter videoAdapter;
    private CommonPresenter commonPresenter;
    private boolean isLoadMore;
    /**
     * Row last tapped, which onEventFavor tries before scanning the whole list.
     */
    private int click_position;
    /**
     * Selects the data source, whether the first page is cached, and whether an empty or failed
     * refresh clears the grid.
     */
    private String whereCome = "news_home";

    /**
     * whereCome goes into both the field and the arguments bundle, so onAttach can restore it when
     * the system recreates the fragment without this factory.
     */
    public static VideoListFragment getInstance(String whereCome){
        VideoListFragment fragment = new VideoListFragment();
        fragment.whereCome = whereCome;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initViewAndListener() {
        videoAdapter = new KPVideoAdapter(null, whereCome);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        rv_video.setLayoutManager(layoutManager);
        rv_video.setAdapter(videoAdapter);
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A first page cached by an earlier news_home refresh is parsed and shown at once;
        // isLoadMore is still false, so setList replaces the grid with it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("catchRecommentList_p"))){
            V2CommonBean commonBeans = JSON.parseObject(SPUtils.getInstance().getString("catchRecommentList_p"), V2CommonBean.class);
            setList(commonBeans);
        }
        // Created after the cache is shown and before getList, which needs it.
        commonPresenter = new CommonPresenter(this);
        EmptyListUtils.setAdapterLoading(videoAdapter, "");
        getList(1, false);
    }

    /**
     * Stores page and mode for setList and setError, then picks the request by whereCome. For
     * example, getList(2, true) calls getCollect(2, 10, 2) in "new_collect" mode and getCollect(2,
     * 10, 4) in "new_collect_live" mode.
     */
    private void getList(int pages, boolean isLoadMore){
        pageNum = pages;
        this.isLoadMore = isLoadMore;
        if (whereCome.equals("new_collect")){
            commonPresenter.getCollect(pageNum, PAGE_SIZE, 2);
        }else if (whereCome.equals("new_collect_live")){
            commonPresenter.getCollect(pageNum, PAGE_SIZE, 4);
        }else{
            commonPresenter.getList(pageNum, PAGE_SIZE, -1L, "", 2, -1L, -1L, keywords);
        }
    }

    private void initListener(){
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Refresh is disabled while more rows load and is turned back on in setList.
                if (sl_pull_video != null) sl_pull_video.setEnabled(false);
                getList(pageNum + 1, true);
            }
        });
        sl_pull_video.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The grid is not cleared first, so current rows stay until the answer replaces
                // them.
                getList(1, false);
            }
        });
        sl_pull_video.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        videoAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_head, R.id.tv_user_name);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Both the post and its doctor must be present or the tap is ignored, even for
                // ll_item, which only uses the post.
                V2PostInfo postInfo = videoAdapter.getData().get(position).getPostInfo();
                V2DoctorInfo doctorInfo = videoAdapter.getData().get(position).getDoctorInfo();
                if (postInfo == null || doctorInfo == null){
                    return;
                }
                // Set only after the null check, so a rejected tap keeps the earlier position.
                click_position = position;
                switch (view.getId()){
                    case R.id.ll_item:
                        // In "new_collect" mode a post with isDeleted 1 opens VideoDeletedActivity
                        // with its postId instead of the detail screen; every other mode always
                        // opens the detail screen.
                        if (whereCome.equals("new_collect")){
                            if (videoAdapter.getData().get(position).getPostInfo().getIsDeleted() == 1){
                                startActivity(new Intent(getActivity(), VideoDeletedActivity.class).putExtra("postId", videoAdapter.getData().get(position).getPostInfo().getId()));
                            }else{
                                CommonFun.gotoVideoDetail(whereCome, videoAdapter.getData().get(position).getPostInfo().getId(), -1L, "", -1L, -1L);
                            }
                        } else {
                            CommonFun.gotoVideoDetail(whereCome, videoAdapter.getData().get(position).getPostInfo().getId(), -1L, "", -1L, -1L);
                        }
                        break;
                    case R.id.iv_head:
                    case R.id.tv_user_name:
                        // Opening a profile needs the stored isLogin flag; otherwise the login
                        // screen opens.
                        if (!SPUtils.getInstance().getBoolean("isLogin")){
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())){
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", doctorInfo.getUserId());
                            intent.putExtra("user_type", doctorInfo.getUserType());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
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
    public void uploadError(int pos) {

    }

    @Override
    public void upSuccess(V2FileUpBean fileUpBean) {

    }

    @Override
    public void setList(V2CommonBean commonBeans) {
        if (sl_pull_video != null) sl_pull_video.setEnabled(true);
        // A null answer counts as a failure and goes through setError, so it gets the same
        // rollback as any other error.
        if (commonBeans != null){
            if (commonBeans.getRecords() != null && commonBeans.getRecords().size() > 0){
                if (isLoadMore){
                    videoAdapter.addData(commonBeans.getRecords());
                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                }else{
                    if (sl_pull_video != null) sl_pull_video.setRefreshing(false);
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    videoAdapter.setList(commonBeans.getRecords());
                }
                // With getPages() of 4, an answer for page 4 ends load-more, while page 3 leaves
                // it on.
                if (commonBeans.getPages() <= pageNum) videoAdapter.getLoadMoreModule().loadMoreEnd();
                // Only a first-page refresh in news_home is cached, so the stored JSON holds at
                // most one page of PAGE_SIZE records.
                if (!isLoadMore && whereCome.equals("news_home")){
                    SPUtils.getInstance().put("catchRecommentList_p", JSON.toJSONString(commonBeans));
                }
            }else{
                if (isLoadMore){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    if (sl_pull_video != null) sl_pull_video.setRefreshing(false);
                    // In news_home an empty refresh keeps what is shown, such as the cached list;
                    // other modes clear the grid and show the empty view.
                    if (!whereCome.equals("news_home")){
                        videoAdapter.setList(null);
                        EmptyListUtils.setAdapterEmpty(videoAdapter, "", 2);
                    }
                }
            }
        }else{
            setError("加载失败");
        }
    }

    @Override
    public void setSurveyUrl(String surveyUrl) {

    }

    @Override
    public void setServiceImId(String txImId) {

    }

    @Override
    public void setError(String error) {
        // A failed load-more steps the page back. For example, after page 3 fails pageNum is 2,
        // and the next load-more asks for page 3 again.
        if (isLoadMore){
            pageNum--;
            videoAdapter.getLoadMoreModule().loadMoreFail();
        }else{
            if (sl_pull_video != null) sl_pull_video.setRefreshing(false);
            // Outside news_home a failed refresh replaces the grid with an error view; clicking it
            // shows the loading view and asks for page 1 again.
            if (!whereCome.equals("news_home")){
                videoAdapter.setList(null);
                EmptyListUtils.setAdapterError(videoAdapter, "").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AntiShake.check(v.getId())) {
                            return;
                        }
                        videoAdapter.setList(null);
                        EmptyListUtils.setAdapterLoading(videoAdapter, "");
                        getList(1, false);
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the view is built, so initViewAndListener and getList see the
        // restored whereCome.
        if (getArguments() != null && getArguments().containsKey("whereCome")) whereCome = getArguments().getString("whereCome");
    }

    @Override
    protected boolean isHasEvent() {
        // Marks this fragment as one that takes events for the @Subscribe handlers below.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor){
        // Stays -1 when no row holds the post.
        int post_position = -1;
        // Tries the last clicked row first, then falls back to a linear search by post id. A row
        // with a null postInfo is skipped in either path.
        if (click_position < videoAdapter.getData().size()
                && videoAdapter.getData().get(click_position).getPostInfo() != null
                && videoAdapter.getData().get(click_position).getPostInfo().getId() == v2EventFavor.getPraise_id()){
            // For example, if the user tapped row 4 and row 4 still holds the praised post, that
            // row is used without scanning; after a reload that moved the post, the loop finds it.
            post_position = click_position;
        }else{
            for (int i = 0 ; i < videoAdapter.getData().size() ; i ++){
                if (videoAdapter.getData().get(i).getPostInfo() != null
                        && videoAdapter.getData().get(i).getPostInfo().getId() == v2EventFavor.getPraise_id()){
                    post_position = i;
                    break;
                }
            }
        }
        // A post that is not in the grid needs no update.
        if (post_position < 0){
            return;
        }
        V2CommonBean.DataDTO dataDTO = videoAdapter.getData().get(post_position);
        // Acts only when the praise state differs, so a repeated event cannot count twice. For
        // example, 5 praises become 6 on praise, and a count of 0 stays 0 on unpraise.
        if (dataDTO.getPostInfo().isPraise() != v2EventFavor.isPraise()){
            dataDTO.getPostInfo().setPraise(v2EventFavor.isPraise());
            if (dataDTO.getPostInfo() != null){
                long num = dataDTO.getPostInfo().getPraiseNum();
                if (v2EventFavor.isPraise()){
                    num += 1;
                }else{
                    if (num > 0)
                        num -= 1;
                }
                dataDTO.getPostInfo().setPraiseNum(num);
                // Passes the "notify" payload so the adapter's bind call receives it with this
                // change.
                videoAdapter.notifyItemChanged(post_position, "notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted eventCollectDeleted){
        // Reloads page 1 in every mode when a collect-deleted event arrives.
        getList(1, false);
    }

    @Override
    protected String getChildName() {
        return null;
    }
}

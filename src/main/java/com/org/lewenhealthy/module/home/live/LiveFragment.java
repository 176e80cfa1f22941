/*
 * Shows a two-column grid of posts fetched page by page through CommonPresenter, with
 * pull-to-refresh and load-more. getList stores the requested page and mode in pageNum and
 * isLoadMore. The presenter's callbacks setList and setError read them back to choose between
 * replacing and appending, and to settle the load-more footer. Taps on an item open the login
 * screen, a profile, a live stream or a replay. EventBus events either patch praise, share,
 * comment and follow data in the adapter or reload page one. Video playback is released when the
 * fragment pauses, is hidden, or a playing row scrolls away.
 */
package com.org.lewenhealthy.module.home.live;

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
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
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
import com.org.lewenhealthy.module.adapter.NewLiveAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment implements CommonContract.IView {

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    private CommonPresenter presenter;
    private NewLiveAdapter liveAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Last page requested. getList sets it before each request, and setError lowers it again when
     * a load-more fails.
     */
    private int pageNum=1;
    private static int PAGE_SIZE=10;
    /**
     * True while the pending request appends a page; it decides how setList and setError finish.
     */
    private boolean isLoadMore;
    private long channelId=0;
    /**
     * Selects the request in getList. "other_info" loads a publisher's posts, "news_home" loads
     * the channel with no publisher or keyword filter, and anything else also passes publisherId
     * and keywords. "search_home" and "search_user" load nothing until a search event arrives.
     */
    private String whereCome="news_home";
    private long publisherId;
    /**
     * Search text from the last matching EventSearchBean; only the fallback branch of getList
     * sends it.
     */
    private String keywords = "";
    private String channelCode = "";
    /**
     * Adapter position of the last tapped item. The favor, share and comment handlers check it
     * first, before scanning the whole list.
     */
    private int click_position;
    private boolean isFristResume = true;
    /**
     * Counts records with recommend value 2 received since the last page-one request.
     */
    private int top;

    /**
     * Each value is written both to its field and to the arguments, under the same keys that
     * initViewAndListener reads back.
     */
    public static LiveFragment getInstance(String _whereCome,long _channelId, String _channelCode, long _publisherId) {
        LiveFragment fragment = new LiveFragment();
        fragment.whereCome = _whereCome;
        fragment.channelId=_channelId;
        fragment.channelCode = _channelCode;
        fragment.publisherId= _publisherId;
        Bundle args = new Bundle();
        args.putString("whereCome", _whereCome);
        args.putLong("channelId", _channelId);
        args.putString("channelCode", _channelCode);
        args.putLong("publisherId", _publisherId);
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
            channelId = getArguments().getLong("channelId", channelId);
            channelCode = getArguments().getString("channelCode", channelCode);
            publisherId = getArguments().getLong("publisherId", publisherId);
        }
        liveAdapter = new NewLiveAdapter(mContext,whereCome,null);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(mContext,2);
        rv_news.setLayoutManager(gridLayoutManager);
        rv_news.setAdapter(liveAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created only when absent; onDestroy clears it, so a later initData
        // builds a new one.
        if(presenter==null){
            presenter = new CommonPresenter(this);
        }

        // Search screens start empty and load only when onEventSearch supplies keywords.
        if(!"search_home".equals(whereCome) && !"search_user".equals(whereCome)){
            getList(1,false);
        }

        initListener();
    }

    private void getList(int page,boolean load_more){
        // A page-one request restarts the count of recommended items that setList adds to top.
        if(page == 1){
            top = 0;
        }
        pageNum=page;
        isLoadMore=load_more;
        // whereCome must not be null here, because equals is called on it.
        if(whereCome.equals("other_info")){
            presenter.getInfoList(pageNum,PAGE_SIZE, "4",0,publisherId);
        }else if(whereCome.equals("news_home")){
            presenter.getList(pageNum,PAGE_SIZE,channelId,channelCode,4,-1,-1,"");
        }else {
            presenter.getList(pageNum,PAGE_SIZE,channelId,channelCode,4,publisherId,-1,keywords);
        }

    }

    private void initListener(){
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off while a further page loads, so a refresh cannot
                // start alongside it; setList turns it back on.
                if(sl_pull != null){
                    sl_pull.setEnabled(false);
                }
                // Asks for the page after the last one requested; for example, pageNum 2 requests
                // page 3.
                getList(pageNum + 1,true);
            }
        });

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(1,false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        // Only these three child views fire onItemChildClick.
        liveAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_icon, R.id.tv_name);
        liveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check returns true for this view id, the repeated tap is dropped.
                if (AntiShake.check(view.getId())){
                    return;
                }
                V2CommonBean.DataDTO item_data = (V2CommonBean.DataDTO) liveAdapter.getData().get(position);
                V2PostInfo postInfo = item_data.getPostInfo();
                V2DoctorInfo doctorInfo = item_data.getDoctorInfo();
                // An item without post data ignores every tap, and click_position stays unchanged.
                if(postInfo == null){
                    return;
                }
                // Remembered so that later favor, share and comment events can find this item
                // without a scan.
                click_position = position;
                switch (view.getId()){
                    case R.id.iv_icon:
                    case R.id.tv_name:
                        // A user who is not logged in gets the login screen instead of the
                        // profile.
                        if(! SPUtils.getInstance().getBoolean("isLogin")){
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }

                        if(doctorInfo != null){
                            // The profile opens only when doctor info exists and
                            // CommonFun.checkUserType accepts its user type.
                            if(CommonFun.checkUserType(doctorInfo.getUserType())){
                                Intent goIntent = new Intent(getActivity(),OtherInfoNewActivity.class);
                                goIntent.putExtra("select_index",0);
                                goIntent.putExtra("user_id",doctorInfo.getUserId());
                                goIntent.putExtra("user_type",doctorInfo.getUserType());
                                startActivity(goIntent);
                            }
                        }
                        break;
                    case R.id.ll_item:
                        // Status 4 needs login and opens LivePullActivity with the stream URL and,
                        // when present, the publisher's name, id, avatar and type. Status 5 opens
                        // the replay with no login check. Any other status, or a null status, does
                        // nothing.
                        if(postInfo.getStatus() != null && postInfo.getStatus() == 4){
                            //跳转直播
                            if(! SPUtils.getInstance().getBoolean("isLogin")){
                                startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                                return;
                            }
                            Intent goIntent = new Intent(getContext(),LivePullActivity.class);
                            goIntent.putExtra("live_id",String.valueOf(postInfo.getCommunityId()));
                            goIntent.putExtra("pull_url", postInfo.getVideoUrl());
                            if(doctorInfo != null){
                                goIntent.putExtra("user_name",doctorInfo.getRealName());
                                goIntent.putExtra("user_id",String.valueOf(doctorInfo.getUserId()));
                                goIntent.putExtra("avatar",doctorInfo.getAvatar());
                                goIntent.putExtra("userType",doctorInfo.getUserType());
                            }
                            startActivity(goIntent);
                        }else if(postInfo.getStatus() != null && postInfo.getStatus() == 5){
                            //跳转回放
                            CommonFun.gotoVideoDetail("live_home",postInfo.getId(), channelId, channelCode, publisherId, -1);
                        }
                        break;
                }
            }
        });

        rv_news.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Playback is released only if the detached row's player holds the URL currently
                // playing and that player is not full screen. Scrolling a playing row off screen
                // therefore stops it, while full-screen playback continues.
                Jzvd videoplayer = view.findViewById(R.id.videoplayer);
                if (videoplayer != null && Jzvd.CURRENT_JZVD != null && videoplayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())){
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Override
    public void uploadError(int position) {
    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void setSurveyUrl(String url) {
    }

    @Override
    public void setServiceImId(String url) {
    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {
    }

    @Override
    public void upSuccess(V2FileUpBean v2FileUpBean) {
    }

    @Override
    public void setList(V2CommonBean recommendBean) {
        // Re-enables the pull-to-refresh that onLoadMore disabled.
        if(sl_pull != null){
            sl_pull.setEnabled(true);
        }
        if(recommendBean != null){
            if(recommendBean.getRecords() != null && recommendBean.getRecords().size() > 0) {
                for (int i = 0; i < recommendBean.getRecords().size(); i++) {
                    V2CommonBean.DataDTO item_data = (V2CommonBean.DataDTO) recommendBean.getRecords().get(i);
                    // Picks the adapter view type, and every record must carry post info.
                    // Recommend 2 gives type 0. Otherwise category 1 uses the post's displayStyle,
                    // 2 gives 4, 3 gives 6 and 4 gives 5; any other category keeps its existing
                    // type. For example, a category-3 post with recommend 1 becomes type 6.
                    if(item_data.getPostInfo().getRecommend() == 2){
                        top += 1;
                        ((V2CommonBean.DataDTO) recommendBean.getRecords().get(i)).setItemType(0);
                    }else {
                        if(item_data.getPostInfo().getCategoryId() == 1){
                            ((V2CommonBean.DataDTO) recommendBean.getRecords().get(i)).setItemType(item_data.getPostInfo().getDisplayStyle());
                        }else if(item_data.getPostInfo().getCategoryId() == 2){
                            ((V2CommonBean.DataDTO) recommendBean.getRecords().get(i)).setItemType(4);
                        }else if(item_data.getPostInfo().getCategoryId() == 3){
                            ((V2CommonBean.DataDTO) recommendBean.getRecords().get(i)).setItemType(6);
                        }else if(item_data.getPostInfo().getCategoryId() == 4){
                            ((V2CommonBean.DataDTO) recommendBean.getRecords().get(i)).setItemType(5);
                        }
                    }
                }

                // A load-more appends the records and closes the footer. A first page replaces the
                // list and re-enables load-more for it.
                if(isLoadMore){
                    liveAdapter.addData(recommendBean.getRecords());
                    liveAdapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    if(sl_pull != null){
                        sl_pull.setRefreshing(false);
                    }
                    liveAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    liveAdapter.setList(recommendBean.getRecords());
                }

                // Ends paging once the last page arrives: with getPages() returning 3, the
                // response for page 3 shows the end footer.
                if(recommendBean.getPages() <= pageNum){
                    liveAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else {
                // An empty page during load-more ends paging. An empty first page clears the list
                // and shows the empty view.
                if(isLoadMore){
                    liveAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    if(sl_pull != null){
                        sl_pull.setRefreshing(false);
                    }
                    liveAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(liveAdapter,"",2);
                }
            }
        }else {
            // A null response is handled as a failure.
            setError("加载失败");
        }
    }

    @Override
    public void setError(String msg) {
        ToastUtils.show(msg);
        // A failed load-more keeps the loaded items and shows a retry footer. A failed first page
        // clears the list and shows an error view; tapping it reloads page one.
        if(isLoadMore){
            // The failed page is asked for again when the footer is tapped.
            pageNum--;
            liveAdapter.getLoadMoreModule().loadMoreFail();
        }else {
            if(sl_pull != null){
                sl_pull.setRefreshing(false);
            }
            liveAdapter.setList(null);
            EmptyListUtils.setAdapterError(liveAdapter,"").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(AntiShake.check(view.getId())){
                        return;
                    }

                    // Clears the error, shows the loading view and asks for page one again.
                    liveAdapter.setList(null);
                    EmptyListUtils.setAdapterLoading(liveAdapter,"");
                    getList(1,false);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming hidden has an effect, which is to release playback.
        if (isVisibleToUser){
        }else {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case android.R.id.home:
                // Pressing home in the action bar releases playback, then falls through to default
                // and on to the superclass.
                Jzvd.releaseAllVideos();
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean newsBean){
        // Only a successful publish reloads, with the loading view shown until page one arrives.
        if(newsBean.isPublishSuccess()){
            liveAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(liveAdapter,"");
            getList(1,false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow followBean){
        // Updates every item by the followed user, not only the first match, because one user can
        // appear on several rows.
        for(int i = 0; i < liveAdapter.getData().size(); i++){
            if(liveAdapter.getData().get(i).getDoctorInfo() != null && liveAdapter.getData().get(i).getDoctorInfo().getUserId() == followBean.getUserId()){
                liveAdapter.getData().get(i).getDoctorInfo().setFollow(followBean.isFollow_status());
                liveAdapter.notifyItemChanged(i,"notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor favorBean){
        if (liveAdapter.getData().size()<=0)return;
        int position = -1;
        // Tries the last tapped position first. It scans from the top only if that position is out
        // of range or holds a different post, and position stays -1 if no post matches.
        if (click_position >= liveAdapter.getData().size() || liveAdapter.getData().get(click_position).getPostInfo().getId()!=favorBean.getPraise_id()){
            for (int i = 0; i < liveAdapter.getData().size(); i++) {
                if (liveAdapter.getData().get(i).getPostInfo().getId() == favorBean.getPraise_id()){
                    position = i;
                    break;
                }
            }
        }else {
            position = click_position;
        }
        
        if (position>=0){
            V2CommonBean.DataDTO dataBean = liveAdapter.getData().get(position);
            // Nothing changes when the praise state already matches, so a repeated event does not
            // count twice. Unpraising never takes the count below zero: 0 stays 0, while 5 becomes
            // 4.
            if (dataBean.getPostInfo().isPraise() != favorBean.isPraise()){
                dataBean.getPostInfo().setPraise(favorBean.isPraise());
                long num = dataBean.getPostInfo().getPraiseNum();
                if (favorBean.isPraise()) {
                    num += 1;
                } else {
                    if (num > 0) {
                        num -= 1;
                    }
                }
                dataBean.getPostInfo().setPraiseNum(num);

                // Partial refresh of that row using the "notify" payload.
                liveAdapter.notifyItemChanged(position,"notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare shareBean){
        if (liveAdapter.getData().size()<=0)return;
        int position = -1;
        if (click_position >= liveAdapter.getData().size() || liveAdapter.getData().get(click_position).getPostInfo().getId()!=shareBean.getShare_id()){
            for (int i = 0; i < liveAdapter.getData().size(); i++) {
                if (liveAdapter.getData().get(i).getPostInfo().getId() == shareBean.getShare_id()){
                    position = i;
                    break;
                }
            }
        }else {
            position = click_position;
        }
        Log.i("share_","position == " + position);
        if (position>=0){
            V2CommonBean.DataDTO dataBean = liveAdapter.getData().get(position);

            long num = dataBean.getPostInfo().getShareNum();
            // Each share event adds one, with no check for repeats.
            dataBean.getPostInfo().setShareNum(num + 1);
            liveAdapter.notifyItemChanged(position,"notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment commentBean){
        if (liveAdapter.getData().size()<=0)return;
        int position = -1;
        if (click_position >= liveAdapter.getData().size() || liveAdapter.getData().get(click_position).getPostInfo().getId()!=commentBean.getPostId()){
            for (int i = 0; i < liveAdapter.getData().size(); i++) {
                if (liveAdapter.getData().get(i).getPostInfo().getId() == commentBean.getPostId()){
                    position = i;
                    break;
                }
            }
        }else {
            position = click_position;
        }
        Log.i("comment_","position == " + position);
        if (position>=0){
            // A new comment adds one. Deleting a comment removes it and its replies, so 10 with
            // replyCount 2 becomes 7.
            liveAdapter.getData().get(position).getPostInfo().setCommentNum(commentBean.isDelete()?(liveAdapter.getData().get(position).getPostInfo().getCommentNum() - 1 - commentBean.getReplyCount()):(liveAdapter.getData().get(position).getPostInfo().getCommentNum() + 1));
            liveAdapter.notifyItemChanged(position,"notify");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean searchBean){
        // Only the fragment whose whereCome matches reacts; it stores the keywords and reloads
        // page one.
        if (whereCome.equals(searchBean.getWhereCome())) {
            keywords = searchBean.getTitle();
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean){
        // Any deletion reloads page one, whatever was deleted.
        getList(1,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted deleted){
        getList(1,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initData makes a new presenter when this is null.
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFristResume){
            isFristResume = false;
        }
    }

}

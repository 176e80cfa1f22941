/*
 * Shows a two-column grid of posts that CommonPresenter fetches page by page, beneath an inflated
 * header with shortcut entries, a recommendation strip and a short task list. initData first draws
 * any cached first page from SPUtils, then creates the presenter and requests page 1. The
 * presenter answers through the CommonContract.IView callbacks (setList, setError,
 * setTaskPageList, setCaseManagerBeanList and others). getList stores pageNum and isLoadMore
 * before each request, and those callbacks read the two fields to decide whether to append or
 * replace, so every list request goes through getList. EventBus subscribers keep praise counts,
 * unread badges and the status bar colour in step with other screens, and most navigation is gated
 * on the stored "isLogin" flag.
 */
package com.org.lewenhealthy.module.kp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonContract;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.ChangeBarBean;
import com.org.lewenhealthy.model.ContinueTimeBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.model.V2UserInfo;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.module.adapter.ConversationHomeAdapter;
import com.org.lewenhealthy.module.adapter.KPVideoAdapter;
import com.org.lewenhealthy.module.adapter.NewMsgAdapter;
import com.org.lewenhealthy.module.assessments.AssessmentsActivity;
import com.org.lewenhealthy.module.bean.MessageBean;
import com.org.lewenhealthy.module.home.detail.VideoDeletedActivity;
import com.org.lewenhealthy.module.home.search.SearchActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.message.NewMessageActivity;
import com.org.lewenhealthy.module.message.chat.task.TaskListActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.GridItemNewDecoration;
import com.org.lewenhealthy.views.LinearSpaceItemDecoration;
import com.org.lewenhealthy.views.LinearSpaceItemHandleNewFirstDecoration;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.model.EventStartApplet;

import java.util.ArrayList;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of CommonContract; each presenter result arrives in one of the overridden
 * callbacks below and is applied to the grid or the header.
 */
public class VideoListNewFragment extends BaseFragment implements CommonContract.IView {

    /**
     * Records requested per page; setList ends paging once the server's page count is not above
     * pageNum.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.sl_pull_video)
    SwipeRefreshLayout sl_pull_video;


    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    @BindView(R.id.msg_mine_unread_close)
    TextView msgMineUnreadClose;

    @BindView(R.id.msg_mine_unread_open)
    TextView msgMineUnreadOpen;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private KPVideoAdapter videoAdapter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;


    /**
     * Page most recently requested. setError decrements it when a load-more fails, so the next
     * load-more asks for the same page again: page 3 fails, pageNum drops back to 2, and the retry
     * requests 3.
     */
    private int pageNum = 1;
    /**
     * Single mode flag for the pending response: true makes setList append and setError mark a
     * load-more failure, false makes both treat the response as a page-1 refresh. Overlapping
     * requests all read whichever value getList stored last.
     */
    private boolean isLoadMore;

    private CommonPresenter commonPresenter;

    /**
     * Adapter data index of the last item whose child view was tapped; onEventFavor tries it
     * before scanning the whole list.
     */
    private int click_position;
    /**
     * Passed as the search filter in every list request.
     */
    private String keywords;//搜索内容

    /**
     * Defaults to "news_home". On that screen the first page is cached and an empty or failed
     * refresh leaves the current list in place. On other screens those cases swap in an empty or
     * error view. "new_collect" sends taps on deleted posts to VideoDeletedActivity.
     */
    private String whereCome = "news_home";//来自哪里

    /**
     * 0 while the app bar is fully collapsed, 1 otherwise; onChangeBar uses it to reapply the
     * matching status bar colour.
     */
    private int rangeStatus = 1;//滑动顶部的状态

    private View view;
    private TextView tv_recommend_more;
    private TextView tv_recommend;
    private CardView rl_1;
    private CardView rl_2;
    private CardView rl_3;
    private RecyclerView rv_recommend;
    private ConversationHomeAdapter caseAdapter;
    private LinearLayout ll_day;
    private LinearLayout ll_medicine;
    private LinearLayout ll_bro;
    private ConstraintLayout cl_msg;
    private RecyclerView rv_msg;
    private NewMsgAdapter newMsgAdapter;
    private TextView tv_msg_more;
    private LinearLayout ll_all;
    /**
     * Shimmer placeholders over the three header cards; shown in headerInit and cleared in
     * setCaseManagerBeanList.
     */
    Broccoli broccoli = new Broccoli();

    /**
     * whereCome is set on the field, not through fragment arguments, so a fragment recreated by
     * the system starts again with the default "news_home".
     */
    public static VideoListNewFragment getInstance(String whereCome) {
        VideoListNewFragment fragment = new VideoListNewFragment();
        fragment.whereCome = whereCome;
        return fragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_new;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initViewAndListener() {

        // Gives the host activity its initial bar setup; the offset listener below re-initialises
        // the bar for this fragment as the app bar moves.
        ImmersionBar.with(requireActivity()).init();

        // The adapter starts with no data and must exist before headerInit, which attaches the
        // header to it.
        videoAdapter = new KPVideoAdapter(null, whereCome);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2,
                GridLayoutManager.VERTICAL, false);
        rv_video.setLayoutManager(manager);
        rv_video.addItemDecoration(new GridItemNewDecoration(requireContext(), 5, 24, -5));
        rv_video.setAdapter(videoAdapter);

        headerInit();
        // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed. With
        // a range of 300, an offset of -300 counts as collapsed, which shows the toolbar with a
        // white status bar. An offset of -120 takes the expanded branch. The listener fires on
        // every offset change, so the bar is re-initialised repeatedly while scrolling.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (Math.abs(verticalOffset) >= totalScrollRange) {
                //完全折叠
                toolbar.setVisibility(View.VISIBLE);
                rangeStatus = 0;
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)  //修改状态栏颜色
                        .autoDarkModeEnable(true)
                        .init();


            } else {
                toolbar.setVisibility(View.INVISIBLE);

                ImmersionBar.with(this)
                        .statusBarColor(R.color.gray_f5f6f7)  //修改状态栏颜色
                        .autoDarkModeEnable(true)
                        .init();
                rangeStatus = 1;


            }
        });

        initListener();

        // Observed with the view lifecycle, so updates stop when the view is destroyed; each
        // non-null location is sent to the presenter for a region code, answered by
        // setLocationCode.
        App.getInstance().getLocationLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                System.out.println("是撒斯啊ssss" + bean);
                commonPresenter.getLocationCode(bean.getLat(), bean.getLng());
            } else {
                System.out.println("是撒斯啊");
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {

        // Draws the last cached home page before any network call. setList does not touch
        // commonPresenter, so it can run before the presenter exists. isLoadMore is still false
        // and pageNum is 1 at this point, so the cached records replace the list and the
        // page-count check uses page 1.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("catchRecommentList_p"))) {
            //不为空
            setList(JSON.parseObject(SPUtils.getInstance().getString("catchRecommentList_p"), V2CommonBean.class));
        }
        commonPresenter = new CommonPresenter(this);
        //列表
        EmptyListUtils.setAdapterLoading(videoAdapter, "");
        // The fresh page 1 later replaces the cached list in setList, and on the home screen it
        // overwrites the cache.
        getList(1, false);
    }


    /**
     * Stores the page and mode first, because setList and setError read them when the response
     * arrives. The task list is re-requested on every call, load-more included.
     */
    private void getList(int page_num, boolean isLoadMore) {

        this.pageNum = page_num;
        this.isLoadMore = isLoadMore;

        //请求任务列表
        commonPresenter.getTaskPageList(true);

        commonPresenter.getList(pageNum, PAGE_SIZE, -1, "KEPU", 2, -1, -1, keywords);


    }


    private void initListener() {

        // Pull-to-refresh is disabled while a page is loading so it cannot reset pageNum and
        // isLoadMore mid-load; setList turns it back on.
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (sl_pull_video != null) {
                sl_pull_video.setEnabled(false);
            }
            getList(pageNum + 1, true);
        });


        // A pull always restarts at page 1 in replace mode.
        sl_pull_video.setOnRefreshListener(() -> getList(1, false));
        sl_pull_video.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        videoAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_head, R.id.tv_user_name);
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Returns early when AntiShake.check reports the tap as a repeat for this view id.
            if (AntiShake.check(view.getId())) {
                return;
            }

            V2CommonBean.DataDTO mData = videoAdapter.getData().get(position);
            V2PostInfo post = mData.getPostInfo();
            V2DoctorInfo author = mData.getDoctorInfo();
            // Items missing post or author info ignore taps and leave click_position unchanged.
            if (post == null || author == null) {
                return;
            }

            click_position = position;

            switch (view.getId()) {
                case R.id.ll_item:
                    // Only the collect list checks the deleted flag; deleted posts there open a
                    // separate screen instead of the video detail.
                    if (whereCome.equals("new_collect") && mData.getPostInfo().getIsDeleted() == 1) {
                        //收藏列表的已删除视频
                        startActivity(new Intent(getActivity(), VideoDeletedActivity.class).putExtra("postId", mData.getPostInfo().getId()));
                        return;
                    }
                    CommonFun.gotoVideoDetail(whereCome, mData.getPostInfo().getId(), -1, "", -1, -1);


                    break;
                case R.id.iv_head:
                case R.id.tv_user_name:
                    // Tapping the avatar or the name needs a login, and the profile opens only
                    // when checkUserType accepts the author's type.
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        return;
                    }
                    if (author != null && CommonFun.checkUserType(author.getUserType())) {
                        Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                        intent.putExtra("select_index", 0);
                        intent.putExtra("user_id", author.getUserId());
                        intent.putExtra("user_type", author.getUserType());
                        startActivity(intent);
                    }
                    break;
            }

        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println(hidden + "获取装填");
    }

    @Override
    public void upSuccess(V2FileUpBean mFileUpBean) {

    }

    @Override
    public void uploadError(int position) {

    }

    @Override
    public void setList(V2CommonBean mV2CommonBeans) {

        // Undoes the disable set by the load-more listener; this runs for every response,
        // refreshes included.
        if (sl_pull_video != null) {
            sl_pull_video.setEnabled(true);
        }

        if (mV2CommonBeans != null) {

            // Null or empty records: a load-more simply ends paging. A refresh stops the spinner,
            // and outside the home screen clears the list to an empty view; on the home screen the
            // existing list, possibly the cached one, stays.
            if (mV2CommonBeans.getRecords() == null || mV2CommonBeans.getRecords().size() <= 0) {

                if (isLoadMore) {
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull_video != null)
                        sl_pull_video.setRefreshing(false);

                    if (!whereCome.equals("news_home")) {
                        videoAdapter.setList(null);
                        EmptyListUtils.setAdapterEmpty(videoAdapter, "", 2);
                    }


                }

            } else {
                if (isLoadMore) {//加载更多
                    videoAdapter.addData(mV2CommonBeans.getRecords());

                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull_video != null)
                        sl_pull_video.setRefreshing(false);

                    // Re-enables load-more on refresh in case an earlier page had called
                    // loadMoreEnd.
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    videoAdapter.setList(mV2CommonBeans.getRecords());
                }

                // With 3 pages total and pageNum 3, paging ends here. A single-page refresh also
                // ends paging right after setEnableLoadMore(true) turned it back on.
                if (mV2CommonBeans.getPages() <= pageNum) {
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }


                // Only page 1 of the home screen is cached, serialised with fastjson, and initData
                // reads it back on the next start.
                if (!isLoadMore && whereCome.equals("news_home")) {

                    SPUtils.getInstance().put("catchRecommentList_p", JSON.toJSONString(mV2CommonBeans));

                }


            }


        } else {
            // A null response is handled like a failed request.
            setError("加载失败");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor mBus) {//用来接收点赞的通知


        // Stays -1 when the praised post is not in the current list, and the event is then
        // ignored.
        int position = -1;
        // The click position is checked first because the liked post is usually the one last
        // opened; otherwise the list is scanned by post id. A click_position outside the current
        // data also falls back to the scan.
        if (click_position >= videoAdapter.getData().size() || videoAdapter.getData().get(click_position).getPostInfo() == null || videoAdapter.getData().get(click_position).getPostInfo().getId() != mBus.getPraise_id()) {
            //点击位置不是该帖子时按id查找
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                if (videoAdapter.getData().get(i).getPostInfo() != null && videoAdapter.getData().get(i).getPostInfo().getId() == mBus.getPraise_id()) {
                    position = i;
                    break;
                }
            }
        } else {
            position = click_position;
        }
        if (position < 0) {
            return;
        }
        V2CommonBean.DataDTO item = videoAdapter.getData().get(position);

        // The count changes only when the praise state actually flips, so a repeated event for the
        // same state does not count twice. From 5 likes, praise true gives 6; unpraising at 0
        // stays at 0. The "notify" payload asks for a partial rebind of that row.
        if (item.getPostInfo().isPraise() != mBus.isPraise()) {
            item.getPostInfo().setPraise(mBus.isPraise());
            if (item.getPostInfo() != null) {
                long mCount = item.getPostInfo().getPraiseNum();
                if (mBus.isPraise()) {
                    mCount++;
                } else {
                    if (mCount > 0) {
                        mCount--;
                    }
                }
                item.getPostInfo().setPraiseNum(mCount);
                videoAdapter.notifyItemChanged(position, "notify");
            }
        }


    }

    //收藏已删除的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted collectDeleted) {
        // A deleted collected post triggers a full reload from page 1.
        getList(1, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBar(ChangeBarBean b) {

        // Clears the bar state first, then reapplies the colour that matches the app bar's last
        // collapse state.
        ImmersionBar.with(this).reset();
        if (rangeStatus == 0) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)  //修改状态栏颜色
                    .autoDarkModeEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.gray_f5f6f7)  //修改状态栏颜色
                    .autoDarkModeEnable(true)
                    .init();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(MessageBean b) {

        // Only the message "1" triggers a reload, run 2000 ms later. The Handler binds to the
        // calling thread's looper, which is the main thread under ThreadMode.MAIN.
        if ("1".equals(b.getMessage())) {
            System.out.println("执行额了刷新");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getList(1, false);
                }
            }, 2000);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSystemNum(V2EventMessageSystemNum mBus) {

        // Shows the sum of system and interaction counts, capped at "99": 70 + 40 gives "99", 3 +
        // 4 gives "7". A null event or two zero counts hides the badge. The same rule is applied
        // to the badge in each toolbar state.
        if (msgMineUnreadClose != null) {
            if (mBus != null && (mBus.getSystem() > 0 || mBus.getInteraction() > 0)) {
                msgMineUnreadClose.setVisibility(View.VISIBLE);
                if (mBus.getSystem() + mBus.getInteraction() > 99) {
                    msgMineUnreadClose.setText("99");
                } else {
                    msgMineUnreadClose.setText((mBus.getSystem() + mBus.getInteraction()) + "");
                }
            } else {
                msgMineUnreadClose.setVisibility(View.GONE);
            }
        }
        if (msgMineUnreadOpen != null) {
            if (mBus != null && (mBus.getSystem() > 0 || mBus.getInteraction() > 0)) {
                msgMineUnreadOpen.setVisibility(View.VISIBLE);
                if (mBus.getSystem() + mBus.getInteraction() > 99) {
                    msgMineUnreadOpen.setText("99");
                } else {
                    msgMineUnreadOpen.setText((mBus.getSystem() + mBus.getInteraction()) + "");
                }
            } else {
                msgMineUnreadOpen.setVisibility(View.GONE);
            }
        }
        if (msgMineUnreadClose != null) {
            if (mBus != null && (mBus.getSystem() > 0 || mBus.getInteraction() > 0)) {
                msgMineUnreadClose.setVisibility(View.VISIBLE);
                if (mBus.getSystem() + mBus.getInteraction() > 99) {
                    msgMineUnreadClose.setText("99");
                } else {
                    msgMineUnreadClose.setText((mBus.getSystem() + mBus.getInteraction()) + "");
                }
            } else {
                msgMineUnreadClose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The search and message icons exist in both the expanded ("open") and collapsed ("close")
     * toolbars; each pair gets the same handling and the same login gate.
     */
    @OnClick({R.id.iv_img_open, R.id.iv_img_close,R.id.ll_search_close,R.id.ll_search_open})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.ll_search_open:
            case R.id.ll_search_close:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(mContext, InputPhoneActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("whereCome", "search_home");
                startActivity(intent);
                break;
            case R.id.iv_img_open:
            case R.id.iv_img_close:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(mContext, InputPhoneActivity.class));
                    return;
                }
                Intent intent1 = new Intent(mContext, NewMessageActivity.class);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Builds the list header, attaches it to videoAdapter and wires its click handlers. The
     * recommendation views start hidden behind shimmer placeholders until setCaseManagerBeanList
     * arrives.
     */
    private void headerInit() {

        view = LayoutInflater.from(requireContext()).inflate(R.layout.header_video_list, null);

        ll_all = view.findViewById(R.id.ll_all);
        ll_day = view.findViewById(R.id.ll_day);
        ll_medicine = view.findViewById(R.id.ll_medicine);
        LinearLayout ll_top = view.findViewById(R.id.ll_top);
        // The top row of the shared header layout is not used on this screen.
        ll_top.setVisibility(View.GONE);
        tv_recommend_more = view.findViewById(R.id.tv_recommend_more);
        tv_recommend = view.findViewById(R.id.tv_recommend);
        rv_recommend = view.findViewById(R.id.rv_recommend);
        rl_1 = view.findViewById(R.id.rl_1);
        rl_2 = view.findViewById(R.id.rl_2);
        rl_3 = view.findViewById(R.id.rl_3);
        ll_bro = view.findViewById(R.id.ll_bro);
        cl_msg = view.findViewById(R.id.cl_msg);
        tv_msg_more = view.findViewById(R.id.tv_msg_more);
        rv_msg = view.findViewById(R.id.rv_msg);
        videoAdapter.addHeaderView(view);


        // Both adapters start empty; setCaseManagerBeanList and setTaskPageList fill them.
        caseAdapter = new ConversationHomeAdapter(new ArrayList<>());
        newMsgAdapter = new NewMsgAdapter(new ArrayList<>());


        rv_recommend.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_recommend.addItemDecoration(new LinearSpaceItemHandleNewFirstDecoration(ConvertUtils.dp2px(12), false));
        rv_recommend.setAdapter(caseAdapter);


        rv_msg.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv_msg.addItemDecoration(new LinearSpaceItemDecoration(ConvertUtils.dp2px(10)));
        rv_msg.setAdapter(newMsgAdapter);

        caseAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }

            // serviceType 1 opens a service package keyed by the record's user id; any other type
            // opens a case folder keyed by the record id. Both are posted on the default EventBus
            // rather than started here.
            if (caseAdapter.getItem(position).getServiceType() == 1) {
                //转服务包
                EventStartApplet data = new EventStartApplet("service-pkg");
                data.setParam(caseAdapter.getItem(position).getUserId());
                EventBus.getDefault().post(data);
            } else {
                //转病例夹
                EventStartApplet data = new EventStartApplet("case");
                data.setParam(caseAdapter.getItem(position).getId());
                EventBus.getDefault().post(data);
            }


        });

        // Only type 2 tasks react to a tap; the presenter fetches a survey URL, which setSurveyUrl
        // then opens.
        newMsgAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            if (newMsgAdapter.getItem(position).getType() == 2) {
                //获取问卷链接
                commonPresenter.getSurveyUrl(newMsgAdapter.getItem(position).getId());
            }

        });


        tv_recommend_more.setOnClickListener(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }

            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }

            //转病例夹
            EventStartApplet data = new EventStartApplet("case");
            data.setParam("");
            EventBus.getDefault().post(data);

        });

        // Unlike the other header entries, this one opens without a login check.
        tv_msg_more.setOnClickListener(view -> {
            //跳转到任务列表
            startActivity(new Intent(requireContext(), TaskListActivity.class));
        });


        // Posts the same "case" event with an empty param as the recommendation "more" link.
        ll_all.setOnClickListener((view) -> {

            if (AntiShake.check(view.getId())) {
                return;
            }

            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }

            EventStartApplet data = new EventStartApplet("case");
            data.setParam("");
            EventBus.getDefault().post(data);
        });

        ll_day.setOnClickListener((view) -> {

            if (AntiShake.check(view.getId())) {
                return;
            }

            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }
            EventStartApplet data = new EventStartApplet("home_him");
            EventBus.getDefault().post(data);
        });


        ll_medicine.setOnClickListener((view) -> {

            if (AntiShake.check(view.getId())) {
                return;
            }

            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                startActivity(new Intent(mContext, InputPhoneActivity.class));
                return;
            }
            startActivity(new Intent(requireContext(), AssessmentsActivity.class));

        });

        // The three cards get identical animated placeholders; broccoli.show() below starts them.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(rl_1)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#EFEFEF"), Color.parseColor("#FCFCFC"), ConvertUtils.dp2px(8), 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(rl_2)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#EFEFEF"), Color.parseColor("#FCFCFC"), ConvertUtils.dp2px(8), 1000, new LinearInterpolator()))
                .build());

        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(rl_3)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#EFEFEF"), Color.parseColor("#FCFCFC"), ConvertUtils.dp2px(8), 1000, new LinearInterpolator()))
                .build());

        // Kept hidden until setCaseManagerBeanList reports at least one record.
        tv_recommend.setVisibility(View.GONE);
        rv_recommend.setVisibility(View.GONE);
        ll_bro.setVisibility(View.GONE);
        tv_recommend_more.setVisibility(View.GONE);

        broccoli.show();

    }


    /**
     * Public entry point for the host that opens the same assessments screen as the ll_medicine
     * entry, behind the login gate.
     */
    public void getCaseActivity() {

        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
            return;
        }
        startActivity(new Intent(requireContext(), AssessmentsActivity.class));

    }


    /**
     * Public entry point that posts the same empty-param "case" event as the ll_all entry, behind
     * the login gate.
     */
    public void getHomeHin() {

        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
            return;
        }
        //转病例夹
        EventStartApplet data = new EventStartApplet("case");
        data.setParam("");
        EventBus.getDefault().post(data);
    }

    /**
     * Public entry point that posts the same "home_him" event as the ll_day entry, behind the
     * login gate.
     */
    public void getAssessments() {

        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
            return;
        }


        EventStartApplet data = new EventStartApplet("home_him");
        EventBus.getDefault().post(data);

    }


    @Override
    public void setCaseManagerBeanList(CaseManagerBean mCaseManagerBeanList) {

        caseAdapter.setList(mCaseManagerBeanList.getRecords());
        // The titles appear as soon as at least one record exists, but the list itself is revealed
        // only after the delayed task below has cleared the placeholders.
        if (!mCaseManagerBeanList.getRecords().isEmpty() && mCaseManagerBeanList.getRecords().size() > 0) {
            tv_recommend.setVisibility(View.VISIBLE);
            tv_recommend_more.setVisibility(View.VISIBLE);
        } else {
            tv_recommend.setVisibility(View.GONE);
            tv_recommend_more.setVisibility(View.GONE);
        }

        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                // The delayed task can run after the fragment is detached, so it does nothing
                // unless the fragment is still added to an activity.
                if (isAdded() && getActivity() != null) {
                    requireActivity().runOnUiThread(() -> {
                        broccoli.clearAllPlaceholders();

                        if (!mCaseManagerBeanList.getRecords().isEmpty() && mCaseManagerBeanList.getRecords().size() > 0) {
                            rv_recommend.setVisibility(View.VISIBLE);
                        }

                        // The placeholder container stays hidden whether or not records arrived.
                        ll_bro.setVisibility(View.GONE);
                    });
                }

            }, 100);
        } catch (Exception e) {

        }


    }

    @Override
    public void setError(String errorMessage) {
        // A failed load-more rolls pageNum back and marks the failure, so the adapter can retry
        // the same page. A failed refresh stops the spinner. Outside the home screen it also swaps
        // in an error view whose tap shows the loading view and reloads page 1; on the home screen
        // the current list stays.
        if (isLoadMore) {
            pageNum--;
            videoAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull_video != null){
                sl_pull_video.setRefreshing(false);
            }
            if (!whereCome.equals("news_home")) {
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
    public void setLocationCode(LocationBean notices) {
        // Only a null result changes the view, hiding the whole recommendation section; a non-null
        // result leaves it as it is.
        if (notices == null) {
            tv_recommend.setVisibility(View.GONE);
            tv_recommend_more.setVisibility(View.GONE);
            rv_recommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void setServiceImId(String id) {

        // For a non-empty id, first POSTs to the continue-service URL built from the stored
        // user_id and the id. On success it looks up the peer's user type and opens the chat. If
        // that first request fails, only a toast with the exception message is shown.
        if (!id.isEmpty()) {

            OkGoUtils.post(null,
                    GlobalConstants.GET_CONTINUE_SERVICE + SPUtils.getInstance().getLong("user_id") + "/" + id,
                    null, new GsonCallback<Results<ContinueTimeBean>>() {
                        @Override
                        public void onSuccess(Response<Results<ContinueTimeBean>> response) {
                            HttpParams params = new HttpParams();
                            params.put("userId", id);
                            OkGoUtils.get(null, GlobalConstants.GET_USER_TYPE,
                                    params, new GsonCallback<Results<V2UserInfo>>() {
                                        @Override
                                        public void onSuccess(Response<Results<V2UserInfo>> rs) {
                                            // The chat opens whether or not the user-type lookup
                                            // succeeds; userType is added only when data came
                                            // back.
                                            Intent intent = new Intent(ClassicUIService.getAppContext(), TUIC2CChatActivity.class);
                                            intent.putExtra("chatType", 1);
                                            intent.putExtra("chatId", id);
                                            if (rs.body().getData() != null) {
                                                intent.putExtra("userType", rs.body().getData().getUserType());
                                            }
                                            // The application context is not an Activity, so
                                            // Android requires FLAG_ACTIVITY_NEW_TASK to start an
                                            // activity from it.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ClassicUIService.getAppContext().startActivity(intent);
                                        }

                                        @Override
                                        public void onError(Response<Results<V2UserInfo>> rs) {
                                            Intent intent = new Intent(ClassicUIService.getAppContext(), TUIC2CChatActivity.class);
                                            intent.putExtra("chatType", 1);
                                            intent.putExtra("chatId", id);
                                            if (rs.body() != null && rs.body().getData() != null) {
                                                intent.putExtra("userType", rs.body().getData().getUserType());
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ClassicUIService.getAppContext().startActivity(intent);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Response<Results<ContinueTimeBean>> response) {
                            ToastUtils.show(response.getException().getMessage());
                        }
                    });
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setSurveyUrl(String url) {
        // An empty URL is ignored; otherwise the survey opens in the in-app web view.
        if (!url.isEmpty()) {

            Intent intent = new Intent(requireContext(), WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "问卷详情");
            startActivity(intent);
        }
    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {
        // A null or empty task list hides the section. Otherwise at most the first two tasks are
        // shown: five tasks display only the first two, through a subList view of the same list.
        if (tpl == null || tpl.size() == 0) {
            cl_msg.setVisibility(View.GONE);
        } else {

            cl_msg.setVisibility(View.VISIBLE);

            if (tpl.size() > 2) {
                newMsgAdapter.setList(tpl.subList(0, 2));
            } else {
                newMsgAdapter.setList(tpl);
            }


        }

    }
}

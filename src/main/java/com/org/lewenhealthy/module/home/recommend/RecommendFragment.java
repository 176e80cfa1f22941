/*
 * Shows a paged list of posts whose query depends on the whereCome mode given at creation. getList
 * stores the page and the append flag, then asks a presenter for data. The presenter answers
 * through setList or setError, which sort the records into item view types and then either replace
 * or extend the adapter list. Taps record click_position and open profile, live, video, news,
 * forum, topic or web screens, with a login check on several paths. EventBus handlers patch
 * praise, follow, share and comment state on matching rows or reload page 1, and video players are
 * released on detach, pause, hide and up-navigation.
 */
package com.org.lewenhealthy.module.home.recommend;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.org.lewenhealthy.model.event.EventCollect;
import com.org.lewenhealthy.model.event.EventPublishNewsBean;
import com.org.lewenhealthy.model.event.EventRefreshTopic;
import com.org.lewenhealthy.model.event.EventReport;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.adapter.RecommendAdapter;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.report.ReportActivity;
import com.org.lewenhealthy.module.webview.WebViewsActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐
 */
public class RecommendFragment extends BaseFragment implements CommonContract.IView, FavorContract.IView, RecommendContract.INewsView {
    /**
     * Bound by ButterKnife from fragment_recommend; initViewAndListener and initListener use it
     * directly, so they need the binding done first.
     */
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;

    /**
     * Holds at most one bottom dialog: showDialog dismisses any earlier one before building a new
     * one, and the row listeners dismiss the current one through this field.
     */
    private Dialog mDdialog;//弹窗，更多

    private RecommendAdapter recommendAdapter;
    private LinearLayoutManager linearLayoutManager;
    private CommonPresenter presenter;

    /**
     * Static and not final, so its value is shared by every instance; each list request sends it
     * as the page size.
     */
    private static int PAGE_SIZE = 10;
    /**
     * Page of the request in flight: getList sets it before asking, setList compares it with the
     * total page count, and setError rolls it back after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Chooses whether setList appends or replaces and which branch setError takes; getList sets it
     * together with pageNum.
     */
    private boolean isLoadMore;
    /**
     * Never reassigned in this class, so other_info requests always send 0 here.
     */
    private long typeId = 0;//频道号
    /**
     * Mode key read by getList, the click handlers and several events; a value other than the six
     * handled in getList sends no request at all.
     */
    private String whereCome = "news_home";
    /**
     * Stays empty until onEventSearch stores a title; only the two search modes send it.
     */
    private String keywords = "";//搜索
    private FavorPresenter favorPresenter;
    /**
     * Index of the row last tapped, read later by hideArticleSuccess, favor_success,
     * follow_success, the count-update events and the scroll after a new_collect reload.
     */
    private int click_position;//点击位置
    /**
     * Sent only by news_home requests, but forwarded with channelCode, publisherId and topicTagId
     * to the video and detail screens from every mode.
     */
    private long channelId = 0;
    private String channelCode = "";
    /**
     * Category filter for the search, topic and collect requests; in new_collect it also decides
     * which EventCollect events this fragment reacts to.
     */
    private int categoryId = 1;
    private long publisherId;
    private long topicTagId;
    /**
     * Created anew on each initData call, unlike the other two presenters; only the dialog rows
     * use it.
     */
    private RecommendPresenter recommendPresenter;


    /**
     * Writes each value both to the fields and to the arguments bundle; initViewAndListener then
     * reads the same values back from the bundle, so both routes give the same state.
     */
    public static RecommendFragment getInstance(String whereCome, long channelId, String channelCode, int categoryId, long publisherId,long topicTagId) {
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.whereCome = whereCome;
        recommendFragment.channelId = channelId;
        recommendFragment.channelCode = channelCode;
        recommendFragment.categoryId = categoryId;
        recommendFragment.publisherId = publisherId;
        recommendFragment.topicTagId = topicTagId;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("channelId", channelId);
        args.putString("channelCode", channelCode);
        args.putInt("categoryId", categoryId);
        args.putLong("publisherId", publisherId);
        args.putLong("topicTagId", topicTagId);
        recommendFragment.setArguments(args);
        return recommendFragment;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            whereCome = getArguments().getString("whereCome", whereCome);
            channelId = getArguments().getLong("channelId", channelId);
            channelCode = getArguments().getString("channelCode", channelCode);
            categoryId = getArguments().getInt("categoryId", categoryId);
            publisherId = getArguments().getLong("publisherId", publisherId);
            topicTagId = getArguments().getLong("topicTagId", topicTagId);
        }
        // Starts with no data; setList fills it once the first response arrives.
        recommendAdapter = new RecommendAdapter(mContext, whereCome, null);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rv_news.setLayoutManager(linearLayoutManager);
        rv_news.setAdapter(recommendAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The null checks keep existing presenters if initData runs again; onDestroy clears them,
        // so the next initData builds new ones.
        if (favorPresenter == null) {
            favorPresenter = new FavorPresenter(this);
        }
        if (presenter == null) {
            presenter = new CommonPresenter(this);
        }
        recommendPresenter = new RecommendPresenter(this, mContext);
        // search_home loads nothing until onEventSearch supplies keywords; search_user is not
        // excluded and loads at once with empty keywords.
        if (!"search_home".equals(whereCome)) {
            getList(1, false);
        }
        initListener();
    }

    /**
     * Stores page and mode before the asynchronous call so setList and setError know how to apply
     * the answer; for example, a load-more after page 2 sets pageNum 3 and isLoadMore true.
     */
    private void getList(int page, boolean is_load_more) {
        pageNum = page;
        isLoadMore = is_load_more;
        if (whereCome.equals("other_info")) {//他人中心
            presenter.getInfoList(pageNum, PAGE_SIZE, "1", typeId, publisherId);
        } else if (whereCome.equals("news_home")) {//频道
            // The branches differ in which stored values they pass: channelId and channelCode
            // here, categoryId and keywords for search_home, publisherId as well for search_user,
            // and topicTagId for topic_detail.
            presenter.getList(pageNum, PAGE_SIZE, channelId, channelCode, -1, -1, -1, "");
        } else if (whereCome.equals("search_home")) {//搜索
            presenter.getList(pageNum, PAGE_SIZE, -1, "", categoryId, -1, -1, keywords);
        } else if (whereCome.equals("search_user")) {//搜索
            presenter.getList(pageNum, PAGE_SIZE, -1, "", categoryId, publisherId, -1, keywords);
        } else if (whereCome.equals("topic_detail")) {//话题详情
            // Posted on every topic_detail load, including refreshes and load-more pages, before
            // the request is sent.
            EventBus.getDefault().post(new EventRefreshTopic());
            presenter.getList(pageNum, PAGE_SIZE, -1, "", categoryId, -1, topicTagId, "");
        } else if (whereCome.equals("new_collect")) {//收藏
            presenter.getCollect(pageNum, PAGE_SIZE, categoryId);
        }
    }

    /**
     * Uses recommendAdapter, so it must run after initViewAndListener has created it; initData
     * calls it last.
     */
    private void initListener() {
        //上拉加载
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (sl_pull != null) {
                // Pull-to-refresh is turned off while a page is being appended, so a swipe cannot
                // start a page-1 load that would reset pageNum and isLoadMore mid-request; setList
                // turns it back on.
                sl_pull.setEnabled(false);
            }
            // Asks for the page after the current one; with page 1 shown this requests page 2 in
            // append mode.
            getList(pageNum + 1, true);
        });
        // A swipe always reloads page 1 and replaces the list.
        sl_pull.setOnRefreshListener(() -> getList(1, false));
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        //添加点击事件
        recommendAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_avatar, R.id.tv_user_name, R.id.tv_time, R.id.iv_close);
        recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When AntiShake.check returns true the tap is dropped before any state changes.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Saved before any navigation so the success callbacks and events that come back
                // later can find this row.
                click_position = position;
                V2CommonBean.DataDTO data = (V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position);
                V2PostInfo postInfo = data.getPostInfo();
                V2DoctorInfo doctorInfo = data.getDoctorInfo();
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_user_name://头像，昵称
                        // Login state comes from the isLogin preference; a logged-out user is sent
                        // to phone input instead of the profile.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        if (doctorInfo != null) {
                            // The profile opens only when doctorInfo exists and
                            // CommonFun.checkUserType accepts its user type; otherwise the tap
                            // does nothing.
                            if (CommonFun.checkUserType(doctorInfo.getUserType())) {
                                Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", data.getDoctorInfo().getUserId());
                                intent.putExtra("user_type", data.getDoctorInfo().getUserType());
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.iv_close:
                    case R.id.tv_time:
                        // The more-actions dialog exists only in news_home mode; in other modes
                        // taps on close or time are ignored.
                        if (whereCome.equals("news_home")) {
                            if (SPUtils.getInstance().getBoolean("isLogin")){
                                showDialog(data);
                            }else {
                                startActivity(new Intent(mContext, InputPhoneActivity.class));
                            }
                        }

                        break;
                    case R.id.ll_item://item点击事件
                        // This local shadows the categoryId field and is read from the tapped row.
                        // Routing: category 4 with status 4 opens the live player after a login
                        // check; other category 4 posts open video detail in live_home mode;
                        // category 1 opens a web page or news detail; 2 opens video detail; 3
                        // opens forum detail; any other category does nothing.
                        int categoryId = ((V2CommonBean.DataDTO) recommendAdapter.getData().get(position)).getPostInfo().getCategoryId();
                        if (categoryId == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                                return;
                            }
                            Intent intent = new Intent(getContext(), LivePullActivity.class);
                            // The community id and user id go to the live screen as strings, while
                            // userType is passed as returned by the model.
                            intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                            intent.putExtra("pull_url", postInfo.getVideoUrl());
                            intent.putExtra("user_name", doctorInfo.getRealName());
                            intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                            intent.putExtra("avatar", doctorInfo.getAvatar());
                            intent.putExtra("userType", doctorInfo.getUserType());
                            startActivity(intent);
                        } else if (categoryId == 4) {
                            CommonFun.gotoVideoDetail("live_home", ((V2CommonBean.DataDTO) recommendAdapter.getData().get(position)).getPostInfo().getId(), channelId, channelCode, publisherId,topicTagId);
                        } else if (categoryId == 1) {
                            if (postInfo.getCommunityId() != null && postInfo.getCommunityId() == 999) {//这是广告帖子
                                //如果是广告类型，就只能跳转到网页里面去
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), WebViewsActivity.class);
                                // For these posts the summary field supplies the URL, and the page
                                // title is left empty.
                                intent.putExtra("url", postInfo.getSummary());
                                intent.putExtra("title", "");
                                startActivity(intent);
                            } else {
                                CommonFun.gotoNewsDetail(whereCome, ((V2CommonBean.DataDTO) recommendAdapter.getData().get(position)).getPostInfo().getId());
                            }
                        } else if (categoryId == 2) {
                            CommonFun.gotoVideoDetail(whereCome, ((V2CommonBean.DataDTO) recommendAdapter.getData().get(position)).getPostInfo().getId(), channelId, channelCode, publisherId,topicTagId);
                        } else if (categoryId == 3) {
                            CommonFun.gotoBBSContentDetail(((V2CommonBean.DataDTO) recommendAdapter.getData().get(position)).getPostInfo().getId());
                        }
                        break;
                }
            }
        });
        // topicClick opens the topic screen by tag id and name; otherTopicClick routes a tap on
        // the rest of a topic-style row.
        recommendAdapter.setOnTopicClick(new OnTopicClick() {
            @Override
            public void topicClick(V2CommonBean.DataDTO dataDTO) {
                CommonFun.gotoTopicDetail(dataDTO.getPostInfo().getTopicTagId(),dataDTO.getPostInfo().getTopicTagName());
            }

            @Override
            public void otherTopicClick(V2CommonBean.DataDTO dataDTO,int click_position) {
                V2PostInfo postInfo = dataDTO.getPostInfo();
                int categoryId = ((V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position)).getPostInfo().getCategoryId();
                V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                if (postInfo.getCommunityId() != null && postInfo.getCommunityId() == 999) {//这是广告帖子
                    //如果是广告类型，就只能跳转到网页里面去
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WebViewsActivity.class);
                    intent.putExtra("url", postInfo.getSummary());
                    intent.putExtra("title", "");
                    startActivity(intent);
                } else if (categoryId == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                        return;
                    }
                    Intent intent = new Intent(getContext(), LivePullActivity.class);
                    intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                    intent.putExtra("pull_url", postInfo.getVideoUrl());
                    intent.putExtra("user_name", doctorInfo.getRealName());
                    intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                    intent.putExtra("avatar", doctorInfo.getAvatar());
                    intent.putExtra("userType", doctorInfo.getUserType());
                    startActivity(intent);
                } else {
                    CommonFun.gotoDetails(dataDTO.getPostInfo().getCategoryId(), whereCome, dataDTO.getPostInfo().getId(), channelId, channelCode, publisherId,topicTagId);
                }
            }
        });
        // Only detaching matters here; the attach callback is left empty.
        rv_news.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // If the detached row holds the player whose data source contains the URL now
                // playing, all videos are released, except when that player's screen value is 1,
                // which keeps playing after its row scrolls away.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    /**
     * data is the row from the close or time tap, and click_position already points at it, which
     * is what hideArticleSuccess later removes.
     */
    private void showDialog(V2CommonBean.DataDTO data) {
        if (mDdialog != null) {
            mDdialog.dismiss();
            mDdialog = null;
        }
        View mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom, null);
        RelativeLayout rl_unLike = mDialogView.findViewById(R.id.rl_unlike);
        RelativeLayout rl_report = mDialogView.findViewById(R.id.rl_report);
        RelativeLayout rl_black = mDialogView.findViewById(R.id.rl_black);
        RelativeLayout rl_screen = mDialogView.findViewById(R.id.rl_screen);

        TextView tv_black = mDialogView.findViewById(R.id.tv_black);
        // The block row label joins the block string and the author's real name with a colon.
        tv_black.setText(getString(R.string.dialog_black) + ":" + data.getDoctorInfo().getRealName());

        // The unlike, block and screen rows all make the same hideArticle call with the same post;
        // only the report row differs.
        rl_unLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽文章
                if (recommendPresenter != null && data != null) {
                    recommendPresenter.hideArticle(data);
                }
                // mDdialog holds this dialog by the time any row can be tapped, since it is
                // assigned and shown at the end of showDialog.
                mDdialog.dismiss();
            }
        });
        rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报文章
                Intent intent = new Intent(getContext(), ReportActivity.class);
                // The report screen gets the author's user id and the post id.
                intent.putExtra("userId", data.getDoctorInfo().getUserId());
                intent.putExtra("postId", data.getPostInfo().getId());
                getContext().startActivity(intent);
                mDdialog.dismiss();
            }
        });
        rl_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽文章
                if (recommendPresenter != null && data != null) {
                    recommendPresenter.hideArticle(data);
                }
                mDdialog.dismiss();
            }
        });
        rl_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽文章
                if (recommendPresenter != null && data != null) {
                    recommendPresenter.hideArticle(data);
                }
                mDdialog.dismiss();
            }
        });
        // Assigned before show so the row listeners above dismiss this same dialog through the
        // field.
        mDdialog = DialogUtils.initDialog_2(getContext(), true, mDialogView);
        mDdialog.show();
    }

    @Override
    protected boolean isHasEvent() {
        // The @Subscribe methods below rely on this fragment being an event subscriber; this is
        // the flag it reports to BaseFragment.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void hideArticleSuccess(V2CommonBean.DataDTO model) {
        // Ignores the returned model and removes the row at click_position, the row whose dialog
        // started the hide.
        recommendAdapter.removeAt(click_position);
    }

    /**
     * Turns pull-to-refresh back on first, then maps each record to an item type, applies the page
     * and decides whether more pages remain.
     */
    @Override
    public void setList(V2CommonBean notices) {
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        if (notices != null) {
            if (notices.getRecords() != null && notices.getRecords().size() > 0) {
                //将不同的类型分类展示
                for (int i = 0; i < notices.getRecords().size(); i++) {
                    V2CommonBean.DataDTO dataDTO = notices.getRecords().get(i);
                    // A recommend value of 2 wins over the category and gives type 0; otherwise
                    // category 1 takes its displayStyle as the type, 2 becomes 4, 4 becomes 5 and
                    // 3 becomes 6, and any other category keeps the type it arrived with.
                    if (dataDTO.getPostInfo().getRecommend() == 2) {//这些是广告类型
                        notices.getRecords().get(i).setItemType(0);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 1) {
                        System.out.println(dataDTO.getPostInfo().getDisplayStyle() + "获取样式");
                        //图文(后台分类)  以displayStyle字段为准
                        notices.getRecords().get(i).setItemType(dataDTO.getPostInfo().getDisplayStyle());
                    } else if (dataDTO.getPostInfo().getCategoryId() == 2) { //视频
                        notices.getRecords().get(i).setItemType(4);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 4) {
                        notices.getRecords().get(i).setItemType(5);
                    } else if (dataDTO.getPostInfo().getCategoryId() == 3) {
                        notices.getRecords().get(i).setItemType(6);
                    }
                }
                if (isLoadMore) {
                    recommendAdapter.addData(notices.getRecords());
                    recommendAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    // Load-more is switched on again on every replace, since an earlier
                    // loadMoreEnd would otherwise leave it off after a refresh.
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.setList(notices.getRecords());
                }
                // Stops paging once the last page is shown: with 3 pages, pageNum 3 ends loading,
                // while pageNum 2 allows another request.
                if (notices.getPages() <= pageNum) {
                    recommendAdapter.getLoadMoreModule().loadMoreEnd();
                }
                if ("new_collect".equals(whereCome)) {
                    // After a new_collect reload the list jumps back to the row last tapped, so
                    // the view keeps its place.
                    rv_news.scrollToPosition(click_position);
                }
            } else {
                // An empty page ends paging when appending; on a first load or refresh it clears
                // the list and shows the empty view.
                if (isLoadMore) {
                    recommendAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    if (sl_pull != null) {
                        sl_pull.setRefreshing(false);
                    }
                    recommendAdapter.setList(null);
                    EmptyListUtils.setAdapterEmpty(recommendAdapter, "", 2);
                }
            }
        } else {
            // A null response is handled like a failed request.
            setError("加载失败");
        }
    }

    /**
     * These CommonContract.IView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> tpl) {

    }

    @Override
    public void setSurveyUrl(String url) {

    }

    @Override
    public void setServiceImId(String id) {

    }

    @Override
    public void uploadError(int id) {

    }

    /**
     * Shows the message first. For a failed load-more, pageNum steps back one so the next attempt
     * asks for the same page again: a failed page 3 leaves pageNum 2, and Math.max keeps it at 1
     * or more. A failed first load or refresh clears the list and shows an error view whose tap
     * switches to the loading view and reloads page 1.
     */
    @Override
    public void setError(String error) {
        ToastUtils.show(error);
        if (isLoadMore) {
            pageNum = Math.max(1, pageNum - 1);
            recommendAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null) {
                sl_pull.setRefreshing(false);
            }
            recommendAdapter.setList(null);
            EmptyListUtils.setAdapterError(recommendAdapter, "").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    recommendAdapter.setList(null);
                    EmptyListUtils.setAdapterLoading(recommendAdapter, "");
                    getList(1, false);
                }
            });
        }
    }

    /**
     * Also part of the presenter interfaces and unused here, like the empty callbacks above.
     */
    @Override
    public void upSuccess(V2FileUpBean fileUpBean) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    /**
     * Sends the opposite of the row's current praise state for its post id; onEventFavor in this
     * fragment then applies it. For example, an unpraised post yields an event with praise true,
     * which sets the flag and adds one to the count.
     */
    @Override
    public void favor_success() {
        V2CommonBean.DataDTO dataDTO = (V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position);
        V2EventFavor v2EventFavor = new V2EventFavor(!dataDTO.getPostInfo().isPraise());
        v2EventFavor.setPraise_id(dataDTO.getPostInfo().getId());
        EventBus.getDefault().post(v2EventFavor);
    }

    /**
     * The toast is chosen from the state before the change, so a followed author shows the cancel
     * message. The event carries the flipped state and the author's user id, and onEventFollow
     * applies it to the rows.
     */
    @Override
    public void follow_success() {
        V2CommonBean.DataDTO model = ((V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position));
        ToastUtils.show(model.getDoctorInfo().isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow v2EventFollow = new V2EventFollow(false);
        v2EventFollow.setFollow_status(!((V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position)).getDoctorInfo().isFollow());
        v2EventFollow.setUserId(model.getDoctorInfo().getUserId());
        EventBus.getDefault().post(v2EventFollow);
    }

    @Override
    public void isFollow(boolean is_follow) {

    }

    /**
     * Releasing on pause stops any feed video from playing while the fragment is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called when a pager shows or hides this page; hiding it stops every video.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected String getChildName() {
        // Returns null for BaseFragment's child name.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button releases videos before the default menu handling runs.
        if (item.getItemId() == android.R.id.home) {
            Jzvd.releaseAllVideos();
        }
        return super.onOptionsItemSelected(item);
    }

    //发布后，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishNews(EventPublishNewsBean publishNewsBean) {
        // Only a successful publish clears the list, shows the loading view and reloads page 1.
        if (publishNewsBean.isPublishSuccess()) {
            recommendAdapter.setList(null);
            EmptyListUtils.setAdapterLoading(recommendAdapter, "");
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow v2EventFollow) {
        // Every row by the same user is updated, not just the first match; the notify payload asks
        // the adapter for a partial rebind of that row.
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            if (recommendAdapter.getData().get(i).getDoctorInfo().getUserId() == v2EventFollow.getUserId()) {
                recommendAdapter.getData().get(i).getDoctorInfo().setFollow(v2EventFollow.isFollow_status());
                recommendAdapter.notifyItemChanged(i, "notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollect(EventCollect eventCollect) {
        // Only a collect fragment whose category matches the event reloads; other tabs and modes
        // ignore it.
        if ("new_collect".equals(whereCome)) {
            if (categoryId == eventCollect.getCategoryId()) {
                Log.i("event_bus_", "RecommendFragment-----------          " + categoryId);
                Log.i("event_bus_", "RecommendFragment111111111111111111-----------          " + eventCollect.getCategoryId());
                //重新刷新列表
                getList(1, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor favorEvent) {
        // The row is first taken from click_position; if that index is out of range or holds
        // another post id, a linear search by id runs, and -1 means the post is not listed here.
        // For example, with row 5 tapped and the event naming row 5's post, no search is needed.
        if (recommendAdapter.getData().size() <= 0) {
            return;
        }
        //避免有的地方发送序号错误，在这里做一层判断
        int click_position_new = click_position;
        if (click_position_new >= recommendAdapter.getData().size() || recommendAdapter.getData().get(click_position_new).getPostInfo().getId() != favorEvent.getPraise_id()) {
            //查找position
            click_position_new = -1;
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                if (recommendAdapter.getData().get(i).getPostInfo().getId() == favorEvent.getPraise_id()) {
                    click_position_new = i;
                    break;
                }
            }
        }
        if (click_position_new >= 0) {
            V2CommonBean.DataDTO dataDTO = (V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position_new);
            // Nothing changes when the row already has the event's state, so a repeated event
            // cannot count twice. The count never drops below 0, and when it is null the flag
            // changes without a row refresh.
            if (dataDTO.getPostInfo().isPraise() != favorEvent.isPraise()) {
                dataDTO.getPostInfo().setPraise(favorEvent.isPraise());
                //修改点赞数量
                if (dataDTO.getPostInfo().getPraiseNum() != null) {
                    long fabulousNum = dataDTO.getPostInfo().getPraiseNum();
                    if (favorEvent.isPraise()) {
                        fabulousNum += 1;
                    } else {
                        if (fabulousNum > 0) {
                            fabulousNum -= 1;
                        }
                    }
                    dataDTO.getPostInfo().setPraiseNum(fabulousNum);
                    recommendAdapter.notifyItemChanged(click_position_new, "notify");
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(V2EventShare shareEvent) {
        // Finds the row the same way as onEventFavor; each matching event adds one share, and a
        // null share count leaves the row untouched.
        if (recommendAdapter.getData().size() <= 0) {
            return;
        }
        //避免有的地方发送序号错误，在这里做一层判断
        int click_position_new = click_position;
        if (click_position_new >= recommendAdapter.getData().size() || recommendAdapter.getData().get(click_position_new).getPostInfo().getId() != shareEvent.getShare_id()) {
            //查找position
            click_position_new = -1;
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                if (recommendAdapter.getData().get(i).getPostInfo().getId() == shareEvent.getShare_id()) {
                    click_position_new = i;
                    break;
                }
            }
        }
        Log.i("share_", "position == " + click_position_new);
        if (click_position_new >= 0) {
            V2CommonBean.DataDTO dataDTO = (V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position_new);
            //修改分享数量
            if (dataDTO.getPostInfo().getShareNum() != null) {
                long shareNum = dataDTO.getPostInfo().getShareNum();
                shareNum += 1;
                dataDTO.getPostInfo().setShareNum(shareNum);
                recommendAdapter.notifyItemChanged(click_position_new, "notify");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment commentBean) {
        // Row lookup matches onEventFavor. A delete subtracts the comment and its replies, a new
        // comment adds one: 10 comments minus one with 3 replies leaves 6, while an addition makes
        // 11.
        if (recommendAdapter.getData().size() <= 0) {
            return;
        }
        //避免有的地方发送序号错误，在这里做一层判断
        int click_position_new = click_position;
        if (click_position_new >= recommendAdapter.getData().size() || recommendAdapter.getData().get(click_position_new).getPostInfo().getId() != commentBean.getPostId()) {
            //查找position
            click_position_new = -1;
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                if (recommendAdapter.getData().get(i).getPostInfo().getId() == commentBean.getPostId()) {
                    click_position_new = i;
                    break;
                }
            }
        }
        Log.i("comment_", "position == " + click_position_new);
        if (click_position_new >= 0) {
            V2CommonBean.DataDTO dataDTO = (V2CommonBean.DataDTO) recommendAdapter.getData().get(click_position_new);
            //修改评论数量
            long comment_num = dataDTO.getPostInfo().getCommentNum();
            comment_num = commentBean.isDelete() ? comment_num - 1 - commentBean.getReplyCount() : comment_num + 1;
            dataDTO.getPostInfo().setCommentNum(comment_num);
            recommendAdapter.notifyItemChanged(click_position_new, "notify");
        }
    }

    //搜索完成后，刷新当前的界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean eventSearchBean) {
        // Only the fragment whose mode equals the event's whereCome keeps the new keywords and
        // reloads page 1.
        if (whereCome.equals(eventSearchBean.getWhereCome())) {
            keywords = eventSearchBean.getTitle();
            //重新刷新列表
            getList(1, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are cleared here; initData's null checks build new ones if it runs again.
        presenter = null;
        favorPresenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectDeleted(V2EventCollectDeleted v2EventCollectDeleted) {
        // Any collect deletion reloads page 1 in whatever mode this fragment is in.
        getList(1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReport(EventReport shieldBean) {
        // Any report event also reloads page 1, whatever the mode.
        getList(1, false);
    }

}

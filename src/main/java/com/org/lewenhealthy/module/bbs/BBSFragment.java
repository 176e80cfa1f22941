/*
 * Shows a paged post list that getList requests from the presenter in one of two modes chosen by
 * whereCome. "other_info" asks getInfoList for one user's posts by type, and any other value runs
 * getList with the channel, topic tag and keywords. getList records the page and whether it is a
 * load-more. setList and setError use those values to append, replace, end paging or step the page
 * back. Pull-to-refresh, the error view and EventBus search, publish and delete events reload page
 * 1, and the load-more module asks for the next page. Item taps open the author's page or the post
 * detail.
 */
package com.org.lewenhealthy.module.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonContract;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.common.topic.OnTopicClick;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.EventPublishBBSBean;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.module.adapter.BBSAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.DefaultItemAnimator;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区：帖子列表（分类 3），用于他人主页和搜索结果的“社区”页
 */
public class BBSFragment extends BaseFragment implements CommonContract.IView {
    /**
     * Set by BBSFragment_ViewBinding and nulled on unbind, which is why later callbacks check
     * sl_pull for null.
     */
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_bbs)
    RecyclerView rv_bbs;

    /**
     * Sent with every request. The end of paging is judged from the response's pages, not by
     * comparing a page's size with this.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Sent as a string to getInfoList and parsed to the int 3 for getList.
     */
    private static final String CATEGORY_BBS = "3";
    private BBSAdapter bbsAdapter;
    private CommonPresenter presenter;
    /**
     * The 1-based page of the latest request; it is moved back by one if a load-more fails.
     */
    private int pageNum = 1;
    private boolean isLoadMore;
    /**
     * Picks the request mode in getList. A value starting with "search" also holds back the first
     * load in initData.
     */
    private String whereCome = "other_info";
    private String keywords = "";//搜索
    private long channelId = -1;
    private String channelCode = "";
    private long userId = -1;//发布人
    private long typeId = -1;
    private long topicTagId = -1;

    /**
     * Fields are set on the new instance, as the sibling list fragments do; -1 and "" mean no
     * filter. communityId has no filter in the content list request.
     */
    public static BBSFragment getInstance(String whereCome, long channelId, String channelCode, long userId, long typeId, long communityId, long topicTagId) {
        BBSFragment fragment = new BBSFragment();
        fragment.whereCome = whereCome;
        fragment.channelId = channelId;
        fragment.channelCode = channelCode;
        fragment.userId = userId;
        fragment.typeId = typeId;
        fragment.topicTagId = topicTagId;
        // The keys used here must match those read back in initViewAndListener.
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("channelId", channelId);
        args.putString("channelCode", channelCode);
        args.putLong("userId", userId);
        args.putLong("typeId", typeId);
        args.putLong("topicTagId", topicTagId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs;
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
            // Each read falls back to the current field value when its key is missing.
            whereCome = getArguments().getString("whereCome", whereCome);
            channelId = getArguments().getLong("channelId", channelId);
            channelCode = getArguments().getString("channelCode", channelCode);
            userId = getArguments().getLong("userId", userId);
            typeId = getArguments().getLong("typeId", typeId);
            topicTagId = getArguments().getLong("topicTagId", topicTagId);
        }
        // whereCome is also passed to the adapter, so the arguments must be restored before this
        // line.
        bbsAdapter = new BBSAdapter(mContext, whereCome, null);
        rv_bbs.setLayoutManager(new LinearLayoutManager(mContext));
        rv_bbs.setAdapter(bbsAdapter);
        rv_bbs.setItemAnimator(new DefaultItemAnimator());
        // Listeners go in after the adapter is set, since initListener uses bbsAdapter and its
        // load-more module.
        initListener();
    }

    /**
     * A search tab loads nothing until the search posts its keywords.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created before the first getList, which calls through it.
        presenter = new CommonPresenter(this);
        if (!whereCome.startsWith("search")) {
            // The loading view shows until setList or setError replaces it.
            EmptyListUtils.setAdapterLoading(bbsAdapter, "");
            getList(1, false);
        }
    }

    /**
     * pageNum and isLoadMore are set before the request, since setList and setError read them.
     */
    private void getList(int page, boolean is_load_more) {
        pageNum = page;
        isLoadMore = is_load_more;
        // For example, on another user's page a request for page 2 calls getInfoList(2, 10, "3",
        // typeId, userId).
        if (whereCome.equals("other_info")) {//他人中心
            presenter.getInfoList(pageNum, PAGE_SIZE, CATEGORY_BBS, typeId, userId);
        } else {//搜索
            // keywords is the text of the last matching search event, or "" before any.
            presenter.getList(pageNum, PAGE_SIZE, channelId, channelCode, Integer.parseInt(CATEGORY_BBS), userId, topicTagId, keywords);
        }
    }

    private void initListener() {
        bbsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Pull-to-refresh is off while a page loads, so a refresh cannot reset pageNum midway.
            if (sl_pull != null) {
                sl_pull.setEnabled(false);
            }
            // The next page is one past the last request. After a failed load-more, setError has
            // already stepped pageNum back, so a retry asks for the same page again.
            getList(pageNum + 1, true);
        });
        // A refresh starts again from page 1, and setList then replaces the rows instead of
        // appending.
        sl_pull.setOnRefreshListener(() -> getList(1, false));
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // Only these child views report clicks to the listener below.
        bbsAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
        bbsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap is dropped when AntiShake.check returns true for this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                V2CommonBean.DataDTO data = bbsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_user_name://头像，昵称
                        // Opening an author's page requires login, so a logged-out tap opens phone
                        // entry instead.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        V2DoctorInfo doctorInfo = data.getDoctorInfo();
                        // Only authors whose user type passes CommonFun.checkUserType open a page;
                        // any other author's tap does nothing.
                        if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", doctorInfo.getUserId());
                            intent.putExtra("user_type", doctorInfo.getUserType());
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_item:
                    case R.id.tv_label_title://详情
                        CommonFun.gotoBBSContentDetail(data.getPostInfo().getId());
                        break;
                }
            }
        });
        // A tap on the topic tag opens that topic, and a tap elsewhere in the topic view opens the
        // post.
        bbsAdapter.setOnTopicClick(new OnTopicClick() {
            @Override
            public void topicClick(V2CommonBean.DataDTO dataDTO) {
                CommonFun.gotoTopicDetail(dataDTO.getPostInfo().getTopicTagId(), dataDTO.getPostInfo().getTopicTagName());
            }

            @Override
            public void otherTopicClick(V2CommonBean.DataDTO dataDTO, int click_position) {
                CommonFun.gotoBBSContentDetail(dataDTO.getPostInfo().getId());
            }
        });
    }

    /**
     * A refresh replaces the list and a load-more appends; paging ends on the last page.
     */
    @Override
    public void setList(V2CommonBean data) {
        if (sl_pull != null) {
            // Pull-to-refresh is turned back on first, ending the lock that the load-more listener
            // set.
            sl_pull.setEnabled(true);
        }
        if (data == null) {
            // A null response takes the same path as a failed request.
            setError("加载失败");
            return;
        }
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            // A load-more appends the page. A refresh re-enables load-more, which an earlier
            // loadMoreEnd may have closed, and replaces the list.
            if (isLoadMore) {
                bbsAdapter.addData(data.getRecords());
                bbsAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                bbsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                bbsAdapter.setList(data.getRecords());
            }
            // pages is the total page count. For example, pages 3 with pageNum 3 ends paging, so
            // no fourth request is made, and a single-page refresh ends paging at once.
            if (data.getPages() <= pageNum) {
                bbsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else if (isLoadMore) {
            bbsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (sl_pull != null) {
                sl_pull.setRefreshing(false);
            }
            // An empty first page clears the list and shows the empty view.
            bbsAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(bbsAdapter, "", 2);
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
            // Steps pageNum back to the last page that loaded. For example, a failed page 3 leaves
            // pageNum at 2, so the next load-more asks for page 3 again.
            pageNum--;
            bbsAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null) {
                sl_pull.setRefreshing(false);
            }
            bbsAdapter.setList(null);
            EmptyListUtils.setAdapterError(bbsAdapter, "").setOnClickListener(v -> {
                if (AntiShake.check(v.getId())) {
                    return;
                }
                // Before the reload, the rows are emptied and the loading view replaces the error
                // view.
                bbsAdapter.setList(null);
                EmptyListUtils.setAdapterLoading(bbsAdapter, "");
                getList(1, false);
            });
        }
    }

    @Override
    protected boolean isHasEvent() {
        // Reports that this fragment takes events, matching the @Subscribe handlers below.
        return true;
    }

    //搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean eventSearchBean) {
        // Only a fragment whose whereCome equals the event's reacts. The new keywords then stay in
        // use for refreshes and later pages.
        if (whereCome.equals(eventSearchBean.getWhereCome())) {
            keywords = eventSearchBean.getTitle();
            getList(1, false);
        }
    }

    //发布帖子后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublishBBS(EventPublishBBSBean bbsBean) {
        // A failed publish leaves the list as it is.
        if (bbsBean.isPublishSuccess()) {
            getList(1, false);
        }
    }

    //删除帖子后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean deleteBean) {
        // Any delete reloads page 1, whichever post was deleted.
        getList(1, false);
    }

    /**
     * The remaining CommonContract.IView callbacks are not used by this list and do nothing.
     */
    @Override
    public void setLocationCode(LocationBean bean) {
    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean bean) {
    }

    @Override
    public void upSuccess(V2FileUpBean data) {
    }

    @Override
    public void uploadError(int position) {
    }

    @Override
    public void setServiceImId(String id) {
    }

    @Override
    public void setSurveyUrl(String result) {
    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> lists) {
    }
}

/*
 * Shows the paged list of followed doctors with pull-to-refresh and load-more, and lets a
 * logged-in user follow or unfollow a doctor or open their profile. getList records the requested
 * page and mode, then asks FollowPresenter. The reply lands in setFollowDoctorList or
 * setFollowListError, which read those stored values to append, replace, or show an empty or error
 * state. Follow taps go to FavorPresenter; follow_success posts a V2EventFollow, and onEventFollow
 * applies that event to the matching rows.
 */
package com.org.lewenhealthy.module.mine.follow;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.common.FavorContract;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2DoctorInfoBean;
import com.org.lewenhealthy.model.event.EventPatientGroup;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.FollowDoctorAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowDoctorFragment extends BaseFragment implements FollowContract.IView, FavorContract.IView {
    /**
     * Sent as the page size on every request.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_my)
    RecyclerView rv_my;
    private FollowDoctorAdapter followAdapter;
    /**
     * Page of the latest request; load-more asks for this plus one, and a failed load-more steps
     * it back.
     */
    private int pageNum = 1;
    /**
     * Mode of the latest getList call; responses use it to choose between appending rows and
     * replacing the list.
     */
    private boolean isLoadMore;
    private FollowPresenter presenter;
    private Dialog dialog_loading;
    private FavorPresenter favorPresenter;
    /**
     * Row of the last child click; follow_success uses it to find the changed doctor.
     */
    private int click_position;

    public static FollowDoctorFragment getInstance() {
        return new FollowDoctorFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initViewAndListener() {
        favorPresenter = new FavorPresenter(this);
        presenter = new FollowPresenter(this);
        // Starts with no rows; setFollowDoctorList fills it.
        followAdapter = new FollowDoctorAdapter(null);
        rv_my.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my.setAdapter(followAdapter);
        followAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is disabled while a load-more is running, and
                // setFollowDoctorList turns it back on.
                if (sl_pull != null) sl_pull.setEnabled(false);
                getList(pageNum + 1, true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before page 1 is fetched again.
                followAdapter.setList(null);
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // Only these two child views reach the click listener below.
        followAdapter.addChildClickViewIds(R.id.iv_icon, R.id.iv_follow);
        followAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                click_position = position;
                V2DoctorInfo info = (V2DoctorInfo) followAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_follow:
                        // A user who is not logged in is sent to the phone-input screen and no
                        // follow request is made.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // FavorPresenter gets the row's current follow flag and user id;
                        // click_position is already set for follow_success.
                        favorPresenter.follow(view, info.isFollow(), info.getUserId(), "");
                        break;
                    case R.id.iv_icon:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // The profile screen opens only for user types that
                        // CommonFun.checkUserType accepts.
                        if (info != null && CommonFun.checkUserType(info.getUserType())) {
                            Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", info.getUserId());
                            intent.putExtra("user_type", info.getUserType());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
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
    protected void initData(Bundle savedInstanceState) {
        // The first page is requested here, and the loading dialog is built only once because of
        // the null check.
        getList(1, false);
        if (dialog_loading == null) {
            dialog_loading = DialogUtils.dialog_loading(mContext, "");
        }
    }

    private void getList(int pageNum, boolean isLoadMore) {
        // Both values are stored before the request, because the callbacks read them to decide how
        // to apply the result.
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        presenter.getFollowDoctorList(pageNum, PAGE_SIZE);
    }

    @Override
    public void setFollowDoctorList(V2DoctorInfoBean bean) {
        if (sl_pull != null) sl_pull.setEnabled(true);
        // A null bean, null records or an empty page all fall to the else branch.
        if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
            if (isLoadMore) {
                followAdapter.addData(bean.getRecords());
                followAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                // Turns load-more back on after a refresh, since an earlier loadMoreEnd may have
                // stopped it.
                followAdapter.getLoadMoreModule().setEnableLoadMore(true);
                followAdapter.setList(bean.getRecords());
            }
            // For example, with 3 pages, getting page 3 ends paging, while getting page 2 leaves
            // load-more open.
            if (bean.getPages() <= pageNum) {
                followAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty load-more page only ends paging; an empty first page shows the not-followed
            // hint.
            if (isLoadMore) {
                followAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                followAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(followAdapter, "还没关注哦~", 5);
            }
        }
    }

    @Override
    public void setFollowListError() {
        if (isLoadMore) {
            // The page number steps back so the retry asks for the same page, for example from 3
            // to 2, and the next onLoadMore asks for 3 again.
            pageNum--;
            followAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            followAdapter.setList(null);
            EmptyListUtils.setAdapterError(followAdapter, "");
        }
    }

    @Override
    public void favor_success() {

    }

    @Override
    public void follow_success() {
        // The row's flag still holds the old state here, so a followed row shows the cancel toast
        // and the event carries the inverted flag.
        V2DoctorInfo info = (V2DoctorInfo) followAdapter.getData().get(click_position);
        ToastUtils.show(info.isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow event = new V2EventFollow(true);
        event.setFollow_status(!info.isFollow());
        event.setUserId(info.getUserId());
        EventBus.getDefault().post(event);
    }

    @Override
    public void isFollow(boolean data) {

    }

    /**
     * This also runs for the event this fragment posts itself. It updates every row whose user
     * the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow event) {
        for (int i = 0; i < followAdapter.getData().size(); i++) {
            V2DoctorInfo info = (V2DoctorInfo) followAdapter.getData().get(i);
            if (info.getUserId() == event.getUserId()) {
                info.setFollow(event.isFollow_status());
                // The "notify" payload asks for a partial rebind of that row rather than a full
                // one.
                followAdapter.notifyItemChanged(i, "notify");
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPatientGroup(EventPatientGroup eventPatientGroup) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if initData created it.
        if (dialog_loading != null) dialog_loading.dismiss();
    }
}

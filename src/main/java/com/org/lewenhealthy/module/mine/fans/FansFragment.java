/*
 * Shows a paged list of fans with pull-to-refresh and load-more, and lets the user follow a listed
 * user or open their profile. getList stores the page number and the load-more flag before asking
 * FansPresenter for a page. setFansList and setFansError read those fields to decide whether to
 * replace or append rows and how to end the refresh or load-more state. Follow taps go through
 * FavorPresenter. follow_success finds the tapped row through click_position and posts a
 * V2EventFollow, and onEventFollow updates every row for that user.
 */
package com.org.lewenhealthy.module.mine.fans;

import android.app.Dialog;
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

public class FansFragment extends BaseFragment implements FansContract.IView, FavorContract.IView {

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;

    @BindView(R.id.rv_my)
    RecyclerView rv_my;

    /**
     * Sent as the page size with every request.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Last page requested, counted from 1. A refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * True while a load-more page is pending. The callbacks use it to choose between appending
     * rows and replacing them.
     */
    private boolean isLoadMore;

    private FollowDoctorAdapter followAdapter; //粉丝列表Adapter
    private FansPresenter presenter;

    /**
     * Row index of the last child tap. follow_success reads the same index.
     */
    private int click_position;

    private FavorPresenter favorPresenter;

    private Dialog dialog_loading;

    public static FansFragment getInstance() {

        return new FansFragment();
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected void initViewAndListener() {
        favorPresenter = new FavorPresenter(this);
        presenter = new FansPresenter(this);
        // The adapter starts with no rows. Data arrives only through setFansList.
        followAdapter = new FollowDoctorAdapter(null);
        rv_my.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my.setAdapter(followAdapter);

        followAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore() {
                if (sl_pull != null) {
                    // Pull-to-refresh is disabled while a load-more request is running.
                    // setFansList and setFansError enable it again.
                    sl_pull.setEnabled(false);
                }
                // pageNum is incremented before the request; a failed load-more steps it back in
                // setFansError.
                getList(pageNum += 1, true);
            }
        });

        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows before page 1 is requested again.
                followAdapter.setList(null);
                getList(1, false);
            }
        });

        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        // Only taps on these two child views reach the listener below.
        followAdapter.addChildClickViewIds(R.id.iv_icon, R.id.iv_follow);

        followAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Saved so follow_success can find the tapped row later.
                click_position = position;
                V2DoctorInfo doctor_info = (V2DoctorInfo) followAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_follow:    //关注
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // Passes the row's current follow state and user id. The same row is read
                        // again in follow_success through click_position.
                        favorPresenter.follow(view, doctor_info.isFollow(), doctor_info.getUserId(), "");
                        break;
                    case R.id.iv_icon:  //头像
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // A null row, or a user type that CommonFun.checkUserType rejects, opens
                        // no profile.
                        if (doctor_info == null || !CommonFun.checkUserType(doctor_info.getUserType()))
                            return;
                        Intent intent = new Intent(getActivity(), OtherInfoNewActivity.class);
                        // Opens the profile screen at its first tab, index 0.
                        intent.putExtra("select_index", 0);
                        intent.putExtra("user_id", doctor_info.getUserId());
                        intent.putExtra("user_type", doctor_info.getUserType());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads page 1 as a fresh list, not a load-more. The loading dialog is created once and
        // reused.
        getList(1, false);
        if (dialog_loading == null)
            dialog_loading = DialogUtils.dialog_loading(mContext, "");
    }

    private void getList(int pageNum, boolean isLoadMore) {
        // The page number and mode are kept in fields because the presenter callbacks carry no
        // page information.
        this.pageNum = pageNum;
        this.isLoadMore = isLoadMore;
        presenter.getFansList(pageNum, PAGE_SIZE);

    }

    @Override
    public void setFansList(V2DoctorInfoBean list) {
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        // A null bean, null records or an empty page ends a load-more. For a refresh it clears the
        // list and shows the empty placeholder.
        if (list == null || list.getRecords() == null || list.getRecords().size() <= 0) {
            if (isLoadMore) {
                followAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                followAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(followAdapter, "还没粉丝哦~", 5);
            }
        } else {
            if (isLoadMore) {
                followAdapter.addData(list.getRecords());
                followAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                // Turns load-more back on after a refresh, because an earlier loadMoreEnd may have
                // ended it.
                followAdapter.getLoadMoreModule().setEnableLoadMore(true);
                followAdapter.setList(list.getRecords());
            }
            // For example, with pages = 3, loading page 3 gives 3 <= 3 and ends loading. After
            // page 2 the list can still load more.
            if (list.getPages() <= pageNum) {
                followAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void setFansError() {
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        if (isLoadMore) {
            // For example, if page 3 fails, pageNum goes back to 2, so the next onLoadMore asks
            // for page 3 again.
            pageNum -= 1;
            followAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            // A failed refresh empties the list and shows the error view instead.
            followAdapter.setList(null);
            EmptyListUtils.setAdapterError(followAdapter, "");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventPatientGroup(EventPatientGroup evnet) {

    }

    @Override
    public void follow_success() {
        // The row still holds its old follow state here. That is why the toast and the event both
        // use the opposite of isFollow().
        V2DoctorInfo doctorInfo = (V2DoctorInfo) followAdapter.getData().get(click_position);
        ToastUtils.show(doctorInfo.isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow event = new V2EventFollow(true);
        event.setFollow_status(!doctorInfo.isFollow());
        event.setUserId(doctorInfo.getUserId());
        // Posting this event is how the row's state changes, through onEventFollow, when this
        // fragment is subscribed.
        EventBus.getDefault().post(event);
    }

    @Override
    public void favor_success() {

    }

    @Override
    public void isFollow(boolean isFollow) {

    }

    /**
     * Applies the new follow state to every row whose user the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow event) {
        for (int i = 0; i < followAdapter.getData().size(); i++) {
            V2DoctorInfo info = (V2DoctorInfo) followAdapter.getData().get(i);
            // Comparing the String.valueOf forms matches ids whatever their object type, and a
            // null id becomes "null" instead of throwing. The loop does not stop at the first
            // match, so every row for the same user is updated.
            if (String.valueOf(info.getUserId()).equals(String.valueOf(event.getUserId()))) {
                info.setFollow(event.isFollow_status());
                // Each matching row is refreshed on its own, with a payload, instead of redrawing
                // the whole list.
                followAdapter.notifyItemChanged(i, "notify");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window does not outlive the fragment.
        if (dialog_loading != null) {
            dialog_loading.dismiss();
        }
    }
}

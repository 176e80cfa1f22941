/*
 * Shows paged doctor search results in a pull-to-refresh list and lets the user follow a doctor or
 * open a profile. A search starts when an EventSearchBean whose whereCome matches this instance
 * arrives. getList records the page and mode, SearchAllPresenter fetches, and setDoctors replaces
 * or appends rows according to that recorded mode. Follow taps go through FavorPresenter with the
 * tapped doctor saved in follow_doctor, and follow_success then posts a V2EventFollow. Every
 * V2EventFollow that reaches onEventFollow reloads page 1 with the current keywords.
 */
package com.org.lewenhealthy.module.home.search;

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
import com.org.lewenhealthy.model.V2SearchAllBean;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.FansDoctorAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  搜索结果 - 医生
 */

public class SearchDoctorFragment extends BaseFragment implements FavorContract.IView, SearchAllContract.IView {

    /**
     * Records asked for per request; setDoctors compares the response's page count with pageNum to
     * decide when the list has ended.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_my)
    RecyclerView rv_my;

    private FansDoctorAdapter doctorAdapter;
    /**
     * Page of the latest request, set before the response arrives; load-more asks for pageNum + 1,
     * and a failed load-more steps it back.
     */
    private int pageNum = 1;
    /**
     * Search text from the last matching EventSearchBean; empty until one arrives.
     */
    private String keywords = "";
    private FavorPresenter favorPresenter;
    private SearchAllPresenter presenter;
    /**
     * Mode of the latest request, read by setDoctors to choose between appending rows and
     * replacing the list.
     */
    private boolean isLoadMore;
    /**
     * Row index of the last item click.
     */
    private int click_position;
    /**
     * Doctor whose follow request was last sent; follow_success reads it back to find which doctor
     * was followed or unfollowed.
     */
    private V2DoctorInfo follow_doctor;
    /**
     * Tag matched against EventSearchBean.getWhereCome so only searches aimed at this instance
     * reload it; only getInstance sets it.
     */
    private String whereCome = "";

    public static SearchDoctorFragment getInstance(String whereCome){
        SearchDoctorFragment fragment = new SearchDoctorFragment();
        fragment.whereCome = whereCome;
        return fragment;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain sl_pull and rv_my, which the generated binding looks up as
        // required views.
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initViewAndListener() {
        // Starts with no rows; every row comes from setDoctors.
        doctorAdapter = new FansDoctorAdapter(null);
        rv_my.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my.setAdapter(doctorAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        favorPresenter = new FavorPresenter(this);
        presenter = new SearchAllPresenter(this, getActivity());
        // No request is made here, so the loading placeholder stays until the first matching
        // search event calls getList.
        EmptyListUtils.setAdapterLoading(doctorAdapter, "");
        initListener();
    }

    private void initListener(){
        doctorAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is disabled while more rows load so a refresh cannot start
                // alongside them; setDoctors turns it back on.
                if (sl_pull != null) sl_pull.setEnabled(false);
                getList(pageNum + 1, true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list before asking for page 1, so stale rows are not shown during
                // the refresh.
                doctorAdapter.setList(null);
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);

        doctorAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_follow);
        doctorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns early whenever AntiShake.check flags this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                click_position = position;
                V2DoctorInfo doctorInfo = doctorAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_follow:
                        // Without the stored isLogin flag the tap opens the login screen and sends
                        // no request.
                        if (!SPUtils.getInstance().getBoolean("isLogin")){
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // Saved before the request so follow_success knows which doctor the answer
                        // is about.
                        follow_doctor = doctorInfo;
                        favorPresenter.follow(view, doctorInfo.isFollow(), doctorInfo.getUserId(),"");
                        break;
                    case R.id.ll_item:
                        if (!SPUtils.getInstance().getBoolean("isLogin")){
                            startActivity(new Intent(getActivity(), InputPhoneActivity.class));
                            return;
                        }
                        // The profile opens only for a doctor whose user type
                        // CommonFun.checkUserType accepts; otherwise the tap does nothing.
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

    /**
     * The response callback carries no page or mode, so both are stored in fields for setDoctors
     * to read. For example, a load-more after page 2 calls getList(3, true), and setDoctors then
     * appends page 3.
     */
    private void getList(int page, boolean isLoadMore){
        pageNum = page;
        this.isLoadMore = isLoadMore;
        presenter.getDoctors(pageNum, PAGE_SIZE, keywords);
    }

    @Override
    public void setDoctors(V2DoctorInfoBean doctorInfoList) {
        if (sl_pull != null) sl_pull.setEnabled(true);
        if (doctorInfoList != null && doctorInfoList.getRecords() != null && doctorInfoList.getRecords().size() > 0){
            if (isLoadMore){
                doctorAdapter.addData(doctorInfoList.getRecords());
                doctorAdapter.getLoadMoreModule().loadMoreComplete();
            }else{
                if (sl_pull != null) sl_pull.setRefreshing(false);
                // Turns load-more back on after a refresh, since an earlier loadMoreEnd may have
                // stopped it.
                doctorAdapter.getLoadMoreModule().setEnableLoadMore(true);
                doctorAdapter.setList(doctorInfoList.getRecords());
            }
            // With getPages() of 3, loading page 3 ends load-more, while page 2 leaves it on.
            if (doctorInfoList.getPages() <= pageNum) doctorAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            // An empty result on load-more counts as the end of the list; a null one (a failed
            // request) steps pageNum back and can be retried.
            if (isLoadMore){
                if (doctorInfoList == null) {
                    // For example, a failed request for page 3 puts pageNum back to 2, so the
                    // retry asks for page 3 again.
                    pageNum--;
                    doctorAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    doctorAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }else{
                if (sl_pull != null) sl_pull.setRefreshing(false);
                // On a refresh, an empty result and a null result both clear the list and show the
                // empty view.
                doctorAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(doctorAdapter, "", 2);
            }
        }
    }

    @Override
    public void setSearchData(V2SearchAllBean searchBeans) {

    }

    @Override
    public void favor_success() {

    }

    @Override
    public void follow_success() {
        // Uses the doctor saved when the follow request was sent, so later taps or reloads do not
        // change which doctor is reported.
        V2DoctorInfo doctorInfo = follow_doctor;
        // isFollow still holds the state from before the request, so a doctor who was followed has
        // just been unfollowed and gets the cancel message.
        ToastUtils.show(doctorInfo.isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow eventFollow = new V2EventFollow(true);
        // The new status is the inverse of the saved one; the doctor object itself is not changed
        // here.
        eventFollow.setFollow_status(!doctorInfo.isFollow());
        eventFollow.setUserId(doctorInfo.getUserId());
        EventBus.getDefault().post(eventFollow);
    }

    @Override
    public void isFollow(boolean isFollow) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean searchBean){
        // whereCome is never null here; a null whereCome in the event simply does not match.
        if (whereCome.equals(searchBean.getWhereCome())){
            keywords = searchBean.getTitle();
            // Unlike pull-to-refresh, the current rows are not cleared first and stay until
            // setDoctors replaces them.
            getList(1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow v2EventFollow){
        // Reloads page 1 on every follow event, whatever doctor or screen it came from.
        getList(1, false);
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

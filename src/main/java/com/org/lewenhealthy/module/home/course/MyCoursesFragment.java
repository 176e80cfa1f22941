/*
 * Shows a paged list of courses with pull-to-refresh and load-more, and opens a course's detail
 * screen when a row is tapped. initData creates the presenter and asks for page 1. Every request
 * goes through getList, which stores the requested page and whether it appends into the shared
 * fields pageNum and isLoadMore. The presenter then calls setMyCourseList, which reads those two
 * fields to decide whether to replace or append rows, end paging, or roll back a failed page.
 * Because of this, only the most recent getList call decides how the next response is read.
 */
package com.org.lewenhealthy.module.home.course;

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
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.V2CourseInfoBean;
import com.org.lewenhealthy.module.adapter.MyCoursesAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class MyCoursesFragment extends BaseFragment implements MyCoursesContract.IView {
    /**
     * Sent to the server as the page size. setMyCourseList compares the page number with the
     * server's page count, not with this size.
     */
    private static final int PAGE_SIZE = 10;

    public static MyCoursesFragment getInstance() {
        return new MyCoursesFragment();
    }

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_my)
    RecyclerView rv_my;
    private MyCoursesAdapter myCoursesAdapter;
    private MyCoursesPresenter presenter;
    private Dialog dialog_loading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initViewAndListener() {
        // The adapter starts empty, and initData and its listeners depend on it already existing.
        myCoursesAdapter = new MyCoursesAdapter(null);
        rv_my.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my.setAdapter(myCoursesAdapter);
    }


    @Override
    protected String getChildName() {
        return null;
    }

    /**
     * Holds the last page requested, starting at 1. Load-more asks for one past it, and a failed
     * load-more moves it back.
     */
    private int pageNum = 1;
    /**
     * Tells the next setMyCourseList call whether the response belongs after the current rows or
     * replaces them.
     */
    private boolean isLoadMore;

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new MyCoursesPresenter(this);
        // Puts the adapter in its loading state until the first response replaces it with rows or
        // the empty message.
        EmptyListUtils.setAdapterLoading(myCoursesAdapter, "");
        getList(1, false);
        // Created only once; onDestroy dismisses it if it exists.
        if (dialog_loading == null) {
            dialog_loading = DialogUtils.dialog_loading(mContext, "");
        }

        initListener();

    }

    private void initListener() {
        myCoursesAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Swipe refresh stays off while a next page is pending, so a refresh cannot reset
                // pageNum and isLoadMore under it. setMyCourseList turns it back on.
                if (sl_pull != null) sl_pull.setEnabled(false);
                // With pageNum 2 this requests page 3, and getList then records 3 as the current
                // page.
                getList(pageNum + 1, true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows first so the page-1 response starts from an empty list.
                myCoursesAdapter.setList(null);
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        myCoursesAdapter.addChildClickViewIds(R.id.ll_item);
        myCoursesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) return;
                V2CourseInfo v2CourseInfo = (V2CourseInfo) myCoursesAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // A user who is not logged in goes to phone-number login and never reaches
                        // the detail screen.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                            return;
                        }
                        if (v2CourseInfo != null) {
                            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                            // The course id is held as a string and parsed here. A value that is
                            // not a number throws NumberFormatException.
                            intent.putExtra("postId", Long.parseLong(v2CourseInfo.getid()));
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private void getList(int current, boolean isLoadMore) {
        this.pageNum = current;
        this.isLoadMore = isLoadMore;
        presenter.getMyCourseList(current, PAGE_SIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog_loading != null) dialog_loading.dismiss();
    }


    @Override
    public void setMyCourseList(V2CourseInfoBean datas) {
        // Re-enabled on every response, whether it succeeded, came back empty or failed, which
        // ends the lock set in onLoadMore.
        if (null != sl_pull) sl_pull.setEnabled(true);
        if (datas != null && datas.getRecords() != null && datas.getRecords().size() > 0) {
            if (isLoadMore) {
                myCoursesAdapter.addData(datas.getRecords());
                myCoursesAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (null != sl_pull) sl_pull.setRefreshing(false);
                // A new first page turns load-more back on, since an earlier loadMoreEnd may have
                // stopped it.
                myCoursesAdapter.getLoadMoreModule().setEnableLoadMore(true);
                myCoursesAdapter.setList(datas.getRecords());
            }
            //已加载的数据总页数
            if (datas.getPages() <= pageNum) {
                myCoursesAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty next page only ends load-more, and a failed one (null) can be retried; an
            // empty first page shows the empty message.
            if (isLoadMore) {
                if (datas == null) {
                    // getList already advanced pageNum, so stepping it back makes the retry ask
                    // for the same page. For example, from 2, a load-more sets 3; if it fails,
                    // pageNum returns to 2 and the next load-more requests 3 again.
                    pageNum--;
                    myCoursesAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    myCoursesAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (null != sl_pull) sl_pull.setRefreshing(false);
                myCoursesAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(myCoursesAdapter, "暂时没有课程", 5);
            }
        }
    }

    @Override
    public void deleteCourse(boolean success) {

    }
}

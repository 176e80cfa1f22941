/*
 * Shows praise records in a pull-to-refresh list, fetched ten per page through PraisePresenter,
 * which calls setPraiseList back with the page or with null. Before each request getList records
 * the requested page in pageNum and whether it appends in isLoadMore, and setPraiseList relies on
 * both to replace or append rows and to mark the last page. Pull-to-refresh is turned off while a
 * load-more runs and back on when its reply arrives, so the two requests do not overlap. Tapping a
 * row opens a detail screen chosen by the record's type and category.
 */
package com.org.lewenhealthy.module.mine.praise;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.V2PraiseInfo;
import com.org.lewenhealthy.model.V2PraiseInfoBean;
import com.org.lewenhealthy.module.adapter.PraiseAdapter;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class PraiseFragment extends BaseFragment implements PraiseContract.IView {

    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_my)
    RecyclerView rv_my;
    private PraisePresenter presenter;
    private PraiseAdapter praiseAdapter;
    /**
     * Set on each row tap to the tapped position.
     */
    private int click_position;
    private Dialog dialog_loading;
    private static final int PAGE_SIZE = 10;
    /**
     * Page most recently requested, starting at 1; set in getList before the request and
     * decremented if a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Set by the last getList call; tells setPraiseList whether the reply appends rows or replaces
     * the list.
     */
    private boolean isLoadMore;

    public static PraiseFragment getInstance() {
        return new PraiseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    protected void initViewAndListener() {
        presenter = new PraisePresenter(this);
        praiseAdapter = new PraiseAdapter(null);
        rv_my.setLayoutManager(new LinearLayoutManager(mContext));
        rv_my.setAdapter(praiseAdapter);
        // Adds a bottom gap of R.dimen.dp_1 pixels under every row.
        rv_my.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_1);
            }
        });
        praiseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //禁止掉刷新功能
                if (sl_pull != null) {
                    sl_pull.setEnabled(false);
                }
                // Asks for the page after the last one requested, for example page 3 when pageNum
                // is 2.
                getList(pageNum + 1, true); //上啦加載
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows before asking for page 1, so the list stays empty until the
                // reply arrives.
                praiseAdapter.setList(null);
                getList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        praiseAdapter.addChildClickViewIds(R.id.ll_item);
        praiseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                click_position = position;
                V2PraiseInfo item = (V2PraiseInfo) praiseAdapter.getData().get(position);
                if (view.getId() == R.id.ll_item) {
                    // Type 2 goes to the course detail screen whatever its category; other records
                    // are routed by categoryId 1 to 4, and any other category does nothing.
                    if (item.getType() == 2) {
                        startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                                .putExtra("postId", item.getPostId()));
                    } else if (item.getCategoryId() == 1) {
                        CommonFun.gotoNewsDetail("news_praise",item.getPostId());
                    } else if (item.getCategoryId() == 2){

                        // The postId is unboxed to a long; the remaining arguments are empty
                        // strings and -1 values.
                        CommonFun.gotoVideoDetail("",item.getPostId().longValue(),
                                -1L,"",-1L,-1L);
                    }else if (item.getCategoryId() == 3){
                        CommonFun.gotoBBSContentDetail(item.getPostId());
                    }else if (item.getCategoryId() == 4){
                        CommonFun.gotoDetails(item.getCategoryId(),
                                "",item.getPostId(),-1L,"",-1L,-1L);
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the first page when the data setup runs; the loading dialog is created here and
        // dismissed in onDestroy.
        getList(1, false);
        if(dialog_loading == null){
            dialog_loading = DialogUtils.dialog_loading(mContext,"");
        }
    }

    /**
     * Must run before each request, since the reply handler reads pageNum and isLoadMore, and a
     * second call before the reply overwrites them.
     */
    private void getList(int page, boolean load_more) {
        pageNum = page;
        isLoadMore = load_more;
        presenter.getPraiseList(page, PAGE_SIZE);
    }

    @Override
    public void setPraiseList(V2PraiseInfoBean praiseInfoBean) {
        if (sl_pull != null) {
            // Re-enables pull-to-refresh, which onLoadMore turned off.
            sl_pull.setEnabled(true);//启用刷新功能
        }
        // Null records or an empty page count as "no data" below; so does a null bean (a failed
        // request) on the first page, while loading more it is an error that can be retried.
        if (praiseInfoBean != null && praiseInfoBean.getRecords() != null && praiseInfoBean.getRecords().size() > 0) {
            if (isLoadMore) {
                praiseAdapter.addData(praiseInfoBean.getRecords());
                praiseAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                // Turns load-more back on for the fresh first page, so scrolling can fetch page 2
                // again.
                praiseAdapter.getLoadMoreModule().setEnableLoadMore(true);
                praiseAdapter.setList(praiseInfoBean.getRecords());// 刷新掉所有数据重新加载
            }
            // Example: with 3 pages in total and pageNum 3 the footer is marked as ended, so no
            // page 4 is requested.
            if (praiseInfoBean.getPages() <= pageNum) {// 已到最后一页
                praiseAdapter.getLoadMoreModule().loadMoreEnd();// 标记加载完毕
            }
        } else {
            // An empty load-more page means the end; a failed one steps pageNum back and can be
            // retried. The current rows stay.
            if (isLoadMore) {
                if (praiseInfoBean == null) {
                    // Undoes the increment from getList: after a failed request for page 3,
                    // pageNum returns to 2 and the next load-more asks for page 3 again.
                    pageNum--;
                    praiseAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    praiseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (sl_pull != null) {
                    sl_pull.setRefreshing(false);
                }
                praiseAdapter.setList(null);// 清空数据
                // Puts an empty-state message on the cleared list; EmptyListUtils decides what the
                // 4 means.
                EmptyListUtils.setAdapterEmpty(praiseAdapter, "还没有人点过赞", 4);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(dialog_loading!=null){
            dialog_loading.dismiss();
        }
    }


    @Override
    protected String getChildName() {
        // Returns no name.
        return null;
    }
}

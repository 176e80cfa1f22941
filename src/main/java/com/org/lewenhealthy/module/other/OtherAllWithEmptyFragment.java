/*
 * Lists one user's content on their profile. It loads everything through
 * SearchAllPresenter.getAllDataOther, splits the result into up to five sections and hands them to
 * OtherAllWithEmptyAdapter. The user id and whereCome travel in the arguments bundle so that they
 * survive re-creation. Pull-to-refresh, delete events and follow events all rerun the same
 * request. setSearchData stops the spinner and shows either the sections or an empty state.
 */
package com.org.lewenhealthy.module.other;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfoBean;
import com.org.lewenhealthy.model.V2SearchAllBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.OtherAllWithEmptyAdapter;
import com.org.lewenhealthy.module.home.search.SearchAllContract;
import com.org.lewenhealthy.module.home.search.SearchAllPresenter;
import com.org.lewenhealthy.utils.EmptyListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人主页“主页”：该用户的文章、视频、课程、直播、动态，各成一节；删除或关注变化后重新加载
 */
public class OtherAllWithEmptyFragment extends BaseFragment implements SearchAllContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    private OtherAllWithEmptyAdapter otherAllAdapter;
    /**
     * Default used when the arguments carry no value; it is handed to the adapter.
     */
    private String whereCome = "other_info";
    /**
     * -1 stands for no user given, and it is sent to the presenter unchanged.
     */
    private long userId = -1L;
    private SearchAllPresenter searchAllPresenter;

    public static OtherAllWithEmptyFragment getInstance(String whereCome, long userId) {
        OtherAllWithEmptyFragment fragment = new OtherAllWithEmptyFragment();
        // Also set on the fields, but only the bundle survives when the system re-creates the
        // fragment, and onCreate reads it back from there.
        fragment.whereCome = whereCome;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putString("whereCome", whereCome);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback, so a missing key keeps the default.
            whereCome = args.getString("whereCome", whereCome);
            userId = args.getLong("userId", userId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initViewAndListener() {
        // Starts with null data; setSearchData fills the list.
        otherAllAdapter = new OtherAllWithEmptyAdapter(mContext, whereCome, null);
        rv_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news.setAdapter(otherAllAdapter);
        // A pull reruns getList, and setSearchData turns the spinner off when the result arrives.
        sl_pull.setOnRefreshListener(this::getList);
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The search presenter's constructor belongs to its package; an empty subclass reaches it.
        if (searchAllPresenter == null) {
            searchAllPresenter = new SearchAllPresenter(this, getActivity()) {
            };
        }
        // Shows the loading state until the first result arrives.
        EmptyListUtils.setAdapterLoading(otherAllAdapter, "");
        getList();
    }

    /** An empty kind asks for every kind of this user's content. */
    private void getList() {
        searchAllPresenter.getAllDataOther("", userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean event) {
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow event) {
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; initData builds a new presenter if the fragment is set up again.
        searchAllPresenter = null;
    }

    /**
     * Sections in display order: articles, videos, courses, live, community posts; an empty one is
     * left out. Rows take the layout of their category, articles that of their display style.
     */
    @Override
    public void setSearchData(V2SearchAllBean searchBeans) {
        // Null-checked because the view can already be unbound when a late response arrives.
        if (sl_pull != null) {
            sl_pull.setRefreshing(false);
        }
        List<V2CommonBean> list = new ArrayList<>();
        if (searchBeans != null) {
            addSection(list, searchBeans.getPostList(), 1);
            addSection(list, searchBeans.getVideoList(), 2);
            addSection(list, searchBeans.getCourseList(), 5);
            addSection(list, searchBeans.getLiveList(), 3);
            addSection(list, searchBeans.getCommunityList(), 4);
        }
        // If no section remains, the list is cleared and the empty view is shown instead.
        if (!list.isEmpty()) {
            otherAllAdapter.setList(list);
        } else {
            otherAllAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(otherAllAdapter, "", 2);
        }
    }

    private void addSection(List<V2CommonBean> list, List<V2CommonBean.DataDTO> records, int sectionType) {
        // A null or empty list adds no section, so no empty header appears for that kind.
        if (records == null || records.isEmpty()) {
            return;
        }
        for (V2CommonBean.DataDTO dto : records) {
            // The row type comes from the category: category 2 becomes 4, category 3 becomes 6 and
            // category 4 becomes 5. Category 1 takes its displayStyle, and any other category
            // keeps the item type it already had.
            if (dto.getPostInfo().getCategoryId() == 1) {
                dto.setItemType(dto.getPostInfo().getDisplayStyle());
            } else if (dto.getPostInfo().getCategoryId() == 2) {
                dto.setItemType(4);
            } else if (dto.getPostInfo().getCategoryId() == 3) {
                dto.setItemType(6);
            } else if (dto.getPostInfo().getCategoryId() == 4) {
                dto.setItemType(5);
            }
        }
        // The section's own item type tells the adapter which kind it holds; videos get 2 and
        // courses 5.
        V2CommonBean section = new V2CommonBean();
        section.setRecords(records);
        section.setItemType(sectionType);
        list.add(section);
    }

    @Override
    public void setDoctors(V2DoctorInfoBean searchBeans) {
    }
}

/*
 * Shows one combined search result list, grouped into sections for users, posts, videos, courses,
 * live items and communities. A search starts when an EventSearchBean whose whereCome matches
 * arrives; the handler stores the keyword and calls getList. The presenter's reply comes back
 * through setSearchData, which wraps each non-empty result list as a section for
 * SearchAllWithEmptyAdapter. Delete events, follow events and pull-to-refresh rerun the last
 * search. Tapping a section's more view switches the hosting SearchActivity to the matching tab.
 */
package com.org.lewenhealthy.module.home.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2DoctorInfoBean;
import com.org.lewenhealthy.model.V2SearchAllBean;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.adapter.SearchAllWithEmptyAdapter;
import com.org.lewenhealthy.utils.EmptyListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAllWithEmptyFragment extends BaseFragment implements SearchAllContract.IView {
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    private SearchAllWithEmptyAdapter searchAllAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Origin tag, compared with each search event and with "search_user" to pick filtering and tab
     * numbering.
     */
    private String whereCome = "search_home";
    /**
     * Last keyword from a matching search event, reused by every reload; empty until the first
     * one.
     */
    private String keywords = "";
    /**
     * Owner filter, applied only when whereCome is "search_user"; -1 means none.
     */
    private long userId = -1L;
    private SearchAllPresenter searchAllPresenter;

    /**
     * Sets the origin tag and owner id on the new instance; keywords stay empty until a search
     * event arrives.
     */
    public static SearchAllWithEmptyFragment getInstance(String s, long userId, long circleId) {
        SearchAllWithEmptyFragment fragment = new SearchAllWithEmptyFragment();
        fragment.whereCome = s;
        fragment.userId = userId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initViewAndListener() {
        // The adapter starts with no data; rows appear once setSearchData supplies a list.
        searchAllAdapter = new SearchAllWithEmptyAdapter(mContext, whereCome, null);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rv_news.setLayoutManager(linearLayoutManager);
        rv_news.setAdapter(searchAllAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created only once, so repeated initData calls reuse it; after onDestroy
        // clears it, a later call builds a new one.
        if (searchAllPresenter == null) {
            searchAllPresenter = new SearchAllPresenter(this, getActivity());
        }
        // initListener uses searchAllAdapter and sl_pull, so it relies on initViewAndListener
        // having run first.
        initListener();
    }

    private void getList() {
        // Only the user-profile search passes userId and so adds a publisher filter; every other
        // origin passes -1 and searches everything.
        if ("search_user".equals(whereCome)) {
            searchAllPresenter.getAllData(keywords, userId);
        } else {
            searchAllPresenter.getAllData(keywords, -1);
        }
    }

    private void initListener() {
        sl_pull.setOnRefreshListener(this::getList);
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        // Registers tv_more as a clickable child so the listener below receives its taps.
        searchAllAdapter.addChildClickViewIds(R.id.tv_more);
        searchAllAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The section type set in setSearchData (0 users, 1 posts, 2 videos, 3 live, 4
            // communities, 5 courses) selects the target tab.
            int type = searchAllAdapter.getData().get(position).getItemType();
            int detailType;// 1 when searching within a user's content, otherwise 0
            if ("search_user".equals(whereCome)) {
                detailType = 1;
            } else {
                detailType = 0;
            }
            // For every section type the user-search tab index is one lower than the general one:
            // posts (type 1) open tab 2 or 1, live (3) tab 5 or 4, and users (0) use 1 XOR
            // detailType, giving 1 or 0; types above 5 change nothing.
            if (view.getId() == R.id.tv_more) {
                if (type == 0) {
                    ((SearchActivity) getActivity()).setCurrentViewPager(1 ^ detailType);
                } else if (type == 1) {
                    ((SearchActivity) getActivity()).setCurrentViewPager(detailType == 0 ? 2 : 1);
                } else if (type == 2) {
                    ((SearchActivity) getActivity()).setCurrentViewPager(detailType == 0 ? 3 : 2);
                } else if (type == 3) {  //直播
                    ((SearchActivity) getActivity()).setCurrentViewPager(detailType == 0 ? 5 : 4);
                } else if (type == 4) {  //圈子
                    ((SearchActivity) getActivity()).setCurrentViewPager(detailType == 0 ? 6 : 5);
                }else if (type == 5) {  //课程
                    ((SearchActivity) getActivity()).setCurrentViewPager(detailType == 0 ? 4 : 3);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventSearchBean event) {
        // Events tagged with another origin are ignored, so each instance reloads only for
        // searches carrying its own whereCome.
        if (whereCome.equals(event.getWhereCome())) {
            this.keywords = event.getTitle();
            getList();
        }
    }

    /**
     * Deletes and follows rerun the current search whatever the origin, so the sections reflect
     * the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(EventDeleteBean event) {
        getList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(V2EventFollow event) {
        getList();
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchAllPresenter = null;
    }

    @Override
    public void setSearchData(V2SearchAllBean searchBeans) {
        // sl_pull is null once the views are unbound, so each access is guarded before pull is
        // re-enabled and the spinner is stopped.
        if (sl_pull != null) {
            sl_pull.setEnabled(true);
        }
        if (sl_pull != null) {
            sl_pull.setRefreshing(false);
        }
        List<V2CommonBean> list = new ArrayList<>();
        if (searchBeans != null) {
            // Each user hit is wrapped in its own DataDTO, so the user section holds the same
            // record type as the other sections.
            List<V2CommonBean.DataDTO> users = new ArrayList<>();
            for (V2DoctorInfo info : searchBeans.getUserList()) {
                V2CommonBean.DataDTO dto = new V2CommonBean.DataDTO();
                dto.setDoctorInfo(info);
                users.add(dto);
            }
            if (!users.isEmpty()) {
                V2CommonBean user = new V2CommonBean();
                user.setRecords(users);
                // Section types are 0 users, 1 posts, 2 videos, 5 courses, 3 live and 4
                // communities; sections are appended in that order, and each only when its list is
                // non-empty.
                user.setItemType(0);
                list.add(user);
            }
            // Each post's own item type comes from its category: 1 uses the post's displayStyle, 2
            // becomes 4, 3 becomes 6 and 4 becomes 5, while any other category keeps its current
            // type; a category-3 post therefore renders as type 6 inside the post section.
            for (V2CommonBean.DataDTO dto : searchBeans.getPostList()) {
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
            if (searchBeans.getPostList() != null && searchBeans.getPostList().size() > 0) {
                V2CommonBean news = new V2CommonBean();
                news.setRecords(searchBeans.getPostList());
                news.setItemType(1);
                list.add(news);
            }
            //找到视频
            if (searchBeans.getVideoList() != null && searchBeans.getVideoList().size() > 0) {
                V2CommonBean video = new V2CommonBean();
                video.setRecords(searchBeans.getVideoList());
                video.setItemType(2);
                list.add(video);
            }
            //课程
            if (searchBeans.getCourseList() != null && searchBeans.getCourseList().size() > 0) {
                V2CommonBean video = new V2CommonBean();
                video.setRecords(searchBeans.getCourseList());
                video.setItemType(5);
                list.add(video);
            }
            //找到直播
            for (V2CommonBean.DataDTO dto : searchBeans.getLiveList()) {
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
            if (searchBeans.getLiveList() != null && searchBeans.getLiveList().size() > 0) {
                V2CommonBean news = new V2CommonBean();
                news.setRecords(searchBeans.getLiveList());
                news.setItemType(3);
                list.add(news);
            }
            //找到圈子
            for (V2CommonBean.DataDTO dto : searchBeans.getCommunityList()) {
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
            if (searchBeans.getCommunityList() != null && searchBeans.getCommunityList().size() > 0) {
                V2CommonBean news = new V2CommonBean();
                news.setRecords(searchBeans.getCommunityList());
                news.setItemType(4);
                list.add(news);
            }

            // An empty section list and a null response both clear the adapter and show its empty
            // view.
            if (!list.isEmpty()) {
                searchAllAdapter.setList(list);
            } else {
                searchAllAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(searchAllAdapter, "", 2);
            }

        } else {
            searchAllAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(searchAllAdapter, "", 2);
        }
    }


    @Override
    public void setDoctors(V2DoctorInfoBean searchBeans) {

    }
}

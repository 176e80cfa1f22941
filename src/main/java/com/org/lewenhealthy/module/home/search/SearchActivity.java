/*
 * Runs a search screen. Each change in the search box asks the presenter for suggestions, and
 * setSearchData merges the returned topics, users, courses and posts into one typed list. A
 * confirmed search trims the keyword, saves it to a history of at most ten entries, and posts it
 * on EventBus for the tabbed result pages. The history is kept both in historyList and as one
 * comma-joined string under the search_history key. saveHistory, deleteHistory and cleanHistory
 * keep those two copies in step. The suggestion panel fl_rv and the history panel ll_rv_history
 * are switched by text changes, doSearch, closeBord and taps on the box, while canFinish and
 * keywords decide whether back closes the screen or only leaves editing.
 */
package com.org.lewenhealthy.module.home.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2SearchNewBean;
import com.org.lewenhealthy.model.V2SearchPostInfo;
import com.org.lewenhealthy.model.V2TagBean;
import com.org.lewenhealthy.model.event.EventSearchBean;
import com.org.lewenhealthy.module.adapter.SearchHistoryAdapter;
import com.org.lewenhealthy.module.bbs.BBSFragment;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.course.CourseFragment;
import com.org.lewenhealthy.module.home.live.LiveFragment;
import com.org.lewenhealthy.module.home.recommend.RecommendFragment;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.utils.KeyBoardUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.SlidingTabLayout;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of NewsSearchContract: the presenter delivers suggestion results back through
 * setSearchData.
 */
public class SearchActivity extends BaseActivity implements NewsSearchContract.INewsSearchView {


    /**
     * Created in initData. getList sends every non-empty text change to it.
     */
    private NewsSearchPresenter presenter;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.stl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.fl_rv)
    FrameLayout fl_rv;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.ll_rv_history)
    LinearLayout ll_rv_history;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    private SearchAdapter searchAdapter;


    /**
     * Seven titles, one per page of the seven-fragment set that initTab builds when whereCome is
     * not search_user.
     */
    private String[] tab_data = {"全部", "用户", "文章", "视频", "课程", "直播", "动态"};
    /**
     * Six titles, one per page of the six-fragment set built for search_user.
     */
    private String[] tab_data_user = {"全部", "文章", "视频", "课程", "直播", "动态"};
    /**
     * Starts as the select_index extra (default 0), then tracks the tab currently drawn bold;
     * setTabView compares new positions against it.
     */
    private int select_index;

    /**
     * False only after the search box is tapped; closeBord sets it back to true, and back()
     * finishes the screen directly while it is true.
     */
    private boolean canFinish = true;
    /**
     * keywords holds the last trimmed term confirmed by doSearch; back() restores it into the box.
     * It starts empty, so back() finishes the screen until a search is made.
     */
    private String keywords = "", whereCome;
    /**
     * communityId and topicTagId are never changed here, so the presenter and the pages always
     * receive -1 for them. userId falls back to -1 when the extra is missing.
     */
    private long userId = -1, communityId = -1, topicTagId = -1;

    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Reused buffer for suggestions, cleared and refilled on every setSearchData call.
     */
    private List<V2DoctorInfo> dataList=new ArrayList<>();
    /**
     * In-memory history, newest first. saveHistory trims it to ten entries.
     */
    private List<String> historyList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // The extras are read before initTab runs, because initTab picks its fragment set from
        // whereCome and its starting page from select_index.
        whereCome = getIntent().getStringExtra("whereCome");
        select_index = getIntent().getIntExtra("select_index", 0);
        userId = getIntent().getLongExtra("userId", -1);
        rv_search.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(null);
        rv_search.setAdapter(searchAdapter);
        rv_search_history.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryAdapter=new SearchHistoryAdapter(null);
        rv_search_history.setAdapter(searchHistoryAdapter);
        initTab();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new NewsSearchPresenter(this, this);

        // The initial state shows the saved history and hides the suggestion panel.
        fl_rv.setVisibility(View.GONE);
        ll_rv_history.setVisibility(View.VISIBLE);
        String search_history=SPUtils.getInstance().getString("search_history");
        if (!TextUtils.isEmpty(search_history)){
            // Rebuilds the list from the stored comma-joined string, for example "b,a" gives [b,
            // a]. Copying into an ArrayList makes it resizable, since Arrays.asList returns a
            // fixed-size list that saveHistory could not add to or remove from.
            String[] search_array = search_history.split(",");
            historyList = new ArrayList<>(Arrays.asList(search_array));
            searchHistoryAdapter.setList(historyList);
        }else {
            // With nothing stored, the adapter still gets the empty list so the panel shows no
            // stale rows.
            searchHistoryAdapter.setList(historyList);
        }
    }

    @Override
    protected void initListener() {
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Item types are the ones setSearchData assigns: 0 post, 1 user, 2 topic, 3
                // course.
                V2DoctorInfo bean = searchAdapter.getData().get(position);
                int itemType = bean.getItemType();
                if (itemType == 0) {
                    // A post suggestion becomes the new query. Its title is put into the box, the
                    // caret is moved to the end, and the search runs.
                    et_search.setText(searchAdapter.getItem(position).getTitle());
                    et_search.setSelection(et_search.getText().toString().length());
                    doSearch();
                } else if (itemType == 1) {
                    // The profile opens only when CommonFun.checkUserType accepts the entry's user
                    // type; otherwise the tap does nothing.
                    if (bean != null && CommonFun.checkUserType(bean.getUserType())) {
                        Intent intent = new Intent(SearchActivity.this, OtherInfoNewActivity.class);
                        intent.putExtra("select_index", 0);
                        intent.putExtra("user_id", bean.getUserId());
                        intent.putExtra("user_type", bean.getUserType());
                        startActivity(intent);
                    }
                } else if (itemType == 2) {
                    CommonFun.gotoTopicDetail(bean.getId(), bean.getTitle());
                } else if (itemType == 3) {
                    // Course detail needs the isLogin flag. Without it, the phone-input screen
                    // opens instead and the course is not shown.
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(SearchActivity.this, InputPhoneActivity.class));
                        return;
                    }
                    startActivity(new Intent(SearchActivity.this, CourseDetailActivity.class).putExtra("postId", bean.getId()));
                }
            }
        });


        // The filters run in order: SpaceFilter first, then a 60-character cap.
        et_search.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(60)});

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event is consumed and does nothing, so searches start only from
                // tv_search, a post suggestion or a history entry.
                if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit that leaves text shows the suggestion panel and fires a request.
                // Clearing the box brings the history back. This also runs when the code itself
                // calls setText, for example from iv_close or back().
                if (s.length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                    fl_rv.setVisibility(View.VISIBLE);
                    ll_rv_history.setVisibility(View.GONE);
                    getList(s.toString(), 1, false);
                } else {
                    iv_close.setVisibility(View.GONE);
                    fl_rv.setVisibility(View.GONE);
                    ll_rv_history.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        searchHistoryAdapter.addChildClickViewIds(R.id.tv_content,R.id.tv_close);
        searchHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns early when AntiShake.check rejects the tap for this view id.
                if (AntiShake.check(view.getId()))return;
                // Reads the entry before the switch, because the delete branch changes the
                // adapter's data.
                String item = (String) searchHistoryAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_close:
                        deleteHistory(item);
                        break;
                    case R.id.tv_content:
                        et_search.setText(item);
                        doSearch();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The page and isLoadMore arguments are not passed on. Only the keyword and the screen's user,
     * community and topic ids reach the presenter, and the results come back through
     * setSearchData.
     */
    private void getList(String keyword, int page, boolean isLoadMore) {
        presenter.getData( keyword, userId, communityId, topicTagId, 0, 40);
    }

    /**
     * These five ids are wired to this method by SearchActivity_ViewBinding.
     */
    @OnClick({R.id.et_search, R.id.iv_back, R.id.iv_close, R.id.tv_search, R.id.tv_clean_history})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_clean_history:
                cleanHistory();
                break;
            case R.id.tv_search:
                doSearch();
                break;
            case R.id.iv_close:
                // Clearing the text first fires onTextChanged with empty text, which restores the
                // history panel. doSearch then saves nothing, because saveHistory ignores an empty
                // key, but it still posts an event with an empty keyword.
                et_search.setText("");
                doSearch();
                break;
            case R.id.et_search:
                // Tapping the box enters editing mode: canFinish becomes false, so back() restores
                // the last search instead of closing the screen.
                canFinish = false;
                fl_rv.setVisibility(View.VISIBLE);
                ll_rv_history.setVisibility(View.GONE);
                KeyBoardUtils.openKeybord(et_search, SearchActivity.this);
                break;
        }
    }

    //清除历史
    private void cleanHistory() {
        // Clears both the in-memory list and the stored string, so the history stays empty after a
        // restart.
        historyList.clear();
        searchHistoryAdapter.setList(historyList);
        SPUtils.getInstance().put("search_history", "");
        ToastUtils.show("清除成功");
    }

    //添加到数据
    private void saveHistory(String key) {
        // Moves the key to the front without duplicates, for example [a, b, c] plus b gives [b, a,
        // c]. A new key on a full list of ten makes eleven, and the loop removes index 10, the
        // oldest entry.
        if (historyList==null||TextUtils.isEmpty(key)) return;
        if (historyList.contains(key)){
            historyList.remove(key);
        }
        if (!historyList.isEmpty()){
            historyList.add(0,key);
        }else {
            historyList.add(key);
        }
        while (historyList.size()>10){
            historyList.remove(10);
        }

        if (searchHistoryAdapter!=null)searchHistoryAdapter.setList(historyList);

        // Joins the non-empty entries with commas and drops the trailing one, so [b, a] gives
        // "b,a," and then "b,a". A single one-letter entry gives "x," with length 2, which passes
        // the check and is stored as "x".
        StringBuilder history=new StringBuilder();
        for (String content:historyList){
            if (!TextUtils.isEmpty(content)){
                history.append(content).append(",");
            }
        }
        if (history.length()>1){
            String s = history.substring(0, history.length() - 1);
            SPUtils.getInstance().put("search_history",s);
        }else {
            SPUtils.getInstance().put("search_history","");
        }
    }

    //删除本条历史搜索
    private void deleteHistory(String history) {
        // Removes the entry, then stores the list with the same join-and-trim step that
        // saveHistory uses.
        if (historyList==null||TextUtils.isEmpty(history)) return;
        if (historyList.contains(history)){
            historyList.remove(history);
        }

        if (searchHistoryAdapter!=null)searchHistoryAdapter.setList(historyList);

        StringBuilder s=new StringBuilder();
        for (String content:historyList){
            if (!TextUtils.isEmpty(content)){
                s.append(content).append(",");
            }
        }
        if (s.length()>1){
            String s2 = s.substring(0, s.length() - 1);
            SPUtils.getInstance().put("search_history",s2);
        }else {
            SPUtils.getInstance().put("search_history","");
        }
    }

    /**
     * Order matters: the history is hidden, closeBord closes the keyboard and suggestions and sets
     * canFinish, and only then is the trimmed text saved and posted together with whereCome on the
     * default EventBus.
     */
    private void doSearch() {
        ll_rv_history.setVisibility(View.GONE);
        closeBord();
        keywords = et_search.getText().toString().trim();
        saveHistory(keywords);
        EventBus.getDefault().post(new EventSearchBean(keywords, whereCome));
    }

    private void closeBord() {
        // Leaving editing mode means the next back() finishes the screen.
        canFinish = true;
        fl_rv.setVisibility(View.GONE);
        KeyBoardUtils.closeKeybord(et_search, SearchActivity.this);
    }

    @Override
    public void setSearchData(V2SearchNewBean searchBeans) {
        // The buffer is cleared before the adapter check, so an earlier result never carries over
        // into a new one.
        if (dataList==null)dataList=new ArrayList<>();
        dataList.clear();
        if (searchAdapter==null)return;

        searchAdapter.setEdit_text(et_search.getText().toString().trim());
        // Rows are added in a fixed order: topics (type 2), users (1, skipped when whereCome is
        // search_user), courses (3), then posts (0). For example, one topic and two posts give [2,
        // 0, 0].
        if (searchBeans!=null&&searchBeans.getTopicSearchInfo()!=null&&searchBeans.getTopicSearchInfo().size()>0){
            for (V2TagBean bean:searchBeans.getTopicSearchInfo()){
                V2DoctorInfo info=new V2DoctorInfo();
                info.setId(bean.getId());
                info.setTitle(bean.getTitle());
                info.setItemType(2);
                dataList.add(info);
            }
        }
        if (!"search_user".equals(whereCome)&&searchBeans!=null&&searchBeans.getUserSearchInfo()!=null&&searchBeans.getUserSearchInfo().size()>0){
            for (V2DoctorInfo info:searchBeans.getUserSearchInfo()){
                info.setItemType(1);
                dataList.add(info);
            }
        }
        if (searchBeans!=null&&searchBeans.getCourseSearchInfo()!=null&&searchBeans.getCourseSearchInfo().size()>0){
            for (V2CourseInfo info:searchBeans.getCourseSearchInfo()){
                V2DoctorInfo bean=new V2DoctorInfo();
                // Course ids arrive as strings and are parsed to long. A non-numeric id throws
                // NumberFormatException from this callback.
                bean.setId(Long.parseLong(info.getid()));
                bean.setTitle(info.getTitle());
                bean.setItemType(3);
                dataList.add(bean);
            }
        }
        if (searchBeans!=null&&searchBeans.getPostSearchInfo()!=null&&searchBeans.getPostSearchInfo().size()>0){
            for (V2SearchPostInfo info:searchBeans.getPostSearchInfo()){
                V2DoctorInfo bean=new V2DoctorInfo();
                bean.setId(info.getId());
                bean.setTitle(info.getTitle());
                bean.setItemType(0);
                dataList.add(bean);
            }
        }

        // An empty merge passes null, which leaves the adapter with no rows.
        if (dataList!=null&&dataList.size()>0){
            searchAdapter.setList(dataList);
        }else {
            searchAdapter.setList(null);
        }
    }

    /**
     * Builds the pages in the same index order as the matching title array. All pages are created
     * up front and kept by mFragments, and setOffscreenPageLimit(7) keeps every page alive while
     * the user swipes.
     */
    private void initTab() {
        mFragments.clear();
        System.out.println("获取火速" + whereCome);
        if ("search_user".equals(whereCome)) {
            //全部
            mFragments.add(0, SearchAllWithEmptyFragment.getInstance(whereCome, userId, communityId));
            mFragments.add(1, RecommendFragment.getInstance(whereCome, -1, "", 1, userId, -1));//文章
            mFragments.add(2, RecommendFragment.getInstance(whereCome, -1, "", 2, userId, -1));//视频
            mFragments.add(3, CourseFragment.getInstance(whereCome, userId));//课程
            mFragments.add(4, LiveFragment.getInstance(whereCome, -1, "", userId));//直播
            mFragments.add(5, BBSFragment.getInstance(whereCome, -1, "", userId, -1, communityId, -1));//社区
        } else {
            //全部
            mFragments.add(0, SearchAllWithEmptyFragment.getInstance(whereCome, userId, communityId));
            mFragments.add(1, SearchDoctorFragment.getInstance(whereCome));//医生
            mFragments.add(2, RecommendFragment.getInstance(whereCome, -1, "", 1, userId, -1));//文章
            mFragments.add(3, RecommendFragment.getInstance(whereCome, -1, "", 2, userId, -1));//视频
            mFragments.add(4, CourseFragment.getInstance(whereCome, userId));//课程
            mFragments.add(5, LiveFragment.getInstance(whereCome, -1, "", userId));//直播
            mFragments.add(6, BBSFragment.getInstance(whereCome, -1, "", userId, -1, communityId, -1));//社区
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // The start page is set before any listener is added, so the loop and the call below style
        // it directly: every title at 14sp normal, then the selected one at 18sp bold.
        viewPager.setCurrentItem(select_index);
        viewPager.setOffscreenPageLimit(7);
        for (int i = 0; i < mFragments.size(); i++) {
            setTab(i, 14, Typeface.NORMAL);
        }
        setTab(select_index, 18, Typeface.BOLD);
        // Both tab taps and swipes go to setTabView. Its index check makes the second of the two
        // calls for one change do nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                System.out.println(position + "获取下标");
                setTabView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                setTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public void setCurrentViewPager(int index) {
        if (viewPager != null) viewPager.setCurrentItem(index);
    }

    /**
     * Restyles only when the position changes: the old tab goes back to 14sp normal before
     * select_index moves to the new bold one.
     */
    private void setTabView(int index) {
        if (index != select_index) {
            setTab(select_index, 14, Typeface.NORMAL);
            select_index = index;
            setTab(select_index, 18, Typeface.BOLD);
        }
    }


    /**
     * Sizes are in sp. The tabLayout null check covers calls made after the bindings are cleared.
     */
    private void setTab(int index, int size, int style) {
        if (tabLayout == null)
            return;
        TextView titleView = tabLayout.getTitleView(index);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        titleView.setTypeface(Typeface.defaultFromStyle(style));
    }


    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * For example, with keywords "abc" and the box holding "abcd", the box is set back to "abc".
     * That setText shows suggestions again and fires a request, and closeBord then hides the
     * panel. An empty keywords value or canFinish being true simply finishes the screen.
     */
    private void back() {
        if (canFinish) {
            finish();
        } else {
            if (TextUtils.isEmpty(keywords)) {
                finish();
            } else {
                if (keywords.equals(et_search.getText().toString())) {
                    closeBord();
                } else {
                    et_search.setText(keywords);
                    et_search.setSelection(et_search.getText().toString().length());
                    closeBord();
                }
            }
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments instead of creating them on demand.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only whereCome equal to search_home selects the seven-title array. Any other value
            // uses the six-title array.
            if (whereCome.equals("search_home"))
                return tab_data[position];
            return tab_data_user[position];
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }
    }

}

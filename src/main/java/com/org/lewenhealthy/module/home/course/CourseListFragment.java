/*
 * Shows a course's chapter list and drives playback in the hosting CourseDetailActivity. initData
 * creates a CoursePresenter that loads the course by postId, and setCourseDetail receives the
 * result: it fills the adapter, shows the collect state and cues up the last watched chapter. Taps
 * on a chapter row and the EventBus events for playback start and completion all go through
 * reloadVideo. reloadVideo marks one chapter as playing, restarts the player and remembers the
 * chapter id in SPUtils under the postId key. The collect and share buttons act on the loaded
 * course info.
 */
package com.org.lewenhealthy.module.home.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseFragment;
import com.org.lewenhealthy.common.FavorPresenter;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2ChapterInfo;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.event.EventPlayingComplate;
import com.org.lewenhealthy.model.event.EventPlayingCourse;
import com.org.lewenhealthy.model.event.V2EventFavorCourse;
import com.org.lewenhealthy.module.adapter.CourseListAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程章节列表
 */

public class CourseListFragment extends BaseFragment implements CourseContract.IView {
    @BindView(R.id.rv_my)
    RecyclerView rv_my;
    private CourseListAdapter courseListAdapter;
    private LinearLayoutManager mLayoutManager;
    private CoursePresenter coursePresenter;
    /**
     * Chapters of the loaded course. It is null until setCourseDetail gets a non-empty list, and
     * null again after a failed load; every path that reads it checks for null first.
     */
    private List<V2ChapterInfo> mChapterList;
    private long postId;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    private V2CourseInfo mCourseInfo;
    /**
     * Index of the chapter last started through reloadVideo. -1 means none has been started yet,
     * which onEventPlay uses to decide whether to pick the remembered chapter itself.
     */
    private int currentClickPosition = -1;
    private FavorPresenter favorPresenter;

    /**
     * postId is set directly and kept in the arguments, so it is restored if the system recreates
     * the fragment.
     */
    public static CourseListFragment getInstance(long id) {
        CourseListFragment courseFragment = new CourseListFragment();
        courseFragment.postId = id;
        Bundle args = new Bundle();
        args.putLong("postId", id);
        courseFragment.setArguments(args);
        return courseFragment;
    }

    @Override
    protected String getChildName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initViewAndListener() {
        // The values from getInstance are read back from the arguments, which Android keeps
        // when it recreates the fragment.
        if (getArguments() != null) {
            postId = getArguments().getLong("postId", postId);
        }
        courseListAdapter = new CourseListAdapter(null);
        mLayoutManager = new LinearLayoutManager(getContext());
        rv_my.setLayoutManager(mLayoutManager);
        rv_my.setAdapter(courseListAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The presenter is kept across calls, so a repeated initData reuses it and only reloads
        // the course.
        if (coursePresenter == null) {
            coursePresenter = new CoursePresenter(this, getContext());
        }
        getData();
        initListener();
    }

    private void getData() {
        coursePresenter.getCourseDetail(postId);
    }

    private void initListener() {
        // Only the ll_item view of each row is registered, so only taps on that view reach the
        // handler below.
        courseListAdapter.addChildClickViewIds(R.id.ll_item);
        courseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // When AntiShake.check returns true for this view id, the tap is dropped before
                // the switch.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_item:
                        // -1 is the screen value also used by onEventPlay; only onEventComplate
                        // passes a value that comes from the player.
                        reloadVideo(position, -1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setCourseDetail(V2CourseInfo data) {
        mCourseInfo = data;
        // The hosting activity must be a CourseDetailActivity; this cast and the later playback
        // casts would throw otherwise.
        if (data != null&&!TextUtils.isEmpty(data.getCover())){
            ((CourseDetailActivity)(getActivity())).setCover(mCourseInfo.getCover());
        }
        if (data != null && data.getChapterList() != null && data.getChapterList().size() > 0) {
            mChapterList = data.getChapterList();
            // The last played chapter id is stored with the course id as key, so postId 42 gives
            // the key "42". When nothing is stored, no chapter matches and the first chapter is
            // used.
            String cacheId = SPUtils.getInstance().getString(String.valueOf(postId));
            int tempPosition = 0;//最后播放的课程
            for (int i = 0; i < mChapterList.size(); i++) {
                if (!TextUtils.isEmpty(mChapterList.get(i).getid()) && mChapterList.get(i).getid().equals(cacheId)) {
                    // State 1 marks the remembered chapter; reloadVideo later uses 2 for the
                    // playing chapter and 0 for all others.
                    mChapterList.get(i).setPlayingState(1);
                    tempPosition = i;
                    break;
                }
            }
            courseListAdapter.setList(mChapterList);
            // This always holds here, because tempPosition is either 0 or a loop index on a
            // non-empty list. The player is set up with false as the last flag, unlike the true
            // that reloadVideo passes when a chapter is started.
            if (mChapterList.size() > tempPosition) {
                ((CourseDetailActivity) getActivity()).reSetUp(mChapterList.get(tempPosition).getVideoUrl(), -1, false);
            }
            mCourseInfo.setIsCollect(data.getIsCollect());
            iv_collect.setImageResource(mCourseInfo.getIsCollect() ? R.mipmap.btn_mine_collect_full : R.mipmap.btn_mine_collect);
        } else {
            // Clearing the list makes the tap and playback handlers do nothing until a later load
            // succeeds.
            mChapterList = null;
            courseListAdapter.setList(null);
            ToastUtils.show("获取课程信息失败");
        }
    }

    @Override
    public void setLikeCourseList(List<V2CourseInfo> datas) {

    }

    /**
     * Marks the chapter at position as playing, sets every other chapter to 0, then redraws the
     * list. The player restart, the saved chapter id and the view report happen only if that
     * chapter was not already in state 2, so tapping the playing chapter again only resets the
     * others. Positions beyond the list are ignored.
     */
    private void reloadVideo(int position, int screen) {
        if (mChapterList != null && mChapterList.size() > position) {
            currentClickPosition = position;
            for (int i = 0; i < mChapterList.size(); i++) {
                if (i == position) {
                    if (mChapterList.get(i).getPlayingState() != 2) {
                        mChapterList.get(i).setPlayingState(2);
                        ((CourseDetailActivity) getActivity()).reSetUp(mChapterList.get(i).getVideoUrl(), screen, true);
                        SPUtils.getInstance().put(String.valueOf(postId), mChapterList.get(i).getid());
                        // Each real switch to a chapter reports one course view for postId.
                        submitViewCourse();
                    }
                } else {
                    mChapterList.get(i).setPlayingState(0);
                }
            }
            courseListAdapter.notifyDataSetChanged();
        }
    }

    private void submitViewCourse() {
        coursePresenter.submitViewCourse(postId);
    }

    @OnClick({R.id.ll_collect, R.id.ll_share})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_collect:
                // Taps are ignored until setCourseDetail has stored the course. The presenter
                // receives the tapped view and the current collect flag.
                if (coursePresenter != null && mCourseInfo != null) {
                    coursePresenter.collect(view, postId, mCourseInfo.getIsCollect());
                }
                break;
            case R.id.ll_share:
                // Sharing needs the isLogin flag in SPUtils; without it, the phone input screen
                // opens instead.
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(getContext(), InputPhoneActivity.class));
                    return;
                }
                if (mCourseInfo == null) {
                    return;
                }
                ShareBean shareInfo = new ShareBean();
                shareInfo.setTitle(mCourseInfo.getTitle());
                shareInfo.setText(mCourseInfo.getSubTitle());
                shareInfo.setMipmap_url(true);
                // ShareWxUtils keeps the url and postId as static values, so both are set before
                // the dialog is built, and a later share overwrites them.
                ShareWxUtils.setUrl(-3, String.valueOf(postId),shareInfo);
                ShareWxUtils.postId = String.valueOf(postId);
                ShareWxUtils shareWxUtils = new ShareWxUtils(getContext(),1,shareInfo);
                shareWxUtils.shareDialog(false);
                break;
        }
    }


    /**
     * 课程收藏状态变化
     *
     * @param eventFavorCourse 收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavorCourse(V2EventFavorCourse eventFavorCourse) {
        // Only events whose positive course id equals postId update the icon; events for other
        // courses are ignored.
        if (mCourseInfo != null && eventFavorCourse != null && eventFavorCourse.getCourseId() > 0 && postId == eventFavorCourse.getCourseId()) {
            mCourseInfo.setIsCollect(eventFavorCourse.isPraise());
            iv_collect.setImageResource(mCourseInfo.getIsCollect() ? R.mipmap.btn_mine_collect_full : R.mipmap.btn_mine_collect);
        }
    }

    /**
     * 尚未点击章节时开始播放，播放上次观看的章节
     *
     * @param eventPlay 播放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlay(EventPlayingCourse eventPlay) {
        // Acts only while no chapter has been started through reloadVideo. It then plays the
        // remembered chapter, or chapter 0 when none is stored; if the list is not loaded,
        // reloadVideo ignores the call.
        if (eventPlay != null && currentClickPosition == -1) {
            int tempPosition = 0;
            if (mChapterList != null && mChapterList.size() > 0) {
                String cacheId = SPUtils.getInstance().getString(String.valueOf(postId));
                for (int i = 0; i < mChapterList.size(); i++) {
                    if (!TextUtils.isEmpty(mChapterList.get(i).getid()) && mChapterList.get(i).getid().equals(cacheId)) {
                        tempPosition = i;
                        break;
                    }
                }
            }
            reloadVideo(tempPosition, -1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComplate(EventPlayingComplate eventComplate) {
        // Advances to the next chapter and passes on the player's screen value. With 5 chapters
        // and currentClickPosition 2, chapter 3 plays. At 4, the size equals 4 + 1, so nothing
        // plays, and a screen value of 1 returns the player to the small view. With
        // currentClickPosition -1, chapter 0 plays.
        if (mChapterList != null && mChapterList.size() > (currentClickPosition + 1)) {
            Log.e("JZVD", "onEventComplate");
            ToastUtils.show("即将为您播放下一课");
            reloadVideo(currentClickPosition + 1, eventComplate.screen);
        } else if (mChapterList != null && mChapterList.size() == (currentClickPosition + 1)) {
            //全屏转为小屏
            if (eventComplate.screen == 1) {
                ((CourseDetailActivity) getActivity()).toSmallScreen();
            }
        }
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }
}

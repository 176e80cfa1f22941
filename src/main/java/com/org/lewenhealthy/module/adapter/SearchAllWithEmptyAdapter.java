/*
 * Renders search results as stacked sections. Each outer row is one V2CommonBean whose item type,
 * 0 to 5, picks a heading (users, articles, videos, live, posts or premium courses), a layout and
 * a nested RecyclerView adapter for that bean's records. Every non-empty bind builds a fresh inner
 * adapter and click listener, and a section with no records is collapsed. Each section routes taps
 * to a login prompt, a profile, a live player, a web page, a course page or CommonFun.gotoDetails.
 * follow toggles a user's follow state over HTTP, using the tapped view's tag as an in-flight
 * lock, then rebinds outer row 0 and broadcasts the new state on EventBus.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.model.event.EventDeleteBean;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.webview.WebViewsActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each outer item is a whole section, not a single search hit. convert's switch handles only types
 * 0 to 5 and has no default branch, so for any other type it looks up the views but changes none
 * of them.
 */
public class SearchAllWithEmptyAdapter extends BaseMultiItemQuickAdapter<V2CommonBean, BaseViewHolder> {
    /**
     * Builds the layout managers and inner adapters, and starts every activity opened from a click
     * in the user, video, live, post and course sections.
     */
    private Context mContext;
    /**
     * Source tag handed to the inner adapters and to CommonFun.gotoDetails. In the video and live
     * sections the value "search_user" also makes the detail call carry the author's user id.
     */
    private String whereCome;


    /**
     * The given list becomes the outer data, one element per section.
     */
    public SearchAllWithEmptyAdapter(Context context, String whereCome, List<V2CommonBean> data) {
        super(data);
        this.mContext = context;
        this.whereCome = whereCome;

        // Types 0, 1 and 4 (single-column list sections) share item_search_all, while 2, 3 and 5
        // (two-column grid sections) share item_search_all_1. convert looks up rv_content, ll_item
        // and tv_title for every type, so both layouts are expected to contain them.
        addItemType(0, R.layout.item_search_all);
        addItemType(1, R.layout.item_search_all);
        addItemType(2, R.layout.item_search_all_1);
        addItemType(3, R.layout.item_search_all_1);
        addItemType(4, R.layout.item_search_all);
        addItemType(5, R.layout.item_search_all_1);

    }

    /**
     * Rebinds that carry payloads run the base handling and then the full convert. As a result,
     * even a partial refresh rebuilds the whole section and a new inner adapter.
     */
    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean v2CommonBean, List<?> payloads) {
        super.convert(holder, v2CommonBean, payloads);
        convert(holder, v2CommonBean);
    }


    /**
     * Binds one section: reads its records, then switches on the item type to set the title,
     * layout manager and inner adapter, and the child views whose clicks are handled. The records
     * list is passed straight to the inner adapter, so each click handler reads its bean back
     * through that adapter's getData by position.
     */
    @Override
    protected void convert(BaseViewHolder helper, V2CommonBean commonBean) {

        // Records for this section. In every case, null or an empty list hides the section.
        List<V2CommonBean.DataDTO> mDatas = commonBean.getRecords();
        // rv_content holds the nested list; ll_item is the section's outer container and tv_title
        // its heading.
        RecyclerView recycler = helper.getView(R.id.rv_content);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv_title = helper.getView(R.id.tv_title);
        switch (helper.getItemViewType()) {
            case 0:
                // 用户
                if (mDatas == null || mDatas.size() < 1) {
                    // Collapsing the container keeps an empty section from showing a bare heading.
                    // The break leaves the switch, so no new adapter is attached, and a recycled
                    // view keeps whatever adapter it had, hidden.
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                // Visibility has to be reset because the holder may be recycled from an empty
                // section that set it to GONE.
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("用户");
                // A new layout manager and adapter are created on every bind, even when the same
                // bean is rebound.
                recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // The inner adapter gets the same record objects that follow later changes, so a
                // rebind shows the flipped follow flag.
                FollowDoctorWiteEmptyAdapter userAdapter = new FollowDoctorWiteEmptyAdapter(mDatas);
                recycler.setAdapter(userAdapter);
                // Only these two ids reach the listener below: the whole row opens a profile and
                // the follow icon toggles following.
                userAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_follow);
                userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        // position is an index into the inner adapter's data, not into the outer
                        // section list.
                        V2CommonBean.DataDTO bean = userAdapter.getData().get(position);
                        V2DoctorInfo doctorInfo = bean.getDoctorInfo();
                        switch (view.getId()) {
                            case R.id.ll_item:
                                // Logged-out users are sent to phone input instead of the target.
                                // The flag is read from SPUtils on each tap, so a login made
                                // elsewhere takes effect on the next tap.
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                // A record without doctor info has no profile to open, so the tap
                                // is dropped after the login check.
                                if (doctorInfo == null) return;
                                // When CommonFun.checkUserType returns false the tap does nothing,
                                // so only user types it accepts open a profile.
                                if (!CommonFun.checkUserType(doctorInfo.getUserType())) {
                                    return;
                                }
                                // Opens OtherInfoNewActivity on index 0 with the user's id and
                                // type. Every section's avatar or name click sends the same three
                                // extras.
                                Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", doctorInfo.getUserId());
                                intent.putExtra("user_type", doctorInfo.getUserType());
                                mContext.startActivity(intent);
                                break;
                            // Logged-out users are sent to phone input before any follow request
                            // is made.
                            case R.id.iv_follow:
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                // This passes the tapped button so follow can use its tag as the
                                // lock. A row with no doctor info does nothing when tapped here.
                                if (doctorInfo == null) return;
                                // follow returns once the request is posted, and the result
                                // arrives later in its callbacks.
                                follow(view, doctorInfo);
                                break;
                        }

                    }
                });
                break;
            case 1:
                // 图文
                if (mDatas == null || mDatas.size() < 1) {
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("文章");
                recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // Articles and posts (type 4) both use RecommendAdapter with the same four
                // clickable ids. Only this article section has the community-id web page branch.
                RecommendAdapter newsAdapter = new RecommendAdapter(mContext, whereCome, mDatas);
                recycler.setAdapter(newsAdapter);
                // Avatar and name open the author's profile; the row body and its label title open
                // the content.
                newsAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                newsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        V2CommonBean.DataDTO bean = newsAdapter.getData().get(position);
                        // Both parts come from the same record. The profile and live routes check
                        // doctorInfo for null before using it.
                        V2PostInfo postInfo = bean.getPostInfo();
                        V2DoctorInfo doctorInfo = bean.getDoctorInfo();
                        switch (view.getId()) {
                            // Avatar and name share one route: login check, doctor null check,
                            // user-type check, then the profile screen.
                            case R.id.iv_avatar:
                            case R.id.tv_user_name:
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                if (doctorInfo == null) return;
                                if (!CommonFun.checkUserType(doctorInfo.getUserType())) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", doctorInfo.getUserId());
                                intent.putExtra("user_type", doctorInfo.getUserType());
                                mContext.startActivity(intent);
                                break;
                            case R.id.ll_item:
                            case R.id.tv_label_title:
                                // A record with category 4 and status 4 opens the live player
                                // instead of a detail page. Status is null-checked before it is
                                // compared, so a null status falls through to the later routes.
                                if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo == null) return;
                                    // live_id and user_id are sent as strings, the pull URL is
                                    // taken from the post's video URL, and userType is passed as
                                    // getUserType returns it. The player needs the host's name and
                                    // avatar, so a null doctorInfo stops the tap first.
                                    Intent intentLive = new Intent(mContext, LivePullActivity.class);
                                    intentLive.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                    intentLive.putExtra("pull_url", postInfo.getVideoUrl());
                                    intentLive.putExtra("user_name", doctorInfo.getRealName());
                                    intentLive.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                    intentLive.putExtra("avatar", doctorInfo.getAvatar());
                                    intentLive.putExtra("userType", doctorInfo.getUserType());
                                    mContext.startActivity(intentLive);
                                    return;
                                }
                                // A community id of exactly 999 opens an in-app web view that
                                // loads the post summary as its URL, with an empty title. This
                                // runs after the live check, so a category-4, status-4 record
                                // never reaches it. These intents use the base adapter's
                                // getContext rather than mContext.
                                if (postInfo.getCommunityId() != null && postInfo.getCommunityId() == 999) {
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        getContext().startActivity(new Intent(getContext(), InputPhoneActivity.class));
                                        return;
                                    }
                                    Intent intentLocal = new Intent(getContext(), WebViewsActivity.class);
                                    intentLocal.putExtra("url", postInfo.getSummary());
                                    intentLocal.putExtra("title", "");
                                    getContext().startActivity(intentLocal);
                                    return;
                                }
                                // Every other content tap in this section goes to
                                // CommonFun.gotoDetails with the category, source tag and post id,
                                // and with the remaining arguments fixed at -1L and an empty
                                // string. No login check is made on this path.
                                CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", -1L, -1L);
                                break;

                        }

                    }
                });
                break;
            case 2:
                // 视频
                if (mDatas == null || mDatas.size() < 1) {
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("视频");
                // Two-column vertical grid; the live and course sections build the same kind of
                // grid.
                recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                // SearchVideoAdapter gets the source tag and the same records list.
                SearchVideoAdapter videoAdapter = new SearchVideoAdapter(mContext, whereCome, mDatas);
                recycler.setAdapter(videoAdapter);
                // Same four clickable ids as the article section, but a content tap has no web
                // page branch here.
                videoAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        V2CommonBean.DataDTO bean = videoAdapter.getData().get(position);
                        V2PostInfo postInfo = bean.getPostInfo();
                        V2DoctorInfo doctorInfo = bean.getDoctorInfo();
                        switch (view.getId()) {

                            case R.id.iv_avatar:
                            case R.id.tv_user_name:
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                if (doctorInfo == null) return;
                                if (!CommonFun.checkUserType(doctorInfo.getUserType())) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", doctorInfo.getUserId());
                                intent.putExtra("user_type", doctorInfo.getUserType());
                                mContext.startActivity(intent);
                                break;
                            case R.id.ll_item:
                            case R.id.tv_label_title:
                                // Same live-player check as the article section, with a login
                                // check and a doctor null check before the player opens.
                                if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo == null) return;
                                    Intent intentLive = new Intent(mContext, LivePullActivity.class);
                                    intentLive.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                    intentLive.putExtra("pull_url", postInfo.getVideoUrl());
                                    intentLive.putExtra("user_name", doctorInfo.getRealName());
                                    intentLive.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                    intentLive.putExtra("avatar", doctorInfo.getAvatar());
                                    intentLive.putExtra("userType", doctorInfo.getUserType());
                                    mContext.startActivity(intentLive);
                                    return;
                                }
                                // For the "search_user" source the sixth argument is the author's
                                // user id instead of -1L. For example, with author id 42 the call
                                // becomes gotoDetails(category, "search_user", postId, -1L, "",
                                // 42, -1L). whereCome is dereferenced here, so this path expects
                                // it to be non-null.
                                if (whereCome.equals("search_user")) {
                                    CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", doctorInfo.getUserId(), -1L);
                                } else {
                                    CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", -1L, -1L);
                                }
                                break;
                        }

                    }
                });


                break;
            case 3:
                // 直播
                if (mDatas == null || mDatas.size() < 1) {
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("直播");
                recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                // NewLiveAdapter gets the source tag and shares the records list with this
                // section.
                NewLiveAdapter liveAdapter = new NewLiveAdapter(mContext, whereCome, mDatas);
                recycler.setAdapter(liveAdapter);
                // In live cards iv_icon and tv_name, not iv_avatar and tv_user_name, open the
                // host's profile. Only the row body opens content; there is no title click here.
                liveAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_icon, R.id.tv_name);
                liveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        V2CommonBean.DataDTO bean = liveAdapter.getData().get(position);
                        V2PostInfo postInfo = bean.getPostInfo();
                        V2DoctorInfo doctorInfo = bean.getDoctorInfo();
                        switch (view.getId()) {
                            case R.id.iv_icon:
                            case R.id.tv_name:
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                if (doctorInfo == null) return;
                                if (!CommonFun.checkUserType(doctorInfo.getUserType())) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", doctorInfo.getUserId());
                                intent.putExtra("user_type", doctorInfo.getUserType());
                                mContext.startActivity(intent);
                                break;
                            case R.id.ll_item:
                                // A live record with category 4 and status 4 goes to the player.
                                // Any other status goes to the detail page below.
                                if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo == null) return;
                                    Intent intentLive = new Intent(mContext, LivePullActivity.class);
                                    intentLive.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                    intentLive.putExtra("pull_url", postInfo.getVideoUrl());
                                    intentLive.putExtra("user_name", doctorInfo.getRealName());
                                    intentLive.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                    intentLive.putExtra("avatar", doctorInfo.getAvatar());
                                    intentLive.putExtra("userType", doctorInfo.getUserType());
                                    mContext.startActivity(intentLive);
                                    return;
                                }
                                // Same source-dependent detail call as the video section:
                                // "search_user" adds the author's user id.
                                if (whereCome.equals("search_user")) {
                                    CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", doctorInfo.getUserId(), -1L);
                                } else {
                                    CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", -1L, -1L);
                                }
                                break;
                        }

                    }
                });
                break;
            case 4:
                // 动态
                if (mDatas == null || mDatas.size() < 1) {
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("动态");
                recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // Posts reuse RecommendAdapter but have no community-id web branch, so every
                // non-live content tap goes straight to gotoDetails.
                RecommendAdapter recommendAdapter = new RecommendAdapter(mContext, whereCome, mDatas);
                recycler.setAdapter(recommendAdapter);
                recommendAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        V2CommonBean.DataDTO bean = recommendAdapter.getData().get(position);
                        V2PostInfo postInfo = bean.getPostInfo();
                        V2DoctorInfo doctorInfo = bean.getDoctorInfo();
                        switch (view.getId()) {

                            case R.id.iv_avatar:
                            case R.id.tv_user_name:
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                if (doctorInfo == null) return;
                                if (!CommonFun.checkUserType(doctorInfo.getUserType())) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                intent.putExtra("select_index", 0);
                                intent.putExtra("user_id", doctorInfo.getUserId());
                                intent.putExtra("user_type", doctorInfo.getUserType());
                                mContext.startActivity(intent);
                                break;
                            case R.id.ll_item:
                            case R.id.tv_label_title:
                                if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo == null) return;
                                    Intent intentLive = new Intent(mContext, LivePullActivity.class);
                                    intentLive.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                    intentLive.putExtra("pull_url", postInfo.getVideoUrl());
                                    intentLive.putExtra("user_name", doctorInfo.getRealName());
                                    intentLive.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                    intentLive.putExtra("avatar", doctorInfo.getAvatar());
                                    intentLive.putExtra("userType", doctorInfo.getUserType());
                                    mContext.startActivity(intentLive);
                                    return;
                                }
                                // Posts always pass -1L for the author id, whatever the source
                                // tag.
                                CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1L, "", -1L, -1L);
                                break;

                        }

                    }
                });
                break;
            case 5:

                // 精品课程
                if (mDatas == null || mDatas.size() < 1) {
                    ll_item.setVisibility(View.GONE);
                    break;
                }
                ll_item.setVisibility(View.VISIBLE);
                tv_title.setText("精品课程");
                recycler.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                // CourseAdapter takes no source tag, and only the whole card is clickable.
                CourseAdapter courseAdapter = new CourseAdapter(mContext, mDatas);
                recycler.setAdapter(courseAdapter);
                courseAdapter.addChildClickViewIds(R.id.ll_item);
                courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (AntiShake.check(view.getId())) {    //判断是否多次点击
                            return;
                        }
                        // Only postInfo is read; course cards have no profile route.
                        V2CommonBean.DataDTO bean = courseAdapter.getData().get(position);
                        V2PostInfo postInfo = bean.getPostInfo();
                        switch (view.getId()) {
                            case R.id.ll_item:
                                // Course pages always require login, while the gotoDetails paths
                                // in the other sections are reached without one.
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                // The Intent is built with App.mContext but started from mContext,
                                // and the post id is its only extra.
                                Intent courseIntent = new Intent(App.mContext, CourseDetailActivity.class);
                                courseIntent.putExtra("postId", postInfo.getId());
                                mContext.startActivity(courseIntent);
                                break;
                        }

                    }
                });
                break;
        }
    }


    /**
     * 关注
     */
    public void follow(View btn, V2DoctorInfo doctorInfo) {
        // A tag of "1" marks a request already in flight on this button, so a second tap before
        // the reply does nothing. Any other tag, including none, lets a request start.
        if ("1".equals(btn.getTag())) {
            return;
        }
        // Set before posting so the lock holds from the first tap. Both callbacks of either
        // request set "2", which releases it.
        btn.setTag("1");
        // The current flag picks the endpoint. A user already followed gets FOLLOW_CANCEL_2 and
        // any other gets FOLLOW_2, each with the user id appended to the constant.
        if (doctorInfo.isFollow()) {
            OkGoUtils.post(null, GlobalConstants.FOLLOW_CANCEL_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    // On success the local flag is flipped rather than read from the response.
                    // Here true becomes false, matching the cancel request that was sent.
                    btn.setTag("2");
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    // Rebinds outer position 0. When that row is the user section, convert builds
                    // a new inner adapter from the same records, which now carry the flipped flag.
                    notifyItemChanged(0);
                    ToastUtils.show(R.string.follow_cancel);
                    // Other screens learn of the change through EventBus. The event carries the
                    // new follow status and the user id.
                    V2EventFollow v2EventFollow = new V2EventFollow(true);
                    v2EventFollow.setFollow_status(doctorInfo.isFollow());
                    v2EventFollow.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(v2EventFollow);

                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // The lock is released on failure too, so the user can tap again; the local
                    // follow flag stays unchanged.
                    btn.setTag("2");
                    // The exception message is shown only while logged in.
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        } else {
            OkGoUtils.post(null, GlobalConstants.FOLLOW_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    // Same success handling as a cancel, but the flag goes from false to true and
                    // the follow-success message is shown.
                    btn.setTag("2");
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    notifyItemChanged(0);
                    ToastUtils.show(R.string.follow_success);
                    V2EventFollow v2EventFollow = new V2EventFollow(true);
                    v2EventFollow.setFollow_status(doctorInfo.isFollow());
                    v2EventFollow.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(v2EventFollow);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // A failed follow releases the lock just as a failed cancel does.
                    btn.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                        // Only a failed follow, not a failed cancel, also posts
                        // EventDeleteBean(true), and only when logged in.
                        EventBus.getDefault().post(new EventDeleteBean(true));
                    }
                }
            });
        }
    }

}

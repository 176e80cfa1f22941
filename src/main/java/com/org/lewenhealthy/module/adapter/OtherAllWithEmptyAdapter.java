/*
 * Renders a sectioned result list. Each outer row is one section, chosen by view type 0 to 5, and
 * shows a heading plus a nested RecyclerView. That nested list gets its own child adapter and
 * layout manager, built from the row's records, and the whole section is hidden when the records
 * are null or empty. Taps inside a nested list first pass AntiShake. Most then check the "isLogin"
 * flag in SPUtils, which sends logged-out users to InputPhoneActivity, before opening a profile,
 * live player, web page, detail screen or course screen. follow() serves the user section's follow
 * button: it posts to one of two endpoints, flips the model's follow flag on success and
 * broadcasts a V2EventFollow on EventBus.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.org.lewenhealthy.views.TransparentRecyclerView;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseMultiItemQuickAdapter takes each row's item type from the V2CommonBean itself, and that
 * value picks both the layout registered in the constructor and the branch taken in convert.
 */
public class OtherAllWithEmptyAdapter extends BaseMultiItemQuickAdapter<V2CommonBean, BaseViewHolder> {

    /**
     * Used to build the nested layout managers and to start every activity opened from a tap, so
     * it is kept for the adapter's whole lifetime.
     */
    private Context mContext;
    /**
     * Passed unchanged to the article, video and live child adapters and to CommonFun.gotoDetails;
     * this class never reads it otherwise.
     */
    private String whereCome;

    public OtherAllWithEmptyAdapter(Context context, String whereCome, List<V2CommonBean> data) {
        super(data);
        mContext = context;
        this.whereCome = whereCome;
        // Types 0, 1 and 4 share item_search_all and get vertical linear lists in convert, while
        // types 2, 3 and 5 share item_search_all_1 and get two-column grids. A new section type
        // must be registered here and also handled in convert's switch.
        addItemType(0, R.layout.item_search_all);
        addItemType(1, R.layout.item_search_all);
        addItemType(2, R.layout.item_search_all_1);
        addItemType(3, R.layout.item_search_all_1);
        addItemType(4, R.layout.item_search_all);
        addItemType(5, R.layout.item_search_all_1);
    }

    /**
     * On a bind that carries payloads, the base call runs and then the row is rebuilt in full by
     * the two-argument convert, so a partial update rebuilds the nested list just like a full
     * bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, V2CommonBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2CommonBean item) {
        // The records list decides visibility for every section: when it is null or empty, the
        // section's ll_item is set to GONE and no child adapter is created.
        List<V2CommonBean.DataDTO> records = item.getRecords();
        // These three lookups run before the type switch, so both registered layouts must contain
        // rv_content, ll_item and tv_title.
        TransparentRecyclerView rvContent = baseViewHolder.getView(R.id.rv_content);
        LinearLayout llItem = baseViewHolder.getView(R.id.ll_item);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        // The v_line_8 divider is hidden for every section type, whatever its layout.
        baseViewHolder.setGone(R.id.v_line_8, true);
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // Holders are recycled across rows, so each branch sets ll_item VISIBLE here and
                // GONE in its else. Dropping either call could leave a section shown or hidden
                // from an earlier binding.
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    tvTitle.setText("用户");
                    // A fresh layout manager and child adapter are created on every bind. They
                    // replace whatever the recycled holder carried, so no state from a previous
                    // row's nested list survives.
                    rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    FollowDoctorWiteEmptyAdapter userAdapter = new FollowDoctorWiteEmptyAdapter(records);
                    rvContent.setAdapter(userAdapter);
                    // Child clicks fire only for ids registered here, and the switch inside the
                    // listener handles exactly these two.
                    userAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_follow);
                    userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            // position indexes the nested user list, not the outer section list,
                            // so the record is read back from userAdapter rather than from this
                            // adapter.
                            V2CommonBean.DataDTO dataDTO = userAdapter.getData().get(position);
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            switch (view.getId()) {
                                case R.id.iv_follow:
                                    // Following needs a login. Logged-out users are sent to the
                                    // phone input screen, and follow() is not reached.
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    // The clicked view itself is passed in so that follow() can
                                    // use its tag to ignore taps while a request is pending.
                                    follow(view, doctorInfo);
                                    break;
                                case R.id.ll_item:
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    // The profile opens only when doctorInfo is non-null and its
                                    // user type passes CommonFun.checkUserType. Otherwise the tap
                                    // ends silently after the login check.
                                    if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                                        Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index", 0);
                                        intent.putExtra("user_id", doctorInfo.getUserId());
                                        intent.putExtra("user_type", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    // Articles use the same linear layout as users but a different child adapter,
                    // and they register four clickable ids instead of two.
                    tvTitle.setText("文章");
                    rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    OtherRecommendAdapter newsAdapter = new OtherRecommendAdapter(mContext, whereCome, records);
                    rvContent.setAdapter(newsAdapter);
                    // The row and its title share one path (live player, web page or detail
                    // screen), and the avatar and user name share the other (the author's
                    // profile).
                    newsAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                    newsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            V2CommonBean.DataDTO dataDTO = newsAdapter.getData().get(position);
                            V2PostInfo postInfo = dataDTO.getPostInfo();
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            switch (view.getId()) {
                                case R.id.ll_item:
                                case R.id.tv_label_title:
                                    // A post counts as live only when its category id is 4 and its
                                    // status is 4. The null check on status runs first, so a
                                    // missing status takes the else branch instead of unboxing
                                    // null. For example, category 4 with status 4 opens
                                    // LivePullActivity, while category 4 with status null goes to
                                    // the else branch.
                                    if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                        // Within the live branch, the login check comes before any
                                        // extra is read from the post or its author.
                                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, LivePullActivity.class);
                                        // The live player receives the community id as "live_id"
                                        // and the video URL as "pull_url", plus the author's name,
                                        // id, avatar and user type. live_id and user_id are
                                        // converted to String before they are put.
                                        intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                        intent.putExtra("pull_url", postInfo.getVideoUrl());
                                        intent.putExtra("user_name", doctorInfo.getRealName());
                                        intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                        intent.putExtra("avatar", doctorInfo.getAvatar());
                                        intent.putExtra("userType", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    } else {
                                        // Community id 999 is compared only after a null check, so
                                        // a post with no community id goes to
                                        // CommonFun.gotoDetails. That detail path runs without the
                                        // login check that the 999 and live paths apply.
                                        if (postInfo.getCommunityId() != null && postInfo.getCommunityId() == 999) {
                                            if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                                getContext().startActivity(new Intent(getContext(), InputPhoneActivity.class));
                                                return;
                                            }
                                            // 以摘要中的链接打开网页
                                            Intent intent = new Intent(getContext(), WebViewsActivity.class);
                                            intent.putExtra("url", postInfo.getSummary());
                                            intent.putExtra("title", "");
                                            getContext().startActivity(intent);
                                        } else {
                                            // Category id, whereCome and post id are passed with
                                            // -1 in the sixth slot, whereas the video and live
                                            // sections put the author's user id there.
                                            CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1, "", -1, -1);
                                        }
                                    }
                                    break;
                                // The avatar and name taps follow the same rule as the user
                                // section: login first, then the profile only for a non-null
                                // author whose type passes checkUserType.
                                case R.id.iv_avatar:
                                case R.id.tv_user_name:
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                                        Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index", 0);
                                        intent.putExtra("user_id", doctorInfo.getUserId());
                                        intent.putExtra("user_type", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    tvTitle.setText("视频");
                    // Video and live sections lay out their records in a vertical grid two columns
                    // wide, matching the item_search_all_1 layout they share.
                    rvContent.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                    SearchVideoAdapter videoAdapter = new SearchVideoAdapter(mContext, whereCome, records);
                    rvContent.setAdapter(videoAdapter);
                    // The ids mirror the article section, but here a non-live tap has no
                    // community-999 web page branch.
                    videoAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                    videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            V2CommonBean.DataDTO dataDTO = videoAdapter.getData().get(position);
                            V2PostInfo postInfo = dataDTO.getPostInfo();
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            switch (view.getId()) {
                                case R.id.ll_item:
                                case R.id.tv_label_title:
                                    // The live-post rule is the same as in the article section:
                                    // category 4 with a non-null status of 4 opens the live player
                                    // after a login check.
                                    if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, LivePullActivity.class);
                                        intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                        intent.putExtra("pull_url", postInfo.getVideoUrl());
                                        intent.putExtra("user_name", doctorInfo.getRealName());
                                        intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                        intent.putExtra("avatar", doctorInfo.getAvatar());
                                        intent.putExtra("userType", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    } else {
                                        // Unlike articles, the author's user id fills the sixth
                                        // gotoDetails argument, so the detail screen receives both
                                        // the post id and its author.
                                        CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1, "", doctorInfo.getUserId(), -1);
                                    }
                                    break;
                                case R.id.iv_avatar:
                                case R.id.tv_user_name:
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    // The profile is opened only for a non-null author whose user
                                    // type passes CommonFun.checkUserType.
                                    if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                                        Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index", 0);
                                        intent.putExtra("user_id", doctorInfo.getUserId());
                                        intent.putExtra("user_type", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    tvTitle.setText("直播");
                    rvContent.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                    // Live items use their own adapter and layout ids. The author is reached
                    // through iv_icon and tv_name, and there is no separate title view to
                    // register.
                    NewLiveAdapter liveAdapter = new NewLiveAdapter(mContext, whereCome, records);
                    rvContent.setAdapter(liveAdapter);
                    // Only three ids are registered, so the row tap covers the title area, and the
                    // icon and name share the profile path.
                    liveAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_icon, R.id.tv_name);
                    liveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            V2CommonBean.DataDTO dataDTO = liveAdapter.getData().get(position);
                            V2PostInfo postInfo = dataDTO.getPostInfo();
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            switch (view.getId()) {
                                case R.id.ll_item:
                                    // A live card still checks category 4 and status 4. Any other
                                    // combination goes to gotoDetails with the author's user id
                                    // instead of opening the player.
                                    if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, LivePullActivity.class);
                                        intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                        intent.putExtra("pull_url", postInfo.getVideoUrl());
                                        intent.putExtra("user_name", doctorInfo.getRealName());
                                        intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                        intent.putExtra("avatar", doctorInfo.getAvatar());
                                        intent.putExtra("userType", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    } else {
                                        CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1, "", doctorInfo.getUserId(), -1);
                                    }
                                    break;
                                // The icon and name lead to the author's profile under the same
                                // login and checkUserType rule as the other sections.
                                case R.id.iv_icon:
                                case R.id.tv_name:
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                                        Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index", 0);
                                        intent.putExtra("user_id", doctorInfo.getUserId());
                                        intent.putExtra("user_type", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    // This feed section reuses OtherRecommendAdapter and the click ids of the
                    // article section. A non-live tap here always calls gotoDetails, since there
                    // is no community-999 branch.
                    tvTitle.setText("动态");
                    rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    OtherRecommendAdapter BBSAdapter = new OtherRecommendAdapter(mContext, whereCome, records);
                    rvContent.setAdapter(BBSAdapter);
                    BBSAdapter.addChildClickViewIds(R.id.ll_item, R.id.tv_label_title, R.id.iv_avatar, R.id.tv_user_name);
                    BBSAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            V2CommonBean.DataDTO dataDTO = BBSAdapter.getData().get(position);
                            V2PostInfo postInfo = dataDTO.getPostInfo();
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            switch (view.getId()) {
                                case R.id.ll_item:
                                case R.id.tv_label_title:
                                    // The live-post test is identical to the other sections, so a
                                    // category 4, status 4 post in this list also opens
                                    // LivePullActivity.
                                    if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                            mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, LivePullActivity.class);
                                        intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                        intent.putExtra("pull_url", postInfo.getVideoUrl());
                                        intent.putExtra("user_name", doctorInfo.getRealName());
                                        intent.putExtra("user_id", String.valueOf(doctorInfo.getUserId()));
                                        intent.putExtra("avatar", doctorInfo.getAvatar());
                                        intent.putExtra("userType", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    } else {
                                        // The sixth argument is -1 here, as in the article
                                        // section, rather than the author's user id.
                                        CommonFun.gotoDetails(postInfo.getCategoryId(), whereCome, postInfo.getId(), -1, "", -1, -1);
                                    }
                                    break;
                                // The avatar and name both open the author's profile, gated by
                                // login and checkUserType.
                                case R.id.iv_avatar:
                                case R.id.tv_user_name:
                                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                        return;
                                    }
                                    if (doctorInfo != null && CommonFun.checkUserType(doctorInfo.getUserType())) {
                                        Intent intent = new Intent(mContext, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index", 0);
                                        intent.putExtra("user_id", doctorInfo.getUserId());
                                        intent.putExtra("user_type", doctorInfo.getUserType());
                                        mContext.startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (records != null && records.size() >= 1) {
                    llItem.setVisibility(View.VISIBLE);
                    // Courses use a two-column grid and CourseAdapter, which is built without
                    // whereCome.
                    tvTitle.setText("精品课程");
                    rvContent.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                    CourseAdapter courseAdapter = new CourseAdapter(mContext, records);
                    rvContent.setAdapter(courseAdapter);
                    // Only ll_item is registered, so the id check in the listener matches every
                    // click this listener receives.
                    courseAdapter.addChildClickViewIds(R.id.ll_item);
                    courseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (AntiShake.check(view.getId())) { //判断是否多次点击
                                return;
                            }
                            // The course record's doctorInfo is read but not used on this path;
                            // only the post id is passed on.
                            V2CommonBean.DataDTO dataDTO = courseAdapter.getData().get(position);
                            V2PostInfo postInfo = dataDTO.getPostInfo();
                            V2DoctorInfo doctorInfo = dataDTO.getDoctorInfo();
                            if (view.getId() == R.id.ll_item) {
                                // A course opens only for logged-in users. Others go to the phone
                                // input screen, as in the other sections.
                                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                                    mContext.startActivity(new Intent(mContext, InputPhoneActivity.class));
                                    return;
                                }
                                // The intent is built with App.mContext but started through
                                // mContext, and it carries just the post id under "postId".
                                Intent intent = new Intent(App.mContext, CourseDetailActivity.class);
                                intent.putExtra("postId", postInfo.getId());
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Toggles the follow state of the given author. The tap's view tag marks a request in flight,
     * and the current isFollow value picks the cancel or follow endpoint. All changes to the
     * model, the toast and the EventBus broadcast happen in the network callbacks, not here.
     */
    public void follow(View btn, V2DoctorInfo doctorInfo) {
        // The tag is "1" only between a request starting and its callback running. A second tap in
        // that window returns at once, while a view whose tag is still null or "2" goes ahead.
        if ("1".equals(btn.getTag())) return;
        // The tag is set before the request is sent, so a rapid second tap is rejected even if the
        // callback never runs on that tap's frame.
        btn.setTag("1");
        // Example: isFollow true posts to FOLLOW_CANCEL_2 plus the user id, and on success it
        // becomes false. isFollow false posts to FOLLOW_2 plus the user id, and on success it
        // becomes true.
        if (doctorInfo.isFollow()) {
            // The user id is appended straight to the endpoint constant, and no request parameters
            // are sent.
            OkGoUtils.post(null, GlobalConstants.FOLLOW_CANCEL_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    // Setting "2" releases the in-flight guard so that the button can be tapped
                    // again.
                    btn.setTag("2");
                    // The flag is flipped in place on the doctorInfo object taken from the tapped
                    // record, rather than set from the server's reply.
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    // This asks the outer section list to rebind its row at position 0, which
                    // recreates that row's nested adapter through convert.
                    notifyItemChanged(0);
                    ToastUtils.show(R.string.follow_cancel);
                    // 发送关注状态改变消息
                    V2EventFollow event = new V2EventFollow(true);
                    // The status is read after the flip, so listeners receive the new state.
                    // Unfollowing therefore posts follow_status false with the author's user id.
                    event.setFollow_status(doctorInfo.isFollow());
                    event.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // On failure the guard is released and the flag left unchanged, so the user
                    // can retry. The exception message is shown only while the "isLogin" flag is
                    // set.
                    btn.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                }
            });
        } else {
            // This is the follow path, taken when isFollow is false. Its success handling mirrors
            // the cancel path apart from the toast text.
            OkGoUtils.post(null, GlobalConstants.FOLLOW_2 + doctorInfo.getUserId(), null, new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    btn.setTag("2");
                    // After this flip isFollow is true, which the event below reports as the
                    // follow status.
                    doctorInfo.setFollow(!doctorInfo.isFollow());
                    notifyItemChanged(0);
                    ToastUtils.show(R.string.follow_success);
                    // 发送关注状态改变消息
                    V2EventFollow event = new V2EventFollow(true);
                    event.setFollow_status(doctorInfo.isFollow());
                    event.setUserId(doctorInfo.getUserId());
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // The in-flight tag is reset before any logged-in check, so even a logged-out
                    // failure frees the button.
                    btn.setTag("2");
                    if (SPUtils.getInstance().getBoolean("isLogin")) {
                        ToastUtils.show(response.getException().getMessage());
                        // On this follow path, a failure while logged in also posts
                        // EventDeleteBean(true) to EventBus after the toast. The cancel path's
                        // error handler posts nothing.
                        EventBus.getDefault().post(new EventDeleteBean(true));
                    }
                }
            });
        }
    }
}

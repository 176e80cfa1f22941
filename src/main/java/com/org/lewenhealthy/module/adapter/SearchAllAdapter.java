/*
 * Builds the combined search result page as a fixed list of five sections (users, articles,
 * videos, live streams and community posts), each drawn with its own nested RecyclerView and child
 * adapter over one of the five public lists. The position doubles as the view type, so position 0
 * always gets the user holder, 1 the article holder, and so on up to 4. Binding a section hides
 * its container when its list is null or empty, sets its title, wires its "more" link to the
 * shared tab listener, and installs a new child adapter. That adapter's child-click handler checks
 * the login flag before it opens a profile, a live player or a post detail, or sends a follow
 * request. The lists are read only at bind time, so a change shows up after the section is bound
 * again.
 */
package com.org.lewenhealthy.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2PostInfo;
import com.org.lewenhealthy.module.home.live.LivePullActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.tencent.qcloud.tuikit.tuiconversation.R;

import itemlistener.ItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import navigation.PostNavigator;

import search.SearchTabSwitcher;

import searchhelper.ClickGuard;
import searchhelper.FollowCallback;
import searchhelper.UnfollowCallback;

public class SearchAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag handed to the article, video and community child adapters and to
     * PostNavigator.openDetail; the constructor always overwrites this initial value with its
     * argument.
     */
    public String searchSource = "search_home";
    /**
     * Used to inflate rows, build the nested layout managers and child adapters, and start every
     * activity opened from a click.
     */
    public Context context;
    /**
     * Created once in the constructor and reused for every section row.
     */
    public LayoutInflater inflater;

    /**
     * Null until a caller assigns it, and while null every "more" link ignores clicks. When it is
     * set, each link casts it to SearchTabSwitcher and calls switchTab with its section index, 0
     * for users through 4 for community, so the assigned object must also be of that type.
     */
    public TabClickListener tabClickListener;

    /**
     * Author entries for section 0; a null or empty list hides that section.
     */
    public List<V2DoctorInfo> doctorList;
    /**
     * Article entries for section 1, given to a RecommendAdapter on each bind.
     */
    public List<V2CommonBean.DataDTO> newsList;
    /**
     * Video entries for section 2, laid out two per row.
     */
    public List<V2CommonBean.DataDTO> videoList;
    /**
     * Live entries for section 3, laid out two per row through NewLiveAdapter.
     */
    public List<V2CommonBean.DataDTO> liveList;
    /**
     * Community entries for section 4, drawn with the same adapter and click rules as articles.
     */
    public List<V2CommonBean.DataDTO> bbsList;

    /**
     * Starts all five lists empty, so every section renders hidden until a caller fills a list and
     * the row is bound again.
     */
    public SearchAllAdapter(Context context, String searchSource) {
        this.context = context;
        this.searchSource = searchSource;
        inflater = LayoutInflater.from(context);

        doctorList = new ArrayList<>();
        newsList = new ArrayList<>();
        videoList = new ArrayList<>();
        liveList = new ArrayList<>();
        bbsList = new ArrayList<>();
    }

    /**
     * Every view type inflates the same section layout, and only the holder class differs; the
     * instanceof checks in onBindViewHolder rely on that class. Types 0 to 3 map to the user,
     * article, video and live holders, and any other value falls to the community holder, which
     * with five rows means type 4.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = inflater.inflate(2131558747, parent, false);
            return new UserHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(2131558747, parent, false);
            return new NewsHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(2131558747, parent, false);
            return new VideoHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(2131558747, parent, false);
            return new LiveHolder(view);
        } else {
            View view = inflater.inflate(2131558747, parent, false);
            return new BBSHolder(view);
        }
    }

    /**
     * Always five rows, one per section, whether or not any list has data; a section with no data
     * keeps its row and only its container is hidden.
     */
    @Override
    public int getItemCount() {
        int count = 5;
        return count;
    }

    /**
     * Returns the position itself, so each of the five rows has its own view type. A pooled holder
     * is therefore only ever rebound at the position it was made for, and its class always matches
     * the section; for example, position 3 yields type 3 and a LiveHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Frame of one section: a container whose visibility follows the list, a title, a "more" link
     * and the nested list. All five holder classes look up the same four views and differ only in
     * class, which lets onBindViewHolder confirm with instanceof that a holder belongs to the
     * section being bound.
     */
    public static class UserHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public TextView moreView;
        public RecyclerView recyclerView;

        public UserHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(2131362855);
            titleView = itemView.findViewById(com.tencent.liteav.trtccalling.R.id.tv_title);
            moreView = itemView.findViewById(2131363725);
            recyclerView = itemView.findViewById(2131363311);

        }
    }

    /**
     * Frame for the article section at position 1.
     */
    public static class NewsHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public TextView moreView;
        public RecyclerView recyclerView;

        public NewsHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(2131362855);
            titleView = itemView.findViewById(com.tencent.liteav.trtccalling.R.id.tv_title);
            moreView = itemView.findViewById(2131363725);
            recyclerView = itemView.findViewById(2131363311);

        }
    }

    /**
     * Frame for the video section at position 2.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public TextView moreView;
        public RecyclerView recyclerView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(2131362855);
            titleView = itemView.findViewById(com.tencent.liteav.trtccalling.R.id.tv_title);
            moreView = itemView.findViewById(2131363725);
            recyclerView = itemView.findViewById(2131363311);

        }
    }

    /**
     * Frame for the live section at position 3.
     */
    public static class LiveHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public TextView moreView;
        public RecyclerView recyclerView;

        public LiveHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(2131362855);
            titleView = itemView.findViewById(com.tencent.liteav.trtccalling.R.id.tv_title);
            moreView = itemView.findViewById(2131363725);
            recyclerView = itemView.findViewById(2131363311);

        }
    }

    /**
     * Frame for the community section at position 4.
     */
    public static class BBSHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public TextView moreView;
        public RecyclerView recyclerView;

        public BBSHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(2131362855);
            titleView = itemView.findViewById(com.tencent.liteav.trtccalling.R.id.tv_title);
            moreView = itemView.findViewById(2131363725);
            recyclerView = itemView.findViewById(2131363311);

        }
    }

    /**
     * Rebuilds a whole section on each bind: it checks the holder class, then creates a fresh
     * layout manager, child adapter and click listener, so nothing from an earlier bind is reused.
     * Position 0 has its own branch and positions 1 to 4 go through the switch; a holder of the
     * wrong class is left untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Because the type equals the position, this is simply 0 to 4.
        int viewType = getItemViewType(position);
        if(viewType == 0){
            if (holder instanceof UserHolder) {
                UserHolder userHolder = (UserHolder) holder;

                // A null or empty doctor list hides the container and skips the rest, so this
                // section gets no title, link or child adapter.
                if (doctorList == null || doctorList.size() < 1) {
                    userHolder.container.setVisibility(View.GONE);
                } else {
                    userHolder.container.setVisibility(View.VISIBLE);

                    userHolder.titleView.setText("用户");
                    // Clicking "more" asks the listener to switch to tab 0; with no listener the
                    // click does nothing.
                    userHolder.moreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(tabClickListener!=null){
                                Log.e("----------","UserHolder tv_more click");
                                ((SearchTabSwitcher) tabClickListener).switchTab(0);
                            }
                        }
                    });

                    // A new vertical layout manager and FollowDoctorAdapter are created on every
                    // bind, replacing whatever the nested list held before.
                    userHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    FollowDoctorAdapter followAdapter = new FollowDoctorAdapter(doctorList);
                    userHolder.recyclerView.setAdapter(followAdapter);
                    // Only these two child view ids raise onItemChildClick, and each has its own
                    // case in the switch below.
                    followAdapter.addChildClickViewIds(2131362855, 2131362677);
                    followAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
                        // Here position is the row inside the nested doctor list, not the outer
                        // section position, and it indexes the adapter's data.
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            // Returns before any navigation or request whenever
                            // ClickGuard.isFastDoubleClick reports true for this view.
                            if (ClickGuard.isFastDoubleClick(view)) return;
                            V2DoctorInfo info = followAdapter.getData().get(position);
                            Log.e("----------","info getUserType = "+info.getUserType());
                            switch (view.getId()){
                                case 2131362855:{
                                    // The login flag is read from SPUtils' default store under
                                    // "isLogin". When it is false or was never written, the user
                                    // is sent to InputPhoneActivity and nothing else happens.
                                    if(!SPUtils.getInstance().getBoolean("isLogin")){
                                        Intent intent = new Intent(context, InputPhoneActivity.class);
                                        context.startActivity(intent);
                                        return;
                                    }
                                    // Only user types 2 and 3 open a profile, with select_index 0
                                    // plus the user's id and type; any other type ends the click
                                    // with no action.
                                    if(info.getUserType() == 2 || info.getUserType() == 3){
                                        Intent intent = new Intent(context, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index",0);
                                        intent.putExtra("user_id",info.getUserId());
                                        intent.putExtra("user_type",info.getUserType());
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                                case 2131362677: {
                                    if(!SPUtils.getInstance().getBoolean("isLogin")){
                                        Intent intent = new Intent(context, InputPhoneActivity.class);
                                        context.startActivity(intent);
                                        return;
                                    }
                                    // Toggles follow state by posting to the unfollow or follow
                                    // endpoint with the user id appended. For example, an
                                    // unfollowed user with id 42 posts to ApiUrls.FOLLOW followed
                                    // by "42". This handler changes no state itself; the callbacks
                                    // receive this adapter and the same info object.
                                    if(info.isFollow()){
                                        OkGoUtils.post(null, ApiUrls.UNFOLLOW+info.getUserId(), null, new UnfollowCallback(SearchAllAdapter.this, info));
                                    }
                                    else {
                                        OkGoUtils.post(null, ApiUrls.FOLLOW+info.getUserId(), null, new FollowCallback(SearchAllAdapter.this, info));
                                    }
                                }
                                break;
                            }
                        }
                    });
                }
            }
        }
        else {
            // Positions 1 to 4; each case first checks the holder class and does nothing on a
            // mismatch.
            switch (viewType) {
                case 1: {
                    if (holder instanceof NewsHolder) {
                        NewsHolder newsHolder = (NewsHolder) holder;

                        // As with users, an empty article list hides the container and binds
                        // nothing else.
                        if (newsList == null || newsList.size() < 1) {
                            newsHolder.container.setVisibility(View.GONE);
                        } else {
                            newsHolder.container.setVisibility(View.VISIBLE);

                            newsHolder.titleView.setText("文章");
                            // The article link asks for tab 1.
                            newsHolder.moreView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(tabClickListener!=null){
                                        ((SearchTabSwitcher) tabClickListener).switchTab(1);
                                    }
                                }
                            });

                            newsHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            // Articles use RecommendAdapter with searchSource. Four child ids are
                            // registered, and the switch below splits them into two that lead to
                            // the author and two that lead to the post.
                            RecommendAdapter recommendAdapter = new RecommendAdapter(context, searchSource, newsList);
                            newsHolder.recyclerView.setAdapter(recommendAdapter);
                            recommendAdapter.addChildClickViewIds(2131362855, 2131363711, 2131362651, 2131363819);
                            recommendAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    if (ClickGuard.isFastDoubleClick(view)) return;

                                    // The post branches read postInfo directly, so every entry
                                    // clicked there needs a post; doctorInfo may be null and is
                                    // checked in each branch.
                                    V2CommonBean.DataDTO dto = recommendAdapter.getData().get(position);
                                    V2PostInfo postInfo = dto.getPostInfo();
                                    V2DoctorInfo doctorInfo = dto.getDoctorInfo();

                                    switch (view.getId()) {

                                        // Login is checked first, so a logged-out user goes to
                                        // login even when the entry has no author. With no author
                                        // the switch is left through break, and only types 2 and 3
                                        // open a profile.
                                        case 2131362651:
                                        case 2131363819: {
                                            if(!SPUtils.getInstance().getBoolean("isLogin")){
                                                Intent intent = new Intent(context, InputPhoneActivity.class);
                                                context.startActivity(intent);
                                                return;
                                            }
                                            if(doctorInfo==null) break;
                                            if( doctorInfo.getUserType()==2 || doctorInfo.getUserType()==3){
                                                Intent intent = new Intent(context, OtherInfoNewActivity.class);
                                                intent.putExtra("select_index",0);
                                                intent.putExtra("user_id",doctorInfo.getUserId());
                                                intent.putExtra("user_type",doctorInfo.getUserType());
                                                context.startActivity(intent);
                                            }
                                        }
                                        break;
                                        case 2131362855:
                                        case 2131363711: {
                                            // A post counts as live only when its category is 4
                                            // and its status is non-null and equal to 4. The null
                                            // check runs first, so a missing status is never
                                            // unboxed. For example, category 4 with status 4 opens
                                            // the live player, while category 4 with a null
                                            // status, or category 1 with status 4, goes to the
                                            // detail screen.
                                            if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                                if(!SPUtils.getInstance().getBoolean("isLogin")){
                                                    Intent intent = new Intent(context, InputPhoneActivity.class);
                                                    context.startActivity(intent);
                                                    return;
                                                }
                                                // The live player's name, id and avatar extras come
                                                // from the author, so without an author the click
                                                // ends silently.
                                                if(doctorInfo==null) return;
                                                Intent intent = new Intent(context, LivePullActivity.class);
                                                // live_id and user_id are sent as strings through
                                                // String.valueOf, while pull_url, user_name and
                                                // avatar pass through as the getters return them.
                                                intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                                intent.putExtra("pull_url", postInfo.getVideoUrl());
                                                intent.putExtra("user_name",doctorInfo.getRealName());
                                                intent.putExtra("user_id",String.valueOf(doctorInfo.getUserId()));
                                                intent.putExtra("avatar",doctorInfo.getAvatar());
                                                context.startActivity(intent);
                                            } else {
                                                // Non-live posts open the detail screen keyed by
                                                // category, source tag and post id, with fixed
                                                // values for the remaining arguments.
                                                PostNavigator.openDetail(postInfo.getCategoryId(),searchSource,postInfo.getId(),-1L,"",-1L,-1L);
                                            }
                                        }
                                        break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    }
                }
                break;
                case 2: {
                    if (holder instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) holder;

                        // Unlike users and articles, an empty video list only hides the container;
                        // the title, "more" link and a child adapter over the empty list are still
                        // set.
                        if (videoList == null || videoList.size() < 1) {
                            videoHolder.container.setVisibility(View.GONE);
                        } else {
                            videoHolder.container.setVisibility(View.VISIBLE);
                        }
                        videoHolder.titleView.setText("视频");
                        // The video link asks for tab 2.
                        videoHolder.moreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(tabClickListener!=null){
                                    ((SearchTabSwitcher) tabClickListener).switchTab(2);
                                }
                            }
                        });

                        // Two-column vertical grid. SearchVideoAdapter gets the same four child
                        // ids and click rules as the article section.
                        videoHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
                        SearchVideoAdapter searchVideoAdapter = new SearchVideoAdapter(context, searchSource, videoList);
                        videoHolder.recyclerView.setAdapter(searchVideoAdapter);
                        searchVideoAdapter.addChildClickViewIds(2131362855, 2131363711, 2131362651, 2131363819);
                        searchVideoAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                if (ClickGuard.isFastDoubleClick(view)) return;

                                V2CommonBean.DataDTO dto = searchVideoAdapter.getData().get(position);
                                V2PostInfo postInfo = dto.getPostInfo();
                                V2DoctorInfo doctorInfo = dto.getDoctorInfo();

                                switch (view.getId()) {
                                    case 2131362651:
                                    case 2131363819: {
                                        if(!SPUtils.getInstance().getBoolean("isLogin")){
                                            Intent intent = new Intent(context, InputPhoneActivity.class);
                                            context.startActivity(intent);
                                            return;
                                        }
                                        if(doctorInfo==null) break;
                                        if( doctorInfo.getUserType()==2 || doctorInfo.getUserType()==3){
                                            Intent intent = new Intent(context, OtherInfoNewActivity.class);
                                            intent.putExtra("select_index",0);
                                            intent.putExtra("user_id",doctorInfo.getUserId());
                                            intent.putExtra("user_type",doctorInfo.getUserType());
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;
                                    case 2131362855:
                                    case 2131363711:
                                    {
                                        // Same live test as for articles: category 4 with a
                                        // non-null status of 4 opens the player, and everything
                                        // else opens post detail.
                                        if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                            if(!SPUtils.getInstance().getBoolean("isLogin")){
                                                Intent intent = new Intent(context, InputPhoneActivity.class);
                                                context.startActivity(intent);
                                                return;
                                            }
                                            if(doctorInfo==null) return;
                                            Intent intent = new Intent(context, LivePullActivity.class);
                                            intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                            intent.putExtra("pull_url", postInfo.getVideoUrl());
                                            intent.putExtra("user_name",doctorInfo.getRealName());
                                            intent.putExtra("user_id",String.valueOf(doctorInfo.getUserId()));
                                            intent.putExtra("avatar",doctorInfo.getAvatar());
                                            context.startActivity(intent);
                                        } else {
                                            PostNavigator.openDetail(postInfo.getCategoryId(),searchSource,postInfo.getId(),-1L,"",-1L,-1L);
                                        }
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
                case 3: {
                    if (holder instanceof LiveHolder) {
                        LiveHolder liveHolder = (LiveHolder) holder;

                        // An empty live list only hides the container; the rest of the section is
                        // still bound.
                        if (liveList == null || liveList.size() < 1) {
                            liveHolder.container.setVisibility(View.GONE);
                        } else {
                            liveHolder.container.setVisibility(View.VISIBLE);
                        }
                        liveHolder.titleView.setText("直播");
                        // The live link asks for tab 3.
                        liveHolder.moreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(tabClickListener!=null){
                                    ((SearchTabSwitcher) tabClickListener).switchTab(3);
                                }
                            }
                        });

                        // Two-column grid over NewLiveAdapter, which unlike the article and video
                        // adapters is not given searchSource.
                        liveHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
                        NewLiveAdapter liveAdapter = new NewLiveAdapter(context,liveList);
                        liveHolder.recyclerView.setAdapter(liveAdapter);
                        // Three child ids: R.id.iv_icon and one other id open the author, and the
                        // item container opens the post. This section tests them with an if-else
                        // chain rather than a switch.
                        liveAdapter.addChildClickViewIds(2131362855, R.id.iv_icon, 2131363730);
                        liveAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                if (ClickGuard.isFastDoubleClick(view)) return;

                                V2CommonBean.DataDTO dto = liveAdapter.getData().get(position);
                                V2PostInfo postInfo = dto.getPostInfo();
                                V2DoctorInfo doctorInfo = dto.getDoctorInfo();

                                // An id that matches neither test does nothing.
                                int id = view.getId();
                                if (id == R.id.iv_icon || id == 2131363730) {
                                    if(!SPUtils.getInstance().getBoolean("isLogin")){
                                        Intent intent = new Intent(context, InputPhoneActivity.class);
                                        context.startActivity(intent);
                                        return;
                                    }
                                    // A missing author returns here instead of breaking out of a
                                    // switch, with the same outcome: no screen opens.
                                    if(doctorInfo==null) return;
                                    if( doctorInfo.getUserType()==2 || doctorInfo.getUserType()==3){
                                        Intent intent = new Intent(context, OtherInfoNewActivity.class);
                                        intent.putExtra("select_index",0);
                                        intent.putExtra("user_id",doctorInfo.getUserId());
                                        intent.putExtra("user_type",doctorInfo.getUserType());
                                        context.startActivity(intent);
                                    }
                                } else if (id == 2131362855) {
                                    // Live test identical to the other sections; the login check
                                    // happens only on the live path.
                                    if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                        if(!SPUtils.getInstance().getBoolean("isLogin")){
                                            Intent intent = new Intent(context, InputPhoneActivity.class);
                                            context.startActivity(intent);
                                            return;
                                        }
                                        if(doctorInfo==null) return;
                                        Intent intent = new Intent(context, LivePullActivity.class);
                                        intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                        intent.putExtra("pull_url", postInfo.getVideoUrl());
                                        intent.putExtra("user_name",doctorInfo.getRealName());
                                        intent.putExtra("user_id",String.valueOf(doctorInfo.getUserId()));
                                        intent.putExtra("avatar",doctorInfo.getAvatar());
                                        context.startActivity(intent);
                                    } else {
                                        PostNavigator.openDetail(postInfo.getCategoryId(),searchSource,postInfo.getId(),-1L,"",-1L,-1L);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
                case 4: {
                    if (holder instanceof BBSHolder) {
                        BBSHolder bbsHolder = (BBSHolder) holder;

                        // An empty community list only hides the container; the title, link and
                        // child adapter are still set.
                        if (bbsList == null || bbsList.size() < 1) {
                            bbsHolder.container.setVisibility(View.GONE);
                        } else {
                            bbsHolder.container.setVisibility(View.VISIBLE);
                        }
                        bbsHolder.titleView.setText("社区");
                        // The community link asks for tab 4.
                        bbsHolder.moreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(tabClickListener!=null){
                                    ((SearchTabSwitcher) tabClickListener).switchTab(4);
                                }
                            }
                        });

                        bbsHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                        // Community posts reuse RecommendAdapter with searchSource and the same
                        // four child ids as articles.
                        RecommendAdapter recommendAdapter = new RecommendAdapter(context, searchSource, bbsList);
                        bbsHolder.recyclerView.setAdapter(recommendAdapter);
                        recommendAdapter.addChildClickViewIds(2131362855, 2131363711, 2131362651, 2131363819);
                        recommendAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                if (ClickGuard.isFastDoubleClick(view)) return;

                                V2CommonBean.DataDTO dto = recommendAdapter.getData().get(position);
                                V2PostInfo postInfo = dto.getPostInfo();
                                V2DoctorInfo doctorInfo = dto.getDoctorInfo();

                                // Same routing as articles: the two author ids lead to a profile
                                // for user types 2 and 3, and the two post ids lead to the live
                                // player or to post detail.
                                switch (view.getId()) {

                                    case 2131362651:
                                    case 2131363819: {
                                        if(!SPUtils.getInstance().getBoolean("isLogin")){
                                            Intent intent = new Intent(context, InputPhoneActivity.class);
                                            context.startActivity(intent);
                                            return;
                                        }
                                        if(doctorInfo==null) break;
                                        if( doctorInfo.getUserType()==2 || doctorInfo.getUserType()==3){
                                            Intent intent = new Intent(context, OtherInfoNewActivity.class);
                                            intent.putExtra("select_index",0);
                                            intent.putExtra("user_id",doctorInfo.getUserId());
                                            intent.putExtra("user_type",doctorInfo.getUserType());
                                            context.startActivity(intent);
                                        }
                                    }
                                    break;
                                    case 2131362855:
                                    case 2131363711: {
                                        // Category 4 with a non-null status of 4 opens the live
                                        // player after the login and author checks; any other post
                                        // opens detail.
                                        if (postInfo.getCategoryId() == 4 && postInfo.getStatus() != null && postInfo.getStatus() == 4) {
                                            if(!SPUtils.getInstance().getBoolean("isLogin")){
                                                Intent intent = new Intent(context, InputPhoneActivity.class);
                                                context.startActivity(intent);
                                                return;
                                            }
                                            if(doctorInfo==null) return;
                                            Intent intent = new Intent(context, LivePullActivity.class);
                                            intent.putExtra("live_id", String.valueOf(postInfo.getCommunityId()));
                                            intent.putExtra("pull_url", postInfo.getVideoUrl());
                                            intent.putExtra("user_name",doctorInfo.getRealName());
                                            intent.putExtra("user_id",String.valueOf(doctorInfo.getUserId()));
                                            intent.putExtra("avatar",doctorInfo.getAvatar());
                                            context.startActivity(intent);
                                        } else {
                                            PostNavigator.openDetail(postInfo.getCategoryId(),searchSource,postInfo.getId(),-1L,"",-1L,-1L);
                                        }
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * Declares no methods, so the "more" links can call nothing through this type alone and
     * instead cast the listener to SearchTabSwitcher.
     */
    public interface TabClickListener{
    }
}

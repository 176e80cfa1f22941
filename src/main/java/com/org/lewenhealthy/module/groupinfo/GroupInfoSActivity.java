/*
 * Shows a group's name, its introduction and a five-column grid of members. initView sets up the
 * grid and reads the group id and ChatInfo from the intent. initData then starts the request
 * through GroupInfoPresenter, which answers in selectCaseTeam. Groups with ten or more members
 * show nine of them plus a "more" tile at position 9. Tapping that tile opens
 * GroupInfoMessageActivity with the full group as JSON.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.utils.GridItemSpaceItemDecoration;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群信息
 */
public class GroupInfoSActivity extends BaseActivity implements View.OnClickListener, GroupInfoContract.IView {

    @BindView(R.id.team_username)
    TextView team_username;
    @BindView(R.id.team_introduce)
    TextView team_introduce;
    @BindView(R.id.team_member)
    RecyclerView team_member;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.team_introduces)
    TextView team_introduces;

    @BindView(R.id.linees)
    TextView linees;

    private GroupInfoAdapter groupInfoSAdapter;

    private String groupId;
    /**
     * Backing list for the grid; selectCaseTeam fills it and hands it to the adapter with setList.
     */
    private List<GroupInfoBean.DataBean.TeamMemberListBean> list = new ArrayList<>();
    private GroupInfoPresenter groupInfoPresenter;
    /**
     * Holds the latest result from the presenter, or null after a failure; the "more" tile
     * serializes it for the full-list screen.
     */
    private GroupInfoBean groupInfoBean;
    private ChatInfo chatInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on initView having already created the adapter and read groupId.
        iv_back.setOnClickListener(this);
        groupInfoPresenter = new GroupInfoPresenter(this, this);
        groupInfoPresenter.selectCaseTeam(groupId);

        groupInfoSAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position 9 exists only when the overflow tile was added, which needs ten or more
                // members, so smaller groups never open the full list.
                if(position == 9){
                    Intent intent = new Intent(GroupInfoSActivity.this,GroupInfoMessageActivity.class);
                    intent.putExtra("value", GsonUtils.toJson(groupInfoBean));
                    startActivity(intent);
                }

            }
        });


    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();
        groupInfoSAdapter = new GroupInfoAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        // Item animations are turned off, and up to 30 off-screen item views are kept in the
        // cache.
        team_member.setItemAnimator(null);
        team_member.setItemViewCacheSize(30);
        team_member.setLayoutManager(manager);
        team_member.setAdapter(groupInfoSAdapter);


        groupId = getIntent().getStringExtra("groupId");
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // chatInfo must be present in the intent; its type is only printed here.
        System.out.println(groupId+"获取群id"+chatInfo.getType());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void selectCaseTeam(String state, GroupInfoBean caseTeam) {
        // Stored before the null check, so a failure replaces the previous group with null.
        this.groupInfoBean = caseTeam;
        /**
         * 展示数据
         */
        if (caseTeam != null) {
            team_username.setText(caseTeam.getData().getTeamName());
            // A null or empty introduction hides team_introduces, linees and team_introduce
            // together; otherwise only the text is filled in.
            if (caseTeam.getData().getTeamIntroduce() == null || caseTeam.getData().getTeamIntroduce().equals("")) {
                team_introduces.setVisibility(View.GONE);
                linees.setVisibility(View.GONE);
                team_introduce.setVisibility(View.GONE);
            } else {
                team_introduce.setText(caseTeam.getData().getTeamIntroduce());
            }
            if(caseTeam.getData().getTeamMemberList() != null){
                if(caseTeam.getData().getTeamMemberList().size() > 0){
                    System.out.println(caseTeam.getData().getTeamMemberList().size()+"获取长度");
                    // With ten or more members, the first nine are copied and a tenth synthetic
                    // entry is added. It has an empty avatar, the name "更多", and isAgree set to
                    // the number of members not shown. For 14 members the grid gets nine members
                    // plus one tile with isAgree 5.
                    if(caseTeam.getData().getTeamMemberList().size() >= 10){
                        for (int i = 0;i<9;i++){
                            list.add(caseTeam.getData().getTeamMemberList().get(i));
                        }
                        GroupInfoBean.DataBean.TeamMemberListBean teamMemberListBean = new GroupInfoBean.DataBean.TeamMemberListBean();
                        teamMemberListBean.setUserAvatar("");
                        teamMemberListBean.setIsAgree(caseTeam.getData().getTeamMemberList().size() - 9);
                        teamMemberListBean.setUserName("更多");
                        list.add(teamMemberListBean);
                    }else {
                        for (int i = 0;i<caseTeam.getData().getTeamMemberList().size();i++){
                            list.add(caseTeam.getData().getTeamMemberList().get(i));
                        }
                    }
                    groupInfoSAdapter.setList(list);
                }else {
                    // An empty member list adds spacing to the grid and shows a toast; a null list
                    // does neither.
                    if (caseTeam.getData().getTeamMemberList().size() == 0){
                        team_member.addItemDecoration(new GridItemSpaceItemDecoration
                                (ConvertUtils.dp2px(4), ConvertUtils.dp2px(18), 0));
                    }
                    ToastUtils.show("当前无团队信息");
                }
            }

        } else {
            // On failure, shows the text the presenter passed, which is either the server msg or
            // the exception message.
            ToastUtils.show(state);
        }
    }
}

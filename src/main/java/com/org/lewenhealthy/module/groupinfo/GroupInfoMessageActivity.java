/*
 * Lists every member of a group in a vertical list. The group arrives as JSON in the intent extra
 * "value", which GroupInfoSActivity writes. initView parses that JSON. initData then builds the
 * adapter and fills it from the parsed team member list, so initView must run first.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;

import java.util.ArrayList;

/**
 * 查看群全部信息
 */
public class GroupInfoMessageActivity extends BaseActivity {

    @BindView(R.id.team_member)
    RecyclerView team_member;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private CrouInfoMessageAdapter crouInfoMessageAdapter;
    private GroupInfoBean caseTeam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();


        crouInfoMessageAdapter = new CrouInfoMessageAdapter(new ArrayList<>());
        team_member.setLayoutManager(new LinearLayoutManager(this));
        team_member.setAdapter(crouInfoMessageAdapter);

        // The whole member list is shown here, not the nine-member preview that the grid uses.
        crouInfoMessageAdapter.setList(caseTeam.getData().getTeamMemberList());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void initView() {
        caseTeam = GsonUtils.fromJson(getIntent().getStringExtra("value"), GroupInfoBean.class);
    }
}

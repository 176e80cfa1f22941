/*
 * Settings screen for message alerts and related system permissions. A switch shows the stored
 * "push_flag" preference and saves each change, while a label shows whether the system allows
 * notifications for the app. Every click goes through onClick. It first lets AntiShake drop
 * repeats, then closes the screen, opens a permission page, requests a battery optimization
 * exemption, or offers a dialog leading to notification settings. Fields marked @BindView are
 * assigned by InfoPermisionActivity_ViewBinding.
 */
package com.org.lewenhealthy.module.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.utils.NotificationPermissionUtil;
import com.org.lewenhealthy.utils.PermissionPageManagement;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public class InfoPermisionActivity extends BaseActivity {
    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.lcv_info)
    LineControllerView lcv_info;
    @BindView(R.id.lcv_permission)
    LineControllerView lcv_permission;
    @BindView(R.id.push)
    TextView push;
    /**
     * Local copy of the push switch state; it starts true and is reloaded from "push_flag" in
     * initView.
     */
    private boolean openPush = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_permission;
    }

    @Override
    protected void initView() {
        fl_toolbar.setBackgroundColor(getColor(R.color.white));
        tv_title_left.setText(R.string.setting_info_permission);
        tv_title_left.setVisibility(View.VISIBLE);
        // A missing "push_flag" key reads as true, so the switch shows on until the user turns it
        // off.
        openPush = SPUtils.getInstance().getBoolean("push_flag", true);
        lcv_info.setChecked(openPush);
        lcv_info.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is saved at once so this screen restores it next time; it is
                // separate from the system notification permission.
                openPush = isChecked;
                lcv_info.setChecked(openPush);
                SPUtils.getInstance().put("push_flag", openPush);
            }
        });
        lcv_info.setSwitchTrack(R.drawable.custom_switch_track);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The label reports the system-level permission, not the in-app push_flag switch, so the
        // two can disagree.
        if (!NotificationPermissionUtil.isNotificationEnabled(this)) {
            push.setText("未开启通知");
        } else {
            push.setText("已开启通知");
        }
    }


    @OnClick({R.id.iv_back, R.id.lcv_permission, R.id.ll_check_updates, R.id.ll_check_updatess})
    public void onClick(View view) {
        // 添加防抖判断
        if (AntiShake.check(view.getId())) {
            // A click that AntiShake.check flags for this view id is dropped before any action
            // runs.
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lcv_permission:
                PermissionPageManagement.goToSetting(this);
                break;
            case R.id.ll_check_updates:
                chessp();
                break;
            case R.id.ll_check_updatess://点击开启推送
                // The dialog appears only while notifications are blocked; "取消" has a null
                // listener and just closes it.
                if (!NotificationPermissionUtil.isNotificationEnabled(this)) {//判断通知权限
                    new AlertDialog.Builder(this)
                            .setTitle("通知权限")//提示框标题
                            .setMessage("需要开启通知权限，才能及时接收聊天离线消息")//提示内容
                            .setPositiveButton("去设置", (di, i) -> {
                                NotificationPermissionUtil.openNotificationSetting(this);//打开通知推送权限设置页面
                            })
                            .setNegativeButton("取消", null).show();
                } else {
                    ToastUtils.showShort("已开启推送通知");
                }
                break;
            default:
                break;
        }
    }


    /**
     * On API 30 and above, it checks whether the app is already exempt from battery optimizations
     * and asks the system for the exemption if not. On older versions it opens the app's system
     * details page instead.
     */
    private void chessp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (!powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // This action expects a "package:<name>" URI naming the app to exempt.
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
            } else {
                ToastUtils.showShort("已经打开");
            }
        } else {
            System.out.println("进行跳转");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}

/*
 * Shows a refund confirmation with a service phone number. Tapping the number asks PermissionUtil
 * for phone permission, and the PermissionBack callbacks decide what happens next. When permission
 * is granted, the dialer opens with the number filled in; when it is denied, nothing happens.
 */
package com.org.lewenhealthy.module.mine.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class RefundSuccessActivity extends BaseActivity implements PermissionUtil.PermissionBack {

    @BindView(R.id.tv_call_phone)
    TextView tv_call_phone;

    private PermissionUtil permissionUtil;

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // Created in init so it already exists when the phone number is first tapped.
        permissionUtil = new PermissionUtil(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The shown number and the one dialled in onGranted are separate literals, so a change
        // must be made in both places.
        tv_call_phone.setText("010-55501234");
    }

    @OnClick({
            R.id.ivBack,
            R.id.tv_call_phone,
    })
    public void onClick(View view){

        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_call_phone:
                permissionUtil.setPhonePermission(1);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGranted() {
        // ACTION_DIAL only fills the number into the dialer; the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:010-55501234");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onDenied() {

    }
}

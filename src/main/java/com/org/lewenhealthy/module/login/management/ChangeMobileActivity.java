/*
 * Checks that the user knows their stored phone number before letting them change it. The first
 * three digits of the number saved under "user_phone" are prefilled in one pin view, and the user
 * types the rest into a second one. When entry is complete, the rebuilt number is compared with
 * the stored one: a match opens the phone-entry screen in change-mobile mode, and a mismatch
 * clears the input. The contact button asks for a phone permission through PermissionUtil, and
 * onGranted opens the dialer with a fixed number.
 */
package com.org.lewenhealthy.module.login.management;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.permission.PermissionUtil;
import com.org.lewenhealthy.views.Pinview;
import com.org.lewenhealthy.views.top_app.AntiShake;

/**
 * 我的页面-更换手机号
 */
public class ChangeMobileActivity extends BaseActivity implements PermissionUtil.PermissionBack {

    @BindView(R.id.pin_view_start)
    Pinview pin_view_start;
    @BindView(R.id.pin_view)
    Pinview pin_view;

    /**
     * Full stored number, read once in initView and used both to prefill the prefix and to check
     * the typed digits.
     */
    private String phone_old;
    private PermissionUtil permissionUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        permissionUtil = new PermissionUtil(this, this);
    }

    @Override
    protected void initView() {
        // The prefix pin view is set up here, but its listener below does nothing, so only
        // pin_view drives the check.
        pin_view_start.setEnable();
        pin_view_start.setTextColor(getColor(R.color.gray_0d1633));
        pin_view_start.setTextSize(17);
        pin_view.setTextColor(getColor(R.color.gray_0d1633));
        pin_view.setTextSize(17);
        phone_old = SPUtils.getInstance().getString("user_phone");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

        pin_view.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                String value = pinview.getValue();
                // The user only types the part after the first three digits. For a stored
                // 13812345678 the user types 12345678 and the rebuilt number is compared in full.
                // A stored number shorter than three characters has no prefix to add.
                String old_phone_num = phone_old.length() >= 3 ? phone_old.substring(0, 3) + value : value;
                // On a match this screen finishes, so pressing back on the next screen does not
                // return here; "where" tells ForgetPhoneActivity which flow it serves.
                if (old_phone_num.equals(phone_old)){
                    Intent intent = new Intent(ChangeMobileActivity.this, ForgetPhoneActivity.class);
                    intent.putExtra("where", "change_mobile");
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtils.show(R.string.phone_error);
                    // A wrong number empties the input so the user can try again without deleting
                    // digits.
                    pin_view.clearValue();
                }
            }

            @Override
            public void onDataNoEntered() {
            }
        });

        pin_view_start.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {


            }

            @Override
            public void onDataNoEntered() {

            }
        });

        // Assumes any non-empty stored number has at least three characters for the prefix; an
        // empty one leaves the prefix blank.
        if (!TextUtils.isEmpty(phone_old)){
            //获取原手机号前面三位
            String phoneNumber = phone_old.substring(0, 3);
            pin_view_start.setValue(phoneNumber);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_contact})
    public void onClick(View view) {
        // AntiShake.check drops a repeated click on the same view id, on top of the debounce the
        // binding already applies.
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_contact:
                // The dial intent starts only from onGranted, once PermissionUtil reports the
                // permission granted; on denial nothing happens.
                permissionUtil.setPhonePermission(1);
                break;
        }
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "000-12345678");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onDenied() {

    }
}

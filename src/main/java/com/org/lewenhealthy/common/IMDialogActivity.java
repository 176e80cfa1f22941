/*
 * A full-screen dialog-style screen that shows a title passed in the intent, clears stored
 * preferences when it opens, and offers one button that leads to login. Tapping the button opens
 * login and closes the screen with a bottom slide animation. The back key is ignored.
 */
package com.org.lewenhealthy.common;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.SPConfig;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.utils.screen.StatusBarUtil;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.EventBus;

public class IMDialogActivity extends BaseActivity {

    @BindView(R.id.tv_message_im_out)
    TextView tv_message_im_out;

    @Override protected int getLayoutId() {
        return R.layout.activity_im_dialog;
    }

    @Override
    protected void init() {
        super.init();
        Window win = getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ImmersionBar.with(this).statusBarColor(R.color.black_50).init();
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Preferences are cleared as soon as the data step runs, before any button is pressed.
        SPConfig.clearSP();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tv_message_im_out.setText(title);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_dialog_resume})
    public void onClick(View view){
        // AntiShake drops rapid repeat taps on the same view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_dialog_resume){
            // Posts a login event with true, then opens the login screen and closes.
            EventBus.getDefault().post(new V2EventLogin(true));
            CommonFun.gotoLoginActivity();
            finish();
        }
    }

    @Override public void finish() {
        super.finish();
        // Runs after every finish, so each close uses the bottom slide animation.
        overridePendingTransition(R.anim.dialog_bottom_show, R.anim.dialog_bottom_hide);
    }

    /**
     * super is not called, so the back key does nothing and the screen stays open.
     */
    @Override public void onBackPressed() {
    }
}

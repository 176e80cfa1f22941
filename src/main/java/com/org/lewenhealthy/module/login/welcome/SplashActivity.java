/*
 * Launch screen that either shows a privacy-policy dialog on first launch or goes straight to
 * MainActivity and finishes itself. init applies a transparent immersive bar and exits the app
 * when SignCheck fails. initView registers a broadcast receiver and picks the path from the
 * "is_first_come" preference. Confirming the dialog initializes App, records the choice and
 * proceeds, while cancelling exits. The proceed step, the receiver and the Handler each stop
 * pending handler messages before starting MainActivity, and onDestroy unregisters the receiver
 * and dismisses the dialog.
 */
package com.org.lewenhealthy.module.login.welcome;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.SignCheck;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private FinishSplashActivityActivityReceiver mReceiver;
    /**
     * Any broadcast with this action that arrives while the activity is registered makes it skip
     * ahead to MainActivity.
     */
    public static String RECEIVER_ACTION_FINISH_SPLASH = "receiver_action_finish_splash";
    int timeCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this).barColor(R.color.transparent).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Exit when the APK signing certificate does not match the expected fingerprint
        if (!(new SignCheck(this, "7D:74:45:19:73:16:4D:0C:5C:A4:A2:05:12:42:C5:F2:40:B0:37:4C").check())) {
            App.appExit(this);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mReceiver = new FinishSplashActivityActivityReceiver();
        registerFinishReciver();
        // The default is true, so a first launch with no stored value shows the dialog; the value
        // becomes false only when the user confirms.
        if (SPUtils.getInstance().getBoolean("is_first_come", true)) {
            setDialogPrivacyPolicy();
        } else {
            countNum();
        }
    }

    boolean continueCount = true;

    /**
     * Each message calls countNum and, while continueCount stays true, posts another message one
     * second later.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countNum();
            if (continueCount) {
                handler.sendMessageDelayed(handler.obtainMessage(-1), 1000);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // When AntiShake.check reports this id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (dialog_privacy_policy != null) {
                    dialog_privacy_policy.dismiss();
                }
                App.appExit(this);
                break;
            case R.id.tv_confirm:
                // App initialization is triggered here, only after the user confirms the dialog.
                App.getInstance().init();
                if (dialog_privacy_policy != null) {
                    dialog_privacy_policy.dismiss();
                }
                // Storing is_first_come as false makes initView skip the dialog on the next
                // launch.
                SPUtils.getInstance().put("checked_p", true);
                SPUtils.getInstance().put("is_first_come", false);
                countNum();
                break;
        }
    }

    private void setWebView(String url, String title) {
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private Dialog dialog_privacy_policy;

    private void setDialogPrivacyPolicy() {
        // The dialog is built once, with this activity as its click listener, and reused on later
        // calls.
        if (dialog_privacy_policy == null) {
            dialog_privacy_policy = DialogUtils.splash_price_new(this, 0, this);
        }
        dialog_privacy_policy.show();
    }

    private void countNum() {
        // timeCount is reset before the increment, so the check below is true on every call:
        // continueCount is cleared, queued messages are dropped and MainActivity starts.
        timeCount = 0;
        timeCount = timeCount + 1;
        Log.e("timeCount", "timeCount == " + timeCount);
        if (timeCount == 1) {
            continueCount = false;
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private class FinishSplashActivityActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clearing continueCount and pending messages stops the handler from calling countNum
            // again after this path has started MainActivity.
            continueCount = false;
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }

    private void registerFinishReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION_FINISH_SPLASH);
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, App.appExit is also called, so pressing back here
        // leaves the app.
        super.onBackPressed();
        App.appExit(this);
    }

    @Override
    protected void onDestroy() {
        // mReceiver is set in initView; the null check covers a destroy that happens before
        // initView ran.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
        // Drops any queued handler messages so none reach countNum after destruction.
        handler.removeCallbacksAndMessages(null);
        if (dialog_privacy_policy != null) {
            dialog_privacy_policy.dismiss();
        }
    }
}

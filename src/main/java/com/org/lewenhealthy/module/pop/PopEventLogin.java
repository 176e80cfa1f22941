/*
 * A popup that cannot be dismissed by an outside tap or the back key, so its button is the only
 * way out. The button posts a V2EventCleanSP event and a V2EventLogin(true) event on the default
 * EventBus, opens the login screen and closes the popup.
 */
package com.org.lewenhealthy.module.pop;

import android.content.Context;
import android.widget.TextView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.event.V2EventCleanSP;
import com.org.lewenhealthy.model.event.V2EventLogin;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

//登录提示弹窗，确认后清除本地数据并跳转登录页
public class PopEventLogin extends BasePopupWindow {

    private TextView tv_done;

    public PopEventLogin(Context context) {
        super(context);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setContentView(R.layout.pop_event_login);

        // The listener is attached after setContentView, because findViewById looks up tv_done in
        // that layout.
        tv_done = findViewById(R.id.tv_done);
        tv_done.setOnClickListener(view -> {
                EventBus.getDefault().post(new V2EventCleanSP());
                EventBus.getDefault().post(new V2EventLogin(true));
                CommonFun.gotoLoginActivity();
                dismiss();
        });
    }
}

/*
 * Exercises the account screens of a logged-in user against the stub server. Each flow is checked
 * twice: in the server's store rows, and in the local SPUtils state the app keeps. A flow moves
 * screen to screen: a tap makes the app start an activity, and Ui.open builds that activity from
 * the recorded intent. `account()` writes the login before opening account management, so that
 * screen is built for a user who is already logged in.
 */
package com.org.lewenhealthy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.common.IMDialogActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.module.login.management.AccountManageActivity;
import com.org.lewenhealthy.module.login.management.AccountSecurityActivity;
import com.org.lewenhealthy.module.login.management.ChangeMobileActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.mine.setting.SettingActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.views.Pinview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account of a logged-in user, and binding a phone to a WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;

    @Before
    public void setUp() {
        // A fresh server per test, so changes to the phone number, the closed flag or tokens never
        // carry over to the next test.
        server = TestServer.start();
    }

    private AccountManageActivity account() {
        // The login is written first, so the activity built next sees user 1001 as logged in.
        TestServer.logIn(1001, "13800000001");
        return Ui.start(AccountManageActivity.class, new Intent());
    }

    @Test
    public void changePhoneNumber() {
        Ui.tap(account(), R.id.tv_change_phone);
        ChangeMobileActivity confirm = Ui.open(ChangeMobileActivity.class);
        ((Pinview) confirm.findViewById(R.id.pin_view)).setValue("00000001");
        ForgetPhoneActivity phone = Ui.open(ForgetPhoneActivity.class);
        Ui.type(phone, R.id.et_phone_code, "13822223333");
        Ui.tap(phone, R.id.bt_getcode);
        // The code is read from the server's smsCodes rows, so bt_getcode must be tapped first or
        // smsCode throws.
        Ui.type(phone, R.id.et_code, Ui.smsCode(server, "13822223333"));
        Ui.tap(phone, R.id.tv_next);
        assertEquals("13822223333", server.store.row("users", "id", 1001).get("phone").getAsString());
        // The locally stored user_phone must follow the server change, not only the users row.
        assertEquals("13822223333", SPUtils.getInstance().getString("user_phone"));
        assertTrue(phone.isFinishing());
    }

    @Test
    public void bindWeChatWithoutWeChat() {
        Ui.tap(account(), R.id.ll_wechat);
        // Robolectric has no WeChat client installed, so the app stops at this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAccountBindsPhone() {
        JsonObject wx = new JsonObject();
        wx.addProperty("userType", 1);
        wx.addProperty("nickName", "微信用户");
        wx.addProperty("wxOpenId", "wx-user-1");
        // insert returns the stored row with the id the store assigned; that id becomes the
        // logged-in user.
        long id = server.store.insert("users", wx).get("id").getAsLong();
        // The empty phone stands for a WeChat-only account that has no number yet. The "where"
        // extra puts the phone screen in binding mode.
        TestServer.logIn(id, "");
        ForgetPhoneActivity phone = Ui.start(ForgetPhoneActivity.class,
                new Intent().putExtra("where", "bind_mobile_login"));
        Ui.type(phone, R.id.et_phone_code, "13833334444");
        Ui.tap(phone, R.id.bt_getcode);
        Ui.type(phone, R.id.et_code, Ui.smsCode(server, "13833334444"));
        Ui.tap(phone, R.id.tv_next);
        assertEquals("13833334444", server.store.row("users", "id", id).get("phone").getAsString());
        assertEquals("13833334444", SPUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void closeAccount() {
        Ui.tap(account(), R.id.tv_logoff);
        AccountSecurityActivity security = Ui.open(AccountSecurityActivity.class);
        // The token is captured before closing the account, because the app clears its local copy.
        String token = SPUtils.getInstance().getString("token");
        Ui.tap(security, R.id.tv_logoff);
        // tapDialog always acts on the latest dialog, so each of the two calls reaches whichever
        // dialog is then newest.
        Ui.tapDialog(R.id.tv_cancel);
        Ui.tapDialog(R.id.tv_cancel);
        // A null lookup means the server no longer accepts the old token.
        assertNull(server.store.userOfToken(token));
        assertTrue(server.store.row("users", "id", 1001).get("closed").getAsBoolean());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertTrue(Ui.started(InputPhoneActivity.class));
    }

    @Test
    public void logOutInSettings() {
        // Logs in through the login screen instead of TestServer.logIn, so the chat login also
        // runs and its undoing can be checked below.
        Ui.logInThroughApp(server, "13800000001");
        String token = SPUtils.getInstance().getString("token");
        SettingActivity setting = Ui.start(SettingActivity.class, new Intent());
        Ui.tap(setting, R.id.tv_out_login);
        Ui.tapDialog(R.id.tv_sure);
        assertNull(server.store.userOfToken(token));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(Ui.imLoggedIn("1001"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void lostTokenAsksToLogInAgain() {
        TestServer.logIn(1001, "13800000001");
        // Only the server forgets the tokens. The app still holds its own, so its first request
        // from MainActivity is refused and IMDialogActivity opens.
        server.store.revokeTokens(1001);
        Ui.start(MainActivity.class, new Intent());
        IMDialogActivity dialog = Ui.open(IMDialogActivity.class);
        // The local login is already cleared while the dialog is still up, before the user answers
        // it.
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        Ui.tap(dialog, R.id.tv_dialog_resume);
        assertTrue(Ui.started(InputPhoneActivity.class));
    }
}

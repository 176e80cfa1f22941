/*
 * Drives the login screen against the stub server. It covers SMS-code and password login,
 * registering a new number and setting its password, and following recommended accounts. Every
 * test starts on a fresh InputPhoneActivity with the privacy box ticked; the WeChat test shows
 * that unticked blocks login. Results are read from the server store, from SPUtils, from the chat
 * login state, and from the queue of started screens. That queue is drained as it is searched.
 */
package com.org.lewenhealthy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.adapter.WelcomeAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.login.register.PasswordActivity;
import com.org.lewenhealthy.module.login.welcome.WelcomeActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the login screen: SMS code, password, registering, following recommended accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private InputPhoneActivity login;

    @Before
    public void setUp() {
        server = TestServer.start();
        // A null intent builds the screen as a plain launch.
        login = Ui.start(InputPhoneActivity.class, null);
        ((CheckBox) login.findViewById(R.id.ck_privacy_policy)).setChecked(true);
    }

    @Test
    public void logInWithSmsCode_wrongCodeRefused() {
        Ui.type(login, R.id.et_phone_code, "13800000001");
        Ui.tap(login, R.id.bt_getcode);
        String code = Ui.smsCode(server, "13800000001");
        // Picks a code sure to differ from the real one: if the server sent 000000, 111111 is
        // typed instead.
        Ui.type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Ui.tap(login, R.id.tv_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_code_error).getVisibility());
        assertTrue(!SPUtils.getInstance().getBoolean("isLogin"));

        // setText replaces the wrong code. The sent code is expected to stay valid after one
        // failed try.
        Ui.type(login, R.id.et_code, code);
        Ui.tap(login, R.id.tv_next);
        // userOfToken returns a boxed id, so it is cast to compare it as a long.
        assertEquals(1001L, (long) server.store.userOfToken(SPUtils.getInstance().getString("token")));
        assertTrue(Ui.imLoggedIn("1001"));
        assertTrue(Ui.started(MainActivity.class));
    }

    @Test
    public void logInWithPassword() {
        // passlayout switches to password mode, which reads et_phone instead of et_phone_code.
        Ui.tap(login, R.id.passlayout);
        Ui.type(login, R.id.et_phone, "13800000002");
        Ui.type(login, R.id.et_pass, "abc12345");
        Ui.tap(login, R.id.tv_next);
        assertEquals(1002L, SPUtils.getInstance().getLong("user_id"));
        assertTrue(Ui.imLoggedIn("1002"));
        assertTrue(Ui.started(MainActivity.class));
    }

    @Test
    public void loggingInAgainWhileTheChatIsLoggedInLogsTheChatInOnce() {
        // Logs in as 1002 on the same screen first, so the chat is already logged in when the
        // second login, as 1001, runs.
        logInWithPassword();
        Ui.type(login, R.id.et_phone, "13800000001");
        Ui.type(login, R.id.et_pass, "abc12345");
        Ui.tap(login, R.id.tv_next);
        assertTrue(Ui.imLoggedIn("1001"));
        // started drains the queue as it searches. The first MainActivity was already taken inside
        // logInWithPassword, so this finds the second login's start and the next call must find
        // none.
        assertTrue(Ui.started(MainActivity.class));
        assertFalse(Ui.started(MainActivity.class));
    }

    @Test
    public void registerAndSetPassword() {
        // An unregistered number: the SMS login creates the account and leads to PasswordActivity.
        Ui.logInThroughApp(server, "13811112222");
        PasswordActivity password = Ui.open(PasswordActivity.class);
        Ui.type(password, R.id.et_pass, "pass1234");
        Ui.tap(password, R.id.tv_save);
        assertEquals("注册并登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("pass1234", Ui.user(server, "13811112222").get("password").getAsString());
        assertTrue(Ui.started(WelcomeActivity.class));
    }

    @Test
    public void newUserFollowsRecommended() {
        Ui.logInThroughApp(server, "13811112222");
        // tv_forget_pass on this screen goes on to WelcomeActivity without saving a password.
        Ui.tap(Ui.open(PasswordActivity.class), R.id.tv_forget_pass);
        WelcomeActivity welcome = Ui.open(WelcomeActivity.class);
        RecyclerView list = welcome.findViewById(R.id.rv_list);
        assertEquals(3, ((WelcomeAdapter) list.getAdapter()).getData().size());
        Ui.tap(welcome, R.id.iv_follow_all);
        long me = SPUtils.getInstance().getLong("user_id");
        // Counts the follows rows of the new user: one tap on iv_follow_all must follow all three
        // recommended accounts.
        assertEquals(3, server.store.rows("follows", f -> f.get("userId").getAsLong() == me).size());
        assertTrue(Ui.started(MainActivity.class));
    }

    @Test
    public void weChatLoginWithoutWeChat() {
        ((CheckBox) login.findViewById(R.id.ck_privacy_policy)).setChecked(false);
        Ui.tap(login, R.id.tv_login_wx);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.ck_privacy_policy)).setChecked(true);
        Ui.tap(login, R.id.tv_login_wx);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrShortPhoneGetsNoCode() {
        Ui.tap(login, R.id.bt_getcode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits: no longer empty, but still refused as a wrong number.
        Ui.type(login, R.id.et_phone_code, "1380000");
        Ui.tap(login, R.id.bt_getcode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No smsCodes rows at all, so neither refused tap reached the server.
        assertTrue(server.store.rows("smsCodes", c -> true).isEmpty());
    }
}

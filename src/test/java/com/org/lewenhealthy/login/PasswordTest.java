/*
 * Covers setting a new password through the phone-code screens, in two cases: a forgotten password
 * reached from the login screen, and a change made inside the logged-in account. Both end in the
 * shared `newPassword` steps: send and type the SMS code, then save the password on
 * ForgetPassActivity. The server store is checked for the new password, and the local state for
 * the login it leaves.
 */
package com.org.lewenhealthy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.login.forget.ForgetPassActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.module.login.management.AccountManageActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password reset from the login screen, a password changed in the account. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** The phone screen with the code sent and typed, then the new password. */
    private void newPassword(ForgetPhoneActivity phone, String number, String password) {
        // Types no number: the phone screen must already hold `number`, carried from the login
        // screen or the logged-in account. Otherwise the code goes elsewhere and smsCode throws.
        Ui.tap(phone, R.id.bt_getcode);
        Ui.type(phone, R.id.et_code, Ui.smsCode(server, number));
        Ui.tap(phone, R.id.tv_next);
        // Ui.open passes over any other started screens until ForgetPassActivity, and fails if it
        // never started.
        ForgetPassActivity pass = Ui.open(ForgetPassActivity.class);
        Ui.type(pass, R.id.et_pass, password);
        Ui.tap(pass, R.id.tv_save);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        InputPhoneActivity login = Ui.start(InputPhoneActivity.class, null);
        Ui.tap(login, R.id.passlayout);
        // The number typed here is what the forgotten-password screens work with later.
        Ui.type(login, R.id.et_phone, "13800000001");
        Ui.tap(login, R.id.tv_forget_pass);
        newPassword(Ui.open(ForgetPhoneActivity.class), "13800000001", "newpass12");
        assertEquals("newpass12", Ui.user(server, "13800000001").get("password").getAsString());
        // Resetting also logs user 1001 in, as user_id and the start of MainActivity show.
        assertEquals(1001L, SPUtils.getInstance().getLong("user_id"));
        assertTrue(Ui.started(MainActivity.class));
    }

    @Test
    public void changePasswordInAccount() {
        TestServer.logIn(1002, "13800000002");
        AccountManageActivity account = Ui.start(AccountManageActivity.class, new Intent());
        Ui.tap(account, R.id.tv_change_pass);
        newPassword(Ui.open(ForgetPhoneActivity.class), "13800000002", "changed12");
        assertEquals("changed12", Ui.user(server, "13800000002").get("password").getAsString());
        // Changing the password keeps the user logged in.
        assertTrue(SPUtils.getInstance().getBoolean("isLogin"));
    }
}

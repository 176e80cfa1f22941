/*
 * Provides shared steps for screen-level login tests. `tap` clears the tap guard, clicks, then
 * settles server calls. `open` and `started` read the application's queue of started activities;
 * each read removes an intent, so calls in one test share and consume that queue in order. `open`
 * builds the named activity from its recorded intent, passing the extras along, as the system
 * would. smsCode reads the code from the stub server's store, so bt_getcode must be tapped before
 * it.
 */
package com.org.lewenhealthy.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Small steps the login tests share: tap, type, follow the started screen, read the SMS code. */
public final class Ui {
    /** Taps a view; the app drops a second tap on the same id within a second (AntiShake). */
    static void tap(View v) {
        // Clears the record of recent taps so repeated taps on one id within a test are not
        // dropped. The settle afterwards runs the requests and callbacks the click set off.
        TestServer.forgetTaps();
        v.performClick();
        TestServer.settle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The next screen the app started (oldest first), or null. */
    static Intent next() {
        // Each call removes the intent it returns, so it is seen only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started, as the system would. */
    static <T extends Activity> T open(Class<T> cls) {
        Intent intent = next();
        // Intents for other classes are dropped on the way, so a later open or started cannot find
        // them.
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = next();
        }
        if (intent == null) {
            throw new AssertionError("not started: " + cls.getSimpleName());
        }
        // Built from the recorded intent so its extras arrive. setup runs the activity through
        // create, start and resume before settling.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestServer.settle();
        return activity;
    }

    /** Whether the app started that screen (the screens started before it are passed over). */
    static boolean started(Class<? extends Activity> cls) {
        // Stops at the first match and leaves later intents queued. A miss drains the whole queue
        // and returns false.
        for (Intent intent = next(); intent != null; intent = next()) {
            if (cls.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Taps a view of the dialog on screen. */
    static void tapDialog(int id) {
        // If no dialog has been shown yet, getLatestDialog gives null and the lookup below fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }

    /** The code the server sent to the phone (its console shows the same). */
    static String smsCode(StubServer server, String phone) {
        // Returns the first stored code for this phone. If several were sent, the earliest row in
        // the store's order is used.
        for (JsonObject c : server.store.rows("smsCodes", c -> c.get("phone").getAsString().equals(phone))) {
            return c.get("code").getAsString();
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** Logs in with phone + SMS code on the login screen, as a user does. */
    public static InputPhoneActivity logInThroughApp(StubServer server, String phone) {
        InputPhoneActivity login = start(InputPhoneActivity.class, null);
        ((CheckBox) login.findViewById(R.id.ck_privacy_policy)).setChecked(true);
        type(login, R.id.et_phone_code, phone);
        tap(login, R.id.bt_getcode);
        type(login, R.id.et_code, smsCode(server, phone));
        // Where the app goes after this tap is left for the caller to open or check.
        tap(login, R.id.tv_next);
        return login;
    }

    static boolean imLoggedIn(String userId) {
        // Both must hold: a logged-in chat for a different user counts as false.
        return TUILogin.isUserLogined() && userId.equals(TUILogin.getLoginUser());
    }

    static JsonObject user(StubServer server, String phone) {
        return server.store.row("users", "phone", phone);
    }
}

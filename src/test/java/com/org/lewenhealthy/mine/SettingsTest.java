/*
 * Tests the settings screen, which setUp opens from the mine tab as user 1001, and the push and
 * permission screen it leads to. The agreement rows start a web view with a URL from
 * GlobalConstants. Clearing the cache empties the activity's cache directory. The update check
 * compares against latestVersion in the store's app object. The push switch writes push_flag
 * through SPUtils, and a freshly built permission screen reads it back.
 */
package com.org.lewenhealthy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.module.mine.InfoPermisionActivity;
import com.org.lewenhealthy.module.mine.setting.SettingActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The settings hub (agreements, cache, update) and the push and permission settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;
    private SettingActivity setting;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        setting = Kit.entry(Kit.mineTab(), R.id.ll_mine_setting, SettingActivity.class);
    }

    @Test
    public void agreementsCacheAndUpdate() throws IOException {
        Ui.click(setting.findViewById(R.id.ll_agreement));
        // Kit.open drains the queue, so the privacy check below sees only the privacy start.
        assertEquals(GlobalConstants.SERVICE, Kit.open(WebViewActivity.class).getIntent().getStringExtra("url"));
        Ui.click(setting.findViewById(R.id.ll_privacy));
        assertEquals(GlobalConstants.PRIVACY, Kit.open(WebViewActivity.class).getIntent().getStringExtra("url"));

        // A 4096-byte file makes sure the cache directory is not empty before the clear, so the
        // zero-length check proves a deletion happened.
        Files.write(new File(setting.getCacheDir(), "pictures.tmp").toPath(), new byte[4096]);
        Ui.click(setting.findViewById(R.id.ll_clear_cache));
        assertEquals(0, setting.getCacheDir().list().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // Raising latestVersion in the store's app object makes the check find a newer version,
        // and the dialog title carries that version string.
        server.store.data.getAsJsonObject("app").addProperty("latestVersion", "1.1.0");
        Ui.click(setting.findViewById(R.id.ll_check_update));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals("发现新版本 1.1.0", title.getText().toString());
    }

    @Test
    public void checkingWhenUpToDateSaysSo() {
        // With the store's app data left unchanged, the check reports the app is current and the
        // update marker stays hidden.
        Ui.click(setting.findViewById(R.id.ll_check_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, setting.findViewById(R.id.iv_to_update).getVisibility());
    }

    @Test
    public void pushAndPermissionSettings() {
        Ui.click(setting.findViewById(R.id.ll_info_permission));
        InfoPermisionActivity permission = Kit.open(InfoPermisionActivity.class);
        Switch push = permission.findViewById(R.id.lcv_info).findViewById(R.id.btn_switch);
        // The switch starts on. After one tap, push_flag reads false even with true as the
        // default, which shows the tap wrote it.
        assertTrue(push.isChecked());
        Ui.click(push);
        assertFalse(SPUtils.getInstance().getBoolean("push_flag", true));

        // The user comes back to the screen later.
        InfoPermisionActivity again = Robolectric.buildActivity(InfoPermisionActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.lcv_info).findViewById(R.id.btn_switch)).isChecked());
        Ui.click(again.findViewById(R.id.lcv_permission));
        Intent page = Kit.next();
        // The permission row starts the system's app details settings; only the intent's action is
        // checked here.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
    }
}

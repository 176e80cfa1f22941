package com.org.lewenhealthy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.service.ServicePackageActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 69: a service package sent in the chat is viewed and received with its code. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackageTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
    }

    /** Opens the package screen by name, as the chat's package card does with its code. */
    private ServicePackageActivity openFromCard(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("id", code);
        bundle.putInt("type", 2);
        TUICore.startActivity("ServicePackageActivity", bundle);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ServicePackageActivity screen = Robolectric.buildActivity(ServicePackageActivity.class, next).setup().get();
        TestServer.settle();
        return screen;
    }

    private int receiveStatus(String code) {
        return server.store.row("servicePackageCodes", "code", code).get("receiveStatus").getAsInt();
    }

    @Test
    public void aPackageIsViewedAndReceivedWithItsCode() {
        ServicePackageActivity screen = openFromCard("LW240011001");
        List<String> shown = Ui.texts(screen.findViewById(R.id.main));
        assertTrue(shown.contains("高血压管理服务包"));
        assertTrue(shown.contains("限时免费"));
        assertTrue(shown.contains("¥ 999/年"));
        assertTrue(shown.contains("该服务包关联刘芳个案管理师"));
        assertTrue(Ui.texts(screen.findViewById(R.id.rv_service)).containsAll(List.of("在线咨询", "无限", "电话随访", "12")));
        TextView submit = screen.findViewById(R.id.tv_submit);
        assertEquals("领取资格", submit.getText().toString());

        Ui.click(submit);
        assertEquals("领取成功，一年内有效", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", submit.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(1, receiveStatus("LW240011001"));
    }

    @Test
    public void aCodeSentToAnotherPatientIsNotReceived() {
        ServicePackageActivity screen = openFromCard("LW240013001");
        assertFalse(Ui.texts(screen.findViewById(R.id.main)).contains("高血压管理服务包"));
        Ui.click(screen.findViewById(R.id.tv_submit));
        assertEquals("该服务包不属于您", ShadowToast.getTextOfLatestToast());
        assertEquals(0, receiveStatus("LW240013001"));
    }
}

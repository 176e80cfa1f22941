/*
 * Sends one real request through the app's OkGoUtils and GsonCallback to the stub server, whose
 * origin TestServer.start puts into lewen.server, and checks what the callback ends with. call
 * keeps either the parsed data or the error's exception in one AtomicReference, then waits in
 * TestServer.settle, so the value is ready when it returns. The cases are a logged-in user whose
 * count must match the seeded notices, an unknown token that yields the server's message and the
 * IMDialogActivity prompt, and a route that throws, which must reach onError as an IOException.
 */
package com.org.lewenhealthy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.common.IMDialogActivity;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Requests reach stubs/server through lewen.server; GsonCallback's success and error paths. */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest {

    /**
     * Both callbacks write the same reference; it stays null if neither has run when settle
     * returns.
     */
    private static AtomicReference<Object> call(String url) {
        AtomicReference<Object> result = new AtomicReference<>();
        OkGoUtils.get(null, url, null, new GsonCallback<Results<V2EventMessageSystemNum>>() {
            @Override
            public void onSuccess(Response<Results<V2EventMessageSystemNum>> response) {
                result.set(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2EventMessageSystemNum>> response) {
                // super.onError runs first, so the app's own error handling happens as it does
                // outside tests; only then is the exception kept.
                super.onError(response);
                result.set(response.getException());
            }
        });
        TestServer.settle();
        return result;
    }

    @Test
    public void theAppsAddressesGoToTheStubServerWithTheToken() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        Object data = call(GlobalConstants.GET_SYSTEM_NUM).get();
        assertTrue(data instanceof V2EventMessageSystemNum);
        // The expected count is taken from the seed itself: notices of user 1001 with kind 1 and
        // readStatus 0. getSystem must equal that number whatever the seed holds.
        assertEquals(server.store.rows("notices", n -> n.get("userId").getAsLong() == 1001
                && n.get("kind").getAsInt() == 1 && n.get("readStatus").getAsInt() == 0).size(),
                ((V2EventMessageSystemNum) data).getSystem());
    }

    @Test
    public void aLostTokenGivesTheServersMessageAndAsksToLogInAgain() {
        TestServer.start();
        // An unknown token with isLogin true makes the app treat the user as logged in, so the
        // unauthorised answer leads to the re-login prompt.
        SPUtils.getInstance().put("token", "expired");
        SPUtils.getInstance().put("isLogin", true);
        Object error = call(GlobalConstants.GET_SYSTEM_NUM).get();
        assertEquals("请求未授权", ((Throwable) error).getMessage());
        assertEquals(IMDialogActivity.class.getName(), shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerFailureEndsInOnError() {
        StubServer server = TestServer.start();
        // This route replaces the notice-count handler with one that throws, so the request fails
        // on the server and the callback must see an IOException.
        server.route("/lwyx-notice/app/patient/notification/notReadCount", req -> {
            throw new IllegalStateException("db down");
        });
        TestServer.logIn(1001, "13800000001");
        assertTrue(call(GlobalConstants.GET_SYSTEM_NUM).get() instanceof java.io.IOException);
    }
}

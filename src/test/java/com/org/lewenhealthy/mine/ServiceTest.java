/*
 * Tests the feedback form and the customer service screen, reached from the mine tab as user 1001.
 * A feedback with text, phone and a picture is submitted and read back through feedbacks, which
 * filters the store's feedbacks table by userId. A blank feedback must be refused with nothing
 * stored. The customer service screen is checked for its title, phone number and a visible image.
 */
package com.org.lewenhealthy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.customerservice.CustomerServiceActivity;
import com.org.lewenhealthy.module.report.ProposeActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback with a picture, and customer service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private StubServer server;
    private View tab;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        tab = Kit.mineTab();
    }

    private List<JsonObject> feedbacks() {
        // Returns user 1001's feedback rows in store order; an empty list means nothing was saved.
        return server.store.rows("feedbacks", f -> f.get("userId").getAsLong() == 1001);
    }

    @Test
    public void feedbackWithAPictureIsStored() {
        ProposeActivity propose = Kit.entry(tab, R.id.ll_to_propose, ProposeActivity.class);
        ((EditText) propose.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        ((EditText) propose.findViewById(R.id.et_phone)).setText("13800000001");
        RecyclerView pictures = propose.findViewById(R.id.pic_recycleview);
        // The first cell of the picture list holds the add button. Ui.pick then supplies a picture
        // named screen.
        Ui.click(pictures.getChildAt(0).findViewById(R.id.fl_camera));
        Ui.pick(Ui.picture("screen"));
        Ui.click(propose.findViewById(R.id.submit));

        // A successful submit closes the form. The stored row holds the content in description,
        // the phone in contact and the picture path in supportPic.
        assertTrue(propose.isFinishing());
        JsonObject stored = feedbacks().get(0);
        assertEquals("希望增加夜间模式", stored.get("description").getAsString());
        assertEquals("13800000001", stored.get("contact").getAsString());
        assertTrue(stored.get("supportPic").getAsString().endsWith("screen.png"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        ProposeActivity propose = Kit.entry(tab, R.id.ll_to_propose, ProposeActivity.class);
        ((EditText) propose.findViewById(R.id.et_content)).setText("   ");
        Ui.click(propose.findViewById(R.id.submit));
        assertEquals("请您填写建议或意见", ShadowToast.getTextOfLatestToast());
        // After a refusal the form stays open and no row is written.
        assertFalse(propose.isFinishing());
        assertTrue(feedbacks().isEmpty());
    }

    @Test
    public void customerServiceShowsPhoneAndCode() {
        CustomerServiceActivity service = Kit.entry(tab, R.id.iv_service_center, CustomerServiceActivity.class);
        assertEquals("乐问健康客服", ((TextView) service.findViewById(R.id.title)).getText().toString());
        assertEquals("400-800-1234", ((TextView) service.findViewById(R.id.phone)).getText().toString());
        assertEquals(View.VISIBLE, service.findViewById(R.id.img).getVisibility());
    }
}

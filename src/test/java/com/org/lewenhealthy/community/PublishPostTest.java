/*
 * Follows the publish path from the main screen. The publish button and its picture entry start
 * the selection screen, and a two-picture pick there starts the post editor. Publishing with text
 * then stores one post. Each started intent is built as a new activity by hand, and the stored row
 * is checked for its two cover addresses, each matching an uploaded file, and for its category.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.publish.PublishSelectActivity;
import com.org.lewenhealthy.module.publish.bbs.PublishBBSActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Publish a post with text and two pictures from the main screen's publish button. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {

    @Test
    public void postWithTextAndTwoPicturesIsStored() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // Storage permissions are granted first, so the picture flow does not stop at a permission
        // request.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        // Opens the publish choices; button_child is the entry that leads to picture posts.
        Kit.tap(main.findViewById(R.id.iv_main_publish));
        Kit.tap(main.findViewById(R.id.button_child));
        Intent select = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishSelectActivity.class.getName(), select.getComponent().getClassName());

        PublishSelectActivity selectActivity = Robolectric.buildActivity(PublishSelectActivity.class, select).setup().get();
        // ll_tab_image switches the selection screen to pictures before the pick is delivered.
        Kit.tap(selectActivity.findViewById(R.id.ll_tab_image));
        Kit.choose(selectActivity, Kit.picture("a.png"), Kit.picture("b.png"));
        Intent edit = shadowOf(selectActivity).getNextStartedActivity();
        assertEquals(PublishBBSActivity.class.getName(), edit.getComponent().getClassName());

        PublishBBSActivity publish = Robolectric.buildActivity(PublishBBSActivity.class, edit).setup().get();
        TestServer.settle();
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天血压很稳定");
        Kit.tap(publish.findViewById(R.id.tv_publish));
        TestServer.settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        List<JsonObject> mine = server.store.rows("posts", p -> p.get("publisher").getAsLong() == 1001
                && "今天血压很稳定".equals(p.get("content").getAsString()));
        assertEquals(1, mine.size());
        // cover is a comma-separated list of addresses, one per picture.
        String[] covers = mine.get(0).get("cover").getAsString().split(",");
        assertEquals(2, covers.length);
        for (String cover : covers) {
            // Each address is cut from "/files/" on, giving the key the upload is stored under. An
            // address without that part makes indexOf return -1, and substring throws.
            assertTrue(server.store.files.containsKey(cover.substring(cover.indexOf("/files/"))));
        }
        // categoryId 3 marks a picture post, as in MyPublicationsTest.
        assertEquals(3, mine.get(0).get("categoryId").getAsInt());
    }
}

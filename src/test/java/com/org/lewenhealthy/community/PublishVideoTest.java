/*
 * Publishes a video from the main screen. The video entry starts the selection screen, a picked
 * 4096-byte file starts the video editor, and a picked picture becomes the cover. Publishing with
 * a title then uploads both files and stores one post, which is checked for category 2, a video
 * address whose stored bytes equal the picked file, and an uploaded cover.
 */
package com.org.lewenhealthy.community;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.publish.PublishSelectActivity;
import com.org.lewenhealthy.module.publish.video.PublishLongVideoActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Publish a video with a cover: the file is uploaded and the post stored. */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoTest {

    @Test
    public void videoWithCoverIsUploadedAndStored() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        Kit.tap(main.findViewById(R.id.iv_main_publish));
        // button_child1 is the video entry; no tab is tapped, since the pick below is already a
        // video.
        Kit.tap(main.findViewById(R.id.button_child1));
        Intent select = shadowOf(main).getNextStartedActivity();
        PublishSelectActivity selectActivity = Robolectric.buildActivity(PublishSelectActivity.class, select).setup().get();
        // Delivering a video is what moves the selection screen on to the video editor.
        Kit.choose(selectActivity, Kit.video("walk.mp4", 4096));
        Intent edit = shadowOf(selectActivity).getNextStartedActivity();
        assertEquals(PublishLongVideoActivity.class.getName(), edit.getComponent().getClassName());

        PublishLongVideoActivity publish = Robolectric.buildActivity(PublishLongVideoActivity.class, edit).setup().get();
        TestServer.settle();
        // The custom cover tap opens a selector from this screen, and Kit.choose then delivers the
        // picture to that selector's callback.
        Kit.tap(publish.findViewById(R.id.iv_custom_cover));
        Kit.choose(publish, Kit.picture("cover.png"));
        TestServer.settle();
        ((EditText) publish.findViewById(R.id.et_title)).setText("饭后散步半小时");
        Kit.tap(publish.findViewById(R.id.tv_publish));
        TestServer.settle();
        // The post is sent a moment after the upload reports its address.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        TestServer.settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> videos = server.store.rows("posts", p -> p.get("publisher").getAsLong() == 1001
                && "饭后散步半小时".equals(p.get("title").getAsString()));
        assertEquals(1, videos.size());
        JsonObject video = videos.get(0);
        assertEquals(2, video.get("categoryId").getAsInt());
        String url = video.get("videoUrl").getAsString();
        // The stored upload must equal the 4096 zero bytes Kit.video wrote, which shows the picked
        // file itself was uploaded.
        assertArrayEquals(new byte[4096], server.store.files.get(url.substring(url.indexOf("/files/"))));
        String cover = video.get("cover").getAsString();
        // The cover address maps to a stored file the same way, keyed from "/files/".
        assertEquals(true, server.store.files.containsKey(cover.substring(cover.indexOf("/files/"))));
    }
}

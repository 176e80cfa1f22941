/*
 * Checks two refusals on the publishing screens, each against the server's store. A post with text
 * and no picture, then one with a picture and no text, is turned away with a toast and no row is
 * stored. A video with a file and no title shows a toast and no file is stored.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.publish.bbs.PublishBBSActivity;
import com.org.lewenhealthy.module.publish.video.PublishLongVideoActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The rules publishing rests on. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /** A post needs a picture first, then text; an empty one is refused on the screen. */
    @Test
    public void emptyPostIsRefused() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The table size is taken before either attempt, so the final check proves neither attempt
        // stored a row.
        int before = server.store.table("posts").size();
        PublishBBSActivity noPicture = Robolectric.buildActivity(PublishBBSActivity.class).setup().get();
        ((EditText) noPicture.findViewById(R.id.et_content)).setText("只有文字");
        // Kit.tap moves the clock a second first, so the app's double-tap guard does not swallow
        // this tap.
        Kit.tap(noPicture.findViewById(R.id.tv_publish));
        TestServer.settle();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The second screen gets the picked picture through the localImgs extra, so only the text
        // is missing.
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(Kit.picture("c.png"));
        Intent intent = new Intent(App.mContext, PublishBBSActivity.class).putParcelableArrayListExtra("localImgs", picked);
        PublishBBSActivity noText = Robolectric.buildActivity(PublishBBSActivity.class, intent).setup().get();
        TestServer.settle();
        Kit.tap(noText.findViewById(R.id.tv_publish));
        TestServer.settle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The screen must stay open so the user can fix the post.
        assertFalse(noText.isFinishing());
        assertEquals(before, server.store.table("posts").size());
    }

    /** A video needs a title before it is uploaded. */
    @Test
    public void videoWithoutTitleIsNotUploaded() throws Exception {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // Counting stored files rather than posts shows that the refusal comes before any upload.
        int files = server.store.files.size();
        Intent intent = new Intent(App.mContext, PublishLongVideoActivity.class)
                .putExtra("localPath", Kit.video("x.mp4", 100).getRealPath());
        PublishLongVideoActivity publish = Robolectric.buildActivity(PublishLongVideoActivity.class, intent).setup().get();
        TestServer.settle();
        Kit.tap(publish.findViewById(R.id.tv_publish));
        TestServer.settle();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(files, server.store.files.size());
    }
}

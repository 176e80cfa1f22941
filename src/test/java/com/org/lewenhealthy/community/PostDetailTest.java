/*
 * Walks through the post detail screen as user 1001 across three posts, checking each action in
 * the server's store. It likes, follows and comments on post 60002, deletes its own post 60008
 * from the close menu, then edits rejected post 60022 and republishes it. open builds the screen
 * for a post id and settles it before it is used.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.detail.BBSContentDetailActivity;
import com.org.lewenhealthy.module.publish.bbs.PublishBBSActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Read a post, like, follow and comment; delete my post; re-edit a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void readLikeFollowCommentDeleteAndReEdit() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        BBSContentDetailActivity post = open(60002);
        TextView text = post.findViewById(R.id.tv_label_title);
        // The text shown must be the stored content, character for character.
        assertEquals(server.store.row("posts", "id", 60002).get("content").getAsString(), text.getText().toString());
        Kit.tap(post.findViewById(R.id.iv_favor));
        TestServer.settle();
        // The follow is checked later against user 2002, the post's publisher.
        Kit.tap(post.findViewById(R.id.iv_follow));
        TestServer.settle();
        Kit.tap(post.findViewById(R.id.tv_comment));
        // The comment box is the newest dialog, read right after the tap that opened it.
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_message)).setText("说得好");
        Kit.tap(send.findViewById(R.id.tv_send));
        TestServer.settle();
        // Exactly one row each is expected, so a repeated tap or a double send would fail these
        // counts.
        assertEquals(1, server.store.rows("praises", r -> r.get("userId").getAsLong() == 1001 && r.get("postId").getAsLong() == 60002).size());
        assertEquals(1, server.store.rows("follows", r -> r.get("userId").getAsLong() == 1001 && r.get("followUserId").getAsLong() == 2002).size());
        assertEquals(1, server.store.rows("comments", r -> r.get("postId").getAsLong() == 60002 && "说得好".equals(r.get("message").getAsString())).size());

        BBSContentDetailActivity mine = open(60008);
        // iv_close opens the post's action sheet, from which delete or edit is picked.
        Kit.tap(mine.findViewById(R.id.iv_close));
        Kit.chooseInSheet("删除");
        // Deletion asks for confirmation in a second dialog. The row is then kept in the store and
        // flagged isDeleted 1.
        Kit.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_delete));
        TestServer.settle();
        assertEquals(1, server.store.row("posts", "id", 60008).get("isDeleted").getAsInt());

        BBSContentDetailActivity rejected = open(60022);
        Kit.tap(rejected.findViewById(R.id.iv_close));
        Kit.chooseInSheet("编辑");
        // The edit choice only records an intent for the publish screen, which is then built here
        // as a new activity.
        Intent edit = shadowOf(rejected).getNextStartedActivity();
        PublishBBSActivity editor = Robolectric.buildActivity(PublishBBSActivity.class, edit).setup().get();
        TestServer.settle();
        ((EditText) editor.findViewById(R.id.et_content)).setText("我的降压日记：坚持测量");
        Kit.tap(editor.findViewById(R.id.tv_publish));
        TestServer.settle();
        JsonObject edited = server.store.row("posts", "id", 60022);
        assertEquals("我的降压日记：坚持测量", edited.get("content").getAsString());
        // The edited post is stored with auditStatus 2, and the editor closes.
        assertEquals(2, edited.get("auditStatus").getAsInt());
        assertTrue(editor.isFinishing());
    }

    /**
     * Settling before returning lets the post's data reach the screen before the caller reads any
     * view.
     */
    private static BBSContentDetailActivity open(long postId) {
        Intent intent = new Intent(App.mContext, BBSContentDetailActivity.class).putExtra("postId", postId);
        BBSContentDetailActivity activity = Robolectric.buildActivity(BBSContentDetailActivity.class, intent).setup().visible().get();
        TestServer.settle();
        return activity;
    }
}

/*
 * Covers two rules of the post detail screen. The author of a passed post is offered only delete
 * and cancel in the action sheet. A guest who taps like is sent to the phone login screen, and
 * nothing is stored. open settles a fresh detail screen, and sheet reads every label in the newest
 * dialog's list.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.home.detail.BBSContentDetailActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules the post detail rests on. */
@RunWith(RobolectricTestRunner.class)
public class PostRulesTest {

    /** Only a rejected post of one's own offers editing; a passed one can only be deleted. */
    @Test
    public void onlyARejectedPostCanBeEdited() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // Post 60008 belongs to user 1001 and has passed review, so no edit entry may appear.
        BBSContentDetailActivity passed = open(60008);
        Kit.tap(passed.findViewById(R.id.iv_close));
        // The order counts: delete comes first and cancel last.
        assertEquals(List.of("删除", "取消"), sheet());
    }

    /** Liking needs a login: a guest is sent to the login screen and nothing is stored. */
    @Test
    public void aGuestIsAskedToLogIn() {
        // There is no logIn call here, so the session is a guest's.
        StubServer server = TestServer.start();
        BBSContentDetailActivity post = open(60002);
        Kit.tap(post.findViewById(R.id.iv_favor));
        TestServer.settle();
        Intent next = shadowOf(post).getNextStartedActivity();
        // The login screen must be the next activity started.
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The praises table must still be empty, so the tap never stored a like.
        assertTrue(server.store.table("praises").isEmpty());
    }

    private static BBSContentDetailActivity open(long postId) {
        Intent intent = new Intent(App.mContext, BBSContentDetailActivity.class).putExtra("postId", postId);
        BBSContentDetailActivity activity = Robolectric.buildActivity(BBSContentDetailActivity.class, intent).setup().visible().get();
        TestServer.settle();
        return activity;
    }

    private static List<String> sheet() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycleView);
        // measure(0, 0) passes UNSPECIFIED specs, so the list takes the height its rows need and
        // all of them are laid out and read.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_title)).getText().toString());
        }
        return labels;
    }
}

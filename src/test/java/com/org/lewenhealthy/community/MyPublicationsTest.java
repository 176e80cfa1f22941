/*
 * Opens the creation centre and reads the review label on each row of the video list and the post
 * list. The first three labels are compared with the expected states, and the row count with user
 * 1001's own rows of that category in the server's store. list lays a fragment's RecyclerView out
 * tall enough to bind its rows, states turns rows into labels, and mine counts the expected rows.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.create_center.MyBBSFragment;
import com.org.lewenhealthy.module.mine.create_center.MyCreateActivity;
import com.org.lewenhealthy.module.mine.create_center.MyVideoFragment;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My publications, videos and posts, each with its review state. */
@RunWith(RobolectricTestRunner.class)
public class MyPublicationsTest {

    @Test
    public void videosAndPostsShowTheirReviewState() {
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MyCreateActivity activity = Robolectric.buildActivity(MyCreateActivity.class).setup().visible().get();
        TestServer.settle();

        // Newest first: the video under review (13th), the rejected one (11th), then passed ones.
        List<String> videos = states(list(activity, MyVideoFragment.class, R.id.rv_my));
        // "" stands for a passed row, which shows neither label.
        assertEquals(List.of("审核中", "未通过", ""), videos.subList(0, 3));
        // categoryId 2 holds the videos and 3 the posts, and every stored row of the user must
        // appear as a row on screen.
        assertEquals(mine(server, 2), videos.size());
        // Posts: the one under review (13th), the rejected one (12th), then passed ones.
        List<String> posts = states(list(activity, MyBBSFragment.class, R.id.rv_bbs));
        assertEquals(List.of("审核中", "未通过", ""), posts.subList(0, 3));
        assertEquals(mine(server, 3), posts.size());
    }

    private static int mine(StubServer server, int categoryId) {
        // Counts every stored row of user 1001 in the category, whatever its review state or
        // whether it is deleted, so the screen must list them all.
        return server.store.rows("posts", p -> p.get("publisher").getAsLong() == 1001
                && p.get("categoryId").getAsInt() == categoryId).size();
    }

    private static RecyclerView list(MyCreateActivity activity, Class<? extends Fragment> type, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The fragment is found by class, and the first instance found is used.
                RecyclerView rv = f.requireView().findViewById(id);
                // The 4000-pixel height is meant to lay out every row at once. Rows beyond it
                // would not be children, and the size checks would fail.
                rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 720, 4000);
                return rv;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The review label each row shows, "" where none is shown. */
    private static List<String> states(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView reviewing = row.findViewById(R.id.tv_reviewing);
            TextView revoke = row.findViewById(R.id.tv_revoke);
            // Rows without tv_reviewing are skipped, so they add no entries.
            if (reviewing == null) {
                continue;
            }
            // tv_reviewing wins when both labels are visible; tv_revoke is only read when
            // tv_reviewing is hidden.
            out.add(reviewing.getVisibility() == View.VISIBLE ? reviewing.getText().toString()
                    : revoke.getVisibility() == View.VISIBLE ? revoke.getText().toString() : "");
        }
        return out;
    }
}

/*
 * Opens a doctor's homepage on its posts tab, finds the list inside the posts fragment and checks
 * paging. The first page gives ten posts plus a load-more row, and bringing that row into view
 * loads one more post.
 */
package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.module.bbs.BBSFragment;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse a doctor's community posts on his homepage, the next page loading on scroll. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCommunityTest {

    @Test
    public void postsPageOnScroll() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // The posts tab of doctor 2001's homepage (home, articles, videos, courses, live, posts).
        Intent intent = new Intent(App.mContext, OtherInfoNewActivity.class)
                .putExtra("user_id", 2001L).putExtra("user_type", 2).putExtra("select_index", 5);
        // The activity must be visible and settled before its fragments hold rows to count.
        OtherInfoNewActivity home = Robolectric.buildActivity(OtherInfoNewActivity.class, intent).setup().visible().get();
        TestServer.settle();
        RecyclerView list = null;
        // list stays null if no BBSFragment is attached, and the count below then fails with a
        // NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BBSFragment) {
                list = f.requireView().findViewById(R.id.rv_bbs);
            }
        }
        // One page of ten posts, then the load-more row.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling alone lays nothing out in the test. Measuring and laying out at 720×1280 binds
        // the last row, and the test relies on that to bring in the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The count is taken only after settling, so it goes from 11 to 12 once the second page is
        // in.
        TestServer.settle();
        // The second page holds his eleventh post.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}

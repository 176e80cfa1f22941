package com.org.lewenhealthy.community;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.bbs.BBSFragment;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 22: browse community posts, the next page loading on scroll. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCommunityTest {

    @Test
    public void postsPageOnScroll() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        BBSFragment fragment = BBSFragment.getInstance("other_info", -1, "", 2001, -1, -1, -1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestServer.settle();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_bbs);
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        TestServer.settle();
        assertEquals(11, list.getAdapter().getItemCount() - 1);
    }
}

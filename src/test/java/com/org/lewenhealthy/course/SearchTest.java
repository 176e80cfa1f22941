/*
 * Walks one search session from the content tab. The intent MainActivity starts is captured and
 * used to build SearchActivity twice. Typing fills the suggestion list; the search button fills
 * the all page and, after the pager moves, the course page. A word with no match shows the empty
 * view. A second screen built from the same intent shows the history kept in SPUtils under
 * search_history, and clearing it empties both the list and the preference.
 */
package com.org.lewenhealthy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.home.NewsFragment;
import com.org.lewenhealthy.module.home.course.CourseFragment;
import com.org.lewenhealthy.module.home.search.SearchActivity;
import com.org.lewenhealthy.module.home.search.SearchAllWithEmptyFragment;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the content tab's search icon: suggestions while typing, results on the "all" and
 * "courses" tabs, the empty view for a word nothing matches, and the history kept and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void suggestionsResultsEmptyAndHistory() {
        TestServer.start();
        TestServer.logIn(1001, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.settle();
        Ui.click(main.findViewById(R.id.ll_tab_bbs));
        Ui.click(Kit.fragment(main, NewsFragment.class).requireView().findViewById(R.id.iv_search));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The captured intent must carry whereCome as search_home; the same intent builds the
        // second search screen further down.
        assertEquals("search_home", intent.getStringExtra("whereCome"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
        TestServer.settle();

        EditText words = search.findViewById(R.id.et_search);
        // Setting the text and then settling is what brings the suggestions for the typed word.
        words.setText("高血压");
        TestServer.settle();
        RecyclerView suggestions = Kit.list(search.getWindow().getDecorView(), R.id.rv_search);
        // The listed texts are passed as the failure message, so a failing run shows what was
        // actually suggested.
        assertTrue(Ui.texts(suggestions).toString(), Ui.texts(suggestions).contains("高血压自我管理课程"));
        assertTrue(Ui.texts(suggestions).toString(), Ui.texts(suggestions).contains("高血压患者的日常饮食"));

        Ui.click(search.findViewById(R.id.tv_search));
        RecyclerView all = Kit.list(Kit.fragment(search, SearchAllWithEmptyFragment.class).requireView(), R.id.rv_news);
        // An article shows its topic before its title.
        assertTrue(Ui.texts(all).toString(), Ui.texts(all).contains("#高血压# 高血压患者的日常饮食"));
        assertFalse(Ui.texts(all).stream().anyMatch(t -> t.contains("糖尿病足的早期信号")));
        ViewPager tabs = search.findViewById(R.id.view_pager);
        // Page index 4 of the results pager holds the course list, which must hold the matching
        // course and not the other one.
        tabs.setCurrentItem(4, false);
        TestServer.settle();
        RecyclerView courses = Kit.list(Kit.fragment(search, CourseFragment.class).requireView(), R.id.rv_news);
        assertTrue(Ui.texts(courses).toString(), Ui.texts(courses).contains("高血压自我管理课程"));
        assertFalse(Ui.texts(courses).toString(), Ui.texts(courses).contains("糖尿病饮食课"));

        // Nothing matches: the empty view.
        tabs.setCurrentItem(0, false);
        words.setText("骨折");
        // tv_search was already clicked in this screen, so tapAgain resets the repeat guard; a
        // plain second click would be dropped and the old results would stay.
        Kit.tapAgain(search.findViewById(R.id.tv_search));
        // The empty view is found inside the all list after it is laid out again.
        assertNotNull(Kit.list(all, R.id.rv_news).findViewById(R.id.ll_empty));

        // The next search screen shows both words, newest first; they are cleared.
        search.finish();
        // Built from the same captured intent, so the second screen opens as the first one did.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TestServer.settle();
        RecyclerView history = Kit.list(again.getWindow().getDecorView(), R.id.rv_search_history);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_rv_history).getVisibility());
        // The later word comes first.
        assertEquals(java.util.Arrays.asList("骨折", "高血压"), Ui.texts(history));
        Ui.click(again.findViewById(R.id.tv_clean_history));
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing also writes an empty string to the stored history, not only to the shown list.
        assertEquals("", SPUtils.getInstance().getString("search_history"));
    }
}

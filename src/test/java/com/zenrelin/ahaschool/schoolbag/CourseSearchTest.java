package com.zenrelin.ahaschool.schoolbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity;
import com.zenrelin.ahaschool.view.activity.CourseSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.BackendServer;

/** Search: popular words from the stand-in, then a search shows the stand-in's results, courses and stories, on the start's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h400dp-land")
public class CourseSearchTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server; the second test replaces it with a restarted one, and
        // tearDown stops whichever is current.
        backend = AppHost.start(new File(getClass().getResource("/backend/schoolbag").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    @Test
    public void searchShowsPopularWordsThenResults() throws Exception {
        CourseSearchActivity activity = Screens.open(CommonPageExchange::goCourseSearchPage);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "dinosaur")));

        EditText input = activity.findViewById(R.id.et_course_search);
        input.setText("dino");
        // Only a key-down of Enter is sent, so the next wait succeeds only if the search starts on
        // that event.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Dinosaur World")));
        Screens.idle();

        // The stories' tab scrolls the results to the stories, and a finger on a story opens it.
        ViewGroup tabs = activity.findViewById(R.id.ll_search_result_list_tab_container);
        // Views are looked up under the tabs' parent so that the sections and the scroll view come
        // from the same results page.
        View page = (View) tabs.getParent();
        ViewGroup sections = page.findViewById(R.id.ll_search_result_container);
        View results = page.findViewById(R.id.nested_scroll_view);
        // Index 1 in both containers pairs the second tab, stories, with the second section, the
        // stories list.
        View storiesTab = tabs.getChildAt(1);
        View stories = sections.getChildAt(1);
        assertTrue(AppHost.seen(storiesTab));
        AppHost.touch(storiesTab);
        // The results scroll sideways on this landscape layout, so the tab is right when scrollX
        // equals the stories section's left edge.
        assertEquals(stories.getLeft(), results.getScrollX());
        View story = ((RecyclerView) stories.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(AppHost.seen(story));
        AppHost.touch(story);
        Activity opened = Screens.started(activity);
        assertTrue(opened instanceof AudioCourseDetailActivity);
        assertEquals("s1", opened.getIntent().getStringExtra("argCourseId"));
    }

    @Test
    public void emptySearchResultShowsTheEmptyTips() throws Exception {
        // The server is restarted on a data set in which the aggregation search answers with empty
        // courses and stories lists.
        backend = AppHost.restart(backend, Screens.dataWith("schoolbag", "v3/appbff/search/aggregation/all",
                "{\"code\":0,\"message\":\"\",\"data\":{\"courses\":[],\"stories\":[]}}"));
        CourseSearchActivity activity = Screens.open(CommonPageExchange::goCourseSearchPage);
        EditText input = activity.findViewById(R.id.et_course_search);
        input.setText("nothing");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The expected text comes from resources, so the check follows the string the screen
        // itself uses.
        String empty = activity.getString(R.string.course_search_result_empty);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, empty)));
    }
}

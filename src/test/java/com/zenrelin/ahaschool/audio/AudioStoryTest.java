/*
 * Covers the story home, its filter page, and the category, featured, module and collected story
 * lists. Most tests read answers from backend/audio. Some restart the backend with the story home
 * answer replaced by JSON built in the test, so the home shows a known set of modules. Tests
 * carrying the w720dp-h400dp-land qualifier run on that landscape screen, so the place and seen
 * checks work on a fixed layout. Two shared checks cover the list-to-top button and the list's
 * position under the title bar.
 */
package com.zenrelin.ahaschool.audio;

import static com.zenrelin.ahaschool.audio.AudioScreens.open;
import static com.zenrelin.ahaschool.audio.AudioScreens.shows;
import static com.zenrelin.ahaschool.audio.AudioScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The audio story pages: the story home with its tabs, a category's list. */
@RunWith(RobolectricTestRunner.class)
public class AudioStoryTest {

    /**
     * Tests may replace this with a restarted server, so tearDown always stops whichever one is
     * current.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AudioScreens.start();
    }

    @After
    public void tearDown() throws Exception {
        com.zenrelin.ahaschool.AppHost.stop(backend);
    }

    @Test
    public void storyHomeShowsCategoryTabsAndRecommendedModules() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryPage(host, null));
        // Both a module name and a work title must appear, which shows the home answer was handled
        // in full.
        assertTrue(waitFor(() -> shows(page, "Bedtime picks") && shows(page, "The Moon Rabbit")));
        assertTrue(shows(page, "Fairy tales"));
        // the story entrances stand level in a row
        int[] first = new int[2];
        int[] next = new int[2];
        AudioScreens.find(page.getWindow().getDecorView(), "Bedtime").getLocationInWindow(first);
        AudioScreens.find(page.getWindow().getDecorView(), "Animals").getLocationInWindow(next);
        // Equal y and a smaller x for the first entrance means both sit in one row, left to right.
        assertTrue(first[1] == next[1] && first[0] < next[0]);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void storyHomesListToTopShowsAfterADragAndBringsTheListBack() throws Exception {
        // a story home of eight modules of six stories each, wider than two screens
        StringBuilder modules = new StringBuilder();
        // Eight modules of six works each give 48 works with ids w11 to w86. Module 2's third
        // work, for example, becomes id w23, title "Tale 23". A comma is added only before entries
        // after the first.
        for (int module = 1; module <= 8; module++) {
            modules.append(module > 1 ? "," : "").append("{\"id\":\"m").append(module).append("\",\"name\":\"Shelf ").append(module).append("\",\"layout_type\":2,\"works\":[");
            for (int work = 1; work <= 6; work++) {
                modules.append(work > 1 ? "," : "").append("{\"id\":\"w").append(module).append(work).append("\",\"title\":\"Tale ").append(module).append(work).append("\",\"status\":1}");
            }
            modules.append("]}");
        }
        // The backend is restarted with the story home answer replaced by this JSON. The new
        // server is kept in the field so tearDown stops it.
        backend = AppHost.restart(backend, com.zenrelin.ahaschool.schoolbag.Screens.dataWith("audio", "v3/appbff/story/home/page/v1/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"show_modules\":[" + modules + "]}}"));
        Activity page = open(host -> CommonPageExchange.goAudioStoryPage(host, null));
        assertTrue(waitFor(() -> shows(page, "Shelf 1")));
        AudioScreens.listToTopAfterADragBringsTheListBack(page.findViewById(R.id.horizontal_scrollview), "Shelf 1");
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void storyHomesTwoRowGridShowsAStorysNameAndAFingerOnItOpensTheStory() throws Exception {
        // Two modules: Winter Fox is the second work of a layout_type 2 module, and Red Kite
        // belongs to a layout_type 11 module.
        backend = AppHost.restart(backend, com.zenrelin.ahaschool.schoolbag.Screens.dataWith("audio", "v3/appbff/story/home/page/v1/get",
                "{\"code\":0,\"message\":\"\",\"data\":{\"show_modules\":[{\"id\":\"m1\",\"name\":\"Bedtime picks\",\"layout_type\":2,\"works\":["
                        + "{\"id\":\"w1\",\"title\":\"The Moon Rabbit\",\"status\":1},{\"id\":\"w2\",\"title\":\"Winter Fox\",\"status\":1}]},"
                        + "{\"id\":\"m2\",\"name\":\"Top picks\",\"layout_type\":11,\"works\":[{\"id\":\"w3\",\"title\":\"Sea Owl\",\"status\":1},{\"id\":\"w4\",\"title\":\"Red Kite\",\"status\":1}]}]}}"));
        Activity page = open(host -> CommonPageExchange.goAudioStoryPage(host, null));
        assertTrue(waitFor(() -> shows(page, "Bedtime picks")));
        // the second story, in the grid's second row
        TextView name = AudioScreens.find(page.getWindow().getDecorView(), "Winter Fox");
        assertTrue(name != null && AppHost.seen(name));
        // and in a ranked module's
        assertTrue(AppHost.seen(AudioScreens.find(page.getWindow().getDecorView(), "Red Kite")));
        // Touching the name starts the story screen from the home page, and next builds it from
        // the home's last started intent.
        AppHost.touch(name);
        Activity story = AudioScreens.next(page);
        assertTrue(story instanceof com.zenrelin.ahaschool.view.activity.AudioCourseDetailActivity && "w2".equals(story.getIntent().getStringExtra("argCourseId")));
    }

    @Test
    public void filterPagesStoryTabFromTheStoryHomeShowsTheFilteredStories() throws Exception {
        Activity home = open(host -> CommonPageExchange.goAudioStoryPage(host, null));
        home.findViewById(R.id.iv_audio_story_search).performClick();
        Activity filter = AudioScreens.next(home);
        ((com.google.android.material.tabs.TabLayout) filter.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        assertTrue(waitFor(() -> shows(filter, "The Brave Turtle") && shows(filter, "Three Little Clouds")));
    }

    @Test
    public void categoryPageListsTheCategorysStories() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryCategoryPage(host, "11", "Fairy tales"));
        assertTrue(waitFor(() -> shows(page, "The Brave Turtle") && shows(page, "Three Little Clouds")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void featuredAndHotListsShowTheirStories() throws Exception {
        // listLiesBelowTheBarWhoseBackEndsTheScreen finishes the first list before the second is
        // opened, and each list is opened from its own caller.
        Activity featured = open(host -> CommonPageExchange.goAudioStoryFeaturedPage(host, "1", "Featured"));
        assertTrue(waitFor(() -> shows(featured, "Stars at Sea")));
        listLiesBelowTheBarWhoseBackEndsTheScreen(featured);
        Activity hot = open(host -> CommonPageExchange.goAudioStoryFeaturedPage(host, "2", "Hot"));
        assertTrue(waitFor(() -> shows(hot, "The Loud Drum")));
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void moduleListShowsTheModulesStories() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryModuleListPage(host, "m1", "Bedtime picks"));
        assertTrue(waitFor(() -> shows(page, "Winter Fox")));
        listLiesBelowTheBarWhoseBackEndsTheScreen(page);
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void featuredListsListToTopShowsAfterADragAndBringsTheListBack() throws Exception {
        Activity featured = open(host -> CommonPageExchange.goAudioStoryFeaturedPage(host, "1", "Featured"));
        assertTrue(waitFor(() -> shows(featured, "Stars at Sea")));
        AudioScreens.listToTopAfterADragBringsTheListBack(featured.findViewById(R.id.horizontal_scroll_view), "Stars at Sea");
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void moduleListsListToTopShowsAfterADragAndBringsTheListBack() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryModuleListPage(host, "m2", "Long walks"));
        assertTrue(waitFor(() -> shows(page, "Road Song 1")));
        AudioScreens.listToTopAfterADragBringsTheListBack(page.findViewById(R.id.recycler_view), "Road Song 1");
    }

    /** The first story lies below the title bar; the bar's back is seen and a finger on it ends the screen. */
    private static void listLiesBelowTheBarWhoseBackEndsTheScreen(Activity page) {
        // getChildAt(0) is the first child laid out in the recycler, which at the start is the
        // list's first story.
        View first = ((ViewGroup) page.findViewById(R.id.recycler_view)).getChildAt(0);
        // The story's top may touch but not overlap the title bar's bottom edge.
        assertTrue(AppHost.seen(first) && AppHost.place(first).top >= AppHost.place(page.findViewById(R.id.ahakid_title_bar)).bottom);
        View back = page.findViewById(R.id.iv_title_bar_back);
        assertTrue(AppHost.seen(back));
        AppHost.touch(back);
        // Touching back must finish the screen at once, without waiting.
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void categoryListsListToTopShowsAfterADragAndBringsTheListBack() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryCategoryPage(host, "14", "Long shelf"));
        assertTrue(waitFor(() -> shows(page, "Shelf Tale 1")));
        AudioScreens.listToTopAfterADragBringsTheListBack(page.findViewById(R.id.recycler_view), "Shelf Tale 1");
    }

    @Test
    @Config(qualifiers = "w720dp-h400dp-land")
    public void myCollectedAudioListShowsTheCollectedStories() throws Exception {
        Activity page = open(host -> CommonPageExchange.goMyCollectAudioListPage(host));
        assertTrue(waitFor(() -> shows(page, "Kept Lullaby")));
        assertTrue(AppHost.seen(AudioScreens.find(page.findViewById(R.id.ahakid_title_bar), page.getString(R.string.collect_audio_list))));
        listLiesBelowTheBarWhoseBackEndsTheScreen(page);
    }

    @Test
    public void categoryErrorAnswerShowsTheBackendsMessage() throws Exception {
        // Category 12 is answered with an error, so the page shows its empty view instead of
        // stories.
        Activity page = open(host -> CommonPageExchange.goAudioStoryCategoryPage(host, "12", "Closed"));
        // the empty view carries the backend's message (the callback adds the codes after it)
        assertTrue(waitFor(() -> {
            TextView empty = page.findViewById(R.id.tv_empty_data_text);
            return empty != null && String.valueOf(empty.getText()).startsWith("Story shelf closed");
        }));
    }

    @Test
    public void emptyCategoryShowsTheEmptyTips() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryCategoryPage(host, "13", "Empty"));
        // The expected text is read from the app's string resources, so it matches whatever
        // language the test runs in.
        assertTrue(waitFor(() -> shows(page, page.getString(R.string.my_qa_question_list_empty_data_des))));
    }
}

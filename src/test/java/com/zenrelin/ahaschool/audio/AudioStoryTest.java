package com.zenrelin.ahaschool.audio;

import static com.zenrelin.ahaschool.audio.AudioScreens.open;
import static com.zenrelin.ahaschool.audio.AudioScreens.shows;
import static com.zenrelin.ahaschool.audio.AudioScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The audio story pages: the story home with its tabs, a category's list. */
@RunWith(RobolectricTestRunner.class)
public class AudioStoryTest {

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
        assertTrue(waitFor(() -> shows(page, "Bedtime picks") && shows(page, "The Moon Rabbit")));
        assertTrue(shows(page, "Fairy tales"));
    }

    @Test
    public void categoryPageListsTheCategorysStories() throws Exception {
        Activity page = open(host -> CommonPageExchange.goAudioStoryCategoryPage(host, "11", "Fairy tales"));
        assertTrue(waitFor(() -> shows(page, "The Brave Turtle") && shows(page, "Three Little Clouds")));
    }
}

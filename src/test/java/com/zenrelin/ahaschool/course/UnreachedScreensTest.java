package com.zenrelin.ahaschool.course;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.CourseCategoryActivity;
import com.zenrelin.ahaschool.view.activity.VideoCourseActivity;
import com.zenrelin.ahaschool.view.widget.fileselector.VideoSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screens nothing in the app starts yet: the host can start them, and they load their lists. */
public class UnreachedScreensTest extends CourseScreenTest {

    private <T extends Activity> T start(Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        waitFor(() -> false);
        return activity;
    }

    @Test
    public void courseCategoryLoadsItsCategories() throws Exception {
        loadConfig();
        CourseCategoryActivity activity = start(CourseCategoryActivity.class);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("All courses") && shown.contains("Rainbow songs"));
    }

    @Test
    public void videoCourseLoadsItsFeaturedList() throws Exception {
        VideoCourseActivity activity = start(VideoCourseActivity.class);
        assertTrue(requested("v3/appbff/course/featured/list"));
        String shown = texts(activity.getWindow().getDecorView());
        assertFalse(shown, shown.contains("404"));
    }

    @Test
    public void videoSelectorListsTheDevicesVideos() throws Exception {
        CommonPageExchange.goVideoSelectorPage(screenHost(), 60, 7);
        VideoSelectorActivity activity = openStarted(VideoSelectorActivity.class);
        assertFalse(activity.isFinishing());
    }
}

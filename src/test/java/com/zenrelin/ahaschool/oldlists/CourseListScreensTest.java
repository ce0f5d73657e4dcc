package com.zenrelin.ahaschool.oldlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.schoolbag.Screens;
import com.zenrelin.ahaschool.view.activity.AccountBindCourseListActivity;
import com.zenrelin.ahaschool.view.activity.AttendClassActivity;
import com.zenrelin.ahaschool.view.fragment.MyCollectAudioListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCourseListFragment;

import org.junit.Test;

import java.util.HashSet;

/**
 * The older course lists (a bound account's courses, the collections, my courses): an activity
 * started by an Intent with the arguments its code reads, a fragment attached to an activity.
 */
public class CourseListScreensTest extends OldListsTest {

    @Test
    public void accountBindCourseListShowsTheCoursesOfTheKeyAndAnExpiredKeysError() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString(AccountBindCourseListActivity.ARG_CHECK_KEY, "k1");
        arguments.putInt(AccountBindCourseListActivity.ARG_USER_TYPE, 2);
        Activity activity = start(AccountBindCourseListActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Tiny Chefs") && Screens.shows(activity, "Paper Zoo")));
        assertTrue(sent("/v3/appbff/user/course/list?limit=10&check_key=k1&need_user_type=2"));

        arguments.putString(AccountBindCourseListActivity.ARG_CHECK_KEY, "expired");
        Activity expired = start(AccountBindCourseListActivity.class, arguments);
        assertTrue(Screens.waitFor(() -> Screens.shows(expired, "The binding has expired")));
    }

    @Test
    public void collectedAudioListShowsTheStoriesWithTheirFirstTagAndLength() throws Exception {
        Activity activity = attach(MyCollectAudioListFragment.getInstance());
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "The Sleepy Owl") && Screens.shows(activity, "Moon Boat")));
        assertTrue(Screens.shows(activity, "Bedtime") && Screens.shows(activity, "02:05"));
        assertTrue(sent("/v3/appbff/story/work/collect/all?limit=20"));
    }

    @Test
    public void myCourseListShowsTheProgressOfEachCourseAndOpensItsClass() throws Exception {
        Activity activity = attach(MyCourseListFragment.getInstance(new CoursePropertyBean("Recent", "recent"), new HashSet<>(), new HashSet<>()));
        assertTrue(Screens.waitFor(() -> Screens.shows(activity, "Bubble Science") && Screens.shows(activity, "Tangram Town")));
        assertTrue(Screens.shows(activity, "Learned 2/6") && Screens.shows(activity, "All learned"));
        assertTrue(body("/v3/appbff/user/course/filter/all").contains("\"order_by\":\"recent\""));

        Screens.click(activity, "Bubble Science");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttendClassActivity.class.getName(), next.getComponent().getClassName());
    }
}
